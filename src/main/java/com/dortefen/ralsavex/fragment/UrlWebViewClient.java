/*
 * Web view client that loads each requested URL in the same view and returns true to mark the
 * navigation as handled.
 */
package com.dortefen.ralsavex.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dortefen.ralsavex.hackdex.Hack;

class UrlWebViewClient extends WebViewClient {
	final AgreementFragment owner;
	
	UrlWebViewClient(AgreementFragment agreementFragment){
		this.owner = agreementFragment;
		// touches the Hack class
		Class<Hack> hackClass = Hack.class;
	}
	
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
    }
}
