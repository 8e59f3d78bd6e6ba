/*
 * Lifecycle callbacks that measure how long tracked pages stay started. onActivityStarted opens a
 * PageTracker.PageRecord, keyed by tag, for each BaseActivity whose class is listed in
 * PageTracker.pageNames. onActivityStopped removes that record and reports stop time minus start
 * time. The callbacks only run once this is registered with the Application. Both steps also log
 * the lifecycle event at verbose level.
 */
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;

import app.log.ZLog;
import app.util.text.StringUtils2;

public class StayTimeTracker implements Application.ActivityLifecycleCallbacks {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
		if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 55083, new Class[]{Activity.class}, Void.TYPE).isSupported) {
			return;
		}
		// Only BaseActivity supplies the tag used as the records key, so other activities are
		// ignored.
		if (!(activity instanceof BaseActivity)) return;
		String tag = ((BaseActivity) activity).getTag();
		// 记录统计页面的开始时间
		if (!PatchProxy.proxy(new Object[]{tag}, null, PageTracker.changeQuickRedirect, true, 55079, new Class[]{String.class}, Void.TYPE).isSupported) {
			String className = BaseActivity.getClassNameFromTag(tag);
			// An unresolved tag or an unlisted class creates no record, so the matching stop
			// reports nothing.
			if (className != null) {
				String pageName = PageTracker.pageNames.get(className);
				if (pageName != null) {
					PageTracker.PageRecord record = new PageTracker.PageRecord(pageName);
					record.startTime = PageTracker.getElapsedTime();
					// A second start with the same tag before a stop replaces the record, which
					// restarts the clock.
					PageTracker.records.put(tag, record);
				}
			}
		}
		ZLog.verboseFormat("ActivityLifecycle", StringUtils2.concatTwo("onStart:", tag));
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
		if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 55084, new Class[]{Activity.class}, Void.TYPE).isSupported) {
			return;
		}
		if (!(activity instanceof BaseActivity)) return;
		String tag = ((BaseActivity) activity).getTag();
		// 上报页面停留时长
		if (!PatchProxy.proxy(new Object[]{tag}, null, PageTracker.changeQuickRedirect, true, 55080, new Class[]{String.class}, Void.TYPE).isSupported) {
			// remove is used instead of get, so each start yields at most one report. For example,
			// a start at 10000 ms and a stop at 12500 ms report 2500. A stop without a record logs
			// nothing.
			PageTracker.PageRecord record = PageTracker.records.remove(tag);
			if (record != null) {
				PageTracker.logStayTime(record.pageName, PageTracker.getElapsedTime() - record.startTime);
			}
		}
		ZLog.verboseFormat("ActivityLifecycle", StringUtils2.concatTwo("onStop:", tag));
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}

}
