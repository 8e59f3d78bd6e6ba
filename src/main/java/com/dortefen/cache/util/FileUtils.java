package com.dortefen.cache.util;

import java.io.File;

/**
 * File name and file checks for the cache and sticker code.
 */
public class FileUtils {

    /** Size in bytes of the file at path, 0 when it does not exist. */
    public static long getFileSize(String path) {
        if (path == null) {
            return 0;
        }
        File file = new File(path);
        return file.isFile() ? file.length() : 0;
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    /** True for an http or https address. */
    public static boolean isHttpFileName(String name) {
        return name != null && (name.startsWith("http://") || name.startsWith("https://"));
    }

    /**
     * The extension of the file a path or URL names, without the dot and without any query; "" when
     * there is none.
     */
    public static String getFileExtension(String path) {
        if (path == null) {
            return "";
        }
        String name = path;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    /** The file name without folders and extension: "a/b/sticker.png" gives "sticker". */
    public static String getFileRawName(String path) {
        if (path == null) {
            return null;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.indexOf('.');
        return dot >= 0 ? name.substring(0, dot) : name;
    }

    /** The id an "@id" reference names: the raw name with the leading '@' removed. */
    public static String getFileNameA(String reference) {
        if (reference == null) {
            return null;
        }
        String name = reference.startsWith("@") ? reference.substring(1) : reference;
        return getFileRawName(name);
    }
}
