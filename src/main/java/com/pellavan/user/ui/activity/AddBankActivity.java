package com.pellavan.user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pellavan.user.R;
import com.pellavan.user.contract.AddBankContract;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.RealNamePresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Pair;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.anko.internals.AnkoInternals;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\bH\u0016J\b\u0010\n\u001a\u00020\bH\u0016J\b\u0010\u000b\u001a\u00020\bH\u0014J\u0012\u0010\f\u001a\u00020\b2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0014R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/pellavan/user/ui/activity/AddBankActivity;",
        "Lcom/pellavan/user/ui/base/BaseMvpActivity;", "Lcom/pellavan/user/contract/AddBankContract$View;",
        "Lcom/pellavan/user/presenter/AddBankPresenter;", "()V", "mIsGoWithDraw", "", "addSuccess", "",
        "initListener", "initView", "injectComponent", "onCreate", "savedInstanceState", "Landroid/os/Bundle;",
        "app_release"}, k = 1, mv = {1, 1, 13})
*/
public final class AddBankActivity extends BaseMvpActivity<AddBankContract.View, RealNamePresenter>
        implements AddBankContract.View {
    private HashMap viewCache;
    private boolean isGoWithDraw;

    @Override
    public void initListener() {
        super.initListener();
        ((TextView) _$_findCachedViewById(R.id.add_bank_btn)).setOnClickListener(new AddBankSubmitClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        isGoWithDraw = getIntent().getBooleanExtra("isGoWithDraw", false);
    }

    @Override
    protected void initActivityInjection() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }

    @Override
    public void onCardAdded() {
        showToast("添加银行卡成功");
        setResult(-1);
        if (isGoWithDraw) {
            AnkoInternals.internalStartActivity(this, WithdrawActivity.class, new Pair[0]);
        }
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_bank);
        setTitleText("添加银行卡");
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View cachedView = (View) viewCache.get(id);
        if (cachedView == null) {
            cachedView = findViewById(id);
            viewCache.put(id, cachedView);
        }

        return cachedView;
    }
}
