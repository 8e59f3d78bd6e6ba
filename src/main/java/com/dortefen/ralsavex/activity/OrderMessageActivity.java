/*
 * Hosts OrderMessageFragment in container hz, using the intent extras as its arguments.
 * initContentFragment records whether those extras carry an ORDER_DETAIL_VO. A head-bar left click
 * goes through onBackPressed, which opens MainActivity when that value is present and otherwise
 * finishes.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.OrderMessageFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * 订单消息page
 *
 */
@Route(action = "jump", pageType = "orderMsgList", tradeLine = "core")
public class OrderMessageActivity extends MpwHeadBarBaseActivity {

	/**
	 * Set only in initContentFragment and false until then, so a back press before that point just
	 * finishes.
	 */
	private boolean hasOrderDetail = false;

	@Override
	public void onHeadBarLeftClick(View v) {
		if (Wormhole.check(-606436775)) {
			Wormhole.hook("e568a98905913b804c884bb2705bf9ae");
		}
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		if (Wormhole.check(407837412)) {
			Wormhole.hook("b39ee9e916d8a06ff5d657259cec17e8");
		}
		// This branch starts MainActivity without calling finish on this activity.
		if (hasOrderDetail) {
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
		} else {
			finish();
		}
	}

	@Override
	public void initContentFragment() {
		if (Wormhole.check(-446148466)) {
			Wormhole.hook("bc7c31325018db65077aee9c954abffc");
		}
		super.initContentFragment();
		Bundle saveOrderDetail = getIntent().getExtras();
		// Null extras or a missing ORDER_DETAIL_VO give false.
		hasOrderDetail = (saveOrderDetail!=null && saveOrderDetail
				.getSerializable("ORDER_DETAIL_VO") != null) ? true
				: false;
		Fragment fragment = new OrderMessageFragment();
		fragment.setArguments(saveOrderDetail);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.hz, fragment).commitAllowingStateLoss();
	}
}
