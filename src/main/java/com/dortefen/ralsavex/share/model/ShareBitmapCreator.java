/*
 * Builds a share image on an Android Canvas: a background, a grid of one to four product pictures,
 * a QR code block and two centred text lines. The layout pass draws a placeholder (the launcher
 * icon decoded in the constructor) into each product cell and the QR slot, and records the cell
 * positions in picPoints. setGoodsBitmap and setQRCode then paint real bitmaps over those slots on
 * the canvas field, at picPoints and mQRPoints. Drawing methods return heights that advance the
 * layout, and drawBottom leaves the canvas translated. Several methods recycle the bitmaps passed
 * to them, so callers must not reuse them.
 */
package com.dortefen.ralsavex.share.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.dortefen.ralsavex.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class ShareBitmapCreator {

	public abstract boolean saveBitmap(String path);

	/**
	 * Releases the bitmap field after a failed build; the field is not cleared, so it still refers
	 * to the recycled bitmap.
	 */
	public void doFailed() {

		// 销毁
		recycleBitmap(bitmap);
	}

	/**
	 * Side of the QR square in pixels. It is static and public, so a change applies to every
	 * instance; for a 750-wide image the QR starts at x = 375 - 130 = 245.
	 */
	public static int qrCodeWH = 260;
	/**
	 * Side of each square product cell in pixels.
	 */
	protected int goodsDetailWH = 280;
	protected int mainTextColor;
	protected Context context;

	public ShareBitmapCreator() {
	}

	public ShareBitmapCreator(Context context, int goodsPicCount) {
		this.context = context;
		// Placeholder scaled into each product cell and the QR slot during layout until real
		// pictures replace it; clearDefaultBitmap recycles it.
		defaultBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_launcher);
		mainTextColor = Color.parseColor("#333333");
		this.goodsPicCount = goodsPicCount;
		// 三张图时按四宫格排布
		if (goodsPicCount == 3) {
			// The layout fills four cells even for three pictures, so picPoints needs four slots;
			// setGoodsBitmap then leaves the second cell unused.
			picPoints = new PointF[4];
		} else {
			picPoints = new PointF[goodsPicCount];
		}
	}

	/**
	 * 绘制背景
	 */
	protected void drawBg(Canvas canvas, Context context, int w, int h) {
		// Decodes the background on every call, stretches it to w by h without filtering, and
		// recycles both copies once drawn.
		Bitmap bg = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bg_wx_share_img);
		Bitmap resizeBg = Bitmap.createScaledBitmap(bg, w, h, false);
		canvas.drawBitmap(resizeBg, 0, 0, null);

		recycleBitmap(resizeBg);
		recycleBitmap(bg);
	}

	/**
	 * 画圆形用户标
	 */
	public Bitmap getRoundedCornerBitmap(Bitmap bitmap) {

		// The output keeps the source's full size, but only a square of side min(width, height) is
		// drawn. It is aligned to the bottom for portrait sources and to the right for landscape
		// ones, so 100x150 uses rows 50 to 150. The rest stays transparent.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		final Paint paint = new Paint();

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		int min, left, top;
		if (width <= height) {
			min = width;
			left = 0;
			top = height - width;
		} else {
			min = height;
			left = width - height;
			top = 0;
		}
		Rect src = new Rect(left, top, left + min, top + min);
		RectF rectF = new RectF(src);

		paint.setAntiAlias(true);
		// Clears to fully transparent so the SRC_IN pass below keeps only pixels covered by the
		// mask.
		canvas.drawARGB(0, 0, 0, 0);
		// The radius is half the square's diagonal: min 100 gives 70, which is more than half the
		// side.
		int radius = (int) (Math.sqrt(min * min * 2.0d) / 2);
		canvas.drawRoundRect(rectF, radius, radius, paint);

		// SRC_IN keeps the source only where the rounded mask was painted; src is also the
		// destination, so the square stays in place.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, src, src, paint);

		return output;

	}

	/**
	 * 绘制二维码区域
	 */
	private int drawQRCode(Canvas canvas, int w) {
		// Draws the placeholder, not a real code, centred horizontally at the current canvas
		// origin. It returns the height so drawBottom can move below it.
		int top = 0;

		// 二维码
		Bitmap qrCode = Bitmap.createScaledBitmap(defaultBitmap, qrCodeWH, qrCodeWH, false);
		canvas.drawBitmap(qrCode, w / 2 - qrCodeWH / 2, top, null);

		// 底部
		top += qrCodeWH;
		recycleBitmap(qrCode);

		return top;
	}

	/**
	 * 只适用于最多只有四张图的
	 * */
	protected int drawGoodsPics(Canvas canvas, int w, int top) {
		// Counts outside 1 to 4 draw nothing and report a height of 0.
		int h = 0;
		if (goodsPicCount == 1) {
			h = draw1GoodsPic(canvas, w, top);
		} else if (goodsPicCount == 2) {
			h = draw2GoodsPic(canvas, w, top);
		} else if (goodsPicCount == 3 || goodsPicCount == 4) {
			h = draw3or4Pic(canvas, w, top);
		}
		return h;
	}

	private int draw3or4Pic(Canvas canvas, int w, int top){
		// 商品信息
		int margin = 3;
		// One scaled placeholder is reused for all four cells, which are 3 px apart and centred on
		// w / 2. For w 750 and size 280 the columns start at 93.5 and 376.5, and the second row
		// starts at y 283.
		Bitmap fourPics = Bitmap.createScaledBitmap(defaultBitmap, goodsDetailWH, goodsDetailWH, false);
		float edge = 1.5f;

		// 第一张
		drawGoodPic(fourPics, canvas, 0, w / 2 - goodsDetailWH - edge, 0, top);

		// 第二张
		float left = w / 2 + edge;
		drawGoodPic(fourPics, canvas, 1, left, 0, top);

		// 第三张
		int secondRowY = goodsDetailWH + margin;
		left = w / 2 - goodsDetailWH - edge;
		drawGoodPic(fourPics, canvas, 2, left, secondRowY, top);

		// 第四张
		left = w / 2 + edge;
		drawGoodPic(fourPics, canvas, 3, left, secondRowY, top);

		// 底部
		top = goodsDetailWH * 2 + margin;
		// Recycling is skipped when defaultBitmap already has either side equal to goodsDetailWH.
		// createScaledBitmap may then return defaultBitmap itself, which later calls still need.
		if (defaultBitmap.getWidth() != goodsDetailWH
				&& defaultBitmap.getHeight() != goodsDetailWH) {
			recycleBitmap(fourPics);
		}
		return top;
	}

	private int draw2GoodsPic(Canvas canvas, int w, int top){
		// 商品信息
		Bitmap twoPics = Bitmap.createScaledBitmap(defaultBitmap, goodsDetailWH, goodsDetailWH, false);
		// 第一张图的左边界
		float left = w / 2 - goodsDetailWH - 1.5f;
		// Same two columns as the grid's first row, 1.5 px either side of the centre.
		drawGoodPic(twoPics, canvas, 0, left, 0, top);

		left = w / 2 + 1.5f;
		drawGoodPic(twoPics, canvas, 1, left, 0, top);

		// 底部
		top = goodsDetailWH;
		if (defaultBitmap.getWidth() != goodsDetailWH
				&& defaultBitmap.getHeight() != goodsDetailWH) {
			recycleBitmap(twoPics);
		}
		return top;
	}

	private int draw1GoodsPic(Canvas canvas, int w, int top){
		// 商品信息
		Bitmap onePic = Bitmap.createScaledBitmap(defaultBitmap, goodsDetailWH, goodsDetailWH, false);
		// A single cell is centred; for w 750 its left edge is 375 - 140 = 235.
		drawGoodPic(onePic, canvas, 0, w / 2 - goodsDetailWH / 2, 0, top);
		// 底部
		top = goodsDetailWH;
		if (defaultBitmap.getWidth() != goodsDetailWH
				&& defaultBitmap.getHeight() != goodsDetailWH) {
			recycleBitmap(onePic);
		}
		return top;
	}

	private void drawGoodPic(Bitmap resizeBm, Canvas canvas, int index, float x, float y, int top){
		// The recorded point adds top to y, but the draw uses y alone. setGoodsBitmap draws at the
		// recorded point, so it lands on this cell only if its canvas is offset top pixels less
		// than it was during layout.
		picPoints[index] = new PointF(x, top + y);
		canvas.drawBitmap(resizeBm, x, y, null);
	}


	/**
	 * 绘制 二维码 & 点击按钮 文字部分
	 */
	public int drawBottom(Canvas canvas, int w) {
		// 二維碼區域
		int h = drawQRCode(canvas, w);
		// After drawBottom returns, the canvas stays translated by the QR height plus the text
		// height. Any later drawing must allow for this offset or restore it.
		canvas.translate(0, h);

		return h + drawBottomText(canvas, w);
	}

	private int drawBottomText(Canvas canvas, int w) {
		int h = 0;
		// 点击按钮文字
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(28);
		paint.setColor(mainTextColor);
		float textW = paint
				.measureText("\u957f\u6309\u67e5\u770b\u8be6\u60c5");
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		// Line height runs from the font's top to its descent. Translating by it and drawing at
		// baseline 0 puts the text's top at the previous origin.
		h = (int) Math.ceil(fontMetrics.descent - fontMetrics.top);

		canvas.translate(0, h);

		canvas.drawText("\u957f\u6309\u67e5\u770b\u8be6\u60c5", w / 2 - textW
				/ 2, 0, paint);

		// 平台文字
		paint.setTextSize(24);
		paint.setColor(Color.parseColor("#3B3B3B"));
		String siteText = "\u8f6c\u8f6c-\u66f4\u4e13\u4e1a\u7684\u4e8c\u624b\u4ea4\u6613\u5e73\u53f0";
		float textW2 = paint.measureText(siteText);
		fontMetrics = paint.getFontMetrics();
		// 平台文字高度
		int bottomH = (int) Math.ceil(fontMetrics.descent - fontMetrics.top);
		// 底部绘制 偏移
		int bottomTranslate = 7;
		canvas.translate(0, bottomH + bottomTranslate);
		// Half the font's top distance above the baseline, so each rule sits roughly mid-height
		// beside the text.
		int topOffset = (int) Math.abs(fontMetrics.top) / 2;

		// 下划线间隔
		int dash = 14;
		// 下划线长度
		int dashLine = 90;
		// Two 90 px rules, one on each side, each ending 14 px from the text. With text width 300
		// and w 750, the left rule runs from x 121 to 211.
		canvas.drawLine(w / 2 - textW2 / 2 - dash - dashLine,
				-topOffset, w / 2 - textW2 / 2 - dash, -topOffset, paint);
		canvas.drawLine(w / 2 + textW2 / 2 + dash + dashLine, -topOffset, w / 2
						+ textW2 / 2 + dash, -topOffset, paint);

		canvas.drawText(siteText, w / 2 - textW2 / 2, 0, paint);

		// The reported height covers both lines plus the 7 px gap, matching the total translation
		// applied here.
		h += bottomH + bottomTranslate;
		return h;
	}

	/**
	 * 绘制 商品图区域
	 *
	 * @param index
	 *            商品图位置
	 *            */
	public void setGoodsBitmap(Bitmap bm, int index) {
		// Requires canvas to be set and the layout to have run so picPoints holds this slot. Null
		// bitmaps and indexes at or above goodsPicCount are ignored.
		if (index < goodsPicCount && bm != null) {
			int width = bm.getWidth();
			int height = bm.getHeight();
			int min = Math.min(width, height);
			// 居中裁成正方形并缩放到商品图大小
			Matrix matrix = new Matrix();
			// Crops the centred square of side min and scales it to goodsDetailWH. For 800x600,
			// min is 600, the crop starts at (100, 0) and the scale is 280/600.
			float scale = (float) goodsDetailWH / min;
			matrix.setScale(scale, scale);
			Bitmap resizeBm = Bitmap.createBitmap(bm, width / 2 - min / 2, height / 2 - min / 2, min, min,
					matrix, false);
			// 三张图时跳过第二格
			if (goodsPicCount == 3 && index > 0) {
				// Maps indexes 1 and 2 to cells 2 and 3, so cell 1 keeps the placeholder.
				index++;
			}
			canvas.drawBitmap(resizeBm, picPoints[index].x, picPoints[index].y, null);
			recycleBitmap(resizeBm);
		}
	}

	/**
	 * 设置头像
	 *
	 * @param bm
	 */
	public abstract void setUserIcon(Bitmap bm);

	/**
	 * 绘制二维码
	 */
	public void setQRCode(Bitmap bitmap) {
		if (bitmap != null) {
			// 二维码
			Bitmap resizeBm = Bitmap.createScaledBitmap(bitmap, qrCodeWH, qrCodeWH, false);
			// Drawn at mQRPoints, read as (x, y) in the canvas's current coordinates.
			canvas.drawBitmap(resizeBm, mQRPoints[0], mQRPoints[1], null);

			// logo
			Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
			// The logo is a 42 px square centred on the code, offset qrCodeWH / 2 - 21 from its
			// corner: 109 for the default 260.
			int logoR = 42 / 2;
			Bitmap resizeLogo = Bitmap.createScaledBitmap(logo, logoR * 2, logoR * 2, false);
			canvas.drawBitmap(resizeLogo, mQRPoints[0] + qrCodeWH / 2 - logoR,
					mQRPoints[1] + qrCodeWH / 2 - logoR, null);

			// 销毁
			if (logo.getHeight() != resizeLogo.getHeight() && logo.getWidth() != resizeLogo.getWidth()) {
				recycleBitmap(resizeLogo);
			}
			recycleBitmap(logo);
			recycleBitmap(resizeBm);

			// The caller's bitmap is recycled too and must not be reused after this call.
			recycleBitmap(bitmap);
		}

	}

	protected void recycleBitmap(Bitmap bitmap) {
		// Null and already-recycled bitmaps are ignored, and errors from recycle are printed
		// rather than thrown, so the same bitmap may be passed more than once.
		if ((bitmap != null) && !bitmap.isRecycled()) {
			try {
				bitmap.recycle();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}

	}

	public boolean saveBitmap(String pathFile, Bitmap bitmap) {
		boolean r = false;
		// Null or recycled input returns false without touching the file; otherwise any existing
		// file at the path is deleted first.
		if ((bitmap != null) && !bitmap.isRecycled()) {
			File file = new File(pathFile);
			if (file.exists()) {
				file.delete();
			}
			FileOutputStream out = null;
			try {
				out = new FileOutputStream(file);
				// Quality 100 is ignored for PNG, which is lossless. The result is true once
				// compress, flush and close finish without an exception.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.flush();
				out.close();
				r = true;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// Runs on success and failure alike, so the passed bitmap is always consumed.
				recycleBitmap(bitmap);
			}
		}

		return r;
	}


	/**
	 * Number of product pictures; drawGoodsPics lays out only 1 to 4.
	 */
	protected int goodsPicCount;
	/**
	 * QR position read by setQRCode, with index 0 as x and 1 as y; it starts at (0, 0).
	 */
	protected int[] mQRPoints = new int[2];
	/**
	 * The image being built; doFailed recycles it.
	 */
	protected Bitmap bitmap;
	Bitmap whiteBitmap;
	// 各商品图在整张图中的左上角坐标
	protected PointF[] picPoints;
	/**
	 * Drawing target of setGoodsBitmap and setQRCode; it must be set before either is called.
	 */
	protected Canvas canvas;
	protected Bitmap defaultBitmap = null;

	/**
	 * Recycles the placeholder bitmap once the layout no longer needs it; the drawing methods that
	 * use defaultBitmap must not run after this.
	 */
	protected void clearDefaultBitmap() {
		recycleBitmap(defaultBitmap);
		defaultBitmap = null;
	}

}
