/*
 * Supplies pages of image cards for a recycling pager from a list of CarouselVo items. getView
 * inflates a card once per recycled view and caches its views in a ViewHolder. It then binds the
 * item's image URL, sized to the configured carousel width, and an optional bold, coloured count
 * caption, and attaches a click handler. Width, height, focus point and corner radius are applied
 * only when a view is first inflated, so their setters must run before the pager creates pages.
 * Clicks are forwarded to an IMpwItemListener together with the parent position given at
 * registration.
 */
package com.dortefen.ralsavex.components.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;
import app.base.core.util.TextEmptyChecker;

import java.util.List;

public class CarouselPagerAdapter extends RecyclingPagerAdapter {

	/**
	 * Vertical focus fractions for the image crop: 0 keeps the top, 0.5 the centre and 1 the
	 * bottom.
	 */
	public static final float SCALE_TYPE_LEFT = 0;
	public static final float SCALE_TYPE_MIDDLE = 0.5f;
	public static final float SCALE_TYPE_RIGHT = 1;

	private int mCarouselWidth, mCarouselHeight;

	private List<CarouselVo> mDatas;
	private StyleSpan sFontBoldSpan;
	private ForegroundColorSpan sColorSpan;
	private Context context;
	private IMpwItemListener mListener;
	private int mPosition;
	private boolean isInfiniteLoop;
	/**
	 * Used as the y coordinate of the image focus point, while x is fixed at the middle.
	 */
	private float scaleType = SCALE_TYPE_MIDDLE;
	/**
	 * A radius of 0 or less leaves the image corners unrounded.
	 */
	private float mCornersRadius = 0;
	private int size;

	public static ChangeQuickRedirect changeQuickRedirect;

	public void setScaleTypeFocusCrop(float scaleType) {
		this.scaleType = scaleType;
	}

	public void setCornersRadius(float mCornersRadius) {
		this.mCornersRadius = mCornersRadius;
	}

	public CarouselPagerAdapter(Context context, List<CarouselVo> datas) {
		super();
		this.context = context;
		sFontBoldSpan = new StyleSpan(Typeface.BOLD);
		sColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.abg));
		mDatas = datas;
		size = ListUtils.size(mDatas);
		isInfiniteLoop = false;
	}

	@Override
	public int getCount() {
		// Every public entry point first asks PatchProxy whether a patch replaces it, and returns
		// the patch's result if so.
		PatchProxyResult patchProxyResult=PatchProxy.proxy(new Object[]{},this,changeQuickRedirect,false,4092,new Class[]{},Integer.TYPE);
		if(patchProxyResult.isSupported){
			return(Integer)patchProxyResult.result;
		}
		// Count comes from ListUtils.size rather than mDatas.size() directly.
		return ListUtils.size(mDatas);

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup container) {
		PatchProxyResult patchProxyResult=PatchProxy.proxy(new Object[]{position,convertView,container},this,changeQuickRedirect,false,4094,new Class[]{Integer.TYPE,View.class,ViewGroup.class},View.class);
		if(patchProxyResult.isSupported){
			return(View)patchProxyResult.result;
		}
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.cr, null);
			holder = new ViewHolder();
			holder.mOperateCard = convertView.findViewById(R.id.cqe);
			GenericDraweeHierarchy hierarchy = holder.mOperateCard.getHierarchy();
			// scaleType becomes the focus point's y value, so with SCALE_TYPE_LEFT (0) a tall
			// image is cropped to keep its top edge.
			PointF pointF = new PointF(SCALE_TYPE_MIDDLE, scaleType);
			hierarchy.setActualImageFocusPoint(pointF);
			if (mCornersRadius > 0) {
				hierarchy.setRoundingParams(RoundingParams.fromCornersRadius(mCornersRadius));
			}
			holder.mOperateDesc = convertView.findViewById(R.id.cqf);
			// The card is sized to mCarouselWidth by mCarouselHeight here, so values set after
			// inflation do not affect already-recycled views.
			ViewGroup.LayoutParams layoutParams = holder.mOperateCard.getLayoutParams();
			layoutParams.width = mCarouselWidth;
			layoutParams.height = mCarouselHeight;
			holder.mOperateCard.setLayoutParams(layoutParams);
			convertView.setTag(holder);
		} else {
			// A recycled view reuses its holder and keeps the size and rounding it was created
			// with.
			holder = (ViewHolder) convertView.getTag();
		}
		CarouselVo data = mDatas.get(position);
		// The image URL is requested for mCarouselWidth, the same width the card was laid out
		// with.
		holder.mOperateCard.setImageURI(UIImageUtils.getImageUrl(data.getImageUrl(), mCarouselWidth));
		// The card is tagged with its page position so that the clicked view carries it.
		holder.mOperateCard.setTag(position);
		// The caption is hidden unless the item has a post id and a publish count greater than
		// zero.
		if (TextEmptyChecker.isNullOrEmptyString(data.getPostId())
				|| TextEmptyChecker.isNullOrEmptyString(data.getPublishNum())
				|| Integer.valueOf(data.getPublishNum()) <= 0) {
			holder.mOperateDesc.setVisibility(View.GONE);
		} else {
			holder.mOperateDesc.setVisibility(View.VISIBLE);
			String text = AppHelper.getString4(R.string.a_7) + data.getPublishNum() + AppHelper.getString4(R.string.bg7);
			SpannableString spannableString = new SpannableString(text);
			// The span covers only the count between the prefix and suffix strings. For example,
			// with a 3-character prefix, count "12" and a 2-character suffix, text length is 7 and
			// the span runs from 3 to 7-2=5, exactly over "12".
			int startIndex = AppHelper.getString4(R.string.a_7).length();
			int endIndex = AppHelper.getString4(R.string.bg7).length();
			// The same two span instances are shared by every page, as they are created once in
			// the constructor.
			spannableString.setSpan(sFontBoldSpan, startIndex, text.length() - endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			spannableString.setSpan(sColorSpan, startIndex, text.length() - endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			holder.mOperateDesc.setText(spannableString);
		}

		// A new listener is set on every bind, so a recycled card reports the position it was most
		// recently bound to.
		holder.mOperateCard.setOnClickListener(new View.OnClickListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				PatchProxyResult patchProxyResult=PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,4095,new Class[]{View.class},Void.TYPE);
				if(patchProxyResult.isSupported){
					return;
				}


				NBSActionInstrumentation.onClickEventEnter(v);

				AutoTrackClick.INSTANCE.autoTrackOnClick(v);

				// mListener is read at click time, so a listener registered after pages are bound
				// still receives clicks.
				if (mListener != null) {
					mListener.onItemClick(v, mPosition, position);
				}


				NBSActionInstrumentation.onClickEventExit();
			}
		});
		return convertView;
	}

	/**
	 * Caches the card image and caption views so that recycled views skip findViewById.
	 */
	public static class ViewHolder {

		public static ChangeQuickRedirect changeQuickRedirect;

		private SimpleDraweeView mOperateCard;
		private ZZTextView mOperateDesc;

		private ViewHolder() {
		}
	}

	/**
	 * Replaces the whole list and asks the pager to rebuild its pages.
	 */
	public void setDatas(List<CarouselVo> datas) {
		PatchProxyResult patchProxyResult=PatchProxy.proxy(new Object[]{datas},this,changeQuickRedirect,false,4093,new Class[]{List.class},Void.TYPE);
		if(patchProxyResult.isSupported){
			return;
		}
		mDatas = datas;
		size = ListUtils.size(mDatas);
		notifyDataSetChanged();
	}

	public void setCarouselWidth(int carouselWidth) {
		mCarouselWidth = carouselWidth;
	}

	public void setCarouselHeight(int carouselHeight) {
		mCarouselHeight = carouselHeight;
	}

	/**
	 * parentPosition is passed back as the first position argument of onItemClick, identifying
	 * this carousel within its container.
	 */
	public void setItemClickListener(IMpwItemListener listener, int parentPosition) {
		mListener = listener;
		mPosition = parentPosition;
	}

	public CarouselPagerAdapter setInfiniteLoop(boolean infiniteLoop) {
		isInfiniteLoop = infiniteLoop;
		return this;
	}

	public boolean isInfiniteLoop() {
		return isInfiniteLoop;
	}
}
