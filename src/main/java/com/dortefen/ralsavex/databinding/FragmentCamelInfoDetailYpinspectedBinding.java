/*
 * Holds typed references to the views of layout R.layout.xg: a ConstraintLayout root and eight
 * descendants found by id. Callers get an instance from either inflate method, both of which end
 * in bind, or by calling bind directly on an already inflated root. bind resolves every view once
 * and throws if any is absent, so every field of a returned instance is set. Each method except
 * getRootLayout first asks PatchProxy, using the shared static changeQuickRedirect, whether to
 * return a replacement result, and runs its own body only when it should not.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class FragmentCamelInfoDetailYpinspectedBinding implements ViewBinding {

    /**
     * Static, so every instance shares it. Each PatchProxy.proxy call in this class receives it
     * along with that method's own distinct integer.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final TextView desc;

    @NonNull
    public final FlexboxLayout flParaStructure;

    /**
     * 标签容器
     */
    @NonNull
    public final ZZLinearLayout labelLayout;

    @NonNull
    public final ZZSimpleDraweeView pic;

    @NonNull
    public final TextView price;

    /**
     * Same object as rootView_. bind passes its cast root for both, and no id lookup is made for
     * this field.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tips;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView topLabel;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentCamelInfoDetailYpinspectedBinding(@NonNull ConstraintLayout rootView_,
                                                      @NonNull TextView desc,
                                                      @NonNull FlexboxLayout flParaStructure,
                                                      @NonNull ZZLinearLayout labelLayout,
                                                      @NonNull ZZSimpleDraweeView pic,
                                                      @NonNull TextView price,
                                                      @NonNull ConstraintLayout rootView,
                                                      @NonNull TextView tips,
                                                      @NonNull TextView title,
                                                      @NonNull TextView topLabel) {
        this.rootView_ = rootView_;
        this.desc = desc;
        this.flParaStructure = flParaStructure;
        this.labelLayout = labelLayout;
        this.pic = pic;
        this.price = price;
        this.rootView = rootView;
        this.tips = tips;
        this.title = title;
        this.topLabel = topLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is an instance call, so it passes this and false. When the proxy result is
        // supported, its value is returned in place of the root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7220,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Returns the root with its concrete ConstraintLayout type. Unlike getRoot, it does not
     * consult PatchProxy.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView_;
    }

    @NonNull
    public static FragmentCamelInfoDetailYpinspectedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is detached
        // and gets no layout parameters from a parent.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                7217, new Class[]{LayoutInflater.class}, FragmentCamelInfoDetailYpinspectedBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCamelInfoDetailYpinspectedBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCamelInfoDetailYpinspectedBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        // The boolean goes into the argument array as a Byte of 1 or 0, while the type array still
        // declares boolean.class. Static calls pass null and true where getRoot passes this and
        // false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
                        new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 7218,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentCamelInfoDetailYpinspectedBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCamelInfoDetailYpinspectedBinding) proxyResult.result;
        }
        // Inflating against parent without attaching lets parent supply layout parameters. It also
        // makes inflate return the layout root itself rather than parent, which is the view bind
        // expects.
        View root = inflater.inflate(R.layout.xg, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCamelInfoDetailYpinspectedBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                7219, new Class[]{View.class}, FragmentCamelInfoDetailYpinspectedBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCamelInfoDetailYpinspectedBinding) proxyResult.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // id is set before each lookup, so on any break it still holds the id of the view that
            // was missing. Lookups stop at the first miss: if desc and price are both absent, only
            // desc's id is reported.
            id = R.id.aba;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.aow;
            FlexboxLayout flParaStructure = rootView.findViewById(id);
            if (flParaStructure == null) {
                break missingId;
            }

            id = R.id.bur;
            ZZLinearLayout labelLayout = rootView.findViewById(id);
            if (labelLayout == null) {
                break missingId;
            }

            id = R.id.cxo;
            ZZSimpleDraweeView pic = rootView.findViewById(id);
            if (pic == null) {
                break missingId;
            }

            id = R.id.d0g;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            // The root itself fills the ConstraintLayout fields. This cast throws
            // ClassCastException, not the missing-view error, if bind is given a root of another
            // type.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.efa;
            TextView tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.ehm;
            TextView topLabel = rootView.findViewById(id);
            if (topLabel == null) {
                break missingId;
            }

            // rootLayout is passed twice, filling both the private and the public root fields.
            return new FragmentCamelInfoDetailYpinspectedBinding(rootLayout, desc, flParaStructure,
                    labelLayout, pic, price, rootLayout, tips, title, topLabel);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package-qualified resource name, so the message names the absent view instead of a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
