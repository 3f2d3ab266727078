/*
 * Runs LoginPresenter on a real ApiServiceImpl backed by TestBackend, so the code that is sent and
 * checked comes from the backend's own state rather than from canned answers. Before each test,
 * TestBackend is reset and SpCache is cleared, so codes, tokens and stored phones cannot leak
 * between tests. Schedulers are trampolined so that sendCode and login finish synchronously and
 * view events arrive in call order. The tests read the issued code back through Backend.lastCode
 * and then check the cache entries.
 */
package com.pellavan.user.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.common.basic.cache.SpCache;
import com.pellavan.backend.Backend;
import com.pellavan.user.api.TestBackend;
import com.pellavan.user.api.impl.ApiServiceImpl;
import com.pellavan.user.contract.LoginContract;
import com.pellavan.user.data.entity.UserInfo;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Signing in by SMS code against the backend stand-in: the code is sent, the login with it stores
 * the token, and the user that is then loaded goes to the view (and to the cache with the phone).
 * A wrong code is reported and signs nobody in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginPresenterTest {

    private final LoginView view = new LoginView();
    private LoginPresenter presenter;

    @Before
    public void setUp() {
        // The instance returned by get() is shared, so it is reset before the presenter is built.
        TestBackend.get().reset();
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        SpCache.INSTANCE.init(RuntimeEnvironment.getApplication());
        SpCache.INSTANCE.clear();
        presenter = new LoginPresenter();
        // The real service implementation, so requests reach TestBackend and are not routed
        // through a FakeApi proxy.
        presenter.setMainService(new ApiServiceImpl());
        presenter.attachView(view);
    }

    @After
    public void resetSchedulers() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    @Test
    public void codeLoginStoresTokenAndShowsTheUser() {
        String phone = "13800001111";
        presenter.sendCode(phone);
        // Backend.lastCode reads the code issued by the preceding sendCode for this phone, so
        // sendCode must run first.
        presenter.login(phone, Backend.lastCode(phone));

        // Exactly these two events are expected, so any message or error between sending and
        // signing in fails the test; the phone shown comes from the loaded UserInfo.
        assertEquals(Arrays.asList("code sent", "signed in " + phone), view.events);
        assertFalse(SpCache.INSTANCE.getString("token").isEmpty());
        assertEquals(phone, SpCache.INSTANCE.getString("phone"));
    }

    @Test
    public void wrongCodeSignsNobodyIn() {
        String phone = "13800002222";
        presenter.sendCode(phone);
        // This always picks a code that differs from the issued one: an issued "000000" gets
        // "111111" and anything else, such as "482913", gets "000000".
        presenter.login(phone, "000000".equals(Backend.lastCode(phone)) ? "111111" : "000000");

        assertEquals(2, view.events.size());
        assertEquals("code sent", view.events.get(0));
        // The backend's rejection reaches the view through showException, which RecordingView logs
        // with the "error " prefix.
        assertEquals("error 验证码错误", view.events.get(1));
        // After clear, the test expects a token that was never stored to read as the empty string,
        // so the failed login must not have stored one.
        assertEquals("", SpCache.INSTANCE.getString("token"));
    }

    static class LoginView extends RecordingView implements LoginContract.LoginView {

        @Override
        public void showCodeSuccess() {
            events.add("code sent");
        }

        @Override
        public void loginSuccess(@NotNull UserInfo userInfo) {
            events.add("signed in " + userInfo.getPhone());
        }

        @Override
        public void goToBindActivity(@Nullable String name, @Nullable String icon) {
            // Recording the bind and auth callbacks as well means that an unexpected call to
            // either one shows up in events and breaks the exact-list assertions.
            events.add("bind " + name);
        }

        @Override
        public void showAliAuthInfo(@NotNull String auth) {
            events.add("auth " + auth);
        }
    }
}
