package lib.search.filter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerCateButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerLeftImgButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerRangeButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerRangeInputVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerSubTextButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

import common.lib.searchfilter.SearchFilterSupplementCache;

/**
 * Builds one filter drawer item of a view group's "child" array from its json by its "style";
 * an unknown or missing style gives null.
 */
public final class SearchFilterViewFactory {

    private SearchFilterViewFactory() {
    }

    public static SearchFilterViewVo create(Gson gson, JsonObject json) {
        if (gson == null || json == null) {
            return null;
        }
        JsonElement styleElement = json.get("style");
        if (styleElement == null || styleElement.isJsonNull()) {
            return null;
        }
        switch (styleElement.getAsString()) {
            case "201":
            case "206":
                return gson.fromJson(json, SearchFilterDrawerButtonVo.class);
            case "202":
                return gson.fromJson(json, SearchFilterDrawerSubTextButtonVo.class);
            case "203":
                return gson.fromJson(json, SearchFilterDrawerLeftImgButtonVo.class);
            case "204":
                return gson.fromJson(json, SearchFilterDrawerRangeButtonVo.class);
            case "205": {
                // Only this style restores the supplement text stored when it was last selected.
                SearchFilterDrawerButtonVo vo = gson.fromJson(json, SearchFilterDrawerButtonVo.class);
                if (vo != null && vo.isSelected()) {
                    vo.supplement = SearchFilterSupplementCache.getInstance().get(vo.getKey(), vo.getValue());
                }
                return vo;
            }
            case "207":
                return gson.fromJson(json, SearchFilterDrawerRangeInputVo.class);
            case "208":
                return gson.fromJson(json, SearchFilterDrawerCateButtonVo.class);
            default:
                return null;
        }
    }
}
