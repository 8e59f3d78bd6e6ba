/*
 * Declares the abstract binding for one feed goods card layout. It holds a final reference to
 * every view with an id in that layout, plus one bindable LemonFeedItemVo whose setter a subclass
 * implements. The static inflate and bind factories are the entry points. Each first offers the
 * call to a Robust patch through PatchProxy; when no patch handles it, the factory forwards
 * DataBindingUtil's default component to the overload that takes a component, and that overload
 * asks ViewDataBinding to inflate or bind R.layout.aqa.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.home.DraweeTextView;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;
import com.ralsavex.home.view.GoodsLiveLabel;
import com.ralsavex.module.meltevio.view.element.MelteVioElementActV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementStore;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

/**
 * Abstract so that a subclass such as LemonFeedCommonGoodV2BindingImpl owns the dirty flags,
 * variable dispatch and view lookup. Callers hold this type and get instances through the static
 * factories.
 */
public abstract class LemonFeedCommonGoodV2Binding extends ViewDataBinding {
    /**
     * binding field
     */
@NonNull
    public final CardView containerVideo;
@NonNull
    public final DraweeTextView dtvGoodsTitle;
@NonNull
    public final MelteVioElementStore elementGoodsStore;
@NonNull
    public final MelteVioElementLabel elementLabelGoodsAppearance;
@NonNull
    public final MelteVioElementLabel elementLabelGoodsDesc;
@NonNull
    public final MelteVioElementLabel elementLabelGoodsFunction;
@NonNull
    public final MelteVioElementLabel elementLabelGoodsService;
@NonNull
    public final MelteVioElementPriceV2 elementPrice;
@NonNull
    public final ZZLabelsNormalLayout labelSearchResultItemAd;
@NonNull
    public final GoodsLiveLabel liveLabel;
@NonNull
    public final ConstraintLayout llLiveShotContainer;
/**
 * newVsMore, vsGuide and vsMore are ViewStubProxy wrappers, not views. Their stub layout stays
 * uninflated until the wrapped ViewStub is inflated, and getBinding() on them returns null before
 * that.
 */
@NonNull
    public final ViewStubProxy newVsMore;
@NonNull
    public final ZZListPicSimpleDraweeView sdvGoodsPic;
@NonNull
    public final ZZListPicSimpleDraweeView sdvGoodsPicForBook;
@NonNull
    public final TextView tvGoodsLeftBottomLabel;
@NonNull
    public final ZZTextView tvNewCustomerPriceDesc;
@NonNull
    public final MelteVioElementLabel userLabelLeft;
@NonNull
    public final VideoTextureView video;
@NonNull
    public final View videoLiveShotIcon;
@NonNull
    public final View videoPlayIcon;
@NonNull
    public final MelteVioElementActV2 viewGoodsAct;
@NonNull
    public final View viewStroke;
@NonNull
    public final ViewStubProxy vsGuide;
@NonNull
    public final ViewStubProxy vsMore;
    /**
     * Fields are assigned in parameter order, so callers must pass views in exactly this sequence.
     * Swapping the adjacent MelteVioElementLabel or plain View arguments still compiles but binds
     * the wrong view.
     */
    public LemonFeedCommonGoodV2Binding(Object _bindingComponent, View _root, int _localFieldCount, CardView containerVideo, DraweeTextView dtvGoodsTitle, MelteVioElementStore elementGoodsStore, MelteVioElementLabel elementLabelGoodsAppearance, MelteVioElementLabel elementLabelGoodsDesc, MelteVioElementLabel elementLabelGoodsFunction, MelteVioElementLabel elementLabelGoodsService, MelteVioElementPriceV2 elementPrice, ZZLabelsNormalLayout labelSearchResultItemAd, GoodsLiveLabel liveLabel, ConstraintLayout llLiveShotContainer, ViewStubProxy newVsMore, ZZListPicSimpleDraweeView sdvGoodsPic, ZZListPicSimpleDraweeView sdvGoodsPicForBook, TextView tvGoodsLeftBottomLabel, ZZTextView tvNewCustomerPriceDesc, MelteVioElementLabel userLabelLeft, VideoTextureView video, View videoLiveShotIcon, View videoPlayIcon, MelteVioElementActV2 viewGoodsAct, View viewStroke, ViewStubProxy vsGuide, ViewStubProxy vsMore) {
        // The subclass passes 0 as the local field count, so this binding registers no observable
        // fields for change listening.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerVideo = containerVideo;
        this.dtvGoodsTitle = dtvGoodsTitle;
        this.elementGoodsStore = elementGoodsStore;
        this.elementLabelGoodsAppearance = elementLabelGoodsAppearance;
        this.elementLabelGoodsDesc = elementLabelGoodsDesc;
        this.elementLabelGoodsFunction = elementLabelGoodsFunction;
        this.elementLabelGoodsService = elementLabelGoodsService;
        this.elementPrice = elementPrice;
        this.labelSearchResultItemAd = labelSearchResultItemAd;
        this.liveLabel = liveLabel;
        this.llLiveShotContainer = llLiveShotContainer;
        this.newVsMore = newVsMore;
        this.sdvGoodsPic = sdvGoodsPic;
        this.sdvGoodsPicForBook = sdvGoodsPicForBook;
        this.tvGoodsLeftBottomLabel = tvGoodsLeftBottomLabel;
        this.tvNewCustomerPriceDesc = tvNewCustomerPriceDesc;
        this.userLabelLeft = userLabelLeft;
        this.video = video;
        this.videoLiveShotIcon = videoLiveShotIcon;
        this.videoPlayIcon = videoPlayIcon;
        this.viewGoodsAct = viewGoodsAct;
        this.viewStroke = viewStroke;
        this.vsGuide = vsGuide;
        this.vsMore = vsMore;
    }

    /**
     * 实体类数据
     */
    @Nullable
    public LemonFeedItemVo getItemVo() {
        // Returns whatever setItemVo last stored, or null if nothing was set.
        return mItemVo;
    }
    /**
     * The subclass implements this; its setVariable also routes the single accepted variable id
     * here.
     */
    public abstract void setItemVo(@Nullable LemonFeedItemVo itemVo);

    /**
     * 绑定的实体类数据
     */
    @Bindable
    public LemonFeedItemVo mItemVo;

    /**
     * Static hook that Robust fills when a patch for this class is loaded. Each patchable factory
     * below checks it through PatchProxy before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 初始化视图 DataBindingUtil.getDefaultComponent
     */
    @NonNull
    public static LemonFeedCommonGoodV2Binding inflate(@NonNull LayoutInflater inflater) {
        // The argument array and the Class array describe this overload's signature so a patch can
        // take over the call. When isSupported is false, the method falls through to its own body.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10346, new Class[]{LayoutInflater.class}, LemonFeedCommonGoodV2Binding.class);
        if (proxy.isSupported) {
            return (LemonFeedCommonGoodV2Binding)proxy.result;
        }
        // With no patch, forwards to the component overload using whatever default component
        // DataBindingUtil currently holds.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LemonFeedCommonGoodV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false. The returned root therefore gets no
        // layout params from a parent, and the caller must attach it.
        return ViewDataBinding.<LemonFeedCommonGoodV2Binding>inflateInternal(inflater, R.layout.aqa, null, false, component);
    }

    /**
     * 初始化视图 DataBindingUtil.getDefaultComponent
     */
    @NonNull
    public static LemonFeedCommonGoodV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte for the patch argument array: attachToParent true becomes
        // 1 and false becomes 0.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10345, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LemonFeedCommonGoodV2Binding.class);
        if (proxy.isSupported) {
            return (LemonFeedCommonGoodV2Binding)proxy.result;
        }
        // With no patch, keeps parent and attachToParent unchanged and adds the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LemonFeedCommonGoodV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates R.layout.aqa, adds it to parent when attachToParent is true,
        // and returns the binding created for the new root.
        return ViewDataBinding.<LemonFeedCommonGoodV2Binding>inflateInternal(inflater, R.layout.aqa, parent, attachToParent, component);
    }

    /**
     * 视图绑定 DataBindingUtil.getDefaultComponent
     */
    public static LemonFeedCommonGoodV2Binding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating one. The view is expected to be the
        // root of R.layout.aqa.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10347, new Class[]{View.class}, LemonFeedCommonGoodV2Binding.class);
        if (proxy.isSupported) {
            return (LemonFeedCommonGoodV2Binding)proxy.result;
        }
        // With no patch, delegates with the default component, the same way the inflate overloads
        // do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LemonFeedCommonGoodV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed along lets data binding choose the binding for that layout; the
        // cast relies on that choice being this class.
        return (LemonFeedCommonGoodV2Binding)bind(component, view, R.layout.aqa);
    }
}
