/*
 * Bottom bar of the live room whose constructor makes sure the view has an id.
 */
package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.common.ZZTextView;

public class LiveRoomBottomWithAnchorLayout extends ConstraintLayout
{
	public static ChangeQuickRedirect changeQuickRedirect;
	
	public LiveBottomCommonLinkItemView commonLinkItemView;

	public ZZTextView anchorTextView;

	public LiveRoomBottomWithAnchorLayout(Context context) {
		this(context, null);
	}

	public LiveRoomBottomWithAnchorLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// -1 is View.NO_ID, so a view created without an id gets 1000, while an id from XML is
		// kept.
		if (-1 == getId()) {
			setId(1000);
		}
	}
}
