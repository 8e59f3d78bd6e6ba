package app.wormhole.config;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.meituan.robust.ChangeQuickRedirect;

import app.wormhole.model.TraceRecord;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads the wormhole config (whconfig.json, copied by Wormhole into its private dir). The "elems"
 * array holds one object a trace: methodPath, pageType, actionType and description. Parsed traces
 * go to TraceDao; methodPathMap maps each method path's hash code to the path, the lookup that
 * Wormhole makes before it queries the traces of a path.
 */
public class ConfigLoader {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static volatile ConfigLoader instance;

    public File configFile;

    public final Map<Integer, String> methodPathMap = new ConcurrentHashMap<>();

    public volatile boolean loaded;

    public static ConfigLoader getInstance() {
        if (instance == null) {
            synchronized (ConfigLoader.class) {
                if (instance == null) {
                    instance = new ConfigLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the "elems" array at the reader's position and stores its traces, replacing the
     * stored ones. Returns whether the traces were stored.
     */
    public boolean parseElements(JsonReader reader) throws IOException {
        List<TraceRecord> records = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            TraceRecord record = new TraceRecord();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                if ("methodPath".equals(name)) {
                    record.methodPath = reader.nextString();
                } else if ("pageType".equals(name)) {
                    record.pageType = reader.nextString();
                } else if ("actionType".equals(name)) {
                    record.actionType = reader.nextString();
                } else if ("description".equals(name)) {
                    record.description = reader.nextString();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            if (record.methodPath != null && record.methodPath.length() > 0) {
                records.add(record);
            }
        }
        reader.endArray();
        TraceDao dao = TraceDao.getInstance();
        if (dao == null || !dao.replaceAll(records)) {
            return false;
        }
        methodPathMap.clear();
        for (TraceRecord record : records) {
            methodPathMap.put(record.methodPath.hashCode(), record.methodPath);
        }
        return true;
    }

    /**
     * Ends a load: when nothing was parsed this time, the method paths stored by an earlier
     * load are taken from TraceDao.
     */
    public void finishLoad() {
        if (methodPathMap.isEmpty()) {
            TraceDao dao = TraceDao.getInstance();
            if (dao != null) {
                for (String path : dao.queryMethodPaths()) {
                    if (path != null) {
                        methodPathMap.put(path.hashCode(), path);
                    }
                }
            }
        }
        loaded = true;
    }

    public boolean containsMethodPath(String methodPath) {
        return methodPath != null && methodPathMap.containsValue(methodPath);
    }
}
