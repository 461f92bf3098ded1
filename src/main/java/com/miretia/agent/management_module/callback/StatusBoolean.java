/*
 * Callback that reports a single true-or-false outcome.
 */
package com.miretia.agent.management_module.callback;

public interface StatusBoolean {
    void result(boolean status);
}
