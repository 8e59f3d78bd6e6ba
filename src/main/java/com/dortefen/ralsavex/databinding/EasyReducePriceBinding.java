/*
 * Binds the views of layout R.layout.w8 into typed final fields so callers can reach them without
 * their own lookups. The two inflate overloads build the view tree and hand its root to bind. bind
 * looks up each of the sixteen child views by id and stops at the first one that is absent,
 * throwing a NullPointerException that names it. Each static method first offers its call to the
 * PatchProxy hook through changeQuickRedirect, and returns the hook's result instead of running
 * its own body when the hook reports the call as supported. The private constructor is called only
 * from bind.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ProhibitCopyPasteEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * A view binding class for the layout 'w8'
 */
public final class EasyReducePriceBinding implements ViewBinding {
    /**
     * Hook passed to every PatchProxy.proxy call in this class, so whatever object is assigned
     * here decides whether the three static methods run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the bound tree and the value getRoot returns; bind casts the given view to
     * ZZRelativeLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView closeIcon;

    @NonNull
    public final RelativeLayout discountSelectorLayout;

    @NonNull
    public final ZZTextView easyDiscountFifth;

    @NonNull
    public final ZZTextView easyDiscountFirst;

    @NonNull
    public final ZZTextView easyDiscountForth;

    @NonNull
    public final ZZTextView easyDiscountSecond;

    @NonNull
    public final ZZTextView easyDiscountSixth;

    @NonNull
    public final ZZTextView easyDiscountThird;

    @NonNull
    public final ZZTextView easyPriceSureBtn;

    @NonNull
    public final ProhibitCopyPasteEditText modifyPrice;

    @NonNull
    public final ZZTextView modifyPriceErrorTip;

    @NonNull
    public final ZZLinearLayout modifyPriceLayout;

    @NonNull
    public final ZZTextView modifyPriceTip;

    @NonNull
    public final ZZTextView nowPrice;

    @NonNull
    public final ZZTextView nowPriceTip;

    @NonNull
    public final ZZRelativeLayout titleLayout;

    /**
     * Stores the views bind has already found and checks nothing, so the non-null promise on every
     * field rests on bind's lookups.
     */
    private EasyReducePriceBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZImageView closeIcon,
            @NonNull RelativeLayout discountSelectorLayout, @NonNull ZZTextView easyDiscountFifth,
            @NonNull ZZTextView easyDiscountFirst, @NonNull ZZTextView easyDiscountForth,
            @NonNull ZZTextView easyDiscountSecond, @NonNull ZZTextView easyDiscountSixth,
            @NonNull ZZTextView easyDiscountThird, @NonNull ZZTextView easyPriceSureBtn,
            @NonNull ProhibitCopyPasteEditText modifyPrice, @NonNull ZZTextView modifyPriceErrorTip,
            @NonNull ZZLinearLayout modifyPriceLayout, @NonNull ZZTextView modifyPriceTip,
            @NonNull ZZTextView nowPrice, @NonNull ZZTextView nowPriceTip,
            @NonNull ZZRelativeLayout titleLayout) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.discountSelectorLayout = discountSelectorLayout;
        this.easyDiscountFifth = easyDiscountFifth;
        this.easyDiscountFirst = easyDiscountFirst;
        this.easyDiscountForth = easyDiscountForth;
        this.easyDiscountSecond = easyDiscountSecond;
        this.easyDiscountSixth = easyDiscountSixth;
        this.easyDiscountThird = easyDiscountThird;
        this.easyPriceSureBtn = easyPriceSureBtn;
        this.modifyPrice = modifyPrice;
        this.modifyPriceErrorTip = modifyPriceErrorTip;
        this.modifyPriceLayout = modifyPriceLayout;
        this.modifyPriceTip = modifyPriceTip;
        this.nowPrice = nowPrice;
        this.nowPriceTip = nowPriceTip;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static EasyReducePriceBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflater is wrapped in an Object array with a matching Class array so the hook can
        // match this overload's signature; a supported result is cast and returned as is.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater },  null , changeQuickRedirect, true, 7081, new Class[]{LayoutInflater.class}, EasyReducePriceBinding.class);
        if (proxyResult.isSupported) {
          return (EasyReducePriceBinding) proxyResult.result;
        }
        // Delegates with a null parent and false, so the root gets no layout params from a parent
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EasyReducePriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean reaches the hook boxed as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},  null , changeQuickRedirect, true, 7082, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, EasyReducePriceBinding.class);
        if (proxyResult.isSupported) {
          return (EasyReducePriceBinding) proxyResult.result;
        }
        // Inflation never attaches here, so bind always receives the layout's own root rather than
        // the parent; a non-null parent is still used by LayoutInflater to build the root's layout
        // params.
        View root = inflater.inflate(R.layout.w8, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws a
        // NullPointerException.
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EasyReducePriceBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView },  null , changeQuickRedirect, true, 7083, new Class[]{View.class}, EasyReducePriceBinding.class);
        if (proxyResult.isSupported) {
          return (EasyReducePriceBinding) proxyResult.result;
        }
        // id is set to each resource id before its lookup, so when a lookup returns null and
        // breaks out of the labeled block, id still names that view; for example, if R.id.cio is
        // absent, the first nine lookups succeed, id holds R.id.cio at the break, and the
        // exception names that resource.
        int id;
        missingId: {
            id = R.id.a3v;
            // findViewById searches rootView and its descendants; the lookups run in field order
            // and the first absent view ends the scan, so views after it are not searched.
            ZZImageView closeIcon = rootView.findViewById(R.id.a3v);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.af9;
            RelativeLayout discountSelectorLayout = rootView.findViewById(R.id.af9);
            if (discountSelectorLayout == null) {
                break missingId;
            }

            id = R.id.agm;
            ZZTextView easyDiscountFifth = rootView.findViewById(R.id.agm);
            if (easyDiscountFifth == null) {
                break missingId;
            }

            id = R.id.agn;
            ZZTextView easyDiscountFirst = rootView.findViewById(R.id.agn);
            if (easyDiscountFirst == null) {
                break missingId;
            }

            id = R.id.ago;
            ZZTextView easyDiscountForth = rootView.findViewById(R.id.ago);
            if (easyDiscountForth == null) {
                break missingId;
            }

            id = R.id.agp;
            ZZTextView easyDiscountSecond = rootView.findViewById(R.id.agp);
            if (easyDiscountSecond == null) {
                break missingId;
            }

            id = R.id.agq;
            ZZTextView easyDiscountSixth = rootView.findViewById(R.id.agq);
            if (easyDiscountSixth == null) {
                break missingId;
            }

            id = R.id.agr;
            ZZTextView easyDiscountThird = rootView.findViewById(R.id.agr);
            if (easyDiscountThird == null) {
                break missingId;
            }

            id = R.id.ags;
            ZZTextView easyPriceSureBtn = rootView.findViewById(R.id.ags);
            if (easyPriceSureBtn == null) {
                break missingId;
            }

            id = R.id.cio;
            ProhibitCopyPasteEditText modifyPrice = rootView.findViewById(R.id.cio);
            if (modifyPrice == null) {
                break missingId;
            }

            id = R.id.cip;
            ZZTextView modifyPriceErrorTip = rootView.findViewById(R.id.cip);
            if (modifyPriceErrorTip == null) {
                break missingId;
            }

            id = R.id.ciq;
            ZZLinearLayout modifyPriceLayout = rootView.findViewById(R.id.ciq);
            if (modifyPriceLayout == null) {
                break missingId;
            }

            id = R.id.cir;
            ZZTextView modifyPriceTip = rootView.findViewById(R.id.cir);
            if (modifyPriceTip == null) {
                break missingId;
            }

            id = R.id.cog;
            ZZTextView nowPrice = rootView.findViewById(R.id.cog);
            if (nowPrice == null) {
                break missingId;
            }

            id = R.id.coh;
            ZZTextView nowPriceTip = rootView.findViewById(R.id.coh);
            if (nowPriceTip == null) {
                break missingId;
            }

            id = R.id.egd;
            ZZRelativeLayout titleLayout = rootView.findViewById(R.id.egd);
            if (titleLayout == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null views; the root is cast to
            // ZZRelativeLayout at this point.
            return new EasyReducePriceBinding((ZZRelativeLayout) rootView, closeIcon,
                    discountSelectorLayout, easyDiscountFifth, easyDiscountFirst, easyDiscountForth,
                    easyDiscountSecond, easyDiscountSixth, easyDiscountThird, easyPriceSureBtn,
                    modifyPrice, modifyPriceErrorTip, modifyPriceLayout, modifyPriceTip, nowPrice,
                    nowPriceTip, titleLayout);
        }
        // Reached only through a break; getResourceName turns the recorded id into its
        // package:type/entry name for the message, and itself throws Resources.NotFoundException
        // if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
