/*
 * Concrete recycler whose view factory returns null, so get() yields null once the cache is empty.
 */
package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.view.View;

public class LiveRoomDataViewRecycler extends LiveViewRecycler {

    public LiveRoomDataViewRecycler(Context context) {
        super(context);
    }

    @Override
    protected View getView() {
        return null;
    }
}
