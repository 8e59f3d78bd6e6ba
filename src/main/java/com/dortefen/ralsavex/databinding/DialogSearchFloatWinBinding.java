/*
 * Holds typed references to the 22 child views of the search float window layout plus its
 * ConstraintLayout root, so callers can reach them without calling findViewById themselves. The
 * usual entry is inflate(inflater), which calls inflate(inflater, parent, attach), which inflates
 * R.layout.vf and hands the root to bind. bind looks up each child by ID and builds the object
 * only if all of them are found, so a constructed binding always has every reference set. Every
 * public method first asks the static changeQuickRedirect hook through PatchProxy, and when the
 * hook reports the call as supported, its result is returned instead of the normal body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 搜索悬浮窗View Binding定义
 */
public final class DialogSearchFloatWinBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot returns it unless the patch hook
     * supplies a result.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and filled only from bind's lookups. The constructor is private
     * and bind calls it only after every lookup returned non-null, so no field is null on a built
     * binding. Because findViewById is generic, assigning its result to these typed locals inserts
     * a cast, so a layout view of a different class fails with ClassCastException in bind, not
     * here.
     */
    @NonNull
    public final ConstraintLayout clSearchFloatWinInfos;

    @NonNull
    public final CommonStyleButton csbSearchFloatWinBtnLeft;

    @NonNull
    public final CommonStyleButton csbSearchFloatWinBtnRight;

    @NonNull
    public final CommonStyleButton csbSearchFloatWinBtnSingle;

    @NonNull
    public final ZZSimpleDraweeView ivSearchFloatWinHead;

    @NonNull
    public final ZZLinearLayout llSearchFloatWinDesc;

    /**
     * Names ending in One, Two and Three repeat across the LinearLayout, ZZSimpleDraweeView and
     * ZZTextView fields. Each is looked up separately in bind, so a layout lacking any one of them
     * fails the whole bind.
     */
    @NonNull
    public final LinearLayout llSearchFloatWinInfoOne;

    @NonNull
    public final LinearLayout llSearchFloatWinInfoThree;

    @NonNull
    public final LinearLayout llSearchFloatWinInfoTwo;

    @NonNull
    public final ZZSimpleDraweeView sdvSearchFloatWinOne;

    @NonNull
    public final ZZSimpleDraweeView sdvSearchFloatWinSubTitle;

    @NonNull
    public final ZZSimpleDraweeView sdvSearchFloatWinThree;

    @NonNull
    public final ZZSimpleDraweeView sdvSearchFloatWinTwo;

    /**
     * This field is typed as ImageView, unlike the other tv-prefixed fields, which are ZZTextView;
     * the view in the layout must be an ImageView or a subclass of it.
     */
    @NonNull
    public final ImageView tvSearchFloatWinClose;

    @NonNull
    public final ZZTextView tvSearchFloatWinDesc;

    @NonNull
    public final ZZTextView tvSearchFloatWinDescOne;

    @NonNull
    public final ZZTextView tvSearchFloatWinDescThree;

    @NonNull
    public final ZZTextView tvSearchFloatWinDescTwo;

    @NonNull
    public final ZZTextView tvSearchFloatWinPriceOne;

    @NonNull
    public final ZZTextView tvSearchFloatWinPriceThree;

    @NonNull
    public final ZZTextView tvSearchFloatWinPriceTwo;

    @NonNull
    public final ZZTextView tvSearchFloatWinTitle;

    /**
     * Arguments are positional and many share a type, such as the four ZZSimpleDraweeView and
     * eight ZZTextView slots. Swapping two same-typed arguments here or at the call in bind would
     * still compile but would bind the wrong views, so their order must match the call in bind.
     */
    private DialogSearchFloatWinBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout clSearchFloatWinInfos,
                                        @NonNull CommonStyleButton csbSearchFloatWinBtnLeft,
                                        @NonNull CommonStyleButton csbSearchFloatWinBtnRight,
                                        @NonNull CommonStyleButton csbSearchFloatWinBtnSingle,
                                        @NonNull ZZSimpleDraweeView ivSearchFloatWinHead,
                                        @NonNull ZZLinearLayout llSearchFloatWinDesc,
                                        @NonNull LinearLayout llSearchFloatWinInfoOne,
                                        @NonNull LinearLayout llSearchFloatWinInfoThree,
                                        @NonNull LinearLayout llSearchFloatWinInfoTwo,
                                        @NonNull ZZSimpleDraweeView sdvSearchFloatWinOne,
                                        @NonNull ZZSimpleDraweeView sdvSearchFloatWinSubTitle,
                                        @NonNull ZZSimpleDraweeView sdvSearchFloatWinThree,
                                        @NonNull ZZSimpleDraweeView sdvSearchFloatWinTwo,
                                        @NonNull ImageView tvSearchFloatWinClose,
                                        @NonNull ZZTextView tvSearchFloatWinDesc,
                                        @NonNull ZZTextView tvSearchFloatWinDescOne,
                                        @NonNull ZZTextView tvSearchFloatWinDescThree,
                                        @NonNull ZZTextView tvSearchFloatWinDescTwo,
                                        @NonNull ZZTextView tvSearchFloatWinPriceOne,
                                        @NonNull ZZTextView tvSearchFloatWinPriceThree,
                                        @NonNull ZZTextView tvSearchFloatWinPriceTwo,
                                        @NonNull ZZTextView tvSearchFloatWinTitle) {
        this.rootView = rootView;
        this.clSearchFloatWinInfos = clSearchFloatWinInfos;
        this.csbSearchFloatWinBtnLeft = csbSearchFloatWinBtnLeft;
        this.csbSearchFloatWinBtnRight = csbSearchFloatWinBtnRight;
        this.csbSearchFloatWinBtnSingle = csbSearchFloatWinBtnSingle;
        this.ivSearchFloatWinHead = ivSearchFloatWinHead;
        this.llSearchFloatWinDesc = llSearchFloatWinDesc;
        this.llSearchFloatWinInfoOne = llSearchFloatWinInfoOne;
        this.llSearchFloatWinInfoThree = llSearchFloatWinInfoThree;
        this.llSearchFloatWinInfoTwo = llSearchFloatWinInfoTwo;
        this.sdvSearchFloatWinOne = sdvSearchFloatWinOne;
        this.sdvSearchFloatWinSubTitle = sdvSearchFloatWinSubTitle;
        this.sdvSearchFloatWinThree = sdvSearchFloatWinThree;
        this.sdvSearchFloatWinTwo = sdvSearchFloatWinTwo;
        this.tvSearchFloatWinClose = tvSearchFloatWinClose;
        this.tvSearchFloatWinDesc = tvSearchFloatWinDesc;
        this.tvSearchFloatWinDescOne = tvSearchFloatWinDescOne;
        this.tvSearchFloatWinDescThree = tvSearchFloatWinDescThree;
        this.tvSearchFloatWinDescTwo = tvSearchFloatWinDescTwo;
        this.tvSearchFloatWinPriceOne = tvSearchFloatWinPriceOne;
        this.tvSearchFloatWinPriceThree = tvSearchFloatWinPriceThree;
        this.tvSearchFloatWinPriceTwo = tvSearchFloatWinPriceTwo;
        this.tvSearchFloatWinTitle = tvSearchFloatWinTitle;
    }

    /**
     * Usually returns the stored root; a supported hook result replaces it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The hook receives the arguments as an Object array (empty here), the receiver (this),
        // the hook object, a static flag (false), a constant distinct for each method in this
        // class (7013 to 7016), the parameter types and a declared return type. The return type is
        // declared as View, so the patched result is cast back to ConstraintLayout.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7016, new Class[0], View.class);
        if (proxy.isSupported) {
            return (ConstraintLayout) proxy.result;
        }
        return rootView;
    }

    /**
     * Shared by every instance and by the static methods, since all of them pass this one field to
     * PatchProxy. As a static reference it stays null until assigned somewhere else.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static DialogSearchFloatWinBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7013, new Class[]{LayoutInflater.class}, DialogSearchFloatWinBinding.class);
        if (proxy.isSupported) {
            return (DialogSearchFloatWinBinding) proxy.result;
        }
        // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the
        // root's layout_ attributes are not applied until the view is added to a container.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is dereferenced by addView
     * below; a null parent with attachToParent false is accepted.
     */
    @NonNull
    public static DialogSearchFloatWinBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, while its declared parameter
        // type stays Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7014, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogSearchFloatWinBinding.class);
        if (proxy.isSupported) {
            return (DialogSearchFloatWinBinding) proxy.result;
        }
        // Passing false keeps inflate returning the layout's own root rather than the parent,
        // while a non-null parent still supplies LayoutParams for that root. bind needs that root,
        // not the parent.
        View root = inflater.inflate(R.layout.vf, parent, false);
        if (attachToParent) {
            // Attaching happens here, after inflation, so root is already the layout root when
            // bind receives it.
            parent.addView(root);
        }
        // bind either returns a complete binding or throws, so a layout missing a required view
        // fails right at inflation.
        return bind(root);
    }

    /**
     * Also usable on an already inflated view. rootView must be a ConstraintLayout, or the cast at
     * construction throws ClassCastException, and it must contain all 22 IDs somewhere in its
     * subtree.
     */
    @NonNull
    public static DialogSearchFloatWinBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7015, new Class[]{View.class}, DialogSearchFloatWinBinding.class);
        if (proxy.isSupported) {
            return (DialogSearchFloatWinBinding) proxy.result;
        }
        // Declared outside the lookup block so that, after any lookup fails and control falls out
        // of the nested ifs, it still holds the ID that was being searched.
        int id;
        {
            // Each step stores the ID in id before calling findViewById, so id always names the
            // first view that came back null. For example, if the lookups through R.id.c9m succeed
            // and R.id.c9n returns null, no later lookup runs, id equals R.id.c9n, and the
            // exception below names that view.
            id = R.id.a1n;
            ConstraintLayout clSearchFloatWinInfos = rootView.findViewById(R.id.a1n);
            if (clSearchFloatWinInfos != null) {
                id = R.id.a93;
                CommonStyleButton csbSearchFloatWinBtnLeft = rootView.findViewById(R.id.a93);
                if (csbSearchFloatWinBtnLeft != null) {
                    id = R.id.a94;
                    CommonStyleButton csbSearchFloatWinBtnRight = rootView.findViewById(R.id.a94);
                    if (csbSearchFloatWinBtnRight != null) {
                        id = R.id.a95;
                        CommonStyleButton csbSearchFloatWinBtnSingle = rootView.findViewById(R.id.a95);
                        if (csbSearchFloatWinBtnSingle != null) {
                            id = R.id.bs6;
                            ZZSimpleDraweeView ivSearchFloatWinHead = rootView.findViewById(R.id.bs6);
                            if (ivSearchFloatWinHead != null) {
                                id = R.id.c9l;
                                ZZLinearLayout llSearchFloatWinDesc = rootView.findViewById(R.id.c9l);
                                if (llSearchFloatWinDesc != null) {
                                    id = R.id.c9m;
                                    LinearLayout llSearchFloatWinInfoOne = rootView.findViewById(R.id.c9m);
                                    if (llSearchFloatWinInfoOne != null) {
                                        id = R.id.c9n;
                                        LinearLayout llSearchFloatWinInfoThree = rootView.findViewById(R.id.c9n);
                                        if (llSearchFloatWinInfoThree != null) {
                                            id = R.id.c9o;
                                            LinearLayout llSearchFloatWinInfoTwo = rootView.findViewById(R.id.c9o);
                                            if (llSearchFloatWinInfoTwo != null) {
                                                id = R.id.dsx;
                                                ZZSimpleDraweeView sdvSearchFloatWinOne = rootView.findViewById(R.id.dsx);
                                                if (sdvSearchFloatWinOne != null) {
                                                    id = R.id.dsy;
                                                    ZZSimpleDraweeView sdvSearchFloatWinSubTitle = rootView.findViewById(R.id.dsy);
                                                    if (sdvSearchFloatWinSubTitle != null) {
                                                        id = R.id.dsz;
                                                        ZZSimpleDraweeView sdvSearchFloatWinThree = rootView.findViewById(R.id.dsz);
                                                        if (sdvSearchFloatWinThree != null) {
                                                            id = R.id.dt0;
                                                            ZZSimpleDraweeView sdvSearchFloatWinTwo = rootView.findViewById(R.id.dt0);
                                                            if (sdvSearchFloatWinTwo != null) {
                                                                id = R.id.ffg;
                                                                ImageView tvSearchFloatWinClose = rootView.findViewById(R.id.ffg);
                                                                if (tvSearchFloatWinClose != null) {
                                                                    id = R.id.ffh;
                                                                    ZZTextView tvSearchFloatWinDesc = rootView.findViewById(R.id.ffh);
                                                                    if (tvSearchFloatWinDesc != null) {
                                                                        id = R.id.ffi;
                                                                        ZZTextView tvSearchFloatWinDescOne = rootView.findViewById(R.id.ffi);
                                                                        if (tvSearchFloatWinDescOne != null) {
                                                                            id = R.id.ffj;
                                                                            ZZTextView tvSearchFloatWinDescThree = rootView.findViewById(R.id.ffj);
                                                                            if (tvSearchFloatWinDescThree != null) {
                                                                                id = R.id.ffk;
                                                                                ZZTextView tvSearchFloatWinDescTwo = rootView.findViewById(R.id.ffk);
                                                                                if (tvSearchFloatWinDescTwo != null) {
                                                                                    id = R.id.ffl;
                                                                                    ZZTextView tvSearchFloatWinPriceOne = rootView.findViewById(R.id.ffl);
                                                                                    if (tvSearchFloatWinPriceOne != null) {
                                                                                        id = R.id.ffm;
                                                                                        ZZTextView tvSearchFloatWinPriceThree = rootView.findViewById(R.id.ffm);
                                                                                        if (tvSearchFloatWinPriceThree != null) {
                                                                                            id = R.id.ffn;
                                                                                            ZZTextView tvSearchFloatWinPriceTwo = rootView.findViewById(R.id.ffn);
                                                                                            if (tvSearchFloatWinPriceTwo != null) {
                                                                                                id = R.id.ffo;
                                                                                                ZZTextView tvSearchFloatWinTitle = rootView.findViewById(R.id.ffo);
                                                                                                if (tvSearchFloatWinTitle != null) {
                                                                                                    // Reached only when all 22 lookups were non-null;
                                                                                                    // the arguments follow the constructor's parameter
                                                                                                    // order.
                                                                                                    return new DialogSearchFloatWinBinding((ConstraintLayout) rootView,
                                                                                                            clSearchFloatWinInfos,
                                                                                                            csbSearchFloatWinBtnLeft,
                                                                                                            csbSearchFloatWinBtnRight,
                                                                                                            csbSearchFloatWinBtnSingle,
                                                                                                            ivSearchFloatWinHead,
                                                                                                            llSearchFloatWinDesc,
                                                                                                            llSearchFloatWinInfoOne,
                                                                                                            llSearchFloatWinInfoThree,
                                                                                                            llSearchFloatWinInfoTwo,
                                                                                                            sdvSearchFloatWinOne,
                                                                                                            sdvSearchFloatWinSubTitle,
                                                                                                            sdvSearchFloatWinThree,
                                                                                                            sdvSearchFloatWinTwo,
                                                                                                            tvSearchFloatWinClose,
                                                                                                            tvSearchFloatWinDesc,
                                                                                                            tvSearchFloatWinDescOne,
                                                                                                            tvSearchFloatWinDescThree,
                                                                                                            tvSearchFloatWinDescTwo,
                                                                                                            tvSearchFloatWinPriceOne,
                                                                                                            tvSearchFloatWinPriceThree,
                                                                                                            tvSearchFloatWinPriceTwo,
                                                                                                            tvSearchFloatWinTitle);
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
        // getResourceName turns the numeric ID into its package:type/name form for the message;
        // for an ID that is not in the resources it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Every failed lookup ends here. The view type is NullPointerException and the message is
        // the fixed prefix plus the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
