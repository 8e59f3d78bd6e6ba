/*
 * Opens the comment page for the current order. When no Robust patch takes over, onDeal needs a
 * host activity and mDataSource, and passes the seller, info, order and counterpart ids as intent
 * extras.
 */
package i.n0.d.h1.btndealer;

import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.activity.DealCommentActivity;

import app.event2.CallbackEvent;

/**
 * 跳转到评论页
 *
 */
public class CommentDealer extends BaseOrderDealFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onDeal() {
        // When a Robust patch reports isSupported, the patched code has already run and the
        // original body is skipped. Every proxy check in these dealers follows this rule.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22230, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without a host activity there is no Context for the Intent, and without mDataSource
        // there are no ids, so nothing is started.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22231, new Class[0], Void.TYPE).isSupported || getActivity() == null || mDataSource == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), DealCommentActivity.class);
        intent.putExtra("key_fro_uid", String.valueOf(mDataSource.getSellerId()));
        intent.putExtra("key_fro_infouid", mDataSource.getInfoId());
        intent.putExtra("key_fro_orderuid", String.valueOf(mDataSource.getOrderId()));
        // The counterpart is the other side of the deal. A buyer targets the seller id, and a
        // seller targets the buyer id.
        intent.putExtra("key_fro_touid", String.valueOf(mDataSource.isBuyer() ? mDataSource.getSellerId() : mDataSource.getBuyerId()));
        startTargetActivity(intent);
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {

    }
}
