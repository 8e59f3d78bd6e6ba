/*
 * Builds the home page's bottom button bar from the HomePageVo's bottom-bar items and handles taps
 * on it. initData first lets the base class store the fragment and data, then refreshButtonView
 * rebuilds the bar: one equally wide cell per item, each holding an icon and a title and tagged
 * with its item, with thin dividers between cells. onClick reads that tag back to open either a
 * chat with the page's user or a web page, then sends a trace event. setVisible shows or hides the
 * bar and its separate divider together.
 */
package com.dortefen.ralsavex.fragment.homepage.controller;

import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.HomePageBottomBarItemVo;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.webview.WebviewUtils;
import app.router.RouteHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 点击底部的功能按钮
 */
public class BottomMenuController extends HomePageBaseController implements
		View.OnClickListener {

	/**
	 * Container the button cells are added to; if the given view lacks this id it is null and
	 * refreshButtonView does nothing.
	 */
	private ZZLinearLayout mLayout;
	/**
	 * Separate line that setVisible shows and hides together with the bar.
	 */
	private View mDivider;

	public BottomMenuController(View view) {
		mLayout = (ZZLinearLayout) view.findViewById(R.id.layout_bottom_menu);
		mDivider = view.findViewById(R.id.divider_bottom_menu);
	}

	/**
	 * 根据button列表动态更新ui显示
	 * 
	 * @param homePageVo
	 */
	private void refreshButtonView(HomePageVo homePageVo) {
		if (Wormhole.check(-1424773431)) { Wormhole.hook("7b03edf2f2b7562a60632cc1c2c637be"); };

		// Without a container nothing is built, shown or hidden.
		if (mLayout == null) {
			return;
		}

		// Missing data or a missing item list hides the bar and its divider instead of rebuilding
		// it.
		if (homePageVo == null || homePageVo.getBottomBarItems() == null) {
			this.setVisible(false);
			return;
		}

		// Cleared first so repeated calls replace the old cells rather than adding more after
		// them.
		mLayout.removeAllViews();

		HomePageBottomBarItemVo[] buttonItems = homePageVo.getBottomBarItems();

		// Width 0 with weight 1 gives every cell an equal share of the row, e.g. three items get a
		// third each; this one params object is shared by all cells.
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
		// 16dp square icon size, converted to pixels.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				DimensUtil.dip2px(16), DimensUtil.dip2px(16));
		LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The 12dp left margin separates the title from the icon.
		textParams.setMargins(DimensUtil.dip2px(12), 0, 0, 0);
		// 1px wide, full-height separator between cells.
		LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
				1, LinearLayout.LayoutParams.MATCH_PARENT);

		for (int i = 0; i < buttonItems.length; i++) {
			ZZLinearLayout layout = new ZZLinearLayout(getActivity());
			
			// Ids are the item positions 0..n-1; onClick does not use them and reads the tag
			// instead.
			layout.setId(i);
			layout.setOnClickListener(this);
			// The item is stored as the tag so onClick can tell which button was tapped.
			layout.setTag(buttonItems[i]);
			
			layout.setLayoutParams(linearParams);
			layout.setGravity(Gravity.CENTER);
			
			ZZSimpleDraweeView icon = new ZZSimpleDraweeView(getActivity());
			icon.setLayoutParams(params);
			icon.setImageURI(Uri.parse(buttonItems[i].getButtonIconURL()));
			layout.addView(icon);
			
			ZZTextView text = new ZZTextView(getActivity());
			text.setText(buttonItems[i].getButtonTitle());
			text.setTextSize(16);
			text.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_color));
			text.setLayoutParams(textParams);
			layout.addView(text);
			
			mLayout.addView(layout);
			
			// Dividers go only between cells: three items give cell, divider, cell, divider, cell.
			if (i < buttonItems.length - 1) {
				ZZView divider = new ZZView(getActivity());
				divider.setLayoutParams(dividerParams);
				divider.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.safe_part_line_color));
				mLayout.addView(divider);
			}
		}

		// An empty item array still reaches here, showing an empty bar.
		setVisible(true);
	}

	@Override
	public void initData(ParentFragment parentFragment, Object... objects) {
		if (Wormhole.check(819594079)) { Wormhole.hook("ec6f8e0114a452ae5416b12e3ad2b194"); };
		// super must run first, since it stores the fragment and HomePageVo that refreshButtonView
		// and getActivity read.
		super.initData(parentFragment, objects);
		refreshButtonView(this.getHomePageVo());
	}

	@Override
	public void onClick(View view) {
		if (Wormhole.check(-1102229114)) { Wormhole.hook("085108eb79ee15177cc64c4b41612076"); };
		// Taps before any data is stored are logged and ignored.
		if (this.getHomePageVo() == null) {
			Logger.d(TAG, "onClick : getHomePageVo()=null");
			return;
		}
		HomePageVo homePageVo = this.getHomePageVo();
		// Only the cells built in refreshButtonView are ZZLinearLayouts carrying an item tag.
		if (view instanceof ZZLinearLayout) {
			HomePageBottomBarItemVo buttonVo = (HomePageBottomBarItemVo) view
					.getTag();
			if (buttonVo != null) {
				// Type 1 opens a chat with the page's user, built from its uid, nickname and
				// converted portrait, together with a goods object whose id is 0; type 2 opens the
				// item's detail URL in a web view; any other type opens nothing.
				if (buttonVo.getButtonType() == 1) {
					//咨询
					UserBaseVo userBaseVo = new UserBaseVo();
					userBaseVo.setUserId(homePageVo.getUid());
					userBaseVo.setUserName(homePageVo.getNickName());
					userBaseVo.setUserIconUrl(ImageUtils.convertHeadImage(homePageVo.getPortrait()));

					GoodsBaseVo goodsBaseVo = new GoodsBaseVo();
					goodsBaseVo.setGoodsId(0L);
					RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("chat")
							.setAction("jump")
							.putParcelable("CHAT_USER_INSTANCE",userBaseVo)
							.putParcelable("CHAT_GOODS_INSTANCE",goodsBaseVo)
							.navigate(getActivity());
				} else if (buttonVo.getButtonType() == 2) {
					//跳转h5详情页
					WebviewUtils.jumpToWebview(getActivity(), buttonVo.getDetailURL(), null);
				}
				// The trace is sent for every tagged item whatever its type, carrying its title
				// and the page uid.
				Map<String, String> params = new HashMap<String, String>();
				params.put("buttonTitle", buttonVo.getButtonTitle());
				params.put("uid", String.valueOf(homePageVo.getUid()));
				LegoUtils.trace("PAGEHOMEPAGE", "HOMEPAGEBANNERCLICK",params);
			}
		}
	}
	
	/**
	 * GONE rather than INVISIBLE, so the hidden bar and divider take up no layout space.
	 */
	public void setVisible(boolean visible) {
		if (Wormhole.check(-684483229)) { Wormhole.hook("eb4625a25a000764753204a97e9fdf8a"); };

		if (mLayout != null) {
			mLayout.setVisibility(visible == true ? View.VISIBLE : View.GONE);
		}
		if (mDivider != null) {
			mDivider.setVisibility(visible == true ? View.VISIBLE : View.GONE);
		}
	}
}
