/*
 * Sets up and reconfigures local logging. init stores the debug flag, builds the single
 * LogManager, and calls start. The constructor prepares a zlog directory under the app's data dir.
 * start creates the Wormhole singleton and restores a Base64-encoded serialized ZConfig from
 * ConfigStore preferences, then hands its parts to LocalLogUploader and applyCollectConfig.
 * applyCollectConfig maps the collect level to a numeric threshold and re-initializes ZLog with
 * the LogWriter as executor. applyConfig, which works only after init, parses a new config string,
 * saves or removes it, applies it again, and compresses matching log files when the upload levels
 * are valid.
 */
package app.log.compress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.ralsavex.locallog.DeleteAndUploadStrategy;
import com.ralsavex.locallog.ZConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.Objects;

import app.wormhole.Wormhole;
import app.log.wormhole.store.ConfigStore;
import app.log.ZLog;
import app.log.ZLogConfig;
import zlog.executor.LogStorage;
import zlog.stack.StackInfoCollector;

public class LogManager {

    public static final String TAG = "h";
    @SuppressLint("StaticFieldLeak")
    public static volatile LogManager instance;
    /**
     * When true, applyCollectConfig lets every level through (minimum Integer.MIN_VALUE), adds a
     * LogStorage executor and enables defaults.
     */
    public static boolean debugMode;
    @SuppressLint("ContextLeak")
    public Context context;
    public File logDir;
    /**
     * When true and debugMode is false, the minimum level becomes Integer.MAX_VALUE; start reads
     * it from preferences and applyConfig resets it to false.
     */
    public boolean traceDisallowed = false;

    public LogManager(Context context) {
        this.context = context;
        logDir = new File(context.getApplicationInfo().dataDir, "zlog");
        // If the directory is missing and can't be created, logDir stays null and applyConfig
        // skips compression.
        if (!logDir.exists() && !logDir.mkdir()) {
            logDir = null;
        }
    }

    public final void start(String appId, boolean debug) {
        // Double-checked locking so only one Wormhole is created even if start runs on several
        // threads at once.
        if (Wormhole.instance == null) {
            synchronized (Wormhole.class) {
                if (Wormhole.instance == null) {
                    Wormhole.instance = new Wormhole(context, appId, debug);
                }
            }
        }

        // the log writer is created first; an enabled wormhole requires its instance
        LogWriter.getInstance();
        if (Wormhole.isEnabled()) {
            // Throws NullPointerException when the wormhole reports enabled but has no instance.
            Objects.requireNonNull(Wormhole.instance);
        }

        // ConfigStore may be null; then no saved config or trace flag is read and defaults apply.
        ConfigStore store = ConfigStore.getInstance();
        ZConfig wormholeConfig;
        if (store != null) {
            // the stored config is a Base64-encoded serialized ZConfig
            Object stored = null;
            if (store.preferences.contains("zlog_config")) {
                String encoded = store.preferences.getString("zlog_config", null);
                if (encoded != null) {
                    ByteArrayInputStream byteStream = new ByteArrayInputStream(Base64.decode(encoded, 0));
                    ObjectInputStream objectStream = null;
                    try {
                        objectStream = new ObjectInputStream(byteStream);
                        // Any exception below leaves stored null, so start goes on as if no config
                        // were saved.
                        stored = objectStream.readObject();
                    } catch (StreamCorruptedException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            byteStream.close();
                            if (objectStream != null) {
                                objectStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // A stored object of another type would throw ClassCastException here.
            wormholeConfig = (ZConfig) stored;
            traceDisallowed = store.preferences.getBoolean("zlog_config_disallow_trace", false);
        } else {
            wormholeConfig = null;
        }
        // With no config, the upload config is cleared and collection falls back to defaults.
        LocalLogUploader.uploadConfig = (wormholeConfig != null) ? wormholeConfig.getUploadConfig() : null;
        applyCollectConfig((wormholeConfig != null) ? wormholeConfig.getCollectConfig() : null);

        // 启动时删除过期日志，并启动上传逻辑
        DeleteAndUploadStrategy.deleteExpiredAndUploadIfNeed();
    }

    public final void applyCollectConfig(ZConfig.CollectConfig config) {
        LogWriter writer = LogWriter.getInstance();
        String[] mparams = null;
        if (config != null) {
            mparams = config.getMparams();
        }
        // Entries are keyed by the parameter's hashCode; new ones are added to what the map
        // already holds, and it is cleared only when the config lists none.
        if (mparams != null && mparams.length > 0) {
            for (String param : mparams) {
                if (!TextUtils.isEmpty(param)) {
                    writer.pathByHash.put(param.hashCode(), param);
                }
            }
        } else {
            writer.pathByHash.clear();
        }

        // The threshold stays at 30 for "warn", for unrecognised levels and when config is null;
        // sLevel is never changed here.
        int mLevel = 30;
        int sLevel = Integer.MAX_VALUE;

        if (config != null) {
            String levelStr = config.getLevel();

            // Traced mapping: verbose→10, info→20, warn→30, mparam→999, and
            // debug→Integer.MAX_VALUE, because debug falls through to the last else.
            if (!TextUtils.isEmpty(levelStr) && (levelStr.equals("debug") || levelStr.equals("verbose")
                    || levelStr.equals("info") || levelStr.equals("warn") || levelStr.equals("mparam"))) {
                String collectLevel = config.getLevel();
                if (TextUtils.isEmpty(collectLevel)) {
                    mLevel = Integer.MAX_VALUE;
                } else if (collectLevel.equals("verbose")) {
                    mLevel = 10;
                } else if (collectLevel.equals("info")) {
                    mLevel = 20;
                } else if (!collectLevel.equals("warn")) {
                    if (collectLevel.equals("mparam")) {
                        mLevel = 999;
                    } else {
                        mLevel = Integer.MAX_VALUE;
                    }
                }
            }
        }

        // Each call re-initializes ZLog with a fresh config, so start and applyConfig both replace
        // the active settings.
        ZLog.init(new ZLogConfig.Builder()
                .addExecutor(writer)
                .addExecutor(debugMode ? new LogStorage() : null)
                .setStackCollector(new StackInfoCollector())
                .setMinLevel(debugMode ? Integer.MIN_VALUE :
                        traceDisallowed ? Integer.MAX_VALUE : mLevel)
                .setStackTraceLevel(debugMode ? Integer.MIN_VALUE : sLevel)
                .enableDefaults(debugMode).config
        );
    }

    /**
     * Synchronized so that concurrent init calls build and start one manager at a time; each call
     * replaces instance.
     */
    public static synchronized void init(Context context, String appId, boolean debug) {
        debugMode = debug;
        // need context and appid
        instance = new LogManager(context);
        // 配置参数
        instance.start(appId, debug);
    }

    public static void applyConfig(String configString) {
        if (instance == null) return;
        // 0. 重置traceDisallowed
        instance.traceDisallowed = false;
        ConfigStore store = ConfigStore.getInstance();
        if (store != null) {
            // The reset is saved so that the next start also reads false.
            store.preferences.edit().putBoolean("zlog_config_disallow_trace", false).apply();
        }

        // 1. 更新配置文件
        ZConfig config = instance.traceDisallowed ? null : ZConfig.parse(configString);
        if (store != null) {
            if (config == null) {
                // A string that parses to null removes the saved config, so the next start uses
                // defaults.
                store.preferences.edit().remove("zlog_config").apply();
            } else {
                // stored as a Base64-encoded serialized ZConfig
                ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                ObjectOutputStream objectStream = null;
                try {
                    objectStream = new ObjectOutputStream(byteStream);
                    objectStream.writeObject(config);
                    String encoded = new String(Base64.encode(byteStream.toByteArray(), 0));
                    store.preferences.edit().putString("zlog_config", encoded).apply();
                } catch (IOException ignored) {
                } finally {
                    try {
                        byteStream.close();
                        if (objectStream != null) {
                            objectStream.close();
                        }
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        // 2. 采集配置
        instance.applyCollectConfig((config != null) ? config.getCollectConfig() : null);

        // 3. 上报配置
        LocalLogUploader.uploadConfig = (config != null) ? config.getUploadConfig() : null;

        File dir = instance.logDir;
        if (dir != null && dir.exists()) {
            ZConfig.UploadConfig uploadConfig = LocalLogUploader.uploadConfig;
            // Compression runs only when the log directory exists and the upload config names
            // valid levels.
            if (uploadConfig != null && LogLevelValidator.isValidLevels(uploadConfig.getLevels())) {
                LogFileFilter.Builder queryBuilder = new LogFileFilter.Builder();
                queryBuilder.dir = dir;
                // The upload levels become the filter's prefixes, narrowed by the upload start and
                // end dates.
                queryBuilder.prefixes = uploadConfig.getLevels();
                queryBuilder.startDate = uploadConfig.getStartDate();
                queryBuilder.endDate = uploadConfig.getEndDate();
                // 2097152 is 2 × 1024 × 1024; the compressor also receives the callback from
                // compressAndUploadIfNeed.
                LogFileFilter query = queryBuilder.build();
                // 2 MB
                new LogCompressor(query, 2097152L, DeleteAndUploadStrategy.compressAndUploadIfNeed())
                        .compress();
            }
        }
    }

}
