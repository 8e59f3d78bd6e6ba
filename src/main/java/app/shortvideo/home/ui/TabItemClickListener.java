package app.shortvideo.home.ui;

import android.view.View;

import com.ralsavex.shortvideo.home.bean.ShortVideoTabItem;
import com.ralsavex.shortvideo.home.view.HomeTabItemView;
import com.ralsavex.shortvideo.home.view.ShortVideoHomePagerTab;

import app.res2.StringRes2;

/**
 * Click on one tab of the short video home tab strip. The tab's position is its plain tag and its
 * bean sits under view_tag. With a TabSelectListener the styling is left to tabClickListener;
 * otherwise the clicked tab is styled as selected and the last one as unselected. The pager then
 * moves to that page.
 */
public class TabItemClickListener implements View.OnClickListener {

    private final ShortVideoHomePagerTab pagerTab;

    public TabItemClickListener(ShortVideoHomePagerTab pagerTab) {
        this.pagerTab = pagerTab;
    }

    @Override
    public void onClick(View v) {
        if (!(v instanceof HomeTabItemView) || !(v.getTag() instanceof Integer)) {
            return;
        }
        HomeTabItemView tabView = (HomeTabItemView) v;
        int position = (Integer) v.getTag();
        Object bean = v.getTag(StringRes2.view_tag);
        if (pagerTab.tabSelectListener != null) {
            if (bean instanceof ShortVideoTabItem) {
                pagerTab.tabSelectListener.tabClickListener(pagerTab.lastSelTab, tabView, position, (ShortVideoTabItem) bean);
            }
        } else {
            if (pagerTab.lastSelTab != null && pagerTab.lastSelTab != tabView) {
                pagerTab.setTabUnSelect(pagerTab.lastSelTab);
            }
            pagerTab.setTabSelect(tabView);
        }
        if (pagerTab.viewPager != null) {
            pagerTab.viewPager.setCurrentItem(position);
        }
    }
}
