// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshLayout: the
// 1.x layout type, which is the served 2.x RefreshLayout (io.github.scwang90) under the 1.x name.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
