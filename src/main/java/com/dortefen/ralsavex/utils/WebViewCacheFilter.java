/*
 * Accepts only names beginning with "webview". getWebViewCacheSize uses it to pick which files to
 * delete from the database directory.
 */
package com.dortefen.ralsavex.utils;

import java.io.File;
import java.io.FilenameFilter;

class WebViewCacheFilter implements FilenameFilter {
    final CacheCleaner cleaner;

    WebViewCacheFilter(CacheCleaner cleaner){
        this.cleaner=cleaner;
    }
    @Override
    public boolean accept(File dir, String filename) {
        return filename != null && filename.startsWith("webview");
    }
}
