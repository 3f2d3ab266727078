package com.pellavan.user.contract;

import com.common.basic.ui.base.presenter.BasePresenter;
import com.common.basic.ui.base.view.BaseView;
import com.pellavan.user.data.entity.ServeInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 安装、维修、救援服务下单页面
 */
public interface ReliefContract {

    interface ReliefContractView extends BaseView {
        void uploadSuccess();

        void uploadFail();

        void showOrder(@NotNull String order);

        void showServeInfo(@NotNull ServeInfo serveInfo);
    }

    interface ReliefContractPresenter extends BasePresenter<ReliefContractView> {
        void uploadPhoto(@NotNull String path);

        void loadServeInfo(@NotNull String type);

        void submit(@Nullable String serviceLocation, @Nullable String deviceNo, @Nullable ArrayList<Integer> accidentType,
                    @Nullable String remark, @Nullable String cityCode, @Nullable String cityName, @Nullable String serviceAddress,
                    @Nullable String serviceIndoorFloor, @Nullable String serviceDate, @Nullable String serviceTime,
                    @Nullable String serviceContact, @Nullable String contactPhone);

        void removeImage(@NotNull String path);
    }
}
