/*
 * RxJava 1 OnSubscribe that emits one value, the link ChannelInfoReader reads with the application
 * context, and then completes. It holds no state, so the shared instance can back any number of
 * subscriptions, and each one reads the link again when it subscribes.
 */
package app.home.reach;

import com.meituan.robust.PatchProxy;
import com.ralsavex.maintab.MainPageJumpManager;

import app.channel2.ChannelInfoReader;
import app.util.impl.UtilRegistry;

import rx.Subscriber;

import rx.Observable;
import rx.Observer;

public final class PageJumpSubscribe implements Observable.OnSubscribe {
    public static final PageJumpSubscribe instance = new PageJumpSubscribe();

    public PageJumpSubscribe() {
    }

    @Override
    public final void call(Object obj) {
        Observer rxSubscriber = (Subscriber) obj;
        if (!PatchProxy.proxy(new Object[]{rxSubscriber}, (Object) null, MainPageJumpManager.changeQuickRedirect, true, 51152, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
            rxSubscriber.onNext(ChannelInfoReader.getLink(UtilRegistry.getAppUtil().getContext()));
            rxSubscriber.onCompleted();
        }
    }
}
