package lib.util.collection.impl;

import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * Entry point to the shared collection helpers (null-safe item and size look-ups).
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static com.ralsavex.util.interf.CollectionUtil getInstance() {
        return UtilExport.ARRAY;
    }
}
