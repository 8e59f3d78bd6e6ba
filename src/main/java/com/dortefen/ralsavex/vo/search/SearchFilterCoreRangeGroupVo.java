/*
 * Builds a range filter group from a JSON node, reading its labels and turning each "child" entry
 * into a button or input child according to its "style" string. Label loading is forwarded to the
 * children under the group's title. clone() returns a copy whose child list is rebuilt from
 * per-child copies, so changing the copy's children leaves the source unchanged. Each patched
 * method first lets an installed Robust patch handle the call, and returns the patch's result when
 * it does.
 */
package com.dortefen.ralsavex.vo.search;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Keep
@NBSInstrumented
public class SearchFilterCoreRangeGroupVo extends
        SearchFilterViewGroupVo<SearchFilterViewVo> implements
        SearchFilterViewVo.LegoKeyValueLoader,
        SearchFilterViewVo.SelectedKeyValueLoader, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String menuName;
    private String title;
    private String text;
    private String state;

    @Override
    public Object clone() throws CloneNotSupportedException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24230, new Class[0], Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        return clone_2();
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getState() {
        return state;
    }

    /**
     * The top-level strings are read through getJsonStringOrNull, but the "child" array is read
     * directly, so a node without it, or a child without a "style" string, makes the loop throw.
     */
    public SearchFilterCoreRangeGroupVo(Gson gson, JsonObject itemObj) {
        style = getJsonStringOrNull(itemObj, "style");
        title = getJsonStringOrNull(itemObj, "title");
        text = getJsonStringOrNull(itemObj, "text");
        state = getJsonStringOrNull(itemObj, "state");
        menuName = getJsonStringOrNull(itemObj, "menuName");

        // A fresh list replaces whatever the base class held, so the parsed children go into an
        // empty list.
        child = new ArrayList<>();

        JsonArray childArray = itemObj.getAsJsonArray("child");
        for (JsonElement childItem : childArray) {
            JsonObject childItemObj = childItem.getAsJsonObject();
            String childStyle = childItemObj.get("style").getAsString();

            SearchFilterViewVo childItemVo = null;
            // Style "321" becomes a button child and "322" an input child; any other style leaves
            // childItemVo null and the entry is dropped. For example, children styled 321, 999,
            // 322 yield a two-element list.
            switch (childStyle) {
                case "321":
                    // A non-null Gson is routed through NBSGsonInstrumentation.fromJson, which
                    // performs the deserialization for the given class.
                    childItemVo = !(gson instanceof Gson) ? gson.fromJson(childItemObj, SearchFilterCoreRangeButtonVo.class) : NBSGsonInstrumentation.fromJson(gson, childItemObj, SearchFilterCoreRangeButtonVo.class);
                    break;
                case "322":
                    childItemVo = !(gson instanceof Gson) ? gson.fromJson(childItemObj, SearchFilterCoreRangeInputVo.class) : NBSGsonInstrumentation.fromJson(gson, childItemObj, SearchFilterCoreRangeInputVo.class);
                    break;
                default:
                    break;
            }
            if (childItemVo != null) {
                child.add(childItemVo);
            }
        }
    }

    @Override
    public void loadLegoKeyValueName(String key, Map<String, Set<String>> keyValue, boolean onlySelectValue) {
        // Returns early when a patch handled the call or when the group has no child list.
        if (PatchProxy.proxy(new Object[]{key, keyValue, new Byte(onlySelectValue ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24227, new Class[]{String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported || this.child == null) {
            return;
        }
        // The incoming key is not used: each child that can load labels is called with this
        // group's title as its key, plus the same map and flag.
        for (SearchFilterViewVo child : this.child) {
            if (child instanceof SearchFilterViewVo.LegoKeyValueLoader) {
                ((SearchFilterViewVo.LegoKeyValueLoader) child).loadLegoKeyValueName(this.title, keyValue, onlySelectValue);
            }
        }
    }

    /**
     * super.clone() copies the fields, then child is replaced by deepCloneChildList(), so source
     * and copy never share a list. If cloning is refused, the stack trace is printed and null is
     * returned.
     */
    public SearchFilterCoreRangeGroupVo clone_2() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24228, new Class[0], SearchFilterCoreRangeGroupVo.class);
        if (proxyResult.isSupported) {
            return (SearchFilterCoreRangeGroupVo) proxyResult.result;
        }
        try {
            SearchFilterCoreRangeGroupVo clone = (SearchFilterCoreRangeGroupVo) super.clone();
            clone.child = deepCloneChildList();
            return clone;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }

    }

    private List<SearchFilterViewVo> deepCloneChildList() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24229, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }

        // A null child list yields an empty list rather than null, so a clone always has a list.
        if(child == null){
            return new ArrayList<>();
        }

        List<SearchFilterViewVo> result = new ArrayList<>(child.size());
        for (SearchFilterViewVo childVo : child) {
            // Only button and input children are copied, each through its own copy method; any
            // other type is left out, which matches the two types the constructor creates.
            if (childVo instanceof SearchFilterCoreRangeButtonVo) {
                result.add(((SearchFilterCoreRangeButtonVo) childVo).cloneVo());
            } else if (childVo instanceof SearchFilterCoreRangeInputVo) {
                result.add(((SearchFilterCoreRangeInputVo) childVo).clone_2());
            }
        }

        return result;
    }
}
