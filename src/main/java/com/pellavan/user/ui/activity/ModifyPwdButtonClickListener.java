/*
 * Reads the three password fields of the change-password screen when its button is tapped.
 */
package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.pellavan.user.R;

/**
 * The change-password button: hands the screen's old, new and repeated password to its presenter, which checks
 * them and sends the change.
 */
final class ModifyPwdButtonClickListener implements View.OnClickListener {
    /**
     * One shared stateless instance. The activity is found again from the tapped view on every
     * click.
     */
    public static final ModifyPwdButtonClickListener instance = new ModifyPwdButtonClickListener();

    @Override
    public final void onClick(View it) {
        View root = it.getRootView();
        // The context of the old-password field is cast to ModifyPwdActivity, so the button must
        // sit inside that screen's view tree.
        ModifyPwdActivity activity = (ModifyPwdActivity) root.findViewById(R.id.modify_pwd_old).getContext();
        activity.getMPresenter().modifyPwd(textOf(root, R.id.modify_pwd_old), textOf(root, R.id.modify_pwd_new), textOf(root, R.id.modify_pwd_confirm));
    }

    /**
     * The id must belong to an EditText in the same root, or the cast fails.
     */
    private static String textOf(View root, int id) {
        return ((EditText) root.findViewById(id)).getText().toString();
    }
}
