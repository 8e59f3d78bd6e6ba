/*
 * Handles the network reply for update info and turns it into UpdateHandler codes: 1 with the info
 * when compareVersion finds the app's version lower, 0 when there is nothing to update, and 3 with
 * an UpdateException on failure. A reply matching the stored skipped version is reported as no
 * update unless the config ignores skips.
 */
package com.dortefen.ralsavex.update;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.dortefen.ralsavex.vo.update.UpdateInfo;

class UpdateInfoResponse extends ZZStringResponse {

    final UpdateHelper helper;

    UpdateInfoResponse(UpdateHelper helper, Class<UpdateInfo> clazz) {
        super(clazz);
        this.helper = helper;
    }

    @Override
    public void onSuccess(Object response) {
        handleResponse((UpdateInfo) response);
    }

    /**
     * 处理数据
     *
     * @param resp
     */
    public void handleResponse(UpdateInfo resp) {
        // A null parsed response counts as no update, not as an error.
        if (resp != null) {
            // Without a context the check is reported as an error instead of comparing versions.
            if (helper.mContext == null) {
                helper.mHandler.obtainMessage(3,
                        new UpdateException(0)).sendToTarget();
                return;
            }
            //检查是否是已经忽略更新的版本
            if (!helper.config.isIgnoreSkip()) {
                String skipVersionCode = PreferenceHelper.getInstance().getString(
                        helper.skipVersionKey, null);
                // Exact string match against the server version, e.g. a stored "2.1" skips only a
                // server "2.1".
                if (skipVersionCode != null
                        && skipVersionCode.equals(resp.getVersionNumber())) {
                    DebugLog.logWithTag(helper.TAG, "有更新但已忽略本次升级" + skipVersionCode);
                    helper.mHandler.obtainMessage(0)
                            .sendToTarget();
                    return;
                }
            }
            String appVersionName = AppUtils.getVersionName();
            DebugLog.logWithTag(helper.TAG, "当前应用信息，版本号：" + appVersionName
                    + "更新配置信息, 版本号：" + resp.getVersionNumber());
            //检查版本
            if (AppUtils.compareVersion(appVersionName, resp.getVersionNumber()) < 0) {
                DebugLog.logWithTag(helper.TAG, "有新的更新，准备升级");
                //发送发现更新消息
                helper.mHandler.obtainMessage(
                        1, -1, -1, resp)
                        .sendToTarget();
            } else {
                DebugLog.logWithTag(helper.TAG, "没有新的更新，或者该版本已高出服务器版本");
                helper.mHandler.obtainMessage(0)
                        .sendToTarget();
            }
        } else {
            DebugLog.logWithTag(helper.TAG, "升级配置为空，没有更新");
            helper.mHandler.obtainMessage(0)
                    .sendToTarget();
        }
    }

    @Override
    public void onFail(String message) {
        // Both failure callbacks discard the server message or Volley error and report the same
        // resource-string UpdateException as code 3.
        helper.mHandler.obtainMessage(3, new UpdateException(AppUtils.getString3(R.string.c6)))
                .sendToTarget();
    }

    @Override
    public void onError(VolleyError error) {
        helper.mHandler.obtainMessage(3, new UpdateException(AppUtils.getString3(R.string.c6)))
                .sendToTarget();
    }
}
