/*
 * Turns a note into share text and copies it to the clipboard. The handler returns unless the task
 * is free, starts execution, and sends a GET to the share endpoint with the note as a long URL.
 * Success copies the returned share wording, while error and fail copy the original note. Each
 * path then calls finish with the same event.
 */
package app.task.network;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.ralsavex.base.share.vo.ShareLinkContentVo;

import app.event.NoteVo;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.UrlUtil;

import java.util.HashMap;
import java.util.Map;

public class ShareLinkTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fixed endpoint used for every request; getParams supplies its only query parameter.
     */
    public static final String shareUrl = "https://app.market.example/mx/transfer/" + "getmsharecommon";

    public void onEventBackgroundThread(final NoteVo noteVo) {
        if (PatchProxy.proxy(new Object[]{noteVo}, this, changeQuickRedirect, false, 24784, new Class[]{NoteVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the task is busy, the event is dropped without finish.
        if (!isFree) {
            return;
        }
        startExecute(noteVo);
        RequestQueue queue = noteVo.getRequestQueue();
        // Falls back to a new queue on the application context when the event carries none.
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        queue.add(ZZStringRequest.getRequest(Request.Method.GET, shareUrl, getParams(noteVo),
                new ZZStringResponse<ShareLinkContentVo>(ShareLinkContentVo.class) {
                    @Override
                    public void onError(VolleyError error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24791, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Error and fail still copy something: the unshortened note text.
                        TextSpanUtils.copyToClipboard(noteVo.note);
                        finish(noteVo);
                    }

                    @Override
                    public void onFail(String desc) {
                        if (PatchProxy.proxy(new Object[]{desc}, this, changeQuickRedirect, false, 24790, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        TextSpanUtils.copyToClipboard(noteVo.note);
                        finish(noteVo);
                    }

                    @Override
                    public void onSuccess(ShareLinkContentVo shareLinkContentVo) {
                        if (PatchProxy.proxy(new Object[]{shareLinkContentVo}, this, changeQuickRedirect, false, 24789, new Class[]{ShareLinkContentVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        String result = noteVo.note;
                        // A null body keeps the original note as the copied text.
                        if (null != shareLinkContentVo) {
                            result = shareLinkContentVo.getShareWording();
                        }
                        TextSpanUtils.copyToClipboard(result);
                        finish(noteVo);
                    }
                }, queue, null));
    }

    /**
     * Builds the query map from the note. A null or empty note yields an empty map, so the request
     * goes out without longurl.
     */
    private Map getParams(NoteVo noteVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{noteVo}, this, changeQuickRedirect, false, 24785, new Class[]{NoteVo.class}, Map.class);
        if (proxyResult.isSupported) {
            return (Map) proxyResult.result;
        }
        Map<String, String> params = new HashMap<>();
        String longUrl = noteVo.note;
        if (!TextUtils.isEmpty(longUrl)) {
            // The test is a plain substring match, so "zzfrom" appearing anywhere in the note,
            // even inside another parameter's value, stops the tag from being added.
            if (!longUrl.contains("zzfrom")) {
                // For a note without it, zzfrom=LinkCopy is appended through UrlUtil before the
                // note is sent.
                longUrl = UrlUtil.appendParam(longUrl, "zzfrom=LinkCopy");
            }
            params.put("longurl", longUrl);
        }
        return params;
    }

}
