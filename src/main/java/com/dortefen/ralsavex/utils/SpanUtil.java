/*
 * Makes clickable tel: spans that hand clicks to a TextLinkDealer, by default the dialog dealer. A
 * new span does nothing when clicked until both a tel: number and a dealer are set.
 */
package com.dortefen.ralsavex.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * span相关工具
 * 
 */
public class SpanUtil {
	
	public static TelSpan getTelSpan(){
		return new TelSpan();
	}
	
	static class TelSpan extends BaseTelSpan{
		private String telNumber;
		private TextLinkDealer linkDealer;

		public void setLinkDealer(TextLinkDealer linkDealer) {
			if(linkDealer != null){
				this.linkDealer = linkDealer;
			}else{
				// Passing null installs ShowOpenTelDialogLinkDealer rather than clearing the
				// dealer.
				this.linkDealer = new ShowOpenTelDialogLinkDealer();
			}
		}

		public boolean setTelNumber(String url) {
			boolean isAccept = false;
			// A url that is empty or lacks the tel: prefix is refused with false, and the earlier
			// number stays.
			if (!StringUtils.isNullOrEmpty(url) && url.startsWith("tel:")) {
				telNumber = url;
				isAccept = true;
			}
			return isAccept;
		}

		@Override
		public void onClick(View widget) {
			if (linkDealer != null && telNumber != null) {
				linkDealer.deal(telNumber, 4, widget);
			}
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			if(telNumber != null){
				ds.setColor(ds.linkColor);
				ds.setUnderlineText(false);
			}
		}

	}
	
	static abstract class BaseTelSpan extends ClickableSpan{}
}
