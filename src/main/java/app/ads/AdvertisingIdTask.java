/*
 * Wraps a static call on an AdvertisingIdHelper as a tagged, named BaseTask. run passes the stored
 * helper straight through, and any exception it throws propagates to whatever runs the task.
 */
package app.ads;

import com.miui.zeus.mimo.sdk.utils.clientinfo.AdvertisingIdHelper;

import app.ads.util.task.BaseTask;

public class AdvertisingIdTask extends BaseTask {

    public final AdvertisingIdHelper advertisingIdHelper;

    public AdvertisingIdTask(AdvertisingIdHelper advertisingIdHelper, String tag, String name) {
        super(tag, name);
        this.advertisingIdHelper = advertisingIdHelper;
    }

    @Override
    public void run() throws Exception {
        AdvertisingIdHelper.a(advertisingIdHelper);
    }
}
