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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.RoundFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * The type Layout trade add video binding.
 */
public abstract class LayoutTradeAddVideoBinding extends ViewDataBinding {
    /**
     * flRoot is the layout root; the other fields are its children with IDs, all assigned once in
     * the constructor.
     */
    @NonNull
    public final ConstraintLayout clAdd;
    @NonNull
    public final ConstraintLayout clVideo;
    @NonNull
    public final RoundFrameLayout flRoot;
    @NonNull
    public final ImageView iconAddMedia;
    @NonNull
    public final ZZSimpleDraweeView selectMediaSdv;
    @NonNull
    public final ZZTextView tvAddMedia;
    @NonNull
    public final ZZTextView uploadStatus;
    @NonNull
    public final ZZImageView videoFlagIv;

    /**
     * As in the other bindings, a supported patch short-circuits the factory methods that check
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Instantiates a new Layout trade add video binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param clAdd             the cl add
     * @param clVideo           the cl video
     * @param flRoot            the fl root
     * @param iconAddMedia      the icon add media
     * @param selectMediaSdv    the select media sdv
     * @param tvAddMedia        the tv add media
     * @param uploadStatus      the upload status
     * @param videoFlagIv       the video flag iv
     */
    public LayoutTradeAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAdd, ConstraintLayout clVideo, RoundFrameLayout flRoot, ImageView iconAddMedia, ZZSimpleDraweeView selectMediaSdv, ZZTextView tvAddMedia, ZZTextView uploadStatus, ZZImageView videoFlagIv) {
        // _localFieldCount is the number of observable fields the binding watches; the Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAdd = clAdd;
        this.clVideo = clVideo;
        this.flRoot = flRoot;
        this.iconAddMedia = iconAddMedia;
        this.selectMediaSdv = selectMediaSdv;
        this.tvAddMedia = tvAddMedia;
        this.uploadStatus = uploadStatus;
        this.videoFlagIv = videoFlagIv;
    }

    /**
     * Inflate layout trade add video binding.
     *
     * @param inflater the inflater
     * @return the layout trade add video binding
     */
    @NonNull
    public static LayoutTradeAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent through the deprecated overload, which has no
        // patch check of its own.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10298, new Class[]{LayoutInflater.class}, LayoutTradeAddVideoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutTradeAddVideoBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate layout trade add video binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attach   the attach
     * @return the layout trade add video binding
     */
    @NonNull
    public static LayoutTradeAddVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
        // attach is handed to the patch boxed as a Byte, 1 or 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attach ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 10297, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutTradeAddVideoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutTradeAddVideoBinding) proxyResult.result;
        }
        // Falls back to the default component, and the overload it calls skips the patch hook.
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate layout trade add video binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attach           the attach
     * @param bindingComponent the binding component
     * @return the layout trade add video binding
     */
    @Deprecated
    @NonNull
    public static LayoutTradeAddVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach, @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.apn produces a subclass of this type; otherwise it
        // throws ClassCastException.
        return (LayoutTradeAddVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.apn, root, attach, bindingComponent);
    }

    /**
     * Inflate layout trade add video binding.
     *
     * @param inflater         the inflater
     * @param bindingComponent the binding component
     * @return the layout trade add video binding
     */
    @Deprecated
    @NonNull
    public static LayoutTradeAddVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent to supply layout params.
        return (LayoutTradeAddVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.apn, null, false, bindingComponent);
    }

    /**
     * Bind layout trade add video binding.
     *
     * @param view the view
     * @return the layout trade add video binding
     */
    public static LayoutTradeAddVideoBinding bind(@NonNull View view) {
        // Unlike the inflate methods, this is not annotated @NonNull.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10299, new Class[]{View.class}, LayoutTradeAddVideoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutTradeAddVideoBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind layout trade add video binding.
     *
     * @param view             the view
     * @param bindingComponent the binding component
     * @return the layout trade add video binding
     */
    @Deprecated
    public static LayoutTradeAddVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view already inflated from R.layout.apn and binds it with the given component.
        return (LayoutTradeAddVideoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.apn);
    }
}
