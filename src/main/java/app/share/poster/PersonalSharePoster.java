/*
 * Builds a personal share poster by inflating a fixed layout, filling its text views from the
 * share info and drawing a QR code for the share URL with an app icon in its centre. Callers can
 * then replace the avatar or QR image. getBackground measures the layout at its natural size and
 * renders it to a bitmap, and saveToFile writes that bitmap to a file. Any image set through
 * setUserIcon or setQrCode must be set before rendering for it to appear. Each method first asks
 * the Robust PatchProxy whether a patch handles the call, and returns early if it does.
 */
package app.share.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.base.share.view.RoundSimpleDraweeView;

import app.lifecycle.AppDrawables;
import app.lifecycle.ColorRes2;
import app.lifecycle.IdRes2;
import app.lifecycle.LayoutRes2;
import app.log.ZLog;
import app.media2.QrCodeUtils;
import app.share.poster2.BitmapUtil2;
import app.ui.holder.ViewHolderImpl;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class PersonalSharePoster extends BasePoster {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root view inflated once in the constructor. Every later method reads or renders this same
     * view, so changes made to it build up across calls.
     */
    public ConstraintLayout posterLayout;

    public ViewHolderImpl posterViews;

    public ShareInfoProxy.ExtendedShareInfoVo shareInfo;

    public PersonalSharePoster(Context context, ShareInfoProxy.ExtendedShareInfoVo shareInfo) {
        super(context);

        // Assigned before the patch check, so shareInfo is set even when a patch takes over the
        // rest of the constructor.
        this.shareInfo = shareInfo;

        if(PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 38542, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        posterLayout = (ConstraintLayout) View.inflate(context, LayoutRes2.layout_personal_share_poster, null);
        posterViews = new ViewHolderImpl(posterLayout);

        posterLayout.setBackgroundColor(UtilRegistry.app().getColorById(ColorRes2.white));
        RoundSimpleDraweeView imgPersonalShareLayoutPosterBackground = (RoundSimpleDraweeView)posterViews.findView(IdRes2.img_personal_share_layout_poster_background);

        imgPersonalShareLayoutPosterBackground.setRoundCorners(false, false, false, false);

        View clPersonalShareLayoutPosterContainer = posterViews.findView(IdRes2.cl_personal_share_layout_poster_container);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clPersonalShareLayoutPosterContainer.getLayoutParams();
        //这里的设计是写死的
        layoutParams.width = UtilRegistry.math().dp2px(303.0f);
        layoutParams.height = UtilRegistry.math().dp2px(430.0f);
        clPersonalShareLayoutPosterContainer.setLayoutParams(layoutParams);

        posterViews.setText(IdRes2.tv_personal_share_layout_poster_name, this.shareInfo.name);
        posterViews.setText(IdRes2.tv_personal_share_layout_poster_label, this.shareInfo.label);

        posterViews.setText(IdRes2.tv_personal_share_layout_poster_goods_num, this.shareInfo.goodsNum);
        posterViews.setText(IdRes2.tv_personal_share_layout_poster_fans_num, this.shareInfo.fansNum);
        posterViews.setText(IdRes2.tv_personal_share_layout_poster_sell_num, this.shareInfo.sellNum);

        posterViews.setText(IdRes2.tv_personal_share_layout_poster_desc, this.shareInfo.desc);
        String shareUrl = this.shareInfo.shareUrl;
        if(!UtilRegistry.string().isEmpty(shareUrl)){
            // Only built when the URL is non-empty. If QR creation returns null, the QR image view
            // keeps whatever the layout supplies until setQrCode is called.
            Bitmap bitmap = QrCodeUtils.createQrCode(UtilRegistry.math().dp2px(80.0f), UtilRegistry.math().dp2px(80.0f), shareUrl);
            if(bitmap != null){
                Bitmap icon = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), AppDrawables.ic_create_qr_with_app_icon);
                int size = UtilRegistry.math().dp2px(16.0f);
                icon = Bitmap.createScaledBitmap(icon, size, size, true);
                // Centres the icon on the QR code. For example, if dp2px gives 240 for 80dp and 48
                // for 16dp, then left = top = (240 − 48) / 2 = 96.
                float left = (UtilRegistry.math().dp2px(80.0f) - size) / 2.0f;
                float top = (UtilRegistry.math().dp2px(80.0f) - size) / 2.0f;
                // Draws straight onto the QR bitmap, so the icon becomes part of the image that is
                // shown.
                new Canvas(bitmap).drawBitmap(icon, left, top, null);
                posterViews.setImageBitmap(IdRes2.img_personal_share_layout_poster_qrcode_pic, bitmap);
            }
        }else {
            ZLog.traceMessage("shareUrl is null");
        }
    }

    @Override
    public void setUserIcon(Bitmap bitmap) {
        if(PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 38543, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }

        // Only changes the view. Call it before getBackground or saveToFile for the avatar to
        // appear in the rendered poster.
        posterViews.setImageBitmap(IdRes2.img_personal_share_layout_poster_header, bitmap);
    }

    @Override
    public Bitmap getBackground() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38544, new Class[0], Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        // UNSPECIFIED with size 0 lets the layout take its content size, which is bounded by the
        // fixed container size set in the constructor.
        posterLayout.measure(View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED));
        posterLayout.layout(0, 0, posterLayout.getMeasuredWidth(),
            posterLayout.getMeasuredHeight());

        posterLayout.setDrawingCacheEnabled(true);
        // 1024 * 1024 is 0x00100000, which is the value of View.DRAWING_CACHE_QUALITY_HIGH.
        posterLayout.setDrawingCacheQuality(1024 * 1024);
        posterLayout.buildDrawingCache();


        //需要recycle
        Bitmap cachedBitmap = posterLayout.getDrawingCache();
        Bitmap bitmap;
        // If the drawing cache could not be built, the view is drawn into a fixed 375×667dp ARGB
        // bitmap instead of one sized to the measured layout.
        if (cachedBitmap == null) {
            bitmap = Bitmap.createBitmap(UtilRegistry.math().dp2px(375.0f),
                    UtilRegistry.math().dp2px(667.0f), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            posterLayout.draw(canvas);
        } else {
            bitmap = Bitmap.createBitmap(cachedBitmap);
        }
        // The cache is turned off and the cache bitmap recycled only after the result bitmap has
        // been created from it.
        posterLayout.setDrawingCacheEnabled(false);
        recycleBitmap(cachedBitmap);
        return bitmap;
    }

    @Override
    public boolean saveToFile(String saveFile) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{saveFile}, this, changeQuickRedirect, false, 38545, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Renders again on every call, so the file always reflects the view's current contents.
        return BitmapUtil2.saveBitmapToFile(saveFile, getBackground());
    }

    @Override
    public void setQrCode(Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 38546, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        // Replaces the QR code that the constructor generated from shareUrl.
        posterViews.setImageBitmap(IdRes2.img_personal_share_layout_poster_qrcode_pic, bitmap);
    }
}
