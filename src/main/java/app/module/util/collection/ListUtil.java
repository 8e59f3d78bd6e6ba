package app.module.util.collection;

import com.ralsavex.util.interf.CollectionUtil;

import app.util.impl.UtilRegistry;

/**
 * Access to the app's collection helpers (isEmpty, size, get ...) under the name the area pages use.
 */
public final class ListUtil {

    private ListUtil() {
    }

    public static CollectionUtil get() {
        return UtilRegistry.getCollectionUtil();
    }
}
