/*
 * Carries the settings that FlutterInitializer.initialize reads: the application, a debug switch,
 * request, image and upload hosts, a user agent and two optional delegates. The nested builder
 * owns one FlutterConfig created along with it and fills it field by field through chainable
 * setters. The filled object is read from the builder's public config field, since each setter
 * returns only the builder. Each setter and the static builder() first offer the call to
 * PatchProxy; when a patch reports isSupported, its result is returned instead and no field is
 * written.
 */
package app.flutter.boost;

import android.app.Application;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.flutter.zzbuzkit.interfaces.ConfigDelegate;
import com.ralsavex.flutter.zzbuzkit.interfaces.MessageDelegate;

public class FlutterConfig {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Defaults to false, so a config built without setDebugMode makes initialize run in non-debug
     * mode.
     */
    public boolean debugMode = false;
    public Application application;
    public String userAgent;
    public String requestUrlHost;
    public String imageUrlPrefix;
    public String uploadImageUrlHost;
    /**
     * When left null, initialize substitutes a FlutterMessageDelegate; configDelegate below is
     * treated the same way, with a FlutterConfigDelegate.
     */
    public MessageDelegate messageDelegate;
    public ConfigDelegate configDelegate;

    public FlutterConfig() {

    }

    public static class FlutterConfigBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Created once per builder; every setter writes into this same object, so calling a setter
         * twice keeps the last value.
         */
        public FlutterConfig config = new FlutterConfig();

        public FlutterConfigBuilder setApplication(Application application) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{application}, this, changeQuickRedirect, false, 40085, new Class[]{Application.class}, FlutterConfigBuilder.class);
            if (patchProxyResult.isSupported) {
                return (FlutterConfigBuilder) patchProxyResult.result;
            }
            config.application = application;
            return this;
        }

        public FlutterConfigBuilder setDebugMode(boolean debugMode) {
            // The boolean goes to PatchProxy boxed as a Byte, 1 for true and 0 for false.
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Byte(debugMode ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40086, new Class[]{boolean.class}, FlutterConfigBuilder.class);
            if (patchProxyResult.isSupported) {
                return (FlutterConfigBuilder) patchProxyResult.result;
            }
            config.debugMode = debugMode;
            return this;
        }

        public FlutterConfigBuilder setRequestUrlHost(String requestUrlHost) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{requestUrlHost}, this, changeQuickRedirect, false, 40087, new Class[]{String.class}, FlutterConfigBuilder.class);
            if (patchProxyResult.isSupported) {
                return (FlutterConfigBuilder) patchProxyResult.result;
            }
            config.requestUrlHost = requestUrlHost;
            return this;
        }

        public FlutterConfigBuilder setImageUrlPrefix(String imageUrlPrefix) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{imageUrlPrefix}, this, changeQuickRedirect, false, 40088, new Class[]{String.class}, FlutterConfigBuilder.class);
            if (patchProxyResult.isSupported) {
                return (FlutterConfigBuilder) patchProxyResult.result;
            }
            config.imageUrlPrefix = imageUrlPrefix;
            return this;
        }

        public FlutterConfigBuilder setUploadImageUrlHost(String uploadImageUrlHost) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{uploadImageUrlHost}, this, changeQuickRedirect, false, 40089, new Class[]{String.class}, FlutterConfigBuilder.class);
            if (patchProxyResult.isSupported) {
                return (FlutterConfigBuilder) patchProxyResult.result;
            }
            config.uploadImageUrlHost = uploadImageUrlHost;
            return this;
        }

    }

    /**
     * Returns a fresh builder on each call unless a patch supplies one, so separate builders share
     * no config.
     */
    public static FlutterConfigBuilder builder() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 40084, new Class[0], FlutterConfigBuilder.class);
        if (patchProxyResult.isSupported) {
            return (FlutterConfigBuilder) patchProxyResult.result;
        }
        return new FlutterConfigBuilder();
    }
}
