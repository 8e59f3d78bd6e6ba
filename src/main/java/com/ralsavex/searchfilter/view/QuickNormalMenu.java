/*
 * Shows quick filter menu options as a height-capped grid backed by a
 * SearchFilterMenuButtonAdapter and toggles their selection on tap. A tap on an enabled item
 * changes its state according to selectSingle, redraws the grid and reports the item through the
 * attached IQuickFilterView, so setQuickFilterView must be called before the first tap. reset
 * clears every selection and redraws, while setToOrigin rebuilds the current list from the
 * original list without redrawing. Most methods first offer the call to the Robust patch proxy and
 * skip their own body when it reports the call as supported.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.view.MaxHeightGridView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchfilter.view.drawer.IQuickFilterMenu;
import com.ralsavex.searchfilter.vo.SearchFilterMenuButtonItemVo;

import core.app.main.adapter.SearchFilterMenuButtonAdapter;
import app.track.DisplayUtils;

import java.util.List;

/**
 * 包含了一个多宫格的选项列表，每次选中会更新选项列表．
 */
public class QuickNormalMenu extends MaxHeightGridView implements IQuickFilterMenu {

    public static ChangeQuickRedirect changeQuickRedirect; // Robust 热修复补丁入口

    /**
     * Created once in init; its list and originList fields are the data read by getList,
     * getOriginList, reset and the click handler.
     */
    public SearchFilterMenuButtonAdapter adapter;
    public IQuickFilterView quickFilterView;
    /**
     * Defaults to false, so the menu behaves as multi-select until setSelectSingle(true) is
     * called.
     */
    public boolean selectSingle; // 是否为单选

    public QuickNormalMenu(Context context) {
        super(context);
        init();
    }

    public QuickNormalMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Called from both constructors, so the adapter and click listener exist before any setList
     * call.
     */
    public final void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60722, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The cap is the smaller of 250dp and 45% of the screen height; for example, if 250dp
        // converts to 750px on a 1600px-tall screen, 0.45 × 1600 = 720, so the grid is capped at
        // 720px.
        setMaxHeight(Math.min(UtilExport.MATH.dp2px(250.0F), (int) (DisplayUtils.getDisplayMetrics().heightPixels * 0.45)));
        setAdapter(adapter = new SearchFilterMenuButtonAdapter(getContext()));
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A patched call returns before the instrumentation enter event, so no matching
                // exit event is needed on this path.
                if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 60731, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(parent, view, position, id);
                // 取出点击位置的选项
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, QuickNormalMenu.this, QuickNormalMenu.changeQuickRedirect, false, 60723, new Class[]{Integer.TYPE}, SearchFilterMenuButtonItemVo.class);
                SearchFilterMenuButtonItemVo itemVo;
                if (result.isSupported) {
                    itemVo = (SearchFilterMenuButtonItemVo) result.result;
                } else {
                    itemVo = adapter.getItemVo(position);
                }
                // Null and disabled items change nothing, but each early return still sends the
                // exit event to pair with the enter event above.
                if (itemVo == null) {
                    NBSActionInstrumentation.onItemClickExit();
                    return;
                }
                if (!itemVo.isEnabled()) {
                    NBSActionInstrumentation.onItemClickExit();
                    return;
                }
                // The earlier state is saved before clearing; for example, tapping an already
                // selected item leaves every item unselected, while tapping an unselected one
                // leaves only that item selected.
                if (selectSingle) { // 单选的情况，先取消全部选中
                    boolean selected = itemVo.isSelected();
                    for (SearchFilterMenuButtonItemVo item : adapter.list) {
                        item.setToUnselected(null);
                    }
                    if (!selected) { // 如果之前没选中，则选中
                        itemVo.reverseState();
                    }
                } else { // 多选的情况，直接反转选中状态
                    // In multi-select each tap toggles only the tapped item, leaving the others as
                    // they were.
                    itemVo.reverseState();
                }
                // The grid is redrawn before the report, and quickFilterView must already be set
                // or this call fails.
                refreshView();
                quickFilterView.menuItemClickLegoReport(itemVo);
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    /**
     * 设置多宫格的数据源，生成多宫格内的按钮视图．
     *
     * @param list 多宫格的按钮列表
     */
    public void setList(List<SearchFilterMenuButtonItemVo> list) {
        // Hands the list to the adapter, which holds the data shown by the grid.
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 60724, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        adapter.setList(list);
    }

    /**
     * Returns the adapter's own list object, so callers such as setToOrigin change the displayed
     * data by mutating it.
     */
    public List<SearchFilterMenuButtonItemVo> getList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60730, new Class[0], List.class);
        if (result.isSupported) {
            return (List<SearchFilterMenuButtonItemVo>) result.result;
        }
        return adapter.list;
    }

    /**
     * 获取原始数据列表
     *
     * @return 原始数据列表
     */
    public List<SearchFilterMenuButtonItemVo> getOriginList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60729, new Class[0], List.class);
        if (result.isSupported) {
            return (List<SearchFilterMenuButtonItemVo>) result.result;
        }
        return adapter.originList;
    }

    /**
     * Refills the adapter's current list in place with copies of the original entries without notifying the
     * adapter; call refreshView afterwards to redraw.
     */
    @Override
    public void setToOrigin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60727, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both lists are read through the getters so a patch can supply either one.
        List<SearchFilterMenuButtonItemVo> list = getOriginList();
        List<SearchFilterMenuButtonItemVo> currentList = getList();
        currentList.clear();
        for (SearchFilterMenuButtonItemVo item : list) {
            currentList.add(item.cloneItem());
        }
    }

    /**
     * 重新整理界面，以更新选中状态
     */
    @Override
    public void refreshView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60728, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only tells the adapter its data changed; it does not rebuild or copy the list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60726, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing is done on the local adapter reference and offered to the adapter's own patch
        // entry first.
        SearchFilterMenuButtonAdapter adapter = this.adapter;
        // 取消所有选项的选中并刷新
        if (!PatchProxy.proxy(new Object[0], adapter, SearchFilterMenuButtonAdapter.changeQuickRedirect, false, 2194, new Class[0], Void.TYPE).isSupported) {
            // Every item is unselected, including disabled ones, and the grid is redrawn, unlike
            // setToOrigin.
            for (SearchFilterMenuButtonItemVo item : adapter.list) {
                item.setToUnselected(null);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void setQuickFilterView(IQuickFilterView quickFilterView) {
        this.quickFilterView = quickFilterView;
    }

    public void setSelectSingle(boolean selectSingle) {
        this.selectSingle = selectSingle;
    }
}
