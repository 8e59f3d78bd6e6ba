/*
 * Holds the parameters of a search filter request (tab, keyword, feed word, selected filter items
 * per key, rstmark and areaid) and turns them into JSON. The constructor stores the six values as
 * given, and toJson writes only the fields marked @Expose through one shared Gson instance,
 * passing the call through the network monitoring agent's Gson wrapper.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.searchfilter.SearchFilterHashSet;

import java.util.Map;

@Keep
@NBSInstrumented
public class FilterItemParams {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static Gson sExposeGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    @Expose
    private String tab;
    @Expose
    private String keyword;
    @Expose
    private String feedWord;
    @Expose
    private Map<String, SearchFilterHashSet> filterItems;
    @Expose
    private String rstmark;
    @Expose
    private String areaid;

    public FilterItemParams(String tab, String keyword, String feedWord, Map<String, SearchFilterHashSet> filterItems, String rstmark, String areaid) {
        this.tab = tab;
        this.keyword = keyword;
        this.feedWord = feedWord;
        this.filterItems = filterItems;
        this.rstmark = rstmark;
        this.areaid = areaid;
    }

    public String toJson() {
        // If a hot-fix patch is registered for this method, PatchProxy runs it and that result is
        // returned in place of the code below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26653, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        Gson sExposeGson = FilterItemParams.sExposeGson;
        // Serialization is routed through the network monitoring agent's instrumentation
        return !(sExposeGson instanceof Gson) ? sExposeGson.toJson(this)
                : NBSGsonInstrumentation.toJson(sExposeGson, this);
    }
}
