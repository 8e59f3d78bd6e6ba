/*
 * Builds a share poster on a 750 by 2000 white canvas. The constructor draws, top to bottom, the
 * company name with its badge, a title wrapped to at most two lines, the goods name, the sale and
 * original prices, a caption and an optional overlay text. The goods picture, portrait and code
 * image come later through the setters and are drawn only in saveBitmap. All draw steps share the
 * vertical cursor `increase`, so they depend on the constructor's call order. picStart and
 * codeHeight record where the goods picture and the code image go. saveBitmap crops the canvas to
 * the cursor height, writes a PNG and recycles the bitmaps it holds.
 */
package com.dortefen.ralsavex.share.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class GoodDetailCcxShareCreator extends ShareBitmapCreator {
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Height is an upper bound only; saveBitmap crops the result down to the final cursor value.
     */
    private final int mWidth = 750;
    private final int mHeight = 2000;
    private final Bitmap mBitmap;
    private final Canvas mCanvas;
    private Bitmap mGoodsBitmap;
    private Bitmap mPortraitBitmap;
    private Bitmap mXcxCodeBitmap;
    /**
     * Vertical cursor in canvas pixels, advanced by each draw step; drawHeader resets it to an
     * absolute position.
     */
    private int increase = 0;
    /**
     * Top edge of the 692px goods picture, fixed in drawHeader and used by drawGoods.
     */
    private int picStart = 0;
    /**
     * Top edge of the code image, recorded at the end of drawPrice and used by drawXcxCode.
     */
    private int codeHeight = 0;
    private TextPaint textPaint;
    private boolean priceless = false;


    public GoodDetailCcxShareCreator(Context context, String companyName, String goodsName, String title, String salePrice, String originPrice, boolean needHideReferMe) {
        this.context = context;
        // RGB_565 has no alpha channel, so the white fill below is what makes the poster
        // background white.
        mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);    // 必须
        mCanvas = new Canvas(mBitmap);
        mCanvas.drawARGB(0xff, 0xff, 0xff, 0xff);  //必须
        // Applies anti-aliasing and bitmap filtering to every draw, which smooths the scaled
        // goods, portrait and code images.
        mCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);    // 必须
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(24);  // 必须
        textPaint.setTextAlign(Paint.Align.CENTER);    // 中间有居中设置
        // A single space keeps drawPrice's length and substring calls working when no goods name
        // is given.
        if (TextUtils.isEmpty(goodsName)) goodsName = " ";
        if (TextUtils.isEmpty(salePrice)) {
            salePrice = "--";
        } else {
            priceless = "0".equalsIgnoreCase(salePrice);
        }
        // drawHeader must come first because it sets the cursor absolutely; the later steps only
        // add to it.
        drawHeader(companyName, title);
        drawPrice(goodsName, salePrice, originPrice);

        drawCopyright();

        if (!needHideReferMe) {
            drawReferMe();
        }
    }

    private void drawCopyright() {
        final int marginTop = 30;
        final int textSize = 26;
        // Skips the 221px code image drawn at codeHeight plus a 10px gap, so the caption starts at
        // codeHeight + 231.
        increase += 231;
        // setFlags replaces every flag, which also clears the strike-through that drawPrice may
        // have set for the original price.
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textPaint.setColor(AppUtils.getColor(R.color.zzLightGrayColorForText));
        textPaint.setTextSize(textSize);
        float fontHeight = fm.bottom - fm.top;
        mCanvas.save();
        // With CENTER alignment, x = 375 centres the text on the 750px canvas, and drawing at
        // -fm.top puts the text's top at the cursor.
        mCanvas.translate(375.0f, increase);
        mCanvas.drawText("长按屏幕识别小程序码查看详情", 0, -fm.top, textPaint);
        mCanvas.restore();
        increase += marginTop + fontHeight;
    }

    /**
     * 绘制商品图片
     *
     * @param goodsBitmap
     */
    private void drawGoods(Bitmap goodsBitmap) {
        final int MAX_WIDTH = 750;
        final int PIC_HEIGHT = 692;
        final float TARGET_RATIO = (float) MAX_WIDTH / PIC_HEIGHT;
        int bmpWidth = goodsBitmap.getWidth();
        int bmpHeight = goodsBitmap.getHeight();
        float curRatio = (float) bmpWidth / bmpHeight;//现在Bitmap的大小比例

        int removedWidth = 0; //两边需要切掉的像素
        int removedHeight = 0; //上下需要切掉的像素
        // Centre-crops the source to the 750:692 target ratio (about 1.084). For example, a
        // 1000x500 image has ratio 2, so removedWidth = (1000 - 541) / 2 = 229, and the 542x500
        // middle is scaled into the box.
        if (TARGET_RATIO < curRatio) {
            //将原图片两边裁去相等宽度，使之与目标View匹配
            removedWidth = bmpWidth - (int) (TARGET_RATIO * bmpHeight);
            removedWidth /= 2;
        } else {
            //将原图片上下裁去相等高度，使之与目标View匹配
            removedHeight = bmpHeight - (int) (bmpWidth / TARGET_RATIO);
            removedHeight /= 2;
        }

        Rect scr = new Rect(removedWidth, removedHeight, bmpWidth - removedWidth, bmpHeight - removedHeight);
        // The destination box starts at picStart, which drawHeader has already set below the
        // header.
        Rect dst = new Rect(0, picStart, MAX_WIDTH, PIC_HEIGHT + picStart);
        mCanvas.drawBitmap(goodsBitmap, scr, dst, null);//绘制图片
    }

    /**
     * 绘制详情页头部部分
     * 公司名称：图1 ，title：简介
     */
    private void drawHeader(String companyName, String title) {
        final int companyLeft = 131;//公司名称离左边的距离
        final int titleMargin = 39;//无公司名称时title离左边的距离，也是title离右边的距离
        final int companyMarginTop = 25; //公司名称离顶部的边距
        final int titleMarginTop = 64;  //无公司名称时title离顶部的边距
        final int companyTextSize = 32;//图1中title文字大小
        final int titleTextSize = 30; //图1中title 字体大小
        final int PIC_WIDTH = 214, PIC_HEIGHT = 33;

        /**==========图1=================*/

        textPaint.setColor(AppUtils.getColor(R.color.zzDeepBlue));
        textPaint.setTextSize(companyTextSize);// 必须代完整英文字母
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);//字体粗犷
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Resets the cursor to an absolute top margin, overwriting any earlier value.
        increase = companyMarginTop;
        int marginHor = 0;
        if (StringUtils.isNotEmpty(companyName)) {
            // Names longer than 9 characters are cut to the first 8 followed by "...".
            if (companyName.length() > 9) {
                companyName = companyName.substring(0, 8) + "...";
            }
            marginHor = companyLeft;
            float scFixed = textPaint.measureText(companyName);
            mCanvas.save();
            mCanvas.translate(companyLeft, increase);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            mCanvas.drawText(companyName, 0, -fm.top, textPaint);
            mCanvas.restore();

            // The badge is decoded on each call and recycled after drawing. It is scaled to
            // 214x33, 9px right of the measured name and 7px below its top.
            Bitmap picBmp = BitmapFactory.decodeResource(AppUtils.context.getResources(), R.drawable.good_promise_icon);
            Rect src = new Rect(0, 0, picBmp.getWidth(), picBmp.getHeight());
            int picLeft = (int) (companyLeft + scFixed + 9);
            Rect dst = new Rect(picLeft, companyMarginTop + 7, picLeft + PIC_WIDTH, companyMarginTop + 7 + PIC_HEIGHT);
            mCanvas.drawBitmap(picBmp, src, dst, null);//绘制图片
            recycleBitmap(picBmp);
            // The title starts at a fixed y of 80 when a company name is shown.
            increase = 80;// Canvas(x,y)  y 表示在Y坐标轴的位置
        } else {
            marginHor = titleMargin;
            increase = titleMarginTop;
        }


        /**==========图2============*/
        textPaint.setTypeface(Typeface.DEFAULT);
        Paint.FontMetrics fmTitle = textPaint.getFontMetrics();
        fmTitle.leading = 0;//这个没什么用
        textPaint.setColor(AppUtils.getColor(R.color.zzBlackColorForText));
        textPaint.setTextSize(titleTextSize);

        if (StringUtils.isNotEmpty(title)) {
            // Available title width between the left start and a right margin of 39px. That is
            // 580px with a company name (750-131-39) and 672px without one (750-39-39).
            int maxWidth = mWidth - marginHor - titleMargin;
            char[] titleChar = title.toCharArray();
            StringBuilder sbr = new StringBuilder();
            int lineCnt = 0;
            for (int i = 0; i < titleChar.length; i++) {
                // The buffer is measured before appending, so once it reaches maxWidth its last
                // character is the one that overflowed.
                float cfWidth = textPaint.measureText(sbr.toString());
                if (maxWidth > cfWidth) {
                    sbr.append(titleChar[i]);
                } else {
                    // The second overflow ends the title: that line drops its last two characters,
                    // adds "..." and breaks out of the loop, so at most two lines are drawn.
                    if (++lineCnt == 2) {
                        mCanvas.save();
                        mCanvas.translate(marginHor, increase);
                        mCanvas.drawText(sbr.substring(0, sbr.length() - 2) + "...", 0, -fmTitle.top, textPaint);
                        mCanvas.restore();

                        increase += fmTitle.descent - fmTitle.ascent;
                        break;
                    }
                    mCanvas.save();
                    mCanvas.translate(marginHor, increase);
                    // The first line is drawn without the overflowing last character, which is
                    // carried to the next line.
                    mCanvas.drawText(sbr.substring(0, sbr.length() - 1), 0, -fmTitle.top, textPaint);
                    mCanvas.restore();

                    increase += fmTitle.descent - fmTitle.ascent; //一行
                    // Keeps only the carried character, then appends the current one.
                    sbr = sbr.delete(0, sbr.length() - 1);
                    sbr.append(titleChar[i]);
                }
                // On the last character, any remainder shorter than a full line is flushed. This
                // is not reached after the two-line break.
                if (i == titleChar.length - 1) {
                    mCanvas.save();
                    mCanvas.translate(marginHor, increase);
                    mCanvas.drawText(sbr.toString(), 0, -fmTitle.top, textPaint);
                    mCanvas.restore();
                    increase += fmTitle.bottom - fmTitle.top;
                }
            }

        }

        // The picture top is fixed at 174 (64+14+96), however many title lines were drawn, so the
        // picture occupies y 174 to 866.
        increase = titleMarginTop + 14 + 96;
        picStart = increase;
        increase += 692; // 692是picutre的高度
    }

    /**
     * 绘制用户头像
     *
     * @param portraitBitmap
     */
    private void drawPortrait(Bitmap portraitBitmap) {
        final int ORIGN_WIDTH = 84, ORIGN_HEIGHT = 84;
        final int marginLeft = 28;
        final int marginTop = 29;
        int originWidth = portraitBitmap.getWidth();
        int originHeight = portraitBitmap.getHeight();
        Rect scr = new Rect(0, 0, originWidth, originHeight);
        // A fixed 84x84 box at (28, 29) in the top-left corner. It ends at x = 112, left of the
        // company name's start at 131.
        Rect des = new Rect(marginLeft, marginTop, marginLeft + ORIGN_WIDTH, marginTop + ORIGN_HEIGHT);
        mCanvas.drawBitmap(portraitBitmap, scr, des, null);
    }

    /**
     * 绘制价格图片及信息
     *
     * @param title      商品名
     * @param salePrice  当前售价
     * @param originUrl  原价
     */
    private void drawPrice(String title, String salePrice, String originUrl) {
        final int titleSize = 30, priceSize = 44, rmbSize = 20;
        final int titleHeight = 19;
        final int drawXDirect = 375;
        final int pdFixed = 17;
        increase += 20;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(titleSize);
        Paint.FontMetrics fmTitle = textPaint.getFontMetrics();
        // Titles over 16 characters keep the first 15 plus "..."; a title of exactly 16 characters
        // is drawn whole.
        final String shortTitle = 16 < title.length() ? title.substring(0, 15) + "..." : title; //title过长时只保留前15个字符
        mCanvas.save();
        mCanvas.translate(375, increase);
        mCanvas.drawText(shortTitle, 0, -fmTitle.top, textPaint);
        mCanvas.restore();
        increase += titleHeight + (fmTitle.bottom - fmTitle.top); // 一行

        textPaint.setColor(AppUtils.getColor(R.color.zzRedColorForButton));
        mCanvas.save();
        mCanvas.translate(drawXDirect, increase);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(priceSize);
        float topFix = -fmTitle.top;
        float highFix = fmTitle.bottom - fmTitle.top;
        float fvar = textPaint.measureText(salePrice); //price专用
        int intPrice = (int) fvar;
        mCanvas.drawText(salePrice, 0, topFix, textPaint);
        mCanvas.restore();

        mCanvas.save();
        // The price is centred on x = 375, so its left edge is (750 - width) / 2. The currency
        // sign is drawn left-aligned 17px further left. A 100px-wide price gives an edge at 325
        // and the sign at x = 308.
        mCanvas.translate((750-intPrice)/2 - pdFixed, increase);
        textPaint.setTypeface(Typeface.DEFAULT); //正常字体
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(rmbSize);
        mCanvas.drawText(AppUtils.getString(R.string.money_rmb), 0, topFix, textPaint);
        mCanvas.restore();

        increase += highFix;

        // The original price line is drawn only for a non-empty value other than "0" or "0.0".
        if (StringUtils.isNotEmpty(originUrl) && !"0".equals(originUrl) && !"0.0".equals(originUrl)) {
            double dorigin = ParseUtils.parseDouble(originUrl);
            int iorigin = (int) dorigin;
            // Whole values lose their decimal part, so "59.0" prints as "59" while "59.5" stays as
            // given.
            if(dorigin - iorigin == 0){
                originUrl = String.valueOf(iorigin);
            }
            textPaint.setColor(AppUtils.getColor(R.color.zzLightGrayColorForText));
            textPaint.setTextAlign(Paint.Align.CENTER);
            // setFlags replaces the anti-alias flag as well, so this line is drawn with only
            // strike-through set.
            textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            textPaint.setTextSize(23);
            mCanvas.save();
            mCanvas.translate(375, increase);
            mCanvas.drawText("原价" + originUrl, 0, -fmTitle.top, textPaint);
            mCanvas.restore();

            increase += (int) (fmTitle.bottom - fmTitle.top); // 一行
            increase += 10;
        }
        increase += 10;
        // The code image top sits 10px below the price block, or 20px below it when an original
        // price is shown.
        codeHeight = increase;
    }

    /**
     * 绘制提到了我
     */
    private void drawReferMe() {
        final int textSize = 100;
        final int bottom = 200;
        // Moves the cursor 207px down from below the caption.
        increase += bottom + 7;
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(AppUtils.getColor(R.color.zzDarkGrayColorForText));
        mCanvas.save();
        mCanvas.translate(0, increase);
        // The baseline sits 10px above the cursor, and the cursor is not advanced, so the crop in
        // saveBitmap ends just below this text.
        mCanvas.drawText("提到了我", 3, -10, textPaint);
        mCanvas.restore();

    }


    /**
     * 绘制二维码
     *
     * @param bmp 二维码图片bitmap
     */
    private void drawXcxCode(Bitmap bmp) {
        final int W_DES = 221, H_DES = 221;
        final int desLeft = 264;
        int bmpWidth = bmp.getWidth();
        int bmpHeight = bmp.getHeight();
        Rect scr = new Rect(0, 0, bmpWidth, bmpHeight);
        // Left 264 with width 221 centres the code image at about x = 375, the same axis as the
        // centred text.
        Rect des = new Rect(desLeft, codeHeight, desLeft + W_DES, codeHeight + H_DES);
        mCanvas.drawBitmap(bmp, scr, des, null);
    }

    @Override
    public void doFailed() {
        // Releases every held bitmap, including the canvas bitmap, so no further drawing or saving
        // is possible.
        recycleBitmap(mGoodsBitmap);
        recycleBitmap(mPortraitBitmap);
        recycleBitmap(mXcxCodeBitmap);
        recycleBitmap(mBitmap);
    }

    @Override
    public boolean saveBitmap(final String path) {
        // The goods picture and code image are required. The portrait is optional, but a recycled
        // one aborts the save. These early returns recycle nothing, so doFailed can still release
        // the bitmaps.
        if (mGoodsBitmap == null || mGoodsBitmap.isRecycled()) {
            Log.d(TAG, "goods is null or recycled");
            return false;
        }
        drawGoods(mGoodsBitmap);
        if (mPortraitBitmap != null)
        {
            if(!mPortraitBitmap.isRecycled())
            {
                drawPortrait(mPortraitBitmap);
            }
            else{
                Log.d(TAG,"portrait or recycled");
                return false;
            }
        }
        if (mXcxCodeBitmap == null || mXcxCodeBitmap.isRecycled()) {
            return false;
        }

        drawXcxCode(mXcxCodeBitmap);
        // Sources are recycled once drawn. A second saveBitmap call therefore finds the goods
        // bitmap recycled and returns false.
        recycleBitmap(mGoodsBitmap);
        recycleBitmap(mPortraitBitmap);
        recycleBitmap(mXcxCodeBitmap);
        mCanvas.save(Canvas.ALL_SAVE_FLAG);//保存
        mCanvas.restore();//存储
        Bitmap neededBmp = mBitmap;
        // Crops to the rows the draw steps used. The full 2000px canvas is recycled once its top
        // rows are copied out.
        if (increase < mHeight) {
            neededBmp = Bitmap.createBitmap(mBitmap, 0, 0, mWidth, increase);
            recycleBitmap(mBitmap);
        }

        FileOutputStream outFile = null;
        boolean succ = false;
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }
            outFile = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 does not change the output.
            neededBmp.compress(Bitmap.CompressFormat.PNG, 100, outFile);
            outFile.flush();
            outFile.close();
            succ = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outFile != null) {
                try {
                    outFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The written bitmap is recycled whether or not writing succeeded.
            recycleBitmap(neededBmp);
        }
        return succ;
    }

    @Override
    public synchronized void setGoodsBitmap(Bitmap bitmap, int rotation) {

        // The previous goods bitmap is recycled before the result of createBitmap over the
        // argument's full bounds is stored. That stored bitmap is drawn and recycled in
        // saveBitmap.
        recycleBitmap(mGoodsBitmap);
        mGoodsBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public void setQRCode(Bitmap qrCode) {
        recycleBitmap(mXcxCodeBitmap);
        // Same replace-and-recycle pattern as setGoodsBitmap, here for the code image drawn by
        // drawXcxCode.
        mXcxCodeBitmap = Bitmap.createBitmap(qrCode, 0, 0, qrCode.getWidth(), qrCode.getHeight());
    }

    @Override
    public synchronized void setUserIcon(Bitmap userIcon) {
        // Same replace-and-recycle pattern for the portrait, which saveBitmap treats as optional.
        recycleBitmap(mPortraitBitmap);
        mPortraitBitmap = Bitmap.createBitmap(userIcon, 0, 0, userIcon.getWidth(), userIcon.getHeight());
    }



}
