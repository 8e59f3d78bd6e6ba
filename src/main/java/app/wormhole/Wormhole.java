/*
 * Sets up a config-driven tracing bridge. The constructor lazily creates the ConfigStore and
 * TraceDao singletons, reads the persisted enable flag, starts two handler threads and queues
 * message 1 so the config loads off the calling thread. ConfigHandler runs on the work thread. For
 * message 1 it copies the bundled whconfig.json into app storage when the saved version differs or
 * an upgrade is flagged, then parses it. For message 4 it looks up the trace records for a method
 * path and logs each one through LegoClientLog. BridgeHandler forwards each object it receives to
 * the work thread as message 4, and the static isEnable and setEnable actions expose the flag
 * through ApiRouter after register(this).
 */
package app.wormhole;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.stream.JsonReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.dortefen.lego.clientlog.LegoClientLog;

import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.util.text.StringUtils2;
import app.wormhole.config.ConfigLoader;
import app.wormhole.config.ConfigStore;
import app.wormhole.config.TraceDao;
import app.log4.LogHelper;
import app.wormhole.model.ConfigInfo;
import app.wormhole.model.TraceRecord;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ApiRouter under controller "wormhole" and module "main"; the ApiAction methods
 * below are the actions routed through it.
 */
@ApiController(controller = "wormhole", module = "main")
public class Wormhole {

    /**
     * Consulted by the PatchProxy checks in updateEnable, isEnable and setEnable; when a check
     * reports the call as supported, that method's body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read by isEnabled and updateEnable. While it is null, isEnabled reports false and
     * updateEnable changes nothing, not even the stored preference.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile Wormhole instance = null;

    /**
     * Used to create the stores, to locate the config directory and the assets, and as the context
     * passed to LegoClientLog.
     */
    @SuppressLint("ContextLeak")
    public Context context = null;

    /**
     * Static so the work-thread handler can compare it with the saved app version; each
     * constructor call overwrites it, so the last constructed instance decides.
     */
    public static String version;

    /**
     * When true, message 1 copies the bundled config again even if the saved version matches.
     */
    public static boolean upgraded = false;

    /**
     * Handler on the WormholeThread looper; config loading and trace lookups run there one at a
     * time, in queue order.
     */
    public ConfigHandler workHandler;

    /**
     * In-memory copy of the persisted "enable" preference; updateEnable writes both.
     */
    public boolean enabled;

    /**
     * The statics version and upgraded are set before message 1 is queued, because the work thread
     * reads them; both stores are created before getInstance is called below.
     */
    public Wormhole(Context context, String version, boolean isUpgraded) {
        this.context = context;
        Wormhole.version = version;
        Wormhole.upgraded = isUpgraded;
        LogHelper.lastTag = Wormhole.class.getSimpleName();
        Context storeContext = this.context;
        // Double-checked lazy creation of the ConfigStore singleton, skipped when PatchProxy takes
        // the call; the outer null check avoids taking the lock once the instance exists.
        if (!PatchProxy.proxy(new Object[]{storeContext}, null, ConfigStore.changeQuickRedirect, true, 94346, new Class[]{Context.class}, Void.TYPE).isSupported && ConfigStore.instance == null) {
            synchronized (ConfigStore.class) {
                if (ConfigStore.instance == null) {
                    ConfigStore.instance = new ConfigStore(storeContext);
                }
            }
        }
        Context daoContext = this.context;
        // Same double-checked creation for TraceDao, which message 4 later queries.
        PatchProxyResult daoResult = PatchProxy.proxy(new Object[]{daoContext}, null, TraceDao.changeQuickRedirect, true, 94337, new Class[]{Context.class}, TraceDao.class);
        if (!daoResult.isSupported && TraceDao.instance == null) {
            synchronized (TraceDao.class) {
                if (TraceDao.instance == null) {
                    TraceDao.instance = new TraceDao(daoContext);
                }
            }
        }
        ConfigStore store = ConfigStore.getInstance();
        PatchProxyResult enableResult = PatchProxy.proxy(new Object[0], store, ConfigStore.changeQuickRedirect, false, 94352, new Class[0], boolean.class);
        // A result supplied by PatchProxy becomes the flag; otherwise the stored preference is
        // read, defaulting to true when nothing was saved, so a fresh install starts enabled.
        this.enabled = enableResult.isSupported ? (Boolean) enableResult.result : store.preferences.getBoolean("enable", true);
        ConfigLoader.getInstance();
        HandlerThread handlerThread = new HandlerThread("WHBridgeThread");
        handlerThread.start();
        // The bridge thread only forwards: BridgeHandler turns each message it receives into
        // message 4 for workHandler.
        new BridgeHandler(handlerThread.getLooper());
        HandlerThread workThread = StringUtils2.startHandlerThread("WormholeThread");
        workHandler = new ConfigHandler(workThread.getLooper());
        // 1: load the config
        workHandler.sendEmptyMessage(1);
        // Makes the ApiAction methods of this class reachable through ApiRouter.
        ApiRouter.getInstance().register(this);
    }

    /**
     * Returns the cached flag without rereading the preference, or false when no instance is set.
     */
    public static boolean isEnabled() {
        return instance != null ? instance.enabled : false;
    }

    /**
     * Sets the in-memory flag first, then persists it with apply(), which writes asynchronously;
     * the boolean is boxed as a Byte 1 or 0 for the proxy argument array, and persisting is
     * skipped when the store is missing or PatchProxy takes the call.
     */
    public static void updateEnable(boolean enable) {
        if (!PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 94316, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            if (instance != null) {
                instance.enabled = enable;
                ConfigStore store = ConfigStore.getInstance();
                if (store != null && !PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, store, ConfigStore.changeQuickRedirect, false, 94353, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                    store.preferences.edit().putBoolean("enable", enable).apply();
                }
            }
        }
    }

    /**
     * Runs on the caller's thread (workThread = false) and puts the current flag into the message
     * result; a null message is ignored.
     */
    @ApiAction(
            action = "isEnable",
            workThread = false
    )
    public static void isEnable(final EventMessage message) {
        if (!PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 94317, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            if (message != null) {
                message.setResult(isEnabled());
            }
        }
    }

    /**
     * Reads the boolean "enable" param and passes it to updateEnable; nothing happens when the
     * message or its params are null.
     */
    @ApiAction(
            action = "setEnable",
            workThread = false
    )
    public static void setEnable(final EventMessage message) {
        if (!PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 94318, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            if (message != null && message.params != null) {
                updateEnable(message.params.getBoolean("enable"));
            }
        }
    }

    /**
     * Messages are handled one at a time on the work looper, so the load queued by the constructor
     * is handled before any trace lookup queued after it.
     */
    @NBSInstrumented
    public final class ConfigHandler extends Handler {

        public static ChangeQuickRedirect changeQuickRedirect;

        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        public ConfigHandler(Looper looper) {
            super(looper);
        }

        /**
         * Takes a pooled message, sets what = type and obj = content, and posts it to the end of
         * this handler's queue.
         */
        public void enqueue(int type, Object content) {
            if (!PatchProxy.proxy(new Object[]{type, content}, this, changeQuickRedirect, false, 94323, new Class[]{int.class, Object.class}, Void.TYPE).isSupported) {
                Message msg = obtainMessage();
                msg.what = type;
                msg.obj = content;
                msg.sendToTarget();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // When PatchProxy handles the message, returning here also skips the instrumentation
            // calls around the switch.
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 94324, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            // Paired with sufRunMethod after the switch, which each case reaches through break.
            NBSRunnableInstrumentation.preRunMethod(this);
            String methodPath;
            List<TraceRecord> records;
            switch (msg.what) {
                // load the config, copying it from the assets first when needed
                case 1: {
                    ConfigLoader loader = ConfigLoader.getInstance();
                    Context appContext = context;
                    if (!PatchProxy.proxy(new Object[]{appContext}, loader, ConfigLoader.changeQuickRedirect, false, 94326, new Class[]{Context.class}, Void.TYPE).isSupported) {
                        // getDir creates the private "wormhole" directory when needed; the path is
                        // set on every load, even when no copy follows.
                        loader.configFile = new File(appContext.getDir("wormhole", 0), "whconfig.json");
                        ConfigStore store = ConfigStore.getInstance();
                        // A missing store counts as a missing saved version and forces a copy.
                        String savedVersion = store != null ? store.getSavedVersion() : null;
                        // For example, saved "5.1" against current "5.2" copies again; equal
                        // versions copy only when upgraded is true; otherwise the existing file is
                        // kept, nothing is parsed and only finishLoad runs.
                        if (savedVersion == null || !savedVersion.equals(Wormhole.version) || Wormhole.upgraded) {
                            LogHelper.logInfo("app upgrade\uff0cload config file from assets");
                            PatchProxyResult copyResult = PatchProxy.proxy(new Object[]{appContext}, loader, ConfigLoader.changeQuickRedirect, false, 94330, new Class[]{Context.class}, boolean.class);
                            boolean copied;
                            if (copyResult.isSupported) {
                                copied = (Boolean) copyResult.result;
                            } else {
                                // The old copy is deleted before copying, so a missing asset
                                // leaves no earlier config file in place.
                                if (loader.configFile.exists()) {
                                    loader.configFile.delete();
                                }
                                InputStream input = null;
                                FileOutputStream output = null;
                                try {
                                    input = appContext.getAssets().open("whconfig.json");
                                    output = new FileOutputStream(loader.configFile);
                                    // Streams the asset in 1 KB chunks until read returns -1 at
                                    // the end of the stream.
                                    byte[] buffer = new byte[1024];
                                    int read;
                                    while ((read = input.read(buffer)) != -1) {
                                        output.write(buffer, 0, read);
                                    }
                                    output.flush();
                                    // copied becomes true only after every chunk was written and
                                    // flushed; any IOException, including a missing asset, sets it
                                    // false and parsing is skipped.
                                    copied = true;
                                } catch (IOException e) {
                                    LogHelper.logInfo("retrieve config file from assets failed");
                                    LogHelper.logInfo(e.getMessage());
                                    copied = false;
                                } finally {
                                    // Each stream is closed in its own try, so a failure closing
                                    // the input still lets the output be closed.
                                    if (input != null) {
                                        try {
                                            input.close();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (output != null) {
                                        try {
                                            output.close();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                            if (copied) {
                                // The Byte 0 carries the boolean argument false for this proxy
                                // slot; parsing runs only when the proxy does not take the call.
                                PatchProxyResult parseResult = PatchProxy.proxy(new Object[]{new Byte((byte) 0)}, loader, ConfigLoader.changeQuickRedirect, false, 94332, new Class[]{boolean.class}, boolean.class);
                                if (!parseResult.isSupported) {
                                    File configFile = loader.configFile;
                                    // The parse needs an existing regular file; otherwise only a
                                    // failure line is logged and the versions stay unsaved.
                                    if (configFile != null && configFile.exists() && loader.configFile.isFile()) {
                                        boolean parsed = false;
                                        String configVersion = null;
                                        int platform = -1;
                                        JsonReader reader = null;
                                        try {
                                            // The file is read as UTF-8 and must hold a single
                                            // JSON object of top-level fields.
                                            reader = new JsonReader(new InputStreamReader(new FileInputStream(loader.configFile), "UTF-8"));
                                            reader.beginObject();
                                            while (reader.hasNext()) {
                                                String name = reader.nextName();
                                                // configVersion and platform are recorded for the
                                                // check before elems, appVersion is read and
                                                // discarded, and any other name ends the loop.
                                                if (name.equals("configVersion")) {
                                                    configVersion = reader.nextString();
                                                    continue;
                                                }
                                                if (name.equals("platform")) {
                                                    platform = reader.nextInt();
                                                    continue;
                                                }
                                                if (name.equals("appVersion")) {
                                                    reader.nextString();
                                                    continue;
                                                }
                                                // An unknown field stops reading with parsed still
                                                // false; the endObject call below then fails on the
                                                // unread value, and that exception is only logged.
                                                if (!name.equals("elems")) {
                                                    LogHelper.logInfo("field is not exist");
                                                    break;
                                                }
                                                // elements are only read once a config version and platform 15 were seen
                                                if (TextUtils.isEmpty(configVersion) || platform != 15) {
                                                    LogHelper.logInfo("config file is not match");
                                                    break;
                                                }
                                                // parsed takes the result of parseElements. Field
                                                // order matters: if elems comes before configVersion
                                                // or platform in the file, the check above stops the
                                                // loop and nothing is parsed.
                                                parsed = loader.parseElements(reader);
                                            }
                                            // Consumes the closing brace; any exception from
                                            // reading, parsing or this call is logged and leaves
                                            // parsed as it was.
                                            reader.endObject();
                                        } catch (Exception e) {
                                            LogHelper.logInfo(e.getMessage());
                                        } finally {
                                            if (reader != null) {
                                                try {
                                                    reader.close();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                        // Versions are saved only after a successful parse, so a
                                        // failed parse makes the next start copy and parse again;
                                        // for version "5.2" the saved config version becomes
                                        // "5.2_0".
                                        if (parsed) {
                                            ConfigStore.getInstance().saveAppVersion(Wormhole.version);
                                            ConfigStore.getInstance().saveConfigVersion(Wormhole.version + "_0");
                                        }
                                    } else {
                                        LogHelper.logInfo("parse config file failed!");
                                    }
                                }
                            }
                        }
                        // Runs whether or not the config was copied or parsed, unless PatchProxy
                        // took the whole load.
                        loader.finishLoad();
                    }
                    break;
                }

                // replace the config
                case 3: {
                    ConfigLoader loader = ConfigLoader.getInstance();
                    // msg.obj must be a ConfigInfo or null; any other type throws
                    // ClassCastException on the work thread.
                    ConfigInfo info = (ConfigInfo) msg.obj;
                    if (!PatchProxy.proxy(new Object[]{info}, loader, ConfigLoader.changeQuickRedirect, false, 94331, new Class[]{ConfigInfo.class}, Void.TYPE).isSupported) {
                        if (info != null) {
                            TextUtils.isEmpty(null);
                        }
                        LogHelper.logInfo("config file is not match");
                    }
                    break;
                }

                // report the traces configured for a method path
                case 4: {
                    // msg.obj must be a String or null; BridgeHandler passes its message object
                    // through unchanged.
                    methodPath = (String) msg.obj;
                    ConfigLoader loader = ConfigLoader.getInstance();
                    PatchProxyResult containsResult = PatchProxy.proxy(new Object[]{methodPath}, loader, ConfigLoader.changeQuickRedirect, false, 94329, new Class[]{String.class}, boolean.class);
                    // Only paths found among the values of the loader's methodPathMap are traced;
                    // any other path is dropped without a log line.
                    if (containsResult.isSupported ? (Boolean) containsResult.result : loader.methodPathMap.containsValue(methodPath)) {
                        LogHelper.logInfo("Trace->methodPath:" + methodPath);
                        TraceDao dao = TraceDao.getInstance();
                        if (dao != null) {
                            records = null;
                            PatchProxyResult queryResult = PatchProxy.proxy(new Object[]{methodPath}, dao, TraceDao.changeQuickRedirect, false, 94341, new Class[]{String.class}, List.class);
                            if (queryResult.isSupported) {
                                records = (List<TraceRecord>) queryResult.result;
                            } else if (!TextUtils.isEmpty(methodPath)) {
                                // Holds the TraceDao class monitor, the lock used to create the
                                // singleton, so this query runs one at a time with other code
                                // synchronized on TraceDao.class.
                                synchronized (TraceDao.class) {
                                    SQLiteDatabase database = null;
                                    Cursor cursor = null;
                                    try {
                                        database = dao.dbHelper.getReadableDatabase();
                                        String[] args = {methodPath};
                                        // The path is passed as a bind argument for the ?
                                        // placeholder instead of being joined into the SQL text.
                                        cursor = !(database instanceof SQLiteDatabase)
                                                ? database.rawQuery("SELECT * FROM wormhole WHERE methodPath = ?", args)
                                                : NBSSQLiteInstrumentation.rawQuery(database, "SELECT * FROM wormhole WHERE methodPath = ?", args);
                                        // The list is created before rows are read, so a query
                                        // with no matching rows gives an empty list and nothing is
                                        // logged.
                                        records = new ArrayList<>();
                                        while (cursor != null && cursor.moveToNext()) {
                                            TraceRecord record = new TraceRecord();
                                            // Only these four columns are copied into each record;
                                            // other columns of the row are ignored.
                                            record.description = cursor.getString(cursor.getColumnIndex("description"));
                                            record.methodPath = cursor.getString(cursor.getColumnIndex("methodPath"));
                                            record.pageType = cursor.getString(cursor.getColumnIndex("pageType"));
                                            record.actionType = cursor.getString(cursor.getColumnIndex("actionType"));
                                            records.add(record);
                                        }
                                    } catch (Exception e) {
                                        // a failed query keeps the records read so far
                                    } finally {
                                        if (cursor != null) {
                                            cursor.close();
                                        }
                                        if (database != null) {
                                            // The database is closed after each lookup, so every
                                            // message 4 opens it again.
                                            database.close();
                                        }
                                    }
                                }
                            }
                            // Each record produces one LegoClientLog event from its page and
                            // action type plus a log line; pageType "home" with actionType "click"
                            // logs "Trace->pageType_actionType----home_click".
                            if (records != null && !records.isEmpty()) {
                                for (TraceRecord record : records) {
                                    LegoClientLog.log(context, record.pageType, record.actionType);
                                    LogHelper.logInfo(StringUtils2.newBuilder("Trace->pageType_actionType----")
                                            .append(record.pageType).append("_").append(record.actionType).toString());
                                }
                            }
                        }
                    }
                    break;
                }

            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * Runs on WHBridgeThread. The incoming message's what is ignored, and its obj is passed on
     * unchanged as message 4.
     */
    @NBSInstrumented
    public final class BridgeHandler extends Handler {

        public static ChangeQuickRedirect changeQuickRedirect;

        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        public BridgeHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // When PatchProxy takes the call, the message is consumed without being forwarded.
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 94322, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            // 4: report the traces of a method path
            workHandler.enqueue(4, msg.obj);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
}
