/*
 * Carries the seller-dynamics section's home data, with the single section key "sellerdynamics"
 * mapped to the remind fragment's simple class name. getParams turns that map into a "params"
 * entry. The other fields are plain values set by the sender.
 */
package com.dortefen.ralsavex.event.home;

import android.text.TextUtils;

import com.dortefen.ralsavex.fragment.home.HomeRemindFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.vo.home.HomeVo;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * 首页——卖家动态返回数据
 */

public class HomeDataSellerDynamicEvent extends BaseEvent {

    private HomeVo homeVo;
    private boolean refreshLogin;
    private int actionType = -1;
    private int dataType = -1;
    /**
     * Holds a single entry, and getMap hands out this same instance.
     */
    private Map<String, String> map = new HashMap<>();

    public HomeDataSellerDynamicEvent() {
        map.put("sellerdynamics", HomeRemindFragment.class.getSimpleName());
    }

    public int getActionType() {
        return actionType;
    }


    public int getDataType() {
        return dataType;
    }


    public HomeVo getHomeVo() {
        return homeVo;
    }

    public Map<String, String> getMap() {
        return map;
    }

    /**
     * With only the constructor's key, the loop appends "sellerdynamics|" and the trim leaves
     * "sellerdynamics".
     */
    public Map<String, String> getParams() {
        String key;
        String params = "";
        Set<Entry<String, String>> entries = map.entrySet();
        for (Entry<String, String> entry : entries) {
            key = entry.getKey();
            params += key + "|";
        }
        // Guards against an emptied map, where trimming one character from "" would throw.
        if (!TextUtils.isEmpty(params)) {
            params = params.substring(0, params.length() - 1);
        }
        Map<String, String> hashMap = new HashMap<>();
        ZLog.i("HomeDataSellerDynamicEvent", "getParams: " + params);
        hashMap.put("params", params);
        return hashMap;
    }

    public boolean isRefreshLogin() {
        return refreshLogin;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setHomeVo(HomeVo homeVo) {
        this.homeVo = homeVo;
    }

    public void setRefreshLogin(boolean refreshLogin) {
        this.refreshLogin = refreshLogin;
    }
}
