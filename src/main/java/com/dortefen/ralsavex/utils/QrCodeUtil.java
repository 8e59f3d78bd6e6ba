/*
 * Renders text as a QR code bitmap with ZXing, optionally with the app launcher icon drawn in the
 * middle. The full createQrCode encodes with a UTF-8 hint and colours each module. It then crops
 * the blank margin and scales the result back to the requested size. The two-colour default and
 * the logo variant both go through it. An encoding error, or for the logo variant any exception,
 * returns the launcher icon instead of a code, and the return type does not tell the two apart.
 */
package com.dortefen.ralsavex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.log.Logger;

import java.util.Hashtable;

public class QrCodeUtil {
    /**
     * 生成二维码Bitmap
     *
     * @param width   图像宽度
     * @param height  图像高度
     * @param content 二维码包含的内容
     * @return Bitmap 位图
     */
    public static Bitmap createQrCode(int width, int height,
                                      String content) {
        Logger.d("QrCode", "text = " + content);
        // Black modules on a white background.
        return createQrCode(width, height, content, Color.BLACK,
                Color.WHITE);
    }

    /**
     * 生成二维码Bitmap
     *
     * @param width           图像宽度
     * @param height          图像高度
     * @param content         二维码包含的内容
     * @param codeColor       条码填充色
     * @param backgroundColor 条码背景色
     * @return Bitmap 位图
     */
    public static Bitmap createQrCode(int width,
                                      int height, String content, int codeColor, int backgroundColor) {
        Logger.d("QrCode", "text = " + content);
        Bitmap bitmap = null;
        Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
        hst.put(EncodeHintType.CHARACTER_SET,
                "utf-8");

        try {
            // Only WriterException is caught below; other exceptions from encode or from bitmap
            // creation reach the caller.
            BitMatrix matrix = new MultiFormatWriter().encode(content,
                    BarcodeFormat.QR_CODE, width,
                    height, hst);

            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            int left = 0;
            int top = 0;
            // The first dark module in row-major scan order sets top and left; in a QR symbol that
            // is the top-left corner of the upper-left finder pattern, so both give the margin
            // width.
            boolean hasTop = false;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (matrix.get(x, y)) {
                        if (!hasTop) {
                            hasTop = true;
                            top = y;
                            left = x;
                        }
                        pixels[y * w + x] = codeColor;
                    } else {
                        pixels[y * w + x] = backgroundColor;
                    }
                }
            }

            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            // When the code already starts at column 0 there is no margin, and the bitmap is
            // returned uncropped.
            if (left > 0) {
                left -= 0;
                top -= 0;
                // The crop takes equal margins on opposite sides. A 300x300 matrix whose first
                // dark module is at (20, 20) keeps the 260x260 region from (20, 20) and scales it
                // by 300/260 to fill the requested size.
                int widthNew = w - left * 2;
                int heightNew = h - top * 2;
                if (left < 0 || top < 0) {
                    return bitmap;
                }
                // 裁掉二维码四周的空白并缩放回目标尺寸
                Matrix matrix1 = new Matrix();
                matrix1.postScale(1.0f * width / widthNew, 1.0f * height / heightNew);
                bitmap = Bitmap.createBitmap(bitmap, left, top, widthNew, heightNew, matrix1, true);
            }
        } catch (WriterException e) {
            e.printStackTrace();
            // The launcher icon stands in for a code the encoder could not produce.
            bitmap = BitmapFactory.decodeResource(AppUtils.context.getResources(),
                    R.mipmap.ic_launcher);
        }

        return bitmap;
    }

    /**
     * 生成带图片的二维码
     *
     * @param width   图像宽度
     * @param height  图像高度
     * @param logoW   logo宽度
     * @param logoH   logo高度
     * @param content 二维码内容
     * @return Bitmap 位图
     */
    public static Bitmap createQrCodeIcon(int width,
                                          int height, int logoW, int logoH, String content) {
        Logger.d("QrCode", "text = " + content);
        Bitmap bitmap = null;
        try {
            // Null or empty content returns null before any encoding; createQrCode itself has no
            // such check.
            if (content == null || "".equals(content)
                    || content.length() < 1) {
                return null;
            }

            bitmap = createQrCode(width, height, content);
            // bitmap允许被编辑,然后你在这个图片上进行绘制图案
            Canvas canvas = new Canvas(bitmap);
            // 读取应用图标作为logo
            Bitmap iconBitmap = BitmapFactory.decodeResource(AppUtils.context.getResources(),
                    R.mipmap.ic_launcher);
            // 将logo缩放到指定大小
            Bitmap bitmap3 = Bitmap.createScaledBitmap(iconBitmap, logoW,
                    logoH, true);
            // Integer division centres the logo, e.g. a 300 px code with a 60 px logo draws it at
            // (120, 120).
            canvas.drawBitmap(bitmap3, (bitmap.getWidth() - bitmap3.getWidth()) / 2,
                    (bitmap.getHeight() - bitmap3.getHeight()) / 2,
                    null);

            // Both temporary bitmaps are recycled once drawn, and the check below swaps in the
            // launcher icon if the result itself has been recycled.
            iconBitmap.recycle();
            bitmap3.recycle();

            if (bitmap.isRecycled()) {
                bitmap = BitmapFactory.decodeResource(AppUtils.context.getResources(),
                        R.mipmap.ic_launcher);
            }
        } catch (Exception e) {
            // Any failure, including drawing on the bitmap, returns the launcher icon.
            e.printStackTrace();
            bitmap = BitmapFactory.decodeResource(AppUtils.context.getResources(),
                    R.mipmap.ic_launcher);
        }
        return bitmap;
    }
}
