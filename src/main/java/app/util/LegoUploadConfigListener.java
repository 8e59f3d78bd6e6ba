/*
 * Listens for static-config changes and, when the upload interval read from the second config
 * differs from the one read from the first, pushes the new interval to the secondary reporter. For
 * each config the remote flag legoUploadIntervalHit chooses the field: "1" reads
 * legoUploadInterval, and any other value reads the control-group field. One shared instance is
 * exposed.
 */
package app.util;

import com.meituan.robust.PatchProxy;
import com.dortefen.lego.clientlog.Lego;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.StaticConfigVo;

import app.abtest2.RemoteConfig;
import i.p0.m0.lego.client.SecondaryLegoReporter;
import app.log.ZLog;

public final class LegoUploadConfigListener implements StaticConfigDataUtils.StaticConfigChangedListener {
    public static final LegoUploadConfigListener instance = new LegoUploadConfigListener();

    @Override
    public final void onChanged(final StaticConfigVo staticConfigVo, final StaticConfigVo staticConfigVo2) {
        if (PatchProxy.proxy(new Object[]{staticConfigVo, staticConfigVo2}, null, LegoUtils2.changeQuickRedirect, true, 28324, new Class[]{StaticConfigVo.class, StaticConfigVo.class}, Void.TYPE).isSupported) {
            return;
        }
        Long lValueOf = null;
        if (staticConfigVo != null) {
            // A missing or non-numeric field raises NumberFormatException (Long.parseLong also
            // throws it for null). The error is logged and the value stays null.
            try {
                if (RemoteConfig.getInstance().matches("legoUploadIntervalHit", "1")) {
                    lValueOf = Long.valueOf(Long.parseLong(staticConfigVo.legoUploadInterval));
                } else {
                    lValueOf = Long.valueOf(Long.parseLong(staticConfigVo.legoUploadInterval_controlGroup));
                }
            } catch (NumberFormatException unused) {
                ZLog.info("getstaticconfig 接口 返回的legoUploadInterval 解析失败");
            }
        }
        Long lValueOf2 = null;
        if (staticConfigVo2 != null) {
            try {
                lValueOf2 = RemoteConfig.getInstance().matches("legoUploadIntervalHit", "1") ? Long.valueOf(Long.parseLong(staticConfigVo2.legoUploadInterval)) : Long.valueOf(Long.parseLong(staticConfigVo2.legoUploadInterval_controlGroup));
            } catch (NumberFormatException unused2) {
                ZLog.info("getstaticconfig 接口 返回的legoUploadInterval 解析失败");
            }
        }
        // This applies only when the second value is non-null and not equal to the first; e.g. 30
        // then 60 sets 60, 60 then 60 does nothing, and unparsable then 60 sets 60.
        if ((lValueOf == null ? lValueOf2 != null : !lValueOf.equals(lValueOf2)) && lValueOf2 != null) {
            // Zero is never applied as an interval.
            if (lValueOf2.longValue() != 0) {
                Lego.getInstance();
                SecondaryLegoReporter.INSTANCE.setInterval(lValueOf2.longValue());
            }
        }
    }
}
