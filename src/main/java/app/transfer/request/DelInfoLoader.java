/*
 * Sends a delete request for one info item and reports the outcome back on the same DeleteInfo
 * event. onEventBackgroundThread calls startExecute, builds two string parameters and queues a
 * request typed to RespDelInfo on the event's own queue. The anonymous response takes one of three
 * paths: error (resultCode -2), fail (-1) or success (1). Each path sets data and resultCode,
 * calls callBackToMainThread, then ends execution through a static helper. On success it also
 * posts a TextTagVo through EventProxy. showDelInfoPrompt is a separate static helper that takes
 * the returned RespDelInfo and shows either a dialog or a toast before running a continuation.
 */
package app.transfer.request;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.vo.info.RespDelInfo;

import app.event2.EventProxy;
import app.event2.EventTask;
import app.event.myself.DeleteInfo;
import common.TextTagVo;
import app.util.AppHelper;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.util.HashMap;

public class DelInfoLoader extends EventTask {
    /**
     * Hotfix hook: every method first asks PatchProxy, and when the result reports isSupported the
     * method returns at once so its own body is skipped; the same pattern repeats in each class
     * and callback below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * startExecute is called before the request is queued; each of the three callback paths ends
     * with exactly one endExecute through a static helper, so whichever callback fires closes this
     * execution once.
     */
    public void onEventBackgroundThread(final DeleteInfo deleteInfo) {
        if (PatchProxy.proxy(new Object[]{deleteInfo}, this, changeQuickRedirect, false, 25626, new Class[]{DeleteInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        startExecute(deleteInfo);
        // Both values are sent as text: deletedAt goes as infoId and deleteStatus as identity, so
        // a deleteStatus of 2 is sent as "2".
        HashMap hashMap = new HashMap();
        hashMap.put("infoId", String.valueOf(deleteInfo.deletedAt));
        hashMap.put("identity", String.valueOf(deleteInfo.deleteStatus));
        // The request goes on the queue carried by the event, and the response is built with
        // RespDelInfo.class, which onSuccess casts back to.
        deleteInfo.getRequestQueue().add(ZZStringRequest.getRequest("https://api.market.example/transfer/" + "delInfo", hashMap, new ZZStringResponse(RespDelInfo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.dortefen.ralsavex.framework.network.request.ZZStringResponse
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25633, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Network-level error: data is cleared, a fixed resource message is used instead
                // of anything from the server, and resultCode becomes -2, all before
                // callBackToMainThread so listeners see the final values.
                DeleteInfo deleteInfo2 = deleteInfo;
                deleteInfo2.data = null;
                deleteInfo2.setErrMsg(AppHelper.getString4(R.string.anu));
                DeleteInfo deleteInfo3 = deleteInfo;
                deleteInfo3.resultCode = -2;
                deleteInfo3.callBackToMainThread();
                DelInfoLoader.endOnError(DelInfoLoader.this);
            }

            @Override // com.dortefen.ralsavex.framework.network.request.ZZStringResponse
            public void onFail(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 25632, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Server-side failure: data is cleared, resultCode becomes -1 and the message
                // comes from this response's getErrMsg(), then the main thread is called back and
                // execution ends.
                DeleteInfo deleteInfo2 = deleteInfo;
                deleteInfo2.data = null;
                deleteInfo2.resultCode = -1;
                deleteInfo2.setErrMsg(getErrMsg());
                deleteInfo.callBackToMainThread();
                DelInfoLoader.endOnFail(DelInfoLoader.this);
            }

            @Override // com.dortefen.ralsavex.framework.network.request.ZZStringResponse
            public void onSuccess(Object response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 25634, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Hands off to the typed handler by casting to the class given to the response's
                // constructor.
                handleSuccess((RespDelInfo) response);
            }

            // Typed success handler: reports the result and posts a tag event for the deleted info.
            public void handleSuccess(RespDelInfo respDelInfo) {
                if (PatchProxy.proxy(new Object[]{respDelInfo}, this, changeQuickRedirect, false, 25631, new Class[]{RespDelInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The result is stored and callBackToMainThread is issued before the tag event is
                // built and posted.
                DeleteInfo deleteInfo2 = deleteInfo;
                deleteInfo2.data = respDelInfo;
                deleteInfo2.resultCode = 1;
                deleteInfo2.callBackToMainThread();
                TextTagVo textTagVo = new TextTagVo();
                textTagVo.text = String.valueOf(deleteInfo.deletedAt);
                // Maps deleteStatus to a tag type: 0 gives 2, 1 gives 3, 2 gives 4, and any other
                // value leaves type as TextTagVo initialises it; for example deleteStatus 1 with
                // deletedAt 57 posts a tag with text "57" and type 3.
                int i = deleteInfo.deleteStatus;
                if (i == 0) {
                    textTagVo.type = 2;
                } else if (i == 1) {
                    textTagVo.type = 3;
                } else if (i == 2) {
                    textTagVo.type = 4;
                }
                EventProxy.post(textTagVo);
                // Execution ends only after the tag event has been posted.
                DelInfoLoader.endOnSuccess(DelInfoLoader.this);
            }
        }, deleteInfo.getRequestQueue(), null));
    }

    // Patchable entry points used by the response callbacks to end execution.
    static void endOnSuccess(DelInfoLoader delInfoLoader) {
        // The three end helpers have the same body and differ only in the arguments they pass to
        // PatchProxy; each calls endExecute on the given loader.
        if (PatchProxy.proxy(new Object[]{delInfoLoader}, null, changeQuickRedirect, true, 25628, new Class[]{DelInfoLoader.class}, Void.TYPE).isSupported) {
            return;
        }
        delInfoLoader.endExecute();
    }

    /**
     * Reached from onFail after resultCode -1 has been set and the main-thread callback issued.
     */
    static void endOnFail(DelInfoLoader delInfoLoader) {
        if (PatchProxy.proxy(new Object[]{delInfoLoader}, null, changeQuickRedirect, true, 25629, new Class[]{DelInfoLoader.class}, Void.TYPE).isSupported) {
            return;
        }
        delInfoLoader.endExecute();
    }

    /**
     * Reached from onError after resultCode -2 has been set and the main-thread callback issued.
     */
    static void endOnError(DelInfoLoader delInfoLoader) {
        if (PatchProxy.proxy(new Object[]{delInfoLoader}, null, changeQuickRedirect, true, 25630, new Class[]{DelInfoLoader.class}, Void.TYPE).isSupported) {
            return;
        }
        delInfoLoader.endExecute();
    }

    /**
     * Chooses between a dialog and a toast from the delete response and decides when the runnable
     * runs. A null respDelInfo returns at once with nothing shown and the runnable not run,
     * because its check is folded into the patch condition.
     */
    public static void showDelInfoPrompt(FragmentActivity fragmentActivity, RespDelInfo respDelInfo, final Runnable runnable) {
        String str;
        if (PatchProxy.proxy(new Object[]{fragmentActivity, respDelInfo, runnable}, null, changeQuickRedirect, true, 25627, new Class[]{FragmentActivity.class, RespDelInfo.class, Runnable.class}, Void.TYPE).isSupported || respDelInfo == null) {
            return;
        }
        // Dialog path: the runnable runs only from the dialog callback. A null activity returns
        // here without showing anything or running the runnable.
        if (respDelInfo.hasWindowPop()) {
            if (fragmentActivity == null) {
                return;
            }
            DialogLauncher launcher = DialogLauncher.create();
            // The token string names the dialog style to launch. The arguments carry windowPop's
            // title and content and a one-element button list built from windowPop.bottom.
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder argsBuilder = new ArgsBuilder();
            RespDelInfo.WindowPop windowPop = respDelInfo.windowPop;
            argsBuilder.title = windowPop.title;
            argsBuilder.message = windowPop.content;
            argsBuilder.items = new String[]{windowPop.bottom};
            launcher.params = argsBuilder;
            DialogConfig dialogConfig = new DialogConfig();
            // Touching outside does not dismiss the dialog, and no mask is shown behind it.
            dialogConfig.canceledOnTouch = false;
            dialogConfig.showMask = false;
            dialogConfig.type = 0;
            launcher.config = dialogConfig;
            launcher.callback = new DialogCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void callback(DialogResult dialogResult) {
                    // Only a dialog result code of 1001 with a non-null runnable leads to
                    // runnable.run(); every other result does nothing.
                    if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 25635, new Class[]{DialogResult.class}, Void.TYPE).isSupported || dialogResult.code != 1001 || runnable == null) {
                        return;
                    }
                    runnable.run();
                }
            };
            launcher.show(fragmentActivity.getSupportFragmentManager());
            return;
        }
        // Toast path: desc is shown unless it is null or empty, in which case a fixed resource
        // string is used instead, so a desc of "" falls back to that text.
        if (TextUtils.isEmpty(respDelInfo.desc)) {
            str = AppHelper.getString4(R.string.abx);
        } else {
            str = respDelInfo.desc;
        }
        Toaster.makeWithStyle(str, ToastStyle.DEFAULT).show();
        // The runnable runs right after show() is called, without waiting for the toast to
        // disappear.
        if (runnable != null) {
            runnable.run();
        }
    }
}
