/*
 * Singleton one-key login client built on BaseClient. It adds a page listener, settings built
 * lazily as a default ConfigHolder, and a helper that records the current call stack into params.
 */
package app.report;

import android.content.Context;

import app.ui.link.ConfigHolder;

import com.cmic.gen.sdk.view.GenLoginPageInListener;

import app.RequestParams2;

/* 一键登录 */
public class OneKeyClient extends BaseClient {

    /**
     * Created lazily by getInstance; later calls reuse it and ignore their context.
     */
    public static OneKeyClient instance;
    public ConfigHolder settings;
    public GenLoginPageInListener pageListener = null;

    public OneKeyClient(Context context) {
        super(context);
    }

    public static OneKeyClient getInstance(Context context) {
        if (instance == null) {
            synchronized (OneKeyClient.class) {
                if (instance == null) {
                    instance = new OneKeyClient(context);
                }
            }
        }

        return instance;
    }

    /* 添加调用堆栈 */
    public final void addCallingStack(RequestParams2 requestParams) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        StringBuffer sb = new StringBuffer();

        // Keeps at most the first five frames from getStackTrace, one per line; LoginManager sends
        // this text as pathOfCallingMethod in debugInfo.
        for (int i = 0, size = Math.min(stackTrace.length, 5); i < size; i++) {
            sb.append(stackTrace[i].toString());
            sb.append("\n");
        }

        requestParams.putString("pathOfCallingMethod", sb.toString());
    }

    public ConfigHolder getConfig() {
        // Default settings are built once, on first access, if none were assigned.
        if (settings == null) {
            ConfigHolder.Builder builder = new ConfigHolder.Builder();
            settings = builder.build();
        }

        return settings;
    }

}
