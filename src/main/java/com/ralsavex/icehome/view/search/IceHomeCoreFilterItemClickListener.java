package com.ralsavex.icehome.view.search;

import android.view.View;

/**
 * Told when an item of the ice home core filter bar is clicked; the bar passes the clicked view.
 */
public interface IceHomeCoreFilterItemClickListener {

    void onClick(View v);
}
