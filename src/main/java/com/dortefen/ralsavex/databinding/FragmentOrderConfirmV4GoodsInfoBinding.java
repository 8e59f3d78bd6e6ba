/*
 * Holds typed references to the views of one inflated layout whose root is a
 * RoundConstraintLayout, so callers reach those views through fields instead of repeated lookups.
 * Both inflate overloads inflate R.layout.a23 and pass the tree to bind. bind looks up forty-nine
 * child views by id in a fixed nested order, casts each one, and only then calls the private
 * constructor; the first id it cannot find ends the search and throws a NullPointerException
 * naming that resource. The root itself is stored twice, as the private rootView and the public
 * content field, and getRoot and getRootLayout both return it. bind, both inflate overloads and
 * getRoot first ask PatchProxy.proxy, using the shared changeQuickRedirect field, whether to
 * return its result instead of running their own bodies.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ElementDraweeTitle;
import com.dortefen.ralsavex.view.FlexBoxLayoutMaxLines;
import com.ralsavex.module.meltevio.view.element.BillionSubsidiesView;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.view.RoundConstraintLayout;

public final class FragmentOrderConfirmV4GoodsInfoBinding implements ViewBinding {
    /**
     * Passed as the redirect argument to every PatchProxy.proxy call in the class: in bind, both
     * inflate overloads and getRoot. Being public and static, it is one value shared by all
     * instances and can be assigned from outside the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The same object as the public content field, because bind passes the cast root for both
     * constructor parameters. getRootLayout returns it with its concrete type, and getRoot returns
     * it as a plain View to satisfy ViewBinding.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    /**
     * Looked up first in bind, under R.id.mj. If it is absent, id still holds the value set just
     * before that lookup, so the error names R.id.mj and no other view is searched.
     */
    @NonNull
    public final BillionSubsidiesView billionSub;

    /**
     * Found under R.id.zs. bind reaches this lookup only after billionSub was found, because each
     * lookup is nested inside the previous null check.
     */
    @NonNull
    public final ConstraintLayout clGoodsInfo;

    /**
     * Found under R.id.a02, the third lookup. A missing view here leaves the two earlier results
     * unused, and bind throws without building anything.
     */
    @NonNull
    public final ConstraintLayout clInvoice;

    /**
     * Found under R.id.a29, the last id lookup before bind casts the root. A failure here is still
     * reported as a missing view, not as a type mismatch of the root.
     */
    @NonNull
    public final ConstraintLayout clService;

    /**
     * Not found by id. bind casts the root view itself to RoundConstraintLayout. If the root is of
     * another class, that cast throws ClassCastException instead of the missing-view
     * NullPointerException, and it does so only after the first four lookups succeed.
     */
    @NonNull
    public final RoundConstraintLayout content;

    /**
     * Found under R.id.aat. This is the first lookup after the root cast, so a root of the wrong
     * type fails before this view is searched.
     */
    @NonNull
    public final ZZTextView deliveryFreight;

    /**
     * Declared as a plain View, so bind stores the findViewById result for R.id.afy without a
     * cast. Any view class under that id satisfies it, and only its absence can make bind fail
     * here.
     */
    @NonNull
    public final View dp4view;

    /**
     * Found under R.id.aj1. Like the other ZZTextView fields, the cast in bind throws
     * ClassCastException if the view under this id is of an unrelated class.
     */
    @NonNull
    public final ZZTextView estimatedTime;

    /**
     * ConstraintLayout found under R.id.aro. It is looked up before freightTitle under R.id.arr,
     * and that order decides which id the error names when both are missing.
     */
    @NonNull
    public final ConstraintLayout freightLayout;

    @NonNull
    public final ZZTextView freightTitle;

    /**
     * Cast in bind to the project type ElementDraweeTitle after lookup under R.id.aup. A plain
     * text view under that id would pass the null check but fail the cast.
     */
    @NonNull
    public final ElementDraweeTitle goodsDesc;

    @NonNull
    public final ZZView goodsLine;

    /**
     * Found under R.id.ax2, just before goodsPrice under R.id.ax7. If only goodsPrice is missing,
     * id equals R.id.ax7 when the lookup chain falls through, and the message names that resource.
     */
    @NonNull
    public final ZZTextView goodsOriginalPrice;

    @NonNull
    public final ZZTextView goodsPrice;

    /**
     * A FrameLayout found under R.id.ax9. bind checks only that it exists and leaves its children
     * as inflated.
     */
    @NonNull
    public final FrameLayout goodsProperties;

    /**
     * A ConstraintLayout Group found under R.id.ayh. A Group draws nothing itself; its visibility
     * and elevation are applied to the views it references in the layout.
     */
    @NonNull
    public final Group groupServiceLabel;

    /**
     * Found under R.id.b8e. It is one of the ZZSimpleDraweeView fields, which bind fills the same
     * way as the text views: lookup, cast, then a null check.
     */
    @NonNull
    public final ZZSimpleDraweeView icon;

    @NonNull
    public final ZZSimpleDraweeView imgBanner;

    /**
     * Typed as Fresco's SimpleDraweeView for R.id.bir. Every other drawee field here uses
     * ZZSimpleDraweeView, so a layout change must keep this view castable to the base drawee
     * class.
     */
    @NonNull
    public final SimpleDraweeView invoiceIcon;

    /**
     * Found under R.id.bis, directly before invoiceTitle under R.id.bit. Both are
     * ExcludeFontPaddingTextView, as are serviceContent and serviceTitle.
     */
    @NonNull
    public final ExcludeFontPaddingTextView invoiceSubTitle;

    @NonNull
    public final ExcludeFontPaddingTextView invoiceTitle;

    /**
     * Its id, R.id.keep_element_service_label, is a named resource rather than a short one. bind
     * treats it exactly like the others, so renaming that id in the layout would make bind throw
     * here.
     */
    @NonNull
    public final MelteVioElementLabel keepElementServiceLabel;

    /**
     * Found under R.id.keep_goods_image, between the label under R.id.keep_element_service_label
     * and the arrow under R.id.keep_sdv_service_Label_arrow. That id keeps its mixed-case spelling
     * in bind.
     */
    @NonNull
    public final ZZSimpleDraweeView keepGoodsImage;

    @NonNull
    public final ZZSimpleDraweeView keepSdvServiceLabelArrow;

    /**
     * ZZEditText found under R.id.c1p. bind looks up leaveMsgContentFake under R.id.c1q
     * immediately after it, then the enclosing layout under R.id.c1r and the title under R.id.c1s.
     */
    @NonNull
    public final ZZEditText leaveMsgContent;

    /**
     * Cast to ZZView rather than a text type. A view under R.id.c1q that does not extend ZZView
     * fails the cast in bind.
     */
    @NonNull
    public final ZZView leaveMsgContentFake;

    @NonNull
    public final ConstraintLayout leaveMsgLayout;

    @NonNull
    public final ZZTextView leaveMsgTitle;

    /**
     * LinearLayoutCompat found under R.id.c_b. The cast needs the appcompat class or one of its
     * subclasses in the layout, not a plain LinearLayout.
     */
    @NonNull
    public final LinearLayoutCompat llTipsLayout;

    @NonNull
    public final ZZTextView postQcText;

    /**
     * Plain ImageView found under R.id.d0n. It is the only ImageView field not typed as
     * ZZImageView.
     */
    @NonNull
    public final ImageView priceExplain;

    /**
     * First of four RecyclerViews that bind binds one after another (R.id.dg8, R.id.dii, R.id.dil,
     * R.id.dim). bind only finds them; it sets no adapter or layout manager on any of them.
     */
    @NonNull
    public final RecyclerView rvActivityGroupC;

    @NonNull
    public final RecyclerView rvService;

    @NonNull
    public final RecyclerView rvServiceGroupB;

    @NonNull
    public final RecyclerView rvServiceGroupC;

    /**
     * Found under R.id.dx1. It is bound right after the last RecyclerView and before the seller
     * icon and text under R.id.dzw and R.id.dzx.
     */
    @NonNull
    public final ZZSimpleDraweeView secKill;

    @NonNull
    public final ZZSimpleDraweeView sellerInfoIcon;

    @NonNull
    public final ZZTextView sellerInfoText;

    /**
     * Found under R.id.e0w. bind looks up serviceIcon under R.id.e10 and serviceTitle under
     * R.id.e1g right after it, so these three are checked in that order.
     */
    @NonNull
    public final ExcludeFontPaddingTextView serviceContent;

    @NonNull
    public final ZZImageView serviceIcon;

    @NonNull
    public final ExcludeFontPaddingTextView serviceTitle;

    @NonNull
    public final ZZSimpleDraweeView yanjiIcon;

    /**
     * ZZLinearLayout found under R.id.g32. It is looked up between yanjiIcon under R.id.g31 and
     * yanjiPromiseInfo under R.id.g33.
     */
    @NonNull
    public final ZZLinearLayout yanjiPromise;

    /**
     * Cast to FlexBoxLayoutMaxLines after lookup under R.id.g33. A view of another class under
     * that id makes bind throw ClassCastException before the remaining six lookups.
     */
    @NonNull
    public final FlexBoxLayoutMaxLines yanjiPromiseInfo;

    @NonNull
    public final ConstraintLayout yanjiService;

    @NonNull
    public final ZZTextView yanjiServiceName;

    /**
     * Found under R.id.g3_, between yanjiServiceName under R.id.g39 and yanjiServiceOriPrice under
     * R.id.g3a.
     */
    @NonNull
    public final ZZTextView yanjiServiceNowPrice;

    @NonNull
    public final ZZTextView yanjiServiceOriPrice;

    @NonNull
    public final ZZTextView yanjiServiceProgress;

    /**
     * The last lookup in bind, under R.id.g3c. Only when this view is found does bind call the
     * constructor, so a successfully built binding has all fifty view fields non-null.
     */
    @NonNull
    public final ZZImageView yanjiServiceQuestion;

    /**
     * Private and called only from bind, after each view has passed its null check. It takes the
     * root and then the fifty view fields in declaration order, with the root passed for both
     * rootView and content. Because every argument is positional and many share a type, such as
     * the ZZTextView and RecyclerView runs, swapping two of them would still compile and silently
     * bind the wrong views.
     */
    private FragmentOrderConfirmV4GoodsInfoBinding(@NonNull RoundConstraintLayout rootView,
        @NonNull BillionSubsidiesView billionSub, @NonNull ConstraintLayout clGoodsInfo,
        @NonNull ConstraintLayout clInvoice, @NonNull ConstraintLayout clService,
        @NonNull RoundConstraintLayout content, @NonNull ZZTextView deliveryFreight,
        @NonNull View dp4view, @NonNull ZZTextView estimatedTime,
        @NonNull ConstraintLayout freightLayout, @NonNull ZZTextView freightTitle,
        @NonNull ElementDraweeTitle goodsDesc, @NonNull ZZView goodsLine,
        @NonNull ZZTextView goodsOriginalPrice, @NonNull ZZTextView goodsPrice,
        @NonNull FrameLayout goodsProperties, @NonNull Group groupServiceLabel,
        @NonNull ZZSimpleDraweeView icon, @NonNull ZZSimpleDraweeView imgBanner,
        @NonNull SimpleDraweeView invoiceIcon, @NonNull ExcludeFontPaddingTextView invoiceSubTitle,
        @NonNull ExcludeFontPaddingTextView invoiceTitle,
        @NonNull MelteVioElementLabel keepElementServiceLabel,
        @NonNull ZZSimpleDraweeView keepGoodsImage,
        @NonNull ZZSimpleDraweeView keepSdvServiceLabelArrow, @NonNull ZZEditText leaveMsgContent,
        @NonNull ZZView leaveMsgContentFake, @NonNull ConstraintLayout leaveMsgLayout,
        @NonNull ZZTextView leaveMsgTitle, @NonNull LinearLayoutCompat llTipsLayout,
        @NonNull ZZTextView postQcText, @NonNull ImageView priceExplain,
        @NonNull RecyclerView rvActivityGroupC, @NonNull RecyclerView rvService,
        @NonNull RecyclerView rvServiceGroupB, @NonNull RecyclerView rvServiceGroupC,
        @NonNull ZZSimpleDraweeView secKill, @NonNull ZZSimpleDraweeView sellerInfoIcon,
        @NonNull ZZTextView sellerInfoText, @NonNull ExcludeFontPaddingTextView serviceContent,
        @NonNull ZZImageView serviceIcon, @NonNull ExcludeFontPaddingTextView serviceTitle,
        @NonNull ZZSimpleDraweeView yanjiIcon, @NonNull ZZLinearLayout yanjiPromise,
        @NonNull FlexBoxLayoutMaxLines yanjiPromiseInfo, @NonNull ConstraintLayout yanjiService,
        @NonNull ZZTextView yanjiServiceName, @NonNull ZZTextView yanjiServiceNowPrice,
        @NonNull ZZTextView yanjiServiceOriPrice, @NonNull ZZTextView yanjiServiceProgress,
        @NonNull ZZImageView yanjiServiceQuestion) {
        // rootView and content get the same instance from bind. Code that changes one reference's
        // type or source has to keep them consistent, or getRootLayout and the content field would
        // point at different views.
        this.rootView = rootView;
        this.billionSub = billionSub;
        this.clGoodsInfo = clGoodsInfo;
        this.clInvoice = clInvoice;
        this.clService = clService;
        this.content = content;
        this.deliveryFreight = deliveryFreight;
        this.dp4view = dp4view;
        this.estimatedTime = estimatedTime;
        this.freightLayout = freightLayout;
        this.freightTitle = freightTitle;
        this.goodsDesc = goodsDesc;
        this.goodsLine = goodsLine;
        this.goodsOriginalPrice = goodsOriginalPrice;
        this.goodsPrice = goodsPrice;
        this.goodsProperties = goodsProperties;
        this.groupServiceLabel = groupServiceLabel;
        this.icon = icon;
        this.imgBanner = imgBanner;
        this.invoiceIcon = invoiceIcon;
        this.invoiceSubTitle = invoiceSubTitle;
        this.invoiceTitle = invoiceTitle;
        this.keepElementServiceLabel = keepElementServiceLabel;
        this.keepGoodsImage = keepGoodsImage;
        this.keepSdvServiceLabelArrow = keepSdvServiceLabelArrow;
        this.leaveMsgContent = leaveMsgContent;
        this.leaveMsgContentFake = leaveMsgContentFake;
        this.leaveMsgLayout = leaveMsgLayout;
        this.leaveMsgTitle = leaveMsgTitle;
        this.llTipsLayout = llTipsLayout;
        this.postQcText = postQcText;
        this.priceExplain = priceExplain;
        this.rvActivityGroupC = rvActivityGroupC;
        this.rvService = rvService;
        this.rvServiceGroupB = rvServiceGroupB;
        this.rvServiceGroupC = rvServiceGroupC;
        this.secKill = secKill;
        this.sellerInfoIcon = sellerInfoIcon;
        this.sellerInfoText = sellerInfoText;
        this.serviceContent = serviceContent;
        this.serviceIcon = serviceIcon;
        this.serviceTitle = serviceTitle;
        this.yanjiIcon = yanjiIcon;
        this.yanjiPromise = yanjiPromise;
        this.yanjiPromiseInfo = yanjiPromiseInfo;
        this.yanjiService = yanjiService;
        this.yanjiServiceName = yanjiServiceName;
        this.yanjiServiceNowPrice = yanjiServiceNowPrice;
        this.yanjiServiceOriPrice = yanjiServiceOriPrice;
        this.yanjiServiceProgress = yanjiServiceProgress;
        this.yanjiServiceQuestion = yanjiServiceQuestion;
    }

    /**
     * Binds an already inflated tree by looking up each required view under rootView with
     * findViewById. That call also matches rootView itself if its id equals the one requested.
     * Throws NullPointerException for the first missing id, and ClassCastException if a found view
     * or the root has an incompatible class.
     */
    @NonNull
    public static FragmentOrderConfirmV4GoodsInfoBinding bind(@NonNull View rootView) {
        // The argument array holds rootView, and the class array holds View.class, matching this
        // method's single parameter. A null target is passed because the method is static.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7840, new Class[]{View.class}, FragmentOrderConfirmV4GoodsInfoBinding.class);
        // When the proxy result reports isSupported, its result is cast and returned as the
        // binding, and none of the lookups below run.
        if (proxy.isSupported) {
            return (FragmentOrderConfirmV4GoodsInfoBinding) proxy.result;
        }
        // id tracks the view being looked up so the error can name the missing one
        int id = R.id.mj;
        // Each lookup sets id first and then tests the result. When a test fails, control skips
        // every deeper block and reaches the resource-name lookup with id still holding the failed
        // resource.
        BillionSubsidiesView billionSub = (BillionSubsidiesView) rootView.findViewById(R.id.mj);
        if (billionSub != null) {
            // id is reassigned just before each findViewById. At the point of failure it matches
            // the view that was null, never an earlier one that was found.
            id = R.id.zs;
            ConstraintLayout clGoodsInfo = (ConstraintLayout) rootView.findViewById(R.id.zs);
            if (clGoodsInfo != null) {
                id = R.id.a02;
                ConstraintLayout clInvoice = (ConstraintLayout) rootView.findViewById(R.id.a02);
                if (clInvoice != null) {
                    id = R.id.a29;
                    ConstraintLayout clService = (ConstraintLayout) rootView.findViewById(R.id.a29);
                    if (clService != null) {
                        // The root cast is not guarded by a null check: rootView is a parameter,
                        // not a lookup result. It runs after clService is found, so the order of
                        // reported failures is the first four ids, then the root type, then the
                        // rest.
                        RoundConstraintLayout content = (RoundConstraintLayout) rootView;
                        id = R.id.aat;
                        ZZTextView deliveryFreight = (ZZTextView) rootView.findViewById(R.id.aat);
                        if (deliveryFreight != null) {
                            id = R.id.afy;
                            // No cast here, because the field type is View. Removing the null
                            // check would break the promise that every field is non-null.
                            View dp4view = rootView.findViewById(R.id.afy);
                            if (dp4view != null) {
                                id = R.id.aj1;
                                ZZTextView estimatedTime = (ZZTextView) rootView.findViewById(R.id.aj1);
                                if (estimatedTime != null) {
                                    id = R.id.aro;
                                    ConstraintLayout freightLayout = (ConstraintLayout) rootView.findViewById(R.id.aro);
                                    if (freightLayout != null) {
                                        id = R.id.arr;
                                        ZZTextView freightTitle = (ZZTextView) rootView.findViewById(R.id.arr);
                                        if (freightTitle != null) {
                                            id = R.id.aup;
                                            ElementDraweeTitle goodsDesc = (ElementDraweeTitle) rootView.findViewById(R.id.aup);
                                            if (goodsDesc != null) {
                                                id = R.id.aws;
                                                ZZView goodsLine = (ZZView) rootView.findViewById(R.id.aws);
                                                if (goodsLine != null) {
                                                    id = R.id.ax2;
                                                    ZZTextView goodsOriginalPrice = (ZZTextView) rootView.findViewById(R.id.ax2);
                                                    if (goodsOriginalPrice != null) {
                                                        id = R.id.ax7;
                                                        ZZTextView goodsPrice = (ZZTextView) rootView.findViewById(R.id.ax7);
                                                        if (goodsPrice != null) {
                                                            id = R.id.ax9;
                                                            FrameLayout goodsProperties = (FrameLayout) rootView.findViewById(R.id.ax9);
                                                            if (goodsProperties != null) {
                                                                id = R.id.ayh;
                                                                // Group is the ConstraintLayout helper class. A
                                                                // different widget under R.id.ayh fails this cast
                                                                // even though it exists.
                                                                Group groupServiceLabel = (Group) rootView.findViewById(R.id.ayh);
                                                                if (groupServiceLabel != null) {
                                                                    id = R.id.b8e;
                                                                    ZZSimpleDraweeView icon = (ZZSimpleDraweeView) rootView.findViewById(R.id.b8e);
                                                                    if (icon != null) {
                                                                        id = R.id.bad;
                                                                        ZZSimpleDraweeView imgBanner = (ZZSimpleDraweeView) rootView.findViewById(R.id.bad);
                                                                        if (imgBanner != null) {
                                                                            id = R.id.bir;
                                                                            // The cast target is the base SimpleDraweeView. A
                                                                            // ZZSimpleDraweeView under this id would also pass,
                                                                            // if that class extends it.
                                                                            SimpleDraweeView invoiceIcon = (SimpleDraweeView) rootView.findViewById(R.id.bir);
                                                                            if (invoiceIcon != null) {
                                                                                id = R.id.bis;
                                                                                ExcludeFontPaddingTextView invoiceSubTitle = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.bis);
                                                                                if (invoiceSubTitle != null) {
                                                                                    id = R.id.bit;
                                                                                    ExcludeFontPaddingTextView invoiceTitle = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.bit);
                                                                                    if (invoiceTitle != null) {
                                                                                        // From here the ids switch to the named keep_
                                                                                        // resources for three lookups. The id tracking works
                                                                                        // the same, so an error would name
                                                                                        // R.id.keep_element_service_label,
                                                                                        // R.id.keep_goods_image or
                                                                                        // R.id.keep_sdv_service_Label_arrow.
                                                                                        id = R.id.keep_element_service_label;
                                                                                        MelteVioElementLabel keepElementServiceLabel = (MelteVioElementLabel) rootView.findViewById(R.id.keep_element_service_label);
                                                                                        if (keepElementServiceLabel != null) {
                                                                                            id = R.id.keep_goods_image;
                                                                                            ZZSimpleDraweeView keepGoodsImage = (ZZSimpleDraweeView) rootView.findViewById(R.id.keep_goods_image);
                                                                                            if (keepGoodsImage != null) {
                                                                                                id = R.id.keep_sdv_service_Label_arrow;
                                                                                                ZZSimpleDraweeView keepSdvServiceLabelArrow = (ZZSimpleDraweeView) rootView.findViewById(R.id.keep_sdv_service_Label_arrow);
                                                                                                if (keepSdvServiceLabelArrow != null) {
                                                                                                    id = R.id.c1p;
                                                                                                    // The edit text and its companion ZZView are looked
                                                                                                    // up back to back. If the edit text is present but
                                                                                                    // the companion is missing, the error names
                                                                                                    // R.id.c1q.
                                                                                                    ZZEditText leaveMsgContent = (ZZEditText) rootView.findViewById(R.id.c1p);
                                                                                                    if (leaveMsgContent != null) {
                                                                                                        id = R.id.c1q;
                                                                                                        ZZView leaveMsgContentFake = (ZZView) rootView.findViewById(R.id.c1q);
                                                                                                        if (leaveMsgContentFake != null) {
                                                                                                            id = R.id.c1r;
                                                                                                            ConstraintLayout leaveMsgLayout = (ConstraintLayout) rootView.findViewById(R.id.c1r);
                                                                                                            if (leaveMsgLayout != null) {
                                                                                                                id = R.id.c1s;
                                                                                                                ZZTextView leaveMsgTitle = (ZZTextView) rootView.findViewById(R.id.c1s);
                                                                                                                if (leaveMsgTitle != null) {
                                                                                                                    id = R.id.c_b;
                                                                                                                    LinearLayoutCompat llTipsLayout = (LinearLayoutCompat) rootView.findViewById(R.id.c_b);
                                                                                                                    if (llTipsLayout != null) {
                                                                                                                        id = R.id.czv;
                                                                                                                        ZZTextView postQcText = (ZZTextView) rootView.findViewById(R.id.czv);
                                                                                                                        if (postQcText != null) {
                                                                                                                            id = R.id.d0n;
                                                                                                                            ImageView priceExplain = (ImageView) rootView.findViewById(R.id.d0n);
                                                                                                                            if (priceExplain != null) {
                                                                                                                                id = R.id.dg8;
                                                                                                                                // The four RecyclerView lookups differ only by id.
                                                                                                                                // Reordering them here changes which id an error
                                                                                                                                // reports, but not which field receives which view,
                                                                                                                                // since each variable goes to its own parameter.
                                                                                                                                RecyclerView rvActivityGroupC = (RecyclerView) rootView.findViewById(R.id.dg8);
                                                                                                                                if (rvActivityGroupC != null) {
                                                                                                                                    id = R.id.dii;
                                                                                                                                    RecyclerView rvService = (RecyclerView) rootView.findViewById(R.id.dii);
                                                                                                                                    if (rvService != null) {
                                                                                                                                        id = R.id.dil;
                                                                                                                                        RecyclerView rvServiceGroupB = (RecyclerView) rootView.findViewById(R.id.dil);
                                                                                                                                        if (rvServiceGroupB != null) {
                                                                                                                                            id = R.id.dim;
                                                                                                                                            RecyclerView rvServiceGroupC = (RecyclerView) rootView.findViewById(R.id.dim);
                                                                                                                                            if (rvServiceGroupC != null) {
                                                                                                                                                id = R.id.dx1;
                                                                                                                                                ZZSimpleDraweeView secKill = (ZZSimpleDraweeView) rootView.findViewById(R.id.dx1);
                                                                                                                                                if (secKill != null) {
                                                                                                                                                    id = R.id.dzw;
                                                                                                                                                    ZZSimpleDraweeView sellerInfoIcon = (ZZSimpleDraweeView) rootView.findViewById(R.id.dzw);
                                                                                                                                                    if (sellerInfoIcon != null) {
                                                                                                                                                        id = R.id.dzx;
                                                                                                                                                        ZZTextView sellerInfoText = (ZZTextView) rootView.findViewById(R.id.dzx);
                                                                                                                                                        if (sellerInfoText != null) {
                                                                                                                                                            id = R.id.e0w;
                                                                                                                                                            ExcludeFontPaddingTextView serviceContent = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.e0w);
                                                                                                                                                            if (serviceContent != null) {
                                                                                                                                                                id = R.id.e10;
                                                                                                                                                                ZZImageView serviceIcon = (ZZImageView) rootView.findViewById(R.id.e10);
                                                                                                                                                                if (serviceIcon != null) {
                                                                                                                                                                    id = R.id.e1g;
                                                                                                                                                                    ExcludeFontPaddingTextView serviceTitle = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.e1g);
                                                                                                                                                                    if (serviceTitle != null) {
                                                                                                                                                                        // Six more lookups follow for the views whose ids
                                                                                                                                                                        // run from R.id.g31 to R.id.g3c. Any miss among them
                                                                                                                                                                        // still discards every view found so far.
                                                                                                                                                                        id = R.id.g31;
                                                                                                                                                                        ZZSimpleDraweeView yanjiIcon = (ZZSimpleDraweeView) rootView.findViewById(R.id.g31);
                                                                                                                                                                        if (yanjiIcon != null) {
                                                                                                                                                                            id = R.id.g32;
                                                                                                                                                                            ZZLinearLayout yanjiPromise = (ZZLinearLayout) rootView.findViewById(R.id.g32);
                                                                                                                                                                            if (yanjiPromise != null) {
                                                                                                                                                                                id = R.id.g33;
                                                                                                                                                                                FlexBoxLayoutMaxLines yanjiPromiseInfo = (FlexBoxLayoutMaxLines) rootView.findViewById(R.id.g33);
                                                                                                                                                                                if (yanjiPromiseInfo != null) {
                                                                                                                                                                                    id = R.id.g38;
                                                                                                                                                                                    ConstraintLayout yanjiService = (ConstraintLayout) rootView.findViewById(R.id.g38);
                                                                                                                                                                                    if (yanjiService != null) {
                                                                                                                                                                                        id = R.id.g39;
                                                                                                                                                                                        ZZTextView yanjiServiceName = (ZZTextView) rootView.findViewById(R.id.g39);
                                                                                                                                                                                        if (yanjiServiceName != null) {
                                                                                                                                                                                            id = R.id.g3_;
                                                                                                                                                                                            ZZTextView yanjiServiceNowPrice = (ZZTextView) rootView.findViewById(R.id.g3_);
                                                                                                                                                                                            if (yanjiServiceNowPrice != null) {
                                                                                                                                                                                                id = R.id.g3a;
                                                                                                                                                                                                ZZTextView yanjiServiceOriPrice = (ZZTextView) rootView.findViewById(R.id.g3a);
                                                                                                                                                                                                if (yanjiServiceOriPrice != null) {
                                                                                                                                                                                                    id = R.id.g3b;
                                                                                                                                                                                                    ZZTextView yanjiServiceProgress = (ZZTextView) rootView.findViewById(R.id.g3b);
                                                                                                                                                                                                    if (yanjiServiceProgress != null) {
                                                                                                                                                                                                        id = R.id.g3c;
                                                                                                                                                                                                        ZZImageView yanjiServiceQuestion = (ZZImageView) rootView.findViewById(R.id.g3c);
                                                                                                                                                                                                        // Reaching this test means all forty-nine id lookups
                                                                                                                                                                                                        // returned non-null views. It is the only path that
                                                                                                                                                                                                        // builds a binding instead of throwing.
                                                                                                                                                                                                        if (yanjiServiceQuestion != null) {
                                                                                                                                                                                                            // content is passed twice, first as rootView and
                                                                                                                                                                                                            // then as the content field. The remaining arguments
                                                                                                                                                                                                            // follow the field declaration order from billionSub
                                                                                                                                                                                                            // to yanjiServiceQuestion.
                                                                                                                                                                                                            return new FragmentOrderConfirmV4GoodsInfoBinding(content,
                                                                                                                                                                                                                billionSub, clGoodsInfo, clInvoice, clService,
                                                                                                                                                                                                                content, deliveryFreight, dp4view, estimatedTime, freightLayout,
                                                                                                                                                                                                                freightTitle, goodsDesc, goodsLine, goodsOriginalPrice, goodsPrice,
                                                                                                                                                                                                                goodsProperties, groupServiceLabel, icon, imgBanner, invoiceIcon,
                                                                                                                                                                                                                invoiceSubTitle, invoiceTitle, keepElementServiceLabel, keepGoodsImage, keepSdvServiceLabelArrow,
                                                                                                                                                                                                                leaveMsgContent, leaveMsgContentFake, leaveMsgLayout, leaveMsgTitle, llTipsLayout,
                                                                                                                                                                                                                postQcText, priceExplain, rvActivityGroupC, rvService, rvServiceGroupB,
                                                                                                                                                                                                                rvServiceGroupC, secKill, sellerInfoIcon, sellerInfoText, serviceContent,
                                                                                                                                                                                                                serviceIcon, serviceTitle, yanjiIcon, yanjiPromise, yanjiPromiseInfo,
                                                                                                                                                                                                                yanjiService, yanjiServiceName, yanjiServiceNowPrice, yanjiServiceOriPrice, yanjiServiceProgress,
                                                                                                                                                                                                                yanjiServiceQuestion);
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
                }
            }
        }
        // Runs only after some lookup returned null. getResourceName turns the tracked id into its
        // full resource name, so the message names the missing view; it would itself throw
        // Resources.NotFoundException for an id the resources do not know.
        String resourceName = rootView.getResources().getResourceName(id);
        // String.concat appends the resource name to the fixed prefix. The exception leaves bind,
        // so no partly filled binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and no attachment by delegating to the three-argument overload.
     * Because the parent is null, layout attributes on the root of R.layout.a23 that depend on a
     * parent are not turned into layout params.
     */
    @NonNull
    public static FragmentOrderConfirmV4GoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same proxy check as bind, with the inflater as the only argument and
        // LayoutInflater.class in the type array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7838, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV4GoodsInfoBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderConfirmV4GoodsInfoBinding) proxy.result;
        }
        // The delegate runs its own proxy check as well, so a supported redirect on either
        // overload can replace the result.
        return inflate(inflater, null, false);
    }

    /**
     * Satisfies ViewBinding by returning the root as a plain View. Unlike getRootLayout, it goes
     * through PatchProxy first.
     */
    @Override
    @NonNull
    public View getRoot() {
        // An empty argument array, because the method takes no parameters, and this as the target,
        // because it is an instance method.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7841, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Delegates to getRootLayout instead of reading rootView directly, so both accessors
        // return the same object.
        return getRootLayout();
    }

    /**
     * Inflates R.layout.a23, optionally attaches it, then binds it. The precondition: parent must
     * be non-null when attachToParent is true, because the code calls parent.addView on it
     * directly.
     */
    @NonNull
    public static FragmentOrderConfirmV4GoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 for true and 0 for false, while the type array
        // declares boolean.class for that position.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7839, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderConfirmV4GoodsInfoBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderConfirmV4GoodsInfoBinding) proxy.result;
        }
        // Inflates with attachToRoot set to false, even when attaching is requested. A non-null
        // parent still supplies layout params for the root, and the returned view is the layout
        // root itself rather than the parent.
        View view = inflater.inflate(R.layout.a23, parent, false);
        // Attaching is done by hand after inflation. Because bind runs afterwards, a missing view
        // throws only after the tree has already been added to parent.
        if (attachToParent) {
            parent.addView(view);
        }
        // Binds the new root, which performs all forty-nine lookups. An exception from bind
        // propagates to the caller without undoing the addView above.
        return bind(view);
    }

    /**
     * Returns rootView with its concrete type and, unlike the other methods, makes no PatchProxy
     * check. getRoot depends on it, so its return value decides what both accessors give back.
     */
    @NonNull
    public RoundConstraintLayout getRootLayout() {
        return rootView;
    }
}
