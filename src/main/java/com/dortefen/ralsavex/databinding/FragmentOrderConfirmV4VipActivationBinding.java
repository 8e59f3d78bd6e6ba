/*
 * Wraps the view tree of layout R.layout.a2e and holds typed references to its ConstraintLayout
 * root and twelve child views, grouped by the prefixes style1 and style2. Callers either inflate a
 * new tree through one of the two inflate overloads, both of which end in bind, or call bind
 * directly on an existing root. bind looks up every child by ID and throws if any is absent, so a
 * binding built by the local path has no null field. Each public method first offers the call to
 * PatchProxy.proxy and returns the proxy's result when it reports isSupported; otherwise it runs
 * its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class FragmentOrderConfirmV4VipActivationBinding implements ViewBinding {

    /**
     * Static and public so it can be assigned from outside the class. Every method passes it to
     * PatchProxy.proxy, and a method runs its local body only when the returned result does not
     * report isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root of the bound tree. It stays private and is exposed through getRoot and getRootView,
     * which both return this same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView style1ActivationBtn;

    @NonNull
    public final ImageView style1ActivationBtnArrow;

    @NonNull
    public final ConstraintLayout style1BtnContainer;

    @NonNull
    public final ConstraintLayout style1Container;

    @NonNull
    public final ImageView style1Icon;

    @NonNull
    public final ExcludeFontPaddingTextView style1Label;

    @NonNull
    public final ExcludeFontPaddingTextView style1Subtext;

    @NonNull
    public final ExcludeFontPaddingTextView style1Text;

    @NonNull
    public final ConstraintLayout style2Container;

    @NonNull
    public final ImageView style2Icon;

    @NonNull
    public final TextView style2Subtext;

    @NonNull
    public final TextView style2Text;

    /**
     * Private, so instances come only from bind, which passes in views it has already found. The
     * constructor only stores each argument and does no checking of its own.
     */
    private FragmentOrderConfirmV4VipActivationBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull TextView style1ActivationBtn, @NonNull ImageView style1ActivationBtnArrow,
                                                       @NonNull ConstraintLayout style1BtnContainer, @NonNull ConstraintLayout style1Container,
                                                       @NonNull ImageView style1Icon, @NonNull ExcludeFontPaddingTextView style1Label,
                                                       @NonNull ExcludeFontPaddingTextView style1Subtext,
                                                       @NonNull ExcludeFontPaddingTextView style1Text,
                                                       @NonNull ConstraintLayout style2Container, @NonNull ImageView style2Icon,
                                                       @NonNull TextView style2Subtext, @NonNull TextView style2Text) {
        this.rootView = rootView;
        this.style1ActivationBtn = style1ActivationBtn;
        this.style1ActivationBtnArrow = style1ActivationBtnArrow;
        this.style1BtnContainer = style1BtnContainer;
        this.style1Container = style1Container;
        this.style1Icon = style1Icon;
        this.style1Label = style1Label;
        this.style1Subtext = style1Subtext;
        this.style1Text = style1Text;
        this.style2Container = style2Container;
        this.style2Icon = style2Icon;
        this.style2Subtext = style2Subtext;
        this.style2Text = style2Text;
    }

    /**
     * Bind fragment order confirm v4 vip activation binding.
     *
     * @param rootView the root view
     * @return the fragment order confirm v4 vip activation binding
     */
    @NonNull
    public static FragmentOrderConfirmV4VipActivationBinding bind(@NonNull View rootView) {
        // When the proxy reports the call as supported, its result replaces the whole lookup
        // below, and none of the missing-view checks run on that path.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7888, new Class[]{View.class}, FragmentOrderConfirmV4VipActivationBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4VipActivationBinding) proxyResult.result;
        }

        // missingId is written only when the lookup chain falls through. id always holds the ID of
        // the view being searched for at that moment.
        int missingId;
        int id;

        // In this labeled block each successful lookup nests one level deeper. The first null
        // stops the descent and drops to the assignment after the chain, with id still naming the
        // view that was not found.
        missingId:
        {
            // Each ID is stored in id before its findViewById call, so a failure reports that
            // exact view. For example, if style1Icon is absent, id equals R.id.e8o when the chain
            // exits, and the exception names that resource.
            id = R.id.e8k;
            TextView style1ActivationBtn = rootView.findViewById(R.id.e8k);
            if (style1ActivationBtn != null) {
                id = R.id.e8l;
                ImageView style1ActivationBtnArrow = rootView.findViewById(R.id.e8l);
                if (style1ActivationBtnArrow != null) {
                    id = R.id.e8m;
                    ConstraintLayout style1BtnContainer = rootView.findViewById(R.id.e8m);
                    if (style1BtnContainer != null) {
                        id = R.id.e8n;
                        ConstraintLayout style1Container = rootView.findViewById(R.id.e8n);
                        if (style1Container != null) {
                            id = R.id.e8o;
                            ImageView style1Icon = rootView.findViewById(R.id.e8o);
                            if (style1Icon != null) {
                                id = R.id.e8p;
                                ExcludeFontPaddingTextView style1Label = rootView.findViewById(R.id.e8p);
                                if (style1Label != null) {
                                    id = R.id.e8q;
                                    ExcludeFontPaddingTextView style1Subtext = rootView.findViewById(R.id.e8q);
                                    if (style1Subtext != null) {
                                        id = R.id.e8r;
                                        ExcludeFontPaddingTextView style1Text = rootView.findViewById(R.id.e8r);
                                        if (style1Text != null) {
                                            id = R.id.e8s;
                                            ConstraintLayout style2Container = rootView.findViewById(R.id.e8s);
                                            if (style2Container != null) {
                                                id = R.id.e8t;
                                                ImageView style2Icon = rootView.findViewById(R.id.e8t);
                                                if (style2Icon != null) {
                                                    id = R.id.e8u;
                                                    TextView style2Subtext = rootView.findViewById(R.id.e8u);
                                                    if (style2Subtext != null) {
                                                        id = R.id.e8v;
                                                        TextView style2Text = rootView.findViewById(R.id.e8v);
                                                        if (style2Text != null) {
                                                            // Reached only when all twelve lookups succeeded.
                                                            // The cast requires rootView to be a
                                                            // ConstraintLayout; otherwise a ClassCastException
                                                            // is thrown here instead of the missing-view error.
                                                            return new FragmentOrderConfirmV4VipActivationBinding((ConstraintLayout) rootView,
                                                                    style1ActivationBtn, style1ActivationBtnArrow, style1BtnContainer,
                                                                    style1Container, style1Icon, style1Label,
                                                                    style1Subtext, style1Text, style2Container,
                                                                    style2Icon, style2Subtext, style2Text);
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
            }
            // Reached only after some lookup returned null. The value of id at this point is the
            // ID of the first absent view.
            missingId = id;
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message is
        // readable.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // A missing view is reported by throwing NullPointerException; it never leaves a null
        // field in a returned binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflate fragment order confirm v4 vip activation binding.
     *
     * @param inflater the inflater
     * @return the fragment order confirm v4 vip activation binding
     */
    @NonNull
    public static FragmentOrderConfirmV4VipActivationBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form of inflate. It delegates with no parent and no attachment, so the new root
        // has no parent until the caller adds it.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7886, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV4VipActivationBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4VipActivationBinding) proxyResult.result;
        }

        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment order confirm v4 vip activation binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the fragment order confirm v4 vip activation binding
     */
    @NonNull
    public static FragmentOrderConfirmV4VipActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is boxed as a Byte of 1 or 0 in the argument array, while its
        // declared parameter type stays boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7887, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderConfirmV4VipActivationBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4VipActivationBinding) proxyResult.result;
        }

        // Inflates with attachToRoot false even when attaching. The parent only supplies layout
        // parameters here, and inflate returns the layout root rather than the parent, which is
        // the view bind needs.
        View root = inflater.inflate(R.layout.a2e, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so parent must then be non-null.
            parent.addView(root);
        }
        // Binding happens after the optional addView, so a missing view throws with the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        // This is an instance call, so this is passed as the receiver and the static flag is
        // false, unlike in the static factories.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7889, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // Delegates to getRootView, which returns the stored root typed as a ConstraintLayout.
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView(){
        return rootView;
    }
}
