/*
 * Takes a photo of each side of an ID card and sends it to the presenter for checking, and lets
 * the user pick one of two auth modes. A tap on a card area sets photoSide and opens a picker. The
 * TakePhoto result then reaches takeSuccess, which stores the path for that side and calls the
 * presenter's checkIdCard with the side. The presenter answers through onIdCardChecked or
 * onQiNiuIdTokenLoaded, and both move their work onto the main thread. When TakePhoto needs a
 * permission, invoke and onRequestPermissionsResult handle it, and invokeParam holds the pending
 * call between the two.
 */
package com.pellavan.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.pellavan.user.R;
import com.pellavan.user.contract.IDAuthContract;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.IdCardUploadPresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 实名认证: the front and back photos of the ID card, each uploaded as soon as it is taken, then submitted.
 */
public final class IDAuthActivity extends BaseMvpActivity<IDAuthContract.IDAuthView, IdCardUploadPresenter>
        implements IDAuthContract.IDAuthView, TakePhoto.TakeResultListener, InvokeListener {
    /**
     * The chosen mode tab, 0 or 1. refreshAuthView colours tab 0 only for 0 and tab 1 only for 1,
     * so any other value leaves both tabs grey.
     */
    private int authMode;
    /**
     * Set only by onAuthSuccess and never reset here.
     */
    private boolean isAuthPassed;
    /**
     * The card side the next photo is for: 0 the front, 1 the back.
     */
    private int photoSide;
    /**
     * The local photos last uploaded for each side, shown once their upload is done.
     */
    @Nullable
    private String frontSidePath;
    @Nullable
    private String backSidePath;
    /**
     * Created lazily by getTakePhoto. Go through that getter rather than this field, since the
     * field stays null until the first call.
     */
    @Nullable
    private TakePhoto takePhoto;
    /**
     * Kept only while a permission check answered WAIT, so the pending TakePhoto call can be
     * resumed once the user answers.
     */
    @Nullable
    private InvokeParam invokeParam;

    /**
     * Static pass-throughs that take the activity as an argument, so other classes in the package
     * can reach the private paths and the tab refresh.
     */
    public static final String getFrontSidePath(IDAuthActivity activity) {
        return activity.frontSidePath;
    }

    public static final String getBackSidePath(IDAuthActivity activity) {
        return activity.backSidePath;
    }

    public static final void refreshAuthView(IDAuthActivity activity) {
        activity.refreshAuthView();
    }

    // the chosen mode's tab is shown in the accent colour
    private final void refreshAuthView() {
        ((TextView) _$_findCachedViewById(R.id.id_auth_mode_0)).setTextColor(getResources().getColor(authMode == 0 ? R.color.color_01B4FF : R.color.color_999));
        ((TextView) _$_findCachedViewById(R.id.id_auth_mode_1)).setTextColor(getResources().getColor(authMode == 1 ? R.color.color_01B4FF : R.color.color_999));
    }

    /**
     * Only stores the mode. The tab colours change when refreshAuthView runs.
     */
    public final void setAuthMode(int authMode) {
        this.authMode = authMode;
    }

    public final boolean isAuthPassed() {
        return isAuthPassed;
    }

    /**
     * Must run before the photo is taken, because takeSuccess reads photoSide only when the result
     * arrives.
     */
    public final void setPhotoSide(int photoSide) {
        this.photoSide = photoSide;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_id_auth);
        setTitleText("实名认证");
    }

    /**
     * The presenter is injected first, so getMPresenter returns it by the time the view is
     * attached.
     */
    @Override
    protected void initActivityInjection() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }

    /**
     * Both card areas share one listener class, told apart by side 0 or 1, which later becomes
     * photoSide.
     */
    @Override
    public void initListener() {
        ((TextView) _$_findCachedViewById(R.id.id_auth_mode_0)).setOnClickListener(new IDAuthModeZeroClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.id_auth_mode_1)).setOnClickListener(new IDAuthModeOneClickListener(this));
        ((ImageView) _$_findCachedViewById(R.id.id_auth_front_img)).setOnClickListener(new IDAuthPhotoClickListener(this, 0));
        ((ImageView) _$_findCachedViewById(R.id.id_auth_back_img)).setOnClickListener(new IDAuthPhotoClickListener(this, 1));
        ((TextView) _$_findCachedViewById(R.id.id_auth_submit_btn)).setOnClickListener(new IDAuthSubmitClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.id_auth_finish_btn)).setOnClickListener(new IDAuthFinishClickListener(this));
    }

    /**
     * Built once, on first use. The invocation handler wraps TakePhotoImpl with this activity as
     * InvokeListener, so TakePhoto calls go through invoke for a permission check. The activity is
     * also the result listener.
     */
    @Nullable
    public final TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * A WAIT answer stores the param for onRequestPermissionsResult to resume. Every type is
     * returned to TakePhoto unchanged.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the invokeParam stored in invoke. It is null if no check ever waited.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the camera or album result to TakePhoto, which reports back through takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves TakePhoto's own state along with the activity's.
        getTakePhoto().onSaveInstanceState(outState);
    }

    @Override
    public void takeSuccess(@Nullable TResult result) {
        TImage image = result != null ? result.getImage() : null;
        // Uses the compressed file when the image was compressed, and the original file otherwise.
        // A null result or image gives a null path.
        String path = image == null ? null : image.isCompressed() ? image.getCompressPath() : image.getOriginalPath();
        // For a missing or empty path, only a toast appears: neither path field changes and
        // nothing is checked.
        if (path == null || path.length() == 0) {
            showToast("获取照片地址失败");
            return;
        }
        // Any side other than 0 counts as the back.
        if (photoSide == 0) {
            frontSidePath = path;
        } else {
            backSidePath = path;
        }
        showLoadingDialog();
        // The side goes along with the path so the presenter's answer can name which card area it
        // belongs to.
        getMPresenter().checkIdCard(path, photoSide);
    }

    @Override
    public void takeFail(@Nullable TResult result, @Nullable String msg) {
        // A null message shows an empty toast.
        showToast(msg == null ? "" : msg);
    }

    /**
     * Cancelling changes nothing. photoSide and both paths keep their earlier values.
     */
    @Override
    public void takeCancel() {
    }

    // The upload answers on its own thread: the views change on the main thread.
    @Override
    public void onIdCardChecked(@Nullable Integer side) {
        runOnUiThread(new IdAuthImageRefresher(this, side));
    }

    @Override
    public void onQiNiuIdTokenLoaded(@Nullable String message) {
        // Like onIdCardChecked, this hands the presenter's message to a runnable on the main
        // thread.
        runOnUiThread(new IDAuthUploadFailureRunnable(this, message));
    }

    @Override
    public void onAuthSuccess() {
        // Hiding the submit button means the auth cannot be submitted again from this screen.
        isAuthPassed = true;
        ((TextView) _$_findCachedViewById(R.id.id_auth_submit_btn)).setVisibility(View.GONE);
    }
}
