/*
 * Serves as the base for the search filter nodes and holds a style string that defaults to "-1",
 * along with the two state codes: "1" for selected and "0" for default. Its helpers test a state,
 * fetch a per-key set from a map through AppUtils.mapUtil, and read a JSON field as a string
 * without failing when the object or the field is missing. The nested interfaces name the passes
 * that nodes may take part in: collecting selected request items, collecting names for the Lego
 * search, and resetting to unselected.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.SearchFilterHashSet;
import com.ralsavex.util.common.AppUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 搜索条件筛选列表元素数据类-基类
 */
@Keep
public class SearchFilterViewVo {

    public static final String STATE_SELECTED = "1";
    public static final String STATE_DEFAULT = "0";
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 单类型对应的界面样式，默认为-1
     */
    protected String style = "-1";

    public String getStyle() {
        return style;
    }

    /**
     * 检查状态是否处于被选中状态
     */
    public boolean isSelected(String status) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 24276, new Class[]{String.class}, Boolean.TYPE);
        if(result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the exact string "1" counts as selected; null, "0" or any other text does not.
        return STATE_SELECTED.equals(status);
    }

    SearchFilterHashSet getValueSet(Map<String, SearchFilterHashSet> valueSets, String selectKeyPrefix) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{valueSets, selectKeyPrefix}, this, changeQuickRedirect, false, 24277, new Class[]{Map.class, String.class}, SearchFilterHashSet.class);
        if(result.isSupported) {
            return (SearchFilterHashSet) result.result;
        }
        // Keyed by selectKeyPrefix; a fresh SearchFilterHashSet is built as the default argument
        // on every call, whether or not it ends up stored.
        return AppUtils.mapUtil().getOrPutDefault(valueSets, selectKeyPrefix, new SearchFilterHashSet(), true);
    }

    Set<String> getLegoValueSet(Map<String, Set<String>> selectedList, String value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{selectedList, value}, this, changeQuickRedirect, false, 24278, new Class[]{Map.class, String.class}, Set.class);
        if(result.isSupported) {
            return (Set<String>) result.result;
        }
        // Does the same lookup for the Lego map, keyed by the given value; the quick radio item
        // passes its text here.
        return AppUtils.mapUtil().getOrPutDefault(selectedList, value, new HashSet<>(), true);
    }

    /**
     * 安全获取JsonObject内子元素String
     */
    String getJsonStringOrNull(JsonObject jsonElements, String fieldName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonElements, fieldName}, this, changeQuickRedirect, false, 24279, new Class[]{JsonObject.class, String.class}, String.class);
        if(result.isSupported) {
            return (String) result.result;
        }
        // A null object yields null rather than throwing.
        if (jsonElements == null) {
            return null;
        }
        final JsonElement jsonElement = jsonElements.get(fieldName);
        // A missing field yields null, but Gson's getAsString throws for an object, a JSON null,
        // or an array that does not hold exactly one element.
        return jsonElement == null ? null : jsonElement.getAsString();
    }

    /**
     * 处理已选中筛选项
     */
    public interface SelectedKeyValueLoader {

        /**
         * 加载所有已选中项目
         *
         * @param selectedList 已选中项集合，需要将已选中字段加载进入该集合
         */
        void loadSelectedKeyValueCmd(SearchFilterHashSet selectedList);
    }

    /**
     * A node that files its selected items into a map of sets (SearchFilterManager.buildSelectedMap).
     */
    public interface SelectedCmdLoader {

        /**
         * Differs from SelectedKeyValueLoader by taking a map of sets keyed by the caller, and its
         * SearchFilterHashSet comes from another package.
         */
        void loadSelectedKeyValueCmd(Map<String, com.ralsavex.search.SearchFilterHashSet> selectedMap);
    }

    /**
     * 处理LegoSearch筛选需求
     */
    public interface LegoKeyValueLoader {

        /**
         * 加载所有已选中项目，收集构成filterName-filterValue集合
         *
         * @param selectKeyPrefix 键对应基础分类占位符
         * @param selectedList    已选中项集合，需要将已选中字段加载进入该集合
         * @param loadSelectedOnly 是否只加载选中状态的内容
         */
        void loadLegoKeyValueName(@Nullable String selectKeyPrefix, Map<String, Set<String>> selectedList, boolean loadSelectedOnly);
    }

    /**
     * 处理恢复筛选项初始状态
     */
    public interface UnselectedSetter {

        /**
         * 恢复为未选中状态
         *
         * @param groupRetain 指定不用恢复未选中状态的style
         */
        void setToUnselected(Set<String> groupRetain);
    }
}
