package app.command.dialog;

import com.dortefen.ralsavex.AppConfig;

/**
 * Base address of the command dialog's report requests.
 */
public final class ApiConfig {

    /**
     * The app's server address; the request appends its endpoint name to it.
     */
    public static String holder = AppConfig.SERVER_URL;

    private ApiConfig() {
    }
}
