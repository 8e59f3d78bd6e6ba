/*
 * Source for the startup wait stream. On subscription it starts three local-data loaders, each
 * with its own step listener bound to the same subscriber. Every finished loader emits one item,
 * and CountingObserver tallies these items in WxLoginStartup.doneCount.
 */
package com.dortefen.ralsavex.launch.init;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.cache.AreaDataLoader;
import com.dortefen.ralsavex.utils.cache.CateLogicCacheKeys;
import com.dortefen.ralsavex.utils.cache.ServiceDataLoader;

import rx.Observable;

class WxListenerSubscriber implements Observable.OnSubscribe {

    final WxLoginStartup owner;

    WxListenerSubscriber(WxLoginStartup owner) {
        this.owner = owner;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void call(Object _observer) {
        // Unchecked cast: the argument must be an rx.Subscriber.
        rx.Subscriber<? super Object> observer = ((rx.Subscriber<? super Object>) _observer);
        // This runs on the io scheduler chosen in waitForInitSteps, so the loaders are started off
        // the main thread.
        subscribeSteps(observer);
    }

    /**
     * 订阅三个加载本地数据的步骤完成事件
     */
    public void subscribeSteps(final rx.Subscriber<? super Object> observer) {
        // The three updates are started back to back without waiting on each other, and each
        // listener handles its own callback.
        AreaDataLoader.create().update(new StepListenerOne(this, observer));

        CateLogicCacheKeys.create().update(new StepListenerTwo(this, observer));

        ServiceDataLoader.create().update(new StepListenerThree(this, observer));
    }
}
