/*
 * Builds the core filter group from JSON. The group's own style is fixed to "300", and each
 * element of the "child" array becomes a typed child chosen by its "style" string. Some styles are
 * bound directly by Gson, and others are built by constructors that take gson and the element. For
 * "307" the home-page flag picks between two model-group types. A failure on one element is logged
 * and that element is skipped, so the remaining children are still read. After construction the
 * group can return its first V5 model child and forwards lego key-value loading to children that
 * support it.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import com.dortefen.ralsavex.support.zlog.main.ZLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 筛选核心模块-group
 */
@Keep
@NBSInstrumented
public class SearchFilterCoreGroupVo extends SearchFilterViewGroupVo<SearchFilterViewVo>
		implements SearchFilterViewVo.LegoKeyValueNameProvider {
	public static ChangeQuickRedirect changeQuickRedirect;

	public SearchFilterCoreGroupVo(Gson gson, JsonObject jsonObject, boolean isHomePageFilter) {
        // style is set before parsing, so it is in place even when the method returns early below.
        this.style = "300";

		JsonArray childJsonArray = jsonObject.getAsJsonArray("child");
		// A missing "child" member gives null here and leaves an empty list. A non-array value
		// would throw from this call, outside the per-element try.
		if (childJsonArray == null) {
		    this.child = new ArrayList<>(0);
		    return;
        }
		// The capacity equals the array size, but the final list can be shorter because unknown
		// styles and failing elements are skipped.
		this.child = new ArrayList<>(childJsonArray.size());

		for (JsonElement jsonElement : childJsonArray) {
			// Declared outside the try so the catch can log it; it is still null if the failure
			// happens before the style is read.
			String currentStyle = null;
		    try {
                JsonObject item = jsonElement.getAsJsonObject();
                if (item == null) {
                    continue;
                }

                // An element without "style" throws here; the catch logs it with a null style and
                // moves on to the next element.
                currentStyle = item.get("style").getAsString();
                switch (currentStyle) {
                    // Styles "306" and "303" both map to SearchFilterCoreModelGroupVo.
                    case "306":
                    case "303":
                        // When gson is a Gson instance, binding goes through
                        // NBSGsonInstrumentation.fromJson with the same element and target class.
                        child.add((SearchFilterViewVo) (!(gson instanceof Gson)
                                ? gson.fromJson(item, SearchFilterCoreModelGroupVo.class)
                                : NBSGsonInstrumentation.fromJson(gson, item, SearchFilterCoreModelGroupVo.class)));
                        break;
                    case "307":
                        // Only the home-page filter builds the V5 type, so
                        // getSearchFilterCoreModelGroupV5Vo can find a child only for groups built
                        // with isHomePageFilter true.
                        if (isHomePageFilter) {
                            child.add(new SearchFilterCoreModelGroupV5Vo(gson, item));
                        } else {
                            child.add(new SearchFilterCoreModelGroupV3Vo(gson, item));
                        }
                        break;
                    case "304":
                        child.add((SearchFilterViewVo) (!(gson instanceof Gson)
                                ? gson.fromJson(item, SearchFilterCoreAreaVo.class)
                                : NBSGsonInstrumentation.fromJson(gson, item, SearchFilterCoreAreaVo.class)));
                        break;
                    case "305":
                        child.add((SearchFilterViewVo) (!(gson instanceof Gson)
                                ? gson.fromJson(item, SearchFilterCoreOpenDrawerVo.class)
                                : NBSGsonInstrumentation.fromJson(gson, item, SearchFilterCoreOpenDrawerVo.class)));
                        break;
                    case "301":
                        child.add((SearchFilterViewVo) (!(gson instanceof Gson)
                                ? gson.fromJson(item, SearchFilterCoreSortGroupVo.class)
                                : NBSGsonInstrumentation.fromJson(gson, item, SearchFilterCoreSortGroupVo.class)));
                        break;
                    case "309":
                        child.add((SearchFilterViewVo) (!(gson instanceof Gson)
                                ? gson.fromJson(item, SearchFilterCorePriceRadioVo.class)
                                : NBSGsonInstrumentation.fromJson(gson, item, SearchFilterCorePriceRadioVo.class)));
                        break;
                    case "302":
                        // Style "302" is built by its own constructor, which receives gson and the
                        // element.
                        child.add(new SearchFilterCoreRangeGroupVo(gson, item));
                        break;
                    default:
                    	// Unknown styles are dropped without logging.
                    	break;
                }
            } catch (Exception e) {
		        e.printStackTrace();
                // The log message includes the style string read for the element, which helps
                // identify the child type that failed.
                ZLog.d("SearchFilterCoreGroupVo error, style is " + currentStyle, e);
            }
        }
	}

	public SearchFilterCoreModelGroupV5Vo getSearchFilterCoreModelGroupV5Vo() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61516,
				new Class[0], SearchFilterCoreModelGroupV5Vo.class);
		if (proxyResult.isSupported) {
			return (SearchFilterCoreModelGroupV5Vo) proxyResult.result;
		}
		List<SearchFilterViewVo> child = this.child;
		if (child == null) {
			return null;
		}

		// The search follows list order and returns the first V5 child found. It returns null when
		// the list is null or holds no such child.
		for (SearchFilterViewVo searchFilterViewVo : child) {
			if (searchFilterViewVo instanceof SearchFilterCoreModelGroupV5Vo) {
				return (SearchFilterCoreModelGroupV5Vo) searchFilterViewVo;
			}
		}

		return null;
	}

	@Override
	public void loadLegoKeyValueName(String groupName, Map<String, Set<String>> outNameValueMap, boolean justLoadSelected) {
		if (PatchProxy.proxy(new Object[]{groupName, outNameValueMap, new Byte(justLoadSelected ? (byte) 1 : (byte) 0)},
				this, changeQuickRedirect, false, 61515, new Class[]{String.class, Map.class, boolean.class},
				void.class).isSupported) {
			return;
		}
		List<SearchFilterViewVo> child = this.child;
		if (child == null) {
			return;
		}

		for (SearchFilterViewVo vo : child) {
			// Children that do not implement the provider interface are skipped, and each of the
			// others receives the same groupName, map and flag.
			if (vo instanceof LegoKeyValueNameProvider) {
				((LegoKeyValueNameProvider) vo).loadLegoKeyValueName(groupName, outNameValueMap, justLoadSelected);
			}
		}
	}

	@Override
	public String getGroupName() {
		// This group reports no group name of its own.
		return null;
	}
}
