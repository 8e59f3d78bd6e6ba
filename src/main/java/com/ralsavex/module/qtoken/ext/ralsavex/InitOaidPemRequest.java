/*
 * Runs as a main-process boot component that registers a handler with MsaPemHelper, which fetches
 * a certificate from the server whenever checkPem is called with a version. The request is
 * enqueued through a callback that checks the response for a non-empty version and content. The
 * content is then Base64-decoded and filtered on an I/O thread. The decoded text and the
 * response's version go to savePem on the Android main thread. Every method first consults
 * PatchProxy.proxy with its own numeric id and skips its body when the call is reported as
 * supported, and typed call overloads sit behind Object overloads that cast and forward, bracketed
 * by NBSRunnableInstrumentation calls.
 */
package com.ralsavex.module.qtoken.ext.ralsavex;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.core.boot.BootProcess;
import com.ralsavex.module.core.boot.IBoot;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.module.qtoken.MsaPemHelper;

import app.boot2.ModuleConfig;
import app.boot.annotation.BootComponent;
import network.callback.NetworkHolder;
import app.log.ZLog;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Registered as a boot task for the main process only, with the name string as its label.
 */
@BootComponent(name = "OAID SDK 证书更新任务", process = BootProcess.MAIN)
public class InitOaidPemRequest implements IBoot {
    /**
     * Redirect handle passed to every PatchProxy.proxy call in this class; each anonymous class
     * below declares its own, so they are consulted independently.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void execute(@NonNull ModuleConfig unused) {
        // When PatchProxy reports the call as supported, registration is skipped entirely and
        // MsaPemHelper never receives a PemRequest.
        if (PatchProxy.proxy(new Object[]{unused}, this, changeQuickRedirect, false, 69106, new Class[]{ModuleConfig.class}, Void.TYPE).isSupported) {
            return;
        }
        // MsaPemHelper decides when checkPem is invoked; this method only hands it the handler.
        MsaPemHelper.init(new MsaPemHelper.PemRequest() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void checkPem(String certVersion) {
                if (PatchProxy.proxy(new Object[]{certVersion}, this, changeQuickRedirect, false, 69107, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A service proxy is created from the shared client on each check, and the
                // requested version goes out as the certVersion query parameter; the call is
                // enqueued, so results arrive in the callback rather than here.
                NetworkHolder.client.createService(HttpRequest.class).checkPem(certVersion).enqueue(new ZZCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void onSuccess(@Nullable PemResponse pemResponse) {
                        // Any missing or empty field aborts with nothing saved; for example a
                        // response with certVersion "3" but certContent "" returns here, as does a
                        // null body.
                        if (PatchProxy.proxy(new Object[]{pemResponse}, this, changeQuickRedirect, false, 69109, new Class[]{PemResponse.class}, Void.TYPE).isSupported || pemResponse == null || pemResponse.certVersion == null || pemResponse.certVersion.isEmpty() || pemResponse.certContent == null || pemResponse.certContent.isEmpty()) {
                            return;
                        }
                        // Base64-decodes the certificate content
                        Func1 decodeFunc = new Func1() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public Object call(Object obj) {
                                // Object overload used by the Rx operator: a supported patch
                                // result is returned as is, otherwise the value is cast to String
                                // and decoded by the typed overload.
                                PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 69118, new Class[]{Object.class}, Object.class);
                                if (result.isSupported) {
                                    return result.result;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                String decoded = call((String) obj);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                                return decoded;
                            }

                            public String call(String str) {
                                PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 69117, new Class[]{String.class}, String.class);
                                if (result.isSupported) {
                                    return (String) result.result;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                // Flag 0 is Base64.DEFAULT, and the bytes become a String in the
                                // platform default charset, so "YWJj" gives "abc"; malformed input
                                // makes decode throw IllegalArgumentException, which map turns
                                // into an error routed to the second Action1.
                                String decoded = new String(Base64.decode(str, 0));
                                NBSRunnableInstrumentation.sufRunMethod(this);
                                return decoded;
                            }
                        };
                        // Lets through only non-empty content that is not the literal "null"
                        Func1 notEmptyFunc = new Func1() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public Object call(Object obj) {
                                PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 69116, new Class[]{Object.class}, Object.class);
                                if (result.isSupported) {
                                    return result.result;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                Boolean valid = call((String) obj);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                                return valid;
                            }

                            public Boolean call(String str) {
                                boolean valid = false;
                                PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 69115, new Class[]{String.class}, Boolean.class);
                                if (result.isSupported) {
                                    return (Boolean) result.result;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                // Decoded text that is null, empty or exactly "null" yields false,
                                // so filter drops it and neither subscriber action runs, meaning
                                // nothing is saved and nothing is logged.
                                if (str != null && !str.isEmpty() && !"null".equals(str)) {
                                    valid = true;
                                }
                                NBSRunnableInstrumentation.sufRunMethod(this);
                                return Boolean.valueOf(valid);
                            }
                        };
                        // just emits on the calling thread, but the first observeOn moves decoding
                        // and filtering onto the io scheduler and the second moves the surviving
                        // value onto the main thread, so savePem runs on the main thread.
                        Observable.just(pemResponse.certContent).observeOn(Schedulers.io()).map(decodeFunc).filter(notEmptyFunc).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void call(Object obj) {
                                if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 69112, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                call((String) obj);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }

                            public void call(String str) {
                                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 69111, new Class[]{String.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                // Pairs the decoded text with the version reported in the server
                                // response, captured from the enclosing onSuccess parameter, not
                                // with the version that was requested.
                                savePem(pemResponse.certVersion, str);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        }, new Action1() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void call(Object obj) {
                                if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 69114, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                call((Throwable) obj);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }

                            public void call(Throwable throwable) {
                                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 69113, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                // Decode failures and any other exception from the chain end up
                                // here and are logged and otherwise dropped.
                                ZLog.traceError("MsaPemHelper getoaidcert exception", throwable);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(@Nullable Object obj) {
                        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 69110, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Because the callback type is raw, this Object overload is the overriding
                        // onSuccess; it casts and forwards to the typed overload, which holds the
                        // checks, and a body of another type would throw ClassCastException here.
                        onSuccess((PemResponse) obj);
                    }

                    // Server-reported failures and transport errors both fall through with empty
                    // bodies, so nothing is saved or logged on either path.
                    @Override
                    public void onFail(int code, @Nullable String message) {
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                    }
                });
            }
        });
    }
}
