/*
 * Builds every cache key Fresco asks for from a normalized source URI rather than the raw one, so
 * bitmap, encoded and postprocessed keys all agree. getCacheKeySourceUri rewrites a network URL's
 * first "_digits_digits." segment to "_250_250.", which lets those sizes share cache entries. It
 * leaves the URL alone when the host is the excluded one or the URL contains "_800_800". One
 * instance is created at class load and handed out by getInstance.
 */
package com.dortefen.ralsavex.utils.config;

import android.net.Uri;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.util.UriUtil;
import com.facebook.imagepipeline.cache.BitmapMemoryCacheKey;
import com.facebook.imagepipeline.cache.CacheKeyFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.Postprocessor;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FrescoCacheKeyFactoryImpl implements CacheKeyFactory {
   /**
    * Matches the first size segment such as "_640_480." in "x_640_480.jpg", and requires a dot
    * right after the second number.
    */
   private Pattern pattern = Pattern.compile("_\\d+_\\d+\\.");

    private static FrescoCacheKeyFactoryImpl sInstance = new FrescoCacheKeyFactoryImpl();

    private FrescoCacheKeyFactoryImpl() {}

    public static FrescoCacheKeyFactoryImpl getInstance() {
        return sInstance;
    }

    @Override
    public CacheKey getBitmapCacheKey(
            ImageRequest imageRequest,
            Object callerContext) {

        // The null postprocessor key and name keep this key distinct from the postprocessed key of
        // a request that has a postprocessor.
        CacheKey cacheKey = new BitmapMemoryCacheKey(
                getCacheKeySourceUri(imageRequest.getSourceUri()).toString(),
                imageRequest.getResizeOptions(),
                imageRequest.getRotationOptions(),
                imageRequest.getImageDecodeOptions(),
                null,
                null,
                callerContext);

        return cacheKey;
    }

    // Normalizes sized image urls so that different sizes of the same image share one cache key
    public Uri getCacheKeySourceUri(final Uri sourceUri) {
        Uri uri = sourceUri;
        if (UriUtil.isNetworkUri(sourceUri)) {
            final String url = sourceUri.toString();
            if (AppUtils.isNetWorkUrl(url)) {
                // URLs on this host skip rewriting and keep their own size segment in the key.
                if (!AppUtils.isTheSameHost(url, "img.imagecdn.example")) {
                    Matcher matcher = pattern.matcher(url);
                    if (matcher.find() && !url.contains("_800_800")) {
                        uri = Uri.parse(matcher.replaceFirst("_250_250."));
                    }
                }
            }
        }

        return uri;
    }

    @Override
    public CacheKey getEncodedCacheKey(ImageRequest request, Uri sourceUri, Object callerContext) {
        // Only the normalized URI goes into the encoded key, so resize, rotation and decode
        // options never split encoded entries.
        return new SimpleCacheKey(getCacheKeySourceUri(sourceUri).toString());
    }

    @Override
    public CacheKey getEncodedCacheKey(ImageRequest request, Object callerContext) {
        return getEncodedCacheKey(request, request.getSourceUri(), callerContext);
    }

    @Override
    public CacheKey getPostprocessedBitmapCacheKey(
            ImageRequest imageRequest,
            Object callerContext) {

        final Postprocessor postprocessor = imageRequest.getPostprocessor();
        CacheKey postprocessorCacheKey = null;
        String postprocessorName = null;

        if (postprocessor != null) {
            postprocessorCacheKey = postprocessor.getPostprocessorCacheKey();
            postprocessorName = postprocessor.getClass().getName();
        }

        BitmapMemoryCacheKey cacheKey = new BitmapMemoryCacheKey(
                getCacheKeySourceUri(imageRequest.getSourceUri()).toString(),
                imageRequest.getResizeOptions(),
                imageRequest.getRotationOptions(),
                imageRequest.getImageDecodeOptions(),
                postprocessorCacheKey,
                postprocessorName,
                callerContext);

        return cacheKey;
    }

}
