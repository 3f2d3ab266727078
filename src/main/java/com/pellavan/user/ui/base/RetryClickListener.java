/*
 * Click handler that sets the list fragment's load type to 0, where refresh uses 1 and load-more
 * uses 2, and then calls the presenter's loadData.
 */
package com.pellavan.user.ui.base;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final BaseListFragemnt fragment;

    @Override
    public final void onClick(View view) {
        fragment.setMLoadType(0);
        fragment.getMPresenter().loadData();
    }

    RetryClickListener(BaseListFragemnt baseListFragemnt) {
        this.fragment = baseListFragemnt;
    }
}
