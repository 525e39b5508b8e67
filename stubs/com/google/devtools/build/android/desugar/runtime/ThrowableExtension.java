// Stand-in for the desugar runtime's ThrowableExtension (injected by D8 in an Android build): prints the stack trace.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
