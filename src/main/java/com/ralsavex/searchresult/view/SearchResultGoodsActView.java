/*
 * Shows a search result's activity banner in one of three panels, each held in its own ViewStub
 * and inflated only the first time a result with that style is bound. Construction inflates the
 * container layout and looks up the three stubs. setStyle can swap the layouts the stubs will
 * inflate, so it only matters before a panel is first shown. Each bind hides every panel already
 * inflated, then picks one panel from the vo's style string and fills its image and texts, where
 * bindText hides empty texts and decides whether a color is applied.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.vo.search.SearchResultActInfoVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.PriceFormatter;

public class SearchResultGoodsActView extends ConstraintLayout {
    /**
     * Passed to every PatchProxy.proxy call in this class; when the proxy reports a call as
     * supported, the method body is skipped or the proxy's result is returned.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stub for the "s" panel; the s* view fields below stay null until setGoodsActInfoS inflates
     * it, and the a* and b* fields follow the same rule with their stubs.
     */
    public ViewStub sStub;

    public ConstraintLayout sLayout;
    public ZZListPicSimpleDraweeView sImage;
    public TextView sActName;
    public TextView sActPrice;
    public TextView sDiscount;

    public ViewStub aStub;

    public ConstraintLayout aLayout;
    public ZZListPicSimpleDraweeView aImage;
    public TextView aActName;
    public TextView aActPriceDesc;
    public TextView aActPrice;
    public TextView aDiscount;

    public ViewStub bStub;

    public ConstraintLayout bLayout;
    public ZZListPicSimpleDraweeView bImage;
    public TextView bActPriceDesc;
    public TextView bActPrice;
    public TextView bDiscount;

    public SearchResultGoodsActView(Context context) {
        super(context);
        init();
    }

    public SearchResultGoodsActView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchResultGoodsActView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called by every constructor, so the three stubs are found before any setter runs, while the
     * stubs themselves stay uninflated.
     */
    public final void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58285, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        inflate(getContext(), R.layout.awv, this);

        sStub = findViewById(R.id.eqg);
        aStub = findViewById(R.id.eqe);
        bStub = findViewById(R.id.eqf);
    }

    /**
     * Only style 1 changes anything, pointing all three stubs at other layouts. A ViewStub reads
     * its layout resource when it inflates, so this has to come before the first bind that shows a
     * panel; after that the call does not change the panel on screen.
     */
    public void setStyle(int style) {
        if (PatchProxy.proxy(new Object[]{style}, this, changeQuickRedirect, false, 58286, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (style == 1) {
            sStub.setLayoutResource(R.layout.a7i);
            aStub.setLayoutResource(R.layout.a7e);
            bStub.setLayoutResource(R.layout.a7g);
        }
    }

    public void setGoodsActInfo(SearchResultVo searchResultVo) {
        if (PatchProxy.proxy(new Object[]{searchResultVo}, this, changeQuickRedirect, false, 58287, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The result carries the shared ActInfoVo; its fields have the same json names as
        // SearchResultActInfoVo, so it is copied across through json.
        com.ralsavex.module.meltevio.data.element.ActInfoVo actInfo = searchResultVo.getActInfo();
        // A null ActInfoVo is passed on as null, which hides every panel and shows none.
        setGoodsActInfo(actInfo == null ? null
                : ACT_INFO_GSON.fromJson(ACT_INFO_GSON.toJson(actInfo), SearchResultActInfoVo.class));
    }

    /**
     * One Gson shared by all instances, used only for the toJson/fromJson round trip above.
     */
    private static final com.google.gson.Gson ACT_INFO_GSON = new com.google.gson.Gson();

    public void setGoodsActInfo(SearchResultActInfoVo actInfoVo) {
        if (PatchProxy.proxy(new Object[]{actInfoVo}, this, changeQuickRedirect, false, 58288, new Class[]{SearchResultActInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reset before choosing, so a reused view does not keep showing the panel of an earlier
        // result; panels never inflated are still null and are skipped.
        if (sLayout != null) {
            sLayout.setVisibility(GONE);
        }
        if (aLayout != null) {
            aLayout.setVisibility(GONE);
        }
        if (bLayout != null) {
            bLayout.setVisibility(GONE);
        }

        if (actInfoVo == null) {
            return;
        }
        // Only "a", "b" and "s" show a panel; any other value leaves all panels hidden after the
        // reset above.
        String style = actInfoVo.getStyle();
        switch (style) {
            case "a":
                setGoodsActInfoA(actInfoVo);
                break;
            case "b":
                setGoodsActInfoB(actInfoVo);
                break;
            case "s":
                setGoodsActInfoS(actInfoVo);
                break;
        }
    }

    private void setGoodsActInfoS(SearchResultActInfoVo actInfoVo) {
        if (PatchProxy.proxy(new Object[]{actInfoVo}, this, changeQuickRedirect, false, 58289, new Class[]{SearchResultActInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The stub is inflated only while sLayout is null, so later binds reuse the same views; a
        // ViewStub can be inflated only once.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58292, new Class[0], Void.TYPE).isSupported
                && sLayout == null) {
            View view = sStub.inflate();
            sLayout = view.findViewById(R.id.uo);
            sImage = view.findViewById(R.id.d0z);
            sActName = view.findViewById(R.id.ebx);
            sActPrice = view.findViewById(R.id.ebv);
            sDiscount = view.findViewById(R.id.dzu);
        }
        sLayout.setVisibility(VISIBLE);
        sImage.setImageUrl(actInfoVo.getImgUrl());

        // 文本
        if (bindText(sActName, actInfoVo.getActName())) {
            sActName.setTextColor(UtilExport.STRING.parseColor(actInfoVo.getActNameColor(), -1));
        }
        // Panel s passes 14 as the formatter's third argument where panels a and b pass 12; the
        // other arguments are the same.
        if (bindText(sActPrice, PriceFormatter.formatSpanned(actInfoVo.getActPrice(), 10, 14, false))) {
            sActPrice.setTextColor(UtilExport.STRING.parseColor(actInfoVo.getActPriceColor(), -1));
        }
        if (bindText(sDiscount, actInfoVo.getDiscountInfo())) {
            sDiscount.setTextColor(UtilExport.STRING.parseColor(actInfoVo.getDiscountInfoColor(), -1));
        }
    }

    /**
     * Panel a binds name, price description, price and discount, giving all four the same second
     * parseColor argument.
     */
    private void setGoodsActInfoA(SearchResultActInfoVo actInfoVo) {
        if (PatchProxy.proxy(new Object[]{actInfoVo}, this, changeQuickRedirect, false, 58290, new Class[]{SearchResultActInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58293, new Class[0], Void.TYPE).isSupported
                && aLayout == null) {
            View view = aStub.inflate();
            aLayout = view.findViewById(R.id.ul);
            aImage = view.findViewById(R.id.d0x);
            aActName = view.findViewById(R.id.ebw);
            aActPriceDesc = view.findViewById(R.id.ebt);
            aActPrice = view.findViewById(R.id.ebr);
            aDiscount = view.findViewById(R.id.dzs);
        }
        aLayout.setVisibility(VISIBLE);
        aImage.setImageUrl(actInfoVo.getImgUrl());

        // 文本
        if (bindText(aActName, actInfoVo.getActName())) {
            aActName.setTextColor(UtilExport.STRING.parseColor(actInfoVo.getActNameColor(), -1));
        }
        if (bindText(aActPriceDesc, actInfoVo.getActPriceDesc())) {
            aActPriceDesc.setTextColor(UtilExport.STRING.parseColor(actInfoVo.getActPriceDescColor(), 0xffb63c02));
        }
        if (bindText(aActPrice, PriceFormatter.formatSpanned(actInfoVo.getActPrice(), 10, 12, false))) {
            aActPrice.setTextColor(UtilExport.STRING.parseColor(actInfoVo.getActPriceColor(), 0xffb63c02));
        }
        if (bindText(aDiscount, actInfoVo.getDiscountInfo())) {
            aDiscount.setTextColor(UtilExport.STRING.parseColor(actInfoVo.getDiscountInfoColor(), 0xffb63c02));
        }
    }

    /**
     * Panel b has no name text; its image, price description, price and discount are bound the
     * same way as in panel a, with its own color literal.
     */
    private void setGoodsActInfoB(SearchResultActInfoVo actInfoVo) {
        if (PatchProxy.proxy(new Object[]{actInfoVo}, this, changeQuickRedirect, false, 58291, new Class[]{SearchResultActInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58294, new Class[0], Void.TYPE).isSupported
                && bLayout == null) {
            View view = bStub.inflate();
            bLayout = view.findViewById(R.id.um);
            bImage = view.findViewById(R.id.d0y);
            bActPriceDesc = view.findViewById(R.id.ebu);
            bActPrice = view.findViewById(R.id.ebs);
            bDiscount = view.findViewById(R.id.dzt);
        }
        bLayout.setVisibility(VISIBLE);
        bImage.setImageUrl(actInfoVo.getImgUrl());

        // 文本
        if (bindText(bActPriceDesc, actInfoVo.getActPriceDesc())) {
            bActPriceDesc.setTextColor(UtilExport.STRING.parseColor(actInfoVo.getActPriceDescColor(), 0xff4c2f72));
        }
        if (bindText(bActPrice, PriceFormatter.formatSpanned(actInfoVo.getActPrice(), 10, 12, false))) {
            bActPrice.setTextColor(UtilExport.STRING.parseColor(actInfoVo.getActPriceColor(), 0xff4c2f72));
        }
        if (bindText(bDiscount, actInfoVo.getDiscountInfo())) {
            bDiscount.setTextColor(UtilExport.STRING.parseColor(actInfoVo.getDiscountInfoColor(), 0xff4c2f72));
        }
    }

    /**
     * Used by all three panels: text that UtilExport.STRING.isEmpty rejects sets the view GONE so
     * it takes no space, otherwise the text is set and the view made visible. The boolean tells
     * the caller whether to apply a color.
     */
    public final boolean bindText(TextView view, CharSequence text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, text}, this, changeQuickRedirect, false, 58295,
                new Class[]{TextView.class, CharSequence.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (UtilExport.STRING.isEmpty(text)) {
            view.setVisibility(GONE);
            return false;
        } else {
            view.setVisibility(VISIBLE);
            view.setText(text);
            return true;
        }
    }
}
