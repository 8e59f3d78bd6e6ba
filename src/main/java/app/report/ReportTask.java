/*
 * Builds and sends one report as a background task: run fills the ReportData taken from the
 * RequestParams2 with the session id, login method, auth type, app state and device id, then lets
 * ReportSender.prepare adjust it. Any collected exceptions are turned into a JSON array before the
 * holder's JSON is sent. Any exception thrown along the way is printed and the report is not sent.
 */
package app.report;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import app.ext.android.base.util.AppInstallChecker;
import app.RequestParams2;
import app.support.TaskRunner;
import app.sdk.auth.core.trace.ReportData;
import app.sdk.auth.core.trace.ReportSender;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 上报任务
 *
 */
public class ReportTask extends TaskRunner.BaseTask {

	public final String sessionId;
	public final BaseClient listener;
	public final Context context;

	public final RequestParams2 preferences;

	public ReportTask(BaseClient l, String sessionId, Context context, RequestParams2 prefs) {
		this.listener = l;
		this.sessionId = sessionId;
		this.context = context;
		this.preferences = prefs;
	}

	@Override
	public void run() {

		// For this one session id value the thread blocks for 8000 ms before the report is built.
		if ("200023".equals(sessionId)) {
			SystemClock.sleep( 8000);
		}

		ReportSender exReport = new ReportSender();

		try {

			Context ctx = this.context;
			String sessionId = this.sessionId;

			RequestParams2 prefs = this.preferences;

			ReportData holder = prefs.getReportData();


			String devId = AppInstallChecker.getDeviceId(ctx);


			holder.sessionId = sessionId;
			String loginMethod = prefs.getString("loginMethod", "");
			holder.loginMethod = loginMethod;

			// The isCacheScrip flag, false when absent, picks authType: "scrip" when set,
			// otherwise "pgw".
			boolean isCacheScrip = prefs.getBoolean("isCacheScrip", false);
			if (isCacheScrip)
			{
				holder.authType = "scrip";
			}
			else
			{
				holder.authType = "pgw";
			}

			holder.appState = AppInstallChecker.getAppState(ctx);
			// A null or empty device id is stored as an empty string.
			holder.deviceId = TextUtils.isEmpty(devId) ? "" : devId;

			ReportSender.prepare(holder, prefs);

			// 将收集到的异常转换为 message/stack 形式的 JSON 数组
			JSONArray excel = null;
			if (holder.exceptions.size() > 0)
			{
				excel = new JSONArray();
				for (Throwable ex : holder.exceptions)
				{
					// Each stack frame is preceded by a newline, so a non-empty stack text starts
					// with one; an exception with no frames gives an empty stack.
					StringBuffer stack = new StringBuffer();
					JSONObject item = new JSONObject();
					for (StackTraceElement element : ex.getStackTrace())
					{
						stack.append("\n");
						stack.append(element.toString());
					}
					item.put("message", ex.toString());
					item.put("stack", stack.toString());
					excel.put(item);
				}
				// Clearing the list means later uses of this holder start with no exceptions.
				holder.exceptions.clear();
			}

			if (excel!=null)
			{
				if (excel.length()>0) {
					holder.putExceptions(excel);
				}
			}

			exReport.send(holder.toJson(), prefs);
		} catch (Exception ingore) {
			ingore.printStackTrace();
		}
	}
}
