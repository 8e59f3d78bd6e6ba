/*
 * Renders one recommended add-on service row with its images, title, description, current and
 * struck-through original price, a selection button and an optional question icon. initView
 * inflates the layout and caches the children; setChrisOrderServiceItemVo then fills them from one
 * service object and installs click listeners, replacing those of any earlier bind. Selection
 * state lives in the service's switcher object, which the row click flips in place before
 * reporting the change through OnRecommendFittingCallback; the question icon reports its tap
 * through the same callback.
 */
package com.ralsavex.orderconfirm.wiget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceSwitcherVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderSingleServiceVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.util.PriceFormatter;
import app.ui.text.AppFonts;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

public class OrderConfirmRecommendFittingsItemView extends ConstraintLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Six dp in pixels, computed once when the class loads and used to pad the question icon's
     * touch area.
     */
    private static final int dp6 = UtilExport.MATH.dp2px(6.0f);
    private ZZTextView mDesc;
    private ZZSimpleDraweeView mGoodsImage;
    private ZZSimpleDraweeView mGoodsLabel;
    private ZZTextView mNowPrice;
    private ZZTextView mOriginalPrice;
    private ZZImageView mSelectBtn;
    private ZZSimpleDraweeView mServiceQuestion;
    private ZZTextView mTitle;

    /**
     * Implemented by the row's owner; onClickServiceQuestion receives the bound service, and
     * onServiceChanged receives its id and the selected state after a toggle.
     */
    public interface OnRecommendFittingCallback {
        void onClickServiceQuestion(@NonNull ChrisOrderSingleServiceVo chrisOrderSingleServiceVo);

        void onServiceChanged(String serviceId, boolean z);
    }

    public OrderConfirmRecommendFittingsItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public OrderConfirmRecommendFittingsItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderConfirmRecommendFittingsItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // A supported Robust patch replaces this whole setup, including the touch-area enlargement
        // posted below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79610, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ViewGroup.inflate(getContext(), R.layout.amd, this);
        this.mGoodsImage = (ZZSimpleDraweeView) findViewById(R.id.awg);
        this.mGoodsLabel = (ZZSimpleDraweeView) findViewById(R.id.awp);
        this.mTitle = (ZZTextView) findViewById(androidx.media.R.id.title);
        this.mServiceQuestion = (ZZSimpleDraweeView) findViewById(R.id.e1c);
        // Posting defers the work until after layout, when getHitRect returns the icon's real
        // bounds rather than an empty rect; it runs once per view, so the delegate keeps the
        // bounds from that first pass.
        this.mServiceQuestion.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79612, new Class[0], Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // Enlarge the touch area of the question icon
                    Rect rect = new Rect();
                    OrderConfirmRecommendFittingsItemView.this.mServiceQuestion.getHitRect(rect);
                    // Example: with dp6 at 18 px, a hit rect of (100, 20, 148, 68) becomes (64, 2,
                    // 184, 86), widening by two dp6 on each side and one dp6 above and below.
                    rect.left -= OrderConfirmRecommendFittingsItemView.dp6 * 2;
                    rect.top -= OrderConfirmRecommendFittingsItemView.dp6;
                    rect.right += OrderConfirmRecommendFittingsItemView.dp6 * 2;
                    rect.bottom += OrderConfirmRecommendFittingsItemView.dp6;
                    // The delegate goes on the direct parent, and a ViewGroup holds a single
                    // TouchDelegate, so this replaces any delegate already set there.
                    if (OrderConfirmRecommendFittingsItemView.this.mServiceQuestion.getParent() instanceof ViewGroup) {
                        ((ViewGroup) OrderConfirmRecommendFittingsItemView.this.mServiceQuestion.getParent()).setTouchDelegate(new TouchDelegate(rect, OrderConfirmRecommendFittingsItemView.this.mServiceQuestion));
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }
        });
        this.mDesc = (ZZTextView) findViewById(R.id.aba);
        this.mSelectBtn = (ZZImageView) findViewById(R.id.dxq);
        this.mNowPrice = (ZZTextView) findViewById(R.id.cog);
        this.mNowPrice.setTypeface(AppFonts.akrobatExtraBoldFont);
        this.mOriginalPrice = (ZZTextView) findViewById(R.id.cu1);
    }

    public void setChrisOrderServiceItemVo(@NonNull final ChrisOrderSingleServiceVo chrisOrderSingleServiceVo, final OnRecommendFittingCallback onRecommendFittingCallback) {
        if (!PatchProxy.proxy(new Object[]{chrisOrderSingleServiceVo, onRecommendFittingCallback}, this, changeQuickRedirect, false, 79611, new Class[]{ChrisOrderSingleServiceVo.class, OnRecommendFittingCallback.class}, Void.TYPE).isSupported) {
            this.mGoodsImage.setImageURI(UIImageUtils.getImageUrl(chrisOrderSingleServiceVo.getServicePicture(), 0));
            this.mGoodsLabel.setImageURI(UIImageUtils.getImageUrl(chrisOrderSingleServiceVo.getSalePicture(), 0));
            this.mTitle.setText(chrisOrderSingleServiceVo.getTitle());
            // Screen width is taken in dp so the title limit can subtract fixed dp amounts: on a
            // 360 dp screen the title gets 110 dp when a question icon is shown and 138 dp when
            // not, then converted back to pixels.
            int widthDp = (int) UtilExport.MATH.px2dp(getResources().getDisplayMetrics().widthPixels);
            int maxTitleWidth = UtilExport.MATH.dp2px(!TextUtils.isEmpty(chrisOrderSingleServiceVo.getDetailImgUrl()) ? widthDp - 250 : widthDp - 222);
            if (!TextUtils.isEmpty(chrisOrderSingleServiceVo.getDetailImgUrl())) {
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a row without a detail image
                // takes no space for the icon.
                this.mServiceQuestion.setVisibility(0);
                this.mServiceQuestion.setImageURI(UIImageUtils.getImageUrl(chrisOrderSingleServiceVo.getDetailImgUrl(), 0));
                // The listener keeps the service and callback from this bind; with a null callback
                // a tap only runs the tracking and instrumentation calls.
                this.mServiceQuestion.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void onClick(View view) {
                        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 79613, new Class[]{View.class}, Void.TYPE).isSupported) {
                            NBSActionInstrumentation.onClickEventEnter(view);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                            OnRecommendFittingCallback callback = onRecommendFittingCallback;
                            if (callback != null) {
                                callback.onClickServiceQuestion(chrisOrderSingleServiceVo);
                            }
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    }
                });
            } else {
                this.mServiceQuestion.setVisibility(8);
            }
            this.mTitle.setMaxWidth(maxTitleWidth);
            this.mDesc.setText(chrisOrderSingleServiceVo.getDescription());
            this.mNowPrice.setText(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByFen(chrisOrderSingleServiceVo.getPriceCent(), 12, 20));
            // The original price is the yuan sign followed by PriceFormatter's decimal text, while
            // the current price above goes through the shared getPriceByFen formatter.
            this.mOriginalPrice.setText(StringUtils2.newBuilderWithString("￥").append(PriceFormatter.formatDecimal(chrisOrderSingleServiceVo.getOriginPriceCent())).toString());
            // Strike-through text
            this.mOriginalPrice.getPaint().setFlags(16);
            // Hidden when the original price is null, empty or exactly the string 0; a value such
            // as 0.00 still shows.
            this.mOriginalPrice.setVisibility((UtilRegistry.getStringUtil().isNullOrEmpty(chrisOrderSingleServiceVo.getOriginPriceCent(), false) || "0".equals(chrisOrderSingleServiceVo.getOriginPriceCent())) ? 8 : 0);
            final ChrisOrderServiceSwitcherVo switcher = chrisOrderSingleServiceVo.getSwitcher();
            // A missing switcher shows the button unselected and at half opacity; the half opacity
            // also marks a switcher that exists but cannot be operated.
            this.mSelectBtn.setSelected(switcher != null && switcher.isSelected());
            this.mSelectBtn.setAlpha((switcher == null || !switcher.isOperate()) ? 0.5f : 1.0f);
            // The whole row is the toggle target; setting the listener here replaces the one from
            // any earlier bind.
            setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 79614, new Class[]{View.class}, Void.TYPE).isSupported) {
                        NBSActionInstrumentation.onClickEventEnter(view);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                        // The switcher is read again at tap time, so a switcher replaced on the
                        // service after binding is the one toggled.
                        ChrisOrderServiceSwitcherVo chrisOrderServiceSwitcherVo = chrisOrderSingleServiceVo.getSwitcher();
                        // Without an operable switcher the tap changes nothing and only shows the
                        // toast saying the default pairing cannot be cancelled.
                        if (chrisOrderServiceSwitcherVo == null || !chrisOrderServiceSwitcherVo.isOperate()) {
                            Toaster.makeWithStyle("默认搭配，不可取消", ToastStyle.DEFAULT).isShowing();
                        } else {
                            boolean z = !chrisOrderServiceSwitcherVo.isSelected();
                            // The model and the button flip together before the callback, so the
                            // owner sees the switcher already updated.
                            chrisOrderServiceSwitcherVo.setSelected(z);
                            OrderConfirmRecommendFittingsItemView.this.mSelectBtn.setSelected(z);
                            OnRecommendFittingCallback callback = onRecommendFittingCallback;
                            // A null callback or service id skips the report, but the local toggle
                            // above has still happened.
                            if (!(callback == null || chrisOrderSingleServiceVo.getServiceId() == null)) {
                                callback.onServiceChanged(chrisOrderSingleServiceVo.getServiceId(), z);
                            }
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                }
            });
        }
    }
}
