package app.platform.base.preview;

import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;

/**
 * Follows the loading of an image page's photo: once an image (intermediate or final) is set, zoom
 * is enabled at its real size; the final image hides the wheel and shows the page's description when
 * it has one, and the page's source label (e.g. "tab name  2/5") when it has text. A failure hides
 * the wheel and turns zoom off.
 */
public class ImageLoadListener extends BaseControllerListener<ImageInfo> {
    private final PagerAdapter adapter;
    private final ProgressWheel wheel;
    private final ExcellentDraweeView photoView;
    private final String description;
    private final ZZTextView descriptionView;
    private final ZZTextView sourceView;

    public ImageLoadListener(PagerAdapter adapter, ProgressWheel wheel,
                             ExcellentDraweeView photoView, String description, ZZTextView descriptionView) {
        this(adapter, wheel, photoView, description, descriptionView, null);
    }

    public ImageLoadListener(PagerAdapter adapter, ProgressWheel wheel, ExcellentDraweeView photoView,
                             String description, ZZTextView descriptionView, ZZTextView sourceView) {
        this.adapter = adapter;
        this.wheel = wheel;
        this.photoView = photoView;
        this.description = description;
        this.descriptionView = descriptionView;
        this.sourceView = sourceView;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        super.onFinalImageSet(id, imageInfo, animatable);
        wheel.setVisibility(View.GONE);
        showImage(imageInfo);
        if (!TextUtils.isEmpty(description)) {
            descriptionView.setText(description);
            descriptionView.setVisibility(View.VISIBLE);
        }
        if (sourceView != null && !TextUtils.isEmpty(sourceView.getText())) {
            sourceView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
        super.onIntermediateImageSet(id, imageInfo);
        showImage(imageInfo);
    }

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {
        super.onIntermediateImageFailed(id, throwable);
        wheel.setVisibility(View.GONE);
        photoView.setEnableDraweeMatrix(false);
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
        wheel.setVisibility(View.GONE);
        photoView.setEnableDraweeMatrix(false);
    }

    private void showImage(ImageInfo imageInfo) {
        photoView.setEnableDraweeMatrix(true);
        if (imageInfo != null) {
            photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
        }
    }
}
