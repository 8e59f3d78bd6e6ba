/*
 * Fresco cache-key factory that folds size variants of the same picture URL into one key, so
 * differently sized requests share cache entries. Every key method passes the source URI through
 * normalizeUri. Bitmap keys also carry the resize, rotation and decode options, and postprocessed
 * keys add the postprocessor's key and class name. Encoded keys hold only the normalized string.
 */
package com.dortefen.ralsavex.utils.cache2;

import android.net.Uri;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.util.UriUtil;
import com.facebook.imagepipeline.cache.BitmapMemoryCacheKey;
import com.facebook.imagepipeline.cache.CacheKeyFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.Postprocessor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PicUrlCacheKeyFactory implements CacheKeyFactory {

    /**
     * Shared instance; the protected constructor still lets subclasses override normalizeUri.
     */
    private static final PicUrlCacheKeyFactory instance = new PicUrlCacheKeyFactory();

    /**
     * Matches an underscore, two digit runs and the dot that starts the extension, as in
     * _120_90.jpg.
     */
    private Pattern thumbnailSizePattern = Pattern.compile("_\\d+_\\d+\\.");

    public static PicUrlCacheKeyFactory getInstance() {
        return instance;
    }

    protected PicUrlCacheKeyFactory() {
    }

    @Override
    public CacheKey getBitmapCacheKey(ImageRequest request, Object callerContext) {
        return new BitmapMemoryCacheKey(this.normalizeUri(request.getSourceUri()), request.getResizeOptions(), request.getRotationOptions(), request.getImageDecodeOptions(), null, null, callerContext);
    }

    @Override
    public CacheKey getPostprocessedBitmapCacheKey(ImageRequest request, Object callerContext) {
        Postprocessor postprocessor = request.getPostprocessor();
        // Without a postprocessor both extra key parts are null, giving the same key as
        // getBitmapCacheKey.
        CacheKey postprocessorCacheKey = postprocessor != null?postprocessor.getPostprocessorCacheKey():null;
        String postprocessorName = postprocessor != null?postprocessor.getClass().getName():null;
        return new BitmapMemoryCacheKey(this.normalizeUri(request.getSourceUri()), request.getResizeOptions(), request.getRotationOptions(), request.getImageDecodeOptions(), postprocessorCacheKey, postprocessorName, callerContext);
    }

    @Override
    public CacheKey getEncodedCacheKey(ImageRequest request, Object callerContext) {
        return getEncodedCacheKey(request, request.getSourceUri(), callerContext);
    }

    @Override
    public CacheKey getEncodedCacheKey(ImageRequest request, Uri sourceUri, Object callerContext) {
        // Resize and decode options are left out, so one downloaded file serves every size
        // requested for the URL.
        return new SimpleCacheKey(this.normalizeUri(sourceUri));
    }

    // Replaces the size suffix of "http://pic" URLs with _250_250, unless the URL contains _800_800.
    protected String normalizeUri(Uri uri) {
        if (UriUtil.isNetworkUri(uri) && uri.toString().startsWith("http://pic")) {
            String url = uri.toString();
            Matcher matcher = thumbnailSizePattern.matcher(url);
            // A path ending a_120_90.jpg becomes a_250_250.jpg; replaceFirst resets the matcher,
            // so the first match in the whole URL is the one replaced, and https URLs never reach
            // this branch.
            boolean replaceable = matcher.find() && !url.contains("_800_800");
            if (replaceable) {
                return matcher.replaceFirst("_250_250.");
            } else {
                return url;
            }
        } else {
            return uri.toString();
        }
    }
}
