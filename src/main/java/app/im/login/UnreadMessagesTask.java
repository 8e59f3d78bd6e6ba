/*
 * Runs the unread-message lookup for MessageStoreImpl.loadMessages on an AsyncTask worker. It
 * queries messages received from one contact with ReadStatus 1, newest first, and reports the
 * list, or null, to the listener directly from the background thread. The Object[] doInBackground
 * override is the entry point AsyncTask calls, and it forwards to the typed Void... version
 * between the NBS instrumentation hooks.
 */
package app.im.login;

import android.os.AsyncTask;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.greendao.MessageVoDao;

import java.util.List;

import app.log.ZLog;
import im.socket.ImLog;
import im.db.DbManager;
import app.im.db.manager.MessageDbManager;
import im.support.ListenerDispatcher;

@NBSInstrumented
public class UnreadMessagesTask extends AsyncTask {
	
	public static ChangeQuickRedirect changeQuickRedirect;
	public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
	public final MessageStoreImpl owner ;
	public final long uid ;
	/**
	 * Raw IProxyListener, so the List of MessageVo it receives is not type-checked.
	 */
	public final IProxyListener listener ;
	
	public UnreadMessagesTask(MessageStoreImpl owner, long uid, IProxyListener listener) {
		this.owner = owner ;
		this.uid = uid ;
		this.listener = listener ;
	}

	// AsyncTask 的 Object[] 入口，转到 Void... 版本
	@Override
	public Object doInBackground(Object[] params) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{params},this,changeQuickRedirect,false,48527,new Class[]{Object[].class},Object.class);
		if(result.isSupported) {
			return result.result;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// The cast holds because loadMessages starts the task with a Void[] array; an array of any
		// other type would throw here.
		Void ret = doInBackground((Void[]) params);
		NBSRunnableInstrumentation.sufRunMethod(this);
		return ret;
	}
	
	public Void doInBackground(Void... params) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{params},this,changeQuickRedirect,false,48526,new Class[]{Void[].class},Void.class);
		if(result.isSupported) {
			return (Void)result.result;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		MessageDbManager dbManager = MessageDbManager.getInstance();
		List<MessageVo> messageVos;
		PatchProxyResult dbResult = PatchProxy.proxy(new Object[]{new Long(uid)},dbManager,MessageDbManager.changeQuickRedirect,false,48860,new Class[]{Long.TYPE},List.class);
		if(dbResult.isSupported) {
			messageVos = (List<MessageVo>)dbResult.result;
		} else if(dbManager.isDbReady()) {
			try {
				// No limit is set, so every matching message is returned.
				messageVos = DbManager.getInstance().messageDao.queryBuilder().where(MessageVoDao.Properties.TargetUid.eq(uid))
						.where(MessageVoDao.Properties.ReadStatus.eq(1))
						.where(MessageVoDao.Properties.IsReceived.eq(Boolean.TRUE))
						.orderDesc(MessageVoDao.Properties.Time).list();
			} catch (Exception e) {
				ZLog.traceError("getUnreadReceivedMessages error", e);
				ImLog.reportLog("imdb", "getUnreadReceivedMessages", "error", e.toString());
				messageVos = null;
			}
		} else {
			messageVos = null;
		}
		// This runs on the worker thread rather than in onPostExecute, so the listener is not
		// called on the main thread.
		ListenerDispatcher.notifySuccess(listener, messageVos);
		NBSRunnableInstrumentation.sufRunMethod(this);
		return null;
	}
}
