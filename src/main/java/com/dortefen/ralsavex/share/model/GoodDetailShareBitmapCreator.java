/*
 * Renders a goods-detail share poster onto one tall RGB_565 canvas and hands back a copy cropped
 * to the height actually used. The constructor fixes the widths from the picture count in
 * initData. drawBitmap then lays out the decoration, goods pictures, price, avatar, description,
 * bottom block and frame from top to bottom. totalHeight acts as a shared y cursor: each step
 * draws at it and then advances it. iconPoints records where the placeholder avatar went, so
 * setUserIcon can paint the real avatar over it; that must happen before getBitmap or saveBitmap,
 * because getBitmap may recycle the backing bitmap.
 */
package com.dortefen.ralsavex.share.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;

import com.dortefen.ralsavex.R;

/**
 * ShareBitmapCreator的特性实现类 <br/>
 * 商品详情页 分享png绘制类. <br/>
 * 前1--4张商品图 <br/>
 * ￥售价 <br/>
 * 用户头像--[用户名：商品描述(带...)] <br/>
 * bottom <br/>
 */
public class GoodDetailShareBitmapCreator extends ShareBitmapCreator {

    /** 长 */
    private int totalWidth = 757;

    /** 高 */
    private int totalHeight = 0;

    /** 1--4:商品图数量 */
    private int goodsPicCount = 4;

    /** 横向padding */
    private int padding = 30;

    /** 图标(LOGO/用户头像)长宽高 */
    private int iconWH = 80;

    /** 图标坐标 */
    private int iconPoints[] = new int[2];

    /** 用户名 */
    private String userName;

    /** 商品描述 */
    private String goodsDesc;

    /** price */
    private String price;

    /** oldPrice */
    private String oldPrice;

    /** 图片装饰高 */
    private int imgDecorationHeight = 0;

    /** 图片装饰宽 */
    private int imgDecorationWidth = 0;

    /** 边框宽度 */
    private int framWidth = 3;

    /**
     * Set when the price string is "0". It drops the price row and makes the decoration 70 pixels
     * shorter.
     */
    private boolean priceless = false;

    public GoodDetailShareBitmapCreator(Context context, int goodsPicCount, String userName, String goodsDesc,
                                        String price, String oldPrice) {
        super(context, goodsPicCount);
        this.context = context;
        this.goodsPicCount = goodsPicCount;
        this.userName = userName;
        this.goodsDesc = goodsDesc;
        this.price = price;
        this.oldPrice = oldPrice;
        if ("0".equalsIgnoreCase(price)) {
            priceless = true;
        }
        // initData has to run first, because it creates bitmap and canvas and sets totalWidth and
        // goodsDetailWH, all of which drawBitmap reads.
        initData();
        drawBitmap();
    }

    /**
     * 设置参数及创建bitmap
     */
    private void initData() {
        // Picture size and poster width follow the picture count. One picture gives 640 and
        // 30*2+640+50 = 750; two give 356 and 60+3+712 = 775; three or four give 344 and 60+3+688
        // = 751. Any other count keeps the initial width of 757 and leaves goodsDetailWH
        // unchanged.
        if (goodsPicCount == 1) {
            goodsDetailWH = 640;
            totalWidth = padding * 2 + goodsDetailWH + 50;
        } else if (goodsPicCount == 2) {
            goodsDetailWH = (348 + 8);
            totalWidth = padding * 2 + 3 + goodsDetailWH * 2;
        } else if (goodsPicCount == 3 || goodsPicCount == 4) {
            goodsDetailWH = 344;
            totalWidth = padding * 2 + 3 + goodsDetailWH * 2;
        }
        qrCodeWH = 240;
        imgDecorationHeight = 915;
        if (priceless) {
            imgDecorationHeight = imgDecorationHeight - 70;
        }
        // The decoration is 60 pixels narrower than the poster, for example 690 wide on a 750
        // poster.
        imgDecorationWidth = totalWidth - 60;

        // 1380 is only an upper bound on the height. The real height is known once drawBitmap
        // finishes, and getBitmap crops to it.
        bitmap = Bitmap.createBitmap(totalWidth, 1380, Bitmap.Config.RGB_565);
        canvas = new Canvas(bitmap);
        drawBg(canvas, context, totalWidth, 1380);
    }

    /**
     * 根据实际绘制高宽剪切bitmap
     *
     * @return
     */
    public Bitmap getBitmap() {
        Bitmap bit = null;

        // Null is returned when there is no live bitmap, for instance after an earlier getBitmap
        // has already recycled it.
        if (bitmap == null || bitmap.isRecycled()) {
            return bit;
        }

        // Clamping keeps the crop rectangle inside the source, which createBitmap requires.
        if (totalWidth > bitmap.getWidth()) {
            totalWidth = bitmap.getWidth();
        }
        if (totalHeight > bitmap.getHeight()) {
            totalHeight = bitmap.getHeight();
        }
        bit = Bitmap.createBitmap(bitmap, 0, 0, totalWidth, totalHeight);
        // The source is recycled when its width or height differs from the crop. If the crop
        // covers the whole bitmap, createBitmap can hand back the same instance, and recycling it
        // would invalidate the result.
        if (bitmap.getWidth() != totalWidth || bitmap.getHeight() != totalHeight) {
            recycleBitmap(bitmap);
        }

        return bit;
    }


    /**
     * 绘制Bitmap
     */
    private void drawBitmap() {

        // 白边框
        totalHeight += framWidth;

        // 里边框
        int innerBoRadius = 30;
        // Together with the 3-pixel frame, this puts the first content 33 pixels down.
        totalHeight += innerBoRadius;

        // 绘制decoration
        drawDecoration(canvas);
        // The cursor moves only 25 pixels past the decoration's top, although the decoration is
        // 915 (or 845) tall. Goods, price, avatar and text are therefore drawn over it as a
        // background.
        totalHeight += 250 / 10;

        // 绘制商品图
        drawGoods(canvas);
        totalHeight += 360 / 10;

        // 绘制价格
        if (!priceless) {
            drawPriceText(canvas);
            totalHeight += 300 / 10;
        }

        // 绘制图标
        drawIcon(canvas);

        // 绘制简介
        drawDescText(canvas);
        // By this point drawDescText has already advanced past the taller of its text and the
        // avatar, because drawIcon leaves the cursor where it was.
        totalHeight += 640 / 10;

        totalHeight += 250 / 10;
        drawBottom(canvas);
        totalHeight += 400 / 10;

        // 绘制边框
        drawFrame(canvas);

        // Runs after drawIcon, which is this class's only reader of defaultBitmap.
        clearDefaultBitmap();
    }

    /**
     * 绘制底部信息
     *
     * @param canvas
     */
    private void drawBottom(Canvas canvas) {
        canvas.save();
        // The QR code is centered horizontally, for example 750/2 - 240/2 = 255, with its top at
        // the current cursor. The translate lets the inherited drawBottom draw from a local origin
        // and return the height it used.
        mQRPoints[0] = (totalWidth / 2) - (qrCodeWH / 2);
        mQRPoints[1] = totalHeight;
        canvas.translate(0, totalHeight);
        totalHeight += drawBottom(canvas, totalWidth);
        canvas.restore();
    }

    /**
     * draw decoration
     *
     * @param canvas canvas
     */
    private void drawDecoration(Canvas canvas) {
        canvas.save();
        // Offset 33 pixels from the left, which is frame width plus padding.
        canvas.translate(framWidth + padding, totalHeight);
        Drawable drawable = context.getResources().getDrawable(R.drawable.bg_publish_success_share_img);
        drawable.setBounds(0, 0, imgDecorationWidth, imgDecorationHeight);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * 绘制简介
     *
     * @param canvas
     */
    private void drawDescText(Canvas canvas) {
        int top = 0;
        // Width left for text beside the avatar: on a 750 poster, 750 - 60 - 54 - 80 - 20 = 536
        // pixels.
        int number = totalWidth - padding * 2 - iconPoints[0] - iconWH - 20;
        // Line breaks are removed so the text can be split purely by measured width into at most
        // two lines.
        String bottomText = (userName + "：" + goodsDesc).replaceAll("\\n", "");
        Paint textPaint = new Paint();
        textPaint.setColor(mainTextColor);
        textPaint.setTextSize(28f);
        textPaint.setAntiAlias(true);
        // Text wider than one line is split. The first line is the longest prefix narrower than
        // the limit, and the rest either fits on a second line or is cut and ended with "...".
        if ((int) textPaint.measureText(bottomText) > number) {
            int index = 1;
            for (index = 1; index <= bottomText.length(); index++) {
                // The loop stops at the first prefix that reaches the limit. Stepping back one
                // character afterwards gives the longest prefix that stays under it.
                if (textPaint.measureText(bottomText.substring(0, index)) >= number) {
                    break;
                }
            }
            index -= 1;
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Line height is descent minus top. Each line's baseline sits one line height below
            // the previous one, starting from totalHeight.
            top = (int) Math.ceil(fm.descent - fm.top);
            canvas.drawText(bottomText.substring(0, index), iconPoints[0] + iconWH + 20, totalHeight + top, textPaint);

            String remain = bottomText.substring(index, bottomText.length());
            if (textPaint.measureText(remain) > number) {
                for (int i = 1; i <= remain.length(); i++) {
                    // This finds the smallest i whose prefix plus "..." exceeds the limit. One
                    // character fewer is drawn, so the ellipsized line fits.
                    if (textPaint.measureText(remain.substring(0, i) + "...") > number) {
                        Paint.FontMetrics fmm = textPaint.getFontMetrics();
                        top += (int) Math.ceil(fmm.descent - fmm.top);
                        canvas.drawText(remain.substring(0, i - 1) + "...", iconPoints[0] + iconWH + 20, totalHeight + top, textPaint);
                        break;
                    }
                }
            } else {
                Paint.FontMetrics fmm = textPaint.getFontMetrics();
                top += (int) Math.ceil(fmm.descent - fmm.top);
                canvas.drawText(remain, iconPoints[0] + iconWH + 20, totalHeight + top, textPaint);
            }
        } else {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            top = (int) Math.ceil(fm.descent - fm.top);
            // A single line gets its baseline iconWH/2 + 5 = 45 below the row top, so it sits
            // roughly level with the middle of the 80-pixel avatar.
            canvas.drawText(bottomText, iconPoints[0] + iconWH + 20, totalHeight + iconWH / 2 + 5, textPaint);
        }

        // With one line the 80-pixel avatar sets the row height. With two lines the text sets it
        // only when two line heights exceed 80.
        totalHeight += Math.max(top, iconWH);
    }

    /**
     * 将文字截取为最多两行宽度，超出部分以...结尾
     */
    private String get2LineStr(TextPaint textPaint, String bottomText, int number) {
        String bottomTxt = bottomText;

        if ((int) textPaint.measureText(bottomText) > number) {
            int index = 0;
            for (index = 0; index < bottomText.length(); index++) {
                if (textPaint.measureText(bottomText.substring(0, index)) > number) {
                    index--;
                    break;
                }
            }
            if (index >= bottomText.length()) {
                index = 0;
            }
            String remain = bottomText.substring(index, bottomText.length());
            if (textPaint.measureText(remain) > number) {
                for (int i = 0; i < remain.length(); i++) {
                    if (textPaint.measureText(remain.substring(0, i) + "...") > number) {
                        index += i - 1;
                        break;
                    }
                }
                bottomTxt = bottomText.substring(0, index) + "...";
            } else {
                bottomTxt = bottomText;
            }
        }

        return bottomTxt;
    }

    /**
     * 绘制边框
     *
     * @param canvas
     */
    private void drawFrame(Canvas canvas) {
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setColor(Color.parseColor("#333333"));
        // Drawn last so the rectangle spans the final height. The 5-pixel stroke is centered on
        // the edges, so part of it falls outside the bitmap.
        canvas.drawRect(0, 0, totalWidth, totalHeight, paint);
    }

    /**
     * 绘制商品图(最多四张)
     *
     * @param canvas
     */
    private void drawGoods(Canvas canvas) {
        canvas.save();
        canvas.translate(0, totalHeight);
        // drawGoodsPics receives the absolute top but draws on a canvas already translated to it,
        // and returns the height it used.
        totalHeight += drawGoodsPics(canvas, totalWidth, totalHeight);
        canvas.restore();
    }

    /**
     * 绘制商品图框(俩像素)
     *
     * @param canvas
     */
    private void drawGoodsFrame(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#d3d3d3"));
        paint.setStyle(Paint.Style.STROKE); //空心
        paint.setStrokeWidth(2); //2px小边框

        canvas.drawRect(padding, padding, totalWidth - padding, totalHeight, paint);
    }

    /**
     * 绘制头像
     *
     * @param canvas
     */
    private void drawIcon(Canvas canvas) {
        // The placeholder avatar is scaled to 80x80, rounded and drawn at x = 54 on the current
        // row. The cursor stays put so the description shares that row.
        Bitmap temp = Bitmap.createScaledBitmap(defaultBitmap, iconWH, iconWH, false);
        Bitmap roundBitmap = getRoundedCornerBitmap(temp);

        iconPoints[0] = 54;
        // setUserIcon reuses these coordinates to draw the real avatar over the placeholder.
        iconPoints[1] = totalHeight;
        canvas.drawBitmap(roundBitmap, iconPoints[0], iconPoints[1], null);

        recycleBitmap(temp);
        recycleBitmap(roundBitmap);
    }

        private void drawUserName(Canvas canvas) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setTextSize(30f);
            paint.setColor(mainTextColor);

            int textWidth = (int) paint.measureText(userName);
            Paint.FontMetrics fm = paint.getFontMetrics();
            int top = (int) Math.ceil(fm.descent - fm.top);
            totalHeight += top;
            int i = totalWidth - padding - 30 - textWidth;
            canvas.drawText(userName, i, totalHeight, paint);

            // plot line
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            int pianyi = (int) (Math.abs(fm.top) / 2);
            canvas.drawLine(i - 100 - 10, totalHeight - pianyi, i - 10, totalHeight - pianyi, paint);

        }

    /**
     * 绘制价格
     *
     * @param canvas
     */
    private void drawPriceText(Canvas canvas) {
        String price = "";
        price = this.price;

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setTextSize(30f);

        paint.setColor(Color.parseColor("#FF4520"));
        int textWidth = (int) paint.measureText("¥");
        Paint.FontMetrics fm = paint.getFontMetrics();
        int top = (int) Math.ceil(fm.descent - fm.top);
        // The price row's baseline is one size-30 line height below the cursor, and the ¥ sign,
        // price and old price all share it.
        totalHeight += top;
        canvas.drawText("¥", 60, totalHeight, paint);

        String priceMax = subZeroAndDot(price);
        paint.setTextSize(40f);
        int priceMaxWidth = (int) paint.measureText(priceMax);
        // The price, at size 40, starts right after the ¥ sign as measured at size 30.
        canvas.drawText(priceMax, textWidth + 60, totalHeight, paint);

        // 如果旧价格不为空且不为0，则绘制
        if (!TextUtils.isEmpty(oldPrice) && !"0".equals(oldPrice)) {
            String priceMin = subZeroAndDot("¥" + oldPrice);
            paint.setTextSize(30f);
            paint.setColor(Color.parseColor("#A9A9A9"));

            // The old price starts 20 pixels after the price. Its strike line extends 5 pixels
            // past each end, at half the ascent above the baseline, using size-30 metrics to match
            // the old price's text size.
            int priceMaxDw = textWidth + 60 + priceMaxWidth + 20;
            canvas.drawText(priceMin, priceMaxDw, totalHeight, paint);

            float lineWidth = paint.measureText(priceMin);
            canvas.drawLine(priceMaxDw - 5, totalHeight - (Math.abs(fm.ascent) / 2), priceMaxDw + lineWidth + 5, totalHeight - (Math.abs(fm.ascent) / 2), paint);
        }
    }

    /**
     * 去掉字符尾部或具有指定符号的字符
     *
     * @return
     */
    public String subZeroAndDot(String s) {
        // Trailing zeros are trimmed only when a dot appears after the first character. "12.50"
        // becomes "12.5", "12.00" becomes "12." and then "12", and "100" is left as is.
        if (!TextUtils.isEmpty(s) && s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 设置用户头像
     */
    @Override
    public void setUserIcon(Bitmap temp) {
        if (temp == null) {
            return;
        }
        // An input already 80x80 may come back as the same object from createScaledBitmap, so it
        // is recycled below only when a new bitmap was made.
        Bitmap scaled = Bitmap.createScaledBitmap(temp, iconWH, iconWH, false);
        Bitmap roundBitmap = getRoundedCornerBitmap(scaled);
        // Drawn at the placeholder's position, so this call must come after construction, when
        // drawIcon sets iconPoints.
        canvas.drawBitmap(roundBitmap, iconPoints[0], iconPoints[1], null);

        if (scaled != temp) {
            recycleBitmap(scaled);
        }
        recycleBitmap(roundBitmap);
    }

    @Override
    public boolean saveBitmap(String localPath) {
        // Saves the cropped copy, after which the backing bitmap may already be recycled.
        return saveBitmap(localPath, getBitmap());
    }

}
