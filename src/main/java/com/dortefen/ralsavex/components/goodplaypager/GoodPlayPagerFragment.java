/*
 * Pager page that shows one GoodPlayInfoVo as a card with like and unlike icons and opens other
 * screens on tap. onCreateView reads the item from the arguments into infoVo. initUI then looks up
 * the views, registers click listeners and calls setView to fill them, and onClick reads the same
 * infoVo. GoodPlayPagerAdapter calls showLikeOrUnlike from outside to toggle the two icons, which
 * works only after onCreateView has run.
 */
package com.dortefen.ralsavex.components.goodplaypager;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.GoodPlayInfoVo;
import com.ralsavex.base.bean.UserBaseVo;

import java.util.HashMap;
import java.util.Map;

public class GoodPlayPagerFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * 卡片容器
	 */
	private ZZRelativeLayout mCardLayout;
	boolean visible = true;
	/**
	 * 喜欢图标
	 */
	private ZZImageView mLikeIcon;
	/**
	 * 讨厌图标
	 */
	private ZZImageView mUnlikeIcon;

	/**
	 * 玩转图片
	 */
	private SimpleDraweeView mInfoImage;
	/**
	 * 卖家头像缩略图
	 */
	private SimpleDraweeView mHeadIcon;
	/**
	 * 卖家用户名
	 */
	private ZZTextView mUserName;
	/**
	 * 玩转互动标题
	 */
	private ZZTextView mInfoTitle;
	/**
	 * 玩转互动城市
	 */
	private ZZTextView mCity;
	/**
	 * 竖线
	 */
	private ZZView mPartingLine;
	/**
	 * 玩转互动小区
	 */
	private ZZTextView mVillage;
	/**
	 * 卖家卖该玩转商品的价格
	 */
	private ZZTextView mPrice;
	/**
	 * Set in onCreateView from the arguments and read by setView and onClick, so taps act on the
	 * item this page was created with.
	 */
	private GoodPlayInfoVo infoVo;

	private void initUI(View view) {
		if (Wormhole.check(1026678272)) {
			Wormhole.hook("d3ff3f6c9475a0e723a41a727055e7d1");
		}
		mCardLayout = (ZZRelativeLayout) view.findViewById(R.id.info_card_layout);
		mLikeIcon = (ZZImageView) view.findViewById(R.id.like_icon);
		mUnlikeIcon = (ZZImageView) view.findViewById(R.id.unlike_icon);
		mInfoImage = (SimpleDraweeView) view.findViewById(R.id.info_pic);
		mHeadIcon = (SimpleDraweeView) view.findViewById(R.id.seller_head_icon);
		mUserName = (ZZTextView) view.findViewById(R.id.seller_name);
		mInfoTitle = (ZZTextView) view.findViewById(R.id.info_title);
		mCity = (ZZTextView) view.findViewById(R.id.info_city);
		mPartingLine = (ZZView) view.findViewById(R.id.parting_line);
		mVillage = (ZZTextView) view.findViewById(R.id.info_village);
		mPrice = (ZZTextView) view.findViewById(R.id.info_price);
		// Only these three views get listeners, so the default branch of onClick is reached only
		// by a tap on the card layout.
		mCardLayout.setOnClickListener(this);
		mHeadIcon.setOnClickListener(this);
		mUserName.setOnClickListener(this);

		// The views must be found before setView runs, since setView writes into them.
		setView(infoVo);
	}

	private void setView(GoodPlayInfoVo infoVo) {
		if (Wormhole.check(1667742759)) {
			Wormhole.hook("09b91b0484ac28390ad0e7a43a803da0");
		}
		if (infoVo != null) {
			// Same height rule as GoodPlayCardView: display height minus the status bar minus 370
			// dp of fixed space. At 3 px per dp with a 72 px status bar on a 1920 px display, that
			// gives 1920 - 72 - 1110 = 738 px.
			int picHeight = DimensUtil.getDisplayHeight(getContext()) - DimensUtil.getStatusBarHeight(AppUtils.getApplicationContent()) - DimensUtil.dip2px(45.0F) - (DimensUtil.dip2px(15.0F) + DimensUtil.dip2px(30.0F)) - (DimensUtil.dip2px(30.0F) + DimensUtil.dip2px(90.0F) + DimensUtil.dip2px(30.0F)) - DimensUtil.dip2px(130.0F);

			ViewGroup.LayoutParams mInfoImageParams = mInfoImage.getLayoutParams();
			mInfoImageParams.height = picHeight;
			mInfoImage.setLayoutParams(mInfoImageParams);

			String pic_url = infoVo.getInfoPic();
			if (!StringUtils.isNullOrEmpty(pic_url)) {
				Logger.d("asdf", "玩转商品图片：" + pic_url);
				Uri uri = Uri.parse(pic_url);
				// If loading the picture runs out of memory, the error is printed and
				// AndroidUtil.gc is called, leaving the picture unset instead of ending the app.
				try {
					mInfoImage.setImageURI(uri);
				} catch (OutOfMemoryError err) {
					err.printStackTrace();
					AndroidUtil.gc();
				}
			} else {
				try {
					mInfoImage.setImageURI(Uri.parse("res://com.dortefen.ralsavex/2130838319"));
				} catch (OutOfMemoryError err) {
					err.printStackTrace();
					AndroidUtil.gc();
				}
			}
			String icon_url = infoVo.getSellerHead();
			if (!StringUtils.isNullOrEmpty(icon_url)) {
				Uri uri = Uri.parse(icon_url);
				mHeadIcon.setImageURI(uri);
			} else {
				mHeadIcon.setImageURI(Uri.parse("res://com.dortefen.ralsavex/2130838192"));
			}

			if (!StringUtils.isNullOrEmpty(infoVo.getSellerName())) {
				mUserName.setText(infoVo.getSellerName());
			} else {
				mUserName.setText("");
			}
			if (!StringUtils.isNullOrEmpty(infoVo.getInfoTitle())) {
				mInfoTitle.setText(infoVo.getInfoTitle());
			} else {
				mInfoTitle.setText("");
			}
			if (!StringUtils.isNullOrEmpty(infoVo.getInfoCity())) {
				mCity.setText(infoVo.getInfoCity());
			} else {
				mCity.setText("");
			}
			// The village falls back to the area. The divider below follows from the same fields:
			// it is hidden when the city is empty or when both village and area are empty.
			if (!StringUtils.isNullOrEmpty(infoVo.getInfoVillage())) {
				mVillage.setText(infoVo.getInfoVillage());
			} else if (!StringUtils.isNullOrEmpty(infoVo.getInfoArea())) {
				mVillage.setText(infoVo.getInfoArea());
			} else {
				mVillage.setText("");
			}
			if (!StringUtils.isNullOrEmpty(infoVo.getInfoPrice())) {
				mPrice.setText(infoVo.getInfoPrice());
			} else {
				mPrice.setText("");
			}
			if (StringUtils.isNullOrEmpty(infoVo.getInfoCity()) || (StringUtils.isNullOrEmpty(infoVo.getInfoVillage()) && StringUtils.isNullOrEmpty(infoVo.getInfoArea()))) {
				mPartingLine.setVisibility(View.GONE);
			} else {
				mPartingLine.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (Wormhole.check(-831900554)) {
			Wormhole.hook("3680c2b02c442d20a9fcdc5c748a39b1");
		}
		switch (v.getId()) {
			//头像和用户名的点击都会进入个人主页的逻辑
			case R.id.seller_head_icon:
			case R.id.seller_name:
				Logger.d("asdf", "在玩转中点击卖家进入个人主页");
				// An empty seller id skips the home page. A non-empty id must be a decimal number,
				// because Long.parseLong throws NumberFormatException otherwise.
				if (!StringUtils.isNullOrEmpty(infoVo.getSellerId())) {
					UserBaseVo userBaseVo = new UserBaseVo();
					userBaseVo.setUserId(Long.parseLong(infoVo.getSellerId()));
					userBaseVo.setUserName(infoVo.getSellerName());
					userBaseVo.setUserIconUrl(infoVo.getSellerHead());
					HomePageActivityRestructure.startHomePage(getActivity(), userBaseVo);
				}
				break;
			default:
				Logger.d("asdf", "在玩转中点击商品：" + infoVo.getSellerName() + "的" + infoVo.getInfoId() + " 进入商品详情页");
				// Returns without navigating when the fragment has no activity or is not added,
				// since the jump needs a live activity.
				if (getActivity() == null || !isAdded()) {
					return;
				}
				Map<String, String> params = new HashMap<>();
				params.put("infoId", infoVo.getInfoId());
				params.put("FROM", "5");
				// 添加详情页的Metric
				if (infoVo.metric != null) {
					params.put("metric", infoVo.metric);
				} else {
					// A missing metric is sent as an empty string, so the params map always holds
					// the key.
					params.put("metric", "");
				}
				GoodsDetailActivityRestructure.jumpGoodsDetailActivity(getActivity(), params, false);
				break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (Wormhole.check(-319066046)) {
			Wormhole.hook("2ae955755ed15f0aff9d9a831b332e1a");
		}
		// attachToRoot is false because the FragmentManager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.view_good_play_card, container, false);
		// The arguments must hold the item under "goodplay_info_vo", as
		// GoodPlayPagerAdapter.getItem sets them. A fragment made without arguments gets a
		// NullPointerException here.
		Bundle bundle = getArguments();
		infoVo = (GoodPlayInfoVo) bundle.getSerializable("goodplay_info_vo");
		initUI(view);
		return view;
	}


	/**
	 * 显示喜欢或讨厌的图标
	 * @param animIndex 0 显示喜欢，1 显示讨厌，2 两者都隐藏
	 */
	public void showLikeOrUnlike(int animIndex) {
		if (Wormhole.check(-1342679491)) {
			Wormhole.hook("ce8bb68063223d3eeee8c47f11cec883");
		}
		// Values other than 0, 1 and 2 leave both icons as they are. The icons are assigned in
		// initUI, so this must follow onCreateView.
		switch (animIndex) {
			case 0:
				mLikeIcon.setVisibility(View.VISIBLE);
				mUnlikeIcon.setVisibility(View.GONE);
				break;
			case 1:
				mLikeIcon.setVisibility(View.GONE);
				mUnlikeIcon.setVisibility(View.VISIBLE);
				break;
			case 2:
				mLikeIcon.setVisibility(View.GONE);
				mUnlikeIcon.setVisibility(View.GONE);
				break;
		}
	}
}
