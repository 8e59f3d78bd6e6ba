package app.net.request;

import app.net.body.EncryptedRequestBody;

/**
 * A RequestTask whose body is AES-encrypted; the caller decrypts the resultdata of the answer
 * with the same key and IV.
 */
public class EncryptedRequestTask extends RequestTask {

    public EncryptedRequestTask(String url, EncryptedRequestBody body, String method, String traceId) {
        super(url, body, method, traceId);
    }

    public EncryptedRequestBody getEncryptedBody() {
        return (EncryptedRequestBody) body;
    }
}
