/*
 * Shows the user's avatar, nickname and signature from the cached "user" JSON, and replaces the
 * avatar through TakePhoto and the presenter. A shot or picked image reaches takeSuccess, and its
 * file path goes to uploadHeader. onUpdateSuccess then shows that file and posts
 * UserInfoEvent(true), which this activity also receives, so it re-reads the cache. Permission
 * requests, activity results and saved state are forwarded to the TakePhoto instance that
 * getTakePhoto builds lazily. invokeParam carries a pending call across the permission dialog.
 */
package com.pellavan.user.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.pellavan.user.R
import com.pellavan.user.contract.PersonInfoContract
import com.pellavan.user.di.component.ActivityComponentImpl
import com.pellavan.user.di.module.UserServiceModule
import com.pellavan.user.event.UserInfoEvent
import com.pellavan.user.presenter.AvatarUploadPresenter
import com.pellavan.user.ui.base.BaseMvpActivity
import com.pellavan.user.ui.widget.MapListDialog
import com.pellavan.user.util.parseUserInfo
import com.jph.takephoto.app.TakePhoto
import com.jph.takephoto.app.TakePhotoImpl
import com.jph.takephoto.model.CropOptions
import com.jph.takephoto.model.InvokeParam
import com.jph.takephoto.model.TContextWrap
import com.jph.takephoto.model.TResult
import com.jph.takephoto.permission.InvokeListener
import com.jph.takephoto.permission.PermissionManager
import com.jph.takephoto.permission.TakePhotoInvocationHandler
import com.common.basic.cache.SpCache
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 个人信息界面
 */
class PersonInfoActivity : BaseMvpActivity<PersonInfoContract.View,AvatarUploadPresenter>(), PersonInfoContract.View, TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Built on the first getTakePhoto call and wrapped by TakePhotoInvocationHandler, which is
     * bound to this activity as its InvokeListener.
     */
    private var takePhoto: TakePhoto? = null

    /**
     * Set only when invoke gets WAIT, so onRequestPermissionsResult can resume that same call.
     */
    private var invokeParam: InvokeParam? = null

    private var cropOptions: CropOptions? = null

    /**
     * Path of the latest image. It must stay set until the upload answers, because onUpdateSuccess
     * decodes it.
     */
    private var mPicPath: String? = null

    override fun onUpdateSuccess() {
        showToast("修改头像成功")
        // Shows the local file instead of reloading the image from the server.
        findViewById<ImageView>(R.id.person_info_header).setImageBitmap(BitmapFactory.decodeFile(mPicPath))
        // Every registered subscriber, this activity included, refreshes from the cache on this
        // event.
        EventBus.getDefault().post(UserInfoEvent(true))
    }


    override fun onUploadFailed() {
        showToast("修改头像失败")
    }

    companion object {

        /**
         * 弹窗，选择拍照、相册
         */
        private fun PersonInfoActivity.showPhotoDialog() {
            // Both choices go to PersonInfoPhotoPicker, and "pic" is the fragment tag.
            MapListDialog(listOf("拍照", "从相册选择"),PersonInfoPhotoPicker(this)).show(supportFragmentManager,"pic")
        }

        /**
         * 打开相机或相册
         */
        @JvmStatic fun openTakePhotoDialog(activity: PersonInfoActivity) =
                activity.showPhotoDialog()

    }

    override fun initListener() {
        findViewById<ConstraintLayout>(R.id.person_info_header_layout)
                .setOnClickListener(PersonInfoUpdateClickListener(this))

        findViewById<TextView>(R.id.person_info_name)
                .setOnClickListener(PersonInfoModifyNameClickListener(this))

        findViewById<TextView>(R.id.person_info_desc)
                .setOnClickListener(PersonInfoSignatureClickListener(this))
    }

    override fun initView() {
        val user = SpCache.getString("user").parseUserInfo()

        // Glide is skipped when the cached user or its icon is null or empty, so the layout's own
        // image stays.
        if (!user?.icon.isNullOrEmpty()) {
            Glide.with(this).load(user?.icon)
                    .into(findViewById<ImageView>(R.id.person_info_header))
        }

        findViewById<TextView>(R.id.person_info_name)
                .text = user?.nikeName

        findViewById<TextView>(R.id.person_info_desc)
                .text = user?.personalizedSignature

        // Paired with unregister in onDestroy. Without it, onUserInfoEvent would never fire.
        EventBus.getDefault().register(this)
    }

    override fun initActivityInjection() {
        ActivityComponentImpl.builder()
                .activityComponent(this.mActivityComponent)
                .userServiceModule(UserServiceModule())
                .build()
                .inject(this)

        // Runs after inject, so mPresenter is set before attachView.
        mPresenter.attachView(this)
    }

    /**
     * 动态申请权限，结果回调
     */
    override fun invoke(invokeParam: InvokeParam?): PermissionManager.TPermissionType {
        // The !! throws if TakePhoto passes a null param.
        val type = PermissionManager.checkPermission(TContextWrap.of(this),invokeParam!!.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }

        return type
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets TakePhoto finish camera, gallery or crop requests. getTakePhoto builds an instance
        // if none exists yet.
        getTakePhoto()?.onActivityResult(requestCode,resultCode,data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_person_info)
        setTitleText("个人信息")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        /**以下代码为处理动态权限所需*/
        val type = PermissionManager.onRequestPermissionsResult(requestCode
                , permissions, grantResults)
        // Passes back the invokeParam saved in invoke, so a granted request can go on.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets TakePhoto keep its pending state if the activity is recreated.
        getTakePhoto()?.onSaveInstanceState(outState)
    }

    /**
     * 拍照、从相册选择
     * 异步回调
     */
    override fun takeCancel() {
    }

    override fun takeFail(result: TResult?, msg: String?) {
        // A null message shows an empty toast.
        showToast(msg ?: "")
    }

    fun getTakePhoto(): TakePhoto? {
        if (takePhoto == null) {
            takePhoto = TakePhotoInvocationHandler.of(this)
                    .bind(TakePhotoImpl(this,this)) as TakePhoto
            cropOptions = CropOptions.Builder()
                    .setAspectX(1).setAspectY(1)
                    .setWithOwnCrop(true)
                    .create()
        }
        return takePhoto
    }

    override fun takeSuccess(result: TResult?) {
        // Uses the compressed file when TakePhoto compressed the image, and the original path
        // otherwise. A null result or image gives null, which leads to the failure toast below.
        mPicPath = if (null != result?.image) {
            if (result.image.isCompressed)
                result.image?.compressPath
            else result.image?.originalPath
        }else{
            null
        }
        //上传头像
        if (mPicPath.isNullOrEmpty()) {
            showToast("获取照片地址失败")
        }else {
            mPresenter.uploadHeader(mPicPath!!)
        }
    }

    @Subscribe
    fun onUserInfoEvent(userInfoEvent: UserInfoEvent) {
        // Only the name and signature are refreshed here. onUpdateSuccess sets the avatar
        // directly.
        if (userInfoEvent.shouldUpdate) {
            val user = SpCache.getString("user").parseUserInfo()
            if (user != null) {

                findViewById<TextView>(R.id.person_info_name)
                        .text = user?.nikeName

                findViewById<TextView>(R.id.person_info_desc)
                        .text = user?.personalizedSignature
            }
        }
    }
}
