/*
 * Turns the text of a cached feed file into a MarketFeedVo and passes it to the stored IResult.
 * Blank content yields null, and anything else is parsed with the app's Gson utility. The file
 * argument is not used.
 */
package market.home.data;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.market.business.home.vo.MarketFeedVo;
import com.ralsavex.storagelibrary.file.ZZFileStorage;
import com.ralsavex.util.interf.IResult;

import app.util2.AppResources.UtilRegistry;

import java.io.File;

public class FeedReadCallback implements ZZFileStorage.FileStorageReadCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final IResult callback;

    public FeedReadCallback(IResult callback) {
        this.callback = callback;
    }

    @Override
    public void fileReadCompleted(String content, File file) {
        if (PatchProxy.proxy(new Object[]{content, file}, this, changeQuickRedirect, false, 65521,
                new Class[]{String.class, File.class}, Void.TYPE).isSupported) {
            return;
        }
        // Empty content skips parsing, so the callback receives null instead of an empty feed
        // object.
        MarketFeedVo feed = UtilRegistry.getStringUtil().isNullOrEmpty(content, true) ? null :
                UtilRegistry.getGsonUtil().fromJson(content, MarketFeedVo.class);
        // Each read that gets this far ends in a single onComplete call, with either null or the
        // parsed feed.
        callback.onComplete(feed);
    }
}
