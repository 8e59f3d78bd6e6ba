// Stand-in for the device-fingerprint shell SDK (com.telriren, not served by any registry).
package com.telriren;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a failure into a JSON record and reports it. This stand-in has no upload channel, so a
 * report is written to the log under the given tag.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    /** The throwable's class, message and stack trace; a null throwable gives an empty record. */
    public static JSONObject toJson(Throwable t) {
        JSONObject json = new JSONObject();
        if (t == null) {
            return json;
        }
        try {
            json.put("type", t.getClass().getName());
            json.put("message", String.valueOf(t.getMessage()));
            json.put("stack", Log.getStackTraceString(t));
        } catch (JSONException e) {
            // the keys are fixed strings, so put cannot fail here
        }
        return json;
    }

    public static void report(String tag, JSONObject error) {
        Log.e(tag, error == null ? "null" : error.toString());
    }
}
