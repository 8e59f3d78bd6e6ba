/*
 * Builds one Fresco ImagePipelineConfig on the first call with a non-null Context and returns that
 * same object afterwards. Cache files go in the external cache dir when storage is mounted, and in
 * the internal one otherwise. They are split into a small-image disk cache and a main disk cache.
 * Bitmaps are decoded as RGB_565 with downsampling, and cache keys and memory-cache limits come
 * from the cache2 helpers.
 */
package com.dortefen.ralsavex;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.util.ByteConstants;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.cache2.MemoryCacheParamsSupplier;
import com.dortefen.ralsavex.utils.cache2.PicUrlCacheKeyFactory;

import java.io.File;

public class ImageConfig {
    private static ImagePipelineConfig pipelineConfig;
    /**
     * The long from maxMemory() is narrowed to int. With a 256 MB heap, memoryCacheSize comes to
     * 64 MB.
     */
    private static final int maxMemoryBytes = (int) Runtime.getRuntime().maxMemory();
    public static final int memoryCacheSize =
            ImageConfig.maxMemoryBytes / 4;

    static {
        Class<Hack> hackClass = Hack.class;
    }

    public static ImagePipelineConfig getPipelineConfig(Context context) {
        // If no config exists yet and the Context is null, this returns null, and a later call
        // with a Context still builds one.
        if (pipelineConfig == null && context != null) {
            pipelineConfig = buildPipelineConfig(context);
        }
        return pipelineConfig;
    }

    private static ImagePipelineConfig buildPipelineConfig(Context context) {
        File cacheRootDir = null;
        // A throw or a null result from getExternalCacheDir both fall back to getCacheDir.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            try {
                cacheRootDir = context.getExternalCacheDir();
            } catch (Exception e) {
                e.printStackTrace();
                cacheRootDir = context.getCacheDir();
            }
            if (cacheRootDir == null) {
                cacheRootDir = context.getCacheDir();
            }
        } else {
            cacheRootDir = context.getCacheDir();
        }

        // Under low and very low disk space, the small-image cache shrinks from 50 MB to 10 MB and
        // then 5 MB, while the main cache below keeps 30 MB and then 10 MB.
        DiskCacheConfig smallImageDiskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(cacheRootDir)
                .setBaseDirectoryName("fresco_images_small")
                .setMaxCacheSize(50 * ByteConstants.MB)
                .setMaxCacheSizeOnLowDiskSpace(10 * ByteConstants.MB)
                .setMaxCacheSizeOnVeryLowDiskSpace(5 * ByteConstants.MB)
                .build();

        DiskCacheConfig mainDiskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(cacheRootDir)
                .setBaseDirectoryName("fresco_images")
                .setMaxCacheSize(50 * ByteConstants.MB)
                .setMaxCacheSizeOnLowDiskSpace(30 * ByteConstants.MB)
                .setMaxCacheSizeOnVeryLowDiskSpace(10 * ByteConstants.MB)
                .build();

        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, which halves bitmap memory
        // but drops alpha.
        ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(context)
                // Fresco 2 has no file-descriptor decoding to switch off: it always decodes from
                // streams, which is what setDecodeFileDescriptorEnabled(false) asked for.
                .setDownsampleEnabled(true)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setCacheKeyFactory(PicUrlCacheKeyFactory.getInstance())
                .setBitmapMemoryCacheParamsSupplier(new MemoryCacheParamsSupplier(context))
                .setMainDiskCacheConfig(mainDiskCacheConfig)
                .setSmallImageDiskCacheConfig(smallImageDiskCacheConfig);

        return configBuilder.build();

    }

}
