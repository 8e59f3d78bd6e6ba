/*
 * Handles the result of a permission request for the calling page. A true result opens the core
 * "callingPage" route with business code "panel". The route carries both users' names and icons,
 * the target user id, and the goods' id, price, image, title and seller flag. The session and
 * context are captured at construction and are read only when the result arrives.
 */
package app.chat.config;

import android.content.Context;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.common.utils.chat.ChatPlusFuncProxy;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

import app.router.RouteHelper;
import chat.listeners.ChatSessionInfo;

public final class CallingPagePermissionCallback implements OnPermissionResultCallback {
    public final ChatSessionInfo session;
    public final Context context;

    public CallingPagePermissionCallback(ChatSessionInfo session, Context context) {
        this.session = session;
        this.context = context;
    }

    @Override
    public final void onResult(Object o) {
        ChatSessionInfo session = this.session;
        Context context = this.context;
        Boolean aBoolean = (Boolean) o;
        // PatchProxy.proxy lets a replacement registered for id 60771 handle this call, and then
        // isSupported is true and the jump is skipped. Otherwise the page opens only for a true
        // result, and a null result throws when it is unboxed.
        if (!PatchProxy.proxy(new Object[]{session, context, aBoolean}, null, ChatPlusFuncProxy.changeQuickRedirect, true,
                60771, new Class[]{ChatSessionInfo.class, Context.class, Boolean.class}, void.class).isSupported
                && aBoolean) {
            // The seller flag is sent as the string "1" or "0", not as a boolean.
            // session.fromUser, session.toUser and session.goodsInfo must all be non-null here.
            RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("callingPage").setAction("jump")
                    .putString("selfUserName", session.fromUser.getUserName())
                    .putString("selfPortrait", session.fromUser.getUserIconUrl())
                    .putString("userName", session.toUser.getUserName())
                    .putString("userIcon", session.toUser.getUserIconUrl())
                    .putLong("infoId", session.goodsInfo.getGoodsId())
                    .putLong("targetUid", session.toUser.getUserId())
                    .putString("infoPrice", session.goodsInfo.getGoodsPrice_f())
                    .putString("infoIcon", session.goodsInfo.getGoodsImageUrl())
                    .putString("infoDesc", session.goodsInfo.getGoodsTitle())
                    .putString("isSeller", session.goodsInfo.imSeller() ? "1" : "0")
                    .putString("businessCode", "panel").jump3(context);
        }
    }
}
