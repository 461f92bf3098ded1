/*
 * Declares a callback that hands one arbitrary data object to its implementer.
 */
package com.miretia.xiaoer_public;

public interface AllReplyClicklistener {
    /**发送数据*/
    public void reply(Object Data);


}
