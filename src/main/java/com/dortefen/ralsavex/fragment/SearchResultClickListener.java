/*
 * Routes a click on a home page result. Results of the special item type open SpecialActivity at
 * the result's detail URL, and all others open the goods detail through the fragment; each path
 * logs its own tracking event, and a null result is ignored.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.vo.search.SearchResultVo;

class SearchResultClickListener implements com.dortefen.ralsavex.adapter.SearchResultClickListener {
    final HomePageFragment fragment;
    SearchResultClickListener(HomePageFragment fragment) {this.fragment = fragment; Class<Hack> hackClass = Hack.class;}

    @Override
    public void onResultClick(SearchResultVo resultVo) {
        if (resultVo != null) {
            if (resultVo.getItemType() == SearchResultVo.itemTypeYoupin) {
                SpecialActivity.jumpToSpecialActivity(fragment.getActivity(), resultVo.getInfoDetailURL());
                // This tracking call reads the viewed user's uid, so homePageVo must be set before
                // such a click.
                LegoUtils.trackEventWithParam("PAGEHOMEPAGE","HOMEPAGEBANNERCLICK","uid",String.valueOf(fragment.homePageVo.getUid()));
            } else {
                fragment.openGoodsDetail(resultVo);
                LegoUtils.trackEvent("PAGEHOMEPAGE","HOMEPAGEINFOLISTITEMCLICKPV");
            }
        }
    }
}
