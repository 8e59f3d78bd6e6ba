/*
 * Opens a similar-goods page for the goods model held in the view's tag, after logging
 * "subCateSimilarityClick". It uses the delegate's similarJumpUrl. If the route validator accepts
 * that URL, it is navigated unchanged. Otherwise, if it passes isUrl2, the goods' info id and
 * recType=sim are set in the URL, webview=zzn is added when absent, and the result opens through
 * the core web jump route. The operate layer is hidden in every case.
 */
package home.feed.dislike;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.myselffeed.FeedCommonGoodsModuleVo;
import com.ralsavex.myself.delegate.MyselfCommonGoodsDelegate;

import app.router.RouteHelper;
import app.route.codec.RouteUriValidator;
import app.util.UrlUtil;
import app.util.AppHelper;
import app.home.util.LogUtils;

@NBSInstrumented
public class SimilarGoodsClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MyselfCommonGoodsDelegate delegate;

    public SimilarGoodsClickListener(MyselfCommonGoodsDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 76989, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getTag() instanceof FeedCommonGoodsModuleVo) {
            FeedCommonGoodsModuleVo commonGoods = (FeedCommonGoodsModuleVo) v.getTag();
            // Patch hook of the delegate's similarity click report
            if (!PatchProxy.proxy(new Object[0], delegate, MyselfCommonGoodsDelegate.changeQuickRedirect, false, 76975,
                    new Class[0], Void.TYPE).isSupported) {
                LogUtils.logEventArray("PAGEMYSELF", "subCateSimilarityClick", "tabId", delegate.tabId);
            }
            // Both the configured URL and the goods' info id must be non-empty, or nothing opens;
            // the log event above has already been sent either way.
            if (!TextUtils.isEmpty(delegate.similarJumpUrl) && !TextUtils.isEmpty(commonGoods.getInfoId())) {
                Uri uri = Uri.parse(delegate.similarJumpUrl);
                // A valid route URI is navigated as configured, so infoId is not added in this
                // branch.
                if (RouteUriValidator.isValidUri(uri)) {
                    RouteHelper.parseRouteBus(uri).navigate(v.getContext());
                } else if (AppHelper.isUrl2(delegate.similarJumpUrl)) {
                    String replaceParam = UrlUtil.replaceParam(delegate.similarJumpUrl, "infoId", commonGoods.getInfoId(), "recType", "sim");
                    // appendParamIfAbsent leaves an existing webview parameter unchanged.
                    String url = UrlUtil.appendParamIfAbsent(replaceParam, "webview", "zzn");
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("web")
                            .setAction("jump")
                            .putParam("url", url)
                            .navigate(v.getContext());
                }
            }
        }

        // Runs even when the tag was not goods data or no page was opened.
        delegate.hideOperateLayer();
        NBSActionInstrumentation.onClickEventExit();
    }
}
