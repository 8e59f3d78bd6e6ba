package com.dortefen.ralsavex.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.event.f.d;
import com.dortefen.ralsavex.fragment.ef;
import com.dortefen.ralsavex.framework.a.e;

/**
 * Shows message detail fragment ef with a top-bar action that sends a d request for msgId and
 * closes the page when it returns.
 */
public class SystemMessageDetailActivity extends a implements e {
	private long msgId;

	@Override
	protected void e() {
		super.e();
		// Without extras msgId stays 0, and the request below is then built with 0.
		if (getIntent().getExtras() != null) {
			msgId = getIntent().getExtras().getLong("msg_id");
		}
		Fragment fragment = new ef();
		fragment.setArguments(getIntent().getExtras());
		getSupportFragmentManager().a().b(R.id.f9, fragment).c();
	}

	@Override
	protected void d_() {
		super.d_();
		ZZTextView tvdel = (ZZTextView) findViewById(R.id.fx);
		tvdel.setVisibility(View.VISIBLE);
		tvdel.setTextColor(getResources().getColor(R.color.ki));
		tvdel.setText(R.string.ig);
		tvdel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Busy state is cleared only in eventCallBackMainThread when a d event comes back.
				setOnBusy(true);
				d request = new d();
				request.setRequestQueue(getRequestQueue());
				request.setCallBack(SystemMessageDetailActivity.this);
				request.a(msgId);
				com.dortefen.ralsavex.framework.a.d.b(request);
			}
		});

	}

	@Override
	public void eventCallBack(com.dortefen.ralsavex.framework.a.a event) {
	}

	@Override
	public void eventCallBackMainThread(com.dortefen.ralsavex.framework.a.a event) {
		// Any returned d event clears busy state and finishes the activity.
		if (event instanceof d) {
			setOnBusy(false);
			d request = (d) event;
			finish();
		}
	}
}
