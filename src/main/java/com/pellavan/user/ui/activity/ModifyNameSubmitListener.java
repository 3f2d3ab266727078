/*
 * Submit listener for the name-editing screen. It reads the activity's type and the text of the
 * clearable name field and hands both to ProfilePresenter.modify.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.common.basic.ui.widget.ClearableEditText;
import com.pellavan.user.R;
import com.pellavan.user.presenter.ProfilePresenter;

import kotlin.jvm.internal.Intrinsics;

final class ModifyNameSubmitListener implements View.OnClickListener {
  final ModifyNameActivity activity;

  @Override public final void onClick(View view) {
    ProfilePresenter mPresenter = activity.getMPresenter();
    int type = activity.getType();
    AppCompatEditText nameEdit = (ClearableEditText) activity._$_findCachedViewById(R.id.modify_name_edit);
    Intrinsics.checkExpressionValueIsNotNull(nameEdit, "modify_name_edit");
    // String.valueOf turns a null Editable into the text "null" instead of throwing, so modify
    // always receives a non-null string.
    mPresenter.modify(type, String.valueOf(nameEdit.getText()));
  }

  ModifyNameSubmitListener(ModifyNameActivity activity) {
    this.activity = activity;
  }
}
