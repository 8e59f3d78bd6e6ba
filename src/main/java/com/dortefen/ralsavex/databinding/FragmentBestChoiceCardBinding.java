/*
 * Declares the typed view holder for a best-choice card layout with one big card and two little
 * cards, each made of a container, head and title images and a description text, plus an
 * AdapterViewFlipper. Four bindable variables, a BestChoiceViewModel and one CardInfoVo per card,
 * are kept in public fields with getters here, while their setters are left abstract for a
 * subclass. Instances come from the static inflate and bind methods, which resolve to R.layout.x6
 * with the default data binding component unless one is given, after first letting the Robust
 * PatchProxy take over the call.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.bestchoice.viewmodel.BestChoiceViewModel;
import com.ralsavex.bestchoice.vo.CardInfoVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class FragmentBestChoiceCardBinding extends ViewDataBinding {
    /**
     * Redirect passed to PatchProxy.proxy by the non-deprecated static entry points; a supported
     * proxy result is returned in place of the normal inflate or bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout clCardBig;
    @NonNull
    public final ConstraintLayout clCardLittleOne;
    @NonNull
    public final ConstraintLayout clCardLittleTwo;
    @NonNull
    public final ZZSimpleDraweeView sdvCardBigHead;
    @NonNull
    public final ZZSimpleDraweeView sdvCardBigTitle;
    @NonNull
    public final ZZSimpleDraweeView sdvCardLittleHeadOne;
    @NonNull
    public final ZZSimpleDraweeView sdvCardLittleHeadTwo;
    @NonNull
    public final ZZSimpleDraweeView sdvCardLittleTitleOne;
    @NonNull
    public final ZZSimpleDraweeView sdvCardLittleTitleTwo;
    @NonNull
    public final ZZTextView tvCardBigDesc;
    @NonNull
    public final ZZTextView tvCardLittleDescOne;
    @NonNull
    public final ZZTextView tvCardLittleDescTwo;
    @NonNull
    public final AdapterViewFlipper viewFlipperCard;
    /**
     * Each card has its own CardInfoVo field, so the three cards can show different data; all four
     * fields stay null until a subclass setter stores a value.
     */
    @Bindable
    public BestChoiceViewModel mBestChoiceViewModel;
    @Bindable
    public CardInfoVo mLittleTwoCardInfoVo;
    @Bindable
    public CardInfoVo mLittleOneCardInfoVo;
    @Bindable
    public CardInfoVo mBigCardInfoVo;

    /**
     * Assigns the thirteen views in parameter order; many share a type, such as the six
     * ZZSimpleDraweeView images, so a swap by the subclass would compile and bind the wrong view.
     */
    public FragmentBestChoiceCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCardBig, ConstraintLayout clCardLittleOne, ConstraintLayout clCardLittleTwo, ZZSimpleDraweeView sdvCardBigHead, ZZSimpleDraweeView sdvCardBigTitle, ZZSimpleDraweeView sdvCardLittleHeadOne, ZZSimpleDraweeView sdvCardLittleHeadTwo, ZZSimpleDraweeView sdvCardLittleTitleOne, ZZSimpleDraweeView sdvCardLittleTitleTwo, ZZTextView tvCardBigDesc, ZZTextView tvCardLittleDescOne, ZZTextView tvCardLittleDescTwo, AdapterViewFlipper viewFlipperCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCardBig = clCardBig;
        this.clCardLittleOne = clCardLittleOne;
        this.clCardLittleTwo = clCardLittleTwo;
        this.sdvCardBigHead = sdvCardBigHead;
        this.sdvCardBigTitle = sdvCardBigTitle;
        this.sdvCardLittleHeadOne = sdvCardLittleHeadOne;
        this.sdvCardLittleHeadTwo = sdvCardLittleHeadTwo;
        this.sdvCardLittleTitleOne = sdvCardLittleTitleOne;
        this.sdvCardLittleTitleTwo = sdvCardLittleTitleTwo;
        this.tvCardBigDesc = tvCardBigDesc;
        this.tvCardLittleDescOne = tvCardLittleDescOne;
        this.tvCardLittleDescTwo = tvCardLittleDescTwo;
        this.viewFlipperCard = viewFlipperCard;
    }
    public abstract void setBestChoiceViewModel(@Nullable BestChoiceViewModel bestChoiceViewModel);

    @Nullable
    public BestChoiceViewModel getBestChoiceViewModel() {
        return mBestChoiceViewModel;
    }

    /**
     * The three card setters take the same CardInfoVo type, so only the method name decides which
     * card a value goes to; null is accepted.
     */
    public abstract void setLittleTwoCardInfoVo(@Nullable CardInfoVo cardInfoVo);

    @Nullable
    public CardInfoVo getLittleTwoCardInfoVo() {
        return mLittleTwoCardInfoVo;
    }

    public abstract void setLittleOneCardInfoVo(@Nullable CardInfoVo cardInfoVo);

    @Nullable
    public CardInfoVo getLittleOneCardInfoVo() {
        return mLittleOneCardInfoVo;
    }

    public abstract void setBigCardInfoVo(@Nullable CardInfoVo cardInfoVo);

    @Nullable
    public CardInfoVo getBigCardInfoVo() {
        return mBigCardInfoVo;
    }

    @NonNull
    public static FragmentBestChoiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean reaches the proxy as a Byte of 1 or 0; with no supported patch the call goes
        // to the four-argument overload with the default component.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7174, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentBestChoiceCardBinding.class);
        if (proxy.isSupported) {
            return (FragmentBestChoiceCardBinding) proxy.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBestChoiceCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the deprecated overload passes null as root and false for
        // attachToRoot.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7175, new Class[]{LayoutInflater.class}, FragmentBestChoiceCardBinding.class);
        if (proxy.isSupported) {
            return (FragmentBestChoiceCardBinding) proxy.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBestChoiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBestChoiceCardBinding>inflateInternal(inflater, R.layout.x6, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBestChoiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate overloads use R.layout.x6, so every inflate path yields the same
        // layout.
        return ViewDataBinding.<FragmentBestChoiceCardBinding>inflateInternal(inflater, R.layout.x6, root, attachToRoot, component);
    }

    public static FragmentBestChoiceCardBinding bind(@NonNull View view) {
        // Binds a view inflated elsewhere instead of creating one; the default component is used
        // unless a patch handles the call.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7176, new Class[]{View.class}, FragmentBestChoiceCardBinding.class);
        if (proxy.isSupported) {
            return (FragmentBestChoiceCardBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBestChoiceCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a general ViewDataBinding, hence the cast to this type.
        return (FragmentBestChoiceCardBinding)bind(component, view, R.layout.x6);
    }
}
