/*
 * A deferred task that opens a full-screen image dialog, unless fullScreen is set. The dialog
 * shows the source image where it sits and a tip image placed just below it; after showing it, the
 * task stores shownKey as true in preferences. It acts only while the top fragment's parent
 * fragment is added and not detached, and it shows the dialog through that parent's parent
 * fragment manager. The six inputs are fixed at construction, but the image view's position and
 * size are read when run executes, so they reflect the layout at that moment.
 */
package app.eagle.detail.top;

import android.widget.ImageView;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailTopFragment;
import com.dortefen.ralsavex.view.dialog.module.ImageVo;
import com.dortefen.ralsavex.view.dialog.module.Images;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.util.PrefsHelper;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.support.AnimIds;
import app.subscription.view.ViewUtils;

import kotlin.collections.CollectionsKt;

public final class FullScreenImageTask implements Runnable {
    public final boolean fullScreen;
    public final EagleInfoDetailTopFragment fragment;
    public final ZZSimpleDraweeView imageView;
    public final String imageUrl;
    public final String tipImageUrl;
    /**
     * The preference key that is set to true, written only when the dialog is actually launched.
     */
    public final String shownKey;

    public FullScreenImageTask(boolean fullScreen, EagleInfoDetailTopFragment fragment, ZZSimpleDraweeView imageView,
                               String imageUrl, String tipImageUrl, String shownKey) {
        this.fullScreen = fullScreen;
        this.fragment = fragment;
        this.imageView = imageView;
        this.imageUrl = imageUrl;
        this.tipImageUrl = tipImageUrl;
        this.shownKey = shownKey;
    }

    @Override
    public void run() {
        EagleInfoDetailTopFragment fragment = this.fragment;
        ImageView imageView = this.imageView;
        final String imageUrl = this.imageUrl;
        final String tipImageUrl = this.tipImageUrl;
        final String shownKey = this.shownKey;
        if (PatchProxy.proxy(new Object[]{new Byte(fullScreen ? (byte) 1 : (byte) 0), fragment, imageView, imageUrl, tipImageUrl, shownKey}, null, EagleInfoDetailTopFragment.changeQuickRedirect, true, 19260, new Class[]{Boolean.TYPE, EagleInfoDetailTopFragment.class, ZZSimpleDraweeView.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // When fullScreen is true, nothing is shown and shownKey stays unset.
        if (fullScreen) {
            return;
        }
        // getParentFragment() is not null-checked, so the top fragment must still have a parent
        // fragment when this runs.
        if (fragment.getParentFragment().isAdded() && !fragment.getParentFragment().isDetached()) {
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "FULL_SCREEN_IMAGE_DIALOG";
            ArgsBuilder args = new ArgsBuilder<>();
            // The first entry copies the view's x, y, width and height. The second is 5 dp left of
            // the view, 12 dp below its bottom, and sized 236 by 71 dp. For example, with x = 40
            // px, bottom = 600 px and a density of 2, the tip lands at x 30, y 624 and measures
            // 472 by 142 px.
            args.data = new Images(CollectionsKt.listOf(new ImageVo[]{
                    new ImageVo(imageView.getX(), imageView.getY(),
                            imageView.getWidth(), imageView.getHeight(), imageUrl),
                    new ImageVo(imageView.getX() - ViewUtils.dpToPx(5.0F),
                            (float) imageView.getBottom() + ViewUtils.dpToPx(12.0F),
                            ViewUtils.dpToPx(236.0F), ViewUtils.dpToPx(71.0F), tipImageUrl)
            }));
            args.title = "\u4e70\u5bb6\u4fa7\u5b9e\u62cd\u9996\u6b21\u63d0\u793a\u6c14\u6ce1";
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            // only apply animations that are actually defined
            int alphaIn = AnimIds.popwindowAlphaIn;
            if (alphaIn != 0) {
                config.enterAnimRes = alphaIn;
            }
            int alphaOut = AnimIds.popwindowAlphaOut;
            if (alphaOut != 0) {
                config.exitAnimRes = alphaOut;
            }
            launcher.config = config;
            launcher.show(fragment.getParentFragment().getParentFragmentManager());
            // The key is written right after show, so it stays set even if the dialog is dismissed
            // at once.
            PrefsHelper.INSTANCE.setBoolean2(shownKey, true);
        }
    }
}
