/*
 * Builds the service-options item of the goods detail page. onCreateViewHolder inflates the
 * layout, then initView fills it with service rows produced by GoodsDetailUtil from the vo's
 * service info. When the root is a LinearLayout, initView appends one charity row below them.
 * onCreateView reports loading finished, then shows the quality guide if the vo has guide URLs.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.goodsdetail.GoodsDetailUtil;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.webview.WebviewUtils;

import java.lang.ref.WeakReference;

/**
 * Description: 详情页服务选项
 */

public class GoodsServiceFragment extends GoodsDetailSingleItemFragment{
	/**
	 * Fixed view-type code 2.
	 */
	@Override
	public int getAdapterType() {
		if (Wormhole.check(828829263)) {
			Wormhole.hook("d39c5ed50b542eb0a1ce795649ba4d60");
		}
		return 2;
	}

	@Override
	public View onCreateViewHolder(ViewGroup parent) {
		if (Wormhole.check(1463814708)) {
			Wormhole.hook("29a3571d74b7123007dbe33054e04440");
		}
		// Inflated unattached; the caller adds it to the parent.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_goods_service, parent,
				false);
		initView(itemView);
		return itemView;
	}

	@Override
	public void onCreateView() {
		if (Wormhole.check(2032642300)) {
			Wormhole.hook("6fa35bf60c22b009d08b26d762ba735d");
		}
		// Completion is reported before the guide check, so the item counts as finished whether or
		// not a guide is shown.
		super.onCreateView();
		sendLoadFinishEvent(true);
		if (mGoodsDetailVo != null && !StringUtils.isEmpty(mGoodsDetailVo.getQualityGuideUrls())) {
			// The WeakReference does not stop the host fragment from being garbage-collected while
			// the guide helper holds it.
			GoodsDetailUtil.showQualityGuide(new WeakReference<BaseFragment>(mFragment), mGoodsDetailVo
					.getQualityGuideUrls());
		}
	}

	private void initView(View contentView){
		if (Wormhole.check(-1373339999)) {
			Wormhole.hook("72b81a5c2d3b910594abf38507183ae7");
		}
		// A null vo leaves the inflated layout empty. Service rows are generated first so the
		// charity row ends up after them; the charity row needs a LinearLayout parent, hence the
		// type check.
		if(mGoodsDetailVo != null){
			GoodsDetailUtil.generateServiceItems(getActivity(), (ViewGroup) contentView, mGoodsDetailVo.getServiceInfo());
			if(contentView instanceof LinearLayout){
				addPublicWelfareView((LinearLayout) contentView, mGoodsDetailVo);
			}
		}
	}

	private void addPublicWelfareView(LinearLayout parView, final GoodsDetailVo vo) {
		if (Wormhole.check(-1625694737)) {
			Wormhole.hook("2d84cb6faa4eff117ee09978a4466f57");
		}
		if (parView == null || vo == null) {
			return;
		}

		// The charity row is only added when a charity picture URL is present.
		if (!StringUtils.isEmpty(vo.getCharityPic())) {
			final View welfareView = LayoutInflater.from(parView.getContext())
					.inflate(R.layout.goodsdetail_charity_item, parView, false);
			View topDivider = welfareView.findViewById(R.id.top_divider);
			// The divider appears only when rows already sit above: three service children make it
			// visible, while none hides it so the block does not open with a line.
			topDivider.setVisibility(parView.getChildCount() > 0 ? View.VISIBLE : View.GONE);
			SimpleDraweeView icon = (SimpleDraweeView) welfareView.findViewById(R.id.sdv_icon);
			TextView desc = (TextView) welfareView.findViewById(R.id.tv_desc);
			ImageUtils.setImageUrlToFrescoView(icon, vo.getCharityPic());
			// A null description becomes empty text.
			desc.setText(vo.getCharityDesc() == null ? "" : vo.getCharityDesc());
			// Captured as a final local so the click listener can read it. With an empty URL a tap
			// does nothing and logs nothing.
			final String url = vo.getCharityMurl();
			welfareView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (Wormhole.check(-314261874)) {
						Wormhole.hook("f2166b2d0dc3ac16d1730231d1aa1ef0");
					}
					if (!StringUtils.isEmpty(url)) {
						WebviewUtils.jumpToWebview(getActivity(), url, null);
						InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "charityExplainButtonClick");
					}
				}
			});
			parView.addView(welfareView);
		}
	}
}
