package shared.main.core.scan;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.ralsavex.module.scanner.QRCodeScanner;

/**
 * Receives the text of a scanned QR code for the page that asked (its callback name and request
 * code) and posts itself, with the result, to the event bus; the asking page picks the event with
 * its callback and request code. The result is null when the scan was cancelled or failed.
 */
public class ScanResultCallback extends BaseEvent implements QRCodeScanner.Callback {

    private final String callback;
    private final String requestCode;
    private String result;

    public ScanResultCallback(String callback, String requestCode) {
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    public void onResult(String result) {
        this.result = result;
        setData(result);
        EventProxy.post(this);
    }

    public String getCallback() {
        return callback;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public String getResult() {
        return result;
    }
}
