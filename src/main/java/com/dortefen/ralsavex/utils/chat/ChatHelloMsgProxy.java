/*
 * Requests a greeting for a target user and, on the main-thread answer, clears the activity's busy
 * state and opens the chat page unless the listener takes over. newRequest builds the proxy and
 * stores it in a static queue, setUser and setListener fill in details, and send posts the event
 * with this proxy as its callback. After a reply with a live context, the proxy removes itself
 * from the queue. Context, listener and request queue are held weakly, so send does nothing once
 * the context or queue has been collected.
 */
package com.dortefen.ralsavex.utils.chat;

import android.content.Context;

import com.dortefen.ralsavex.event.message.GetHelloMessageEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class ChatHelloMsgProxy implements IEventCallBack {

    /**
     * Keeps a strong reference to only the newest proxy; adding another evicts the older one.
     */
    private static LinkedList<ChatHelloMsgProxy> sInstanceQueue = new LinkedList<>();

    WeakReference<Context> contextRefer;
    WeakReference<Listener> listenerRefer;
    WeakReference<RequestQueue> requestQueueRefer;
    int sourceType;
    UserBaseVo toUser;

    private ChatHelloMsgProxy(Context context, RequestQueue requestQueue,String toUserId, int sourceType) {
        contextRefer = new WeakReference<>(context);
        requestQueueRefer = new WeakReference<>(requestQueue);
        listenerRefer = new WeakReference<>(null);
        this.sourceType = sourceType;
        toUser = new UserBaseVo();
        // A user id that fails to parse becomes 0, and send then refuses to post anything.
        toUser.setUserId(ParseUtils.parseLong(toUserId,0L));
    }

    private static void add(ChatHelloMsgProxy proxy) {
        sInstanceQueue.offer(proxy);
        // Offer first, then poll the head, so the queue never holds more than the proxy just
        // added.
        if(sInstanceQueue.size() > 1) {
            sInstanceQueue.poll();
        }
    }

    public static ChatHelloMsgProxy newRequest(Context context, RequestQueue requestQueue,String toUserId, int sourceType) {
        ChatHelloMsgProxy proxy = new ChatHelloMsgProxy(context,requestQueue,toUserId,sourceType);
        ChatHelloMsgProxy.add(proxy);
        return proxy;
    }

    private static void remove(ChatHelloMsgProxy proxy) {
        sInstanceQueue.remove(proxy);
    }

    @Override
    public void eventCallBack(BaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof GetHelloMessageEvent) {
            GetHelloMessageEvent evt = (GetHelloMessageEvent) event;
            Context context = contextRefer.get();
            Listener listener = listenerRefer.get();
            if (context != null) {
                // Clears the busy state that send set on a BaseActivity.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).setOnBusy(false);
                }
                // Code 1 is a new greeting; the chat page opens with the greeting text unless
                // onSuccess returns true.
                switch (evt.getResultCode()) {
                    case 1:
                        boolean isCancel = false;
                        if(listener != null) {
                            isCancel = listener.onSuccess(evt.getResult());
                        }
                        if (!isCancel) {
                            // 跳转
                            RouterBuilder.newRoute()
                                    .setTradeLine("core")
                                    .setPageType("chat")
                                    .setAction("jump")
                                    .putObject("CHAT_USER_INSTANCE", toUser)//必要参数，必须用对应的key
                                    .putString("CHAT_SAY_HELLO",evt.getResult())
                                    .navigate(context);
                        }
                        break;

                    case -1:
                        // 聊过天
                        if (evt.getResponseCode() == 1) {
                            boolean isCancelChatJump = false;
                            if (listener != null) {
                                isCancelChatJump = listener.onHasSayHello();
                            }
                            if (!isCancelChatJump) {
                                // 聊过天，跳过去聊天
                                RouterBuilder.newRoute()
                                        .setTradeLine("core")
                                        .setPageType("chat")
                                        .setAction("jump")
                                        .putObject("CHAT_USER_INSTANCE", toUser)//必要参数，必须用对应的key
                                        .navigate(context);
                            }
                        } else {
                            // Any other response code under -1 is reported as a failure.
                            if(listener != null) {
                                listener.onFail();
                            }
                        }
                        break;
                    default:
                        if (listener != null) {
                            listener.onFail();
                        }
                        break;
                }
                // Reached only when the context is still alive; otherwise the proxy stays in the
                // queue until a newer one evicts it.
                remove(this);
            }
        }
    }

    public void send() {
        RequestQueue queue = requestQueueRefer.get();
        Context context = contextRefer.get();
        // Needs a positive user id and a live queue and context; the busy state is set only after
        // the event has been posted.
        if(!(toUser.getUserId() > 0) || queue == null || context == null) {
            return;
        }
        GetHelloMessageEvent event = new GetHelloMessageEvent();
        event.setToUid(String.valueOf(toUser.getUserId()));
        event.setSourceType(sourceType);
        event.setRequestQueue(queue);
        event.setCallBack(this);
        EventProxy.postEventToModule(event);

        if (context instanceof BaseActivity) {
            ((BaseActivity) context).setOnBusy(true);
        }

    }

    public ChatHelloMsgProxy setListener(Listener listener) {
        // Replaces the weak listener reference, so the caller must keep the listener strongly
        // reachable for it to be called.
        listenerRefer = new WeakReference<>(listener);
        return this;
    }

    public ChatHelloMsgProxy setUser(String userName,String userIconUrl) {
        toUser.setUserName(userName);
        toUser.setUserIconUrl(userIconUrl);
        return this;
    }

    public interface Listener {
        /**
         * Returning true stops the jump to the chat page so the caller can handle it.
         */
        boolean onSuccess(String result); // 如果返回true，则本模块不执行后续跳转，由调用该接口的业务方处理

        boolean onFail();

        boolean onHasSayHello(); //聊过天，是否由业务方跳转聊天界面,true表示业务方自己控制跳转
    }
}
