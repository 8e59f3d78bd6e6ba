package com.dortefen.ralsavex.shadows;

import android.content.Context;
import com.facebook.soloader.SoFileLoader;
import com.facebook.soloader.SoLoader;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for SoLoader's native library loading (listed in robolectric.properties): a JVM has no app library
 * folder (nativeLibraryDir) and loads no Android .so, so init sets up no library sources and loadLibrary loads
 * nothing; a native method that is then called still fails as unlinked.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags, SoFileLoader soFileLoader) {
    }

    @Implementation
    protected static void init(Context context, boolean nativeExopackage) {
    }

    @Implementation
    protected static boolean loadLibrary(String shortName, int loadFlags) {
        return false;
    }
}
