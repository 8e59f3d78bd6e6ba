/*
 * Closes the user search screen when clicked, by finishing the NativeSearchUserActivity passed in
 * at construction.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class CloseClickListener implements View.OnClickListener{
    final NativeSearchUserActivity activity;
    CloseClickListener(NativeSearchUserActivity activity) {
        this.activity = activity;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
