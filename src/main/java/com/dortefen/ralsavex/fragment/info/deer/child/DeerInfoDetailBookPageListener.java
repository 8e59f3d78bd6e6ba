package com.dortefen.ralsavex.fragment.info.deer.child;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.goods.detail.info.BookModuleFragment;

/**
 * 处理PageChangeListener，将页面选中位置同步到预约模块的指示器
 *
 * @see BookModuleFragment
 */
public class DeerInfoDetailBookPageListener implements ViewPager.OnPageChangeListener {
    /**
     * hook
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * indicatorLayout must exist before the first page selection, because onPageSelected
     * dereferences it without a null check.
     */
    public final BookModuleFragment bookFragment;

    public DeerInfoDetailBookPageListener(BookModuleFragment bookFragment) {
        this.bookFragment = bookFragment;
    }

    /**
     * This method will be invoked when the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param position             Position index of the first page currently being displayed.
     *                             Page position+1 will be visible if positionOffset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    @Override
    public void onPageSelected(int position) {
        // Only selection is forwarded. Scroll offsets and state changes are ignored, so the
        // indicator jumps to the new page rather than following a drag.
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 17411, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) return;
        // The position is passed unchanged. The indicator's items must therefore match the pager's
        // pages in count and order.
        bookFragment.indicatorLayout.setSelectedPosition(position);
    }

    /**
     * Called when the scroll state changes. Useful for discovering when the user
     * begins dragging, when a fake drag is started, when the pager is automatically
     * settling to the current page, or when it is fully stopped/idle.
     *
     * @param state The new scroll state.
     * @see ViewPager#SCROLL_STATE_IDLE
     * @see ViewPager#SCROLL_STATE_DRAGGING
     * @see ViewPager#SCROLL_STATE_SETTLING
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
