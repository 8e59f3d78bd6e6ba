/*
 * Shows a share dialog for one goods item: a grid of contacts and share channels sits beside a
 * poster card filled in from Params. initView binds the view holder and the grid. initData then
 * fills the card's text, price, labels and pictures, starts the image downloads, and requests a
 * mini QR code, whose outcome sets the shared isLoadingMiniQrCode and isNeedDowngrade flags.
 * onItemClick reads those flags when a grid item is tapped. Contacts and plain channels go
 * straight to callBack, while WEIXIN_ZONE and SAVE_PIC first render the card to bytes on an IO
 * thread, or fall back when the code image is missing. Each callBack call in this class is
 * followed by closeDialog.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.info.ShareAdapter;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.vo.MiniAppCodeVo;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.module.community.business.detail.view.CyRoundSimpleDraweeView;
import com.ralsavex.module.community.common.base.BaseViewHolder;
import com.ralsavex.module.community.common.view.GridItemDecoration;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ZPMManager;

import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.DialPatchHolder;
import app.util.PriceFormatter;
import app.util.ImageUtils;
import app.ui.share.AutoTrackClickListener2;
import app.ui.share.ShareCloseClickListener;
import app.ui.share.ShareJumpClickListener;
import app.log.ZLog;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.builder.BaseDialog;
import app.image.LabelControllerFactory;
import app.image.NormalLabelController;
import app.util.impl.UtilRegistry;
import view.holder.ViewHolder;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import share.api.MiniAppCodeRequest;
import app.track2.LegoTracker;
import app.tracking.zpm.ZpmViewUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

/**
 * The generic parameter Params is the payload that initData reads through getParams().data. The
 * dialog is its own listener both for the view fht and for grid item taps, which arrive as
 * ShareParam items.
 */
@NBSInstrumented
public class InfoDetailGoodsShareDialog extends BaseDialog<InfoDetailGoodsShareDialog.Params>
        implements View.OnClickListener, BaseViewHolder.OnItemClickListener<InfoDetailGoodsShareDialog.ShareParam> {

    /**
     * Grid item type for a single contact. It is the default type of every new ShareParam, and
     * onItemClick passes the ShareParam itself to callBack, then sends two click traces.
     */
    public static final int CALLBACK_TYPE_CONTACT = 0;

    /**
     * Item type for the more-contacts entry; onItemClick forwards the ShareParam to callBack and
     * closes, with no trace.
     */
    public static final int CALLBACK_TYPE_MORE_CONTACT = 1;

    /**
     * Item type for a share platform; onItemClick routes it by its SharePlatform and captures the
     * card only for WEIXIN_ZONE and SAVE_PIC.
     */
    public static final int CALLBACK_TYPE_SHARE_CHANNEL = 2;

    /**
     * Item type that onItemClick ignores, but only after the loading check has let the tap
     * through.
     */
    public static final int CALLBACK_TYPE_EMPTY = 3;

    /**
     * Sent to callBack together with the SharePlatform when card capture fails or isNeedDowngrade
     * is set. SAVE_PIC is the exception: it only shows a toast and never gets this type.
     */
    public static final int CALLBACK_TYPE_DOWNGRADE = 4;

    /**
     * 联系人列表列数
     */
    public static final int SPAN_COUNT = 5;

    /**
     * 最终分享图片的缩放比
     */
    public static final float SCALE = 0.6f;

    /**
     * Static hook read by the PatchProxy.proxy calls in this class. When the proxy reports
     * isSupported, the method returns the proxy's result, or simply returns if it is void, instead
     * of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The source page string from Params, kept so that the contact click trace can report it under
     * the key from.
     */
    private String mFrom;

    /**
     * Wraps the inflated dialog root. It is set in initView and used for every later view lookup,
     * so initData and the click handlers must not run before initView.
     */
    private ViewHolder mViewHolder;

    /**
     * The grid of contacts and channels; initData gives it a fixed size, spacing, a
     * SPAN_COUNT-column layout and the adapter.
     */
    private ZZRecyclerView mRecShareDialogLayoutTargetContainer;

    /**
     * Adapter for the grid. It stays null when initData finds no Params, which is why setListener
     * checks it before attaching the item listener.
     */
    private ShareAdapter mShareAdapter;

    /**
     * True from the start of requestMiniQrCode until that request, or the download of its image,
     * settles. While it is true, onItemClick answers every tap with a loading toast.
     */
    private boolean isLoadingMiniQrCode = false;

    /**
     * Set when the mini QR code request fails, returns no URL, or its image fails to download;
     * cleared when that image arrives. While it is set, WEIXIN_ZONE and SAVE_PIC skip card
     * capture.
     */
    private boolean isNeedDowngrade = false;

    /**
     * The URL returned by the mini QR code request. downloadImage compares each requested URL
     * against it to decide whether the outcome should update the two flags above.
     */
    private String mMiniQrCodePicUrl;

    //商品主图 ---- 因为要计算背景所以保存一下
    private Bitmap mGoodsBitmap;


    /**
     * Renders the card view, blurs a reduced copy of mGoodsBitmap into a full-screen backdrop,
     * centres the card on it, then shrinks the result by SCALE and encodes it. It returns null
     * when the card capture or the final scaling yields null. Exceptions from drawing or encoding
     * propagate to the caller as Throwable.
     */
    @Nullable
    @WorkerThread
    private byte[] capturePoster(boolean onlyDialog) throws Throwable {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(onlyDialog ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31389, new Class[]{boolean.class}, byte[].class);
        if (proxyResult.isSupported) {
            return (byte[]) proxyResult.result;
        }
        //生成视图
        Bitmap dialogBitmap = captureView(mViewHolder.findView(R.id.a2c));
        //生成模糊背景
        Bitmap goodsBitmap = mGoodsBitmap;
        // Stays null when no goods picture has loaded; the card is then scaled and encoded without
        // a backdrop.
        Bitmap bgBitmap;
        if (goodsBitmap != null) {
            // Each nested PatchProxy check can supply the blurred bitmap directly. The inline
            // shrink-and-blur below runs only when both report unsupported.
            PatchProxyResult blurResult = PatchProxy.proxy(new Object[]{goodsBitmap}, null, ImageUtils.changeQuickRedirect, true, 27940, new Class[]{Bitmap.class}, Bitmap.class);
            if (blurResult.isSupported) {
                bgBitmap = (Bitmap) blurResult.result;
            } else {
                PatchProxyResult scaleBlurResult = PatchProxy.proxy(new Object[]{goodsBitmap, new Float(8.0F), new Float(2.0F)}, null, ImageUtils.changeQuickRedirect, true, 27941, new Class[]{Bitmap.class, float.class, float.class}, Bitmap.class);
                if (scaleBlurResult.isSupported) {
                    bgBitmap = (Bitmap) scaleBlurResult.result;
                } else {
                    //先缩小到 1/8 再模糊
                    bgBitmap = Bitmap.createBitmap((int) (goodsBitmap.getWidth() / 8.0F), (int) (goodsBitmap.getHeight() / 8.0F), Bitmap.Config.RGB_565);
                    // Drawing through a canvas scaled by 0.125 fits the source into the 1/8-size
                    // target. For example, an 800x600 goods picture becomes a 100x75 RGB_565
                    // bitmap, so the blur works on 64 times fewer pixels. FILTER_BITMAP_FLAG
                    // smooths the downsampling.
                    Canvas scaleCanvas = new Canvas(bgBitmap);
                    scaleCanvas.scale(0.125F, 0.125F);
                    Paint paint = new Paint();
                    paint.setFlags(Paint.FILTER_BITMAP_FLAG);
                    scaleCanvas.drawBitmap(goodsBitmap, 0.0F, 0.0F, paint);
                    // A radius of 2 gives div = 5, a stack of five RGB samples. The weights r1 -
                    // |i| for i from -2 to 2 are 1, 2, 3, 2, 1, which sum to divSum = 9, the
                    // divisor that the dv table applies.
                    int radius = (int) 2.0F;
                    PatchProxyResult stackBlurResult = PatchProxy.proxy(new Object[]{bgBitmap, new Integer(radius), new Byte((byte) 1)}, null, DialPatchHolder.changeQuickRedirect, true, 28092, new Class[]{Bitmap.class, int.class, boolean.class}, Bitmap.class);
                    if (stackBlurResult.isSupported) {
                        bgBitmap = (Bitmap) stackBlurResult.result;
                    } else if (radius < 1) {
                        bgBitmap = null;
                    } else {
                        //Stack Blur，直接在缩小后的图上修改像素
                        int width = bgBitmap.getWidth();
                        int height = bgBitmap.getHeight();
                        // reds, greens and blues hold the horizontally blurred channels of each
                        // pixel. The vertical pass reads them and writes its result back into
                        // pixels.
                        int pixelCount = width * height;
                        int[] pixels = new int[pixelCount];
                        bgBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                        int widthMax = width - 1;
                        int heightMax = height - 1;
                        int div = radius + radius + 1;
                        int[] reds = new int[pixelCount];
                        int[] greens = new int[pixelCount];
                        int[] blues = new int[pixelCount];
                        // vmin caches the clamped index of the sample entering the window. It is
                        // filled on the first row, or on the first column in the vertical pass,
                        // and reused after that. It is sized for the longer side because both
                        // passes share it.
                        int[] vmin = new int[Math.max(width, height)];
                        int divHalf = div + 1 >> 1;
                        int divSum = divHalf * divHalf;
                        // dv turns a weighted sum into its average by table lookup: dv[i] = i / 9.
                        // Its length, 9 * 256 = 2304, covers the largest possible sum, 255 * 9 =
                        // 2295.
                        int dvLength = divSum * 256;
                        int[] dv = new int[dvLength];
                        for (int i = 0; i < dvLength; i++) {
                            dv[i] = i / divSum;
                        }
                        // A ring buffer of the div samples currently in the window, each stored as
                        // red, green and blue, so that the sample leaving the window can be
                        // subtracted without reading the image again.
                        int[][] stack = new int[div][3];
                        int r1 = radius + 1;
                        int yi = 0;
                        int yw = 0;
                        // Horizontal pass. For each row the window is primed with pixels -radius
                        // to radius, with indexes clamped to 0 and widthMax so that edge pixels
                        // repeat. rsum holds the weighted sum, outsum the samples at or left of
                        // centre (i <= 0), and insum those to the right.
                        for (int y = 0; y < height; y++) {
                            int rsum = 0;
                            int gsum = 0;
                            int bsum = 0;
                            int routsum = 0;
                            int goutsum = 0;
                            int boutsum = 0;
                            int rinsum = 0;
                            int ginsum = 0;
                            int binsum = 0;
                            for (int i = -radius; i <= radius; i++) {
                                int pixel = pixels[Math.min(widthMax, Math.max(i, 0)) + yi];
                                int[] sir = stack[i + radius];
                                sir[0] = (pixel & 0xff0000) >> 16;
                                sir[1] = (pixel & 0xff00) >> 8;
                                sir[2] = pixel & 0xff;
                                int rbs = r1 - Math.abs(i);
                                rsum += sir[0] * rbs;
                                gsum += sir[1] * rbs;
                                bsum += sir[2] * rbs;
                                if (i > 0) {
                                    rinsum += sir[0];
                                    ginsum += sir[1];
                                    binsum += sir[2];
                                } else {
                                    routsum += sir[0];
                                    goutsum += sir[1];
                                    boutsum += sir[2];
                                }
                            }
                            // For each pixel: write the average, subtract the outgoing half from
                            // the sum, replace the oldest stack slot with the pixel radius+1 to
                            // the right, then move the centre sample from the incoming total to
                            // the outgoing one. Each step therefore costs the same whatever the
                            // radius.
                            int stackPointer = radius;
                            for (int x = 0; x < width; x++) {
                                reds[yi] = dv[rsum];
                                greens[yi] = dv[gsum];
                                blues[yi] = dv[bsum];
                                rsum -= routsum;
                                gsum -= goutsum;
                                bsum -= boutsum;
                                // (stackPointer - radius + div) % div is the slot of the leftmost
                                // sample, the one leaving the window. Adding div keeps the left
                                // operand non-negative before the modulo.
                                int[] sir = stack[(stackPointer - radius + div) % div];
                                routsum -= sir[0];
                                goutsum -= sir[1];
                                boutsum -= sir[2];
                                // The entering column is computed on row 0 only and reused for
                                // every row. On a 100-pixel row at x = 98 it is min(101, 99) = 99,
                                // the last column.
                                if (y == 0) {
                                    vmin[x] = Math.min(x + radius + 1, widthMax);
                                }
                                int pixel = pixels[yw + vmin[x]];
                                sir[0] = (pixel & 0xff0000) >> 16;
                                sir[1] = (pixel & 0xff00) >> 8;
                                sir[2] = pixel & 0xff;
                                rinsum += sir[0];
                                ginsum += sir[1];
                                binsum += sir[2];
                                rsum += rinsum;
                                gsum += ginsum;
                                bsum += binsum;
                                stackPointer = (stackPointer + 1) % div;
                                sir = stack[stackPointer % div];
                                routsum += sir[0];
                                goutsum += sir[1];
                                boutsum += sir[2];
                                rinsum -= sir[0];
                                ginsum -= sir[1];
                                binsum -= sir[2];
                                yi++;
                            }
                            yw += width;
                        }
                        // Vertical pass, with the same sliding window moving down each column over
                        // the horizontal results. yp starts radius rows above the image, and
                        // Math.max(0, yp) clamps those rows to row 0. yp only advances while i <
                        // heightMax, so a very short image reuses its last row.
                        for (int x = 0; x < width; x++) {
                            int i = -radius;
                            int yp = i * width;
                            int rsum = 0;
                            int gsum = 0;
                            int bsum = 0;
                            int routsum = 0;
                            int goutsum = 0;
                            int boutsum = 0;
                            int rinsum = 0;
                            int ginsum = 0;
                            int binsum = 0;
                            for (; i <= radius; i++) {
                                int index = Math.max(0, yp) + x;
                                int[] sir = stack[i + radius];
                                sir[0] = reds[index];
                                sir[1] = greens[index];
                                sir[2] = blues[index];
                                int rbs = r1 - Math.abs(i);
                                rsum += reds[index] * rbs;
                                gsum += greens[index] * rbs;
                                bsum += blues[index] * rbs;
                                if (i > 0) {
                                    rinsum += sir[0];
                                    ginsum += sir[1];
                                    binsum += sir[2];
                                } else {
                                    routsum += sir[0];
                                    goutsum += sir[1];
                                    boutsum += sir[2];
                                }
                                if (i < heightMax) {
                                    yp += width;
                                }
                            }
                            int yIndex = x;
                            int stackPointer = radius;
                            for (int y = 0; y < height; y++) {
                                // Writes the blurred RGB over the original pixel. The mask &
                                // ~0xffffff keeps the top byte, so alpha is preserved.
                                pixels[yIndex] = (pixels[yIndex] & ~0xffffff) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];
                                rsum -= routsum;
                                gsum -= goutsum;
                                bsum -= boutsum;
                                int[] sir = stack[(stackPointer - radius + div) % div];
                                routsum -= sir[0];
                                goutsum -= sir[1];
                                boutsum -= sir[2];
                                if (x == 0) {
                                    // The row radius+1 below, clamped to the last row and
                                    // premultiplied by width, so that vmin[y] + x addresses the
                                    // pixel directly.
                                    vmin[y] = Math.min(y + r1, heightMax) * width;
                                }
                                int index = vmin[y] + x;
                                sir[0] = reds[index];
                                sir[1] = greens[index];
                                sir[2] = blues[index];
                                rinsum += sir[0];
                                ginsum += sir[1];
                                binsum += sir[2];
                                rsum += rinsum;
                                gsum += ginsum;
                                bsum += binsum;
                                stackPointer = (stackPointer + 1) % div;
                                sir = stack[stackPointer];
                                routsum += sir[0];
                                goutsum += sir[1];
                                boutsum += sir[2];
                                rinsum -= sir[0];
                                ginsum -= sir[1];
                                binsum -= sir[2];
                                yIndex += width;
                            }
                        }
                        // Writes the result back into the 1/8-size bitmap. It is stretched to the
                        // display size later, which spreads the blur further.
                        bgBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                    }
                }
            }
        } else {
            bgBitmap = null;
        }
        //合并弹窗视图和模糊背景
        if (dialogBitmap != null) {
            // The card is scaled to 80% of the screen width with a 9:16 aspect; on a 1080x2340
            // display that is 864x1536.
            int displayWidth = UtilRegistry.getDeviceUtil().getDisplayWidth();
            int displayHeight = UtilRegistry.getDeviceUtil().getDisplayHeight();
            float posterWidth = 0.8f * displayWidth;
            float posterHeight = 16.0f * posterWidth / 9.0f;
            Bitmap dialogBitmapScale = ImageUtils.scaleBitmap(dialogBitmap, (int) posterWidth, (int) posterHeight);
            // With a backdrop, the blurred bitmap is stretched to the display size and the card is
            // drawn at its centre. On a 1080x2340 display with an 864x1536 card, and with
            // scaleBitmap returning the requested sizes, the offsets are 108 and 402.
            if (bgBitmap != null) {
                Bitmap resultBitmap = ImageUtils.scaleBitmap(bgBitmap, displayWidth, displayHeight);
                Canvas canvas = new Canvas(resultBitmap);//创建背景
                canvas.drawBitmap(dialogBitmapScale, (resultBitmap.getWidth() - dialogBitmapScale.getWidth()) / 2f, (resultBitmap.getHeight() - dialogBitmapScale.getHeight()) / 2f, null);//画图片
                dialogBitmapScale = resultBitmap;
            }
            // The composite is shrunk by SCALE on both axes before encoding, for example from
            // 1080x2340 to 648x1404. A null from scaleBitmapSafe gives a null result.
            Bitmap scaledBitmap = ImageUtils.scaleBitmapSafe(dialogBitmapScale, SCALE, SCALE);
            return scaledBitmap != null ? ImageUtils.bitmapToBytes(scaledBitmap, true) : null;
        }
        return null;
    }

    /**
     * Renders only the card view, a2c, and encodes it, with no backdrop and no extra scaling.
     * onItemClick calls it on an IO thread, and a null result becomes an error there.
     */
    @Nullable
    @WorkerThread
    private byte[] capturePosterOnlyDialog() throws Throwable {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31388, new Class[0], byte[].class);
        if (proxyResult.isSupported) {
            return (byte[]) proxyResult.result;
        }
        Bitmap dialogBitmap = captureView(mViewHolder.findView(R.id.a2c));
        return dialogBitmap != null ? ImageUtils.bitmapToBytes(dialogBitmap, true) : null;
    }

    /**
     * Draws view into a new ARGB_8888 bitmap of its current size, so the view must already be laid
     * out. A width or height of 0 makes Bitmap.createBitmap throw, and that reaches the caller as
     * a Throwable.
     */
    @WorkerThread
    public Bitmap captureView(View view) throws Throwable {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 31387, new Class[]{View.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Fetches imageUrl as a Bitmap and reports to callback. onError covers an empty URL, a null
     * bitmap and a failed fetch alike. When the URL equals mMiniQrCodePicUrl, every outcome also
     * ends the loading state, and only a successful download clears isNeedDowngrade.
     */
    private void downloadImage(String imageUrl, @NonNull Callback callback) {
        if (PatchProxy.proxy(new Object[]{imageUrl, callback}, this, changeQuickRedirect, false, 31382, new Class[]{String.class, Callback.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty URL fails at once, without any request.
        if (UtilRegistry.getStringUtil().isEmpty(imageUrl)) {
            if (!UtilRegistry.getStringUtil().isEmpty(mMiniQrCodePicUrl) && mMiniQrCodePicUrl.equals(imageUrl)) {
                isNeedDowngrade = true;
                isLoadingMiniQrCode = false;
            }
            callback.onError();
            return;
        }
        UIImageUtils.fetchBitmap(UIImageUtils.getImageUrl(imageUrl, 0), new UIImageUtils.IProxyListener<Bitmap>() {
            @Override
            public void onRespSuccess(Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 31408, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A successful response that carries a null bitmap is handled as a failure.
                if (bitmap != null) {
                    if (!UtilRegistry.getStringUtil().isEmpty(mMiniQrCodePicUrl) && mMiniQrCodePicUrl.equals(imageUrl)) {
                        isNeedDowngrade = false;
                        isLoadingMiniQrCode = false;
                    }
                    callback.onSuccess(imageUrl, bitmap);
                } else {
                    if (!UtilRegistry.getStringUtil().isEmpty(mMiniQrCodePicUrl) && mMiniQrCodePicUrl.equals(imageUrl)) {
                        isNeedDowngrade = true;
                        isLoadingMiniQrCode = false;
                    }
                    callback.onError();
                }
            }

            // A fetch failure runs the same flag update and callback, then writes a trace message.
            @Override
            public void onRespFailed(Exception e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 31409, new Class[]{Exception.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (!UtilRegistry.getStringUtil().isEmpty(mMiniQrCodePicUrl) && mMiniQrCodePicUrl.equals(imageUrl)) {
                    isNeedDowngrade = true;
                    isLoadingMiniQrCode = false;
                }
                callback.onError();
                ZLog.traceMessage("downloadImageByFrescoToBitmap fail");
            }
        });
    }

    /**
     * Starts the mini QR code request for the given item and metric. isLoadingMiniQrCode is raised
     * first. It is lowered by onFail, by onError, by a response without a URL, or, when a URL
     * arrives, by the outcome of its download in downloadImage.
     */
    private void requestMiniQrCode(String infoId, String metric) {
        if (PatchProxy.proxy(new Object[]{infoId, metric}, this, changeQuickRedirect, false, 31383, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        isLoadingMiniQrCode = true;
        HttpRequestBuilder.create()
                .createDefiner(MiniAppCodeRequest.class)
                .setInfoId(infoId)
                .setMetric(metric)
                .send(null, new IReqWithEntityCaller<MiniAppCodeVo>() {
                    @Override
                    public void onSuccess(MiniAppCodeVo vo, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 31411, new Class[]{MiniAppCodeVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The URL is stored before downloadImage is called, so that the matching
                        // check there sees it and updates the loading and downgrade flags.
                        if (vo != null && !UtilRegistry.getStringUtil().isEmpty(vo.getMiniQrCodePicUrl())) {
                            mMiniQrCodePicUrl = vo.getMiniQrCodePicUrl();
                            downloadImage(mMiniQrCodePicUrl, new Callback() {
                                @Override
                                public void onSuccess(String imageUrl, @NonNull Bitmap bitmap) {
                                    if (PatchProxy.proxy(new Object[]{imageUrl, bitmap}, this, changeQuickRedirect, false, 31415, new Class[]{String.class, Bitmap.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // Shows the code image in view bea. Download errors need
                                    // nothing here because downloadImage has already set
                                    // isNeedDowngrade.
                                    ZZSimpleDraweeView imgShareDialogLayoutQrCode = mViewHolder.findView(R.id.bea);
                                    imgShareDialogLayoutQrCode.setImageBitmap(bitmap);
                                }

                                @Override
                                public void onError() {

                                }
                            });
                        } else {
                            // A null response or an empty URL is handled like a failure: downgrade
                            // on, loading off.
                            isNeedDowngrade = true;
                            isLoadingMiniQrCode = false;
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 31412, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A failed or erroring request sets the same flags and logs the response
                        // message or the error text.
                        isLoadingMiniQrCode = false;
                        isNeedDowngrade = true;
                        ZLog.traceFormat("requestMiniQrCode fail:%s", response != null ? response.respMsg : "");
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 31413, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        isLoadingMiniQrCode = false;
                        isNeedDowngrade = true;
                        ZLog.traceFormat("requestMiniQrCode error:%s", error != null ? error.toString() : "");
                    }
                });
    }

    /**
     * Fills the dialog from getParams().data, using the view holder and the grid set up in
     * initView. Picture, portrait and code downloads finish on their own, and each callback
     * updates its view when it arrives.
     */
    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31381, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Params params = getParams().data;
        // Without Params only the fht listener is set. The grid then has no adapter, so
        // setListener skips the item listener.
        if (params == null) {
            setListener();
            return;
        }
        //设置当前页面来源---因为点击时需要上传当前详情 From
        mFrom = params.getFrom();
        //初始化联系人列表
        mRecShareDialogLayoutTargetContainer.setHasFixedSize(true);
        // Items sit SPAN_COUNT to a row. onItemClick relies on that when it reports position %
        // SPAN_COUNT as the column in its traces.
        mRecShareDialogLayoutTargetContainer.addItemDecoration(new GridItemDecoration(
                UtilRegistry.getMathUtil().dp2px(18.0F), UtilRegistry.getMathUtil().dp2px(25.0F)));
        mRecShareDialogLayoutTargetContainer.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));

        //初始化联系人数据
        mShareAdapter = new ShareAdapter(getContext(), R.layout.ac3);
        // The adapter has to exist before setListener runs at the end of initData, or grid taps
        // would get no listener.
        mRecShareDialogLayoutTargetContainer.setAdapter(mShareAdapter);
        mShareAdapter.refreshAdapter(params.getShareParam());
        //分享弹窗联系人列表曝光
        Map<String, String> loadExtraMap = new LinkedHashMap<>();
        // Sends one exposure trace for the contact grid each time the dialog is filled.
        loadExtraMap.put("sectionId", "100023");
        LegoTracker.INSTANCE.log("Areaexposure", "O1046", loadExtraMap);

        // Starting the code request here raises isLoadingMiniQrCode, so grid taps only show a
        // loading toast until the request settles. The long infoId is turned into a string by
        // concatenation with an empty string.
        PosterParam posterParam = params.getPosterParam();

        //请求小程序码
        requestMiniQrCode("" + posterParam.getInfoId(), posterParam.getMetric());

        //昵称
        String name = posterParam.getName();
        // An empty nickname falls back to the string resource btb.
        if (UtilRegistry.getStringUtil().isEmpty(name)) {
            name = UtilRegistry.getAppUtil().getStringById(R.string.btb);
        }
        mViewHolder.setViewText(R.id.fhy, name);
        //个性签名
        mViewHolder.setViewText(R.id.fhv, posterParam.getIntro());
        //卖点内容
        mViewHolder.setViewText(R.id.fhu, posterParam.getContent());
        //扫码描述
        mViewHolder.setViewText(R.id.fi1, posterParam.getQrcodePrompt());
        //设置卖家头像 --- 兜底默认头像处理
        String portrait = posterParam.getPortrait();
        // The default portrait drawable bha is used both when no URL is given and when the
        // download fails.
        if (UtilRegistry.getStringUtil().isEmpty(portrait)) {
            mViewHolder.setImageResId(R.id.be_, R.drawable.bha);
        } else {
            downloadImage(portrait, new Callback() {
                @Override
                public void onSuccess(String imageUrl, @NonNull Bitmap bitmap) {
                    if (PatchProxy.proxy(new Object[]{imageUrl, bitmap}, this, changeQuickRedirect, false, 31399, new Class[]{String.class, Bitmap.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ZZSimpleDraweeView sdvShareDialogLayoutSellerPortrait = mViewHolder.findView(R.id.be_);
                    sdvShareDialogLayoutSellerPortrait.setImageBitmap(bitmap);
                }

                @Override
                public void onError() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31400, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    ZZSimpleDraweeView sdvShareDialogLayoutSellerPortrait = mViewHolder.findView(R.id.be_);
                    sdvShareDialogLayoutSellerPortrait.setImageDrawableId(R.drawable.bha);
                }
            });
        }
        //设置现价商品价格
        String nowPrice = posterParam.getNowPrice_f();
        // A missing current price is shown as 0 rather than left empty.
        if (UtilRegistry.getStringUtil().isEmpty(nowPrice)) {
            nowPrice = "0";
        }
        // The price text is the string resource si plus a space, followed by the formatted price.
        // start first marks where the number begins.
        String priceText = AppHelper.appContext.getString(R.string.si);
        priceText = priceText + " ";
        SpannableStringBuilder spanPrice = new SpannableStringBuilder();
        StringBuilder sb = new StringBuilder();
        int start = priceText.length();
        String fomattedPrice = PriceFormatter.formatPrice(nowPrice);
        sb.append(priceText);
        sb.append(fomattedPrice);
        spanPrice.append(sb);//计算价格
        // The prefix, currency text plus space, is drawn at 12 dp.
        spanPrice.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12.0F)), 0, start, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // If the formatter yields 199.50 after a 2-character prefix, the dot is at index 3. The 12
        // dp span then covers .50 from offset 5, and start becomes 5. With no dot, start moves to
        // the end of the number.
        int index = fomattedPrice.lastIndexOf(".");
        if (index == -1) {
            start += fomattedPrice.length();
        } else {
            spanPrice.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12.0F)), start + index, spanPrice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            start += index;
        }
        // The integer part, from the end of the prefix to start, is enlarged to 20 dp; in the
        // example above that is offsets 2 to 5, or 199.
        spanPrice.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(20.0F)), priceText.length(), start, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        int color = AppHelper.getColor2(R.color.ed);
        // A single colour span from resource ed covers the whole price.
        spanPrice.setSpan(new ForegroundColorSpan(color), 0, spanPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ZZTextView tvShareDialogLayoutPrice = mViewHolder.findView(R.id.fi0);
        tvShareDialogLayoutPrice.setText(spanPrice);

        //原价字段
        double originalPrice = posterParam.getOriginalPrice();
        if (originalPrice > 0) {
            mViewHolder.setViewVisible(R.id.fhz, true);
            // The double is appended directly, so 99 shows as 原价¥99.0. The strike-through and
            // anti-alias flags replace the paint's existing flags.
            mViewHolder.setViewText(R.id.fhz, "原价¥" + originalPrice);
            ((ZZTextView) mViewHolder.findView(R.id.fhz)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            mViewHolder.setViewVisible(R.id.fhz, false);
        }

        //配置底图 --- 大小、比例处理
        CyRoundSimpleDraweeView imgShareDialogLayoutPosterBottomPic = mViewHolder.findView(R.id.be9);
        //作为视图的宽高比
        float aspectRatio = posterParam.getPosterBottomPicRatio();
        // The test !(aspectRatio > 0) also catches NaN, not only zero and negative values. The
        // default 0.125 becomes a view aspect of 1 / 0.125 = 8.
        if (!(aspectRatio > 0)) {
            //如果没有设置,以 0.125 为默认值
            aspectRatio = 0.125f;
        }
        // The view gets the reciprocal of the stored ratio; for example, 0.25 becomes 4.
        imgShareDialogLayoutPosterBottomPic.setAspectRatio(1 / aspectRatio);
        String bottomPic = posterParam.getBottomPic();
        // An empty bottom picture URL falls back to the drawable bdv, while a failed download
        // leaves the view unchanged.
        if (UtilRegistry.getStringUtil().isEmpty(bottomPic)) {
            mViewHolder.setImageResId(R.id.be9, R.drawable.bdv);
        } else {
            downloadImage(bottomPic, new Callback() {
                @Override
                public void onSuccess(String imageUrl, @NonNull Bitmap bitmap) {
                    if (PatchProxy.proxy(new Object[]{imageUrl, bitmap}, this, changeQuickRedirect, false, 31403, new Class[]{String.class, Bitmap.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    imgShareDialogLayoutPosterBottomPic.setImageBitmap(bitmap);
                }

                @Override
                public void onError() {

                }
            });
        }

        //是否内容化标签
        if (posterParam.getLabels() != null && !posterParam.getLabels().isEmpty()) {
            // Labels are shown only when the list is non-empty.
            mViewHolder.setViewVisible(R.id.bup, true);
            // The controller is limited to 3 labels, so any further labels are not shown.
            NormalLabelController normalLabelController = LabelControllerFactory.createNormal(mViewHolder.<ZZLabelsNormalLayout>findView(R.id.bup));
            normalLabelController.labelNames = posterParam.getLabels();
            normalLabelController.setMaxCount(3);
            normalLabelController.show();
        } else {
            mViewHolder.setViewVisible(R.id.bup, false);
        }

        //商品图片
        List<String> pics = posterParam.getPics();
        if (pics != null && !pics.isEmpty()) {
            // With one or two pictures only the first is shown, in fhx, and fi3 and fi2 are
            // hidden.
            if (pics.size() < 3) {
                mViewHolder.setViewVisible(R.id.fhx, true);
                mViewHolder.setViewVisible(R.id.fi3, false);
                mViewHolder.setViewVisible(R.id.fi2, false);
                //少于三张图片时只展示第一张，设置为 2:3 展示
                ZZSimpleDraweeView imgShareDialogLayoutBackground = mViewHolder.findView(R.id.fhx);
                ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) imgShareDialogLayoutBackground.getLayoutParams();
                // W,2:3 tells ConstraintLayout to derive the width from the height so that width
                // to height stays 2:3.
                params2.dimensionRatio = "W,2:3";
                imgShareDialogLayoutBackground.setLayoutParams(params2);
                downloadImage(pics.get(0), new Callback() {
                    @Override
                    public void onSuccess(String imageUrl, @NonNull Bitmap bitmap) {
                        if (PatchProxy.proxy(new Object[]{imageUrl, bitmap}, this, changeQuickRedirect, false, 31404, new Class[]{String.class, Bitmap.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The first picture is kept in mGoodsBitmap as the source for the blurred
                        // backdrop in capturePoster.
                        mGoodsBitmap = bitmap;
                        ZZSimpleDraweeView imgShareDialogLayoutBackground = mViewHolder.findView(R.id.fhx);
                        imgShareDialogLayoutBackground.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError() {

                    }
                });
            } else {
                // With three or more pictures, the first three fill fhx, fi3 and fi2; any others
                // are ignored.
                mViewHolder.setViewVisible(R.id.fhx, true);
                mViewHolder.setViewVisible(R.id.fi3, true);
                mViewHolder.setViewVisible(R.id.fi2, true);
                downloadImage(pics.get(0), new Callback() {
                    @Override
                    public void onSuccess(String imageUrl, @NonNull Bitmap bitmap) {
                        if (PatchProxy.proxy(new Object[]{imageUrl, bitmap}, this, changeQuickRedirect, false, 31405, new Class[]{String.class, Bitmap.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Ignores a result whose URL is empty or differs from the first picture,
                        // so only that picture becomes mGoodsBitmap.
                        if (UtilRegistry.getStringUtil().isEmpty(imageUrl) || !imageUrl.equals(pics.get(0))) {
                            return;
                        }
                        mGoodsBitmap = bitmap;
                        ZZSimpleDraweeView imgShareDialogLayoutBackground = mViewHolder.findView(R.id.fhx);
                        imgShareDialogLayoutBackground.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError() {

                    }
                });
                downloadImage(pics.get(1), new Callback() {
                    @Override
                    public void onSuccess(String imageUrl, @NonNull Bitmap bitmap) {
                        if (PatchProxy.proxy(new Object[]{imageUrl, bitmap}, this, changeQuickRedirect, false, 31406, new Class[]{String.class, Bitmap.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ZZSimpleDraweeView imgShareDialogLayoutFirst = mViewHolder.findView(R.id.fi3);
                        imgShareDialogLayoutFirst.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError() {

                    }
                });
                downloadImage(pics.get(2), new Callback() {
                    @Override
                    public void onSuccess(String imageUrl, @NonNull Bitmap bitmap) {
                        if (PatchProxy.proxy(new Object[]{imageUrl, bitmap}, this, changeQuickRedirect, false, 31407, new Class[]{String.class, Bitmap.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ZZSimpleDraweeView imgShareDialogLayoutSecond = mViewHolder.findView(R.id.fi2);
                        imgShareDialogLayoutSecond.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        } else {
            // A null or empty picture list hides all three picture views.
            mViewHolder.setViewVisible(R.id.fhx, false);
            mViewHolder.setViewVisible(R.id.fi3, false);
            mViewHolder.setViewVisible(R.id.fi2, false);
        }

        //最后，第一张图片之上 ，有一个描述
        String label = posterParam.getLabel();
        // The text over the first picture is shown only when it is non-empty.
        if (!UtilRegistry.getStringUtil().isEmpty(label)) {
            mViewHolder.setViewVisible(R.id.fhw, true);
            mViewHolder.setViewText(R.id.fhw, label);
        } else {
            mViewHolder.setViewVisible(R.id.fhw, false);
        }

        // The top picture is shown only when there is a context, a top-picture object and a
        // non-empty URL. Its click is handled by ShareJumpClickListener with the same Params.
        // Nothing hides it otherwise.
        if (null != getContext() && null != params.getShareTopPicInfoVo() && !UtilExport.STRING.isEmpty(params.getShareTopPicInfoVo().getPicUrl())) {
            mViewHolder.setViewVisible(R.id.dnv, true);
            ZZSimpleDraweeView sdvShareDialogLayoutActivity = mViewHolder.findView(R.id.dnv);

            UIImageUtils.loadImageNoAutoPlay(sdvShareDialogLayoutActivity, UIImageUtils.getImageUrl(params.getShareTopPicInfoVo().getPicUrl(), 0));
            sdvShareDialogLayoutActivity.setOnClickListener(new ShareJumpClickListener(this, params));
        }

        // The card view a2c, the one captureView renders, gets the shared auto-track click
        // listener.
        mViewHolder.findView(R.id.a2c).setOnClickListener(AutoTrackClickListener2.INSTANCE);

        // View a2b closes the dialog through ShareCloseClickListener.
        mViewHolder.findView(R.id.a2b).setOnClickListener(new ShareCloseClickListener(this));

        // Listeners are attached last, once mShareAdapter exists.
        setListener();
    }

    /**
     * 设置监听
     */
    private void setListener() {
        // Binds view fht to onClick and, when the adapter exists, grid taps to onItemClick.
        // initData also calls it on its early return without Params.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31384, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mViewHolder.setClickListener(R.id.fht, this);
        if (mShareAdapter != null) {
            mShareAdapter.setOnItemClickListener(this);
        }
    }

    /**
     * The layout inflated for the dialog; initView looks up views in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.vm;
    }

    /**
     * Binds the view holder to the inflated root and finds the grid. initData depends on both
     * fields.
     */
    @Override
    public void initView(BaseDialog baseDialog, View view) {
        if (PatchProxy.proxy(new Object[]{baseDialog, view}, this, changeQuickRedirect, false, 31380, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        mViewHolder = new ViewHolder(view);

        mRecShareDialogLayoutTargetContainer = mViewHolder.findView(R.id.d8g);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31385, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit calls bracket the handler body for instrumentation, and the click is also
        // passed to auto-tracking.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.fht:
                // fht reports callback code 1004 and closes the dialog; any other id does nothing.
                callBack(1004);
                closeDialog();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Dispatches a grid tap by the item's type. The outcome is always a callBack followed by
     * closeDialog, a toast, or nothing.
     */
    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position, ShareParam param, Object object) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position), param, object}, this, changeQuickRedirect, false, 31386, new Class[]{BaseViewHolder.class, Integer.TYPE, ShareParam.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The page id for traces is the resolved page name, an empty string if there is none, or
        // U1062 when the top activity's simple class name is ZZFlutterActivity.
        String curPageId = ZpmViewUtils.resolvePageName(getContext());
        if (curPageId == null) {
            curPageId = "";
        }
        final Activity topActivity = ZPMManager.instance.getTopActivity();
        if (topActivity != null) {
            final boolean topOnFlutter = "ZZFlutterActivity".equals(topActivity.getClass().getSimpleName());
            if (topOnFlutter) {
                curPageId = "U1062";
            }
        }
        int type = param.getType();
        // This check comes before the type check. While the code loads, every tap, type 3
        // included, only shows the loading toast.
        if (isLoadingMiniQrCode) {
            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.loading), ToastStyle.DEFAULT).show();
            return;
        }
        if (type == CALLBACK_TYPE_EMPTY) {
            return;
        }
        // Contacts need no card capture; the ShareParam itself goes to callBack.
        if (type == CALLBACK_TYPE_CONTACT) {
            //联系人不需要处理截屏
            callBack(type, param);
            closeDialog();

            // sortId is the column within the row: with 5 per row, position 7 gives 7 % 5 = 2. The
            // second trace reports position + 1, here 8.
            LegoUtils2.sendTraceWithPairs("PopupClick", curPageId,
                    "sectionId", "746",
                    "sortId", position % SPAN_COUNT + "",
                    "sortName", param.getUserName(),
                    "oppositeUid", param.getUid() + "",
                    "popupname", "分享弹窗"
            );
            LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "contactsIconClick", "from", mFrom, "position", String.valueOf(position + 1));
        } else if (type == CALLBACK_TYPE_MORE_CONTACT) {
            callBack(type, param);
            closeDialog();
        } else if (type == CALLBACK_TYPE_SHARE_CHANNEL) {
            // Every platform tap sends the same click trace with the column as sortId before
            // routing.
            SharePlatform platform = param.getPlatform();
            LegoUtils2.sendTraceWithPairs("shareClick", curPageId, "sectionId", "746"
                    , "sortId", position % SPAN_COUNT + ""
                    , "sortName", param.getUserName()
                    , "shareType", "text");

            //如果是--- 视图截屏
            if ((platform == SharePlatform.WEIXIN_ZONE || platform == SharePlatform.SAVE_PIC)) {
                //小程序码才有可能进行降级处理
                if (!isNeedDowngrade) {
                    ((BaseActivity) getContext()).setOnBusy(true);
                    final CyRoundSimpleDraweeView simpleDraweeView = mViewHolder.findView(R.id.be9);
                    // The capture runs on an IO scheduler and its result is observed on the main
                    // thread. The host, cast from getContext() to BaseActivity, stays busy until
                    // onCompleted or onError. This path captures the bare card, not the blurred
                    // poster.
                    Observable.create(new Observable.OnSubscribe<byte[]>() {
                        @Override
                        public void call(Subscriber<? super byte[]> subscriber) {
                            if (PatchProxy.proxy(new Object[]{subscriber}, this, changeQuickRedirect, false, 31401, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            try {
                                //生成卡片
                                byte[] data = capturePosterOnlyDialog();
                                // A null card becomes an error, so the observer's fallback
                                // handling runs.
                                if (data != null) {
                                    subscriber.onNext(data);
                                    subscriber.onCompleted();
                                } else {
                                    subscriber.onError(new Throwable("data is null"));
                                }
                            } catch (Throwable throwable) {
                                subscriber.onError(throwable);
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<byte[]>() {
                        @Override
                        public void onCompleted() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31416, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            ((BaseActivity) getContext()).setOnBusy(false);
                            ZLog.traceMessage("capturePoster onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 31417, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ((BaseActivity) getContext()).setOnBusy(false);
                            // On failure SAVE_PIC only shows a toast and leaves the dialog open.
                            // Other platforms fall back to the downgrade callback with the
                            // platform and close.
                            if (platform == SharePlatform.SAVE_PIC) {
                                //保存失败，提示就可以了
                                Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.ayl), ToastStyle.DEFAULT).show();
                            } else {
                                callBack(CALLBACK_TYPE_DOWNGRADE, platform);
                                closeDialog();
                            }
                            ZLog.traceFormat("capturePoster fail:%s", e != null ? e.toString() : "");
                        }

                        @Override
                        public void onNext(byte[] data) {
                            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 31418, new Class[]{byte[].class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Success passes the encoded bytes and the platform to callBack under
                            // the item's own type 2, then closes.
                            CallbackParam callbackParam = new CallbackParam();
                            callbackParam.setPlatform(platform);
                            callbackParam.setData(data);
                            callBack(type, callbackParam);
                            closeDialog();
                        }
                    });
                } else if (platform == SharePlatform.SAVE_PIC) {
                    //保存失败，提示就可以了
                    ((BaseActivity) getContext()).setOnBusy(false);
                    // When the code is downgraded, SAVE_PIC clears busy and shows the same failure
                    // toast, and the dialog stays open.
                    Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.ayl), ToastStyle.DEFAULT).show();
                } else {
                    // When downgraded, WEIXIN_ZONE goes straight to the downgrade callback,
                    // without any capture.
                    callBack(CALLBACK_TYPE_DOWNGRADE, platform);
                    closeDialog();
                }
            } else {
                //其余的平台都属于分享功能
                callBack(type, platform);
                // Every other platform is passed to callBack as is, and the receiver does the
                // sharing.
                closeDialog();
            }
        }
    }

    /**
     * Long presses on grid items do nothing.
     */
    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, ShareParam param, Object object) {

    }

    /**
     * Input for the dialog, read by initData: the source page, the card content, the grid items
     * and the optional top picture.
     */
    public static class Params {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * ================来自哪里======================
         */
        private String from;
        /**
         * ================海报参数======================
         */
        private PosterParam posterParam;
        /**
         * ================分享参数======================
         */
        private List<ShareParam> shareParam;
        /**
         * 顶部图片信息
         */
        private InfoDetailVo.ShareTopPicInfoVo shareTopPicInfoVo;

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public List<ShareParam> getShareParam() {
            return shareParam;
        }

        public void setShareParam(List<ShareParam> shareParam) {
            this.shareParam = shareParam;
        }

        public InfoDetailVo.ShareTopPicInfoVo getShareTopPicInfoVo() {
            return shareTopPicInfoVo;
        }

        public void setShareTopPicInfoVo(InfoDetailVo.ShareTopPicInfoVo shareTopPicInfoVo) {
            this.shareTopPicInfoVo = shareTopPicInfoVo;
        }

        public PosterParam getPosterParam() {
            return posterParam;
        }

        public void setPosterParam(PosterParam param) {
            posterParam = param;
        }
    }

    /**
     * Content of the card. initData substitutes fallbacks for an empty name, portrait, price or
     * bottom picture and for a ratio that is not positive. Intro, content and prompt text are set
     * as given.
     */
    public static class PosterParam {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * infoId
         */
        private long infoId;
        /**
         * 卖家个人昵称
         */
        private String name;
        /**
         * 个人头像
         */
        private String portrait;
        /**
         * 个人签名
         */
        private String intro;
        /**
         * 底层图片
         */
        private String bottomPic;

        /**
         * 当前bottomPic底图的宽高比
         */
        private float posterBottomPicRatio;
        /**
         * 上层文本描述内容
         */
        private String content;
        /**
         * 底部文本描述内容
         */
        private String qrcodePrompt;

        /**
         * Passed unchanged, with infoId, to the mini QR code request.
         */
        private String metric;
        /**
         * 第一张图片上方的描述
         */
        private String label;
        /**
         * 标签
         */
        private List<String> labels;
        /**
         * 素材
         */
        private List<String> pics;
        /**
         * 商品当前价格
         */
        private String nowPrice_f;

        /**
         * 商品原价，大于0时显示
         */
        private double originalPrice;

        /**
         * Converted to a string for the mini QR code request.
         */
        public long getInfoId() {
            return infoId;
        }

        public void setInfoId(long infoId) {
            this.infoId = infoId;
        }

        /**
         * The struck-through original price is shown only when this is above 0.
         */
        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getBottomPic() {
            return bottomPic;
        }

        public void setBottomPic(String bottomPic) {
            this.bottomPic = bottomPic;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getQrcodePrompt() {
            return qrcodePrompt;
        }

        public void setQrcodePrompt(String qrcodePrompt) {
            this.qrcodePrompt = qrcodePrompt;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public String getNowPrice_f() {
            return nowPrice_f;
        }

        public void setNowPrice_f(String nowPrice_f) {
            this.nowPrice_f = nowPrice_f;
        }

        public String getMetric() {
            return metric;
        }

        public void setMetric(String metric) {
            this.metric = metric;
        }

        /**
         * A value that is not positive, or is NaN, falls back to 0.125.
         */
        public float getPosterBottomPicRatio() {
            return posterBottomPicRatio;
        }

        public void setPosterBottomPicRatio(float posterBottomPicRatio) {
            this.posterBottomPicRatio = posterBottomPicRatio;
        }

        /**
         * The label controller shows at most the first three of these.
         */
        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }
    }

    /**
     * One grid item. It overrides the inherited type accessors with its own shareType, so getType
     * returns CALLBACK_TYPE_CONTACT until setType is called. onItemClick dispatches on this value.
     */
    public static class ShareParam extends ContactsItem {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 分享渠道
         */
        private SharePlatform platform;
        /**
         * 分享文案
         */
        private String shareLabel;
        /**
         * 分享显示的类型
         */
        private int shareType = CALLBACK_TYPE_CONTACT;
        /**
         * 站内联系人头像
         */
        private String iconUrl;
        /**
         * 分享渠道图片
         */
        private String imgUrl;


        /**
         * Builds the item from a contact record through the ContactsItem constructor. Platform,
         * label, images and type are set afterwards with the setters.
         */
        public ShareParam(@NonNull ContactsVo contactsVo) {
            super(contactsVo);
        }

        /**
         * Returns the local shareType instead of any type kept by ContactsItem.
         */
        @Override
        public int getType() {
            return shareType;
        }

        @Override
        public void setType(int type) {
            this.shareType = type;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String icon) {
            this.iconUrl = icon;
        }

        public SharePlatform getPlatform() {
            return platform;
        }

        public void setPlatform(SharePlatform sharePlatform) {
            this.platform = sharePlatform;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getShareLabel() {
            return shareLabel;
        }

        public void setShareLabel(String shareLabel) {
            this.shareLabel = shareLabel;
        }
    }

    /**
     * Result of a successful card capture: the encoded bytes from capturePosterOnlyDialog and the
     * chosen platform, passed to callBack with type 2.
     */
    public static class CallbackParam {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Bytes from ImageUtils.bitmapToBytes for the bare card; never null when sent, since a
         * null capture becomes an error first.
         */
        private byte[] data;
        /**
         * The platform that was tapped, either WEIXIN_ZONE or SAVE_PIC on this path.
         */
        private SharePlatform platform;

        public byte[] getData() {
            return data;
        }

        public void setData(byte[] data) {
            this.data = data;
        }

        public SharePlatform getPlatform() {
            return platform;
        }

        public void setPlatform(SharePlatform platform) {
            this.platform = platform;
        }
    }

    /**
     * Result hook for downloadImage. For each request that downloadImage makes, it calls one of
     * these two methods.
     */
    public interface Callback {
        /**
         * bitmap is not null here, because downloadImage sends a null bitmap to onError.
         */
        void onSuccess(String imageUrl, @NonNull Bitmap bitmap);

        /**
         * Carries no reason: an empty URL, a null bitmap and a failed fetch all arrive the same
         * way.
         */
        void onError();
    }

}
