package com.ralsavex.util.interf;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * 对 {@link android.graphics.Bitmap} 的处理类封装
 */
@Deprecated
public interface BitmapUtil {

    /**
     * 获取压缩图
     *
     * @param bitmapPath    图片完整地址，包含文件名
     * @param itemMaxWidth  显示item的最大宽度
     * @param itemMaxHeight 显示item的最大高度
     */
    Bitmap getCompressedBitmap(String bitmapPath, float itemMaxWidth, float itemMaxHeight);

    /**
     * 将图片保存在指定路径
     *
     * @param saveToPath  save to path
     * @param format      压缩格式
     */
    boolean compressAndSaveBitmap(Bitmap bitmap, File saveToPath, Bitmap.CompressFormat format);

    /**
     * 缩放图片
     *
     * @param source 要缩放的bitmap
     * @param width  target  new bitmap width
     * @param height target new bitmap height
     * @return bitmap after zoomed
     */
    Bitmap zoom(Bitmap source, float width, float height, boolean moveLeftTop);

    /**
     * Opposite direction to transferDrawableToBitmap below.
     */
    Drawable transferBitmapToDrawable(Bitmap bitmap);

    /**
     * config sets the pixel format of the Bitmap that is produced.
     */
    Bitmap transferDrawableToBitmap(Drawable drawable, Bitmap.Config config);

    /**
     * 模糊图片
     *
     * @param bitmap 源图片
     * @param isAsync 异步
     * @return bitmap after blurred
     */
    Bitmap blur(Bitmap bitmap, boolean isAsync);

    /**
     * 在图片上绘制
     *
     * @param bitmap 待处理的图像
     * @param draw   绘制所需要的实现类
     * @param mutable 是否在原图上处理
     * @return the output modifyBitmap
     */
    Bitmap modifyBitmap(Bitmap bitmap, IDraw draw, boolean mutable);
}
