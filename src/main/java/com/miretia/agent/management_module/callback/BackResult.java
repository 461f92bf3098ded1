/*
 * Callback that adds a string-carrying result to LinkResult's code-only result.
 */
package com.miretia.agent.management_module.callback;

public interface BackResult extends LinkResult {
    void resultString(String string, int requestCode);
}
