package app.net.body;

import org.json.JSONObject;

/**
 * A one-key login request body; Requester posts toJson() as the request text.
 */
public interface JsonRequestBody {
    JSONObject toJson();
}
