/*
 * Holds one model item of the filter and its selected, shortage and available lists of right-hand
 * options. loadSelectedKeyValueCmd turns the selected options into request items when the item is
 * selected, or sends deletes for every option plus the item's own key and value;
 * loadLegoKeyValueName reports the item's text. The list getters create empty lists on first use,
 * the shortage list is pruned once against the available list, and cloneVo copies the lists but
 * shares the option objects.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ralsavex.searchresult.SearchFilterHashSet;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Keep
public class SearchFilterCoreModelItemVo extends SearchFilterViewVo implements SearchFilterViewVo.LegoKeyValueLoader, SearchFilterViewVo.SelectedKeyValueLoader, Cloneable {

    private String text, key, state, value, cmd, type, cateName;

    private long stateChangeTimestamp;

    private FenroVan pgCate;

    /**
     * Each may be null until its getter runs; cloneVo keeps a null list as null.
     */
    private List<SearchFilterCoreModelItemRightVo> selectedChild, shortageChild, availableChild;

    private boolean isShortageChecked;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneVo();
    }

    public String getText() {
        return text;
    }

    public String getKey() {
        return key;
    }

    public String getState() {
        return state;
    }

    public String getValue() {
        return value;
    }

    public String getCmd() {
        return cmd;
    }

    public String getType() {
        return type;
    }

    public FenroVan getPgCate() {
        return pgCate;
    }

    public String getCateName() {
        return cateName;
    }

    public void setState(String state) {
        this.state = state;
        this.stateChangeTimestamp = System.currentTimeMillis();
    }

    public void setText(String text) {
        this.text = text;
    }

    @NonNull
    public List<SearchFilterCoreModelItemRightVo> getSelectedChild() {
        if (selectedChild == null) {
            selectedChild = new ArrayList<>();
        }
        return selectedChild;
    }

    public List<SearchFilterCoreModelItemRightVo> getShortageChild() {
        if (shortageChild == null) {
            shortageChild = new ArrayList<>();
        }
        //移除在可选列表中也存在的项，只检查一次
        if (!isShortageChecked) {
            // The flag is set first, so pruning runs once per object; options added to the
            // available list afterwards no longer remove shortage entries.
            isShortageChecked = true;
            List<SearchFilterCoreModelItemRightVo> availableList = getAvailableChild();
            Iterator<SearchFilterCoreModelItemRightVo> iterator = shortageChild.iterator();
            while (iterator.hasNext()) {
                // contains uses SearchFilterCoreModelItemRightVo.equals, which compares pgCate
                // only, so any shortage option sharing a pgCate with an available option is
                // removed.
                if (availableList.contains(iterator.next())) {
                    iterator.remove();
                }
            }
        }
        return shortageChild;
    }

    public List<SearchFilterCoreModelItemRightVo> getAvailableChild() {
        if (availableChild == null) {
            availableChild = new ArrayList<>();
        }
        return availableChild;
    }

    public void reverseState() {
        if ("0".equals(state)) {
            setState("1");
        } else {
            setState("0");
        }
    }

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet resultSet) {
        // Sends one add per selected option, each carrying this item's key and type with the
        // option's value and cmd; the item's own value and cmd are not sent here.
        if (isSelected(state)) {
            for (SearchFilterCoreModelItemRightVo rightVo : getSelectedChild()) {
                resultSet.add(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(key, rightVo.getValue(), rightVo.getCmd(), stateChangeTimestamp)
                        .withType(type).build());
            }
            return;
        }
        //不选中部分和短缺都要从resultSet中移除掉
        for (SearchFilterCoreModelItemRightVo rightVo : getAvailableChild()) {
            resultSet.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(key, rightVo.getValue(), rightVo.getCmd(), stateChangeTimestamp)
                    .withType(type).build());
        }
        // Calling getShortageChild here also triggers the one-time pruning if it has not run yet.
        for (SearchFilterCoreModelItemRightVo rightVo : getShortageChild()) {
            resultSet.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(key, rightVo.getValue(), rightVo.getCmd(), stateChangeTimestamp)
                    .withType(type).build());
        }
        // 本项自身的键值也需移除
        resultSet.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(key, value, cmd, stateChangeTimestamp)
                .withType(type).build());
    }

    @Override
    public void loadLegoKeyValueName(String categoryName, Map<String, Set<String>> result, boolean sendFilterInfo) {
        if (sendFilterInfo && !isSelected(state)) {
            return;
        }
        // The set is looked up by this item's text, not by categoryName, and text is also the
        // value added.
        getLegoValueSet(result, text).add(text);
    }

    public SearchFilterCoreModelItemVo cloneVo() {
        try {
            SearchFilterCoreModelItemVo self = (SearchFilterCoreModelItemVo) super.clone();
            // New lists holding the same option objects: editing a list in the clone leaves this
            // one unchanged, but the options themselves are shared.
            self.selectedChild = cloneSet(selectedChild);
            self.shortageChild = cloneSet(shortageChild);
            self.availableChild = cloneSet(availableChild);
            return self;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    private <T> List<T> cloneSet(List<T> original) {
        if (original == null) {
            return null;
        }
        return new ArrayList<>(original);
    }

}
