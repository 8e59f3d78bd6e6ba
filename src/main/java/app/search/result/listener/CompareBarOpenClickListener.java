/*
 * Handles the open tap of the compare goods bar. The tap is first reported as a sort click, and
 * then login is ensured through LoginHelper. Inside the callback, the product image is hidden, the
 * bar is shown, the tab's compare mode is set to 1 and the bar's exposure is reported. Hot-patch
 * checks guard the handler, the inlined tracking call and the callback, and any step they report
 * handled is skipped here.
 */
package app.search.result.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.utils.LoginHelper;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment;
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;
import com.ralsavex.searchresult.view.SearchCompareGoodsBar;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import app.search.trace.SearchResultTracker;
import app.live.warning.WarningFactory;

@NBSInstrumented
public class CompareBarOpenClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SearchBannerCateController holder;
    public final ZZSimpleDraweeView productImage;
    public final SearchCompareGoodsBar compareBar;
    public final SearchResultTabState fragment;

    public CompareBarOpenClickListener(SearchBannerCateController holder, ZZSimpleDraweeView productImage, SearchCompareGoodsBar compareBar, SearchResultTabState fragment) {
        this.holder = holder;
        this.productImage = productImage;
        this.compareBar = compareBar;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85828, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        AbsSearchResultTabFragment tabFragment = holder.fragment;
        // The array is empty, so the tracking call below gets no extra parameters; Arrays.copyOf
        // with length 0 passes a fresh empty array.
        String[] extraParams = new String[0];
        // Sort click tracking with a string sort id, converted to int before reporting
        if (!PatchProxy.proxy(new Object[]{tabFragment, "137", "0", "商品对比", extraParams}, null,
                SearchResultTracker.changeQuickRedirect, true, 84179,
                new Class[]{ISearchResultManagerProviderFragment.class, String.class, String.class, String.class,
                String[].class}, Void.TYPE).isSupported) {
            // The sort id is kept as a string and parsed here. "0" parses to 0, so the warning
            // branch is taken only when parsing returns null, and in that case nothing is tracked.
            Integer sortId = StringsKt.toIntOrNull("0");
            if (sortId == null) {
                WarningFactory.create().throwable(new IllegalArgumentException("sortId 转换 int 异常")).log();
            } else {
                SearchResultTracker.trackSortClick(tabFragment, "137", sortId, "商品对比", Arrays.copyOf(extraParams, 0));
            }
        }
        // The tracking above runs before this call, so the tap is recorded whatever the login
        // outcome; the compare bar is opened only from inside the callback.
        LoginHelper.from(holder.fragment).ensureLogin(new Function0() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object invoke() {
                // There are two redirect checks: the first covers the untyped invoke bridge and
                // returns its result as is, and the second covers the typed body that returns
                // Unit.
                PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85830, new Class[0], Object.class);
                if (bridgeProxy.isSupported) {
                    return bridgeProxy.result;
                }
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85829, new Class[0], Unit.class);
                Unit result;
                if (proxy.isSupported) {
                    result = (Unit) proxy.result;
                } else {
                    // 4 is View.INVISIBLE, so the image is hidden but still takes its layout
                    // space; 0 makes the bar visible.
                    productImage.setVisibility(4);
                    compareBar.setVisibility(0);
                    fragment.setCompareMode(1);
                    SearchResultTracker.trackFragmentExposure(holder.fragment, "140", "sortName", "底部控制条");
                    result = null;
                }
                return result;
            }
        });
        NBSActionInstrumentation.onClickEventExit();
    }
}
