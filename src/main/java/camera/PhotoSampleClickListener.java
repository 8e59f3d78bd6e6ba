/*
 * Click handler bound to one picture template, fixed at construction. It opens the template's jump
 * URL with the clicked view's context and logs a photoSampleClick event under newPhotoAlbum. The
 * work sits between the NBS instrumentation enter and exit calls, and the auto-track SDK records
 * the click.
 */
package camera;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.media.studio.camera.MultiCamFragmentV3;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.vo.PictureTemplateVo;

import app.support.UrlOpener;
import app.util.ui.LegoLogger;

public final class PhotoSampleClickListener implements View.OnClickListener {
    public final PictureTemplateVo template;

    public PhotoSampleClickListener(final PictureTemplateVo pictureTemplateVo) {
        this.template = pictureTemplateVo;
    }

    @Override
    public final void onClick(final View view) {
        final PictureTemplateVo pictureTemplateVo = this.template;
        ChangeQuickRedirect changeQuickRedirect = MultiCamFragmentV3.changeQuickRedirect;
        // The patch check is static on MultiCamFragmentV3's redirect; if a patch claims it, no
        // instrumentation, tracking, navigation or logging runs here.
        if (!PatchProxy.proxy(new Object[]{pictureTemplateVo, view}, null, changeQuickRedirect, true, 23162, new Class[]{PictureTemplateVo.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            String templateJumpUrl = pictureTemplateVo.templateJumpUrl;
            // An empty URL skips navigation, but the sample click is still logged.
            if (!UtilExport.STRING.isEmpty(templateJumpUrl)) {
                UrlOpener.INSTANCE.openUrl(templateJumpUrl, view.getContext());
            }
            LegoLogger.logEvent("newPhotoAlbum", "photoSampleClick");
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
