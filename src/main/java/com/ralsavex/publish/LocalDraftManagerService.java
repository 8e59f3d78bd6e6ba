/*
 * Runs an upload pass for a locally stored goods draft each time the service is started. It checks
 * login state first, and only a true result continues. The draft stored under "publishGoodNoLogin"
 * is then read and parsed on an io thread and handed on the main thread to saveDraft, which sends
 * it with UpsertDraftRequest. The outcome is traced through PublishTracker, and only success
 * deletes the stored key, also on an io thread. Errors while reading, parsing or deleting are
 * swallowed by empty handlers. Every method, including those in the anonymous classes, first asks
 * PatchProxy through changeQuickRedirect whether a replacement result exists.
 */
package com.ralsavex.publish;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.request.UpsertDraftRequest;
import com.ralsavex.publish.utils.PublishTracker;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.vo.GoodsVo;
import com.ralsavex.storagelibrary.store.AppInfoStore;
import com.ralsavex.util.common.AppUtils;
import com.ralsavex.util.interf.CompleteCallback;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.Observable;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

/**
 * Holds no instance state, so each start command triggers its own login check and upload pass.
 * Concurrent starts may read and send the same draft twice.
 */
public class LocalDraftManagerService extends Service {
    /**
     * The anonymous classes below declare no field of this name, so their PatchProxy calls also
     * read this static field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only does work through start commands.
        return null;
    }

    @Override
    public void onCreate() {
        // When a replacement is supported, super.onCreate is skipped as well.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47766, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // flags and startId are boxed for the proxy. A supported replacement returns its own start
        // mode and skips the login check entirely.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{intent, new Integer(flags), new Integer(startId)}, this, changeQuickRedirect, false, 47767, new Class[]{Intent.class, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // onStartCommand does not use the callback's result; it always returns Service's default
        // start mode via super.
        PublishUtils.checkLoginState(new CompleteCallback() {
            @Override
            public void onComplete(Object data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 47772, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The callback data is treated as a Boolean login flag: true starts the upload
                // pass, and false does nothing.
                handleLoginState((Boolean) data);

            }

            public void handleLoginState(Boolean data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 47771, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (data) {
                    // The emitted value is the storage key. The map below receives it under the
                    // name goodsJson, but it is a key, not JSON.
                    Observable.just("publishGoodNoLogin")
                            .observeOn(rx.schedulers.Schedulers.io())
                            .map(new Func1<String, GoodsVo>() {
                                @Override
                                public GoodsVo call(String goodsJson) {
                                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{goodsJson}, this, changeQuickRedirect, false, 47777, new Class[]{Object.class}, Object.class);
                                    if (proxyResult.isSupported) {
                                        return (GoodsVo) proxyResult.result;
                                    }
                                    return getDraftGoods(goodsJson);
                                }

                                public GoodsVo getDraftGoods(String goodsJson) {
                                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{goodsJson}, this, changeQuickRedirect, false, 47776, new Class[]{String.class}, GoodsVo.class);
                                    if (proxyResult.isSupported) {
                                        return (GoodsVo) proxyResult.result;
                                    }

                                    // Reads the value under that key and parses it. The stored copy
                                    // stays until the upload succeeds.
                                    String localDraft = AppInfoStore.getInstance().queryValue(goodsJson);
                                    // If this yields null, saveDraft's null check ends the pass
                                    // without a request.
                                    return AppUtils.getJsonUtils().fromJson(localDraft, GoodsVo.class);
                                }
                            })
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new Action1<GoodsVo>() {
                                @Override
                                public void call(GoodsVo goodsVo) {
                                    if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 47774, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    saveFetchedDraft(goodsVo);
                                }

                                public void saveFetchedDraft(GoodsVo goodsVo) {
                                    if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 47773, new Class[]{GoodsVo.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // Delegates to the outer saveDraft, so network handling stays
                                    // in one place.
                                    saveDraft(goodsVo);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 47775, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    onError(throwable);
                                }

                                // Left empty, so failures are dropped silently; the stored draft
                                // is not touched and is read again on the next start.
                                public void onError(Throwable throwable) {

                                }
                            });
                }
            }
        });
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Sends the draft to the server and, through the callbacks, traces the outcome and deletes the
     * local copy on success.
     */
    private void saveDraft(GoodsVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 47768, new Class[]{GoodsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A missing or unparsable draft ends here, so no request is sent.
        if (goodsVo == null) {
            return;
        }

        // All three callbacks funnel into trackSaveResult, so every outcome is traced exactly
        // once.
        RequestBuilder.getInstance().createRequest(UpsertDraftRequest.class).setGoods(goodsVo, null).send(null, new IReqWithEntityCaller<GoodsVo>() {
            @Override
            public void onSuccess(GoodsVo returnObj, RequestTask reqInfo) {
                if (PatchProxy.proxy(new Object[]{returnObj, reqInfo}, this, changeQuickRedirect, false, 47782, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleSuccess(returnObj, reqInfo);
            }

            public void handleSuccess(GoodsVo returnObj, RequestTask reqInfo) {
                if (PatchProxy.proxy(new Object[]{returnObj, reqInfo}, this, changeQuickRedirect, false, 47778, new Class[]{GoodsVo.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The returned GoodsVo is ignored; only the fact that the request succeeded
                // matters.
                trackSaveResult(true);
            }

            @Override
            public void onFail(HttpResponse2 errFail, RequestTask reqInfo) {
                if (PatchProxy.proxy(new Object[]{errFail, reqInfo}, this, changeQuickRedirect, false, 47779, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A server-side failure counts the same as a transport error: it is traced as
                // failure and the local draft is kept.
                trackSaveResult(false);
            }

            @Override
            public void onError(ReqError reqError, RequestTask reqInfo) {
                if (PatchProxy.proxy(new Object[]{reqError, reqInfo}, this, changeQuickRedirect, false, 47780, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Like onFail, this traces failure and leaves the stored draft for a later start.
                trackSaveResult(false);
            }

            // Records "saveDraft" or "saveDraftFailure" with the pair "location" and "1". On
            // success it also starts deleting the local key.
            private void trackSaveResult(boolean success) {
                if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47781, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The local key is removed only after success, so a failed upload can be
                // retried from this copy.
                PublishTracker.trace(success ? "saveDraft" : "saveDraftFailure", "location", "1");
                if (!success) {
                    return;
                }

                // The emitted empty string only triggers the chain; clearDraft ignores its value.
                Observable.just("")
                        .observeOn(rx.schedulers.Schedulers.io())
                        .map(new Func1<String, Boolean>() {
                            @Override
                            public Boolean call(String empty) {
                                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{empty}, this, changeQuickRedirect, false, 47786, new Class[]{Object.class}, Object.class);
                                if (proxyResult.isSupported) {
                                    return (Boolean) proxyResult.result;
                                }
                                return clearDraft(empty);
                            }

                            public Boolean clearDraft(String empty) {
                                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{empty}, this, changeQuickRedirect, false, 47785, new Class[]{String.class}, Boolean.class);
                                if (proxyResult.isSupported) {
                                    return (Boolean) proxyResult.result;
                                }
                                // Removes the stored draft once it has been uploaded.
                                AppInfoStore.getInstance().deleteAppInfo("publishGoodNoLogin");
                                // Always reports true; a failed delete surfaces only as an
                                // exception to the error action.
                                return true;
                            }
                        })
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (PatchProxy.proxy(new Object[]{aBoolean}, this, changeQuickRedirect, false, 47783, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                onCleared(aBoolean);
                            }

                            // A no-op; nothing waits for the delete to finish.
                            public void onCleared(Boolean aBoolean) {

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 47784, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                onError(throwable);
                            }

                            public void onError(Throwable throwable) {

                            }
                        });
            }
        });
    }

    @Override
    public void onDestroy() {
        // When a replacement is supported, super.onDestroy is skipped as well.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47769, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
    }
}
