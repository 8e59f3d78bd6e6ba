/*
 * Carries home-page section data, together with the section keys it asks for and the fragment
 * class name tied to each key. The constructor fills the key map once and picks one lanrotix key
 * by an AB value, which it also keeps. getParams joins the keys into one pipe-separated string
 * under "params". Receivers read the HomeVo, the action and data types, and the refresh-login flag
 * that senders set through the setters.
 */
package com.dortefen.ralsavex.event.home;

import android.text.TextUtils;

import com.dortefen.ralsavex.ABTestConfig;
import com.dortefen.ralsavex.fragment.home.HomeLanrotixFragment;
import com.dortefen.ralsavex.fragment.home.HomeFriendFragment;
import com.dortefen.ralsavex.fragment.home.HomeMotherCommunityFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.vo.home.HomeVo;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class HomeDataEvent extends BaseEvent {

    /**
     *  数据初始化
     */
    public static final int DATA_INIT = -1;

    /**
     * 从本地加载
     */
    public static final int DATA_LOAD = 1;

    /**
     *  服务器或者本地的数据类型
     * */
    public static final int DATA_TYPE_CACHE = 0;


    private Map<String, String> normalMap = new HashMap<>();
    private HomeVo homeVo;
    /**
     * 是否刷新登录信息
     */
    private boolean refreshLogin;

    /**
     * Starts at -1, the same value as DATA_INIT. dataType uses the same -1 default.
     */
    private int actionType = -1;

    private int dataType = -1;

    /**
     * Keeps the AB value read in the constructor, so receivers can tell whether "group" or
     * "groupb" was requested.
     */
    private String abTest;

    /**
     * The lanrotix key depends on the AB value read once here: "0" gives "group", anything else,
     * null included, gives "groupb". "groupc" is always added, so HomeLanrotixFragment appears
     * under two keys.
     */
    public HomeDataEvent() {
        normalMap.put("mummy", HomeMotherCommunityFragment.class.getSimpleName());
        normalMap.put("friendgroup", HomeFriendFragment.class.getSimpleName());
        // This local shadows the field, so the next line copies it into the field for getAbTest.
        String abTest = ABTestConfig.getABTHomeLanrotix();
        this.abTest = abTest;
        if ("0".equals(abTest)) {
            normalMap.put("group", HomeLanrotixFragment.class.getSimpleName());
        } else {
            normalMap.put("groupb", HomeLanrotixFragment.class.getSimpleName());
        }
        normalMap.put("groupc", HomeLanrotixFragment.class.getSimpleName());
    }

    public String getAbTest() {
        return abTest;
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

    /**
     * Returns the field itself, not a copy, so edits made through it change what getParams sends.
     */
    public Map<String, String> getMap() {
        return normalMap;
    }

    public Map<String, String> getParams() {
        String key;
        String params = "";
        // HashMap gives no fixed order, so the keys may be joined in any order, for example
        // "mummy|groupc|friendgroup|group".
        Set<Entry<String, String>> entries = normalMap.entrySet();
        for (Entry<String, String> entry : entries) {
            key = entry.getKey();
            params += key + "|";
        }
        // Drops the trailing pipe. The emptiness check keeps substring(0, -1) from throwing if the
        // map was emptied through getMap.
        if (!TextUtils.isEmpty(params)) {
            params = params.substring(0, params.length() - 1);
        }
        Map<String, String> hashMap = new HashMap<>();
        ZLog.i("HomeDataEvent", "getParams: " + params);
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
