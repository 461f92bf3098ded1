// Stand-in for the desugar runtime's ThrowableExtension (Android's D8 backport helper, not served): prints
// the stack trace as Throwable.printStackTrace does.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
