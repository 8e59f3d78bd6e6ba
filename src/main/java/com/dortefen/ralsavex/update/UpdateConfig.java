/*
 * Holds immutable update settings copied from an UpdateConfigBuilder, whose package-private
 * constructor makes UpdateConfigBuilder.build() the way to create one. UpdateInfoResponse reads
 * isIgnoreSkip to bypass the stored skipped version.
 */
package com.dortefen.ralsavex.update;

/**
 * 文件名：UpdateConfig.java
 * <p>
 * 文件功能描述：升级配置数据
 */
public final class UpdateConfig {

    /**
     * 忽略策略更新
     */
    private final boolean ignoreSkip;

    /**
     * 当没有更新时是否显示Notification
     */
    private final boolean notifyOnNoUpdate;

    /**
     * 更新地址
     */
    private final String url;

    /**
     * 构造函数
     */
    UpdateConfig(UpdateConfigBuilder builder) {
        this.ignoreSkip = builder.ignoreSkip;
        this.url = builder.url;
        this.notifyOnNoUpdate = builder.notifyOnNoUpdate;
    }

    /**
     * 是否忽略升级策略
     *
     * @return
     */
    public boolean isIgnoreSkip() {
        return ignoreSkip;
    }

    public String getUrl() {
        return url;
    }
}
