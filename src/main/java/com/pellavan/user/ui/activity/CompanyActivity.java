/*
 * Screen where the user takes a photo, which is uploaded through ServePresenter and, after the
 * presenter reports success, shown from its local file in the company_img view. TakePhoto is
 * created lazily and bound through TakePhotoInvocationHandler, so its calls pass through invoke
 * for a permission check. The activity forwards permission, activity-result and saved-state
 * callbacks to it. photoPath carries the path of the last photo from takeSuccess to
 * onUploadSuccess.
 */
package com.pellavan.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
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
import com.pellavan.user.contract.CompanyContract;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.ServePresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 单位认证: a photo of the unit's certificate, taken with the camera and uploaded; nothing in the app
 * opens it.
 */
public final class CompanyActivity extends BaseMvpActivity<CompanyContract.CompanyView, ServePresenter>
        implements CompanyContract.CompanyView, TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Created on the first getTakePhoto call and reused afterwards.
     */
    @Nullable
    private TakePhoto takePhoto;
    /**
     * Set only when a permission check answers WAIT, then passed to handlePermissionsResult once
     * the user responds.
     */
    @Nullable
    private InvokeParam invokeParam;
    @Nullable
    private String photoPath;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_company);
        setTitleText("单位认证");
    }

    @Override
    protected void initActivityInjection() {
        // Injection runs first, then attachView gives the presenter this screen as its view.
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }

    @Override
    public void initListener() {
        ((ImageView) _$_findCachedViewById(R.id.company_img)).setOnClickListener(new CompanyPhotoClickListener(this));
    }

    @Nullable
    public final TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Binding through the invocation handler is what routes TakePhoto calls through
            // invoke.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Granted or denied types are only returned; nothing is stored for them.
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results arrive here and must reach TakePhoto, which then reports through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        getTakePhoto().onSaveInstanceState(outState);
    }

    @Override
    public void takeSuccess(@Nullable TResult result) {
        TImage image = result != null ? result.getImage() : null;
        // A compressed image gives getCompressPath, an uncompressed one getOriginalPath, and a
        // missing image gives null.
        String path = image == null ? null : image.isCompressed() ? image.getCompressPath() : image.getOriginalPath();
        // A null or empty path only shows a toast, and no upload starts.
        if (path == null || path.length() == 0) {
            showToast("获取照片地址失败");
            return;
        }
        // Saved before uploading so onUploadSuccess displays the same file that was sent.
        photoPath = path;
        getMPresenter().uploadImage(path);
    }

    @Override
    public void takeFail(@Nullable TResult result, @Nullable String msg) {
        // A null message becomes an empty toast.
        showToast(msg == null ? "" : msg);
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void onUploadSuccess() {
        if (photoPath != null) {
            // Loads the local file, not a server copy, into the photo view.
            Glide.with(this).load(new File(photoPath)).into((ImageView) _$_findCachedViewById(R.id.company_img));
        }
        showToast("上传成功");
    }

    @Override
    public void onUploadFailed() {
        showToast("上传失败，请重新拍摄上传");
    }
}
