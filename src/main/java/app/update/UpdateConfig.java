package app.update;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Immutable result of Builder. Only autoCheck, force and configUrl are copied, so Builder.enabled
 * never reaches this object.
 */
public final class UpdateConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final boolean autoCheck;
    /**
     * A forced check ignores a skipped version and the show frequency, and always compares versions.
     */
    public final boolean force;
    public final String configUrl;

    private UpdateConfig(Builder builder) {
        autoCheck = builder.autoCheck;
        force = builder.force;
        configUrl = builder.configUrl;
    }

    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 是否自动检测升级
         */
        public boolean autoCheck = false;
        /**
         * 是否开启升级提示
         */
        public boolean enabled = false;
        /**
         * 是否强制检查（忽略已跳过的版本）
         */
        public boolean force = false;
        /**
         * 更新配置地址
         */
        public String configUrl = null;

        /**
         * 构造UpdateConfig
         *
         * @return UpdateConfig
         */
        public UpdateConfig build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 27747, new Class[]{}, UpdateConfig.class);
            if (proxyResult.isSupported) {
                return (UpdateConfig) proxyResult.result;
            }
            // Each call returns a new instance holding the builder's values at that moment; later
            // changes to the builder do not affect it.
            return new UpdateConfig(this);
        }


    }
}
