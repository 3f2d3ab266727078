/*
 * Stand-in for Android-PickerView: a picker shown in a dialog at the bottom of the screen, with a cancel and
 * a confirm button (tagged "cancel" / "submit") above the picker's wheels; confirm reports the pick and closes.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

public abstract class BasePickerView {
    protected final Context context;
    private Dialog dialog;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    /** The wheels. */
    protected abstract View createContentView();

    /** Reports the current pick to the listener. */
    protected abstract void onSubmit(View submitButton);

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private Dialog createDialog() {
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = button(android.R.string.cancel, "cancel");
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button submit = button(android.R.string.ok, "submit");
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dialog.dismiss();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(createContentView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // This stub shows the picker in a separate Dialog. Android-PickerView by default adds the
        // picker's view to the activity's decor view and slides it up from the bottom, and uses a
        // dialog only when asked to.
        Dialog created = new Dialog(context);
        created.requestWindowFeature(Window.FEATURE_NO_TITLE);
        created.setContentView(root);
        Window window = created.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        return created;
    }

    private Button button(int text, String tag) {
        Button button = new Button(context);
        button.setText(text);
        button.setTag(tag);
        return button;
    }
}
