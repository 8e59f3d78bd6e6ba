/*
 * Range-selection container parsed from JSON: it keeps its style and title and builds its children
 * through SearchFilterVoFactory. It answers lego key/value name requests by passing its own title
 * down as the category name.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.searchresult.SearchFilterVoFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * <b>范围选择控件集</b>
 */
@Keep
public class SearchFilterDrawerRangeViewGroupVo extends SearchFilterViewGroupVo<SearchFilterViewVo> implements SearchFilterViewVo.LegoKeyValueLoader{
    public static ChangeQuickRedirect changeQuickRedirect;
    private String title;
    public String getTitle() {
        return title;
    }

    public SearchFilterDrawerRangeViewGroupVo(Gson gson, JsonObject jsonObject) {
        this.style = getJsonStringOrNull(jsonObject, "style");
        this.title = getJsonStringOrNull(jsonObject, "title");
        this.child = new ArrayList<>();

        // The JSON must contain a child array, because unlike the drawer group there is no
        // fallback here. Each element must be a JSON object for getAsJsonObject to succeed.
        Iterator jsonArrayIterator = jsonObject.getAsJsonArray("child").iterator();

        while(jsonArrayIterator.hasNext()) {
            JsonElement jsonElement = (JsonElement) jsonArrayIterator.next();
            SearchFilterViewVo child = SearchFilterVoFactory.create(gson, jsonElement.getAsJsonObject());
            // Elements for which the factory returns null are dropped, so the list holds only
            // built children, in JSON order.
            if (child != null) {
                this.child.add(child);
            }
        }

    }


    @Override
    public void loadLegoKeyValueName(String categoryName, Map<String, Set<String>> legoMap, boolean onlySelected) {
        if (PatchProxy.proxy(new Object[]{categoryName, legoMap, new Byte(onlySelected ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 24252, new Class[]{String.class, Map.class, boolean.class},
                void.class).isSupported) {
            return;
        }
        if(child == null){
            return;
        }
        // The incoming categoryName is ignored and children receive this group's title instead;
        // children that are not LegoKeyValueLoader are skipped.
        for (SearchFilterViewVo item : this.child) {
            if(item instanceof LegoKeyValueLoader){
                ((LegoKeyValueLoader) item).loadLegoKeyValueName(this.title, legoMap,onlySelected);
            }
        }
    }
}
