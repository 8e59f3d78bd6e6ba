/*
 * Holds one page of the feed response: the item list, a tab id, browse-record text, an interest
 * description, a hint and a raw filter JSON element. getInterestTitle splits the interest
 * description into two parts on a vertical bar. getSearchFilterList turns filterResponse into
 * filter view objects on first use and caches the result. tabId is the only field with a setter.
 */
package com.ralsavex.icehome.vo;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.home.bean.HakeHomeBaseVo;
import com.ralsavex.searchresult.SearchFilterParser;

import java.util.List;

/**
 * 热点推荐列表返回的基本结构体
 *
 */
public class IceHomeFeedVo extends HakeHomeBaseVo {

    /**
     * 跳转链接前缀
     */
    private String redirectUrlPrefix;

    private String tabId;


    /**
     * 底部浏览记录条部分数据
     */
    private String browseRecords;
    
    private String interestDesc;
    
    /**筛选跳转的浮层的搜索筛选条件*/
    private JsonElement filterResponse;
    /**
     * Lazy cache of the parsed filterResponse. It is volatile so that a list written under the
     * lock is seen complete by threads that read it without taking the lock.
     */
    private volatile List<SearchFilterViewVo> searchFilterList;


    private List<IceHomeItemVo> infoData;

    /**
     * 编辑备注
     */
    private String hint;

    public String getInterestDesc() {
        return interestDesc;
    }

    public String getRedirectUrlPrefix() {
        return redirectUrlPrefix;
    }

    /**
     * Always returns a two-slot array, and slots that are not filled stay null. Example: "A|B|C"
     * gives [A, B] and drops C; "A" gives [A, null]; "A|" also gives [A, null], because split
     * drops trailing empty strings. A null or empty description gives [null, null].
     */
    public String[] getInterestTitle() {
        String[] temp = new String[2];
        if (!TextUtils.isEmpty(interestDesc)) {
            String[] descTemp = interestDesc.split("\\|");
            if (descTemp.length >= 2) {
                temp[0] = descTemp[0];
                temp[1] = descTemp[1];
            } else if (descTemp.length == 1) {
                temp[0] = descTemp[0];
                temp[1] = null;
            }
        }
        return temp;
    }

    public List<IceHomeItemVo> getInfoData() {
        return infoData;
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public String getBrowseRecords() {
        return browseRecords;
    }

    public String getHint() {
        return hint;
    }

    @NonNull
    public List<SearchFilterViewVo> getSearchFilterList() {
        // Double-checked locking. The outer check skips the lock once the list is set, and the
        // inner check stops a thread that waited on the lock from parsing a second time. The list
        // reflects filterResponse as it stood when the list was first set.
        if (searchFilterList == null) {
            synchronized (this) {
                if (searchFilterList == null) {
                    searchFilterList = SearchFilterParser.parseFilterList(filterResponse);
                }
            }
        }
        return searchFilterList;
    }
}
