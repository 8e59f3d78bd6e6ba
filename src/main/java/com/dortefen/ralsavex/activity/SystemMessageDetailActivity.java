package com.dortefen.ralsavex.activity;

import androidx.fragment.app.Fragment;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.event.message.DeleteUserSystemMessageEvent;
import com.dortefen.ralsavex.fragment.SystemMessageDetailFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventDispatcher;

/**
 * Shows message detail fragment SystemMessageDetailFragment with a head-bar action that sends a
 * DeleteUserSystemMessageEvent for msgId and closes the page when it returns.
 */
public class SystemMessageDetailActivity extends MpwHeadBarBaseActivity implements EventCallback {
	long msgId;

	@Override
	public void initContentFragment() {
		super.initContentFragment();
		// Without extras msgId stays 0, and the request below is then built with 0.
		if (getIntent().getExtras() != null) {
			msgId = getIntent().getExtras().getLong("msg_id");
		}
		Fragment fragment = new SystemMessageDetailFragment();
		fragment.setArguments(getIntent().getExtras());
		getSupportFragmentManager().beginTransaction().replace(R.id.f9, fragment).commit();
	}

	@Override
	public void initHeadBar() {
		super.initHeadBar();
		ZZTextView tvdel = (ZZTextView) findViewById(R.id.fx);
		tvdel.setVisibility(View.VISIBLE);
		tvdel.setTextColor(getResources().getColor(R.color.ki));
		tvdel.setText(R.string.ig);
		tvdel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Busy state is cleared only in eventCallBackMainThread when the delete event comes back.
				setOnBusy(true);
				DeleteUserSystemMessageEvent request = new DeleteUserSystemMessageEvent();
				request.setRequestQueue(getRequestQueue());
				request.setCallBack(SystemMessageDetailActivity.this);
				request.setMsgId(msgId);
				EventDispatcher.dispatch(request);
			}
		});

	}

	@Override
	public void eventCallBack(BaseEvent event) {
	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		// Any returned delete event clears busy state and finishes the activity.
		if (event instanceof DeleteUserSystemMessageEvent) {
			setOnBusy(false);
			DeleteUserSystemMessageEvent request = (DeleteUserSystemMessageEvent) event;
			finish();
		}
	}
}
