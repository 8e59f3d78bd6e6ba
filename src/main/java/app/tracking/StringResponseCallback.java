/*
 * Parses the whole response body into one string in memory; string() also closes the body.
 */
package app.tracking;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringResponseCallback extends ResponseCallback<String> {

    @Override
    public String parseResponse(Response response, int requestId)
            throws IOException {
        return response.body().string();
    }

}
