/*
 * Renders the header of a price-quote list from a PriceTipInfo. It shows a price or price range, a
 * title or help text, a recent-activity bubble, an action button and an optional instructions
 * icon. setQueryTradeItemHeader drives all of it: it hides the whole view for null data, formats
 * prices through structurePrice, and switches layout and button styling on whether exactly one
 * item is listed. Each clickable child carries its destination in its view tag. onClick sends the
 * button's tag to the router and passes the tip's tag to showInstruction, which opens it in an
 * image dialog. The type copied from the data only picks which page-trace event a button click
 * sends.
 */
package com.dortefen.ralsavex.view.querytrade;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.dialog.module.ImageDialog;

import app.popup.model.PriceTipInfo;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

@NBSInstrumented
public class QueryTradeHeaderItemView extends ZZFrameLayout implements View.OnClickListener {
    private Button button;
    private TextView tvTitle;
    private TextView tvPrice;
    private TextView tvHelpDesc;
    private TextView tvRecent;
    private View tip;
    private int itemSize;

    /**
     * Copied from PriceTipInfo.type on each bind. A value of 0 makes a button click send the
     * sell-button trace, and any other value sends the other button trace.
     */
    private int type = 0;

    public static ChangeQuickRedirect changeQuickRedirect;

    public QueryTradeHeaderItemView(@NonNull Context context) {
        this(context, null);
    }

    public QueryTradeHeaderItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QueryTradeHeaderItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated here, in the constructor, so every child field is set as soon as
        // the view is constructed, before any data is bound.
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32375, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        inflate(getContext(), R.layout.aoh, this);
        tvTitle = findViewById(R.id.title);
        tvPrice = findViewById(R.id.d0g);
        tvHelpDesc = findViewById(R.id.b2l);
        button = (Button) findViewById(R.id.t4);
        // Both the button and, in multi-item mode, the tip send their clicks to this view's
        // onClick, which tells them apart by id.
        button.setOnClickListener(this);
        tip = findViewById(R.id.eeu);
        tvRecent = findViewById(R.id.d8h);
    }

    /**
     * Builds the price text with the currency sign at 12dp and each number at 20dp. For example,
     * "100" and "200" give "¥100 ~ ¥200", while "100" and "100" give just "¥100".
     */
    private void structurePrice(String priceLower, String priceUpper) {
        if (PatchProxy.proxy(new Object[]{priceLower, priceUpper}, this, changeQuickRedirect, false, 32377, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no price at all, the price line is hidden and no text is built.
        if (TextUtils.isEmpty(priceLower) && TextUtils.isEmpty(priceUpper)) {
            tvPrice.setVisibility(GONE);
            return;
        }
        // Equal bounds are shown as one price, not as a range.
        if (UtilRegistry.string().isEqual(priceLower, priceUpper)) {
            priceUpper = "";
        }
        // Given only "200" as the upper bound, the result is "¥200", the same as a lower-only
        // price.
        if (TextUtils.isEmpty(priceLower) && !TextUtils.isEmpty(priceUpper)) {
            //只有上限，默认为下限处理
            priceLower = priceUpper;
            priceUpper = "";
        }
        SpannableStringBuilder priceBuilder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(priceLower)) {
            priceBuilder.append("¥");
            int len = priceBuilder.length();
            // The first span covers just the currency sign at offsets 0 to 1. The number appended
            // next gets its own larger span.
            priceBuilder.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12f)), 0, len, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            priceBuilder.append(priceLower);
            priceBuilder.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(20f)),len,priceBuilder.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // This step only adds the upper bound after the separator. It is reached only when both
        // bounds differ and are non-empty, because the earlier steps move a lone upper bound into
        // the lower slot.
        if (!TextUtils.isEmpty(priceUpper)) {
            int len = priceBuilder.length();
            priceBuilder.append(" ~ ");
            priceBuilder.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(20f)), len, priceBuilder.length()-1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            len = priceBuilder.length();
            priceBuilder.append("¥");
            priceBuilder.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12f)), len, priceBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            len = priceBuilder.length();
            priceBuilder.append(priceUpper);
            priceBuilder.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(20f)), len, priceBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        tvPrice.setText(priceBuilder);
        // The view is made visible again here, because an earlier call with no prices may have
        // hidden it.
        tvPrice.setVisibility(VISIBLE);
    }

    /**
     * Binds one PriceTipInfo. Null data hides the whole header. isSearchResult hides the action
     * button, and an itemSize of exactly 1 picks the single-quote layout, while any other count,
     * including 0, picks the multi-quote layout.
     */
    public void setQueryTradeItemHeader(@Nullable PriceTipInfo vo, int itemSize,boolean isSearchResult) {
        if (PatchProxy.proxy(new Object[]{vo, new Integer(itemSize), new Byte(isSearchResult ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32376, new Class[]{PriceTipInfo.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (vo == null) {
            setVisibility(GONE);
            return;
        }
        type=vo.type;
        // This restores visibility after a previous bind with null data hid the header.
        setVisibility(VISIBLE);
        this.itemSize = itemSize;
        // Both prices go through PriceFormatter before structurePrice checks them for emptiness
        // and equality.
        structurePrice(PriceFormatter.formatPrice(vo.lowPrice_f), PriceFormatter.formatPrice(vo.highPrice_f));
        if(isSearchResult){
            button.setVisibility(GONE);
        }else {
            button.setVisibility(VISIBLE);
            button.setText(vo.buttonTitle);
            // The jump URL is kept in the tag for onClick to route. In search results the button
            // is hidden and its tag keeps whatever value it had before.
            button.setTag(vo.buttonJumpUrl);
        }
        if(TextUtils.isEmpty(vo.bubbleTip)){
            tvRecent.setVisibility(GONE);
        }else {
            tvRecent.setVisibility(VISIBLE);
            tvRecent.setText(vo.bubbleTip);
        }

        // Single quote: the help description replaces both the title and the instructions icon,
        // and the button uses the filled drawable with white text.
        if (itemSize == 1) {//只有一个报价单
            tvTitle.setVisibility(GONE);
            tip.setVisibility(GONE);
            tvHelpDesc.setText(vo.helpDesc);
            tvHelpDesc.setVisibility(VISIBLE);

            button.setBackground(UtilRegistry.app().getDrawable(R.drawable.dp));
            button.setTextColor(UtilRegistry.app().getColorById(R.color.white));

        } else {//默认多个报价单
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(vo.title);
            tvHelpDesc.setVisibility(GONE);
            // The tip is clickable only when an instructions URL exists, and the URL travels in
            // its tag to showInstruction.
            if (!TextUtils.isEmpty(vo.instructionsUrl)) {
                tip.setVisibility(VISIBLE);
                tip.setOnClickListener(this);
                tip.setTag(vo.instructionsUrl);
            } else {
                tip.setVisibility(GONE);
            }
            // Multi-quote button styling, which replaces the single-quote background and text
            // color set by an earlier bind.
            button.setBackground(UtilRegistry.app().getDrawable(R.drawable.dk));
            button.setTextColor(UtilRegistry.app().getColorById(R.color.abt));
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 32379, new Class[]{View.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        // The monitoring enter call here is paired with the exit call at the end of the method.
        // Code added between them keeps that pairing only if it does not return early.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The tag must be a String. A hidden or never-bound button with no tag falls through and
        // does nothing.
        if (view.getId() == R.id.t4 && view.getTag() instanceof String) {
            // The page trace is sent after navigation and depends only on the bound type.
            RouteHelper.parseRouteBusFromString((String) view.getTag()).navigate(getContext());
            if(type==0){
                LegoUtils2.sendPageTrace("queryTrade", "qtSellButtonClicked");
            }else{
                LegoUtils2.sendPageTrace("queryTrade", "Bmbuttonclick");
            }
        } else if (view.getId() == R.id.eeu && view.getTag() instanceof String) {
            showInstruction((String) view.getTag());
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Sends a trace and then opens the instructions URL as an image in a 260 by 302 dp dialog with
     * transparency enabled. The dialog can be dismissed by touching outside it.
     */
    private void showInstruction(String instructionsUrl) {
        if (PatchProxy.proxy(new Object[]{instructionsUrl}, this, changeQuickRedirect, false, 32378, new Class[]{String.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        LegoUtils2.sendPageTrace("queryTrade", "BmDialogclick");
        ImageDialog.ImageDialogVo vo = new ImageDialog.ImageDialogVo();
        vo.setDialogHeight(UtilRegistry.math().dp2px(302.0F));
        vo.setDialogWidth(UtilRegistry.math().dp2px(260.0F));
        vo.setImageNeedTransparent(true);
        DialogLauncher builder = DialogLauncher.create();
        // The token is how the dialog framework picks the image dialog type, and the URI in the
        // arguments is the image it shows.
        builder.token = "imageDialogType";
        ArgsBuilder<ImageDialog.ImageDialogVo> argsBuilder = new ArgsBuilder<>();
        argsBuilder.uri = Uri.parse(instructionsUrl);
        argsBuilder.data = vo;
        builder.params = argsBuilder;
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.canceledOnTouch = true;
        dialogConfig.type = 0;
        builder.config = dialogConfig;
        builder.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 32380, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The superclass callback still runs, but this view takes no action on the dialog
                // result.
                super.callback(result);
                int code = result.code;
            }
        };
        // The view's context must be a FragmentActivity. If it is not, this cast throws instead of
        // showing the dialog.
        builder.show(((FragmentActivity) this.getContext()).getSupportFragmentManager());
    }

}
