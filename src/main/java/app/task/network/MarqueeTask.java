/*
 * Downloads marquee data on an async event and parses the response stream into the TitleModel's
 * text, sending the locally stored data version with the fetch. Exceptions are caught and printed.
 * The finally block always closes the response and calls finish, so a started run is finished
 * whether the fetch succeeds, fails or throws.
 */
package app.task.network;

import android.os.Process;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import okhttp3.Response;
import okhttp3.ResponseBody;

import app.util.text.StringUtils2;
import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.event.TitleModel;
import app.util.FileUtil2;
import app.abtest.AppInfoCache;
import app.abtest.BaseCacheLoader;
import app.abtest.MarqueeCacheLoader;

import java.io.InputStream;

public class MarqueeTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    /*
     * 按本地缓存的版本号拉取跑马灯数据
     */
    public void onEventAsync(final TitleModel titleModel) {
        if (PatchProxy.proxy(new Object[]{titleModel}, this, changeQuickRedirect, false, 24686, new Class[]{TitleModel.class}, Void.TYPE).isSupported) {return;}
        if (!isFree)
            return;

        startExecute(titleModel);

        AppInfoCache instance = AppInfoCache.getInstance();
        ChangeQuickRedirect quickRedirect = MarqueeCacheLoader.changeQuickRedirect;
        String lookupValue = instance.lookupValue("MARQUEE_DATA_VERSION_KEY_LOCAL");
        // A missing or empty stored version becomes "-1", while a stored "12" is sent as is.
        final String marqueeVersion = (lookupValue == null || lookupValue.isEmpty()) ? "-1" : lookupValue;
        StringBuilder builder = new StringBuilder();
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        mUrl = StringUtils2.appendToString(builder, "https://app.market.example/api/transfer/", "infomarquee");
        Response response = null;
        try {
            // The thread priority is raised before the blocking fetch and is not restored in this
            // method.
            Process.setThreadPriority(Process.THREAD_PRIORITY_FOREGROUND);
            response = BaseCacheLoader.fetchWithVersion(marqueeVersion, null, mUrl);
            // Unsuccessful responses and null bodies skip parsing but still reach the finally
            // block.
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                    InputStream content = body.byteStream();
                    MarqueeCacheLoader cacheLoader = MarqueeCacheLoader.create();
                    cacheLoader.parseMarquee(content, titleModel.text);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtil2.closeQuietly(response);
            System.gc();
            finish(titleModel);
        }
    }
}
