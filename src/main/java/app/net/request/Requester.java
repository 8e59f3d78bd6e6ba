package app.net.request;

import com.cmic.gen.sdk.c.c.d_2;

import app.RequestParams2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the one-key login's requester of the carrier sign-in service, which is not rebuilt
 * here: send() contacts no server and answers every request at once with NETWORK_ERROR, so the
 * login flow ends in its failure path.
 */
public final class Requester {
    public static final String NETWORK_ERROR = "-1";
    private static final String DESC = "sign-in service not available";
    private static final Requester INSTANCE = new Requester();

    private Requester() {
    }

    public static Requester getInstance() {
        return INSTANCE;
    }

    public void send(RequestTask task, d_2 callback, RequestParams2 params) {
        send(task, callback);
    }

    /** Calls back on the calling thread with NETWORK_ERROR and {"resultCode","desc"}. */
    public void send(RequestTask task, d_2 callback) {
        if (callback == null) {
            return;
        }
        JSONObject answer = new JSONObject();
        try {
            answer.put("resultCode", NETWORK_ERROR);
            answer.put("desc", DESC);
        } catch (JSONException ignored) {
        }
        callback.a(NETWORK_ERROR, DESC, answer);
    }
}
