// Stand-in for com.google.a.a.a.a.a.a_2, the shrunk name of the desugar runtime's ThrowableExtension
// that the code calls as a(e): prints the stack trace.
package com.google.a.a.a.a.a;

public final class a_2 {
    public static void a(Throwable throwable) {
        throwable.printStackTrace();
    }
}
