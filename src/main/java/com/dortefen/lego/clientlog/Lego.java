/*
 * Wraps a shared log-reporting client behind a process-wide singleton. init copies a LegoConfig
 * into a client builder and fills in defaults for blank values. It then either builds the
 * reporter's client or applies the builder to the client already there. The other instance methods
 * and the static getters all reach that client through SecondaryLegoReporter.INSTANCE, so before
 * init they do nothing or return empty values rather than queue anything. Most steps run only when
 * the surrounding PatchProxy.proxy call reports isSupported as false. The Lego object itself holds
 * only the last listener passed in.
 */
package com.dortefen.lego.clientlog;

import android.content.Context;

import com.meituan.robust.PatchProxy;
import com.dortefen.lego.logger.Logger;
import com.ralsavex.module.lego.logic.core.LegoClient;
import com.ralsavex.module.lego.logic.interfaces.ILegoLogInterceptor;
import com.ralsavex.module.lego.logic.interfaces.ILegoParamChangeListener;
import com.ralsavex.module.lego.logic.utils.LegoTransfer4ApmHelper;

import i.p0.m0.lego.client.LegoClientBuilder;
import i.p0.m0.lego.client.LegoReporter;
import i.p0.m0.lego.client.SecondaryLegoReporter;
import app.util.text.StringUtils2;

import kotlin.text.StringsKt;

@Deprecated
public class Lego {
    public static volatile Lego instance;
    public ParamsChangedListener paramsChangedListener;

    /**
     * Double-checked locking: the volatile field lets the second null check, made under the class
     * lock, see a fully built object, so at most one Lego is created even when threads race.
     */
    public static Lego getInstance() {
        if (instance == null) {
            synchronized (Lego.class) {
                if (instance == null) {
                    instance = new Lego();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the pair under the client's commonTraceLock, logs it, then tells every registered
     * listener outside the lock. A null or empty key is ignored, a null value is stored and passed
     * on as "" (for example, ("city", null) gives city=""), and a repeated key replaces its
     * earlier value. Before init the client is null and the pair is dropped, not kept for later.
     */
    public void appendCommonParam(String key, String value) {
        LegoReporter reporter = SecondaryLegoReporter.INSTANCE;
        if (!PatchProxy.proxy(new Object[]{key, value}, reporter, LegoReporter.changeQuickRedirect, false, 63347,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            LegoClient client = reporter.client;
            if (client != null && !PatchProxy.proxy(new Object[]{key, value}, client, LegoClient.changeQuickRedirect, false, 63401,
                    new Class[]{String.class, String.class}, void.class).isSupported
                    && key != null && key.length() != 0) {
                synchronized (client.commonTraceLock) {
                    client.getCommonTraceParams().put(key, value == null ? "" : value);
                }
                client.getLogger().logInfo(client.tag, "%s", StringUtils2.concatStrings("append common trace params: key:", key, ", value:", value));
                ILegoParamChangeListener[] listeners = client.getParamChangeListenerArray();
                // Listeners get the same value that was stored, with null turned into "", so what
                // they see matches what getHeader returns.
                for (ILegoParamChangeListener listener : listeners) {
                    listener.appendCommonParams(key, value == null ? "" : value);
                }
            }
        }
    }

    /**
     * Calling this again does not make a second client: the update branch under the reporter lock
     * applies the new builder to the existing one. Logger.debugEnabled is set first, so the
     * config's log switch already holds for the logging done during setup.
     */
    public void init(Context context, LegoConfig legoConfig) {
        Logger.debugEnabled = legoConfig.logEnable;
        LegoClientBuilder legoClientBuilder = LegoReporter.newBuilder(context);
        legoClientBuilder.setCookieId(legoConfig.appId);
        legoClientBuilder.setUserId(legoConfig.produceId);
        legoClientBuilder.setDirName("lego");
        legoClientBuilder.setBackup(legoConfig.channel);
        legoClientBuilder.setPageType(legoConfig.sendUrl);
        legoClientBuilder.setSource(legoConfig.sendUrlOpenClient);
        // A null uid is sent as "0" rather than left unset.
        String str = legoConfig.uid;
        if (str == null) {
            str = "0";
        }
        legoClientBuilder.setAppId(str);
        legoClientBuilder.setAppVersion(legoConfig.deviceId);
        legoClientBuilder.setChannel(legoConfig.deviceQId);
        legoClientBuilder.setEnableLog(legoConfig.logEnable);
        LegoClientBuilder builder = legoClientBuilder.setLocation(legoConfig.latitude, legoConfig.longitude);
        builder.setEnableUpload(legoConfig.debugEnabled);
        builder.setEnableEncrypt(legoConfig.requestRemoveLatlon);
        builder.setEnableDebug(legoConfig.reportImmediately);
        builder.setUploadInterval(legoConfig.removeLatlonEndTimestamp);
        builder.setMaxCacheSize(legoConfig.immediatelyEndTimestamp);
        builder.setEnableCrash(legoConfig.enabled);
        // The blank checks below replace null or whitespace-only values with defaults: the folder
        // "lego" and fixed default URLs for the two send channels. A config with no sendUrl or
        // sendUrlOpenClient therefore still gets endpoints.
        if (!PatchProxy.proxy(new Object[]{builder}, null, SecondaryLegoReporter.changeQuickRedirect, true, 63362,
                new Class[]{LegoClientBuilder.class}, void.class).isSupported) {
            // fall back to defaults for blank values
            String dirName = builder.getDirName();
            if (dirName == null || StringsKt.isBlank(dirName)) {
                builder.setDirName("lego");
            }
            String pageType = builder.getPageType();
            if (pageType == null || StringsKt.isBlank(pageType)) {
                builder.setPageType("https://log.service.example/v1/coke");
            }
            String source = builder.getSource();
            if (source == null || StringsKt.isBlank(source)) {
                builder.setSource("https://log.service.example/v1/blood");
            }
            LegoReporter reporter = SecondaryLegoReporter.INSTANCE;
            // Locking the reporter makes the build-or-update choice atomic, so two racing init
            // calls cannot both build a client; one builds it and the other updates it.
            synchronized (reporter) {
                LegoClient client = reporter.client;
                if (client == null) {
                    reporter.client = builder.build();
                } else {
                    client.applyConfig(builder);
                }
            }
            LegoTransfer4ApmHelper apmHelper = LegoTransfer4ApmHelper.INSTANCE;
            if (!PatchProxy.proxy(new Object[0], apmHelper, LegoTransfer4ApmHelper.changeQuickRedirect, false, 63510,
                    new Class[0], void.class).isSupported && !LegoTransfer4ApmHelper.installed) {
                // The static installed flag limits the interceptor hookup to the first init that
                // gets this far in the process; later calls skip it, even when they reconfigure
                // the client.
                LegoTransfer4ApmHelper.installed = true;
                ILegoLogInterceptor interceptor = LegoTransfer4ApmHelper.INSTANCE.getLogInterceptor();
                if (!PatchProxy.proxy(new Object[]{interceptor}, reporter, LegoReporter.changeQuickRedirect, false, 63354,
                        new Class[]{ILegoLogInterceptor.class}, void.class).isSupported) {
                    LegoClient client = reporter.client;
                    if (client != null) {
                        client.interceptor = interceptor;
                    }
                }
            }
        }
        Logger.info("Lego", "Lego has init  !!!!!!!!!!!!");
    }

    /**
     * Registers the listener with the client under paramChangeListenerLock, then stores it in the
     * field in every case. Before init only the field is set, and init does not read that field,
     * so the listener gets no calls from a client built later.
     */
    public void setParamsChangedListener(ParamsChangedListener paramsChangedListener) {
        LegoReporter reporter = SecondaryLegoReporter.INSTANCE;
        if (!PatchProxy.proxy(new Object[]{paramsChangedListener}, reporter, LegoReporter.changeQuickRedirect, false, 63357,
                new Class[]{ILegoParamChangeListener.class}, void.class).isSupported) {
            LegoClient client = reporter.client;
            if (client != null && !PatchProxy.proxy(new Object[]{paramsChangedListener}, client, LegoClient.changeQuickRedirect, false, 63399,
                    new Class[]{ILegoParamChangeListener.class}, void.class).isSupported) {
                synchronized (client.paramChangeListenerLock) {
                    client.getParamChangeListeners().add(paramsChangedListener);
                }
            }
        }
        this.paramsChangedListener = paramsChangedListener;
    }

    /**
     * The doubles are boxed once, so the same Double objects go both into the PatchProxy argument
     * array and to client.setLocation. Before init the position is dropped.
     */
    public void setLocation(double latitude, double longitude) {
        LegoReporter reporter = SecondaryLegoReporter.INSTANCE;
        Double boxedLatitude = latitude;
        Double boxedLongitude = longitude;
        if (!PatchProxy.proxy(new Object[]{boxedLatitude, boxedLongitude}, reporter, LegoReporter.changeQuickRedirect, false, 63345,
                new Class[]{Double.class, Double.class}, void.class).isSupported) {
            LegoClient client = reporter.client;
            if (client != null) {
                client.setLocation(boxedLatitude, boxedLongitude);
            }
        }
    }

    /**
     * The folder the log files are written to: the client's log folder, or "lego" under the app's
     * files folder before init.
     */
    public static String getStoreDir(Context context) {
        LegoClient client = SecondaryLegoReporter.INSTANCE.client;
        if (client != null) {
            return client.getLogDir().getAbsolutePath();
        }
        // The fallback uses the same "lego" folder name that init passes to the builder, placed
        // under Context.getFilesDir().
        return new java.io.File(context.getFilesDir(), "lego").getAbsolutePath();
    }

    /** Where marking logs are sent; "" before init. */
    public static String getSendUrl() {
        LegoClient client = SecondaryLegoReporter.INSTANCE.client;
        return client == null ? "" : client.getMarkingSender().getSendUrlProvider().getSendUrl();
    }

    /** Where open-client logs are sent; "" before init or when the client has no such channel. */
    public static String getSendUrlOpenClient() {
        LegoClient client = SecondaryLegoReporter.INSTANCE.client;
        if (client == null || client.getOpenClientSender() == null) {
            return "";
        }
        return client.getOpenClientSender().getSendUrlProvider().getSendUrl();
    }

    /** The common parameters sent with every log (a copy); empty before init. */
    public static java.util.Map<String, String> getHeader() {
        LegoClient client = SecondaryLegoReporter.INSTANCE.client;
        java.util.Map<String, String> header = new java.util.HashMap<>();
        if (client != null) {
            // The copy is made under commonTraceLock, the same lock appendCommonParam writes
            // under, so the snapshot never sees a half-done put. Callers may change the returned
            // map without affecting the client.
            synchronized (client.commonTraceLock) {
                header.putAll(client.getCommonTraceParams());
            }
        }
        return header;
    }

    /**
     * A named subtype that callers can pass to setParamsChangedListener, which registers it as a
     * plain ILegoParamChangeListener.
     */
    @Deprecated
    public interface ParamsChangedListener extends ILegoParamChangeListener {
    }
}
