package lego.apm.client.internal.send;

import android.content.Context;

import com.ralsavex.module.lego4apm.clientlog.LegoConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Log records waiting for upload: appended records stay in memory until flush writes them, one a
 * line, to a cache file under the app's files dir. LogSender reads and clears that file.
 */
public class LogWriter {
    private static final LogWriter INSTANCE = new LogWriter();
    private static final String DIR = "lego_apm";
    private static final String FILE = "actionlog.txt";
    /** Cap of the cache file when the config gives none. */
    private static final long DEFAULT_MAX_CACHE_SIZE = 2L * 1024 * 1024;

    private final List<String> pending = new ArrayList<String>();
    private File cacheFile;
    private long maxCacheSize = DEFAULT_MAX_CACHE_SIZE;

    private LogWriter() {
    }

    public static LogWriter getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, LegoConfig config) {
        if (context != null) {
            File dir = new File(context.getFilesDir(), DIR);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            cacheFile = new File(dir, FILE);
        }
        if (config != null && config.maxCacheSize > 0) {
            maxCacheSize = config.maxCacheSize;
        }
    }

    /** Line breaks inside a record are replaced, so each record stays one line. */
    public synchronized void append(String record) {
        if (record != null && record.length() > 0) {
            pending.add(record.replace('\n', ' ').replace('\r', ' '));
        }
    }

    /** Writes the pending records to the cache file; records beyond the size cap are dropped. */
    public synchronized void flush() {
        if (pending.isEmpty() || cacheFile == null) {
            return;
        }
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(cacheFile, true), StandardCharsets.UTF_8);
            long size = cacheFile.length();
            for (String record : pending) {
                size += record.length() + 1;
                if (size > maxCacheSize) {
                    break;
                }
                writer.write(record);
                writer.write('\n');
            }
            writer.close();
            pending.clear();
        } catch (Exception ignored) {
            // The records stay pending and are tried again on the next flush.
        } finally {
            closeQuietly(writer);
        }
    }

    /** The cached records, oldest first; empty when there are none. */
    public synchronized List<String> readCache() {
        List<String> records = new ArrayList<String>();
        if (cacheFile == null || !cacheFile.exists()) {
            return records;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(cacheFile), StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.length() > 0) {
                    records.add(line);
                }
            }
        } catch (Exception ignored) {
            // An unreadable cache is treated as empty.
        } finally {
            closeQuietly(reader);
        }
        return records;
    }

    public synchronized void clearCache() {
        if (cacheFile != null && cacheFile.exists()) {
            cacheFile.delete();
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
