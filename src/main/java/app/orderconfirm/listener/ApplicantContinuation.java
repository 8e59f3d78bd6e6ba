/*
 * Builds and refreshes the goods-information section of the order-confirm page: product image and
 * title, property tags, sale price, promise labels, a paid service row, the buyer remark or
 * invoice row, seller tip rows and a freight picture, plus the call that opens the
 * additional-service dialog. onCreateView inflates the layout, looks up the views and subscribes
 * to the shared OrderConfirmV4ViewModel. onBindViewHolder then reads the first seller and that
 * seller's first goods entry from confirmOrderVo and sets visibility, text and click handlers
 * block by block. requestBundleList gathers the selected bundles, posts them to OrderConfirmApi
 * and shows the dialog with the response, keeping the page marked busy while the call runs. Most
 * methods first ask PatchProxy whether a redirect handles the call, and return at once when it
 * does.
 */
package app.orderconfirm.listener;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4GoodsInfoItemTipsBinding;
import com.dortefen.ralsavex.databinding.ItemProductPromiseBoxBinding;
import com.dortefen.ralsavex.view.ElementDraweeTitle;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceItemVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderSingleServiceVo;
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo;
import com.dortefen.ralsavex.vo.order.ConfirmOrderPropertyVo;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;
import com.dortefen.ralsavex.vo.order.PriceExplainVo;
import com.dortefen.ralsavex.vo.order.confirm.Alert;
import com.dortefen.ralsavex.vo.order.confirm.BundleListVo;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderServiceLabelVo;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo;
import com.dortefen.ralsavex.vo.order.confirm.SelectedBundleVo;
import com.dortefen.ralsavex.vo.order.confirm.SellerDisplayItem;
import com.dortefen.ralsavex.vo.order.confirm.SellerInfoItem;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.adapter.exposure.ItemShowTracker;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.meltevio.data.BillionSubsidiesInfo;
import com.ralsavex.module.meltevio.data.element.LabelModelVo;
import com.ralsavex.module.meltevio.view.element.BillionSubsidiesView;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.orderconfirm.adapter.OrderConfirmVirtualBundleGroupBAdapter;
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel;
import com.ralsavex.orderconfirm.request.BundleListRequest;
import com.ralsavex.orderconfirm.request.OrderConfirmApi;
import com.ralsavex.orderconfirm.vo.ProductPromise;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;
import com.ralsavex.zpm.ZPMManager;

import app.orderconfirm.page2.BaseOrderConfirmFragment;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.ui.text.AppFonts;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.router.RouteHelper;
import app.track2.LegoTracker;
import network.callback.NetworkHolder;
import order.confirm.dialog.ConfirmOrderNewServiceDialog.ServiceDialogParams;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A section of the order-confirm page hosted by the fragment that getOrderConfirmFragment()
 * returns. Its child lists are either cleared and rebuilt or reused by index on each bind, so
 * repeated binds do not stack duplicate rows. The views it shows are owned by rootView, which is
 * created once in onCreateView.
 */
@NBSInstrumented
public class ApplicantContinuation extends BaseOrderConfirmFragment {
    /**
     * Shared hook passed to each PatchProxy.proxy call in this class; whenever such a call reports
     * isSupported, the calling method skips its own body and returns early, or returns the proxy's
     * result where a value is expected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Ids of a bundle that is waiting to go out with the next bundle-list request.
     * requestBundleList adds it only when both this and pendingInfoId are non-empty, and resets
     * both to empty strings only after a successful response, so a failed request keeps them for
     * the next try.
     */
    public String pendingActivityId;
    public String pendingInfoId;

    /**
     * Static entry point that forwards to section.requestBundleList; section must not be null.
     * When the static redirect handles the call, no request is sent.
     */
    public static void refreshBundleList(ApplicantContinuation section, List virtualBundleList, List physicalBundleList) {
        if (PatchProxy.proxy(new Object[]{section, virtualBundleList, physicalBundleList}, null, changeQuickRedirect, true, 79315, new Class[]{ApplicantContinuation.class, List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        section.requestBundleList(virtualBundleList, physicalBundleList);
    }

    /**
     * Renders the invoice value text followed by a clickable 10dp icon placed 3dp after it;
     * tapping the icon opens showInvoiceDialog with the item's alert. The icon begins as an
     * invisible placeholder so the text can be laid out at once, and the real bitmap is fetched in
     * the background. When the alert is null the view is left untouched; when the right text or
     * the icon URL is empty, only the plain right text is set.
     */
    public final void bindInvoiceInfo(final SellerDisplayItem displayItem) {
        if (PatchProxy.proxy(new Object[]{displayItem}, this, changeQuickRedirect, false, 79302, new Class[]{SellerDisplayItem.class}, Void.TYPE).isSupported) {
            return;
        }
        if (displayItem.getAlert() != null) {
            String rightText = displayItem.getRightText();
            String iconUrl = displayItem.getAlert().getTipImgUrl();
            if (!TextUtils.isEmpty(rightText) && !TextUtils.isEmpty(iconUrl)) {
                // LinkMovementMethod is what routes touches on the text view to the ClickableSpan
                // below; without it the icon would be drawn but would never respond to taps.
                this.tvRemarkValue.setMovementMethod(LinkMovementMethod.getInstance());
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(rightText);
                // dp2px converts density-independent sizes for the current screen; at a density of
                // 3, for example, the 10dp icon becomes 30px and the 3dp gap becomes 9px.
                int size = UtilExport.MATH.dp2px(10.0f);
                int margin = UtilExport.MATH.dp2px(3.0f);
                // transparent placeholder until the tip icon has been loaded
                ColorDrawable colorDrawable = new ColorDrawable(0);
                colorDrawable.setBounds(0, 0, size, size);
                // The span keeps its drawable in a public field and reserves icon width plus gap
                // in the text. This same span instance is later handed to ImageLoadRunnable
                // together with the loaded bitmap.
                IconReplacementSpan noUnderlineSpan = new IconReplacementSpan(colorDrawable, size, size, margin);
                // U+FFFC, the object replacement character, is the single placeholder that both
                // spans cover over the range 0 to 1. Its own glyph is never drawn because the
                // ReplacementSpan draws in its place.
                SpannableString imageSpan = new SpannableString("\ufffc");
                imageSpan.setSpan(new ClickableSpan() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View widget) {
                        if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 79326, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(widget);
                        // Opens the invoice dialog with the alert of the item captured when this
                        // text was bound, not with any newer item bound later.
                        showInvoiceDialog(ApplicantContinuation.this, displayItem.getAlert());
                        NBSActionInstrumentation.onClickEventExit();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 79327, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The default ClickableSpan styling would underline the range and use the
                        // theme's link colour; both are overridden so the icon area is not
                        // restyled as a link.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#111111"));
                    }
                }, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                imageSpan.setSpan(noUnderlineSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(imageSpan);
                this.tvRemarkValue.setText(builder);
                // getImageUrl(iconUrl, 0) builds the fetch URL. The result arrives on this
                // listener, and the text set just above stays in place while the image loads.
                UIImageUtils.fetchBitmap(UIImageUtils.getImageUrl(iconUrl, 0), new UIImageUtils.IProxyListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onRespSuccess(Object resp) {
                        if (PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 79329, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        Bitmap bitmap = (Bitmap) resp;
                        // The bitmap is passed on only while the fragment is still attached to an
                        // activity; after detach getActivity() returns null and the placeholder
                        // stays transparent.
                        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 79328, new Class[]{Bitmap.class}, Void.TYPE).isSupported || ApplicantContinuation.this.getActivity() == null) {
                            return;
                        }
                        // View changes must happen on the main thread, so the work is posted with
                        // runOnUiThread. ImageLoadRunnable receives the bitmap, the target size
                        // and the very span that was placed in the text.
                        ApplicantContinuation.this.getActivity().runOnUiThread(new ImageLoadRunnable(
                                ApplicantContinuation.this,
                                bitmap,
                                size,
                                noUnderlineSpan
                        ));
                    }


                    // A failed fetch leaves the transparent placeholder in place, so the icon area
                    // stays blank but still opens the dialog when tapped.
                    @Override
                    public void onRespFailed(Exception exception) {
                    }
                });
            } else {
                // Reached when the alert exists but the right text or the icon URL is empty; the
                // text is then shown without an icon and without a click target.
                this.tvRemarkValue.setText(rightText);
            }
        }
    }

    /**
     * Collects the selected bundles of the first goods entry from the view model's current order,
     * asks the server for the bundle list and opens the additional-service dialog with the answer.
     * The busy flag is raised just before the network call and is cleared on every completion
     * path.
     */
    public final void requestBundleList(List<ConfirmBundleInfoVo.ConfirmOrderBundleVo> virtualBundleList, List<ConfirmBundleInfoVo.ConfirmOrderBundleVo> physicalBundleList) {
        if (PatchProxy.proxy(new Object[]{virtualBundleList, physicalBundleList}, this, changeQuickRedirect, false, 79296, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }

        // Nothing is sent when the view model holds no order yet, or when the first seller's first
        // goods entry has no bundle info; in these early returns the busy flag is never raised.
        ConfirmOrderVo orderVo = this.viewModel.getOrderVoLiveData().getValue();
        if (orderVo == null) {
            return;
        }
        SellerInfoItem sellerInfoItem = UtilExport.ARRAY.getItem(orderVo.getSellerInfoList(), 0);
        ConfirmOrderInfoVo confirmInfoVo = sellerInfoItem == null ? null : UtilExport.ARRAY.getItem(sellerInfoItem.getInfoDataList(), 0);
        if (confirmInfoVo == null || confirmInfoVo.getBundleInfo() == null) {
            return;
        }

        ConfirmBundleInfoVo bundleInfoVo = confirmInfoVo.getBundleInfo();

        List<ConfirmBundleInfoVo.ConfirmOrderBundleVo> allVirtualBundle = bundleInfoVo.getVirtualBundleList();
        List<ConfirmBundleInfoVo.ConfirmOrderBundleVo> allPhysicalBundle = bundleInfoVo.getPhysicalBundleList();

        // Holds the selected virtual bundles as full objects, later passed to the dialog.
        // selectedBundleVoList holds only the id pairs that go to the server.
        List<ConfirmBundleInfoVo.ConfirmOrderBundleVo> arrayList = new ArrayList<>();


        if (allVirtualBundle != null) {
            Iterator<ConfirmBundleInfoVo.ConfirmOrderBundleVo> it = allVirtualBundle.iterator();
            while (it.hasNext()) {
                ConfirmBundleInfoVo.ConfirmOrderBundleVo confirmOrderBundleVo = it.next();
                // A bundle counts as selected only when its selected value equals the string "1";
                // any other value, null included, skips it.
                if (confirmOrderBundleVo != null && confirmOrderBundleVo.getSelected() != null && Objects.equals(confirmOrderBundleVo.getSelected(), "1")) {
                    arrayList.add(confirmOrderBundleVo);
                }
            }
        }
        // Physical selections go into the request first, so the request order is physical, then
        // virtual, then pending. For example, with virtual A and physical B selected and a pending
        // C, the request carries [B, A, C] and the dialog receives [A, C].
        List<SelectedBundleVo> selectedBundleVoList = new ArrayList<>();
        if (allPhysicalBundle != null) {
            Iterator<ConfirmBundleInfoVo.ConfirmOrderBundleVo> it2 = allPhysicalBundle.iterator();
            while (it2.hasNext()) {
                ConfirmBundleInfoVo.ConfirmOrderBundleVo confirmOrderBundleVo2 = it2.next();
                if (confirmOrderBundleVo2 != null && confirmOrderBundleVo2.getSelected() != null && Objects.equals(confirmOrderBundleVo2.getSelected(), "1")) {
                    selectedBundleVoList.add(new SelectedBundleVo(confirmOrderBundleVo2.getActivityId(), confirmOrderBundleVo2.getInfoId()));
                }
            }
        }
        // Virtual ids are taken from arrayList rather than re-read from allVirtualBundle, so they
        // follow the same filter and order as the objects handed to the dialog.
        Iterator<ConfirmBundleInfoVo.ConfirmOrderBundleVo> it3 = arrayList.iterator();
        while (it3.hasNext()) {
            ConfirmBundleInfoVo.ConfirmOrderBundleVo confirmOrderBundleVo3 = it3.next();
            if (confirmOrderBundleVo3 != null) {
                selectedBundleVoList.add(new SelectedBundleVo(confirmOrderBundleVo3.getActivityId(), confirmOrderBundleVo3.getInfoId()));
            }
        }
        // a bundle chosen elsewhere but not yet sent is added as selected
        if (!UtilExport.STRING.isNullOrEmpty(this.pendingActivityId, false) && !UtilExport.STRING.isNullOrEmpty(this.pendingInfoId, false)) {
            // A fresh object carries only the two pending ids with selected set to "1"; its other
            // fields stay at their defaults.
            ConfirmBundleInfoVo.ConfirmOrderBundleVo confirmOrderBundleVo4 = new ConfirmBundleInfoVo.ConfirmOrderBundleVo();
            confirmOrderBundleVo4.setActivityId(this.pendingActivityId);
            confirmOrderBundleVo4.setInfoId(this.pendingInfoId);
            confirmOrderBundleVo4.setSelected("1");
            arrayList.add(confirmOrderBundleVo4);
            selectedBundleVoList.add(new SelectedBundleVo(this.pendingActivityId, this.pendingInfoId));
        }
        // The page stays marked busy from here until one of the three callbacks clears the flag,
        // whether the call succeeds or fails.
        getOrderConfirmFragment().setOnBusy(true);
        // A final copy lets the success callback read the goods id for its tracking event.
        final ConfirmOrderInfoVo infoVo = confirmInfoVo;
        // The request carries the goods id parsed as a long, or -1 when it is not a number, the
        // fixed value 2, and the list of selected id pairs.
        NetworkHolder.client.createService(OrderConfirmApi.class)
                .getBundleList(new BundleListRequest(
                        UtilExport.PARSE.parseLong(confirmInfoVo.getInfoId(), -1L),
                        2,
                        selectedBundleVoList
                ))
                .enqueue(new ZZCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    // Transport-level failure: the busy flag is cleared, a fixed network-error
                    // toast is shown and canRequest is reset. The pending ids are kept, so a retry
                    // sends them again.
                    @Override
                    public void onError(@NonNull Throwable exception) {
                        if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 79323, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ApplicantContinuation.this.getOrderConfirmFragment().setOnBusy(false);
                        Toaster.makeWithStyle("网络错误", ToastStyle.DEFAULT).isShowing();
                        ApplicantContinuation.this.canRequest = true;
                    }

                    // Failure reported with a code and message: the message is shown as the toast,
                    // and as with onError the busy flag is cleared and the pending ids survive for
                    // the next request.
                    @Override
                    public void onFail(int code, @Nullable String message) {

                        if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), message}, this, changeQuickRedirect, false, 79322, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ApplicantContinuation.this.getOrderConfirmFragment().setOnBusy(false);
                        Toaster.makeWithStyle(message, ToastStyle.DEFAULT).isShowing();
                        ApplicantContinuation.this.canRequest = true;

                    }

                    @Override
                    public void onSuccess(@Nullable Object resp) {
                        if (PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 79324, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The response is cast to BundleListVo, and a second PatchProxy check
                        // keyed on the typed result can take over its handling before the dialog
                        // is built.
                        BundleListVo result = (BundleListVo) resp;
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 79321, new Class[]{BundleListVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The dialog is looked up by its token and receives the selected virtual
                        // and pending bundle objects, the shared view model, the host fragment and
                        // the server response; BundleResultCallback receives its result.
                        DialogLauncher dialogLauncher = DialogLauncher.create();
                        dialogLauncher.token = "ConfirmOrderAdditionalServiceDialog";
                        DialogConfig config2 = new DialogConfig();
                        config2.canceledOnTouch = true;
                        config2.showMask = true;
                        config2.type = 1;
                        dialogLauncher.config = config2;
                        ArgsBuilder<ServiceDialogParams> builder = new ArgsBuilder<>();
                        ApplicantContinuation applicantContinuation = ApplicantContinuation.this;
                        builder.data = new ServiceDialogParams(
                                arrayList,
                                applicantContinuation.viewModel,
                                applicantContinuation.getOrderConfirmFragment(),
                                result
                        );
                        dialogLauncher.params = builder;
                        dialogLauncher.callback = new BundleResultCallback(ApplicantContinuation.this);
                        dialogLauncher.show(ApplicantContinuation.this.getFragmentManager());
                        // infoId is merged last into an insertion-ordered LinkedHashMap, so the
                        // logged fields come out as sectionId, sortId, sortName, then infoId.
                        Map<String, String> map = new HashMap<>();
                        map.put("infoId", infoVo.getInfoId());
                        Map map2 = new LinkedHashMap();
                        map2.put("sectionId", "111");
                        map2.put("sortId", String.valueOf(0));
                        map2.put("sortName", "展开增值服务半层");
                        map2.putAll(map);
                        LegoTracker.INSTANCE.log("zpmclick", "J2275", map2);
                        // The busy flag, canRequest and the pending ids are reset only after the
                        // dialog has been shown, so a pending bundle is not sent again after a
                        // successful response.
                        ApplicantContinuation.this.getOrderConfirmFragment().setOnBusy(false);
                        ApplicantContinuation.this.canRequest = true;
                        ApplicantContinuation applicantContinuation2 = ApplicantContinuation.this;
                        applicantContinuation2.pendingActivityId = "";
                        applicantContinuation2.pendingInfoId = "";
                    }

                });
    }

    // shows the invoice alert in a dialog
    private static void showInvoiceDialog(ApplicantContinuation section, Alert alert) {

        // Both the static redirect and the instance redirect are checked before the dialog is
        // built; either one handling the call stops it.
        if (PatchProxy.proxy(new Object[]{section, alert}, null, changeQuickRedirect, true, 79316, new Class[]{ApplicantContinuation.class, Alert.class}, Void.TYPE).isSupported || PatchProxy.proxy(new Object[]{alert}, section, changeQuickRedirect, false, 79293, new Class[]{Alert.class}, Void.TYPE).isSupported) {
            return;
        }
        DialogLauncher dialogLauncher = DialogLauncher.create();
        dialogLauncher.token = "ConfirmOrderInvoiceDialog";
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.showMask = true;
        // Unlike the bundle and service dialogs, this one uses config type 0; like them it shows
        // over a mask and closes on an outside touch.
        config.type = 0;
        dialogLauncher.config = config;
        ArgsBuilder<Alert> builder = new ArgsBuilder<>();
        builder.data = alert;
        dialogLauncher.params = builder;
        // EmptyBundleCallback, built around this section, receives the dialog's result.
        dialogLauncher.callback = new EmptyBundleCallback(section);
        dialogLauncher.show(section.getFragmentManager());
    }

    // draws its drawable centred on the text line, shifted right by paddingStart
    public static class IconReplacementSpan extends ReplacementSpan {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final int height;
        /**
         * Not final, so the span can be given another drawable after it has been placed in text;
         * draw skips drawing while it is null.
         */
        public Drawable drawable;

        public final int width;

        public final int paddingStart;

            /**
             * Sets the drawable's bounds to width by height at the origin, replacing any bounds
             * the caller set; draw then positions the drawable by translating the canvas instead
             * of moving its bounds.
             */
            public IconReplacementSpan(Drawable drawable2, int width2, int height2, int paddingStart2) {
                this.drawable = drawable2;
                this.width = width2;
                this.height = height2;
                this.paddingStart = paddingStart2;
                drawable2.setBounds(0, 0, width2, height2);
            }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Object[] objArr = {canvas, text, Integer.valueOf(start), Integer.valueOf(end), new Float(x), Integer.valueOf(top), Integer.valueOf(y), Integer.valueOf(bottom), paint};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class<?>[] clsArr = new Class[9];
            clsArr[0] = Canvas.class;
            clsArr[1] = CharSequence.class;
            Class<Integer> cls = Integer.TYPE;
            clsArr[2] = cls;
            clsArr[3] = cls;
            clsArr[4] = Float.TYPE;
            clsArr[5] = cls;
            clsArr[6] = cls;
            clsArr[7] = cls;
            clsArr[8] = Paint.class;
            if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 79340, clsArr, Void.TYPE).isSupported || this.drawable == null) {
                return;
            }
            // Centres the icon on the text line: with ascent -30, descent 8, height 20 and
            // baseline y 100, the gap is (38 - 20) / 2 = 9 and transY is 100 - 30 + 9 = 79. The
            // icon then spans 79 to 99 and the text line spans 70 to 108, so both are centred on
            // 89.
            int transY = ((y + paint.getFontMetricsInt().ascent) + (((paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent) - this.height) / 2));
            // save and restore keep the translation from affecting later drawing on the same
            // canvas.
            canvas.save();
            canvas.translate(x + this.paddingStart, (float) transY);
            this.drawable.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Object[] paint2 = {paint, text, Integer.valueOf(start), Integer.valueOf(end), fm};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class<Integer> cls = Integer.TYPE;
            Class<?>[] clsArr = new Class[5];
            clsArr[0] = Paint.class;
            clsArr[1] = CharSequence.class;
            clsArr[2] = cls;
            clsArr[3] = cls;
            clsArr[4] = Paint.FontMetricsInt.class;
            PatchProxyResult proxyResult = PatchProxy.proxy(paint2, this, changeQuickRedirect2, false, 79339, clsArr, cls);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
            // Copying the paint's own metrics into fm keeps the line height equal to plain text,
            // so the icon never makes the line taller or shorter. fm is null when only the width
            // is requested.
            if (fm != null) {
                Paint.FontMetricsInt ceil = paint.getFontMetricsInt();
                fm.ascent = ceil.ascent;
                fm.descent = ceil.descent;
                fm.top = ceil.top;
                fm.bottom = ceil.bottom;
            }
            // Width reserved in the text run is icon width plus the leading gap, e.g. 30 + 9 = 39
            // px for a 10dp icon with a 3dp gap at density 3; the gap stays blank before the icon.
            return this.width + this.paddingStart;
        }
    }

    /**
     * Inflated in onCreateView and returned from onCreateViewHolder, so onCreateView must run
     * first.
     */
    public View rootView;
    public LinearLayoutCompat layoutSellerDisplay;
    public ZZSimpleDraweeView ivFreightPic;
    public ZZLinearLayout layoutPromise;
    public ZZSimpleDraweeView ivPromiseIcon;
    public FlexboxLayout flexPromiseLabels;
    public ZZSimpleDraweeView ivGoodsImage;
    public ElementDraweeTitle elementTitle;
    public FrameLayout layoutProperties;
    public ZZSimpleDraweeView ivOwnerIcon;
    public ZZTextView tvOwnerDesc;
    public ZZTextView tvSalePrice;
    public ZZSimpleDraweeView ivSalePic;
    public ZZTextView tvEveryDayPrice;
    public BillionSubsidiesView viewBillionSubsidies;
    public View viewPriceExplain;
    public Group groupServiceLabel;
    public MelteVioElementLabel elementServiceLabel;
    public ZZSimpleDraweeView ivServiceLabelArrow;
    public ConstraintLayout layoutService;

    public ZZTextView tvServiceTitle;
    public ZZTextView tvServiceDesc;
    public ZZImageView serviceArrowIcon;
    public ZZTextView tvOriginPrice;
    public ZZTextView tvPrice;

    public ConstraintLayout layoutSellerTips;
    public ConstraintLayout layoutExtra;
    public ZZTextView tvExtra;
    public ZZEditText etBuyerRemark;
    public ConstraintLayout layoutRemarkInvoice;
    public ExcludeFontPaddingTextView tvRemarkLabel;
    public ExcludeFontPaddingTextView tvRemarkValue;
    public SimpleDraweeView ivInvoiceIcon;
    /**
     * Chooses what the remark row shows in onBindViewHolder: false shows the buyer remark texts,
     * true shows the invoice display item. It is a Boolean object unboxed during binding, so it
     * must not be set to null.
     */
    public Boolean invoiceMode = false;

    public int selectedIndex = -1;

    /**
     * Detached from its RecyclerView and cleared in onDestroyView.
     */
    public ItemShowTracker bundleShowTracker;

    /**
     * Obtained from the order-confirm fragment's ViewModelProvider, so it is the same instance
     * shared by everything that asks that fragment for this class.
     */
    public OrderConfirmV4ViewModel viewModel;

    /**
     * Set back to true by each completion path of requestBundleList.
     */
    public Boolean canRequest = true;


    public ConstraintLayout layoutBundle;
    public RecyclerView rvBundle;
    public ExcludeFontPaddingTextView tvSubLeft;
    public ExcludeFontPaddingTextView tvSubRight;
    public ZZImageView ivBundleArrow;
    public RecyclerView rvVirtualBundle;
    public RecyclerView rvPhysicalBundle;
    public RecyclerView rvSelectedBundle;
    /**
     * Detached from its RecyclerView and cleared in onDestroyView.
     */
    public OrderConfirmVirtualBundleGroupBAdapter bundleGroupAdapter;

    public ItemShowTracker goodsShowTracker;

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        return this.rootView;
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79290, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        View inflateView = inflateLayout(R.layout.fragment_order_confirm_v4_goods_info);
        this.rootView = inflateView;
        // The observer is bound to the host fragment's view lifecycle owner, so it stops receiving
        // order updates once that view is destroyed.
        this.viewModel = new ViewModelProvider(getOrderConfirmFragment()).get(OrderConfirmV4ViewModel.class);
        this.viewModel.getOrderVoLiveData().observe(getOrderConfirmFragment().getViewLifecycleOwner(), new ConfirmOrderObserver(this));

        View view = rootView;
        // A second redirect check keyed on the root view; when it handles the call, the lookups
        // below are skipped and the view fields they assign stay null.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 79291, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.layoutPromise = view.findViewById(R.id.layout_promise);
        this.ivPromiseIcon = view.findViewById(R.id.iv_promise_icon);
        this.flexPromiseLabels = view.findViewById(R.id.flex_promise_labels);
        this.ivGoodsImage = (ZZSimpleDraweeView) view.findViewById(R.id.keep_goods_image);
        this.elementTitle = (ElementDraweeTitle) view.findViewById(R.id.element_title);
        this.layoutProperties = (FrameLayout) view.findViewById(R.id.layout_properties);
        this.tvOwnerDesc = (ZZTextView) view.findViewById(R.id.tv_owner_desc);
        this.ivOwnerIcon = (ZZSimpleDraweeView) view.findViewById(R.id.iv_owner_icon);
        this.tvSalePrice = (ZZTextView) view.findViewById(R.id.tv_sale_price);
        this.ivSalePic = (ZZSimpleDraweeView) view.findViewById(R.id.iv_sale_pic);
        this.tvEveryDayPrice = (ZZTextView) view.findViewById(R.id.tv_every_day_price);
        this.viewBillionSubsidies = (BillionSubsidiesView) view.findViewById(R.id.view_billion_subsidies);
        this.viewPriceExplain = view.findViewById(R.id.view_price_explain);
        this.groupServiceLabel = (Group) view.findViewById(R.id.group_service_label);
        this.elementServiceLabel = (MelteVioElementLabel) view.findViewById(R.id.keep_element_service_label);
        this.ivServiceLabelArrow = (ZZSimpleDraweeView) view.findViewById(R.id.keep_sdv_service_Label_arrow);
        this.layoutService = (ConstraintLayout) view.findViewById(R.id.layout_service);
        this.tvServiceTitle = (ZZTextView) view.findViewById(R.id.tv_service_title);
        this.tvServiceDesc = (ZZTextView) view.findViewById(R.id.tv_service_desc);
        // Limits the service description to 120dp wide, so a long description cannot widen the row
        // beyond that.
        this.tvServiceDesc.setMaxWidth(UtilExport.MATH.dp2px(120.0f));
        this.serviceArrowIcon = (ZZImageView) view.findViewById(R.id.iv_service_arrow);
        this.tvOriginPrice = (ZZTextView) view.findViewById(R.id.tv_origin_price);
        this.tvPrice = (ZZTextView) view.findViewById(R.id.tv_price);
        this.layoutSellerTips = (ConstraintLayout) view.findViewById(R.id.layout_seller_tips);
        this.layoutExtra = (ConstraintLayout) view.findViewById(R.id.layout_extra);
        this.tvExtra = (ZZTextView) view.findViewById(R.id.tv_extra);
        this.etBuyerRemark = (ZZEditText) view.findViewById(R.id.et_buyer_remark);
        this.layoutRemarkInvoice = (ConstraintLayout) view.findViewById(R.id.layout_remark_invoice);
        this.tvRemarkLabel = (ExcludeFontPaddingTextView) view.findViewById(R.id.tv_remark_label);
        this.tvRemarkValue = (ExcludeFontPaddingTextView) view.findViewById(R.id.tv_remark_value);
        this.ivInvoiceIcon = (SimpleDraweeView) view.findViewById(R.id.iv_invoice_icon);
        this.layoutBundle = (ConstraintLayout) view.findViewById(R.id.layout_bundle);
        this.rvBundle = (RecyclerView) view.findViewById(R.id.rv_bundle);

        this.tvSubLeft = (ExcludeFontPaddingTextView) view.findViewById(R.id.tv_sub_left);
        this.tvSubRight = (ExcludeFontPaddingTextView) view.findViewById(R.id.tv_sub_right);
        this.ivBundleArrow = (ZZImageView) view.findViewById(R.id.iv_bundle_arrow);
        this.rvVirtualBundle = (RecyclerView) view.findViewById(R.id.rv_virtual_bundle);
        this.rvPhysicalBundle = (RecyclerView) view.findViewById(R.id.rv_physical_bundle);
        this.rvSelectedBundle = (RecyclerView) view.findViewById(R.id.rv_selected_bundle);
        this.layoutSellerDisplay = (LinearLayoutCompat) view.findViewById(R.id.layout_seller_display);
        this.ivFreightPic = (ZZSimpleDraweeView) view.findViewById(R.id.iv_freight_pic);


        // The remark field is limited by MaxLengthInputFilter built with a limit of 50; setFilters
        // replaces any filters defined in the layout.
        this.etBuyerRemark.setFilters(new InputFilter[]{new MaxLengthInputFilter(this, 50)});

        // Focus changes, editor actions and taps on a surrounding click area are each handled by a
        // separate listener class bound to this section.
        this.etBuyerRemark.setOnFocusChangeListener(new EditFocusChangeListener(this));
        this.etBuyerRemark.setOnEditorActionListener(new EditorActionListener(this));
        view.findViewById(R.id.view_buyer_remark_click_area).setOnClickListener(new FocusInputClickListener(this));
    }

    @Override
    public void onBindViewHolder(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 79292, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        ConfirmOrderVo orderVo = this.confirmOrderVo;
        if (orderVo == null) {
            return;
        }

        SellerInfoItem sellerInfoItem = UtilExport.ARRAY.getItem(orderVo.getSellerInfoList(), 0);
        ConfirmOrderInfoVo infoVo = sellerInfoItem == null ? null : UtilExport.ARRAY.getItem(sellerInfoItem.getInfoDataList(), 0);
        // The promise bar shows only when the goods entry carries a promise; its labels are
        // removed and inflated again on every bind.
        if (infoVo != null && infoVo.getYanjiPromiseV2() != null) {
            ProductPromise promise = infoVo.getYanjiPromiseV2();
            this.layoutPromise.setVisibility(View.VISIBLE);

            UIImageUtils.loadImageWithFrescoListener(this.ivPromiseIcon, UIImageUtils.getImageUrl(promise.getIconUrl(), 0));
            this.flexPromiseLabels.removeAllViews();
            for (ProductPromise.Label labelItem : promise.getLabelList()) {
                // Inflating with the parent but attachToParent false gives each label the Flexbox
                // layout params of its parent; it is then added explicitly.
                ItemProductPromiseBoxBinding binding = ItemProductPromiseBoxBinding.inflate(
                        LayoutInflater.from(this.flexPromiseLabels.getContext()),
                        this.flexPromiseLabels,  false
                );
                binding.labelText.setText(labelItem.getLabelText());
                UIImageUtils.loadImageNoAutoPlay(binding.labelIcon, UIImageUtils.getImageUrl(labelItem.getLabelIcon(), 0));
                this.flexPromiseLabels.addView(binding.getRoot());
            }
        } else {
            this.layoutPromise.setVisibility(View.GONE);
        }
        if (infoVo != null) {

            this.ivGoodsImage.setImageURI(UIImageUtils.getImageUrl(infoVo.getInfoPic(), 0));

            // The title gets at most one image label, taken from the label position's title label;
            // with no label position the list stays null.
            List<LabelModelVo.ImgLabel> imgLabels = null;
            if (infoVo.getLabelPosition() != null) {
                LabelModelVo.ImgLabel vo = infoVo.getLabelPosition().getTitleLabelInfo();
                imgLabels = new ArrayList<>();
                imgLabels.add(vo);
            }
            this.elementTitle.bindData(new ElementDraweeTitle.Vo(
                    false,
                    null,
                    infoVo.getInfoTitle(),
                    imgLabels
            ));
            // Becomes the sale price's top margin: 8dp under wrapped tags, 6dp under property
            // lines, and 4dp when no properties are shown.
            int margin;
            ConfirmOrderPropertyVo confirmOrderPropertyVo = infoVo.getInfoProperties();
            if (confirmOrderPropertyVo == null) {
                this.layoutProperties.setVisibility(View.GONE);
                margin = UtilExport.MATH.dp2px(4.0f);
            } else {
                String[] props = confirmOrderPropertyVo.getProperties();
                if (props != null && props.length != 0) {
                    this.layoutProperties.setVisibility(View.VISIBLE);
                    // "0": wrapped tags, "1": one line per property
                    if ("0".equals(confirmOrderPropertyVo.getShowType())) {
                        margin = UtilExport.MATH.dp2px(8.0f);
                        FlexboxLayout flexboxLayout;
                        // An existing FlexboxLayout child is reused; any other child, such as the
                        // LinearLayout of the one-per-line mode, is removed first, so
                        // layoutProperties only ever holds one container.
                        if (this.layoutProperties.getChildAt(0) instanceof FlexboxLayout) {
                            flexboxLayout = (FlexboxLayout) this.layoutProperties.getChildAt(0);
                        } else {
                            flexboxLayout = new FlexboxLayout(this.layoutProperties.getContext());
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                            this.layoutProperties.removeAllViews();
                            this.layoutProperties.addView(flexboxLayout, layoutParams);
                        }
                        // FlexWrap.WRAP with FlexDirection.ROW, so tags flow left to right and
                        // continue on new lines.
                        flexboxLayout.setFlexWrap(1);
                        flexboxLayout.setFlexDirection(0);
                        for (int i2 = 0; i2 < props.length; i2++) {
                            ExcludeFontPaddingTextView propTv;
                            // Tag views are reused by index and created only when the slot is
                            // empty or holds another view type. New tags get centred text (gravity
                            // 17 is Gravity.CENTER), 4dp side padding, 16dp minimum height and 4dp
                            // right and bottom gaps; setTextSize with unit 0 takes pixels, so the
                            // text is 11dp.
                            if (flexboxLayout.getChildAt(i2) instanceof ExcludeFontPaddingTextView) {
                                propTv = (ExcludeFontPaddingTextView) flexboxLayout.getChildAt(i2);
                            } else {
                                propTv = new ExcludeFontPaddingTextView(flexboxLayout.getContext());
                                propTv.setGravity(17);
                                propTv.setPadding(UtilExport.MATH.dp2px(4.0f), 0, UtilExport.MATH.dp2px(4.0f), 0);
                                propTv.setTextSize(0, UtilExport.MATH.dp2px(11.0f));
                                propTv.setTextColor(UtilExport.APP.getColorById(R.color.order_confirm_property_text));
                                propTv.setBackgroundResource(R.drawable.bg_order_confirm_property_label);
                                FlexboxLayout.LayoutParams flexboxLayoutParams = new FlexboxLayout.LayoutParams(-2, -2);
                                flexboxLayoutParams.setMinHeight(UtilExport.MATH.dp2px(16.0f));
                                flexboxLayoutParams.rightMargin = UtilExport.MATH.dp2px(4.0f);
                                flexboxLayoutParams.bottomMargin = UtilExport.MATH.dp2px(4.0f);
                                flexboxLayout.addView(propTv, flexboxLayoutParams);
                            }
                            propTv.setText(props[i2]);
                        }
                        // Views beyond the new count are removed; e.g. five old tags and three
                        // properties reuse slots 0 to 2 and remove two views starting at index 3.
                        int removeCount = flexboxLayout.getChildCount() - props.length;
                        if (removeCount > 0) {
                            flexboxLayout.removeViews(props.length, removeCount);
                        }
                    } else if ("1".equals(confirmOrderPropertyVo.getShowType())) {
                        margin = UtilExport.MATH.dp2px(6.0f);
                        LinearLayout linearLayout;
                        if (this.layoutProperties.getChildAt(0) instanceof LinearLayout) {
                            linearLayout = (LinearLayout) this.layoutProperties.getChildAt(0);
                        } else {
                            linearLayout = new LinearLayout(this.layoutProperties.getContext());
                            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -2);
                            this.layoutProperties.removeAllViews();
                            this.layoutProperties.addView(linearLayout, layoutParams2);
                        }
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        for (int i3 = 0; i3 < props.length; i3++) {
                            ExcludeFontPaddingTextView propTv2;
                            if (linearLayout.getChildAt(i3) instanceof ExcludeFontPaddingTextView) {
                                propTv2 = (ExcludeFontPaddingTextView) linearLayout.getChildAt(i3);
                                // Reused rows get their 7dp bottom gap back, because the row that
                                // was last on an earlier bind had its gap cut to 4dp.
                                if (propTv2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                                    ((ViewGroup.MarginLayoutParams) propTv2.getLayoutParams()).bottomMargin = UtilExport.MATH.dp2px(7.0f);
                                }
                            } else {
                                // New rows are single-line, end-ellipsized 10dp black text at font
                                // weight 300 with a 7dp bottom gap. The parseColor fallback
                                // -16777216 is 0xFF000000, opaque black, the same colour as
                                // "#000000".
                                propTv2 = new ExcludeFontPaddingTextView(linearLayout.getContext());
                                propTv2.setTextSize(0, UtilExport.MATH.dp2px(10.0f));
                                propTv2.setTextColor(UtilExport.PARSE.parseColor("#000000", -16777216));
                                propTv2.setLines(1);
                                propTv2.setEllipsize(TextUtils.TruncateAt.END);
                                UtilExport.VIEW.setTextFontWeight(propTv2, 300);
                                ViewGroup.MarginLayoutParams layoutParams3 = new FlexboxLayout.LayoutParams(-1, -2);
                                layoutParams3.bottomMargin = UtilExport.MATH.dp2px(7.0f);
                                linearLayout.addView(propTv2, layoutParams3);
                            }
                            propTv2.setText(props[i3]);
                        }
                        int removeCount2 = linearLayout.getChildCount() - props.length;
                        if (removeCount2 > 0) {
                            linearLayout.removeViews(props.length, removeCount2);
                        }
                        // The last row's gap is trimmed to 4dp, and setLayoutParams is called so
                        // the change triggers a new layout pass.
                        View lastView = linearLayout.getChildAt(linearLayout.getChildCount() - 1);
                        if (lastView != null && lastView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                            ((ViewGroup.MarginLayoutParams) lastView.getLayoutParams()).bottomMargin = UtilExport.MATH.dp2px(4.0f);
                            lastView.setLayoutParams(lastView.getLayoutParams());
                        }
                    } else {
                        // An unknown show type hides the properties, just as empty properties do.
                        this.layoutProperties.setVisibility(View.GONE);
                        margin = UtilExport.MATH.dp2px(4.0f);
                    }
                } else {
                    this.layoutProperties.setVisibility(View.GONE);
                    margin = UtilExport.MATH.dp2px(4.0f);
                }
            }
            // When tvSalePrice sits in a ConstraintLayout, the constraint block further down sets
            // its top margin again, to 4dp or 0, replacing this value.
            if (this.tvSalePrice.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) this.tvSalePrice.getLayoutParams()).topMargin = margin;
                this.tvSalePrice.setLayoutParams(this.tvSalePrice.getLayoutParams());
            }
            // One listener instance serves both the owner text and the owner icon, so tapping
            // either runs the same handler with this seller and goods entry.
            SellerInfoClickListener sellerInfoClickListener = new SellerInfoClickListener(this, sellerInfoItem, infoVo);
            this.tvOwnerDesc.setVisibility(View.VISIBLE);
            this.tvOwnerDesc.setText(infoVo.getOwnerDesc());
            this.tvOwnerDesc.setOnClickListener(sellerInfoClickListener);
            this.ivOwnerIcon.setVisibility(View.VISIBLE);
            this.ivOwnerIcon.setImageURI(UIImageUtils.getImageUrl(infoVo.getOwnerDescIcon(), 0));
            this.ivOwnerIcon.setOnClickListener(sellerInfoClickListener);
            // A non-blank sale price is shown with the everyday price struck through (paint flags
            // 16, STRIKE_THRU_TEXT_FLAG). Otherwise the regular price from getPrice_f is shown,
            // and the original price text, if any, is struck through with flags 17, which is
            // strike-through plus ANTI_ALIAS_FLAG.
            if (TextSpanUtils.notBlank(infoVo.getSalePrice())) {
                this.tvSalePrice.setVisibility(View.VISIBLE);
                this.tvSalePrice.setTypeface(AppFonts.akrobatExtraBoldFont);
                this.tvSalePrice.setText(PriceFormatter.applyPriceSpans(infoVo.getSalePrice(), 12, 17, false));

                // The sale picture appears only when a sale picture URL is also present.
                if (TextSpanUtils.notBlank(infoVo.getSalePic())) {
                    UIImageUtils.loadImageWithFrescoListener(this.ivSalePic, UIImageUtils.getImageUrl(infoVo.getSalePic(), 0));
                    this.ivSalePic.setVisibility(View.VISIBLE);
                } else {
                    this.ivSalePic.setVisibility(View.GONE);
                }
                this.tvEveryDayPrice.setText(infoVo.getEveryDayPrice());
                this.tvEveryDayPrice.setPaintFlags(16);
                this.tvEveryDayPrice.setVisibility(View.VISIBLE);
            } else {
                this.tvSalePrice.setVisibility(View.VISIBLE);
                this.tvSalePrice.setTypeface(AppFonts.akrobatExtraBoldFont);
                this.tvSalePrice.setText(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByFen(infoVo.getPrice_f(), 12, 17));
                this.ivSalePic.setVisibility(View.GONE);
                String originPriceDesc = infoVo.getOriPriceDesc();
                if (TextSpanUtils.notBlank(originPriceDesc)) {
                    this.tvEveryDayPrice.setText(originPriceDesc);
                    this.tvEveryDayPrice.setVisibility(View.VISIBLE);
                    this.tvEveryDayPrice.setPaintFlags(17);
                } else {
                    this.tvEveryDayPrice.setVisibility(View.GONE);
                }
            }

            com.dortefen.ralsavex.vo.labinfo.LabelModelVo labelPosition = infoVo.getLabelPosition();
            if (labelPosition == null || labelPosition.getInfoIdLabelInfo() == null) {
                this.groupServiceLabel.setVisibility(View.GONE);
            } else {
                ConfirmOrderServiceLabelVo mServiceLabelVo = labelPosition.getInfoIdLabelInfo();
                List<LabelModelVo.ServiceLabelInfo> serviceLabelInfos = mServiceLabelVo.getLabelInfoList();
                // The label group shows only when the label list is non-empty; the arrow icon
                // additionally needs a detail icon URL.
                if (UtilExport.ARRAY.isEmpty(serviceLabelInfos)) {
                    this.groupServiceLabel.setVisibility(View.GONE);
                } else {
                    this.groupServiceLabel.setVisibility(View.VISIBLE);
                    this.elementServiceLabel.setVisibility(View.VISIBLE);
                    this.elementServiceLabel.bindVo(new MelteVioElementLabel.Vo(serviceLabelInfos));
                    if (!UtilExport.STRING.isEmpty(mServiceLabelVo.getDetailIconUrl())) {
                        this.ivServiceLabelArrow.setVisibility(View.VISIBLE);
                        UIImageUtils.loadImageNoAutoPlay(this.ivServiceLabelArrow, UIImageUtils.getImageUrl(mServiceLabelVo.getDetailIconUrl(), 0));
                    } else {
                        this.ivServiceLabelArrow.setVisibility(View.GONE);
                    }
                    // The label and its arrow share this listener, so both open the route parsed
                    // from the detail jump URL.
                    View.OnClickListener confirmOrderServiceLabelDetailOnClickListener = new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79334, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            NBSActionInstrumentation.onClickEventEnter(v);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(mServiceLabelVo.getDetailJumpUrl()));
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    };
                    this.elementServiceLabel.setOnClickListener(confirmOrderServiceLabelDetailOnClickListener);
                    this.ivServiceLabelArrow.setOnClickListener(confirmOrderServiceLabelDetailOnClickListener);
                }
            }
            if (this.tvSalePrice.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams layoutParams4 = (ConstraintLayout.LayoutParams) this.tvSalePrice.getLayoutParams();
                // When properties or service labels are shown, the price is chained below
                // layout_properties and above the service label with a 4dp top gap.
                if (this.layoutProperties.getVisibility() == View.VISIBLE || this.groupServiceLabel.getVisibility() == View.VISIBLE) {
                    layoutParams4.topToBottom = R.id.layout_properties;
                    layoutParams4.bottomToTop = R.id.keep_element_service_label;
                    layoutParams4.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams4.topMargin = UtilExport.MATH.dp2px(4.0f);
                    layoutParams4.bottomMargin = 0;
                } else {
                    // nothing between title and price: pin the price to the bottom of the goods image
                    layoutParams4.topToBottom = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams4.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams4.bottomToBottom = R.id.keep_goods_image;
                    layoutParams4.topMargin = UtilExport.MATH.dp2px(0.0f);
                    layoutParams4.bottomMargin = -UtilExport.MATH.dp2px(5.0f);
                }
                this.tvSalePrice.setLayoutParams(layoutParams4);
            }
            BillionSubsidiesInfo billionSubsidiesInfo = infoVo.getBillionSubsidiesInfo();
            if (billionSubsidiesInfo == null) {
                this.viewBillionSubsidies.setVisibility(View.GONE);
            } else {
                // Subsidy info takes over the price area. It hides the sale picture, everyday
                // price and owner text and icon that were made visible above, so this step must
                // run after them.
                this.viewBillionSubsidies.setVisibility(View.VISIBLE);
                this.viewBillionSubsidies.setData(billionSubsidiesInfo);
                this.ivSalePic.setVisibility(View.GONE);
                this.tvEveryDayPrice.setVisibility(View.GONE);
                this.tvOwnerDesc.setVisibility(View.GONE);
                this.ivOwnerIcon.setVisibility(View.GONE);
            }
            PriceExplainVo priceExplainVo = infoVo.getPriceExplain();
            // The price-explain entry shows only when the subsidy view is hidden and explain data
            // exists; it also hides the sale picture and the everyday price.
            if (this.viewBillionSubsidies.getVisibility() != View.GONE || priceExplainVo == null) {
                this.viewPriceExplain.setVisibility(View.GONE);
            } else {
                this.ivSalePic.setVisibility(View.GONE);
                this.tvEveryDayPrice.setVisibility(View.GONE);
                this.viewPriceExplain.setVisibility(View.VISIBLE);
                this.viewPriceExplain.setOnClickListener(new PriceExplainClickListener(this, priceExplainVo));
            }
        }
        // This is null both when the goods entry is missing and when it has no service; either
        // case ends with the service row hidden.
        ChrisOrderServiceVo chrisOrderServiceVo = infoVo == null ? null : infoVo.getTpService();

        // first service flagged as yanji service
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{chrisOrderServiceVo}, this, changeQuickRedirect, false, 79299, new Class[]{ChrisOrderServiceVo.class}, ChrisOrderSingleServiceVo.class);
        // When the redirect handles the lookup, its result is used as is and the search loop below
        // is skipped.
        ChrisOrderSingleServiceVo chrisOrderSingleServiceVo2 = proxy.isSupported ? (ChrisOrderSingleServiceVo) proxy.result : null;
        if (!proxy.isSupported) {
            if (chrisOrderServiceVo != null && chrisOrderServiceVo.getServices() != null) {
                Iterator<ChrisOrderServiceItemVo> it = chrisOrderServiceVo.getServices().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ChrisOrderSingleServiceVo chrisOrderSingleServiceVo = it.next().getService();
                    if (chrisOrderSingleServiceVo != null && chrisOrderSingleServiceVo.isYanjiService()) {
                        chrisOrderSingleServiceVo2 = chrisOrderSingleServiceVo;
                        break;
                    }
                }
            }
        }

        // The row shows only when the price in cents parses to a positive integer: "990" shows it,
        // while "0", an empty value or a non-number (parsed as -1) hide it.
        if (chrisOrderSingleServiceVo2 == null || UtilExport.PARSE.parseInt(chrisOrderSingleServiceVo2.getPriceCent(), -1) <= 0) {
            this.layoutService.setVisibility(View.GONE);
        } else {
            ChrisOrderSingleServiceVo finalService = chrisOrderSingleServiceVo2;
            View.OnClickListener onClickListener = new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 79335, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    ApplicantContinuation section = ApplicantContinuation.this;
                    ServiceInfoVo content = finalService.getContent();
                    // The introduction dialog opens only when neither redirect check handles the
                    // call and the service has content.
                    if (!PatchProxy.proxy(new Object[]{section, content}, null, ApplicantContinuation.changeQuickRedirect, true, 79314, new Class[]{ApplicantContinuation.class, ServiceInfoVo.class}, Void.TYPE).isSupported
                            && !PatchProxy.proxy(new Object[]{content}, section, ApplicantContinuation.changeQuickRedirect, false, 79300, new Class[]{ServiceInfoVo.class}, Void.TYPE).isSupported
                            && content != null) {
                        DialogLauncher dialogLauncher = DialogLauncher.create();
                        dialogLauncher.token = "ConfirmOrderServiceIntroduceDialog";
                        DialogConfig config = new DialogConfig();
                        config.canceledOnTouch = true;
                        config.showMask = true;
                        config.type = 1;
                        dialogLauncher.config = config;
                        ArgsBuilder<ServiceInfoVo> builder = new ArgsBuilder<>();
                        builder.data = content;
                        dialogLauncher.params = builder;
                        // The introduction dialog's result is ignored, as ServiceDialogCallback
                        // (which takes only a RecommendFittingsFragment) ignores it.
                        dialogLauncher.callback = new DialogCallback<DialogResult>() {
                            @Override
                            public void callback(DialogResult result) {
                            }
                        };
                        dialogLauncher.show(section.getFragmentManager());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            };
            // Title, description and both prices come from the chosen service; only the
            // description and the arrow respond to taps.
            this.tvServiceTitle.setText(chrisOrderSingleServiceVo2.getTitle());
            this.tvServiceDesc.setText(chrisOrderSingleServiceVo2.getDescription());
            this.tvServiceDesc.setOnClickListener(onClickListener);
            this.serviceArrowIcon.setOnClickListener(onClickListener);
            this.tvPrice.setText(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentTwoDecimalWithCYN(chrisOrderSingleServiceVo2.getPriceCent()));
            this.tvOriginPrice.setText(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentTwoDecimalWithCYN(chrisOrderSingleServiceVo2.getOriginPriceCent()));
            // Flag value 16 is Paint.STRIKE_THRU_TEXT_FLAG; setFlags replaces the paint's whole
            // flag set with that single flag.
            this.tvOriginPrice.getPaint().setFlags(16);
            // The original price is hidden when its cents value is null or empty according to
            // isNullOrEmpty.
            this.tvOriginPrice.setVisibility(UtilRegistry.getStringUtil().isNullOrEmpty(chrisOrderSingleServiceVo2.getOriginPriceCent(), true) ? View.GONE : View.VISIBLE);
            this.layoutService.setVisibility(View.VISIBLE);
        }
        // The remark row needs a seller with remark and invoice data; in invoice mode it is also
        // hidden when that data has no invoice display item.
        if (sellerInfoItem == null || sellerInfoItem.getBuyerRemarkAndInvoice() == null) {
            this.layoutRemarkInvoice.setVisibility(View.GONE);
        } else {
            this.layoutRemarkInvoice.setVisibility(View.VISIBLE);
            if (!this.invoiceMode) {
                // Plain remark mode shows the remark label and value texts and limits the value to
                // one line.
                this.tvRemarkLabel.setText(sellerInfoItem.getBuyerRemarkAndInvoice().getLeftText());
                this.tvRemarkValue.setText(sellerInfoItem.getBuyerRemarkAndInvoice().getRightText());
                this.tvRemarkValue.setMaxLines(1);
            } else {
                SellerDisplayItem invoice = sellerInfoItem.getBuyerRemarkAndInvoice().getInvoiceDisplayDTO();
                if (invoice != null) {
                    this.tvRemarkLabel.setText(invoice.getLeftText());
                    this.tvRemarkValue.setTextColor(UtilExport.STRING.parseColor(invoice.getRightTextColor(), UtilExport.APP.getColorById(R.color.order_confirm_right_text)));
                    // Size code "2" gives 12sp and any other value 13sp; order_confirm_right_text
                    // is the default colour passed to parseColor.
                    this.tvRemarkValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, "2".equals(invoice.getRightTextFontSize()) ? 12.0f : 13.0f);
                    // Up to 30 lines, so a long invoice description is not cut to a single line as
                    // in remark mode.
                    this.tvRemarkValue.setMaxLines(30);
                    this.ivInvoiceIcon.setVisibility(View.GONE);
                    // bindInvoiceInfo is reached only with an alert that has a tip image URL, so
                    // inside it the icon branch runs whenever the right text is non-empty.
                    if (invoice.getAlert() != null && !UtilExport.STRING.isNullOrEmpty(invoice.getAlert().getTipImgUrl(), false)) {
                        bindInvoiceInfo(invoice);
                    } else {
                        this.tvRemarkValue.setText(invoice.getRightText());
                    }
                    this.layoutRemarkInvoice.setVisibility(View.VISIBLE);
                } else {
                    this.layoutRemarkInvoice.setVisibility(View.GONE);
                }
            }
            // The click listener is set even when the invoice branch has just hidden the row.
            this.layoutRemarkInvoice.setOnClickListener(new SellerInvoiceClickListener(this, sellerInfoItem));
        }
        OrderFreightVo orderFreightVo = UtilExport.ARRAY.getItem(this.confirmOrderVo.getFreightInfoList(), 0);
        // The seller tips block is hidden on every bind.
        this.layoutSellerTips.setVisibility(View.GONE);
        List<SellerDisplayItem> sellerDisplayItemList = sellerInfoItem == null ? null : sellerInfoItem.getSellerDisplayItemList();
        // Seller display rows are cleared and rebuilt on each bind, with one row inflated per item
        // and attached directly to the container.
        if (sellerDisplayItemList == null || sellerDisplayItemList.isEmpty()) {
            this.layoutSellerDisplay.setVisibility(View.GONE);
        } else {
            this.layoutSellerDisplay.setVisibility(View.VISIBLE);
            this.layoutSellerDisplay.removeAllViews();
            for (SellerDisplayItem tipVo : sellerDisplayItemList) {
                FragmentOrderConfirmV4GoodsInfoItemTipsBinding tipBinding = FragmentOrderConfirmV4GoodsInfoItemTipsBinding.inflate(LayoutInflater.from(this.rootView.getContext()), this.layoutSellerDisplay, true);
                tipBinding.title.setText(tipVo.getLeftText());
                tipBinding.subtitle.setText(tipVo.getRightText());
                tipBinding.subtitle.setTextColor(UtilExport.STRING.parseColor(tipVo.getRightTextColor(), UtilExport.APP.getColorById(R.color.order_confirm_right_text)));
                // Unlike the invoice row, the size is given in pixels from dp2px, so these rows
                // are 12dp or 13dp and do not follow the user's font scale.
                tipBinding.subtitle.setTextSize(0, UtilExport.MATH.dp2px("2".equals(tipVo.getRightTextFontSize()) ? 12.0f : 13.0f));
                final Alert alert = tipVo.getAlert();
                // Without an alert the detail icon keeps its layout default and gets no click
                // handler.
                if (alert != null) {
                    UIImageUtils.loadImageNoAutoPlay(tipBinding.iconDescDetail, alert.getTipImgUrl());
                    tipBinding.iconDescDetail.setOnClickListener(new AlertButtonClickListener(this, alert));
                }
            }
        }
        OrderFreightVo orderFreightVo2 = UtilExport.ARRAY.getItem(this.confirmOrderVo.getFreightInfoList(), 0);
        // Only the first freight entry counts; its extra data drives a picture whose aspect ratio
        // string is applied as the ConstraintLayout dimensionRatio.
        OrderFreightVo.FreightExtra freightExtra = orderFreightVo2 != null ? orderFreightVo2.getFreightExtra() : null;
        if (freightExtra != null) {
            this.ivFreightPic.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = this.ivFreightPic.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) layoutParams).dimensionRatio = freightExtra.getPicRatio();
            }
            UIImageUtils.loadImageNoAutoPlay(this.ivFreightPic, UIImageUtils.getImageUrl(freightExtra.getPicUrl(), 0));
            this.ivFreightPic.setOnClickListener(new FreightAlertClickListener(freightExtra));
            // Registers the picture with ZPMManager under section id "106".
            ZPMManager.instance.bindSectionBox(this.ivFreightPic, "106");
        } else {
            this.ivFreightPic.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79298, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        OrderConfirmVirtualBundleGroupBAdapter orderConfirmVirtualBundleGroupBAdapter = this.bundleGroupAdapter;
        if (orderConfirmVirtualBundleGroupBAdapter != null) {
            orderConfirmVirtualBundleGroupBAdapter.detachFromRecyclerView();
            this.bundleGroupAdapter = null;
        }
        ItemShowTracker itemShowTracker = this.goodsShowTracker;
        if (itemShowTracker != null) {
            itemShowTracker.detachFromRecyclerView();
            this.goodsShowTracker = null;
        }
        ItemShowTracker itemShowTracker2 = this.bundleShowTracker;
        if (itemShowTracker2 != null) {
            itemShowTracker2.detachFromRecyclerView();
            this.bundleShowTracker = null;
        }
    }

}
