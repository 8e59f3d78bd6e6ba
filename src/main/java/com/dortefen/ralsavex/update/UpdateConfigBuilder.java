/*
 * Collects update settings through chainable setters that return the builder, then build() copies
 * them into a new UpdateConfig. Defaults are no skip bypass, a null url and no notice when there
 * is no update. Each build() yields a separate config, so later setter calls leave configs already
 * built unchanged.
 */
package com.dortefen.ralsavex.update;

/**
 * 文件名：UpdateConfigBuilder.java
 * <p>
 * 文件功能描述：升级配置生成器
 */
public class UpdateConfigBuilder {

    /**
     * 忽略策略更新
     */
    boolean ignoreSkip = false;

    /**
     * 更新地址
     */
    String url = null;

    /**
     * 没有更新时，是否通知用户
     */
    boolean notifyOnNoUpdate = false;

    /**
     * 设置没有更新时是否通知用户
     *
     * @param notifyOnNoUpdate 设置没有更新时是否通知
     * @return builder
     */
    public UpdateConfigBuilder setNotifyOnNoUpdate(boolean notifyOnNoUpdate) {
        this.notifyOnNoUpdate = notifyOnNoUpdate;
        return this;
    }

    public UpdateConfigBuilder setIgnoreSkip(boolean ignoreSkip) {
        this.ignoreSkip = ignoreSkip;
        return this;
    }

    public UpdateConfigBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public UpdateConfig build() {
        return new UpdateConfig(this);
    }
}
