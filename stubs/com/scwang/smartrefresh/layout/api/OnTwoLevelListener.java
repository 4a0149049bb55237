/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.OnTwoLevelListener):
 * asked by the stand-in TwoLevelHeader when the content is pulled far and let go; true opens the
 * second floor.
 */
package com.scwang.smartrefresh.layout.api;

public interface OnTwoLevelListener {

    boolean onTwoLevel(RefreshLayout refreshLayout);
}
