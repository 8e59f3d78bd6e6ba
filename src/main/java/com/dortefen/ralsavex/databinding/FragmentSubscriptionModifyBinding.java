/*
 * Binds the R.layout.a5g tree, rooted in a ZZScrollView, to seven typed fields covering an area
 * row, a keyword row and a pair of price inputs. Construction flows from inflate(inflater) through
 * inflate(inflater, parent, attachToParent) into bind, which looks up each child ID in a fixed
 * order and throws on the first absent one. Apart from the constructor and getRootLayout, each
 * method offers its call to PatchProxy.proxy through the static changeQuickRedirect first, and
 * returns that result in place of its own when the result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.PriceEditText;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentSubscriptionModifyBinding implements ViewBinding {
    /**
     * One static slot consulted by all the proxy calls below, including those in the static
     * factories that run before any instance exists.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Held as ZZScrollView, the class bind casts the layout root to.
     */
    @NonNull
    private final ZZScrollView rootView;

    @NonNull
    public final ZZLinearLayout goodsAreaLayout;

    @NonNull
    public final ZZTextView goodsAreaTv;

    @NonNull
    public final ZZEditText goodsKeywordsEdit;

    @NonNull
    public final ZZLinearLayout goodsKeywordsLayout;

    /**
     * Must be a PriceEditText or a subclass; the cast from findViewById is enforced when bind
     * assigns the lookup result.
     */
    @NonNull
    public final PriceEditText goodsMaxPriceTv;

    @NonNull
    public final PriceEditText goodsMinPriceTv;

    @NonNull
    public final ZZLinearLayout goodsPriceLayout;

    private FragmentSubscriptionModifyBinding(@NonNull ZZScrollView rootView,
            @NonNull ZZLinearLayout goodsAreaLayout, @NonNull ZZTextView goodsAreaTv,
            @NonNull ZZEditText goodsKeywordsEdit, @NonNull ZZLinearLayout goodsKeywordsLayout,
            @NonNull PriceEditText goodsMaxPriceTv, @NonNull PriceEditText goodsMinPriceTv,
            @NonNull ZZLinearLayout goodsPriceLayout) {
        this.rootView = rootView;
        this.goodsAreaLayout = goodsAreaLayout;
        this.goodsAreaTv = goodsAreaTv;
        this.goodsKeywordsEdit = goodsKeywordsEdit;
        this.goodsKeywordsLayout = goodsKeywordsLayout;
        this.goodsMaxPriceTv = goodsMaxPriceTv;
        this.goodsMinPriceTv = goodsMinPriceTv;
        this.goodsPriceLayout = goodsPriceLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the proxy supports the call, its result is returned; otherwise the root comes from
        // getRootLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8220, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZScrollView getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionModifyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8217,
                new Class[]{LayoutInflater.class}, FragmentSubscriptionModifyBinding.class);
        if (result.isSupported) {
            return (FragmentSubscriptionModifyBinding) result.result;
        }
        // The null parent means the root's XML layout_ attributes do not become LayoutParams, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscriptionModifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is carried in the Object[] as a Byte of 1 or 0, matched by boolean.class in
        // the Class[].
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8218,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentSubscriptionModifyBinding.class);
        if (result.isSupported) {
            return (FragmentSubscriptionModifyBinding) result.result;
        }
        // Inflates detached, because attachToRoot true would make LayoutInflater return the
        // parent; a non-null parent still supplies LayoutParams, and bind receives the ScrollView
        // root itself.
        View root = inflater.inflate(R.layout.a5g, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscriptionModifyBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8219,
                new Class[]{View.class}, FragmentSubscriptionModifyBinding.class);
        if (result.isSupported) {
            return (FragmentSubscriptionModifyBinding) result.result;
        }
        // Set before each lookup so that it names the failed ID after any break.
        int id;
        // Leaves at the first null lookup and skips the rest. For example, if R.id.aww (max price)
        // is found but R.id.awx is not, id stays R.id.awx and the R.id.ax8 lookup never runs.
        missingId: {
            id = R.id.aub;
            ZZLinearLayout goodsAreaLayout = rootView.findViewById(id);
            if (goodsAreaLayout == null) {
                break missingId;
            }

            id = R.id.auc;
            ZZTextView goodsAreaTv = rootView.findViewById(id);
            if (goodsAreaTv == null) {
                break missingId;
            }

            id = R.id.awn;
            ZZEditText goodsKeywordsEdit = rootView.findViewById(id);
            if (goodsKeywordsEdit == null) {
                break missingId;
            }

            id = R.id.awo;
            ZZLinearLayout goodsKeywordsLayout = rootView.findViewById(id);
            if (goodsKeywordsLayout == null) {
                break missingId;
            }

            id = R.id.aww;
            // The max-price input is looked up before the min-price input, so when both are absent
            // the error names R.id.aww.
            PriceEditText goodsMaxPriceTv = rootView.findViewById(id);
            if (goodsMaxPriceTv == null) {
                break missingId;
            }

            id = R.id.awx;
            PriceEditText goodsMinPriceTv = rootView.findViewById(id);
            if (goodsMinPriceTv == null) {
                break missingId;
            }

            id = R.id.ax8;
            ZZLinearLayout goodsPriceLayout = rootView.findViewById(id);
            if (goodsPriceLayout == null) {
                break missingId;
            }

            // If the layout root is not a ZZScrollView, this cast throws ClassCastException after
            // all seven children were found.
            return new FragmentSubscriptionModifyBinding((ZZScrollView) rootView, goodsAreaLayout, goodsAreaTv,
                    goodsKeywordsEdit, goodsKeywordsLayout, goodsMaxPriceTv, goodsMinPriceTv, goodsPriceLayout);
        }
        // Reached only via a break; the missing ID's resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
