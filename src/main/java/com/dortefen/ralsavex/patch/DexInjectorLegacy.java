package com.dortefen.ralsavex.patch;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.zip.ZipFile;

import dalvik.system.DexFile;

/**
 * 向API 14以下的PathClassLoader中添加Dex：its mPaths, mFiles, mZips and mDexs arrays get the
 * given jars in front of the APK's own entries.
 */
final class DexInjectorLegacy {
    private DexInjectorLegacy() {
    }

    static void injectDexElements(ClassLoader loader, List<File> additionalDexList)
            throws IllegalAccessException, NoSuchFieldException, IOException {
        int size = additionalDexList.size();
        Field pathField = PatchInstaller.findField(loader, "path");
        StringBuilder path = new StringBuilder((String) pathField.get(loader));
        String[] extraPaths = new String[size];
        File[] extraFiles = new File[size];
        ZipFile[] extraZips = new ZipFile[size];
        DexFile[] extraDexs = new DexFile[size];
        for (int i = 0; i < size; i++) {
            File file = additionalDexList.get(i);
            String entryPath = file.getAbsolutePath();
            path.append(':').append(entryPath);
            extraPaths[i] = entryPath;
            extraFiles[i] = file;
            extraZips[i] = new ZipFile(file);
            // the optimized dex is written next to its jar
            extraDexs[i] = DexFile.loadDex(entryPath, entryPath + ".dex", 0);
        }
        pathField.set(loader, path.toString());
        PatchInstaller.appendToArrayField(loader, "mPaths", extraPaths);
        PatchInstaller.appendToArrayField(loader, "mFiles", extraFiles);
        PatchInstaller.appendToArrayField(loader, "mZips", extraZips);
        PatchInstaller.appendToArrayField(loader, "mDexs", extraDexs);
    }
}
