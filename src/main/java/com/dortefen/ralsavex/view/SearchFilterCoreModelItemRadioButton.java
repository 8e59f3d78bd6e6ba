/*
 * Builds a FrameLayout item from an inflated layout, with a text label and a second view that can
 * be shown or hidden. Every constructor calls init, which inflates the layout and caches both
 * children. After that, setText and setShortage can be called at any time.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

@Keep
public class SearchFilterCoreModelItemRadioButton extends FrameLayout {

	public static ChangeQuickRedirect changeQuickRedirect;
	private TextView mTextView;
	private View mTvShortage;

	public SearchFilterCoreModelItemRadioButton(Context context) {
		super(context);
		init(context,null);
	}

	public SearchFilterCoreModelItemRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context,attrs);
	}

	public SearchFilterCoreModelItemRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context,attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public SearchFilterCoreModelItemRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context,attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 21070, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
			return;
		}
		inflate(context, R.layout.m1, this);
		mTextView = findViewById(R.id.ds_);
		// The second view is held as a plain View because only its visibility is changed.
		mTvShortage = findViewById(R.id.drl);
	}

	public void setText(String text) {
		if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 21071, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		mTextView.setText(text);
	}

	public void setShortage(boolean isShortage) {
		if (PatchProxy.proxy(new Object[]{isShortage ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 21072, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}

		// GONE rather than INVISIBLE, so the hidden view takes no layout space and the item
		// shrinks to the label.
		if (isShortage) {
			mTvShortage.setVisibility(View.VISIBLE);
		} else {
			mTvShortage.setVisibility(View.GONE);
		}
	}
}
