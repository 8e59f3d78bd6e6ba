/*
 * Carries one page of the home feed: server time, tab id, item list, browse records, hint text and
 * picture, an interest caption and raw filter metadata. getInterestTitle splits the "|"-delimited
 * interest text into a fixed two-slot array. getSearchFilterList turns the raw filterResponse JSON
 * into filter view objects on its first call and caches them in a volatile field that any thread
 * calling it shares.
 */
package com.ralsavex.jethome.vo;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.home.bean.HakeHomeBaseVo;
import com.ralsavex.searchresult.SearchFilterParser;

import java.util.List;

public class JetHomeFeedVo extends HakeHomeBaseVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 当前服务器时间
     */
    private String lastServerTime;

    /**
     * 兴趣描述，以 "|" 分隔
     */
    private String interestDesc;
    /**
     * 重定向
     */
    private String redirectUrlPrefix;

    private List<JetHomeItemVo> infoData;

    private String tabId;

    private String browseRecords;

    private String hint;
    private String hintPic;

    /**
     * Lazily built cache of parsed filters; transient keeps Gson from reading or writing it, and
     * volatile lets the unlocked first read in getSearchFilterList see a fully published list.
     */
    private transient volatile List<SearchFilterViewVo> searchFilterList;
    /**
     * 过滤元数据
     */
    private JsonElement filterResponse;

    public String getLastServerTime() {
        return lastServerTime;
    }

    public void setLastServerTime(String lastServerTime) {
        this.lastServerTime = lastServerTime;
    }

    public String getInterestDesc() {
        return interestDesc;
    }

    public String getRedirectUrlPrefix() {
        return redirectUrlPrefix;
    }

    public String[] getInterestTitle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33635, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        // Always two slots, so callers can index 0 and 1 without a length check; slots stay null
        // when there is no text.
        String[] interestTitle = new String[2];
        if (!TextUtils.isEmpty(interestDesc)) {
            // split takes a regex, hence the escaped pipe; trailing empty pieces are dropped, so
            // "a|" gives one piece and "|" gives none.
            String[] split = interestDesc.split("\\|");
            // Extra pieces are ignored: "x|y|z" yields {"x", "y"}.
            if (split.length >= 2) {
                interestTitle[0] = split[0];
                interestTitle[1] = split[1];
            } else if (split.length == 1) {
                interestTitle[0] = split[0];
                interestTitle[1] = null;
            }
        }
        return interestTitle;
    }

    public List<JetHomeItemVo> getInfoData() {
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

    public String getHintPic() {
        return hintPic;
    }

    @NonNull
    public List<SearchFilterViewVo> getSearchFilterList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33636, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // Double-checked locking: read the volatile field once into a local, lock only while it is
        // still null, and re-read under the lock so a thread that lost the race reuses the stored
        // list instead of parsing again.
        List<SearchFilterViewVo> filterViewVos = this.searchFilterList;
        if (filterViewVos == null) {
            synchronized (this) {
                filterViewVos = this.searchFilterList;
                if (filterViewVos == null) {
                    // Parses filterResponse as it stands at the first call; the cached list is not
                    // rebuilt later.
                    filterViewVos = SearchFilterParser.parseFilterList(this.filterResponse);
                    this.searchFilterList = filterViewVos;
                }
            }
        }
        return filterViewVos;
    }
}
