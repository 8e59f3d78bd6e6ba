/*
 * Handles logging commands delivered as intents, one at a time on the BaseService worker thread.
 * Each intent first makes sure a LegoConfig is in place, taken either from the intent's
 * "init_lego_with_config" extra or from LegoStore, and uses it to initialise LegoEnvironment,
 * LogUploader and LogWriter. The integer "action_name" extra then chooses between uploading the
 * local cache, writing a log record, or adding a common trace parameter. config and
 * commonTraceParams live on the instance and carry over from one intent to the next.
 */
package com.dortefen.lego.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dortefen.lego.clientlog.LegoConfig;
import com.dortefen.lego.logger.Logger;

import internal.lego.core.client.LegoEnvironment;
import internal.lego.core.client.LogRecordConverter;
import internal.lego.core.store.LegoStore;
import internal.lego.core.task.LogUploader;
import internal.lego.core.task.LogWriter;
import internal.trace.content.TraceContentBuilder;

import org.json.JSONObject;

/**
 *  @note 异步线程执行器，用于执行发送和写入
 */
@NBSInstrumented
public class LegoSendAndWriteService extends BaseService {


    /**
     * Set by an intent that carries a config or restored from storage; later intents without a
     * config reuse it.
     */
    public LegoConfig config;
    public JSONObject commonTraceParams;

    public LegoSendAndWriteService() {
        super("LegoSendAndWriteService");
    }

    @Override
    public void onHandleIntent(Intent intent) {

        try {
            //从intent中读取lego config配置
            LegoConfig legoConfig = intent.getParcelableExtra("init_lego_with_config");
            // An intent carrying a config replaces the current one and saves it, so a later
            // instance can rebuild from storage; commonTraceParams is loaded from storage if not yet set.
            if (legoConfig != null) {
                config = legoConfig;
                // 构建环境
                LegoEnvironment.getInstance().init(getApplicationContext(), config);
                LegoStore.saveConfig(getApplicationContext(), config);
                LogUploader.getInstance().init(getApplicationContext(), config);
                LogWriter.getInstance().init(config);
                if (commonTraceParams == null) {
                    commonTraceParams = LegoStore.getCommonTraceParams(getApplicationContext());
                }

            } else {

                // When the intent carries no config, this setup runs only while the instance has
                // no config yet; whatever was stored is then checked below.
                if (config == null) {

                    config = LegoStore.getConfig(getApplicationContext());
                    // 构建环境
                    LegoEnvironment.getInstance().init(getApplicationContext(), config);
                    LogUploader.getInstance().init(getApplicationContext(), config);
                    LogWriter.getInstance().init(config);

                    commonTraceParams = LegoStore.getCommonTraceParams(getApplicationContext());
                }
            }

            //获取intent中的actionName
            int actionName = intent.getIntExtra("action_name", -1);
            Logger.debug("LegoSendAndWriteService", "onHandleIntent - action %d ", actionName);
            // Setup has already run by this point, so an invalid config stops only the action, not
            // the initialisation.
            if (!LegoConfig.isValid(config)) {
                Logger.debug("LegoSendAndWriteService", "lego config is invalid");
                return;
            }
            switch (actionName) {

                // Uploads the local cache, then writes one record built from the uid, app info and
                // device info.
                case 291:
                    LogUploader.getInstance().uploadLocalCache();
                    Bundle data = TraceContentBuilder.buildStaticBundle(
                            config.getUid(),
                            config.appInfo,
                            config.deviceInfo);
                    LogWriter.getInstance().write(this, LogRecordConverter.fromBundle(data));
                    break;

                case 292:
                    // The intent's own extras are edited in place: the "actionlog_datapool" text
                    // is rebuilt with the common parameters and config fields, the uid is added,
                    // and the whole bundle is written as one record.
                    Bundle dataPool = intent.getExtras();
                    if (dataPool != null) {
                        String temp = dataPool.getString("actionlog_datapool");
                        String content = TraceContentBuilder.buildContent(temp,
                                commonTraceParams,
                                config.getUid(),
                                config.appInfo,
                                config.deviceInfo
                        );
                        dataPool.putString("actionlog_datapool", content);
                        dataPool.putString("uid", config.getUid());
                    }
                    if (dataPool != null) {
                        LogWriter.getInstance().write(this, LogRecordConverter.fromBundle(dataPool));
                    }
                    break;

                case 293:
                    LogUploader.getInstance().uploadLocalCache();
                    break;


                //增加公共属性
                case 294: {
                    String key = intent.getStringExtra("common_trace_params_key");
                    String value = intent.getStringExtra("common_trace_params_value");
                    //有key就放
                    if (!TextUtils.isEmpty(key)) {

                        Logger.debug("LegoSendAndWriteService", "append common trace params: key:" + key + ", value:" + value);

                        if (commonTraceParams == null) {
                            commonTraceParams = new JSONObject();
                        }
                        // A null value makes JSONObject.put remove the key rather than store it.
                        // The whole object is then saved as JSON text under "common_trace_params",
                        // so a later instance can read it back through LegoStore.
                        commonTraceParams.put(key, value);

                        //保存公共属性
                        LegoStore.putString(getApplicationContext(), "common_trace_params", commonTraceParams != null ? NBSJSONObjectInstrumentation.toString(commonTraceParams) : "");
                    }

                    break;
                }


                default:
                    break;
            }
        } catch (Throwable t) {
            // Any failure here, including a null intent or a JSONException from put, ends handling
            // of this intent with a fixed message.
            Logger.debug("LegoSendAndWriteService", "onHandleIntent");
        }
    }


}
