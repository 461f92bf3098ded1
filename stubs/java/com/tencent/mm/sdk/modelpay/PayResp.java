// Stand-in for the legacy WeChat SDK's PayResp: the answer to a payment; the stand-in's is always cancelled.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    @Override
    public int getType() {
        return 5;
    }
}
