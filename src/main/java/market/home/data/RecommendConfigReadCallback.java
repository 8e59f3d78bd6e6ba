/*
 * Turns the text of a cached recommend-config file into a RecommendConfigVo and hands it to the
 * stored IResult. Blank content gives null, and any other text is parsed with the app's Gson
 * utility. The File parameter plays no part.
 */
package market.home.data;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.interf.IResult;
import com.ralsavex.module.market.business.home.vo.RecommendConfigVo;
import com.ralsavex.storagelibrary.file.ZZFileStorage;

import app.util2.AppResources.UtilRegistry;

import java.io.File;

public class RecommendConfigReadCallback implements ZZFileStorage.FileStorageReadCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final IResult callback;

    public RecommendConfigReadCallback(IResult callback) {
        this.callback = callback;
    }

    @Override
    public void fileReadCompleted(String content, File file) {
        if (PatchProxy.proxy(new Object[]{content, file}, this, changeQuickRedirect, false, 65529,
                new Class[]{String.class, File.class}, Void.TYPE).isSupported) {
            return;
        }
        // Parsing is skipped for empty content, so callers must handle a null config as the
        // no-cache case.
        RecommendConfigVo data = UtilRegistry.getStringUtil().isNullOrEmpty(content, true) ? null :
                UtilRegistry.getGsonUtil().fromJson(content, RecommendConfigVo.class);
        // One onComplete call per completed read, carrying either null or the parsed config.
        callback.onComplete(data);
    }
}
