/*
 * Declares the data-binding holder for a card layout that has a background image, a model image, a
 * title, two flex-box description rows, an action button and a barrier, along with the static
 * factories that create it. The non-deprecated inflate and bind overloads first let PatchProxy
 * answer. If it does not, they fall back to DataBindingUtil's default component and call the
 * deprecated overloads, which hand R.layout.b_g to ViewDataBinding. The view fields are filled
 * once, by the constructor, which the concrete subclass calls with views it has already located.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.FlexBoxLayoutMaxLines;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class ViewSearchModelOverviewCardBinding extends ViewDataBinding {
    /**
     * Read by PatchProxy.proxy at the start of each non-deprecated factory; when that call reports
     * isSupported, its result replaces the normal inflate or bind path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ZZSimpleDraweeView bgImg;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView keepActionButton;
    @NonNull
    public final FlexBoxLayoutMaxLines modelDesc;
    @NonNull
    public final ZZSimpleDraweeView modelImage;
    @NonNull
    public final FlexBoxLayoutMaxLines salesDesc;
    @NonNull
    public final TextView title;

    /**
     * Only stores the views it is handed, in the order the subclass passes them; the int given to
     * super is the count of observed fields, which the subclass sets to 0.
     */
    public ViewSearchModelOverviewCardBinding(Object obj, View view, int i, Barrier barrier, ZZSimpleDraweeView bgImg, ConstraintLayout container, TextView keepActionButton, FlexBoxLayoutMaxLines modelDesc, ZZSimpleDraweeView modelImage, FlexBoxLayoutMaxLines salesDesc, TextView title) {
        super(obj, view, i);
        this.barrier = barrier;
        this.bgImg = bgImg;
        this.container = container;
        this.keepActionButton = keepActionButton;
        this.modelDesc = modelDesc;
        this.modelImage = modelImage;
        this.salesDesc = salesDesc;
        this.title = title;
    }

    @NonNull
    public static ViewSearchModelOverviewCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // If a patch supports this call, its result is returned as is; otherwise the layout is
        // inflated with the default component and no parent.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 11566, new Class[]{LayoutInflater.class}, ViewSearchModelOverviewCardBinding.class);
        if (result.isSupported) {
            return (ViewSearchModelOverviewCardBinding) result.result;
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSearchModelOverviewCardBinding bind(@NonNull View view) {
        // Same short-circuit as in inflate; without a patch, the view is bound with the default
        // component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11567, new Class[]{View.class}, ViewSearchModelOverviewCardBinding.class);
        if (result.isSupported) {
            return (ViewSearchModelOverviewCardBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchModelOverviewCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed as a Byte for the argument array, 1 for true and 0 for false, while
        // the class list still names Boolean.TYPE.
        Object[] args = {layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)};
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 11565, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewSearchModelOverviewCardBinding.class);
        if (result.isSupported) {
            return (ViewSearchModelOverviewCardBinding) result.result;
        }
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSearchModelOverviewCardBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view that is already inflated as layout R.layout.b_g, using obj as the binding
        // component, which may be null.
        return (ViewSearchModelOverviewCardBinding) ViewDataBinding.bind(obj, view, R.layout.b_g);
    }

    @Deprecated
    @NonNull
    public static ViewSearchModelOverviewCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z goes straight to inflateInternal as attachToRoot; with a null viewGroup the layout is
        // created without parent layout params.
        return (ViewSearchModelOverviewCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.b_g, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ViewSearchModelOverviewCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Behaves like the four-argument form with no parent and no attaching, so the caller must
        // add getRoot() to a container itself.
        return (ViewSearchModelOverviewCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.b_g, null, false, obj);
    }
}
