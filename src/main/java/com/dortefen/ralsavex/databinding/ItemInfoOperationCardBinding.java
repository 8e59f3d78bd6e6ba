/*
 * Binds the R.layout.ae4 layout to typed fields for three operation-card item views, the goods
 * list container, a subtitle, a title and a title icon, all under a ConstraintLayout root. bind
 * resolves the seven children in a fixed order, returns a binding only when all are present, and
 * otherwise throws a NullPointerException naming the first missing resource. The inflate overloads
 * inflate the layout and funnel into bind, and getRoot exposes the root. Every public method
 * except getRootView is first routed through PatchProxy, whose supported result, when present,
 * replaces the normal body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.view.EagleInfoOperationCardItemView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemInfoOperationCardBinding implements ViewBinding {
    /**
     * Shared patch hook read by every PatchProxy.proxy call below; PatchProxy decides from it
     * whether a method's result is replaced.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EagleInfoOperationCardItemView goodItem1;
    @NonNull
    public final EagleInfoOperationCardItemView goodItem2;
    @NonNull
    public final EagleInfoOperationCardItemView goodItem3;
    @NonNull
    public final ZZLinearLayout goodsListLayout;
    @NonNull
    public final ZZTextView subTitle;
    @NonNull
    public final ZZTextView title;
    @NonNull
    public final ZZSimpleDraweeView titleIcon;

    /**
     * Private constructor; bind passes in all seven children only after each lookup has succeeded.
     */
    private ItemInfoOperationCardBinding(@NonNull ConstraintLayout rootView, @NonNull EagleInfoOperationCardItemView goodItem1, @NonNull EagleInfoOperationCardItemView goodItem2, @NonNull EagleInfoOperationCardItemView goodItem3, @NonNull ZZLinearLayout goodsListLayout, @NonNull ZZTextView subTitle, @NonNull ZZTextView title, @NonNull ZZSimpleDraweeView titleIcon) {
        this.rootView = rootView;
        this.goodItem1 = goodItem1;
        this.goodItem2 = goodItem2;
        this.goodItem3 = goodItem3;
        this.goodsListLayout = goodsListLayout;
        this.subTitle = subTitle;
        this.title = title;
        this.titleIcon = titleIcon;
    }

    @NonNull
    public static ItemInfoOperationCardBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,9251,new Class[]{View.class},ItemInfoOperationCardBinding.class);
        if(proxy.isSupported) {
            return (ItemInfoOperationCardBinding) proxy.result;
        } else {
            int id;
            // Preset to the first item's id, so if goodItem1 is missing the exception names
            // R.id.aty without any branch assigning it.
            id = R.id.aty;
            // The explicit cast is to the project's EagleInfoOperationCardItemView; a view of
            // another type under this id fails with ClassCastException rather than the
            // missing-view exception.
            EagleInfoOperationCardItemView goodItem1 = (EagleInfoOperationCardItemView) rootView.findViewById(R.id.aty);
            if (goodItem1 != null) {
                EagleInfoOperationCardItemView goodItem2 = (EagleInfoOperationCardItemView) rootView.findViewById(R.id.atz);
                if (goodItem2 != null) {
                    EagleInfoOperationCardItemView goodItem3 = (EagleInfoOperationCardItemView) rootView.findViewById(R.id.au0);
                    if (goodItem3 != null) {
                        ZZLinearLayout goodsListLayout = rootView.findViewById(R.id.awu);
                        if (goodsListLayout != null) {
                            ZZTextView subTitle = rootView.findViewById(R.id.e93);
                            if (subTitle != null) {
                                ZZTextView title = rootView.findViewById(R.id.title);
                                if (title != null) {
                                    ZZSimpleDraweeView titleIcon = rootView.findViewById(R.id.ega);
                                    if (titleIcon != null) {
                                        // The root is cast to ConstraintLayout; only here, after
                                        // all seven lookups succeed, is a binding created.
                                        return new ItemInfoOperationCardBinding((ConstraintLayout) rootView, goodItem1, goodItem2, goodItem3, goodsListLayout, subTitle, title, titleIcon);
                                    }

                                    // Each else branch below records the id of the lookup that
                                    // just failed, in reverse order of nesting; e.g. if the first
                                    // four views exist but subTitle does not, id becomes R.id.e93
                                    // and lookups for title and titleIcon never run.
                                    id = R.id.ega;
                                } else {
                                    id = R.id.title;
                                }
                            } else {
                                id = R.id.e93;
                            }
                        } else {
                            id = R.id.awu;
                        }
                    } else {
                        id = R.id.au0;
                    }
                } else {
                    id = R.id.atz;
                }
            }
            // Converts the recorded id to its resource name for the message, so the thrown
            // exception identifies exactly one missing view, the earliest in lookup order.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @NonNull
    public static ItemInfoOperationCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,9249,new Class[]{LayoutInflater.class},ItemInfoOperationCardBinding.class);
        // Unless patched, inflates with no parent and without attaching.
        return proxy.isSupported ? (ItemInfoOperationCardBinding) proxy.result : inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,9252,new Class[0],View.class);
        // Unless patched, the returned View is the same ConstraintLayout object that getRootView
        // returns.
        return proxy.isSupported ? (View) proxy.result : this.getRootView();
    }

    @NonNull
    public static ItemInfoOperationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for PatchProxy's argument array, alongside
        // the declared Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,9250,new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},ItemInfoOperationCardBinding.class);
        if(proxy.isSupported) {
            return (ItemInfoOperationCardBinding) proxy.result;
        } else {
            // attachToRoot is false so the inflated root itself comes back for bind; a non-null
            // parent still supplies layout params.
            View view = inflater.inflate(R.layout.ae4, parent, false);
            if (attachToParent) {
                // Needs a non-null parent; a null parent with attachToParent true throws here
                // before bind runs.
                parent.addView(view);
            }

            return bind(view);
        }
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
