/*
 * Singleton that configures and drives the shared PrimaryLegoReporter. getInstance creates one
 * instance lazily with double-checked locking. init copies a LegoConfig onto a LegoClientBuilder
 * and fills a blank source or upload URL. It then builds the reporter's client, or applies the
 * builder to the client that already exists. report and flush forward to
 * PrimaryLegoReporter.INSTANCE without checking that init ran, and every method first lets
 * PatchProxy replace its body.
 */
package app.lego;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.lego.logic.core.LegoClient;
import com.ralsavex.module.lego4apm.clientlog.LegoConfig;

import i.p0.m0.lego.client.LegoClientBuilder;
import i.p0.m0.lego.client.LegoReporter;
import i.p0.m0.lego.client.PrimaryLegoReporter;

import kotlin.text.StringsKt;

/**
 * 已废弃
 */
@Deprecated
public class LegoLogger {

    /**
     * volatile, so a thread that sees a non-null value in the unlocked check also sees the fully
     * constructed object.
     */
    public static volatile LegoLogger instance;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static LegoLogger getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 63680, new Class[0], LegoLogger.class);
        if (proxyResult.isSupported) {
            return (LegoLogger) proxyResult.result;
        }
        if (instance == null) {
            synchronized (LegoLogger.class) {
                // A second check under the lock keeps two threads that both passed the first check
                // from creating two instances.
                if (instance == null) {
                    instance = new LegoLogger();
                }
            }
        }
        return instance;
    }

    public void init(Context context, LegoConfig config) {
        if (PatchProxy.proxy(new Object[]{context, config}, this, changeQuickRedirect, false, 63681, new Class[]{Context.class, LegoConfig.class}, void.class).isSupported) {
            return;
        }
        // A null config leaves the reporter untouched, so no client is built.
        if (config != null) {
            LegoClientBuilder builder = LegoReporter.newBuilder(context);
            builder.setCookieId(config.cookieId);
            builder.setUserId(config.userId);
            builder.setSource("lego4apm");
            builder.setBackup(config.backup);
            builder.setUploadUrl(config.uploadUrl);
            // A null appId is sent as "0".
            builder.setAppId(config.appId == null ? "0" : config.appId);
            builder.setAppVersion(config.appVersion);
            builder.setChannel(config.channel);
            builder.setEnableLog(config.enableLog);
            // Only this setter's return value is kept; the builder used below is the one
            // setLocation returns.
            builder = builder.setLocation(config.latitude, config.longitude);
            builder.setEnableUpload(config.enableUpload);
            builder.setEnableEncrypt(config.enableEncrypt);
            builder.setEnableDebug(config.enableDebug);
            builder.setUploadInterval(config.uploadInterval);
            builder.setMaxCacheSize(config.maxCacheSize);
            // 补全默认值后，为主上报器创建客户端或更新已有客户端的配置
            if (!PatchProxy.proxy(new Object[]{builder}, null, PrimaryLegoReporter.changeQuickRedirect, true, 63361, new Class[]{LegoClientBuilder.class}, void.class).isSupported) {
                String source = builder.getSource();
                // isBlank also treats whitespace-only text as missing.
                if (source == null || StringsKt.isBlank(source)) {
                    builder.setSource("lego4apm");
                }
                String uploadUrl = builder.getUploadUrl();
                if (uploadUrl == null || StringsKt.isBlank(uploadUrl)) {
                    builder.setUploadUrl("https://collector.example/v1/coke-tech");
                }
                // The callback is cleared, so the client is built or updated with no callback set.
                builder.callback = null;
                LegoReporter reporter = PrimaryLegoReporter.INSTANCE;
                // Locking the reporter serialises concurrent init calls. The first call finds
                // client null and builds it, and every later call passes its builder to
                // applyConfig on that same client.
                synchronized (reporter) {
                    LegoClient client = reporter.client;
                    if (client == null) {
                        reporter.client = builder.build();
                    } else {
                        client.applyConfig(builder);
                    }
                }
            }
        }
    }

    /**
     * Only stores the session id on the primary reporter; this method sends nothing itself.
     */
    public void report(String sessionId) {
        if (PatchProxy.proxy(new Object[]{sessionId}, this, changeQuickRedirect, false, 63682, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        PrimaryLegoReporter.INSTANCE.setSessionId(sessionId);
    }

    /**
     * Forwards straight to the primary reporter, whether or not init has run.
     */
    public void flush() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63687, new Class[0], void.class).isSupported) {
            return;
        }
        PrimaryLegoReporter.INSTANCE.flush();
    }
}
