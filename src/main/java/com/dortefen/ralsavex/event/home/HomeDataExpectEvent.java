/*
 * Carries home-page data for the banner, headline, brands, sale and promotion sections, mapping
 * each of five fixed section keys to the simple name of the fragment that shows it. getParams
 * joins those keys with pipes into a single "params" entry. The sender sets the HomeVo, the action
 * and data types, and the refresh-login flag, and receivers read them.
 */
package com.dortefen.ralsavex.event.home;

import android.text.TextUtils;

import com.dortefen.ralsavex.fragment.home.HomeBannerFragment;
import com.dortefen.ralsavex.fragment.home.HomeBrandsOperationFragment;
import com.dortefen.ralsavex.fragment.home.HomeHeadlineNewsFragment;
import com.dortefen.ralsavex.fragment.home.HomePrimaryOprationFragment;
import com.dortefen.ralsavex.fragment.home.HomePromotionFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.vo.home.HomeVo;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class HomeDataExpectEvent extends BaseEvent {

    /**
     * Both type fields stay at -1 until a sender sets them.
     */
    private int dataType = -1;
    private int actionType = -1;
    private HomeVo homeVo;

    private Map<String, String> expectMap = new HashMap<>();

    /**
     * 是否刷新登录信息
     */
    private boolean refreshLogin;

    public HomeDataExpectEvent() {
        expectMap.put("topbanner", HomeBannerFragment.class.getSimpleName());
        expectMap.put("zztoutiao", HomeHeadlineNewsFragment.class.getSimpleName());
        expectMap.put("brandsbanner", HomeBrandsOperationFragment.class.getSimpleName());
        expectMap.put("salebanners", HomePrimaryOprationFragment.class.getSimpleName());
        expectMap.put("mainactbanner", HomePromotionFragment.class.getSimpleName());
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
     * Returns the live map, so edits through it change the keys getParams later joins.
     */
    public Map<String, String> getMap() {
        return expectMap;
    }

    public Map<String, String> getParams() {
        String key;
        String params = "";
        // The keys come in HashMap iteration order, which is not fixed. The five constructor keys
        // give four separators, for example
        // "topbanner|zztoutiao|brandsbanner|salebanners|mainactbanner".
        Set<Entry<String, String>> entries = expectMap.entrySet();
        for (Entry<String, String> entry : entries) {
            key = entry.getKey();
            params += key + "|";
        }
        // Removes the last pipe only when something was appended, because an empty string would
        // make substring(0, -1) throw.
        if (!TextUtils.isEmpty(params)) {
            params = params.substring(0, params.length() - 1);
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("params", params);
        // The entry is logged under the tag "HomeDataEvent".
        ZLog.i("HomeDataEvent", "getParams: " + params);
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
