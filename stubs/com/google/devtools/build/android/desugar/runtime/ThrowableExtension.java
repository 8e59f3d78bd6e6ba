// Stand-in for the desugar runtime's ThrowableExtension (com.google.devtools.build.android.desugar.runtime),
// which the Android desugarer injects into a build and no registry serves. On Java 7+ runtimes the
// original simply delegates to the Throwable itself.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
