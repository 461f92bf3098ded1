// Stand-in for the legacy WeChat SDK's BaseReq.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
