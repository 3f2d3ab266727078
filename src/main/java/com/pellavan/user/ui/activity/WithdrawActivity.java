/*
 * Asks the presenter for the member's bank card when the screen opens and shows it through
 * showBankSelected. isInputValid checks the typed amount and toasts the first problem it finds. A
 * successful withdrawal shows a toast and closes the screen.
 */
package com.pellavan.user.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.pellavan.user.R;
import com.pellavan.user.contract.WithdrawContract;
import com.pellavan.user.data.entity.BankInfo;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.WithdrawPresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;

import app.display.PhoneFormatter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 提现: an amount withdrawn to the member's bank card.
 */
public final class WithdrawActivity extends BaseMvpActivity<WithdrawContract.WithdrawView, WithdrawPresenter>
        implements WithdrawContract.WithdrawView {

    /**
     * The amount must be a number above zero.
     */
    public static final boolean isInputValid(WithdrawActivity activity) {
        // The text is trimmed before checking, so input made only of spaces counts as empty.
        String money = ((EditText) activity._$_findCachedViewById(R.id.withdraw_money_edit)).getText().toString().trim();
        if (money.length() == 0) {
            activity.showToast("请输入提现金额");
            return false;
        }
        try {
            // For example, "12.5" passes, "0" and "-3" get the invalid-amount toast, and "abc"
            // makes parseDouble throw into the catch, which shows the same toast.
            if (Double.parseDouble(money) <= 0) {
                activity.showToast("请输入正确的提现金额");
                return false;
            }
        } catch (NumberFormatException e) {
            activity.showToast("请输入正确的提现金额");
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_withdraw);
        setTitleText("提现");
    }

    @Override
    protected void initActivityInjection() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }

    @Override
    public void initView() {
        // The card is requested once, when the screen opens.
        getMPresenter().queryBankList();
    }

    @Override
    public void initListener() {
        ((TextView) _$_findCachedViewById(R.id.withdraw_btn)).setOnClickListener(new WithdrawClickListener(this));
    }

    @Override
    public void showBankSelected(@NotNull BankInfo bank) {
        ((TextView) _$_findCachedViewById(R.id.withdraw_bank_card)).setText("到账银行卡：" + PhoneFormatter.groupWithSpaces(bank.getBankCardNo() != null ? bank.getBankCardNo() : ""));
    }

    @Override
    public void onWithdrawSuccess() {
        showToast("提现申请已提交");
        // Finishing returns to the screen that opened this one.
        finish();
    }
}
