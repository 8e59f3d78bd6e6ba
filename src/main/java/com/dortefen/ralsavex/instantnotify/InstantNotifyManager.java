/*
 * Dispatches raw push payloads to handlers by type string. The lazily created singleton registers
 * three built-in handlers in a map keyed by getType(). notify looks up the handler, parses the
 * JSON with Gson into the handler's getDataClass() on an io thread, then calls onNotify on the
 * main thread. A null type, or one with no handler, is logged and dropped.
 */
package com.dortefen.ralsavex.instantnotify;

import com.google.gson.Gson;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Subscriber;

/**
 * 实时推送消息管理器
 */

public class InstantNotifyManager {
    /**
     * Volatile so a thread that skips the lock in getInstance still sees a fully constructed
     * instance.
     */
    private static volatile InstantNotifyManager sInstance;

    /**
     * Holds one handler per type: registering another handler with the same type replaces the
     * earlier one.
     */
    private Map<String, InstantNotifyCallback> mRegisterMap = new HashMap<>();

    /**
     * 单例获取实例
     */
    public static InstantNotifyManager getInstance() {
        if (Wormhole.check(847200788)) {
            Wormhole.hook("4ff618254f46f1d2173fa11058612e68");
        }
        // The outer check avoids locking once the instance exists; the inner one stops two threads
        // that both passed the outer check from each creating an instance.
        if (sInstance == null) {
            synchronized (InstantNotifyManager.class) {
                if (sInstance == null) {
                    sInstance = new InstantNotifyManager();
                }
            }
        }

        return sInstance;
    }

    private InstantNotifyManager() {
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        if (Wormhole.check(681208220)) {
            Wormhole.hook("e6f934d1904b0ddde68b4ebeadc3435e");
        }
        // 订单状态变更消息
        register(new OrderRefreshNotify());
        // 会话中的订单消息
        register(new ChatOrderMsgNotify());
        // 红包消息推送
        register(new UserRedPacketNotify());
    }

    /**
     * 注册
     */
    public void register(InstantNotifyCallback notify) {
        if (Wormhole.check(-1359873100)) {
            Wormhole.hook("73819fda8a75a557221969a0d9786ada", notify);
        }
        // A null handler is ignored; otherwise its getType() becomes the key.
        if (notify != null) {
            mRegisterMap.put(notify.getType(), notify);
        }
    }

    /**
     * 取消注册
     */
    public void unregister(InstantNotifyCallback notify) {
        if (Wormhole.check(95548759)) {
            Wormhole.hook("6c607562af87fba91523323fcbbde83f", notify);
        }
        if (notify != null) {
            // Removes by type, so the removed handler is whichever one currently holds that type,
            // even if it is not the object passed in.
            unregister(notify.getType());
        }
    }

    /**
     * 取消注册
     */
    public void unregister(String type) {
        if (Wormhole.check(-344376372)) {
            Wormhole.hook("a7ea3fecc32652c7e49a0444c438b676", type);
        }
        mRegisterMap.remove(type);
    }

    /**
     * 消息回调接口
     */
    public void notify(String type, final String data) {
        if (Wormhole.check(-990886257)) {
            Wormhole.hook("d5200de6d5f54a16c94b3ffb155ece99", type, data);
        }
        // Logs before the null check, so every call is logged, including ones that are dropped.
        ZLog.v("InstantNotify type:" + type + " data:" + data);

        if (type == null) {
            return;
        }

        final InstantNotifyCallback callback = mRegisterMap.get(type);
        if (callback != null) {

            // Example: type "order_change_msg" selects OrderRefreshNotify, so the data is parsed
            // into OrderMsgVo.
            rx.Observable.just(data)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .map(new Func1<String, Object>() {
                        @Override
                        public Object call(String s) {
                            if (Wormhole.check(-11936705)) {
                                Wormhole.hook("14715e74d2bbcefc48890cb3031a4d73", s);
                            }
                            // Creates a new Gson for each call. A parse failure goes to onError,
                            // so the handler is not called.
                            return new Gson().fromJson(s, callback.getDataClass());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                            if (Wormhole.check(-246788929)) {
                                Wormhole.hook("783221ed32ca398f9d937adf8ec79238");
                            }
                            //不需要实现
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (Wormhole.check(256044862)) {
                                Wormhole.hook("5e3b95e855446a7d7a4391a90f0f77b5", e);
                            }
                            unsubscribe();
                        }

                        @Override
                        public void onNext(Object data1) {
                            if (Wormhole.check(-242811878)) {
                                Wormhole.hook("62a6dd867be0b03f1429cf60eb91273f", data1);
                            }
                            // Passes the original data string captured from the method, together
                            // with the parsed object.
                            callback.onNotify(data, data1);
                        }
                    });

        }
    }
}
