/*
 * Renders a product share image with the current price, an optional struck-through original price,
 * a round avatar beside the title and description, and the base class header and footer layouts.
 * The constructor first runs layout, which sizes the card from the style number and creates a 1380
 * px tall RGB_565 canvas. It then runs drawContent, which draws each block from top to bottom
 * while the shared cursorY field tracks the next free row. drawAvatar records avatarPos, which
 * drawTitleText uses to place text to the avatar's right and drawQrCode uses to paint a loaded
 * image over the avatar.
 */
package com.dortefen.ralsavex.share.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;

public class PriceShareCard extends ShareImageRenderer {

    private int cardWidth = 757;//卡片宽度
    private int cursorY = 0;
    /**
     * Style number from the constructor; layout sizes the card for 1, 2, 3 or 4 and keeps the 757
     * default width for any other value.
     */
    private int style = 4;//样式
    private String title;
    private String content;
    private String price;
    private String oldPrice;

    /**
     * 中间padding
     */
    private int padding = 30;

  /**
   * Avatar side in pixels; also the minimum height by which the title block advances cursorY.
   */
  private int avatarSize = 80;//头像大小
    /**
     * 头像坐标 x y
     */
    private int[] avatarPos = new int[2];

    private int logoHeight = 0;
    private int logoWidth = 0;
    private int margin = 3;

    /**
     * 商品分享图 卡片样式
     * @param main 分享封面
     * @param style 样式
     * @param title 标题
     * @param content 描述
     * @param price 当前价格
     * @param oPrice 原价
     */
    public PriceShareCard(Context main, int style, String title, String content, String price, String oPrice) {
        super(main, style);
        context = main;
        this.style = style;
        this.title = title;
        this.content = content;
        this.price = price;
        this.oldPrice = oPrice;

        layout();
        drawContent();
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * 布局以及初始化卡片数据
     */
    private void layout() {
        // Width per style: style 1 is 60 + 640 + 50 = 750, style 2 is 60 + 3 + 712 = 775, and
        // styles 3 and 4 are 60 + 3 + 688 = 751.
        if (style == 1) {
            drawSize = 640;
            cardWidth = padding * 2 + drawSize + 50;
        } else if (style == 2) {
            drawSize = 356;
            cardWidth = padding * 2 + 3 + drawSize * 2;
        } else if (style == 3 || style == 4) {
            drawSize = 344;
            cardWidth = padding * 2 + 3 + drawSize * 2;
        }

        imageSize = 240;//二维码图片大小

        // The logo drawable gets a fixed 915 px height and the card width less 60, and is placed
        // 33 px from the left.
        logoHeight = 915;
        logoWidth = cardWidth - 60;

        int cardHeight = 1380;

        // Made taller than the content needs; cropCard trims it to the final cursorY.
        bitmap = Bitmap.createBitmap(cardWidth, cardHeight, Bitmap.Config.RGB_565);
        canvas = new Canvas(bitmap);

        drawLogo(canvas, context, cardWidth, cardHeight);
    }

    private void drawContent() {
        //margin
        cursorY += margin;
        //logo
        cursorY += 30;
        // The logo spans 915 px while cursorY moves on by only 25, so the header and later blocks
        // are drawn on top of it.
        drawLogo(canvas);
        //margin
        cursorY += 25;

        drawHeader(canvas);
        cursorY += 36;

        //价格
        drawPrice(canvas);
        cursorY += 30;

        //头像
        drawAvatar(canvas);

        // drawAvatar leaves cursorY unchanged, so the title starts at the avatar's top row and
        // advances past whichever is taller, text or avatar.
        drawTitleText(canvas);

        //64
        cursorY += 30 + 34;

        //margin
        cursorY += 25;
        drawFooter(canvas);

        //padding
        cursorY += 40;

        drawBorder(canvas);
        // The base-class icon is released only after drawAvatar has used it.
        recycleIcon();
    }

    private void drawLogo(Canvas canvas) {
        canvas.save();
        canvas.translate(margin + 30, cursorY);
        Drawable drawLayout = context.getResources().getDrawable(R.drawable.jj);
        drawLayout.setBounds(0, 0, logoWidth, logoHeight);
        drawLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * 头部布局绘制
     * @param canvas 画布
     */
    private void drawHeader(Canvas canvas) {
        canvas.save();
        canvas.translate(0, cursorY);
        // The height drawByLayout returns is added to cursorY.
        cursorY += drawByLayout(canvas, cardWidth, cursorY);

        canvas.restore();
    }

    /**
     * 底部布局绘制
     * @param canvas 画布
     */
    private void drawFooter(Canvas canvas) {
        canvas.save();
        // Records, for the base class, the x that centers an imageSize square (e.g. 751/2 - 120 =
        // 255) and the footer's top y, before drawContent draws it.
        offset[0] = cardWidth / 2 - imageSize / 2;
        offset[1] = cursorY;
        canvas.translate(0, cursorY);
        cursorY += drawContent(canvas, cardWidth);

        canvas.restore();
    }

    /**
     * 绘制边框
     * @param canvas 画布
     */
    private void drawBorder(Canvas canvas) {
        Paint p = new Paint();
        p.setDither(true);
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.STROKE);
        // The 5 px stroke is centered on the edge, so after cropping to cardWidth by cursorY about
        // half of it shows.
        p.setStrokeWidth(5);
        p.setColor(Color.parseColor("#333333"));
        canvas.drawRect(0, 0, cardWidth, cursorY, p);
    }

    /**
     * 文描，但是不一定能画完
     * @param canvas 画布
     */
    private void drawTitleText(Canvas canvas) {
        int avatarGap = 20;
        // Space right of the avatar: card width minus both paddings, the avatar's x (54), its size
        // (80) and a 20 px gap, e.g. 751 - 214 = 537 px.
        int titleWidth = (cardWidth - padding * 2 - avatarPos[0] - avatarSize - avatarGap);

        String text = title;
        text += "：";
        text += content;
        // Newlines are removed so the joined text measures and draws as one run.
        text = text.replaceAll("\\n", "");
        Paint p = new Paint();
        p.setColor(textColor);
        p.setTextSize(28);
        p.setAntiAlias(true);

        int textWidth = (int) p.measureText(text);
        Paint.FontMetrics fm;
        // Text wider than titleWidth is split into at most two lines. The first line ends one
        // character before the prefix that reaches titleWidth, and the rest forms the second,
        // ellipsized if still too wide. Text that fits is drawn once, with its baseline 45 px
        // (avatarSize / 2 + 5) below the avatar top.
        if (textWidth > titleWidth) {
            int length1 = 0;
            int sublen = 1;

            while (sublen <= text.length()) {
                String stTemp = text.substring(0, sublen);
                if (p.measureText(stTemp) >= titleWidth) {
                    int height = 0;
                    fm = p.getFontMetrics();
                    height = (int) Math.ceil(fm.descent - fm.top);
                    length1 += height;
                    canvas.drawText(stTemp.substring(0, sublen - 1), avatarPos[0] + avatarSize + avatarGap, cursorY + height, p);
                    break;
                }
                sublen++;
            }
            // sublen - 1 is the first character not drawn on the first line.
            String temp = text.substring(sublen - 1, text.length());
            if (p.measureText(temp) > titleWidth) {
                int count = 1;
                while (count <= temp.length()) {
                    if (p.measureText(temp.substring(0, count) + "...") > titleWidth) {
                        fm = p.getFontMetrics();
                        length1 += (int) Math.ceil(fm.descent - fm.top);

                        // Steps back to the last prefix whose ellipsized form fits.
                        count = count - 1;
                        canvas.drawText(temp.substring(0, count) + "...", avatarPos[0] + avatarSize + avatarGap, cursorY + length1, p);
                        break;
                    }

                    count++;
                }
            } else {
                fm = p.getFontMetrics();
                length1 += (int) Math.ceil(fm.descent - fm.top);
                canvas.drawText(temp, avatarPos[0] + avatarSize + avatarGap, cursorY + length1, p);
            }
            // The block takes the taller of the drawn lines and the 80 px avatar, so the next
            // block starts below the avatar even after a short line.
            cursorY += length1 > avatarSize ? length1 : avatarSize;
        } else {
            int length1 = 0;
            fm = p.getFontMetrics();
            length1 += (int) Math.ceil(fm.descent - fm.top);
            canvas.drawText(text, avatarPos[0] + avatarSize + avatarGap, cursorY + avatarSize / 2 + 5, p);
            cursorY += length1 > avatarSize ? length1 : avatarSize;
        }
    }

    /**
     * 绘制头像区域
     *
     * @param canvas 画布
     */
    private void drawAvatar(Canvas canvas) {
        Bitmap scaleIcon = Bitmap.createScaledBitmap(icon, avatarSize, avatarSize, false);
        Bitmap _icon = toRoundBitmap(scaleIcon);

        avatarPos[0] = 54;
        avatarPos[1] = cursorY;
        canvas.drawBitmap(_icon, avatarPos[0], avatarPos[1], null);

        recycleBitmap(scaleIcon);
        recycleBitmap(_icon);
    }

    private void drawPrice(Canvas canvas) {
        String dPrice = price;
        Paint p1 = new Paint();
        p1.setAntiAlias(true);
        p1.setDither(true);
        p1.setTextSize(30);
        p1.setColor(Color.parseColor("#FF4520"));
        int m1w = (int) p1.measureText("￥");
        Paint.FontMetrics fm = p1.getFontMetrics();
        int m1height = (int) Math.ceil(fm.descent - fm.top);
        // The line height of the 30 px currency sign moves cursorY to the shared baseline of the
        // sign, the price and the original price.
        cursorY += m1height;
        canvas.drawText("￥", 60, cursorY, p1);

        // The price is trimmed of trailing zeros and drawn at 40 px right after the sign, which
        // starts at x = 60.
        dPrice = trimPrice(dPrice);
        p1.setTextSize(40);
        int meily = (int) p1.measureText(dPrice);
        int yn = m1w + 60;
        canvas.drawText(dPrice, yn, cursorY, p1);

        // An empty or null original price draws nothing more; ShareDispatcher also passes null for
        // "null" and "0".
        if (!TextUtils.isEmpty(oldPrice)) {
            String oPrice = "￥" + oldPrice;
            oPrice = trimPrice(oPrice);
            p1.setTextSize(30);
            p1.setColor(Color.parseColor("#A9A9A9"));
            yn = yn + meily + 20;
            canvas.drawText(oPrice, yn, cursorY, p1);

            // The strike line sits half the ascent above the baseline, using metrics taken at 30
            // px to match the original price's size, and extends 5 px past each end.
            canvas.drawLine(yn - 5, cursorY - Math.abs(fm.ascent) / 2, (p1.measureText(oPrice)) + yn + 5,
                    cursorY - Math.abs(fm.ascent) / 2, p1);
        }
    }

    /**
     * 裁剪图片
     */
    public Bitmap cropCard() {
        // Returns null when there is no usable bitmap; the crop size is first clamped to the
        // bitmap so createBitmap gets an in-range region.
        Bitmap ret = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            if (cardWidth > bitmap.getWidth()) {
                cardWidth = bitmap.getWidth();
            }

            if (cursorY > bitmap.getHeight()) {
                cursorY = bitmap.getHeight();
            }
            ret = Bitmap.createBitmap(bitmap, 0, 0, cardWidth, cursorY);
            // The source is recycled when either dimension differs from the crop.
            if (bitmap.getWidth() != cardWidth || bitmap.getHeight() != cursorY) {
                // Bitmap.createBitmap may return the source itself when the region covers all of
                // it, and recycling it then would destroy the result.
                recycleBitmap(bitmap);
            }
        }
        return ret;
    }

    @Override
    public boolean saveImage(String outPath) {
        return saveBitmap(outPath, cropCard());
    }

    /**
     * Only a dot after the first character triggers trimming: trailing zeros go, then a trailing
     * dot. So "12.50" becomes "12.5" and "12.00" becomes "12", while "100" and ".50" stay as they
     * are.
     */
    public String trimPrice(String price) {
        String dPrice = price;
        if (!TextUtils.isEmpty(dPrice)) {
            if (dPrice.indexOf(".") > 0) {
                dPrice = dPrice.replaceAll("0+?$", "");
                dPrice = dPrice.replaceAll("[.]$", "");
            }
        }
        return dPrice;
    }

    @Override
    public void drawQrCode(Bitmap qrcode) {
        // A null image keeps the avatar; otherwise the image is scaled to 80 px, rounded and drawn
        // over avatarPos.
        if (qrcode != null) {
            Bitmap scaleBitmap = Bitmap.createScaledBitmap(qrcode, avatarSize, avatarSize, false);
            Bitmap roundBitmap = toRoundBitmap(scaleBitmap);
            canvas.drawBitmap(roundBitmap, avatarPos[0], avatarPos[1], null);
            recycleBitmap(scaleBitmap);
            recycleBitmap(roundBitmap);
        }
    }

}
