/*
 * Callback for an item click, passing its position and any number of string lists.
 */
package com.miretia.agent.management_module.callback;

import java.util.List;

public interface SubmitCallItem {
    void itemClick(int postion, List<String>... arr);
}
