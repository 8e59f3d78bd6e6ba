/*
 * Adapts a list of CarouselVo items into full-size image pages for a recycling pager. Only
 * carouselType 1 produces an image page; for any other type, getView returns an empty View. Each
 * image page fills its container, loads the item's image without autoplay, and reports clicks with
 * the item itself to an IListItemListener.
 */
package com.dortefen.ralsavex.components.carousel;

import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;

import java.util.List;

public class CarouselPagerAdapterV2 extends RecyclingPagerAdapter {

	private List<CarouselVo> mDatas;
	private IListItemListener mListener;
	private int mParentPosition;
	/**
	 * Chooses the page layout in getView; only the value 1 is handled.
	 */
	private int carouselType;
	public static ChangeQuickRedirect changeQuickRedirect;

	public CarouselPagerAdapterV2(List<CarouselVo> datas, int carouselType) {
		super();
		mDatas = datas;
		this.carouselType = carouselType;
	}

	@Override
	public int getCount() {
		PatchProxyResult patchProxyResult=PatchProxy.proxy(new Object[]{},this,changeQuickRedirect,false,4096,new Class[]{},Integer.TYPE);
		if(patchProxyResult.isSupported){
			return(Integer)patchProxyResult.result;
		}
		// An empty list gives a count of 0.
		return ListUtils.size(mDatas);

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup container) {
		PatchProxyResult patchProxyResult=PatchProxy.proxy(new Object[]{position,convertView,container},this,changeQuickRedirect,false,4098,new Class[]{Integer.TYPE,View.class,ViewGroup.class},View.class);
		if(patchProxyResult.isSupported){
			return(View)patchProxyResult.result;
		}
		if(carouselType == 1) {
			return getViewType0(position,convertView,container);
		}
		// For unhandled carousel types, this blank view is returned and is never recycled or
		// bound.
		return new View(container.getContext());
	}

	public void setDatas(List<CarouselVo> datas) {
		PatchProxyResult patchProxyResult=PatchProxy.proxy(new Object[]{datas},this,changeQuickRedirect,false,4097,new Class[]{List.class},Void.TYPE);
		if(patchProxyResult.isSupported){
			return;
		}
		mDatas = datas;
		notifyDataSetChanged();
	}

	public void setItemClickListener(IListItemListener listener, int parentPosition) {
		mListener = listener;
		mParentPosition = parentPosition;
	}


	/**
	 * Builds or reuses an image page, storing the image view itself as the root view's tag in
	 * place of a holder object.
	 */
	private View getViewType0(final int position, View convertView, ViewGroup container) {
		PatchProxyResult patchProxyResult=PatchProxy.proxy(new Object[]{position,convertView,container},this,changeQuickRedirect,false,4099,new Class[]{Integer.TYPE,View.class,ViewGroup.class},View.class);
		if(patchProxyResult.isSupported){
			return(View)patchProxyResult.result;
		}
		ZZSimpleDraweeView operateCard;
		if (convertView == null) {
			// The page is inflated against the container for its layout params but not attached,
			// since the pager adds it itself.
			convertView = StringUtils2.inflateViewWithAttach(container, R.layout.cs, container, false);
			operateCard =  convertView.findViewById(R.id.dpc);
			ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
			// If inflation yields no layout params, a placeholder is created so both dimensions
			// can be set below.
			if(layoutParams == null) layoutParams = new ViewGroup.LayoutParams(0,0);
			// Setting -1 on both dimensions is MATCH_PARENT, so the page fills the pager.
			layoutParams.width = -1;
			layoutParams.height = -1;
			convertView.setLayoutParams(layoutParams);
			convertView.setTag(operateCard);
		} else {
			operateCard = (ZZSimpleDraweeView) convertView.getTag();
		}
		// The item is captured as final so that the click handler reports the item bound at this
		// point.
		final CarouselVo data = mDatas.get(position);
		// Image width 0 is passed to getImageUrl, unlike the first adapter, which passes the
		// carousel width.
		UIImageUtils.loadImageNoAutoPlay(operateCard, UIImageUtils.getImageUrl(data.getImageUrl(), 0));
		operateCard.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				PatchProxyResult patchProxyResult=PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,4100,new Class[]{View.class},Void.TYPE);
				if(patchProxyResult.isSupported){
					return;
				}


				NBSActionInstrumentation.onClickEventEnter(v);

				AutoTrackClick.INSTANCE.autoTrackOnClick(v);

				if (mListener != null) {
					// Reports 0 as the first position, followed by the page position and the
					// clicked item.
					mListener.onItemClick(v, 0, position, data);
				}


				NBSActionInstrumentation.onClickEventExit();
			}
		});
		return convertView;
	}
}
