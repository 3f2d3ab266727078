/*
 * Stand-in for SmartRefreshLayout 1.x: a layout around one content view. Pulling the content down past a
 * threshold (when it is at its top) starts a refresh, pulling it up at its end starts a load-more (unless
 * disabled or there is no more data); a spinner shows until finishRefresh / finishLoadMore.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, PULLING_DOWN = 1, PULLING_UP = 2, REFRESHING = 3, LOADING = 4;

    private final int touchSlop;
    private final int indicatorSize;
    private final ProgressBar header;
    private final ProgressBar footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private int state = IDLE;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        indicatorSize = Math.round(48 * getResources().getDisplayMetrics().density);
        header = indicator(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footer = indicator(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar indicator(int gravity) {
        ProgressBar bar = new ProgressBar(getContext());
        bar.setVisibility(GONE);
        addView(bar, new LayoutParams(indicatorSize, indicatorSize, gravity));
        return bar;
    }

    /** The content: the first child that is not one of the spinners. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            settle(header);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    /** Ends the load-more after delayed ms; with noMoreData, pulling up no longer loads (until a refresh). */
    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        // success is never read, unlike the library, where it chooses between the footer's
        // finished and failed display.
        postDelayed(() -> {
            this.noMoreData = noMoreData;
            if (state == LOADING) {
                settle(footer);
            }
        }, delayed);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = content();
        if (content == null || state != IDLE) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) {
                    state = PULLING_DOWN;
                    return true;
                }
                // Load-more starts only on a pull up past the indicator size, whereas the library
                // by default also loads more by itself once the content is scrolled to its end.
                if (dy < -touchSlop && canLoadMore() && !content.canScrollVertically(1)) {
                    state = PULLING_UP;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        if (content == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE) {
                    float dy = event.getY() - downY;
                    if (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) {
                        state = PULLING_DOWN;
                    } else if (dy < -touchSlop && canLoadMore() && !content.canScrollVertically(1)) {
                        state = PULLING_UP;
                    }
                }
                float offset = (event.getY() - downY) / 2;
                if (state == PULLING_DOWN) {
                    content.setTranslationY(Math.max(0, offset));
                } else if (state == PULLING_UP) {
                    content.setTranslationY(Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float pulled = content.getTranslationY();
                if (state == PULLING_DOWN && pulled >= indicatorSize) {
                    startRefresh(content);
                } else if (state == PULLING_UP && -pulled >= indicatorSize) {
                    startLoadMore(content);
                } else if (state == PULLING_DOWN || state == PULLING_UP) {
                    state = IDLE;
                    content.animate().translationY(0);
                }
                return true;
            default:
                return true;
        }
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && loadMoreListener != null;
    }

    private void startRefresh(View content) {
        state = REFRESHING;
        noMoreData = false;
        header.setVisibility(VISIBLE);
        content.animate().translationY(indicatorSize);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore(View content) {
        state = LOADING;
        footer.setVisibility(VISIBLE);
        content.animate().translationY(-indicatorSize);
        loadMoreListener.onLoadMore(this);
    }

    private void settle(ProgressBar spinner) {
        state = IDLE;
        spinner.setVisibility(GONE);
        View content = content();
        if (content != null) {
            content.animate().translationY(0);
        }
    }
}
