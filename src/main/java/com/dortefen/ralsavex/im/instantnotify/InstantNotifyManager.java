/*
 * Routes instant notifications to handlers by type string. A lazily created singleton keeps a map
 * from each handler's getType() to that handler, and it registers three built-in handlers when it
 * is first built. notify looks up the handler and parses the JSON into the handler's data class on
 * an IO thread. It then calls onNotify with the raw string and the parsed object on the Android
 * main thread.
 */
package com.dortefen.ralsavex.im.instantnotify;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.im.instantnotify.notify.ChatOrderMsgNotify;
import com.dortefen.ralsavex.im.instantnotify.notify.OrderRefreshNotify;
import com.dortefen.ralsavex.instantnotify.UserRedPacketNotify;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class InstantNotifyManager {


    /**
     * Keyed by getType(), so each type maps to at most one handler. Registering a second handler
     * with the same type replaces the first.
     */
    private Map<String, InstantNotifyCallback> mRegisterMap = new HashMap<>();

    private static volatile InstantNotifyManager sInstance;

    private InstantNotifyManager() {
        init();
    }

    public static InstantNotifyManager getInstance() {
        if (Wormhole.check(409356022)) {
            Wormhole.hook("45c97e18a9c362aba8f3cf7b4c47b3f6");
        }
        // Double-checked locking: the volatile field and the second null check inside the lock
        // make racing first callers share one instance.
        if (sInstance == null) {
            synchronized (InstantNotifyManager.class) {
                if (sInstance == null) {
                    sInstance = new InstantNotifyManager();
                }
            }
        }
        return sInstance;
    }

    private void init() {
        if (Wormhole.check(1084399498)) {
            Wormhole.hook("3a3e365f960c6cd647009141e3ac3ca0");
        }
        register(new OrderRefreshNotify());
        register(new ChatOrderMsgNotify());
        register(new UserRedPacketNotify());
    }

    public void notify(String type, String data) {
        if (Wormhole.check(652137061)) {
            Wormhole.hook("a44ab0458e3d4ed5f66fb03fc7961a2f");
        }
        ZLog.v("InstantNotify type:" + type + " data:" + data);
        // Null or unregistered types are logged above and then dropped without any error.
        if (type == null) {
            return;
        }
        // The handler is captured here, so unregistering it after this call does not cancel a
        // delivery that is already under way.
        final InstantNotifyCallback callback = mRegisterMap.get(type);
        if (callback == null) {
            return;
        }
        Observable.just(data)
                .subscribeOn(Schedulers.io())
                .map(new Func1() {
                    @Override
                    public Object call(Object t) {
                        if (Wormhole.check(-1723809195)) {
                            Wormhole.hook("10ab0913cce2228141534c8ea20ea85e");
                        }
                        String jsonData = (String) t;
                        // Parsing runs off the main thread. If parsing throws, control goes to
                        // onError and the handler is never called.
                        Object dataObject = GsonUtils.fromJson(jsonData, callback.getDataClass());
                        return dataObject;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                if (Wormhole.check(-1112826064)) {
                    Wormhole.hook("d34e4d750809c8bf9cb3932731f337b1");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (Wormhole.check(1964903468)) {
                    Wormhole.hook("cc61ccf6dfbfaaf7b0ec996b76fa5184");
                }
                unsubscribe();
            }

            @Override
            public void onNext(Object o) {
                if (Wormhole.check(-11442036)) {
                    Wormhole.hook("32a186c5d79084e6fd3d5d28c6dcc88c");
                }
                // The handler gets the unparsed string together with the object parsed from it.
                callback.onNotify(data, o);
            }
        });

    }

    public void register(InstantNotifyCallback callback) {
        if (Wormhole.check(-244911402)) {
            Wormhole.hook("1270ce48899667e988212410cc362ff2");
        }
        // A null callback is ignored. Otherwise any previous handler for the same type is
        // overwritten.
        if (callback != null) {
            mRegisterMap.put(callback.getType(), callback);
        }
    }

    public void unregister(InstantNotifyCallback callback) {
        if (Wormhole.check(1476306302)) {
            Wormhole.hook("7a62560a89b13012bfce36517ca955b1");
        }
        if (callback != null) {
            unregister(callback.getType());
        }

    }

    public void unregister(String type) {
        if (Wormhole.check(-1237416428)) {
            Wormhole.hook("1074ccc885660d67191b55adbc166e22");
        }
        mRegisterMap.remove(type);
    }
}
