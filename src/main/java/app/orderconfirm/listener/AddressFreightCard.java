/*
 * Shows the order-confirmation card for the shipping address and the freight line, and keeps both
 * in step with the order being confirmed. onCreateView inflates the layout, looks up the views and
 * gets the OrderConfirmV4ViewModel from the parent order-confirm fragment, then turns event
 * subscription on or off depending on city delivery. onBindViewHolder then fills the address
 * through bindAddress and builds styled freight text from the first freight entry. New addresses
 * arrive through handleActivityResult or onEventMainThread, and new delivery info arrives through
 * a page-result event. Each of these paths rebinds or updates state, then asks the parent fragment
 * to re-request the order with the name of the field that changed. layoutMoreView sizes a separate
 * view over the unused space after the freight text's last line.
 */
package app.orderconfirm.listener;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ChooseAddressActivity;
import com.dortefen.ralsavex.activity.EditAddressActivity;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.AddressWarningMsg;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo;
import com.dortefen.ralsavex.vo.order.confirm.DeliveryInfoVo;
import com.dortefen.ralsavex.vo.webview.WebViewNotifyResult;
import com.ralsavex.module.gsonutil.impl.UtilExport;
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.view.round.RoundFrameLayout;

import app.util.TextEmptyChecker;
import app.util.text.StringUtils2;
import app.event.NameVo;
import app.event.PageIntentModel;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.orderconfirm.page.CityDeliveryChecker;
import app.orderconfirm.page2.BaseOrderConfirmFragment;
import app.track2.LegoTracker;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the inflated views as public fields. confirmOrderVo is inherited and may be null, so every
 * method here that reads it checks it first.
 */
public class AddressFreightCard extends BaseOrderConfirmFragment implements IEventCallBack {
    
    /**
     * Passed to the PatchProxy.proxy calls in the outer class's methods. The nested spans and the
     * posted runnable each have their own field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public View rootView;
    public ConstraintLayout addressEmptyLayout;
    public ZZTextView addressHintText;
    public ConstraintLayout addressInfoLayout;
    public ZZTextView addressDetailText;
    public ZZTextView receiverNameText;
    public ZZTextView receiverMobileText;
    public ZZTextView freightText;
    public ConstraintLayout warningLayout;
    public ZZSimpleDraweeView warningIconView;
    public ExcludeFontPaddingTextView warningText;
    public ExcludeFontPaddingTextView warningConfirmText;
    public ZZImageView warningArrowView;
    public ZZImageView deliveryInfoArrowView;
    public View freightMoreView;
    /**
     * Assigned in onCreateView from a ViewModelProvider owned by the parent fragment, so this
     * instance is shared within that fragment's scope. onBindViewHolder and the web-view result
     * event write delivery info into it.
     */
    public OrderConfirmV4ViewModel viewModel;
    /**
     * Holds the first freight entry from the last bind, or null when there was none.
     * layoutMoreView reads this field, not a parameter, to decide whether the extra view shows.
     */
    public OrderFreightVo freightInfo;
    
    /**
     * Fragment控件是否是必须的
     */
    @Override
    public boolean isChildNecessary() {
        return false;
    }
    
    /**
     * Applies the result of EditAddressActivity, which both onAddressClick and startEditAddress
     * start with request code 1. resultCode is not checked, so any non-null data under code 1 is
     * used. The parent refresh with "addressId" runs even when confirmOrderVo is null.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Here and in the other patched methods, a supported PatchProxy result replaces the method
        // body, so nothing below it runs.
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 79241, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        if ((requestCode == 1) && (null != data)) {
            // If the extra is missing, this is null: bindAddress then shows the empty state, and
            // setAddress stores the null as it is.
            final AddressVo addressVo = (AddressVo) data.getSerializableExtra("add_address_key");
            if (confirmOrderVo != null) {
                bindAddress(confirmOrderVo, addressVo);
                confirmOrderVo.setAddress(addressVo);
            }
            getOrderConfirmFragment().updateOrderConfirmRequest("addressId");
        }
    }
    
    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {
    }
    
    /**
     * Narrows events down to a page result for page 275 with total -1, whose extras name the
     * logistics-instruction web view event as notifyResult_type. The parcelable result's
     * resultData JSON is parsed into DeliveryInfoVo and pushed to the view model. The parent
     * refresh with "deliveryInfo" still runs when resultVo or the parsed value is null. Any other
     * event, page or type returns without doing anything.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {
        if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 79244, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (callbackEvent == null) {
            return;
        }
        if (callbackEvent instanceof PageIntentModel) {
            PageIntentModel pageModel = (PageIntentModel) callbackEvent;
            if (pageModel.page != 275) {
                return;
            }
            if (pageModel.total == -1) {// 返回数据
                Intent intent = pageModel.intent;
                if (intent == null) {
                    return;
                }
                Bundle bundle = intent.getExtras();
                if (bundle == null) {
                    return;
                }
                String callBackType = bundle.getString("notifyResult_type");
                if (!"zzwebview_logisticsInstructionMethod_Event".equals(callBackType)) {
                    return;
                }
                WebViewNotifyResult resultVo = bundle.getParcelable("resultVo");
                if (resultVo != null) {
                    DeliveryInfoVo infoVo = UtilExport.GSON.fromJson(resultVo.resultData, DeliveryInfoVo.class);
                    if (infoVo != null) {
                        viewModel.setDeliveryInfo(infoVo);
                    }
                }
                getOrderConfirmFragment().updateOrderConfirmRequest("deliveryInfo");
            }
        }
    }
    
    /**
     * When CityDeliveryChecker reports city delivery as available for the current view model and
     * order, the card drops its event subscription and hides its root view. Otherwise it
     * subscribes and shows the root view. It reads viewModel, so it runs only after onCreateView
     * has assigned it; refreshArguments calls it again on each refresh.
     */
    public final void updateEventBusRegistration() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79229, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (CityDeliveryChecker.INSTANCE.isCityDeliveryAvailable(viewModel, confirmOrderVo)) {
            EventProxy.unregister2(this);
            setFragmentViewVisible(rootView, false);
        } else {
            EventProxy.register2(this);
            setFragmentViewVisible(rootView, true);
        }
    }
    
    /**
     * Chooses between the address picker and the add-address form. For example, with the empty
     * layout showing and hasAddress() false, isOnlyEdit stays false and the form opens in add mode
     * under request code 1. Whenever the info layout is showing, or the order reports an address,
     * the picker opens instead.
     */
    public void onAddressClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79238, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean isOnlyEdit = addressEmptyLayout.getVisibility() != View.VISIBLE;
        if (!isOnlyEdit) {
            isOnlyEdit = confirmOrderVo != null && confirmOrderVo.hasAddress();
        }
        if (isOnlyEdit) {
            // The picker is started with plain startActivity, so no request-code-1 result comes
            // back from it to handleActivityResult.
            Intent intent = new Intent(getActivity(), ChooseAddressActivity.class);
            Bundle bundle = new Bundle();
            AddressVo currentAddress = confirmOrderVo != null ? confirmOrderVo.getAddress() : null;
            if (currentAddress != null) {
                bundle.putSerializable("CURRENT_ADDRESS_VO", currentAddress);
            }
            intent.putExtras(bundle);
            getOrderConfirmFragment().startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), EditAddressActivity.class);
            intent.putExtra("SCENE_TYPE", "1");
            intent.putExtra("ACTION_MODE", "ADD_NEW_MODE");
            getOrderConfirmFragment().startActivityForResult(intent, 1);
        }
    }
    
    /**
     * Switches the card between the empty state and the filled address block. An address counts as
     * missing when it is null or its id is empty. In that case the hint asks the user to choose an
     * address if the order reports one, or to add one if it does not. A present address shows the
     * name, the mobile number and the detail, with a non-empty street number appended after the
     * detail. After either branch, the parent fragment gets the same address, null included.
     */
    public final void bindAddress(@NonNull ConfirmOrderVo orderVo, @Nullable AddressVo addressVo) {
        if (PatchProxy.proxy(new Object[]{orderVo, addressVo}, this, changeQuickRedirect, false, 79234, new Class[]{ConfirmOrderVo.class, AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if ((addressVo == null || TextUtils.isEmpty(addressVo.getId()))) {
            addressEmptyLayout.setVisibility(View.VISIBLE);
            addressInfoLayout.setVisibility(View.GONE);
            if (orderVo.hasAddress()) {
                addressHintText.setText("选择收货地址" );
            }else{
                addressHintText.setText("添加收货地址" );
            }
        } else {
            receiverNameText.setText(addressVo.getName());
            receiverMobileText.setText(addressVo.getMobile());
            String address = addressVo.getDetail();
            if (addressVo.getStreetNumber() != null && !addressVo.getStreetNumber().isEmpty()) {
                address = StringUtils2.newBuilderWithString(address)
                        .append(addressVo.getStreetNumber())
                        .toString();
            }
            addressDetailText.setText(address);
            addressEmptyLayout.setVisibility(View.GONE);
            addressInfoLayout.setVisibility(View.VISIBLE);
            // The warning row appears only when the address carries a warning message. Without
            // one, the row is hidden, so a warning from an earlier bind does not stay on screen.
            if (addressVo.getAddressWarningMsg() != null) {
                AddressWarningMsg addressWarningMsg = addressVo.getAddressWarningMsg();
                warningLayout.setVisibility(View.VISIBLE);
                // This second patch check guards only the warning styling. When it is supported,
                // the row becomes visible but keeps whatever text and colours it had before.
                if (!PatchProxy.proxy(new Object[]{addressWarningMsg}, this, changeQuickRedirect, false, 79235, new Class[]{AddressWarningMsg.class}, Void.TYPE).isSupported) {
                    warningText.setText(addressWarningMsg.getDesc());
                    // The warning's font colour is parsed with #FF1027 passed as the default. The
                    // confirm text at the next step uses the same pair, so both share one colour.
                    warningText.setTextColor(com.ralsavex.module.coreutils.impl.UtilExport.PARSE.parseColor(addressWarningMsg.getFontColor(), Color.parseColor("#FF1027")));
                    UIImageUtils.loadImageNoAutoPlay(warningIconView, addressWarningMsg.getPreIcon());
                    // Only a needConfirm of exactly "1" shows the confirm text, the arrow and the
                    // icon. Any other value, null included, hides all three, so the icon loaded
                    // just above stays invisible.
                    if ("1".equals(addressWarningMsg.getNeedConfirm())) {
                        warningConfirmText.setVisibility(View.VISIBLE);
                        warningArrowView.setVisibility(View.VISIBLE);
                        warningConfirmText.setTextColor(com.ralsavex.module.coreutils.impl.UtilExport.PARSE.parseColor(addressWarningMsg.getFontColor(), Color.parseColor("#FF1027")));
                        warningIconView.setVisibility(View.VISIBLE);
                    } else {
                        warningConfirmText.setVisibility(View.GONE);
                        warningArrowView.setVisibility(View.GONE);
                        warningIconView.setVisibility(View.GONE);
                    }
                }
            } else {
                warningLayout.setVisibility(View.GONE);
            }
        }
        getOrderConfirmFragment().setAddressToView(addressVo);
    }
    
    /**
     * Sizes freightMoreView to the blank space to the right of freightText's last line, so taps
     * there reach the listener set on it in onCreateView. The view shows only when freightInfo
     * supports delivery info and has a non-empty delivery-info URL. Its offsets are margins from
     * the top-start of freightText (R.id.cc4): the top margin is the padding plus the line top,
     * and the start margin is the padding plus the last line's right edge.
     */
    public final void layoutMoreView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79237, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (freightMoreView == null || freightText == null) {
            return;
        }
        boolean hasDeliveryInfo = freightInfo != null && freightInfo.isSupportDeliveryInfo() && !TextEmptyChecker.isNullOrEmptyString(freightInfo.getDeliveryInfoUrl());
        if (!hasDeliveryInfo) {
            freightMoreView.setVisibility(View.GONE);
            return;
        }

        // 文本尚未完成布局时，等布局后再计算
        if (freightText.getWidth() == 0 || freightText.getHeight() == 0 || freightText.getLayout() == null) {
            freightText.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79248, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // The NBS pre- and post-run calls bracket the deferred layout pass for the
                    // runnable instrumentation.
                    NBSRunnableInstrumentation.preRunMethod(this);
                    layoutMoreViewDeferred(AddressFreightCard.this);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
            return;
        }

        Layout layout = freightText.getLayout();
        // A text with zero lines would make lineIndex negative, so the extra view is hidden
        // instead.
        if (layout == null || layout.getLineCount() <= 0) {
            freightMoreView.setVisibility(View.GONE);
            return;
        }

        int lineIndex = layout.getLineCount() - 1;
        float lastLineRight = layout.getLineRight(lineIndex);
        int lineTop = layout.getLineTop(lineIndex);
        int lineBottom = layout.getLineBottom(lineIndex);
        int textPaddingLeft = freightText.getPaddingLeft();
        int textPaddingRight = freightText.getPaddingRight();
        int textPaddingTop = freightText.getPaddingTop();

        // For example, width 300, padding 10 and 10, and a last line ending at 200.4 give
        // ceil(79.6) = 80 px. A last line that fills the content width gives 0, and the view is
        // hidden.
        int squareSizePx = Math.max(
                0,
                (int) Math.ceil(freightText.getWidth() - textPaddingLeft - textPaddingRight - lastLineRight)
        );
        int squareTopPx = textPaddingTop + lineTop;
        int squareLinePx = Math.max(0, lineBottom - lineTop);
        // Rounded up, so left padding 10 with lastLineRight 200.4 starts the view at 211 px, right
        // where the 80 px width from above ends the content.
        int squareStartPx = (int) Math.ceil(textPaddingLeft + lastLineRight);
        if (squareSizePx <= 0 || squareLinePx <= 0) {
            freightMoreView.setVisibility(View.GONE);
            return;
        }

        // The cast requires freightMoreView's parent to be a ConstraintLayout. Tying top and start
        // to freightText makes the margins below count from that text view's corner.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) freightMoreView.getLayoutParams();
        lp.width = squareSizePx;
        lp.height = squareLinePx;
        lp.topToTop = R.id.cc4;
        lp.startToStart = R.id.cc4;
        lp.topMargin = squareTopPx;
        lp.setMarginStart(squareStartPx);
        freightMoreView.setLayoutParams(lp);
        freightMoreView.setVisibility(View.VISIBLE);
    }
    
    /**
     * Does nothing when confirmOrderVo is null. Otherwise it binds the address, then takes index 0
     * of getFreightInfoList as freightInfo. With no entry, the freight text and extra view are
     * hidden. Otherwise the text is built from up to three parts: an optional post-QC badge at
     * 10dp on a gradient, the delivery text at 11dp, and an optional icon whose image loads
     * asynchronously. layoutMoreView then runs against the new text.
     */
    @Override
    public void onBindViewHolder(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 79233, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (confirmOrderVo == null) {
            return;
        }
        bindAddress(confirmOrderVo, confirmOrderVo.getAddress());
        // 初始化运费默认展示
        OrderFreightVo freightInfo = com.ralsavex.module.coreutils.impl.UtilExport.ARRAY.getItem(confirmOrderVo.getFreightInfoList(), 0);
        if (PatchProxy.proxy(new Object[]{freightInfo}, this, changeQuickRedirect, false, 79236, new Class[]{OrderFreightVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.freightInfo = freightInfo;
        if (freightInfo == null) {
            freightText.setVisibility(View.GONE);
            if (freightMoreView != null) {
                freightMoreView.setVisibility(View.GONE);
            }
        } else {
            // Delivery info from the entry goes to the shared view model before any text is built,
            // whatever value it holds.
            viewModel.setDeliveryInfo(freightInfo.getDeliveryInfo());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (freightInfo.getPostQcInfo() != null && freightInfo.getPostQcInfo().getPostQcText() != null) {
                String postQcText = freightInfo.getPostQcInfo().getPostQcText();
                SpannableString ss = new SpannableString(postQcText);
                // The gradient background is added only when both colour strings are present.
                // Color.WHITE is passed as the default for each parse.
                if (freightInfo.getPostQcInfo().getPostQcTextGradientColorStart() != null &&
                        freightInfo.getPostQcInfo().getPostQcTextGradientColorEnd() != null) {
                    int startColor = com.ralsavex.module.coreutils.impl.UtilExport.STRING.parseColor(
                            freightInfo.getPostQcInfo().getPostQcTextGradientColorStart(), Color.WHITE);
                    int endColor = com.ralsavex.module.coreutils.impl.UtilExport.STRING.parseColor(
                            freightInfo.getPostQcInfo().getPostQcTextGradientColorEnd(), Color.WHITE);
                    // The corner radius (2dp), horizontal padding (3dp) and vertical padding (2dp)
                    // are converted to pixels here and fixed in the span.
                    int cornerRadius = com.ralsavex.module.coreutils.impl.UtilExport.MATH.dp2px(2);
                    int paddingHorizontal = com.ralsavex.module.coreutils.impl.UtilExport.MATH.dp2px(3);
                    int paddingVertical = com.ralsavex.module.coreutils.impl.UtilExport.MATH.dp2px(2);
                    ss.setSpan(new GradientSpan(startColor, endColor, cornerRadius, paddingHorizontal, paddingVertical),
                            0, postQcText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // TextLine applies this size span to the paint it passes to GradientSpan, so the
                // badge is measured and drawn at 10dp.
                ss.setSpan(new AbsoluteSizeSpan(com.ralsavex.module.coreutils.impl.UtilExport.MATH.dp2px(10)),
                        0, postQcText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(ss);
                // Two spaces separate the badge from the delivery text that follows.
                builder.append("  ");
            }

            // Both branches join freightDescribe and logisticsEstimatedText in the same way. This
            // branch also shows the arrow and adds the click span. Values the helper reports as
            // null or empty are dropped. For example, "Free shipping" and "Arrives in 3 days"
            // become "Free shipping，Arrives in 3 days" with a full-width comma; one value alone is
            // used as it is, and none gives an empty string.
            if (freightInfo.isSupportDeliveryInfo()) {
                deliveryInfoArrowView.setVisibility(View.VISIBLE);
                String deliveryData;
                String freightDescribe = freightInfo.getFreightDescribe();
                String logisticsEstimatedText = freightInfo.getLogisticsEstimatedText();
                if (com.ralsavex.module.coreutils.impl.UtilExport.STRING.isNullOrEmpty(freightDescribe, true) &&
                        com.ralsavex.module.coreutils.impl.UtilExport.STRING.isNullOrEmpty(logisticsEstimatedText, true)) {
                    deliveryData = "";
                } else if (com.ralsavex.module.coreutils.impl.UtilExport.STRING.isNullOrEmpty(freightDescribe, true)) {
                    deliveryData = logisticsEstimatedText;
                } else if (com.ralsavex.module.coreutils.impl.UtilExport.STRING.isNullOrEmpty(logisticsEstimatedText, true)) {
                    deliveryData = freightDescribe;
                } else {
                    deliveryData = freightDescribe + "，" + logisticsEstimatedText;
                }
                SpannableString deliveryInfo = new SpannableString(deliveryData);
                deliveryInfo.setSpan(new AbsoluteSizeSpan(com.ralsavex.module.coreutils.impl.UtilExport.MATH.dp2px(11)),
                        0, deliveryData.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Only when delivery info is supported does the text carry the click span. The
                // overlay check in layoutMoreView reads the freightInfo field and checks that
                // support itself.
                deliveryInfo.setSpan(new DeliveryInfoSpan(this, freightInfo), 0, deliveryData.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(deliveryInfo);
            }else {
                // Without delivery-info support the arrow is hidden and no click span is added, so
                // the same joined text here does not respond to taps.
                deliveryInfoArrowView.setVisibility(View.GONE);
                String deliveryData;
                String freightDescribe = freightInfo.getFreightDescribe();
                String logisticsEstimatedText = freightInfo.getLogisticsEstimatedText();
                if (com.ralsavex.module.coreutils.impl.UtilExport.STRING.isNullOrEmpty(freightDescribe, true) &&
                        com.ralsavex.module.coreutils.impl.UtilExport.STRING.isNullOrEmpty(logisticsEstimatedText, true)) {
                    deliveryData = "";
                } else if (com.ralsavex.module.coreutils.impl.UtilExport.STRING.isNullOrEmpty(freightDescribe, true)) {
                    deliveryData = logisticsEstimatedText;
                } else if (com.ralsavex.module.coreutils.impl.UtilExport.STRING.isNullOrEmpty(logisticsEstimatedText, true)) {
                    deliveryData = freightDescribe;
                } else {
                    deliveryData = freightDescribe + "，" + logisticsEstimatedText;
                }
                SpannableString deliveryInfo = new SpannableString(deliveryData);
                deliveryInfo.setSpan(new AbsoluteSizeSpan(com.ralsavex.module.coreutils.impl.UtilExport.MATH.dp2px(11)),
                        0, deliveryData.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(deliveryInfo);
            }

            // 自定义Span处理图标和点击事件
            if (freightInfo.getPostQcInfo() != null && freightInfo.getPostQcInfo().getDescriptionIconUrl() != null) {
                int iconWidth = com.ralsavex.module.coreutils.impl.UtilExport.MATH.dp2px(10);
                int iconHeight = iconWidth;
                int iconMargin = com.ralsavex.module.coreutils.impl.UtilExport.MATH.dp2px(4);
                
                // 创建初始透明占位Drawable
                ColorDrawable placeholderDrawable = new ColorDrawable(0);
                placeholderDrawable.setBounds(0, 0, iconWidth, iconHeight);
                
                DrawableSpan span = new DrawableSpan(placeholderDrawable, iconWidth, iconHeight, iconMargin);
                
                SpannableString iconSpannable = new SpannableString("\uFFFC"); // 特殊的占位符字符
                iconSpannable.setSpan(new PostQcSpan(this, freightInfo), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                iconSpannable.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(iconSpannable);

                freightText.setText(builder);

                // 异步加载图片
                UIImageUtils.fetchBitmap(freightInfo.getPostQcInfo().getDescriptionIconUrl(),
                        new BitmapResponseListener(this, iconWidth, span));
            }
            freightText.setText(builder);
            freightText.setVisibility(View.VISIBLE);
            // Runs after setText so the measurement sees the new text. If the layout is not ready
            // yet, layoutMoreView defers itself.
            layoutMoreView();
        }
    }
    
    /**
     * Inflates the card and wires its views. If the inner patch check is supported, the whole
     * lookup is skipped and the view fields stay null. viewModel is fetched before
     * updateEventBusRegistration, which needs it. freightText gets LinkMovementMethod so clickable
     * spans inside it receive taps.
     */
    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79231, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        rootView = inflateLayout(R.layout.a1z);
        if (!PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 79232, new Class[]{View.class}, Void.TYPE).isSupported) {
            rootView.setOnClickListener(new AddressClickListener2(this));
            RoundFrameLayout content = rootView.findViewById(com.rich.oauth.R.id.content);
            int cornerRadius = com.ralsavex.module.coreutils.impl.UtilExport.MATH.dp2px(8);
            content.setRadius(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
            addressEmptyLayout = rootView.findViewById(R.id.ed);
            addressHintText = rootView.findViewById(R.id.ee);
            addressInfoLayout = rootView.findViewById(R.id.es);
            addressDetailText = rootView.findViewById(R.id.et);
            receiverNameText = rootView.findViewById(R.id.a6c);
            receiverMobileText = rootView.findViewById(R.id.a6e);
            freightText = rootView.findViewById(R.id.cc4);
            freightText.setMovementMethod(LinkMovementMethod.getInstance());
            freightMoreView = rootView.findViewById(R.id.cck);
            // freightMoreView is null-checked here and at each later use, unlike the other
            // looked-up views.
            if (freightMoreView != null) {
                freightMoreView.setOnClickListener(new DeliveryInfoClickListener2(this));
            }
            warningLayout = rootView.findViewById(R.id.f4);
            warningIconView = rootView.findViewById(R.id.fz_);
            warningText = rootView.findViewById(R.id.fza);
            warningConfirmText = rootView.findViewById(R.id.a60);
            warningArrowView = rootView.findViewById(R.id.a61);
            deliveryInfoArrowView = rootView.findViewById(R.id.bpb);
            deliveryInfoArrowView.setOnClickListener(new FreightInfoClickListener(this));
            warningConfirmText.setOnClickListener(new ReleaseClickListener(this));
            warningArrowView.setOnClickListener(new ReleaseClickListener2(this));
            warningLayout.setOnClickListener(new AddressWarningClickListener2(this));
        }
        viewModel = new ViewModelProvider(getOrderConfirmFragment()).get(OrderConfirmV4ViewModel.class);
        updateEventBusRegistration();
    }
    
    /**
     * Returns the view inflated in onCreateView, so this is null if called before it.
     */
    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        return rootView;
    }

    // 自定义GradientSpan
    public static class GradientSpan extends ReplacementSpan {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final int startColor;
        public final int endColor;
        public final int cornerRadius;
        public final int horizontalPadding;
        public final int verticalPadding;

        public GradientSpan(int startColor, int endColor, int cornerRadius, int horizontalPadding, int verticalPadding) {
            this.startColor = startColor;
            this.endColor = endColor;
            this.cornerRadius = cornerRadius;
            this.horizontalPadding = horizontalPadding;
            this.verticalPadding = verticalPadding;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{paint, text, start, end, fm}, this, changeQuickRedirect, false, 79260, new Class[]{Paint.class, CharSequence.class, int.class, int.class, Paint.FontMetricsInt.class}, Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // For example, text measuring 40 px with a 6 px horizontal padding reports 40 + 12 =
            // 52 px.
            int textWidth = (int) Math.ceil(paint.measureText(text, start, end));
            int width = textWidth + 2 * horizontalPadding;
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();

                // Font ascent is negative, so ascent -20 with padding 4 becomes -24, and descent 5
                // becomes 9. The line is then 33 px tall instead of 25.
                int ascent = fmPaint.ascent - verticalPadding;
                int descent = fmPaint.descent + verticalPadding;

                fm.ascent = ascent;
                fm.descent = descent;
                fm.top = ascent;
                fm.bottom = descent;
            }
            return width;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                float x, int top, int y, int bottom, @NonNull Paint paint) {
            if (PatchProxy.proxy(new Object[]{canvas, text, Integer.valueOf(start), Integer.valueOf(end), Float.valueOf(x), Integer.valueOf(top), Integer.valueOf(y), Integer.valueOf(bottom), paint}, this, changeQuickRedirect, false, 79261, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE).isSupported) {
                return;
            }
            float textWidth = paint.measureText(text, start, end);
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();

            // Mirrors getSize: the baseline y plus the padded ascent and descent for height, and x
            // plus text width plus both paddings for width.
            float rectTop = y + fmPaint.ascent - verticalPadding;
            float rectBottom = y + fmPaint.descent + verticalPadding;
            float rectRight = x + textWidth + 2 * horizontalPadding;

            // The shader goes on a copy, so the text drawn afterwards with the original paint
            // keeps its own colour.
            Paint gradientPaint = new Paint(paint);
            gradientPaint.setStyle(Paint.Style.FILL);

            // The gradient runs left to right across the rectangle at constant y. CLAMP keeps the
            // end colours beyond its ends.
            LinearGradient gradient = new LinearGradient(x, rectTop, rectRight, rectTop,
                    startColor, endColor, Shader.TileMode.CLAMP);
            gradientPaint.setShader(gradient);

            RectF rect = new RectF(x, rectTop, rectRight, rectBottom);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, gradientPaint);

            // The text is drawn on the original baseline, shifted by the left padding. It comes
            // after the rectangle so it sits on top.
            float textX = x + horizontalPadding;
            canvas.drawText(text, start, end, textX, y, paint);
        }
    }

    // 自定义DrawableSpan，用于绘制Drawable
    public static class DrawableSpan extends ReplacementSpan {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Drawable drawable;
        public final int iconWidth;
        public final int iconHeight;
        public final int iconMargin;

        public DrawableSpan(Drawable drawable, int iconWidth, int iconHeight, int iconMargin) {
            this.drawable = drawable;
            this.iconWidth = iconWidth;
            this.iconHeight = iconHeight;
            this.iconMargin = iconMargin;
            drawable.setBounds(0, 0, iconWidth, iconHeight);
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{paint, text, start, end, fm}, this, changeQuickRedirect, false, 79263, new Class[]{Paint.class, CharSequence.class, int.class, int.class, Paint.FontMetricsInt.class}, Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // Copies the font's own metrics unchanged, so, unlike GradientSpan, the icon does not
            // change the line height.
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                fm.ascent = fmPaint.ascent;
                fm.descent = fmPaint.descent;
                fm.top = fmPaint.top;
                fm.bottom = fmPaint.bottom;
            }
            // For example, a 10dp icon and 4dp margin at 3 px per dp reserve 30 + 12 = 42 px.
            return iconWidth + iconMargin;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                float x, int top, int y, int bottom, @NonNull Paint paint) {
            if (PatchProxy.proxy(new Object[]{canvas, text, Integer.valueOf(start), Integer.valueOf(end), Float.valueOf(x), Integer.valueOf(top), Integer.valueOf(y), Integer.valueOf(bottom), paint}, this, changeQuickRedirect, false, 79264, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE).isSupported) {
                return;
            }
            if (drawable == null) {
                return;
            }
            // Centres the icon in the font box with integer division. With ascent -30, descent 8
            // and iconHeight 30, the offset is (8 + 30 - 30) / 2 = 4, so the icon's top sits at y
            // - 26.
            int drawableY = y + paint.getFontMetricsInt().ascent + (paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent - iconHeight) / 2;
            // save and restore keep the translate from affecting later drawing on the shared
            // canvas.
            canvas.save();
            canvas.translate(x + iconMargin, drawableY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Routes PageIntentModel events into eventCallBackMainThread, so both entry points share one
     * set of filters.
     */
    public void onEvent(PageIntentModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 79240, new Class[]{PageIntentModel.class}, Void.TYPE).isSupported) {
            return;
        }
        eventCallBackMainThread(model);
    }
    
    /**
     * Applies an address carried in NameVo data. The cast requires getData() to hold an AddressVo,
     * and null data is ignored. Otherwise the steps match handleActivityResult: rebind, store on
     * the order, then refresh with "addressId".
     */
    public void onEventMainThread(NameVo nameVo) {
        if (PatchProxy.proxy(new Object[]{nameVo}, this, changeQuickRedirect, false, 79239, new Class[]{NameVo.class}, Void.TYPE).isSupported) {
            return;
        }
        final AddressVo addressVo = (AddressVo) nameVo.getData();
        if (addressVo == null) {
            return;
        }
        if (confirmOrderVo != null) {
            bindAddress(confirmOrderVo, addressVo);
            confirmOrderVo.setAddress(addressVo);
        }
        getOrderConfirmFragment().updateOrderConfirmRequest("addressId");
    }
    
    /**
     * Unregisters unconditionally, whichever way updateEventBusRegistration last went, so no
     * events reach the card after its view is destroyed.
     */
    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79242, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        EventProxy.unregister2(this);
    }
    
    /**
     * After the base class takes the new arguments, the city-delivery check runs again. This can
     * hide the card and drop its subscription, or show it and subscribe again.
     */
    @Override
    public void refreshArguments(Object... args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 79230, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshArguments(args);
        updateEventBusRegistration();
    }

    /**
     * Static entry that lets code outside this class reach the private startEditAddress.
     */
    public static void editAddress(AddressFreightCard addressFreightCard) {
        if (PatchProxy.proxy(new Object[]{addressFreightCard}, null, changeQuickRedirect, true, 79245, new Class[]{AddressFreightCard.class}, Void.TYPE).isSupported) {
            return;
        }
        addressFreightCard.startEditAddress();
    }

    /**
     * Static entry that the runnable posted by layoutMoreView uses to rerun it once freightText
     * may have a layout.
     */
    public static void layoutMoreViewDeferred(AddressFreightCard addressFreightCard) {
        if (PatchProxy.proxy(new Object[]{addressFreightCard}, null, changeQuickRedirect, true, 79246, new Class[]{AddressFreightCard.class}, Void.TYPE).isSupported) {
            return;
        }
        addressFreightCard.layoutMoreView();
    }

    /**
     * Opens EditAddressActivity in edit mode for the current address, and returns early when there
     * is no order or no address. The address id and the whole AddressVo go into the intent. A
     * click is logged to LegoTracker before the screen starts, and the result comes back to
     * handleActivityResult under request code 1.
     */
    private void startEditAddress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79243, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (confirmOrderVo == null || confirmOrderVo.getAddress() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), EditAddressActivity.class);
        intent.putExtra("SCENE_TYPE", "2");
        intent.putExtra("ACTION_MODE", "EDIT_MODE");
        intent.putExtra("addressId", confirmOrderVo.getAddress().getId());

        // 传递当前地址信息
        AddressVo addressVo = confirmOrderVo.getAddress();
        if (addressVo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ADDRESS_VO", addressVo);
            intent.putExtras(bundle);
        }
        Map<String, String> extra = new HashMap<>();
        extra.put("infoId", getOrderConfirmFragment().getInfoId());

        // LinkedHashMap keeps sectionId, sortId and sortName ahead of the infoId merged from
        // extra, in that order, when the parameters reach the tracker. The sortName text reads "go
        // confirm abnormal address".
        Map<String, String> params = new LinkedHashMap<>();
        params.put("sectionId", "101");
        params.put("sortId", String.valueOf(1));
        params.put("sortName", "异常地址去确认");
        params.putAll(extra);
        LegoTracker.INSTANCE.log("zpmclick", "J2275", params);

        getOrderConfirmFragment().startActivityForResult(intent, 1);
    }
}
