/*
 * Lists the item's service entries. onCreateView builds the adapter with title and description
 * click handlers. Each handler opens the entry's URL in a web page and traces the click. The list
 * is pushed to the adapter in refreshArguments, once the parent has marked the data changed and
 * the extra detail is present.
 */
package com.dortefen.ralsavex.fragment.info;

import android.text.TextUtils;

import com.dortefen.ralsavex.adapter.info.InfoDetailServiceAdapter;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.info.LocationVo;
import app.router.RouteHelper;

/**
 * 服务
 */
public class InfoDetailServiceFragment extends InfoDetailChildFragment {

	private InfoDetailServiceAdapter mAdapter;

	@Override
	public ChildAdapter getItemAdapter() {
		if (Wormhole.check(-549170354)) {
			Wormhole.hook("20572a2676dc2196ee16111c7dfaa77c");
		}
		return mAdapter;
	}

	@Override
	public void onCreateView() {
		if (Wormhole.check(-595561041)) {
			Wormhole.hook("f068c65a34e8270e2366a90f82e233ee");
		}
		super.onCreateView();
		mAdapter = new InfoDetailServiceAdapter(getActivity());
		mAdapter.setCallback(new InfoDetailServiceAdapter.Callback() {
			
			@Override
			public void onClickTitle(int position) {
				if (Wormhole.check(-195499213)) {
					Wormhole.hook("9728644acf854c78a9f8b45e386e240b");
				}
				// The click is ignored, with no trace, unless the extra detail exists, the list is
				// non-empty, the position is inside it and the entry's URL is non-empty.
				if(mInfoDetailExtra != null && !ListUtils.isEmpty(mInfoDetailExtra.getServiceInfo()) && mInfoDetailExtra.getServiceInfo().size() > position && !TextUtils.isEmpty(mInfoDetailExtra.getServiceInfo().get(position).getmUrl()))
				{
					InfoDetailUtils.trace(getActivity(), "pageGoodsDetail", "serviceClick", "serviceId", mInfoDetailExtra.getServiceInfo().get(position).getServiceId());
					RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump").putString("url", mInfoDetailExtra.getServiceInfo().get(position).getmUrl()).navigate(getActivity());
				}
			}

			@Override
			public void onClickDesc(int position) {
				if (Wormhole.check(-1172519713)) {
					Wormhole.hook("3733bec45cd8884e4af64383f7b8bee8");
				}
				if(mInfoDetailExtra != null && !ListUtils.isEmpty(mInfoDetailExtra.getServiceInfo()) && mInfoDetailExtra.getServiceInfo().size() > position && !TextUtils.isEmpty(mInfoDetailExtra.getServiceInfo().get(position).getDescUrl()))
				{
					// The trace sends an empty local value when the item has no location.
					LocationVo locationVo = mInfoDetail.getLocation();
					InfoDetailUtils.trace(getActivity(), "pageGoodsDetail", "serviceLocationClick", "local", locationVo != null ? locationVo.getLocal() : "");
					RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump").putString("url", mInfoDetailExtra.getServiceInfo().get(position).getDescUrl()).navigate(getActivity());
				}
			}
		});
		
		onInitFinish(1);
	}

	@Override
	public void refreshArguments(Object... stuff) {
		if (Wormhole.check(364959641)) {
			Wormhole.hook("3315aa3fc56b711b88f12a0b64c1cb13");
		}
		super.refreshArguments(stuff);
		if (mDataHasChanged && mInfoDetailExtra != null) {
			// mAdapter is dereferenced, so this relies on onCreateView having run. When nothing
			// changed or the extra detail is null, the adapter keeps its previous data.
			mAdapter.setData(mInfoDetailExtra.getServiceInfo());
		}
	}

}
