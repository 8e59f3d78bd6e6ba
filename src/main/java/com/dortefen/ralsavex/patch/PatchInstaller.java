/*
 * Installs a bundled dalvikhack.jar and an optional patch.jar into the app's class loader once per
 * process. installPatch compares the APK's last-modified time and CRC with values kept in
 * PatchPreferences; a mismatch clears the stored patch state, deletes both jars and disables the
 * patch. It then makes sure dalvikhack.jar is present, copying it from assets when needed, and
 * either hands it to LexLoader or verifies the jars and calls installDexes. installDexes picks a
 * DexInjector class by SDK level, and those classes use findField, findMethod and
 * appendToArrayField to reach the loader's path list.
 */
package com.dortefen.ralsavex.patch;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 热补丁安装器
 */
public final class PatchInstaller {
    /**
     * Set to true before any work is tried, so a failed install is not retried in the same
     * process; it is read and written only under the class lock in installPatch.
     */
    private static Boolean installed = false;

    /**
     * Installing dalvikhack.jar and patch.jar
     *
     * @param context the context of current App
     */
    public static void installPatch(Context context) {
        // Locking on the class makes the check and set of installed atomic across threads, so only
        // the first call with a non-null context proceeds.
        synchronized (PatchInstaller.class) {
            if (!installed && context != null) {
                installed = true;
                try {
                    ApplicationInfo ai = PatchUtils.loadApplicationInfo(context);
                    // Falls back to getPackageCodePath when PatchUtils.loadApplicationInfo returns
                    // null; either way the APK's timestamp and CRC identify the installed build.
                    File apkFile = (ai != null) ? new File(ai.sourceDir) : new File(context.getPackageCodePath());
                    long lastModify = apkFile.lastModified();
                    // -1 is the default passed to getLong for the timestamp key, so a real -1 is
                    // shifted to -2 to keep it from matching an unset preference.
                    if (lastModify == -1L) {
                        lastModify -= 1L;
                    }
                    File dalvikHacksFile = new File(context.getDir("patchs", Context.MODE_PRIVATE), "dalvikhack.jar");
                    File patchFile = new File(context.getDir("patchs", Context.MODE_PRIVATE), "patch.jar");
                    SharedPreferences preferences = PatchPreferences.get(context);
                    long crc = CrcUtil.compute(apkFile);
                    boolean enabled;
                    boolean appVersionMatch = false;
                    // Both the stored timestamp and CRC must equal the APK's; example: an APK with
                    // the same timestamp but a new CRC takes the else branch and wipes the patch.
                    if (preferences.getLong("timestamp", -1L) == lastModify && preferences.getLong("crc", -1L) == crc) {
                        appVersionMatch = true;
                        // Without a stored flag the patch counts as enabled.
                        enabled = preferences.getBoolean("p_version_enable", true);
                    } else {
                        // The patch version keys belong to the previous build, so they are dropped
                        // before the files are deleted.
                        preferences.edit().remove("p_version").remove("p_version_enable").apply();
                        if (patchFile.exists()) {
                            if (patchFile.isFile()) {
                                patchFile.delete();
                            } else if (patchFile.isDirectory()) {
                                deleteRecursively(patchFile);
                            }
                        }
                        if (dalvikHacksFile.exists()) {
                            if (dalvikHacksFile.isFile()) {
                                dalvikHacksFile.delete();
                            } else if (dalvikHacksFile.isDirectory()) {
                                deleteRecursively(dalvikHacksFile);
                            }
                        }
                        if (PatchUtils.recordState) {
                            // Passes the new build's timestamp and CRC with state code 4 to
                            // PatchPreferences.saveState, only when PatchUtils.recordState is set.
                            int result = 4;
                            PatchPreferences.saveState(context, lastModify, crc, result);
                        }
                        enabled = false;
                    }
                    boolean copyResult;
                    // An existing file whose CRC differs from the constant is overwritten from
                    // assets; a missing file, or a directory in its place, is always copied.
                    if (dalvikHacksFile.exists() && dalvikHacksFile.isFile()) {
                        if (2943713820L != CrcUtil.compute(dalvikHacksFile)) {
                            copyResult = copyDalvikHackAsset(context, dalvikHacksFile);
                        } else {
                            copyResult = true;
                        }
                    } else {
                        copyResult = copyDalvikHackAsset(context, dalvikHacksFile);
                    }
                    // The process exits when dalvikhack.jar cannot be put in place, because every
                    // later step needs that file.
                    if (!copyResult) {
                        System.exit(-1);
                    }
                    List<File> zipFiles = new ArrayList(2);
                    if (dalvikHacksFile.exists() && dalvikHacksFile.isFile()) {
                        zipFiles.add(dalvikHacksFile);
                        // When dalvik.system.LexClassLoader can be loaded, dalvikhack.jar goes
                        // through LexLoader instead and patch.jar is never added.
                        if (isLexClassLoaderAvailable()) {
                            LexLoader.load(context, dalvikHacksFile.getAbsolutePath(), "com.dortefen.ralsavex.hackdex.Hack", "dalvikhack.lex");
                            PatchUtils.cleanup(context);
                            return;
                        }

                        // patch.jar is added only if it is a regular file, the APK matched its
                        // stored build, the patch is enabled, PatchPreferences.verify accepts it
                        // and its CRC equals the stored p_crc.
                        if (patchFile.exists() && patchFile.isFile() && appVersionMatch && enabled && PatchPreferences.verify(patchFile)) {// if patch is enable
                            long patchCrc = CrcUtil.compute(patchFile);
                            if (preferences.getLong("p_crc", -1L) == patchCrc) {
                                zipFiles.add(patchFile);
                            }
                        }
                        // On failed verification both jars are deleted, so the next process starts
                        // again from a fresh asset copy.
                        if (PatchUtils.verifyPatchFiles(zipFiles)) {
                            installDexes(context.getClassLoader(), context.getDir("dex", Context.MODE_PRIVATE), zipFiles);
                            PatchUtils.cleanup(context);
                        } else {
                            if (patchFile.exists()) {
                                if (patchFile.isFile()) {
                                    patchFile.delete();
                                } else if (patchFile.isDirectory()) {
                                    deleteRecursively(patchFile);
                                }
                            }
                            if (dalvikHacksFile.exists()) {
                                if (dalvikHacksFile.isFile()) {
                                    dalvikHacksFile.delete();
                                } else if (dalvikHacksFile.isDirectory()) {
                                    deleteRecursively(dalvikHacksFile);
                                }
                            }
                            throw new RuntimeException("InjectPatch failed invalid Zip Files");
                        }
                    } else {
                        throw new RuntimeException("InjectPatch failed dalvikhack.jar null");
                    }
                } catch (Exception e_) {
                    // Every exception here, including the RuntimeExceptions thrown above, surfaces
                    // as a RuntimeException with this fixed message, without the original
                    // attached.
                    throw new RuntimeException("InjectPatch failed");
                }
            }
        }
    }

    /**
     * @param loader   the ClassLoader
     * @param optimizedDirectory the directory for optimized dex files
     * @param zipFiles the zip files : the target dex files , the module may be contains the other dex files
     * @throws IOException
     * @throws IllegalAccessException
     * @throws NoSuchFieldException
     * @throws NoSuchMethodException
     * @throws InvocationTargetException
     */
    public static void installDexes(ClassLoader loader, File optimizedDirectory, List<File> zipFiles) throws IOException,
            IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        // Picks an injector by SDK level; example: SDK 21 is below 23 but at least 19, so
        // DexInjectorV19 runs. An empty list does nothing.
        if (!zipFiles.isEmpty()) {
            if (Build.VERSION.SDK_INT >= 23) {
                DexInjectorV23.injectPathElements(loader, zipFiles, optimizedDirectory);
            } else if (Build.VERSION.SDK_INT >= 19) {
                DexInjectorV19.injectDexElements(loader, zipFiles, optimizedDirectory);
            } else if (Build.VERSION.SDK_INT >= 14) {
                DexInjectorV14.injectDexElements(loader, zipFiles, optimizedDirectory);
            } else {
                DexInjectorLegacy.injectDexElements(loader, zipFiles);
            }
        }
    }

    /**
     * Deletes a directory tree depth first, emptying each subdirectory before deleting it; a plain
     * file passed in is left untouched, so callers delete files themselves.
     */
    private static void deleteRecursively(File f) {
        if (f.isDirectory()) {
            if (f.listFiles().length == 0) {
                f.delete();
            } else {
                File[] files = f.listFiles();
                int length = f.listFiles().length;
                for (int i = 0; i < length; i++) {
                    if (files[i].isDirectory()) {
                        deleteRecursively(files[i]);
                    } else {
                        files[i].delete();
                    }
                }
                // the directory itself is empty now
                f.delete();
            }
        }
    }

    /**
     * Copies the dalvikhack.jar asset over target in 2048-byte chunks, returning true only after
     * the whole stream is written and flushed; any exception, including a missing asset, yields
     * false.
     */
    public static boolean copyDalvikHackAsset(Context context, File target) {
        InputStream in = null;
        FileOutputStream out = null;
        boolean b = false;
        try {
            // A directory at the target path would make FileOutputStream fail, so it is removed
            // first.
            if (target.exists() && target.isDirectory()) {
                deleteRecursively(target);
            }
            in = context.getAssets().open("dalvikhack.jar");
            out = new FileOutputStream(target, false);
            byte[] buffer = new byte[2048];
            while (true) {
                int len = in.read(buffer);
                if (len != -1) {
                    out.write(buffer, 0, len);
                } else {
                    out.flush();
                    b = true;
                    return b;
                }
            }
        } catch (Exception e) {
            return false;
        } finally {
            // Both streams are closed here on every path, including the return from inside the
            // loop.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Availability is judged only by whether the class can be loaded by name.
     */
    private static boolean isLexClassLoaderAvailable() {
        try {
            Class.forName("dalvik.system.LexClassLoader");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Searches the runtime class and then each superclass for a declared field, so private fields
     * of framework base classes, such as the loader's pathList, are found; the first match is made
     * accessible and returned.
     */
    public static Field findField(Object instance, String name) throws NoSuchFieldException {
        Class clazz = instance.getClass();
        while (clazz != null) {
            try {
                Field e = clazz.getDeclaredField(name);
                if (!e.isAccessible()) {
                    e.setAccessible(true);
                }
                return e;
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            }
        }
        throw new NoSuchFieldException("Field " + name + " not found in " + instance.getClass());
    }

    /**
     * Walks the hierarchy like findField, but getDeclaredMethod needs the exact parameter types,
     * so a subtype such as ArrayList in place of List does not match.
     */
    static Method findMethod(Object instance, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        Class clazz = instance.getClass();
        while (clazz != null) {
            try {
                Method e = clazz.getDeclaredMethod(name, parameterTypes);
                if (!e.isAccessible()) {
                    e.setAccessible(true);
                }
                return e;
            } catch (NoSuchMethodException e) {
                clazz = clazz.getSuperclass();
            }
        }
        throw new NoSuchMethodException("Method " + name + " with parameters " + Arrays.asList(parameterTypes) + " not found in " + instance.getClass());
    }

    /**
     * The added elements go to the front, not the end: example, an original of 2 and added of 3
     * give a 5-element array with the added ones at indices 0-2 and the originals at 3-4.
     */
    static void appendToArrayField(Object obj, String fieldName, Object[] added) throws IllegalAccessException, NoSuchFieldException {
        Field jlrField = findField(obj, fieldName);
        Object[] original = ((Object[]) jlrField.get(obj));
        // The new array keeps the field's runtime component type, so set() accepts it for a typed
        // field such as dexElements.
        Object[] combined = ((Object[]) Array.newInstance(original.getClass().getComponentType(), original.length + added.length));
        System.arraycopy(original, 0, combined, added.length, original.length);
        System.arraycopy(added, 0, combined, 0, added.length);
        jlrField.set(obj, combined);
    }
}
