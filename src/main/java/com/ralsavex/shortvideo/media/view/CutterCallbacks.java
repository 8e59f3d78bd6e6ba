/*
 * Declares the listener interface for reporting cutter range changes and the end of a touch.
 */
package com.ralsavex.shortvideo.media.view;

public class CutterCallbacks {
	public interface OnCutterChangeListener {
		void onRangeChanged(long time, long progressTime, int type);
		void onTouchEnd();
	}
}
