/*
 * Turns a list of add-money voucher items into RecyclerView rows: setData stores the list,
 * onCreateViewHolder inflates a row and caches its views in VoucherAddMoneyViewHolder, and
 * onBindViewHolder fills those views from the item at that position. Each row shows an amount
 * string with three text sizes built by getSpanned, several text fields, a status icon and a
 * foldable rule section. Fold state is kept on each item object, not on the view, and the adapter
 * itself is the click listener that flips that state and redraws the list. Each method first lets
 * PatchProxy answer in its place.
 */
package com.dortefen.ralsavex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.VoucherAddMoneyListVo;
import com.dortefen.ralsavex.vo.VoucherAddMoneyListVo.VoucherAddMoneyVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.util.text.StringUtils2;
import app.util.AppHelper;
import app.util.TextEmptyChecker;
import app.ui.text.AppFonts;

import java.util.List;

@NBSInstrumented
public class AddMoneyUsedAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Shared by all instances and passed to every PatchProxy.proxy call; when the returned result
     * reports isSupported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    private Context mContext;
    private List<VoucherAddMoneyVo> mVoucherAddMoneyVoList;
    /**
     * Created once in the constructor and reused by getSpanned for every row's amount text.
     */
    private AbsoluteSizeSpan smallSpan;
    private AbsoluteSizeSpan bigSpan;
    private AbsoluteSizeSpan middleSpan;
    
    /**
     * Span sizes are 12 for the prefix, 27 for the amount and 10 for the suffix, each passed
     * through dp2px before use.
     */
    public AddMoneyUsedAdapter(Context context){
        middleSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12.0F));
        bigSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(27.0F));
        smallSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(10.0F));
        mContext = context;
    }

    /**
     * Rows are recycled, so every view touched here is set on both branches of each choice;
     * otherwise a row would keep visibility, images or text from the item it last showed.
     */
    private void bindAddMoneyData(VoucherAddMoneyViewHolder viewHolder, VoucherAddMoneyVo voucherAddMoneyVo) {
        if(PatchProxy.proxy(new Object[]{viewHolder,voucherAddMoneyVo},this,changeQuickRedirect,false,1752,new Class[]{VoucherAddMoneyViewHolder.class,VoucherAddMoneyVo.class},void.class).isSupported) {
            return;
        }
        String MakeUpMoney = voucherAddMoneyVo.getCouponAmount();
        // A percent item with amount "15" becomes "+15%", and any other item with amount "20"
        // becomes "¥20"; the suffix part is empty in both cases.
        Spanned title = voucherAddMoneyVo.isPercent()
                ? getSpanned("+", StringUtils2.concatTwo(MakeUpMoney,"%"), "")
                : getSpanned("¥", MakeUpMoney, "");
        viewHolder.voucherMoney.setText(title);
        viewHolder.voucherMoney.setTypeface(AppFonts.akrobatExtraBoldFont);
        viewHolder.voucherTitle.setText(voucherAddMoneyVo.getCouponName());
        viewHolder.voucherUseDescribe.setText(voucherAddMoneyVo.getCouponDesc());
        viewHolder.invalidDate.setText(voucherAddMoneyVo.getValidTimeDesc());

        viewHolder.useLimitDes.setText(voucherAddMoneyVo.getPackDescriptionSpan());
        viewHolder.topLayout.setTag(voucherAddMoneyVo);

        // for fold
        Spannable ruleRredPacket = voucherAddMoneyVo.getExtendDescriptionSpan();
        // The fold toggle appears only when the item has extended rule text, which matches the
        // length check in onClick that ignores taps on rows without such text.
        if(ruleRredPacket.length() == 0){
            viewHolder.foldButton.setVisibility(View.GONE);
        } else {
            viewHolder.foldButton.setVisibility(View.VISIBLE);
        }

        // Expanded rows hide the short limit text and show the full rule text in its place;
        // collapsed rows do the reverse, and the toggle image changes with the state.
        if (voucherAddMoneyVo.isNeedShowAllDescription()) {
            viewHolder.foldLayout.setVisibility(View.VISIBLE);
            viewHolder.useLimitDes.setVisibility(View.GONE);

            viewHolder.foldButton.setImageResource(R.drawable.byq);
            viewHolder.llRuleLayout.setText(ruleRredPacket);
        } else {
            viewHolder.foldLayout.setVisibility(View.GONE);
            viewHolder.useLimitDes.setVisibility(View.VISIBLE);
            viewHolder.foldButton.setImageResource(R.drawable.byn);
        }

        // The tag lets the shared onClick find which item the tapped row belongs to.
        viewHolder.foldButtonAddMoneyLayout.setTag(voucherAddMoneyVo);

        // Status "1" and "2" each pick their own icon; any other value, including null, clears the
        // icon so a recycled row shows none.
        String couponStatus = voucherAddMoneyVo.getCouponStatus();
        if("1".equals(couponStatus)){
            viewHolder.unusedIcon.setImageDrawable(AppHelper.getDrawable2(R.drawable.c7k));
        }else if("2".equals(couponStatus)){
            viewHolder.unusedIcon.setImageDrawable(AppHelper.getDrawable2(R.drawable.c7g));
        }else{
            viewHolder.unusedIcon.setImageDrawable(null);
        }
    }

    /**
     * Builds one string from prefix, amount and suffix and gives each part its own size span by
     * character range.
     */
    private Spanned getSpanned(String middleText, String bigText, String smallText) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{middleText, bigText, smallText}, this, changeQuickRedirect, false, 1753, new Class[]{String.class, String.class, String.class}, Spanned.class);
        if (proxyResult.isSupported) {
            return (Spanned) proxyResult.result;
        }
        // Null parts become empty so the lengths and span ranges below stay valid.
        if (middleText == null) {
            middleText = "";
        }

        if (bigText == null) {
            bigText = "";
        }

        if (smallText == null) {
            smallText = "";
        }

        // A non-blank suffix gets a leading space so it does not touch the amount.
        if(TextEmptyChecker.notBlank(smallText)) {
            smallText = StringUtils2.concatTwo(" ", smallText);
        }

        int middleLength = middleText.length();
        int bigLength = bigText.length();
        int smallLength = smallText.length();

        // For "+", "15%", "" the text is "+15%": the 12 span covers 0 to 1, the 27 span covers 1
        // to 4, and the 10 span covers the empty range 4 to 4.
        SpannableString ss = new SpannableString(StringUtils2.builderThreeStrings(middleText, bigText, smallText));
        ss.setSpan(middleSpan, 0, middleLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(bigSpan, middleLength, middleLength + bigLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(smallSpan, middleLength + bigLength, middleLength + bigLength +smallLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    /**
     * Reports no rows until setData has given a non-null list.
     */
    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1754, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        return mVoucherAddMoneyVoList != null ? mVoucherAddMoneyVoList.size() : 0;
    }

    /**
     * Called only for views that registered the adapter as their listener; the instrumentation
     * enter and exit calls wrap the whole method, so exit runs even when no branch matches.
     */
    @Override
    public void onClick(View v) {
        if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,1755,new Class[]{View.class},Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int vid = v.getId();
        if (vid == R.id.aqq) {
            Object tag = v.getTag();
            // The tag set in bindAddMoneyData is the item object, so toggling its flag here
            // changes what the next bind draws.
            if (tag != null && tag instanceof VoucherAddMoneyVo) {
                VoucherAddMoneyVo voucherAddMoneyVo = (VoucherAddMoneyVo) tag;
                if (voucherAddMoneyVo.getExtendDescriptionSpan().length() != 0) {

                    voucherAddMoneyVo.setNeedShowAllDescription(!voucherAddMoneyVo.isNeedShowAllDescription());
                    // Rebinds every row, which reruns bindAddMoneyData and applies the new fold
                    // state.
                    notifyDataSetChanged();
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Delegates to the typed overload; the cast holds because createVoucherViewHolder is the only
     * source of holders for this adapter.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder,new Integer(position)},this,changeQuickRedirect,false,1756,new Class[]{RecyclerView.ViewHolder.class,Integer.TYPE},Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((VoucherAddMoneyViewHolder) holder,position);
    }

    /**
     * The view type is passed on but not used to choose a layout, so every row uses the same
     * layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent,new Integer(viewType)}, this, changeQuickRedirect, false, 1757, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return createVoucherViewHolder(parent,viewType);
    }

    /**
     * Only stores the reference and does not refresh the list; bound rows change only after a
     * notify call.
     */
    public void setData(List<VoucherAddMoneyVo> voucherAddMoneyVoList) {
        this.mVoucherAddMoneyVoList = voucherAddMoneyVoList;
    }

    /**
     * Looks up the item by position directly, so the list must already be set and hold that
     * position.
     */
    public void onBindViewHolder(@NonNull VoucherAddMoneyViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder,new Integer(position)},this,changeQuickRedirect,false,1751,new Class[]{VoucherAddMoneyViewHolder.class,Integer.TYPE},Void.TYPE).isSupported) {
            return;
        }
        bindAddMoneyData(holder,mVoucherAddMoneyVoList.get(position));
    }

    public VoucherAddMoneyViewHolder createVoucherViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 1750, new Class[]{ViewGroup.class, Integer.TYPE}, VoucherAddMoneyViewHolder.class);
        if (proxyResult.isSupported) {
            return (VoucherAddMoneyViewHolder) proxyResult.result;
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        return new VoucherAddMoneyViewHolder(inflater.inflate(R.layout.l_, parent, false));
    }

    /**
     * Non-static so its constructor can register the enclosing adapter as the click listener.
     */
    public class VoucherAddMoneyViewHolder extends RecyclerView.ViewHolder {
        public AutoResizeTextView voucherMoney;
        public ZZTextView voucherTitle;
        public ZZTextView voucherUseDescribe;
        public ZZTextView invalidDate;
        public ZZTextView useLimitDes;
        public RelativeLayout topLayout;
        public RelativeLayout foldLayout;
        public ZZTextView llRuleLayout;
        public ZZImageView foldButton;
        public ConstraintLayout foldButtonAddMoneyLayout;
        public ZZImageView unusedIcon;

        @SuppressLint("ClickableViewAccessibility")
        public VoucherAddMoneyViewHolder(@NonNull View itemView) {
            super(itemView);
            voucherMoney = (AutoResizeTextView) itemView.findViewById(R.id.fxm);
            voucherTitle = (ZZTextView) itemView.findViewById(R.id.fxu);
            voucherUseDescribe = (ZZTextView) itemView.findViewById(R.id.fxw);
            invalidDate = (ZZTextView) itemView.findViewById(R.id.bin);
            useLimitDes = (ZZTextView) itemView.findViewById(R.id.fpg);
            foldLayout = (RelativeLayout) itemView.findViewById(R.id.aqs);
            llRuleLayout = (ZZTextView) itemView.findViewById(R.id.c9j);
            foldButton = (ZZImageView) itemView.findViewById(R.id.aqp);
            foldButtonAddMoneyLayout = (ConstraintLayout) itemView.findViewById(R.id.aqq);
            topLayout = (RelativeLayout) itemView.findViewById(R.id.ei8);
            unusedIcon = (ZZImageView) itemView.findViewById(R.id.fp3);

            // Both text views share one touch listener instance from getInstance, set here once
            // per holder rather than on every bind.
            useLimitDes.setOnTouchListener(VoucherAddMoneyListVo.SpanClickTouchListener.getInstance());
            llRuleLayout.setOnTouchListener(VoucherAddMoneyListVo.SpanClickTouchListener.getInstance());
            // Only this layout reports clicks to the adapter, and its id is the one onClick
            // checks.
            foldButtonAddMoneyLayout.setOnClickListener(AddMoneyUsedAdapter.this);
        }
    }
}
