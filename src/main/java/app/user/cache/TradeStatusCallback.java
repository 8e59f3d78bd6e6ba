/*
 * Handles the result of a contact trade-status request for one batch of ids owned by a
 * UserNameCache. On success, each returned label is stored through owner.putName under the parsed
 * target uid, and the ids that still have no entry are reported. On error or failure, every
 * still-missing id is reported as failed and UserNameCache.recordTime(true) is called. Each
 * callback starts with a Robust patch check that returns early when a patch handles it.
 */
package app.user.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.contacts.candy.vo.ContactTradeStatusVo;
import com.ralsavex.module.network.retrofitzz.ZZCallback;

import app.log.ZLog;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 联系人交易状态请求回调
 */

public class TradeStatusCallback extends ZZCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final UserNameCache owner;
    /**
     * The requested ids; they are used both to compute the still-missing ids and as the request
     * count in the feedback.
     */
    public final List ids;

    public TradeStatusCallback(UserNameCache owner, List ids) {
        super();
        this.owner = owner;
        this.ids = ids;
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 59089, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceError("TradeStatusRequest onError, throwable = %s", throwable);
        // The failure report goes to the owner's feedback with whatever ids filterMissingIds
        // leaves.
        owner.feedback.onTradeStatusUpdateFailed(owner.filterMissingIds(ids));
        UserNameCache.recordTime(true);
    }

    @Override
    public void onFail(int errCode, @Nullable String errMsg) {
        if (PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 59088, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("TradeStatusRequest onFail, respCode = %s, errMsg = %s", errCode, errMsg);
        owner.feedback.onTradeStatusUpdateFailed(owner.filterMissingIds(ids));
        UserNameCache.recordTime(true);
    }

    @Override
    public void onSuccess(@Nullable Object data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 59090, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        List<ContactTradeStatusVo> vos = (List<ContactTradeStatusVo>) data;

        // Second patch point, on the typed list.
        if (PatchProxy.proxy(new Object[]{vos}, this, changeQuickRedirect, false, 59087, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("TradeStatusRequest onSuccess, size = %s", UtilExport.ARRAY.getSize(vos));
        if (vos != null && !vos.isEmpty()) {
            for (ContactTradeStatusVo vo : vos) {
                // A uid that does not parse falls back to -1 and is passed to putName as -1.
                owner.putName(UtilExport.PARSE.parseLong(vo.getToUid(), -1), vo.getTradeStatusLabel());
            }
            // Reports still-missing ids, the requested count and the number of status items
            // received.
            owner.feedback.onTradeStatusUpdated(owner.filterMissingIds(ids), UtilRegistry.array().getSize(ids), vos.size());
        } else {
            // 缓存为空时重置请求时间
            PatchProxyResult result = PatchProxy.proxy(new Object[0], owner, UserNameCache.changeQuickRedirect, false, 59082, new Class[0], Integer.TYPE);
            int cacheSize = result.isSupported ? (Integer) result.result : UserNameCache.names.size();
            if (cacheSize <= 0) {
                UserNameCache.recordTime(true);
            }
            // An empty or null result is still reported as an update, with zero items received.
            owner.feedback.onTradeStatusUpdated(owner.filterMissingIds(ids), UtilRegistry.array().getSize(ids), 0);
        }
    }
}
