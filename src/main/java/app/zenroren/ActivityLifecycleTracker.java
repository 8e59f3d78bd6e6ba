/*
 * Measures how long each tracked page stays in the foreground and reports that time when the page
 * is destroyed. onActivityCreated registers the activity in ActivityStack and pushes a PageRecord
 * onto PageStayDuration.recordStack. Resume and pause make the record accumulate visible time.
 * onActivityDestroyed either merges that time into a neighbouring record with the same page and
 * group or uploads it, then drops the record. Only activities for which
 * PageStayDuration.isBaseActivity holds are tracked, and the launch activity also stamps the
 * session start time that every upload carries.
 */
package app.zenroren;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.duration.PageStayDuration;
import com.dortefen.ralsavex.framework.duration.RecordStack;
import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity;

import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.AppHelper;
import app.log.ZLog;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	public ActivityLifecycleTracker(){
		
	}
	
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{activity, savedInstanceState}, this, changeQuickRedirect, false, 21820, new Class[]{Activity.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // This runs before the isBaseActivity check, so the launch screen sets the session
        // timestamp even when it is not a tracked page; uploads send that value as session.
        if (activity instanceof LaunchActivity) {
            ZLog.traceFormat("%s -> app launch", PageStayDuration.TAG);
            PageStayDuration.totalDuration = System.currentTimeMillis();
        }
        if (!PageStayDuration.isBaseActivity(activity)) {
            return;
        }
		ActivityStack.getInstance().addActivity2Stack(activity);
		PageRecord record = new PageRecord();
		record.activity = activity;
		// Both ids are computed before the new record is pushed. Their fallbacks therefore read
		// the most recently created page still on the stack, and a page without its own ids
		// inherits that page's ids.
		record.pageId = generatePageId(activity);
		record.groupId = generateGroupId(activity);
		PageStayDuration.recordStack.add(record);
	}

	private static int generatePageId(Activity activity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity}, null, PageStayDuration.changeQuickRedirect, true, 21818, new Class[]{Activity.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        PatchProxyResult innerProxy = PatchProxy.proxy(new Object[]{activity}, null, PageStayDuration.changeQuickRedirect, true, 21816, new Class[]{Activity.class}, Integer.TYPE);
        if (innerProxy.isSupported) {
            return (Integer) innerProxy.result;
        }
        // Lookup order is the pageCounts entry for the simple class name, then the url's pageid
        // parameter for web pages, then the top record's id. The result is 0 when none of these
        // yields one.
        String simpleName = activity.getClass().getSimpleName();
        Integer pageId = PageStayDuration.pageCounts.get(simpleName);
        if (pageId != null) {
            return pageId;
        }
        // web pages carry their page id in the "pageid" query parameter of the url
        if (simpleName.equals("WebContainerActivity")) {
            String url = AppHelper.getIntentUtil().getStringExtra(activity.getIntent(), "url");
            if (!TextUtils.isEmpty(url)) {
                String pageIdStr = Uri.parse(url).getQueryParameter("pageid");
                ZLog.traceFormat("%s -> pageidstr:%s", PageStayDuration.TAG, pageIdStr);
                if (pageIdStr != null) {
                    try {
                        // Integer.decode also accepts hex and octal forms: "12" gives 12, "0x10"
                        // gives 16 and "010" gives 8. A malformed value is logged and leaves
                        // pageId null, so the top record's id is used instead.
                        pageId = Integer.decode(pageIdStr);
                    } catch (Exception e) {
                        ZLog.traceError(PageStayDuration.TAG + " -> generatePageId error", e);
                    }
                }
            }
        }
        // fall back to the page id of the record on top of the stack
        if (pageId == null) {
            PageRecord topRecord = PageStayDuration.recordStack.peek();
            if (topRecord != null) {
                pageId = topRecord.pageId;
            }
        }
        ZLog.traceFormat("%s -> generatePageId:%d", PageStayDuration.TAG, pageId);
        // A result of 0 marks the page as unidentified, and onActivityDestroyed never uploads a
        // record whose page id is 0.
        return pageId != null ? pageId.intValue() : 0;
	}

	/**
	 * Uses the intent's groupId extra, else the top record's group id, else null. Only a missing
	 * extra falls back, so an empty extra is kept as it is.
	 */
	private static String generateGroupId(Activity activity) {
        String groupId = AppHelper.getIntentUtil().getStringExtra(activity.getIntent(), "groupId");
        if (groupId == null) {
            RecordStack records = PageStayDuration.recordStack;
            if (records.peek() != null) {
                groupId = records.peek().groupId;
            }
        }
        return groupId;
	}

	@Override
	public void onActivityStarted(Activity activity) {}

	@Override
	public void onActivityResumed(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 21821, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PageStayDuration.isBaseActivity(activity)) {
            return;
        }
		// Only activities pushed in onActivityCreated have a record; a missing one is skipped
		// silently, here and in onActivityPaused.
		PageRecord record = PageStayDuration.recordStack.get(activity);
		if(record != null){
			record.onResume();
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 21822, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PageStayDuration.isBaseActivity(activity)) {
            return;
        }
		PageRecord record = PageStayDuration.recordStack.get(activity);
		if(record != null){
			record.onPause();
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

	@Override
	public void onActivityDestroyed(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 21823, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PageStayDuration.isBaseActivity(activity)) {
            return;
        }
		// This step comes before the record lookup, so the activity leaves ActivityStack even when
		// it has no record.
		ActivityStack.getInstance().removeActivityFromStack(activity);
		RecordStack records = PageStayDuration.recordStack;
		PageRecord record = records.get(activity);
		if(record == null)
			return;
		// Neighbours are read while the record is still in the stack; it is removed only at the
		// end.
		PageRecord previouseRecord = records.getPrevious(activity);
		PageRecord nextRecord = records.getNext(activity);
		// When page id and group match, time merges into the previous record first and otherwise
		// into the next, so one visit split across instances is reported once. Example: page 12 in
		// group g is opened twice in a row. Destroying the top instance after 3000 ms adds 3000 to
		// the earlier record, and only that record uploads later.
		if(previouseRecord != null && previouseRecord.pageId == record.pageId && TextSpanUtils.equalsText(previouseRecord.groupId,record.groupId)){
			ZLog.traceFormat("%s -> previouseRecord append duration time:%d",PageStayDuration.TAG,record.durationMillis);
			previouseRecord.durationMillis += record.durationMillis;
		}else if(nextRecord != null && nextRecord.pageId == record.pageId && TextSpanUtils.equalsText(nextRecord.groupId,record.groupId)){
			ZLog.traceFormat("%s -> nextRecord append duration time:%d",PageStayDuration.TAG,record.durationMillis);
			nextRecord.durationMillis += record.durationMillis;
		}else{
			// An unmatched record uploads only when it has a non-zero page id, because 0 means no
			// id was found.
			if(record.pageId != 0)
				uploadZenroRen(activity,record);
		}
		
		records.remove(record);
	}

	private static void uploadZenroRen(Activity activity, PageRecord record) {
        if (PatchProxy.proxy(new Object[]{activity, record}, null, PageStayDuration.changeQuickRedirect, true, 21819, new Class[]{Activity.class, PageRecord.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{activity, record}, null, PageStayDuration.changeQuickRedirect, true, 21815, new Class[]{Activity.class, PageRecord.class}, Void.TYPE).isSupported) {
            return;
        }
        // no upload while the "don't keep activities" developer option is on
        if (Settings.Global.getInt(activity.getContentResolver(), "always_finish_activities", 0) == 1) {
            return;
        }
        // An empty group id sends the plain trace; otherwise the group id is added under the key
        // groupid.
        if (TextUtils.isEmpty(record.groupId)) {
            LegoUtils2.trace("MODULERUNTIME", String.valueOf(record.pageId), "runtime", String.valueOf(record.durationMillis), "session",
                    String.valueOf(PageStayDuration.totalDuration));
        } else {
            LegoUtils2.traceWithGroup("MODULERUNTIME", String.valueOf(record.pageId), "runtime", String.valueOf(record.durationMillis), "session",
                    String.valueOf(PageStayDuration.totalDuration), "groupid", record.groupId);
        }
	}

}
