/*
 * Shares one Gson instance for JSON parsing that logs and returns null on failure, and deletes
 * directory trees bottom-up while swallowing any exception. Each method first lets PatchProxy
 * return a hot-patched result instead of running its own body.
 */
package app.log.compress;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.lang.reflect.Type;

import app.log.ZLog;

public class JsonFileUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Gson GSON = new Gson();

    /**
     * Does nothing for null, missing or plain files. Only existing directories are processed:
     * their plain files are deleted and their subdirectories are recursed into.
     */
    public static void deleteRecursively(File file) {
        if (PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 49960, new Class[]{File.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (file != null) {
                if (file.exists() && file.isDirectory()) {
                    String[] list = file.list();
                    if (list != null && list.length > 0) {
                        File[] listFiles = file.listFiles();
                        int length = file.listFiles().length;
                        for (int i = 0; i < length; i++) {
                            if (listFiles[i].isDirectory()) {
                                deleteRecursively(listFiles[i]);
                            } else {
                                listFiles[i].delete();
                            }
                        }
                    } else {
                        // An empty directory is deleted directly.
                        file.delete();
                    }
                    // Once its children are gone, the now-empty directory itself is removed. If it
                    // was already deleted above, listFiles returns null and this step is skipped.
                    if (file.listFiles() != null && file.listFiles().length == 0) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null on malformed JSON or a type mismatch and logs the exception text through ZLog,
     * so callers must null-check rather than catch.
     */
    public static <T> T fromJson(String str, final Type type) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, type}, null, changeQuickRedirect, true, 49956, new Class[]{String.class, Type.class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        try {
            return (T) GSON.fromJson(str, type);
        } catch (Exception e) {
            ZLog.info(e.toString());
            return null;
        }
    }
}
