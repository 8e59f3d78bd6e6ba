/*
 * Blocks or unblocks another user, chosen by the type field of a KeywordSearch event whose keyword
 * carries the uid to act on. The background handler starts the task and dispatches to one of two
 * request methods. Each method builds its request through HttpRequestBuilder, sends it with the
 * event's cancellable, and wraps its callback in a caller specific to that request. Every callback
 * writes resultCode (1 success, -2 error, -1 fail) and either data or an error message to the
 * event, calls back to the main thread and ends the task. Each method and callback first asks
 * PatchProxy whether to run in its place.
 */
package com.dortefen.ralsavex.module.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.BlockUserResp;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.event.myself.KeywordSearch;
import app.event2.EventTask;
import im.chat.request.BlockUserNotifyCaller;
import im.chat.request.BlockUserRequest;
import im.chat.request.UnblockCallbackWrapper;
import im.chat.request.CancelBlockUserRequest;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;

/**
 * Description:
 * 拉黑与取消拉黑
 */
public class BlockUserModule extends EventTask {

    /**
     * 拉黑
     */
    public static final int BLOCK = 1;
    /**
     * 取消拉黑
     */
    public static final int UNBLOCK = 2;
    /**
     * Shared by every PatchProxy guard in this class; each guard passes it together with its own
     * fixed number and its argument types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(KeywordSearch event) {
        // When PatchProxy reports isSupported, the handler returns at once, before startExecute,
        // so no request is sent.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25426, new Class[]{KeywordSearch.class}, Void.TYPE).isSupported) {
            return;
        }
        startExecute(event);
        // Types other than BLOCK and UNBLOCK fall to the default branch, which sends no request
        // and makes no callback.
        switch (event.type) {
            case BLOCK:
                blockUserHttp(event);
                break;
            case UNBLOCK:
                unblockUserHttp(event);
                break;
            default:
                break;
        }

    }

    /**
     * 拉黑的网络请求
     */
    private void blockUserHttp(KeywordSearch event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25427, new Class[]{KeywordSearch.class}, Void.TYPE).isSupported) {
            return;
        }

        HttpRequestBuilder builder = HttpRequestBuilder.create();
        // The event's keyword is used as the uid to block.
        BlockUserRequest request = builder.createDefiner(BlockUserRequest.class).setBlockUid(event.keyword);
        request.send(event.getCancellable(), new BlockUserNotifyCaller(request, new IReqWithEntityCaller<BlockUserResp>() {
            @Override
            public void onSuccess(BlockUserResp entity, RequestTask task) {
                // As with the method guards, a supported PatchProxy call returns here before the
                // event is touched.
                if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 25435, new Class[]{BlockUserResp.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Success sets resultCode 1 and puts a fixed text in data for the main thread to
                // show.
                event.resultCode = 1;
                event.data = "屏蔽成功";
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 25437, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A request error clears data so no stale text from an earlier run reaches the
                // main thread, and marks the result -2.
                event.data = null;
                event.resultCode = -2;
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 25436, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed reply passes the raw response body on as the error message and sets -1;
                // unlike onError, data is left as it was.
                event.setErrMsg(response.rawData);
                event.resultCode = -1;
                event.callBackToMainThread();
                endExecute();
            }
        }));
    }

    /**
     * 取消拉黑的网络请求
     */
    private void unblockUserHttp(KeywordSearch event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25428, new Class[]{KeywordSearch.class}, Void.TYPE).isSupported) {
            return;
        }
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        // Works like blocking; only the request type and the callback wrapper differ, and the
        // keyword again carries the uid.
        CancelBlockUserRequest request = builder.createDefiner(CancelBlockUserRequest.class).setBlockUid(event.keyword);
        request.send(event.getCancellable(), new UnblockCallbackWrapper(request, new IReqWithEntityCaller<BlockUserResp>() {
            @Override
            public void onSuccess(BlockUserResp entity, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 25439, new Class[]{BlockUserResp.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Mirrors the block callbacks: 1 with a fixed text on success, -2 with null data
                // on error, and -1 with the raw reply as error message on fail.
                event.resultCode = 1;
                event.data = "取消屏蔽成功";
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 25441, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                event.data = null;
                event.resultCode = -2;
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 25440, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                event.setErrMsg(response.rawData);
                event.resultCode = -1;
                event.callBackToMainThread();
                endExecute();
            }
        }));
    }
}
