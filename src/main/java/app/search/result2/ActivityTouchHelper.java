/*
 * Tells whether a touch event lands inside a view's on-screen rectangle; it is an activity
 * component that the activity provider creates and attaches.
 */
package app.search.result2;

import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.NativeAbsSearchResultActivity;

import search.result.core.ActivityBinder;

public class ActivityTouchHelper extends ActivityBinder {

	public static ChangeQuickRedirect changeQuickRedirect;
	public boolean touching;

	public ActivityTouchHelper(NativeAbsSearchResultActivity host) {
		super(host);
	}

	public final boolean isEventOnView(MotionEvent ev, View view) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev, view}, this, changeQuickRedirect, false, 85529, new Class[]{MotionEvent.class, View.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// A null view counts as a miss instead of throwing.
		if (view == null)
			return false;
		return isEventInView(ev, view);
	}

	public final boolean isEventInView(MotionEvent event, View view) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event, view}, this, changeQuickRedirect, false, 85530, new Class[]{MotionEvent.class, View.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// Raw coordinates are screen-based, like getLocationOnScreen below, so the test holds
		// wherever the view sits in the hierarchy; fractions are truncated to int.
		int x = (int) event.getRawX();
		int y = (int) event.getRawY();
		// A second hook over the view and coordinate pair can decide the outcome before the bounds
		// check runs.
		PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{view, new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 85531, new Class[]{View.class, int.class, int.class}, Boolean.TYPE);
		if (proxyResult2.isSupported) {
			return (boolean) proxyResult2.result;
		}
		// Edges are inclusive: with left 100 and width 50, every x from 100 through 150 counts as
		// inside, which is 51 pixels.
		int[] viewLocation = new int[2];
		view.getLocationOnScreen(viewLocation);
		int left = viewLocation[0];
		int top = viewLocation[1];
		int width = view.getWidth();
		int height = view.getHeight();
		// 判断触摸点是否在 View 的范围内
		return x >= left && x <= (left + width) && y >= top && y <= (top + height);
	}
}
