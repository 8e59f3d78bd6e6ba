/*
 * A Runnable that calls initModule on the publish activity when run, so that setup can be posted
 * to run later instead of inline.
 */
package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.hackdex.Hack;

class PublishDelayedTask implements Runnable{
    final PublishActivity activity;
    PublishDelayedTask(PublishActivity activity) {
        this.activity = activity;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        activity.initModule();
    }
}
