/*
 * Base of the app's MVP fragments. In onCreate it builds an ActivityComponent from the host
 * activity's application component, hands it to the subclass's injectComponent, and then creates
 * the loading dialog. Presenter errors arrive in showException: a 401 signs the user out, and any
 * other error goes first to dealOtherError and otherwise to a toast. onDestroy closes the dialog
 * and detaches the presenter's view, so the order of these lifecycle steps is what the subclasses
 * rely on.
 */
package com.pellavan.user.ui.base

import android.os.Bundle
import android.widget.Toast
import cn.jpush.android.api.JPushInterface
import com.common.basic.cache.PushCache
import com.common.basic.cache.SpCache
import com.common.basic.common.BaseApplication
import com.common.basic.injection.component.ActivityComponent
import com.common.basic.injection.component.DaggerActivityComponent
import com.common.basic.injection.module.ActivityModule
import com.common.basic.rx.BaseException
import com.common.basic.ui.base.presenter.BasePresenter
import com.common.basic.ui.base.ui.fragment.BaseFragment
import com.common.basic.ui.base.view.BaseView
import com.common.basic.ui.widget.LoadingDialog
import com.pellavan.user.ui.activity.LoginActivity
import org.jetbrains.anko.startActivity
import javax.inject.Inject

/**
 * The base of the app's MVP fragments (WebFragment, MineFragment): builds the base library's
 * ActivityComponent of the fragment's activity, then lets the subclass inject mPresenter.
 */
abstract class BaseMvpFragment<V : BaseView, T : BasePresenter<V>> : BaseFragment(), BaseView {

    /**
     * Set only by the subclass's injectComponent during onCreate; reading it earlier throws, since
     * it is lateinit.
     */
    @Inject lateinit var mPresenter: T

    lateinit var mActivityComponent: ActivityComponent
    private lateinit var mLoadingDialog: LoadingDialog

    /**
     * Needs the fragment attached to an activity; without one nothing is built and
     * mActivityComponent stays uninitialised.
     */
    private fun initActivityInjection() {
        activity?.let {
            mActivityComponent = DaggerActivityComponent.builder()
                    .appComponent((it.application as BaseApplication).appComponent)
                    .activityModule(ActivityModule(it)).build()
        }
    }

    /**
     * Return true when the subclass has handled the error itself, and the default message is
     * skipped. A 401 never reaches this hook.
     */
    open fun dealOtherError(error: BaseException) = false

    override fun showLoadingDialog() {
        mLoadingDialog.show()
    }

    override fun dismissLoadingDialog() {
        mLoadingDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component must exist before injectComponent, which builds the subclass's own
        // component on top of it.
        initActivityInjection()
        injectComponent()
        // Created after injection, so showLoadingDialog and dismissLoadingDialog of this class may
        // only be called once onCreate has run.
        mLoadingDialog = LoadingDialog(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching drops the request whose answer would have dismissed the dialog.
        mLoadingDialog.dismiss()
        mPresenter.detachView()
    }

    /**
     * Both overloads toast only while a context is attached; a message for a detached fragment is
     * dropped.
     */
    override fun showMessage(message: String) {
        context?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showMessage(stringResId: Int) {
        context?.let {
            Toast.makeText(it, stringResId, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showException(error: BaseException) {
        if (error.code == 401) {
            // Signed out: clear the user's cache and push alias, then open the login screen.
            SpCache.clear()
            JPushInterface.setAlias(activity, 0, null)
            PushCache.cleanPushCache()
            // Without an activity no login screen opens, but the cache and push data are cleared
            // either way.
            activity?.startActivity<LoginActivity>()
        } else if (!dealOtherError(error)) {
            // error.msg is shown through showMessage, so it is silently dropped when the fragment
            // has no context.
            showMessage(error.msg)
        }
    }

    /**
     * Called from onCreate right after mActivityComponent is built; implementations inject
     * mPresenter here, and HomeFragment also attaches its view.
     */
    protected abstract fun injectComponent()
}
