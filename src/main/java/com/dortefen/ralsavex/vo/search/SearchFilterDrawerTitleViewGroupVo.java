/*
 * Container with a left-side title, parsed from JSON together with its style and factory-built
 * children. For lego key/value name collection it puts its own title in place of the category for
 * everything beneath it.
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
 * <b>带左侧标题的容器</b>
 */
@Keep
public class SearchFilterDrawerTitleViewGroupVo extends SearchFilterViewGroupVo<SearchFilterViewVo> implements SearchFilterViewVo.LegoKeyValueLoader{
    public static ChangeQuickRedirect changeQuickRedirect;
    private String title;

    public SearchFilterDrawerTitleViewGroupVo(Gson gson, JsonObject jsonObject) {
        this.style = getJsonStringOrNull(jsonObject, "style");
        this.title = getJsonStringOrNull(jsonObject, "title");
        this.child = new ArrayList<>();

        // A child array is required here; its elements must be JSON objects and are handed to
        // SearchFilterVoFactory one by one.
        Iterator jsonArrayIterator = jsonObject.getAsJsonArray("child").iterator();

        while(jsonArrayIterator.hasNext()) {
            JsonElement jsonElement = (JsonElement) jsonArrayIterator.next();
            SearchFilterViewVo child = SearchFilterVoFactory.create(gson, jsonElement.getAsJsonObject());
            // A null from the factory drops that element, leaving the remaining children in JSON
            // order.
            if (child != null) {
                this.child.add(child);
            }
        }

    }

    public String getTitle() {
        return title;
    }

    @Override
    public void loadLegoKeyValueName(String categoryName, Map<String, Set<String>> legoMap, boolean onlySelected) {
        if (PatchProxy.proxy(new Object[]{categoryName, legoMap, new Byte(onlySelected ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 24254, new Class[]{String.class, Map.class, boolean.class},
                void.class).isSupported) {
            return;
        }
        if(child == null){
            return;
        }
        // Children get this.title rather than categoryName, so a title of "Size" becomes the
        // category for every item below. Children that are not LegoKeyValueLoader are skipped.
        for (SearchFilterViewVo item : this.child) {
            if(item instanceof LegoKeyValueLoader){
                ((LegoKeyValueLoader) item).loadLegoKeyValueName(this.title, legoMap,onlySelected);
            }
        }
    }
}
