/*
 * Prepends extra dex archives to a class loader's path list by reflection on SDK 23 and later,
 * where PatchInstaller.installDexes sends them. The path list's makePathElements(List, File, List)
 * builds the elements and collects IOExceptions into a list. The elements go ahead of the existing
 * dexElements via PatchInstaller.appendToArrayField, and collected exceptions, if any, are merged
 * into dexElementsSuppressedExceptions.
 */
package com.dortefen.ralsavex.patch;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * 向pathList的dexElements中添加Dex
 */
final class DexInjectorV23 {
    /**
     * The given list is copied into a fresh ArrayList before the reflective call, so the caller's
     * own list object is not the one passed to the path list.
     */
    static void injectPathElements(ClassLoader loader, List<File> additionalDexs, File optimizedDexOutputPath) throws IllegalAccessException,
            NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Object dexPathListObj = PatchInstaller.findField(loader, "pathList").get(loader);
        ArrayList suppressedExceptions = new ArrayList();
        PatchInstaller
                .appendToArrayField(dexPathListObj, "dexElements", callMakePathElements(dexPathListObj, new ArrayList<File>(
                        additionalDexs), optimizedDexOutputPath, suppressedExceptions));
        // This uses the same merge as DexInjectorV19: new exceptions first, then the path list's
        // existing ones, or only the new ones when the field is null.
        if (suppressedExceptions.size() > 0) {
            Field suppressedExceptionsField = PatchInstaller.findField(dexPathListObj, "dexElementsSuppressedExceptions");
            IOException[] existing = ((IOException[]) suppressedExceptionsField.get(dexPathListObj));
            // Named with a suffix because suppressedExceptions already holds the list collected
            // from makePathElements; this is the array written back to the field.
            IOException[] suppressedExceptions1;
            if (existing == null) {
                suppressedExceptions1 = (IOException[]) suppressedExceptions.toArray(new IOException[suppressedExceptions.size()]);
            } else {
                suppressedExceptions1 = new IOException[suppressedExceptions.size() + existing.length];
                suppressedExceptions.toArray(suppressedExceptions1);
                System.arraycopy(existing, 0, suppressedExceptions1, suppressedExceptions.size(), existing.length);
            }
            suppressedExceptionsField.set(dexPathListObj, suppressedExceptions1);
        }
    }

    /**
     * Parameter types are declared as List rather than ArrayList, so findMethod matches
     * makePathElements only with that signature; the ArrayList arguments still fit at invoke time.
     */
    private static Object[] callMakePathElements(Object dexPathListObj, ArrayList<File> additionalDexFiles, File optimizedDir, ArrayList<IOException> suppressedExceptions)
            throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return (Object[]) PatchInstaller.findMethod(dexPathListObj, "makePathElements", new Class[]{
                List.class, File.class, List.class}).invoke(dexPathListObj, new Object[]{
                additionalDexFiles, optimizedDir, suppressedExceptions});
    }
}
