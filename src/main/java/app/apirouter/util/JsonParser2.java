package app.apirouter.util;

import com.google.gson.Gson;

/**
 * The Gson the api router encodes and decodes results with.
 */
public final class JsonParser2 {
    public static final Gson gson = new Gson();

    private JsonParser2() {
    }
}
