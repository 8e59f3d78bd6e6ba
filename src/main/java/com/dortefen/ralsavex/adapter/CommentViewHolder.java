/*
 * Holds the five views of one comment row so GoodCommentAdapter.getView can look them up once,
 * store the holder as the row's tag, and reuse it when the row is recycled.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.hackdex.Hack;

class CommentViewHolder {
	
	ZZSimpleDraweeView portrait;
	ZZImageView creditIcon;
	ZZTextView nickName;
	ZZTextView time;
	ZZTextView content;
	final GoodCommentAdapter adapter;

	CommentViewHolder(GoodCommentAdapter adapter) {
		this.adapter = adapter;
		Class<Hack> hackClass = Hack.class;
	}
	
}
