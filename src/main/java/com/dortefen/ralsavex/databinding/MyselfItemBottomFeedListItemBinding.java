/*
 * Binds a layout whose ConstraintLayout root contains a single TextView, held as tvTest. The
 * inflate methods create the tree and pass it to bind, which finds that TextView by ID and throws
 * a NullPointerException naming the ID when it is absent. Each method except getRootView first
 * asks the Robust PatchProxy, via the static changeQuickRedirect, whether to return a redirected
 * result instead.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class MyselfItemBottomFeedListItemBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTest;

    /**
     * Private; bind is the only caller and runs it only after tvTest was found, so neither field
     * is null.
     */
    private MyselfItemBottomFeedListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTest) {
        this.rootView = rootView;
        this.tvTest = tvTest;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10670, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MyselfItemBottomFeedListItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10667,
                new Class[]{LayoutInflater.class}, MyselfItemBottomFeedListItemBinding.class);
        if (result.isSupported) {
            return (MyselfItemBottomFeedListItemBinding) result.result;
        }
        // Same as calling the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyselfItemBottomFeedListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10668,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                MyselfItemBottomFeedListItemBinding.class);
        if (result.isSupported) {
            return (MyselfItemBottomFeedListItemBinding) result.result;
        }
        // With attachToRoot false the inflater returns the layout root itself, which bind
        // requires; attaching to a non-null parent is done by addView only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.awk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyselfItemBottomFeedListItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10669,
                new Class[]{View.class}, MyselfItemBottomFeedListItemBinding.class);
        if (result.isSupported) {
            return (MyselfItemBottomFeedListItemBinding) result.result;
        }
        int id;
        missingId:
        {
            // With only one lookup, any failure reports the resource name of R.id.fjj.
            id = R.id.fjj;
            TextView tvTest = rootView.findViewById(R.id.fjj);
            if (tvTest == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, so a layout with a different root
            // class throws ClassCastException after tvTest is found.
            return new MyselfItemBottomFeedListItemBinding((ConstraintLayout) rootView, tvTest);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
