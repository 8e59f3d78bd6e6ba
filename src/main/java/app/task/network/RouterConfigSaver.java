/*
 * Persists a fetched routing config and records which version the local copy came from. As an
 * Action1, its call receives the config. The holder's source note is read first, and it is stored
 * under the local-version key only when a non-null config is saved.
 */
package app.task.network;

import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.storagelibrary.dao.AppInfo;

import app.data.model.JumpConfig;
import app.log.ZLog;
import app.util.JsonUtils2;
import app.abtest.AppInfoCache;

import rx.functions.Action1;

/**
 * 保存拉取到的路由配置及其本地版本号
 */
public class RouterConfigSaver implements Action1<JumpConfig> {
    public final ConfigSource holder;

    public RouterConfigSaver(ConfigSource holder) {
        this.holder = holder;
    }

    @Override
    public void call(final JumpConfig config) {
        String version = holder.source.note;
        if (config != null) {
            ZLog.info("RouterConfig save config");
            AppInfo info = new AppInfo();
            info.setKey("ROUTER_CONFIG_KEY");
            // An empty jump list stores an empty string rather than JSON. For example, config
            // version 7 still writes "7" into reserve1.
            info.setValue(ListUtils.isEmpty(config.getJump()) ? "" : JsonUtils2.getGson().toJson(config));
            info.setReserve1(String.valueOf(config.getVersion()));
            AppInfoCache.getInstance().save(info);
            AppInfoCache.getInstance().put("ROUTER_CONFIG_VERSION_KEY_LOCAL", version);
        }
    }
}
