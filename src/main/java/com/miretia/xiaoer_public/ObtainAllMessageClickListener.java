/*
 * Declares a callback that returns an arbitrary object when the caller asks for data.
 */
package com.miretia.xiaoer_public;

public interface ObtainAllMessageClickListener {
    public Object obtain();
}
