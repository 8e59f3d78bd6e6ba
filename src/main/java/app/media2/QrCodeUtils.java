/*
 * Renders text as QR code bitmaps with ZXing. encodeQrCode turns the BitMatrix into ARGB pixels in
 * a foreground and background color, crops the blank margin, and scales the cropped area back to
 * the requested size. createQrCode is the black-on-white case, and createQrCodeWithIcon paints a
 * scaled app icon over the centre of that bitmap. On failure the methods return the app icon
 * drawable instead of a code, and createQrCodeWithIcon returns null for empty content. Each method
 * checks the patch redirect first.
 */
package app.media2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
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

import app.log.ZLog;
import app.media.AppDrawables;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.Hashtable;

@NBSInstrumented
public class QrCodeUtils {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 绘制一的二维码（黑白）
     */
    public static Bitmap createQrCode(int width, int height, String contents) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{width, height, contents}, null,
                changeQuickRedirect, true, 38935,
                new Class[]{int.class, int.class, String.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        ZLog.traceFormat("QrCode:%s", StringUtils2.concatTwo("text = ", contents));
        // 0xff000000 is opaque black for dark modules and 0xffffffff is opaque white for the
        // background.
        return encodeQrCode(width, height, contents, 0xff000000, 0xffffffff);
    }

    public static Bitmap encodeQrCode(int width, int height, String contents, int color, int bgColor) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{width, height, contents, color, bgColor}, null,
                changeQuickRedirect, true, 38934,
                new Class[]{int.class, int.class, String.class, int.class, int.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        ZLog.traceFormat("QrCode:%s", StringUtils2.concatTwo("text = ", contents));
        Hashtable<EncodeHintType, String> hints = new Hashtable<>();
        // The character set hint makes non-ASCII text be encoded as UTF-8 bytes inside the code.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            // The pixel buffer is sized from the returned matrix dimensions, not from the
            // requested width and height.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, width, height, hints);
            int matrixWidth = bitMatrix.getWidth();
            int matrixHeight = bitMatrix.getHeight();
            int left = 0;
            int top = 0;
            // In a row-major scan, the first dark module is the top-left corner of the top-left
            // finder pattern, so left and top end up as the blank margin on those two sides.
            boolean isFirstBlackPoint = false;
            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                for (int x = 0; x < matrixWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        //记录第一个黑色像素点的位置，用于裁掉二维码四周的白边
                        if (!isFirstBlackPoint) {
                            isFirstBlackPoint = true;
                            left = x;
                            top = y;
                        }
                        // The row-major index y * matrixWidth + x matches the stride of
                        // matrixWidth passed to setPixels below.
                        pixels[y * matrixWidth + x] = color;
                    } else {
                        pixels[y * matrixWidth + x] = bgColor;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight,
                    Bitmap.Config.ARGB_8888);

            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
            // Cropping happens only when a left margin was found; with left at 0, the uncropped
            // bitmap is returned as is.
            if (left > 0) {
                left += 0;
                top += 0;
                if (left >= 0 && top >= 0) {
                    // The margins are taken as equal on both sides. For example, a 300-pixel
                    // matrix with left 20 gives a 260-pixel region, which is scaled by 300/260
                    // (about 1.15) to return to a width of 300.
                    int leftAndRightDiff = matrixWidth - left * 2;
                    int topAndBottomDiff = matrixHeight - top * 2;
                    Matrix matrix = new Matrix();
                    matrix.postScale(width * 1.0f / leftAndRightDiff, height * 1.0f /
                            topAndBottomDiff);
                    // Cutting the region and applying the scale matrix with filtering yields a
                    // bitmap of roughly width by height, without the blank border.
                    bitmap = Bitmap.createBitmap(bitmap, left, top, leftAndRightDiff,
                            topAndBottomDiff, matrix, true);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // A WriterException, such as too much content for a QR code, returns the app icon
            // drawable, so callers still get a non-null bitmap, but it is not a code.
            return NBSBitmapFactoryInstrumentation.decodeResource(UtilRegistry.getAppUtil().getApplicationContext().getResources(), AppDrawables
                    .ic_create_qr_with_app_icon);
        }
    }


    /**
     * 绘制二维码（中心带icon）
     */
    public static Bitmap createQrCodeWithIcon(int width, int height, int iconWidth, int iconHeight, String contents) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{width, height, iconWidth, iconHeight, contents}, null,
                changeQuickRedirect, true, 38936,
                new Class[]{int.class, int.class, int.class, int.class, String.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        ZLog.traceFormat("QrCode:%s", StringUtils2.concatTwo("text = ", contents));
        // Null or empty contents return null before any encoding is attempted.
        if (contents == null || "".equals(contents) || contents.length() < 1) {
            return null;
        }
        try {
            Bitmap bitmap = createQrCode(width, height, contents);
            // The icon is painted directly onto the bitmap from createQrCode. Any exception here
            // falls through to the icon resource fallback.
            Canvas canvas = new Canvas(bitmap);
            Bitmap logo = NBSBitmapFactoryInstrumentation.decodeResource(UtilRegistry.getAppUtil().getApplicationContext().getResources(),
                    AppDrawables.ic_create_qr_with_app_icon);
            Bitmap scaleLogo = Bitmap.createScaledBitmap(logo, iconWidth, iconHeight, true);
            // The icon is centred by halving the leftover space. For example, a 300-pixel code
            // with a 60-pixel icon places the icon at offset 120 on that axis.
            canvas.drawBitmap(scaleLogo, (bitmap.getWidth() - scaleLogo.getWidth()) / 2,
                    (bitmap.getHeight() - scaleLogo.getHeight()) / 2, null);
            // Both logo bitmaps are released once drawn. Only the code bitmap is returned.
            logo.recycle();
            scaleLogo.recycle();
            // A recycled result is replaced by a freshly decoded icon resource.
            if (bitmap.isRecycled()) {
                return NBSBitmapFactoryInstrumentation.decodeResource(UtilRegistry.getAppUtil().getApplicationContext().getResources(), AppDrawables
                        .ic_create_qr_with_app_icon);
            } else {
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return NBSBitmapFactoryInstrumentation.decodeResource(UtilRegistry.getAppUtil().getApplicationContext().getResources(), AppDrawables
                    .ic_create_qr_with_app_icon);
        }
    }
}
