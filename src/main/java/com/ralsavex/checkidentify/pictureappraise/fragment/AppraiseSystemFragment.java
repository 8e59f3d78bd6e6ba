/*
 * Runs the appraisal screen for one quality-check order: it requests the order's basic info and a
 * result template without waiting on each other, hands the info to the list adapter and shows the
 * share and history entries only when the info supports them. The template's groups become a
 * two-column grid of colored buttons inside a sliding bottom panel. Tapping a group collapses the
 * panel, opens a reason dialog and submits the chosen result, closing the activity once the server
 * accepts it. A null template means it still has to be fetched, and the fold icon's selected flag
 * tracks whether the panel is expanded.
 */
package com.ralsavex.checkidentify.pictureappraise.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.preview.PreviewManager;
import com.ralsavex.check.base.event.EventBusHelper;
import com.ralsavex.checkorder.share.OrderDetailCallback;
import com.ralsavex.checkorder.share.model.ShareParams;
import com.ralsavex.checkorder.util.CheckOrderUiUtils;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.ralsavex.checkidentify.R;
import com.ralsavex.checkidentify.config.IdentifyConfig;
import com.ralsavex.checkidentify.pictureappraise.adapter.PictureAppraiseAdapter;
import com.ralsavex.checkidentify.pictureappraise.dialog.AppraiseReasonDialog;
import com.ralsavex.checkidentify.pictureappraise.event.ToggleStateLayoutEvent;
import com.ralsavex.checkidentify.pictureappraise.request.QcBasicInfoRequest;
import com.ralsavex.checkidentify.pictureappraise.request.QcTemplateRequest;
import com.ralsavex.checkidentify.pictureappraise.request.SubmitAppraiseResultRequest;
import com.ralsavex.checkidentify.pictureappraise.vo.AppraiseResultGroupVo;
import com.dortefen.ralsavex.vo.OnlyMsgVo;
import com.ralsavex.checkidentify.pictureappraise.vo.PhotoParamVo;
import com.ralsavex.checkidentify.pictureappraise.vo.QcBasicInfoVo;
import com.ralsavex.checkidentify.pictureappraise.vo.QcShareVo;
import com.ralsavex.checkidentify.pictureappraise.vo.QcTemplateVo;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.dialog.config.DialogParam;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.core.DialogBuilder;
import com.ralsavex.uilib.dialog.core.DialogCallback;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.controller.DialogController;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ToastUtil;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import app.util.core.UtilExport;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

@RouteParam
public class AppraiseSystemFragment extends BaseFragment implements View.OnClickListener, OrderDetailCallback,
        PictureAppraiseAdapter.OnItemClickListener, PlaceHolderRetryListener {

    /**
     * Route parameter taskId; the basic-info and template requests are keyed by this id, and it is
     * also stamped on each group handed to the reason dialog.
     */
    @RouteParam(name = "taskId")
    private String qcChainOrderId; //质检单id


    private View mView;
    private View containerView;
    private RecyclerView mRecyclerView;
    private View exitView;
    private View historyView;
    private PictureAppraiseAdapter adapter;
    private ImageView foldIcon;
    /**
     * Holds one button per template group; its measured height is the distance the bottom panel
     * slides when folding.
     */
    private FlexboxLayout stateLayout;
    /**
     * The view moved by the fold animations, shifted down by the grid's height and back.
     */
    private View bottomLayout;
    private View shareView;
    /**
     * Column count used by formatMargin; renderTemplate's item width assumes two columns, so
     * changing this means changing that width formula too.
     */
    private int columnCount = 2;
    /**
     * Pixel sizes for the grid, converted from dp in initView before any template can be rendered.
     */
    private int sidePadding;
    private int smallMargin;
    private int columnGap;
    private int rowGap;
    private int bottomMargin;
    private int strokeWidth;

    private CheckBusinessLottiePlaceHolderLayout placeHolderLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = LayoutInflater.from(inflater.getContext()).inflate(
                R.layout.check_identify_fragment_appraise_system,
                container,
                false
        );

        // initView must run first, because loadBasicInfo immediately uses placeHolderLayout and
        // the adapter created there.
        initView();
        loadBasicInfo();
        EventBusHelper.register(this);
        return mView;
    }

    private void initView() {
        sidePadding = UtilExport.dimen().dp2px(20f);
        smallMargin = UtilExport.dimen().dp2px(8f);
        columnGap = UtilExport.dimen().dp2px(15f);
        rowGap = UtilExport.dimen().dp2px(12f);
        bottomMargin = UtilExport.dimen().dp2px(13f);
        strokeWidth = UtilExport.dimen().dp2px(0.5f);
        containerView = mView.findViewById(R.id.container);
        exitView = mView.findViewById(R.id.head_bar_exit);
        historyView = mView.findViewById(R.id.tv_appraise_history);
        mRecyclerView = mView.findViewById(R.id.recyclerView);
        foldIcon = mView.findViewById(R.id.fold_iv);
        stateLayout = mView.findViewById(R.id.stateLayout);
        bottomLayout = mView.findViewById(R.id.bottomLayout);
        stateLayout.setFlexWrap(FlexWrap.WRAP);
        shareView = mView.findViewById(R.id.title_bar_share);
        placeHolderLayout = new CheckBusinessLottiePlaceHolderLayout(getContext());
        // Wraps the container with a loading/error placeholder whose retry action comes back to
        // onRetry.
        PlaceHolderHelper.attach(containerView, placeHolderLayout, this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        shareView.setOnClickListener(this);
        exitView.setOnClickListener(this);
        foldIcon.setOnClickListener(this);
        // Selected means the state panel is expanded; it starts unselected and renderTemplate
        // selects it once groups are drawn.
        foldIcon.setSelected(false);
        historyView.setOnClickListener(this);
        adapter = new PictureAppraiseAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the last adapter position gets a 60dp bottom offset, leaving room under the
                // final item; every other item keeps the default offsets.
                int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                if(pos == adapter.getItemCount() - 1){
                    outRect.bottom = UtilExport.dimen().dp2px(60f);
                }
            }
        });
        adapter.setOnItemClickListener(this);

    }

    private void loadBasicInfo() {
        // The loading placeholder stays until a callback swaps it for content or the error state.
        placeHolderLayout.showLoading();
        NetEntityManager.getInstance().newRequest(QcBasicInfoRequest.class)
                .setQcChainOrderId(qcChainOrderId)
                .send(getCancellable(), new IReqWithEntityCaller<QcBasicInfoVo>() {
                    @Override
                    public void onSuccess(QcBasicInfoVo result, RequestTask resultInfo) {
                        // The result is stored and the content shown even when it is null; the
                        // null checks below then hide both the share and history entries.
                        qcBasicInfo = result;
                        placeHolderLayout.showContent();
                        adapter.setQcBasicInfo(result);
                        if (qcBasicInfo != null && qcBasicInfo.getShareParam() != null) {
                            shareView.setVisibility(View.VISIBLE);
                        } else {
                            shareView.setVisibility(View.GONE);
                        }
                        if (qcBasicInfo != null && !TextUtils.isEmpty(qcBasicInfo.getHistoryUrl())) {
                            historyView.setVisibility(View.VISIBLE);
                        } else {
                            historyView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 failure, RequestTask resultInfo) {
                        // A failure leaves the error placeholder up, whose retry reruns this whole
                        // method, and toasts the server message or a fixed fallback text.
                        placeHolderLayout.showError();
                        ToastUtil.make(failure != null && !TextUtils.isEmpty(failure.respMsg)
                                ? failure.respMsg : "服务端错误，请稍后重试", ToastStyle.ERROR).show();
                    }

                    @Override
                    public void onError(ReqError error, RequestTask resultInfo) {
                        placeHolderLayout.showError();
                        ToastUtil.make(error != null && !TextUtils.isEmpty(error.getMessage())
                                ? error.getMessage() : "服务端错误，请稍后重试", ToastStyle.ERROR).show();
                    }
                });
        // The template request is sent right away; retries reach it again, but loadTemplate skips
        // the request once a template is held.
        loadTemplate();
    }

    private void loadTemplate() {
        // A null template means not yet loaded, so this is also the retry path when the fold icon
        // is tapped after a failed or empty template response.
        if (template == null) {
            NetEntityManager.getInstance().newRequest(QcTemplateRequest.class)
                    .setQcChainOrderId(qcChainOrderId)
                    .send(getCancellable(), new IReqWithEntityCaller<QcTemplateVo>() {
                        @Override
                        public void onSuccess(QcTemplateVo result, RequestTask resultInfo) {
                            renderTemplate(result);
                        }

                        @Override
                        public void onFail(HttpResponse2 failure, RequestTask resultInfo) {
                            // Template failures only toast; the placeholder stays as basic info
                            // left it, and the next fold tap retries.
                            ToastUtil.make(failure != null && !TextUtils.isEmpty(failure.respMsg)
                                    ? failure.respMsg : "服务端错误，请稍后重试", ToastStyle.ERROR).show();
                        }

                        @Override
                        public void onError(ReqError error, RequestTask resultInfo) {
                            ToastUtil.make(error != null && !TextUtils.isEmpty(error.getMessage())
                                    ? error.getMessage() : "服务端错误，请稍后重试", ToastStyle.ERROR).show();
                        }
                    });

        }
    }

    private QcBasicInfoVo qcBasicInfo;
    private QcTemplateVo template;

    private void renderTemplate(QcTemplateVo templateVo) {
        // Stored even when null, which keeps loadTemplate willing to fetch again; old buttons are
        // cleared before the null check, so a null result leaves an empty grid.
        template = templateVo;
        stateLayout.removeAllViews();
        if(template == null ) return;
        // Marks the panel as expanded now that it holds buttons, so the next fold tap collapses
        // it.
        foldIcon.setSelected(true);
        // Two equal columns inside the side paddings with one gap between them; at 3px per dp on a
        // 1080px screen, sidePadding is 60 and columnGap 45, so (1080 - 120 - 45) / 2 = 457px.
        int itemWidth = (UtilExport.screen().getScreenWidth() - sidePadding * 2 - columnGap) / 2;
        int itemHeight = UtilExport.dimen().dp2px(36f);
        for (int i = 0, size = UtilExport.list().getSize(template.getGroups()); i < size; i++) {
            final AppraiseResultGroupVo group = UtilExport.list().getItem(template.getGroups(), i);
            TextView stateView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.check_identify_item_appraise_state_view, stateLayout, false);
            int bgColor = CheckOrderUiUtils.parseColor(group.getBgColor(), Color.BLACK);
            int borderColor = CheckOrderUiUtils.parseColor(group.getBorderColor(), Color.BLACK);
            int textColor = CheckOrderUiUtils.parseColor(group.getTextColor(), Color.WHITE);
            // mutate() gives this button its own drawable state, so recoloring it does not change
            // other users of the same resource; a drawable that is not a GradientDrawable is used
            // uncolored.
            Drawable drawable = UtilExport.app().getDrawable(R.drawable.check_identify_bg_appraise_reason_dialog_submit);
            if (drawable instanceof GradientDrawable) {
                drawable = drawable.mutate();
                ((GradientDrawable) drawable).setColor(bgColor);
                ((GradientDrawable) drawable).setStroke(strokeWidth, borderColor);
            }
            stateView.setBackground(drawable);
            stateView.setTextColor(textColor);
            stateView.setText(group.getGroupName());
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(itemWidth, itemHeight);
            // Margins in left, top, right, bottom order, filled by formatMargin from the item's
            // index and the group count.
            int[] args = new int[4];
            formatMargin(args, i, UtilExport.list().getSize(template.getGroups()));
            params.setMargins(args[0], args[1], args[2], args[3]);

            stateLayout.addView(stateView, params);
            stateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a group first triggers the fold icon, which collapses the expanded
                    // panel; its loadTemplate call does nothing because a template is held.
                    foldIcon.performClick();
                    // The submit request below takes its order id from the dialog's ReasonResult,
                    // not from this field directly.
                    group.setQcChainOrderId(qcChainOrderId);
                    DialogBuilder.create().setDialogType("CheckOrderAppraiseSystemReasonDialog")
                            .setParam(new DialogParam().setData(group))
                            .setConfig(new DialogConfig().setCancelOutside(false).setCancelable(true).setPosition(1))
                            .setCallback(new DialogCallback() {
                                @Override
                                public void callback(DialogResult response, DialogController dialogItem) {
                                    super.callback(response, dialogItem);
                                    // Only a result at position 1002 carrying a ReasonResult is
                                    // submitted; any other dialog outcome does nothing.
                                    if(response.getPosition() == 1002 && response.getData() instanceof AppraiseReasonDialog.ReasonResult){
                                        final AppraiseReasonDialog.ReasonResult data = (AppraiseReasonDialog.ReasonResult)response.getData();
                                        // The busy state is raised for the request and cleared in
                                        // each of the three callbacks.
                                        setOnBusy(true);
                                        NetEntityManager.getInstance().newRequest(SubmitAppraiseResultRequest.class)
                                                .setQcChainOrderId(data.qcChainOrderId)
                                                .setReason(data.reason)
                                                .setResult(data.result)
                                                .send(getCancellable(), new IReqWithEntityCaller<OnlyMsgVo>() {
                                                    @Override
                                                    public void onSuccess(OnlyMsgVo result, RequestTask resultInfo) {
                                                        setOnBusy(false);
                                                        ToastUtil.make("提交成功", ToastStyle.SUCCESS).show();
                                                        // The activity may already be gone when the response
                                                        // arrives, so finishing is guarded.
                                                        if(getActivity() != null){
                                                            getActivity().finish();
                                                        }
                                                    }

                                                    @Override
                                                    public void onFail(HttpResponse2 failure, RequestTask resultInfo) {
                                                        setOnBusy(false);
                                                        ToastUtil.make(failure != null && !TextUtils.isEmpty(failure.respMsg)
                                                                ? failure.respMsg : "服务端错误，请稍后重试", ToastStyle.ERROR).show();
                                                    }

                                                    @Override
                                                    public void onError(ReqError error, RequestTask resultInfo) {
                                                        setOnBusy(false);
                                                        ToastUtil.make(error != null && !TextUtils.isEmpty(error.getMessage())
                                                                ? error.getMessage() : "服务端错误，请稍后重试", ToastStyle.ERROR).show();
                                                    }
                                                });
                                    }
                                }
                            }).show(getFragmentManager());
                }
            });
        }
    }

    /**
     * Index-based margins for the grid: outer edges get sidePadding, the inner left edge
     * columnGap, rows after the first rowGap above, and the last row bottomMargin below; a
     * non-last column's right margin is 0 because the next item's left gap already spaces them.
     */
    private void formatMargin(int[] args, int i, int size) {

        if (i % columnCount == 0) {
            args[0] = sidePadding;
        } else {
            args[0] = columnGap;
        }
        if (i < columnCount) {
            args[1] = sidePadding;
        } else {
            args[1] = rowGap;
        }
        if (i % columnCount == columnCount - 1) {
            args[2] = sidePadding;
        } else {
            args[2] = 0;
        }
        // The last row starts at size minus its item count, a full row when size divides evenly.
        // With five groups, 5 % 2 = 1, so only index 4 gets bottomMargin; with four, 4 - 2 = 2, so
        // indexes 2 and 3 do. An odd last item sits in the left column with a right margin of 0.
        if (i >= size - (size % columnCount == 0 ? columnCount : size % columnCount)) {
            args[3] = bottomMargin;
        } else {
            args[3] = 0;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.head_bar_exit) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (id == R.id.fold_iv) {
            // Each fold tap also retries the template if none is held, before the panel animates.
            loadTemplate();
            // A selected icon means expanded, so it collapses; both helpers flip the selection
            // afterwards.
            if (foldIcon.isSelected()) {
                collapseContent();
            } else {
                expandContent();
            }
        } else if (id == R.id.title_bar_share) {
            // Sharing happens only when the loaded info has share params and a share proxy is
            // configured; share outcomes come back to this fragment's empty callbacks.
            QcShareVo param = qcBasicInfo.getShareParam();
            if(param != null && IdentifyConfig.shareProxy != null){
                IdentifyConfig.shareProxy.share(
                        new ShareParams(getActivity(),
                                param.getTitle(),
                                param.getContent(),
                                param.getIcon(),
                                "checkAppraiseSystem",
                                param.getUrl(),
                                "",
                                this
                        ));
            }
        }else if (id == R.id.tv_appraise_history) {
            // Opens the history page by routing to the URL from basic info; loadBasicInfo shows
            // this entry only when that URL is non-empty.
            if(qcBasicInfo != null && qcBasicInfo.getHistoryUrl() != null){
                RouterBuilder.fromUrl(qcBasicInfo.getHistoryUrl())
                        .navigate(getContext());
            }

        }
    }

    private void collapseContent() {
        // Slides the bottom panel down by the grid's measured height over 200ms; starting from a
        // fixed 0 means the motion assumes the panel was fully expanded.
        ObjectAnimator animator = ObjectAnimator.ofFloat(bottomLayout, "translationY", 0, stateLayout.getMeasuredHeight());
        animator.setDuration(200L);
        animator.start();
        foldIcon.setSelected(!foldIcon.isSelected());
    }

    private void expandContent() {
        // Mirror of collapseContent: slides the panel from the grid's height back to its resting
        // position.
        ObjectAnimator animator = ObjectAnimator.ofFloat(bottomLayout, "translationY", stateLayout.getMeasuredHeight(), 0);
        animator.setDuration(200L);
        animator.start();
        foldIcon.setSelected(!foldIcon.isSelected());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ToggleStateLayoutEvent event) {
        // Posted events toggle the panel exactly as a fold-icon tap does, delivered on the main
        // thread.
        foldIcon.performClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView so the bus stops delivering to this
        // fragment.
        EventBusHelper.unregister(this);
    }

    /**
     * Share results need no handling; these callbacks exist because this fragment is passed to
     * ShareParams as its OrderDetailCallback.
     */
    @Override
    public void onShareSuccess() {

    }

    @Override
    public void onShareFail() {

    }

    @Override
    public void onShareCancel() {

    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        // Whatever the placeholder state, a retry reloads basic info, which also retries the
        // template if it is still missing.
        loadBasicInfo();
    }

    @Override
    public void onClick(List<PhotoParamVo> urlList, int index) {
        // Builds the preview list from non-empty picture URLs only, moving the start index back
        // for each entry skipped before it. For [a, null, c, d] tapped at 3 the list is [a, c, d]
        // starting at 2, still d; tapping the empty entry at 1 in [a, null, c] opens c.
        List<String> urls = new ArrayList<>();
        int previewIndex = index;
        for (int i = 0, size = UtilExport.list().getSize(urlList); i < size; i++) {
            PhotoParamVo vo = UtilExport.list().getItem(urlList, i);
            if (vo == null || TextUtils.isEmpty(vo.getPic())) {
                if (i < index) previewIndex--;
                continue;
            }
            urls.add(vo.getPic());
        }
        PreviewManager.show(getFragmentManager(), PreviewManager.createPreviewList(null, urls), previewIndex);
    }
}
