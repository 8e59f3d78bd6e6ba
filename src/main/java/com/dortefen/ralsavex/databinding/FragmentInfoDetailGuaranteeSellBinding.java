/*
 * Binds one inflated layout whose root is a ConstraintLayout, exposing fifteen child views found
 * by id plus the root itself under two fields. The inflate overloads create the layout and pass it
 * to bind, and bind also takes a root inflated elsewhere. bind looks the children up in a fixed
 * order and casts the root partway through. It constructs the instance only when every lookup
 * succeeds, and otherwise throws with the name of the first missing id. Each static method defers
 * to PatchProxy.proxy with changeQuickRedirect first, and returns its result whenever it reports
 * isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class FragmentInfoDetailGuaranteeSellBinding implements ViewBinding {
    /**
     * Passed to PatchProxy.proxy at the top of each static method; a method's own body runs only
     * when that call's result has isSupported false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private root returned by getRoot; bind passes the same cast object here and to the public
     * rootView field, so the two always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final LinearLayout descLayout;

    @NonNull
    public final TextView descTv;

    @NonNull
    public final ZZSimpleDraweeView iconImg;

    @NonNull
    public final ZZSimpleDraweeView overbalanceImg;

    @NonNull
    public final TextView possiblePriceTitleTv;

    @NonNull
    public final TextView possiblePriceValueTv;

    @NonNull
    public final TextView possibleTimeTitleTv;

    @NonNull
    public final TextView possibleTimeValueTv;

    @NonNull
    public final LinearLayout priceLayout;

    /**
     * Unlike the other public fields, this one is not found by id: bind fills it with the cast
     * root, so it equals getRoot() and is never null-checked.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View separate0;

    @NonNull
    public final View separate1;

    @NonNull
    public final View separate2;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final TextView titleTv;

    private FragmentInfoDetailGuaranteeSellBinding(@NonNull ConstraintLayout rootView_,
            @NonNull View backgroundView, @NonNull LinearLayout descLayout,
            @NonNull TextView descTv, @NonNull ZZSimpleDraweeView iconImg,
            @NonNull ZZSimpleDraweeView overbalanceImg, @NonNull TextView possiblePriceTitleTv,
            @NonNull TextView possiblePriceValueTv, @NonNull TextView possibleTimeTitleTv,
            @NonNull TextView possibleTimeValueTv, @NonNull LinearLayout priceLayout,
            @NonNull ConstraintLayout rootView, @NonNull View separate0, @NonNull View separate1,
            @NonNull View separate2, @NonNull LinearLayout timeLayout, @NonNull TextView titleTv) {
        this.rootView_ = rootView_;
        this.backgroundView = backgroundView;
        this.descLayout = descLayout;
        this.descTv = descTv;
        this.iconImg = iconImg;
        this.overbalanceImg = overbalanceImg;
        this.possiblePriceTitleTv = possiblePriceTitleTv;
        this.possiblePriceValueTv = possiblePriceValueTv;
        this.possibleTimeTitleTv = possibleTimeTitleTv;
        this.possibleTimeValueTv = possibleTimeValueTv;
        this.priceLayout = priceLayout;
        this.rootView = rootView;
        this.separate0 = separate0;
        this.separate1 = separate1;
        this.separate2 = separate2;
        this.timeLayout = timeLayout;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentInfoDetailGuaranteeSellBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported patch result is returned unchanged and the default inflate below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7494,
                new Class[]{LayoutInflater.class}, FragmentInfoDetailGuaranteeSellBinding.class);
        if (result.isSupported) {
            return (FragmentInfoDetailGuaranteeSellBinding) result.result;
        }
        // No parent and no attachment: the root comes back detached, with no layout params taken
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInfoDetailGuaranteeSellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels to the proxy as a Byte of 1 or 0 inside the Object[], while the
        // Class[] still lists boolean.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7495,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentInfoDetailGuaranteeSellBinding.class);
        if (result.isSupported) {
            return (FragmentInfoDetailGuaranteeSellBinding) result.result;
        }
        // Inflation never attaches, so the returned view is this layout's root; addView below does
        // the attaching, which means parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.zl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both the attached and detached cases are bound, so a layout lacking a required id fails
        // here.
        return bind(root);
    }

    @NonNull
    public static FragmentInfoDetailGuaranteeSellBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7496,
                new Class[]{View.class}, FragmentInfoDetailGuaranteeSellBinding.class);
        if (result.isSupported) {
            return (FragmentInfoDetailGuaranteeSellBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each search, so a break from this labeled block leaves id holding
        // the absent view's id, and every failure reaches the one throw after the block.
        missingId: {
            id = R.id.ju;
            View backgroundView = rootView.findViewById(R.id.ju);
            if (backgroundView == null) {
                break missingId;
            }

            // Order decides which miss is reported: with R.id.ju present and R.id.abe absent, id
            // is R.id.abe at the break and the remaining ids are not searched.
            id = R.id.abe;
            LinearLayout descLayout = rootView.findViewById(R.id.abe);
            if (descLayout == null) {
                break missingId;
            }

            id = R.id.abf;
            TextView descTv = rootView.findViewById(R.id.abf);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.b8h;
            ZZSimpleDraweeView iconImg = rootView.findViewById(R.id.b8h);
            if (iconImg == null) {
                break missingId;
            }

            id = R.id.cuf;
            ZZSimpleDraweeView overbalanceImg = rootView.findViewById(R.id.cuf);
            if (overbalanceImg == null) {
                break missingId;
            }

            id = R.id.czm;
            TextView possiblePriceTitleTv = rootView.findViewById(R.id.czm);
            if (possiblePriceTitleTv == null) {
                break missingId;
            }

            id = R.id.czn;
            TextView possiblePriceValueTv = rootView.findViewById(R.id.czn);
            if (possiblePriceValueTv == null) {
                break missingId;
            }

            id = R.id.czp;
            TextView possibleTimeTitleTv = rootView.findViewById(R.id.czp);
            if (possibleTimeTitleTv == null) {
                break missingId;
            }

            id = R.id.czq;
            TextView possibleTimeValueTv = rootView.findViewById(R.id.czq);
            if (possibleTimeValueTv == null) {
                break missingId;
            }

            id = R.id.d0h;
            LinearLayout priceLayout = rootView.findViewById(R.id.d0h);
            if (priceLayout == null) {
                break missingId;
            }

            // The cast sits between the priceLayout and separate0 lookups. A root that is not a
            // ConstraintLayout throws ClassCastException only after the first ten lookups succeed,
            // while a miss among those ten still produces the missing-view error.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;

            id = R.id.e0e;
            View separate0 = rootView.findViewById(R.id.e0e);
            if (separate0 == null) {
                break missingId;
            }

            id = R.id.e0f;
            View separate1 = rootView.findViewById(R.id.e0f);
            if (separate1 == null) {
                break missingId;
            }

            id = R.id.e0g;
            View separate2 = rootView.findViewById(R.id.e0g);
            if (separate2 == null) {
                break missingId;
            }

            id = R.id.een;
            LinearLayout timeLayout = rootView.findViewById(R.id.een);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.efh;
            TextView titleTv = rootView.findViewById(R.id.efh);
            if (titleTv == null) {
                break missingId;
            }

            // The first argument casts rootView again; it is the same object as rootView2, which
            // fills the public rootView field.
            return new FragmentInfoDetailGuaranteeSellBinding((ConstraintLayout) rootView,
                    backgroundView, descLayout, descTv, iconImg, overbalanceImg,
                    possiblePriceTitleTv, possiblePriceValueTv, possibleTimeTitleTv,
                    possibleTimeValueTv, priceLayout, rootView2, separate0, separate1, separate2,
                    timeLayout, titleTv);
        }
        // Maps the id left by the break to its resource name for the message; getResourceName
        // throws Resources.NotFoundException for an id these resources do not contain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
