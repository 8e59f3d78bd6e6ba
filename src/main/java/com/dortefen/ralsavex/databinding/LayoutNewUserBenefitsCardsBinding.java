/*
 * Abstract data binding for the new-user benefits card layout R.layout.alx. It exposes a title, a
 * label, two images, and a left and a right tag, each tag made of a ConstraintLayout container, a
 * SimpleDraweeView icon and a text view. Instances come only from the static inflate and bind
 * methods. The non-deprecated overloads first let PatchProxy return a patched result, then forward
 * to the deprecated overloads with DataBindingUtil's default component. The deprecated overloads
 * call ViewDataBinding.inflateInternal or bind with the layout id, and the concrete subclass fills
 * the fields through the constructor.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class LayoutNewUserBenefitsCardsBinding extends ViewDataBinding {
    /**
     * Read by each of the three proxied statics: inflate(LayoutInflater, ViewGroup, boolean),
     * inflate(LayoutInflater) and bind(View).
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ExcludeFontPaddingTextView cardTitle;
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final ExcludeFontPaddingTextView label;
    @NonNull
    public final ExcludeFontPaddingTextView tagLeft;
    /**
     * The left tag spans three fields: this container, tagLeftIcon and tagLeft. The right tag uses
     * the matching three tagRight fields.
     */
    @NonNull
    public final ConstraintLayout tagLeftContainer;
    @NonNull
    public final SimpleDraweeView tagLeftIcon;
    @NonNull
    public final ExcludeFontPaddingTextView tagRight;
    @NonNull
    public final ConstraintLayout tagRightContainer;
    @NonNull
    public final SimpleDraweeView tagRightIcon;

    /**
     * Every view parameter is stored as is into a final field. The local field count is handed to
     * ViewDataBinding, and the subclass passes 0 because nothing is observed.
     */
    public LayoutNewUserBenefitsCardsBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ExcludeFontPaddingTextView cardTitle,
            ImageView imgLeft,
            ImageView imgRight,
            ExcludeFontPaddingTextView label,
            ExcludeFontPaddingTextView tagLeft,
            ConstraintLayout tagLeftContainer,
            SimpleDraweeView tagLeftIcon,
            ExcludeFontPaddingTextView tagRight,
            ConstraintLayout tagRightContainer,
            SimpleDraweeView tagRightIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTitle = cardTitle;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.label = label;
        this.tagLeft = tagLeft;
        this.tagLeftContainer = tagLeftContainer;
        this.tagLeftIcon = tagLeftIcon;
        this.tagRight = tagRight;
        this.tagRightContainer = tagRightContainer;
        this.tagRightIcon = tagRightIcon;
    }

    @NonNull
    public static LayoutNewUserBenefitsCardsBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup root,
               boolean attachToRoot) {
        // As in the other inflate overloads, attachToRoot travels as a Byte of 1 or 0 inside the
        // Object[], while boolean.class in the type array identifies the signature to PatchProxy.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 10139, new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutNewUserBenefitsCardsBinding.class);
        // If a patch claims this call, its result is only cast and returned, and the default
        // inflation never runs.
        if (proxy.isSupported) {
            return (LayoutNewUserBenefitsCardsBinding) proxy.result;
        }
        // Without a patch, inflation goes through the deprecated four-argument overload using the
        // library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method binds the variables in the layout to a view.
     */
    public static LayoutNewUserBenefitsCardsBinding bind(@NonNull View view) {
        // Proxies binding an existing view; a patched result bypasses the default lookup.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null,
                changeQuickRedirect, true, 10141, new Class<?>[]{View.class}, LayoutNewUserBenefitsCardsBinding.class);
        if (proxy.isSupported) {
            return (LayoutNewUserBenefitsCardsBinding) proxy.result;
        }
        // The default component is fetched on each call rather than cached in this class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNewUserBenefitsCardsBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup root,
               boolean attachToRoot,
            @Nullable
              Object component) {
        // Inflates layout alx into root, and adds the new view to root when attachToRoot is true.
        // The cast assumes the library returns this layout's binding type.
        return (LayoutNewUserBenefitsCardsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alx, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutNewUserBenefitsCardsBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
              Object component) {
        // A null parent with false leaves the view detached, so no parent builds layout params for
        // its root.
        return (LayoutNewUserBenefitsCardsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alx, null, false, component);
    }

    /**
     * This method binds the variables in the layout to a view.
     */
    @Deprecated
    public static LayoutNewUserBenefitsCardsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from layout alx; ViewDataBinding.bind
        // takes the component first, then the view.
        return (LayoutNewUserBenefitsCardsBinding)bind(component, view, R.layout.alx);
    }

    @NonNull
    public static LayoutNewUserBenefitsCardsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same proxy pattern as the other statics, keyed on the single LayoutInflater argument.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater},
                null, changeQuickRedirect, true, 10140, new Class<?>[]{LayoutInflater.class}, LayoutNewUserBenefitsCardsBinding.class);
        if (proxy.isSupported) {
            return (LayoutNewUserBenefitsCardsBinding) proxy.result;
        }
        // Goes directly to the two-argument deprecated overload, giving the same result as a null
        // parent with no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
