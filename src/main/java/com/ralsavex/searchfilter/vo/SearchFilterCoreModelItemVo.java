/*
 * Models a mid-level filter item with its own selection state and three lists of right-side
 * options: selected, shortage and available. When the item is selected, loadSelectedKeyValueCmd
 * and loadSelectedText add one entry per selected option to the given set. Otherwise they queue
 * deletes for every available and shortage option and for the item itself. The getters create the
 * lists lazily, and getShortageChild prunes the shortage list once against the available list.
 * Before a selected option's request entry is built, a missing cmd is filled from the item or from
 * a matching available option. clone copies the three lists but shares the options inside them.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.SearchFilterTextHashSet;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@Keep
public class SearchFilterCoreModelItemVo extends SearchFilterViewVo implements SearchFilterViewVo.LegoKeyValueNameProvider, SearchFilterViewVo.SelectedKeyValueCmdProvider, SearchFilterViewVo.SearchFilterDefaultable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * isSelected reads this value; the documented values are "0" for unselected and "1" for
     * selected.
     */
    private String state;
    /**
     * Set by setState and passed into every request entry the load methods build, so all entries
     * from one call share it.
     */
    private long stateChangeTimestamp;
    /**
     * Read only by loadLegoKeyValueName; getText returns cateName, not this field.
     */
    private String text;

    /**
     * 三种子Item列表
     * <p>
     * 已选中的项
     */
    private List<SearchFilterCoreModelItemRightVo> selectedChild;
    /**
     * 已失效的项
     */
    private List<SearchFilterCoreModelItemRightVo> shortageChild;
    /**
     * 可用的项
     */
    private List<SearchFilterCoreModelItemRightVo> availableChild;

    /**
     * Guards the one-time pruning in getShortageChild. clone copies the flag and setChildren does
     * not reset it.
     */
    private boolean isShortageChecked;
    private String type;
    private String cateName;
    private String value;
    private FenroVan pgCate;
    private String key;
    private String cmd;

    public SearchFilterCoreModelItemVo() {
    }

    /**
     * Only style is copied from the group; every other field, including the three lists, starts
     * null.
     */
    public SearchFilterCoreModelItemVo(SearchFilterCoreModelLeftGroupVo vo) {
        this.style = vo.style;
    }

    private <T> List<T> cloneSet(List<T> from) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{from}, this, changeQuickRedirect, false, 61567, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List<T>) result.result;
        }
        if (from == null) {
            return null;
        }
        // The new list holds the same elements; a null list stays null, so the lazy creation in
        // the getters still applies to the copy.
        return new ArrayList<>(from);
    }

    @NonNull
    public List<SearchFilterCoreModelItemRightVo> getSelectedChild() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61557, new Class[0], List.class);
        if (result.isSupported) {
            return (List<SearchFilterCoreModelItemRightVo>) result.result;
        }
        // The created list is stored in the field, so callers can add to the returned list and the
        // additions persist.
        if (selectedChild == null) {
            selectedChild = new ArrayList<>();
        }
        return selectedChild;
    }

    public List<SearchFilterCoreModelItemRightVo> getShortageChild() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61558, new Class[0], List.class);
        if (result.isSupported) {
            return (List<SearchFilterCoreModelItemRightVo>) result.result;
        }
        if (shortageChild == null) {
            shortageChild = new ArrayList<>();
        }
        // Runs on the first call only and removes each shortage entry equal to an available entry.
        // Equality compares pgCate alone, so with shortage [A, B] and available [B2] where B2 has
        // B's category, shortage becomes [A]. Entries added afterwards are not checked again.
        if (!isShortageChecked) {
            isShortageChecked = true;
            List<SearchFilterCoreModelItemRightVo> availableList = getAvailableChild();
            for (Iterator<SearchFilterCoreModelItemRightVo> it = shortageChild.iterator(); it.hasNext(); ) {
                SearchFilterCoreModelItemRightVo vo = it.next();
                if (availableList.contains(vo)) {
                    it.remove();
                }
            }
        }
        return shortageChild;
    }

    public List<SearchFilterCoreModelItemRightVo> getAvailableChild() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61559, new Class[0], List.class);
        if (result.isSupported) {
            return (List<SearchFilterCoreModelItemRightVo>) result.result;
        }
        if (availableChild == null) {
            availableChild = new ArrayList<>();
        }
        return availableChild;
    }

    public boolean allChildrenNull() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61560, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Because it calls getShortageChild, this can trigger the one-time pruning; the selected
        // list is not considered.
        return getAvailableChild().isEmpty() && getShortageChild().isEmpty();
    }

    private void setFromAvailable(SearchFilterCoreModelItemRightVo self) {
        if (PatchProxy.proxy(new Object[]{self}, this, changeQuickRedirect, false, 61564, new Class[]{SearchFilterCoreModelItemRightVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (self == null) {
            return;
        }
        // Objects.equals treats two null categories as a match. If neither this check nor the loop
        // finds a match, the option keeps its empty cmd.
        if (Objects.equals(self.getPgCate(), this.pgCate)) {
            self.setCmd(this.getCmd());
            self.setKey(this.getKey());
        } else {
            for (SearchFilterCoreModelItemRightVo vo : getAvailableChild()) {
                if (self.equals(vo)) {
                    self.setCmd(vo.getCmd());
                    self.setKey(vo.getKey());
                    // Only the first available option with an equal pgCate is used.
                    break;
                }
            }
        }
    }

    public String getText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61555, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getCateName();
    }

    public String getCmd() {
        return cmd;
    }

    public String getKey() {
        return key;
    }

    public String getCateName() {
        return cateName;
    }

    /**
     * 0: 未选中，1:选中
     *
     * @return 选中状态
     */
    public String getState() {
        return state;
    }

    public FenroVan getPgCate() {
        return pgCate;
    }

    public String getType() {
        return type;
    }

    /**
     * 原始值
     *
     * @return value原始值
     */
    public String getValue() {
        return value;
    }

    @Override
    public void setToUnselected(Set<String> leftSelectedSet) {
        if (PatchProxy.proxy(new Object[]{leftSelectedSet}, this, changeQuickRedirect, false, 61568, new Class[]{Set.class}, Void.TYPE).isSupported) {
            return;
        }
        // An item whose style is in the set keeps its state and selected options; a null set
        // always resets.
        if (leftSelectedSet != null && leftSelectedSet.contains(style)) {
            return;
        } else {
            setState("0");
            // Clearing changes the list in place, so any item that shares it through setChildren
            // sees the cleared list as well.
            getSelectedChild().clear();
        }
    }

    @Override
    public void loadSelectedText(@Nullable String selectedMenuName, SearchFilterTextHashSet set) {
        if (PatchProxy.proxy(new Object[]{selectedMenuName, set}, this, changeQuickRedirect, false, 61563, new Class[]{String.class, SearchFilterTextHashSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Selected items add one text entry per selected option under the menu name; unselected
        // items queue delete entries instead.
        if (isSelected(state)) {
            for (SearchFilterCoreModelItemRightVo vo : getSelectedChild()) {
                SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder builder = new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(selectedMenuName, vo.getCateName(), vo.getValue(), this.stateChangeTimestamp);
                builder.type = type;
                set.add(builder.build());
            }
        } else {
            for (SearchFilterCoreModelItemRightVo vo : getAvailableChild()) {
                SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder builder = new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(selectedMenuName, vo.getCateName(), vo.getValue(), this.stateChangeTimestamp);
                builder.type = type;
                set.addDelete(builder.build());
            }

            for (SearchFilterCoreModelItemRightVo vo : getShortageChild()) {
                SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder builder = new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(selectedMenuName, vo.getCateName(), vo.getValue(), this.stateChangeTimestamp);
                builder.type = type;
                set.addDelete(builder.build());
            }
            // The item's own category name and value are also queued for deletion.
            SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder builder = new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(selectedMenuName, this.cateName, this.value, this.stateChangeTimestamp);
            builder.type = type;
            set.addDelete(builder.build());
        }
    }

    @Override
    public void loadLegoKeyValueName(@Nullable String selectedGroupName, Map<String, Set<String>> map, boolean onlySelected) {
        if (PatchProxy.proxy(new Object[]{selectedGroupName, map, Byte.valueOf(onlySelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61565, new Class[]{String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // When onlySelected is false, the text is added whatever the item's state.
        if (onlySelected && !isSelected(state)) return;
        Set<String> set = getLegoValueSet(map, this.text);
        // The value added is the same text that selected the set, so the item adds its own text
        // under its own text key.
        set.add(this.text);
    }

    /**
     * 设置当前选中和选中范围
     * <p>
     * 可能是已选中，可能是未选中
     */
    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet set) {
        if (PatchProxy.proxy(new Object[]{set}, this, changeQuickRedirect, false, 61562, new Class[]{SearchFilterHashSet.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isSelected(state)) { // 已选中，设置已选中的项
            for (SearchFilterCoreModelItemRightVo self : getSelectedChild()) {
                // cmd 缺失时从可用项中补全
                if (UtilExport.STRING.isEmpty(self.getCmd())) {
                    setFromAvailable(self);
                }
                // Each entry uses the item's style and key, with the value and cmd of the option.
                SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder builder = new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, self.getValue(), self.getCmd(), this.stateChangeTimestamp);
                builder.type = type;
                set.add(builder.build());
            }
        } else { // 未选中，设置配置范围
            // 可用的子节点
            for (SearchFilterCoreModelItemRightVo self : getAvailableChild()) {
                SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder builder = new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, self.getValue(), self.getCmd(), this.stateChangeTimestamp);
                builder.type = type;
                set.addDelete(builder.build());
            }
            // 已选且失效的子节点
            for (SearchFilterCoreModelItemRightVo self : getShortageChild()) {
                SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder builder = new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, self.getValue(), self.getCmd(), this.stateChangeTimestamp);
                builder.type = type;
                set.addDelete(builder.build());
            }
            // 设置未选项
            SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder builder = new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, this.key, this.value, this.cmd, this.stateChangeTimestamp);
            builder.type = type;
            set.addDelete(builder.build());
        }
    }

    public void setState(String state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 61556, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.state = state;
        // The state and timestamp are always set together, so the timestamp reflects the latest
        // assignment.
        this.stateChangeTimestamp = System.currentTimeMillis();
    }

    public void reverseState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61561, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same rule as the group: only "0" becomes "1", and every other value, including null,
        // becomes "0".
        if ("0".equals(state)) {
            setState("1");
        } else {
            setState("0");
        }
    }

    /**
     * 从 vo 取用 selectedChild, shortageChild, availableChild
     */
    public void setChildren(SearchFilterCoreModelItemVo vo) {
        // The list references are shared, not copied, so later changes through either item appear
        // in both. This item's own isShortageChecked flag still decides whether the shared
        // shortage list is pruned.
        this.selectedChild = vo.selectedChild;
        this.shortageChild = vo.shortageChild;
        this.availableChild = vo.availableChild;
    }

    @Override
    public SearchFilterCoreModelItemVo clone() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61566, new Class[0], SearchFilterCoreModelItemVo.class);
        if (result.isSupported) {
            return (SearchFilterCoreModelItemVo) result.result;
        }
        SearchFilterCoreModelItemVo ret = null;
        try {
            // After the shallow super.clone, each list is replaced by its own copy. Adding or
            // removing options in the clone leaves the original's lists untouched, but both still
            // share the same option objects, so setCmd or setState on an option affects both.
            ret = (SearchFilterCoreModelItemVo) super.clone();
            ret.selectedChild = cloneSet(selectedChild);
            ret.shortageChild = cloneSet(shortageChild);
            ret.availableChild = cloneSet(availableChild);
        } catch (CloneNotSupportedException e) {
            // If cloning fails, the trace is printed and null is returned.
            e.printStackTrace();
        }
        return ret;
    }
}
