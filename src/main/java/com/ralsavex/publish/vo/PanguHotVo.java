/*
 * Describes the hot filter options on the brand and model start page: flags for auto-advancing and
 * for letter ordering, group names, and a list of hot areas. init turns that list into a map keyed
 * by area id, records each area's list index, and then drops the list. init must therefore run
 * after setHotArea and before getHotAreaMap or isHasHotArea are relied on. HotArea converts its
 * icon URL on first use and caches the result.
 */
package com.ralsavex.publish.vo;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;

import java.util.HashMap;
import java.util.List;

/**
 * 品牌与型号详情开始页热门筛选项数据源
 */
@Keep
public class PanguHotVo {

	public static ChangeQuickRedirect changeQuickRedirect;
	public static final String HOT_LETTER = "\u70ed";
	public static final String HOT_LETTER_EN = "HOT";
	//"1":自动跳转到下一页
	private String autoJumpNextPage;
	//对应热门品牌对应的分组id和详情开始页跳转所需的分组名
	private String otherBrandOrModelId;
	private String groupName;
	private String type;
	private String recNodeName;
	private String skipNodeName;
	//字母顺序开关（大于此正整数时开启此功能，同时字母数量等于此数量，小于等于则不开启）
	private int letterNum;
	/**
	 * Holds data only until init runs; afterwards this field is null and the entries live in
	 * hotAreaMap.
	 */
	private List<HotArea> hotArea;
	//排序使用 key为hotArea id value为hotArea
	private HashMap<String, HotArea> hotAreaMap;

	public String getGroupName() {
		return groupName;
	}

	public HashMap<String, HotArea> getHotAreaMap() {
		return hotAreaMap;
	}

	public int getLetterNum() {
		return letterNum;
	}

	public String getOtherBrandOrModelId() {
		return otherBrandOrModelId;
	}

	public String getRecNodeName() {
		return recNodeName;
	}

	public String getSkipNodeName() {
		return skipNodeName;
	}

	public String getType() {
		return type;
	}

	public void init(){
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83491, new Class[0], Void.TYPE)
				.isSupported) {
			return;
		}

		// With no hot areas, init never creates hotAreaMap, so it stays null and isHasHotArea
		// returns false.
		if (UtilRegistry.getCollectionUtil().isEmpty(hotArea)) {
			return;
		}
		hotAreaMap = new HashMap<>();
		for (int i = 0, size = hotArea.size(); i < size; i++) {
			HotArea hotArea1 = hotArea.get(i);
			// Entries that are null or have an empty id are left out of the map; a duplicate id
			// overwrites, so for the same id at indexes 1 and 4 the map keeps the entry from index
			// 4, with position 4.
			if (hotArea1 != null && !TextUtils.isEmpty(hotArea1.id)) {
				hotArea1.position = i;
				hotAreaMap.put(hotArea1.id, hotArea1);
			}
		}
		// This empties the very list passed to setHotArea, since that reference was stored as is;
		// entries left out above are gone after this.
		hotArea.clear();
		hotArea = null;
	}
	
	public boolean isAutoJumpNextPage() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83488, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Only the exact string "1" enables the auto jump; null, "0" or " 1" do not.
		return "1".equals(autoJumpNextPage);
	}

	public boolean isHasHotArea() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83490, new Class[0],
				Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// This is true only after init has built a non-empty map.
		return hotAreaMap != null && !hotAreaMap.isEmpty();
	}

	public boolean isSupportLetterOrder(int total) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(total)}, this, changeQuickRedirect, false, 83489,
				new Class[]{Integer.TYPE}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// With letterNum 5, a total of 6 turns letter ordering on and a total of 5 does not; a
		// letterNum of 0 or below keeps it off for any total.
		return getLetterNum() > 0 && total > getLetterNum();
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	
	public void setHotArea(List<HotArea> hotArea) {
		this.hotArea = hotArea;
	}
	
	public void setLetterNum(int _letterNum) {
		letterNum = _letterNum;
	}
	
	public void setOtherBrandOrModelId(String otherBrandOrModelId) {
		this.otherBrandOrModelId = otherBrandOrModelId;
	}
	
	public void setRecNodeName(String recNodeName) {
		this.recNodeName = recNodeName;
	}
	
	public void setSkipNodeName(String skipNodeName) {
		this.skipNodeName = skipNodeName;
	}
	
	public void setType(String _type) {
		type = _type;
	}
	
	@Keep
	public static class HotArea {

		public static ChangeQuickRedirect changeQuickRedirect;
		private String id;
		/**
		 * init sets this to the area's index in the original list, for use when sorting; areas
		 * built any other way keep the default 0.
		 */
		public int position;
		private String iconUrl;//icon url
		private String oIconUrl;//origin icon url
		
		public HotArea() {
		}
		
		public HotArea(String id, String iconUrl) {
			this.id = id;
			this.iconUrl = iconUrl;
		}

		public String getIconUrl() {

			PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83492, new Class[0], String.class);
			if (result.isSupported) {
				return (String) result.result;
			} else {
				// The converted URL is computed once and cached; if the conversion yields null it
				// is retried on the next call, and setIconUrl does not clear a value already
				// cached.
				if (oIconUrl == null) {
					oIconUrl = UIImageUtils.getImageUrl(iconUrl, 0);
				}
				return oIconUrl;
			}
		}

		public String getId() {
			return id;
		}

		public void setIconUrl(String iconUrl) {
			this.iconUrl = iconUrl;
		}
		
		public void setId(String id) {
			this.id = id;
		}
	}
}
