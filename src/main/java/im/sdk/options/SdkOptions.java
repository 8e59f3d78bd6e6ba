/*
 * Carries SDK startup settings built through a mutable Builder whose public fields are set
 * directly and then copied into a new SdkOptions by build; SdkManager.init reads netEnabled into
 * SDKConfig.
 */
package im.sdk.options;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SdkOptions {
    public boolean netEnabled;
    public boolean autoRetry;
    public boolean debugMode;


    /**
     * Defaults are assigned and then overwritten: netEnabled and debugMode come from the builder,
     * while autoRetry ends up true on every object because the builder has no such field.
     */
    public SdkOptions(Builder builder) {
        this.netEnabled = false;
        this.autoRetry = true;
        this.debugMode = false;
        this.netEnabled = builder.netEnabled;
        this.autoRetry = true;
        this.debugMode = builder.debugMode;
    }
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Each unpatched call returns a new Builder, so settings are never shared between builders.
     */
    public static SdkOptions.Builder builder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48109, new Class[0], SdkOptions.Builder.class);
        return result.isSupported ? (SdkOptions.Builder) result.result : new SdkOptions.Builder();
    }


    public static class Builder {
        public boolean netEnabled = false;
        public boolean debugMode = false;
        public static ChangeQuickRedirect changeQuickRedirect;


        public Builder() {
        }

        /**
         * Each call makes a new SdkOptions copying the builder's current values, so later changes
         * to the builder leave objects already built unchanged.
         */
        public SdkOptions build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48110, new Class[0], SdkOptions.class);
            return result.isSupported ? (SdkOptions) result.result : new SdkOptions(this);
        }
    }
}
