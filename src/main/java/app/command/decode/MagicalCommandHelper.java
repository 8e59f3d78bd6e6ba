/*
 * Sends copied command text to the server for analysis and acts on the status that comes back.
 * Status "0" shows a result popup, and "1" schedules a retry after 1000 ms with queryCount plus
 * one. Any other status, a request error or a failure clears the stored command text. Retries and
 * the delayed popup go through CommandHandler on the main looper, which calls back into
 * sendAnalyzeRequest or showDecodeResultPopup. lastCommandStr stops the same command being sent
 * twice unless an analysisId comes with it, and dialogRef, set and cleared by
 * ShowDecodeResultTask, records whether a result dialog is open.
 */
package app.command.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.activity.DoPushAndWebStartActivity;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.manager.PopupWindowManager;
import com.ralsavex.zhuancommand.vo.DecodeThirdPartResultVo;

import share.command.url.AnalyzeThirdPartUrl;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.popup2.PopupMessage;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.abtest.PopupWindowConfigLoader;
import app.log.ZLog;

import java.lang.ref.WeakReference;

/**
 * 解析魔法口令的帮助类
 */
public class MagicalCommandHelper extends CurrentActivityHolder {

	/**
	 * 上一次解析的命令
	 */
	public String lastCommandStr;

	/**
	 * Created lazily by getHandler on the main looper and reused for every delayed retry and popup
	 * message.
	 */
	public CommandHandler handler;
	/**
	 * Weak reference to the open result dialog; isDecodeResultDialogShow treats a live referent as
	 * a dialog that is showing.
	 */
	public WeakReference<CloseableDialog> dialogRef;

	/**
	 * patch redirect field
	 * isSupport it if redirect is enable
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public MagicalCommandHelper() {
	}

	/**
	 * 上传命令解析请求
	 *
	 * @param commandStr 要解析的命令
	 * @param analysisId 解析的ID
	 * @param queryCount 解析了几次
	 */
	public void sendAnalyzeRequest(String commandStr, String analysisId, int queryCount) {
		/**
		 * patch redirect method
		 * isSupport it if redirect is enable
		 */
		if (PatchProxy.proxy(new Object[]{commandStr, analysisId, new Integer(queryCount)}, this, changeQuickRedirect, false, 94375, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
			// Each method here first asks PatchProxy; when a patch reports isSupported, the
			// patch's result stands and the original body is skipped.
			return;
		}
		// Drops empty commands, and repeats of lastCommandStr that carry no analysisId.
		if (!shouldSendRequest(commandStr, analysisId)) {
			return;
		}

		final BaseActivity activity = getCurrentActivity();
		// A queryCount above 10 ends the polling. Starting at 0, requests with counts 0 to 10 are
		// sent, eleven in all, and the retry with 11 stops here. A missing or finishing activity
		// also stops the request.
		if (activity == null || activity.isFinishing() || queryCount > 10) {
			return;
		}

		ZLog.traceFormat("DecodeCommand %s ，发送解析请求！commandStr = %s, lastCommandStr=%s, analysisId = %s, queryCount = %s",
				MagicalCommandHelper.class.getCanonicalName(), commandStr, lastCommandStr, analysisId, queryCount);
		// Recorded before the request is sent, so even a request that fails blocks a plain repeat
		// of the same text.
		lastCommandStr = commandStr;

		// The command and count go into the request extras, so onSuccess can read them back from
		// the RequestTask and copy them onto the result.
		AnalyzeThirdPartUrl request = HttpRequestBuilder.create()
				.addStringExtra("command_info", commandStr)
				.addIntExtra("query_count", queryCount)
				.createEntity(AnalyzeThirdPartUrl.class);

		// 补充请求参数
		PatchProxyResult urlResult = PatchProxy.proxy(new Object[]{commandStr}, request, AnalyzeThirdPartUrl.changeQuickRedirect,
				false, 94444, new Class[]{String.class}, AnalyzeThirdPartUrl.class);
		// A patch can take over each parameter step by returning a replacement request. Otherwise
		// the value is added to the entity, if one exists, as url, analysisId, queryCount and
		// queryFrom.
		if (urlResult.isSupported) {
			request = (AnalyzeThirdPartUrl) urlResult.result;
		} else if (request.entity != null) {
			request.entity.addParam("url", commandStr);
		}
		PatchProxyResult analysisIdResult = PatchProxy.proxy(new Object[]{analysisId}, request, AnalyzeThirdPartUrl.changeQuickRedirect,
				false, 94445, new Class[]{String.class}, AnalyzeThirdPartUrl.class);
		if (analysisIdResult.isSupported) {
			request = (AnalyzeThirdPartUrl) analysisIdResult.result;
		} else if (request.entity != null && !TextUtils.isEmpty(analysisId)) {
			// analysisId is added only when it is non-empty.
			request.entity.addParam("analysisId", analysisId);
		}
		PatchProxyResult queryCountResult = PatchProxy.proxy(new Object[]{new Integer(queryCount)}, request,
				AnalyzeThirdPartUrl.changeQuickRedirect, false, 94446, new Class[]{Integer.TYPE}, AnalyzeThirdPartUrl.class);
		if (queryCountResult.isSupported) {
			request = (AnalyzeThirdPartUrl) queryCountResult.result;
		} else if (request.entity != null) {
			request.entity.addParam("queryCount", String.valueOf(queryCount));
		}
		PatchProxyResult queryFromResult = PatchProxy.proxy(new Object[]{new Integer(1)}, request,
				AnalyzeThirdPartUrl.changeQuickRedirect, false, 94447, new Class[]{Integer.TYPE}, AnalyzeThirdPartUrl.class);
		if (queryFromResult.isSupported) {
			request = (AnalyzeThirdPartUrl) queryFromResult.result;
		} else if (request.entity != null) {
			// queryFrom is always the fixed value 1 on this path.
			request.entity.addParam("queryFrom", String.valueOf(1));
		}

		request.send(activity.getCancellable(), new IReqWithEntityCaller() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onSuccess(@Nullable Object o, RequestTask reqTask) {
				/**
				 * patch redirect method
				 * isSupport it if redirect is enable
				 */
				if (PatchProxy.proxy(new Object[]{o, reqTask}, this, changeQuickRedirect, false, 94388, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				// A null body passes the cast and is dropped at the status check below, so it does
				// not clear the stored text.
				DecodeThirdPartResultVo resultVo = (DecodeThirdPartResultVo) o;
				// 处理解析的结果
				if (PatchProxy.proxy(new Object[]{resultVo, reqTask}, this, changeQuickRedirect, false, 94385, new Class[]{DecodeThirdPartResultVo.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				// Copies the command and count from the request extras so the retry in
				// CommandHandler can resend the same text with the next count.
				if (resultVo != null && reqTask.getExtras() != null) {
					resultVo.setCommandStr(reqTask.getExtras().getString("command_info"));
					resultVo.setQueryCount(reqTask.getExtras().getInt("query_count"));
				}

				// A null result or an empty status returns without clearing the stored command
				// text, unlike the failure paths.
				if (resultVo == null || TextUtils.isEmpty(resultVo.getStatus())) {
					return;
				}
				if ("0".equals(resultVo.getStatus())) {
					// On DoPushAndWebStartActivity the popup is held back 500 ms through the
					// handler, whose status "0" branch shows it then.
					if (MagicalCommandHelper.this.getCurrentActivity() instanceof DoPushAndWebStartActivity) {
						Message message = getHandler(MagicalCommandHelper.this).obtainMessage();
						message.obj = resultVo;
						getHandler(MagicalCommandHelper.this).sendMessageDelayed(message, 500L);
					} else {
						showDecodeResultPopup(MagicalCommandHelper.this, resultVo);
					}
				} else if ("1".equals(resultVo.getStatus())) {
					// Status "1" keeps polling: after 1000 ms the handler resends with queryCount
					// + 1, so a result with count 2 triggers a request with count 3.
					Message message = getHandler(MagicalCommandHelper.this).obtainMessage();
					message.obj = resultVo;
					getHandler(MagicalCommandHelper.this).sendMessageDelayed(message, 1000L);
				} else {
					// Any other status is handled as a failed decode.
					deleteCommandTextFromDB(MagicalCommandHelper.this);
					ZLog.traceMessage("MagicalCommandHelper sendAnalyzeThirdPartInfoLink onSuccess 解析失败");
				}
			}

			@Override
			public void onError(ReqError reqError, RequestTask reqTask) {
				/**
				 * patch redirect method
				 * isSupport it if redirect is enable
				 */
				if (PatchProxy.proxy(new Object[]{reqError, reqTask}, this, changeQuickRedirect, false, 94387, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				ZLog.traceMessage("MagicalCommandHelper sendAnalyzeThirdPartInfoLink onError 解析失败");
				// Request errors and failures both clear the stored command text, the same as an
				// unknown status.
				deleteCommandTextFromDB(MagicalCommandHelper.this);
			}

			@Override
			public void onFail(HttpResponse2 response, RequestTask reqTask) {
				/**
				 * patch redirect method
				 * isSupport it if redirect is enable
				 */
				if (PatchProxy.proxy(new Object[]{response, reqTask}, this, changeQuickRedirect, false, 94386, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				ZLog.traceMessage("MagicalCommandHelper sendAnalyzeThirdPartInfoLink onFail 解析失败");
				deleteCommandTextFromDB(MagicalCommandHelper.this);
			}
		});
	}

	/**
	 * 是否发送本次请求，同一命令只有带着analysisId时才再次请求
	 *
	 * @param commandStr 解析的命令
	 * @param analysisId
	 * @return true-是；false-否
	 */
	private boolean shouldSendRequest(String commandStr, String analysisId) {
		/**
		 * patch redirect method
		 * isSupport it if redirect is enable
		 */
		PatchProxyResult result = PatchProxy.proxy(new Object[]{commandStr, analysisId}, this, changeQuickRedirect, false, 94374, new Class[]{String.class, String.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Example: with lastCommandStr "abc" and commandStr "abc", this gives false for an empty
		// analysisId and true for analysisId "x". A commandStr of "abd" gives true, and an empty
		// commandStr always gives false.
		return !UtilRegistry.getStringUtil().isEmpty(commandStr) && (!commandStr.equals(lastCommandStr) || !TextUtils.isEmpty(analysisId));
	}

	/**
	 * 显示解析的内容
	 *
	 * @param helper
	 * @param resultVo
	 */
	public static void showDecodeResultPopup(MagicalCommandHelper helper, DecodeThirdPartResultVo resultVo) {
		/**
		 * patch redirect method
		 * isSupport it if redirect is enable
		 */
		if (PatchProxy.proxy(new Object[]{helper, resultVo}, null, changeQuickRedirect, true, 94381, new Class[]{MagicalCommandHelper.class, DecodeThirdPartResultVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Static forwarder to the private overload, with its own patch hook; the request callback
		// and CommandHandler reach the popup through it.
		helper.showDecodeResultPopup(resultVo);
	}

	/**
	 * 显示解析的内容
	 *
	 * @param resultVo
	 */
	private void showDecodeResultPopup(DecodeThirdPartResultVo resultVo) {
		/**
		 * patch redirect method
		 * isSupport it if redirect is enable
		 */
		if (PatchProxy.proxy(new Object[]{resultVo}, this, changeQuickRedirect, false, 94377, new Class[]{DecodeThirdPartResultVo.class}, Void.TYPE).isSupported) {
			return;
		}
		BaseActivity activity = getCurrentActivity();
		// The activity is looked up again at display time rather than taken from the request.
		if (activity == null || activity.isFinishing()) {
			return;
		}

		PopupWindowManager manager = PopupWindowManager.Companion.getQueue();
		PopupMessage popup = PopupWindowConfigLoader.getPopupWindowInfo("popupWindowCopyUrlPublish");
		// Position 11 is the slot that the dialog callback in ShowDecodeResultTask polls when the
		// dialog returns code 1000.
		popup.position = 11;
		// Queues the popup message with a ShowDecodeResultTask as its callback, carrying this
		// helper, the result and the current activity.
		manager.offerMessage(popup.setCallback(new ShowDecodeResultTask(this, resultVo, activity)));
	}

	/**
	 * 获取用于操作的Handler
	 *
	 * @param helper
	 */
	public static CommandHandler getHandler(MagicalCommandHelper helper) {
		/**
		 * patch redirect method
		 * isSupport it if redirect is enable
		 */
		PatchProxyResult result = PatchProxy.proxy(new Object[]{helper}, null, changeQuickRedirect, true, 94382, new Class[]{MagicalCommandHelper.class}, CommandHandler.class);
		if (result.isSupported) {
			return (CommandHandler) result.result;
		}
		// Static forwarder to the private lazy getter, with its own patch hook.
		return helper.getHandler();
	}

	/**
	 * 获取用于操作的Handler
	 */
	private CommandHandler getHandler() {
		/**
		 * patch redirect method
		 * isSupport it if redirect is enable
		 */
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 94372, new Class[0], CommandHandler.class);
		if (result.isSupported) {
			return (CommandHandler) result.result;
		}
		if (handler == null) {
			// Binding to the main looper makes retries and delayed popups run on the main thread,
			// whatever thread the network callbacks use.
			handler = new CommandHandler(Looper.getMainLooper());
		}
		return handler;
	}

	/**
	 * 从数据库删除命令的文本内容
	 *
	 * @param helper
	 */
	public static void deleteCommandTextFromDB(MagicalCommandHelper helper) {
		/**
		 * patch redirect method
		 * isSupport it if redirect is enable
		 */
		if (PatchProxy.proxy(new Object[]{helper}, null, changeQuickRedirect, true, 94383, new Class[]{MagicalCommandHelper.class}, Void.TYPE).isSupported) {
			return;
		}
		// Clears the stored command text by writing null under magicalCommandText; called on
		// errors, on failures and for unknown statuses.
		helper.deleteCommandTextFromDB();
	}

	/**
	 * 从数据库删除命令的文本内容
	 */
	private void deleteCommandTextFromDB() {
		/**
		 * patch redirect method
		 * isSupport it if redirect is enable
		 */
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 94379, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		((SharePreferenceStore) UtilRegistry.PREFS).setString("magicalCommandText", null);
		ZLog.verbose("MagicalCommandHelper#deleteCommandTextFromDB");
	}

	/**
	 * 延迟处理解析结果的Handler
	 */
	@NBSInstrumented
	public class CommandHandler extends Handler {
		/**
		 * patch redirect field
		 * isSupport it if redirect is enable
		 */
		public static ChangeQuickRedirect changeQuickRedirect;

		public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

		public CommandHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			/**
			 * patch redirect method
			 * isSupport it if redirect is enable
			 */
			if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 94391, new Class[]{Message.class}, Void.TYPE).isSupported) {
				return;
			}
			NBSRunnableInstrumentation.preRunMethod(this);
			super.handleMessage(msg);
			// Only DecodeThirdPartResultVo messages are acted on, and statuses other than "0" and
			// "1" are ignored here.
			if (msg != null && msg.obj instanceof DecodeThirdPartResultVo) {
				DecodeThirdPartResultVo resultVo = (DecodeThirdPartResultVo) msg.obj;
				if ("1".equals(resultVo.getStatus())) {
					// Resends through sendAnalyzeRequest, so the count limit, the activity check
					// and the analysisId rule in shouldSendRequest all apply again.
					sendAnalyzeRequest(resultVo.getCommandStr(), resultVo.getAnalysisId(), resultVo.getQueryCount() + 1);
				} else if ("0".equals(resultVo.getStatus())) {
					// Reached for the 500 ms delay set up for DoPushAndWebStartActivity.
					showDecodeResultPopup(MagicalCommandHelper.this, resultVo);
				}
			}
			NBSRunnableInstrumentation.sufRunMethod(this);
		}
	}
}
