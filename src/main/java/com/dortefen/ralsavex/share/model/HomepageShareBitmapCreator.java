/*
 * Builds a share poster for a user's homepage on a fixed-height canvas that is cropped at the end.
 * The constructor calls initData to size the layout from the goods picture count and create the
 * canvas, then drawBitmap paints the sections top-down. totalHeight is the shared vertical cursor:
 * each draw step uses it as its top and then advances it. drawIcon and drawBottom record the icon
 * and QR positions so that images loaded later can be painted over those spots. getBitmap crops
 * the canvas to the final cursor height.
 */
package com.dortefen.ralsavex.share.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.dortefen.ralsavex.R;

public class HomepageShareBitmapCreator extends ShareBitmapCreator {

	private String nameAddStr;
	/**
	 * Text size in pixels, shared by the greeting line and the days line and used when measuring
	 * for truncation.
	 */
	private int nameAddStrTextSize = 32;// 图片上文字字体大小

	private int goodsPicCount = 4;//默认是4张图片
	/**
	 * Top-left x and y of the icon. drawIcon fills them and setUserIcon reuses them to paint the
	 * real icon over the placeholder.
	 */
	private int[] iconPoints = new int[2];
	private int iconWH = 148;//图标大小（宽/高）

	/**
	 * initData replaces this for counts 1 to 4.
	 */
	private int totalWidth = 757;//整个图片的宽度
	/**
	 * Running y cursor, and at the end the crop height used by getBitmap.
	 */
	private int totalHeight = 0;//整个图片的高度

	private int padding = 94;//两边的边距
	private String days;
	private int imgDecorationHeight = 0;
	private int imgDecorationWidth = 0;
	private int framWidth=3;

	public HomepageShareBitmapCreator(Context context, int goodsPicCount,
									  String name, String adress, String days) {
		super(context, goodsPicCount);
		this.days = days;
		this.context = context;
		// Field initializers run after the super constructor returns, so the count passed in is
		// stored again here.
		this.goodsPicCount = goodsPicCount;
		initData(name, adress);
		// initData must run first, because it sets totalWidth and creates the canvas that every
		// draw step uses.
		drawBitmap();
	}

	private void drawBitmap() {
		// The cursor starts below the frame width plus a 35 px top margin.
		totalHeight+=framWidth;
		totalHeight+=35;
		// The decoration does not move the cursor. It is drawn behind, shifted down by half the
		// icon size so the icon overlaps its top edge.
		drawDecoration(canvas);

		drawIcon(canvas);

		totalHeight += 30; //icon和文字的距离
		drawText(canvas,nameAddStr,nameAddStrTextSize);

		drawDays(canvas);

		totalHeight+=30;

		drawGoods(canvas);

		//二维码
		totalHeight+=94;
		// The space added just before is the gap above the QR section.
		drawBottom(canvas);

		// Bottom margin. The frame is drawn last so its height matches all of the content.
		totalHeight += 30;

		drawFrame(canvas);
	}

	private void drawBottom(Canvas canvas) {
		canvas.save();
		// Centres the QR code horizontally. For example, a width of 751 and a qrCodeWH of 240 give
		// 375 - 120 = 255.
		mQRPoints[0] = (totalWidth / 2 - qrCodeWH / 2);
		mQRPoints[1] = totalHeight;
		canvas.translate(0, totalHeight);
		// The origin is translated, so the base drawBottom draws from y = 0 and returns the height
		// it used.
		totalHeight += drawBottom(canvas,totalWidth);
		canvas.restore();
	}

	private void drawDashed(Canvas canvas) {
		DashPathEffect effect = new DashPathEffect(new float[] { 20, 10 }, 2);
		Path path = new Path();
		path.moveTo((float)padding,
				0f);
		path.lineTo(totalWidth-padding, 0);
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setColor(Color.parseColor("#cccccc"));
		p.setPathEffect(effect);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth(3f);
		canvas.save();
		canvas.translate(0,totalHeight);
		canvas.drawPath(path, p);
		canvas.restore();
		totalHeight+=3;
	}

	private void drawDays(Canvas canvas) {
		Paint paint0 = new Paint();
		paint0.setAntiAlias(true);
		paint0.setTextSize(nameAddStrTextSize);
		Paint.FontMetrics fontMetrics = paint0.getFontMetrics();
		// Line height from top to descent, rounded up. The baseline is placed at the advanced
		// cursor.
		int singleMaxHeight = (int) Math.ceil(fontMetrics.descent
				- fontMetrics.top);
		totalHeight+= singleMaxHeight;
		float minDaySuffixStrWidth = paint0.measureText("我来转转");
		float dayStrWidth = paint0.measureText(days);
		float daySuffixStrWidth = paint0.measureText("天了");

		float daysStrAllWidth = minDaySuffixStrWidth + dayStrWidth
				+ daySuffixStrWidth;

		// Centres the combined width of the three pieces, then draws each piece after the previous
		// ones so the days value sits between the fixed prefix and suffix in its own colour.
		float minDaySuffixStrX = totalWidth / 2 - daysStrAllWidth / 2;

		paint0.setColor(mainTextColor);
		canvas.drawText("我来转转", minDaySuffixStrX, totalHeight, paint0);
		paint0.setColor(Color.parseColor("#ff427e"));
		canvas.drawText(days, minDaySuffixStrX + minDaySuffixStrWidth,
				totalHeight, paint0);
		paint0.setColor(mainTextColor);
		canvas.drawText("天了", minDaySuffixStrX + minDaySuffixStrWidth
						+ dayStrWidth, totalHeight, paint0);
	}

	/**
	 * 装饰图片
	 * @param canvas
	 */
	private void drawDecoration(Canvas canvas) {
		canvas.save();
		// An x offset of framWidth + 30 = 33, together with a width of totalWidth - 66, leaves 33
		// px on each side.
		canvas.translate(framWidth+30,
				totalHeight+iconWH/2);
		Drawable drawable = context.getResources().getDrawable(R.drawable.bg_publish_success_share_img);
		drawable.setBounds(0, 0, imgDecorationWidth, imgDecorationHeight);
		drawable.draw(canvas);
		canvas.restore();
	}

	private void drawFrame(Canvas canvas) {
		Paint paint = new Paint();
		paint.setDither(true);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		// The 10 px stroke is centred on the rectangle's edges, so half of it falls outside the
		// bitmap.
		paint.setStrokeWidth(10f);
		paint.setColor(Color.parseColor("#333333"));
		canvas.drawRect(0,0,totalWidth,totalHeight,paint);
	}

	private void drawGoods(Canvas canvas) {
		canvas.save();
		canvas.translate(0, totalHeight);
		// drawGoodsPics draws from the translated origin, and the height it returns advances the
		// cursor.
		totalHeight += drawGoodsPics(canvas, totalWidth,totalHeight);
		canvas.restore();
	}

	private void drawIcon(Canvas canvas) {
		// Draws the default placeholder until setUserIcon paints the loaded icon at the same
		// point.
		Bitmap iconBbitmap = Bitmap.createScaledBitmap(defaultBitmap,
				iconWH, iconWH, false);
		Bitmap roundBitmap = getRoundedCornerBitmap(iconBbitmap);
		iconPoints[0] = totalWidth / 2 - roundBitmap.getWidth() / 2;
		iconPoints[1] = totalHeight;
		canvas.drawBitmap(roundBitmap, iconPoints[0], iconPoints[1], null);
		totalHeight+=iconWH;
		// Both temporary bitmaps are recycled once their pixels have been drawn onto the canvas.
		recycleBitmap(iconBbitmap);
		recycleBitmap(roundBitmap);
	}

	/**
	 * 绘制 参数大段的文字
	 */
	private void drawText(Canvas canvas, String msg, float textSize) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(textSize);
		paint.setColor(mainTextColor);
		float msgWidth = paint.measureText(msg);
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		int fontTotalheight = (int) Math.ceil(fontMetrics.descent
				- fontMetrics.top);
		totalHeight += fontTotalheight;
		canvas.drawText(msg, (totalWidth / 2 - msgWidth / 2), totalHeight,
				paint);
	}

	/**
	 * 得到需要省略的文字
	 */
	private String getOmitText(Paint paint, String s, int totalWidth) {
		// Lengthens the prefix until the prefix plus "..." is wider than the limit, then drops the
		// last character. Callers only call it for strings already measured as too wide.
		for (int i = 0; i <= s.length(); i++) {
			if (paint.measureText(s.substring(0, i) + "...") > totalWidth) {
				return s.substring(0, i - 1) + "...";
			}
		}
		return "...";
	}

	/**
	 * 初始化数据 主要是 文字，宽 高等变量
	 */
	private void initData(String name, String address) {
		// 装饰图片的高度
		int decorationHeight = 0;
		// One picture gives 564 + 188 = 752 px, and two to four give 280 * 2 + 3 + 188 = 751 px.
		// Any other count keeps the default width of 757 and leaves goodsDetailWH unchanged.
		if (goodsPicCount == 1) {
			 // 只有一张图片 尺寸大点
			goodsDetailWH = 564;
			totalWidth = goodsDetailWH + padding * 2;
			// 高度 = 第一张图片的高度
			decorationHeight = goodsDetailWH;
		} else if (goodsPicCount == 2) {
			goodsDetailWH = 280;
			totalWidth = goodsDetailWH * 2 + 3 + padding * 2;
			// 高度 = 两张图片的高度 + 3分隔线
			decorationHeight = goodsDetailWH * 2 + 3;
		} else if (goodsPicCount == 3 || goodsPicCount == 4) {
			 // 有3/4张图片 尺寸小点
			goodsDetailWH = 280;
			totalWidth = goodsDetailWH * 2 + 3 + padding * 2;
			// 高度 = 第一张图片的高度 + 第二张图片的高度 + 3分隔线
			decorationHeight = goodsDetailWH * 2 + 3;
		}
		qrCodeWH = 240;

		// Adds 292 px so the decoration extends beyond the picture area.
		decorationHeight+=292;

		imgDecorationHeight = decorationHeight;
		imgDecorationWidth = totalWidth-66;

		nameAddStr = "HI，我是" + name ;
		if(!TextUtils.isEmpty(address)){
			nameAddStr+="，我在"+address;
		}

		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setTextSize(nameAddStrTextSize);
		int nameAddStrWidth = (int) (p.measureText(nameAddStr) + 0.5f);
		// 名字 加 地址 总长度 是否超过了 图片长度，如果超过就省略超出的部分
		if (nameAddStrWidth > totalWidth - 30) { 
			if (!TextUtils.isEmpty(address)) {
				String tmpNameStr = "HI，我是" + name ;
				String tmpAddStr = "，我在" + address;
				if((int)p.measureText(tmpNameStr) > (totalWidth-30)/2){
					tmpNameStr = getOmitText(p,tmpNameStr,(totalWidth-30)/2);
				}
				if((int)p.measureText(tmpAddStr) > (totalWidth-30)/2){
					tmpAddStr = getOmitText(p,tmpAddStr,(totalWidth-30)/2);
				}
				nameAddStr = tmpNameStr + tmpAddStr;
			} else {// 无地址，直接让名字单行就行了
				nameAddStr = getOmitText(p,nameAddStr,totalWidth - 30);
			}
		}

		mainTextColor = Color.parseColor("#333333");
		// Canvas height is fixed at 1370 px. The drawn content is later cropped to totalHeight.
		int generatedBitmapCount = 1370;
		bitmap = Bitmap.createBitmap(totalWidth, generatedBitmapCount,
				Bitmap.Config.RGB_565);
		canvas = new Canvas(bitmap);
		drawBg(canvas, context, totalWidth, generatedBitmapCount);
	}

	/**
	 * 获取截掉后面多余部分的图片
	 */
	public Bitmap getBitmap() {
		// Replaces the full canvas bitmap with its cropped copy and recycles the original.
		Bitmap resultBitmap = Bitmap.createBitmap(bitmap, 0, 0,
				totalWidth, totalHeight);
		recycleBitmap(bitmap);
		bitmap = resultBitmap;
		return bitmap;
	}

	@Override
	public boolean saveBitmap(String path) {
		// Crops before saving, so the file contains only the drawn height.
		return saveBitmap(path, getBitmap());
	}

	@Override
	public void setUserIcon(Bitmap iconBitmap) {
		if (iconBitmap != null) {
			Bitmap scaled = Bitmap.createScaledBitmap(iconBitmap, iconWH, iconWH,
					false);
			Bitmap roundBitmap = getRoundedCornerBitmap(scaled);
			// Paints over the placeholder. The constructor has already run drawIcon, so iconPoints
			// holds the placeholder's position.
			canvas.drawBitmap(roundBitmap, iconPoints[0], iconPoints[1], null);
			// The caller's bitmap comes back unchanged when it already has the icon size.
			if (scaled != iconBitmap) {
				recycleBitmap(scaled);
			}
			recycleBitmap(roundBitmap);
		}
	}

}
