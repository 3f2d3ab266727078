/*
 * A generic list fragment that wires a RecyclerView, a refresh/load-more container and an error
 * view to an injected list presenter. onCreateView first builds the activity component and calls
 * the subclass's injectComponent, which must set mPresenter before any load. On first view
 * creation the adapter and listeners are attached and, if autoPost is true, a first load starts.
 * Each trigger sets mLoadType before calling loadData, and the presenter's callbacks read that
 * shared field to pick the dialog, the refresh indicators or the error view.
 */
package com.pellavan.user.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.common.basic.common.BaseApplication
import com.common.basic.data.protocol.BaseListInfo
import com.common.basic.ext.showToast
import com.common.basic.injection.component.ActivityComponent
import com.common.basic.injection.component.DaggerActivityComponent
import com.common.basic.injection.module.ActivityModule
import com.common.basic.rx.BaseException
import com.common.basic.ui.mvp.presenter.BaseListPresenterImp
import com.common.basic.ui.base.ui.adapter.BaseMvpRecyclerAdapter
import com.common.basic.ui.base.ui.fragment.BaseFragment
import com.common.basic.ui.base.view.BaseListView
import com.common.basic.ui.widget.LoadingDialog
import com.common.basic.cache.SpCache
import com.common.basic.cache.PushCache
import com.pellavan.user.R
import com.pellavan.user.ui.activity.LoginActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_common_list_layout.*
import org.jetbrains.anko.startActivity

abstract class BaseListFragemnt<I, B: BaseListInfo<I>, V: BaseListView<I>, P: BaseListPresenterImp<I, B, V>>
    : BaseFragment(), BaseListView<I> {
    @Inject
    lateinit var mPresenter: P
    protected var mAdapter: BaseMvpRecyclerAdapter<I>? = null
    private lateinit var mLoadingDialog: LoadingDialog
    //是否允许加载更多
    var loadMoreEnable = true
    //是否允许下拉刷新
    var refreshEnable = true
    lateinit var mActivityComponent: ActivityComponent
    /**
     * When false, no load starts until a refresh, load-more or error-view tap sets mLoadType and
     * calls loadData.
     */
    var autoPost: Boolean = true
    //0:正常
    //1:刷新
    //2:加载更多
    //3:手动刷新
    var mLoadType: Int = 0
    var errorViewClickable = true

    /**
     * These two values are what showEmpty passes to the error view when the list is empty.
     */
    var mErrorImage = R.drawable.error_no_record
    var mErrorTips = "暂无数据"

    abstract fun getChildLayoutManager(): RecyclerView.LayoutManager
    /**
     * With no attached activity the component is not built, so reading mActivityComponent
     * afterwards throws.
     */
    private fun initActivityInjection() {
        if (activity != null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .appComponent((activity!!.application as BaseApplication).appComponent)
                    .activityModule(ActivityModule(activity!!))
                    .build()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_common_list_layout
    }

    override fun onViewCreateFirstTime() {
        super.onViewCreateFirstTime()
        common_recycler?.layoutManager = getChildLayoutManager()
        mAdapter = getAdapter()
        common_recycler?.adapter = mAdapter
        common_refresh?.setOnRefreshListener {
            mLoadType = 1
            mPresenter.loadData()
        }
        common_refresh?.setOnLoadMoreListener {
            mLoadType = 2
            mPresenter.loadData()
        }
        // tapping the error view reloads the list
        common_error_view?.setOnClickListener {
            mLoadType = 3
            mPresenter.loadData()
        }
        if (autoPost) {
            mPresenter.loadData()
        }
    }

    protected abstract fun getAdapter(): BaseMvpRecyclerAdapter<I>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initActivityInjection()
        injectComponent()
        // Created before the view so that showLoadingDialog and onDestroy can always reach it.
        mLoadingDialog = LoadingDialog(context)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    protected abstract fun injectComponent()

    override fun onDestroy() {
        super.onDestroy()
        // Detaching drops the request whose answer would have dismissed the dialog.
        mLoadingDialog.dismiss()
        mPresenter.detachView()
    }
    /**
     * Types 1 and 2 show nothing here, so only the first load and manual refresh show a loading
     * state.
     */
    override fun showLoadingDialog() {
        when (mLoadType) {
            0 -> mLoadingDialog.show()
            3 -> common_error_view?.showLoading(true)
        }
    }

    /**
     * Type 3 has no branch, so nothing is closed here after a manual refresh.
     */
    override fun dismissLoadingDialog() {
        when (mLoadType) {
            0 -> {
                mLoadingDialog.dismiss()
                common_error_view?.visibility = View.GONE
            }
            1 -> common_refresh?.finishRefresh()
            2 -> common_refresh?.finishLoadMore()
        }
    }

    override fun getLoadingType() = mLoadType

    /**
     * Load-more (type 2) appends to the adapter; every other type replaces its data and toggles
     * the empty view, so a refresh that returns an empty list shows mErrorImage with mErrorTips.
     */
    override fun showListData(list: List<I>?, isEnd: Boolean) {
        var obj = dealData(list)
        when (mLoadType) {
            2 -> mAdapter?.addData(obj?.toList())
            else -> {
                showEmpty(obj.isNullOrEmpty())
                mAdapter?.setData(obj?.toList())
            }
        }
        // finishLoadMore with its third argument true marks that no more data remains.
        if (isEnd) {
            common_refresh?.finishLoadMore(0, true, true)
        }
    }

    /**
     * Subclasses can filter or reshape items here before they reach the adapter.
     */
    open fun dealData(list: List<I>?): List<I>? {
        return list
    }
    open fun showEmpty(isShow: Boolean) {
        if (isShow) {
            common_error_view?.showErrorView(mErrorImage, mErrorTips)
        } else {
            common_error_view?.visibility = View.GONE
        }
    }

    /**
     * The branches are checked in order, so a 401 logs out even when the list is empty.
     */
    override fun showException(error: BaseException) {
        when {
            error.code == 401 -> {
                showMessage(error.msg)
                // The cache, the push alias and the push cache are cleared before the login screen
                // opens.
                SpCache.clear()
                JPushInterface.setAlias(activity, 0, null)
                PushCache.cleanPushCache()
                activity?.startActivity<LoginActivity>()
            }
            // With a null adapter this comparison is false, so the error falls through to a toast.
            mAdapter?.itemCount == 0 -> showEmpty(true)
            else -> showMessage(error.message ?: "")
        }
    }

    override fun showMessage(stringResId: Int) {
        context?.run {
            showToast(stringResId)
        }
    }

    override fun showMessage(message: String) {
        context?.run {
            showToast(message)
        }
    }

    /**
     * common_title has no null check, so this may only be called once the view exists.
     */
    open fun setTitle(title: String) {
        common_title.visibility = View.VISIBLE
        common_title.text = title
    }
}
