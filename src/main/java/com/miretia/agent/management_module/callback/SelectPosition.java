/*
 * Callback that hands back a selected entry as a string-keyed map.
 */
package com.miretia.agent.management_module.callback;

import java.util.Map;

public interface SelectPosition {
    void select(Map<String, Object> map);
}
