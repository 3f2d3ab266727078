package com.pellavan.user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pellavan.user.R;
import com.pellavan.user.contract.FeedBackContract;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.FeedbackPresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;

import java.util.HashMap;

import kotlin.Metadata;
import org.jetbrains.annotations.Nullable;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@Metadata(bv = {1, 0, 3}, d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0006H\u0014J\u0012\u0010\b\u001a\u00020\u00062\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0014J\b\u0010\u000b\u001a\u00020\u0006H\u0016\u00a8\u0006\f"}, d2 = {"Lcom/pellavan/user/ui/activity/FeedBackActivity;", "Lcom/pellavan/user/ui/base/BaseMvpActivity;", "Lcom/pellavan/user/contract/FeedBackContract$View;", "Lcom/pellavan/user/presenter/FeedBackPresenter;", "()V", "initListener", "", "injectComponent", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "success", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public final class FeedBackActivity extends BaseMvpActivity<FeedBackContract.FeedBackView, FeedbackPresenter> implements FeedBackContract.FeedBackView {
    private HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public void initListener() {
        ((TextView) _$_findCachedViewById(R.id.feedback_btn)).setOnClickListener(new FeedBackSubmitClickListener(this));
    }

    @Override
    protected void initActivityInjection() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }

    @Override
    public void onFeedBackSuccess() {
        showToast("反馈提交成功");
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_feed_back);
        setTitleText("我的反馈");
    }
}
