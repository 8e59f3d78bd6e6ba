/*
 * Keeps the page dots and the group strip in step with the face ViewPager, reading and writing the
 * proxy's currentPage. While the user drags, it crossfades the dots inside the current group. When
 * a page settles, it moves the dot and group highlight, clears the group's badge and caches the
 * group. Dots and the group strip change only inside the private setSelection, which must run
 * before currentPage is updated.
 */
package com.ralsavex.module.im.common.utils.face;

import androidx.viewpager.widget.ViewPager;

import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.ralsavex.uilib.common.ZZCirclesView;

import app.log.ZLog;

// 翻页时同步指示器，并去掉new标签
public class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final ChatFaceProxy chatFaceProxy;

    public PageChangeListener(ChatFaceProxy chatFaceProxy) {
        this.chatFaceProxy = chatFaceProxy;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // An offset of 0 means the pager rests on a page, so there is no transition to draw.
        if (positionOffset == 0.0f) {
            ZLog.traceMessage("aaaddd -> scrolled is 0f");
            return;
        }
        ChatFaceProxy chatFaceProxy = this.chatFaceProxy;
        final ChatFaceProxy.FacePage facePage = chatFaceProxy.getPage(chatFaceProxy.currentPage);
        final ZZCirclesView circlesView = this.chatFaceProxy.indicatorView;
        if (circlesView != null && facePage != null) {
            int pageCount = facePage.pageCount;
            int pageIndex = facePage.pageIndex;
            // The reported position is the left page of the visible pair, so a value below
            // currentPage means a drag toward the previous page. Going from 4 toward 3 at offset
            // 0.3 gives alpha 0.3 to the current dot and 0.7 to the previous one.
            boolean toLeft = position < this.chatFaceProxy.currentPage;
            // On a group's first page dragging left, or its last page dragging right, the
            // neighbour is in another group, so the current dot stays fully shown.
            if (!(pageIndex == 0 && toLeft) && !(pageIndex == pageCount - 1 && !toLeft)) {
                float currentAlpha = toLeft ? positionOffset : 1.0f - positionOffset;
                circlesView.setTransition(pageIndex, toLeft ? pageIndex - 1 : pageIndex + 1, currentAlpha, 1.0f - currentAlpha);
            } else {
                circlesView.setTransition(pageIndex, pageIndex, 1.0f, 1.0f);
            }
            ZLog.traceMessage("aaaddd -> scrolled  -- toLeft:" + toLeft + " pos:" + position + " offset:" + positionOffset);
        }
    }

    @Override 
    public void onPageSelected(int position) {
        ZLog.traceMessage("aaaddd -> selected  ------  pos:" + position);
        // setSelection returns early once currentPage equals position, so it has to run before
        // currentPage is updated.
        if (position == this.chatFaceProxy.currentPage) {
            return;
        }
        setSelection(position);
        this.chatFaceProxy.currentPage = position;
        ChatFaceGroupVo group = this.chatFaceProxy.getGroup(ChatFaceProxy.resolveGroupIndex(this.chatFaceProxy, position));
        if (group != null && group.isNew()) {
            group.setNew(false);
            ChatFaceProxy.IndicatorAdapter indicatorAdapter = this.chatFaceProxy.indicatorAdapter;
            if (indicatorAdapter != null) {
                indicatorAdapter.notifyDataSetChanged();
            }
            // Fills in an update time only when the group has none and still needs download: with
            // 10 groups and the page in group 3, it becomes 10 - 3 = 7.
            if (0 == group.getUpdateTime() && group.isNeedDownload()) {
                group.setUpdateTime(this.chatFaceProxy.groups.size() - ChatFaceProxy.resolveGroupIndex(this.chatFaceProxy, position));
            }
            this.chatFaceProxy.localModule.cacheFaceGroup(group);
        }
    }

    @Override 
    public void onPageScrollStateChanged(int state) {
    }

    private void setSelection(int position) {
        if (this.chatFaceProxy.currentPage == position) {
            return;
        }
        ChatFaceProxy.FacePage page = this.chatFaceProxy.getPage(position);
        if (page != null) {
            if (this.chatFaceProxy.indicatorView != null) {
                // 先设置个数，选中位置赋值时需要用
                this.chatFaceProxy.indicatorView.setNumbers(page.pageCount);
                this.chatFaceProxy.indicatorView.setChosePosition(page.pageIndex);
            }
            ChatFaceProxy.IndicatorAdapter indicatorAdapter = this.chatFaceProxy.indicatorAdapter;
            if (indicatorAdapter != null) {
                int index = page.pageIndex;
                // The group strip moves only when the pager lands on the first or last page of a
                // group, which is where a swipe crosses between groups; pages in the middle leave
                // the highlight alone.
                if (index == 0 || index == page.pageCount - 1) {
                    indicatorAdapter.setSelection(ChatFaceProxy.resolveGroupIndex(this.chatFaceProxy, position));
                }
            }
        }
    }
}
