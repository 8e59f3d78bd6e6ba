package com.ralsavex.uilib.zzcommand;

import android.content.Context;

/**
 * {@link ZZCommandHelper} under the listener names of the pages that use it: a clipboard change
 * while the page is shown is reported as {@link NetworkListener#onChanged()}.
 */
public class NetworkWatcher extends ZZCommandHelper {

    private NetworkListener networkListener;

    public NetworkWatcher(Context context) {
        super(context);
    }

    public void setListener(NetworkListener networkListener) {
        this.networkListener = networkListener;
    }

    @Override
    protected void onCommandChanged() {
        super.onCommandChanged();
        if (networkListener != null) {
            networkListener.onChanged();
        }
    }

    public interface NetworkListener {
        void onChanged();
    }
}
