package com.miretia.xiaoer_public

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Tests share one JVM and one backend stand-in. Before Robolectric sets up a test's application (and clears the main
 * looper), the requests of the test before it are let finish, so that their late answers land in the looper that is
 * cleared, not in the next test's application.
 */
class SettleBetweenTests : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val end = System.currentTimeMillis() + 5000
        var quiet = 0
        while (quiet < 3 && System.currentTimeMillis() < end) {
            val answering = Thread.getAllStackTraces().any { (thread, stack) ->
                thread.name == "backend-stand-in" && stack.any { it.className == "stubserver.BackendStandIn" && it.methodName == "handle" }
            }
            quiet = if (answering) 0 else quiet + 1
            Thread.sleep(50)
        }
    }
}
