/*
 * On click, calls the user search activity's searchEventRequest with 1 as its first argument and
 * NetworkConfig's default page size as its second.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.hackdex.Hack;

class UserTabClickListener implements View.OnClickListener{
    final NativeSearchUserActivity activity;
    UserTabClickListener(NativeSearchUserActivity activity) {
        this.activity = activity;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        activity.searchEventRequest(1,
                NetworkConfig.defaultPageSize);
    }
}
