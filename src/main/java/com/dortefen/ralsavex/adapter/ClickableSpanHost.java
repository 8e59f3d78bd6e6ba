package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.view.IMpwItemListener;

/**
 * Owner of the clickable spans of a row: each span reports its type and position to this item
 * listener, which may be null while nobody listens.
 */
class ClickableSpanHost {
	IMpwItemListener listener;
}
