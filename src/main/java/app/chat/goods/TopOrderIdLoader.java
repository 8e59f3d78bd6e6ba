/*
 * Rx mapping step that fills the order id slot of a shared orderInfo array from the latest keys
 * found in a message list, ignoring its Integer input. Slot 0 must match the found keys' slot 0
 * and slot 2 carries the order id.
 */
package app.chat.goods;

import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.List;

import app.log.ZLog;
import rx.functions.Func1;

/**
 * 获取订单id
 */
public class TopOrderIdLoader implements Func1<Integer, String[]> {

    public final ChatGoodsLoader model;
    public final List messages;
    public final String[] orderInfo;

    public TopOrderIdLoader(ChatGoodsLoader chatGoodsLoader, List messages, String[] orderInfo) {
        this.model = chatGoodsLoader;
        this.messages = messages;
        this.orderInfo = orderInfo;
    }

    @Override
    public String[] call(Integer intent) {
        String[] myKeys = model.findLatestKeys(messages);
        // 缓存中的键有效、与已加载的一致且订单id不为空
        if (model.isValidParams(myKeys)
                && UtilExport.STRING.isEqual(orderInfo[0], myKeys[0])
                && !UtilExport.STRING.isNullOrEmpty(myKeys[2], false)) {
            // Writes into the array passed to the constructor and returns that same array, so
            // holders of it see the change; on a mismatch it is returned untouched.
            orderInfo[2] = myKeys[2];
            ZLog.traceMessage("ChatTopInfoModel pullInfoFirstTime, get orderId from MESSAGES_CACHE");
        } else {
            ZLog.traceMessage("ChatTopInfoModel pullInfoFirstTime, orderId NOT_FOUND");
        }
        return orderInfo;
    }

}
