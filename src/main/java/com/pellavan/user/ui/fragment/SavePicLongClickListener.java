/*
 * Long-press handler for WebFragment's web view that offers to save an image. When the press lands
 * on an image, it shows a confirm dialog whose positive button runs WebHitTestAction with this
 * listener and the hit result.
 */
package com.pellavan.user.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.common.basic.ui.widget.CustomDialogFragment;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.pellavan.user.R;

final class SavePicLongClickListener implements android.view.View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        boolean handled = false;
        WebView mainContent = (BridgeWebView) this.fragment._$_findCachedViewById(R.id.main_content);
        WebView.HitTestResult hitTestResult = mainContent.getHitTestResult();
        // Only plain images and images inside links qualify; other targets return false, which
        // leaves the long press to default handling.
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            CustomDialogFragment dialog = (new CustomDialogFragment.Builder()).setHeader("提示").setMessage("保存图片到本地").setPositiveButton("确认", null, new WebHitTestAction(this, hitTestResult)).setNegativeButton("取消", null, NoOpAction.INSTANCE).build();
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                FragmentManager fm = activity.getSupportFragmentManager();
                if (fm != null) {
                    dialog.show(fm, "savePic");
                }
            }

            // true is returned even when the dialog could not be shown because the fragment was
            // detached.
            handled = true;
        }

        return handled;
    }

    SavePicLongClickListener(WebFragment fragment) {
        this.fragment = fragment;
    }
    final WebFragment fragment;
}
