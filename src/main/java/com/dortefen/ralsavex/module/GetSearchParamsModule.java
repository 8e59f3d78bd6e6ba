/*
 * Fetches the full set of search parameters from the server with a blocking OkHttp multipart POST
 * and hands the raw reply to LoadSearchParamsData for parsing. The request carries each login
 * cookie as its own header and a ver field taken from the event. After parsing, that same version
 * is stored under the network data-version key. Work only starts when isFree is set, and
 * startExecute receives the event first. Any exception along the way is printed and swallowed, and
 * a garbage collection is requested whether the call worked or not.
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetSearchParamsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.cache.AppInfoDaoUtil;
import com.dortefen.ralsavex.utils.cache.LoadSearchParamsData;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public class GetSearchParamsModule extends BaseModule {
    public void onEventAsync(GetSearchParamsEvent client) {
		if (Wormhole.check(1347632975)) {
			Wormhole.hook("a5d17a4f82b13c75fd06bd48213d3fe3");
		}
        if (isFree) {
            startExecute(client);

            try {
                // The execute call below blocks this thread until the server answers, so the
                // thread is raised to foreground priority for the whole exchange.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_FOREGROUND);
                ZLog.d("------------------------------------start------------------------------------");

                //执行网络请求
                OkHttpClient okHttpClient = OkHttpClientFactory.getOkHttpClient();
                okhttp3.Request.Builder request = new okhttp3.Request.Builder();
                request.header("Content-Type", "multipart/form-data");

                // 添加cookie
                Map<String, String> cookieMap = LoginInfo.getCookieMap();
                if (null != cookieMap && cookieMap.size() > 0) {
                    Iterator<Map.Entry<String, String>> entries = cookieMap.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry<String, String> entry = entries.next();
                        // Each cookie becomes a separate header whose name and value are both
                        // URL-encoded as UTF-8; header() replaces any earlier header with the same
                        // encoded name.
                        request.header(URLEncoder.encode(entry.getKey(), "UTF-8"), URLEncoder.encode(entry.getValue(), "UTF-8"));
                    }
                }

                okhttp3.MultipartBody.Builder requestBody = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);

                String versionStrs = client.getNowVersion();
                if (TextUtils.isEmpty(versionStrs)) {
                    // A null or empty version from the event is sent as -1.
                    versionStrs = "-1";
                }
                requestBody.addFormDataPart("ver", versionStrs).setType(okhttp3.MultipartBody.FORM);

                request.post(requestBody.build());
                request.url(Config.SERVER_URL + "getsearchallparam");

                Response response = okHttpClient.newCall(request.build()).execute();
                String backString = response.body().string();

                LoadSearchParamsData.getInstance().parserJson(backString);
                // Stores the version that was sent, not one read from the reply; if the call,
                // reading the body or parsing throws, this write is skipped.
                AppInfoDaoUtil.getInstance().insertOrReplace(LoadSearchParamsData.DATA_VERSION_KEY_NET, versionStrs);

                ZLog.d("------------------------------------end------------------------------------");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                System.gc();
            }
        }
    }
}
