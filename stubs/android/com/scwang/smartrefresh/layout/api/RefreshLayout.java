/* Stand-in for the SmartRefreshLayout library (not served by any registry): the refresh-layout
 * interface handed to OnRefreshLoadMoreListener; implemented by SmartRefreshLayout. */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** Ends a refresh (pull or autoRefresh), so the next pull can trigger again. */
    RefreshLayout finishRefresh();

    /** Ends a load-more, so the next pull-up can trigger again. */
    RefreshLayout finishLoadMore();

    /** Ends a load-more and blocks further load-more until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Starts a refresh right away, as if pulled; false if refresh is disabled or already busy. */
    boolean autoRefresh();
}
