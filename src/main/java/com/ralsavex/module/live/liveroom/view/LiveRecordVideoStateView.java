/*
 * Inflates one fixed layout into this relative layout and adds no behaviour of its own; the
 * one-argument constructor delegates with null attributes, and the set-up is skipped when the
 * proxy reports isSupported.
 */
package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.live.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;

public class LiveRecordVideoStateView extends ZZRelativeLayout
{
	public static ChangeQuickRedirect changeQuickRedirect;

	public LiveRecordVideoStateView(Context context) {
		this(context, null);
	}

	public LiveRecordVideoStateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60191, new Class[0], Void.TYPE).isSupported) {
			inflate(getContext(), R.layout.layout_live_record_video_state_view, this);
		}
	}
}
