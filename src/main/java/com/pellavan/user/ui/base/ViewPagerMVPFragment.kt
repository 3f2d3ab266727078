/*
 * Provides an abstract fragment base for ViewPager pages that mirrors the activity base: it builds
 * a Dagger component from the host activity, keeps a loading dialog, shows toasts and handles 401
 * by clearing session data and opening LoginActivity. It also tracks visibility with hasCreateView
 * and isFragmentVisible and reports changes through onFragmentVisibleChange. onViewCreated covers
 * a page already visible when its view is created, while setUserVisibleHint covers later changes
 * once rootView exists. There is no dealOtherError hook, and the 401 branch shows no toast.
 */
package com.pellavan.user.ui.base

import android.os.Bundle
import android.util.Log
import android.view.View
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
 * @ClassName ViewPagerMVPFragment
 * @Description 用于ViewPager中的MVP Fragment基类，跟踪可见状态
 */
abstract class ViewPagerMVPFragment<V : BaseView, T : BasePresenter<V>> : BaseFragment(), BaseView {

    /**
     * Read without a check in onDestroy, so it must be filled during initActivityInjection or
     * destroy throws.
     */
    @Inject lateinit var mPresenter: T

    /**
     * Set by the first setUserVisibleHint call that finds rootView; after that onViewCreated no
     * longer reports a first show.
     */
    private var hasCreateView = false
    /**
     * Remembers that a visible=true report was sent, so a hide is reported only after a show.
     */
    private var isFragmentVisible = false

    lateinit var mActivityComponent: ActivityComponent
    private lateinit var mLoadingDialog: LoadingDialog

    private fun injectComponent() {
        // With no activity attached the component stays unset, and reading it later throws
        // UninitializedPropertyAccessException.
        activity?.let {
            mActivityComponent = DaggerActivityComponent.builder()
                    .appComponent((it.application as BaseApplication).appComponent)
                    .activityModule(ActivityModule(it)).build()
        }

    }

    /**
     * 初始化一些view相关变量
     */
    private fun initVariable() {
        hasCreateView = false
        isFragmentVisible = false
    }

    override fun showLoadingDialog() {
        // Unlike the activity base, show and dismiss have no try/catch, and calling either before
        // onCreate throws on the lateinit.
        mLoadingDialog.show()
    }

    override fun dismissLoadingDialog() {
        mLoadingDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()
        initActivityInjection()
        initVariable()
        mLoadingDialog = LoadingDialog(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching drops the request whose answer would have dismissed the dialog.
        mLoadingDialog.dismiss()
        mPresenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: the current pager page gets a true hint before its view exists,
        // setUserVisibleHint returns early at rootView == null, so this is where its visible=true
        // report comes from.
        if (!hasCreateView && userVisibleHint) {
            onFragmentVisibleChange(true)
            isFragmentVisible = true
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hint changes before the view exists are not reported here.
        if (rootView == null) {
            return
        }
        hasCreateView = true
        // A visible hint is reported every time it arrives, even when already visible; a hidden
        // hint only after a show.
        if (isVisibleToUser) {
            onFragmentVisibleChange(true)
            isFragmentVisible = true
            return
        }
        if (isFragmentVisible) {
            onFragmentVisibleChange(false)
            isFragmentVisible = false
        }
    }

    /**
     * 当fragment可见状态发生变化时会回调该方法
     * 如果当前fragment是第一可见状态，([isVisible]=true)
     * 反之([isVisible]=false)
     *
     * @param isVisible 当前fragment可见状态
     */
    open fun onFragmentVisibleChange(isVisible: Boolean) {
        Log.w("ViewPagerFragment", "onFragmentVisibleChange -> isVisible: $isVisible")
    }

    override fun showMessage(message: String) {
        // context is null once detached, and the message is then dropped.
        context?.let {
            val toast = Toast.makeText(it, message, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    override fun showMessage(stringResId: Int) {
        context?.let {
            val toast = Toast.makeText(it, stringResId, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    override fun showException(error: BaseException) {
        // Every code other than 401 goes straight to showMessage, with no subclass hook.
        if (error.code == 401) {
            //清除owner信息
            SpCache.clear()
            //设置alias为空，不再推送该账号
            JPushInterface.setAlias(activity, 0, null)
            //清除JPUSH的缓存
            PushCache.cleanPushCache()
            //跳转至登录界面
            activity?.let { it1 ->
                it1.startActivity<LoginActivity>()
            }
        } else {
            showMessage(error.msg)
        }
    }

    protected abstract fun initActivityInjection()
}
