package app.util;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Picks the WebView cache files kept beside the app's databases: any name starting with
 * "webview" (case-sensitive).
 */
public class CacheFileFilter implements FilenameFilter {
    public final CacheCleaner cleaner;

    public CacheFileFilter(CacheCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public boolean accept(File dir, String filename) {
        return filename != null && filename.startsWith("webview");
    }
}
