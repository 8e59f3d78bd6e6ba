/*
 * Parses cached home page index text with Gson. A non-null index is flagged as cached and set as a
 * success on HomeLiveData's home-index data. The stored IResult is then called with the index or
 * with null. Observers therefore see the cached index before the callback runs.
 */
package i.p0.b0.n.homedata;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.ZZFileStorage;
import com.ralsavex.home.lemon.vo.LemonHomePageIndexVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.util.interf.IResult;

import java.io.File;

import app.home.UiResult;

public final class HomePageIndexCacheReadCallback implements ZZFileStorage.FileStorageReadCallback {
    public final IResult result;

    public HomePageIndexCacheReadCallback(IResult iResult) {
        this.result = iResult;
    }

    @Override
    public void fileReadCompleted(String str, File file) {
        Object obj;
        IResult iResult = this.result;
        // Robust hot-patch hook: skip the body when a patch handled the call
        if (!PatchProxy.proxy(new Object[]{iResult, str, file}, null, HomeLiveData.changeQuickRedirect, true, 41746, new Class[]{IResult.class, String.class, File.class}, Void.TYPE).isSupported) {
            // Null or empty text, as judged by isNullOrEmpty with its true flag, skips parsing, so
            // nothing is published and the callback gets null.
            if (UtilExport.STRING.isNullOrEmpty(str, true)) {
                obj = null;
            } else {
                obj = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(str, LemonHomePageIndexVo.class);
            }
            LemonHomePageIndexVo lemonHomePageIndexVo = (LemonHomePageIndexVo) obj;
            if (lemonHomePageIndexVo != null) {
                // The flag is set before setValue, so observers receive the index already marked
                // as cached.
                lemonHomePageIndexVo.setCache(true);
                HomeLiveData.homeIndexLiveData.setValue(new UiResult.SuccessResult<>(lemonHomePageIndexVo));
            }
            iResult.onComplete(lemonHomePageIndexVo);
        }
    }
}
