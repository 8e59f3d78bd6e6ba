/*
 * Scanner callback that reports a QR scan result in two ways. It posts a typed item event carrying
 * the scanned text, the token and the parsed source code. It also enqueues a main/QRScan/result
 * API request that carries the same text and token.
 */
package app.address.ui;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.ScanQRCodeFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.event2.EventProxy;
import app.event.TypedItemVo;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;

public final class QRScanResultCallback implements com.ralsavex.module.scanner.QRCodeScanner.Callback {
    public final java.lang.String token;
    public final java.lang.String sourceCode;

    public QRScanResultCallback(java.lang.String token, java.lang.String sourceCode) {
        this.token = token;
        this.sourceCode = sourceCode;
    }

    @Override
    public final void onResult(final java.lang.String s) {
        if (!PatchProxy.proxy(new Object[]{token, sourceCode, s}, null, ScanQRCodeFragment.changeQuickRedirect, true, 14847,
                new Class[]{String.class, String.class, String.class}, void.class).isSupported) {
            TypedItemVo item = new TypedItemVo();
            // A null text or token leaves that item field at its default, while the request below
            // sends an empty string in its place.
            if (s != null) {
                item.name = s;
            }
            if (token != null) {
                item.value = token;
            }
            item.kind = UtilExport.PARSE.parseInt(sourceCode);
            EventProxy.post(item);
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.module = "main";
            request.target = "QRScan";
            request.action = "result";
            // No callback is passed to enqueue, so the request's reply is not handled here.
            request.putParam("result", s == null ? "" : s).putParam("token", token == null ? "" : token).enqueue(null);
        }
    }
}
