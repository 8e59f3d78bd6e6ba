package lib.shared.helper.text;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Small shared steps of the live sticker list.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return new StringBuilder().append(first).append(second).toString();
    }

    /**
     * Points the request builder at uri and hands back a new controller builder for it; the
     * caller sets the request (and the old controller) on it before building.
     */
    public static PipelineDraweeControllerBuilder newControllerBuilder(String uri, ImageRequestBuilder requestBuilder) {
        requestBuilder.setSource(Uri.parse(uri));
        return Fresco.newDraweeControllerBuilder();
    }
}
