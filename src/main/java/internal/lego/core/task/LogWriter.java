package internal.lego.core.task;

import android.content.Context;
import android.content.Intent;

import com.dortefen.lego.clientlog.LegoConfig;
import com.dortefen.lego.service.LegoLogHelper;

/**
 * Writes one lego record (an intent whose extras hold the record's fields) to the log files
 * through LegoLogHelper.writeLegoLog.
 */
public class LogWriter {
    private static final LogWriter INSTANCE = new LogWriter();

    private LegoConfig config;

    public static LogWriter getInstance() {
        return INSTANCE;
    }

    public synchronized void init(LegoConfig config) {
        this.config = config;
    }

    /** Nothing is written before init, while the config is not valid, or for a null record. */
    public void write(Context context, Intent record) {
        synchronized (this) {
            if (!LegoConfig.isValid(config)) {
                return;
            }
        }
        if (context == null || record == null) {
            return;
        }
        LegoLogHelper.writeLegoLog(context, record);
    }
}
