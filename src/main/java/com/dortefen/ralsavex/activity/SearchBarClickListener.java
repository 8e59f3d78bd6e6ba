/*
 * Opens SearchActivity from the user search screen. It carries the current search word when one is
 * set and always sets SEARCH_TYPE_KEY to 1.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class SearchBarClickListener implements View.OnClickListener{
    final NativeSearchUserActivity activity;
    SearchBarClickListener(NativeSearchUserActivity activity) {
        this.activity = activity;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(),
				SearchActivity.class);
		// TextUtils.isEmpty is true for both null and empty words, so neither one adds a
		// SEARCH_WORD_KEY extra.
		if (!TextUtils.isEmpty(activity.mSearchWord)) { /* 附带搜索词到搜索页，如果有*/
			intent.putExtra("SEARCH_WORD_KEY", activity.mSearchWord);
        }

        intent.putExtra("SEARCH_TYPE_KEY", 1);
        activity.startActivity(intent);
	}
}
