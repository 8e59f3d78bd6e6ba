/*
 * Shows one listing as a card. The constructor inflates the card layout into this RelativeLayout
 * and caches its child views, and setInfoData then fills those views from a GoodPlayInfoVo. The
 * picture height is computed from the screen size rather than taken from the layout. Empty fields
 * are written as empty text, so a reused card never keeps older values. setInfoData must run after
 * construction, because the child views are looked up there.
 */
package com.dortefen.ralsavex.components.goodplaypager;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.GoodPlayInfoVo;

/**
 * 玩转卡片UI类
 */
public class GoodPlayCardView extends RelativeLayout {
	private Context mContext;
	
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
	 *竖线
	 */
	private ZZView mPartingLine;
	/**
	 * 玩转互动小区
	 */
	private ZZTextView mVillage;
	/**
	 *  卖家卖该玩转商品的价格
	 */
	private ZZTextView mPrice;
	
	public GoodPlayCardView(Context context) {
		this(context, null);
	}
	
	public GoodPlayCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initView();
	}
	
	private void initView(){
		if (Wormhole.check(1553360443)) {
			Wormhole.hook("9188d7cbac74b7c0c0e61846aab8694d");
		}
		// Passing this as the root attaches the inflated layout to the card itself, so the
		// returned view is the card and every findViewById below searches its children.
		View view = View.inflate(mContext, R.layout.view_good_play_card, this);
		mInfoImage = (SimpleDraweeView) view.findViewById(R.id.info_pic);
		mHeadIcon = (SimpleDraweeView) view.findViewById(R.id.seller_head_icon);
		mUserName = (ZZTextView) view.findViewById(R.id.seller_name);
		mInfoTitle = (ZZTextView) view.findViewById(R.id.info_title);
		mCity = (ZZTextView) view.findViewById(R.id.info_city);
		mPartingLine = (ZZView) view.findViewById(R.id.parting_line);
		mVillage = (ZZTextView) view.findViewById(R.id.info_village);
		mPrice = (ZZTextView) view.findViewById(R.id.info_price);
	}
	
	/**
	 * A null infoVo leaves every view exactly as it was.
	 */
	public void setInfoData(GoodPlayInfoVo infoVo) {
		if (Wormhole.check(-2060170825)) {
			Wormhole.hook("88584eff5f7ab2955dbfaac8ec39d1cf");
		}
		if (infoVo != null) {
			// The picture gets whatever remains of the display after the status bar and 370 dp of
			// fixed space (45, 15+30, 30+90+30 and 130 dp). For example, a 1920 px display with a
			// 72 px status bar at 3 px per dp gives 1920 - 72 - 1110 = 738 px.
			int picHeight = DimensUtil.getDisplayHeight(AppUtils.getApplicationContent())
					- DimensUtil.getStatusBarHeight(getContext())
					- DimensUtil.dip2px(45.0F)
					- (DimensUtil.dip2px(15.0F) + DimensUtil.dip2px(30.0F))
					- (DimensUtil.dip2px(30.0F) + DimensUtil.dip2px(90.0F) + DimensUtil.dip2px(30.0F))
					- DimensUtil.dip2px(130.0F);
			
			ViewGroup.LayoutParams mInfoImageParams = mInfoImage.getLayoutParams();
			mInfoImageParams.height = picHeight; 
			mInfoImage.setLayoutParams(mInfoImageParams);
			
			String pic_url = infoVo.getInfoPic();
			if(!StringUtils.isNullOrEmpty(pic_url)){
				Uri uri = Uri.parse(pic_url);
				mInfoImage.setImageURI(uri);
			}else{
				// With no picture URL a packaged resource image is set instead, so the picture of
				// earlier data does not stay on the card.
				mInfoImage.setImageURI(Uri.parse("res://com.dortefen.ralsavex/2130838319"));
			}
			String icon_url = infoVo.getSellerHead();
			if(!StringUtils.isNullOrEmpty(icon_url)){
				Uri uri = Uri.parse(icon_url);
				mHeadIcon.setImageURI(uri);
			}else{
				mHeadIcon.setImageURI(Uri.parse("res://com.dortefen.ralsavex/2130838192"));
			}
			
			if(!StringUtils.isNullOrEmpty(infoVo.getSellerName())){
				mUserName.setText(infoVo.getSellerName());
			}else{
				mUserName.setText("");
			}
			if(!StringUtils.isNullOrEmpty(infoVo.getInfoTitle())){
				mInfoTitle.setText(infoVo.getInfoTitle());
			}else{
				mInfoTitle.setText("");
			}
			if(!StringUtils.isNullOrEmpty(infoVo.getInfoCity())){
				mCity.setText(infoVo.getInfoCity());
			}else{
				mCity.setText("");
			}
			if(!StringUtils.isNullOrEmpty(infoVo.getInfoVillage())){
				mVillage.setText(infoVo.getInfoVillage());
			}else if(!StringUtils.isNullOrEmpty(infoVo.getInfoArea())){
				mVillage.setText(infoVo.getInfoArea());
			}else{
				mVillage.setText("");
			}
			if(!StringUtils.isNullOrEmpty(infoVo.getInfoPrice())){
				mPrice.setText(infoVo.getInfoPrice());
			}else{
				mPrice.setText("");
			}
			// The divider sits between the city and the village/area text. It is shown only when
			// the city and at least one of village or area are non-empty. For example, a city with
			// only an area still shows it, while empty village and area hide it.
			if(StringUtils.isNullOrEmpty(infoVo.getInfoCity()) || 
					(StringUtils.isNullOrEmpty(infoVo.getInfoVillage()) && StringUtils.isNullOrEmpty(infoVo.getInfoArea())))
			{
				mPartingLine.setVisibility(View.GONE);
			}else{
				mPartingLine.setVisibility(View.VISIBLE);
			}
		}
	}
}
