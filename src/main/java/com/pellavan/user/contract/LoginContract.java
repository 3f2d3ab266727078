package com.pellavan.user.contract;

import com.common.basic.ui.base.presenter.BasePresenter;
import com.common.basic.ui.base.view.BaseView;
import com.pellavan.user.data.entity.UserInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 登录、绑定手机号页面
 */
public interface LoginContract {

    interface LoginView extends BaseView {
        void showCodeSuccess();

        void loginSuccess(@NotNull UserInfo userInfo);

        void goToBindActivity(@Nullable String name, @Nullable String icon);

        void showAliAuthInfo(@NotNull String auth);
    }

    interface Presenter extends BasePresenter<LoginView> {
        void sendCode(@NotNull String phone);

        void login(@NotNull String phone, @NotNull String code);

        void requestAliAuth();

        void thirdPartyLogin(@Nullable String authCode, @NotNull String loginType, @Nullable String openId, @Nullable String sign);

        void bindPhone(@NotNull String phone, @NotNull String code, @NotNull String source, @Nullable String openId, @Nullable String icon, @Nullable String nickName);
    }
}
