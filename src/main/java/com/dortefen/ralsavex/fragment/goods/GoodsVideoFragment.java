/*
 * Video item of the goods detail list: getItemAdapter hands the mAdapter field to the caller, and
 * onCreateView runs the base setup, then initData, then reports loading finished.
 */
package com.dortefen.ralsavex.fragment.goods;

import com.dortefen.ralsavex.adapter.goods.GoodsVideoAdapter;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class GoodsVideoFragment extends GoodsDetailItemFragment {

	private GoodsVideoAdapter mAdapter;

	@Override
	public GoodsVideoAdapter getItemAdapter() {
		if (Wormhole.check(-1141523)) {
			Wormhole.hook("f1ab91e8acdb8c7f8723c13102edf610");
		}
		return mAdapter;
	}

	@Override
	public void onCreateView() {
		if (Wormhole.check(166967857)) {
			Wormhole.hook("8ebacf459052eb85f60257fe93891c0c");
		}
		// The base setup runs before initData, and completion is reported last.
		super.onCreateView();
		initData();
		sendLoadFinishEvent(true);
	}

	private void initData(){
		if (Wormhole.check(-1281741263)) {
			Wormhole.hook("012ca40a9df1a4a2761fb1ee6bdde634");
		}
	}
}
