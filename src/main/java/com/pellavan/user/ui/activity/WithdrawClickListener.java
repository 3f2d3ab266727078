/*
 * On click, submits the typed withdraw amount only when WithdrawActivity.isInputValid accepts the
 * activity's input; otherwise the click does nothing here.
 */
package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.pellavan.user.R;
import com.pellavan.user.presenter.WithdrawPresenter;

final class WithdrawClickListener implements View.OnClickListener {

    final WithdrawActivity activity;

    WithdrawClickListener(WithdrawActivity withdrawActivity) {
        activity = withdrawActivity;
    }

    @Override
    public final void onClick(View view) {
        if (WithdrawActivity.isInputValid(this.activity)) {
            WithdrawPresenter mPresenter = this.activity.getMPresenter();
            EditText editText = (EditText) this.activity._$_findCachedViewById(R.id.withdraw_money_edit);
            // The amount is sent as raw text without parsing, so any numeric conversion happens
            // past this listener.
            mPresenter.doWithdraw(editText.getText().toString());
        }
    }
}
