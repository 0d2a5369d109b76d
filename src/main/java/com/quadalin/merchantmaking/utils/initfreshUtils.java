package com.quadalin.merchantmaking.utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Turns on pull-down refresh and pull-up load-more for a list screen.
 */
public class initfreshUtils {
    public static void initfresh(SmartRefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
    }
}
