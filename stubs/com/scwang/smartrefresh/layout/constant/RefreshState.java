/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.RefreshState): the
 * states the stand-in SmartRefreshLayout passes through and reports to its headers, footers and
 * state listeners.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    ReleaseToTwoLevel,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    TwoLevel
}
