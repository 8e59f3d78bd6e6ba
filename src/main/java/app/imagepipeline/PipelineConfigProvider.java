/*
 * Builds the image pipeline configuration once and keeps it in a static field that later calls
 * return. The first call picks a cache directory and sets up a main and a small-image disk cache.
 * It also registers the global request listeners and hands one memory trim registry to both the
 * pipeline and FrescoMemoryTrimHelper. It plugs in the memory cache supplier and an OkHttp network
 * fetcher, and decodes bitmaps as RGB_565, two bytes per pixel with no alpha. A patch redirect can
 * replace either the whole method or only the build step.
 */
package app.imagepipeline;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestListener2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.image.FrescoMemoryTrimHelper;

import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public final class PipelineConfigProvider {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 最大分配内存
    public static final int maxMemoryBytes = (int) Runtime.getRuntime().maxMemory();
    /**
     * Null until getPipelineConfig first builds or receives a configuration; every later call
     * returns that same object.
     */
    public static ImagePipelineConfig pipelineConfig;

    static {
        // 最大分配内存的四分之一（未使用）
        int quarterOfMaxMemory = maxMemoryBytes / 4;
    }

    public static ImagePipelineConfig getPipelineConfig() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 91280, new Class[0], ImagePipelineConfig.class);
        if (proxy.isSupported) {
            return (ImagePipelineConfig) proxy.result;
        }
        if (pipelineConfig == null) {
            Context appContext = UtilExport.APP.getApplicationContext();
            // When the redirect handles the build step, its result is stored as the configuration
            // and none of the setup below runs.
            PatchProxyResult contextProxy = PatchProxy.proxy(new Object[]{appContext}, null, changeQuickRedirect, true, 91282, new Class[]{Context.class}, ImagePipelineConfig.class);
            if (contextProxy.isSupported) {
                pipelineConfig = (ImagePipelineConfig) contextProxy.result;
            } else {
                File file;
                try {
                    // External cache storage is used only when it is mounted; otherwise, or if the
                    // check throws, the internal cache directory holds both disk caches.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        file = appContext.getExternalCacheDir();
                    } else {
                        file = appContext.getCacheDir();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    file = appContext.getCacheDir();
                }
                /*配置图片磁盘缓存*/
                DiskCacheConfig smallImagePipeline= DiskCacheConfig.newBuilder(appContext)
                        .setBaseDirectoryPath(file)
                        .setBaseDirectoryName("fresco_images_small")
                        .setMaxCacheSize(50*1024*1024)          //设置缓存的最大容量
                        //下面两个分别是磁盘空间不足和严重不足时缓存的最大容量
                        .setMaxCacheSizeOnLowDiskSpace(10*1024*1024)
                        .setMaxCacheSizeOnVeryLowDiskSpace(5*1024*1024)
                        .build();
                // Both caches share one base directory and differ by folder name and by how far
                // they shrink when disk space runs short. Each allows 52428800 bytes normally; the
                // small-image cache drops to 10 MB and then 5 MB, the main cache to 30 MB and then
                // 10 MB.
                DiskCacheConfig imagePipeline=DiskCacheConfig.newBuilder(appContext)
                        .setBaseDirectoryPath(file)
                        .setBaseDirectoryName("fresco_images")
                        .setMaxCacheSize(50*1024*1024)          //设置缓存的最大容量
                        //下面两个分别是磁盘空间不足和严重不足时缓存的最大容量
                        .setMaxCacheSizeOnLowDiskSpace(30*1024*1024)
                        .setMaxCacheSizeOnVeryLowDiskSpace(10*1024*1024)
                        .build();

                // 全局图片请求监听
                final Set<RequestListener> requestListeners = new HashSet<>();
                // Registering the single delegating instance lets other code redirect request
                // events later by setting its delegate, without touching this configuration.
                requestListeners.add(DelegatingRequestListener.INSTANCE);
                Set<RequestListener2> listener2 = new HashSet<>();
                listener2.add(MultiRequestListener.instance);

                // The same registry object goes to the trim helper and to the pipeline, so the
                // helper holds the very registry that the pipeline registers its trimmables into.
                MemoryTrimmableRegistryImpl memoryTrimmableRegistry = new MemoryTrimmableRegistryImpl();
                FrescoMemoryTrimHelper.getInstance().setFrescoMemoryTrimmableRegistry(memoryTrimmableRegistry);
                // 创建Fresco图片管线配置
                pipelineConfig = ImagePipelineConfig.newBuilder(appContext)
                        //使用OkHttp进行网络请求
                        .setNetworkFetcher(new OkHttpNetworkFetcher(OkHttpClientFactory.getOkHttpClient()))
                        //启用向下采样
                        .setDownsampleEnabled(true)
                        .setBitmapsConfig(Bitmap.Config.RGB_565)
                        //配置Bitmap内存缓存参数
                        .setBitmapMemoryCacheParamsSupplier(new MemoryCacheParamsSupplier(appContext))
                        .setMainDiskCacheConfig(imagePipeline)
                        .setMemoryTrimmableRegistry(memoryTrimmableRegistry)
                        .setRequestListeners(requestListeners)
                        .setRequestListener2s(listener2)
                        .setSmallImageDiskCacheConfig(smallImagePipeline)
                        .build();
            }
        }
        return pipelineConfig;
    }
}
