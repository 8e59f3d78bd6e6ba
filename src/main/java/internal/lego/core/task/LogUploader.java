package internal.lego.core.task;

import android.content.Context;

import com.dortefen.lego.clientlog.LegoConfig;
import com.dortefen.lego.service.LegoLogHelper;

/**
 * Uploads the lego log files written so far (through LegoLogHelper.sendLegoLog).
 */
public class LogUploader {
    private static final LogUploader INSTANCE = new LogUploader();

    private Context context;
    private LegoConfig config;

    public static LogUploader getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, LegoConfig config) {
        this.context = context == null ? null : context.getApplicationContext();
        this.config = config;
    }

    /** Does nothing before init or while the config is not valid. */
    public void uploadLocalCache() {
        Context current;
        synchronized (this) {
            if (context == null || !LegoConfig.isValid(config)) {
                return;
            }
            current = context;
        }
        LegoLogHelper.sendLegoLog(current);
    }
}
