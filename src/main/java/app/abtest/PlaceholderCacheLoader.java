/*
 * Concrete loader whose parseStream ignores its stream, so loading through it stores nothing.
 */
package app.abtest;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.InputStream;

public class PlaceholderCacheLoader extends BaseCacheLoader<PlaceholderCacheLoader> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void parseStream(InputStream inputStream) {

    }
}
