/*
 * Extends ZZButton so that when a touch is released over the button, a registered listener
 * receives the screen coordinates of the release point. Every touch event is still handed to the
 * superclass afterwards, so normal pressed-state and click handling are unchanged.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ralsavex.uilib.common.ZZButton;

public class PublishSubmitButton extends ZZButton {
	public interface ClickLocationListener {
		void onRecordClick(float x, float y);
	}
	/**
	 * Optional listener; when it is null, releases are simply not reported.
	 */
	private ClickLocationListener clickLocationListener;

	public void setRecordClickLocation(ClickLocationListener clickLocationListener) {
		this.clickLocationListener = clickLocationListener;
	}

	public PublishSubmitButton(Context context) {
		super(context);
	}

	public PublishSubmitButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PublishSubmitButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		float x = event.getX();
		float y = event.getY();

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_MOVE:
				break;
			case MotionEvent.ACTION_UP:
				// report the release point only when it lies inside the button
				if (x >= 0 && y >= 0 && ((x + this.getLeft()) < this.getRight()) && ((y + this.getTop()) < this.getBottom())){
					if (clickLocationListener != null){
						// Raw coordinates are screen-relative, not relative to the button like x
						// and y.
						clickLocationListener.onRecordClick(event.getRawX(), event.getRawY());
					}
				}
				break;
			default:
				break;
		}
		// Called for every action, so the button's own behaviour does not depend on the listener.
		return super.onTouchEvent(event);

	}
}
