package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.pellavan.user.R;
import com.pellavan.user.presenter.RealNamePresenter;

final class AddBankSubmitClickListener implements View.OnClickListener {
    final AddBankActivity activity;

    AddBankSubmitClickListener(AddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RealNamePresenter mPresenter = this.activity.getMPresenter();
        EditText editText = (EditText) this.activity._$_findCachedViewById(R.id.add_bank_name);
        String name = editText.getText().toString();
        EditText editText2 = (EditText) this.activity._$_findCachedViewById(R.id.add_bank_id_no);
        String idNo = editText2.getText().toString();
        EditText editText3 = (EditText) this.activity._$_findCachedViewById(R.id.add_bank_card_no);
        // The text is passed exactly as typed, with no trimming or empty check here. The argument
        // order is name, then ID number, then card number.
        mPresenter.addBankCard(name, idNo, editText3.getText().toString());
    }
}
