/*
 * Holds one price-sort filter with three orders (none, ascending, descending) and a child list of
 * price items, where child index 0 stands for descending and index 1 for ascending. setOrderAsc,
 * setOrderDesc and setOrderNone change order and state together, and setState stamps
 * stateChangeTimestamp on each change. getEnabledChild maps the current order to a child. The load
 * methods then put that child's key, value, cmd or text into the shared request and text sets, as
 * an add when state is selected and otherwise as a delete. refreshOrderFromChild works the other
 * way and derives order from whichever child is selected.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.SearchFilterTextHashSet;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 搜索分类-新价格组
 */
@Keep
public class SearchFilterCorePriceRadioVo extends SearchFilterViewVo implements
		SearchFilterViewVo.LegoKeyValueNameProvider,
		SearchFilterViewVo.SearchFilterDefaultable,
		SearchFilterViewVo.SelectedKeyValueCmdProvider,
		SearchFilterViewVo.OriginNameProvider {

	/**
	 * Order codes; getEnabledChild and refreshOrderFromChild both tie ORDER_DESC to child index 0
	 * and ORDER_ASC to child index 1.
	 */
	public static final int ORDER_NONE = 0;
	public static final int ORDER_ASC = 1;
    public static final int ORDER_DESC = 2;

    /**
     * Passed to every PatchProxy.proxy call below; when the proxy result reports isSupported, the
     * method returns early or returns the proxied result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String text;
    private String menuName;
    private String key;
    private String value;
    /**
     * 状态 0-取消选中 1-选中
     */
    private String state;
    /**
     * 排序方式
     */
    private int order = ORDER_NONE;
    /**
     * 选项
     */
    private List<SearchFilterCorePriceItemVo> child;
    // 状态最近一次变更的时间
    private long stateChangeTimestamp;

    /**
     * The label depends only on order, not on state; any order other than 1 or 2 falls back to the
     * plain price label.
     */
    public String getLegoText() {
        if (order == ORDER_ASC) {
            return "价格升序";
        } else if (order == ORDER_DESC) {
            return "价格降序";
        }
        return "价格";
    }

    @Override
    public void loadLegoKeyValueName(String groupName, Map<String, Set<String>> legoKeyValueCmds,
		    boolean useSubGroupName) {
    	// Adds the enabled child's text to the value set that getLegoValueSet returns for
    	// groupName. Nothing is added while state is unselected or when order is none.
    	// useSubGroupName is not read here.
    	if (PatchProxy.proxy(new Object[]{groupName, legoKeyValueCmds, new Byte(useSubGroupName ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61578, new Class[]{String.class, Map.class, boolean.class}, Void.TYPE).isSupported) {
    		return;
	    }
        if (!isSelected(state)) {
            return;
        }

	    SearchFilterCorePriceItemVo enabledChild = getEnabledChild();
	    if (enabledChild == null) {
		    return;
	    }
	    Set<String> legoValueSet = getLegoValueSet(legoKeyValueCmds, groupName);
	    legoValueSet.add(enabledChild.getText());
    }

    /**
     * Maps order to a child through UtilExport.ARRAY.getItem: ascending reads index 1 and
     * descending reads index 0. For example, order 2 with a two-item child list yields the first
     * item, while order 0 returns null before the list is touched.
     */
    private SearchFilterCorePriceItemVo getEnabledChild() {
    	PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61579, new Class[0], SearchFilterCorePriceItemVo.class);
    	if (proxyResult.isSupported) {
    		return (SearchFilterCorePriceItemVo) proxyResult.result;
	    }
	    if (order == ORDER_NONE) {
		    return null;
	    }

	    if (ORDER_ASC == order) {
		    //升序
		    return UtilExport.ARRAY.getItem(child, 1);
	    } else if (ORDER_DESC == order) {
		    //降序
		    return UtilExport.ARRAY.getItem(child, 0);
	    }
	    return null;
    }

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet cmds) {
    	if (PatchProxy.proxy(new Object[]{cmds}, this, changeQuickRedirect, false, 61576, new Class[]{SearchFilterHashSet.class}, Void.TYPE).isSupported) {
    		return;
	    }

	    // Unlike loadLegoKeyValueName, an unselected state still contributes here: the same
	    // request item goes to addDelete rather than add. Both branches carry stateChangeTimestamp
	    // from the last setState call.
	    SearchFilterCorePriceItemVo enabledChild = getEnabledChild();
	    if (enabledChild == null) {
		    return;
	    }

	    if (isSelected(state)) {
		    cmds.add(new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(enabledChild.getStyle(),
				    enabledChild.getKey(), enabledChild.getValue(), enabledChild.getCmd(),
				    stateChangeTimestamp).build());
	    } else {
		    cmds.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(enabledChild.getStyle(),
				    enabledChild.getKey(), enabledChild.getValue(), enabledChild.getCmd(),
				    stateChangeTimestamp).build());
	    }
    }

    @Override
    public void loadSelectedText(@Nullable final String key, SearchFilterTextHashSet searchTextSets) {
    	// Uses the same add or delete split as loadSelectedKeyValueCmd, but builds a text item
    	// from menuName and the enabled child's text and value; the key parameter is not read.
    	if (PatchProxy.proxy(new Object[]{key, searchTextSets}, this, changeQuickRedirect, false, 61577, new Class[]{String.class, SearchFilterTextHashSet.class}, Void.TYPE).isSupported) {
    		return;
	    }

	    SearchFilterCorePriceItemVo enabledChild = getEnabledChild();
	    if (enabledChild == null) {
		    return;
	    }

	    if (isSelected(state)) {
		    searchTextSets.add(new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(menuName, enabledChild.getText(), enabledChild.getValue(), stateChangeTimestamp).build());
	    } else {
		    searchTextSets.addDelete(new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(menuName, enabledChild.getText(), enabledChild.getValue(), stateChangeTimestamp).build());
	    }
    }

	/**
	 * Scans child in list order and stops at the first selected item. A selection at index 0 sets
	 * descending and one at index 1 sets ascending. A selected item at index 2 or later ends the
	 * scan without changing anything. If no item is selected, order and state keep their previous
	 * values.
	 */
	public void refreshOrderFromChild() {
    	if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61580, new Class[0], Void.TYPE).isSupported) {
    		return;
	    }
		if (child == null) {
			return;
		}
    	for (int i = 0; i < child.size(); i++) {
    		SearchFilterCorePriceItemVo itemVo = child.get(i);
		    if (itemVo.isSelected(itemVo.getState())) {
			    switch (i) {
				    case 0:
				    	setOrderDesc();
					    break;
				    case 1:
					    setOrderAsc();
					    break;
			    }
			    break;
		    }
	    }
	}

	public int getOrder() {
		return order;
	}

    /**
     * State and order always move together in these three setters, so isSelected(state) and
     * getEnabledChild stay consistent; going through setState also refreshes stateChangeTimestamp.
     */
    public void setOrderAsc() {
    	if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61572, new Class[0], Void.TYPE).isSupported) {
    		return;
	    }
        this.setState("1");
        order = ORDER_ASC;
    }

    public void setOrderDesc() {
    	if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61573, new Class[0], Void.TYPE).isSupported) {
    		return;
	    }
        this.setState("1");
        order = ORDER_DESC;
    }

    public void setOrderNone() {
    	if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61574, new Class[0], Void.TYPE).isSupported) {
    		return;
	    }
        this.setState("0");
        order = ORDER_NONE;
    }

    public String getMenuName() {
        return menuName;
    }

	@Override
	public String getOriginName() {
		return menuName;
	}

    public String getState() {
        return state;
    }

    /**
     * Every state change made by this class goes through here, so the timestamp on the request and
     * text items reflects the latest change.
     */
    private void setState(String state) {
    	if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 61581, new Class[]{String.class}, Void.TYPE).isSupported) {
    		return;
		}
	    stateChangeTimestamp = System.currentTimeMillis();
        this.state = state;
    }

    public String getText() {
        return text;
    }

    @Override
    public void setToUnselected(Set<String> curInSelectedGroup) {
    	if (PatchProxy.proxy(new Object[]{curInSelectedGroup}, this, changeQuickRedirect, false, 61575, new Class[]{Set.class}, Void.TYPE).isSupported) {
    		return;
	    }
        // Clears the selection unless this filter's inherited style is in curInSelectedGroup; a
        // null set clears it as well. setOrderNone sets state to "0" again and resets order, so
        // the timestamp is taken twice.
        if (curInSelectedGroup == null || ! curInSelectedGroup.contains(style)) {
            this.setState("0");
            setOrderNone();
        }
    }

}
