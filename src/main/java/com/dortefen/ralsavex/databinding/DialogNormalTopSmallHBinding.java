/*
 * Binds layout R.layout.uo, a dialog with a title, a top image, content text, two operation
 * buttons, a close button and two divider views. Unlike DialogNormalTopHBinding, its background is
 * a separate view found by id rather than the root itself. inflate builds the tree and passes its
 * root to bind. bind runs ten ordered id lookups and either returns a binding holding all of them
 * or throws NullPointerException naming the first id not found. Each public method first asks
 * PatchProxy.proxy, through the shared changeQuickRedirect hook, and returns its result instead
 * when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 通用弹窗：标题，顶部图片
 */
public final class DialogNormalTopSmallHBinding implements ViewBinding {
    /**
     * Static hook read by every PatchProxy.proxy call in this class, both the static and the
     * instance methods; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Separate from background, which bind finds by id. The root is cast to ZZRelativeLayout only
     * when the binding is built.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * 弹窗的背景布局
     */
    @NonNull
    public final ZZRelativeLayout background;

    /**
     * 中间的分隔线
     */
    @NonNull
    public final ZZView commonDialogBtnMiddleDivider;

    /**
     * 关闭按钮
     */
    @NonNull
    public final ZZImageView commonDialogCloseBtn;

    /**
     * 中间内容
     */
    @NonNull
    public final ZZLinearLayout commonDialogContentLayout;

    /**
     * 中间内容文案
     */
    @NonNull
    public final ZZTextView commonDialogContentText;

    /**
     * 操作按钮一
     */
    @NonNull
    public final ZZTextView commonDialogOperateOneBtn;

    /**
     * 操作按钮二
     */
    @NonNull
    public final ZZTextView commonDialogOperateTwoBtn;

    /**
     * 标题文案
     */
    @NonNull
    public final ZZTextView commonDialogTitleText;

    /**
     * 顶部图片
     */
    @NonNull
    public final ZZSimpleDraweeView commonDialogTopImage;

    /**
     * 分隔线
     */
    @NonNull
    public final ZZView partLine;

    /**
     * Private: bind is the only caller, and it calls only once all ten lookups have succeeded.
     */
    private DialogNormalTopSmallHBinding(@NonNull ZZRelativeLayout rootView,
                                         @NonNull ZZRelativeLayout background,
                                         @NonNull ZZView commonDialogBtnMiddleDivider,
                                         @NonNull ZZImageView commonDialogCloseBtn,
                                         @NonNull ZZLinearLayout commonDialogContentLayout,
                                         @NonNull ZZTextView commonDialogContentText,
                                         @NonNull ZZTextView commonDialogOperateOneBtn,
                                         @NonNull ZZTextView commonDialogOperateTwoBtn,
                                         @NonNull ZZTextView commonDialogTitleText,
                                         @NonNull ZZSimpleDraweeView commonDialogTopImage,
                                         @NonNull ZZView partLine) {
        // Each argument is already null-checked by bind, so storing it directly keeps the @NonNull
        // fields true.
        this.rootView = rootView;
        this.background = background;
        this.commonDialogBtnMiddleDivider = commonDialogBtnMiddleDivider;
        this.commonDialogCloseBtn = commonDialogCloseBtn;
        this.commonDialogContentLayout = commonDialogContentLayout;
        this.commonDialogContentText = commonDialogContentText;
        this.commonDialogOperateOneBtn = commonDialogOperateOneBtn;
        this.commonDialogOperateTwoBtn = commonDialogOperateTwoBtn;
        this.commonDialogTitleText = commonDialogTitleText;
        this.commonDialogTopImage = commonDialogTopImage;
        this.partLine = partLine;
    }

    @NonNull
    public static DialogNormalTopSmallHBinding bind(@NonNull View rootView) {
        // An isSupported proxy result is returned directly, and the root is then neither searched
        // nor cast.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6935, new Class[]{View.class}, DialogNormalTopSmallHBinding.class);
        if (proxyResult.isSupported) {
            return (DialogNormalTopSmallHBinding) proxyResult.result;
        }
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId:
        {
            // Ten lookups run in constructor order, beginning with background. findViewById also
            // matches the root itself, so background may be the root if the root carries R.id.js.
            id = R.id.js;
            ZZRelativeLayout background = (ZZRelativeLayout) rootView.findViewById(R.id.js);
            if (background != null) {
                id = R.id.a4t;
                ZZView commonDialogBtnMiddleDivider = (ZZView) rootView.findViewById(R.id.a4t);
                if (commonDialogBtnMiddleDivider != null) {
                    id = R.id.a4u;
                    ZZImageView commonDialogCloseBtn = (ZZImageView) rootView.findViewById(R.id.a4u);
                    if (commonDialogCloseBtn != null) {
                        id = R.id.a4v;
                        // A missing content layout, for example, stops the search here with id
                        // left at R.id.a4v, and the later lookups never run.
                        ZZLinearLayout commonDialogContentLayout = (ZZLinearLayout) rootView.findViewById(R.id.a4v);
                        if (commonDialogContentLayout != null) {
                            id = R.id.a4w;
                            ZZTextView commonDialogContentText = (ZZTextView) rootView.findViewById(R.id.a4w);
                            if (commonDialogContentText != null) {
                                id = R.id.a50;
                                ZZTextView commonDialogOperateOneBtn = (ZZTextView) rootView.findViewById(R.id.a50);
                                if (commonDialogOperateOneBtn != null) {
                                    id = R.id.a51;
                                    ZZTextView commonDialogOperateTwoBtn = (ZZTextView) rootView.findViewById(R.id.a51);
                                    if (commonDialogOperateTwoBtn != null) {
                                        id = R.id.a54;
                                        ZZTextView commonDialogTitleText = (ZZTextView) rootView.findViewById(R.id.a54);
                                        if (commonDialogTitleText != null) {
                                            id = R.id.a55;
                                            ZZSimpleDraweeView commonDialogTopImage = (ZZSimpleDraweeView) rootView.findViewById(R.id.a55);
                                            if (commonDialogTopImage != null) {
                                                // partLine and commonDialogBtnMiddleDivider share
                                                // the ZZView type, so the casts cannot catch swapped
                                                // ids; each would silently bind the other view.
                                                id = R.id.cvl;
                                                ZZView partLine = (ZZView) rootView.findViewById(R.id.cvl);
                                                if (partLine != null) {
                                                    // The root is cast only here. A root that is not a
                                                    // ZZRelativeLayout throws ClassCastException, but
                                                    // only after every child lookup succeeded.
                                                    return new DialogNormalTopSmallHBinding((ZZRelativeLayout) rootView, background, commonDialogBtnMiddleDivider, commonDialogCloseBtn, commonDialogContentLayout, commonDialogContentText, commonDialogOperateOneBtn, commonDialogOperateTwoBtn, commonDialogTitleText, commonDialogTopImage, partLine);
                                                }
                                                // Every break jumps past the return to the throw,
                                                // with id naming the view just found missing; a
                                                // missing background falls out of the block without
                                                // a break.
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // getResourceName expands the stored numeric id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns a partial binding: either all ten references are present or this
        // exception ends the call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogNormalTopSmallHBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6933, new Class[]{LayoutInflater.class}, DialogNormalTopSmallHBinding.class);
        if (proxyResult.isSupported) {
            return (DialogNormalTopSmallHBinding) proxyResult.result;
        }
        // Delegates with a null parent and false, so the root is neither attached nor given a
        // container's layout params.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance and false are passed here, where the static methods pass null and true,
        // together with an empty argument array and View as the result type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6936, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Delegates to getRootLayout, so getRoot and getRootLayout always return the same object.
        return getRootLayout();
    }

    @NonNull
    public static DialogNormalTopSmallHBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean flag is wrapped as a Byte of 1 or 0, while its slot in the type array is
        // Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6934, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogNormalTopSmallHBinding.class);
        if (proxyResult.isSupported) {
            return (DialogNormalTopSmallHBinding) proxyResult.result;
        }
        // Attaching is always done separately below; passing parent here only lets the inflater
        // create matching layout params.
        View root = inflater.inflate(R.layout.uo, parent, false);
        if (attachToParent) {
            // Precondition: a null parent with attachToParent true makes addView throw
            // NullPointerException.
            parent.addView(root);
        }
        // The tree is checked only after attaching, so a missing view throws while the root is
        // already inside parent.
        return bind(root);
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        // Returns the stored root under its concrete ZZRelativeLayout type; this is not the
        // background field.
        return rootView;
    }
}
