/*
 * Generic callback: takes one object and may return one.
 */
package com.netease.nim.uikit.interaction.callproject.base;

public interface ResultBack {
    public Object result(Object object);
}
