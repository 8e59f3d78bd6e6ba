/*
 * Extends the drawer button with a chosen category. setSelectedPgCate stores a
 * SearchFilterCoreModelItemRightVo and an optional SearchFilterCateWrapper, selects or deselects
 * the line, and, when a manager is given, mirrors the choice into the manager's
 * SearchFilterInnerData. While a right vo is stored and the line is selected, the collectors get
 * the right vo's style, key, value, cmd and type instead of the line's own. In that case the text
 * item uses title as its dimension, with a name taken from the wrapper, the right vo or cateName.
 * Clearing goes through setSelectedPgCate with null or through setToUnselected, and both drop the
 * stored right vo.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.SearchFilterTextHashSet;
import com.ralsavex.searchresult.vo.FenroVan;

import shared.common.filter.SearchFilterInnerData;
import shared.core.model.cate.SearchFilterCateWrapper;

import java.util.Map;
import java.util.Set;

@Keep
public class SearchFilterDrawerCateLineVo extends SearchFilterDrawerButtonVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String cateName;
    private FenroVan pgCate;
    /**
     * The right-side item chosen for this line; when it is non-null and the line is selected, it
     * overrides the line's own request fields.
     */
    private SearchFilterCoreModelItemRightVo selectedPgCate;
    /**
     * Optional wrapper whose cateName, when non-null, takes precedence over the right vo's
     * cateName in the text item.
     */
    private SearchFilterCateWrapper selectedPgCateWrapper;
    private String title;
    /**
     * Updated by setSelectFromUser, or by setSelectedPgCate when it is given a manager; sent as
     * the select type only on selected request items.
     */
    private boolean selectFromUser = false;

    /**
     * Stores the right vo without changing state, the timestamp or the wrapper, and without
     * updating any manager.
     */
    public void _setSelectedPgCate(SearchFilterCoreModelItemRightVo searchFilterCoreModelItemRightVo) {
        selectedPgCate = searchFilterCoreModelItemRightVo;
    }

    public String getCateName() {
        return cateName;
    }

    public FenroVan getSelectedPgCate() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61610, new Class[0], FenroVan.class);
        if (proxyResult.isSupported) {
            return (FenroVan) proxyResult.result;
        } else if (!isSelected()) {
            return null;
        } else {
            // A stored right vo wins and its pgCate is returned even if that is null; the line's
            // own pgCate is used only when no right vo is stored.
            if (selectedPgCate != null) {
                return selectedPgCate.getPgCate();
            }
            return pgCate;
        }
    }

    public SearchFilterCoreModelItemRightVo getSelectedRightVo() {
        return selectedPgCate;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void loadLegoKeyValueName(String dimen, Map<String, Set<String>> legoKeyValueMap, boolean onlySelect) {
        if (PatchProxy.proxy(new Object[]{dimen, legoKeyValueMap, new Byte(onlySelect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61615, new Class[]{String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (onlySelect && !isSelected()) return;
        // Texts are grouped under dimen, and only the line's own text is added, not the chosen
        // category's name.
        Set<String> strings = getLegoValueSet(legoKeyValueMap, dimen);
        strings.add(text);
    }

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet searchFilterSelectedVos) {
        if (PatchProxy.proxy(new Object[]{searchFilterSelectedVos}, this, changeQuickRedirect, false, 61613, new Class[]{SearchFilterHashSet.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isSelected()) {
            if (selectedPgCate != null) {
                // Style, key, value and cmd all come from the chosen right vo, while the time is
                // the line's own stateChangeTimestamp from setSelected.
                SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder builder = new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(selectedPgCate.getStyle(), selectedPgCate.getKey(), selectedPgCate.getValue(), selectedPgCate.getCmd(), stateChangeTimestamp);
                builder.type = selectedPgCate.getType();
                builder.setSelectType(selectFromUser);
                searchFilterSelectedVos.add(builder.build());
                // Returning here means only one item is added for the line.
                return;
            }
            // Selected with no right vo chosen, the line reports its own fields.
            SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder builder = new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd, stateChangeTimestamp);
            builder.type = type;
            builder.setSelectType(selectFromUser);
            searchFilterSelectedVos.add(builder.build());
            return;
        }
        // When unselected, the delete item always uses the line's own fields, whatever right vo is
        // stored.
        SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder builder = new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd, stateChangeTimestamp);
        builder.type = type;
        searchFilterSelectedVos.addDelete(builder.build());
    }

    @Override
    public void loadSelectedText(@Nullable String dimen, SearchFilterTextHashSet searchFilterSelectedTexts) {
        if (PatchProxy.proxy(new Object[]{dimen, searchFilterSelectedTexts}, this, changeQuickRedirect, false, 61614, new Class[]{String.class, SearchFilterTextHashSet.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isSelected()) {
            if (selectedPgCate != null) {
                String text;
                SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder builder;
                // If the line's own pgCate is null or not equal to the right vo's, the name comes
                // from the wrapper when it has one, otherwise from the right vo. For example, own
                // pgCate A, right vo pgCate B and a null wrapper name give the right vo's
                // cateName.
                if (pgCate == null || !pgCate.equals(selectedPgCate.getPgCate())) {
                    if (selectedPgCateWrapper != null && selectedPgCateWrapper.getCateName() != null) {
                        text = selectedPgCateWrapper.getCateName();
                    } else {
                        text = selectedPgCate.getCateName();
                    }
                    // The dimension here is title, not the dimen argument, and the value comes
                    // from the right vo.
                    builder = new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(title, text, selectedPgCate.getValue(), stateChangeTimestamp);
                } else {
                    // When the right vo has the same pgCate as the line, the line's own cateName
                    // is shown.
                    text = cateName;
                    builder = new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(title, text, selectedPgCate.getValue(), stateChangeTimestamp);
                }
                builder.type = selectedPgCate.getType();
                searchFilterSelectedTexts.add(builder.build());
            } else {
                // With no right vo, the line's own text and value are sent, still under title.
                SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder builder2 = new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(title, text, value, stateChangeTimestamp);
                builder2.type = type;
                searchFilterSelectedTexts.add(builder2.build());
            }
        } else {
            // Unselected lines send a delete text item under dimen rather than title.
            SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder builder3 = new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(dimen, text, value, stateChangeTimestamp);
            builder3.type = type;
            searchFilterSelectedTexts.addDelete(builder3.build());
        }
    }

    public void setSelectFromUser(boolean selectFromUser) {
        this.selectFromUser = selectFromUser;
    }

    public void setSelectedPgCate(@Nullable ISearchFilterManager filterManager, @Nullable SearchFilterCoreModelItemRightVo searchFilterCoreModelItemRightVo, @Nullable SearchFilterCateWrapper searchFilterCateWrapper, boolean selectFromUser) {
        if (PatchProxy.proxy(new Object[]{filterManager, searchFilterCoreModelItemRightVo, searchFilterCateWrapper, new Byte(selectFromUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61611, new Class[]{ISearchFilterManager.class, SearchFilterCoreModelItemRightVo.class, SearchFilterCateWrapper.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Without a manager, neither the inner data nor this line's selectFromUser is updated,
        // although the selection below still changes.
        if (filterManager != null) {
            SearchFilterInnerData innerData = filterManager.getInnerData();
            // The inner data is written before the null check, so a null right vo also clears the
            // manager's selectedRightVo.
            innerData.selectedRightVo = searchFilterCoreModelItemRightVo;
            innerData.selectFromUser = selectFromUser;
            this.selectFromUser = selectFromUser;
        }
        // A null right vo deselects the line and drops both stored objects.
        if (searchFilterCoreModelItemRightVo == null) {
            setSelected(false);
            selectedPgCate = null;
            selectedPgCateWrapper = null;
            return;
        }
        // setSelected(true) also stamps stateChangeTimestamp, which the next collected items
        // carry.
        setSelected(true);
        selectedPgCate = searchFilterCoreModelItemRightVo;
        selectedPgCateWrapper = searchFilterCateWrapper;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void setToUnselected(Set<String> tempSelectedStyleSet) {
        if (PatchProxy.proxy(new Object[]{tempSelectedStyleSet}, this, changeQuickRedirect, false, 61612, new Class[]{Set.class}, Void.TYPE).isSupported) {
            return;
        }
        // The parent deselects the line unless its style is in the set; the same check then guards
        // clearing the stored right vo, so the two always change together.
        super.setToUnselected(tempSelectedStyleSet);
        if (tempSelectedStyleSet != null && tempSelectedStyleSet.contains(style)) return;
        selectedPgCate = null;
    }
}
