/*
 * Handles the dislike button on a common-goods feed item whose FeedItemVo is stored in the view's
 * tag. After logging "subCateDisLikeClick", it opens the same RecommendGoodsReportDialog in one of
 * two modes. When the goods carry their own dislike reason objects, the dialog gets those and a
 * GoodsDislikeCallback. Otherwise it gets plain reason strings from the static config and a
 * GoodsReportDialogCallback. Whatever the tag holds, the delegate's operate layer is hidden at the
 * end.
 */
package home.feed.dislike;

import android.content.Context;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.RecommendGoodsReportDialog;
import com.dortefen.ralsavex.vo.StaticConfigVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.home.bean.NegativeFeedbackReasonItemVo;
import com.ralsavex.home.bean.myselffeed.FeedCommonGoodsModuleVo;
import com.ralsavex.home.bean.myselffeed.FeedItemVo;
import com.ralsavex.myself.delegate.MyselfCommonGoodsDelegate;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.home.util.LogUtils;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class DislikeClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The shared delegate supplies tabId for the log events, the hot-patch redirect used by the
     * inline steps, and hideOperateLayer.
     */
    private final MyselfCommonGoodsDelegate delegate;

    public DislikeClickListener(MyselfCommonGoodsDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 76990, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // A tag that is not a FeedItemVo, including a null tag, skips logging and both dialogs but
        // still reaches hideOperateLayer.
        if (v.getTag() instanceof FeedItemVo) {
            FeedItemVo feed = (FeedItemVo) v.getTag();
            // Patch hook of the delegate's dislike click report
            if (!PatchProxy.proxy(new Object[0], delegate, MyselfCommonGoodsDelegate.changeQuickRedirect, false, 76977,
                    new Class[0], Void.TYPE).isSupported) {
                LogUtils.logEventArray("PAGEMYSELF", "subCateDisLikeClick", "tabId", delegate.tabId);
            }
            // The config branch runs only when commonGoods exists and its dislike list is empty. A
            // null commonGoods goes to the else branch, where the null check stops it, so no
            // dialog appears.
            if (feed.getCommonGoods() != null && UtilRegistry.getCollectionUtil().isEmpty(feed.getCommonGoods().getDislikeList())) {
                // No dislike reasons from the feed: offer the configured report reasons
                Context context = v.getContext();
                // Each branch has its own delegate hot-patch hook. Each also needs a non-null
                // context, because the dialog is hosted by that context's fragment manager.
                if (!PatchProxy.proxy(new Object[]{feed, context}, delegate, MyselfCommonGoodsDelegate.changeQuickRedirect,
                        false, 76963, new Class[]{FeedItemVo.class, Context.class}, Void.TYPE).isSupported
                        && feed.getCommonGoods() != null && context != null) {
                    FeedCommonGoodsModuleVo commonGoods = feed.getCommonGoods();
                    // Nothing is shown or logged if the static config is missing or holds no goods
                    // report reasons.
                    StaticConfigVo staticConfig = StaticConfigDataUtils.INSTANCE.getStaticConfig();
                    if (staticConfig != null) {
                        List<String> goodsReportReasons = staticConfig.getGoodsReportReasons();
                        if (!ListUtils.isEmpty(goodsReportReasons)) {
                            // The show event is logged only when a dialog is about to open.
                            LogUtils.logEventArray("homePage", "goodsReportDialogShow", "tabId", delegate.tabId);
                            RecommendGoodsReportDialog.ExtraVo extraVo = new RecommendGoodsReportDialog.ExtraVo();
                            extraVo.setContents(goodsReportReasons);
                            // Page type 0, canceledOnTouch and config type 1 are the same in both
                            // branches; only the dialog content and the callback differ.
                            extraVo.setPageType(0);
                            DialogLauncher launcher = DialogLauncher.create();
                            // The token names the dialog the launcher is to create.
                            launcher.token = "RecommendGoodsReportDialog";
                            ArgsBuilder args = new ArgsBuilder<>();
                            args.extraData = extraVo;
                            launcher.params = args;
                            DialogConfig config = new DialogConfig();
                            config.canceledOnTouch = true;
                            config.type = 1;
                            launcher.config = config;
                            // The callback gets the same list the dialog displays, so a result
                            // code can be mapped back to a reason string.
                            launcher.callback = new GoodsReportDialogCallback(delegate, feed, commonGoods, goodsReportReasons);
                            // The context must be a BaseActivity, since its support fragment
                            // manager hosts the dialog.
                            launcher.show(((BaseActivity) context).getSupportFragmentManager());
                        }
                    }
                }
            } else {
                Context context = v.getContext();
                if (!PatchProxy.proxy(new Object[]{feed, context}, delegate, MyselfCommonGoodsDelegate.changeQuickRedirect,
                        false, 76964, new Class[]{FeedItemVo.class, Context.class}, Void.TYPE).isSupported
                        && feed.getCommonGoods() != null && context != null) {
                    FeedCommonGoodsModuleVo commonGoods = feed.getCommonGoods();
                    // Here the reasons are the feed's own NegativeFeedbackReasonItemVo objects
                    // rather than configured strings.
                    List<NegativeFeedbackReasonItemVo> dislikeList = commonGoods.getDislikeList();
                    if (!ListUtils.isEmpty(dislikeList)) {
                        LogUtils.logEventArray("homePage", "goodsReportDialogShow", "tabId", delegate.tabId);
                        RecommendGoodsReportDialog.ExtraVo extraVo = new RecommendGoodsReportDialog.ExtraVo();
                        // This dialog gets the feed's own reason objects rather than plain
                        // strings, and it reports to GoodsDislikeCallback.
                        extraVo.setReasonsVo(dislikeList);
                        extraVo.setPageType(0);
                        DialogLauncher launcher = DialogLauncher.create();
                        launcher.token = "RecommendGoodsReportDialog";
                        ArgsBuilder args = new ArgsBuilder<>();
                        args.extraData = extraVo;
                        launcher.params = args;
                        DialogConfig config = new DialogConfig();
                        config.canceledOnTouch = true;
                        config.type = 1;
                        launcher.config = config;
                        launcher.callback = new GoodsDislikeCallback(delegate, feed, commonGoods);
                        launcher.show(((BaseActivity) context).getSupportFragmentManager());
                    }
                }
            }
        }
        // Runs for every click that passes the hot-patch check, whether or not a dialog opened.
        delegate.hideOperateLayer();
        NBSActionInstrumentation.onClickEventExit();
    }
}
