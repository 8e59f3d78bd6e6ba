/*
 * Defines what the search filter code needs from a quick filter view: it takes filter group VOs, a
 * filter manager, a change listener and a menu container, it can be shown, hidden and recycled,
 * and it reports menu item clicks, which QuickNormalMenu does after each selection change. The
 * nested TrackedClickListener wraps another click listener so that each click passes through the
 * click instrumentation and auto-track reporting before the wrapped listener runs, unless the
 * Robust patch proxy handles the call.
 */
package com.ralsavex.searchfilter.view;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchfilter.ISearchFilterChangeListener;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.vo.SearchFilterMenuButtonItemVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

import java.util.List;

/**
 * 快捷筛选视图接口
 */
public interface IQuickFilterView {

    /**
     * 设置筛选组VO列表
     * @param list 筛选组的VO
     */
    void setQuickFilterItemList(List<SearchFilterViewVo> list);

    void setSearchFilterManager(ISearchFilterManager manager);

    void setSearchFilterChangeListener(ISearchFilterChangeListener listener);

    void setVisibility(int visibility);

    void recycle();

    void setMenuContainer(SearchFilterMenuContainer menuContainer);

    void menuItemClickLegoReport(SearchFilterMenuButtonItemVo buttonItemVo);

    /**
     * 点击监听的包装：点击时先上报埋点，再交给被包装的监听处理
     */
    @NBSInstrumented
    class TrackedClickListener implements View.OnClickListener {
        /**
         * The wrapped listener that receives every click after reporting; it is never
         * null-checked, so it must be non-null.
         */
        public final View.OnClickListener delegate;

        public TrackedClickListener(View.OnClickListener delegate) {
            this.delegate = delegate;
        }

        public static ChangeQuickRedirect changeQuickRedirect; // Robust 热修复补丁入口

        /**
         * 对应View.OnClickListener的onClick()
         * @param v View
         */
        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 60670, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The order is enter event, auto-track report, wrapped handler, exit event, so both
            // reports see the click before the handler changes any state.
            NBSActionInstrumentation.onClickEventEnter(v, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            delegate.onClick(v);

            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
