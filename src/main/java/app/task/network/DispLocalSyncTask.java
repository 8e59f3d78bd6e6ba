/*
 * Downloads the full city data set on an async event and streams the response body into
 * EmbeddedCityDataLoader for parsing. The request sends the last stored network data version, or
 * -1 when none is stored, together with the app version. Whether the request succeeds, fails or
 * throws, the response is closed, a garbage collection is requested and the event is finished.
 */
package app.task.network;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.HashMap;

import okhttp3.Response;
import okhttp3.ResponseBody;

import app.event.CountVo;
import app.event2.EventTask;
import app.data.model.AppVersionGuide;
import app.util.FileUtil2;
import app.abtest.AppInfoCache;
import app.abtest.BaseCacheLoader;
import app.abtest.EmbeddedCityDataLoader;

/**
 * 同步城市数据至本地
 */
public class DispLocalSyncTask extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Runs on the calling thread, because postRequest hands back the Response directly instead of
     * through a callback.
     */
    public void onEventAsync(CountVo countVo) {
        if (PatchProxy.proxy(new Object[]{countVo}, this, changeQuickRedirect, false, 24603, new Class[]{CountVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }

        mUrl = "https://app.market.example/api/transfer/" + "getAllDispLocal";
        HashMap<String, String> params = new HashMap<>();
        String ver = AppInfoCache.getInstance().lookupValue("MASS_CITY_DATA_VERSION_KEY_NET");
        if (ver == null || ver.length() == 0) {
            ver = "-1";
        }
        params.put("ver", ver);
        params.put("version", AppVersionGuide.getInstance().getAppVersion());
        Response response = null;
        try {
            // Any exception, including one from a null response, is caught and printed, and the
            // finally block still finishes the event; countVo.count and the tag "network" are
            // passed through to the parser.
            response = BaseCacheLoader.postRequest(params, mUrl);
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                    EmbeddedCityDataLoader.newInstance().parseCityJson(body.byteStream(), countVo.count, "network");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtil2.closeQuietly(response);
            System.gc();
            finish(countVo);
        }
    }
}
