/*
 * Resolves one particular IM host name to its address and traces the result, at most once a
 * minute. sendLog checks the host and the throttle, resolves the name on an io thread and traces
 * host and address on the main thread. A failed lookup traces the exception text instead of an
 * address.
 */
package com.dortefen.ralsavex.utils.chat;

import com.dortefen.ralsavex.utils.LegoUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * CheckHostAddressUtils
 * 检测 IM 服务器地址变动
 */
public class CheckHostAddressUtils {
    private static long sLastLogTime;

    public static void sendLog(final String host) {
        if (!shouldSendLog() || !"chat-gateway.example".equals(host)) {
            return;
        }
        // The time is stamped before the lookup runs, so calls in the next minute are dropped even
        // while the lookup is still in flight.
        sLastLogTime = System.currentTimeMillis();
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(new CheckHostAddressUtils().task(host));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                this.unsubscribe();
            }

            @Override
            public void onNext(String result) {
                logResult(result);
            }

            private void logResult(String result) {
                LegoUtils.trace("IMCONNECTION", "CONNFAILIPADDRESS", "host", host, "ip", result);
            }
        });
    }

    public static boolean shouldSendLog() {
        // Strictly more than 60000 ms must pass, so a call exactly 60000 ms after the last log is
        // skipped. The first call passes because the stamp starts at 0.
        return System.currentTimeMillis() - sLastLogTime > 60000;
    }

    private synchronized String task(String host) {
        String result;
        try {
            result = InetAddress.getByName(host).getHostAddress();
        } catch (UnknownHostException e) {
            // Only UnknownHostException is caught; its text becomes the traced value in place of
            // an address.
            result = e.toString();
        }
        return result;
    }
}
