/*
 * Holds one tracked page's ids and the total time it has been resumed, built up over resume and
 * pause pairs.
 */
package app.zenroren;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PageRecord {
	public static ChangeQuickRedirect changeQuickRedirect;

	public Activity activity;
	public String groupId;
	public long resumeTime = 0;
	public int pageId;
	
	public long durationMillis = 0;

	public void onResume(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21812, new Class[0], Void.TYPE).isSupported) {
            return;
        }
		resumeTime = System.currentTimeMillis();
	}
	
	public void onPause(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21813, new Class[0], Void.TYPE).isSupported) {
            return;
        }
		// Adds the span since the last resume, so cycles accumulate. Example: resumed at 1000 and
		// paused at 4000, then resumed at 9000 and paused at 11000, gives 5000.
		durationMillis += System.currentTimeMillis() - resumeTime;
	}
}
