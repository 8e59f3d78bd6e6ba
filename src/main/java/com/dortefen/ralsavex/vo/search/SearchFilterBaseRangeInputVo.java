/*
 * Holds a min/max text range for a filter, together with its key, cmd, value and type, and stamps
 * the time of each bound change. Setting either bound records System.currentTimeMillis, and the
 * two-argument setters can reset that stamp to zero afterwards. loadSelectedKeyValueCmd turns the
 * range into a request item: it adds the item to the repository when a bound is set and registers
 * a delete when both bounds are empty. loadLegoKeyValueName reports the range as "min_max" text,
 * and setToUnselected clears both bounds unless the style is excluded.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.NumberUtils;
import com.ralsavex.searchresult.SearchFilterHashSet;
import com.ralsavex.util.interf.SearchParams;
import com.ralsavex.util.util.AppUtils;

import java.util.Map;
import java.util.Set;

@Keep
public class SearchFilterBaseRangeInputVo extends SearchFilterViewVo
        implements SearchFilterViewVo.LegoKeyValueLoader, SearchFilterViewVo.UnselectedSetter, SearchFilterViewVo.SelectedKeyValueLoader {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String type;
    private String key;
    private String cmd;
    private String value;
    private String minHintText;
    private String maxHintText;
    private String minText;
    private String maxText;
    /**
     * Set to the current time by each one-argument bound setter and passed to the request item
     * builder; it is zero after a setter called with isNeedClearTimeStamp true.
     */
    private long stateChangeTimestamp;

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getCmd() {
        return cmd;
    }

    public String getValue() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24187, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Joins the raw bound fields with a dash, so a null bound appears as the text "null". This
        // display form differs from the underscore-joined supplement sent in requests.
        return minText + "-" + maxText;
    }

    public void setMinText(String minText) {
        if (PatchProxy.proxy(new Object[]{minText}, this, changeQuickRedirect, false, 24188, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.minText = minText;
        this.stateChangeTimestamp = System.currentTimeMillis();
    }

    public void setMaxText(String maxText) {
        if (PatchProxy.proxy(new Object[]{maxText}, this, changeQuickRedirect, false, 24189, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.maxText = maxText;
        this.stateChangeTimestamp = System.currentTimeMillis();
    }

    public void setMinText(String minText, boolean isNeedClearTimeStamp) {
        if (PatchProxy.proxy(new Object[]{minText, new Byte(isNeedClearTimeStamp ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24190, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setMinText(minText);
        // The stamp is cleared after setMinText has set it, so the bound changes without recording
        // a change time.
        if (isNeedClearTimeStamp) {
            stateChangeTimestamp = 0;
        }
    }

    public void setMaxText(String maxText, boolean isNeedClearTimeStamp) {
        if (PatchProxy.proxy(new Object[]{maxText, new Byte(isNeedClearTimeStamp ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24191, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setMaxText(maxText);
        if (isNeedClearTimeStamp) {
            stateChangeTimestamp = 0;
        }
    }

    public String getMinHintText() {
        return minHintText;
    }

    public String getMaxHintText() {
        return maxHintText;
    }

    public String getMinText() {
        return minText;
    }

    public String getMaxText() {
        return maxText;
    }

    @Override
    public void setToUnselected(Set<String> excludestyleSet) {
        if (PatchProxy.proxy(new Object[]{excludestyleSet}, this, changeQuickRedirect, false, 24192, new Class[]{Set.class}, Void.TYPE).isSupported) {
            return;
        }
        if (excludestyleSet != null && excludestyleSet.contains(style)) {
            return;
        }
        // Both bounds become null through the stamping setters, so clearing records a fresh change
        // time.
        setMinText(null);
        setMaxText(null);
    }

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet repository) {
        if (PatchProxy.proxy(new Object[]{repository}, this, changeQuickRedirect, false, 24193, new Class[]{SearchFilterHashSet.class}, Void.TYPE).isSupported) {
            return;
        }

        SearchParams searchParamsUtil = AppUtils.getSearchParams();
        // With both bounds empty, the range is sent as a delete item rather than dropped, carrying
        // the same key, value, cmd, timestamp and type as an add.
        if (searchParamsUtil.isEmpty(minText) && searchParamsUtil.isEmpty(maxText)) {
            repository.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(key, value, cmd,
                    stateChangeTimestamp).withType(type).withSupplement(
                    minText + "_" + maxText).build());
        } else {
            // Fill a missing bound and keep min <= max
            if (searchParamsUtil.isEmpty(minText))
                minText = "0";
            if (searchParamsUtil.isEmpty(maxText))
                maxText = "999999";
            // The filled and swapped bounds are written back to minText and maxText, so later
            // getters and Lego output see them. Example: minText "800" with an empty maxText
            // becomes "800" and "999999". Example: minText "800" and maxText "200" parse to 800 >
            // 200, are swapped to "200" and "800", and give the supplement "200_800".
            int min = NumberUtils.parseInt(minText);
            int max = NumberUtils.parseInt(maxText);
            if (min > max) {
                minText = String.valueOf(max);
                maxText = String.valueOf(min);
            }
            repository.add(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(key, value, cmd,
                    stateChangeTimestamp).withType(type).withSupplement(
                    minText + "_" + maxText).build());
        }
    }

    @Override
    public void loadLegoKeyValueName(String prefix, Map<String, Set<String>> keyValueInfos, boolean onlySelected) {
        if (PatchProxy.proxy(new Object[]{prefix, keyValueInfos, new Byte(onlySelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24194, new Class[]{String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        SearchParams searchParamsUtil = AppUtils.getSearchParams();
        // Adds one entry to the set that getLegoValueSet returns for prefix when at least one
        // bound is non-empty; bounds "100" and null give "100_null".
        if (!searchParamsUtil.isEmpty(minText) || !searchParamsUtil.isEmpty(maxText)) {
            Set<String> legoValues = getLegoValueSet(keyValueInfos, prefix);
            legoValues.add(minText + "_" + maxText);
        }
    }
}
