/*
 * ViewPager that holds an RxJava interval observable and a single subscriber whose callbacks only
 * log what they receive. The subscription starts on the first window visibility change and is
 * ended through the subscriber when the view is detached. The observable, subscriber and
 * subscription fields are shared by these callbacks.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class BannerViewPager extends ViewPager {

    private static final String TAG = "BannerViewPager";

    /**
     * Subscribing to this interval is what starts its emissions.
     */
    private Observable<Long> interval;

    /**
     * An RxJava 1 Subscriber stays unsubscribed once unsubscribe has been called.
     */
    private Subscriber<Long> subscriber;

    /**
     * Becomes non-null on the first subscribe, which keeps later visibility changes from
     * subscribing again.
     */
    private Subscription subscription;

    public BannerViewPager(Context context) {
        super(context);
        intView(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        intView(context, attrs);
    }

    private void intView(Context context, AttributeSet attrs) {
        if (Wormhole.check(-576604031)) {
            Wormhole.hook("7e4565ee72a303e8185e65325cbeed7b");
        }

        // By default interval emits increasing Long values from 0 on RxJava's computation
        // scheduler, so onNext runs off the main thread.
        interval = Observable.interval(2000, TimeUnit.MICROSECONDS);

        subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                if (Wormhole.check(-1093138401)) {
                    Wormhole.hook("9e5a9ee99a9ce27977daac6e80a35e42");
                }
                Log.d(TAG, "onCompleted: ");

            }

            @Override
            public void onError(Throwable e) {
                if (Wormhole.check(-1978424474)) {
                    Wormhole.hook("030d48b39b73fa22d061abdc396c6df8");
                }
                Log.d(TAG, "onError: " + e.toString());

            }

            @Override
            public void onNext(Long aLong) {
                if (Wormhole.check(-1625930812)) {
                    Wormhole.hook("445cb268a9d3fb421ace22422d377543");
                }
                Log.d(TAG, "onNext: " + aLong);
            }
        };
    }

    @Override
    protected void onDetachedFromWindow() {
        if (Wormhole.check(-380588898)) {
            Wormhole.hook("865859d9bdcc562c56078ddaaa7c7e27");
        }
        super.onDetachedFromWindow();
        // Releases the interval subscription if it is still active.
        if (!subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        if (Wormhole.check(387857659)) {
            Wormhole.hook("ee399f857fbfc42dcb5990be0106ef2b");
        }
        super.onWindowVisibilityChanged(visibility);

        // Subscribes the same subscriber only once, on the first visibility change.
        if (subscription == null) {
            // Runs for any visibility value, including INVISIBLE or GONE, because the value is not
            // checked.
            subscription = interval.subscribe(subscriber);
        }
    }
}
