/*
 * Lets callers reach a list host's view group and context, and append footer views to it.
 */
package com.ralsavex.uilib.interfaces;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface ListContainer {

	ViewGroup getView();

	Context getContext();

	void addFooterView(View view);
}
