/*
 * Common error and cancel callbacks, each told which ShareType they concern.
 */
package com.miretia.xiaoer_public.function_package.user.share_party;

public interface ResultListener {
    void onError(ShareType type);
    void onCancel(ShareType type);
}
