/*
 * Pages a list of goods three at a time for a ViewPager, and builds every page up front. The
 * constructor works out how many full groups of three fit, capped at three pages. It inflates one
 * layout per page into views and fills it through setData, which loads the image, title, price and
 * first user label for each slot via setUserLabel. instantiateItem then only wires click listeners
 * and attaches the prebuilt page. Each click maps the page and slot back to a list index and hands
 * that item to the callback set with setCallBack.
 */
package com.dortefen.ralsavex.adapter.goods;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.goods.GoodsDetailSeeAgainView;
import com.dortefen.ralsavex.vo.LabelsIdSetVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.PriceFormatter;
import app.home.util.ScreenUtils;
import app.util.text.StringUtils2;

import java.util.ArrayList;

public class SeeAgainAdapter extends PagerAdapter {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Prebuilt pages, one per full group of three goods; an index in this list equals the pager
	 * position, and getCount returns its size.
	 */
	private ArrayList<View> views = new ArrayList<>();
	private ArrayList<SeeAgainItemVo> seeAgainItemVos;
	/**
	 * Width in pixels given to each of the three slots on a page; setData uses it as the maximum
	 * length of each price text.
	 */
	private int itemLength;
	/**
	 * Number of pages, derived only in the constructor; it stays 0 when the list is null, so the
	 * pager shows nothing.
	 */
	private int pageCount;
	private GoodsDetailSeeAgainView.CallBack mCallBack;

	public SeeAgainAdapter(ViewGroup container, ArrayList<SeeAgainItemVo> seeAgainItemVos) {
		this.seeAgainItemVos = seeAgainItemVos;
		if (this.seeAgainItemVos != null) {
			// Only complete groups of three are shown. For example, 7 goods give pageCount 2,
			// covering items 0 to 5, so item 6 is left out; 9 or more goods give 3, so anything
			// past item 8 is never shown.
			if (this.seeAgainItemVos.size() < 3) {
				pageCount = 0;
			} else if (this.seeAgainItemVos.size() >= 3 && this.seeAgainItemVos.size() < 6) {
				pageCount = 1;
			} else if (this.seeAgainItemVos.size() >= 6 && this.seeAgainItemVos.size() < 9) {
				pageCount = 2;
			} else {
				pageCount = 3;
			}
			//每个图片的大小
			itemLength = (ScreenUtils.getScreenWidth() - ScreenUtils.dipToPx((13.0f) * 2 + 8 * 2)) / 3;
			for (int i = 0; i < pageCount; i++) {
				View item = StringUtils2.inflateViewWithAttach(container, R.layout.a6l
						, container, false);
				views.add(item);
				// setData reads views.get(i), so it must run after the add above.
				setData(i);
			}
		}
	}

	@Override
	public int getCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3094, new Class[0],
				int.class);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// Equals pageCount, because the constructor adds exactly one view per page; 0 when the
		// list was null.
		return views != null ? views.size() : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as its key, so an identity check is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect,
				false, 3092, new Class[]{ViewGroup.class, int.class}, Object.class);
		if (result.isSupported) {
			return result.result;
		}
		final View view = views.get(position);
		// Listeners are set again each time the page is instantiated. Each one reads mCallBack at
		// click time, so a callback set after construction still takes effect.
		view.findViewById(R.id.bxr).setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3097,
						new Class[]{View.class}, void.class).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				if (mCallBack != null) {
					// The first slot of a page maps to list index position*3, so page 1 gives
					// index 3; the other two slots add 1 and 2, which stays within the list
					// because pages exist only for full groups.
					mCallBack.onGoodsItemClick(seeAgainItemVos.get(position * 3));
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		view.findViewById(R.id.bxt).setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3098,
						new Class[]{View.class}, void.class).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				if (mCallBack != null) {
					mCallBack.onGoodsItemClick(seeAgainItemVos.get(position * 3 + 1));
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		view.findViewById(R.id.bxs).setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3099,
						new Class[]{View.class}, void.class).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				if (mCallBack != null) {
					mCallBack.onGoodsItemClick(seeAgainItemVos.get(position * 3 + 2));
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		// A View may have only one parent. Detaching it from any parent it still has keeps addView
		// from throwing when the pager creates the page again.
		if (views.get(position).getParent() != null) {
			((ViewGroup) views.get(position).getParent()).removeView(views.get(position));
		}
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 3093,
				new Class[]{ViewGroup.class, int.class, Object.class}, void.class).isSupported) {
			return;
		}
		// Only detaches the view; it stays in views, so the next instantiateItem reuses it with
		// its data already bound.
		container.removeView((View) object);
	}

	public void setCallBack(GoodsDetailSeeAgainView.CallBack callback) {
		mCallBack = callback;
	}

	/**
	 * Needs position < pageCount, so that indices 3*position to 3*position+2 exist in the list;
	 * the constructor only calls it within that range.
	 */
	public void setData(int position) {
		if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3095,
				new Class[]{int.class}, void.class).isSupported) {
			return;
		}
		int index = 3 * position;
		View view = views.get(position);
		final SeeAgainItemVo vo1 = seeAgainItemVos.get(index);
		final SeeAgainItemVo vo2 = seeAgainItemVos.get(index + 1);
		final SeeAgainItemVo vo3 = seeAgainItemVos.get(index + 2);
		SimpleDraweeView sdv1 = view.findViewById(R.id.ax0);
		UIImageUtils.loadImageNoAutoPlay(sdv1, vo1.getPic());

		SimpleDraweeView sdv2 = view.findViewById(R.id.axn);
		UIImageUtils.loadImageNoAutoPlay(sdv2, vo2.getPic());

		SimpleDraweeView sdv3 = view.findViewById(R.id.axi);
		UIImageUtils.loadImageNoAutoPlay(sdv3, vo3.getPic());

		TextView textView1 = view.findViewById(R.id.awy);
		textView1.setText(vo1.getTitle());

		TextView textView2 = view.findViewById(R.id.axl);
		textView2.setText(vo2.getTitle());

		TextView textView3 = view.findViewById(R.id.axg);
		textView3.setText(vo3.getTitle());

		AutoResizeTextView autoResizeTextView1 = view.findViewById(R.id.ax1);
		// Each price is limited to one slot's width, itemLength.
		autoResizeTextView1.setMaxTextLength(itemLength);
		autoResizeTextView1.setText(PriceFormatter.formatSmallSpanned(vo1.getNowPrice_f()));
		AutoResizeTextView autoResizeTextView2 = view.findViewById(R.id.axo);
		autoResizeTextView2.setMaxTextLength(itemLength);
		autoResizeTextView2.setText(PriceFormatter.formatSmallSpanned(vo2.getNowPrice_f()));
		AutoResizeTextView autoResizeTextView3 = view.findViewById(R.id.axj);
		autoResizeTextView3.setMaxTextLength(itemLength);
		autoResizeTextView3.setText(PriceFormatter.formatSmallSpanned(vo3.getNowPrice_f()));

		SimpleDraweeView sdvLabel1 = view.findViewById(R.id.awz);
		setUserLabel(sdvLabel1, vo1.getLabels());
		SimpleDraweeView sdvLabel2 = view.findViewById(R.id.axm);
		setUserLabel(sdvLabel2, vo2.getLabels());
		SimpleDraweeView sdvLabel3 = view.findViewById(R.id.axh);
		setUserLabel(sdvLabel3, vo3.getLabels());
	}


	private void setUserLabel(SimpleDraweeView simpleDraweeView, LabelsIdSetVo userTags) {
		if (PatchProxy.proxy(new Object[]{simpleDraweeView, userTags}, this, changeQuickRedirect, false
				, 3096, new Class[]{SimpleDraweeView.class, LabelsIdSetVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null tag set or an empty label list resets the image with an empty URI; otherwise only
		// the first label is shown.
		if (userTags != null) {
			if (ListUtils.isEmpty(userTags.getUserLabels())) {
				simpleDraweeView.setImageURI("");
			} else {
				LabInfo labInfo = userTags.getUserLabels().get(0);
				// The view is given the label's own width before the image loads; the width is
				// written only when it differs.
				if (simpleDraweeView.getLayoutParams().width != labInfo.getWidth()) {
					simpleDraweeView.getLayoutParams().width = labInfo.getWidth();
				}
				UIImageUtils.loadImageNoAutoPlay(simpleDraweeView, labInfo.getLabelImage());
			}
		} else {
			simpleDraweeView.setImageURI("");
		}
	}
}
