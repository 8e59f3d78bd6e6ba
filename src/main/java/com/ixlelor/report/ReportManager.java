/*
 * Sends analytics events to the report service. recordEvent first advances PageTracker, then
 * builds a ReportEvent and serializes it on a worker thread. The result is one pack of the form
 * [{data_type, record_list}], which is posted with the shared common info. The server's answer is
 * received but ignored. Dates are formatted in GMT+8, and putSafe adds keys to JSON without
 * throwing.
 */
package com.ixlelor.report;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.ixlelor.monitor.ErrorMonitor;
import com.ixlelor.net.NetworkException;
import com.ixlelor.net.RequestSender;
import com.ixlelor.net.ResponseCallback;
import com.ixlelor.tools.ThreadUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportManager {

    public static void recordEvent(String eventId, JSONObject extendInfo) {
        if (!TextUtils.isEmpty(eventId)) {
            // The tracker is updated before the event is built. After "A" then "B", event B
            // therefore carries "A" as its referer event id.
            PageTracker.setEventId(eventId);
            sendAsync(new ReportEvent(eventId, extendInfo));
        }
    }

    /**
     * A null record is dropped, and the JSON build and the post both run off the calling thread.
     */
    private static void sendAsync(final ReportRecord record) {
        if (record != null) {
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    ReportManager.sendSingle(record);
                }
            });
        }
    }

    private static void sendSingle(ReportRecord record) {
        try {
            JSONObject jo = record.toJson();
            if (jo != null) {
                JSONArray ja = new JSONArray();
                ja.put(jo);

                JSONObject pack = new JSONObject();
                // One record is wrapped as one pack inside a one-element array, which is the same
                // shape sendBatch produces.
                pack.put("data_type", record.getDataType());
                pack.put("record_list", ja);

                JSONArray param = new JSONArray();
                param.put(pack);

                postRecords(param);
            }
        } catch (Exception e) {
            ErrorMonitor.report(90170001, e, 17);
        }
    }

    /**
     * Null records and records whose JSON is null are skipped. If nothing remains, nothing is
     * sent.
     */
    private static void sendBatch(List<ReportRecord> records) {
        if (records == null || records.size() == 0) {
            return;
        }

        try {
            int dataType = 0;
            JSONArray ja = new JSONArray();
            for (ReportRecord record : records) {
                if (record != null) {
                    JSONObject jo = record.toJson();
                    if (jo != null) {
                        ja.put(jo);
                        // The pack takes the data type of the last record that was added, so a
                        // batch mixing types is labelled with only that one.
                        dataType = record.getDataType();
                    }
                }
            }
            if (ja.length() != 0) {
                JSONObject obj = new JSONObject();
                obj.put("data_type", dataType);
                obj.put("record_list", ja);

                JSONArray param = new JSONArray();
                param.put(obj);

                postRecords(param);
            }
        } catch (JSONException e) {
            ErrorMonitor.report(90170001, e, 17);
        }
    }

    private static void postRecords(JSONArray recordList) {
        // Common device and user info is fetched when the post is made, so it reflects the current
        // user and network.
        CommonReportScene scene = new CommonReportScene()
                .setDataList(recordList)
                .setPublic(ReportCommonInfo.getCommonInfo());

        ResponseCallback<CommonReportResult> callback = new ResponseCallback<CommonReportResult>() {

            @Override
            public boolean needsMainThread() {
                return false;
            }

            @Override
            public void onFailure(NetworkException exception) {
                // Both branches are empty, so a failure has no effect on the caller.
                if (exception.isResponseCodeOk()) {

                } else {

                }
            }

            @Override
            public void onSuccess(CommonReportResult data) {
            }
        };

        RequestSender.send(callback, scene, CommonReportResult.class);
    }

    private static SimpleDateFormat dateFormat;

    @SuppressLint("SimpleDateFormat")
    public static String formatTime(long timestamp) {
        // The formatter is created once, with a check inside the class lock so a second thread
        // does not replace it.
        if (dateFormat == null) {
            synchronized (ReportManager.class) {
                if (dateFormat == null) {
                    dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                }
            }
        }

        // For example, timestamp 0 formats as "1970-01-01 08:00:00.000".
        return dateFormat.format(new Date(timestamp));
    }

    /**
     * A null object is replaced with a new one, and an empty key leaves the object unchanged. The
     * object is returned so calls can be chained.
     */
    public static JSONObject putSafe(JSONObject obj, String key, Object value) {
        JSONObject jo = (obj == null) ? new JSONObject() : obj;
        if (!TextUtils.isEmpty(key)) {
            try {
                jo.put(key, value);
            } catch (Exception e) {
                ErrorMonitor.report(90170001, e, 17);
            }
        }

        return jo;
    }

}
