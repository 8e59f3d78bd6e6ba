/*
 * Connects the search view's location reload callback to the search result activity. Each
 * location() call makes the activity request location again, passing false.
 */
package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.search.ReloadLocationInterface;

class ReloadLocationListener implements ReloadLocationInterface{
    final NativeSearchResultActivity activity;
    ReloadLocationListener(NativeSearchResultActivity activity) {
        this.activity = activity;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void location() {
        activity.requestLocation(false);
    }
}
