/*
 * Final stage of the config pipeline, receiving the processed config on the main thread.
 * Completion and error are ignored. Unless a patch handles it, onNext only casts the value to
 * ConfigInfoVo, so a value of another type throws there.
 */
package app.task.network;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.vo.ConfigInfoVo;

/**
 * 配置信息处理完成后的订阅者
 */
public class ConfigInfoSubscriber extends rx.Subscriber {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ConfigInfoSubscriber(ZZStringResponse<ConfigInfoVo> response) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 24628, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ConfigInfoVo config = (ConfigInfoVo) o;

    }
}
