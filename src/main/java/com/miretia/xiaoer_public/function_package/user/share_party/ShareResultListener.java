/*
 * Receives a share result as a ShareType, alongside the inherited error and cancel callbacks.
 */
package com.miretia.xiaoer_public.function_package.user.share_party;

public interface ShareResultListener extends ResultListener{
    public void onResult(ShareType shareType);
}
