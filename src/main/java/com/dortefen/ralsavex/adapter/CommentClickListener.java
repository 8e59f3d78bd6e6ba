/*
 * Click handler that GoodCommentAdapter attaches to each row's portrait; on click it passes the
 * row position it was built with to the adapter's user-click listener, if one is set.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class CommentClickListener implements View.OnClickListener{

	final GoodCommentAdapter adapter;
	final int position;
	CommentClickListener(GoodCommentAdapter adapter,int position) {
		this.adapter = adapter;
		this.position = position;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onClick(View v) {
		if(adapter.listener != null) {
			adapter.listener.userClick(position);
		}
	}
}
