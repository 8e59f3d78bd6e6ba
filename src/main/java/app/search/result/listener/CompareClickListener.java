/*
 * Handles the compare button in search results. A click first checks that the choose manager holds
 * at least its minimum compare count of selected goods. If it does, the ids of those goods are
 * turned into URL-encoded JSON and put in place of the placeholder in the URL template. The
 * listener then navigates to the resulting route and records the click on the tab's fragment. Each
 * step can be taken over by a patch redirect, which then supplies the result instead.
 */
package app.search.result.listener;

import android.view.View;

import app.router.RouteHelper;
import app.search.feed.request.SelectedGoods;
import app.search.trace.SearchResultTracker;
import app.toast.ToastStyle;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.gsonutil.impl.UtilExport;
import com.ralsavex.module.gsonutil.interf.GsonUtil;
import com.ralsavex.searchresult.manager.gettable.activity.CompareGoods;
import com.ralsavex.searchresult.manager.gettable.activity.SearchGoodsCompareChooseManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

@NBSInstrumented
public class CompareClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final String urlTemplate;
    public final SearchBannerCateController tab;
    public final SearchGoodsCompareChooseManager chooseManager;

    public CompareClickListener(SearchBannerCateController tab, SearchGoodsCompareChooseManager chooseManager, String urlTemplate) {
        this.tab = tab;
        this.chooseManager = chooseManager;
        this.urlTemplate = urlTemplate;
    }

    @Override
    public void onClick(View view) {
        // When a patch handles the click, the whole method is skipped, including the
        // instrumentation enter and exit calls.
        if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 85818, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        PatchProxyResult countResult = PatchProxy.proxy(new Object[0], this.chooseManager, SearchGoodsCompareChooseManager.changeQuickRedirect, false, 85556, new Class[0], boolean.class);
        // Uses the patched boolean if one is given; otherwise too few goods are selected. For
        // example, with a minimum of 2 and one item selected, 1 < 2 holds, so the toast shows and
        // no navigation happens.
        if (countResult.isSupported ? ((Boolean) countResult.result).booleanValue() : this.chooseManager.getSelectedGoods().size() < this.chooseManager.getMinCompareCount()) {
            // The message is built from the live minimum count, so it stays correct if the
            // manager's minimum changes.
            StringUtils2.runAndExitClick(StringUtils2.newBuilderWithString("最少选择").append(this.chooseManager.getMinCompareCount()).append("个商品对比~").toString(), ToastStyle.DEFAULT);
            return;
        }

        // selected goods as URL-encoded JSON for the route template
        PatchProxyResult jsonResult = PatchProxy.proxy(new Object[0], chooseManager, SearchGoodsCompareChooseManager.changeQuickRedirect, false, 85564, new Class[0], String.class);
        String compareGoodsJson;
        if (jsonResult.isSupported) {
            compareGoodsJson = (String) jsonResult.result;
        } else {
            GsonUtil util = UtilExport.GSON;
            Iterable<SelectedGoods> selectedGoods = chooseManager.getSelectedGoods();
            // The Kotlin helper gives the collection's size, or 10 when the iterable is not a
            // Collection, as the initial capacity.
            ArrayList<CompareGoods> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedGoods, 10));
            for (SelectedGoods goods : selectedGoods) {
                // Only the info id of each selected item is sent; the second field is left null.
                list.add(new CompareGoods(goods.getInfoId(), null));
            }
            String json = util.toJson(list);
            try {
                // Percent-encoding lets the JSON array, with its brackets, quotes and commas, sit
                // inside a URL without breaking the route parsing.
                compareGoodsJson = URLEncoder.encode(json, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // UTF-8 is always supported by the platform, so this fallback leaves an empty
                // value in the template.
                compareGoodsJson = "";
            }
        }

        // Replaces every occurrence of the placeholder; a template without it is navigated to
        // unchanged.
        RouteHelper.parseRouteBusFromString(urlTemplate.replace("CUS_PRODUCT_INFO", compareGoodsJson)).navigate(view.getContext());
        SearchResultTracker.trackSortClick(tab.fragment, "140", 1, "比一比");
        NBSActionInstrumentation.onClickEventExit();
    }

}
