package com.netease.nim.demo.event;

import com.netease.nim.uikit.DemoCache;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;

/**
 * Online-state text under a contact's name. Only this client's own state is known here, so
 * other accounts show none.
 */
public class DemoOnlineStateContentProvider implements OnlineStateContentProvider {

    @Override
    public String getSimpleDisplay(String account) {
        if (account != null && account.equals(DemoCache.getAccount()) && OnlineStateEventManager.isOnline()) {
            return "在线";
        }
        return "";
    }
}
