/*
 * Shows a feature guide with a title, body text, a horizontally snapping list of category cards
 * and a button that opens a route. initView binds the views and computes the scroll step from the
 * display width. initData fills the views from params.data and starts an Rx interval that scrolls
 * the list by that step every 2 seconds. The subscription field is shared by the lifecycle
 * methods: onStop and onDestroyView unsubscribe it, and onResume restarts it once stopped. The
 * button reports 1004, navigates and closes; a tap on the root reports 1000 and closes.
 */
package com.ralsavex.uilib.dialog.module;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.minigoodsdetail.utils.GallerySnapHelper;

import app.init.plugins.ResId;
import app.init.plugins.LayoutResourceIds;
import app.dialog.builder.BaseDialog;
import app.dialog.builder.BaseDialog2;
import app.router.RouteHelper;
import app.dialog.config.ArgsBuilder;

import java.util.List;
import java.util.concurrent.TimeUnit;


import rx.Observable;
import rx.Observer;
import rx.Subscription;

@NBSInstrumented
public class NewFeatureGuideDialog extends BaseDialog2<NewFeatureGuideDialog.NewFeatureGuideDialogParams> {

    public static ChangeQuickRedirect changeQuickRedirect;
    public View rootView;
    public ZZTextView titleText;
    public ZZTextView contentText;
    public RecyclerView cateList;
    public CommonStyleButton jumpButton;
    public int scrollDistance;
    /**
     * Stays null if initData returns early. onResume restarts only a subscription that exists and
     * is unsubscribed, so in that case auto-scrolling never starts.
     */
    public Subscription subscription;

    @Override
    public int getLayoutId() {
        return LayoutResourceIds.layout_new_feature_guide_dialog_v2;
    }

    @Override
    public void initView(BaseDialog<NewFeatureGuideDialogParams> dialog, @NonNull View root) {
        if (PatchProxy.proxy(new Object[]{dialog, root}, this, changeQuickRedirect, false, 91021, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The step is 111/375 of the display width, truncated. For example, 1080px gives 1080 *
        // 111 = 119880, / 375 = 319.68, which becomes 319px per tick.
        scrollDistance = (int) (UtilExport.DEVICE.getDisplayWidth() * 111 / 375f);
        rootView = root;
        titleText = root.findViewById(ResId.tv_title);
        contentText = root.findViewById(ResId.tv_content);
        cateList = root.findViewById(ResId.rv_idle_goods);
        jumpButton = root.findViewById(ResId.btn_jump);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91022, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ArgsBuilder<NewFeatureGuideDialogParams> paramsArgsBuilder = getParams();
        // Missing params or data leave the views unfilled, no adapter set and no subscription.
        if (paramsArgsBuilder == null || paramsArgsBuilder.data == null) {
            return;
        }
        NewFeatureGuideDialogParams params = paramsArgsBuilder.data;
        titleText.setText(params.title);
        contentText.setText(params.content);
        GallerySnapHelper snapHelper = new GallerySnapHelper();
        snapHelper.attachToRecyclerView(cateList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        cateList.setLayoutManager(layoutManager);
        cateList.setAdapter(new FeatureGuideAdapter(params.cates));
        layoutManager.setInitialPrefetchItemCount(1);
        jumpButton.setText(params.buttonText);
        // The jump URL travels on the button's tag, and onClick casts it back to String.
        jumpButton.setTag(params.jumpUrl);
        jumpButton.setOnClickListener(this);
        // The root gets the same listener, so a tap on the root view itself reports 1000 and
        // closes the dialog.
        rootView.setOnClickListener(this);
        subscription = scheduleAutoScroll(cateList);

    }

    public final Subscription scheduleAutoScroll(final RecyclerView recyclerView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 91023, new Class[]{RecyclerView.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        }
        // The interval emits every 2 seconds on the computation scheduler, and observeOn moves
        // onNext to the main thread, where the RecyclerView can be scrolled. Errors and completion
        // are ignored.
        return Observable.interval(2L, TimeUnit.SECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .subscribe(new Observer<Long>() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 91030, new Class[]{Long.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Goes through the static helper, passing the outer dialog instance
                        // explicitly.
                        scrollCateList(NewFeatureGuideDialog.this, recyclerView);
                    }
                });
    }

    private static void scrollCateList(NewFeatureGuideDialog feature, RecyclerView recyclerView) {
        if (PatchProxy.proxy(new Object[]{feature, recyclerView}, null, changeQuickRedirect, true, 91029, new Class[]{NewFeatureGuideDialog.class, RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        feature.scrollCateImages(recyclerView);
    }

    private void scrollCateImages(final RecyclerView recyclerView) {
        if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 91024, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != recyclerView && null != recyclerView.getLayoutManager()) {
            // The cast assumes the LinearLayoutManager set in initData.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (null != layoutManager) {
                int position = layoutManager.findFirstCompletelyVisibleItemPosition() + 1;
                if (position < Integer.MAX_VALUE - 1) {
                    // Each tick scrolls by scrollDistance pixels over 300 ms on an accelerating
                    // curve, whatever the position or the list length.
                    recyclerView.smoothScrollBy(scrollDistance, 0, new AccelerateInterpolator(), 300);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 91028, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        // Each callback receives the whole params builder along with the code. Here the callback
        // runs first, then the route is parsed from the tag and navigated, and only then is the
        // dialog closed.
        if (v.getId() == ResId.btn_jump) {
            callBack(1004, getParams());
            RouteHelper.parse((String) v.getTag())
                    .navigate(v.getContext());
            closeDialog();
        } else if (v == rootView) {
            callBack(1000, getParams());
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91027, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 页面销毁退订滚动
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91025, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Restarts only after onStop or onDestroyView has unsubscribed; an active or null
        // subscription is left alone. The new subscription scrolls the same cateList with the
        // scrollDistance computed at initView.
        if (null != subscription && subscription.isUnsubscribed()) {
            subscription = scheduleAutoScroll(cateList);
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91026, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 停止时退订滚动
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * initData reads these fields directly, and cates is handed to FeatureGuideAdapter as the list
     * to show.
     */
    @Keep
    public static class NewFeatureGuideDialogParams {

        public String title;
        public String content;
        public String buttonText;
        public String jumpUrl;
        public List<NewFeatureGuideCateVo> cates;

    }

    @Keep
    public static class NewFeatureGuideCateVo {
        public String cateImgUrl;
        public String cateId;
        public String cateWantDesc;
    }

}
