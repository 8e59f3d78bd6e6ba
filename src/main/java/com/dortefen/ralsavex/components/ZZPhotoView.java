/*
 * Subclass of the package's PhotoView that adds no behavior: each of its three constructors
 * forwards its arguments unchanged to the matching PhotoView constructor.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;

import com.dortefen.ralsavex.components.pictureselect.photoview.PhotoView;

public class ZZPhotoView extends PhotoView {
	
	public ZZPhotoView(Context context) {
		super(context);
	}

	public ZZPhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZZPhotoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
