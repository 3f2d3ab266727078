/*
 * Drives ChangePasswordPresenter against a FakeApi and a PwdView that records events, with RxJava
 * made synchronous so each modifyPwd call has finished before the assertions run. The fake logs
 * every service call, so an empty call list proves that rejected input never reached the service.
 * The view's events list shows, in call order, what the user was told. SpCache is cleared for each
 * test, so a stored "user" entry can only come from the successful change in that test.
 */
package com.pellavan.user.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.common.basic.cache.SpCache;
import com.pellavan.user.contract.ModifyPwdContract;
import com.pellavan.user.data.entity.UserInfo;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Changing the password: each bad input is reported and sends nothing; a valid change (old
 * password given, new one 6 digits and typed twice the same) sends the new password and reports
 * the change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChangePasswordPresenterTest {

    /**
     * Only resetPassword has an answer; any other service method the presenter calls makes the
     * proxy throw an AssertionError.
     */
    private final FakeApi api = new FakeApi().answer("resetPassword", new UserInfo());
    private final PwdView view = new PwdView();
    private ChangePasswordPresenter presenter;

    @Before
    public void setUp() {
        // Trampoline runs main-thread and io work on the calling thread, so every subscription
        // completes inside modifyPwd.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // SpCache is bound to the Robolectric application before use, and clear drops values left
        // by earlier tests.
        SpCache.INSTANCE.init(RuntimeEnvironment.getApplication());
        SpCache.INSTANCE.clear();
        presenter = new ChangePasswordPresenter();
        presenter.setMainService(api.service);
        presenter.attachView(view);
    }

    @After
    public void resetSchedulers() {
        // Restores the default schedulers so the trampoline handlers do not carry over into other
        // tests in the same JVM.
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    @Test
    public void badInputIsReportedAndNothingIsSent() {
        // Each call fails exactly one check: an empty old password, an empty new one, a non-digit
        // new one, then a mismatched confirmation.
        presenter.modifyPwd("", "123456", "123456");
        presenter.modifyPwd("123456", "", "");
        presenter.modifyPwd("123456", "12345a", "12345a");
        presenter.modifyPwd("123456", "654321", "654320");

        assertEquals(Arrays.asList("message 请输入旧密码", "message 请输入新密码", "message 请输入6位数字密码",
                "message 输入密码不一致"), view.events);
        // No recorded calls means validation rejects the input before any request is built.
        assertEquals(Collections.emptyList(), api.calls);
    }

    @Test
    public void validChangeSendsTheNewPasswordAndReportsIt() {
        presenter.modifyPwd("123456", "654321", "654321");

        // The new password is the only argument recorded, so the old password is not sent with
        // resetPassword.
        assertEquals(Arrays.asList("resetPassword(654321)"), api.calls);
        assertEquals(Arrays.asList("changed"), view.events);
        // A stored value starting with an opening brace shows that the returned UserInfo was
        // serialized into the cache under "user".
        assertTrue(SpCache.INSTANCE.getString("user").startsWith("{"));
    }

    static class PwdView extends RecordingView implements ModifyPwdContract.View {

        @Override
        public void showModifySuccess() {
            events.add("changed");
        }
    }
}
