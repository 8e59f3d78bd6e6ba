package com.dortefen.ralsavex.tinker;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Puts patch dex files into the app's class loader (a BaseDexClassLoader, API 21 and later): their
 * dex elements are made by the loader's own DexPathList and joined to its dexElements, before the
 * APK's own when the patch must win, so the patched classes are found first.
 */
public final class SystemClassLoaderHelper {

    private static final String TAG = "SystemClassLoaderHelper";

    private SystemClassLoaderHelper() {
    }

    public static void loader(ClassLoader loader, File optimizedDirectory, List<File> dexFiles, boolean patchFirst)
            throws ReflectiveOperationException, IOException {
        if (loader == null || dexFiles == null || dexFiles.isEmpty()) {
            return;
        }
        Object pathList = findField(loader, "pathList").get(loader);
        ArrayList<IOException> suppressed = new ArrayList<>();
        Object[] added = makeDexElements(pathList, new ArrayList<>(dexFiles), optimizedDirectory, suppressed);
        Field dexElementsField = findField(pathList, "dexElements");
        Object[] original = (Object[]) dexElementsField.get(pathList);
        Object[] combined = (Object[]) Array.newInstance(original.getClass().getComponentType(), original.length + added.length);
        if (patchFirst) {
            System.arraycopy(added, 0, combined, 0, added.length);
            System.arraycopy(original, 0, combined, added.length, original.length);
        } else {
            System.arraycopy(original, 0, combined, 0, original.length);
            System.arraycopy(added, 0, combined, original.length, added.length);
        }
        dexElementsField.set(pathList, combined);
        if (!suppressed.isEmpty()) {
            for (IOException e : suppressed) {
                Log.w(TAG, "Exception in makeDexElements", e);
            }
            throw suppressed.get(0);
        }
    }

    /** DexPathList.makePathElements (API 23 and later) or makeDexElements (API 21, 22). */
    private static Object[] makeDexElements(Object pathList, ArrayList<File> files, File optimizedDirectory,
                                            ArrayList<IOException> suppressed) throws ReflectiveOperationException {
        Method method;
        try {
            method = findMethod(pathList, "makePathElements", List.class, File.class, List.class);
        } catch (NoSuchMethodException e) {
            method = findMethod(pathList, "makeDexElements", ArrayList.class, File.class, ArrayList.class);
        }
        return (Object[]) method.invoke(null, files, optimizedDirectory, suppressed);
    }

    private static Field findField(Object instance, String name) throws NoSuchFieldException {
        for (Class<?> clazz = instance.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException("Field " + name + " not found in " + instance.getClass());
    }

    private static Method findMethod(Object instance, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        for (Class<?> clazz = instance.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Method method = clazz.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException("Method " + name + " not found in " + instance.getClass());
    }
}
