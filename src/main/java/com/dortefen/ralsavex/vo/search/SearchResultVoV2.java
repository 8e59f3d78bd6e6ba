package com.dortefen.ralsavex.vo.search;

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.vo.zone.SelfSupportZoneVo;

import java.util.List;

/**
 * Search reply of the v2 search requests: the goods (infos) with the result's show type and url,
 * the self-support zone, the hit categories or search parameter ids, the recommended word and the search tip
 * (its corrected keyword).
 * Fields are public; the search modules read and fill them directly.
 */
public class SearchResultVoV2 {

    /** Show type of the result list. */
    public int type;
    public String url;
    public List<SearchResultVo> infos;
    public SelfSupportZoneVo zoneinfo;
    public String zenneNexId;
    public FriendGoodsInfo friendInfo;
    public int needRecommend;
    public List<CateInfo> hitCates;
    public String searchParamIds;
    public String searchBrandId;
    public RecoSearchWord recoSearchWord;
    public SearchTipVo searchTip;
}
