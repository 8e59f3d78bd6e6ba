package app.net.request;

import app.net.body.EncryptedRequestBody;

/**
 * Stand-in for the one-key login's request with an encrypted body (carrier sign-in service, not
 * rebuilt): a RequestTask holding an EncryptedRequestBody.
 */
public class EncryptedRequestTask extends RequestTask {

    public EncryptedRequestTask(String url, EncryptedRequestBody body, String method, String traceId) {
        super(url, body, method, traceId);
    }
}
