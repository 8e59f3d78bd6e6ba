/*
 * Concrete loader whose parseStream ignores its stream, so a load through it stores nothing.
 */
package app.abtest;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.InputStream;

public class FileCacheLoader extends BaseCacheLoader<FileCacheLoader> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void parseStream(InputStream inputStream) {
    }
}
