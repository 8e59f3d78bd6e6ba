/*
 * Holds a numeric range filter entered as min and max text and turns it into request items.
 * Setters stamp the change time, which both loaders pass to their builders; the two-argument
 * setters can zero that stamp. When both texts are empty the loaders add a delete item; otherwise
 * they fill an empty bound with the default, swap reversed bounds and add a normal item. The
 * key-value loader writes those adjusted values back into the fields, while the text loader works
 * on copies.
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

import com.dortefen.ralsavex.utils.ParseUtils;

import java.util.Map;
import java.util.Set;

@Keep
public class SearchFilterBaseRangeInputVo extends SearchFilterViewVo
		implements SearchFilterViewVo.LegoKeyValueNameProvider, SearchFilterViewVo.SearchFilterDefaultable,
		SearchFilterViewVo.SelectedKeyValueCmdProvider {
    /**
     * A supported PatchProxy result replaces the body of each method below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String type;
	private String key;
	private String value;
	private String cmd;
	
	private String minText;
	private String maxText;
	
	private String minHintText;
	private String maxHintText;

	/**
	 * Milliseconds from System.currentTimeMillis at the last min or max change, or 0 after a
	 * setter called with ignoreTime true.
	 */
	private long stateChangeTimestamp;

    public String getCmd() {
        return cmd;
    }

    public String getKey() {
        return key;
    }

    public String getLegoValue() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61496, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Null only when both bounds are empty; otherwise the bounds are joined with an
        // underscore, e.g. min "100" and max "500" give "100_500".
        if (UtilExport.STRING.isEmpty(this.minText) && UtilExport.STRING.isEmpty(this.maxText)) {
            return null;
        }
        return this.minText + "_" + this.maxText;
    }

    public String getMaxHintText() {
        return maxHintText;
    }

    public String getMaxText() {
        return maxText;
    }

    public String getMinHintText() {
        return minHintText;
    }

    public String getMinText() {
        return minText;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61487, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Joins with a hyphen, unlike the underscore used in lego values and supplements.
        return this.minText + "-" + this.maxText;
    }

    @Override
    public void loadLegoKeyValueName(String currentPath, Map<String, Set<String>> pathLegoKeyListMap, boolean isAllAddDeleteUnSelected) {
        if (PatchProxy.proxy(new Object[]{currentPath, pathLegoKeyListMap, new Byte(isAllAddDeleteUnSelected ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 61495, new Class[]{String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Adds nothing when both bounds are empty; otherwise adds the raw min_max pair under
        // currentPath, with no defaults or swapping.
        if (UtilExport.STRING.isEmpty(this.minText) && UtilExport.STRING.isEmpty(this.maxText)) {
            return;
        }
        getLegoValueSet(pathLegoKeyListMap, currentPath).add(this.minText + "_" + this.maxText);
    }

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 61493, new Class[]{SearchFilterHashSet.class}, Void.TYPE).isSupported) {
            return;
        }
		// Both bounds empty means the range is cleared, so a delete item carries the key, value,
		// cmd and timestamp.
		if (UtilExport.STRING.isEmpty(minText) && UtilExport.STRING.isEmpty(maxText)) {
			SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder builder = new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd, stateChangeTimestamp);
			builder.type = type;
			builder.supplement = minText + "_" + maxText;
			result.addDelete(builder.build());
		} else {
			// 为空时取默认值（最小为0，最大为999999）
			if (UtilExport.STRING.isEmpty(minText)) {
				// Assigns the field itself, so the default stays after this call and shows in
				// getMinText and in later loads.
				minText = "0";
			}
			if (UtilExport.STRING.isEmpty(maxText)) {
				maxText = "999999";
			}
			int i = ParseUtils.parseInt(minText);
			int j = ParseUtils.parseInt(maxText);
			// 如果前面比后面大，则互换两个值
			if (i > j) {
				// E.g. min "500" and max "100": i is 500 and j is 100, so the fields become "100"
				// and "500" and the supplement is "100_500".
				minText = String.valueOf(j);
				maxText = String.valueOf(i);
			}
			SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder builder = new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd, stateChangeTimestamp);
			builder.type = type;
			// With only max "300" entered, min becomes "0" and the supplement is "0_300".
			builder.supplement = minText + "_" + maxText;
			result.add(builder.build());
		}
    }

    @Override
	public void loadSelectedText(@Nullable String path, SearchFilterTextHashSet stringBuilder) {
        if (PatchProxy.proxy(new Object[]{path, stringBuilder}, this, changeQuickRedirect, false, 61494, new Class[]{String.class, SearchFilterTextHashSet.class}, Void.TYPE).isSupported) {
            return;
        }
		if (UtilExport.STRING.isEmpty(minText) && UtilExport.STRING.isEmpty(maxText)) {
			// The text item for a cleared range has no display text, only path, value and
			// timestamp.
			SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder builder = new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(path, null, value, stateChangeTimestamp);
			builder.type = type;
			stringBuilder.addDelete(builder.build());
		} else {
			// 为空时取默认值（最小为0，最大为999999）
			String minText = this.minText;
			String maxText = this.maxText;
			if (UtilExport.STRING.isEmpty(minText)) {
				minText = "0";
			}
			if (UtilExport.STRING.isEmpty(maxText)) {
				maxText = "999999";
			}
			int i = ParseUtils.parseInt(minText);
			int j = ParseUtils.parseInt(maxText);
			// 如果前面比后面大，则互换两个值
			if (i > j) {
				minText = String.valueOf(j);
				maxText = String.valueOf(i);
			}
			// Display text uses a hyphen, e.g. min "500" and max "100" give "100-500".
			SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder builder = new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(path, (minText + "-" + maxText), value, stateChangeTimestamp);
			builder.type = type;
			stringBuilder.add(builder.build());
		}
    }

    public void setMaxText(String maxText) {
        if (PatchProxy.proxy(new Object[]{maxText}, this, changeQuickRedirect, false, 61489, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.maxText = maxText;
		// Every change restamps the time, including the null reset in setToUnselected.
		this.stateChangeTimestamp = System.currentTimeMillis();
    }

    public void setMinText(String minText) {
        if (PatchProxy.proxy(new Object[]{minText}, this, changeQuickRedirect, false, 61488, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.minText = minText;
		this.stateChangeTimestamp = System.currentTimeMillis();
    }

    @Override
    public void setToUnselected(Set<String> ignore) {
        if (PatchProxy.proxy(new Object[]{ignore}, this, changeQuickRedirect, false, 61492, new Class[]{Set.class}, Void.TYPE).isSupported) {
            return;
        }
        // Styles in ignore keep their entered range.
        if (ignore != null && ignore.contains(this.style)) {
            return;
        }
        // Clearing through the setters also stamps the change time, so the later delete item
        // carries it.
        setMinText(null);
        setMaxText(null);
    }

    public void setMaxText(String maxText, boolean ignoreTime) {
        if (PatchProxy.proxy(new Object[]{maxText, new Byte(ignoreTime ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 61491, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setMaxText(maxText);
        // Zeroed after the inner setter has stamped the current time, so the stored stamp ends as
        // 0.
        if (ignoreTime) {
            this.stateChangeTimestamp = 0;
        }
    }

    public void setMinText(String minText, boolean ignoreTime) {
        if (PatchProxy.proxy(new Object[]{minText, new Byte(ignoreTime ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 61490, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setMinText(minText);
        // Same as the max variant: the stamp is set, then reset to 0.
        if (ignoreTime) {
            this.stateChangeTimestamp = 0;
        }
    }
}
