/*
 * Holds one option of a sort bar whose selection lives in the string state, and reports that
 * option to shared collectors. loadSelectedKeyValueCmd puts a request item into a
 * SearchFilterHashSet, loadSelectedText puts a text item into a SearchFilterTextHashSet, and
 * loadLegoKeyValueName adds the option's text to a map of string sets. Selected options go through
 * add and unselected ones through addDelete, so the collectors see both. State changes made
 * through setState stamp stateChangeTimestamp, and that stamp goes into every item built here.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.SearchFilterTextHashSet;

import java.util.Map;
import java.util.Set;

/**
 * @Description 公共聚合栏目的item结构
 */
@Keep
public class SearchFilterCoreSortItemVo extends SearchFilterViewVo implements SearchFilterViewVo.LegoKeyValueNameProvider, SearchFilterViewVo.SelectedKeyValueCmdProvider, SearchFilterViewVo.SearchFilterDefaultable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String key;
    private String state;
    private String text;
    private String value;
    private String cmd;
    /**
     * Written by setState with System.currentTimeMillis() and passed to both builders as the
     * item's change time.
     */
    private long stateChangeTimestamp;
    /**
     * Given to the request builder's setSelectType only on the selected path; the addDelete path
     * does not set it.
     */
    private boolean selectFromUser = false;


    public String getCmd() {
        return cmd;
    }

    public String getKey() {
        return key;
    }

    public String getState() {
        return state;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        // When the Robust PatchProxy reports isSupported, its boxed result is returned and the
        // inherited isSelected(state) check is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61597, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return isSelected(state);
    }

    @Override
    public void loadLegoKeyValueName(String dimen, Map<String, Set<String>> legoKeyValueMap, boolean onlySelect) {
        if (PatchProxy.proxy(new Object[]{dimen, legoKeyValueMap, new Byte(onlySelect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61602, new Class[]{String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With onlySelect true an unselected option adds nothing; with false every option adds its
        // text.
        if (onlySelect && !isSelected(state)) return;
        // The set is looked up by text, not by dimen, so each text is grouped under itself and
        // dimen is not read here.
        Set<String> strings = getLegoValueSet(legoKeyValueMap, text);
        strings.add(text);
    }

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet searchFilterSelectedVos) {
        if (PatchProxy.proxy(new Object[]{searchFilterSelectedVos}, this, changeQuickRedirect, false, 61600, new Class[]{SearchFilterHashSet.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isSelected(state)) {
            // style comes from the parent class; the item carries key, value and cmd plus the time
            // of the last state change.
            SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder builder = new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd, stateChangeTimestamp);
            builder.setSelectType(selectFromUser);
            searchFilterSelectedVos.add(builder.build());
        } else {
            // Unselected options are still reported, through addDelete, with the same fields but
            // no select type.
            searchFilterSelectedVos.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd, stateChangeTimestamp).build());
        }
    }

    @Override
    public void loadSelectedText(@Nullable String dimen, SearchFilterTextHashSet searchFilterSelectedTexts) {
        if (PatchProxy.proxy(new Object[]{dimen, searchFilterSelectedTexts}, this, changeQuickRedirect, false, 61601, new Class[]{String.class, SearchFilterTextHashSet.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isSelected(state)) {
            // dimen may be null, as its annotation allows, and is passed to the text item
            // unchanged.
            searchFilterSelectedTexts.add(new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(dimen, text, value, stateChangeTimestamp).build());
        } else {
            searchFilterSelectedTexts.addDelete(new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(dimen, text, value, stateChangeTimestamp).build());
        }
    }

    public void reverseState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61598, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only "0" becomes "1"; "1", any other text and null all become "0". For example, state
        // null gives "0", and a second call then gives "1".
        if ("0".equals(state)) {
            setState("1");
            return;
        }
        setState("0");
    }

    public void setSelectFromUser(boolean selectFromUser) {
        this.selectFromUser = selectFromUser;
    }

    public void setState(String state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 61596, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.state = state;
        // The timestamp moves even when the new state equals the old one, so setting "0" again
        // still changes the reported time.
        this.stateChangeTimestamp = System.currentTimeMillis();
    }

    @Override
    public void setToUnselected(Set<String> tempSelectedStyleSet) {
        if (PatchProxy.proxy(new Object[]{tempSelectedStyleSet}, this, changeQuickRedirect, false, 61599, new Class[]{Set.class}, Void.TYPE).isSupported) {
            return;
        }
        // An option whose style is in tempSelectedStyleSet keeps its state; a null set always
        // resets it to "0".
        if (tempSelectedStyleSet != null && tempSelectedStyleSet.contains(style)) return;
        setState("0");
    }
}
