/*
 * Represents a drop-down menu button whose fields, including its item list, Gson fills from style
 * "102" JSON in the quick group constructor. Its methods mostly walk menu and delegate to each
 * item, passing menuName as the label under which the items report themselves.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.SearchFilterTextHashSet;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 展示为下拉菜单的按钮Vo，style：102
 */
@Keep
public class SearchFilterQuickMenuButtonVo extends SearchFilterViewVo implements SearchFilterViewVo.SelectedKeyValueCmdProvider, SearchFilterViewVo.LegoKeyValueNameProvider, ISearchFilterQuickMenuBtnVo, SearchFilterViewVo.OriginNameProvider {

    private String text;
    private String state;
    private String menuName;

    /**
     * Instances added by SearchFilterQuickGroupVo always have a non-null list, because that
     * constructor discards buttons whose menu is null.
     */
    private List<SearchFilterMenuButtonItemVo> menu;

    public List<SearchFilterMenuButtonItemVo> getMenu() {
        return menu;
    }

    @Override
    public String getMenuName() {
        return menuName;
    }

    @Override
    public String getOriginName() {
        return menuName;
    }

    @Override
    public List<String> getSelectedName() {
        // A null or empty menu gives null, while a non-empty menu with nothing selected gives an
        // empty list, so callers can tell the two cases apart.
        if (UtilExport.ARRAY.isEmpty(menu)) {
            return null;
        }
        LinkedList<String> selectedListText = new LinkedList<>();
        for (SearchFilterMenuButtonItemVo item : menu) {
            if (item.isSelected()) {
                selectedListText.add(item.getText());
            }
        }
        return selectedListText;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void loadLegoKeyValueName(String customProvider, Map<String, Set<String>> valueSetToFill, boolean action) {
        // With action false, the button reports only its own menuName, keyed by menuName, whatever
        // the item selection. With action true, it reports nothing unless its own state counts as
        // selected, and then each non-null item reports under menuName.
        if (!action) {
            getLegoValueSet(valueSetToFill, menuName).add(menuName);
            return;
        }
        if (action && !isSelected(state)) {
            return;
        }
        for (SearchFilterMenuButtonItemVo item : menu) {
            if (item != null) {
                item.loadLegoKeyValueName(menuName, valueSetToFill, action);
            }
        }
    }

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet selectedKeyValueCmd) {
        // No selection filter is applied here; every item is handed the set to update.
        for (SearchFilterMenuButtonItemVo item : menu) {
            item.loadSelectedKeyValueCmd(selectedKeyValueCmd);
        }
    }

    @Override
    public void loadSelectedText(@Nullable String selectedText, SearchFilterTextHashSet selectedKeyValueCmd) {
        for (SearchFilterMenuButtonItemVo item : menu) {
            // Each item gets menuName as its label, not the selectedText passed in.
            item.loadSelectedText(menuName, selectedKeyValueCmd);
        }
    }

}
