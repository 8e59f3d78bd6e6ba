/*
 * Turns filter JSON from the server into view objects. parseFilterViews reads a top-level array
 * and keeps only group entries of style "200" and "100". Each group constructor receives the Gson
 * instance and the raw object. createFilterView is the public factory that maps item styles 201 to
 * 208 to their button, range and category classes, and fills in stored supplement text for style
 * 205.
 */
package com.ralsavex.search;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerCateButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerLeftImgButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerRangeButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerRangeInputVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerSubTextButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerTopViewGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterQuickGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterParser {

    public static List<SearchFilterViewVo> parseFilterViews(String jsonData) {
        List<SearchFilterViewVo> viewVoList;
        // Null or empty input gives an empty list without parsing.
        if (ServiceRegistry.getTextHelper().isEmpty(jsonData)) {
            viewVoList = new ArrayList<>(0);
        } else {
            JsonArray data;
            try {
                // getAsJsonArray throws when the top level is not an array, so a JSON object or
                // malformed text ends in the catch and returns an empty list.
                data = new JsonParser().parse(jsonData).getAsJsonArray();
                if (data == null) {
                    return new ArrayList<>(0);
                }
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
                return new ArrayList<>(0);
            }
            // The capacity is only a size hint.
            viewVoList = new ArrayList<>(3);
            Gson gson = ServiceRegistry.getJsonUtils().getGson();
            for (JsonElement jsonElement : data) {
                // JSON nulls inside the array are skipped.
                if (jsonElement != null && !jsonElement.isJsonNull()) {
                    try {
                        JsonObject viewJsonObject = jsonElement.getAsJsonObject();
                        // A missing style, a non-object element or a failing group constructor
                        // throws here. The exception is caught per element, so the remaining
                        // elements are still parsed.
                        switch (viewJsonObject.get("style").getAsString()) {
                            case "200":
                                viewVoList.add(createDrawerTopGroup(gson, viewJsonObject));
                                break;

                            case "100":
                                viewVoList.add(createQuickGroup(gson, viewJsonObject));
                                break;

                            // Other top-level styles are dropped without notice.
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                }
            }
        }
        return viewVoList;
    }

    private static SearchFilterViewVo createDrawerTopGroup(Gson gson, JsonObject viewJsonObject) {
        return new SearchFilterDrawerTopViewGroupVo(gson, viewJsonObject);
    }

    private static SearchFilterViewVo createQuickGroup(Gson gson, JsonObject viewJsonObject) {
        return new SearchFilterQuickGroupVo(gson, viewJsonObject);
    }

    public static SearchFilterViewVo createFilterView(Gson gson, JsonObject viewJsonObject) {
        SearchFilterViewVo viewVo = null;
        // There is no catch here, so an object without a style throws to the caller.
        String style = viewJsonObject.get("style").getAsString();
        switch (style) {
            // Styles 201 and 206 share one class.
            case "201":
            case "206":
                viewVo = gson.fromJson(viewJsonObject, SearchFilterDrawerButtonVo.class);
                break;

            case "202":
                viewVo = gson.fromJson(viewJsonObject, SearchFilterDrawerSubTextButtonVo.class);
                break;

            case "203":
                viewVo = gson.fromJson(viewJsonObject, SearchFilterDrawerLeftImgButtonVo.class);
                break;

            case "205": {
                SearchFilterDrawerButtonVo inputDrawerButtonVo = gson.fromJson(viewJsonObject, SearchFilterDrawerButtonVo.class);
                viewVo = inputDrawerButtonVo;
                fillSupplement(inputDrawerButtonVo);
                break;
            }
            case "204":
                viewVo = gson.fromJson(viewJsonObject, SearchFilterDrawerRangeButtonVo.class);
                break;

            case "207":
                viewVo = gson.fromJson(viewJsonObject, SearchFilterDrawerRangeInputVo.class);
                break;

            case "208":
                viewVo = gson.fromJson(viewJsonObject, SearchFilterDrawerCateButtonVo.class);
                break;

        }
        // Null for any style not listed above.
        return viewVo;
    }

    // Restores the stored supplement text of a selected button
    private static void fillSupplement(SearchFilterDrawerButtonVo vo) {
        // Only selected buttons are filled. When the store has no entry for the key and value, the
        // supplement is set to null.
        if (vo.isSelected()) {
            vo.setSupplement(SearchSupplementStore.getInstance().get(vo.getKey(), vo.getValue()));
        }
    }


}
