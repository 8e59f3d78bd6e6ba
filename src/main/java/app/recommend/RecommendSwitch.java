package app.recommend;

import androidx.annotation.Nullable;

import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.net.callback2.TypedRequestDefiner;

/**
 * Loads the user's switches (personalised recommendation) from the server and keeps them in the
 * preferences that RecommendationSwitch reads. Called at launch and after every login result.
 */
public final class RecommendSwitch {

    static final String KEY_PERSONALIZE = "PERSONALIZE_RECOMMENDATION_SWITCH";

    private RecommendSwitch() {
    }

    public static void loadSwitches() {
        HttpRequestBuilder.create().createEntity(SwitchRequest.class).send(null, new SwitchCallback());
    }

    /**
     * Applies switches sent as JSON (same names and values as the server's answer), e.g. by a web
     * page that changed them. A value that is not a JSON object changes nothing.
     */
    public static void handleSwitchJson(@Nullable String json) {
        if (json == null) {
            return;
        }
        try {
            applyPersonalize(new JSONObject(json).optString("personalizeRecommendation", null));
        } catch (JSONException ignored) {
        }
    }

    static void applyPersonalize(@Nullable String personalize) {
        if (personalize != null) {
            UtilExport.SHARE_PREFERENCE_NOT_DEL.setBoolean(KEY_PERSONALIZE, !"0".equals(personalize));
        }
    }

    /**
     * Request of the switches, answered as a map of switch name to "1" (on) or "0" (off).
     */
    public static class SwitchRequest extends TypedRequestDefiner<Map<String, String>> {
        @Override
        public String url() {
            return "https://app.shop.example/zz/v2/zzlogic/getuserswitches";
        }
    }

    static class SwitchCallback implements IReqWithEntityCaller<Map<String, String>> {
        @Override
        public void onSuccess(@Nullable Map<String, String> switches, RequestTask requestTask) {
            if (switches != null) {
                applyPersonalize(switches.get("personalizeRecommendation"));
            }
        }

        @Override
        public void onFail(HttpResponse2 errorResp, RequestTask requestTask) {
        }

        @Override
        public void onError(ReqError errorCause, RequestTask requestTask) {
        }
    }
}
