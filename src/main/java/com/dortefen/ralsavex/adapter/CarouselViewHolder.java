/*
 * Caches a recycled carousel row's CarouselView so getView skips lookups.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.components.carousel.CarouselView;

class CarouselViewHolder {
    // 轮播
    CarouselView carousel;
}
