/*
 * Checks ServeOrderPresenter's confirm and cancel flows using FakeApi and a DetailView, without
 * Robolectric or SpCache. The fake records the arguments given to confirmServeOrder and
 * cancelOrder. Each test therefore verifies both the request that was sent and the single callback
 * the view received.
 */
package com.pellavan.user.presenter;

import static org.junit.Assert.assertEquals;

import com.common.basic.data.protocol.BaseOptional;
import com.pellavan.user.contract.ServeDetailContract;
import com.pellavan.user.data.entity.ServeOrderDetail;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * On the service order detail, confirming an order reports a confirmation and cancelling one
 * reports a cancellation, each after its own request.
 */
public class ServeOrderPresenterTest {

    /**
     * The answers are BaseOptional wrappers with null content, because Observable.just rejects
     * null and FakeApi would treat a null answer as missing.
     */
    private final FakeApi api = new FakeApi()
            .answer("confirmServeOrder", new BaseOptional<Object>(null))
            .answer("cancelOrder", new BaseOptional<Object>(null));
    private final DetailView view = new DetailView();
    private ServeOrderPresenter presenter;

    @Before
    public void setUp() {
        // Trampoline makes each request complete synchronously inside confirmOrder or cancelOrder.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        presenter = new ServeOrderPresenter();
        presenter.setMainService(api.service);
        presenter.attachView(view);
    }

    @After
    public void resetSchedulers() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    @Test
    public void confirmReportsConfirmed() {
        presenter.confirmOrder("R1");

        // The order id is passed to the service unchanged, and no other call is made.
        assertEquals(Arrays.asList("confirmServeOrder(R1)"), api.calls);
        assertEquals(Arrays.asList("confirmed"), view.events);
    }

    @Test
    public void cancelReportsCancelled() {
        presenter.cancelOrder("R2", "no longer needed");

        // Both arguments are sent, and FakeApi joins them with ", ".
        assertEquals(Arrays.asList("cancelOrder(R2, no longer needed)"), api.calls);
        assertEquals(Arrays.asList("cancelled"), view.events);
    }

    static class DetailView extends RecordingView implements ServeDetailContract.ServeDetailView {

        @Override
        public void onCancelSuccess() {
            events.add("cancelled");
        }

        @Override
        public void onConfirmSuccess() {
            events.add("confirmed");
        }

        @Override
        public void showDetail(@NotNull ServeOrderDetail detail) {
            // A showDetail call is recorded as "detail", so an unexpected reload of the detail
            // would appear in events and fail the exact-list checks.
            events.add("detail");
        }
    }
}
