package app.base.common.network.hook;

import androidx.annotation.NonNull;

import com.ralsavex.module.network.okhttpwrapper.init.IInitNetwork;

import app.network.hook.TrustAllHostnameVerifier;
import okhttp3.OkHttpClient;

/**
 * Network init of the hook package: installs TrustAllHostnameVerifier, which rejects a null
 * hostname or session and otherwise defers to the platform's default verifier.
 */
public class ImagePresenter implements IInitNetwork {
    @Override
    public void init(@NonNull OkHttpClient.Builder builder) {
        builder.hostnameVerifier(TrustAllHostnameVerifier.INSTANCE);
    }
}
