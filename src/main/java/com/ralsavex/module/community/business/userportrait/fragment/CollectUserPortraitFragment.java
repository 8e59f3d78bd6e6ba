/*
 * Shows one step of a user portrait questionnaire. It loads the question data for the routed type,
 * renders each option group as a CySelectOptionGroupView of tappable chips, and on submit collects
 * the chosen options and posts them. requestData moves the placeholder between loading, success
 * and error, and the placeholder's retry calls requestData again. A successful load stores mData
 * and calls bindData. doSubmit checks each group's minimum selection, sends the items, and on
 * success calls jumpToNextStep. That method routes to the next URL when there is one and then
 * finishes the host activity. mDoSubmiting and a 600 ms timestamp guard stop repeated submits and
 * jumps.
 */
package com.ralsavex.module.community.business.userportrait.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.community.business.userportrait.vo.CollectUserPortraitData;
import com.ralsavex.module.community.business.userportrait.vo.CollectUserPortraitSubmitOption;
import com.ralsavex.module.community.business.userportrait.widget.CySelectOptionGroupView;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.ui.ids2.AnimRes;
import app.lib.module.community.ColorIds;
import app.ui.ids2.DrawableIds;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.StringIds;
import app.ui.ids2.ViewIds;
import app.lib.module.community.business.userportrait.request.CollectDataRequest;
import app.lib.module.community.business.userportrait.request.CollectSubmitRequest;
import tracking.ErrorMessageUtils;
import tracking.PageLogUtils;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import ui.placeholder.PlaceHolderAttacher;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@NBSInstrumented
@RouteParam
public class CollectUserPortraitFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bound to the route parameter named type. It is sent with the data request, copied onto each
     * group view and logged with every event.
     */
    @RouteParam(name = "type")
    private String mType;
    private TextView mTvTitle;
    private TextView mTvDesc;
    private LinearLayout mOptionContainer;
    private TextView mBtnSubmit;
    private LottiePlaceHolderLayout mPlaceHolderLayout;

    /**
     * Null until a load succeeds, and still null if the response body is null. bindData, onClick,
     * doSubmit and jumpToNextStep each check it.
     */
    @Nullable
    private CollectUserPortraitData mData;

    /**
     * Time in ms of the last accepted jumpToNextStep call. Starting at 0 lets the first call
     * through, because the current time is far past it.
     */
    private long mJumpToNextStepTimestamp = 0;

    /**
     * 正在提交
     */
    private boolean mDoSubmiting = false;

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Loading starts here, after onCreateView has built mPlaceHolderLayout, which requestData
        // needs for showLoading.
        super.onActivityCreated(savedInstanceState);
        requestData();
        PageLogUtils.logEvent("userPortraitCollect", "pageShow", "collectType", mType);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // Not attached to the container, because the view handed back to the system is the
        // placeholder wrapping root, not root itself.
        View root = inflater.inflate(PublishLayouts.cy_fragment_collect_user_portrait, container, false);
        initView(root);
        mPlaceHolderLayout = new LottiePlaceHolderLayout(getContext());
        // The placeholder wraps root and becomes the fragment's view. Its retry reruns
        // requestData, which shows loading again.
        PlaceHolderAttacher.attachToView(root, mPlaceHolderLayout, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State s) {
                requestData();
            }
        });
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mPlaceHolderLayout;
    }

    private void initView(View root) {
        mTvTitle = root.findViewById(ViewIds.collect_user_portrait_title);
        mTvDesc = root.findViewById(ViewIds.collect_user_portrait_desc);
        mOptionContainer = root.findViewById(ViewIds.collect_user_portrait_option_container);
        mBtnSubmit = root.findViewById(ViewIds.collect_user_portrait_bottom_submit);
        // Skip and submit share onClick and are told apart by view id.
        mBtnSubmit.setOnClickListener(this);
        root.findViewById(ViewIds.collect_user_portrait_skip).setOnClickListener(this);
    }

    /**
     * 请求问卷数据
     */
    private void requestData() {
        mPlaceHolderLayout.showLoading();
        CollectDataRequest request = HttpRequestBuilder.getInstance().create(CollectDataRequest.class);
        request.addParam("type", mType);
        request.sendWithParams(getCancellable(), new IReqWithEntityCaller<CollectUserPortraitData>() {
                    @Override
                    public void onSuccess(@Nullable CollectUserPortraitData data, RequestTask task) {
                        // When hasCancelCallback() is true the response is ignored and no views
                        // are touched.
                        if (hasCancelCallback()) return;
                        mPlaceHolderLayout.showSuccess();
                        mData = data;
                        bindData();
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        // Transport-level failure gets a fixed "network error, try again later"
                        // text. onFail below shows the server's own message instead.
                        mPlaceHolderLayout.showErrorMessage("网络错误，请稍后重试");
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        mPlaceHolderLayout.showErrorMessage(ErrorMessageUtils.getErrorMessage(response));
                    }
                });
    }

    private void bindData() {
        if (mData == null) return;
        if (mData.getTitle() != null) {
            mTvTitle.setText(mData.getTitle());
        }
        // The minimum-count hint appears only with exactly one group. With none or several,
        // mTvDesc keeps its layout text. For example, one group with leastSelectNum 3 shows
        // "（至少选3个）"; with 0 nothing is set.
        if (UtilRegistry.listUtil().getSize(mData.getGroups()) == 1) {
            CollectUserPortraitData.OptionGroup group = UtilRegistry.listUtil().getItem(mData.getGroups(), 0);
            if (group != null && group.getLeastSelectNum() > 0) {
                mTvDesc.setText(String.format(Locale.CHINA, "（至少选%d个）", group.getLeastSelectNum()));
            }
        }

        // An empty or null next URL means this is the last step, so the button reads "complete";
        // otherwise it reads "next step". onClick applies the same test for its isFinished flag.
        if (TextUtils.isEmpty(mData.getNextJumpUrl())) {
            mBtnSubmit.setText(UtilRegistry.resourceUtil().getStringById(StringIds.cy_complete));
        } else {
            mBtnSubmit.setText(UtilRegistry.resourceUtil().getStringById(StringIds.cy_next_step));
        }

        // Cleared before rebuilding so a retry or second bind does not stack duplicate groups.
        mOptionContainer.removeAllViews();

        // With no groups the container stays empty, and a submit then posts an empty selection
        // list.
        if (UtilRegistry.listUtil().isEmpty(mData.getGroups())) return;

        for (CollectUserPortraitData.OptionGroup group : mData.getGroups()) {
            if (group == null) continue;
            CySelectOptionGroupView groupView = new CySelectOptionGroupView(getContext());
            groupView.collectType = mType;
            groupView.optionGroup = group;
            // A null or empty group tag gives a blank title.
            groupView.titleView.setText(!TextUtils.isEmpty(group.getGroupTag()) ? groupView.optionGroup.getGroupTag() : "");
            groupView.optionsLayout.removeAllViews();
            // groupView.optionGroup is the group just assigned, already known to be non-null.
            if (groupView.optionGroup != null && !UtilRegistry.listUtil().isEmpty(groupView.optionGroup.getOptions())) {
                int size = UtilRegistry.listUtil().getSize(groupView.optionGroup.getOptions());
                for (int i = 0; i < size; i++) {
                    CollectUserPortraitData.Option option = UtilRegistry.listUtil().getItem(groupView.optionGroup.getOptions(), i);
                    if (option == null) continue;
                    // 单个选项：多选时带勾选图标，后接选项文字
                    LinearLayout optionView = new ZZLinearLayout(groupView.getContext());
                    // The tag is the option's index in the full list, null entries included, so it
                    // still matches getOptions positions when a null is skipped.
                    optionView.setTag(i);
                    // Taps on a chip go to the group view, which handles its own selection.
                    optionView.setOnClickListener(groupView);
                    optionView.setOrientation(LinearLayout.HORIZONTAL);
                    int padding = groupView.chipSpacing;
                    optionView.setPadding(padding, 0, padding, 0);
                    optionView.setGravity(Gravity.CENTER);
                    optionView.setBackgroundResource(DrawableIds.cy_collect_user_portrait_option_bg_selector);
                    optionView.setLayoutParams(new FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, groupView.chipHeight));
                    // Every chip starts unselected. The selected state drives the selector
                    // background, icon and text colour below.
                    optionView.setSelected(false);
                    // The check icon is shown for every group except single-choice ones. With
                    // maxSelectNum 1 the chip shows only text; with 0 or 3 it gets the icon.
                    if (groupView.optionGroup.getMaxSelectNum() != 1) {
                        ImageView icon = new ZZImageView(groupView.getContext());
                        icon.setImageResource(DrawableIds.cy_collect_user_portrait_option_icon_selector);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.rightMargin = UtilRegistry.densityUtil().dp2px(1.0F);
                        icon.setLayoutParams(params);
                        optionView.addView(icon);
                    }
                    TextView text = new ZZTextView(groupView.getContext());
                    text.setIncludeFontPadding(false);
                    text.setText(option.getContent());
                    text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
                    text.setSingleLine();
                    text.setGravity(Gravity.CENTER);
                    text.setEllipsize(TextUtils.TruncateAt.END);
                    // A colour state list, so the text colour follows the chip's selected state.
                    text.setTextColor(groupView.getResources()
                            .getColorStateList(ColorIds.cy_collect_user_portrait_option_text_color));
                    optionView.addView(text);
                    groupView.optionsLayout.addView(optionView);
                }
            }
            mOptionContainer.addView(groupView);
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        // Skip logs and leaves without sending any selection.
        if (id == ViewIds.collect_user_portrait_skip) {
            PageLogUtils.logEvent("userPortraitCollect", "clickSkipPage", "collectType", mType);
            jumpToNextStep();
        } else if (id == ViewIds.collect_user_portrait_bottom_submit) {
            // True when no data is loaded or the next URL is empty, meaning this is the final
            // step. It is logged as "1" or "0".
            boolean isFinished = !(mData != null && !TextUtils.isEmpty(mData.getNextJumpUrl()));
            PageLogUtils.logEvent("userPortraitCollect", "clickNextOrFinishPage", "collectType", mType, "isFinished", isFinished ? "1" : "0");
            doSubmit();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 点击底部提交按钮
     */
    private void doSubmit() {
        if (mDoSubmiting) return;

        // With no data loaded, submit skips validation and the request and goes straight to
        // jumpToNextStep.
        if (mData == null) {
            jumpToNextStep();
            return;
        }

        List<CollectUserPortraitData.Option> options = new ArrayList<>();
        int count = mOptionContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = mOptionContainer.getChildAt(i);
            // Children that are not group views are ignored.
            if (!(v instanceof CySelectOptionGroupView)) continue;
            CySelectOptionGroupView optionGroupView = (CySelectOptionGroupView) v;
            // One group below its minimum aborts the whole submit before anything is sent or
            // marked busy, so the user can change the selection and tap again.
            if (!optionGroupView.checkLeastSelect()) {
                return;
            }
            List<CollectUserPortraitData.Option> os = optionGroupView.getSelectedOptions();
            options.addAll(os);
        }

        List<CollectUserPortraitSubmitOption> items = new ArrayList<>();
        // Null options are dropped. Each remaining option is turned into a submit item.
        for (CollectUserPortraitData.Option option : options) {
            if (option == null) continue;
            items.add(CollectUserPortraitSubmitOption.createFromOption(option));
        }

        // The busy flags are set only after validation passes, so a failed check leaves the button
        // usable.
        mDoSubmiting = true;
        setOnBusy(true);
        CollectSubmitRequest request = HttpRequestBuilder.getInstance().create(CollectSubmitRequest.class);
        // Selections from all groups go in one selectedItems parameter. The response body is not
        // used.
        request.addParam("selectedItems", items);
        request.sendWithParams(getCancellable(), new IReqWithEntityCaller<CollectUserPortraitData>() {
                    @Override
                    public void onSuccess(@Nullable CollectUserPortraitData data, RequestTask task) {
                        mDoSubmiting = false;
                        setOnBusy(false);
                        // Only a successful submit moves on to the next step.
                        jumpToNextStep();
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        // Clearing the flags lets the user retry after the toast.
                        mDoSubmiting = false;
                        setOnBusy(false);
                        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.DEFAULT).show();
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        // Same reset as onError, but the toast shows the server's error message.
                        mDoSubmiting = false;
                        setOnBusy(false);
                        Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(response), ToastStyle.DEFAULT).show();
                    }
                });
    }

    /**
     * 跳转下一步或者退出问卷
     */
    private void jumpToNextStep() {
        long now = System.currentTimeMillis();
        // Calls within 600 ms of the last accepted one are dropped. For example, an accepted call
        // at t=1000 blocks one at t=1400, but one at t=1700 goes through. Dropped calls leave the
        // timestamp unchanged.
        if (now - mJumpToNextStepTimestamp < 600) {
            return;
        }

        mJumpToNextStepTimestamp = now;

        // With null data or an empty URL there is no route, and the activity just finishes.
        String u = mData != null ? mData.getNextJumpUrl() : null;
        if (!TextUtils.isEmpty(u)) {
            // The next page is launched from this fragment before the host activity is finished.
            RouteHelper.parseRouteBusFromString(u).navigate(this);
        }
        // getActivity() is null once the fragment is detached, and then nothing is finished.
        if (getActivity() != null) {
            getActivity().finish();
            // Called right after finish, so the exit uses a slide-in from the right and slide-out
            // to the left.
            getActivity().overridePendingTransition(AnimRes.slide_in_from_right, AnimRes.slide_out_to_left);
        }
    }
}
