/*
 * Prepends extra dex archives to a class loader's path list by reflection, using
 * makeDexElements(ArrayList, File, ArrayList), which puts IOExceptions into a list it is given.
 * The elements it returns go in front of the existing dexElements through
 * PatchInstaller.appendToArrayField, and any collected exceptions are then merged into the path
 * list's dexElementsSuppressedExceptions field.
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
final class DexInjectorV19 {
    static void injectDexElements(ClassLoader loader, List<File> additionalDexFiles, File optimizedDir) throws IllegalAccessException,
            NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Object dexPathListObj = PatchInstaller.findField(loader, "pathList").get(loader);
        // Passed to makeDexElements, which adds to it the IOExceptions it collects; the field
        // update below runs only if this list is non-empty.
        ArrayList discards = new ArrayList();
        PatchInstaller
                .appendToArrayField(dexPathListObj, "dexElements", callMakeDexElements(dexPathListObj, new ArrayList<File>(
                        additionalDexFiles), optimizedDir, discards));
        // Collected exceptions go before any the path list already holds. Example: 1 new and 2
        // existing give an array of 3, with the new one at index 0.
        if (discards.size() > 0) {
            Field suppressedExceptionsField = PatchInstaller.findField(dexPathListObj, "dexElementsSuppressedExceptions");
            IOException[] existing = ((IOException[]) suppressedExceptionsField.get(dexPathListObj));
            IOException[] suppressedExceptions;
            // A null field means there are no earlier exceptions, so the new ones become the whole
            // array.
            if (existing == null) {
                suppressedExceptions = (IOException[]) discards.toArray(new IOException[discards.size()]);
            } else {
                suppressedExceptions = new IOException[discards.size() + existing.length];
                discards.toArray(suppressedExceptions);
                System.arraycopy(existing, 0, suppressedExceptions, discards.size(), existing.length);
            }
            suppressedExceptionsField.set(dexPathListObj, suppressedExceptions);
        }
    }

    /**
     * Lookup needs the exact parameter types ArrayList, File, ArrayList; a path list with a
     * different signature makes PatchInstaller.findMethod throw NoSuchMethodException.
     */
    private static Object[] callMakeDexElements(Object dexPathListObj, ArrayList<File> additionalDexFiles, File optimizedDir, ArrayList<IOException> discards)
            throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return (Object[]) PatchInstaller.findMethod(dexPathListObj, "makeDexElements", new Class[]{
            ArrayList.class, File.class, ArrayList.class}).invoke(dexPathListObj, new Object[]{
                    additionalDexFiles, optimizedDir, discards});
    }
}
