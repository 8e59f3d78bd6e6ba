/*
 * Turns the server's monitoring-config response into an APMConfig. parseData checks the result
 * code, then reads result_rows.value, a JSON document nested as a string, and parses it. Each
 * section it knows overwrites matching fields of mAPMConfig, and a missing section keeps the
 * existing defaults. A section counts as enabled only when its enable value is 1 and the current
 * pay id is not on its blacklist. The log level can be overridden for one user by uid or MAC id,
 * and after a successful parse the whole raw response is written to a file.
 */
package com.ixlelor.apm;

import android.text.TextUtils;
import android.util.Log;

import com.ixlelor.base.UserInfoManager;
import com.ixlelor.core.FqlPaySDK;
import com.ixlelor.net.bean.BaseCompatibleResultData;
import com.ixlelor.tools.DeviceUtils;
import com.ixlelor.tools.FileUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取配置参数
 */

@NBSInstrumented
public class GetAPMConfigBean extends BaseCompatibleResultData {

    /**
     * Starts from APMConfig's defaults, which stay in place for any section or key the response
     * leaves out.
     */
    public APMConfig mAPMConfig = new APMConfig();

    @Override
    public boolean parseData(JSONObject responseObj) throws Exception {
        // getInt and getString throw when the key is missing, and the exception leaves parseData.
        result = responseObj.getInt("result");
        resInfo = responseObj.getString("res_info");
        // For a nonzero result, resInfo keeps the server's own message.
        if (result != 0) {
            return false;
        }
        JSONObject dataObj = responseObj.optJSONObject("result_rows");
        if (null == dataObj) {
            resInfo = "do not have result_rows";
            return false;
        }
        String innnerDataStr = dataObj.optString("value");
        if (TextUtils.isEmpty(innnerDataStr)) {
            resInfo = "value is empty";
            return false;
        }
        // Malformed nested JSON throws here, before any config field is changed.
        JSONObject data = new JSONObject(innnerDataStr);
        //ANR配置
        JSONObject anrObj = data.optJSONObject("anr_collection");
        if (anrObj != null) {
            // Zero or negative thresholds are ignored. A missing key writes 5000, so an absent
            // threshold still overwrites whatever default APMConfig had.
            int threshold = anrObj.optInt("threshold", 5000);
            if (threshold > 0) {
                mAPMConfig.anrConfig.threshold = threshold;
            }
            mAPMConfig.anrConfig.enable = isEnable(anrObj);
        }
        //卡顿配置
        JSONObject blockObj = data.optJSONObject("block_collection");
        if (blockObj != null) {
            int threshold = blockObj.optInt("threshold", 5000);
            if (threshold > 0) {
                mAPMConfig.blockConfig.threshold = threshold;
            }
            mAPMConfig.blockConfig.enable = isEnable(blockObj);
        }

        //crash配置
        JSONObject crashObj = data.optJSONObject("crash_collection");
        if (crashObj != null) {
            mAPMConfig.crashConfig.enable = isEnable(crashObj);
        }

        //网络监控配置
        JSONObject networkObj = data.optJSONObject("network_collection");
        if (networkObj != null) {
            int threshold = networkObj.optInt("sample", 10);
            if (threshold > 0) {
                mAPMConfig.networkConfig.sample = threshold;
            }
            mAPMConfig.networkConfig.enable = isEnable(networkObj);
        }

        //网络上报相关策略
        JSONObject networkReportObj = data.optJSONObject("network_report");
        if (networkReportObj != null) {
            // Unlike the counts below, strategy_type is stored without a range check.
            mAPMConfig.networkReportConfig.strategyType = networkReportObj.optInt("strategy_type", 1);
            int accumulation = networkReportObj.optInt("accumulation", 60);
            if (accumulation > 0) {
                mAPMConfig.networkReportConfig.accumulation = accumulation;
            }
            int interval = networkReportObj.optInt("interval", 120);
            if (interval > 0) {
                mAPMConfig.networkReportConfig.interval = interval;
            }
        }

        //异常监控配置
        JSONObject errorObj = data.optJSONObject("error");
        if (errorObj != null) {
            mAPMConfig.errorConfig.enable = isEnable(errorObj);
        }

        //页面驻留时长
        JSONObject pageDwellObj = data.optJSONObject("page_dwell");
        if (pageDwellObj != null) {

            mAPMConfig.pageDwellConfig.enable = isEnable(pageDwellObj);
            int sample = pageDwellObj.optInt("sample", 10);
            if (sample > 0) {
                mAPMConfig.pageDwellConfig.sample = sample;
            }
        }

        //页面访问数
        JSONObject pageViewObj = data.optJSONObject("page_view");
        if (pageViewObj != null) {
            mAPMConfig.pageViewConfig.enable = isEnable(pageViewObj);
        }

        //微信小程序页面渲染耗时
        JSONObject wxPageLoadObj = data.optJSONObject("wx_page_load");
        if (wxPageLoadObj != null) {
            mAPMConfig.wxPageLoadConfig.enable = isEnable(wxPageLoadObj);
        }

        //H5页面监控配置
        JSONObject h5PageObj = data.optJSONObject("h5_page");
        if (h5PageObj != null) {
            mAPMConfig.h5PageConfig.enable = isEnable(h5PageObj);
            // optString yields "" for a missing key, so these fields are cleared, not kept.
            mAPMConfig.h5PageConfig.jsName = h5PageObj.optString("js_name");
            mAPMConfig.h5PageConfig.monitorJsUrl = h5PageObj.optString("monitor_js_url");
            int sample = 10; //默认10
            // A missing or zero sample becomes 10. Negative values pass through here, whereas
            // other sections reject them.
            if (h5PageObj.optInt("sample") != 0) {
                sample = h5PageObj.optInt("sample");
            }
            mAPMConfig.h5PageConfig.sample = sample;
        }

        //日志配置
        JSONObject logObj = data.optJSONObject("log");
        if (logObj != null) {
            mAPMConfig.logConfig.enable = isEnable(logObj);
            mAPMConfig.logConfig.level = getLogLevel(logObj);
        }

        //上报包体大小配置
        JSONObject bodySizeObj = data.optJSONObject("body_size");
        if (bodySizeObj != null) {
            mAPMConfig.bodySizeConfig.enable = isEnable(bodySizeObj);
            // When the key is absent the limit becomes 150 * 1024 = 153600. Zero or negative
            // values are not filtered out.
            mAPMConfig.bodySizeConfig.maxSize = bodySizeObj.optLong("max_size", 150L * 1024L);
        }

        // This runs only after every section parsed, and it stores the outer response, not just
        // the nested value.
        FileUtils.writeToFile(FqlPaySDK.getContext(), "FqlPayAPMConfig.txt", NBSJSONObjectInstrumentation.toString(responseObj));
        return true;
    }

    /**
     * An empty or "unknown" pay id skips the blacklist, so only the enable flag decides.
     */
    private boolean isEnable(JSONObject jsonObj) {
        if (jsonObj == null) {
            return false;
        }
        boolean b = false;
        String blackList = jsonObj.optString("blacklist");
        String mFqlPayId = FqlPaySDK.getFqlPayId();
        if (TextUtils.isEmpty(mFqlPayId) || "unknown".equals(mFqlPayId)) {
            b = true;
        } else {
            // Whole-entry test: id "12" is not listed in a blacklist of "1234". A missing
            // blacklist reads as "", which never contains a non-empty id.
            if (!isListed(blackList, mFqlPayId)) {
                b = true;
            }
        }
        return b && jsonObj.optInt("enable", 0) == 1;
    }

    /**
     * The id is matched only as a whole entry: the characters on either side must not be letters
     * or digits. For list "1234,12" and id "12", the hit at 0 fails because '3' follows it. The
     * next search from index 1 finds 5, which ',' precedes and the list end follows, so the result
     * is true.
     */
    private static boolean isListed(String list, String id) {
        int from = list.indexOf(id);
        while (from >= 0) {
            int end = from + id.length();
            boolean startOk = from == 0 || !Character.isLetterOrDigit(list.charAt(from - 1));
            boolean endOk = end == list.length() || !Character.isLetterOrDigit(list.charAt(end));
            if (startOk && endOk) {
                return true;
            }
            // The search restarts one character past the last hit, not past its end, so
            // overlapping occurrences are still checked.
            from = list.indexOf(id, from + 1);
        }
        return false;
    }

    /**
     * The default is the config's level, or Log.INFO when that key is absent. If neither uid nor
     * MAC id is known, no per-user lookup happens.
     */
    private int getLogLevel(JSONObject jsonObj) {
        int defaultLevel = jsonObj.optInt("level", Log.INFO);
        String uid = UserInfoManager.getInstance().getUid();
        String macId = DeviceUtils.getMacId(FqlPaySDK.getContext());
        boolean uidEmpty = TextUtils.isEmpty(uid);
        boolean macEmpty = TextUtils.isEmpty(macId);
        if (uidEmpty && macEmpty) {
            return defaultLevel;
        }
        JSONArray userArr = jsonObj.optJSONArray("specialUser");
        if (userArr == null) {
            return defaultLevel;
        }

        // Entries are scanned in array order and the first match wins. Within an entry the uid is
        // tested before the MAC id, and a matched entry without a level falls back to the default.
        for (int i = 0; i < userArr.length(); i++) {
            JSONObject infoObj = userArr.optJSONObject(i);
            if (!uidEmpty && uid.equals(infoObj.optString("uid"))) {
                return infoObj.optInt("level", defaultLevel);
            }
            if (!macEmpty && macId.equals(infoObj.optString("mac_id"))) {
                return infoObj.optInt("level", defaultLevel);
            }
        }
        return defaultLevel;
    }
}
