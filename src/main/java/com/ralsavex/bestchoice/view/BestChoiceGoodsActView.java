/*
 * Shows a goods item's activity banner in one of three styles, S, A or B, inside a
 * ConstraintLayout. Every constructor calls init, which inflates the base layout and finds the
 * three ViewStubs; a style's layout and child views stay null until its stub is first inflated.
 * setGridGoodsActInfo hides every style already inflated, then routes the item's ActInfoVo to the
 * matching style method. That method inflates lazily, shows its layout and fills picture, texts
 * and colors. Texts go through setTextOrHide, and a color is set only when its text is shown.
 */
package com.ralsavex.bestchoice.view;

import static com.ralsavex.module.coreutils.impl.UtilExport.STRING;

import android.content.Context;
import android.graphics.Color;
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
import com.ralsavex.bestchoice.vo.ActInfoVo;
import com.ralsavex.bestchoice.vo.CommonGoodsVo;

import com.dortefen.ralsavex.utils.PriceUtils;

public class BestChoiceGoodsActView extends ConstraintLayout {

    /**
     * S样式
     */
    public ConstraintLayout layoutS;
    public ZZListPicSimpleDraweeView picS;
    public TextView nameS;
    public TextView priceS;
    public TextView discountS;
    /**
     * Found in init and inflated at most once, on the first S bind. A ViewStub cannot be inflated
     * twice, so later binds reuse the cached views, guarded by layoutS being null.
     */
    public ViewStub stubS;
    /**
     * A样式
     */
    public ConstraintLayout layoutA;
    /**
     * Same one-time lazy inflation as stubS, guarded by layoutA.
     */
    public ViewStub stubA;
    public ZZListPicSimpleDraweeView picA;
    public TextView nameA;
    public TextView priceDescA;
    public TextView priceA;
    public TextView discountA;
    /**
     * B样式
     */
    public ConstraintLayout layoutB;
    /**
     * Same for style B, guarded by layoutB.
     */
    public ViewStub stubB;
    public ZZListPicSimpleDraweeView picB;
    public TextView priceDescB;
    public TextView priceB;
    public TextView discountB;

    public BestChoiceGoodsActView(Context context) {
        super(context);
        init();
    }

    public BestChoiceGoodsActView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BestChoiceGoodsActView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * When this redirect reports a method supported, that method returns the redirected result and
     * skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 初始化layout
     */
    public final void init() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29982, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Attaches the layout's contents to this view, so the stubs can only be found after this
        // call.
        inflate(getContext(), R.layout.avi, this);
        stubS = findViewById(R.id.eq7);
        stubA = findViewById(R.id.eq5);
        stubB = findViewById(R.id.eq6);

    }

    /**
     * 设置活动样式
     */
    public void setGridGoodsActInfo(CommonGoodsVo commonGoodsVo) {
        if (PatchProxy.proxy(new Object[]{commonGoodsVo}, this, changeQuickRedirect, false, 29983, new Class[]{CommonGoodsVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Hiding every inflated style first means a rebound view, say one that showed S and now
        // gets B, never shows two banners. The null checks skip styles never inflated.
        if (null != layoutS) {
            layoutS.setVisibility(View.GONE);
        }

        if (null != layoutA) {
            layoutA.setVisibility(View.GONE);
        }
        
        if (null != layoutB) {
            layoutB.setVisibility(View.GONE);
        }

        // commonGoodsVo must not be null; an item without an ActInfoVo leaves every style hidden.
        final ActInfoVo actInfoVo = commonGoodsVo.getActInfo();

        if (null == actInfoVo) {
            return;
        }

        // Matching ignores case, so "s" and "S" both pick S; a null or unknown style leaves all
        // banners hidden.
        if ("S".equalsIgnoreCase(actInfoVo.getStyle())) {
            setGridGoodsActInfoS(actInfoVo);
        } else if ("A".equalsIgnoreCase(actInfoVo.getStyle())) {
            setGridGoodsActInfoA(actInfoVo);
        } else if ("B".equalsIgnoreCase(actInfoVo.getStyle())) {
            setGridGoodsActInfoB(actInfoVo);
        }

    }

    /**
     * S样式
     */
    private void setGridGoodsActInfoS(ActInfoVo actInfoVo) {
        if (PatchProxy.proxy(new Object[]{actInfoVo}, this, changeQuickRedirect, false, 29984, new Class[]{ActInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        //惰性inflate
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29987, new Class[0], Void.TYPE).isSupported && layoutS == null) {
            View view = stubS.inflate();
            layoutS = view.findViewById(R.id.sf);
            picS = view.findViewById(R.id.cwf);
            nameS = view.findViewById(R.id.dpb);
            priceS = view.findViewById(R.id.dp_);
            discountS = view.findViewById(R.id.dzu);
        }
        layoutS.setVisibility(View.VISIBLE);
        picS.setImageUrl(actInfoVo.getActPic());

        // A color is applied only when its text is shown; style S passes white as the default
        // color for every text.
        if (setTextOrHide(nameS, actInfoVo.getActName())) {
            nameS.setTextColor(STRING.parseColor(actInfoVo.getActNameColor(), Color.WHITE));
        }

        // All three styles format the price with the same formatPrice call; if that yields empty
        // text, the price view is hidden.
        if (setTextOrHide(priceS, PriceUtils.formatPrice(actInfoVo.getActPrice(), 10, 12))) {
            priceS.setTextColor(STRING.parseColor(actInfoVo.getActPriceColor(), Color.WHITE));
        }

        if (setTextOrHide(discountS, actInfoVo.getDiscountInfo())) {
            discountS.setTextColor(STRING.parseColor(actInfoVo.getDiscountInfoColor(), Color.WHITE));
        }
    }

    /**
     * A样式
     */
    private void setGridGoodsActInfoA(ActInfoVo actInfoVo) {
        if (PatchProxy.proxy(new Object[]{actInfoVo}, this, changeQuickRedirect, false, 29985, new Class[]{ActInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }

        //惰性inflate
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29988, new Class[0], Void.TYPE).isSupported && layoutA == null) {
            View view = stubA.inflate();
            layoutA = view.findViewById(R.id.sc);
            picA = view.findViewById(R.id.cwd);
            nameA = view.findViewById(R.id.dpa);
            priceDescA = view.findViewById(R.id.dp8);
            priceA = view.findViewById(R.id.dp6);
            discountA = view.findViewById(R.id.dzs);
        }

        layoutA.setVisibility(View.VISIBLE);
        picA.setImageUrl(actInfoVo.getActPic());

        // Style A is the only style with both a name and a price description. The name defaults to
        // white, while the other texts share one fallback color.
        if (setTextOrHide(nameA, actInfoVo.getActName())) {
            nameA.setTextColor(STRING.parseColor(actInfoVo.getActNameColor(), Color.WHITE));
        }

        if (setTextOrHide(priceDescA, actInfoVo.getActPriceDesc())) {
            priceDescA.setTextColor(STRING.parseColor(actInfoVo.getActPriceDescColor(), 0xFFB63C02));
        }

        if (setTextOrHide(priceA, PriceUtils.formatPrice(actInfoVo.getActPrice(), 10, 12))) {
            priceA.setTextColor(STRING.parseColor(actInfoVo.getActPriceColor(), 0xFFB63C02));
        }

        if (setTextOrHide(discountA, actInfoVo.getDiscountInfo())) {
            discountA.setTextColor(STRING.parseColor(actInfoVo.getDiscountInfoColor(), 0xFFB63C02));
        }
    }

    /**
     * B样式
     */
    private void setGridGoodsActInfoB(ActInfoVo actInfoVo) {
        if (PatchProxy.proxy(new Object[]{actInfoVo}, this, changeQuickRedirect, false, 29986, new Class[]{ActInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Style B has no name view, so only the description, price and discount views are looked
        // up after inflation.
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29989, new Class[0], Void.TYPE).isSupported && layoutB == null) {
            View view = stubB.inflate();
            layoutB = view.findViewById(R.id.sd);
            picB = view.findViewById(R.id.cwe);
            priceDescB = view.findViewById(R.id.dp9);
            priceB = view.findViewById(R.id.dp7);
            discountB = view.findViewById(R.id.dzt);
        }
        layoutB.setVisibility(View.VISIBLE);
        picB.setImageUrl(actInfoVo.getActPic());

        if (setTextOrHide(priceDescB, actInfoVo.getActPriceDesc())) {
            priceDescB.setTextColor(STRING.parseColor(actInfoVo.getActPriceDescColor(), 0xFF4C2F72));
        }

        if (setTextOrHide(priceB, PriceUtils.formatPrice(actInfoVo.getActPrice(), 10, 12))) {
            priceB.setTextColor(STRING.parseColor(actInfoVo.getActPriceColor(), 0xFF4C2F72));
        }

        if (setTextOrHide(discountB, actInfoVo.getDiscountInfo())) {
            discountB.setTextColor(STRING.parseColor(actInfoVo.getDiscountInfoColor(), 0xFF4C2F72));
        }
    }

    /**
     * TextView控制内容和隐藏，返回是否有内容
     */
    public final boolean setTextOrHide(TextView textView, CharSequence s) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{textView, s}, this, changeQuickRedirect, false, 29990, new Class[]{TextView.class, CharSequence.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returns whether the text is shown, which callers use to decide whether to set its color.
        // A value that STRING.isEmpty reports empty hides the view without clearing it, so the old
        // text stays inside but is not drawn.
        if (STRING.isEmpty(s)) {
            textView.setVisibility(GONE);
            return false;
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(s);
            return true;
        }

    }
}
