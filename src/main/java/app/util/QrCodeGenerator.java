/*
 * Renders a string as a black-and-white QR code Bitmap with ZXing, encoding it as UTF-8. It then
 * crops the white margin around the code and scales the result back to the requested size. Two
 * patch points can supply the result first. If encoding fails with WriterException, the app
 * launcher icon is returned instead.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;

import java.util.Hashtable;

import common2.DebugLog;

/**
 * 生成二维码
 */

@NBSInstrumented
public class QrCodeGenerator {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 实例化二维码
     *
     * @param widthPix   image width.
     * @param heightPix  image height.
     * @param url        target url address.
     * @return 返回二维码位图
     */
    public static Bitmap createQrBitmap(int widthPix, int heightPix, String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(widthPix), new Integer(heightPix), url}, null, changeQuickRedirect, true, 28643, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        DebugLog.info("QrCode", "text = " + url);
        // The second patch point receives explicit foreground and background colours (black and
        // white); the unpatched path below uses the same two colours directly.
        PatchProxyResult colorResult = PatchProxy.proxy(new Object[]{new Integer(widthPix), new Integer(heightPix), url, new Integer(Color.BLACK), new Integer(Color.WHITE)}, null, changeQuickRedirect, true, 28642, new Class[]{Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE}, Bitmap.class);
        if (colorResult.isSupported) {
            return (Bitmap) colorResult.result;
        }
        DebugLog.info("QrCode", "text = " + url);
        Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 二维码编码为utf-8 
        try { // 生成二维码矩阵信息 
            boolean isFirstBlack = true;
            int leftPadding = 0;
            int topPadding = 0;
            final BitMatrix bitMatrix = new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // The pixel buffer follows the matrix's own width and height, not widthPix and
            // heightPix.
            final int bitWidth = bitMatrix.getWidth();
            final int bitHeight = bitMatrix.getHeight();
            final int[] pixels = new int[bitWidth * bitHeight];

            // Row-major scan: the first black module found sets topPadding to its row and
            // leftPadding to its column, which is the leftmost black in the topmost row that has
            // any.
            for (int y = 0; y < bitHeight; y++) {
                for (int x = 0; x < bitWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        if (isFirstBlack) {
                            isFirstBlack = false;
                            leftPadding = x;
                            topPadding = y;
                        }
                        pixels[y * bitWidth + x] = Color.BLACK; // 黑色色块像素设置
                    } else {
                        pixels[y * bitWidth + x] = Color.WHITE; // 白色色块像素设置
                    }
                }
            }

            // 需要从bigImage中截掉的多余图，像素是固定的
            final int psize = 0;

            Bitmap mOutBitmap = Bitmap.createBitmap(bitWidth, bitHeight, Bitmap.Config.ARGB_8888);
            // The stride bitWidth matches the y * bitWidth + x indexing used to fill pixels.
            mOutBitmap.setPixels(pixels, 0, bitWidth, 0, 0, bitWidth, bitHeight);
            // The crop removes the same margin from all four sides and rescales to the requested
            // size. For example, a 300x300 matrix whose first black is at (20, 20) crops a 260x260
            // region starting at (20, 20) and scales it by 300/260 ≈ 1.154 back to 300x300. A
            // first black in column 0, or no black at all, leaves leftPadding at 0 and skips the
            // crop.
            if (leftPadding > 0) {
                // 修复二维码周内颜色过大的问题
                int cx = leftPadding + psize;
                int cy = topPadding + psize;
                if (cx >= 0 && cy >= 0) {
                    int cWidth = bitWidth - cx * 2;
                    int cHeight = bitHeight - cy * 2;
                    Matrix matrixS = new Matrix();
                    float sx = 1.0f * widthPix / cWidth;
                    float sy = 1.0f * heightPix / cHeight;
                    matrixS.postScale(sx, sy);
                    mOutBitmap = Bitmap.createBitmap(mOutBitmap, cx, cy, cWidth, cHeight, matrixS, true);
                }

            }
            return mOutBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // The fallback image is decoded from resources through the instrumented factory and
            // needs AppHelper.appContext to be set.
            return NBSBitmapFactoryInstrumentation.decodeResource(AppHelper.appContext.getResources(), R.mipmap.ic_launcher);
        }
    }
}
