/*
 * Renders a post's pictures as a swipeable pager with a "current/total" count and a row of dots.
 * setPics builds a fresh adapter and replaces the page listener for each list. It also rebuilds
 * the dots inside the indicator and then selects page 0 by hand. Page changes flow from the pager
 * to the listener, which updates both the count text and the indicator. Taps on a page reach the
 * banner's OnPageItemClickListener through the adapter. That listener must be set before setPics,
 * since setPics copies it into the adapter.
 */
package com.ralsavex.module.community.business.homev2.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.ralsavex.uilib.image.ZZRatioDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;
import app.ui.ids2.DrawableIds;
import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;
import app.community.click.ThrottledItemClickListener;
import view.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 自定义View:圈子banner控件.
 */
public class CyPostBanner extends ConstraintLayout {
	/**
	 * 顶层视图容器
	 */
	private ViewHolder mViewHolder;
	/**
	 * 图片容器
	 */
	private ViewPager mVpCyPostBannerLayoutPicContainer;

	public CyPostBanner(Context context) {
		this(context, null);
	}

	public CyPostBanner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CyPostBanner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	/**
	 * 加载视图容器
	 * @param context 上下文
	 */
	private void initView(Context context) {
		@SuppressLint("InflateParams")
		View contentView = LayoutInflater.from(context).inflate(PublishLayouts.cy_post_banner_layout, this);
		mViewHolder = new ViewHolder(contentView);
	}

	/**
	 * 页面监听
	 */
	private ViewPager.OnPageChangeListener mOnPageChangeListener;

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Both fields stay null until the first non-empty setPics, hence the guard.
		if (mOnPageChangeListener != null && mVpCyPostBannerLayoutPicContainer != null) {
			mVpCyPostBannerLayoutPicContainer.removeOnPageChangeListener(mOnPageChangeListener);
		}
	}

	/**
	 * 图片点击监听
	 */
	private OnPageItemClickListener mOnPageItemClickListener;

	public void setOnPageItemClickListener(OnPageItemClickListener onPageItemClickListener) {
		this.mOnPageItemClickListener = onPageItemClickListener;
	}

	public void setPics(@NonNull List<String> pics) {
		// An empty list only hides the count text; the pager, its adapter and the indicator keep
		// whatever an earlier call gave them.
		if (UtilRegistry.getCollectionUtil().isEmpty(pics)) {
			mViewHolder.setViewVisible(ViewIds.tv_cy_post_banner_layout_show_count, false);
		} else {
			CyScrollIndicator slCyPostBannerLayoutIndicator = (CyScrollIndicator) mViewHolder.findView(ViewIds.sl_cy_post_banner_layout_indicator);
			mViewHolder.setViewVisible(ViewIds.tv_cy_post_banner_layout_show_count, true);
			// A new adapter per call keeps refreshAdapter's append from stacking this list onto an
			// old one; the click listener is copied in now, so a listener set later only reaches
			// pages after the next setPics.
			BannerAdapter bannerAdapter = new BannerAdapter();
			bannerAdapter.setOnPageItemClickListener(mOnPageItemClickListener);
			mVpCyPostBannerLayoutPicContainer = (ViewPager) mViewHolder.findView(ViewIds.vp_cy_post_banner_layout_pics);
			mVpCyPostBannerLayoutPicContainer.setAdapter(bannerAdapter);
			// The old listener still refers to the previous list and indicator, so it is removed
			// first; otherwise both listeners would write the count text.
			if (mOnPageChangeListener != null) {
				mVpCyPostBannerLayoutPicContainer.removeOnPageChangeListener(mOnPageChangeListener);
			}
			mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				}

				@SuppressLint("DefaultLocale")
				@Override
				public void onPageSelected(int position) {
					slCyPostBannerLayoutIndicator.setSelectedIndex(position);
					// The count is one-based, e.g. page index 2 of 5 pictures reads 3/5.
					mViewHolder.setViewText(ViewIds.tv_cy_post_banner_layout_show_count, String.format("%1$d/%2$d", position + 1, pics.size()));
				}

				@Override
				public void onPageScrollStateChanged(int state) {

				}
			};
			mVpCyPostBannerLayoutPicContainer.addOnPageChangeListener(mOnPageChangeListener);
			bannerAdapter.refreshAdapter(pics);
			// 创建指示器圆点，默认选中第一个
			int size = pics.size();
			// Dots are rebuilt from scratch only for two or more pictures; a single picture hides
			// the indicator instead.
			if (size > 1) {
				slCyPostBannerLayoutIndicator.setVisibility(VISIBLE);
				slCyPostBannerLayoutIndicator.removeAllViews();
				// Stored on the indicator so its setSelectedIndex can recolour these dots later.
				slCyPostBannerLayoutIndicator.dotContainer = new LinearLayout(slCyPostBannerLayoutIndicator.getContext());
				slCyPostBannerLayoutIndicator.dotContainer.setOrientation(LinearLayout.HORIZONTAL);
				slCyPostBannerLayoutIndicator.addView(slCyPostBannerLayoutIndicator.dotContainer);
				for (int index = 0; index < size; index++) {
					View dotView = new View(slCyPostBannerLayoutIndicator.getContext());
					LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(CyScrollIndicator.dotSize, CyScrollIndicator.dotSize);
					//除去最后的点点
					if (index != size - 1) {
						// Only the gaps between dots get a margin, so n dots span n*dotSize +
						// (n-1)*dotMargin.
						dotLp.rightMargin = CyScrollIndicator.dotMargin;
					}
					//选中状态处理
					if (index == 0) {
						dotView.setBackgroundResource(DrawableIds.cy_bg_indicator_selected);
					} else {
						dotView.setBackgroundResource(DrawableIds.cy_bg_indicator_unselected);
					}
					slCyPostBannerLayoutIndicator.dotContainer.addView(dotView, dotLp);
				}
				//最大只同时展示5个指示点，超出使用滚动处理
				if (size > 5) {
					// Width is held to five dots and four gaps, so the sixth dot onward sits
					// off-screen until the indicator scrolls to it.
					ViewGroup.LayoutParams lp = slCyPostBannerLayoutIndicator.getLayoutParams();
					lp.width = CyScrollIndicator.dotSize * 5 + CyScrollIndicator.dotMargin * 4;
					slCyPostBannerLayoutIndicator.setLayoutParams(lp);
				}
			} else {
				slCyPostBannerLayoutIndicator.setVisibility(GONE);
			}
			// ViewPager does not report its first page on its own, so this call sets the count to
			// 1/n and selects the first dot.
			mOnPageChangeListener.onPageSelected(0);
		}
	}

	/**
	 * 图片点击监听
	 */
	public interface OnPageItemClickListener {
		/**
		 * 图片点击单击
		 * @param view 被点击的视图
		 * @param position 点击图片的位置
		 * @param dataResource bannerList
		 * @param url 点击的图片url
		 */
		void onPageItemClick(View view, int position, List<String> dataResource, String url);

		/**
		 * @param view       被点击的视图
		 * @param position   点击图片的位置
		 * @param dataResource bannerList
		 * @param url        点击的图片url
		 */
		void onPageItemDoubleClick(View view, int position, List<String> dataResource, String url);
	}

	/**
	 * 圈子Banner适配器
	 */
	public static class BannerAdapter extends PagerAdapter {
		/**
		 * 点击监听
		 */
		private OnPageItemClickListener mOnPageItemClickListener;

		/**
		 * Banner内容
		 */
		private List<String> dataResource = new ArrayList<>();

		@Override
		public int getCount() {
			return dataResource.size();
		}

		/**
		 * 刷新适配器内部的数据
		 * @param newData 数据
		 */
		public void refreshAdapter(@NonNull List<String> newData) {
			if (newData == null || newData.isEmpty()) {
				return;
			}
			// Appends instead of replacing, so the same adapter given a list twice would show each
			// picture twice; a null or empty list leaves data and pages unchanged.
			this.dataResource.addAll(newData);
			notifyDataSetChanged();
		}

		/**
		 * 可用页面检测
		 * @param view 可用页面视图
		 * @param object 数据项
		 * @return true-可用
		 */
		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
			// instantiateItem returns the page view itself as the key, so an identity check is
			// enough.
			return view == object;
		}

		/**
		 * 初始化Banner页面
		 * @param container 容器
		 * @param position 位置
		 * @return 页面内容视图
		 */
		@NonNull
		@Override
		public Object instantiateItem(@NonNull ViewGroup container, int position) {
			ZZRatioDraweeView view = new ZZRatioDraweeView(container.getContext());
			// -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -2);
			RoundingParams params = RoundingParams.fromCornersRadius(UtilRegistry.getMathUtil().dp2px(8.0F));
			GenericDraweeHierarchy hierarchy = view.getHierarchy();
			hierarchy.setRoundingParams(params);
			hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
			UIImageUtils.setImageByString(view, UIImageUtils.getImageUrl(dataResource.get(position), 0));
			container.addView(view, lp);
			if (mOnPageItemClickListener != null) {
				// The handler captures this page's position and passes the whole list plus the
				// tapped url, so single and double clicks both report which picture was hit.
				ThrottledItemClickListener throttledItemClickListener = new ThrottledItemClickListener() {
					@Override
					public void onItemClick(View sourceView, Object businessTag) {
						mOnPageItemClickListener.onPageItemClick(sourceView, position, dataResource, dataResource.get(position));
					}

					@Override
					public void onItemDoubleClick(@NonNull View sourceView, Object businessTag) {
						mOnPageItemClickListener.onPageItemDoubleClick(sourceView, position, dataResource, dataResource.get(position));
					}
				};
				view.setOnClickListener(throttledItemClickListener);
			}
			return view;
		}

		/**
		 * 销毁item
		 * @param container 容器
		 * @param position 位置
		 * @param object 内容
		 */
		@Override
		public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
			// The key is the page view itself, so it can be removed directly.
			container.removeView((View) object);
		}

		/**
		 * 设置图片监听
		 * @param onPageItemClickListener 图片监听
		 */
		public void setOnPageItemClickListener(OnPageItemClickListener onPageItemClickListener) {
			this.mOnPageItemClickListener = onPageItemClickListener;
		}
	}
}
