/*
 * Sends a URL either to an outside app or to the in-app web page. checkUrl handles URLs that
 * AppUtils.isLocalUrl flags: it builds a VIEW intent for mailto:, geo: and tel:, and otherwise an
 * intent that carries only the data URI. It then starts that intent and returns true, which tells
 * the caller to stop. jumpToWebview and the router entry point jump both call checkUrl first, and
 * they open the web view only when it returns false.
 */
package com.dortefen.ralsavex.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.RouteJumper;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.Map;

/**
 * 跳转webview的工具类
 */
@Route(action = "jump", pageType = "web", tradeLine = "core")
public class WebviewUtils implements RouteJumper {

	private static final String NEW_WEBVIEW_PATH="webview=zzn";
	
	private static boolean checkUrl(Context context, String urlString) {
		if(AppUtils.isLocalUrl(urlString)){ 
			Logger.d("asdf", "传入的url是非http、https:"+urlString);
		   // 支持tel:等协议跳转
		   Intent intent;
		   // These three schemes need an explicit VIEW action. Any other local URL is sent with
		   // data alone and no action, so the system has to resolve a handler from the URI.
		   if(urlString.startsWith("mailto:")||
					   urlString.startsWith("geo:")||
					   urlString.startsWith("tel:")){
			   intent = new Intent("android.intent.action.VIEW", Uri.parse(urlString));
		   }else{
			   intent = new Intent();
			   intent.setData(Uri.parse(urlString));
		   }
		   if(context != null){
			   try {
			   context.startActivity(intent);
			   }
			   catch  (Exception e){
				 // Only a missing handler shows the no-client alert. Any other exception thrown by
				 // startActivity is swallowed silently.
				 if(e instanceof ActivityNotFoundException){
					 Crouton.makeText(AppUtils.getString(R.string.no_client_alert), Style.ALERT).show();;
				 }
			   }
		   }
		   // The result is true even when context is null or the launch failed, so the URL still
		   // counts as handled and no web view opens.
		   return true;
		}else {
			return false;
		}
	}
	
	
	 public static void jumpToWebview(Context context, String url, final Map<String , Object> params) {
		 if (StringUtils.isNullOrEmpty(url)) {
			return;
		}
		// A URL that checkUrl handled never reaches the web view.
		if(checkUrl(context, url)) return;		 
		
		WebviewFragment.jumpToWebviewActivity(context, url, params);
	}

	@Override
	public void jump(Context context, RouteBus routeBus) {
		Bundle params = routeBus.getParams();
		String url = params.getString("url");
		if(checkUrl(context, url)) return ;
		if (StringUtils.isNullOrEmpty(url)){
			return;
		}
		Intent intent;
		// -1 means no request code was passed. startActivityForResult is used only when a code is
		// present and the context is a BaseActivity, and the animation flag defaults to true.
		int REQUEST_CODE = params.getInt("REQUEST_CODE", -1);
		boolean IS_PLAY_ANIM = params.getBoolean("IS_PLAY_ANIM", true);
		intent=RouterBuilder.createIntent(context,WebviewActivity.class,routeBus);
		if (intent != null) {
			// Every route parameter, url included, is copied into the intent so that
			// WebviewActivity can read it.
			intent.putExtras(params);
			if(context instanceof BaseActivity && REQUEST_CODE != -1) {
				((BaseActivity) context).startActivityForResult(intent, REQUEST_CODE, IS_PLAY_ANIM);
			}else {
				context.startActivity(intent);
			}
		}
	}
	 
}
