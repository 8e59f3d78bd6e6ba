package app.search.filter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.ralsavex.searchfilter.vo.SearchFilterCoreGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterQuickGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterSystemCateWallGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the filter part of a feed response (a JSON array of top-level filter groups) into the
 * filter view objects of com.ralsavex.searchfilter, chosen by each group's "style".
 */
public class SearchFilterParser {

    /**
     * Never returns null: a missing or JSON-null response, or one that is not an array, gives an
     * empty list. An entry with an unknown style, or one that fails to parse, is skipped.
     *
     * @param v5 whether the groups are read as the V5 filter (the core group's V5 model menu, the
     *           drawer's v5 flag)
     */
    public static List<SearchFilterViewVo> parseFilterList(JsonElement filterResponse, boolean v5) {
        if (filterResponse == null || !filterResponse.isJsonArray()) {
            return new ArrayList<>(0);
        }
        Gson gson = ServiceRegistry.getJsonUtils().getGson();
        List<SearchFilterViewVo> list = new ArrayList<>(filterResponse.getAsJsonArray().size());
        for (JsonElement element : filterResponse.getAsJsonArray()) {
            String style = null;
            try {
                if (element == null || !element.isJsonObject()) {
                    continue;
                }
                JsonObject item = element.getAsJsonObject();
                style = item.get("style").getAsString();
                switch (style) {
                    case "100":
                        list.add(new SearchFilterQuickGroupVo(gson, item));
                        break;
                    case "200":
                        list.add(new SearchFilterDrawerGroupVo(gson, item, v5));
                        break;
                    case "300":
                        list.add(new SearchFilterCoreGroupVo(gson, item, v5));
                        break;
                    case "500":
                        list.add(new SearchFilterSystemCateWallGroupVo(gson, item));
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                ZLog.d("SearchFilterParser error, style is " + style, e);
            }
        }
        return list;
    }
}
