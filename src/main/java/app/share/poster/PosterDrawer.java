/*
 * Draws a share poster onto a white 750 by 1334 canvas and saves it as a PNG. Callers hand in the
 * cover, QR code and user portrait through the setters, which recycle any earlier image, then call
 * saveToFile, which draws the header, content and QR blocks from top to bottom. cursorY is the
 * shared vertical cursor: each block draws at it and advances it, and its final value becomes the
 * height the canvas is cropped to. Once the QR step succeeds, the input bitmaps and the canvas
 * bitmap are recycled.
 */
package app.share.poster;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.module.base.AppDrawables;
import app.module.base.ColorRes2;
import app.util.impl.UtilRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@NBSInstrumented
public class PosterDrawer extends BasePoster {


	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Serves both text and filled rectangles, so each use sets its color first.
	 */
	public TextPaint textPaint;
	/**
	 * RGB_565 has no alpha, so the white fill in the constructor is the background wherever
	 * nothing else is drawn.
	 */
	public Bitmap canvasBitmap;
	public Bitmap qrBitmap;
	public Bitmap portraitBitmap;
	public Bitmap coverBitmap;

	public final Canvas canvas2;
	/**
	 * Starts at 0 and only grows; after the caption it equals the used height, e.g. 718 with a
	 * cover and 516 without.
	 */
	public int cursorY = 0;

	public PosterDrawer() {
		canvasBitmap = Bitmap.createBitmap(750, 1334, Bitmap.Config.RGB_565);
		canvas2 = new Canvas(canvasBitmap);
		// 设置画布背景为白色
		canvas2.drawARGB(255, 255, 255, 255);
		// Adds antialiasing and bitmap filtering to every draw on this canvas, including the
		// scaled portrait, cover and QR.
		canvas2.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

		textPaint = new TextPaint();
		textPaint.setAntiAlias(true);
	}

	@Override
	public boolean saveToFile(String absolutePath) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{absolutePath}, this, changeQuickRedirect, false, 38474, new Class[]{String.class}, Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		// The header, content and QR steps draw here unless a patch handles them. A patched step's
		// boolean decides whether the next step runs, and false ends with false.
		PatchProxyResult headerResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 38463, new Class[0], Boolean.TYPE);
		// Header: a 100 by 100 portrait centered on x 375 in rows 50 to 150, after which cursorY
		// moves down 150.
		if (!headerResult.isSupported) {
			// 未设置头像时使用默认头像
			Bitmap defaultPortrait = null;
			// A missing or recycled portrait falls back to a bundled resource, which the check
			// below draws as a square instead of a circle.
			if (portraitBitmap == null || portraitBitmap.isRecycled()) {
				defaultPortrait = NBSBitmapFactoryInstrumentation.decodeResource(UtilRegistry.getAppUtil().getApplicationContext().getResources(), AppDrawables.icon_my_self_portrait);
				portraitBitmap = defaultPortrait;
			}
			int width = portraitBitmap.getWidth();
			int height = portraitBitmap.getHeight();

			canvas2.save();
			//圆形半径
			int cornerB = 50;
			//从顶部画下来到150 裁减的图圆角
			canvas2.translate(325, 50);
			// 设置成圆角的头像
			Matrix matrix2 = new Matrix();
			RectF rectF0 = new RectF(0, 0, width, height);
			RectF rectF1 = new RectF(0, 0, 100, 100);
			// CENTER scales to fit while keeping the aspect, e.g. a 200 by 100 image becomes 100
			// by 50 placed 25 down; REPEAT tiling fills the rest of the shape.
			matrix2.setRectToRect(rectF0, rectF1, Matrix.ScaleToFit.CENTER);
			Paint paint = new Paint();
			BitmapShader bitmapShader = new BitmapShader(portraitBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			bitmapShader.setLocalMatrix(matrix2);
			paint.setAntiAlias(true);
			paint.setShader(bitmapShader);
			// defaultPortrait is non-null only when the fallback was loaded, so a caller's
			// portrait is clipped to a circle of radius 50.
			if (defaultPortrait == null) {
				canvas2.drawCircle(cornerB, cornerB, cornerB, paint);
			} else {
				canvas2.drawRect(rectF1, paint);
			}
			canvas2.restore();
			cursorY = (int) (cursorY + 150.0F);
		}
		if (!headerResult.isSupported || ((Boolean) headerResult.result).booleanValue()) {
			PatchProxyResult contentResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 38465, new Class[0], Boolean.TYPE);
			if (!contentResult.isSupported) {
				// Gray background 750 wide and 420 tall from the current cursor, 150 after a drawn
				// header, so it spans rows 150 to 570.
				if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 38468, new Class[0], Void.TYPE).isSupported) {
					// 主体背景
					textPaint.setColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.lanrotix_poster_gray_bg));
					canvas2.save();
					canvas2.translate(0, cursorY);
					canvas2.drawRect(0, 0, 750, 420, textPaint);
					canvas2.restore();
				}
				// The 48-pixel gap is added even when the background step is handled by the
				// redirect, so later blocks keep their positions.
				cursorY += 48;
				if (coverBitmap != null && !coverBitmap.isRecycled()) {
					if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 38469, new Class[0], Void.TYPE).isSupported) {
						// 列表头图背景
						canvas2.save();
						// The 204-pixel white rounded frame starts 2 pixels up and left of the
						// 200-pixel cover, leaving a 2-pixel border; both are centered on x 375.
						canvas2.translate(273, cursorY - 2);
						textPaint.setColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.zzWhiteColorForBackground));
						RectF rectF0 = new RectF();
						rectF0.set(0, 0, 204, 204);
						canvas2.drawRoundRect(rectF0, 15, 15, textPaint);
						canvas2.restore();
						// 列表头图
						canvas2.save();
						canvas2.translate(275, cursorY);
						Matrix matrix3 = new Matrix();
						RectF rectF2 = new RectF(0, 0, coverBitmap.getWidth(), coverBitmap.getHeight());
						RectF rectF3 = new RectF(0, 0, 200, 200);
						matrix3.setRectToRect(rectF2, rectF3, Matrix.ScaleToFit.CENTER);
						Paint paint1 = new Paint();
						BitmapShader bitmapShader = new BitmapShader(coverBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
						bitmapShader.setLocalMatrix(matrix3);
						paint1.setAntiAlias(true);
						paint1.setShader(bitmapShader);
						canvas2.drawRoundRect(rectF3, 15, 15, paint1);
						canvas2.restore();
					}
					// Advances past the cover, e.g. from 198 to 400; without a cover the QR code
					// starts right after the gap at 198.
					cursorY += 202;
				}
			}
			if (!contentResult.isSupported || ((Boolean) contentResult.result).booleanValue()) {
				boolean finalCanFinish = false;
				PatchProxyResult qrResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 38470, new Class[0], Boolean.TYPE);
				if (qrResult.isSupported) {
					finalCanFinish = ((Boolean) qrResult.result).booleanValue();
				} else {
					// The QR is stretched into a fixed 240-pixel square from x 255 to 495 whatever
					// its own size or aspect, and only this case lets the poster be saved.
					if (qrBitmap != null && !qrBitmap.isRecycled()) {
						final Bitmap bmp = qrBitmap;
						final int srcW = bmp.getWidth();
						final int srcH = bmp.getHeight();

						final Rect srcRect = new Rect(0, 0, srcW, srcH);
						final Rect dstRect = new Rect(255, cursorY, 495, cursorY + 240);
						canvas2.drawBitmap(bmp, srcRect, dstRect, null);

						finalCanFinish = true;
					}


					// The cursor passes the QR area and a 38-pixel gap even without a QR bitmap,
					// so with a cover the caption baseline lands at 678 and its 40-pixel step ends
					// at 718.
					cursorY += 240;
					cursorY += 38;

					// 长按或扫一扫识别
					drawText(ColorRes2.zzLightGrayColorForText, 26, Paint.Align.CENTER, Typeface.DEFAULT, 375, cursorY, "长按或扫一扫识别", 40);
				}
				// Without a QR bitmap, or when a patched QR step returns false, nothing is
				// recycled or written and the method falls through to return false.
				if (finalCanFinish) {
					// The inputs are recycled before the file is written, whatever the outcome of
					// the save.
					recycleBitmap(portraitBitmap);
					recycleBitmap(coverBitmap);
					recycleBitmap(qrBitmap);


					// 保存图片
					canvas2.save();
					canvas2.restore();

					// The poster is cropped to the used height, e.g. 750 by 718 with a cover; the
					// full canvas is kept only when cursorY reaches 1334.
					Bitmap bitmap1 = cursorY < 1334 ? Bitmap.createBitmap(canvasBitmap, 0, 0, 750, cursorY) : canvasBitmap;
					if (cursorY < 1334) {
						// The crop has different dimensions and so is a separate bitmap, letting
						// the full canvas be recycled here; when uncropped, canvasBitmap itself is
						// recycled in finally as bitmap1.
						recycleBitmap(canvasBitmap);
					}

					FileOutputStream fileOutputStream = null;
					try {
						File file = new File(absolutePath);

						// An existing file counts as success and is left as it is, without the
						// poster being written.
						if (file.exists()) {
							return true;
						} else if (!file.createNewFile()) {
							return false;
						}

						fileOutputStream = new FileOutputStream(file);
						// PNG is lossless, so the quality value of 100 has no effect on the
						// output.
						bitmap1.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
						fileOutputStream.flush();
						fileOutputStream.close();

						return true;
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						if (fileOutputStream != null) {
							try {
								fileOutputStream.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
						// Runs on every exit of the try block, including the early returns, so the
						// poster bitmap is recycled whether or not it was written.
						recycleBitmap(bitmap1);
					}

					return false;

				}
			}
		}
		// Also reached when a patched header or content step returned false.
		return false;
	}

	@Override
	public void setIcon(Bitmap image, int index) {
		if (PatchProxy.proxy(new Object[]{image, Integer.valueOf(index)}, this, changeQuickRedirect, false, 38472, new Class[]{Bitmap.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Recycles the previous cover before storing a bitmap made from the whole of image; a null
		// image throws at getWidth.
		recycleBitmap(coverBitmap);
		coverBitmap = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight());
	}

	@Override
	public void setQrCode(Bitmap image) {
		if (PatchProxy.proxy(new Object[]{image}, this, changeQuickRedirect, false, 38473, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
			return;
		}
		recycleBitmap(qrBitmap);
		qrBitmap = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight());
	}


	@Override
	public void setUserIcon(Bitmap image) {
		if (PatchProxy.proxy(new Object[]{image}, this, changeQuickRedirect, false, 38471, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
			return;
		}
		// Same replace-and-recycle pattern as setIcon, here for the portrait drawn in the header.
		recycleBitmap(portraitBitmap);
		portraitBitmap = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight());
	}

	// 各种 text
	public final void drawText(int color, int textSize, Paint.Align textAlign, Typeface typeface, int x, int y, String text, int step) {
		if (PatchProxy.proxy(new Object[]{Integer.valueOf(color), Integer.valueOf(textSize), textAlign, typeface, Integer.valueOf(x), Integer.valueOf(y), text, Integer.valueOf(step)}, this, changeQuickRedirect, false, 38464, new Class[]{Integer.TYPE, Integer.TYPE, Paint.Align.class, Typeface.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Sets the shared textPaint color, alignment, typeface and size, which stay set for later
		// uses of the paint.
		textPaint.setColor(UtilRegistry.getAppUtil().getColorById(color));
		textPaint.setTextAlign(textAlign);
		textPaint.setTypeface(typeface);
		textPaint.setTextSize(textSize);

		canvas2.save();
		// y is the text baseline and x its anchor per textAlign, e.g. 375 with CENTER centers the
		// caption on the 750-wide poster.
		canvas2.translate(x, y);
		canvas2.drawText(text, 0, 0, textPaint);
		canvas2.restore();
		// The cursor advances by step whatever the text size, so step is the height reserved for
		// this line.
		cursorY += step;
	}
}
