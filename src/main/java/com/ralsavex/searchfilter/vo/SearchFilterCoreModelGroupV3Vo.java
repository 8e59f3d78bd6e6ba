/*
 * Menu group built around a bar (style "327") and a left group (style "329"), held both in
 * dedicated fields and inside the inherited child list. The JSON constructor parses the child
 * array into those two fields and then rebuilds child from them. clone and setLeftGroup keep the
 * fields and the list pointing at the same objects. When selections are collected, the left group
 * is probed first into a scratch set, and the bar is included only when that probe finds nothing.
 * menuName is reported as both the group name and the origin name, and it is passed down as the
 * key for text collection.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.SearchFilterTextHashSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Keep
@NBSInstrumented
public class SearchFilterCoreModelGroupV3Vo extends SearchFilterViewGroupVo<SearchFilterViewVo> implements Cloneable, SearchFilterViewVo.OriginNameProvider {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String type;
    private String text;
    private String state;
    private String menuName;
    private String key;
    private long stateChangeTimestamp;

    @Nullable
    private SearchFilterCoreModeBarVo bar;
    @Nullable
    private SearchFilterCoreModelLeftGroupVo leftGroup;

    /**
     * Copies the child list for clone so the copy does not share entries with the original: bar
     * entries are copied through cloneVo and left-group entries through clone. Entries of any
     * other type are left out, and a null child list yields an empty list.
     */
    private List<SearchFilterViewVo> deepCloneChildList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61538, new Class[0], List.class);
        if (result.isSupported) {
            return (List<SearchFilterViewVo>) result.result;
        }
        if (child == null) {
            return new ArrayList<>();
        }
        List<SearchFilterViewVo> clonedChild = new ArrayList<>(child.size());
        for (SearchFilterViewVo item : child) {
            if (item instanceof SearchFilterCoreModeBarVo) {
                clonedChild.add(((SearchFilterCoreModeBarVo) item).cloneVo());
            } else if (item instanceof  SearchFilterCoreModelLeftGroupVo) {
                clonedChild.add(((SearchFilterCoreModelLeftGroupVo)item).clone());
            }
        }
        return clonedChild;
    }

    @Nullable
    public SearchFilterCoreModeBarVo getBar() {
        return bar;
    }

    @Override
    public String getGroupName() {
        return menuName;
    }

    @Nullable
    public SearchFilterCoreModelLeftGroupVo getLeftGroup() {
        return leftGroup;
    }

    /**
     * 获取左侧分组的{@link SearchFilterViewGroupVo#child}。
     */
    @Nullable
    public List<SearchFilterCoreModelItemVo> getLeftItems() {
        if (this.leftGroup == null) {
            return null;
        }
        // Returns the left group's own child list rather than a copy, so changes made through it
        // affect this group.
        return this.leftGroup.child;
    }

    public String getKey() {
        return key;
    }

    public String getState() {
        return state;
    }

    public String getText() {
        return text;
    }

    public String getMenuName() {
        return menuName;
    }

    @Override
    public String getOriginName() {
        return menuName;
    }

    public void setState(String state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 61535, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.state = state;
        stateChangeTimestamp = System.currentTimeMillis();
    }

    public void setLeftGroup(SearchFilterCoreModelLeftGroupVo leftGroup) {
        if (PatchProxy.proxy(new Object[]{leftGroup}, this, changeQuickRedirect, false, 61539, new Class[]{SearchFilterCoreModelLeftGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the first child with style "329" is removed. The new group is then appended at the
        // end, so after the call it follows every remaining child, the bar included.
        this.leftGroup = leftGroup;
        // 覆盖child里的leftGroup
        List<SearchFilterViewVo> childList = getChild();
        Iterator<SearchFilterViewVo> iterator = childList.iterator();
        while (iterator.hasNext()) {
            if ("329".equals(iterator.next().style)) {
                iterator.remove();
                break;
            }
        }
        childList.add(leftGroup);
    }

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet filter) {
        // A null child list stops collection even when bar or leftGroup is set.
        if (PatchProxy.proxy(new Object[]{filter}, this, changeQuickRedirect, false, 61540, new Class[]{SearchFilterHashSet.class}, Void.TYPE).isSupported || this.child == null) {
            return;
        }
        // 左侧分组下是否有选中的参数
        SearchFilterHashSet subFilter = new SearchFilterHashSet();
        if (this.leftGroup != null) {
            this.leftGroup.loadSelectedKeyValueCmd(subFilter);
        }
        // 没有时同时加载bar与左侧分组，否则只加载左侧分组
        if (subFilter.isEmpty()) {
            if (this.bar != null) {
                this.bar.loadSelectedKeyValueCmd(filter);
            }
            if (this.leftGroup != null) {
                this.leftGroup.loadSelectedKeyValueCmd(filter);
            }
        } else {
            this.leftGroup.loadSelectedKeyValueCmd(filter);
        }
    }

    @Override
    public void loadSelectedText(@Nullable String key, SearchFilterTextHashSet filter) {
        // The key parameter is ignored; menuName is passed to both children instead.
        if (PatchProxy.proxy(new Object[]{key, filter}, this, changeQuickRedirect, false, 61541, new Class[]{String.class, SearchFilterTextHashSet.class}, Void.TYPE).isSupported || this.child == null) {
            return;
        }
        // 左侧分组下是否有选中的参数
        SearchFilterTextHashSet subFilter = new SearchFilterTextHashSet();
        if (this.leftGroup != null) {
            this.leftGroup.loadSelectedText(menuName, subFilter);
        }
        // 没有时同时加载bar与左侧分组，否则只加载左侧分组
        if (subFilter.isEmpty()) {
            if (this.bar != null) {
                this.bar.loadSelectedText(menuName, filter);
            }
            if (this.leftGroup != null) {
                this.leftGroup.loadSelectedText(menuName, filter);
            }
        } else {
            this.leftGroup.loadSelectedText(menuName, filter);
        }
    }

    public void reverseState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61536, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only "0" becomes "1"; every other value, null included, becomes "0", and setState
        // refreshes the timestamp either way.
        if ("0".equals(state)) {
            setState("1");
        } else {
            setState("0");
        }
    }

    public SearchFilterCoreModelGroupV3Vo clone() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61537, new Class[0], SearchFilterCoreModelGroupV3Vo.class);
        if (result.isSupported) {
            return (SearchFilterCoreModelGroupV3Vo) result.result;
        }
        try {
            // super.clone copies fields shallowly, so child, bar and leftGroup still point at the
            // original's objects until the steps below replace them.
            SearchFilterCoreModelGroupV3Vo cloned = (SearchFilterCoreModelGroupV3Vo) super.clone();
            cloned.child = deepCloneChildList();
            // Re-points bar and leftGroup at the cloned children by style. If no cloned child
            // carries a given style, that field keeps the original's object.
            for (SearchFilterViewVo viewVo : cloned.child) {
                    switch (viewVo.style) {
                        case "329" : 
                            cloned.leftGroup = (SearchFilterCoreModelLeftGroupVo) viewVo;
                            break;
                        case "327":
                            cloned.bar = (SearchFilterCoreModeBarVo) viewVo;
                            break;
                        default:break;
                    }
                }
            return cloned;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public SearchFilterCoreModelGroupV3Vo() {
    }

    public SearchFilterCoreModelGroupV3Vo(Gson gson, JsonObject jsonObject) {
        // Builds the group by hand from the JsonObject: scalar fields come from
        // getJsonStringOrNull, then the child array is split by each element's style.
        style = getJsonStringOrNull(jsonObject, "style");
        type = getJsonStringOrNull(jsonObject, "type");
        text = getJsonStringOrNull(jsonObject, "text");
        state = getJsonStringOrNull(jsonObject, "state");
        menuName = getJsonStringOrNull(jsonObject, "menuName");
        key = getJsonStringOrNull(jsonObject, "key");
        child = new ArrayList<>();
        JsonArray childArr = jsonObject.getAsJsonArray("child");
        for (JsonElement element : childArr) {
            JsonObject obj = element.getAsJsonObject();
            // Elements with any other style are skipped; if a style repeats, the later element
            // replaces the earlier one in its field.
            switch (obj.get("style").getAsString()) {
                case "329":
                    // For any non-null gson the instanceof test holds, so parsing goes through
                    // NBSGsonInstrumentation.fromJson.
                    leftGroup = (!(gson instanceof Gson)
                            ? gson.fromJson(obj, SearchFilterCoreModelLeftGroupVo.class)
                            : NBSGsonInstrumentation.fromJson(gson, obj, SearchFilterCoreModelLeftGroupVo.class));
                    break;
                case "327":
                    bar = (!(gson instanceof Gson)
                            ? gson.fromJson(obj, SearchFilterCoreModeBarVo.class)
                            : NBSGsonInstrumentation.fromJson(gson, obj, SearchFilterCoreModeBarVo.class));
                    break;
                default:
            }
        }

        // child is rebuilt from the parsed fields, bar first and then left group, so right after
        // construction it holds at most these two entries.
        if (bar != null) {
            child.add(bar);
        }
        if (leftGroup != null) {
            child.add(leftGroup);
        }
     }

}
