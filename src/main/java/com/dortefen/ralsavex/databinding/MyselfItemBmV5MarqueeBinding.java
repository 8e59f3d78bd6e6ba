/*
 * Binds a layout whose root is a MyselfBoxMarqueeViewGroup to typed references for four views
 * inside it. The two inflate methods create the tree and end in bind, which looks each view up,
 * throws if any is absent, and only then calls the private constructor. Each method except
 * getRootView first consults the Robust PatchProxy through the static changeQuickRedirect and
 * returns the proxy's result when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.myself.v4.MyselfBoxMarqueeViewGroup;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class MyselfItemBmV5MarqueeBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final MyselfBoxMarqueeViewGroup rootView;

    @NonNull
    public final ZZImageView imgMore;

    @NonNull
    public final SimpleDraweeView sdvIcon;

    @NonNull
    public final ExcludeFontPaddingTextView tvSee;

    @NonNull
    public final ExcludeFontPaddingTextView tvTitle;

    /**
     * Called only from bind once all four lookups succeeded, so no field is null.
     */
    private MyselfItemBmV5MarqueeBinding(@NonNull MyselfBoxMarqueeViewGroup rootView, @NonNull ZZImageView imgMore,
                                         @NonNull SimpleDraweeView sdvIcon, @NonNull ExcludeFontPaddingTextView tvSee,
                                         @NonNull ExcludeFontPaddingTextView tvTitle) {
        this.rootView = rootView;
        this.imgMore = imgMore;
        this.sdvIcon = sdvIcon;
        this.tvSee = tvSee;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10662, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public MyselfBoxMarqueeViewGroup getRootView() {
        return rootView;
    }

    @NonNull
    public static MyselfItemBmV5MarqueeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10659,
                new Class[]{LayoutInflater.class}, MyselfItemBmV5MarqueeBinding.class);
        if (result.isSupported) {
            return (MyselfItemBmV5MarqueeBinding) result.result;
        }
        // A null parent with false means no layout params come from a parent and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyselfItemBmV5MarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10660,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MyselfItemBmV5MarqueeBinding.class);
        if (result.isSupported) {
            return (MyselfItemBmV5MarqueeBinding) result.result;
        }
        // parent is only a source of layout params here; attaching happens separately below, and
        // only when attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.awi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyselfItemBmV5MarqueeBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10661,
                new Class[]{View.class}, MyselfItemBmV5MarqueeBinding.class);
        if (result.isSupported) {
            return (MyselfItemBmV5MarqueeBinding) result.result;
        }
        // id is set before each lookup so that, after a break, it names the view that was absent.
        int id;
        missingId:
        {
            id = R.id.bd2;
            ZZImageView imgMore = rootView.findViewById(R.id.bd2);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.dp_;
            SimpleDraweeView sdvIcon = rootView.findViewById(R.id.dp_);
            if (sdvIcon == null) {
                break missingId;
            }

            id = R.id.fgi;
            ExcludeFontPaddingTextView tvSee = rootView.findViewById(R.id.fgi);
            if (tvSee == null) {
                break missingId;
            }

            // This is the same ID as the title lookup in MyselfItemBmV5Binding; the search covers
            // only this rootView and its descendants, so the two layouts do not collide.
            id = R.id.fjz;
            ExcludeFontPaddingTextView tvTitle = rootView.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a root of another class passes
            // every lookup and then throws ClassCastException.
            return new MyselfItemBmV5MarqueeBinding((MyselfBoxMarqueeViewGroup) rootView, imgMore, sdvIcon, tvSee,
                    tvTitle);
        }
        // For example if imgMore and sdvIcon are found but R.id.fgi is not, id is still R.id.fgi,
        // the message carries that resource name, and tvTitle is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
