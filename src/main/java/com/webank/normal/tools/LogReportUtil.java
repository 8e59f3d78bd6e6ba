/*
 * Buffers log text and reports it to a remote endpoint over HTTP GET, storing failed reports in
 * SQLite so the next init can retry them. init must run first: it opens the database, builds the
 * shared query parameters from app, account and device details, and then replays stored records.
 * Text builds up in pendingLog until a flush is forced or the buffer reaches STR_MAX_LEN
 * characters. sendLog or sendMsg then issue the request, and their callbacks either store the text
 * after a failure or delete the stored row after a successful resend. Records are Base64-encoded
 * before storage and decoded before replay.
 */
package com.webank.normal.tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.webank.mbank.wehttp.WeHttp;
import com.webank.normal.net.BaseResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LogReportUtil {

    /**
     * Created lazily in getInstance with no locking.
     */
    private static LogReportUtil instance;
    private String reportUrl;
    private String pendingLog = "";
    /**
     * Flush threshold in characters, checked after appending, so a sent chunk can exceed it: 3000
     * buffered plus 200 new characters sends all 3200 at once.
     */
    private final static int STR_MAX_LEN = 3096;
    private String account;
    private String appId;
    private String imei;
    private String deviceInfo;
    /**
     * Query parameters added to every request; null until init runs.
     */
    Map<String, String> params;
    private LogDbHelper dbHelper;
    /**
     * Rows read back from the database; cleared at the start of each init before the replay
     * refills it.
     */
    private ArrayList<LogRecord> localLogs = new ArrayList<>();

    private LogReportUtil() {

    }

    /**
     * Stores a report for a later retry. Type 1 marks text sent through sendLog and type 0 marks
     * text sent through sendMsg, and processLocalLogs uses the type to pick the replay path. The
     * text is Base64-encoded using the platform default charset.
     */
    void insertLog(long time, int type, String logs) {
        WLogger.d("LogReportUtil", "insertLog time=" + time + ",type=" + type + ",logStr=" + logs);
        logs = Base64.encodeToString(logs.getBytes(), Base64.DEFAULT);
        WLogger.d("LogReportUtil", "insertLog base64 encode " + " ,logStr=" + logs);
        ContentValues contentValues = new ContentValues();
        contentValues.put("time", time);
        contentValues.put("type", type);
        contentValues.put("logs", logs);
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.insert("t_report_log", null, contentValues);
    }

    /**
     * Removes the stored row with a matching time; the callbacks call it after a replayed record
     * is accepted.
     */
    final void deleteLog(long time) {
        WLogger.d("LogReportUtil", "deleteLog time=" + time);
        String[] args = {String.valueOf(time)};
        int rst = dbHelper.getWritableDatabase().delete("t_report_log", "time=?", args);
        WLogger.d("LogReportUtil", "deleteLog time=" + time + ",rst=" + rst);
        // Closes the helper's connection; the next getWritableDatabase call opens it again.
        dbHelper.getWritableDatabase().close();
    }

    public static LogReportUtil getInstance() {
        if (instance == null) {
            instance = new LogReportUtil();
        }
        return instance;
    }

    /**
     * Appends logStr to the buffer and sends the whole buffer when immediately is true or the
     * length reaches STR_MAX_LEN. Otherwise the text waits for a later call. processLocalLog and
     * time are passed to the callback, which stores the text after a failed send when the flag is
     * false and deletes the row keyed by time after a success when it is true. Any text buffered
     * by earlier calls goes out together with a replayed record.
     */
    public void bufferLog(final boolean processLocalLog, final long time, String logStr, boolean immediately) {
        WLogger.d("LogReportUtil", "sendLog logStr=" + logStr);
        pendingLog += logStr;
        if (immediately || pendingLog.length() >= STR_MAX_LEN) {
            WLogger.d("LogReportUtil", "sendLog >= STR_MAX_LEN");
            sendLog(processLocalLog, time, pendingLog);
            // Cleared once the request is queued; the callback keeps its own reference to the text
            // it may need to store.
            pendingLog = "";
        }
    }

    /**
     * Must be called before any send, because it creates the database helper and the params used
     * by every request.
     */
    public void init(Context context, String url, String appId, String account) {
        dbHelper = new LogDbHelper(context);
        localLogs.clear();
        this.appId = appId;
        this.account = account;
        // A fixed path is appended to the given base URL; every report goes to this address.
        this.reportUrl = url + "/rcrm-codcs/wb-rcrm-codcs";
        TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId needs the phone-state permission. When it returns null or is refused,
        // ANDROID_ID is used instead.
        String deviceId = null;
        try {
            deviceId = tm.getDeviceId();
        } catch (SecurityException e) {
            WLogger.d("LogReportUtil", "getDeviceId() not permitted");
        }
        if (deviceId != null) {
            imei = deviceId;
        } else {
            WLogger.d("LogReportUtil", "getDeviceId() is null");
            imei = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        WLogger.d("LogReportUtil", "IMEI is " + imei);
        // Device brand, OS release, model and build fingerprint are formatted as a small JSON
        // object sent as field_y_9.
        deviceInfo = "{\"brand\":\"" + Build.BRAND + "\",\"phoneVersion\":\"" + Build.VERSION.RELEASE + "\",\"name\":\"" + Build.MODEL + "\",\"fingerPrint\":\"" + Build.FINGERPRINT + "\"}";
        params = new HashMap<>();
        params.put("appId", this.appId);
        params.put("account", this.account);
        // The same device identifier is sent under two keys.
        params.put("openId", imei);
        params.put("field_y_8", imei);
        params.put("field_y_9", deviceInfo);
        // Replay runs last because each replayed record is sent with the params built just above.
        processLocalLogs();
    }


    /**
     * Decodes each stored record and resends it along the path that matches its type, with the
     * flag set so that a success deletes the row instead of storing it again. Type 1 goes through
     * the buffer with an immediate flush, and every other type goes through sendMsg.
     */
    private void processLocalLogs() {
        queryLocalLogs();
        for (int i = 0; i < localLogs.size(); i++) {
            // Decodes with the platform default charset, the same one insertLog used to encode.
            String tempLog = new String(Base64.decode(localLogs.get(i).getLogs(), Base64.DEFAULT));
            WLogger.d("LogReportUtil", "processLocalLog base64 decode " + " ,log=" + tempLog);
            if (localLogs.get(i).getType() == 1) {
                bufferLog(true, localLogs.get(i).getTime(), tempLog, true);
            } else {
                sendMsg(localLogs.get(i).getTime(), tempLog, true);
            }
        }
    }


    /**
     * Loads every stored row into localLogs in cursor order, then closes the cursor and the
     * database.
     */
    private void queryLocalLogs() {
        WLogger.d("LogReportUtil", "queryLog");
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from t_report_log", null);
        while (cursor.moveToNext()) {
            LogRecord logRecord = new LogRecord();
            logRecord.setTime(cursor.getLong(cursor.getColumnIndex("time")));
            logRecord.setType(cursor.getInt(cursor.getColumnIndex("type")));
            logRecord.setLogs(cursor.getString(cursor.getColumnIndex("logs")));
            WLogger.d("LogReportUtil", "queryLog ," + cursor.getLong(cursor.getColumnIndex("time")) + " ," + cursor.getInt(cursor.getColumnIndex("type")) +
                    " ," + cursor.getString(cursor.getColumnIndex("logs")));
            localLogs.add(logRecord);
        }
        cursor.close();
        db.close();
    }


    /**
     * Sends the buffered text plus logStr at once, stamped with the current time. A failure stores
     * the combined text as one type 1 record.
     */
    public void sendLogImmediately(String logStr) {
        WLogger.d("LogReportUtil", "sendLogImmediately logStr=" + logStr);
        bufferLog(false, System.currentTimeMillis(), logStr, true);
    }

    /**
     * Returns the current local time followed by a space, so it can be put directly in front of
     * the report text.
     */
    private String currentTimeString() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
        return df.format(new Date(System.currentTimeMillis()));
    }


    /**
     * Sends text as the _log parameter. The callback receives the text without the time prefix, so
     * a stored copy gets a fresh prefix when it is replayed.
     */
    private void sendLog(final boolean processLocalLog, final long time, String logStr) {
        WeHttp.get(reportUrl).param(params)

                .param("_log", currentTimeString() + logStr)

                .execute(GetResultReflectModeResponse.class, new ReportLogCallback(this, processLocalLog, time, logStr));

    }

    /**
     * Works like sendLog but uses the _msg parameter and a callback that stores failures as type
     * 0. Note that time comes first here and the replay flag last.
     */
    private void sendMsg(final long time, String logStr, final boolean processLocalLog) {
        WeHttp.get(reportUrl).param(params)

                .param("_msg", currentTimeString() + logStr)

                .execute(GetResultReflectModeResponse.class, new ReportMsgCallback(this, processLocalLog, time, logStr));
    }

    /**
     * Response type WeHttp is asked to build; only status is read, and RESPONSE_LOG_QUEUE_SUCCESS,
     * in any case, means the report was accepted.
     */
    public static class GetResultReflectModeResponse extends BaseResponse<Object> {
        public String status;
    }


    /**
     * One row of t_report_log, with logs still Base64-encoded.
     */
    class LogRecord {
        private long time;
        private int type;
        private String logs;

        public void setType(int type) {
            this.type = type;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setLogs(String logs) {
            this.logs = logs;
        }

        public long getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public String getLogs() {
            return logs;
        }
    }


}
