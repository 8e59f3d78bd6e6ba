package app.ui.live.net.http;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Holder of the shared network client of the diagnosis and live screens. Callers reach only its
 * hot-patch hook: NetDiagnosisActivity offers the client's teardown to a patch when it is
 * destroyed, and with no patch installed nothing is torn down.
 */
public final class OkHttpClientSingle {

    public static ChangeQuickRedirect changeQuickRedirect;

    private OkHttpClientSingle() {
    }
}
