package app.privacy.collect;

import androidx.annotation.NonNull;

import com.ralsavex.module.qtoken.MsaSdkHelper;

import app.util.impl.UtilRegistry;

/**
 * Stores and reports (privacy scene G04_00) an OAID the SDK gives, then passes the outcome on to
 * the wrapped listener.
 */
public class TokenListenerWrapper implements MsaSdkHelper.ITokenGeneratorListener {
    private final MsaSdkHelper.ITokenGeneratorListener listener;

    public TokenListenerWrapper(MsaSdkHelper.ITokenGeneratorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSupported(@NonNull MsaSdkHelper.TokenGroup group) {
        OaidManager.INSTANCE.store(UtilRegistry.getAppUtil().getApplicationContext(), group.getOAID());
        PrivacyReporter.INSTANCE.report("G04_00", group.getOAID());
        if (listener != null) {
            listener.onSupported(group);
        }
    }

    @Override
    public void onUnsupported(int code, String errMsg) {
        if (listener != null) {
            listener.onUnsupported(code, errMsg);
        }
    }
}
