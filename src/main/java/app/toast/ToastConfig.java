/*
 * Holds an immutable toast duration copied from a mutable Builder. The static initializer builds
 * DEFAULT from a builder set to 3000 ms, unless an installed patch returns its own instance for
 * that slot. toString reports the duration next to two animation resource ids that are written as
 * the literal 0 and not read from any field.
 */
package app.toast;

import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ToastConfig {
    /**
     * Redirect slot that PatchProxy checks before running a method body here; when the returned
     * result is supported, the patched value is used instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The default Configuration
     */
    public static final ToastConfig DEFAULT;

    public final int durationMillis;

    static {
        Builder builder = new Builder();
        builder.durationMillis = 3000;
        // The patch check uses Builder's redirect slot and passes the builder as the receiver, so
        // a patch can build DEFAULT itself.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], builder, Builder.changeQuickRedirect, false, 90573, new Class[0], ToastConfig.class);
        DEFAULT = result.isSupported ? (ToastConfig) result.result : new ToastConfig(builder);
    }

    private ToastConfig(final Builder builder) {
        this.durationMillis = builder.durationMillis;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90572, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The two animation ids in the text are constants, so every instance prints 0 for both,
        // whatever its duration.
        StringBuilder stringBuilder = StringUtils2.newBuilderWithString("Configuration{durationInMilliseconds=");
        StringUtils2.appendIntStringIntString(stringBuilder, durationMillis, ", inAnimationResId=", 0, ", outAnimationResId=");
        return StringUtils2.appendIntAndChar(stringBuilder, 0, '}');
    }

    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Same 3000 ms that the static block sets explicitly, so a fresh Builder yields a config
         * equal in duration to DEFAULT.
         */
        public int durationMillis = 3000;

        public Builder() {
        }
    }
}
