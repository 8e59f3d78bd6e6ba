package lib.shared.modules.goodscard.view.element.inner;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import android.view.View;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.components.DeferredReleaser;
import com.facebook.drawee.drawable.ForwardingDrawable;
import com.facebook.imagepipeline.image.CloseableImage;
import com.meituan.robust.ChangeQuickRedirect;

/**
 * An image span whose picture is loaded through Fresco. The owning text view (DraweeTextView)
 * attaches it, submits the request and detaches it; the span draws its current drawable over the
 * characters it covers, {@link #width} x {@link #height} pixels plus its margins.
 */
public class DraweeSpan2 extends ReplacementSpan implements DeferredReleaser.Releasable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final String imageUri;
    public final ForwardingDrawable forwardingDrawable;
    public final DeferredReleaser deferredReleaser = DeferredReleaser.getInstance();
    public View textView;
    public Drawable drawable;
    public DataSource<CloseableReference<CloseableImage>> dataSource;
    public boolean attached;
    public boolean requestSubmitted;
    public boolean shouldAnimate;

    /** The image result now shown; closed when replaced or released. */
    CloseableReference<CloseableImage> imageRef;

    private final int width;
    private final int height;
    private final boolean autoSize;
    private final int marginLeft;
    private final int marginTop;
    private final int marginRight;

    private DraweeSpan2(Builder builder) {
        imageUri = builder.uri;
        width = builder.width;
        height = builder.height;
        autoSize = builder.autoSize;
        marginLeft = builder.marginLeft;
        marginTop = builder.marginTop;
        marginRight = builder.marginRight;
        shouldAnimate = builder.shouldAnimate;
        drawable = new ColorDrawable(0x00000000);
        forwardingDrawable = new ForwardingDrawable(drawable);
        forwardingDrawable.setBounds(0, 0, width, height);
    }

    /**
     * The id of the current request: the image address.
     */
    public String getId() {
        return String.valueOf(imageUri);
    }

    /**
     * Shows the given drawable (the placeholder or the loaded image) in the span's bounds.
     */
    public void setImageDrawable(Drawable d) {
        if (d == null) {
            return;
        }
        drawable = d;
        if (autoSize && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && height > 0 && width <= 0) {
            d.setBounds(0, 0, d.getIntrinsicWidth() * height / d.getIntrinsicHeight(), height);
        } else {
            d.setBounds(0, 0, width, height);
        }
        forwardingDrawable.setDrawable(d);
        forwardingDrawable.setBounds(d.getBounds());
        if (shouldAnimate && d instanceof Animatable) {
            ((Animatable) d).start();
        }
        if (textView != null) {
            textView.invalidate();
        }
    }

    /**
     * Called by the subscriber when the request with the given id delivers an image.
     */
    void onImageLoaded(String id, CloseableReference<CloseableImage> ref, Drawable d) {
        if (!getId().equals(id) || !attached) {
            CloseableReference.closeSafely(ref);
            return;
        }
        CloseableReference<CloseableImage> old = imageRef;
        imageRef = ref;
        setImageDrawable(d);
        CloseableReference.closeSafely(old);
    }

    /**
     * Called by the subscriber when the request with the given id failed: the next attach retries.
     */
    void onImageFailed(String id) {
        if (getId().equals(id)) {
            requestSubmitted = false;
            dataSource = null;
        }
    }

    /**
     * Leaves the view; the image is released a little later unless the span is attached again.
     */
    public void detach() {
        attached = false;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        textView = null;
        deferredReleaser.scheduleDeferredRelease(this);
    }

    @Override
    public void release() {
        requestSubmitted = false;
        if (dataSource != null) {
            dataSource.close();
            dataSource = null;
        }
        CloseableReference.closeSafely(imageRef);
        imageRef = null;
        drawable = new ColorDrawable(0x00000000);
        forwardingDrawable.setDrawable(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int h = forwardingDrawable.getBounds().height();
        if (fm != null && h > 0) {
            // Centres the image on the text and makes the line tall enough for it.
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int top = pfm.ascent - (h + marginTop - fontHeight) / 2;
            fm.ascent = Math.min(pfm.ascent, top);
            fm.top = fm.ascent;
            fm.descent = Math.max(pfm.descent, top + h + marginTop);
            fm.bottom = fm.descent;
        }
        return marginLeft + forwardingDrawable.getBounds().width() + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        int h = forwardingDrawable.getBounds().height();
        Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
        int fontCentre = y + (pfm.descent + pfm.ascent) / 2;
        canvas.save();
        canvas.translate(x + marginLeft, fontCentre - h / 2f + marginTop);
        forwardingDrawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Builds a span for one image address.
     */
    public static class Builder {
        final String uri;
        public int width = 100;
        public int height = 100;
        public boolean autoSize;
        public boolean shouldAnimate = true;
        int marginLeft;
        int marginTop;
        int marginRight;

        public Builder(String uri) {
            this.uri = uri;
        }

        public Builder margin(int left, int top, int right) {
            marginLeft = left;
            marginTop = top;
            marginRight = right;
            return this;
        }

        public DraweeSpan2 build() {
            return new DraweeSpan2(this);
        }
    }
}
