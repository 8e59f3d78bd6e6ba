/*
 * Builds a share poster from an inflated view layout rather than drawing on a canvas. The
 * constructor fills the text views from the product name, price, offer, original price and lookers
 * text. The overridden setters put a round user avatar, a goods image and a QR code into their
 * image views, each freeing the bitmap it set before. saveToFile measures and lays out the
 * detached view tree, renders it to a bitmap and writes it as PNG. It then frees every held
 * bitmap, so the images must be set again before another save.
 */
package app.share.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.foundation.ui.graphics.PaintHelper;
import app.module.share.IdRes2;
import app.module.share.LayoutRes2;
import app.util.impl.UtilRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Description : 分享海报动态生成
 */
public class SharePoster extends BasePoster {
    /**
     * This class's own hook for its PatchProxy calls; it hides the field of the same name in
     * BasePoster.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String productName;
    public String price;
    public String offerValue;
    public String originalPrice;
    public String lookersText;
    /**
     * The constructor keeps its Context here and calls BasePoster's no-argument constructor, so
     * BasePoster's context field stays null.
     */
    public Context context2;

    // 用户图片
    public ZZSimpleDraweeView userIconView;
    // 商品图片
    public ZZImageView goodsIconView;
    // 小程序码
    public ZZSimpleDraweeView qrCodeView;

    public ZZRelativeLayout posterLayout;
    // 优惠文字部分
    public ZZLinearLayout offerValueLayout;

    // 几人看了文案
    public ZZTextView lookersView;
    // 原价
    public ZZTextView originalPriceView;
    // 优惠文案
    public ZZTextView offerValueView;
    // 现价
    public ZZTextView nowPriceDescView;
    //商品名称
    public ZZTextView productNameView;

    /**
     * Owned here: each is freed when its setter replaces it and again at the end of saveToFile.
     */
    public Bitmap roundIcon;
    public Bitmap goodsBitmap;
    public Bitmap qrBitmap;

    /**
     * init runs at once, so all text must be passed in here; price must not be null because init
     * calls replace on it.
     */
    public SharePoster(Context context, String productName, String price, String offerValue, String originalPrice, String lookersText) {
        context2 = context;
        this.productName = productName;
        this.price = price;
        this.offerValue = offerValue;
        this.originalPrice = originalPrice;
        this.lookersText = lookersText;

        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38616, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflated without a parent, so the tree is never attached to a window and saveToFile must
        // measure and lay it out itself.
        posterLayout = (ZZRelativeLayout) View.inflate(context2, LayoutRes2.red_bg_share_icon, null);
        userIconView = (ZZSimpleDraweeView) posterLayout.findViewById(IdRes2.sv_user_icon);
        goodsIconView = (ZZImageView) posterLayout.findViewById(IdRes2.sv_goods_icon);
        qrCodeView = (ZZSimpleDraweeView) posterLayout.findViewById(IdRes2.sv_miniapp_2code);
        offerValueLayout = (ZZLinearLayout) posterLayout.findViewById(IdRes2.ll_offer_value);
        lookersView = (ZZTextView) posterLayout.findViewById(IdRes2.tv_many_lookers);
        originalPriceView = (ZZTextView) posterLayout.findViewById(IdRes2.tv_original_price);
        offerValueView = (ZZTextView) posterLayout.findViewById(IdRes2.tv_offer_value);
        nowPriceDescView = (ZZTextView) posterLayout.findViewById(IdRes2.tv_now_price_desc);
        productNameView = (ZZTextView) posterLayout.findViewById(IdRes2.tv_product_name);

        lookersView.setText(lookersText);
        // With no offer value the whole offer row is hidden, including the original price.
        if (TextUtils.isEmpty(offerValue)) {
            offerValueLayout.setVisibility(View.GONE);
        } else {
            offerValueLayout.setVisibility(View.VISIBLE);
            offerValueView.setText(offerValue);
            originalPriceView.setText(originalPrice);
            // ORs in the strike-through flag so the paint's other flags, such as anti-aliasing,
            // are kept.
            originalPriceView.getPaint().setFlags(originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Removes both the fullwidth yen sign U+FFE5 and the yen sign U+00A5, e.g. "¥99" becomes
        // "99".
        String nowPriceDesc = price.replace("\uffe5", "").replace("\u00a5", "");

        nowPriceDescView.setText(nowPriceDesc);
        productNameView.setText(productName);
    }

    @Override
    public void setUserIcon(Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 38617, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        // The previous round avatar is freed before it is replaced; on the first call roundIcon is
        // still null.
        recycleBitmap(roundIcon);
        roundIcon = toRoundBitmap(bitmap);
        userIconView.setImageBitmap(roundIcon);
    }

    /**
     * 按短边裁出圆形头像
     */
    private Bitmap toRoundBitmap(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 38618, new Class[]{Bitmap.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size;
        if (width > height) {
            size = height;
        } else {
            size = width;
        }
        // The output is a size×size square. The centred size×size square of the source is cropped
        // into the circle: a 200×100 image keeps its middle 100×100 part.
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas roundCanvas = new Canvas(output);
        Paint paint = PaintHelper.createPaint(true);
        RectF rect = new RectF(0.0F, 0.0F, size, size);
        // size / 2 is integer division done before the float conversion, so a size of 101 gives a
        // radius of 50.
        float radius = size / 2;
        roundCanvas.drawRoundRect(rect, radius, radius, paint);
        // Set after the circle is drawn, so the photo is kept only inside that circle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        Rect src = new Rect(left, top, left + size, top + size);
        // Maps the centred source square onto the whole output square at its own scale.
        roundCanvas.drawBitmap(bitmap, src, rect, paint);
        return output;
    }

    /**
     * Returns true only when the PNG was fully written; the held bitmaps are freed either way.
     */
    @Override
    public boolean saveToFile(String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 38621, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        FileOutputStream out = null;
        Bitmap bitmap = null;

        boolean isSuccess = false;
        // 绘制当前的view
        int viewWidth = 0;
        int viewHeight = 0;
        // UNSPECIFIED with size 0 lets each view take the size it asks for, so the output follows
        // the layout's content size.
        int modeWidth = View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.UNSPECIFIED);
        int modeHeight = View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.UNSPECIFIED);
        posterLayout.measure(modeWidth, modeHeight);
        posterLayout.layout(0, 0, posterLayout.getMeasuredWidth(), posterLayout.getMeasuredHeight());
        posterLayout.setDrawingCacheEnabled(true);
        posterLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // 创建绘制区域大小的bitmap
        posterLayout.buildDrawingCache();
        Bitmap screenShot = posterLayout.getDrawingCache();
        if (screenShot != null) {
            // Taken from the cache before caching is turned off below.
            bitmap = Bitmap.createBitmap(screenShot);
        } else {
            // When no cache bitmap is available, draws the tree directly onto a 375 by 667 dp
            // bitmap instead.
            int serverWidth = UtilRegistry.math().dp2px(375.0F);
            int serverHeight = UtilRegistry.math().dp2px(667.0F);
            bitmap = Bitmap.createBitmap(serverWidth, serverHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            posterLayout.draw(canvas);
        }
        posterLayout.setDrawingCacheEnabled(false);
        try {
            File file = new File(path);
            // Creates the file if it is missing; its parent directory must already exist.
            if (!file.exists()) {
                file.createNewFile();
            }
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            // Reached only after compress, flush and close all finish without an exception.
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the stream again for the case where an exception skipped the close in the try
            // block.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Frees every bitmap this poster holds or made here, whether or not the write
            // succeeded.
            recycleBitmap(goodsBitmap);
            recycleBitmap(roundIcon);
            recycleBitmap(qrBitmap);
            recycleBitmap(bitmap);
            recycleBitmap(screenShot);
        }
        return isSuccess;
    }

    @Override
    public void setIcon(Bitmap bitmap, int index) {
        // index is not used; the bitmap always becomes the goods image.
        if (PatchProxy.proxy(new Object[]{bitmap, new Integer(index)}, this, changeQuickRedirect, false, 38620, new Class[]{Bitmap.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        recycleBitmap(goodsBitmap);
        int iconWidth = bitmap.getWidth();
        int iconHeight = bitmap.getHeight();

        // Bounding box of 309 by 250 dp, converted to pixels.
        float maxIconHeight = UtilRegistry.math().dp2px(250.0F);
        float maxIconWidth = UtilRegistry.math().dp2px(309.0F);

        // Scales up only pictures smaller than the box on both sides, by the factor that makes
        // them touch it. In a 309 by 250 pixel box, a 200x100 picture has ratio 2, above 1.236, so
        // it is scaled by 309 / 200 to about 309x155.
        if (iconWidth < maxIconWidth && iconHeight < maxIconHeight) {
            float sx;
            // 宽比高更长，根据宽度的比例缩放（放大图片）
            if (iconWidth / (float) iconHeight > maxIconWidth / maxIconHeight) {
                sx = maxIconWidth / iconWidth;
            } else { // 高比宽更长，根据高度的比例缩放
                sx = maxIconHeight / iconHeight;
            }
            Matrix origin = new Matrix();
            origin.postScale(sx, sx);
            goodsBitmap = Bitmap.createBitmap(bitmap, 0, 0, iconWidth, iconHeight, origin, true);
        } else {
            // Pictures that reach the box on either side keep their own size.
            goodsBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        goodsIconView.setImageBitmap(goodsBitmap);
    }

    @Override
    public void setQrCode(Bitmap qrcodeBitmap) {
        if (PatchProxy.proxy(new Object[]{qrcodeBitmap}, this, changeQuickRedirect, false, 38622, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike BasePoster.setQrCode, nothing is scaled to imageSize, and the bitmap passed in is
        // not given to recycleBitmap here.
        recycleBitmap(qrBitmap);
        qrBitmap = Bitmap.createBitmap(qrcodeBitmap, 0, 0, qrcodeBitmap.getWidth(), qrcodeBitmap.getHeight());
        qrCodeView.setImageBitmap(qrBitmap);
    }
}
