/*
 * Builds the pager content for a topic detail page: it keeps the tab layout, view pager, title bar
 * items and page fragments, and TopicDetailViewPagerAdapter reads these lists to supply pages and
 * tab titles. The adapter reads the outer fields on every call, so it reflects whatever the lists
 * hold at that moment. Page count comes from fragments, while titles come from titleBarItems at
 * the same position, so the two lists must stay aligned in order.
 */
package com.ralsavex.module.community.business.topic.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.topic.detail.item.CyTopicDetailItemBaseFragment;
import com.ralsavex.module.community.business.topic.detail.item.CyTopicDetailTitleBarItemVo;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.tablayout.HomePagerTab;

import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * Business description: 设置ViewPager数据
 */
public class CyTopicDetailViewPagerDataHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 话题tabLayout
     */
    public HomePagerTab tabLayout;
    /**
     * viewPager
     */
    public HackyViewPager viewPager;
    /**
     * titleBar列表
     */
    public List<CyTopicDetailTitleBarItemVo> titleBarItems;
    /**
     * Item的Fragment列表
     */
    public List<CyTopicDetailItemBaseFragment> fragments;
    /**
     * topicId
     */
    public final String topicId;
    /**
     * 当前位置，默认为0
     */
    public int currentPosition;
    /**
     * 上下文
     */
    public final CyTopicDetailFragment topicDetailFragment;
    /**
     * adapter
     */
    public TopicDetailViewPagerAdapter pagerAdapter;

    /**
     * Only the fragment and topicId are set here; tabLayout, viewPager, both lists and
     * pagerAdapter stay null and currentPosition stays 0 until assigned.
     */
    public CyTopicDetailViewPagerDataHelper(CyTopicDetailFragment topicDetailFragment, String topicId) {
        this.topicDetailFragment = topicDetailFragment;
        this.topicId = topicId;
    }



    /**
     * 话题详情PagerAdapter
     */
    public class TopicDetailViewPagerAdapter extends FragmentStatePagerAdapter {

        public static ChangeQuickRedirect changeQuickRedirect;

        public TopicDetailViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54733, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            // The count follows fragments alone; a longer titleBarItems list has no effect on the
            // number of pages.
            return UtilRegistry.getCollectionUtil().getSize(fragments);
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 54732, new Class[]{Integer.TYPE}, Fragment.class);
            if (proxyResult.isSupported) {
                return (Fragment) proxyResult.result;
            }
            // Returns the fragment at that position from the shared list, so the same instance is
            // handed to the pager each time it asks.
            return UtilRegistry.getCollectionUtil().getItem(fragments, position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 54734, new Class[]{Integer.TYPE}, CharSequence.class);
            if (proxyResult.isSupported) {
                return (CharSequence) proxyResult.result;
            }
            CyTopicDetailTitleBarItemVo model = UtilRegistry.getCollectionUtil().getItem(titleBarItems, position);
            // A missing title item gives an empty tab title rather than null, e.g. three fragments
            // with two items leave the third tab blank.
            return model != null ? model.getDesc() : "";
        }
    }
}
