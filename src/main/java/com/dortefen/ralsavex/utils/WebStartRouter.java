/*
 * Turns a web link that opened the app into an in-app screen. parseWebStartIntent reads openType,
 * id, isLogin and channel from an ACTION_VIEW URI into a WebStartVo. handleWebStartIntent then
 * either opens the page at once or, when isLogin is "1", goes through routeWebStart, which records
 * a pending event in AppState and sends a logged-out user to LoginActivity. openTargetPage maps
 * openType to a target activity or home tab, falling back to the home tab.
 */
package com.dortefen.ralsavex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.activity.MyBuyedActivity;
import com.dortefen.ralsavex.activity.MyIssuedActivity;
import com.dortefen.ralsavex.activity.MySelledActivity;
import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.activity.VillageActivity;
import com.dortefen.ralsavex.activity.VoucherActivity;
import com.dortefen.ralsavex.event.WebStartEvent;
import com.dortefen.ralsavex.im.chat.ChatFragment;
import com.dortefen.ralsavex.fragment.OrderDetailFragment3;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.publish.PublishEntry;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.WebStartVo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * app打开路由处理
 */
public class WebStartRouter {

	/* 处理打开应用的intent */
	public static void handleWebStartIntent(Context context, Intent intent) {
		if (intent == null) return;
		// A null result means the intent was not a view link or had no openType, and then nothing
		// opens or is tracked.
		WebStartVo webStartVo = parseWebStartIntent(intent);
		// 解析出webStartVo
		if (webStartVo != null) {
			Logger.d("asdf", "openType:"+webStartVo.getOpenType()+" id:"+webStartVo.getId()+" isLogin:"+webStartVo.getIsLogin()+" channel:"+webStartVo.getChannel());
			// Only the exact string "1" requires login; a missing or other value opens the page
			// directly.
			if ("1".equals(webStartVo.getIsLogin())) { // 登录后再跳
				routeWebStart(context, "webStart", new Object[]{webStartVo});
			} else {
				openTargetPage(context, webStartVo); // 直接跳
			}

			// Reports the link's channel for every parsed link, whichever route was taken.
			LegoUtils.trackEventWithParam("pageNative",
					"webGoNativeChannel", "v0", webStartVo.getChannel());
		}
	}

	/*
	 * 解析appIntent
	 */
	public static WebStartVo parseWebStartIntent(Intent intent) {
		WebStartVo webStartVo = null;
		if (intent != null) {
			if (Intent.ACTION_VIEW.equals(intent.getAction())) {
				Uri data = intent.getData();
				if (data != null) {
					String openType = data.getQueryParameter("openType");
					String id = data.getQueryParameter("id"); // 商品或用户等id
					String isLogin = data.getQueryParameter("isLogin");
					String channel = data.getQueryParameter("channel");
					Logger.d("asdf", "web调起app时传入的参数-->openType:"+openType+" id:"+id+" isLogin:"+isLogin+" channel:"+channel);
					// openType is the only required parameter; id, isLogin and channel are stored
					// as null when absent.
					if (!StringUtils.isEmpty(openType)) {
						webStartVo = new WebStartVo();
						webStartVo.setOpenType(openType);
						webStartVo.setId(id);
						webStartVo.setIsLogin(isLogin);
						webStartVo.setChannel(channel);
					}
				}
			}
		}
		return webStartVo;
	}

	/* 路由跳转,如果是webStart跳转，先判断是否已经登录 */
	private static void routeWebStart(Context context, String routerName, Object[] obj) {

		if (routerName.equals("webStart")) {
			Logger.d("asdf", "准备判断是否登录，然后执行webStart");
			WebStartEvent webStartEvent = new WebStartEvent();
			webStartEvent.setVo((WebStartVo) obj[0]);
			// The event is stored before the login check, so it is set even when the user is
			// already logged in and the page opens right away.
			AppState.pendingLoginEvent = webStartEvent;
		}

		if (!LoginInfo.getInstance().isLogin()) {
			Logger.d("asdf", "未登录,先登录");
			Intent turnToLogin = new Intent(context, LoginActivity.class);
			// For a logged-out user only the login screen starts here; the target page is not
			// opened.
			context.startActivity(turnToLogin);
			
		} else {
			try {
				// Failures while opening are only logged, so a bad link does not propagate out of
				// handleWebStartIntent.
				openTargetPage(context, (WebStartVo) obj[0]);
			} catch (Exception e) {
				if (e != null) {
					Logger.d("asdf", e.toString());
				}
			}
		}
	}

	/**
	 * 打开传入的页面
	 * 
	 * @param context
	 * @param webStartVo
	 */
	public static void openTargetPage(Context context, WebStartVo webStartVo) {
		Bundle bundle = new Bundle();
		// Types that need an id fall through to the final branch when it is empty, so "detail"
		// with no id opens the home tab.
		if ("detail".equals(webStartVo.getOpenType()) && !StringUtils.isEmpty(webStartVo.getId())) { // 商品详情页
			Intent detailIntent = new Intent(context, GoodsDetailActivity.class);
			bundle.putString("FROM", "23");
			bundle.putString("INFO_ID", webStartVo.getId());
			if (webStartVo.metric != null) {
				bundle.putString("METRIC", webStartVo.metric);
			}
			detailIntent.putExtras(bundle);
			// The new-task flag lets these starts work from a context that is not an activity.
			detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(detailIntent);
		} else if ("person".equals(webStartVo.getOpenType()) && !StringUtils.isEmpty(webStartVo.getId())) { // 用户详情页
			com.ralsavex.base.bean.UserBaseVo userBaseVo = new com.ralsavex.base.bean.UserBaseVo();
			try {
				// A non-numeric user id such as "abc" is logged and nothing opens.
				userBaseVo.setUserId(Long.valueOf(webStartVo.getId()));
			} catch (NumberFormatException e) {
				Logger.d("asdf", e.toString());
				return;
			}
			HomePageActivityRestructure.startHomePage(context, userBaseVo);
		} else if ("village".equals(webStartVo.getOpenType()) && !StringUtils.isEmpty(webStartVo.getId())) { // 小区列表
			Intent detailIntent = new Intent(context, VillageActivity.class);
			bundle.putString("SEARCH_VILLAGE_ID", webStartVo.getId());
			detailIntent.putExtras(bundle);
			detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(detailIntent);
		} else if ("mybuy".equals(webStartVo.getOpenType())) { // 你买的
			Intent detailIntent = new Intent(context, MyBuyedActivity.class);
			detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(detailIntent);
		} else if ("mysell".equals(webStartVo.getOpenType())) { // 你卖的
			Intent detailIntent = new Intent(context, MySelledActivity.class);
			detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(detailIntent);
		} else if ("publish".equals(webStartVo.getOpenType())) { // 发布
			// Here and in the order branch the context is cast to Activity, so these two types
			// require an activity context.
			PublishEntry.startPublishIfAllowed((Activity) context, new Intent(context, PublishActivity.class));
		} else if ("home".equals(webStartVo.getOpenType())) { // 首页
			MainActivity.backToHome(context, 0);
		} else if ("order".equals(webStartVo.getOpenType()) && !StringUtils.isEmpty(webStartVo.getId())) { // 订单详情
			OrderDetailFragment3.startOrderInfo((Activity) context, webStartVo.getId());
		} else if ("web".equals(webStartVo.getOpenType()) && !StringUtils.isEmpty(webStartVo.getId())) { // 大促
			String specialUrl = null;

			/* url解码 */
			try {
				// For this type the id carries a URL-encoded address, so "%2F" becomes "/". If
				// decoding throws, specialUrl stays null and is still passed on.
				specialUrl = URLDecoder.decode(webStartVo.getId(), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			SpecialActivity.jumpToSpecialActivity(context, null, specialUrl);
		} else if ("messagecenter".equals(webStartVo.getOpenType())) { // 消息中心
			MainActivity.backToHome(context, 2);
		} else if ("chat".equals(webStartVo.getOpenType())) { // 聊天
			if (!StringUtils.isEmpty(webStartVo.getId())) {
				String id = webStartVo.getId();
				// The id must be "userId,goodsId": "12,34" opens a chat with user 12 about goods
				// 34, while any other number of parts opens nothing.
				String[] ids = id.split(",");
				if (ids.length == 2) {
					UserBaseVo userBaseVo = new UserBaseVo();
					GoodsBaseVo goodsBaseVo = new GoodsBaseVo();
					try {
						userBaseVo.setUserId(Long.parseLong(ids[0]));
						goodsBaseVo.setGoodsId(Long.parseLong(ids[1]));
					} catch (NumberFormatException e) {
						Logger.d("asdf", e.toString());
						return;
					}

					ChatFragment.startChatWithoutHello(context, userBaseVo, goodsBaseVo);
				}
			}
		} else if ("mypublish".equals(webStartVo.getOpenType())) {
			Intent intent = new Intent(context, MyIssuedActivity.class);
			context.startActivity(intent);
		} else if ("myredpacket".equals(webStartVo.getOpenType())) {
			Intent intent = new Intent(context, VoucherActivity.class);
			context.startActivity(intent);
		} else { // 其它情况
			// Unknown types, and id-requiring types with an empty id, land on home tab 0, the same
			// as "home".
			MainActivity.backToHome(context, 0);
		}
	}

}
