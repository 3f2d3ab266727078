/*
 * Host for a record list. onCreate inflates a shared layout and reads the "type" extra: 0 (also
 * the default) places ConsumeRecordFragment and 1 places WithdrawRecordFragment into common_frame.
 * Any other value leaves the frame empty.
 */
package com.pellavan.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.common.basic.ui.base.ui.activity.BaseActivity;
import com.pellavan.user.R;
import com.pellavan.user.ui.fragment.ConsumeRecordFragment;
import com.pellavan.user.ui.fragment.WithdrawRecordFragment;

import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import kotlin.Metadata;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@Metadata(bv = {1, 0, 3}, d1 = "", d2 = {"Lcom/pellavan/user/ui/activity/RecordActivity;", "Lcom/common/basic/ui/base/ui/activity/BaseActivity;", "()V", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public final class RecordActivity extends BaseActivity {
    /**
     * Id-to-View map for _$_findCachedViewById, created on the first lookup; no code in this class
     * uses it.
     */
    private HashMap viewCache;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_common_layout);
        // A missing extra counts as 0, so the consume list is the default.
        int intExtra = getIntent().getIntExtra("type", 0);
        if (intExtra != 0) {
            if (intExtra == 1) {
                setTitleText("");
                getSupportFragmentManager().beginTransaction().replace(R.id.common_frame, new WithdrawRecordFragment()).commit();
                return;
            }
            // Types other than 0 and 1 return here with no title set and no fragment added.
            return;
        }
        setTitleText("");
        // replace swaps out whatever fragment the frame already holds. commit schedules the change
        // instead of applying it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.common_frame, new ConsumeRecordFragment()).commit();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        // A null result is cached, but it reads back as a miss and is looked up again.
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
