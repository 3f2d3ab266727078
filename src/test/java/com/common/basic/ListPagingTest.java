/*
 * Drives BaseListPresenterImp through four loads with a fake presenter and a fake view. loadList
 * records the requested page and answers one item per page with pageCount 3, while the view
 * records what it is shown and each end flag. getLoadingType decides on every loadData whether the
 * next page or page 1 is requested. The schedulers are swapped for trampoline, so each request
 * finishes before loadData returns and the assertions can run straight after.
 */
package com.common.basic;

import static org.junit.Assert.assertEquals;

import com.common.basic.data.protocol.BaseListInfo;
import com.common.basic.rx.BaseException;
import com.common.basic.ui.base.view.BaseListView;
import com.common.basic.ui.mvp.presenter.BaseListPresenterImp;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A list loads page by page: load more (type 2) asks for the next page until the page reaches the
 * list's pageCount, which is reported as the end; the other load types start again at page 1.
 */
public class ListPagingTest {

    /**
     * Both the init and the regular main-thread handlers are replaced, since the Android main
     * thread is not available in a JVM test.
     */
    @Before
    public void runOnThisThread() {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    /**
     * Reset so the swapped schedulers do not leak into other tests.
     */
    @After
    public void resetSchedulers() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    @Test
    public void loadMoreGoesOnToPageCountAndOtherTypesStartAgain() {
        ListView view = new ListView();
        ThreePagePresenter presenter = new ThreePagePresenter();
        presenter.attachView(view);

        // The sequence of types 0, 2, 2, 1 requests pages 1, 2, 3 and 1.
        view.loadType = 0;
        presenter.loadData();
        view.loadType = 2;
        presenter.loadData();
        presenter.loadData();
        view.loadType = 1;
        presenter.loadData();

        assertEquals(Arrays.asList("1", "2", "3", "1"), presenter.requestedPages);
        // Only page 3 equals pageCount 3, so only the third answer is reported as the end.
        assertEquals(Arrays.asList(false, false, true, false), view.ends);
        // The fake view appends every answer, so the reload's item 1 follows item 3 here instead
        // of replacing the list.
        assertEquals(Arrays.asList("item 1", "item 2", "item 3", "item 1"), view.shown);
    }

    static class ThreePagePresenter extends BaseListPresenterImp<String, BaseListInfo<String>, BaseListView<String>> {
        final List<String> requestedPages = new ArrayList<>();

        @Override
        public Observable<BaseListInfo<String>> loadList(HashMap<String, String> map) {
            // The page arrives as a string under "page" in the map, hence the list of strings.
            requestedPages.add(map.get("page"));
            // Each answer is one item naming its page, with the list's pageCount of 3.
            return Observable.just(new BaseListInfo<>(Collections.singletonList("item " + map.get("page")), 3));
        }
    }

    static class ListView implements BaseListView<String> {
        /**
         * Read by the presenter on each loadData, so changing it between calls switches the load
         * type.
         */
        int loadType;
        final List<Boolean> ends = new ArrayList<>();
        final List<String> shown = new ArrayList<>();

        @Override
        public int getLoadingType() {
            return loadType;
        }

        @Override
        public void showListData(List<? extends String> list, boolean isEnd) {
            shown.addAll(list);
            ends.add(isEnd);
        }

        @Override
        public void showLoadingDialog() {
        }

        @Override
        public void dismissLoadingDialog() {
        }

        @Override
        public void showMessage(String message) {
        }

        @Override
        public void showMessage(int stringResId) {
        }

        @Override
        public void showException(BaseException error) {
            // Any error fails the test with the error's message.
            throw new AssertionError(error.getMsg());
        }
    }
}
