package shared.app.util.export;

import com.ralsavex.util.interf.AppUtil;
import com.ralsavex.util.interf.CollectionUtil;
import com.ralsavex.util.interf.FileUtil;
import com.ralsavex.util.interf.StringUtil;
import com.ralsavex.util.interf.UriUtil;

import app.util.impl.UtilRegistry;

/**
 * The app's utilities as registered in UtilRegistry, under short names.
 */
public final class UtilProvider {

    private UtilProvider() {
    }

    public static StringUtil string() {
        return UtilRegistry.getStringUtil();
    }

    public static UriUtil uri() {
        return UtilRegistry.getUriUtil();
    }

    public static CollectionUtil collection() {
        return UtilRegistry.getCollectionUtil();
    }

    public static AppUtil app() {
        return UtilRegistry.getAppUtil();
    }

    public static FileUtil file() {
        return UtilRegistry.getFileUtil();
    }
}
