/*
 * Holds an on/off flag and a list of IInitNetwork steps, each of which can adjust an
 * OkHttpClient.Builder, as the timeout and retry steps do. The nested builder can start empty or
 * copy an existing registry's fields, and build guarantees a non-null list.
 */
package network.init;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.network.okhttpwrapper.init.IInitNetwork;

import java.util.ArrayList;
import java.util.List;

public class NetworkInitRegistry {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final boolean enabled;
    public final List<IInitNetwork> initializers;

    public static class NetworkInitRegistryBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public boolean enabled;
        public List<IInitNetwork> initializers;

        public NetworkInitRegistryBuilder() {
        }

        public NetworkInitRegistry build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67343, new Class[0], NetworkInitRegistry.class);
            if (proxy.isSupported) {
                return (NetworkInitRegistry) proxy.result;
            }
            // Without this, a builder that was never given a list would produce a registry with
            // null initializers.
            if (this.initializers == null) {
                this.initializers = new ArrayList();
            }
            return new NetworkInitRegistry(this);
        }

        public NetworkInitRegistryBuilder(NetworkInitRegistry registry) {
            this.enabled = false;
            this.initializers = null;
            if (registry != null) {
                this.enabled = registry.enabled;
                // The list is shared by reference, not copied, so changes through the builder's
                // list also show in the source registry.
                this.initializers = registry.initializers;
            }
        }
    }

    /**
     * Default registry: disabled, with an empty list.
     */
    public NetworkInitRegistry() {
        this.enabled = false;
        this.initializers = new ArrayList();
    }

    public NetworkInitRegistry(NetworkInitRegistryBuilder builder) {
        this.enabled = builder.enabled;
        this.initializers = builder.initializers;
    }
}
