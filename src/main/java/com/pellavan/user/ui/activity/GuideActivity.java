package com.pellavan.user.ui.activity;

import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.common.basic.ui.base.ui.activity.BaseActivity;
import com.pellavan.user.R;
import com.pellavan.user.ui.adapter.GuidePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@Metadata(bv = {1, 0, 3}, d1 = {"\u0000*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0015\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0010\u001a\u00020\u0011H\u0016J\b\u0010\u0012\u001a\u00020\u0011H\u0002J\u0012\u0010\u0013\u001a\u00020\u00112\b\u0010\u0014\u001a\u0004\u0018\u00010\u0015H\u0014R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006R\u001a\u0010\u0007\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001a\u0010\r\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u000e\u0010\n\"\u0004\b\u000f\u0010\f\u00a8\u0006\u0016"}, d2 = {"Lcom/pellavan/user/ui/activity/GuideActivity;", "Lcom/common/basic/ui/base/ui/activity/BaseActivity;", "()V", "imgs", "", "getImgs", "()[I", "screen_height", "", "getScreen_height", "()I", "setScreen_height", "(I)V", "screen_width", "getScreen_width", "setScreen_width", "initView", "", "initViews", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public final class GuideActivity extends BaseActivity {
    private HashMap _$_findViewCache;
    @NotNull
    private final int[] imgs;
    private int screen_height;
    private int screen_width;

    public GuideActivity() {
        int[] iArr = new int[3];
        iArr[0] = R.drawable.guide1;
        iArr[1] = R.drawable.guide2;
        iArr[2] = R.drawable.guide3;
        this.imgs = iArr;
    }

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
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_guide_layout);
    }

    @NotNull
    public final int[] getImgs() {
        return this.imgs;
    }

    public final int getScreen_height() {
        return this.screen_height;
    }

    public final int getScreen_width() {
        return this.screen_width;
    }

    public final void setScreen_height(int num) {
        this.screen_height = num;
    }

    public final void setScreen_width(int num) {
        this.screen_width = num;
    }

    private final void initViews() {
        ArrayList arrayList = new ArrayList();
        int length = this.imgs.length;
        for (int i = 0; i < length; i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.guide_layout, (ViewPager) _$_findCachedViewById(R.id.guide_viewpager), false);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.guide_img);
            if (imageView != null) {
                imageView.setImageResource(this.imgs[i]);
            }
            // only the last page reacts to a tap
            if (i == this.imgs.length - 1 && imageView != null) {
                imageView.setOnClickListener(new GuideStartClickListener(this));
            }
            arrayList.add(inflate);
        }
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(R.id.guide_viewpager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "guide_viewpager");
        viewPager.setAdapter(new GuidePagerAdapter(arrayList));
    }

    @Override
    public void initView() {
        WindowManager windowManager = getWindowManager();
        Intrinsics.checkExpressionValueIsNotNull(windowManager, "windowManager");
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Intrinsics.checkExpressionValueIsNotNull(defaultDisplay, "windowManager.defaultDisplay");
        this.screen_width = defaultDisplay.getWidth();
        windowManager = getWindowManager();
        Intrinsics.checkExpressionValueIsNotNull(windowManager, "windowManager");
        defaultDisplay = windowManager.getDefaultDisplay();
        Intrinsics.checkExpressionValueIsNotNull(defaultDisplay, "windowManager.defaultDisplay");
        this.screen_height = defaultDisplay.getHeight();
        initViews();
    }
}
