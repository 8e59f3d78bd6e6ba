/*
 * Shows a list of recommended goods under the item detail, holding an even number of items.
 * onCreateView builds the adapter and its click callbacks, then loadData posts a SeeAgainEvent for
 * the current item. The response comes back in eventCallBackMainThread, which stores it in
 * mSeeAgainVo and hands it to the adapter. mSeeAgainVo is shared by the click handlers and by
 * sendLegoLog. Clicks open another item's detail page or a web page. Exposure is traced on pause
 * and when onImageReviewShow runs, but only when the exposed metric has changed since the last
 * report.
 */
package com.dortefen.ralsavex.fragment.info;

import android.content.Context;
import android.text.TextUtils;

import com.dortefen.ralsavex.adapter.info.InfoDetailRecGoodsAdapter;
import com.dortefen.ralsavex.event.goodsdetail.SeeAgainEvent;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainItemVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainVo;
import app.router.RouteHelper;

/**
 * 猜你想要 商品瀑布流
 */
public class InfoDetailRecGoodsFragment extends InfoDetailChildFragment implements IEventCallBack {
	
	private InfoDetailRecGoodsAdapter mAdapter;//数据源
	
	/**
	 * Remembers the metric sent in the last exposure trace, so repeated sendLegoLog calls with an
	 * unchanged exposure send nothing; null until the first report.
	 */
	private String mLastExposedMetric;//最后一次曝光metric
	
	/**
	 * Latest response, null until the first callback; the click handlers and sendLegoLog
	 * null-check it before use.
	 */
	private SeeAgainVo mSeeAgainVo;
	
	/**
	 * Reads mInfoDetail without a null check, and its response calls mAdapter.setData, so it runs
	 * only at the end of onCreateView, after the adapter exists.
	 */
	private void loadData(){
		if (Wormhole.check(373098505)) {
			Wormhole.hook("2f31e0d94e442f4bf5f65b576965a731");
		}
		SeeAgainEvent seeAgainEvent = new SeeAgainEvent();
		seeAgainEvent.setRequestQueue(getRequestQueue());
		// Registering this fragment routes the response to eventCallBackMainThread.
		seeAgainEvent.setCallBack(InfoDetailRecGoodsFragment.this);
		seeAgainEvent.setInfoid(String.valueOf(mInfoDetail.getInfoId()));
		seeAgainEvent.setMetric(mInfoDetail.getMetric());
		EventProxy.postEventToModule(seeAgainEvent);
	}
	
	@Override
	public void eventCallBack(BaseEvent event) {
		if (Wormhole.check(976677360)) {
			Wormhole.hook("e265ce7bb05ced674e5d9abbd994c40b");
		}
	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		if (Wormhole.check(1822436564)) {
			Wormhole.hook("be73bf867d4f64d1b7288ade984161d1");
		}
		if (event instanceof SeeAgainEvent){
			mSeeAgainVo = ((SeeAgainEvent) event).getSeeAgainVo();
			// 保证偶数个商品，去掉多余的最后一个
			if (mSeeAgainVo != null && !ListUtils.isEmpty(mSeeAgainVo.getInfos()) && mSeeAgainVo.getInfos().size() % 2 == 1){
				mSeeAgainVo.getInfos().remove(mSeeAgainVo.getInfos().size() - 1);
			}
			// Runs even when the response holds no value object, so the adapter may receive null.
			mAdapter.setData(mSeeAgainVo);
		}
	}

	@Override
	public ChildAdapter getItemAdapter() {
		if (Wormhole.check(899293191)) {
			Wormhole.hook("03d64cc8e583539630a9b33ce5566f0a");
		}
		return mAdapter;
	}

	@Override
	public void onCreateView() {
		if (Wormhole.check(221481329)) {
			Wormhole.hook("5947bdfaf0f55a91f910f63168073c90");
		}
		super.onCreateView();

		Context activity = getActivity();
		if (activity == null) {
			activity = AppUtils.context;
		}
		// When the fragment has no activity, the adapter is built with the context held by
		// AppUtils instead.
		mAdapter = new InfoDetailRecGoodsAdapter(activity, InfoDetailRecGoodsAdapter.MODULE_TYPE_RECOMMEND);
		mAdapter.setCallback(new InfoDetailRecGoodsAdapter.Callback() {
			@Override
			public void onClickGoods(int position) {
				if (Wormhole.check(1521808882)) {
					Wormhole.hook("ca0e93516909d3345663aa188c8bd436");
				}
				// The size check ignores a position beyond the current list, for example a click
				// that arrives after the data was replaced by a shorter list.
				if (mSeeAgainVo != null && mSeeAgainVo.getInfos() != null && mSeeAgainVo.getInfos().size() > position ){
					SeeAgainItemVo seeAgainItemVo = mSeeAgainVo.getInfos().get(position);
					// Opens the clicked item's detail page with FROM "31", passing its metric or
					// "" when the metric is null.
					RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("infoDetail").setAction("jump").putString("infoId", String.valueOf(seeAgainItemVo.getInfoId())).putString("FROM", "31").putString("metric", seeAgainItemVo.getMetric() != null ? seeAgainItemVo.getMetric() : "").navigate(getActivity());
					InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "recGoodsClick", "recGoodsMetric", seeAgainItemVo.getMetric() != null ? seeAgainItemVo.getMetric() : "");

				}
			}

			@Override
			public void onClickMore() {
				if (Wormhole.check(1971165556)) {
					Wormhole.hook("141a46524995e809cd6b911e9c47ffdc");
				}
				// The click is traced even when there is no more URL and nothing is opened.
				InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "moreSimilarClick");
				if (mSeeAgainVo != null && !TextUtils.isEmpty(mSeeAgainVo.getMoreUrl()))
					RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump").putString("url", mSeeAgainVo.getMoreUrl()).navigate(getActivity());
			}
		});
		onInitFinish(1);

		loadData();
	}
	
	@Override
	public void onPause() {
		if (Wormhole.check(609831299)) {
			Wormhole.hook("b5e23937dfe2d395663b598d088ee594");
		}
		super.onPause();
		sendLegoLog();
	}

	@Override
	public void onImageReviewShow() {
		if (Wormhole.check(-1824036553)) {
			Wormhole.hook("f106195e8e77544e0c52625018b9c1db");
		}
		sendLegoLog();
	}

	/**
	 * Counts the loaded items (0 with no data) and reports only when the count is positive and the
	 * adapter has a non-empty exposed metric that differs from the last one sent. Example:
	 * exposure "a" reported on pause, then pause again with "a" gives no second trace.
	 */
	public void sendLegoLog() {
		if (Wormhole.check(1023703614)) {
			Wormhole.hook("ea72391bb67d6257b86592b2dc21efa5");
		}
		int groupCount;
		if (mSeeAgainVo !=null && mSeeAgainVo.getInfos() !=null)
		{
			groupCount = mSeeAgainVo.getInfos().size();
		}else {
			groupCount = 0;
		}
		// mAdapter is dereferenced here, so this needs onCreateView to have run first.
		String exposedMetric = mAdapter.getExposedMetric();
		if ( groupCount > 0 && !StringUtils.isNullOrEmpty(exposedMetric)) {
			if(!StringUtils.isEqual(exposedMetric, mLastExposedMetric)){
				mLastExposedMetric = exposedMetric;
				InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "recGoodsExpose", "recGoodsMetric", exposedMetric, "count", String.valueOf(groupCount));
			}
		}
	}
}
