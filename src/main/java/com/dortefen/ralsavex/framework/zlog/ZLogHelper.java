/*
 * Sets up the log system at startup as a singleton, and stores and applies the log collection and
 * upload config. init creates the instance, which makes the zlog folder under the app data dir,
 * then initialize starts Wormhole, reads the saved config and trace flag from SPManager,
 * configures ZLog, deletes dated log folders older than ten days and tries an upload. updateConfig
 * and onConfigDataChanged replace the config, save it, reconfigure ZLog and, when upload levels
 * are present, run compressLog, whose completion callback calls uploadLogIfNeed. mUploading keeps
 * a second Uploader from starting from here while one is still running.
 */
package com.dortefen.ralsavex.framework.zlog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.framework.wormhole.manager.SPManager;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.support.zlog.collector.ThreadCollector;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.support.zlog.main.ZLogConfig;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.vo.ABTestVo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ZLogHelper {

    private static final String TAG = ZLogHelper.class.getSimpleName();

    /**
     * Assigned by init and returned by get, so get returns null before init.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ZLogHelper sInstance;

    /**
     * Ten days in milliseconds: 1000*60*60*24*10 = 864,000,000, which fits in int before it is
     * widened to long.
     */
    private static final long EXPIRE_DURATION = 1000 * 60 * 60 * 24 * 10;

    private static final String LOG_DIR_NAME = "zlog";

    private static final String UPLOAD_STRATEGY_WIFI = "wifi";

    private static final String SP_LOG_CONFIG = "zlog_config";
    private static final String SP_LOG_CONFIG_DISALLOW_TRACE = "zlog_config_disallow_trace";

    /**
     * 256 KiB, and 512*2*1024 = 1 MiB; both are package visible.
     */
    static final long LOG_FILE_MAX_LENGTH = 256 * 1024L;
    static final long COMPRESS_FILES_MAX_LENGTH = 512 * 2 * 1024L;

    @SuppressLint("ContextLeak")
    private Context mAppContext;
    private File mLogDir;

    private ZConfig.UploadConfig mUploadConfig;

    /**
     * When true, non-debug builds set the ZLog output level to MAX_VALUE, and updateConfig saves
     * no config.
     */
    private boolean mDisallowTrace = false;
    /**
     * Set before an Uploader starts and cleared in its onComplete.
     */
    private volatile boolean mUploading = false;

    private ZLogHelper(Context context) {
        mAppContext = context;
        mLogDir = new File(mAppContext.getApplicationInfo().dataDir, LOG_DIR_NAME);
        // If the folder cannot be created, mLogDir stays null, so delExpiredLog does nothing and
        // getLogDir returns null.
        if (!mLogDir.exists() && !mLogDir.mkdir()) {
            mLogDir = null;
        }
    }

    /**
     * Builds the filter from the current upload levels and date range, so mUploadConfig must be
     * non-null; updateConfig checks this before calling.
     */
    private void compressLog() {
        LogFilter logFilter = new LogFilter.Builder()
                .setLogDir(mLogDir)
                .setLogLevels(mUploadConfig.getLevels())
                .setStartDate(mUploadConfig.getStartDate())
                .setEndDate(mUploadConfig.getEndDate())
                .build();

        Compressor compressor = new Compressor(logFilter, new Compressor.CompressListener() {
            @Override
            public void onCompressCompleted(List<File> files) {
                uploadLogIfNeed();
            }
        });
        compressor.compress();
    }

    /**
     * Expects two folder levels: subfolders of mLogDir that each hold folders named by date in
     * y-M-d form, and plain files at either level are skipped. A date folder is deleted when its
     * parsed date, the start of that day in local time, is earlier than now minus ten days; names
     * that do not parse are kept.
     */
    private void delExpiredLog() {
        if (mLogDir == null || !mLogDir.exists()) {
            return;
        }

        long expiredTime = System.currentTimeMillis() - EXPIRE_DURATION;

        SimpleDateFormat sdf = new SimpleDateFormat("y-M-d");
        File[] files = mLogDir.listFiles();
        for (File dir : files) {
            if (dir.isFile()) {
                continue;
            }

            File[] files1 = dir.listFiles();
            for (File file : files1) {
                if (file.isFile()) {
                    continue;
                }

                boolean isExpired;
                try {
                    isExpired = sdf.parse(file.getName()).getTime() < expiredTime;
                } catch (Exception e) {
                    isExpired = false;
                }

                if (isExpired) {
                    FileUtil.deleteFileDir(file);
                }
            }
        }
    }

    public static ZLogHelper get() {
        return sInstance;
    }

    /**
     * Synchronized so that calls do not interleave, but each call replaces the instance and runs
     * the whole startup again.
     */
    public static synchronized void init(Context context) {
        sInstance = new ZLogHelper(context);
        sInstance.initialize();
    }

    private void initZLog(ZConfig.CollectConfig config) {
        LogWriter writer = LogWriter.get();
        writer.setTraceMethodParamConfig(config != null ? config.getMparams() : null);

        // Uses the collect config level when it is valid and 30 otherwise, so a null config gives
        // 30.
        int outputLevel = config != null && LogLevel.isValidLevel(config.getLevel()) ? LogLevel.parseLevel(config.getLevel()) : 30;

        // Debug builds output every level (MIN_VALUE); otherwise disallowTrace suppresses all
        // output with MAX_VALUE.
        ZLogConfig logConfig = new ZLogConfig.Builder()
                .addLogExecutor(writer)
                .setStackCollector(new ThreadCollector())
                .setOutputLevel(Config.DEBUG ? Integer.MIN_VALUE : (mDisallowTrace ? Integer.MAX_VALUE : outputLevel))
                .setStackTraceLevel(Integer.MAX_VALUE)
                .enableDebug(Config.DEBUG)
                .build();
        ZLog.init(logConfig);
    }

    private void initialize() {
        Wormhole.init(mAppContext);
        Wormhole.setParamCollector(LogWriter.get());

        SPManager spManager = SPManager.getInstance();
        ZConfig config = null;
        // Without SPManager, the config stays null, so mUploadConfig is null and uploadLogIfNeed
        // does nothing.
        if (spManager != null) {
            config = spManager.getObject(SP_LOG_CONFIG, ZConfig.class);
            mDisallowTrace = spManager.getBoolean(SP_LOG_CONFIG_DISALLOW_TRACE, false);
        }
        mUploadConfig = config != null ? config.getUploadConfig() : null;

        //init ZLog
        initZLog(config != null ? config.getCollectConfig() : null);
        //delete expired log
        delExpiredLog();
        //upload
        uploadLogIfNeed();
    }

    /**
     * Picks the "logupload" entry; a missing map or entry passes null data. Each call clears
     * disallowTrace.
     */
    public static void onConfigDataChanged(Map<String, ABTestVo> vos) {
        if (sInstance != null) {
            ABTestVo vo = vos != null && !vos.isEmpty() && vos.containsKey("logupload") ?
                    vos.get("logupload") : null;
            sInstance.updateConfig(false, vo != null ? vo.getPara() : null);
        }
    }

    public boolean allowTrace() {
        return !mDisallowTrace;
    }

    public Context getAppContext() {
        return mAppContext;
    }

    public File getLogDir() {
        return mLogDir;
    }

    /**
     * The flag is saved first. A config is parsed only when tracing is allowed, so disallowing
     * also saves a null config and turns upload off. ZLog is reconfigured before the upload config
     * is replaced, and compression starts only when the new upload config has levels.
     */
    public void updateConfig(boolean disallowTrace, String data) {
        mDisallowTrace = disallowTrace;
        SPManager spManager = SPManager.getInstance();
        if (spManager != null) {
            spManager.setBoolean(SP_LOG_CONFIG_DISALLOW_TRACE, disallowTrace);
        }

        ZConfig config = mDisallowTrace ? null : ZConfig.parse(data);
        if (spManager != null) {
            spManager.setObject(SP_LOG_CONFIG, config);
        }

        initZLog(config != null ? config.getCollectConfig() : null);

        mUploadConfig = config != null ? config.getUploadConfig() : null;

        if (mUploadConfig != null && LogLevel.hasLevels(mUploadConfig.getLevels())) {
            compressLog();
        }
    }

    /**
     * Uploads only when the compress dir holds files, no upload is running, the upload config has
     * levels and a network is available. Each file is deleted once its upload succeeds, and failed
     * files stay for a later call.
     */
    public void uploadLogIfNeed() {
        // listFiles can return null; the condition below checks for it.
        File[] files = Compressor.getCompressDir().listFiles();
        if (files != null && files.length > 0 && !mUploading
                && mUploadConfig != null && LogLevel.hasLevels(mUploadConfig.getLevels())
                && SystemUtil.isNetAvailable()) {
            String strategy = mUploadConfig.getUploadCategory();
            // with the wifi strategy, upload only over wifi
            boolean uploadByWifi = TextUtils.isEmpty(strategy) || !strategy.equals(UPLOAD_STRATEGY_WIFI) || SystemUtil.isWifi();
            if (uploadByWifi) {
                // Set before the upload starts, so a later call made before onComplete sees the
                // flag and does not start a second upload.
                mUploading = true;
                Uploader uploader = new Uploader(Arrays.asList(files), new Uploader.UploadListener() {
                    @Override
                    public void onUploadedFile(File file) {
                        FileUtil.deleteFile(file);
                        Logger.d(TAG, file.getAbsoluteFile());
                    }

                    @Override
                    public void onComplete() {
                        mUploading = false;
                        Logger.d(TAG, "upload complete");
                    }
                });
                uploader.upload();
            }
        }
    }
}
