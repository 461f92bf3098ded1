/*
 * Receives a login result as a ShareType plus a user data map, alongside the inherited error and
 * cancel callbacks.
 */
package com.miretia.xiaoer_public.function_package.user.share_party;

import java.util.Map;

public interface LoginResultListener extends ResultListener{
    void onResult(ShareType type, Map<String, Object> userData);
}
