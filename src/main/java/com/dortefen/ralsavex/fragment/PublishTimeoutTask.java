/*
 * Runnable for PublishDetailFragment that publishes through validateAndPublish, cancels the
 * pending press, resets pressStartTime to 0 and logs a step 2 banned-word timeout event.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.utils.LegoUtils;

class PublishTimeoutTask implements Runnable {

    final PublishDetailFragment
            page;

    PublishTimeoutTask(PublishDetailFragment fragment) {

        page = fragment;

    }

    @Override
    public void run() {

        page.validateAndPublish();

        page.cancelPendingPress();

        page.pressStartTime = 0;

        LegoUtils.trackEventWithParam("PAGEPUBLISH", "PUBLISHBANNEDTIMEOUT", "step", "2");

    }

}
