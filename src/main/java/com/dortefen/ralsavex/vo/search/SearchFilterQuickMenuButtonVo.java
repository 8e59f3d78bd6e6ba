/*
 * Quick-filter menu button wrapping a list of SearchFilterQuickMenuButtonItemVo options together
 * with a menu name, text and state. Request commands and lego key/value names are both produced by
 * delegating to those options, with menuName used as their category.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.searchresult.SearchFilterHashSet;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <b>菜单筛选按钮</b>
 *
 * 内嵌{@link SearchFilterQuickMenuButtonItemVo}
 */
@Keep
public class SearchFilterQuickMenuButtonVo extends SearchFilterViewVo implements SearchFilterViewVo.LegoKeyValueLoader, SearchFilterViewVo.SelectedKeyValueLoader{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 菜单
     */
    private List<SearchFilterQuickMenuButtonItemVo> menu;
    /**
     * 菜单名称
     */
    private String menuName;
    /**
     * 按钮文字
     */
    private String text;
    /**
     * 选中状态
     */
    private String state;

    public List<SearchFilterQuickMenuButtonItemVo> getMenu() {
        return menu;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getText() {
        return text;
    }

    public String getState() {
        return state;
    }


    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet requestCmdSet){
        if (PatchProxy.proxy(new Object[]{requestCmdSet}, this, changeQuickRedirect, false, 24264,
                new Class[]{SearchFilterHashSet.class}, void.class).isSupported) {
            return;
        }
        // menu must be non-null here; the quick group keeps only buttons that have one. Each
        // option adds itself, or a deletion, to the set.
        for(SearchFilterQuickMenuButtonItemVo item : menu){
            item.loadSelectedKeyValueCmd(requestCmdSet);
        }
    }

    @Override
    public void loadLegoKeyValueName(String categoryName, Map<String, Set<String>> legoMap, boolean onlySelected) {
        if (PatchProxy.proxy(new Object[]{categoryName, legoMap, new Byte(onlySelected ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 24265, new Class[]{String.class, Map.class, boolean.class},
                void.class).isSupported) {
            return;
        }
        // When all names are wanted, only menuName is recorded, once, and the options are not
        // visited.
        if(!onlySelected){
            getLegoValueSet(legoMap, this.menuName).add(this.menuName);
            return;
        }
        // With onlySelected, nothing is recorded unless this button's own state passes isSelected.
        // Then each non-null option records menuName only if it is itself selected. For example,
        // "Brand" with option A selected and option B not selected yields "Brand" once.
        if (onlySelected && !isSelected(state)) {
            return;
        }
        for (SearchFilterQuickMenuButtonItemVo child : this.menu) {
            if (child != null) {
                child.loadLegoKeyValueName(this.menuName,legoMap,onlySelected);
            }
        }
    }
}
