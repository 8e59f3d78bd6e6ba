/*
 * Receives the result of the report dialog that was opened with configured reason strings. A null
 * result or code 1000 does nothing. Any other code is used to look up a reason in the list. The
 * feed item is then removed from the adapter, the chosen reason is reported with the goods' info
 * id, and the clicked position is logged.
 */
package home.feed.dislike;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.home.bean.myselffeed.FeedCommonGoodsModuleVo;
import com.ralsavex.home.bean.myselffeed.FeedItemVo;
import com.ralsavex.myself.delegate.MyselfCommonGoodsDelegate;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.home.util.LogUtils;
import app.util.text.StringUtils2;

import java.util.List;

public class GoodsReportDialogCallback extends DialogCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final MyselfCommonGoodsDelegate delegate;
    private final FeedItemVo feedItem;
    private final FeedCommonGoodsModuleVo commonGoods;
    /**
     * This is the list the dialog displayed, and result codes are looked up in it.
     */
    private final List<String> reasons;

    public GoodsReportDialogCallback(MyselfCommonGoodsDelegate delegate, FeedItemVo feedItem, FeedCommonGoodsModuleVo commonGoods, List<String> reasons) {
        this.delegate = delegate;
        this.feedItem = feedItem;
        this.commonGoods = commonGoods;
        this.reasons = reasons;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 76993, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (result == null) {
            return;
        }
        int code = result.code;
        // 1000 carries no reason to report
        if (1000 == code) {
            return;
        }
        // The item is removed from the adapter first; the report and the log call follow.
        delegate.adapter.removeItem(feedItem);
        // Only the info id and the looked-up reason string are passed; the remaining three
        // arguments are null.
        MyselfCommonGoodsDelegate.reportFeedbackEvent(delegate, commonGoods.getInfoId(), ListUtils.getItem(reasons, code), null, null, null);
        // clickPosition is built from the code and 1 by appendIntSum, the same way curNum is built
        // from a position in the operation-card listener.
        LogUtils.logEventArray("homePage", "goodsReportDialogItemClicked", "tabId", delegate.tabId, "clickPosition", StringUtils2.appendIntSum(code, 1, StringUtils2.newBuilderWithString("")));
    }

}
