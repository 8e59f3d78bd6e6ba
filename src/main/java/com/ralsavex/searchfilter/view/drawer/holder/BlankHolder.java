/*
 * Holder for a row with no bound views; it looks nothing up.
 */
package com.ralsavex.searchfilter.view.drawer.holder;

import android.view.View;

public class BlankHolder extends BaseHolder {
	public BlankHolder(View itemView) {
		super(itemView);
	}
	// 什么都不做
}
