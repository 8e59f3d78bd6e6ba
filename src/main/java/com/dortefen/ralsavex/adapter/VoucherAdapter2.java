/*
 * Drives a RecyclerView coupon list built from two sources. Each entry of the add-money list comes
 * first and is drawn as type 1000, and the voucher items follow, offset by the add-money count,
 * each drawn by its own getType(). getItemViewType picks the type, onCreateVoucherViewHolder
 * inflates the matching holder, and onBindViewHolder sends each row to a per-type bind method.
 * Normal coupons go through bindSpecialData for state, colors and listeners, then
 * showVoucherDescription for the folded or unfolded rules, then bindCommonData for amount, labels
 * and icon. The adapter is also the click listener: handlers read the row object from view tags,
 * flip fold state on the VO, and call ItemClickListener or the router. Nearly every query, bind
 * and click method first asks PatchProxy through changeQuickRedirect and returns the redirected
 * result when isSupported is true.
 */
package com.dortefen.ralsavex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.interfaces.DraweeController;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.RotateTextView;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.redpackage.IRedpackageTheme;
import com.dortefen.ralsavex.vo.VoucherAddMoneyListVo;
import com.dortefen.ralsavex.vo.VoucherItemVo;
import com.dortefen.ralsavex.vo.VoucherVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.data.model.TextContent;
import app.image.LabelControllerFactory;
import app.image.NormalLabelController;
import app.router.RouteHelper;
import app.ui.text.AppFonts;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import redpackage.theme.RedpackageThemes;
import app.util.text.StringUtils2;

import java.util.List;

/**
 * 优惠券列表适配器
 */
@NBSInstrumented
public class VoucherAdapter2 extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class and in
     * LookHistoryViewHolder's listener. When a call reports isSupported, the method returns the
     * proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context mContext;
    /**
     * View type that onCreateVoucherViewHolder maps to LookHistoryViewHolder. onBindViewHolder has
     * no case for it, so these rows get no per-bind data, and their holder wires its own click in
     * its constructor.
     */
    public static final int HISTORY_VOUCHER_TYPE = 9999;

    /**
     * Voucher rows that follow the add-money block. Adapter position p maps to index p -
     * addMoneySize here.
     */
    private List<VoucherItemVo> mVoucherItems;
    /**
     * Add-money coupons that fill positions 0 to size - 1. A null list counts as zero rows in
     * every position calculation.
     */
    private List<VoucherAddMoneyListVo.VoucherAddMoneyVo> mVoucherAddMoneyVoList;

    /**
     * Written by setParam and by the select and no-use click branches in onClick. The no-use
     * branch sets it to an empty string.
     */
    private String mSelectedRedEnvelopeId;
    private ItemClickListener mItemClickListener;

    private int dp5 = DisplayUtils.dpToPx(15);
    /**
     * Pixel value of 4dp, used as the top padding and the extra line spacing of the rule TextViews
     * built in bindExtendDescriptions.
     */
    private int dp4 = DisplayUtils.dpToPx(4);
    private int dp2 = DisplayUtils.dpToPx(2);
    /**
     * Holds the two theme objects that setBgRed picks between for selectable coupons.
     */
    private RedpackageThemes mVoucherUIHelper;

    public VoucherAdapter2(Context context) {
        this.mContext = context;
        mVoucherUIHelper = new RedpackageThemes();
    }

    /**
     * Stores the caller's list reference as given. None of these setters calls a notify method, so
     * the caller must trigger the refresh, and getItemCount then reads the list's live size.
     */
    public void setData(List<VoucherItemVo> mVoucherItems) {
        this.mVoucherItems = mVoucherItems;
    }

    public void setAddMoneyData(List<VoucherAddMoneyListVo.VoucherAddMoneyVo> voList){
        this.mVoucherAddMoneyVoList = voList;
    }

    /**
     * Updates only the stored selected id. It does not change which row is drawn as selected; that
     * comes from VoucherItemVo.isSelected().
     */
    public void setParam(String redEnvelopId) {
        mSelectedRedEnvelopeId = redEnvelopId;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2896, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Example: with 2 add-money entries and 3 vouchers, positions 0 and 1 return 1000, and
        // position 3 returns mVoucherItems.get(1).getType().
        int addMoneySize = 0;
        if(mVoucherAddMoneyVoList != null){
            addMoneySize = mVoucherAddMoneyVoList.size();
            if(position < addMoneySize){
                return 1000;
            }
        }

        // The voucher index is position minus the add-money count, so the add-money block always
        // comes first even though both lists are set on their own.
        if (mVoucherItems != null && position < addMoneySize + mVoucherItems.size()) {
            VoucherItemVo voucherItemVo = mVoucherItems.get(position - addMoneySize);
            return voucherItemVo.getType();
        }
        // Reached only for positions beyond both lists. RecyclerView.Adapter's default returns 0,
        // which onCreateVoucherViewHolder maps to the normal coupon layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2897, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int addMoneySize = 0;
        if(mVoucherAddMoneyVoList != null){
            addMoneySize = mVoucherAddMoneyVoList.size();
        }
        int voucherItemSize = 0;
        if(mVoucherItems != null){
            voucherItemSize = mVoucherItems.size();
        }
        // Null lists count as zero, so the result is just the sum. For example, 2 add-money rows
        // and 3 vouchers give 5, and two empty lists give 0.
        return (addMoneySize == 0 && voucherItemSize == 0) ? 0 : addMoneySize + voucherItemSize;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderView, int position) {
        if (PatchProxy.proxy(new Object[]{holderView, new Integer(position)}, this, changeQuickRedirect, false, 2899, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the row with its position for the instrumentation library before delegating to the
        // typed overload.
        NBSActionInstrumentation.setRowTagForList(holderView, position);
        // Every holder made by onCreateVoucherViewHolder is a VoucherViewHolder, so this cast
        // holds for rows this adapter creates.
        onBindViewHolder((VoucherViewHolder)holderView, position);
    }

    public void onBindViewHolder(VoucherViewHolder holderBase, int position) {
        if (PatchProxy.proxy(new Object[]{holderBase, new Integer(position)}, this, changeQuickRedirect, false, 2877, new Class[]{VoucherViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        int addMoneySize = 0;
        if(mVoucherAddMoneyVoList != null){
            addMoneySize = mVoucherAddMoneyVoList.size();
        }
        // Add-money rows are checked first with the same offset rule as getItemViewType, so the
        // holder here is the VoucherAddMoneyViewHolder created for type 1000.
        if(mVoucherAddMoneyVoList != null && mVoucherAddMoneyVoList.size() > position){
            VoucherAddMoneyListVo.VoucherAddMoneyVo vo = mVoucherAddMoneyVoList.get(position);
            bindAddMoneyData((VoucherAddMoneyViewHolder) holderBase, vo);
        }else if (mVoucherItems != null && mVoucherItems.size() + addMoneySize > position) {
            VoucherItemVo voucherItemVo = mVoucherItems.get(position-addMoneySize);
            if (voucherItemVo != null) {
                // Switches on the same getType() value that chose the holder class, so each cast
                // below matches the holder inflated for that type. Types such as 9999 fall through
                // with no binding.
                switch (voucherItemVo.getType()) {
                    case 0: //普通优惠券
                        bindNormalData((NormalViewHolder) holderBase, voucherItemVo);
                        break;
                    case 1: //不使用优惠券
                        bindNoUseData((NoUseViewHolder) holderBase, voucherItemVo);
                        break;
                    case 2: //广告图
                        bindBannerData((BannerViewHolder) holderBase, voucherItemVo);
                        break;
                    case 3://空数据
                        bindEmptyData((EmptyViewHolder) holderBase, voucherItemVo);
                        break;
                    case 4://header
                        bindHeaderData((HeaderViewHolder) holderBase, voucherItemVo);
                        break;
                    case 5://底部tip
                        bindBottomTip((BottomTipViewHolder) holderBase, voucherItemVo);
                        break;
                }
            }
        }
    }

    /**
     * 绑定优惠加钱item数据
     * @param addMoneyViewHolder        优惠加钱item
     * @param vo                        优惠加钱VO
     */
    private void bindAddMoneyData(VoucherAddMoneyViewHolder addMoneyViewHolder, VoucherAddMoneyListVo.VoucherAddMoneyVo vo){
        if(PatchProxy.proxy(new Object[]{addMoneyViewHolder, vo}, this, changeQuickRedirect, false, 2879,
                new Class[]{VoucherAddMoneyViewHolder.class, VoucherAddMoneyListVo.VoucherAddMoneyVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The amount is drawn as a three-part span by getSpanned. For example, "10" with isPercent
        // shows "+10%", with "+" at 12dp and "10%" at 27dp; without isPercent it shows "¥10".
        String couponAmount = vo.getCouponAmount();

        Spanned moneyDis;
        if (vo.isPercent()) {// 是折扣
            moneyDis = getSpanned("+", StringUtils2.concat2(couponAmount, "%"), "");
        } else {
            moneyDis  = getSpanned("¥", couponAmount, "");
        }
        addMoneyViewHolder.voucherMoney.setText(moneyDis);
        addMoneyViewHolder.voucherMoney.setTypeface(AppFonts.typeface);
        addMoneyViewHolder.voucherTitle.setText(vo.getCouponName());
        addMoneyViewHolder.voucherUseDescribe.setText(vo.getCouponDesc());

        addMoneyViewHolder.invalidDate.setText(vo.getValidTimeDesc());
        // In the folded state this pack description line stays visible. The unfolded branch below
        // hides it and shows the full extend span instead.
        addMoneyViewHolder.useLimitDes.setText(vo.getPackDescriptionSpan());

        // The VO on topLayout is what the R.id.ei8 branch of onClick reads to get the jump URL.
        addMoneyViewHolder.topLayout.setTag(vo);
        Spannable span = vo.getExtendDescriptionSpan();
        // An empty extend span hides the fold button, and onClick's R.id.aqq branch also refuses
        // to toggle an empty span, so such rows stay folded.
        if (span.length()==0){
            addMoneyViewHolder.foldButton.setVisibility(View.GONE);
        }else {
            addMoneyViewHolder.foldButton.setVisibility(View.VISIBLE);
        }

        // Fold state lives on the VO rather than the holder, so it survives recycling. onClick
        // flips it and calls notifyDataSetChanged, which brings this method back.
        if (vo.isNeedShowAllDescription()){//是展开状态，显示所有的规则
            addMoneyViewHolder.llRuleLayout.setText(span);
            addMoneyViewHolder.useLimitDes.setVisibility(View.GONE);
            addMoneyViewHolder.foldLayout.setVisibility(View.VISIBLE);
            // byq is the icon for the unfolded state and byn the icon for the folded state;
            // showVoucherDescription uses the same pair for normal coupons.
            addMoneyViewHolder.foldButton.setImageResource(R.drawable.byq);
        } else {
            addMoneyViewHolder.useLimitDes.setVisibility(View.VISIBLE);
            addMoneyViewHolder.foldLayout.setVisibility(View.GONE);
            addMoneyViewHolder.foldButton.setImageResource(R.drawable.byn);
        }
        // The fold area carries the same VO so the R.id.aqq branch of onClick can flip its
        // isNeedShowAllDescription.
        addMoneyViewHolder.foldButtonAddMoneyLayout.setTag(vo);

        // The expiring label is shown only when text is present, and it is hidden again on
        // recycled holders when the VO has none.
        if (UtilExport.STRING.isEmpty(vo.getLabelExpiring())) {
            addMoneyViewHolder.labelExpiring.setVisibility(View.GONE);
        } else {
            addMoneyViewHolder.labelExpiring.setVisibility(View.VISIBLE);
            addMoneyViewHolder.labelExpiring.setText(vo.getLabelExpiring());
        }

    }

    private void bindBottomTip(BottomTipViewHolder holderBase, VoucherItemVo voucherItemVo){
        if(PatchProxy.proxy(new Object[]{holderBase, voucherItemVo}, this, changeQuickRedirect, false, 2878,
                new Class[]{BottomTipViewHolder.class, VoucherItemVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // The bottom tip layout's root view is itself the TextView, so the holder keeps no child
        // fields.
        TextView tv = (TextView) holderBase.itemView;
        tv.setText(voucherItemVo.getBottomTip());

    }

    /**
     * 绑定普通优惠券item数据
     */
    private void bindNormalData(NormalViewHolder mHolder, VoucherItemVo voucherItemVo) {
        if (PatchProxy.proxy(new Object[]{mHolder, voucherItemVo}, this, changeQuickRedirect, false, 2881, new Class[]{NormalViewHolder.class, VoucherItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        VoucherVo mVoucher = voucherItemVo.getVoucher();
        // Order matters. bindSpecialData applies the red or gray colors, and its
        // showVoucherDescription copies voucherTitle's current colors onto useLimitDes, so the
        // theme must be set before the description. bindCommonData then fills in the text fields.
        bindSpecialData(mHolder, voucherItemVo);
        bindCommonData(mHolder, mVoucher);
    }

    /**
     * 绑定header数据
     */
    private void bindHeaderData(HeaderViewHolder headerViewHolder, VoucherItemVo voucherItemVo){
        if(PatchProxy.proxy(new Object[]{headerViewHolder, voucherItemVo}, this, changeQuickRedirect, false, 2880, new Class[]{HeaderViewHolder.class, VoucherItemVo.class}, Void.TYPE).isSupported) {
            return;
        }

        headerViewHolder.headerText.setText(voucherItemVo.getHeaderName());
    }

    /**
     * 绑定普通优惠券数据
     */
    private void bindCommonData(NormalViewHolder mHolder, VoucherVo mVoucher){
        if (PatchProxy.proxy(new Object[]{mHolder, mVoucher}, this, changeQuickRedirect, false, 2882, new Class[]{NormalViewHolder.class, VoucherVo.class}, Void.TYPE).isSupported) {
            return;
        }
        String desc = null;
        boolean shouldHideMultiNumView = false;

        // A blank count, or exactly "1张", hides both the multi-count badge and its background. Any
        // other count string is shown as is.
        if (TextSpanUtils.isBlank(mVoucher.getCount())
                || "1张".equals(mVoucher.getCount())) {
            shouldHideMultiNumView = true;
        } else {//多张优惠券
            desc = mVoucher.getCount();
        }

        if (shouldHideMultiNumView) {
            mHolder.multiNum.setVisibility(View.GONE);
            mHolder.multiBg.setVisibility(View.GONE);
        } else {
            mHolder.multiNum.setText(desc);
            mHolder.multiBg.setVisibility(View.VISIBLE);
            mHolder.multiNum.setVisibility(View.VISIBLE);
        }

        // Three display forms. If the discount starts with either of two string resources, that
        // first character is split off as a prefix. If it ends with another string resource, the
        // last character becomes a suffix. Otherwise the plain text is shown with no size spans.
        String discount = mVoucher.getRedDiscount();
        if (discount.startsWith(AppHelper.appContext.getString(R.string.akj))
                ||discount.startsWith(AppHelper.appContext.getString(R.string.akh))) {
            // The first character goes to the 12dp span, the rest to the 27dp span, and the little
            // title follows after a space at 10dp, as getSpanned builds it.
            mHolder.voucherMoney.setText(getSpanned(discount.substring(0,1), discount.substring(1,discount.length()), mVoucher.getRedDiscountLittleTitle()));
        }else if(discount.endsWith(AppHelper.appContext.getString(R.string.a1i))){
            // s1 is the discount text after StringUtils2.dropLastChars, drawn large. s2 is the
            // final character plus the little title, where null becomes empty, drawn small after a
            // space.
            String s1 = StringUtils2.dropLastChars(discount, 1, 0);
            String s2 = discount.substring(discount.length() - 1, discount.length())
                    +(mVoucher.getRedDiscountLittleTitle() == null ?"":mVoucher.getRedDiscountLittleTitle());
            mHolder.voucherMoney.setText(getSpanned("",s1,s2));
        }else {
            mHolder.voucherMoney.setText(discount);
        }
        mHolder.voucherMoney.setTypeface(AppFonts.typeface);

        mHolder.voucherUseDesc.setText(mVoucher.getRedDiscountInfo());
        mHolder.voucherDate.setText(mVoucher.getFormatDate());
        mHolder.voucherTitle.setText(mVoucher.getRedEnvelopeName());
        // With no labels the label row is hidden. Otherwise a fresh NormalLabelController is built
        // on every bind and shows at most 3 label names.
        if (UtilRegistry.getCollectionUtil().isEmpty(mVoucher.getLabels())){
            mHolder.redpackageLabel.setVisibility(View.GONE);
        }else {
            NormalLabelController controller = LabelControllerFactory.createNormal(mHolder.redpackageLabel);
            controller.labelNames = mVoucher.getLabels();
            controller.setMaxCount(3);
            controller.show();
            mHolder.redpackageLabel.setVisibility(View.VISIBLE);
        }

        if (UtilExport.STRING.isEmpty(mVoucher.getLabelExpiring())) {
            mHolder.labelExpiring.setVisibility(View.GONE);
        } else {
            mHolder.labelExpiring.setVisibility(View.VISIBLE);
            mHolder.labelExpiring.setText(mVoucher.getLabelExpiring());
        }

        // With no corner icon, no image is requested, and the existing controller, if there is
        // one, gets a null hierarchy, so the recycled view is not left loading the old request.
        if (UtilExport.STRING.isEmpty(mVoucher.getRedCornerIcon())){
            DraweeController controller = mHolder.leftTopIcon.getController();
            if(controller != null){
                controller.setHierarchy(null);
            }
        } else {
            // The corner icon URL is resolved with UIImageUtils.getImageUrl using argument 0, then
            // loaded without auto-play.
            String url = UIImageUtils.getImageUrl(mVoucher.getRedCornerIcon(), 0);
            UIImageUtils.loadImageNoAutoPlay(mHolder.leftTopIcon, url);
        }
    }

    /**
     * 绑定特殊优惠券数据
     */
    private void bindSpecialData(NormalViewHolder mHolder, VoucherItemVo voucherItemVo) {
        if (PatchProxy.proxy(new Object[]{mHolder, voucherItemVo}, this, changeQuickRedirect, false, 2884, new Class[]{NormalViewHolder.class, VoucherItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // voucherType controls which of useVoucher, useSelected and unusedIcon is visible, and
        // whether the red theme or the gray style is used. Only types 1 and 3 attach click
        // listeners and row tags.
        int voucherType = voucherItemVo.getVoucherType();
        switch (voucherType) {
            // Type 1 is a usable coupon with a selection mark. Taps on the right area or the
            // amount go to onClick, which reads this VoucherItemVo from the tag.
            case 1: //可用且被选中优惠券
                mHolder.useVoucher.setVisibility(View.GONE);
                mHolder.useSelected.setVisibility(View.VISIBLE);
                mHolder.unusedIcon.setVisibility(View.GONE);
                mHolder.rightLayout.setTag(voucherItemVo);
                // rightLayout and voucherMoney carry the ids R.id.dci and R.id.fxm, the two ids
                // the first onClick branch handles.
                mHolder.rightLayout.setOnClickListener(this);
                mHolder.voucherMoney.setTag(voucherItemVo);
                mHolder.voucherMoney.setOnClickListener(this);
                setBgRed(mHolder, voucherItemVo);
                break;
            // Types 2, 4, 5 and 6 all use setBgGray, and bindExtendDescriptions draws their rule
            // text in the gray color fh for these same four types.
            case 2://即将过期
                mHolder.useVoucher.setVisibility(View.GONE);
                mHolder.useSelected.setVisibility(View.GONE);
                mHolder.unusedIcon.setVisibility(View.GONE);
                setBgGray(mHolder);
                break;
            case 3://专享未选中
                mHolder.useVoucher.setVisibility(View.VISIBLE);
                mHolder.useSelected.setVisibility(View.GONE);
                mHolder.unusedIcon.setVisibility(View.GONE);
                setBgRed(mHolder, voucherItemVo);
                mHolder.rightLayout.setTag(voucherItemVo);
                mHolder.rightLayout.setOnClickListener(this);
                mHolder.voucherMoney.setTag(voucherItemVo);
                mHolder.voucherMoney.setOnClickListener(this);
                break;
            case 4://已经使用
                mHolder.useVoucher.setVisibility(View.GONE);
                mHolder.useSelected.setVisibility(View.GONE);
                // Type 4 shows the c7k icon and type 5 shows c7g. Type 6 below picks between these
                // two from redStatus.
                mHolder.unusedIcon.setImageDrawable(AppHelper.getDrawable2(R.drawable.c7k));
                mHolder.unusedIcon.setVisibility(View.VISIBLE);
                setBgGray(mHolder);
                break;
            case 5://已经过期
                mHolder.useVoucher.setVisibility(View.GONE);
                mHolder.useSelected.setVisibility(View.GONE);
                mHolder.unusedIcon.setImageDrawable(AppHelper.getDrawable2(R.drawable.c7g));
                mHolder.unusedIcon.setVisibility(View.VISIBLE);
                setBgGray(mHolder);

                break;
            // For type 6 the icon depends on the voucher's redStatus: "3" and any value other than
            // "2" give c7g, and "2" gives c7k. A null voucher leaves the icon drawable unchanged.
            case 6://不可使用
                mHolder.useVoucher.setVisibility(View.GONE);
                mHolder.useSelected.setVisibility(View.GONE);
                mHolder.unusedIcon.setVisibility(View.VISIBLE);
                VoucherVo vo = voucherItemVo.getVoucher();
                if(vo != null) {
                    if ("3".equals(vo.getRedStatus())) {//已过期
                        mHolder.unusedIcon.setImageDrawable(AppHelper.getDrawable2(R.drawable.c7g));
                    } else if ("2".equals(vo.getRedStatus())) {//被使用
                        mHolder.unusedIcon.setImageDrawable(AppHelper.getDrawable2(R.drawable.c7k));
                    } else {//其他情况
                        mHolder.unusedIcon.setImageDrawable(AppHelper.getDrawable2(R.drawable.c7g));
                    }
                }
                setBgGray(mHolder);
                break;
            default:
                break;
        }

        // Runs after the theme is applied, so the description text colors copied from voucherTitle
        // already match this row's state.
        showVoucherDescription(mHolder, voucherItemVo);
    }



    /**
     * 绑定广告图数据
     */
    private void bindBannerData(BannerViewHolder mHolder, VoucherItemVo bannerItem){
        if (PatchProxy.proxy(new Object[]{mHolder, bannerItem}, this, changeQuickRedirect, false, 2894, new Class[]{BannerViewHolder.class, VoucherItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a VoucherOpVo the banner row stays in the list but its image is hidden.
        if(bannerItem.getVoucherOpVo() != null) {
            mHolder.bannerImage.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = mHolder.bannerImage.getLayoutParams();
            // The width is forced to the screen width, and the aspect ratio of 5 makes the drawee
            // height one fifth of it. For example, 1080 px wide gives 216 px tall.
            lp.width = DisplayUtils.getScreenWidth(AppHelper.appContext);
            mHolder.bannerImage.setAspectRatio(5f);
            mHolder.bannerImage.setLayoutParams(lp);
            UIImageUtils.loadImageNoAutoPlay(mHolder.bannerImage, bannerItem.getVoucherOpVo().getRedListImageUrl());
            // The tagged item is read by the R.id.k7 branch of onClick to get the unified link.
            mHolder.bannerImage.setTag(bannerItem);
            mHolder.bannerImage.setOnClickListener(this);
        }else {
            mHolder.bannerImage.setVisibility(View.GONE);
        }
    }


    private void bindEmptyData(EmptyViewHolder mHolder, VoucherItemVo bannerItem) {
        if (PatchProxy.proxy(new Object[]{mHolder, bannerItem}, this, changeQuickRedirect, false, 2895, new Class[]{EmptyViewHolder.class, VoucherItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both the text and the image lead to ItemClickListener.onEmptyClick through the R.id.fce
        // and R.id.bdk branch of onClick.
        mHolder.emptyText.setText(bannerItem.getEmptyText());
        mHolder.emptyText.setOnClickListener(this);
        mHolder.emptyBear.setOnClickListener(this);
    }

    /**
     * 绑定不使用优惠券数据
     */
    private void bindNoUseData(NoUseViewHolder mHolder, VoucherItemVo bannerItem) {
        if (PatchProxy.proxy(new Object[]{mHolder, bannerItem}, this, changeQuickRedirect, false, 2893, new Class[]{NoUseViewHolder.class, VoucherItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both views are tagged and wired to the adapter's onClick, whose R.id.bc5 and R.id.f83
        // branch clears the selection and reports a null voucher.
        mHolder.selectIcon.setTag(bannerItem);
        mHolder.noUseText.setTag(bannerItem);
        // The selected mark c7h or the empty mark c3s follows the item's isSelected flag. c3s is
        // also the unselected mark in setBgRed.
        if(bannerItem.isSelected()){
            mHolder.selectIcon.setImageDrawable(AppHelper.getDrawable2(R.drawable.c7h));
        } else {
            mHolder.selectIcon.setImageDrawable(AppHelper.getDrawable2(R.drawable.c3s));
        }
        mHolder.selectIcon.setOnClickListener(this);
        mHolder.noUseText.setOnClickListener(this);
    }

    /**
     * 展示优惠券描述
     */
    private void showVoucherDescription(NormalViewHolder mHolder, VoucherItemVo voucherItem) {
        if (PatchProxy.proxy(new Object[]{mHolder, voucherItem}, this, changeQuickRedirect, false, 2887, new Class[]{NormalViewHolder.class, VoucherItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Guards the direct call from onClick, where the holder and item come from view tags, as
        // well as the bind path.
        if (voucherItem == null || mHolder == null) {
            return;
        }
        VoucherVo voucher = voucherItem.getVoucher();
        if (voucher == null) {
            return;
        }
        // Both blockMessage and all pack descriptions are empty, so the whole description area and
        // the fold arrow are hidden.
        if (isEmptyLine(voucher)) {
            //都为空，不显示
            mHolder.useLimitDes.setVisibility(View.GONE);
            mHolder.foldLayout.setVisibility(View.GONE);
            mHolder.unfold.setVisibility(View.GONE);
            return;
        }
        // Hidden first so that a recycled holder starts from the folded state before either branch
        // decides.
        mHolder.foldLayout.setVisibility(View.GONE);
        // isSingleLine also writes the measured text into useLimitDes as a side effect; the
        // branches below then set the final text.
        if (isSingleLine(voucher, mHolder.useLimitDes)) { //单行展示
            mHolder.useLimitDes.setVisibility(View.VISIBLE);
            mHolder.foldLayout.setVisibility(View.GONE);
            mHolder.unfold.setVisibility(View.GONE);
            // The single-line text is the descriptions title unless blockMessage is non-empty, and
            // both cases use voucherTitle's colors with no compound drawables.
            if (TextSpanUtils.isNullOrEmptyString(voucher.getBlockMessage())) {// 描述取 extendDescriptions里面的title
                mHolder.useLimitDes.setTextColor(mHolder.voucherTitle.getTextColors());
                mHolder.useLimitDes.setText(voucher.getDescriptionsTitle());
                mHolder.useLimitDes.setCompoundDrawables(null, null, null, null);
            } else {//描述取blockMessage
                mHolder.useLimitDes.setText(voucher.getBlockMessage());
                mHolder.useLimitDes.setTextColor(mHolder.voucherTitle.getTextColors());
                mHolder.useLimitDes.setCompoundDrawables(null, null, null, null);
            }
        } else {
            // Unfolded: the one-line summary is hidden, blockMessage gets its own view when not
            // blank, and ruleLayout is rebuilt with every extend description.
            if (voucher.isNeedShowAllDescription()) {
                mHolder.unfold.setVisibility(View.VISIBLE);
                mHolder.useLimitDes.setVisibility(View.GONE);
                if (TextSpanUtils.notBlank(voucher.getBlockMessage())) {
                    mHolder.blockMessage.setText(voucher.getBlockMessage());
                    mHolder.blockMessage.setVisibility(View.VISIBLE);
                } else {
                    mHolder.blockMessage.setVisibility(View.GONE);
                }

                bindExtendDescriptions(mHolder, voucher, voucherItem.getVoucherType());
                mHolder.foldLayout.setVisibility(View.VISIBLE);
                mHolder.unfold.setImageResource(R.drawable.byq);
            } else {
                // Folded: the summary line shows blockMessage if present, otherwise the first
                // PACK_DESCRIPTION_MAX_SIZE pack descriptions, and the rule area is hidden.
                mHolder.unfold.setVisibility(View.VISIBLE);
                mHolder.useLimitDes.setVisibility(View.VISIBLE);
                if (TextSpanUtils.isNullOrEmptyString(voucher.getBlockMessage())) { //packDescriptions取第一个
                    mHolder.useLimitDes.setText(voucher.getLimitPackDescriptions(PACK_DESCRIPTION_MAX_SIZE));
                    mHolder.useLimitDes.setCompoundDrawables(null, null, null, null);
                } else {//blockMessage 一行
                    mHolder.useLimitDes.setText(voucher.getBlockMessage());
                    mHolder.useLimitDes.setCompoundDrawables(null, null, null, null);
                }
                mHolder.foldLayout.setVisibility(View.GONE);
                mHolder.unfold.setImageResource(R.drawable.byn);
            }
            // The holder and item are stored under two tag keys so onClick's R.id.aqr branch can
            // toggle the fold and redraw this row alone, without notifyDataSetChanged.
            mHolder.foldButtonLayout.setTag(R.id.cv6, mHolder);
            mHolder.foldButtonLayout.setTag(R.id.cv7, voucherItem);
            mHolder.foldButtonLayout.setOnClickListener(this);
        }
    }

    /**
     * Number of pack descriptions shown in the folded one-line summary; the value is 1.
     */
    private static final int PACK_DESCRIPTION_MAX_SIZE = 1; // packageDescription展示行数

    private void bindExtendDescriptions(NormalViewHolder holder, VoucherVo mVoucher, int voucherType) {
        if (PatchProxy.proxy(new Object[]{holder, mVoucher, new Integer(voucherType)}, this, changeQuickRedirect, false, 2888, new Class[]{NormalViewHolder.class, VoucherVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        List<TextContent> extendDescriptions = mVoucher.getExtendDescriptions();
        // Children are removed and rebuilt on every bind, because recycled holders would otherwise
        // keep the rule views of an earlier voucher. Null entries are skipped.
        if (!ListUtils.isEmpty(extendDescriptions)) {
            holder.ruleLayout.removeAllViews();
            for (TextContent item : extendDescriptions) {

                if (item == null) {
                    continue;
                }

                int titleColor;
                int contentColor;
                // Types 2, 4, 5 and 6 are the states bindSpecialData draws gray, so their rule
                // text uses color fh, while other types use ahy, the color setBgRed gives the
                // description fields.
                if (voucherType == 2
                        || voucherType == 4
                        || voucherType == 5
                        || voucherType == 6) {
                    titleColor = AppHelper.getColor2(R.color.fh);
                    contentColor = AppHelper.getColor2(R.color.fh);
                } else {
                    titleColor = AppHelper.getColor2(R.color.ahy);
                    contentColor = AppHelper.getColor2(R.color.ahy);
                }

                TextView tvTitle = new TextView(mContext);
                tvTitle.setText(item.getTitle());
                // The title has no top padding when the string util reports blockMessage empty,
                // and dp4 of top padding otherwise.
                tvTitle.setPadding(0, UtilRegistry.getStringUtil().isEmpty(mVoucher.getBlockMessage(), true) ? 0 : dp4, 0, 0);
                // dp2px already returns pixels, so the size is passed with COMPLEX_UNIT_PX to keep
                // it from being scaled a second time.
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12));
                tvTitle.setTextColor(titleColor);
                tvTitle.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));

                holder.ruleLayout.addView(tvTitle);

                TextView tvContent = new TextView(mContext);
                tvContent.setText(item.getContent());
                tvContent.setPadding(0, dp4, 0, 0);
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12));
                tvContent.setTextColor(contentColor);
                // Adds dp4 pixels of extra space between wrapped lines, with multiplier 1 so the
                // normal line height is kept.
                tvContent.setLineSpacing(dp4, 1);
                tvContent.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));

                holder.ruleLayout.addView(tvContent);
            }
            holder.ruleLayout.setVisibility(View.VISIBLE);
        } else {
            holder.ruleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * blockMessage和packDescriptions是否都为空
     */
    private boolean isEmptyLine(VoucherVo voucher) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{voucher}, this, changeQuickRedirect, false, 2889, new Class[]{VoucherVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // True only when blockMessage is null or empty and no pack description has visible text. A
        // null array counts as empty.
        return (TextSpanUtils.isNullOrEmptyString(voucher.getBlockMessage())) &&
                isEmptyStrings(voucher.getPackDescriptions());
    }

    /**
     * 字符串为空
     */
    private boolean isEmptyStrings(String[] strings) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{strings}, this, changeQuickRedirect, false, 2890, new Class[]{String[].class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A null array counts as empty. Otherwise the first non-blank entry returns false, so an
        // array of only blank strings returns true.
        if (strings == null) {
            return true;
        }
        for (String item : strings) {
            if (TextSpanUtils.notBlank(item)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否一行可以完全展示
     */
    private boolean isSingleLine(VoucherVo voucher, TextView limitDesc) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{voucher, limitDesc}, this, changeQuickRedirect, false, 2891, new Class[]{VoucherVo.class, TextView.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        // Single-line display needs no extend descriptions and a chosen text that fits. The text
        // is blockMessage when it is not blank, otherwise the descriptions title.
        if (TextSpanUtils.notBlank(voucher.getBlockMessage())) {
            //blockMessage描述信息
            return ListUtils.isEmpty(voucher.getExtendDescriptions())
                    && isShortText(voucher.getBlockMessage(), limitDesc);
        } else {
            return ListUtils.isEmpty(voucher.getExtendDescriptions())
                    && isShortText(voucher.getDescriptionsTitle(), limitDesc);
        }
    }

    private Paint mTextMeasure;

    /**
     * 是否短文本
     */
    private boolean isShortText(String text, TextView limitDesc) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text, limitDesc}, this, changeQuickRedirect, false, 2892, new Class[]{String.class, TextView.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Empty text or a null TextView returns false, which sends the caller down the foldable
        // branch.
        if (!(TextSpanUtils.isNullOrEmptyString(text)||limitDesc==null)) {
            // One Paint is created lazily and reused for all measurements, since this runs on
            // every bind of a normal coupon.
            if (mTextMeasure==null){
                mTextMeasure = new Paint();
            }
            // The text is written into the TextView here. Only its text size is read back, so the
            // Paint measures at the size the row actually uses.
            limitDesc.setText(text);
            mTextMeasure.setTextSize(limitDesc.getTextSize());
            // The text counts as short when its measured pixel width is no wider than the b70
            // dimension. For example, a width of 200 px against a 240 px limit gives true.
            return DisplayUtils.getDimensionById(R.dimen.b70) >= mTextMeasure.measureText(text);
        }
        return false;
    }

    /**
     * 红色背景设置
     */
    private void setBgRed(NormalViewHolder mHolder, VoucherItemVo voucherItemVo) {
        if (PatchProxy.proxy(new Object[]{mHolder, voucherItemVo}, this, changeQuickRedirect, false, 2885, new Class[]{NormalViewHolder.class, VoucherItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        String styleType = null;
        // A null voucher leaves styleType null, which selects the default theme below.
        if (voucherItemVo.getVoucher() != null) {
            styleType = voucherItemVo.getVoucher().getRedStyle();
        }

        RedpackageThemes uiHelper = this.mVoucherUIHelper;
        // The theme lookup goes through PatchProxy on RedpackageThemes first. Otherwise style "2"
        // picks altTheme and every other value, null included, picks defaultTheme.
        PatchProxyResult themeResult = PatchProxy.proxy(new Object[]{styleType}, uiHelper, RedpackageThemes.changeQuickRedirect, false, 29658, new Class[]{String.class}, IRedpackageTheme.class);
        IRedpackageTheme theme;
        if (themeResult.isSupported) {
            theme = (IRedpackageTheme) themeResult.result;
        } else if ("2".equals(styleType)) {
            theme = uiHelper.altTheme;
        } else {
            theme = uiHelper.defaultTheme;
        }
        // Backgrounds, first text color, dividers, use button and selected mark come from the
        // theme. The secondary texts always use ahy and the multi badge always uses c7c, whatever
        // the theme.
        mHolder.topLayout.setBackgroundResource(theme.getTopBgDrawableId());
        mHolder.bottomVoucherLayout.setBackgroundResource(theme.getBottomBgDrawableId());
        mHolder.voucherMoney.setTextColor(AppHelper.getColor2(theme.getFirstTextColorId()));
        mHolder.voucherTitle.setTextColor(AppHelper.getColor2(theme.getFirstTextColorId()));
        mHolder.voucherUseDesc.setTextColor(AppHelper.getColor2(R.color.ahy));
        mHolder.useLimitDes.setTextColor(AppHelper.getColor2(R.color.ahy));
        mHolder.voucherDate.setTextColor(AppHelper.getColor2(R.color.ahy));
        mHolder.multiBg.setImageDrawable(AppHelper.getDrawable2(R.drawable.c7c));
        mHolder.imaginaryLine.setBackground(AppHelper.getDrawable2(R.drawable.as_));
        mHolder.topMiddleImaginaryLine.setBackground(AppHelper.getDrawable2(theme.getImaginaryVerticalLineDrawableId()));
        mHolder.blockMessage.setTextColor(AppHelper.getColor2(R.color.ahy));
        mHolder.useVoucher.setBackgroundResource(theme.getUseBtnDrawableId());

        // The selected mark uses the theme's drawable. Unselected rows show c3s, the same empty
        // mark used by the no-use row.
        if (voucherItemVo.isSelected()) {
            mHolder.useSelected.setImageDrawable(AppHelper.getDrawable2(theme.getVoucherSelectedDrawableId()));
        } else {
            mHolder.useSelected.setImageDrawable(AppHelper.getDrawable2(R.drawable.c3s));
        }
    }



    /**
     * 灰色背景设置
     */
    private void setBgGray(NormalViewHolder mHolder) {
        if (PatchProxy.proxy(new Object[]{mHolder}, this, changeQuickRedirect, false, 2886, new Class[]{NormalViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // The gray style resets every color and background that setBgRed sets, except the use
        // button and selected mark, which bindSpecialData hides for the gray types.
        mHolder.topLayout.setBackgroundResource(R.drawable.as7);
        mHolder.bottomVoucherLayout.setBackgroundResource(R.drawable.as4);
        mHolder.voucherUseDesc.setTextColor(AppHelper.getColor2(R.color.eb));
        mHolder.voucherMoney.setTextColor(AppHelper.getColor2(R.color.eb));
        mHolder.voucherTitle.setTextColor(AppHelper.getColor2(R.color.eb));
        mHolder.useLimitDes.setTextColor(AppHelper.getColor2(R.color.eb));
        mHolder.voucherDate.setTextColor(AppHelper.getColor2(R.color.eb));
        mHolder.multiBg.setImageDrawable(AppHelper.getDrawable2(R.drawable.c7d));
        mHolder.imaginaryLine.setBackground(AppHelper.getDrawable2(R.drawable.as5));
        mHolder.topMiddleImaginaryLine.setBackground(AppHelper.getDrawable2(R.drawable.as6));
        mHolder.blockMessage.setTextColor(AppHelper.getColor2(R.color.eb));
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2898, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each path must reach onClickEventExit once, which is why the early returns below call it
        // before returning.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Dispatch is by view id, so every view registered with this listener must carry one of
        // these ids and the tag type its branch casts to.
        switch (v.getId()) {
            case R.id.dci://优惠券右侧区域
            case R.id.fxm://优惠券金额
                // Both ids are tagged with a VoucherItemVo in bindSpecialData for types 1 and 3
                // only, so only those two types are handled below.
                VoucherItemVo voucherItemVo = (VoucherItemVo) v.getTag();
                if (voucherItemVo.getVoucher() == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                switch (voucherItemVo.getVoucherType()) {
                    case 1: //可用且被选中优惠券
                        if (mItemClickListener != null) {
                            mSelectedRedEnvelopeId = voucherItemVo.getVoucher().getRedEnvelopeId();
                            // The position reported is the index inside mVoucherItems, not the
                            // adapter position. With 2 add-money rows, the first voucher at
                            // adapter position 2 is reported as 0. If mVoucherItems is null, -1 is
                            // reported.
                            mItemClickListener.onSelectVoucherClick(voucherItemVo, mVoucherItems == null ? -1 : mVoucherItems.indexOf(voucherItemVo));
                        }
                        break;
                    case 3://专享且优惠券可用
                        // Type 3 does not change selection. It sends a trace with the voucher's
                        // redType, then opens the voucher's link, or the core main page when the
                        // link is blank.
                        LegoUtils2.sendTraceWithParam("PAGEVOUCHERLIST", "voucherUseClick", "type", voucherItemVo.getVoucher().getRedType());
                        if (mContext != null) {
                            if (TextSpanUtils.notBlank(voucherItemVo.getVoucher().getLink())) {
                                RouteHelper.parseRouteBus(Uri.parse(voucherItemVo.getVoucher().getLink())).navigate(mContext);
                            } else {
                                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("mainPage").setAction("jump").navigate(mContext);
                            }
                        }
                        break;
                }
                break;
            case R.id.k7: //广告图片
                // The banner opens its unified link only when the VoucherOpVo exists, the link is
                // not blank and a context is present.
                VoucherItemVo bannerItem = (VoucherItemVo) v.getTag();
                if (bannerItem.getVoucherOpVo() != null && TextSpanUtils.notBlank(bannerItem.getVoucherOpVo().getUnifiedLink())) {
                    if (mContext != null) {
                        RouteHelper.parseRouteBus(Uri.parse(bannerItem.getVoucherOpVo().getUnifiedLink())).navigate(mContext);
                    }
                }

                break;
            case R.id.bdk:
            case R.id.fce:
                if (mItemClickListener != null) {
                    mItemClickListener.onEmptyClick();
                }
                break;
            case R.id.ei8:
                // The tag is the add-money VO set on topLayout in bindAddMoneyData. An empty
                // jumpUrl does nothing; otherwise a trace with type "102" is sent and the URL is
                // routed.
                Object voucherAddMoneyVoObj = v.getTag();
                if(voucherAddMoneyVoObj != null && voucherAddMoneyVoObj instanceof VoucherAddMoneyListVo.VoucherAddMoneyVo){
                    VoucherAddMoneyListVo.VoucherAddMoneyVo voucherAddMoneyVo = (VoucherAddMoneyListVo.VoucherAddMoneyVo) voucherAddMoneyVoObj;
                    String jumpUrl = voucherAddMoneyVo.getJumpUrl();
                    if (!UtilRegistry.getStringUtil().isEmpty(jumpUrl)) {
                        LegoUtils2.sendTraceWithParam("PAGEVOUCHERLIST", "voucherUseClick", "type", "102");
                       RouteHelper.parseRouteBus(Uri.parse(jumpUrl))
                                           .navigate(mContext);
                    }
                }
                break;
            // Choosing not to use a coupon clears the stored id, reports a null voucher at
            // position 0, and redraws all rows. All of this happens only when a listener is set.
            case R.id.bc5:
            case R.id.f83:
                if (mItemClickListener != null) {
                    mSelectedRedEnvelopeId = "";
                    mItemClickListener.onSelectVoucherClick(null, 0);
                    notifyDataSetChanged();
                }

                break;
            case R.id.aqr:
                // Tags set by showVoucherDescription under R.id.cv6 and R.id.cv7. The row is
                // redrawn directly through showVoucherDescription instead of notifying the
                // adapter.
                NormalViewHolder mHolder = (NormalViewHolder) v.getTag(R.id.cv6);
                VoucherItemVo voucherItem = (VoucherItemVo) v.getTag(R.id.cv7);
                VoucherVo voucher = voucherItem.getVoucher();
                if (voucher == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // A null pack descriptions array ends the click without toggling.
                if (voucher.getPackDescriptions() == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Only foldable rows toggle. Rows that now measure as single-line ignore the tap.
                if (!isSingleLine(voucher, mHolder.useLimitDes)) {
                    voucher.setNeedShowAllDescription(!voucher.isNeedShowAllDescription());
                    showVoucherDescription(mHolder, voucherItem);
                }
                break;
            case R.id.aqq:
                // Unlike normal coupons, add-money rows redraw through notifyDataSetChanged, which
                // calls bindAddMoneyData again with the flipped flag.
                Object voucher2 = v.getTag();
                if(voucher2 != null && voucher2 instanceof VoucherAddMoneyListVo.VoucherAddMoneyVo){
                    VoucherAddMoneyListVo.VoucherAddMoneyVo vo = (VoucherAddMoneyListVo.VoucherAddMoneyVo) voucher2;
                    Spannable span = vo.getExtendDescriptionSpan();
                    if (span.length() != 0) {
                        vo.setNeedShowAllDescription(!vo.isNeedShowAllDescription());
                        notifyDataSetChanged();
                    }
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * Shared span instances reused by every string getSpanned builds: 12dp for the prefix, 27dp
     * for the main value and 10dp for the suffix.
     */
    private AbsoluteSizeSpan middleSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12));
    private AbsoluteSizeSpan bigSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(27));
    private AbsoluteSizeSpan smallSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(10));

    private Spanned getSpanned(String start, String middle, String end) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{start, middle, end}, this, changeQuickRedirect, false, 2883, new Class[]{String.class, String.class, String.class}, Spanned.class);
        if (result.isSupported) {
            return (Spanned) result.result;
        }
        // 保证三个字段都不为null
        start = start == null ? "" : start;
        middle = middle == null ? "" : middle;
        end = end == null ? "" : end;
        // 当end不为空的时候在前面补上一个空格
        end = TextSpanUtils.notBlank(end) ? StringUtils2.concat2(" ", end) : end;
        // Example: start "¥", middle "50" and end "元" give "¥50 元". The spans cover [0,1) at 12dp,
        // [1,3) at 27dp and [3,5) at 10dp. An empty end gives an empty last span.
        SpannableString spannable = new SpannableString(StringUtils2.concat3(start, middle, end));
        // SPAN_INCLUSIVE_INCLUSIVE lets text inserted at either edge of a part take that part's
        // size.
        spannable.setSpan(middleSpan, 0, start.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(bigSpan, start.length(), start.length() + middle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(smallSpan, start.length() + middle.length(), start.length() + middle.length() + end.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * Common base for all holders, so onBindViewHolder can accept one type and cast to the
     * subclass matching the view type.
     */
    public class VoucherViewHolder extends RecyclerView.ViewHolder {
        public VoucherViewHolder(View itemView) {
            super(itemView);

        }
    }

    public class BottomTipViewHolder extends VoucherViewHolder{
        public BottomTipViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The row for HISTORY_VOUCHER_TYPE. Its click handler is set once in the constructor, because
     * onBindViewHolder binds nothing for this type.
     */
    public class LookHistoryViewHolder extends VoucherViewHolder{
        public ZZTextView tvLookHistory;
        public LookHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLookHistory = itemView.findViewById(R.id.f5_);
            tvLookHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2901, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    LegoUtils2.sendPageTrace("PAGEVOUCHERLIST", "voucherHistoryClick");
                    // Sends a page trace, then routes to the myRedPacketList page with
                    // voucher_type "6", using the adapter's stored context.
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("myRedPacketList")
                            .setAction("jump")
                            .setParam("voucher_type", "6")
                            .navigate(mContext);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Holder for type 0. Its views carry the ids that onClick checks, and click listeners are
     * attached during binding rather than here.
     */
    public class NormalViewHolder extends VoucherViewHolder {
        public ZZView imaginaryLine;
        public ZZView topMiddleImaginaryLine;
        public RelativeLayout topLayout;
        public ZZRelativeLayout bottomVoucherLayout;
        public ZZImageView multiBg;
        public RotateTextView multiNum;
        public TextView voucherMoney;
        public TextView voucherUseDesc;
        public ZZTextView voucherTitle;
        public ZZTextView voucherDate;

        public ZZTextView useVoucher;
        public ZZImageView useSelected;
        public TextView useLimitDes;
        public ImageView unfold;
        public RelativeLayout foldLayout;
        public ZZImageView unusedIcon;
        public RelativeLayout rightLayout;
        public RelativeLayout foldButtonLayout;
        public ZZTextView blockMessage;
        public ZZLinearLayout ruleLayout;
        public ZZSimpleDraweeView leftTopIcon;
        public ZZLabelsNormalLayout redpackageLabel;
        private final ZZTextView labelExpiring;

        public NormalViewHolder(View view) {
            super(view);
            imaginaryLine = view.findViewById(R.id.ba3);
            topMiddleImaginaryLine = view.findViewById(R.id.eic);
            bottomVoucherLayout = view.findViewById(R.id.o4);
            multiBg = view.findViewById(R.id.ckk);
            multiNum = view.findViewById(R.id.ckl);
            voucherMoney = view.findViewById(R.id.fxm);
            voucherUseDesc = view.findViewById(R.id.fxw);
            voucherTitle = view.findViewById(R.id.fxu);
            voucherDate = view.findViewById(R.id.bin);

            useVoucher = view.findViewById(R.id.fpf);
            useSelected = view.findViewById(R.id.fpi);
            useLimitDes = view.findViewById(R.id.fpg);
            unfold = view.findViewById(R.id.aqp);
            foldLayout = view.findViewById(R.id.aqs);
            ruleLayout = view.findViewById(R.id.c9j);
            unusedIcon = view.findViewById(R.id.fp3);
            // The same id R.id.ei8 is used for the add-money top layout, but this holder never
            // registers a listener on it, so that onClick branch only fires for add-money rows.
            topLayout = view.findViewById(R.id.ei8);
            rightLayout = view.findViewById(R.id.dci);
            foldButtonLayout = view.findViewById(R.id.aqr);
            blockMessage = view.findViewById(R.id.fxh);
            redpackageLabel = view.findViewById(R.id.d9t);
            labelExpiring = view.findViewById(R.id.fxk);
            leftTopIcon = view.findViewById(R.id.c2f);
        }
    }

    /**
     * Holder for type 1000. Its fold area and top layout get the adapter as click listener once
     * here, and binding only refreshes their tags.
     */
    public class VoucherAddMoneyViewHolder extends VoucherViewHolder{
        public AutoResizeTextView voucherMoney;
        public ZZTextView voucherTitle;
        public ZZTextView voucherUseDescribe;

        public ZZTextView useIt;
        public ZZTextView invalidDate;
        public ZZTextView useLimitDes;
        public RelativeLayout foldLayout;
        public ZZImageView foldButton;
        public RelativeLayout topLayout;
        public ZZTextView llRuleLayout;
        public ConstraintLayout foldButtonAddMoneyLayout;
        private final ZZTextView labelExpiring;

        @SuppressLint("ClickableViewAccessibility")
        public VoucherAddMoneyViewHolder(@NonNull View itemView) {
            super(itemView);
            voucherMoney = itemView.findViewById(R.id.fxm);
            voucherTitle = itemView.findViewById(R.id.fxu);
            voucherUseDescribe = itemView.findViewById(R.id.fxw);
            invalidDate = itemView.findViewById(R.id.bin);
            useIt = itemView.findViewById(R.id.fpf);
            useLimitDes = itemView.findViewById(R.id.fpg);
            foldLayout = itemView.findViewById(R.id.aqs);
            llRuleLayout = itemView.findViewById(R.id.c9j);
            foldButton = itemView.findViewById(R.id.aqp);
            foldButtonAddMoneyLayout = itemView.findViewById(R.id.aqq);
            topLayout = itemView.findViewById(R.id.ei8);
            // The shared SpanClickTouchListener instance handles touches on the span texts of the
            // summary and rule views.
            useLimitDes.setOnTouchListener(VoucherAddMoneyListVo.SpanClickTouchListener.getInstance());
            llRuleLayout.setOnTouchListener(VoucherAddMoneyListVo.SpanClickTouchListener.getInstance());
            foldButtonAddMoneyLayout.setOnClickListener(VoucherAdapter2.this);
            topLayout.setOnClickListener(VoucherAdapter2.this);
            labelExpiring = itemView.findViewById(R.id.fxk);

        }
    }

    /**
     * Holder for the no-use row. Its two views use R.id.bc5 and R.id.f83, the ids of onClick's
     * clear-selection branch.
     */
    public class NoUseViewHolder extends VoucherViewHolder {
        public ZZTextView noUseText;
        public ZZImageView selectIcon;

        public NoUseViewHolder(View view) {
            super(view);
            selectIcon = view.findViewById(R.id.bc5);
            noUseText = view.findViewById(R.id.f83);
        }
    }

    public class BannerViewHolder extends VoucherViewHolder {
        public ZZSimpleDraweeView bannerImage;

        public BannerViewHolder(View view) {
            super(view);
            bannerImage = view.findViewById(R.id.k7);
        }
    }

    /**
     * Holder for the empty state. Both views lead to onEmptyClick in onClick.
     */
    public class EmptyViewHolder extends VoucherViewHolder {
        public TextView emptyText;
        public ImageView emptyBear;
        public EmptyViewHolder(View view) {
            super(view);
            emptyText = view.findViewById(R.id.fce);
            emptyBear = view.findViewById(R.id.bdk);
        }
    }

    public class HeaderViewHolder extends VoucherViewHolder {
        public TextView headerText;
        public HeaderViewHolder(View view) {
            super(view);
            headerText = view.findViewById(R.id.b2e);
        }
    }

    /**
     * Callbacks into the hosting screen. onSelectVoucherClick receives either a voucher and its
     * index in the voucher list, or null and 0 when the no-use row is tapped.
     */
    public interface ItemClickListener {
        /**
         * 点击了某个Voucher
         */
        void onSelectVoucherClick(VoucherItemVo voucherItemVo, int position);

        /**
         * 空数据视图点击
         */
        void onEmptyClick();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2900, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Delegates to the typed factory so that creation, like binding, works with
        // VoucherViewHolder.
        return onCreateVoucherViewHolder(parent,viewType);
    }

    public VoucherViewHolder onCreateVoucherViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2876, new Class[]{ViewGroup.class, Integer.TYPE}, VoucherViewHolder.class);
        if (result.isSupported) {
            return (VoucherViewHolder) result.result;
        }
        VoucherViewHolder holder = null;
        // Inflates with the parent's context and attachToRoot false, so the parent's layout params
        // apply while RecyclerView attaches the view itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0: //普通优惠券
                // These type values must match VoucherItemVo.getType() and the switch in
                // onBindViewHolder, which casts to the holder class created here.
                holder = new NormalViewHolder(inflater.inflate(R.layout.l6, parent, false));
                break;
            case 1: //不使用优惠券
                holder = new NoUseViewHolder(inflater.inflate(R.layout.l9, parent, false));
                break;
            case 2: //广告图
                holder = new BannerViewHolder(inflater.inflate(R.layout.l1, parent, false));
                break;
            case 3: //空数据
                holder = new EmptyViewHolder(inflater.inflate(R.layout.a63, parent, false));
                break;
            case 4: //header
                holder = new HeaderViewHolder(inflater.inflate(R.layout.hi, parent, false));
                break;
            case 5:
                holder = new BottomTipViewHolder(inflater.inflate(R.layout.l3,parent,false));
                break;
            // 1000 is the fixed type getItemViewType returns for every add-money position.
            case 1000:
                holder = new VoucherAddMoneyViewHolder(inflater.inflate(R.layout.l0,parent,false));
                break;
            case HISTORY_VOUCHER_TYPE:
                holder = new LookHistoryViewHolder(inflater.inflate(R.layout.l5,parent,false));
                break;
        }
        return holder;
    }
}
