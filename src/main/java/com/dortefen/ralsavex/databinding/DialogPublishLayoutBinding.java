/*
 * Binds eleven required children of a ZZRelativeLayout-rooted layout, namely two FlexboxLayout
 * containers, a scroll view, a LinearLayout, a ZZLinearLayout, an image view and five text views,
 * to public final fields. The inflate overloads inflate R.layout.v3 detached, optionally add it to
 * a parent, and pass the root to bind. bind resolves the children in declaration order, keeping
 * the id of the current lookup so a missing child is named in the NullPointerException it throws.
 * getRoot, both inflate overloads and bind each ask PatchProxy first, with the shared static
 * changeQuickRedirect, and return its result when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;

public final class DialogPublishLayoutBinding implements ViewBinding {
    /**
     * Static; passed to PatchProxy.proxy along with each proxied method's arguments, its receiver
     * (this or null) and its signature.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final FlexboxLayout flPublishContainer;

    @NonNull
    public final FlexboxLayout flSafeSellContainer;

    @NonNull
    public final ZZImageView ivClose;

    /**
     * Found by id like every other child; bind only checks that it exists and casts it to
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ZZLinearLayout llPublish;

    @NonNull
    public final ScrollView svSafeSell;

    @NonNull
    public final TextView tvPublishNow;

    @NonNull
    public final TextView tvPublishSubTitle;

    @NonNull
    public final TextView tvPublishTitle;

    @NonNull
    public final TextView tvSafeSellSubTitle;

    @NonNull
    public final TextView tvSafeSellTitle;

    private DialogPublishLayoutBinding(@NonNull ZZRelativeLayout rootView,
                                       @NonNull FlexboxLayout flPublishContainer,
                                       @NonNull FlexboxLayout flSafeSellContainer, @NonNull ZZImageView ivClose,
                                       @NonNull LinearLayout linearLayout2, @NonNull ZZLinearLayout llPublish,
                                       @NonNull ScrollView svSafeSell, @NonNull TextView tvPublishNow,
                                       @NonNull TextView tvPublishSubTitle, @NonNull TextView tvPublishTitle,
                                       @NonNull TextView tvSafeSellSubTitle,
                                       @NonNull TextView tvSafeSellTitle) {
        this.rootView = rootView;
        this.flPublishContainer = flPublishContainer;
        this.flSafeSellContainer = flSafeSellContainer;
        this.ivClose = ivClose;
        this.linearLayout2 = linearLayout2;
        this.llPublish = llPublish;
        this.svSafeSell = svSafeSell;
        this.tvPublishNow = tvPublishNow;
        this.tvPublishSubTitle = tvPublishSubTitle;
        this.tvPublishTitle = tvPublishTitle;
        this.tvSafeSellSubTitle = tvSafeSellSubTitle;
        this.tvSafeSellTitle = tvSafeSellTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, DialogPublishLayoutBinding.changeQuickRedirect, false, 6980, new Class[0], View.class);
        // Falls back to getRootLayout, so both getters return the same rootView when no proxy
        // result is supported.
        return result.isSupported ? (View) result.result : getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogPublishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, DialogPublishLayoutBinding.changeQuickRedirect, true, 6977, new Class[]{LayoutInflater.class}, DialogPublishLayoutBinding.class);
        // Same as calling the three-argument overload with a null parent and false.
        return result.isSupported ? (DialogPublishLayoutBinding) result.result : inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Arguments go to the proxy as an Object array, with the boolean boxed as Byte 1 or 0,
        // plus a matching Class array in which it appears as Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, DialogPublishLayoutBinding.changeQuickRedirect, true, 6978, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogPublishLayoutBinding.class);
        if (result.isSupported) {
            return (DialogPublishLayoutBinding) result.result;
        } else {
            // Passing false keeps the returned view as the layout root for bind while parent, if
            // given, still supplies layout params; the manual addView that follows then requires a
            // non-null parent whenever attachToParent is true.
            View root = inflater.inflate(R.layout.v3, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static DialogPublishLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, DialogPublishLayoutBinding.changeQuickRedirect, true, 6979, new Class[]{View.class}, DialogPublishLayoutBinding.class);
        if (result.isSupported) {
            return (DialogPublishLayoutBinding) result.result;
        } else {
            // id is reassigned before every lookup, so the throw below reports the first child
            // that findViewById could not find; children after it are not looked up.
            int id = R.id.ano;
            // Each cast assumes the id's view has the field's class; a mismatch throws
            // ClassCastException rather than the missing-view error.
            FlexboxLayout flPublishContainer = (FlexboxLayout) rootView.findViewById(R.id.ano);
            if (flPublishContainer != null) {
                id = R.id.anp;
                FlexboxLayout flSafeSellContainer = (FlexboxLayout) rootView.findViewById(R.id.anp);
                if (flSafeSellContainer != null) {
                    id = R.id.bl3;
                    ZZImageView ivClose = (ZZImageView) rootView.findViewById(R.id.bl3);
                    if (ivClose != null) {
                        id = R.id.c3f;
                        LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.c3f);
                        if (linearLayout2 != null) {
                            id = R.id.c48;
                            ZZLinearLayout llPublish = (ZZLinearLayout) rootView.findViewById(R.id.c48);
                            if (llPublish != null) {
                                id = R.id.e_q;
                                // Example: if the two containers, ivClose, linearLayout2 and
                                // llPublish are found but this returns null, id is R.id.e_q and
                                // the message names that resource.
                                ScrollView svSafeSell = (ScrollView) rootView.findViewById(R.id.e_q);
                                if (svSafeSell != null) {
                                    id = R.id.em6;
                                    TextView tvPublishNow = (TextView) rootView.findViewById(R.id.em6);
                                    if (tvPublishNow != null) {
                                        id = R.id.em7;
                                        TextView tvPublishSubTitle = (TextView) rootView.findViewById(R.id.em7);
                                        if (tvPublishSubTitle != null) {
                                            id = R.id.em8;
                                            TextView tvPublishTitle = (TextView) rootView.findViewById(R.id.em8);
                                            if (tvPublishTitle != null) {
                                                id = R.id.emi;
                                                TextView tvSafeSellSubTitle = (TextView) rootView.findViewById(R.id.emi);
                                                if (tvSafeSellSubTitle != null) {
                                                    id = R.id.emj;
                                                    TextView tvSafeSellTitle = (TextView) rootView.findViewById(R.id.emj);
                                                    if (tvSafeSellTitle != null) {
                                                        // All eleven children are present here; casting the
                                                        // root to ZZRelativeLayout still throws if the
                                                        // layout's root has another class.
                                                        return new DialogPublishLayoutBinding((ZZRelativeLayout) rootView, flPublishContainer, flSafeSellContainer, ivClose, linearLayout2, llPublish, svSafeSell, tvPublishNow, tvPublishSubTitle, tvPublishTitle, tvSafeSellSubTitle, tvSafeSellTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only after a null lookup; getResourceName turns the saved id into its
            // qualified name for the message.
            String resourceName = rootView.getResources().getResourceName(id);
            // Throwing here means every field of a returned binding is non-null, matching the
            // @NonNull annotations.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
