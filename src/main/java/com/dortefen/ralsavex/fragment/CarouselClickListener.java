/*
 * Turns a tap on a carousel item into a banner navigation on the home fragment. It looks up the
 * tapped entry in the list given at construction and passes that entry's target URL and post name
 * on.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.dortefen.ralsavex.vo.CarouselVo;

import java.util.List;

class CarouselClickListener implements IMpwItemListener {
    final HomeFragment fragment;

    final List items;
    CarouselClickListener(HomeFragment fragment, List items) {this.fragment = fragment;this.items = items; Class<Hack> hackClass = Hack.class;}

    @Override
    public void onItemClick(View view, int itemWidth, int position) {
        // The position indexes the list passed to the constructor, so that list must follow the
        // carousel's item order, and the cast requires every element to be a CarouselVo.
        CarouselVo carouselVo = (CarouselVo) items.get(position);
        if (carouselVo != null) {
            fragment.onBannerClick(carouselVo.getGoUrl(), carouselVo.getPostName());
        }
    }
}
