/*
 * Reacts to a static-config change by working out the upload interval for the current experiment
 * group from both the old and the new config. It pushes the new interval to PrimaryLegoReporter
 * only when the interval really changed. The single INSTANCE can serve as the listener. onChanged
 * keeps no state of its own, so each call compares only the two configs it is given.
 */
package app.util;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.StaticConfigVo;

import app.abtest2.RemoteConfig;
import i.p0.m0.lego.client.PrimaryLegoReporter;
import app.apm.upload.config.ApmUploadConfig;
import app.log.ZLog;

/**
 * 监听后台legoUploadInterval的变化，并设置上报间隔
 *
 */
public final class ApmUploadIntervalListener implements StaticConfigDataUtils.StaticConfigChangedListener {
    public static final ApmUploadIntervalListener INSTANCE = new ApmUploadIntervalListener();

    /**
     * 后台legoUploadInterval发生变化
     *
     * @param oldConfigJson 旧配置
     * @param newConfigJson 新配置
     */
    @Override
    public final void onChanged(StaticConfigVo oldConfigJson, StaticConfigVo newConfigJson) {
        if (PatchProxy.proxy(new Object[]{oldConfigJson, newConfigJson}, null, Lego4ApmUtils.changeQuickRedirect, true, 28291,
                new Class[]{StaticConfigVo.class, StaticConfigVo.class}, void.class).isSupported) {
            return;
        }
        Long newInterval = null;
        Long oldInterval;
        if (oldConfigJson != null) {
            try {
                // 根据实验分组取对应的上报间隔
                if (RemoteConfig.getInstance().valueEquals("lego4ApmUploadIntervalHit", "1")) {
                    // Long.parseLong throws NumberFormatException for a null field as well as for
                    // bad text, so a missing interval also lands in the catch and counts as
                    // unknown.
                    oldInterval = Long.parseLong(oldConfigJson.lego4ApmUploadInterval);
                } else {
                    oldInterval = Long.parseLong(oldConfigJson.lego4ApmUploadInterval_controlGroup);
                }
            } catch (NumberFormatException e) {
                ZLog.info("getstaticconfig \u63a5\u53e3 \u8fd4\u56de\u7684legoUploadInterval \u89e3\u6790\u5931\u8d25");
                oldInterval = null;
            }
        } else {
            oldInterval = null;
        }
        if (newConfigJson != null) {
            try {
                // The same RemoteConfig check picks the field here, so the old and new values are
                // read from the same group. A parse failure leaves newInterval null, which blocks
                // the update below.
                newInterval = RemoteConfig.getInstance().valueEquals("lego4ApmUploadIntervalHit", "1")
                        ? Long.valueOf(Long.parseLong(newConfigJson.lego4ApmUploadInterval))
                        : Long.valueOf(Long.parseLong(newConfigJson.lego4ApmUploadInterval_controlGroup));
            } catch (NumberFormatException e) {
                ZLog.info("getstaticconfig \u63a5\u53e3 \u8fd4\u56de\u7684legoUploadInterval \u89e3\u6790\u5931\u8d25");
            }
        }
        //上报间隔发生变化
        if ((oldInterval != null ? !oldInterval.equals(newInterval) : newInterval != null) && newInterval != null
                && newInterval.longValue() != 0L) {
            ApmUploadConfig uploadConfig = ApmUploadConfig.getInstance();
            long interval = newInterval;
            // When the ApmUploadConfig redirect does not take the call, the interval goes straight
            // to PrimaryLegoReporter.
            if (!PatchProxy.proxy(new Object[]{new Long(interval)}, uploadConfig, ApmUploadConfig.changeQuickRedirect,
                    false, 63685, new Class[]{long.class}, void.class).isSupported) {
                PrimaryLegoReporter.INSTANCE.setInterval(interval);
            }
        }
    }
}
