/*
 * Converts the text read from the bottom-tab cache file into a LemonBottomTabVo with Gson and
 * hands it to the stored IResult. Null or empty text, as judged by isNullOrEmpty(str, true), skips
 * parsing and yields null. On the unpatched path the callback is invoked once, possibly with null.
 */
package i.p0.b0.n.homedata;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.ZZFileStorage;
import com.ralsavex.home.lemon.vo.feedtab.LemonBottomTabVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.util.interf.IResult;

import java.io.File;

public final class BottomTabCacheReadCallback implements ZZFileStorage.FileStorageReadCallback {
    public final IResult result;

    public BottomTabCacheReadCallback(IResult iResult) {
        this.result = iResult;
    }

    @Override
    public void fileReadCompleted(String str, File file) {
        Object obj;
        IResult iResult = this.result;
        // Robust hot-patch hook: skip the body when a patch handled the call
        if (!PatchProxy.proxy(new Object[]{iResult, str, file}, null, BottomTabCache.changeQuickRedirect, true, 41774, new Class[]{IResult.class, String.class, File.class}, Void.TYPE).isSupported) {
            if (UtilExport.STRING.isNullOrEmpty(str, true)) {
                obj = null;
            } else {
                obj = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(str, LemonBottomTabVo.class);
            }
            // The parsed Object is cast to the tab type for the consumer; a null result passes
            // through the cast unchanged.
            iResult.onComplete((LemonBottomTabVo) obj);
        }
    }
}
