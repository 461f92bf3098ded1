/*
 * Holds request parameters or headers in a map that APIHelper turns into request headers, a JSON
 * body or a form body. Null values are dropped when they are added.
 */
package com.miretia.xiaoer_public.mvp.tool;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class Params {

    private Map<String, Object> mySelf;

    /**
     * Wraps the given map itself rather than a copy, so later changes on either side are seen by
     * both.
     */
    public static Params covertFrom(Map<String, Object> params) {
        return new Params(params);
    }

    private Params(Map params) {
        mySelf = params;
    }

    public Params() {
        mySelf = new HashMap<>();
    }

    public Params(String key, Object value) {
        mySelf = new HashMap<>();
        if (value != null) {
            this.add(key, value);
        }
    }

    /**
     * A null value is ignored, so any earlier value for the same key stays. The method returns
     * this, so calls can be chained.
     */
    public Params add(String key, Object value) {
        if (value == null) {
            return this;
        }
        mySelf.put(key, value);
        return this;
    }

    public Map<String, Object> getAll() {
        return mySelf;
    }

    /**
     * The stored value is cast, so a value that is not a String throws ClassCastException.
     */
    public String getString(String key) {
        return (String) mySelf.get(key);
    }

    public Integer getInteger(String key) {
        return (Integer) mySelf.get(key);
    }

    public Object getObject(String key) {
        return mySelf.get(key);
    }

    public String toJson() {
        return JSON.toJSONString(mySelf);
    }

    public RequestBody toRequestBody() {
        FormBody.Builder builder = new FormBody.Builder();
        if (mySelf != null) {
            for (Map.Entry<String, Object> entry : mySelf.entrySet()) {
                // Each value is sent as its String.valueOf text, so 5 becomes "5" and true becomes
                // "true".
                builder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build();
    }

}
