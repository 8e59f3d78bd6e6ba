/*
 * A Runnable that calls autoOpenCut on the photo editor it was built with, so that call can be
 * posted to run later.
 */
package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.hackdex.Hack;

class PhotoRefreshTask implements Runnable{
    final PhotoEditActivity activity;
    PhotoRefreshTask(PhotoEditActivity activity) {
        this.activity = activity;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        activity.autoOpenCut();
    }
}
