/*
 * Common send contract; CONTEXT is the map key for the Android context passed along.
 */
package com.netease.nim.uikit.interaction.callproject.base;

public interface SendParam {
    public String CONTEXT = "context";

    public void sendParam(Boolean isMulit, Object paramMap, ResultBack callBack);
}
