/*
 * Holds the shared state for page stay-time tracking. One map sends activity simple class names to
 * page names, and the other holds the open PageRecords keyed by activity tag. StayTimeTracker adds
 * a record on start and removes it on stop. It reports the difference between two getElapsedTime
 * readings through logStayTime.
 */
package tracking;

import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.detail.activity.CyPostDetailActivity;
import com.ralsavex.module.community.business.home.activity.CyHomeActivity;
import com.ralsavex.module.community.business.postvideo.activity.CyPostVideoDetailActivity;
import com.ralsavex.module.community.business.topic.detail.CyTopicDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class PageTracker {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Filled once in the static block below. Only activities listed here are tracked.
	 */
	public static Map<String, String> pageNames = new HashMap<>();

	static {
		pageNames.put(CyHomeActivity.class.getSimpleName(), "pageCommunityHome");
		pageNames.put(CyPostDetailActivity.class.getSimpleName(), "pageCommunityPostDetail");
		pageNames.put(CyTopicDetailActivity.class.getSimpleName(), "pageCommunityTopicDetail");
		pageNames.put(CyPostVideoDetailActivity.class.getSimpleName(), "pageCommunityPostVideoDetail");
	}

	/**
	 * 以 activity tag 为键的已开始页面
	 */
	public static Map<String, PageRecord> records = new HashMap<>();

	/**
	 * elapsedRealtime is monotonic and keeps counting during deep sleep, so durations are not
	 * affected by wall-clock changes.
	 */
	public static long getElapsedTime() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 55082, new Class[0], Long.TYPE);
		return proxy.isSupported ? (Long) proxy.result : SystemClock.elapsedRealtime();
	}

	public static void logStayTime(String pageName, long stayTime) {
		if (PatchProxy.proxy(new Object[]{pageName, new Long(stayTime)}, null, changeQuickRedirect, true, 55081, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Logged under page "pageCommunity" as time and page pairs. For example, a 1500 ms stay on
		// home logs time=1500 and page=pageCommunityHome.
		PageLogUtils.logEvent("pageCommunity", "stayTime", "time", String.valueOf(stayTime), "page", pageName);
	}

	/**
	 * One open page visit. startTime is in elapsedRealtime milliseconds and is set by the caller
	 * after construction.
	 */
	public static class PageRecord {

		public final String pageName;

		public long startTime;

		public PageRecord(String pageName) {
			this.pageName = pageName;
		}

	}

}
