/*
 * Represents a range-filter menu parsed by hand from style "107" JSON. Its scalar fields come from
 * the object itself, and its "child" array becomes preset range buttons (style "114") and free
 * input fields (style "113"); other styles are dropped. It reports the names of selected children
 * and forwards Lego name collection to its children under its title. It also supports deep
 * copying, so a copy's child list holds cloned children rather than the original objects.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 展示为下拉菜单的按钮Vo，style：107
 */
@Keep
@NBSInstrumented
public class SearchFilterQuickRangeGroupVo extends SearchFilterViewGroupVo<SearchFilterViewVo> implements SearchFilterViewVo.LegoKeyValueNameProvider, SearchFilterViewVo.SelectedKeyValueCmdProvider, Cloneable, ISearchFilterQuickMenuBtnVo, SearchFilterViewVo.OriginNameProvider {

    private String title;

    private String text;

    private String state;

    private String menuName;

    public SearchFilterQuickRangeGroupVo(Gson gson, JsonObject parentJson) {
        style = getJsonStringOrNull(parentJson, "style");
        title = getJsonStringOrNull(parentJson, "title");
        text = getJsonStringOrNull(parentJson, "text");
        state = getJsonStringOrNull(parentJson, "state");
        menuName = getJsonStringOrNull(parentJson, "menuName");
        // The list exists before parsing starts, so getChild is non-null on a constructed group;
        // the quick group relies on this when it drops groups with no children.
        child = new ArrayList<>();
        JsonArray jsonArray = parentJson.getAsJsonArray("child");
        // This loop has no try/catch of its own. A non-object element or an absent "style" throws
        // out of the constructor, and the quick group's catch then logs it and skips the whole
        // group.
        for (JsonElement jsonElement : jsonArray) {
            JsonObject childJson = jsonElement.getAsJsonObject();
            SearchFilterViewVo childVo = null;
            String childStyle = childJson.get("style").getAsString();
            switch (childStyle) {
                case "114":
                    childVo = gson.fromJson(childJson, SearchFilterQuickRangeButtonVo.class);
                    break;
                case "113":
                    childVo = gson.fromJson(childJson, SearchFilterQuickRangeInputVo.class);
                    break;
                default:
                    break;

            }
            if (childVo != null) {
                child.add(childVo);
            }
        }
    }

    /**
     * Only the two known child types are copied, so any other child is left out of the copy. A
     * child whose clone fails adds null, because cloneRangeButton and cloneInput return null on
     * failure.
     */
    private List<SearchFilterViewVo> deepCloneChildList() {
        if (child == null) {
            return new ArrayList<>();
        }
        List<SearchFilterViewVo> newChild = new ArrayList<>(child.size());
        for (SearchFilterViewVo eachChild : child) {
            if (eachChild instanceof SearchFilterQuickRangeButtonVo) {
                newChild.add(((SearchFilterQuickRangeButtonVo) eachChild).cloneRangeButton());
            } else if (eachChild instanceof SearchFilterQuickRangeInputVo) {
                newChild.add(((SearchFilterQuickRangeInputVo) eachChild).cloneInput());
            }
        }
        return newChild;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to cloneGroup, so a failure yields null rather than the declared exception.
        return cloneGroup();
    }

    @Override
    public String getGroupName() {
        return text;
    }

    @Override
    public String getMenuName() {
        return menuName;
    }

    @Override
    public String getOriginName() {
        return text;
    }

    @Override
    public List<String> getSelectedName() {
        // A null or empty child list gives null instead of an empty list.
        if (UtilExport.ARRAY.isEmpty(child)) {
            return null;
        }
        LinkedList<String> selectedListText = new LinkedList<>();
        for (SearchFilterViewVo childVo : child) {
            // Children are told apart by style string, and the casts hold for children built by
            // the constructor, which maps "114" and "113" to these types. Example: a selected
            // button with text "A", an unselected button, and an input whose getLegoValue is null
            // give ["A"].
            if ("114".equals(childVo.getStyle())) {
                SearchFilterMenuButtonItemVo option = (SearchFilterQuickRangeButtonVo) childVo;
                if (option.isSelected()) {
                    selectedListText.add(option.getText());
                }
            } else if ("113".equals(childVo.getStyle())) {
                String legoValue = ((SearchFilterBaseRangeInputVo) childVo).getLegoValue();
                if (legoValue != null) {
                    selectedListText.add(legoValue);
                }
            }
        }

        return selectedListText;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void loadLegoKeyValueName(String customProvider, Map<String, Set<String>> valueSetToFill, boolean action) {
        if (child == null) {
            return;
        }
        for (SearchFilterViewVo vo : child) {
            if (vo instanceof SearchFilterViewVo.LegoKeyValueNameProvider) {
                ((SearchFilterViewVo.LegoKeyValueNameProvider) vo).loadLegoKeyValueName(title, valueSetToFill, action);
            }
        }
    }

    public SearchFilterQuickRangeGroupVo cloneGroup() {
        try {
            // Whatever child reference the copy gets from super.clone is replaced below with a
            // list of cloned children, so editing the copy's options leaves the original's
            // untouched.
            SearchFilterQuickRangeGroupVo cloneVo = (SearchFilterQuickRangeGroupVo) super.clone();
            cloneVo.child = deepCloneChildList();
            return cloneVo;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
