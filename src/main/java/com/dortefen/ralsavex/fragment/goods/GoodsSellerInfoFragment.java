/*
 * Builds and fills the seller block of the goods detail page: the avatar with its label corner,
 * the nickname with user labels, the selling count, the reply rate and the Zhima badge.
 * onCreateViewHolder inflates the layout, then initView caches the child views and attaches click
 * listeners, then initData reads the inherited mGoodsDetailVo, so that field must be set before
 * the view is created. onCreateView reports loading finished straight away. onClick picks an
 * action by view id: opening the seller's home page, showing a reply-rate explanation dialog, or
 * starting the Zhima flow, which first sends users who are not logged in to the login screen.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.LoginUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.ZhimaUtils;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayout;
import com.dortefen.ralsavex.view.ZZPhotoWithConnerLayout;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

import java.util.List;

/**
 * Description: 商品详情页卖家信息模块
 */

public class GoodsSellerInfoFragment extends GoodsDetailSingleItemFragment implements View.OnClickListener{

	/**
	 * 用户头像
	 */
	private ZZPhotoWithConnerLayout mUserPhoto;

	/**
	 * Shows the seller nickname followed by the seller's converted user labels, filled in
	 * setUserNameAndLabels.
	 */
	private ZZLabelsLinearLayout mLayoutUserInfo;

	/**
	 * 用户发布计数
	 */
	private ZZTextView mPublishGoodText;

	/**
	 * 用户回复率
	 */
	private ZZTextView mReplyRate;

	/**
	 * 用户信息布局
	 */
	private ZZRelativeLayout mUserLayout;

	/**
	 * 竖直分割线
	 */
	private ZZView mVerticalLine;

	/**
	 * 回复率问号
	 */
	private ZZImageView mReplyRateHelpTip;

	/**
	 * (用户)芝麻信用标签
	 */
	private ZZRelativeLayout mZhimaLayout;

	/**
	 * (用户)芝麻信用标题
	 */
	private ZZTextView mZhimaTitle;

	/**
	 * (用户)芝麻信用图标
	 */
	private ZZImageView mZhimaIcon;

	/**
	 * Fixed view-type code 3, which differs from the 2 that GoodsServiceFragment returns.
	 */
	@Override
	public int getAdapterType() {
		if (Wormhole.check(-1536463609)) {
			Wormhole.hook("ffb743ea0ed6838838d9e57c39b27c30");
		}
		return 3;
	}

	@Override
	public boolean isNecessary() {
		if (Wormhole.check(647245280)) {
			Wormhole.hook("77060f103cf97dabfad8db91ca1b4444");
		}
		return true;
	}

	/**
	 * Does nothing beyond the entry check, because all content is written once in
	 * onCreateViewHolder.
	 */
	@Override
	public void onBindViewHolder(View holder) {
		if (Wormhole.check(-1585110374)) {
			Wormhole.hook("883b37e30d7ee849cd2e039d3bdd1a86");
		}
	}

	@Override
	public View onCreateViewHolder(ViewGroup parent) {
		if (Wormhole.check(-1193018434)) {
			Wormhole.hook("cf6ecd523d302d2e300c9365458eb84b");
		}
		// attachToRoot is false, so the parent only supplies layout params and the caller adds the
		// returned view.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_goods_seller_info, parent,
				false);
		// initView must run first because initData writes into the views it caches.
		initView(itemView);
		initData(mGoodsDetailVo);
		return itemView;
	}

	@Override
	public void onCreateView() {
		if (Wormhole.check(-65248466)) {
			Wormhole.hook("581e632edc9dc7bc758fec7aaaa4ae52");
		}
		// There is nothing to load asynchronously, so completion is reported with true right after
		// base setup.
		super.onCreateView();
		//发送加载完成事件
		sendLoadFinishEvent(true);
	}

	private void initView(View itemView) {
		if (Wormhole.check(-1443006225)) {
			Wormhole.hook("d27e3bf96afdeadc693eec78b1a9364c");
		}
		// Only the whole user block and the Zhima block get a listener here; the reply-rate help
		// icon gets one in setReplyRate, and only when a rate exists.
		mUserLayout = itemView.findViewById(R.id.user_layout);
		mUserLayout.setOnClickListener(this);
		mUserPhoto = itemView.findViewById(R.id.user_photo);
		mLayoutUserInfo = itemView.findViewById(R.id.layout_user_info);
		mPublishGoodText = itemView.findViewById(R.id.publish_goods_text);
		mVerticalLine = itemView.findViewById(R.id.divider_vertical_line);
		mReplyRate = itemView.findViewById(R.id.reply_rate);
		mReplyRateHelpTip = itemView.findViewById(R.id.reply_rate_help_tip);
		mZhimaLayout = itemView.findViewById(R.id.user_zhima);
		mZhimaLayout.setOnClickListener(this);
		mZhimaIcon = itemView.findViewById(R.id.iv_zhima_icon);
		mZhimaTitle = itemView.findViewById(R.id.tv_zhima_title);
	}

	private void initData(GoodsDetailVo vo) {
		if (Wormhole.check(-2012425649)) {
			Wormhole.hook("d530e34097d199a44422247489c6b8b2");
		}
		// Each step dereferences mGoodsDetailVo without a null check, so a null value fails at the
		// first step.
		setPhoto();
		setUserNameAndLabels();
		mPublishGoodText.setText(mGoodsDetailVo.getSellingCountDesc());
		setReplyRate();
		setZhimaData();
	}

	private void setPhoto() {
		if (Wormhole.check(434346159)) {
			Wormhole.hook("976331446526688fe7cab0c5a32cd3bc");
		}
		// When labels exist, the user labels drive the corner badge at the big corner size;
		// otherwise the two-argument overload is used with null labels.
		if (mGoodsDetailVo.getLabels() != null) {
			mUserPhoto.setPhotoWithConner(ImageUtils.convertDetailUserImg(mGoodsDetailVo.getPortrait()),
					mGoodsDetailVo.getLabels().getUserLabels(),
					ZZPhotoWithConnerLayout.CONNER_BIG_SIZE);
		} else {
			mUserPhoto.setPhotoWithConner(ImageUtils.convertDetailUserImg(mGoodsDetailVo.getPortrait()), null);
		}
	}

	private void setUserNameAndLabels() {
		if (Wormhole.check(55318331)) {
			Wormhole.hook("e85a8241ae66b5c6ffdc9be6cb4436cc");
		}
		// Null when the vo has no labels object. The result is converted to label views and shown
		// after the nickname.
		List userLabelList = mGoodsDetailVo.getLabels() == null ? null : mGoodsDetailVo
				.getLabels().getUserLabels();
		mLayoutUserInfo.setLabels(mGoodsDetailVo.getNickName(), ConvertLabelUtil.getLabelsByInfoIds(userLabelList),
				2);
	}

	private void setReplyRate() {
		if (Wormhole.check(254837827)) {
			Wormhole.hook("ae324cadef5ddb93e1cdede8b05fb5b7");
		}
		// A non-empty rate shows the rate, its help icon and the divider, and logs an exposure
		// trace each time a view is created. A null or empty rate hides all three, so no divider
		// is left standing on its own.
		if (!StringUtils.isNullOrEmpty(mGoodsDetailVo.getResponseRate())) {
			mReplyRate.setText(mGoodsDetailVo.getResponseRate());
			mReplyRate.setVisibility(View.VISIBLE);
			mReplyRateHelpTip.setOnClickListener(this);
			mReplyRateHelpTip.setVisibility(View.VISIBLE);
			mVerticalLine.setVisibility(View.VISIBLE);
			InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "activeReplyRate");
		} else {
			mReplyRate.setVisibility(View.GONE);
			mReplyRateHelpTip.setVisibility(View.GONE);
			mVerticalLine.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		if (Wormhole.check(1549951612)) {
			Wormhole.hook("6ed4bb3943636679c50b5202ae374c87");
		}
		switch (v.getId()) {
			case R.id.user_layout:
				// The casts require the host activity to be GoodsDetailActivityRestructure, which
				// supplies the from and metric values; v0 carries the page type derived from the
				// vo.
				InfoDetailUtils.trace((GoodsDetailActivityRestructure) mFragment.getActivity(), "PAGEDETAIL", "DETAILTOHOMEPAGE",
						"from", ((GoodsDetailActivityRestructure) mFragment.getActivity()).from,
						"metric", ((GoodsDetailActivityRestructure) mFragment.getActivity()).metric,
						"v0", String.valueOf(InfoDetailUtils.getPageType(mGoodsDetailVo)));
				enterSellerHomePage();
				break;
			case R.id.reply_rate_help_tip:
				InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "replyRateClick");
				// The dialog body is the vo's response-rate description text.
				MenuFactory.showMiddlePicDescDialog(getFragmentManager(), mGoodsDetailVo.getResponseRateDesc());
				break;
			case R.id.user_zhima:
				// A user who is not logged in gets LoginUtil.baseCallBack cleared and
				// LoginActivity started if the fragment still has an activity; the Zhima action
				// itself is not run on this tap.
				if (!LoginInfo.getInstance().haveLogged()) {
					LoginUtil.baseCallBack = null;
					if (getActivity() != null) {
						Intent intent = new Intent(getActivity(), LoginActivity.class);
						getActivity().startActivity(intent);
					}
				} else {
					// Passes the seller's auth flag and score, plus whether the viewer is the
					// publisher, so the helper can choose what to show.
					ZhimaUtils.zhimaOnClick((BaseActivity) getActivity(), getFragmentManager(), "pageGoodsDetail",
							mGoodsDetailVo.isZhimaAuth(), mGoodsDetailVo.getZhimaScore(), isPublisher());
				}

				break;
			default:
				break;
		}
	}

	private void enterSellerHomePage() {
		if (Wormhole.check(-1160663132)) {
			Wormhole.hook("9db385af8d9a955d62650e56b22ac549");
		}
		if (mGoodsDetailVo != null) {
			// The seller uid is passed as a string together with the goods category id.
			HomePageFragment.jump(getActivity(), String.valueOf(mGoodsDetailVo.getUid()), mGoodsDetailVo.getCateId());
		}
	}

	private void setZhimaData() {
		if (Wormhole.check(1245404674)) {
			Wormhole.hook("9a4a0d2159224050145f839769e46996");
		}
		// Starts from the grey icon, dark text and the default prompt. If the seller is
		// authorized, the icon and text turn green, and the title shows the seller's level only
		// when the viewer is authorized too. For example, with the seller authorized and the
		// viewer not, the icon is green but the default prompt stays.
		int textColor = ContextCompat.getColor(getActivity(), R.color.zzDarkGrayColorForText);
		int iconRes = R.drawable.ic_zhima_grey;
		String titleText = "查看芝麻信用分";
		if (mGoodsDetailVo.isZhimaAuth()) {
			iconRes = R.drawable.ic_zhima;
			textColor = ContextCompat.getColor(getActivity(), R.color.zzGreenColorForZhiMa);
			if (UserUtil.getInstance().getUser().isZhimaAuth()) {
				titleText = "芝麻信用分 " + ZhimaUtils.getZhimaLevelString(mGoodsDetailVo.getZhimaLevel());
			}
		}
		// Applied last, so this override wins over both earlier titles for a publisher who is not
		// authorized; the icon and colour still follow the seller's flag.
		if (isPublisher() && (!UserUtil.getInstance().getUser().isZhimaAuth())) {
			titleText = "开通芝麻信用分";
		}
		mZhimaIcon.setImageResource(iconRes);
		mZhimaTitle.setTextColor(textColor);
		mZhimaTitle.setText(titleText);
	}

	/**
	 * 是否是发布者本人
	 */
	private boolean isPublisher() {
		if (Wormhole.check(-1319194250)) {
			Wormhole.hook("c926e3ed91b8c7bf3a32716d47847bf0");
		}
		// Used both for the Zhima title and for the Zhima click, so both agree on whether the
		// viewer owns the goods.
		return InfoDetailUtils.isMyInfo(mGoodsDetailVo);
	}
}
