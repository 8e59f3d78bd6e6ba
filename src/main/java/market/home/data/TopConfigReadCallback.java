/*
 * Turns the text of a cached top-config file into a MarketTopConfigVo and passes it to the stored
 * IResult. Null or empty text produces null, and anything else goes through the app's Gson
 * utility. The file argument is ignored.
 */
package market.home.data;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.market.business.home.vo.MarketTopConfigVo;
import com.ralsavex.storagelibrary.file.ZZFileStorage;
import com.ralsavex.util.interf.IResult;

import app.util2.AppResources.UtilRegistry;

import java.io.File;

public class TopConfigReadCallback implements ZZFileStorage.FileStorageReadCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final IResult callback;

    public TopConfigReadCallback(IResult callback) {
        this.callback = callback;
    }

    @Override
    public void fileReadCompleted(String content, File file) {
        if (PatchProxy.proxy(new Object[]{content, file}, this, changeQuickRedirect, false, 65525,
                new Class[]{String.class, File.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty cache file therefore reaches the callback as null instead of as a default
        // config object.
        MarketTopConfigVo result = UtilRegistry.getStringUtil().isNullOrEmpty(content, true) ? null :
                UtilRegistry.getGsonUtil().fromJson(content, MarketTopConfigVo.class);
        // Every read that reaches this point produces one onComplete call, with null or the parsed
        // config.
        callback.onComplete(result);
    }
}
