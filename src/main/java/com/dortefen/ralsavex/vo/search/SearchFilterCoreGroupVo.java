/*
 * Builds the top-level filter group from a JSON object. It fixes its own style, then walks the
 * "child" array and turns each entry into a typed child chosen by that entry's "style" string:
 * Gson reflection for most styles, a dedicated constructor for the range group. A child that fails
 * to parse is reported and skipped without stopping the loop. loadLegoKeyValueName later fans out
 * to every parsed child that can supply names.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.utils.ErrorReporter;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

@Keep
@NBSInstrumented
public class SearchFilterCoreGroupVo extends SearchFilterViewGroupVo<SearchFilterViewVo> implements SearchFilterViewVo.LegoKeyValueLoader {

    public SearchFilterCoreGroupVo(Gson gson, JsonObject allObj) {
        super();
        style = "300";

        JsonArray childArray = allObj.getAsJsonArray("child");
        // A missing child array yields an empty list rather than null, so callers can iterate
        // without a check.
        if (childArray == null) {
            child = new ArrayList<>(0);
            return;
        }
        child = new ArrayList<>(childArray.size());
        for (JsonElement element : childArray) {
            // Declared outside the try so the error report can include the style; it stays null if
            // reading the style itself failed.
            String childStyle = null;
            try {
                // A non-object element makes getAsJsonObject throw; the catch reports it and the
                // loop moves on to the next element.
                JsonObject childJsonObject = element.getAsJsonObject();
                if (childJsonObject == null) {
                    continue;
                }
                // A child without a style entry makes get return null and this line throw, which
                // the catch below reports.
                childStyle = childJsonObject.get("style").getAsString();
                switch (childStyle) {
                    case "301":
                        child.add(NBSGsonInstrumentation.fromJson(gson, childJsonObject, SearchFilterCoreSortGroupVo.class));
                        break;
                    case "302":
                        child.add(new SearchFilterCoreRangeGroupVo(gson, childJsonObject));
                        break;
                    case "303":
                    case "306":
                        child.add(NBSGsonInstrumentation.fromJson(gson, childJsonObject, SearchFilterCoreModelGroupVo.class));
                        break;
                    case "304":
                        child.add(NBSGsonInstrumentation.fromJson(gson, childJsonObject, SearchFilterCoreAreaVo.class));
                        break;
                    case "305":
                        child.add(NBSGsonInstrumentation.fromJson(gson, childJsonObject, SearchFilterCoreOpenDrawerVo.class));
                        break;
                    // Unrecognised styles are dropped silently.
                    default:
                }
            } catch (Exception e) {
                e.printStackTrace();
                ErrorReporter.report("SearchFilterCoreGroupVo error, style is " + childStyle, e);
            }
        }
    }

    @Override
    public void loadLegoKeyValueName(String categoryName, Map<String, Set<String>> result, boolean sendFilterInfo) {
        if (child == null) {
            return;
        }
        for (SearchFilterViewVo tmpVo : child) {
            if (tmpVo instanceof SearchFilterViewVo.LegoKeyValueLoader) {
                ((SearchFilterViewVo.LegoKeyValueLoader) tmpVo).loadLegoKeyValueName(categoryName, result, sendFilterInfo);
            }
        }
    }

}
