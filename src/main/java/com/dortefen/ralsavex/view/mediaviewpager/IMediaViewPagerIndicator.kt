/*
 * Indicator bound to a pager and told each selected position and page total.
 */
package com.dortefen.ralsavex.view.mediaviewpager

interface IMediaViewPagerIndicator {

    fun bindPicView(mediaViewPager: IMediaViewPager)

    fun onPageSelected(position: Int, total: Int)

}
