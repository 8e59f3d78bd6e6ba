/*
 * Builds a poster by overlaying a QR code, generated from a URL, onto a loaded background bitmap.
 * The constructor creates the QR bitmap, and the longer form also takes its size, colors and
 * position. drawQrCode runs composite on the loaded image: composite copies the background into a
 * new RGB_565 bitmap and draws the QR code at the given point, or bottom-right with 30 px margins.
 * saveImage writes that composite and then recycles both bitmaps, so drawQrCode must run first.
 */
package com.dortefen.ralsavex.share.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.dortefen.ralsavex.hackdex.Hack;
import app.media2.QrCodeUtils;

public class QrShare extends ShareImageRenderer {

	private final Bitmap baseBitmap;
	private Bitmap overlayBitmap;
	/**
	 * When true, composite recycles the background it was given; ShareDispatcher passes false.
	 */
	private final boolean recycleSource;
	
	/**
	 * Values below 1 make composite keep the background's own size; positive values stretch the
	 * background to this size.
	 */
	private int overlayWidth = -1;
	private int overlayHeight = -1;
	
	private int marginRight = 30;
	private int marginBottom = 30;
	
	/**
	 * -1 means no position was given and selects the bottom-right placement; the longer
	 * constructor clamps given values to at least 0.
	 */
	private int overlayX = -1;
	private int overlayY = -1;
	
	/**
	 * 二维码图片
	 * @param url
	 * @param recycleSource 是否回收源图
	 */
	public QrShare(String url, boolean recycleSource) {
		this.recycleSource = recycleSource;
		this.baseBitmap = QrCodeUtils.createQrCode(240, 240, url);
		Class<Hack> hackClass = Hack.class;
	}

	/**
	 * 生成二维码图片
	 * @param url
	 * @param recycleSource 是否回收源图
	 * @param w 二维码宽
	 * @param h 二维码高
	 * @param x 二维码起点X坐标
	 * @param y 二维码起点Y坐标
	 * @param color 前景色
	 * @param bgColor 背景色,透明为0
	 */
	public QrShare(String url, boolean recycleSource, int w, int h, int x, int y,
				   int color, int bgColor) {
		
		this.recycleSource = recycleSource;
		// A width or height below 1 falls back to the 240 px default; otherwise a square QR code
		// of side w is drawn in the given colors.
		if (w < 1 || h < 1) {
			this.baseBitmap = QrCodeUtils.createQrCode(240, 240, url);
		} else {
			this.baseBitmap = QrCodeUtils.encodeQrCode(w, w, url, color, bgColor);
		}
		
		overlayX = x <= 0 ? 0 : x;
		overlayY = y <= 0 ? 0 : y;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void drawQrCode(Bitmap qrBitmap) {
		// The loaded image is the background, and baseBitmap is the QR code laid over it.
		this.composite(qrBitmap, baseBitmap);
	}

	@Override
	public boolean saveImage(String outPath) {
		// Both bitmaps are recycled after saving, whatever the result.
		final boolean ret = saveBitmap(outPath, overlayBitmap);
		recycleBitmap(baseBitmap);
		recycleBitmap(overlayBitmap);
		return ret;
	}

	@Override
	public void recycle() {
		super.recycle();
		recycleBitmap(overlayBitmap);
		recycleBitmap(baseBitmap);
	}
	
	public void composite(Bitmap bitmap, Bitmap qrBitmap) {
		
		Canvas symbolCanvas = null;
		if (overlayWidth < 1 || overlayHeight < 1) {
		    overlayBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.RGB_565);
		    
		    symbolCanvas = new Canvas(overlayBitmap);
		    symbolCanvas.drawBitmap(bitmap, 0, 0, null);
		} else {
			overlayBitmap = Bitmap.createBitmap(overlayWidth, overlayHeight, Bitmap.Config.RGB_565);
			
			symbolCanvas = new Canvas(overlayBitmap);
			symbolCanvas.drawBitmap(bitmap, 
					new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), 
					new Rect(0, 0, overlayWidth, overlayHeight), 
					(Paint) null);
		}
		
		// Bottom-right case, e.g. a 750 x 1334 background with a 240 px QR code: x = 750 - 240 -
		// 30 = 480 and y = 1334 - 240 - 30 = 1064.
		if (overlayX > -1 && overlayY > -1) {
			symbolCanvas.drawBitmap(qrBitmap, overlayX, overlayY, null);
		} else {
			symbolCanvas.drawBitmap(qrBitmap, bitmap.getWidth() - qrBitmap.getWidth()
					 - marginRight, bitmap.getHeight() - qrBitmap.getHeight()
					- marginBottom, null);
		}
		symbolCanvas.save(Canvas.ALL_SAVE_FLAG);
		symbolCanvas.restore();
		
		// The QR bitmap is already drawn into overlayBitmap, so it is released here.
		qrBitmap.recycle();
		if (recycleSource) {
			bitmap.recycle();
		}
		
	}
	
}
