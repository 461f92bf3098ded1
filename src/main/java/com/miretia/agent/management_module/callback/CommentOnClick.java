/*
 * Callback that receives the clicked view and that row's map data.
 */
package com.miretia.agent.management_module.callback;

import android.view.View;

import java.util.Map;

public interface CommentOnClick {
    void moreBtn(View view, Map<String, Object> map);
}
