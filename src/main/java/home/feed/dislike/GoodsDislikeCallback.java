/*
 * Handles the result of a goods dislike dialog. A null result or code 1000 changes nothing. Any
 * other code removes the feed item from the delegate's adapter and looks up the matching dislike
 * reason by that code. It then reports that reason through MyselfCommonGoodsDelegate and logs the
 * click with the tab id and a position.
 */
package home.feed.dislike;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.home.bean.NegativeFeedbackReasonItemVo;
import com.ralsavex.home.bean.myselffeed.FeedCommonGoodsModuleVo;
import com.ralsavex.home.bean.myselffeed.FeedItemVo;
import com.ralsavex.myself.delegate.MyselfCommonGoodsDelegate;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.home.util.LogUtils;
import app.util.text.StringUtils2;

public class GoodsDislikeCallback extends DialogCallback {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final MyselfCommonGoodsDelegate delegate;
    public final FeedItemVo feedItem;
    public final FeedCommonGoodsModuleVo goodsModule;

    public GoodsDislikeCallback(MyselfCommonGoodsDelegate delegate, FeedItemVo feedItem, FeedCommonGoodsModuleVo goodsModule) {
        this.delegate = delegate;
        this.feedItem = feedItem;
        this.goodsModule = goodsModule;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 76984, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }

        if (result == null) {
            return;
        }

        int code = result.code;
        if (1000 == code) {
            return;
        }

        // The removal comes before the lookup, so the item is gone whatever the lookup finds.
        delegate.adapter.removeItem(feedItem);

        // The code serves as the index into the dislike list. When no reason comes back, every
        // reason field is sent as null.
        NegativeFeedbackReasonItemVo item = ListUtils.getItem(goodsModule.getDislikeList(), code);
        MyselfCommonGoodsDelegate.reportFeedbackEvent(delegate, goodsModule.getInfoId(), null == item ? null : item.getContent(),
                null == item ? null : item.getFeedbackId(), null == item ? null : item.getType(),
                null == item ? null : item.getText());

        // clickPosition is built by appendIntSum from the code and 1, on a builder started from an
        // empty string.
        LogUtils.logEventArray("homePage", "goodsReportDialogItemClicked", "tabId", delegate.tabId, "clickPosition",
                StringUtils2.appendIntSum(code, 1, StringUtils2.newBuilderWithString("")));
    }
}
