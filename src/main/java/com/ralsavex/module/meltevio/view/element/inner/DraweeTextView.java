/*
 * A TextView that loads and shows images for the DraweeSpan2 spans in its text through the Fresco
 * image pipeline. setText records in hasImages whether the new text has any such span, and
 * getImages returns those spans only while that flag is set. loadImages binds each span to this
 * view and submits its image request once; releaseImages unschedules and detaches them. Window
 * attach and temporary-detach callbacks pair a load with a release, and drawable invalidation and
 * verification are widened so span images redraw and animate through this view.
 */
package com.ralsavex.module.meltevio.view.element.inner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.RestrictTo;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.drawable.ForwardingDrawable;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import lib.shared.modules.goodscard.view.element.inner.ImageSubscriber;
import lib.shared.modules.goodscard.view.element.inner.DraweeSpan2;

import java.util.Objects;

/**
 * Improved TextView that could use text spans containing images. Use {@link
 * DraweeSpan2} in the {@link Spanned}.
 */
@SuppressLint("AppCompatCustomView")
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class DraweeTextView extends TextView {
    /**
     * True while the current text holds at least one DraweeSpan2; setText sets it, and getImages,
     * invalidateDrawable and verifyDrawable all depend on it.
     */
    public boolean hasImages;

    public DraweeTextView(Context context) {
        super(context);
    }

    public DraweeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraweeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns null, not an empty array, when the flag is false, the text is empty or the text is
     * not Spanned; otherwise every DraweeSpan2 across the whole text.
     */
    private DraweeSpan2[] getImages() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56560, new Class[0], DraweeSpan2[].class);
        if (proxyResult.isSupported) {
            return (DraweeSpan2[]) proxyResult.result;
        }
        if (!hasImages || length() <= 0) {
            return null;
        }
        CharSequence text = getText();
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            return spanned.getSpans(0, length(), DraweeSpan2.class);
        }
        return null;
    }

    /**
     * For each span: bind it to this view, cancel any pending deferred release, then either submit
     * its image request the first time or, if already submitted, restart its animation.
     */
    public final void loadImages() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56559, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        DraweeSpan2[] images = getImages();
        if (images == null) {
            return;
        }
        for (final DraweeSpan2 image : images) {
            Objects.requireNonNull(image);
            // Attach the span to this view
            if (!PatchProxy.proxy(new Object[]{this}, image, DraweeSpan2.changeQuickRedirect, false, 56534, new Class[]{DraweeTextView.class}, Void.TYPE).isSupported) {
            image.attached = true;
            // A span moving from another view first drops its old drawable callback and is
            // detached from that view, then gets this view as callback so its invalidations reach
            // invalidateDrawable here.
            if (image.textView != this) {
                image.forwardingDrawable.setCallback(null);
                if (image.textView != null) {
                    image.detach();
                }
                image.textView = this;
                image.setImageDrawable(image.drawable);
                image.forwardingDrawable.setCallback(image.textView);
            }
            // Cancels any release of this span still pending in its deferred releaser, since the
            // span is in use again.
            image.deferredReleaser.cancelDeferredRelease(image);
            if (!image.requestSubmitted) {
                // Start loading the span's image
                if (!PatchProxy.proxy(new Object[0], image, DraweeSpan2.changeQuickRedirect, false, 56535, new Class[0], Void.TYPE).isSupported && !TextUtils.isEmpty(image.imageUri)) {
                    // Reached only for a non-empty imageUri; spans with an empty one keep
                    // requestSubmitted false, so each later load checks them again.
                    image.requestSubmitted = true;
                    final String cacheKey = image.getId();
                    PatchProxyResult dataSourceResult = PatchProxy.proxy(new Object[0], image, DraweeSpan2.changeQuickRedirect, false, 56536, new Class[0], DataSource.class);
                    DataSource dataSource;
                    if (dataSourceResult.isSupported) {
                        dataSource = (DataSource) dataSourceResult.result;
                    } else {
                        ImagePipelineFactory pipelineFactory;
                        // getInstance throws NullPointerException before the pipeline factory is
                        // initialized; the catch initializes it with the application context and
                        // fetches it again.
                        try {
                            pipelineFactory = ImagePipelineFactory.getInstance();
                        } catch (NullPointerException e) {
                            ImagePipelineFactory.initialize(image.textView.getContext().getApplicationContext());
                            pipelineFactory = ImagePipelineFactory.getInstance();
                        }
                        // Builds a request for the parsed URI with preview-frame decoding on, then
                        // fetches decoded images with no caller context.
                        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(image.imageUri))
                                .setImageDecodeOptions(ImageDecodeOptions.newBuilder().setDecodePreviewFrame(true)
                                .build()).build();
                        dataSource = pipelineFactory.getImagePipeline().fetchDecodedImage(request, null);
                    }
                    image.dataSource = dataSource;
                    // The subscriber gets the span and its id as cache key; its callbacks run on
                    // the UI thread, immediately when already there.
                    ImageSubscriber dataSubscriber = new ImageSubscriber(image, cacheKey);
                    image.dataSource.subscribe(dataSubscriber, UiThreadImmediateExecutorService.getInstance());
                }
            } else if (image.shouldAnimate) {
                // Already-requested spans are not fetched again; when shouldAnimate is set, only a
                // current Animatable drawable is restarted.
                Drawable drawable = image.drawable;
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).start();
                }
            }
            }
        }
    }

    /**
     * Unschedules each span's forwarding drawable from this view so pending animation frames stop,
     * then detaches the span. Does nothing while hasImages is false.
     */
    public final void releaseImages() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56561, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        DraweeSpan2[] images = getImages();
        if (images == null) {
            return;
        }
        for (final DraweeSpan2 image : images) {
            if (image.forwardingDrawable != null) {
                unscheduleDrawable(image.forwardingDrawable);
            }
            image.detach();
        }
    }

    /**
     * With image spans present, any drawable invalidation redraws the whole view, since the spans
     * draw inside the text rather than as a view drawable.
     */
    @Override
    public void invalidateDrawable(Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 56557, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (hasImages) {
            invalidate();
        } else {
            super.invalidateDrawable(drawable);
        }
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56553, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        loadImages();
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56554, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        releaseImages();
    }

    @Override
    public void onFinishTemporaryDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56556, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFinishTemporaryDetach();
        loadImages();
    }

    @Override
    public void onStartTemporaryDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56555, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStartTemporaryDetach();
        releaseImages();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (PatchProxy.proxy(new Object[]{text, type}, this, changeQuickRedirect, false, 56552, new Class[]{CharSequence.class, BufferType.class}, Void.TYPE).isSupported) {
            return;
        }
        // Old spans are released before the flag is cleared and before the text is replaced,
        // because getImages finds them only while hasImages is true and the old text is still set.
        if (hasImages) {
            releaseImages();
            hasImages = false;
        }
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            final DraweeSpan2[] spans = spanned.getSpans(0, text.length(), DraweeSpan2.class);
            // For example, text with two DraweeSpan2 spans sets the flag true, while plain String
            // text leaves it false from the step above; loading then runs after super.setText so
            // the new spans are found.
            hasImages = spans.length > 0;
        }
        super.setText(text, type);
        if (hasImages) {
            loadImages();
        }
    }

    /**
     * Also accepts a ForwardingDrawable whose current drawable is Animatable while spans are
     * present, so the platform lets such span animations schedule frames on this view.
     */
    @Override
    public boolean verifyDrawable(Drawable who) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{who}, this, changeQuickRedirect, false, 56558, new Class[]{Drawable.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return super.verifyDrawable(who) || (hasImages && who instanceof ForwardingDrawable && ((ForwardingDrawable) who).getCurrent() instanceof Animatable);
    }
}
