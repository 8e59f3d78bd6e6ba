/*
 * Looks up a user and opens a chat with them. create builds a request and pool keeps the newest
 * one strongly reachable. send dispatches a QueryNameCountEvent with the request as its callback
 * and marks the activity busy. The main-thread reply clears the busy flag and either opens a chat
 * or tells the optional ResultHandler what happened. The context, queue and handler are all held
 * weakly.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;

import com.dortefen.ralsavex.event.query.QueryNameCountEvent;
import com.dortefen.ralsavex.im.chat.ChatFragment;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.vo.UserBaseVo;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class UserInfoRequest implements EventCallback {

    /**
     * The pool holds strong references to requests whose context, queue and handler are only
     * weakly held.
     */
    private static LinkedList<UserInfoRequest> pool = new LinkedList<>();

    public static UserInfoRequest create(Context context, RequestQueue queue, String targetId, int type) {
        UserInfoRequest instance = new UserInfoRequest(context, queue, targetId, type);
        addToPool(instance);
        return instance;
    }

    /**
     * The pool holds at most one request. Creating A and then B leaves only B in the pool.
     */
    private static void addToPool(UserInfoRequest instance) {
        pool.offer(instance);
        if (pool.size() > 1) {
            pool.poll();
        }
    }

    private static void removeFromPool(UserInfoRequest instance) {
        pool.remove(instance);
    }

    WeakReference<Context> contextRef;
    WeakReference<RequestQueue> queueRef;
    WeakReference<ResultHandler> listenerRef;
    int type;
    UserBaseVo userVo;

    private UserInfoRequest(Context context, RequestQueue queue, String targetId, int type) {
        contextRef = new WeakReference<>(context);
        queueRef = new WeakReference<>(queue);
        listenerRef = new WeakReference<>(null);
        this.type = type;
        userVo = new UserBaseVo();
        // A target id that LongParser turns into 0 or less makes send do nothing.
        userVo.setUserId(LongParser.parse(targetId, 0L));
    }

    public UserInfoRequest setUserInfo(String name, String icon) {
        userVo.setUserName(name);
        userVo.setUserIconUrl(icon);
        return this;
    }

    public UserInfoRequest setListener(ResultHandler listener) {
        listenerRef = new WeakReference<>(listener);
        return this;
    }

    public void send() {
        RequestQueue queue = queueRef.get();
        Context context = contextRef.get();

        // The request is silently dropped when the user id isn't positive or the queue or context
        // has been collected.
        if (userVo.getUserId() <= 0 || queue == null || context == null) return;

        QueryNameCountEvent event = new QueryNameCountEvent();
        event.setName(String.valueOf(userVo.getUserId()));
        event.setCount(type);
        event.setRequestQueue(queue);
        event.setCallBack(this);
        EventManager.dispatchEvent(event);
        // Only a BaseActivity context gets the busy indicator. eventCallBackMainThread clears it
        // the same way.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).setOnBusy(true);
        }
    }

    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        if (!(event instanceof QueryNameCountEvent)) return;

        QueryNameCountEvent nameEvent = (QueryNameCountEvent) event;
        Context context = contextRef.get();
        ResultHandler listener = listenerRef.get();
        if (context == null) {
            return;
        }
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).setOnBusy(false);
        }
        // State 1 opens a chat with the returned result unless the handler's interceptResult
        // returns true. State -1 with error code 1 opens a chat without the greeting unless
        // interceptEmpty returns true. Any other outcome calls onFailure, whose return value is
        // not used.
        switch (nameEvent.getState()) {
            case 1:
                if (listener == null || !listener.interceptResult(nameEvent.getResult())) {
                    ChatFragment.startChat(context, userVo, null, nameEvent.getResult());
                }
                break;
            case -1:
                if (nameEvent.getErrorCode() == 1) {
                    // 路由拦截
                    if (listener == null || !listener.interceptEmpty()) {
                        ChatFragment.startChatWithoutHello(context, userVo, null);
                    }
                } else {
                    if (listener != null) {
                        listener.onFailure();
                    }
                }
                break;
            default:
                if (listener != null) {
                    listener.onFailure();
                }
        }
        // Releases the pool's reference once a reply has been handled.
        removeFromPool(this);
    }

}
