/*
 * Computes a 64-bit perceptual fingerprint of an image. The bitmap is scaled to 32×32,
 * desaturated, read into a matrix of gray levels and passed through a two-dimensional DCT. The
 * top-left 8×8 coefficients are then compared with their mean to give one bit each. hashFile and
 * hashFileHex decode a file path and feed computePHash. Each step recycles the bitmap it received
 * once the next one exists, so a bitmap passed to computePHash ends up recycled on any path that
 * reaches grayscale.
 */
package app.util.impl;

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
 * PerceptualHash 感知哈希
 */
@NBSInstrumented
@Deprecated
public class PerceptualHash {
	public static ChangeQuickRedirect changeQuickRedirect;
	// 缩小尺寸
	private final int width = 32;
	/**
	 * applyDCT takes its size from width and height, while vals is allocated width×width, so the
	 * two must stay equal.
	 */
	private final int height = 32;
	// DCT左上角低频区域
	private final int smallerWidth = 8;
	/**
	 * Keeping 8×8 coefficients yields 64 bits, so the binary form is 64 characters.
	 */
	private final int smallerHeight = 8;
	// 离散余弦变换系数
	public double[] dctScale;

	/**
	 * Index 0 holds 1/√2, the DCT-II factor for the zero-frequency term, and indices 1 to 31 hold
	 * 1. The length matches the 32-point transform.
	 */
	public PerceptualHash() {
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93595, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		dctScale = new double[32];
		for (int i = 1; i < 32; ++i) {
			dctScale[i] = 1;
		}
		dctScale[0] = 1 / Math.sqrt(2.0);
	}

	public final void logTiming(String tag, long startTime) {
		if(PatchProxy.proxy(new Object[]{tag,new Long(startTime)}, this, changeQuickRedirect, false, 93597, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
	}

	public final void logDebug(String tag, String message) {
		if(PatchProxy.proxy(new Object[]{tag,message}, this, changeQuickRedirect, false, 93598, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
	}

	/**
	 * 产生图片指纹
	 * @param bmp 原始图片
	 * @param isReturnBin 是否获得二进制0/1字符串 ： true 获得二进制 false 获得Hex字符串
	 */
	public String computePHash(Bitmap bmp, boolean isReturnBin) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bmp,new Byte(isReturnBin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 93590, new Class[]{Bitmap.class, Boolean.TYPE}, String.class);
		if(proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		//缩小尺寸 32*32
		bmp = resize(bmp, width, height);
		// resize returns null for a null source, so a bitmap that could not be decoded ends here
		// with null.
		if (bmp == null) {
			return null;
		}
		//转换灰度
		bmp = grayscale(bmp);

		// Indexed as [x][y]. The loops read bmp's own size, which resize fixed at 32×32.
		double[][] vals = new double[width][width];

		long startTime = System.currentTimeMillis();

		for (int i = 0; i < bmp.getWidth(); ++i) {
			for (int j = 0; j < bmp.getHeight(); ++j) {
				vals[i][j] = getRed(bmp, i, j);
			}
		}

		// The gray levels are already copied into vals, so the bitmap is no longer needed.
		if (!bmp.isRecycled()) {
			bmp.recycle();
		}

		this.logTiming("calculatePHash1", startTime);
		startTime = System.currentTimeMillis();
		double[][] dctVals = this.applyDCT(vals);
		this.logTiming("calculatePHash2", startTime);
		startTime = System.currentTimeMillis();
		double total = 0;

		// Sums the 8×8 low-frequency block. The [0][0] term, which tracks overall brightness, is
		// then taken out, and the mean of the remaining 63 becomes the threshold.
		for (int x = 0; x < smallerWidth; ++x) {
			for (int y = 0; y < smallerHeight; ++y) {
				total += dctVals[x][y];
			}
		}
		total -= dctVals[0][0];

		double avg = total / (double) ((smallerWidth * smallerHeight) - 1);
		StringBuilder hashBuilder = new StringBuilder();

		// All 64 coefficients, including [0][0], are compared with that mean in row order, so bit
		// i×8+j comes from dctVals[i][j].
		for (int i = 0; i < smallerWidth; ++i) {
			for (int j = 0; j < smallerHeight; ++j) {
				if (dctVals[i][j] > avg) {
					hashBuilder.append("1");
				} else {
					hashBuilder.append("0");
				}
			}
		}

		this.logTiming("calculatePHash3", startTime);
		if(isReturnBin) {
			return hashBuilder.toString();
		} else {
			String binString = hashBuilder.toString();
			// A second PatchProxy check can replace only the hex conversion.
			PatchProxyResult hexResult = PatchProxy.proxy(new Object[]{binString}, this, changeQuickRedirect, false, 93591, new Class[]{String.class}, String.class);
			if(hexResult.isSupported) {
				return (String) hexResult.result;
			}
			String hex = null;
			if (!TextUtils.isEmpty(binString)) {
				try {
					// BigInteger drops leading zeros, so a hash whose first four bits are 0 gives
					// 15 hex digits instead of 16, and an all-zero hash gives "0".
					BigInteger bin = new BigInteger(binString, 2);
					// 二进制转为16进制
					hex = bin.toString(16);
				} catch (Exception e) {
					e.printStackTrace();
				}
				this.logDebug("binary2hexString:binary=", binString);
				this.logDebug("binary2hexString:hex=", hex);
			}
			return hex;
		}
	}

	/**
	 * 计算文件hash hex字符串
	 * @param path 文件路径
	 */
	public String hashFileHex(String path) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 93588, new Class[]{String.class}, String.class);
		if(proxyResult.isSupported) {
			return (String)proxyResult.result;
		}
		Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(path);
		return this.computePHash(bitmap, false);
	}

	/**
	 * 计算文件hash
	 * @param path 文件路径
	 */
	public String hashFile(String path, boolean isReturnBin) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path,new Byte(isReturnBin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 93589, new Class[]{String.class, Boolean.TYPE}, String.class);
		if(proxyResult.isSupported) {
			return (String)proxyResult.result;
		}
		Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(path);
		return this.computePHash(bitmap, isReturnBin);
	}

	private Bitmap resize(Bitmap source, int width, int height) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source,new Integer(width),new Integer(height)}, this, changeQuickRedirect, false, 93592, new Class[]{Bitmap.class, Integer.TYPE, Integer.TYPE}, Bitmap.class);
		if(proxyResult.isSupported) {
			return (Bitmap)proxyResult.result;
		}
		Bitmap scaled = null;
		try {
			// With filter false, nearest pixels are picked. The source is recycled only when a
			// different bitmap came back. A null source throws NullPointerException, which is
			// caught so the method returns null.
			scaled = Bitmap.createScaledBitmap(source, width, height, false);
			if (scaled != source && source != null && !source.isRecycled()) {
				source.recycle();
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		return scaled;
	}

	private Bitmap grayscale(Bitmap source) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 93593, new Class[]{Bitmap.class}, Bitmap.class);
		if(proxyResult.isSupported) {
			return (Bitmap)proxyResult.result;
		}
		long startTime = System.currentTimeMillis();
		ColorMatrix colorMatrix = new ColorMatrix();
		colorMatrix.setSaturation(0.0F);
		ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
		// Canvas needs a mutable bitmap, so the source is first copied into a mutable ARGB_8888
		// one and then recycled.
		Bitmap gray = source.copy(Bitmap.Config.ARGB_8888, true);
		if (source != null && !source.isRecycled()) {
			source.recycle();
		}

		Paint paint = new Paint();
		paint.setColorFilter(filter);
		Canvas canvas = new Canvas(gray);
		// Drawing the bitmap onto itself through the zero-saturation filter rewrites each pixel
		// with equal red, green and blue values.
		canvas.drawBitmap(gray, 0.0F, 0.0F, paint);
		this.logTiming("grayscale", startTime);
		return gray;
	}

	private static int getRed(Bitmap bitmap, int x, int y) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bitmap,new Integer(x),new Integer(y)}, null, changeQuickRedirect, true, 93594, new Class[]{Bitmap.class, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
		if(proxyResult.isSupported) {
			return (Integer)proxyResult.result;
		}
		// The low 8 bits of the ARGB int are the blue channel. After desaturation all three colour
		// channels match, so this is the gray level.
		int value = (bitmap.getPixel(x, y));
		return value & 0xff;
	}

	/**
	 * 计算离散余弦变换
	 * DCT变换的作用
	 * 保留图像肉眼最敏感的较重要特征信息
	 * 倘若改变或略去部分信息对人类的肉眼基本不带来影响
	 * 频率大于某一程度时，人类分辨不出颜色差异
	 * N M为正方形时值相等
	 * @param pixels 像素矩阵
	 */
	private double[][] applyDCT(double[][] pixels) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{pixels}, this, changeQuickRedirect, false, 93596, new Class[]{double[][].class}, double[][].class);
		if(proxyResult.isSupported) {
			return (double[][])proxyResult.result;
		}
		long startTime = System.currentTimeMillis();
		int sizeN = this.width;
		int sizeM = this.height;
		// 计算变换值
		double[][] dctVals = new double[sizeN][sizeM];
		double pi = Math.PI;
		int doubleN = sizeN * 2;
		int doubleM = sizeM * 2;

		// Direct evaluation: each of the 32×32 outputs sums 32×32 terms, about a million cosine
		// pairs per image. Each term is cos((2n+1)uπ/2N)·cos((2m+1)vπ/2M)·pixel, so u = v = 0
		// reduces to the plain sum of all pixels.
		for (int u = 0; u < sizeN; ++u) {
			for (int v = 0; v < sizeM; ++v) {
				double sum = 0.0D;
				// sizeN sizeM 是图片横纵向大小
				for (int n = 0; n < sizeN; ++n) {
					for (int m = 0; m < sizeM; ++m) {
						double switch_m = (double) (n * 2 + 1) / (double) doubleN * (double) u * pi;
						double cos_m = Math.cos(switch_m);
						double switch_n = (double) (m * 2 + 1) / (double) doubleM * (double) v * pi;
						double cos_n = Math.cos(switch_n);

						sum += cos_m * cos_n * pixels[n][m];
					}
				}

				// For example, the [0][0] term becomes the pixel sum × (1/√2)² / 4, that is the
				// sum × ½ / 4.
				sum *= this.dctScale[u] * this.dctScale[v] / 4.0D;
				dctVals[u][v] = sum;
			}
		}

		this.logTiming("applyDCT", startTime);
		return dctVals;
	}
}
