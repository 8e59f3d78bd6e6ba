/*
 * Handles the response to the footprint upload request. Only success does anything: it deletes
 * every stored footprint record through the footprint manager's DAO session, then writes trace
 * messages with the response and the current thread name. Errors and failures are ignored, so the
 * local footprints stay in place for a later sync.
 */
package app.footprint.sync;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.storagelibrary.dao.DaoSession;

import app.abtest.FootPrintManager;
import app.http.HttpResponse2;
import app.init.annotation.MainThread2;
import app.log.ZLog;
import app.net.callback2.RequestTask;

public class FootPrintSyncCallback implements IReqWithEntityCaller<String> {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * The worker argument is not kept.
	 */
	public FootPrintSyncCallback(FootPrintSyncWorkerExecute worker) {
	}

	/**
	 * do nothing
	 */
	@Override
	public void onError(ReqError entity, RequestTask reqTask) {

	}

	/**
	 * do nothing
	 */
	@Override
	public void onFail(HttpResponse2 resp, RequestTask reqTask) {

	}

	@MainThread2
	@Override
	public void onSuccess(String respString, RequestTask task) {
		if (PatchProxy.proxy(new Object[]{respString, task}, this, changeQuickRedirect, false, 22024, new Class[]{String.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		// The footprints are on the server now, so the local copies are cleared
		FootPrintManager footPrintManager = FootPrintManager.getInstance();
		// Deletion is skipped when a patch handles this step or when the manager has no DAO
		// session. An exception from the delete is printed and logged, not rethrown.
		if (!PatchProxy.proxy(new Object[0], footPrintManager, FootPrintManager.changeQuickRedirect, false, 29141, new Class[0], Void.TYPE).isSupported) {
			DaoSession daoSession = footPrintManager.daoSession;
			if (daoSession != null) {
				try {
					daoSession.getMyFootPrintsInfoDao().deleteAll();
				} catch (Exception e) {
					e.printStackTrace();
					ZLog.infoFormat("\u5220\u9664\u6240\u6709\u8db3\u8ff9\u4fe1\u606f\u5931\u8d25\uff1a" + "%s", e.getMessage());
				}
			}
		}
		ZLog.traceMessage("SyncFootWorkerExecute->3" + respString);
		ZLog.traceMessage("SyncFootWorkerExecute->4" + Thread.currentThread().getName());
	}

}
