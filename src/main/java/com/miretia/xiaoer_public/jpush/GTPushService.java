/*
 * Empty subclass of the com.igexin.sdk PushService that adds no behaviour of its own.
 */
package com.miretia.xiaoer_public.jpush;

import com.igexin.sdk.PushService;

public class GTPushService extends PushService {
    public GTPushService() {
    }
}
