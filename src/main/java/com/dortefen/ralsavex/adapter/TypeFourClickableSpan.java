/*
 * Span that reports a tap to its host's listener with type code 4 and the position given at
 * construction, and does nothing when no listener is set.
 */
package com.dortefen.ralsavex.adapter;

import android.text.style.ClickableSpan;
import android.view.View;

class TypeFourClickableSpan extends ClickableSpan {
	final int position;
	final ClickableSpanHost owner;

	TypeFourClickableSpan(ClickableSpanHost owner, int p){
		this.owner = owner;
	    this.position = p;
	}
	@Override
	public void onClick(View widget) {
		if (owner.listener != null) {
			owner.listener.onItemClick(widget, 4, position);
		}
	}
}
