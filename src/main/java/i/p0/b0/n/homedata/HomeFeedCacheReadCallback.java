/*
 * Parses the home feed cache text into a LemonHomeFeedVo with Gson and passes it to the stored
 * IResult; null or empty text passes null. Unlike the page-index and diamond-label readers, it
 * neither marks the value as cached nor publishes it to shared live data. What happens to the
 * value is left entirely to the receiving callback.
 */
package i.p0.b0.n.homedata;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.ZZFileStorage;
import com.ralsavex.home.lemon.vo.feed.LemonHomeFeedVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.util.interf.IResult;

import java.io.File;

public final class HomeFeedCacheReadCallback implements ZZFileStorage.FileStorageReadCallback {
    public final IResult result;

    public HomeFeedCacheReadCallback(IResult iResult) {
        this.result = iResult;
    }

    @Override
    public void fileReadCompleted(String str, File file) {
        Object obj;
        IResult iResult = this.result;
        // Robust hot-patch hook: skip the body when a patch handled the call
        if (!PatchProxy.proxy(new Object[]{iResult, str, file}, null, FeedTabUrls.changeQuickRedirect, true, 41724, new Class[]{IResult.class, String.class, File.class}, Void.TYPE).isSupported) {
            if (UtilExport.STRING.isNullOrEmpty(str, true)) {
                obj = null;
            } else {
                obj = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(str, LemonHomeFeedVo.class);
            }
            iResult.onComplete((LemonHomeFeedVo) obj);
        }
    }
}
