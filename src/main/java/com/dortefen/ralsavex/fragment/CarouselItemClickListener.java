/*
 * Opens the page linked from a tapped carousel item: the list of items is fixed when the listener
 * is built, and a click looks up the item at the given position and passes its title and target
 * URL to SpecialActivity.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.dortefen.ralsavex.vo.CarouselVo;

import java.util.List;

class CarouselItemClickListener implements IMpwItemListener {

    final ExpressCompanyFragment fragment;
    final List carouselList;

    CarouselItemClickListener(ExpressCompanyFragment fragment, List carouselList) {
        this.fragment = fragment;
        this.carouselList = carouselList;
        // References Hack.class; the variable itself is unused.
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(View clickedView, int visibilityPercents, int position) {
        // The position indexes the list built in showBanners directly, with no offset, so it must
        // be between 0 and size-1 of that list.
        CarouselVo carouselVo = (CarouselVo) carouselList.get(position);
        SpecialActivity.jumpToSpecialActivity(fragment.getActivity(), carouselVo.getTitle(),
                carouselVo.getGoUrl());
    }
}
