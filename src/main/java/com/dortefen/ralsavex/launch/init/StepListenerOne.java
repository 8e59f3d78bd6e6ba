/*
 * Load callback for AreaDataLoader. Each finished load emits one item to the startup subscriber,
 * and the stream completes once the shared doneCount reads 3.
 */
package com.dortefen.ralsavex.launch.init;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.cache.LoadCallback;

class StepListenerOne implements LoadCallback {

    final WxListenerSubscriber owner;
    final rx.Subscriber observer;

    StepListenerOne(WxListenerSubscriber owner, final rx.Subscriber observer) {
        this.owner = owner;
        this.observer = observer;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onLoaded() {
        observer.onNext(1);

        // CountingObserver raises the count after delivery on the main thread, so the value read
        // here reflects only items already delivered.
        if (owner.owner.doneCount == 3) {
            observer.onCompleted();
        }
    }
}
