/*
 * Keeps the chat page indicator in step with ViewPager scrolling; page selection and scroll-state
 * changes are ignored.
 */
package com.dortefen.ralsavex.fragment;

import android.support.v4.view.ViewPager;

class ChatViewPagerListener implements ViewPager.OnPageChangeListener
{
    final ChatFragment chatFragment;

    ChatViewPagerListener(ChatFragment chatFragment) {

        this.chatFragment = chatFragment;
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {
        if (chatFragment.pageIndicator != null) {
            // Splits the highlight between the current and next page, so at position 2 with offset
            // v = 0.25, page 2 gets 0.75 and page 3 gets 0.25.
            chatFragment.pageIndicator.setHighLightCircle(position, position + 1, 1 - v, v);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
