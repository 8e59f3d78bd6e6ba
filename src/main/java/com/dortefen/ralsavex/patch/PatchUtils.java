package com.dortefen.ralsavex.patch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.List;
import java.util.zip.ZipFile;

/**
 * Helpers for PatchInstaller: the app's own ApplicationInfo, the check that every jar to inject is a
 * readable zip holding classes.dex, and removal of leftovers from the patch folder.
 */
final class PatchUtils {
    /** Whether PatchInstaller records the outcome of a start in PatchPreferences. */
    static boolean recordState = true;

    private PatchUtils() {
    }

    /** The installed APK's ApplicationInfo, or null when the package manager cannot give it. */
    static ApplicationInfo loadApplicationInfo(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    /** True only when every file opens as a zip with a classes.dex entry; an empty list passes. */
    static boolean verifyPatchFiles(List<File> files) {
        for (File file : files) {
            ZipFile zip = null;
            try {
                zip = new ZipFile(file);
                if (zip.getEntry("classes.dex") == null) {
                    return false;
                }
            } catch (Exception e) {
                return false;
            } finally {
                if (zip != null) {
                    try {
                        zip.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return true;
    }

    /**
     * Deletes every plain file in the patch folder except dalvikhack.jar and patch.jar (partial
     * downloads and old copies). Folders are left alone.
     */
    static void cleanup(Context context) {
        File dir = context.getDir("patchs", Context.MODE_PRIVATE);
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isFile() && !"dalvikhack.jar".equals(name) && !"patch.jar".equals(name)) {
                file.delete();
            }
        }
    }
}
