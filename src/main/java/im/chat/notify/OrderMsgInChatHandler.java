/*
 * Turns an order-status notification dispatched to this handler into a local chat message. It
 * builds a received MessageVo from the ChatMsgOrder payload and logs its arrival. It then saves
 * the message on an io thread through MsgSaveFunc and notifies listeners on the main thread
 * through MsgSaveSubscriber.
 */
package im.chat.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgOrder;

import app.activity.tracker.NetworkLogUtil;
import im.callback.ResultCallback;
import im.message.MessageIdGenerator;
import app.util.impl.UtilRegistry;


import rx.internal.util.ScalarSynchronousObservable;

/**
 * 订单消息处理
 *
 */
public class OrderMsgInChatHandler extends ResultCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void onResult(String key, Object o) {
        if (PatchProxy.proxy(new Object[]{key, o}, this, changeQuickRedirect, false, 60178, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatMsgOrder vo = (ChatMsgOrder) o;
        if (PatchProxy.proxy(new Object[]{key, vo}, this, changeQuickRedirect, false, 60177, new Class[]{String.class, ChatMsgOrder.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null payload stops before any message is built or logged.
        if (vo == null) {
            return;
        }
        MessageVo messageVo = new MessageVo();
        // The sender id string is parsed to a long, with 0L given as the fallback value.
        messageVo.setTargetUid(UtilRegistry.getParseUtil().parseLong(vo.getFromId(), 0L));
        // A positive latestOpTime is used as is. A value of 0 or below falls back to the current
        // clock, so a missing op time gets the arrival time.
        messageVo.setTime(vo.getLatestOpTime() > 0 ? vo.getLatestOpTime() : System.currentTimeMillis());
        // Each notification gets a freshly generated client id, even if an identical payload
        // arrives twice.
        messageVo.setClientId(MessageIdGenerator.generateId());
        messageVo.setType(101);
        // The dispatch key is kept in the message's extend field.
        messageVo.setExtend(key);
        messageVo.setIsReceived(Boolean.TRUE);
        messageVo.setTextContent(vo.getStatusText());
        messageVo.setInfoId(vo.getInfoId());
        messageVo.setReadStatus(1);
        // The log records the raw opTime next to the chosen msgTime, which shows when the clock
        // fallback was used.
        NetworkLogUtil.logEventWithState("PAGECHAT", "arrivalOrderMsgInChat",
                "fromId", messageVo.getTargetUid() + "",
                "opTime", vo.getLatestOpTime() + "",
                "msgTime", messageVo.getTime() + "",
                "statusText", vo.getStatusText());
        // subscribeOn moves the single emission and the map, and so the database save, onto an io
        // thread. observeOn then switches to the main thread, so notifications run only after the
        // save has returned.
        ScalarSynchronousObservable.create(messageVo)                      // 非动作型
                .subscribeOn(rx.schedulers.Schedulers.io())               // 指定工作线程
                .map(new MsgSaveFunc(this))  // 保存消息
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())   // 指定回调线程为主线程
                .subscribe(new MsgSaveSubscriber(this));        // 消息通知
    }

    @Override
    public String getKey() {
        return "orderMsgInChat";
    }
}
