package core.net.result;

import app.net.request.ErrorType;
import core.net.model.HttpResponse;

/**
 * What a request ended with: the response when one came, or the kind of error that stopped it.
 */
public class RequestResult {
    public final HttpResponse response;
    public final ErrorType errorType;

    private RequestResult(HttpResponse response, ErrorType errorType) {
        this.response = response;
        this.errorType = errorType;
    }

    public static RequestResult success(HttpResponse response) {
        return new RequestResult(response, null);
    }

    public static RequestResult failure(ErrorType errorType) {
        return new RequestResult(null, errorType == null ? ErrorType.UNKNOWN : errorType);
    }

    public boolean isSuccess() {
        return errorType == null;
    }
}
