/*
 * Clickable text span that paints its text in a set colour, with an optional underline and no
 * shadow; subclasses supply onClick.
 */
package com.dortefen.ralsavex.view.home;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public abstract class SuperClickSpan extends ClickableSpan{
	/**
	 * Stays 0 until setColor is called, and a colour of 0 draws fully transparent text.
	 */
	private int color;
	private boolean underLine;
	
	public SuperClickSpan(){
		super();
		underLine = false;
	}
	
	public void setColor(int color) {
		if (WormholeHelper.isTracing(79851776)) {
			WormholeHelper.trace("ad90d7ba069a12f2061fc970196b07c7");
		}
		this.color = color;
	}

	public void setUnderLine(boolean underLine) {
		if (WormholeHelper.isTracing(-719360372)) {
			WormholeHelper.trace("6afcf1fd0dfa61db8060fa976bfc0bf3");
		}
		this.underLine = underLine;
	}



	@Override
	public void updateDrawState(TextPaint ds) {
		if (WormholeHelper.isTracing(1953735388)) {
			WormholeHelper.trace("0a0527d9deb271663f44b809dedc313d");
		}
		// super applies the link colour and underline; the lines below override both.
		super.updateDrawState(ds);
		try {
			ds.setColor(color);
		} catch (Exception e) {
		}
		ds.setUnderlineText(underLine);
		ds.clearShadowLayer();
	}
}
