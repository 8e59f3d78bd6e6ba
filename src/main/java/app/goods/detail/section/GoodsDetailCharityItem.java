/*
 * A goods-detail section that appends a charity row to the service layout and, on reset, shows the
 * quality guide. onCreateViewHolder inflates layout_goods_detail_service; when the root is a
 * LinearLayout and the detail has a charity picture, it adds one row whose click is handled by
 * CharityExplainClickListener. onReset marks the section as showing and, if the detail carries
 * quality guide URLs, opens the guide through the parent fragment's fragment manager. Both methods
 * read goodsDetailVo, so it has to be set before they run for either to have an effect.
 */
package app.goods.detail.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.util.TextSpanUtils;
import app.goodsdetail.share.GoodsDetailShareHelper;
import com.dortefen.ralsavex.utils.goodsdetail.GoodsDetailUtil;

import java.lang.ref.WeakReference;

public class GoodsDetailCharityItem extends SingleItemAdapterHolder {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onReset() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15855, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The section is marked showing even when there is no detail data or no guide URL.
		this.setShowing(true);
		GoodsDetailVo vo = this.goodsDetailVo;
		if (vo != null && !TextSpanUtils.isBlank(vo.getQualityGuideUrls())) {
			// The guide is later shown from the fragment manager of whatever this reference
			// yields, cast to BaseFragment.
			WeakReference reference = new WeakReference<>(parentFragment);
			String qualityGuideUrls = this.goodsDetailVo.getQualityGuideUrls();
			// This checks GoodsDetailShareHelper's static patch hook in place; when a patch
			// handles the call, the guide is not shown here.
			if (!PatchProxy.proxy(new Object[]{reference, qualityGuideUrls}, null, GoodsDetailShareHelper.changeQuickRedirect,
					true, 29415, new Class[]{WeakReference.class, String.class}, Void.TYPE).isSupported) {
				GoodsDetailUtil.showQualityGuide(((BaseFragment) reference.get()).getFragmentManager(), qualityGuideUrls);
			}
		}
	}

	@Override
	public View onCreateViewHolder(ViewGroup parent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 15856, new Class[]{ViewGroup.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		} else {
			// Inflated with attach set to false, so the returned view is not yet inside parent.
			View view = StringUtils2.inflateViewWithAttach(parent, R.layout.layout_goods_detail_service, parent, false);
			if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15857, new Class[]{View.class}, Void.TYPE).isSupported) {
				return view;
			} else {
				if (this.goodsDetailVo != null) {
					getActivity();
					ViewGroup container = (ViewGroup) view;
					this.goodsDetailVo.getServiceInfo();
					// A root that is not a LinearLayout gets no charity row but is still returned.
					if (view instanceof LinearLayout) {
						LinearLayout itemContainer = (LinearLayout) view;
						GoodsDetailVo vo = this.goodsDetailVo;

						if (!PatchProxy.proxy(new Object[]{itemContainer, vo}, this,
								changeQuickRedirect, false, 15858, new Class[]{LinearLayout.class, GoodsDetailVo.class},
								Void.TYPE).isSupported) {

							// A blank charity picture means no row is added, and the service
							// layout stays as inflated.
							if (itemContainer != null && vo != null && !TextSpanUtils.isBlank(vo.getCharityPic())) {
								View itemView = LayoutInflater.from(itemContainer.getContext())
										.inflate(R.layout.item_goods_detail_charity, itemContainer, false);
								View lineView = itemView.findViewById(R.id.charity_divider);
								SimpleDraweeView simpleImage = (SimpleDraweeView) itemView.findViewById(R.id.charity_icon);
								TextView itemText = (TextView) itemView.findViewById(R.id.charity_desc);

								// The divider shows only when rows already sit above this one:
								// with 0 children it is gone, and with 2 it is visible.
								if (itemContainer.getChildCount() > 0) {
									lineView.setVisibility(View.VISIBLE);
								} else {
									lineView.setVisibility(View.GONE);
								}
								UIImageUtils.loadImageNoAutoPlay(simpleImage, vo.getCharityPic());
								// A null description is shown as an empty string.
								String text = null == vo.getCharityDesc() ? "" : vo
										.getCharityDesc();
								itemText.setText(text);

								// The URL is captured now, and a blank value makes the row's click
								// do nothing.
								final String url = vo.getCharityMurl();
								itemView.setOnClickListener(
										new CharityExplainClickListener(GoodsDetailCharityItem.this, url));

								// The row is appended last, after any rows the layout already
								// holds.
								itemContainer.addView(itemView);
							}

						}
					}
				}
				return view;
			}
		}
	}

	@Override
	public int getAdapterType() {
		return 2;
	}
}
