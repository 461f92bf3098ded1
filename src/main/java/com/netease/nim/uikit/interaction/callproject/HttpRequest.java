/*
 * Map keys under which callers put the endpoint path and its request parameters before calling
 * sendParam.
 */
package com.netease.nim.uikit.interaction.callproject;

import com.netease.nim.uikit.interaction.callproject.base.SendParam;

public interface HttpRequest extends SendParam{
    public String URL = "url";
    public String REQUEST_PARAM = "requestParam";
}
