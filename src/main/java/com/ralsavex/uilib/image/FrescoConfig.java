/*
 * Builds, once per process, the Fresco ImagePipelineConfig the app uses: OkHttp for network
 * fetches, downsampling, RGB_565 bitmaps, two disk caches and a memory cache supplier. Building
 * the config also creates the TrimmableRegistry that the pipeline registers its trimmables in, and
 * hands it to MemoryTrimDispatcher. As a result, memory trimming has no effect until
 * getPipelineConfig has first run. DelegatingRequestListener is installed as the pipeline's only
 * request listener.
 */
package com.ralsavex.uilib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.util.ByteConstants;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.ralsavex.util.impl.ServiceRegistry;

import app.imagepipeline.MemoryCacheParamsSupplier;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Fresco图片加载框架的配置
 */
public final class FrescoConfig {
	/**
	 * Heap limit of the VM, cast to int; for a 512 MB heap the memory cache size below is
	 * 134217728 bytes, a quarter of it.
	 */
	private static final int maxMemoryBytes = (int) Runtime.getRuntime().maxMemory();
	/**
	 * 内存缓存的最大大小，单位Bytes，为最大可用内存的1/4
	 */
	public static final int MAX_MEMORY_CACHE_SIZE = maxMemoryBytes / 4;

    private static ImagePipelineConfig pipelineConfig;

    /**
	 * 获取用于初始化{@link com.facebook.drawee.backends.pipeline.Fresco}的{@link ImagePipelineConfig}。
	 * @return {@link ImagePipelineConfig}
	 */
	public static ImagePipelineConfig getPipelineConfig() {
        // Built on the first call and cached for every later call.
        if (pipelineConfig == null) {
            pipelineConfig = buildPipelineConfig(ServiceRegistry.getAppInfo().getApplicationContext());
        }

        return pipelineConfig;
	}

	/**
	 * 根据当前Context，构建用于初始化{@link com.facebook.drawee.backends.pipeline.Fresco}的{@link ImagePipelineConfig}。
	 * @param context {@link android.content.Context}
	 * @return {@link ImagePipelineConfig}
	 */
	private static ImagePipelineConfig buildPipelineConfig(Context context) {

		// Prefers the external cache directory when external storage is mounted; any exception
		// while checking falls back to the internal cache directory.
		File cacheDir;
		try {
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
				cacheDir = context.getExternalCacheDir();
			else
				cacheDir = context.getCacheDir();
		} catch (Exception e) {
			e.printStackTrace();
			cacheDir = context.getCacheDir();
		}

		// The small-image cache shrinks more sharply under disk pressure (50, 10, 5 MB) than the
		// main cache (50, 30, 10 MB).
		DiskCacheConfig smallDiskCacheConfig = DiskCacheConfig
				.newBuilder(context)
				.setBaseDirectoryPath(cacheDir)
				.setBaseDirectoryName("fresco_images_small")
				.setMaxCacheSize(50 * ByteConstants.MB)
				.setMaxCacheSizeOnLowDiskSpace(10 * ByteConstants.MB)
				.setMaxCacheSizeOnVeryLowDiskSpace(5 * ByteConstants.MB)
				.build();
		DiskCacheConfig mainDiskCacheConfig = DiskCacheConfig
				.newBuilder(context)
				.setBaseDirectoryPath(cacheDir)
				.setBaseDirectoryName("fresco_images")
				.setMaxCacheSize(50 * ByteConstants.MB)
				.setMaxCacheSizeOnLowDiskSpace(30 * ByteConstants.MB)
				.setMaxCacheSizeOnVeryLowDiskSpace(10 * ByteConstants.MB)
				.build();

        Set<RequestListener> requestListeners = new HashSet<>();
        requestListeners.add(DelegatingRequestListener.getInstance());

        // The same registry goes to the dispatcher and to the pipeline, so trims sent by the
        // dispatcher reach whatever the pipeline registers.
        TrimmableRegistry trimmableRegistry=new TrimmableRegistry();
        MemoryTrimDispatcher.getInstance().setTrimmableRegistry(trimmableRegistry);

        // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha.
        return ImagePipelineConfig.newBuilder(context)
                .setNetworkFetcher(new OkHttpNetworkFetcher(OkHttpClientFactory.getOkHttpClient()))
                .setDownsampleEnabled(true)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
				.setBitmapMemoryCacheParamsSupplier(new MemoryCacheParamsSupplier(context))
				.setMainDiskCacheConfig(mainDiskCacheConfig)
				.setMemoryTrimmableRegistry(trimmableRegistry)
                .setRequestListeners(requestListeners)
				.setSmallImageDiskCacheConfig(smallDiskCacheConfig)
				.build();
	}
}
