// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshKernel. The app
// only receives it in onInitialized and calls nothing on it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
