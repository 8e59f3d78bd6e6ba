/*
 * Tallies completion signals from the startup data loaders into WxLoginStartup.doneCount, which
 * isInitComplete compares with 3. Each onNext adds one, and onCompleted and onError both set the
 * count to 3, so a finished or failed stream still reads as complete.
 */
package com.dortefen.ralsavex.launch.init;

import android.util.Log;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 计数所有init的结果
 */
class CountingObserver extends rx.Subscriber<Object> {

    final WxLoginStartup outer;

    CountingObserver(WxLoginStartup outer) {
        this.outer = outer;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onCompleted() {
        this.outer.doneCount = 3;
        Log.i(outer.tag, "onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        // An error counts as done too, so isInitComplete reports true after a failed load.
        this.outer.doneCount = 3;
        Log.i(outer.tag, "onError e = [" + e + "]");
    }

    @Override
    public void onNext(Object o) {
        // Each of the three step listeners emits one item, so after all three loads this reaches
        // 3.
        this.outer.doneCount++;
        Log.i(outer.tag, "onNext count = " + this.outer.doneCount);
    }
}
