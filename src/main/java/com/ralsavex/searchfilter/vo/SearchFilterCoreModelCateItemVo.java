/*
 * Category entry that tracks a "0"/"1" selection state with the time it last changed, and reports
 * itself to the filter collections used to build a search request. loadSelectedKeyValueCmd and
 * loadSelectedText turn the item into a request item and put it into either the added set or the
 * delete set. The choice depends on whether the item is selected and has a non-zero timestamp.
 * loadLegoKeyValueName records its text into a map of value sets. setState is the one place in
 * this class that stamps stateChangeTimestamp, which those loaders read.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.SearchFilterTextHashSet;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.Map;
import java.util.Set;

@Keep
public class SearchFilterCoreModelCateItemVo extends SearchFilterViewVo  implements SearchFilterViewVo.SelectedKeyValueCmdProvider, SearchFilterViewVo.LegoKeyValueNameProvider, SearchFilterViewVo.SearchFilterDefaultable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String cmd;
    private String key;
    private String type;
    private String value;
    private String text;
    private String imgUrl;
    /**
     * 标识是否被选中
     * 0:非选中态, 1:选中态
     */
    private String state;
    private FenroVan pgCate;
    /**
     * 状态切换时间戳，0表示从未切换过
     */
    private long stateChangeTimestamp;

    public String getCmd() {
        return cmd;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getState() {
        return state;
    }

    public FenroVan getPgCate() {
        return pgCate;
    }

    public void setState(String state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 61527, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.state = state;
        // Because the loaders below require a non-zero timestamp, an item only counts as added
        // after some call reaches this line or sets the timestamp directly.
        stateChangeTimestamp = System.currentTimeMillis();
    }

    public void setStateChangeTimestamp(long stateChangeTimestamp) {
        this.stateChangeTimestamp = stateChangeTimestamp;
    }

    public long getStateChangeTimestamp() {
        return stateChangeTimestamp;
    }

    public void reverseState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61528, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Any value other than "0", null included, is treated as selected for toggling and becomes
        // "0".
        if ("0".equals(state)) {
            setState("1");
        } else {
            setState("0");
        }
    }

    @Override
    public void setToUnselected(Set<String> exceptStyles) {
        if (PatchProxy.proxy(new Object[]{exceptStyles}, this, changeQuickRedirect, false, 61533, new Class[]{Set.class}, Void.TYPE).isSupported) {
            return;
        }
        // With a null set nothing is exempt; an item whose style is listed is left exactly as it
        // was.
        if (exceptStyles != null && exceptStyles.contains(style)) {
            return;
        }
        setState("0");
    }

    public SearchFilterCoreModelCateItemVo clone() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61530, new Class[0], SearchFilterCoreModelCateItemVo.class);
        if (result.isSupported) {
            return (SearchFilterCoreModelCateItemVo) result.result;
        }
        try {
            // The copy is shallow, so it shares pgCate with the original; null is returned rather
            // than an exception if cloning is refused.
            return (SearchFilterCoreModelCateItemVo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet filter) {
        if (PatchProxy.proxy(new Object[]{filter}, this, changeQuickRedirect, false, 61531, new Class[]{SearchFilterHashSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both conditions are needed. For example, an item whose state already reads selected but
        // whose timestamp is still 0 goes to addDelete, not add.
        if (isSelected(state) && stateChangeTimestamp != 0) {
            // Both branches build the same request item from style, key, value, cmd and the
            // timestamp; only the target collection differs.
            SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder builder = new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd, stateChangeTimestamp);
            builder.type = type;
            filter.add(builder.build());
        } else {
            SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder builder = new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd, stateChangeTimestamp);
            builder.type = type;
            filter.addDelete(builder.build());
        }
    }

    @Override
    public void loadSelectedText(@Nullable String key, SearchFilterTextHashSet filter) {
        if (PatchProxy.proxy(new Object[]{key, filter}, this, changeQuickRedirect, false, 61532, new Class[]{String.class, SearchFilterTextHashSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Uses the caller's key argument, which may be null, rather than this item's own key
        // field; the add/delete choice follows the same rule as loadSelectedKeyValueCmd.
        if (isSelected(state) && stateChangeTimestamp != 0) {
            SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder builder = new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(key, text, value, stateChangeTimestamp);
            builder.type = type;
            filter.add(builder.build());
        } else {
            SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder builder = new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(key, text, value, stateChangeTimestamp);
            builder.type = type;
            filter.addDelete(builder.build());
        }
    }

    @Override
    public void loadLegoKeyValueName(String groupName, Map<String, Set<String>> result, boolean onlySelectedNeeded) {
        if (PatchProxy.proxy(new Object[]{groupName, result, new Byte(onlySelectedNeeded ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61529, new Class[]{String.class, Map.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // When onlySelectedNeeded is false, every item is recorded regardless of state; groupName
        // is not consulted at all.
        if (onlySelectedNeeded && !isSelected(state)) {
            return;
        }
        // The same text value is passed to getLegoValueSet to pick the target set and is then
        // added to the set it returns.
        getLegoValueSet(result, text)
                .add(text);
    }

}
