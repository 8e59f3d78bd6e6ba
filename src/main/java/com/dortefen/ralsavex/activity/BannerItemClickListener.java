/*
 * Handles a tap on a carousel banner in the search result screen. It opens SpecialActivity with
 * the tapped CarouselVo's title and URL, then records a tracking event whose category depends on
 * the activity's searchType.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.CarouselVo;

import java.util.List;

class BannerItemClickListener implements IMpwItemListener{
    final NativeSearchResultActivity activity;
    final List items;
    BannerItemClickListener(NativeSearchResultActivity activity, List items) {
        this.activity = activity;
        this.items = items;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(View view, int page, int position) {
        // The position indexes the list given at construction and page is not read, so the list's
        // order must match the positions the carousel reports.
        CarouselVo vo = (CarouselVo) items.get(position); /* 取点中了哪一个*/
        SpecialActivity.jumpToSpecialActivity(activity,
                vo.getTitle(), vo.getGoUrl());

        // A searchType of 0 logs the event under SEARCHRESULT; any other value logs it under
        // CATELIST.
        if (activity.searchType == 0) { // 搜索结果
            LegoUtils.trackEvent("SEARCHRESULT", "BANNERCLICKED");
        } else { // 分类列表
            LegoUtils.trackEvent("CATELIST", "BANNERCLICKED");
        }

    }
}
