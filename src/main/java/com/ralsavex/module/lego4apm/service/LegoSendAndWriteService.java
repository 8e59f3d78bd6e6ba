/*
 * Handles intents on the BaseService worker thread to configure the log client and carry out
 * numbered log actions. A config extra initializes LegoManager, LogWriter and LogSender and is
 * persisted. Without one, the stored config is loaded once per instance. The action_name extra
 * then picks the work: 291 flushes and sends with uid, appId and channel, and 292 sends the
 * intent's extras after enriching their data pool. 293 only flushes, and 294 adds one common trace
 * parameter and persists the set. No action runs while the config is invalid, and any throwable is
 * logged rather than rethrown.
 */
package com.ralsavex.module.lego4apm.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.lego4apm.clientlog.LegoConfig;
import com.ralsavex.module.lego4apm.logger.Logger;

import lego.apm.client.internal.core.LegoManager;
import lego.apm.client.internal.send.LogSender;
import lego.apm.client.internal.send.LogWriter;
import lego.apm.client.internal.util.LegoStore;
import lego.apm.client.internal.util.LogParams;

import org.json.JSONObject;

@NBSInstrumented
public class LegoSendAndWriteService extends BaseService {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Current config, set from an intent extra or loaded from storage; only handleIntent touches
     * it, so it is read and written on the worker thread alone.
     */
    public LegoConfig config;
    /**
     * Common params merged into each 292 send; stays null until loaded from storage or first set
     * by action 294.
     */
    public JSONObject commonTraceParams;

    public LegoSendAndWriteService() {
        super("LegoSendAndWriteService");
    }

    @Override
    public void handleIntent(Intent intent) {
        if (!PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 47203, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            try {
                // A null intent throws here and lands in the Throwable catch, so nothing else runs
                // for it.
                LegoConfig legoConfig = (LegoConfig) intent.getParcelableExtra("init_lego_with_config");
                if (legoConfig != null) {
                    this.config = legoConfig;
                    LegoManager.getInstance().init(getApplicationContext(), this.config);
                    // Only a config passed in an intent is saved, which lets a later instance with
                    // no extra restore it from LegoStore.
                    LegoStore.saveConfig(getApplicationContext(), this.config);
                    LogWriter.getInstance().init(getApplicationContext(), this.config);
                    LogSender.getInstance().init(this.config);
                } else if (this.config == null) {
                    // Without an extra, the stored config is loaded only while this instance holds
                    // none; commonTraceParams are restored here, or by action 294 when still unset.
                    this.config = LegoStore.loadConfig(getApplicationContext());
                    LegoManager.getInstance().init(getApplicationContext(), this.config);
                    LogWriter.getInstance().init(getApplicationContext(), this.config);
                    LogSender.getInstance().init(this.config);
                    this.commonTraceParams = LegoStore.loadCommonTraceParams(getApplicationContext());
                }
                // Defaults to -1 when absent, which matches no case, so an intent that only
                // carries a config ends after setup.
                int action = intent.getIntExtra("action_name", -1);
                Logger.logDebug("LegoSendAndWriteService", "onHandleIntent - action %d ", Integer.valueOf(action));
                // The setup above still runs with an invalid config; only the actions are skipped.
                if (!LegoConfig.isValid(this.config)) {
                    Logger.logDebug("LegoSendAndWriteService", "lego config is invalid");
                    return;
                }
                switch (action) {
                    case 291:
                        // Flushes before sending, the same call that action 293 makes on its own.
                        LogWriter.getInstance().flush();
                        LogSender sender = LogSender.getInstance();
                        String uid = this.config.getUid();
                        LegoConfig currentConfig = this.config;
                        sender.send(this, LogParams.buildSendParams(uid, currentConfig.appId, currentConfig.channel));
                        return;
                    case 292:
                        Bundle extras = intent.getExtras();
                        // With no extras, null is passed to send unchanged.
                        if (extras != null) {
                            // Replaces the raw data pool with one that has the common params, uid,
                            // appId and channel appended; uid is also stored as its own extra.
                            String dataPool = LogParams.appendCommonParams(extras.getString("actionlog_datapool"), this.commonTraceParams, this.config.getUid(), this.config.appId, this.config.channel);
                            extras.putString("actionlog_datapool", dataPool);
                            extras.putString("uid", this.config.getUid());
                        }
                        LogSender.getInstance().send(this, extras);
                        return;
                    case 293:
                        LogWriter.getInstance().flush();
                        return;
                    case 294:
                        String paramKey = intent.getStringExtra("common_trace_params_key");
                        String paramValue = intent.getStringExtra("common_trace_params_value");
                        // An empty or missing key ends the action with nothing stored.
                        if (!TextUtils.isEmpty(paramKey)) {
                            Logger.logDebug("LegoSendAndWriteService", "append common trace params: key:" + paramKey + ", value:" + paramValue);
                            // Loads the stored set first so the new key is added to it rather than
                            // replacing all saved params.
                            if (this.commonTraceParams == null) {
                                this.commonTraceParams = LegoStore.loadCommonTraceParams(getApplicationContext());
                            }
                            if (this.commonTraceParams == null) {
                                this.commonTraceParams = new JSONObject();
                            }
                            // A null value, as from a missing extra, removes the key under
                            // org.json put rules, and that removal is then saved.
                            this.commonTraceParams.put(paramKey, paramValue);
                            LegoStore.saveCommonTraceParams(getApplicationContext(), this.commonTraceParams);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            } catch (Throwable throwable) {
                // Catches every failure, including JSON errors and sender or writer errors, so it
                // is logged instead of thrown out of the handler.
                Logger.logWarning(throwable, "LegoSendAndWriteService", "onHandleIntent");
            }
        }
    }
}
