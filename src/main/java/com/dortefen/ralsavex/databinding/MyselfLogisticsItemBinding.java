/*
 * Gives typed access to the views of layout R.layout.ax1, whose root is a RelativeLayout. Both
 * inflate overloads end in bind, which looks up three child views by id and builds the instance,
 * or throws if any of them is absent. Every public method first hands the call to the Robust
 * PatchProxy. When the shared changeQuickRedirect reports the call as supported, the patched
 * result is returned and the normal body is skipped.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class MyselfLogisticsItemBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class, so a patch installed here can take over
     * any of its methods, static or instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlLogisticsInfo;

    @NonNull
    public final ZZSimpleDraweeView sdvProductIcon;

    @NonNull
    public final TextView tvLogisticsInfoHint;

    @NonNull
    public final TextView tvLogisticsInfoState;

    private MyselfLogisticsItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlLogisticsInfo, @NonNull ZZSimpleDraweeView sdvProductIcon,
            @NonNull TextView tvLogisticsInfoHint, @NonNull TextView tvLogisticsInfoState) {
        this.rootView = rootView;
        // rlLogisticsInfo is the same object as rootView, because bind passes the root view for
        // both parameters.
        this.rlLogisticsInfo = rlLogisticsInfo;
        this.sdvProductIcon = sdvProductIcon;
        this.tvLogisticsInfoHint = tvLogisticsInfoHint;
        this.tvLogisticsInfoState = tvLogisticsInfoState;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10738,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Without a patch, the result comes from getRootLayout, which returns the same view typed
        // as RelativeLayout.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MyselfLogisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10735,
                new Class[]{LayoutInflater.class}, MyselfLogisticsItemBinding.class);
        if (result.isSupported) {
            return (MyselfLogisticsItemBinding) result.result;
        }
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyselfLogisticsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 to fit the Object[] argument array, while
        // the Class[] still lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10736,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MyselfLogisticsItemBinding.class);
        if (result.isSupported) {
            return (MyselfLogisticsItemBinding) result.result;
        }
        // The parent only supplies layout parameters here. The view is added by hand so that the
        // inflated root, rather than the parent, reaches bind. A true attachToParent with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.ax1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyselfLogisticsItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10737,
                new Class[]{View.class}, MyselfLogisticsItemBinding.class);
        if (result.isSupported) {
            return (MyselfLogisticsItemBinding) result.result;
        }

        // The root itself serves as rlLogisticsInfo, so a root that is not a RelativeLayout fails
        // here with ClassCastException.
        RelativeLayout rlLogisticsInfo = (RelativeLayout) rootView;

        int id;
        // Each lookup stores its id first, so breaking out of this block leaves id holding the
        // first view not found. For example, if R.id.dlq is found but R.id.eli is not, the lookup
        // of R.id.elj is never made and the error names R.id.eli.
        missingId: {
            id = R.id.dlq;
            ZZSimpleDraweeView sdvProductIcon = rootView.findViewById(id);
            if (sdvProductIcon == null) {
                break missingId;
            }

            id = R.id.eli;
            TextView tvLogisticsInfoHint = rootView.findViewById(id);
            if (tvLogisticsInfoHint == null) {
                break missingId;
            }

            id = R.id.elj;
            TextView tvLogisticsInfoState = rootView.findViewById(id);
            if (tvLogisticsInfoState == null) {
                break missingId;
            }

            return new MyselfLogisticsItemBinding((RelativeLayout) rootView, rlLogisticsInfo,
                    sdvProductIcon, tvLogisticsInfoHint, tvLogisticsInfoState);
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into a
        // readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
