/*
 * Paged search result event that gathers the many parts of a search response in public fields,
 * each with a setter that only assigns it. It extends PagedResult rather than CallbackEvent, and
 * setTotalCount writes a count field inherited from that class. No setter copies or checks its
 * argument, so a list passed in stays shared with the caller, and null simply clears the field.
 */
package app.search.model2;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.vo.BrandInfoVo;
import com.dortefen.ralsavex.vo.search.SearchActivityDescVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.search.SearchTipVo;
import com.dortefen.ralsavex.vo.search.SkylightDataVo;
import com.dortefen.ralsavex.vo.search.SuggestCateDataVo;
import com.dortefen.ralsavex.vo.search.YoupinDataVo;
import com.dortefen.ralsavex.vo.search.ZYBookDataVo;
import com.ralsavex.search.entity.PersonalInfoVo;

import app.event.message.PagedResult;

import java.util.List;

/**
 * 文件描述：筛选搜索回调
 */
public class SearchResultHolder extends PagedResult {
    /**
     * Robust redirect field, null by default; no method in this class consults it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 搜索结果列表
     */
    public List<?> extraList;
    /**
     * 筛选类目
     */
    public List<CateInfo> cateList;
    /**
     * 搜索结果
     */
    public List<SearchResultVo> searchResults;
    /**
     * 建议类目
     */
    public List<SuggestCateDataVo> suggestCates;
    //endregion

    /**
     * The search response's other parts, copied over as they arrive. searchType and showThreeCate
     * are -1 when no category was hit.
     */
    public YoupinDataVo youPinSearchBase;
    /**
     * Fields without an initializer start null, so a receiver must check any part the response did
     * not fill.
     */
    public SkylightDataVo skylightDataVo;
    public ZYBookDataVo zyBookSearchBase;
    public SearchTipVo searchTip;
    public PersonalInfoVo personInfo;
    public BrandInfoVo brandInfo;
    /**
     * The three p33 lists are wildcard-typed, so their elements come out as Object and need a cast
     * by the reader.
     */
    public List<?> p33SearchResps;
    public List<?> p33BottomResps;
    public List<?> p33TopResps;
    public SearchActivityDescVo activityDesc;
    public int searchType;
    public int showThreeCate;
    /**
     * These three strings hold whatever text the response carried; no setter parses or validates
     * them.
     */
    public String errorDesc;
    public String searchStatus;
    public String filterResponse;

    /**
     * Writes the totalCount inherited from PagedResult, since this class declares no field of that
     * name.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Replaces the list reference outright, so later changes to the caller's list show through
     * here.
     */
    public void setSearchResults(List<SearchResultVo> searchResults) {
        this.searchResults = searchResults;
    }

    public void setSuggestCates(List<SuggestCateDataVo> suggestCates) {
        this.suggestCates = suggestCates;
    }

    public void setCateList(List<CateInfo> cateList) {
        this.cateList = cateList;
    }

    /**
     * The recommended search words go into extraList.
     */
    public void setAccId(List<?> extraList) {
        // Assigns extraList alone; no other field changes.
        this.extraList = extraList;
    }

    public void setYouPinSearchBase(YoupinDataVo youPinSearchBase) {
        this.youPinSearchBase = youPinSearchBase;
    }

    public void setSkylightDataVo(SkylightDataVo skylightDataVo) {
        this.skylightDataVo = skylightDataVo;
    }

    public void setZyBookSearchBase(ZYBookDataVo zyBookSearchBase) {
        this.zyBookSearchBase = zyBookSearchBase;
    }

    public void setSearchTip(SearchTipVo searchTip) {
        this.searchTip = searchTip;
    }

    public void setPersonInfo(PersonalInfoVo personInfo) {
        this.personInfo = personInfo;
    }

    public void setBrandInfo(BrandInfoVo brandInfo) {
        this.brandInfo = brandInfo;
    }

    /**
     * Each p33 setter stores only its own list, so passing null here leaves the other two as they
     * were.
     */
    public void setP33SearchResps(List<?> p33SearchResps) {
        this.p33SearchResps = p33SearchResps;
    }

    public void setP33BottomResps(List<?> p33BottomResps) {
        this.p33BottomResps = p33BottomResps;
    }

    public void setP33TopResps(List<?> p33TopResps) {
        this.p33TopResps = p33TopResps;
    }

    public void setActivityDesc(SearchActivityDescVo activityDesc) {
        this.activityDesc = activityDesc;
    }

    /**
     * Stored as given, with no range check, so any int the caller passes is kept.
     */
    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setShowThreeCate(int showThreeCate) {
        this.showThreeCate = showThreeCate;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setSearchStatus(String searchStatus) {
        this.searchStatus = searchStatus;
    }

    public void setFilterResponse(String filterResponse) {
        this.filterResponse = filterResponse;
    }
}
