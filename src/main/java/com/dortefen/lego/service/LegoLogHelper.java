/*
 * Records client action logs as URL-encoded single-line records in one of two local text files,
 * and uploads the collected records of each channel as a zip archive. writeLegoLog builds a record
 * from intent extras, plugin hooks and datapool JSON, and writes it through writeLogToFile. It
 * then marks the channel in a persisted bit flag and either starts the delayed observer or
 * triggers a send once two minutes have passed since the last successful send. sendLegoLog moves
 * each source file into a timestamped batch directory, zips and uploads that directory, and the
 * result callback clears or sets the channel bit and records the send time. The shared state is
 * the stored flag under actionlog_haslog and the last send time under actionlog_sendlog_time.
 */
package com.dortefen.lego.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.dortefen.lego.clientlog.ISendResult;
import com.dortefen.lego.clientlog.Lego;
import com.dortefen.lego.clientlog.LegoPlugin;
import com.dortefen.lego.clientlog.ReportManager;
import com.dortefen.lego.constant.LegoConstant;
import com.dortefen.lego.utils.DeviceUtils;
import com.dortefen.lego.utils.FileUtils;
import com.dortefen.lego.utils.Logger;
import com.dortefen.lego.utils.NetUtils;
import com.dortefen.lego.utils.SharePersistentUtils;
import com.dortefen.lego.utils.StringUtils;
import com.dortefen.lego.utils.ZipDecompression;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LegoLogHelper {
    private static final String TAG = Logger.makeLogTag(LegoLogHelper.class);

    private static final String LOG_CODE = "2,7_lego";
    private static final String LOG_VERSION = "v1.0.0";
    private static final String LOG_EMPTY_VALUE = "-";
    private static final String LOG_SPLIT = "\001";//分隔符
    /**
     * These are bit values in the persisted flag, and both can be set at once: a stored 3 means
     * both channels hold unsent records, and 0 means neither does.
     */
    private static final int MARK_OPEN_CLIENT_HAS = 1; //标记有openclient的log
    private static final int MARK_CLIENT_HAS = 2; //标记有common的log
    private static final int MARK_CLIENT_NULL = 0; //标记没有log
    private static final String CLIENT_IP = "58IPv4ht";

    /**
     * Requests an upload by starting LegoSendAndWriteService through ReportManager; this method
     * itself does no file or network work.
     */
    public static void sendLog(Context context) {
        Logger.d(TAG, "@s@ startservice  LegoSendAndWriteService ");
        Intent i = new Intent(context, LegoSendAndWriteService.class);
        i.putExtra("action_name", 293); // the service reads an int action: 293 uploads the local cache
        ReportManager.startService(context, i);
    }

    /**
     * Returns before touching any file when there is no connection, so pending batches and the
     * flag bits stay as they are. Otherwise it runs the open-client channel first and then the
     * common channel, each with its own source file, batch directory, zip path and upload URL.
     */
    public static void sendLegoLog(Context context) {
        Logger.d(TAG, "@s@ sendLegoLog ");
        if (!NetUtils.isConnect(context)) {
            Logger.d(TAG, "@s@ sendLegoLog isn't Connect ");
            return;
        }

        String rootPath = Lego.getStoreDir(context);

        //openClient
        String logSourceOpenClientPath = rootPath + "/" + "openclient.txt";
        String logOpenClientDirPath = rootPath + LegoConstant.LegoLog.LEGO_OEPNCLIENT_DIR_PATH;
        String zipOpenClientDirPath = rootPath + "/" + "openclient.zip";
        String logOpenClientUrl = Lego.getSendUrlOpenClient();

        //common
        String logCommonSourcePath = rootPath + "/" + "marking.txt";
        String logCommonDirPath = rootPath + LegoConstant.LegoLog.LEGO_NORMAL_DIR_PATH;
        String logCommonZipDirPath = rootPath + "/" + "marking.zip";
        String logCommonUrl = Lego.getSendUrl();

        sendLegoLog(context, logSourceOpenClientPath, logOpenClientDirPath, zipOpenClientDirPath, logOpenClientUrl, MARK_OPEN_CLIENT_HAS);
        sendLegoLog(context, logCommonSourcePath, logCommonDirPath, logCommonZipDirPath, logCommonUrl, MARK_CLIENT_HAS);
    }

    /**
     * Handles one channel: it moves the source file into the batch directory, then zips the whole
     * directory and uploads it unless the directory is empty. flag is the channel's bit, which the
     * result callback sets or clears.
     */
    private static void sendLegoLog(Context context, String logSourceFilePath,
                                    final String logDirPath, final String zipDirPath,
                                    String logUrl, int flag) {

        Logger.d(TAG, "@s@ sendLegoLog sourceDir = %s ; logDir = %s ; zipDir = %s ; url = %s ", logSourceFilePath, logDirPath, zipDirPath, logUrl);

        // Final copies let the anonymous result callback capture the context and flag.
        final Context subContext = context;
        final int subFlag = flag;

        // Ensures the batch directory exists before the rename, because a successful send may have
        // removed it.
        FileUtils.createDir(logDirPath);

        File fileSource = new File(logSourceFilePath);
        if (fileSource != null && fileSource.exists()) {
            Logger.d(TAG, "@s@ sendLegoLog file rename");
            // The new name is the current millisecond time plus .txt, so later writes start a new
            // source file while this batch waits. Batches kept from earlier failed sends stay
            // alongside it.
            fileSource.renameTo(new File(logDirPath + File.separator + System.currentTimeMillis() + ".txt"));
        } else {
            Logger.d(TAG, "@s@ sendLegoLog no LogSourceFile");
        }

        // With nothing to send, only this channel's bit is cleared and the other channel's bit is
        // left as it is.
        if (FileUtils.isEmpty(logDirPath)) {
            Logger.d(TAG, "sendLegoLog isEmpty ");
            saveHaveLog(context, false, flag);
        } else {
            // Removes any archive left from an earlier attempt so the new zip holds only the
            // current directory contents.
            FileUtils.delete(zipDirPath);

            // Only the batches present now go into the archive, so only these are removed on success.
            final File[] sentFiles = new File(logDirPath).listFiles();

            //compress
            try {
                Logger.d(TAG, "@s@ sendLegoLog zip file");
                // A zip failure is only logged, and the upload below still runs with whatever
                // exists at zipDirPath.
                ZipDecompression.zipCompressionDirectory(logDirPath + File.separator, zipDirPath);
            } catch (Exception e) {
                Logger.e(e, TAG, "@s@ sendLegoLog zip file");
            }

            Logger.d(TAG, "@s@ sendLegoLog zip send");
            // The outcome arrives in onResult, and the batch files are kept until that callback
            // reports success.
            LegoPlugin.getNetworkHook().doSendFileToServer(logUrl, "logfile",
                    zipDirPath, null, getHeader(subContext), new ISendResult() {
                        @Override
                        public void onResult(String result) {

                            // An upload counts as successful only when the server reply is exactly
                            // "true"; any other reply, including null, is treated as a failure.
                            if (SendResultParser.parse(result)) {

                                Logger.d(TAG, "@s@ sendLegoLog zip send successful");
                                boolean zipDelete = FileUtils.delete(zipDirPath);
                                Logger.d(TAG, "@s@ sendLegoLog success zipfile delete : %s", zipDelete);

                                // Only the batches that went into this archive are removed. Batches
                                // added after zipping stay for the next send; an emptied directory
                                // is removed, and the next send recreates it through createDir.
                                boolean fileDelete = true;
                                if (sentFiles != null) {
                                    for (File sent : sentFiles) {
                                        fileDelete &= FileUtils.delete(sent.getAbsolutePath());
                                    }
                                }
                                new File(logDirPath).delete();
                                Logger.d(TAG, "sendLegoLog success fileDelete delete: %s", fileDelete);

                                // Clears this channel's bit and stamps the send time that
                                // isOverTime measures the two-minute gap from.
                                saveHaveLog(subContext, false, subFlag);
                                saveSendTime(subContext);
                            } else {
                                // On failure every batch file is kept and the bit is set again, so
                                // a later write or send retries. Only the archive is removed, and
                                // it is rebuilt from the directory next time.
                                saveHaveLog(subContext, true, subFlag);
                                Logger.d(TAG, "@s@ ssendLegoLog failed");
                                boolean delete = FileUtils.delete(zipDirPath);
                                Logger.d(TAG, "@s@ sendLegoLog failed zipfile delete:" + delete);
                            }
                        }
                    });

        }
    }

    /**
     * Builds the upload headers from device details. Entries from Lego.getHeader() overwrite
     * defaults with the same key, and the plugin hook sees the final map last and may change it.
     */
    private static Map<String, String> getHeader(Context context) {
        Map<String, String> params = new HashMap<String, String>();

        String ua = StringUtils.nvlWithEncode(android.os.Build.MODEL);// 设备型号，如：Xoom,iPhone
        String osv = StringUtils.nvlWithEncode(android.os.Build.VERSION.RELEASE);// 操作系统版本号，如：4.3,6.1
        String brand = android.os.Build.BRAND;// 设备名称
        String apn = StringUtils.nvlWithEncode(NetUtils.getNetType(context));// 移动数据，WI-FI

        params.put("lego_resolution", DeviceUtils.getDisplay(context));// 设备分辨率，如1024
        params.put("lego_ua", ua);// getUA
        params.put("lego_os", "android");// 操作系统
        params.put("lego_osv", osv);// getOSV
        params.put("lego_ak47", "");
        params.put("lego_devid", DeviceUtils.getImei(context));// 传递imei
        params.put("lego_brand", brand);
        params.put("lego_mac", DeviceUtils.getMacAddress(context));
        params.put("lego_apn", apn);// 网络类型，wifi和移动数据
        params.put("lego_clienttime", System.currentTimeMillis() + ""); // 时间戳
        params.put("f", "58");

        // putAll runs after the defaults, so a key such as lego_os supplied by Lego.getHeader()
        // replaces the value set above.
        params.putAll(Lego.getHeader());
        LegoPlugin.getHook().dealHeaderOnService(params);
        return params;
    }

    /**
     * Called once per action event, with the record fields passed as intent extras.
     * lego_isopenclient picks the target file and flag bit, and it defaults to the common channel.
     */
    public static void writeLegoLog(Context context, Intent intent) {
        Logger.d(TAG, "@W@ writeLegoLog ");

        String pageType = StringUtils.parseString(intent.getStringExtra("actionlog_pagetype"));
        String actionType = StringUtils.parseString(intent.getStringExtra("actionlog_actiontype"));
        String cateId = StringUtils.parseString(intent.getStringExtra("lego_cateid"));
        String datapool = StringUtils.parseString(intent.getStringExtra("actionlog_datapool"));
        boolean isOpenClient = intent.getBooleanExtra("lego_isopenclient", false);
        // The datapool is normalized to JSON with plugin entries merged in before the fallback
        // lookups, so plugin-added keys can also fill empty common params.
        datapool = hookDatapool(datapool);

        // Values from the common-params hook take precedence, and each is read from the datapool
        // JSON only when the hook left it empty. The datapool key uid fills sessionId, which the
        // hook supplies as user_id.
        Map<String, String> paramsMap = hookCommonParams();

        String cookieId = paramsMap.get("cookie_id");
        String sessionId = paramsMap.get("user_id");
        String cityId = paramsMap.get("lego_cityid");
        String backup = paramsMap.get("backup");
        String source = paramsMap.get("sourse");
        String indexId = paramsMap.get("idpool");

        // An exception here only skips the remaining fallbacks; the record is still built and
        // written with the values gathered so far.
        try {
            JSONObject js = new JSONObject(datapool);

            if (StringUtils.isEmpty(cookieId) && js.has("cookie_id")) {
                cookieId = js.getString("cookie_id");
            }

            if (StringUtils.isEmpty(sessionId) && js.has("uid")) {
                sessionId = js.getString("uid");
            }

            if (StringUtils.isEmpty(cityId) && js.has("lego_cityid")) {
                cityId = js.getString("lego_cityid");
            }

            if (StringUtils.isEmpty(backup) && js.has("backup")) {
                backup = js.getString("backup");
            }

            if (StringUtils.isEmpty(source) && js.has("sourse")) {
                source = js.getString("sourse");
            }

            if (StringUtils.isEmpty(indexId) && js.has("idpool")) {
                indexId = js.getString("idpool");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The record has fourteen fields in a fixed order, joined by LOG_SPLIT with no separator
        // after the last (datapool) field. The position of each field is the record format, so
        // reordering changes what every position means to the reader.
        StringBuffer logContentBuffer = new StringBuffer();

        //cookieid
        logContentBuffer.append(StringUtils.parseString(cookieId)).append(LOG_SPLIT);

        //sessionid
        logContentBuffer.append(StringUtils.parseString(sessionId)).append(LOG_SPLIT);

        //ip(暂时无法获取)
        logContentBuffer.append(CLIENT_IP).append(LOG_SPLIT);

        //2,7_lego
        logContentBuffer.append(LOG_CODE).append(LOG_SPLIT);

        //v1.0.0
        logContentBuffer.append(LOG_VERSION).append(LOG_SPLIT);

        //时间戳
        logContentBuffer.append(StringUtils.parseString(String.valueOf(System.currentTimeMillis()))).append(LOG_SPLIT);

        //cateid
        logContentBuffer.append(StringUtils.parseString(cateId)).append(LOG_SPLIT);

        //cityid
        logContentBuffer.append(StringUtils.parseString(cityId)).append(LOG_SPLIT);

        //9 backup
        logContentBuffer.append(StringUtils.parseString(backup)).append(LOG_SPLIT);

        // 10 pagetype
        logContentBuffer.append(StringUtils.parseString(pageType)).append(LOG_SPLIT);

        //11 actiontype
        logContentBuffer.append(StringUtils.parseString(actionType)).append(LOG_SPLIT);

        //12 sourse
        logContentBuffer.append(StringUtils.parseString(source)).append(LOG_SPLIT);

        //13 idpool
        logContentBuffer.append(StringUtils.parseString(indexId)).append(LOG_SPLIT);

        //14 datapool
        logContentBuffer.append(StringUtils.parseString(datapool));

        String content = logContentBuffer.toString();
        content = content.trim();
        Logger.da(TAG, "@W@ writeLegoLog content** " + content);

        writeLogToFile(context, content, isOpenClient);

        //数据本地化写入
        boolean isHaveLog = isHaveLog(context);
        Logger.d(TAG, "@W@ writeLegoLog isHaveLog %b ", isHaveLog);
        saveHaveLog(context, true, isOpenClient ? MARK_OPEN_CLIENT_HAS : MARK_CLIENT_HAS);

        // The first record written while no channel has pending data starts the delayed observer.
        // Later records trigger an immediate send, but only once more than two minutes have passed
        // since the last successful send.
        if (!isHaveLog) {
            Logger.d(TAG, "@W@ writeLegoLog %s ", " no log & start alarm ");
            ReportManager.startDelayActionLogObserv(context);
        } else {
            boolean overTime = isOverTime(context); //是否到发送时间，两分钟间隔
            if (overTime) {
                Logger.d(TAG, "@W@ writeLegoLog isOverTime & start sendlog ");
                ReportManager.startSendLog(context);
            }
        }
    }

    /**
     * Empty content writes nothing. The record is URL-encoded as UTF-8, so separators, line breaks
     * and other special characters become percent escapes and a space becomes +. This keeps each
     * record on a single line ended by CRLF.
     */
    private static void writeLogToFile(Context context, String content, boolean isOpenClient) {

        String fileContent = content;
        boolean isEmpty = TextUtils.isEmpty(fileContent);

        try {
            if (!isEmpty) {
                String logDir = Lego.getStoreDir(context);

                File logDirFile = new File(logDir);
                if (!logDirFile.exists()) {
                    // The store directory is created on first write. An IOException from the save
                    // is only logged, and that record is dropped.
                    logDirFile.mkdirs();
                    Logger.d(TAG, "@W@ writeLogToFile logDir mkdirs");
                }

                String logPath = isOpenClient ? (logDir + "/openclient.txt") : (logDir + "/marking.txt");

                String toEncode = URLEncoder.encode(fileContent, "utf-8");

                StringBuffer fileContentBuffer = new StringBuffer();
                fileContentBuffer.append(toEncode).append("\r\n");

                Logger.i(TAG, "@W@ writeLogToFile isOpenclient %b ", isOpenClient);
                FileUtils.saveContentToFile(logPath, fileContentBuffer.toString());
                Logger.i(TAG, "@W@ writeLogToFile success isOpenclient %b ", isOpenClient);

            }
        } catch (IOException e) {
            Logger.e(e, TAG, "@W@ writeLogToFile IOException");
        }
    }

    /**
     * Parses the datapool JSON, treating empty or malformed input as an empty object, then adds
     * every entry the plugin hook put into a fresh map. A hook entry replaces an existing key of
     * the same name: input {"a":"1"} with hook entry a=2 yields {"a":"2"}.
     */
    private static String hookDatapool(String dataPoolJson) {
        Logger.d(TAG, "@W@ hookDatapool ");

        JSONObject json;

        if (TextUtils.isEmpty(dataPoolJson)) {
            json = new JSONObject();
        } else {
            try {
                json = new JSONObject(dataPoolJson);
            } catch (JSONException e) {
                json = new JSONObject();
            }
        }

        Map<String, String> dataPool = new HashMap<String, String>();
        LegoPlugin.getHook().dealDatapoolMapOnService(dataPool);

        Set<String> set = dataPool.keySet();
        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            String key = it.next();
            String value = dataPool.get(key);
            try {
                // With org.json, putting a null value removes the key, so a null hook entry drops
                // that key from the datapool.
                json.put(key, value);
            } catch (JSONException e) {
            }
        }
        return json.toString();
    }

    /**
     * Returns a fresh map on each call, filled only by the plugin hook. writeLegoLog reads
     * cookie_id, user_id, lego_cityid, backup, sourse and idpool from it.
     */
    private static Map<String, String> hookCommonParams() {
        Logger.d(TAG, "@W@ hookCommonParams ");
        HashMap<String, String> commonParams = new HashMap<String, String>();
        LegoPlugin.getHook().dealCommonParamOnService(commonParams);
        return commonParams;
    }

    //hasLog的值保存
    public static void saveHaveLog(Context context, boolean hasLog, int flag) {
        // Sets or clears one bit of the stored flag and keeps the others. For example, clearing
        // flag 1 on a stored 3 gives 3 & ~1 = 2, so the common channel still counts as pending;
        // setting flag 2 on a stored 1 gives 3.
        int logFlag = SharePersistentUtils.getInt(context, "actionlog_haslog");
        if (hasLog) {
            logFlag = (logFlag & (~flag)) | flag;
        } else {
            logFlag = logFlag & (~flag);
        }
        SharePersistentUtils.saveInt(context, "actionlog_haslog", logFlag);
    }

    public static boolean isHaveOpenLog(Context context) {
        return isHaveLog(context, MARK_OPEN_CLIENT_HAS);
    }

    public static boolean isHaveComLog(Context context) {
        return isHaveLog(context, MARK_CLIENT_HAS);
    }

    private static boolean isHaveLog(Context context, int flag) {
        int logFlag = SharePersistentUtils.getInt(context, "actionlog_haslog");
        // Returns true only when every bit of flag is set in the stored value.
        return ((logFlag & flag) == flag);
    }

    public static boolean isHaveLog(Context context) {
        int logFlag = SharePersistentUtils.getInt(context, "actionlog_haslog");
        // Returns true when any channel bit is set, which is the check writeLegoLog and
        // startLogAlarm use.
        return logFlag > 0;
    }

    //是否超过两分钟间隔
    public static boolean isOverTime(Context context) {
        long lastSendTime = getSendTime(context);
        Logger.d(TAG, "sendtime %s ", lastSendTime);
        // The gap is measured from the last successful send. More than 120000 ms counts as over
        // time, while exactly 120000 ms does not.
        long disTime = System.currentTimeMillis() - lastSendTime;
        return disTime > 2 * 60 * 1000;
    }

    //最后发送时间
    public static long getSendTime(Context context) {
        // In this file the value is written only by saveSendTime, which runs after a successful
        // upload.
        return SharePersistentUtils.getLong(context,
                "actionlog_sendlog_time");
    }

    public static void saveSendTime(Context context) {
        SharePersistentUtils.saveLong(context,
                "actionlog_sendlog_time",
                System.currentTimeMillis());
    }
}
