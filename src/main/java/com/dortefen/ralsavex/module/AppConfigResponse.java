/*
 * Handles the config reply. A successful body with a cache list stamps the fetch time and sends
 * each entry to the AppConfigLoader handler matching its ID. Failure and error only log and
 * finish.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.dao.AppUpdateInfo;
import com.dortefen.ralsavex.event.VoidEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.dortefen.ralsavex.vo.AppConfigData;

import java.util.List;

/**
 * Callback for the config request. Every branch, including a null success body, ends with
 * owner.finish(event).
 */
class AppConfigResponse extends ZZStringResponse {
    // 调用者
    private final AppConfigLoader owner;

    /**
     * The same event the loader passed to startExecute, handed back to finish.
     */
    private final VoidEvent event;

    AppConfigResponse(AppConfigLoader owner, Class<AppConfigData> clazz, VoidEvent event) {
        super(clazz);
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onSuccess(Object respObj) {
        dispatchConfig((AppConfigData) respObj);
    }

    public void dispatchConfig(AppConfigData respObj) {
        if(respObj != null){
            List<AppUpdateInfo> appUpdateInfos = respObj.getCache();
            if(appUpdateInfos != null){
                // The time is written before any entry is handled, and only when the list is
                // present; a body without a list leaves it unchanged.
                PreferenceHelper.getInstance().putLong2(AppConfigLoader.UPDATE_TIME_KEY, System.currentTimeMillis());
                for (final AppUpdateInfo item : appUpdateInfos) {
                    if (item == null) {
                        Logger.log(owner.tokenName, "获取应用配置成功，但实体为 null");
                        continue;
                    }

                    // Entries whose ID matches none of the three are skipped without logging.
                    if ("getAllDispLocal".equals(item.getID())) {
                        owner.handleAppUpdate(item);
                    } else if ("getAllCateLogic".equals(item.getID())) {
                        owner.handleCateLogicUpdate(item);
                    } else if ("getAllServiceInfo".equals(item.getID())) {
                        owner.handleServiceUpdate(item);
                    }
                }
            }

            Logger.log(owner.tokenName, "获取应用配置成功");
        }
        owner.finish(event);
    }

    @Override
    public void onFail(String msg) {
        // Unlike dispatchConfig, failure and error leave UPDATE_TIME_KEY untouched.
        owner.finish(event);
        Logger.log(owner.tokenName, "获取应用配置成功，但数据异常！ " + msg);
    }

    @Override
    public void onError(VolleyError error) {
        owner.finish(event);
        Logger.log(owner.tokenName, "获取应用配置错误！ " + error);
    }
}
