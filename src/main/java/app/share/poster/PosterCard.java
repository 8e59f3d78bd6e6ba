/*
 * Builds a share poster as a 750 px wide PNG. The constructor draws each text section, top to
 * bottom, onto a white 750×2000 scratch bitmap. The setters store the images that saveToFile later
 * draws into slots those sections left open. The single TextPaint and the running cursorY are
 * shared state, so each section starts where the previous one stopped and inherits the paint
 * settings it left behind. saveToFile draws the images, cuts the canvas to cursorY rows and writes
 * it as a PNG.
 */
package app.share.poster;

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

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import com.dortefen.lego.utils.StringUtils;
import app.module.share.AppDrawables;
import app.module.share.ColorRes2;
import app.module.share.ResourceStrings;
import app.util.impl.UtilRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@NBSInstrumented
public final class PosterCard extends BasePoster {
    /**
     * Scratch canvas over canvasBitmap; RGB_565 has no alpha channel, so the white fill in the
     * constructor shows wherever nothing else is drawn.
     */
    public final Canvas canvas3;
    public final Bitmap canvasBitmap;
    public final String tag = PosterCard.class.getSimpleName();

    public Bitmap backgroundBitmap;
    public Bitmap qrBitmap;
    public Bitmap productBitmap;
    public TextPaint textPaint;

    /**
     * Running top edge for the next section; saveToFile uses its final value as the height of the
     * written image.
     */
    public int cursorY = 0;
    /**
     * Top of the 692 px band where plotBackgroundBitmap draws the background image (set to 174 by
     * makePosterCardProductDescription).
     */
    public int topOffset = 0;
    /**
     * Top of the 221 px square where plotProductBitmap draws productBitmap, recorded at the end of
     * makePosterCardSellerInfo.
     */
    public int footerY = 0;
    /**
     * True when the price is empty or exactly "0"; the seller line then carries sellerInfo and the
     * price lines are skipped.
     */
    public boolean noPrice = false;
    /**
     * 为分享商品创建海报卡片
     */
    public PosterCard(Context context,
                      String productName,
                      String userName,
                      String productDescription,
                      String sellerInfo,
                      String price,
                      String originPrice,
                      boolean isForCustomShare) {
        // The four section calls below must run in this order: each advances cursorY and changes
        // paint state that the next one relies on.
        this.context = context;
        canvasBitmap = Bitmap.createBitmap(750, 2000, Bitmap.Config.RGB_565);
        canvas3 = new Canvas(canvasBitmap);
        canvas3.drawARGB(0xFF, 0xFF, 0xFF, 0xFF);
        canvas3.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(24f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // A null or empty name becomes a single space, so the length and concatenation calls in
        // makePosterCardSellerInfo never see null.
        if (TextUtils.isEmpty(userName)) {
            userName = " ";
        }

        // Only "0" is treated as no price here; "0.0" still counts as a price, unlike the
        // originPrice check.
        if (TextUtils.isEmpty(price) || "0".equalsIgnoreCase(price)) {
            noPrice = true;
        }
        makePosterCardProductDescription(productName, productDescription);
        makePosterCardSellerInfo(userName, sellerInfo, price, originPrice);
        makePosterCardQrCode();
        if (!isForCustomShare) {
            makePosterCardFromCustomerShare();
        }

    }

    private void makePosterCardProductDescription(String productName,
                                                  String description) {
        textPaint.setColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.zzDeepBlue));
        textPaint.setTextSize(32f);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.LEFT);
        int padding = 25;
        cursorY += padding;
        int cursorX;
        if (!StringUtils.isEmpty(productName)) {
            // Names longer than 9 characters keep their first 8 plus "...": a 10-character name
            // shows 8 characters and the dots, while a 9-character name is drawn whole.
            String productNameUnit = productName.length() > 9 ? productName.substring(0, 8) + "..." : productName;
            int width = (int) this.textPaint.measureText(productNameUnit);
            Rect srcRect;
            Rect desRext;

            canvas3.save();
            canvas3.translate(131, cursorY);
            // Using -fontMetrics.top as the baseline puts the top of the glyphs at the translated
            // origin; every text draw in this class follows that pattern.
            canvas3.drawText(productNameUnit, 0, -textPaint.getFontMetrics().top, textPaint);
            canvas3.restore();

            cursorX = 131;
            Bitmap bitmap = BitmapFactory.decodeResource(
                    UtilRegistry.getAppUtil().getApplicationContext().getResources(), AppDrawables.good_promise_icon);
            srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            int promisePadding = 9;
            int promiseWidth = 214;
            // The promise icon starts 9 px right of the measured name, so a 200 px name at x 131
            // puts it at 340..554, rows 32..65.
            desRext = new Rect(cursorX + promisePadding + width, 32, cursorX + promisePadding + width + promiseWidth, 65);
            canvas3.drawBitmap(bitmap, srcRect, desRext, null);
            recycleBitmap(bitmap);
            // Fixed height of the name row plus icon; the name's own font metrics are not used.
            cursorY = 80; //商品名称+保证标签高度
        } else {
            cursorY = 64;
            cursorX = 39;
        }
        textPaint.setTypeface(Typeface.DEFAULT);
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        fontMetrics.leading = 0;
        textPaint.setColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.zzBlackColorForText));
        textPaint.setTextSize(30f);

        if (!StringUtils.isEmpty(description)) {
            // Line width is whatever is left after the left margin and a 39 px right margin:
            // 750-131-39 = 580 with a name, 750-39-39 = 672 without.
            int width = 750 - cursorX - 39;
            int sum = 0;
            char[] chars = description.toCharArray();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < chars.length; i++) {
                // Characters are added until the buffer is already wider than the line. The
                // overflowing last character is then held back and carried into the next line.
                if (width > textPaint.measureText(sb.toString())) {
                    sb.append(chars[i]);
                } else {
                    sum++;
                    // On the second overflow, the last two characters are swapped for "..." and
                    // the loop stops, so at most two lines are drawn and the tail is never
                    // printed.
                    if (sum == 2) {
                        canvas3.save();
                        canvas3.translate(cursorX, cursorY);
                        canvas3.drawText(sb.substring(0, sb.length() - 2) + "...", 0, -fontMetrics.top, textPaint);
                        canvas3.restore();
                        cursorY += (int) (fontMetrics.descent - fontMetrics.ascent);
                        break;
                    } else {
                        canvas3.save();
                        canvas3.translate(cursorX, cursorY);
                        canvas3.drawText(sb.substring(0, sb.length() - 1), 0, -fontMetrics.top, textPaint);
                        canvas3.restore();
                        cursorY += (int) (fontMetrics.descent - fontMetrics.ascent);
                        sb.delete(0, sb.length() - 1);
                        sb.append(chars[i]);
                    }
                }

                // Reached only when the loop did not break: draws the remainder as the final line.
                if (i == chars.length - 1) {
                    canvas3.save();
                    canvas3.translate(cursorX, cursorY);
                    canvas3.drawText(sb.toString(), 0, -fontMetrics.top, textPaint);
                    canvas3.restore();
                    cursorY += (int) (fontMetrics.bottom - fontMetrics.top);
                }
            }
        }
        // Whatever height the name and description used, the layout continues from a fixed 174.
        // The next 692 px (174..866) stay blank for the background image drawn in saveToFile.
        cursorY = 174;
        topOffset = 174;
        cursorY += 692;
    }

    private void makePosterCardSellerInfo(String userName, String sellerInfo, String price, String originPrice) {

        cursorY += 20;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(30f);
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        // Without a price, sellerInfo joins the name on one line. The line is cut at the first
        // prefix reaching 650 px, keeping one character fewer plus "...".
        if (noPrice) {
            userName = userName + " " + sellerInfo;
            if (textPaint.measureText(userName) > 650) {
                for (int i = 0; i < userName.length(); i++) {
                    float widthDesc = textPaint.measureText(userName.substring(0, i));
                    if (widthDesc >= 650) {
                        userName = userName.substring(0, i - 1) + "...";
                        break;
                    }
                }
            }
        } else {
            // With a price, names over 16 characters keep 15 plus "...".
            if (userName.length() > 16) {
                userName = userName.substring(0, 15) + "...";
            }
        }
        canvas3.save();
        canvas3.translate(375, cursorY);
        canvas3.drawText(userName, 0, -fontMetrics.top, textPaint);
        canvas3.restore();
        // Advances by the 30 px line height plus a 19 px gap; the float sum is narrowed back into
        // the int cursorY.
        cursorY += fontMetrics.bottom - fontMetrics.top + 19;

        if (!noPrice) {
            canvas3.save();
            textPaint.setColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.zzRedColorForZZ));
            canvas3.translate(375, cursorY);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setTextSize(44f);
            // strHeight and the baseline offsets use metrics captured at 30 px, before the size
            // switch to 44.
            float strHeight = fontMetrics.bottom - fontMetrics.top;
            int widthPrice = (int) textPaint.measureText(price);
            canvas3.drawText(price,
                    0,
                    -fontMetrics.top,
                    textPaint);
            canvas3.restore();

            // The price is centered on 375, so its left edge is (750-w)/2. For a 100 px wide price
            // that is 325, and the sign starts at 308.
            canvas3.save();
            // currency sign sits just left of the centered price
            canvas3.translate((750 - widthPrice) / 2 - 17, cursorY);
            textPaint.setTypeface(Typeface.DEFAULT);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(20f);
            canvas3.drawText(UtilRegistry.getAppUtil().getStringById(ResourceStrings.money_rmb),
                    0,
                    -fontMetrics.top,
                    textPaint);
            cursorY += strHeight;
            canvas3.restore();
        }
        //原始价格
        if (!StringUtils.isEmpty(originPrice) && !"0".equals(originPrice) && !"0.0".equals(originPrice)) {
            int tempOriginPrice;
            String originPriceString;
            // A whole value drops its decimals: "12.00" parses to 12.0 and prints "12", while
            // "12.5" keeps its text. Unparsable input parses to 0.0 and prints "0".
            double temp = convertStringToDouble(originPrice);
            tempOriginPrice = (int) temp;
            if (temp - tempOriginPrice == 0) {
                originPriceString = String.valueOf(tempOriginPrice);
            } else {
                originPriceString = originPrice;
            }
            textPaint.setColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.zzLightGrayColorForText));
            textPaint.setTextAlign(Paint.Align.CENTER);
            // setFlags replaces every flag, including anti-aliasing. Strike-through stays on until
            // makePosterCardQrCode resets the flags.
            textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            textPaint.setTextSize(23f);

            canvas3.save();
            canvas3.translate(375, cursorY);
            canvas3.drawText("原价" + originPriceString, 0, -fontMetrics.top, textPaint);
            canvas3.restore();
            cursorY += (int) (fontMetrics.bottom - fontMetrics.top);
            cursorY += 10;
        }
        cursorY += 10;
        // The product image square starts here; makePosterCardQrCode reserves its height next.
        footerY = cursorY;
    }

    private static double convertStringToDouble(String value) {
        return convertStringToDouble(value, 0.0);
    }

    /**
     * Parses the value, falling back to the default when it is empty or not a number.
     */
    private static double convertStringToDouble(String value, double defaultValue) {
        // Null or empty input returns the default. Any parse exception is printed and also yields
        // the default.
        if (value == null || value.length() == 0) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    private void makePosterCardQrCode() {
        // 231 = the 221 px product square at footerY plus a 10 px gap, so the hint text lands
        // below it.
        cursorY += 231;
        // Resetting to anti-alias only also clears the strike-through set for the original price.
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        textPaint.setColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.zzLightGrayColorForText));
        textPaint.setTextSize(26f);
        float height = fontMetrics.bottom - fontMetrics.top;
        canvas3.save();
        canvas3.translate(375, cursorY);
        canvas3.drawText("长按屏幕识别小程序码查看详情",
                0,
                -fontMetrics.top,
                textPaint);
        canvas3.restore();
        cursorY += height + 30;
    }

    private void makePosterCardFromCustomerShare() {
        // The 100 px text is drawn with its baseline 10 px above the new cursorY. Because
        // saveToFile cuts at cursorY, the glyphs end just above the bottom edge.
        cursorY += 207;
        textPaint.setTextSize(100f);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.zzDarkGrayColorForText));
        canvas3.save();
        canvas3.translate(0, cursorY);
        canvas3.drawText("提到了我", 3, -10, textPaint);
        canvas3.restore();
    }

    @Override
    public void releaseBackground() {
        // Also hands canvasBitmap to recycleBitmap, so the poster cannot be saved after this call.
        recycleBitmap(backgroundBitmap);
        recycleBitmap(qrBitmap);
        recycleBitmap(productBitmap);
        recycleBitmap(canvasBitmap);
    }

    @Override
    public boolean saveToFile(String filepath) {
        // Background and product images are required and must not be recycled. The small top-left
        // image is optional, but one that has been recycled also fails the save.
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            plotBackgroundBitmap(backgroundBitmap);
        } else {
            return false;
        }
        if (qrBitmap != null) {
            if (!qrBitmap.isRecycled()) {
                plotQrBitmap(qrBitmap);
            } else {
                return false;
            }
        }
        if (productBitmap != null && !productBitmap.isRecycled()) {
            plotProductBitmap(productBitmap);
        } else {
            return false;
        }

        recycleBitmap(backgroundBitmap);
        recycleBitmap(qrBitmap);
        recycleBitmap(productBitmap);

        this.canvas3.save();
        this.canvas3.restore();

        // Keeps only rows 0..cursorY when the content is shorter than the scratch bitmap.
        // Otherwise the full bitmap is written.
        Bitmap realOutput = cursorY < 2000 ?
                Bitmap.createBitmap(canvasBitmap, 0, 0, 750, cursorY) : canvasBitmap;

        // Either path ends with canvasBitmap passed to recycleBitmap, here or as realOutput in the
        // finally block, so saveToFile is meant to run once.
        if (cursorY < 2000) {
            recycleBitmap(canvasBitmap);
        }

        FileOutputStream fos = null;
        boolean result = false;
        try {
            File file = new File(filepath);
            // A missing file is created first; FileOutputStream then truncates it, and the PNG is
            // written losslessly.
            if (!file.exists()) {
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            realOutput.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            recycleBitmap(realOutput);
        }
        return result;
    }

    @Override
    public synchronized void setIcon(Bitmap backgroundBitmap, int radius) {
        // Stores its own copy of the given bitmap as the background, after passing the previous
        // one to recycleBitmap; radius plays no part.
        recycleBitmap(this.backgroundBitmap);
        int width = backgroundBitmap.getWidth();
        int height = backgroundBitmap.getHeight();
        this.backgroundBitmap = Bitmap.createBitmap(backgroundBitmap, 0, 0, width, height);
    }

    @Override
    public void setQrCode(Bitmap qrBitmap) {
        // The bitmap passed here becomes productBitmap, the square drawn at footerY, not the small
        // top-left image.
        recycleBitmap(productBitmap);
        int width = qrBitmap.getWidth();
        int height = qrBitmap.getHeight();
        this.productBitmap = Bitmap.createBitmap(qrBitmap, 0, 0, width, height);
    }

    @Override
    public synchronized void setUserIcon(Bitmap qrBitmap) {
        // The bitmap passed here becomes qrBitmap, the small top-left image.
        recycleBitmap(this.qrBitmap);
        int width = qrBitmap.getWidth();
        int height = qrBitmap.getHeight();
        this.qrBitmap = Bitmap.createBitmap(qrBitmap, 0, 0, width, height);
    }

    private void plotQrBitmap(Bitmap qrBitmap) {
        int width = qrBitmap.getWidth();
        int height = qrBitmap.getHeight();
        int left = 0;
        int top = 0;
        int right = width;
        int bottom = height;
        Rect src = new Rect(left, top, right, bottom);
        // The image is scaled into a fixed 84×84 square at the top-left, regardless of its own
        // size.
        Rect dest = new Rect(28, 29, 112, 113);
        canvas3.drawBitmap(qrBitmap, src, dest, null);
    }

    /**
     * Crops the background bitmap to the output ratio and draws it.
     *
     * @param backgroundBitmap
     */
    private void plotBackgroundBitmap(Bitmap backgroundBitmap) {
        // Center-crops the source to the 750:692 band ratio so scaling does not distort it. For
        // example, a 1000×500 source keeps a width of (int)(1.0838×500) = 541, trimmed evenly: px
        // = (1000-541)/2 = 229, giving columns 229..771.
        int outputTop = topOffset;
        int left = 0;
        int top = 0;
        int right = backgroundBitmap.getWidth();
        int bottom = backgroundBitmap.getHeight();
        int totalWidth = 750;
        int totalHeight = 692;
        float outputratio = (float) totalWidth / totalHeight;
        float inputratio = (float) right / bottom;
        int px;
        int py;
        // A wider source is trimmed left and right; a taller or equal-ratio source is trimmed top
        // and bottom in the same way.
        if (outputratio < inputratio) {
            px = (right - (int) (outputratio * bottom)) / 2;
            py = 0;
            right -= px;
        } else {
            px = 0;
            py = (bottom - (int) (right / outputratio)) / 2;
            bottom -= py;
        }
        left += px;
        top += py;
        int intHeight = 692;
        Rect src = new Rect(left, top, right, bottom);
        Rect dest = new Rect(0, outputTop, totalWidth, intHeight + outputTop);
        canvas3.drawBitmap(backgroundBitmap, src, dest, null);
    }

    private void plotProductBitmap(Bitmap productBitmap) {

        int left = 0;
        int top = 0;
        int right = productBitmap.getWidth();
        int bottom = productBitmap.getHeight();
        Rect src = new Rect(left, top, right, bottom);
        // Fixed 221 px wide square centered near x 375, starting at footerY, whatever the source
        // size.
        Rect dest = new Rect(264, footerY, 485, footerY + 221);
        canvas3.drawBitmap(productBitmap, src, dest, null);

    }

}
