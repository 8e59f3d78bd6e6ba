/*
 * Background worker that uploads a summary of the user's local footprints. It checks the login
 * state, builds a request with the summary as the infos parameter, and sends it with a
 * FootPrintSyncCallback that clears local footprints on success.
 */
package app.footprint.sync;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.function.base.WorkerExecute;
import com.dortefen.ralsavex.utils.LoginInfo;

import app.abtest.FootPrintManager;
import app.http.HttpRequestBuilder;
import app.log.ZLog;
import app.util.text.StringUtils2;

public class FootPrintSyncWorkerExecute extends WorkerExecute {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Uploads the local footprints when the user is logged in.
	 *
	 * @return {@code TRUE} once the sync request is sent, {@code FALSE} when not logged in
	 */
	@Override
	public Object runWork(@NonNull Bundle param) {
		// If a patch handles runWork, its result is returned and nothing below runs.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 22023, new Class[]{Bundle.class}, Object.class);
		if (proxyResult.isSupported) {
			return proxyResult.result;
		}
		PatchProxyResult syncResult = PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 22022, new Class[]{Bundle.class}, Boolean.class);
		if (syncResult.isSupported) {
			return (Boolean) syncResult.result;
		}
		// When the user is not logged in, no summary is read and nothing is sent.
		if (!LoginInfo.getInstance().isLoggedIn()) {
			return Boolean.FALSE;
		}
		String footPrintsSummary = FootPrintManager.getInstance().getFootPrintsSummary();
		ZLog.traceMessage(StringUtils2.newBuilderWithString("SyncFootWorkerExecute->1").append(Thread.currentThread().getName()).toString());
		ZLog.traceMessage("SyncFootWorkerExecute->2" + footPrintsSummary);
		HttpRequestBuilder request = HttpRequestBuilder.create().addParam("infos", footPrintsSummary);
		request.url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.secondhand.example/app/transfer/", "syncfootprint");
		// The outcome arrives in the callback, so the TRUE returned here does not mean the upload
		// succeeded.
		request.execute(null, new FootPrintSyncCallback(this));
		return Boolean.TRUE;
	}
}
