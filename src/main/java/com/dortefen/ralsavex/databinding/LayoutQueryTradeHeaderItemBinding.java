/*
 * Binds a layout rooted in a ZZRelativeLayout to seven typed child views: a button, several text
 * views, a linear layout, an image and a title. Callers inflate through either inflate method or
 * pass an existing view to bind. The one-argument inflate calls the three-argument one, and that
 * one calls bind, so every path goes through bind's checks. Before doing its own work, each static
 * method asks PatchProxy with changeQuickRedirect for a replacement result and returns it when
 * isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class LayoutQueryTradeHeaderItemBinding implements ViewBinding {
    /**
     * Static hook read by all three static methods and never assigned in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView helpDesc;

    @NonNull
    public final TextView price;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView recentTv;

    @NonNull
    public final ImageView tip;

    @NonNull
    public final ZZTextView title;

    private LayoutQueryTradeHeaderItemBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull Button button, @NonNull TextView helpDesc, @NonNull TextView price,
            @NonNull LinearLayout priceLayout, @NonNull TextView recentTv, @NonNull ImageView tip,
            @NonNull ZZTextView title) {
        this.rootView = rootView;
        this.button = button;
        this.helpDesc = helpDesc;
        this.price = price;
        this.priceLayout = priceLayout;
        this.recentTv = recentTv;
        this.tip = tip;
        this.title = title;
    }

    @NonNull
    @Override
    public ZZRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutQueryTradeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10237,
                new Class[]{LayoutInflater.class}, LayoutQueryTradeHeaderItemBinding.class);
        if (result.isSupported) {
            return (LayoutQueryTradeHeaderItemBinding) result.result;
        }
        // Calls the full inflate with no parent and attachToParent false, so the returned root has
        // no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQueryTradeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is passed as a Byte of 1 or 0 in the argument array, while the class array
        // still lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10238,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutQueryTradeHeaderItemBinding.class);
        if (result.isSupported) {
            return (LayoutQueryTradeHeaderItemBinding) result.result;
        }
        // Passing parent with false keeps inflation from attaching the view. Attaching happens
        // only through the explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.aoh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutQueryTradeHeaderItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10239,
                new Class[]{View.class}, LayoutQueryTradeHeaderItemBinding.class);
        if (result.isSupported) {
            return (LayoutQueryTradeHeaderItemBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The seven lookups run in a fixed order: button, helpDesc, price, priceLayout, recentTv,
        // tip, title. The first null stops the search. For example, if both tip and title are
        // absent, the break happens at tip and only tip's resource is reported.
        missingId: {
            id = R.id.t4;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.b2l;
            TextView helpDesc = rootView.findViewById(id);
            if (helpDesc == null) {
                break missingId;
            }

            id = R.id.d0g;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.d0h;
            LinearLayout priceLayout = rootView.findViewById(id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.d8h;
            TextView recentTv = rootView.findViewById(id);
            if (recentTv == null) {
                break missingId;
            }

            id = R.id.eeu;
            ImageView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.title;
            ZZTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Built only after all seven lookups succeed. The cast throws ClassCastException if
            // the root is not a ZZRelativeLayout.
            return new LayoutQueryTradeHeaderItemBinding((ZZRelativeLayout) rootView, button,
                    helpDesc, price, priceLayout, recentTv, tip, title);
        }
        // getResourceName turns the failing id into its resource name, which is appended to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
