/*
 * Shows the order detail fragment for the order named in the intent.
 */
package com.pellavan.user.ui.activity;

import android.os.Bundle;

import com.common.basic.ui.base.ui.activity.BaseActivity;
import com.pellavan.user.R;
import com.pellavan.user.ui.fragment.OrderDetailFragment;

import org.jetbrains.annotations.Nullable;

/**
 * The usage and payment records of one package (extra "order_no"), in an OrderDetailFragment. It
 * has no presenter of its own (the component injects nothing into it), so it is a plain activity
 * like RecordActivity.
 */
public final class OrderDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_common_layout);
        // replace puts the fragment into common_frame. A missing "order_no" extra is passed on as
        // null.
        getSupportFragmentManager().beginTransaction().replace(R.id.common_frame, OrderDetailFragment.Companion.newInstance(getIntent().getStringExtra("order_no"))).commit();
    }
}
