/*
 * One tab of the mix bar, with style 503. It reads its type, state, text and normal and selected
 * image URLs from the JSON. Through Gson it parses its child entries into category items (styles
 * 510, 512, 514, 515) or jump items (511, 513). state is the only field that changes after
 * construction, through setDefault and setSelected, and getCurrentImgUrl and getReversalImgUrl use
 * it to choose between the two image URLs. Construction never checks isValid, so an invalid tab
 * still parses its children.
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
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import g.y.f.m1.SearchFilterErrorLog;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

@NBSInstrumented
@Keep
public class SearchFilterSystemCateWallMixBarTabGroupVo extends SearchFilterViewGroupVo<SearchFilterViewVo> implements SearchFilterViewVo.LegoKeyValueNameProvider {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * type and the two image URLs are final. state and text are not final, and only state has
     * setters.
     */
    private final String type;
    private String state;
    private String text;
    private final String normalImgUrl;
    private final String selectedImgUrl;

    public SearchFilterSystemCateWallMixBarTabGroupVo(Gson gson, JsonObject jsonObject) {
        style = "503";
        type = getJsonStringOrNull(jsonObject, "type");
        state = getJsonStringOrNull(jsonObject, "state");
        text = getJsonStringOrNull(jsonObject, "text");
        // The JSON key imgUrl feeds the unselected image and activeImgUrl the selected one.
        normalImgUrl = getJsonStringOrNull(jsonObject, "imgUrl");
        selectedImgUrl = getJsonStringOrNull(jsonObject, "activeImgUrl");
        JsonArray array = jsonObject.getAsJsonArray("child");
        if (array == null) {
            child = new ArrayList<>(0);
            return;
        }
        child = new ArrayList<>(array.size());
        for (JsonElement element : array) {
            String style = null;
            try {
                JsonObject item = element.getAsJsonObject();
                if (item == null) {
                    continue;
                }
                // style is read before the switch so that the catch block can include it in the
                // log.
                style = item.get("style").getAsString();
                switch (style) {
                    case "510":
                    case "512":
                    case "514":
                    case "515":
                        child.add(gson.fromJson(item, SearchFilterCateWallCateItemVo.class));
                        break;
                    case "511":
                    case "513":
                        child.add(gson.fromJson(item, SearchFilterSystemCateWallJumpItemVo.class));
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                SearchFilterErrorLog.log("SearchFilterSystemCateWallMixBarTabGroupVo error, style is " + style, e);
            }
        }
    }

    /**
     * Requires type and both image URLs; state and text may be null. For example, a tab whose JSON
     * lacks activeImgUrl is invalid even when it has children.
     */
    public boolean isValid() {
        return type != null
                && normalImgUrl != null
                && selectedImgUrl != null;
    }

    @Override
    public String getGroupName() {
        return null;
    }

    public String getType() {
        return type;
    }

    public String getState() {
        return state;
    }

    public String getText() {
        return text;
    }

    public String getNormalImgUrl() {
        return normalImgUrl;
    }

    public String getSelectedImgUrl() {
        return selectedImgUrl;
    }

    public String getCurrentImgUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61674, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Chooses by state through isSelected: a selected tab shows selectedImgUrl, any other tab
        // shows normalImgUrl.
        if (isSelected(getState())) {
            return getSelectedImgUrl();
        } else {
            return getNormalImgUrl();
        }
    }

    public String getReversalImgUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61675, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The opposite of getCurrentImgUrl: it gives the image the tab would show after its state
        // flips.
        if (isSelected(getState())) {
            return getNormalImgUrl();
        } else {
            return getSelectedImgUrl();
        }
    }

    /**
     * setDefault writes "0" and setSelected writes "1" to state. getCurrentImgUrl and
     * getReversalImgUrl then pass that state to isSelected.
     */
    public void setDefault() {
        state = "0";
    }

    public void setSelected() {
        state = "1";
    }

    @Override
    public void loadLegoKeyValueName(String key, Map<String, Set<String>> keyMap, boolean checkValue) {
        if (PatchProxy.proxy(new Object[]{key, keyMap, new Byte(checkValue ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61676, new Class[]{String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (child == null) {
            return;
        }
        // A child receives the call only if it implements the provider interface. Jump items do.
        for (SearchFilterViewVo viewVo1 : child) {
            if (viewVo1 instanceof LegoKeyValueNameProvider) {
                ((LegoKeyValueNameProvider) viewVo1).loadLegoKeyValueName(key, keyMap, checkValue);
            }
        }
    }
}
