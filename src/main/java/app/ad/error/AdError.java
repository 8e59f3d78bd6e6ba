package app.ad.error;

/**
 * Why an ad failed to load or render: an error code and its message.
 */
public class AdError {
    public int code;
    public String msg;

    public AdError() {
    }

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
