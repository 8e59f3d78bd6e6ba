/*
 * Stateless shared listener that turns off automatic playback of animated images on each Fresco
 * controller builder it is handed, so such images stay still until something starts their
 * animation.
 */
package app.gallery.tab;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.util.UIImageUtils;

/**
 * 关闭动图自动播放的控制器构建监听
 *
 * @Description: 关闭动图自动播放的控制器构建监听
 */
public final class ControllerBuilderListener implements UIImageUtils.OnControllerSetListener {

    /**
     * One shared instance is enough because the listener keeps no state.
     */
    public static final ControllerBuilderListener INSTANCE = new ControllerBuilderListener();

    @Override
    public final void onControllerBuilderSetFinished(PipelineDraweeControllerBuilder receiver) {
        if (!PatchProxy.proxy(new Object[]{receiver}, null, ImageLoadManager.changeQuickRedirect, true, 36721, new Class[]{PipelineDraweeControllerBuilder.class}, Void.TYPE).isSupported) {
            receiver.setAutoPlayAnimations(false);
        }
    }
}
