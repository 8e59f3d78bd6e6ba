package com.dortefen.ralsavex.patch;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Constructor;

/**
 * Loads a jar through dalvik.system.LexClassLoader, the class loader of systems that run .lex files
 * instead of dex (PatchInstaller checks that it exists first), and loads one class from it so the
 * jar is in use from then on. The optimized output goes to the app's "dex" folder; lexName is the
 * name the caller gives that output, which the loader chooses itself, so it is not used here.
 */
final class LexLoader {
    private LexLoader() {
    }

    static void load(Context context, String jarPath, String className, String lexName) throws Exception {
        File optimizedDir = context.getDir("dex", Context.MODE_PRIVATE);
        Class<?> loaderClass = Class.forName("dalvik.system.LexClassLoader");
        Constructor<?> constructor = loaderClass.getConstructor(String.class, String.class, String.class, ClassLoader.class);
        ClassLoader lexLoader = (ClassLoader) constructor.newInstance(jarPath, optimizedDir.getAbsolutePath(),
                context.getApplicationInfo().nativeLibraryDir, context.getClassLoader());
        lexLoader.loadClass(className);
    }
}
