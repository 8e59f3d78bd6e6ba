/*
 * Receives the response to the request that switches the metric setting off and keeps
 * MetricSwitchKit.enabled in step with it. The kit clears the flag before sending. onSuccess
 * leaves it false only for businessCode "0". Every other outcome, whether an error, a failure, a
 * null body or another code, ends in onError or onFail, which set the flag back to true and show a
 * short toast asking the user to close the switch again.
 */
package welsatix.metric;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.melnefen.tool.zz.base.metric.MetricPeggingBusCodeVo;

public class MetricCloseCallback extends ZZCallback<MetricPeggingBusCodeVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Context context;

    public MetricCloseCallback(MetricSwitchKit kit, Context context) {
        this.context = context;
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 96830, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Restores the on state because the close request did not complete, so the flag matches
        // the server again.
        MetricSwitchKit.enabled = true;
        Toast.makeText(context, "开关关闭失败，请重新关闭", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(int i, @Nullable String s) {
        if (PatchProxy.proxy(new Object[]{new Integer(i), s}, this, changeQuickRedirect, false, 96829, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        MetricSwitchKit.enabled = true;
        Toast.makeText(context, "开关关闭失败，请重新关闭", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(@Nullable MetricPeggingBusCodeVo metricPeggingBusCodeVo) {
        if (PatchProxy.proxy(new Object[]{metricPeggingBusCodeVo}, this, changeQuickRedirect, false, 96828, new Class[]{MetricPeggingBusCodeVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null body, or any code other than "0", counts as failure. For example, businessCode
        // "1", or a null code (since "0".equals(null) is false), calls onFail(-1, null), which
        // sets enabled back to true.
        if (metricPeggingBusCodeVo == null) {
            onFail(-1, null);
        } else {
            String businessCode = metricPeggingBusCodeVo.getBusinessCode();
            if (!"0".equals(businessCode)) {
                onFail(-1, null);
            } else {
                MetricSwitchKit.enabled = false;
            }
        }
    }
}
