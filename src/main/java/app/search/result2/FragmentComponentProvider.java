/*
 * Abstract lookup that returns a tab fragment's FragmentBinder component by its class.
 */
package app.search.result2;

import com.meituan.robust.ChangeQuickRedirect;

import search.result.core.FragmentBinder;

public abstract class FragmentComponentProvider {

    public static ChangeQuickRedirect changeQuickRedirect;

    public abstract <T extends FragmentBinder> T get(Class<T> clazz);
}
