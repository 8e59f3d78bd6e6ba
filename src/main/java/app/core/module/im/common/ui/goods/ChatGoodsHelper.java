package app.core.module.im.common.ui.goods;

import android.app.Activity;
import android.content.Intent;

import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgRiskTip;
import com.ralsavex.module.im.vo.message.ChatInfoRiskTipVo;

/**
 * Goods helpers of the chat page: ties the goods being chatted about to the page, and turns the
 * goods' in-list risk tips into chat messages.
 */
public final class ChatGoodsHelper {

    /** Intent extras that carry the goods a chat page follows. */
    public static final String EXTRA_INFO_ID = "infoId";
    public static final String EXTRA_LANROTIX_ID = "lanrotixId";
    public static final String EXTRA_ORDER_ID = "orderId";

    private ChatGoodsHelper() {
    }

    /**
     * Records the goods on the page's intent, so a page that is recreated follows the goods last
     * loaded. A null or finishing activity, or null goods, changes nothing.
     */
    public static void bindGoods(Activity activity, ChatGoodsVo goods) {
        if (activity == null || goods == null || activity.isFinishing()) {
            return;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }
        intent.putExtra(EXTRA_INFO_ID, String.valueOf(goods.getGoodsId()));
        intent.putExtra(EXTRA_LANROTIX_ID, goods.getLanrotixId());
        intent.putExtra(EXTRA_ORDER_ID, goods.getOrderId());
    }

    /**
     * Checks the goods' risk tips: each tip with text that is not fixed (fixed tips stay in the top
     * bar) is handed to the callback as a received risk-tip message from the other user. Client ids
     * follow the goods id: goods 42 with two tips gives 420 and 421.
     */
    public static void checkGoods(UserBaseVo otherUser, ChatGoodsVo goods, IProxyListener<ChatMsgRiskTip> callback) {
        if (otherUser == null || goods == null || callback == null || goods.isBlockedByOpposite()) {
            return;
        }
        ChatInfoRiskTipVo[] tips = goods.getInfoRiskTip();
        if (tips == null) {
            return;
        }
        long now = System.currentTimeMillis();
        int count = 0;
        for (ChatInfoRiskTipVo tipVo : tips) {
            if (tipVo == null || tipVo.isFixed() || tipVo.getTip() == null || tipVo.getTip().trim().isEmpty()) {
                continue;
            }
            ChatMsgRiskTip tip = new ChatMsgRiskTip(goods.getGoodsId() * 10 + count, otherUser.getUserId(), true, tipVo);
            tip.setTime(now + count);
            count++;
            callback.onRespSuccess(tip);
        }
    }
}
