/*
 * Prepends extra dex archives to a class loader's path list by reflection: the loader's pathList
 * object is read, its makeDexElements(ArrayList, File) method builds elements for the files, and
 * PatchInstaller.appendToArrayField puts them ahead of the existing dexElements.
 */
package com.dortefen.ralsavex.patch;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * 向pathList的dexElements中添加Dex
 */
final class DexInjectorV14 {
    static void injectDexElements(ClassLoader loader, List<File> additionalDexList, File optimizedDir) throws IllegalAccessException,
            NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Object dexPathListObj = PatchInstaller.findField(loader, "pathList").get(loader);
        // makeDexElements is looked up with an ArrayList parameter type, so the incoming List is
        // copied into one.
        ArrayList additionalDexFiles = new ArrayList(additionalDexList);
        PatchInstaller
                .appendToArrayField(dexPathListObj, "dexElements",
                        callMakeDexElements(dexPathListObj, additionalDexFiles, optimizedDir));
    }

    private static Object[] callMakeDexElements(Object dexPathListObj, ArrayList<File> additionalDexList, File optimizedDir)
            throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return (Object[]) PatchInstaller.findMethod(dexPathListObj, "makeDexElements", new Class[]{
            ArrayList.class, File.class}).invoke(dexPathListObj, new Object[]{additionalDexList,
                optimizedDir});
    }
}
