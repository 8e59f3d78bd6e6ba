/*
 * Shows an agreement page in a web view sized to the screen, under a title bar whose back control
 * finishes the hosting activity. onCreateView inflates the layout and hands it to bindViews, which
 * builds a new web view, loads the fixed url and attaches UrlWebViewClient so links stay in that
 * view. onDestroy releases the web view and sets WebViewHelper.enabled back to true.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZProgressWebView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.WebViewHelper;

public class AgreementFragment extends BaseFragment{
private String url = "http://m.market.example/agreement/xieyi.html";
	private ZZRelativeLayout webContainer;
	private ZZProgressWebView webView;
	
	public AgreementFragment(){
		// touches the Hack class
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fv, container, false);
		bindViews(view);
		return view;
	}
	
	private View bindViews(View view){
		((TextView)view.findViewById(R.id.hl)).setText("示例用户服务协议");
		view.findViewById(R.id.hk).setOnClickListener(new BackClickListener3(this));
		// If onCreateView runs again on the same instance, the earlier web view is detached and
		// destroyed here before the field is replaced.
		if (webView != null) {
			webContainer.removeView(webView);
			webView.removeAllViews();
			webView.destroy();
		}
		webContainer = (ZZRelativeLayout)view.findViewById(R.id.hz);
		webView = new ZZProgressWebView(getActivity());
		webContainer.addView(webView);
		// addView must come before this: a new view has no layout params until it is added to a
		// parent, so reading them earlier would give null.
		android.view.ViewGroup.LayoutParams params = webView.getLayoutParams();
		params.width = DensityUtils.getScreenWidth(getActivity());
		params.height = DensityUtils.getScreenHeight(getActivity());
		webView.setLayoutParams(params);
		webView.loadUrl(url);
		webView.setWebViewClient(new UrlWebViewClient(this));
		return view;
	}
	
	@Override
	protected void createViews(LayoutInflater inflater,
			ViewGroup rootView) {
		
	}

	@Override
	protected void loadData(Bundle bundle) {
		
	}
	
	@Override
	public void onDestroy() {
	    super.onDestroy();
	    // The null check and the reset to null let a repeated call do nothing; the flag is
	    // restored only when a web view was actually destroyed.
	    if (webView != null) {
	      webView.removeAllViews();
	      webView.destroy();
	      webView = null;
	      WebViewHelper.enabled = true;
	    }
	  }
	
}
