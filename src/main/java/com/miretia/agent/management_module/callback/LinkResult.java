/*
 * Callback that reports back to its caller with nothing but a request code.
 */
package com.miretia.agent.management_module.callback;

public interface LinkResult {
    /**
     * 请求得到的最终结果
     *
     * @param requestCode
     */
    void result(int requestCode);
}
