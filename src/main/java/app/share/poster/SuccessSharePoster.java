/*
 * Builds a share poster shown after a successful publish, using BasePoster's background bitmap and
 * canvas. The constructor picks the icon size and poster width from layoutMode and creates a width
 * by 1380 RGB_565 background. drawHeader then draws each section from top to bottom, with offsetY
 * as the shared running y position that every step advances. The price row is skipped when price
 * is "0". saveToFile crops the background to the width and the final offsetY and passes the result
 * to saveBitmap. setUserIcon repaints the round thumbnail at the position recorded during layout.
 */
package app.share.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;
import app.main.share.AppDrawables;

/**
 * <p>
 * 发布成功后的分享海报
 * <p>
 */
public class SuccessSharePoster extends BasePoster {
    /**
     * Passed to every PatchProxy.proxy call in this class; when a result reports isSupported, the
     * method returns without running its own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 海报宽度
     */
    public int width = 757;
    /**
     * Running y position; drawHeader and its steps add to it, and it becomes the crop height and
     * the border height.
     */
    public int offsetY = 0;
    public int layoutMode2 = 4;
    public int padding = 30;
    public String title;
    public String subtitle;
    public int thumbSize = 80;
    /**
     * Set by drawThumbnail and read again by setUserIcon and drawTitle.
     */
    public int[] thumbPos = new int[2];//缩略图起始位置
    /**
     * Size of the tagline background drawable; bgWidth follows from width in initBackground.
     */
    public int bgHeight = 0;
    public int bgWidth = 0;
    public int indent = 3;

    public String price; // 现价
    public String originalPrice; // 原价
    public boolean isFree = false; // 是否免费赠送

    /**
     * @param title
     * @param subtitle
     * @param price
     * @param originalPrice
     */
    public SuccessSharePoster(Context context, int layoutMode, String title, String subtitle, String price, String originalPrice) {
        super(context, layoutMode);
        this.context = context;
        this.layoutMode2 = layoutMode;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.originalPrice = originalPrice;
        // Only an exact "0" counts as free; "0.00" or null keep the price row.
        if ("0".equalsIgnoreCase(price)) {
            isFree = true;
        }
        // Background first, because every draw step in drawHeader uses the canvas created there.
        initBackground();
        drawHeader();
    }

    /**
     * <p>
     * 创建画布并绘制背景
     * <p>
     */
    private void initBackground() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38504, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Widths per mode: 1 gives 30*2+640+50 = 750, 2 gives 60+3+712 = 775, and 3 or 4 give
        // 60+3+688 = 751.
        if (layoutMode2 == 1) {
            iconSize = 640;
            width = padding * 2 + iconSize + 50;
        } else if (layoutMode2 == 2) {
            iconSize = 356;
            width = padding * 2 + indent + iconSize * 2;
        } else if (layoutMode2 == 3 || layoutMode2 == 4) {
            iconSize = 344;
            width = padding * 2 + indent + iconSize * 2;
        }
        // imageSize is static on BasePoster, so this sets it for all posters; drawFooter centres
        // the footer image with it.
        BasePoster.imageSize = 240;
        bgHeight = 915;
        if (isFree) {
            // A free item has no price row, so its tagline background is 70px shorter.
            bgHeight = 845;
        }
        // The drawable is drawn from x 33 (padding plus indent), so it ends 27px before the right
        // edge.
        bgWidth = width - 60;
        // The fixed height of 1380 is an upper bound; saveToFile crops to the final offsetY.
        background = Bitmap.createBitmap(width, 1380, Bitmap.Config.RGB_565);
        canvas = new Canvas(background);
        drawBackground(canvas, context, width, 1380);
    }

    /**
     * <p>
     * 绘制海报内容
     * <p>
     */
    private void drawHeader() {
        // 绘制标语背景
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38505, new Class[0], Void.TYPE).isSupported) {
            int height = indent;
            // offsetY starts at 0, so the tagline background's top is at y 33.
            offsetY += height + 30;
            drawBgSuccessShareImg(canvas);
            // 绘制图片
            offsetY += 25;
            drawIcons(canvas);
            // 绘制价格
            offsetY += 36;
            if (!isFree) {
                drawPriceLabel(canvas);
                offsetY += 30;
            }
            // The thumbnail and the title share the same offsetY; drawTitle then advances by the
            // taller of the two.
            drawThumbnail(canvas);
            drawTitle(canvas);
            offsetY += 64;
            // 绘制底部图片
            offsetY += 25;
            drawFooter(canvas);
            offsetY += 40;
            // The border comes last because its height is the final offsetY.
            drawBackgroundRect(canvas);
            // 释放缩略图
            if (!PatchProxy.proxy(new Object[0], this, BasePoster.changeQuickRedirect, false, 38636, new Class[0], Void.TYPE).isSupported) {
                // appIcon is no longer needed once the thumbnail is drawn; setUserIcon works from
                // its own argument instead.
                recycleBitmap(appIcon);
            }
        }
    }

    /**
     * 绘制标语背景
     *
     * @param c
     */
    private void drawBgSuccessShareImg(Canvas c) {
        if (PatchProxy.proxy(new Object[]{c}, this, changeQuickRedirect, false, 38506, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        c.save();
        c.translate(padding + indent, offsetY);
        Drawable drawable = context.getResources().getDrawable(AppDrawables.bg_publish_success_share_img);
        drawable.setBounds(0, 0, bgWidth, bgHeight);
        drawable.draw(c);
        c.restore();
    }

    /**
     * 绘制图片
     *
     * @param c
     */
    private void drawIcons(Canvas c) {
        if (PatchProxy.proxy(new Object[]{c}, this, changeQuickRedirect, false, 38507, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        c.save();
        c.translate(0, offsetY);
        // The BasePoster overload returns the height it used, which is added to offsetY.
        int height = drawIcons(c, width, offsetY);
        offsetY += height;
        c.restore();
    }

    /**
     * 绘制底部图片
     *
     * @param c
     */
    private void drawFooter(Canvas c) {
        if (PatchProxy.proxy(new Object[]{c}, this, changeQuickRedirect, false, 38508, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        c.save();
        // Centres the footer image: width/2 minus half of the 240px imageSize.
        drawPosition[0] = width / 2 - BasePoster.imageSize / 2;
        drawPosition[1] = offsetY;
        c.translate(0, offsetY);
        int height = super.drawFooter(c, width);
        offsetY += height;
        c.restore();
    }

    /**
     * 绘制圆形缩略图，可通过setUserIcon重新绘制
     *
     * @param c
     */
    private void drawThumbnail(Canvas c) {
        if (PatchProxy.proxy(new Object[]{c}, this, changeQuickRedirect, false, 38514, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // The icon is scaled to 80x80 and cut to a circle at x 54; its position is kept so
        // setUserIcon can paint over it later.
        Bitmap tmpIcon = Bitmap.createScaledBitmap(appIcon, thumbSize, thumbSize, false);
        Bitmap b = cropToCircle(tmpIcon);
        thumbPos[0] = 54;
        thumbPos[1] = offsetY;
        c.drawBitmap(b, thumbPos[0], thumbPos[1], null);
        recycleBitmap(tmpIcon);
        recycleBitmap(b);
    }

    /**
     * 绘制标题
     *
     * @param c
     */
    private void drawTitle(Canvas c) {

        if (PatchProxy.proxy(new Object[]{c}, this, changeQuickRedirect, false, 38512, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Example for mode 1: 750-60-54-80-20 gives a 536px limit, and the text starts at x 154.
        int maxWidth = width - padding * 2 - thumbPos[0] - thumbSize - 20;
        // 去除title中的换行标签
        String content = title + "：" + subtitle;
        // The regex \n matches newline characters, so a multi-line title and subtitle become one
        // line.
        content = content.replaceAll("\\n", "");
        int height = 0;
        Paint paint = new Paint();
        paint.setColor(textColor);
        paint.setTextSize(28);
        paint.setAntiAlias(true);
        // Text that fits is drawn on one line whose baseline is at offsetY+45, beside the
        // thumbnail's middle. Longer text takes two lines, and the second ends in "..." if it is
        // still too wide.
        if ((int) paint.measureText(content) > maxWidth) {
            int maxCharSize = 0;
            for (int i = 1; i <= content.length(); i++) {
                // The first prefix that reaches maxWidth fixes the break; the line drawn is that
                // prefix minus its last character.
                if (paint.measureText(content.substring(0, i)) >= maxWidth) {
                    maxCharSize = i - 1;
                    Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                    height += (int) Math.ceil(fontMetrics.descent - fontMetrics.top);
                    c.drawText(content.substring(0, maxCharSize), thumbPos[0] + thumbSize + 20, offsetY + height, paint);
                    break;
                }
            }
            String tempStr = content.substring(maxCharSize, content.length());
            if (paint.measureText(tempStr) > maxWidth) {
                for (int i = 1; i <= tempStr.length(); i++) {
                    String subStr = StringUtils2.substringAppend(tempStr, 0, i, new StringBuilder(), "...");
                    // The drawn line is the first i-1 characters plus "...", taken at the first i
                    // whose measured text overflows.
                    if (paint.measureText(subStr) > maxWidth) {
                        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                        height += (int) Math.ceil(fontMetrics.descent - fontMetrics.top);
                        c.drawText(tempStr.substring(0, i - 1) + "...", thumbPos[0] + thumbSize + 20, offsetY + height, paint);
                        break;
                    }
                }
            } else {
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                height += (int) Math.ceil(fontMetrics.descent - fontMetrics.top);
                c.drawText(tempStr, thumbPos[0] + thumbSize + 20, offsetY + height, paint);
            }
        } else {
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            height = (int) Math.ceil(fontMetrics.descent - fontMetrics.top);
            c.drawText(content, thumbPos[0] + thumbSize + 20, thumbSize / 2 + offsetY + 5, paint);
        }
        // The block is at least as tall as the 80px thumbnail, even for one short line.
        offsetY += Math.max(height, thumbSize);
    }

    /**
     * <p>
     * 绘制边框
     * <p>
     */
    private void drawBackgroundRect(Canvas c) {

        if (PatchProxy.proxy(new Object[]{c}, this, changeQuickRedirect, false, 38510, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setColor(Color.parseColor("#333333"));
        // The 5px stroke is centred on the bitmap's edges, so only its inner half appears.
        c.drawRect(0, 0, width, offsetY, paint);
    }

    /**
     * 绘制价格标签
     *
     * @param c
     */
    private void drawPriceLabel(Canvas c) {
        if (PatchProxy.proxy(new Object[]{c}, this, changeQuickRedirect, false, 38515, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        String price = this.price;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setTextSize(30);
        paint.setColor(Color.parseColor("#FF4520"));
        String yuan = "¥";
        int showPriceStartPadding = 60;
        int yuanWidth = (int) paint.measureText(yuan);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The change to offsetY persists: the row's baseline becomes the new offsetY, and
        // drawHeader then adds 30 more.
        offsetY += Math.ceil(fontMetrics.descent - fontMetrics.top);
        c.drawText(yuan, showPriceStartPadding, offsetY, paint);
        String priceStr = trimPrice(price);
        paint.setTextSize(40);
        int right = (int) paint.measureText(priceStr);
        c.drawText(priceStr, showPriceStartPadding + yuanWidth, offsetY, paint);
        // The original price is shown only when it is non-empty and not "0".
        if (!TextUtils.isEmpty(originalPrice) && !"0".equals(originalPrice)) {
            // The sign is prefixed before trimming, for example "12.50" becomes "¥12.5".
            String originalPriceStr = trimPrice(StringUtils2.newBuilderWithString(yuan).append(originalPrice).toString());
            showPriceStartPadding += yuanWidth + right;
            paint.setTextSize(30);
            // 绘制原价
            paint.setColor(Color.parseColor("#A9A9A9"));
            c.drawText(originalPriceStr, showPriceStartPadding + 20, offsetY, paint);
            // 绘制中划线
            c.drawLine(showPriceStartPadding + 15, offsetY - Math.abs(fontMetrics.ascent) / 2,
                    showPriceStartPadding + paint.measureText(originalPriceStr) + 25, offsetY - Math.abs(fontMetrics.ascent) / 2,
                    paint);
        }
    }

    /**
     * 保存图片
     *
     * @param path 完整的文件路径
     * @return
     */
    @Override
    public boolean saveToFile(String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 38517,
                new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        Bitmap bitmap = null;
        PatchProxyResult cropResult = PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false, 38516, new Class[0], Bitmap.class);
        // A second proxy hook can supply the cropped bitmap; otherwise the background is cropped
        // here.
        if (!cropResult.isSupported) {
            if (background != null && !background.isRecycled()) {
                // Both dimensions are clamped so createBitmap cannot ask for more than the
                // background has.
                if (width > background.getWidth()) {
                    width = background.getWidth();
                }
                if (offsetY > background.getHeight()) {
                    offsetY = background.getHeight();
                }
                bitmap = Bitmap.createBitmap(background, 0, 0, width, offsetY);
                // 如果创建新的bitmap和原有宽高相等，则不需要释放内存
                if (background.getWidth() != width || background.getHeight() != offsetY) {
                    recycleBitmap(background);
                }
            }
        } else {
            bitmap = (Bitmap) cropResult.result;
        }
        return saveBitmap(path, bitmap);
    }

    @Override
    public void setUserIcon(Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 38518, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null bitmap leaves the existing thumbnail in place.
        if (bitmap == null) {
            return;
        }
        Bitmap tmpIcon = Bitmap.createScaledBitmap(bitmap, thumbSize, thumbSize, false);
        Bitmap b = cropToCircle(tmpIcon);
        // This draws into the background canvas, so it has effect only before saveToFile crops and
        // recycles the background.
        canvas.drawBitmap(b, thumbPos[0], thumbPos[1], null);
        recycleBitmap(tmpIcon);
        recycleBitmap(b);
    }

    /**
     * <p>
     * 清除小数点后多余的0
     * <p>
     *
     * @param price 现价
     * @return
     */
    public String trimPrice(String price) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{price}, this, changeQuickRedirect, false, 38519, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (TextUtils.isEmpty(price)) {
            return price;
        }
        // Only prices with a dot after the first character are trimmed. Example: "12.500" becomes
        // "12.5", "12.00" becomes "12." and then "12", and "100" is left unchanged.
        if (price.indexOf(".") > 0) {
            price = price.replaceAll("0+?$", "");// 去掉多余的0
            price = price.replaceAll("[.]$", ""); // 如最后一位是.则去掉
        }
        return price;
    }
}
