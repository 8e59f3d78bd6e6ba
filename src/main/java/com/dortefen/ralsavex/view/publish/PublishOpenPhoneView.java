/*
 * A TextView subclass whose three constructors only forward to TextView, so it can be declared in
 * XML layouts and otherwise behaves exactly like a TextView.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PublishOpenPhoneView extends TextView {
	
	public PublishOpenPhoneView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PublishOpenPhoneView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PublishOpenPhoneView(Context context) {
		super(context);
	}

}
