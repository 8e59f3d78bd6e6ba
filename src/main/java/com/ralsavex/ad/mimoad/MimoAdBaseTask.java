/*
 * Loads one native ad through the Mimo SDK's NativeAd and reports the outcome to an
 * AdLoadListener. loadAd stores the listener and starts the load with this object as the SDK
 * callback. onAdLoadSuccess and onAdLoadFailed then hop through RxJava to the Android main thread
 * and call whichever listener adListener holds at that moment. bindAdView registers a view with
 * the same NativeAd instance that loaded the ad.
 */
package com.ralsavex.ad.mimoad;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.NativeAdData;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.util.LegoUtils2;
import app.apm.log.ApmLog;


import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

import app.util.text.StringUtils2;

public class MimoAdBaseTask implements NativeAd.NativeAdLoadListener {
    /**
     * Each PatchProxy.proxy call here consults this hook, and each anonymous class below declares
     * its own hook used the same way; when a replacement reports isSupported, the method returns
     * at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final NativeAd nativeAd = new NativeAd();

    /**
     * Set at the start of loadAd and never cleared in this class, so it stays true even when the
     * load throws.
     */
    public boolean loadStarted = false;

    /**
     * Each loadAd call overwrites this; the callbacks read it when they deliver, not when the load
     * starts.
     */
    public AdLoadListener adListener;

    public interface AdLoadListener{
        void loadSuccess(NativeAdData nativeAdData);
        /**
         * errorCode is the SDK's code, or 1 when starting the load threw.
         */
        void loadFail(int errorCode,String errorMsg);
    }

    public void loadAd(String positionId,AdLoadListener adLoadListener){
        if(PatchProxy.proxy(new Object[]{positionId,adLoadListener},this,changeQuickRedirect,false,35257,new Class[]{String.class,AdLoadListener.class},Void.TYPE).isSupported){
            return;
        }
        loadStarted = true;
        this.adListener = adLoadListener;
        // An exception from starting the load is logged and reported with code 1 right away on the
        // caller's thread, not through the main-thread path the SDK callbacks use.
        try {
            LegoUtils2.sendTraceWithParam("mimosdk", "startload", "positionId", positionId);
            nativeAd.load(positionId,this);
        }catch (Exception ex){
            ApmLog.logErrorArgs("mimosdk","loadException","errMsg",ex.getMessage());
            // Read into a local so the null check and the call use the same reference.
            AdLoadListener listener = adListener;
            if(listener!=null){
                listener.loadFail(1,"请求异常");
            }
        }
    }

    public void bindAdView(View adView,NativeAd.NativeAdInteractionListener nativeAdInteractionListener){
        if(PatchProxy.proxy(new Object[]{adView,nativeAdInteractionListener},this,changeQuickRedirect,false,35258,new Class[]{View.class,NativeAd.NativeAdInteractionListener.class},Void.TYPE).isSupported){
            return;
        }
        nativeAd.registerAdView(adView,nativeAdInteractionListener);
    }

    @Override
    public void onAdLoadSuccess(NativeAdData nativeAdData) {
        if(PatchProxy.proxy(new Object[]{nativeAdData},this,changeQuickRedirect,false,35259,new Class[]{NativeAdData.class},Void.TYPE).isSupported){
            return;
        }
        LegoUtils2.sendPageTrace("mimosdk", "loadSuccess");
        rx.plugins.RxJavaObservableExecutionHook observableHook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
        // A single-value observable emits the SDK's ad data once.
        Observable observable = ScalarSynchronousObservable.create(nativeAdData);
        // Passes only non-null ad data on to the listener
        Func1 notNullFilter = new Func1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object call(Object value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value},this,changeQuickRedirect,false,35265,new Class[]{Object.class},Object.class);
                if(result.isSupported){
                    return result.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                NativeAdData adData = (NativeAdData) value;
                PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{adData},this,changeQuickRedirect,false,35264,new Class[]{NativeAdData.class},Boolean.class);
                Boolean isValid;
                if(typedResult.isSupported){
                    isValid = (Boolean) typedResult.result;
                }else{
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // Null ad data is dropped here, so a null result reaches neither loadSuccess
                    // nor loadFail.
                    isValid = adData != null;
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return isValid;
            }
        };
        // The filter runs on an io thread and the listener on the main thread, so loadSuccess is
        // always posted to the main thread, whatever thread the SDK calls back on.
        observable.filter(notNullFilter)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Object value) {
                        if(PatchProxy.proxy(new Object[]{value},this,changeQuickRedirect,false,35263,new Class[]{Object.class},Void.TYPE).isSupported){
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        NativeAdData adData = (NativeAdData) value;
                        // This is an inner hook for the typed step; unless it is replaced, the
                        // current listener receives the ad data.
                        if(!PatchProxy.proxy(new Object[]{adData},this,changeQuickRedirect,false,35262,new Class[]{NativeAdData.class},Void.TYPE).isSupported){
                            NBSRunnableInstrumentation.preRunMethod(this);
                            AdLoadListener listener = adListener;
                            if(listener!=null){
                                listener.loadSuccess(adData);
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
    }

    @Override
    public void onAdLoadFailed(int errorCode, String errorMsg) {
        if(PatchProxy.proxy(new Object[]{errorCode,errorMsg},this,changeQuickRedirect,false,35260,new Class[]{int.class,String.class},Void.TYPE).isSupported){
            return;
        }
        // Builds the code argument from errorCode for the error log, alongside the SDK's message.
        String args = StringUtils2.concatIntAndString(errorCode, "");
        ApmLog.logErrorArgs("mimosdk","loadError","code",args,"msg",errorMsg);
        rx.plugins.RxJavaObservableExecutionHook observableHook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
        // The emitted value only triggers the hop to the main thread; the subscriber takes
        // errorCode and errorMsg from this method's parameters.
        ScalarSynchronousObservable.create("")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Object value) {
                        if(PatchProxy.proxy(new Object[]{value},this,changeQuickRedirect,false,35267,new Class[]{Object.class},Void.TYPE).isSupported){
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        if(!PatchProxy.proxy(new Object[]{(String) value},this,changeQuickRedirect,false,35266,new Class[]{String.class},Void.TYPE).isSupported){
                            NBSRunnableInstrumentation.preRunMethod(this);
                            AdLoadListener listener = adListener;
                            if(listener!=null){
                                listener.loadFail(errorCode,errorMsg);
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
    }
}
