/*
 * Serves as an abstract activity base that builds a per-activity Dagger component, owns a loading
 * dialog and routes presenter errors to toasts or a re-login flow. onCreate builds
 * mActivityComponent before calling the subclass hook initActivityInjection, and then creates the
 * dialog. onDestroy detaches the presenter and drops the dialog before the superclass teardown.
 * showException treats code 401 as a lost session and lets subclasses take over every other error
 * through dealOtherError.
 */
package com.pellavan.user.ui.base

import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import com.common.basic.cache.PushCache
import com.common.basic.cache.SpCache
import com.common.basic.common.BaseApplication
import com.common.basic.injection.component.ActivityComponent
import com.common.basic.injection.component.DaggerActivityComponent
import com.common.basic.injection.module.ActivityModule
import com.common.basic.rx.BaseException
import com.common.basic.ui.base.presenter.BasePresenter
import com.common.basic.ui.base.ui.activity.BaseActivity
import com.common.basic.ui.base.view.BaseView
import com.common.basic.ui.widget.LoadingDialog
import com.common.basic.utils.FileUtils
import com.pellavan.user.ui.activity.LoginActivity
import org.jetbrains.anko.startActivity
import javax.inject.Inject

/**
 * @ClassName BaseMvpActivity
 * @Description 整个app Activity的基类
 */
abstract class BaseMvpActivity<V : BaseView, T : BasePresenter<V>> : BaseActivity(), BaseView {

    /**
     * Must be set by the time onDestroy runs, since it is read there with no check; a lateinit
     * left unset throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var mPresenter: T
    /**
     * Null before onCreate and after onDestroy, so the ?. calls turn show and dismiss into no-ops
     * in those windows.
     */
    private var mLoadingDialog: LoadingDialog? = null
    lateinit var mActivityComponent: ActivityComponent

    private fun injectComponent() {
        // The cast requires the application class to be a BaseApplication, or it throws
        // ClassCastException.
        mActivityComponent = DaggerActivityComponent.builder()
                .appComponent((application as BaseApplication).appComponent)
                .activityModule(ActivityModule(this)).build()
    }

    /**
     * Hook for non-401 errors: returning true means the subclass handled the error, which
     * suppresses the default toast.
     */
    open fun dealOtherError(error: BaseException) = false

    override fun showLoadingDialog() {
        // Any exception from showing the dialog is only printed, so a failed show never crashes
        // the activity.
        try {
            mLoadingDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismissLoadingDialog() {
        try {
            mLoadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()
        // Runs after injectComponent, so the subclass already sees an initialized
        // mActivityComponent.
        initActivityInjection()
        mLoadingDialog = LoadingDialog(this)
    }

    override fun onDestroy() {
        mPresenter.detachView()
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
        super.onDestroy()
    }

    override fun showMessage(message: String) {
        FileUtils.showToast(this, message)
    }

    override fun showMessage(stringResId: Int) {
        FileUtils.showToastRes(this, stringResId)
    }

    /**
     * Example: code 401 toasts, clears caches and the push alias, then opens LoginActivity; code
     * 500 goes to dealOtherError and toasts only if that returns false.
     */
    override fun showException(error: BaseException) {
        //错误时的一些特殊处理，比如token过期修改
        if (error.code == 401) {
            //此处强制弹窗显示
            showMessage(error.msg)
            //清除owner信息
            SpCache.clear()
            //设置alias为空，不再推送该账号
            JPushInterface.setAlias(this, 0, null)
            //清除JPUSH的缓存
            PushCache.cleanPushCache()
            //跳转至登录界面
            startActivity<LoginActivity>()
        } else if (!dealOtherError(error)) {
            showMessage(error.msg)
        }
    }

    protected abstract fun initActivityInjection()
}
