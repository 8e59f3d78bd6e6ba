/*
 * Holds one category-wall item of the search filter and feeds it into the filter's collectors.
 * getCateName and getPgCate both depend on type: with "standardProperties", text is the display
 * name and there is no category object; otherwise cateName is used, and a missing pgCate falls
 * back to FenroVan.makeAllFenroVan(). setState stamps the time of each change. The load methods
 * pass that timestamp, together with key, value and cmd, into request and text entries, which they
 * register as selections or deletions. An item with a null cmd contributes nothing to either set.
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
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.Map;
import java.util.Set;

/**
 * 筛选-分类墙-item
 */
@Keep
public class SearchFilterCateWallCateItemVo extends SearchFilterViewVo
		implements SearchFilterViewVo.LegoKeyValueNameProvider, SearchFilterViewVo.SelectedKeyValueCmdProvider {

	/**
	 * Used as the group name of every text entry this item builds in loadSelectedText, whatever
	 * selectedTextGroupName argument is passed.
	 */
	public static final String CATE_WALL_GROUP_NAME = "品牌墙";
	public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 分类名称
     */
    private String cateName;

    /**
     * 类型，为standardProperties时以text作为分类名称
     */
    private String type;

    /**
     * 商品分类标识
     */
    @Nullable
    private FenroVan pgCate;

    private String key;

    private String value;

    /**
     * item命令，为空则表示不支持选中、重置
     */
    private String cmd;

    /**
     * 是否已选中
     */
    private String state;

	/**
	 * Written by setState with the current wall-clock milliseconds and passed unchanged into both
	 * request builders.
	 */
	private long stateChangeTimestamp;

    /**
     * 图片Url
     */
    private String imgUrl;

    /**
     * 文字描述
     */
    private String text;


    public String getCateName() {
        // When PatchProxy reports the call as supported, its result is returned in place of the
        // body below; the same guard opens the other non-trivial methods in these classes.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61497,
                new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The equals call is made on the literal, so a null type is safe and selects cateName. For
        // example, type "standardProperties" with text "A" and cateName "B" gives "A"; any other
        // type gives "B".
        if ("standardProperties".equals(this.type)) {
            return this.text;
        } else {
            return this.cateName;
        }
    }

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getCmd() {
        return cmd;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 61501,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        this.state = state;
	    // The timestamp is refreshed on every call, even when the new state equals the old one.
	    this.stateChangeTimestamp = System.currentTimeMillis();
    }

    public String getImgUrl() {
        return imgUrl;
    }

	@Override
	public void loadLegoKeyValueName(String groupName, Map<String, Set<String>> outNameValueMap, boolean justLoadSelected) {
		if (PatchProxy.proxy(new Object[]{groupName, outNameValueMap, new Byte(justLoadSelected ? (byte) 1 : (byte) 0)},
				this, changeQuickRedirect, false, 61502, new Class[]{String.class, Map.class, boolean.class},
				void.class).isSupported) {
			return;
		}
		// When justLoadSelected is false, unselected items are reported as well.
		if (justLoadSelected && !isSelected(state)) {
			return;
		}
		// The display name is both the map key and the value added, so each item fills the set
		// filed under its own name.
		getLegoValueSet(outNameValueMap, getCateName()).add(getCateName());
	}

	@Nullable
	public FenroVan getPgCate() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61498,
				new Class[0], FenroVan.class);
		if (proxyResult.isSupported) {
			return (FenroVan) proxyResult.result;
		}
		if ("standardProperties".equals(this.type)) {
			return null;
		} else {
			FenroVan result = this.pgCate;
			// Outside the "standardProperties" case the result is never null, because a missing
			// pgCate is replaced by the fallback object.
			if (result == null) {
				result = FenroVan.makeAllFenroVan();
			}
			return result;
		}
	}

	public String getUiStyle() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61500,
				new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		// Returns "1" for a text-only item with no image and "0" when an image URL is present.
		if (this.onlyText()) {
			return "1";
		} else {
			return "0";
		}
	}

	public boolean onlyText() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61499,
				new Class[0], boolean.class);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		return UtilExport.STRING.isEmpty(this.imgUrl);
	}

	@Override
	public void loadSelectedKeyValueCmd(SearchFilterHashSet outSelectedKeyValueCmdHashSet) {
		if (PatchProxy.proxy(new Object[]{outSelectedKeyValueCmdHashSet}, this, changeQuickRedirect, false, 61503,
				new Class[]{SearchFilterHashSet.class}, void.class).isSupported) {
			return;
		}
		// Only null is rejected here; an empty cmd string still produces an entry.
		if (this.cmd == null) {
			return;
		}

		// Both branches build the same entry, and only the set method differs: add for a selected
		// item, addDelete otherwise.
		if (this.isSelected(this.state)) {
			SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder builder = new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(
			    this.style, this.key, this.value, this.cmd, this.stateChangeTimestamp
            );
			// type is not a constructor argument, so it is assigned on the builder before build().
			builder.type = this.type;
			outSelectedKeyValueCmdHashSet.add(builder.build());
		} else {
			SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder builder = new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(
                this.style, this.key, this.value, this.cmd, this.stateChangeTimestamp
            );
			builder.type = this.type;
			outSelectedKeyValueCmdHashSet.addDelete(builder.build());
		}
	}

	@Override
	public void loadSelectedText(@Nullable String selectedTextGroupName, SearchFilterTextHashSet outSelectedTextMap) {
		if (PatchProxy.proxy(new Object[]{selectedTextGroupName, outSelectedTextMap}, this, changeQuickRedirect, false,
				61504, new Class[]{String.class, SearchFilterTextHashSet.class}, void.class).isSupported) {
			return;
		}
		if (this.cmd == null) {
			return;
		}

		// The text entry carries the display name from getCateName and the value, not the key.
		if (this.isSelected(this.state)) {
			SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder builder = new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(
					CATE_WALL_GROUP_NAME, this.getCateName(), this.value, this.stateChangeTimestamp
			);
			builder.type = this.type;
			outSelectedTextMap.add(builder.build());
		} else {
			SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder builder = new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(
					CATE_WALL_GROUP_NAME, this.getCateName(), this.value, this.stateChangeTimestamp
			);
			builder.type = this.type;
			outSelectedTextMap.addDelete(builder.build());
		}
	}
}
