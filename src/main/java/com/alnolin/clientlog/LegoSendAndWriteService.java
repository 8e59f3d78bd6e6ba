/*
 * Runs one task per intent, chosen by the "action_name" extra compared ignoring case. The task
 * writes a log bundle, processes a pending send, or persists a string or boolean under a key taken
 * from the intent. Unmatched actions do nothing. Any exception, including one from a null intent,
 * is caught and logged at debug level.
 */
package com.alnolin.clientlog;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.alnolin.utils.LogUtils;
import com.dortefen.lego.utils.SharePersistentUtils;

public class LegoSendAndWriteService extends IntentService {
    public LegoSendAndWriteService() {
        super("LegoSendAndWriteService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            String action = intent.getStringExtra("action_name");
            // Calling equalsIgnoreCase on the constant makes a missing action compare false
            // instead of throwing.
            if ("actionlog_write_bundle".equalsIgnoreCase(action)) { // 写入文件
                Bundle bundle = intent.getBundleExtra("bundle_content");
                // The flag defaults to false when the extra is absent.
                boolean dataExpireFlag = intent.getBooleanExtra("lego_isopenclient", false);
                ActionLogManager.writeBundle(this, bundle, dataExpireFlag);
            } else if ("actionlog_send_process".equalsIgnoreCase(action)) { // 发送
                LogUtils.debug("ActionLogService", "onHandleIntent - ACTIONLOG_SEND_PROCESS");
                ActionLogManager.processSend(this);
            } else if ("lego_savestring".equalsIgnoreCase(action)) {
                LogUtils.debug("ActionLogService", "onHandleIntent - ACTIONLOG_SHAREPREFERENCE");
                final String key = intent.getStringExtra("lego_service_key");
                String cacheValue = intent.getStringExtra("lego_service_value");
                SharePersistentUtils.saveString(this, key, cacheValue);
                // The value is read back, with the saved value as fallback, only to log it.
                String getString = SharePersistentUtils.getStringWithValue(this, key, cacheValue);
                LogUtils.debug("ActionLogService", "getString=" + getString);
            }else if ("lego_saveboolean".equalsIgnoreCase(action)) {
                LogUtils.debug("ActionLogService", "onHandleIntent - ACTIONLOG_SHAREPREFERENCE");
                final String key = intent.getStringExtra("lego_service_key");
                // A missing value extra stores false.
                boolean cacheValue = intent.getBooleanExtra("lego_service_value", false);
                SharePersistentUtils.saveBoolean(this, key, cacheValue);
            }
        } catch (Exception e) {
            LogUtils.debug("ActionLogService", "onHandleIntent" + e.getMessage(), e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
