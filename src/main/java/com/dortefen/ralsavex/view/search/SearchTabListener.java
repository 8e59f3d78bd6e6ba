/*
 * Callback for search filter tabs: onClick reports a chosen value and title for a tab, and
 * isUserOperate separates taps from default selections.
 */
package com.dortefen.ralsavex.view.search;

import androidx.annotation.NonNull;

import java.util.Map;

public interface SearchTabListener {

	void onClick(int tabIndex, @NonNull String tabKey, String tabValue, String tagTitle, boolean isUserOperate);

	void onTabClick(int tabIndex, @NonNull String tabKey, Map<String,String> prevParamsMap, String tabValue, boolean isShow);
}
