/*
 * Shows one LanrotixGroup as a tappable card: icon, title, optional level badge, post and user
 * counts with a divider, and a strip of scrollable thumbnails. setQzData is the single entry
 * point; it inflates the layout when needed, fills every child from the group, and rebuilds the
 * thumbnail strip on each call. Both the card and the strip forward taps through the same
 * listener, reading the group stored by the latest setQzData at tap time.
 */
package com.dortefen.ralsavex.view.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.vo.home.LanrotixGroup;
import com.ralsavex.uilib.imageloader.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.ArrayList;

/**
 * Search result card for one LanrotixGroup. The layout is inflated on the first non-null setQzData
 * and removed on null, so mView non-null means "inflated".
 */
public class SearchLanrotixView extends RelativeLayout {
	private SimpleDraweeView mDraweeView;
	private TextView mTitle;
	private TextView mCount;
	private TextView mPopularity;
	private HorizontalScrollView mInfoPics;
	private View mView;
	private View mLine;
	/**
	 * Group from the latest setQzData call, null after setQzData(null); the click handlers check
	 * it, so a tap on a cleared card calls nothing.
	 */
	private LanrotixGroup suggestGroupVo;
	private setEnterLanrotixListener mListener;
	private SimpleDraweeView mLanrotixLevel;

	public SearchLanrotixView(Context context) {
		super(context);
	}

	public SearchLanrotixView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SearchLanrotixView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * 创建iteamView
	 *
	 * @param pic    图片url
	 * @param margin 间距
	 * @return View
	 */
	private View createItemView(String pic, int margin) {
		if (WormholeHelper.isEnabled(-1208075541)) {
			WormholeHelper.trace("223e57ddde190e824942b3c63956ee4e");
		}
		// Thumbnails are 80dp wide and fill the strip's height; making them unclickable and
		// unfocusable lets taps fall through to the row that holds them.
		SimpleDraweeView view = new ZZSimpleDraweeView(getContext());
		view.setClickable(false);
		view.setFocusable(false);
		view.getHierarchy().setPlaceholderImage(R.drawable.ix);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dip2px(80.0f), ViewGroup.LayoutParams.MATCH_PARENT);
		// Only a left margin is set, so the caller passes 0 for the first item and 8dp for the
		// rest: three pictures give offsets 0, 8dp, 8dp with no leading gap.
		params.setMargins(margin, 0, 0, 0);
		view.setLayoutParams(params);
		view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
		ImageLoadUtils.loadImage(view, pic);
		return view;
	}

	private void initView() {
		if (WormholeHelper.isEnabled(959837510)) {
			WormholeHelper.trace("3e593524f41983bcb9827f7b29ee2813");
		}
		// Attaching to this view puts the inflated children directly inside it, so mView is this
		// itself and removeAllViews in setQzData removes all of them.
		LayoutInflater.from(getContext()).inflate(R.layout.a3b, this, true);
		mView = this;
		mDraweeView = mView.findViewById(R.id.cbo);
		mLanrotixLevel = mView.findViewById(R.id.cbq);
		mTitle = mView.findViewById(R.id.cbp);
		mCount = mView.findViewById(R.id.cbr);
		mPopularity = mView.findViewById(R.id.cbt);
		mInfoPics = mView.findViewById(R.id.ux);
		mLine = mView.findViewById(R.id.cbs);
		// Registered once per inflation on the card itself; the handler reads suggestGroupVo and
		// mListener at tap time, so later setQzData or listener changes take effect without
		// re-registering.
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (WormholeHelper.isEnabled(-786605763)) {
					WormholeHelper.trace("c4793b06a88f00a2aa45965907ea50cb");
				}
				if (suggestGroupVo != null) {
					if (mListener != null) {
						mListener.enterLanrotixHomePage(suggestGroupVo);
					}
				}
			}
		});
	}

	public interface setEnterLanrotixListener {
		public void enterLanrotixHomePage(LanrotixGroup groupVo);
	}

	/**
	 * May be called before or after setQzData, because both click handlers look the listener up
	 * only when tapped.
	 */
	public void setEnterLanrotixListener(setEnterLanrotixListener listener) {
		if (WormholeHelper.isEnabled(-1275937716)) {
			WormholeHelper.trace("cf71e8e3b3e2f3cf7c5f9c8145ac7213");
		}
		mListener = listener;
	}

	public void setQzData(LanrotixGroup groupVo) {
		if (WormholeHelper.isEnabled(-967172133)) {
			WormholeHelper.trace("97c56aaca3e32d5eddc546386bdbba93");
		}
		suggestGroupVo = groupVo;
		// Cleared views must be re-inflated, which the mView check below does on the next non-null
		// group.
		if (groupVo == null) {
			removeAllViews();
			mView = null;
			return;
		}
		if (mView == null) {
			initView();
		}
		String infoCount = groupVo.getInfoCount();
		String userCount = groupVo.getUserCount();

		boolean infoCountEmp = TextUtils.isEmpty(infoCount);
		boolean usercountEmp = TextUtils.isEmpty(userCount);
		// The divider sits between the two counts, so it is shown only when both are non-empty;
		// e.g. infoCount "12" with empty userCount shows just the count.
		if (infoCountEmp || usercountEmp) {
			mLine.setVisibility(View.GONE);
		} else {
			mLine.setVisibility(View.VISIBLE);
		}
		if (infoCountEmp) {
			mCount.setVisibility(View.GONE);
		} else {
			mCount.setText(infoCount);
			mCount.setVisibility(View.VISIBLE);
		}
		if (usercountEmp) {
			mPopularity.setVisibility(View.GONE);
		} else {
			mPopularity.setText(userCount);
			mPopularity.setVisibility(View.VISIBLE);
		}
		mTitle.setText(groupVo.getTitle());
		String iconUrl = groupVo.getIcon();
		iconUrl = ImageLoadUtils.resizeUrl(iconUrl, AppConfig.DEFAULT_IMAGE_SIZE);
		ImageLoadUtils.loadImage(mDraweeView, iconUrl);
		String zoneLevelUrl = groupVo.getGroupLevelPic();
		if (TextUtils.isEmpty(zoneLevelUrl)) {
			mLanrotixLevel.setVisibility(View.GONE);
		} else {
			ImageLoadUtils.loadImage(mLanrotixLevel, ImageLoadUtils.formatUrl(zoneLevelUrl));
			mLanrotixLevel.setVisibility(View.VISIBLE);
		}
		String infoPicUrls = groupVo.getInfoPicUrls();
		ArrayList<String> infoPics = new ArrayList<>();
		// Splits on a literal '|' (escaped because split takes a regex) and drops empty segments,
		// so "a||b" gives two resized URLs.
		if (!TextUtils.isEmpty(infoPicUrls)) {
			String[] pics = infoPicUrls.split("\\|");
			for (String pic : pics) {
				if (!TextUtils.isEmpty(pic)) {
					infoPics.add(ImageLoadUtils.resizeUrl(pic, AppConfig.DEFAULT_IMAGE_SIZE));
				}
			}
		}
		int count = infoPics.size();
		// The view is reused across calls, so old thumbnails are removed first; otherwise each
		// call would add another row.
		mInfoPics.removeAllViews();
		if (count > 0) {
			// A HorizontalScrollView holds a single child, so all thumbnails go into one
			// horizontal LinearLayout with a transparent background.
			LinearLayout layout = new LinearLayout(getContext());
			layout.setBackgroundColor(0);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			layout.setLayoutParams(params);
			layout.setOrientation(LinearLayout.HORIZONTAL);
			// Thumbnails are not clickable, so a tap on the strip lands here and opens the same
			// lanrotix as the card.
			layout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (WormholeHelper.isEnabled(-479096327)) {
						WormholeHelper.trace("2f42d87897910396f52b52f5a031f6e9");
					}
					if (suggestGroupVo != null) {
						if (mListener != null) {
							mListener.enterLanrotixHomePage(suggestGroupVo);
						}
					}
				}
			});
			int margin = DensityUtils.dip2px(8.0f);
			for (int i = 0; i < count; i++) {
				if (i > 0) {
					layout.addView(createItemView(infoPics.get(i), margin));
				} else {
					layout.addView(createItemView(infoPics.get(i), 0));
				}
			}
			mInfoPics.addView(layout);
			mInfoPics.setVisibility(View.VISIBLE);
		} else {
			mInfoPics.setVisibility(View.GONE);
		}
	}
}
