/*
 * Builds the home screen once in onViewCreateFirstTime, with a three-column tile grid, a
 * horizontal hot list and a two-column product grid, and then runs a first loadData. loadData
 * fires four presenter requests, and their answers come back through the show* callbacks of
 * HomeView. The shared page field tells showRecommendProducts whether to replace or append. The
 * listener classes of this package change that state through the static entry points. Loading and
 * errors use the refresh layout and the error view rather than the base dialog.
 */
package com.pellavan.user.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.basic.cache.SpCache;
import com.common.basic.common.Global;
import com.common.basic.rx.BaseException;
import com.common.basic.ui.widget.ErrorView;
import com.pellavan.user.R;
import com.pellavan.user.contract.HomeContract;
import com.pellavan.user.data.entity.BannerInfo;
import com.pellavan.user.data.entity.FunctionInfo;
import com.pellavan.user.data.entity.MallProduct;
import com.pellavan.user.data.entity.MallProductDetailParams;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.UserCenterPresenter;
import com.pellavan.user.ui.activity.NormalH5Activity;
import com.pellavan.user.ui.adapter.FunctionAdapter;
import com.pellavan.user.ui.adapter.MallHotProductAdapter;
import com.pellavan.user.ui.adapter.MallProductAdapter;
import com.pellavan.user.ui.base.BaseMvpFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * 首页: banners, the six function tiles, the hot and the recommended mall products (pull to
 * refresh, pull up for the next page) and the real-name entry for users not yet verified.
 */
public final class HomeFragment extends BaseMvpFragment<HomeContract.HomeView, UserCenterPresenter> implements HomeContract.HomeView {
    /**
     * 1 while the first page of recommended products is shown; the load-more listener sets 2, so
     * the next page is appended.
     */
    private int page = 1;
    // Set when the last page of recommended products has arrived
    private boolean noMoreProducts;
    /**
     * The three adapters are created in onViewCreateFirstTime; the show* callbacks and
     * dealOtherError assume it has already run.
     */
    private FunctionAdapter mFunctionAdapter;
    private MallHotProductAdapter mHotAdapter;
    private MallProductAdapter mProductAdapter;

    // Static entry points for the listener classes of this package.
    static final void setPage(HomeFragment fragment, int page) {
        fragment.page = page;
    }

    static final int getPage(HomeFragment fragment) {
        return fragment.page;
    }

    static final void reloadData(HomeFragment fragment) {
        fragment.loadData();
    }

    static final void openProductDetail(HomeFragment fragment, String id, String productName) {
        fragment.openProductDetail(id, productName);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onViewCreateFirstTime() {
        super.onViewCreateFirstTime();
        FragmentActivity activity = getActivity();
        mFunctionAdapter = new FunctionAdapter(activity);
        RecyclerView functionRecycler = (RecyclerView) _$_findCachedViewById(R.id.home_function_recycler);
        // Three columns, so the six tiles make two rows of three.
        functionRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        // Nested scrolling is turned off for both grids placed in the page; the horizontal hot
        // list keeps it.
        functionRecycler.setNestedScrollingEnabled(false);
        functionRecycler.setAdapter(mFunctionAdapter);
        // The tiles' order is what FunctionClickListener reads: 0-2 open the map, 3-5 the services.
        mFunctionAdapter.setData(Arrays.asList(
                new FunctionInfo(getString(R.string.home_function_month), R.drawable.ic_plain),
                new FunctionInfo(getString(R.string.home_function_once), R.drawable.ic_plain),
                new FunctionInfo(getString(R.string.home_function_rent_car), R.drawable.ic_plain),
                new FunctionInfo(getString(R.string.home_function_install), R.drawable.ic_plain),
                new FunctionInfo(getString(R.string.home_function_fix), R.drawable.ic_plain),
                new FunctionInfo(getString(R.string.home_function_help), R.drawable.ic_plain)));
        // The same click class serves the hot list and the product grid, each built with this
        // fragment.
        mHotAdapter = new MallHotProductAdapter(activity, new HomeProductClickLambda(this));
        RecyclerView hotRecycler = (RecyclerView) _$_findCachedViewById(R.id.home_hot_recycler);
        hotRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        hotRecycler.setAdapter(mHotAdapter);
        // The grid's adapter takes a select callback as well as the click callback.
        mProductAdapter = new MallProductAdapter(activity, new HomeProductSelectLambda(this), new HomeProductClickLambda(this));
        RecyclerView productRecycler = (RecyclerView) _$_findCachedViewById(R.id.home_product_recycler);
        productRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
        productRecycler.setNestedScrollingEnabled(false);
        productRecycler.setAdapter(mProductAdapter);
        // The first load runs only now, because its answers write into the adapters created above.
        loadData();
    }

    @Override
    public void initListener() {
        super.initListener();
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) _$_findCachedViewById(R.id.home_refresh);
        // Both gestures of the one refresh layout get listeners here, and dismissLoadingDialog
        // later ends whichever one is running.
        refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new HomeLoadMoreListener(this));
        ((Banner) _$_findCachedViewById(R.id.home_banner)).setOnBannerListener(new HomeBannerListener(this));
        ((TextView) _$_findCachedViewById(R.id.home_id_auth)).setOnClickListener(new HomeIdAuthClickListener(this));
        ((ErrorView) _$_findCachedViewById(R.id.home_error_view)).setOnClickListener(new HomeReloadClickListener(this));
    }

    @Override
    protected void injectComponent() {
        // Builds ActivityComponentImpl on the base's mActivityComponent, which onCreate has built
        // just before, to inject mPresenter. It then attaches this view so that the presenter's
        // answers reach the show* methods.
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }

    /**
     * Loads everything from the first page again: banners, hot and recommended products and the
     * user (whose auth status decides the real-name entry).
     */
    private final void loadData() {
        ((ErrorView) _$_findCachedViewById(R.id.home_error_view)).setVisibility(View.GONE);
        // page is reset before the request, so the answer replaces the grid instead of being
        // appended to it.
        page = 1;
        getMPresenter().getBanner();
        getMPresenter().queryHotProduct();
        // Only the recommended products are paged; the banners and the hot products take no page.
        getMPresenter().queryRecommodProduct(page);
        getMPresenter().queryUserInfo();
    }

    private final void openProductDetail(String id, String productName) {
        MallProductDetailParams params = new MallProductDetailParams();
        params.setClient("android");
        // The token is read from the cache at tap time, so it is the one stored when the product
        // is opened.
        params.setToken(SpCache.INSTANCE.getString("token"));
        FragmentActivity activity = getActivity();
        // No page opens while the fragment is detached from its activity.
        if (activity != null) {
            // The page URL is goodsUrl, then the id, then the params as JSON, each after a slash;
            // with id 42 it is goodsUrl + "/42/" + the JSON.
            AnkoInternals.internalStartActivity(activity, NormalH5Activity.class, new Pair[]{
                    TuplesKt.to("title", productName),
                    TuplesKt.to("web_url", Global.WebUrl.goodsUrl + "/" + id + "/" + params.toGsonString())});
        }
    }

    @Override
    public void showBanners(@NotNull List<BannerInfo> list) {
        // Only the images go to the banner, in the list's order, so a banner position indexes this
        // same list.
        List<String> images = new ArrayList<>();
        for (BannerInfo info : list) {
            images.add(info.getImage());
        }
        ((Banner) _$_findCachedViewById(R.id.home_banner)).setImages(images).setImageLoader(new HomeBannerImageLoader()).start();
    }

    @Override
    public void showHotProducts(@Nullable List<MallProduct> list) {
        mHotAdapter.setData(list);
    }

    /**
     * noMore is true once the last page has arrived; pulling up then loads nothing more.
     */
    @Override
    public void showRecommendProducts(@Nullable List<MallProduct> list, boolean noMore) {
        // Kept for dismissLoadingDialog, which finishes load-more again with this same no-more
        // state.
        noMoreProducts = noMore;
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.home_refresh)).finishLoadMore(0, true, noMore);
        // Page 1 replaces the items. After the load-more listener sets page 2, for example, the
        // answer is appended below page 1's items.
        if (page == 1) {
            mProductAdapter.setData(list);
        } else {
            mProductAdapter.addData(list);
        }
    }

    @Override
    public void showUserInfo(@NotNull UserInfo userInfo) {
        // Only a user who has not started the real-name check (status 0) sees the entry.
        ((TextView) _$_findCachedViewById(R.id.home_id_auth)).setVisibility(userInfo.getAuthStatus() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Left empty because loading shows through the refresh layout, so the base's dialog is never
     * shown here.
     */
    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void dismissLoadingDialog() {
        // Ends both the refresh and the load-more, since the fragment does not track which gesture
        // started the request.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) _$_findCachedViewById(R.id.home_refresh);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(0, true, noMoreProducts);
    }

    /**
     * With nothing on screen yet, the error shows in the error view, whose tap loads again;
     * otherwise it is a toast.
     */
    @Override
    public boolean dealOtherError(@NotNull BaseException error) {
        // The function adapter is left out of this check, as it always holds its six tiles. If the
        // hot list holds 3 items, for example, this returns false and the base shows a toast
        // instead.
        if (mHotAdapter.getItemCount() == 0 && mProductAdapter.getItemCount() == 0) {
            ((ErrorView) _$_findCachedViewById(R.id.home_error_view)).showErrorView(R.drawable.network_error, error.getMsg());
            return true;
        }
        return false;
    }
}
