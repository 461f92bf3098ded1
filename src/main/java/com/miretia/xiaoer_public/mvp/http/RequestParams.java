package com.miretia.xiaoer_public.mvp.http;

import com.miretia.xiaoer_public.mvp.tool.Params;

/**
 * Request parameters for ApiClient: the same map as Params, filled in a chain with put.
 */
public class RequestParams extends Params {

    public RequestParams put(String key, Object value) {
        add(key, value);
        return this;
    }
}
