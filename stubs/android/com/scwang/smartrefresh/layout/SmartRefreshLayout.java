/* Stand-in for the SmartRefreshLayout library (not served by any registry): a FrameLayout around
 * one content child. Dragging down by at least 60dp while the child cannot scroll up calls
 * onRefresh on ACTION_UP; dragging up likewise while it cannot scroll down calls onLoadMore
 * (unless finishLoadMoreWithNoMoreData() was called since the last refresh). While a refresh or
 * load-more runs, further triggers are ignored until finishRefresh()/finishLoadMore().
 * autoRefresh() is synchronous: it calls onRefresh directly on the calling thread. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Shows pull status only as one line of text drawn in the gap the content leaves, where the
 * library uses header and footer views; settle() moves the content to its new position in one step
 * instead of animating it.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final int touchSlop;
    private final float threshold;   // drag distance that triggers, 60dp
    private final float indicator;   // height of the status strip, 40dp
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnRefreshLoadMoreListener listener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private int state = IDLE;

    private float downY;
    private int dragDirection;      // +1 pulling down (refresh), -1 pulling up (load more), 0 none
    private String statusText;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * density;
        indicator = 40 * density;
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        setWillNotDraw(false);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Puts the content back at rest immediately, while the library's no-argument finishRefresh
        // closes the header after a short delay and an animation.
        if (state == REFRESHING) settle(IDLE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) settle(IDLE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        if (state == LOADING) settle(IDLE);
        return this;
    }

    @Override
    public boolean autoRefresh() {
        // The library animates the header open and calls onRefresh once that ends, so its listener
        // runs after autoRefresh returns; here onRefresh has already run by the time this returns
        // true.
        if (!enableRefresh || state != IDLE) return false;
        startRefresh();
        return true;
    }

    // ---- touch handling ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) dragDirection = directionFor(ev.getY() - downY);
                return dragDirection != 0;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) dragDirection = directionFor(dy);
                if (dragDirection != 0) showDrag(dy);
                return true;
            case MotionEvent.ACTION_UP: {
                int direction = dragDirection != 0 ? dragDirection : directionFor(dy);
                dragDirection = 0;
                if (direction > 0 && dy >= threshold) {
                    startRefresh();
                } else if (direction < 0 && -dy >= threshold) {
                    startLoadMore();
                } else {
                    settle(state);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                settle(state);
                return true;
            default:
                return true;
        }
    }

    /** Which pull a vertical drag of dy starts: +1 refresh, -1 load more, 0 none (let the child scroll). */
    private int directionFor(float dy) {
        if (state != IDLE || Math.abs(dy) <= touchSlop) return 0;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (dy > 0 && enableRefresh && (content == null || !content.canScrollVertically(-1))) return 1;
        if (dy < 0 && enableLoadMore && (content == null || !content.canScrollVertically(1))) return -1;
        return 0;
    }

    private void showDrag(float dy) {
        float shift = Math.max(-2 * indicator, Math.min(2 * indicator, dy / 2));
        if (dragDirection < 0 && noMoreData) {
            statusText = "没有更多数据了";
        } else {
            boolean far = Math.abs(dy) >= threshold;
            statusText = dragDirection > 0 ? (far ? "释放立即刷新" : "下拉可以刷新")
                    : (far ? "释放立即加载" : "上拉加载更多");
        }
        shiftContent(shift);
    }

    private void startRefresh() {
        noMoreData = false;
        if (listener == null) {
            settle(IDLE);
            return;
        }
        settle(REFRESHING);
        listener.onRefresh(this);
    }

    private void startLoadMore() {
        if (noMoreData || listener == null) {
            settle(IDLE);
            return;
        }
        settle(LOADING);
        listener.onLoadMore(this);
    }

    /** Sets the state and puts the content where that state shows it. */
    private void settle(int newState) {
        state = newState;
        if (newState == REFRESHING) {
            statusText = "正在刷新";
            shiftContent(indicator);
        } else if (newState == LOADING) {
            statusText = "正在加载";
            shiftContent(-indicator);
        } else {
            statusText = null;
            shiftContent(0);
        }
    }

    private void shiftContent(float shift) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(shift);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        float shift = content == null ? 0 : content.getTranslationY();
        if (statusText == null || shift == 0) return;
        float mid = shift > 0 ? shift / 2 : getHeight() + shift / 2;
        canvas.drawText(statusText, getWidth() / 2f,
                mid - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
