package tracking;

import app.annotation.KeepFields;
import app.tracking.LogConfig2;

/**
 * JSON answer of the log config request (HttpClient2): a result code, 0 when the server
 * succeeded, a message, and the config under data.
 */
@KeepFields
public class BuyGroupGoodsItem {
    private int code = -1;
    private String message;
    private LogConfig2 data;

    public boolean isSuccess() {
        return code == 0;
    }

    public LogConfig2 getConfig() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
