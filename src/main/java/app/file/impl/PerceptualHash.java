package app.file.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.math.BigInteger;

/**
 * Produces a 64-bit perceptual hash from the low-frequency corner of a 32x32 DCT. The result is
 * either a 64-character string of '0' and '1' or the same bits in hexadecimal.
 */
@NBSInstrumented
public class PerceptualHash {
    public static ChangeQuickRedirect changeQuickRedirect;
    public double[] h; // PreCalculated values

    public PerceptualHash() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55422, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Precompute the DCT scaling factors
        h = new double[32];
        for (int u = 1; u < 32; u++) {
            h[u] = 1.0;
        }
        // Row and column 0 get 1/√2, so applyDCT scales F[0][0] by 0.5 / 4 = 0.125, the rest of
        // row and column 0 by about 0.177, and all other cells by 0.25.
        h[0] = 1 / Math.sqrt(2);
    }

    /**
     * With isirn true the result is the 64-character bit string. Otherwise it is BigInteger hex,
     * which drops leading zeros, so bits starting with eight zeros give at most 14 digits. The
     * result is null when resize yields no bitmap.
     */
    public String computeHash(final String pathToImage, boolean isirn) {
        // When PatchProxy reports the call as supported, its result replaces everything below.
        // Every method in these classes begins this way.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{pathToImage, new Byte(isirn ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 55416, new Class[]{String.class, Boolean.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        Bitmap resizedBitmap = NBSBitmapFactoryInstrumentation.decodeFile(pathToImage);

        String hasRes = computeHash(resizedBitmap, isirn);
        return hasRes;
    }

    /**
     * Computes the hash of the given bitmap using the pHash algorithm.
     * Returns null if something went wrong (missing or broken image...)
     */
    private String computeHash(Bitmap bitmap, boolean isirn) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bitmap, new Byte(isirn ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 55417, new Class[]{Bitmap.class, Boolean.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // This stays null when resize fails, so callers must handle a null hash.
        String result = null;
        long stageStart;
        // 1. Reduce size. Like Average Hash, pHash starts with a small image.
        Bitmap resizedBitmap = resize(bitmap, 32, 32);
        // By now resize has recycled the decoded bitmap, unless it returned that same bitmap.
        if (resizedBitmap != null) {
            // 2. Reduce color. The image is reduced to a grayscale just to further simplify the number of computations.
            resizedBitmap = toGrayscale(resizedBitmap);

            // 3. Compute the DCT. The DCT-transform coefficients of the perceptual hash is calculated by DCT
            //    (Discrete Cosine Transform). This transform converts the 32x32 image from the spatial domain to the
            //    frequency domain. In the frequency domain, an image is represented by a series of cosine
            //    waves having various amplitudes and frequencies.
            double[][] vals = new double[32][32];
            stageStart = System.currentTimeMillis();
            // After resize the bitmap is exactly 32x32, matching vals and the fixed size in
            // applyDCT. Cells are stored as vals[x][y], which fixes the hash bit order. Changing
            // this layout makes new hashes incomparable with stored ones.
            for (int x = 0; x < resizedBitmap.getWidth(); x++) {
                for (int y = 0; y < resizedBitmap.getHeight(); y++) {
                    // After toGrayscale the three colour channels are equal, so the blue byte (0
                    // to 255) serves as the gray level.
                    vals[x][y] = getBlue(resizedBitmap, x, y);
                }
            }
            // Release the resized bitmap.
            if (!resizedBitmap.isRecycled()) {
                // All needed data is now in vals, so the pixel memory is released before the DCT.
                resizedBitmap.recycle();
            }
            logElapsed("calculatePHash1", stageStart);

            stageStart = System.currentTimeMillis();
            vals = applyDCT(vals);
            logElapsed("calculatePHash2", stageStart);
            stageStart = System.currentTimeMillis();
            // 4. Reduce the DCT. This is the magic step. While the DCT shows frequencies and amplitudes in an ordered
            //    matrix of higher frequency to lower frequency, the relevant information is in the lower frequencies.
            //    In this step, you reduce the DCT from 32x32 to 8x8. The rest of the steps drastically compress the
            //    information down to a final hash.
            double total = 0;
            for (int x = 0; x < 8; x++) {
                for (int y = 0; y < 8; y++) {
                    total += vals[x][y];
                }
            }
            // The DC term carries the mean brightness and would dominate the average, so only the
            // other 63 cells count: avg = (sum of the 64 cells − vals[0][0]) / 63.
            total -= vals[0][0];
            double avg = total / 63;

            // 5. Compute the bits. For each of the 64 hash length values, if the cell of the DCT matrix is above
            //    average then set it to 1. Otherwise set it to 0.
            StringBuilder hash = new StringBuilder();
            for (int x = 0; x < 8; x++) {
                for (int y = 0; y < 8; y++) {
                    // Bit index is 8*x + y, and a cell exactly equal to avg gives 0. vals[0][0] is
                    // still compared, so the hash keeps all 64 bits.
                    hash.append(vals[x][y] > avg ? "1" : "0");
                }
            }
            result = hash.toString();
            System.gc();
            logElapsed("calculatePHash3", stageStart);
            if (isirn) {
                return result;
            } else {
                result = binary2hexString(result);
            }
        }
        return result;
    }


    /**
     * Resize a bitmap without filtering; the source bitmap is recycled.
     */
    private Bitmap resize(final Bitmap image, final int width, final int height) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{image, new Integer(width), new Integer(height)}, this,
                changeQuickRedirect, false, 55419, new Class[]{Bitmap.class, Integer.TYPE, Integer.TYPE}, Bitmap.class);
        if (proxy.isSupported) {
            return (Bitmap) proxy.result;
        }
        Bitmap modifierImage = null;
        try {
            modifierImage = Bitmap.createScaledBitmap(image, width, height, false);
            // createScaledBitmap can return the source itself when no scaling is needed, and
            // recycling it then would destroy the result.
            if (modifierImage != image) {
                if (image != null && !image.isRecycled()) {
                    image.recycle();
                }
            }
        } catch (NullPointerException nPE) {
            // A NullPointerException during scaling gives a null result instead of propagating.
            nPE.printStackTrace();
            modifierImage = null;
        }
        return modifierImage;
    }

    /**
     * Convert all the pixels of the given bitmap to its grayscale equivalent.
     */
    private Bitmap toGrayscale(final Bitmap pixels) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{pixels}, this, changeQuickRedirect, false, 55420,
                new Class[]{Bitmap.class}, Bitmap.class);
        if (proxy.isSupported) {
            return (Bitmap) proxy.result;
        }
        long startTime = System.currentTimeMillis();
        final ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 maps every pixel to equal R, G and B values.
        colorMatrix.setSaturation(0);
        final ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);

        // Canvas needs a mutable bitmap, so a mutable ARGB_8888 copy is drawn on. The source is
        // recycled right after, so the caller must not use it.
        Bitmap tmp = pixels.copy(Bitmap.Config.ARGB_8888, true);
        if (!pixels.isRecycled()) {
            pixels.recycle();
        }
        final Paint paint = new Paint();
        paint.setColorFilter(filter);

        Canvas canvas = new Canvas(tmp);
        // The copy is drawn onto itself through the filter, converting it in place.
        canvas.drawBitmap(tmp, 0, 0, paint);
        logElapsed("grayscale", startTime);
        return tmp;
    }

    /**
     * Read the lowest 8 bits (blue channel) of a pixel.
     */
    private static int getBlue(Bitmap img, int x, int y) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{img, new Integer(x), new Integer(y)}, null,
                changeQuickRedirect, true, 55421, new Class[]{Bitmap.class, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // The low 8 bits of an ARGB int are the blue channel, 0 to 255.
        return img.getPixel(x, y) & 0xff;
    }

    /**
     * Perform a discrete cosine transform.
     */
    private double[][] applyDCT(double[][] f) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{f}, this, changeQuickRedirect, false, 55423,
                new Class[]{double[][].class}, double[][].class);
        if (proxy.isSupported) {
            return (double[][]) proxy.result;
        }
        long stageStart = System.currentTimeMillis();
        // Input must be at least 32x32. The four nested loops run 32^4 = 1,048,576 times with two
        // cosine calls each, making this the costliest stage.
        int size = 32;
        double[][] F = new double[size][size];
        for (int u = 0; u < size; u++) {
            for (int v = 0; v < size; v++) {
                double sum = 0.0;
                for (int i = 0; i < size; i++) {
                    for (int j = 0; j < size; j++) {
                        // This is the DCT-II basis. For example, with i = 0 and u = 1 the angle is
                        // π/64.
                        sum += Math.cos(((2 * i + 1) / (2.0 * size)) * u * Math.PI)
                                * Math.cos(((2 * j + 1) / (2.0 * size)) * v * Math.PI) * (f[i][j]);
                    }
                }
                sum *= ((h[u] * h[v]) / 4.0);
                F[u][v] = sum;
            }
        }
        logElapsed("applyDCT", stageStart);
        return F;
    }

    /**
     * Convert a binary string to its hexadecimal form; returns null for an empty input.
     */
    private String binary2hexString(String binary) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{binary}, this, changeQuickRedirect, false, 55418,
                new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Null or empty input returns null rather than hex.
        if (TextUtils.isEmpty(binary)) {
            return null;
        }
        String hex = null;
        try {
            // Characters other than 0 and 1 make BigInteger throw NumberFormatException. The
            // exception is printed and null is returned.
            hex = new BigInteger(binary, 2).toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logText("binary2hexString:binary=", binary);
        logText("binary2hexString:hex=", hex);
        return hex;
    }

    public final void logElapsed(String label, long startTimeMs) {
        if (PatchProxy.proxy(new Object[]{label, new Long(startTimeMs)}, this, changeQuickRedirect, false, 55424,
                new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
    }

    public final void logText(String stage, String text) {
        if (PatchProxy.proxy(new Object[]{stage, text}, this, changeQuickRedirect, false, 55425,
                new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
    }
}
