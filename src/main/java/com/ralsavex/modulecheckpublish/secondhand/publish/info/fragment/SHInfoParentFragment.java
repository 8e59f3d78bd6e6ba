/*
 * Runs one step of a publish flow: it requests the step's page data, shows it through a list of
 * child sections, and moves the shared `PublishDataHolder` forward or back. `onCreateView` sets
 * things up in a fixed order: views, children, presenter binding, the page request, then event
 * registration and a page-show trace. The request is built from the state options chosen in an
 * earlier step. The response is merged with the page saved from an earlier visit, stored back in
 * the holder and bound to every child. Submit checks the children before `goNext`. A layout
 * listener tracks the soft keyboard, and `onResume` measures the cover image through Fresco into
 * `imageSize`.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.info.fragment;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.check.base.event.EventBusHelper;
import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.parent.ParentFragment;
import com.ralsavex.check.base.util.ImageUrlUtil;
import com.ralsavex.check.base.util.ToastUtil;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.ralsavex.checkidentify.pictureappraise.vo.SpuModelListVo;
import com.ralsavex.checkidentify.track.TrackUtil;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.secondhand.publish.base.PublishSource;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.data.PublishDataHolder;
import com.ralsavex.modulecheckpublish.secondhand.publish.info.adapter.InfoHintAdapter;
import com.ralsavex.modulecheckpublish.secondhand.publish.info.request.SHInfoRequest;
import com.ralsavex.modulecheckpublish.secondhand.publish.info.vo.SHInfoPageVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.presenter.PublishPresenter;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.event.PriceChangeEvent;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.vo.SHStateItemVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.vo.SHStateOptionVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.vo.SHStateVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.vo.SHPublishVo;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import app.util.core.UtilExport;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * The router fills the three annotated fields below. `getChildren`, `adapter`, `getCancellable`
 * and `hasCancelCallback` are not declared here, so they come from `ParentFragment`.
 */
@RouteParam
public class SHInfoParentFragment extends ParentFragment implements View.OnClickListener {

    /**
     * Sent as `infoId` in the page request and returned by `getInfoId`.
     */
    @RouteParam(name = "infoId")//上个页面传递的信息id
    private String mInfoId;
    /**
     * Sent as `spuId` in the page request, and handed to `hintAdapter` before its `init` runs.
     */
    @RouteParam(name = "spuId")
    private String mSpuId;//品牌型号id
    @RouteParam(name = "size")
    private String mSize;//尺寸号
    /**
     * Set only when the current step's source is a `PublishPresenter` and the host is a
     * `BaseActivity`; otherwise it stays null and the submit text is not set here.
     */
    private PublishPresenter publishPresenter;
    /**
     * Filled in `onCreateView` from the publish data's big category and sent with every trace. It
     * is separate from the local of the same name in `requestPageData`, which comes from the brand
     * info.
     */
    private String bigCateId;
    /**
     * Holds the cover bitmap's width at index 0 and its height at index 1. Both are 0 until a
     * result arrives, or when the result bitmap is null. `getImageSize` returns this same array,
     * not a copy.
     */
    private int[] imageSize = new int[2];
    /**
     * The keyboard threshold in pixels, computed once when the fragment is constructed.
     */
    private int dp100 = UtilExport.math().dp2px(100.0F);

    private TextView submitTv;
    private LinearLayout submitContainer;
    private RecyclerView hintTipRv;
    private InfoHintAdapter hintAdapter;
    /**
     * The current Fresco fetch, kept so it can be closed before the next fetch and again in
     * `onDestroyView`.
     */
    private DataSource<CloseableReference<CloseableImage>> mDataSource;

    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // `initView` must run before `requestPageData`, because that method calls
        // `placeHolderLayout.showLoading()`. It must also run before `bindPresenter`, which writes
        // to `submitTv`. Children are created before the request so `refreshChildren` has
        // something to bind.
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        initView(mRootView);
        createChildren();
        bindPresenter();
        requestPageData();
        EventBusHelper.register(this);
        // The trace mode falls back to "0" when no publish data exists yet.
        SHPublishVo shPublishVo = PublishDataHolder.getInstance().getPublishVo();
        String mode = "0";
        if (shPublishVo != null) {
            mode = shPublishVo.getMode();
        }
        if (PublishDataHolder.getInstance().getPublishVo() != null) {
            bigCateId = PublishDataHolder.getInstance().getPublishVo().getBigCateId();
        }
        TrackUtil.trace("secondhandPublishPage2", "PageShow", "mode", mode,"cateId", bigCateId);
        return mRootView;
    }

    /**
     * Takes the presenter from the holder's current step and gives it weak references to the
     * activity and this fragment. The references therefore do not keep either one alive after it
     * is gone.
     */
    private void bindPresenter() {
        if (PublishDataHolder.getInstance().getCurrentStep() != null) {
            PublishSource<SHPublishVo> source = PublishDataHolder.getInstance().getCurrentStep().getSource();
            if (source instanceof PublishPresenter && getActivity() instanceof BaseActivity) {
                publishPresenter = (PublishPresenter) source;
                publishPresenter.setActivityRef(new WeakReference<>((BaseActivity) getActivity()));
                publishPresenter.setFragmentRef(new WeakReference<>(this));
            }
        }

        if (publishPresenter != null) {
            submitTv.setText(publishPresenter.getSubmitText());
        }
    }

    /**
     * Created in `initView` over the `container` view. Its retry callback runs `requestPageData`
     * again.
     */
    private CheckBusinessLottiePlaceHolderLayout placeHolderLayout;
    /**
     * Null until a request succeeds. `updateView` shows the error state for as long as it stays
     * null.
     */
    private SHInfoPageVo infoPageVo;

    /**
     * 请求信息详情数据
     */
    private void requestPageData() {
        placeHolderLayout.showLoading();

        // Builds one `WrapperInfo` for each non-null state item: its param id, the ids of its
        // selected options joined with "|", and its content. Example: options A (selected), B and
        // C (selected) give "A|C". An item with nothing selected still produces a `WrapperInfo`.
        List<SHStateItemVo.WrapperInfo> wrapperInfos = new ArrayList<>();
        if (PublishDataHolder.getInstance().getPublishVo() != null) {
            SHStateVo stateVo = PublishDataHolder.getInstance().getPublishVo().getShStateVo();
            List<SHStateItemVo> stateConfigInfos = stateVo == null ? null : stateVo.getConfigInfoList();
            for (int i = 0; i < UtilExport.array().getSize(stateConfigInfos); i++) {
                SHStateItemVo shStateItemVo = UtilExport.array().getItem(stateConfigInfos, i);
                if (shStateItemVo != null) {
                    List<SHStateOptionVo> options = shStateItemVo.getInfoList();
                    List<String> chooseInfoIdList = new ArrayList<>();
                    for (int j = 0; j < UtilExport.array().getSize(options); j++) {
                        SHStateOptionVo stateOptionVo = UtilExport.array().getItem(options, j);
                        if (stateOptionVo != null && stateOptionVo.isSelected()) {
                            chooseInfoIdList.add(stateOptionVo.getOptionId());
                        }
                    }

                    SHStateItemVo.WrapperInfo wrapperInfo;
                    String jointString = UtilExport.array().join(chooseInfoIdList, "|");
                    wrapperInfo = new SHStateItemVo.WrapperInfo(shStateItemVo.getParamId(), jointString, shStateItemVo.getContent());
                    wrapperInfos.add(wrapperInfo);
                }
            }
        }

        // The same JSON is sent as both `stateParams` and `conditionParams`.
        String jsonWrappers = UtilExport.json().toJson(wrapperInfos);
        SHBasicInfoVo basicInfoVo;
        // This local comes from the brand chosen in basic info, not from the field. It stays null
        // if any link in the chain is null.
        String bigCateId = null;
        if (PublishDataHolder.getInstance().getPublishVo() != null
                && (basicInfoVo = PublishDataHolder.getInstance().getPublishVo().getShBasicInfoVo()) != null
                && basicInfoVo.getBrandInfo() != null
                && basicInfoVo.getBrandInfo().getBrandVo() != null) {
            bigCateId = basicInfoVo.getBrandInfo().getBrandVo().getCateId();
        }
        String orderSource = null;
        if (PublishDataHolder.getInstance().getPublishVo() != null) {
            orderSource = PublishDataHolder.getInstance().getPublishVo().getSource();
        }
        // The request is sent with the inherited cancellable, and each callback ends in
        // `updateView`.
        NetEntityManager
                .getInstance()
                .createRequest(SHInfoRequest.class)
                .infoId(mInfoId)
                .spuId(mSpuId)
                .size(mSize)
                .cateId(bigCateId)
                .type("4")
                .stateParams(jsonWrappers)
                .conditionParams(jsonWrappers)
                .source(orderSource)
                .send(getCancellable(), new IReqWithEntityCaller<SHInfoPageVo>() {
                    @Override
                    public void onSuccess(SHInfoPageVo shInfoPageVo, RequestTask resultInfo) {
                        handleInfoPage(shInfoPageVo, resultInfo);
                    }

                    // The copy setter receives the response before the merge. The merge must run
                    // before `setShInfoPageVo`, because `mergeSpuModelList` reads the earlier page
                    // through `getShInfoPageVo`. Storing the response first would merge it with
                    // itself.
                    public void handleInfoPage(SHInfoPageVo shInfoPageVo, RequestTask resultInfo) {
                        infoPageVo = shInfoPageVo;
                        if (PublishDataHolder.getInstance().getPublishVo() != null) {
                            PublishDataHolder.getInstance().getPublishVo().setShInfoPageVoCopy(infoPageVo);
                        }
                        mergeSpuModelList();
                        if (PublishDataHolder.getInstance().getPublishVo() != null) {
                            PublishDataHolder.getInstance().getPublishVo().setShInfoPageVo(infoPageVo);
                        }
                        updateView();
                    }

                    @Override
                    public void onFail(final HttpResponse2 reqFailure, RequestTask resultInfo) {
                        // `updateView` runs before the toast, so a first load that fails shows the
                        // error placeholder with retry. The toast shows the server's `respMsg`
                        // only when that message is not blank.
                        updateView();
                        if (reqFailure == null || UtilExport.string().isEmpty(reqFailure.respMsg, true)) {
                            ToastUtil.show("", ToastStyle.FAIL);
                        } else {
                            ToastUtil.show(reqFailure.respMsg, ToastStyle.FAIL);
                        }
                    }

                    @Override
                    public void onError(ReqError error, RequestTask resultInfo) {
                        // A transport error shows the same generic failure toast as a failure with
                        // no message.
                        updateView();
                        ToastUtil.show("", ToastStyle.FAIL);
                    }
                });
    }

    /**
     * Carries the user's earlier text and spu models from the saved page into the fresh response.
     * Each earlier model takes the slot of the first unclaimed new model with the same non-empty
     * template id. If its own template is empty, it instead matches on equal `desc` and adopts
     * that model's template id. Example: new [a(T1), b(T2)], earlier [c(T2, photo), d("-1", desc
     * "Box", file path)], and no new model has desc "Box". The result is [a, c, d].
     */
    private void mergeSpuModelList() {
        if (PublishDataHolder.getInstance().getPublishVo() != null && PublishDataHolder.getInstance().getPublishVo().getShInfoPageVo() != null) {
            final SHInfoPageVo shInfoLastPage = PublishDataHolder.getInstance().getPublishVo().getShInfoPageVo();
            infoPageVo.setUserContent(shInfoLastPage.getUserContent());
            List<SpuModelListVo> newSpuModelList = infoPageVo.getSpuModelList();

            // The response list must be non-null here, since copying a null list throws. Edits go
            // to the copy, so the scan over `newSpuModelList` sees the unchanged response.
            List<SpuModelListVo> originSpuModelList = new ArrayList<>(newSpuModelList);
            List<SpuModelListVo> lastSpuModelList = shInfoLastPage.getSpuModelList();
            // The keys record which new indexes are already claimed, so two earlier models never
            // replace the same slot.
            Map<Integer, Integer> marks = new HashMap<>();
            for (int i = 0; i < UtilExport.array().getSize(lastSpuModelList); i++) {
                SpuModelListVo lastSpuModel = UtilExport.array().getItem(lastSpuModelList, i);
                if (lastSpuModel != null) {
                    int replaceIndex = -1;
                    for (int u = 0; u < UtilExport.array().getSize(newSpuModelList); u++) {
                        SpuModelListVo newSpuModel = UtilExport.array().getItem(newSpuModelList, u);
                        if (newSpuModel != null
                                && UtilExport.string().isEqual(newSpuModel.getTemplateId(), lastSpuModel.getTemplateId())
                                && !isEmptyTemplate(lastSpuModel.getTemplateId())
                                && !marks.containsKey(u)) {
                            marks.put(u, 0);
                            replaceIndex = u;
                            break;
                        } else if (newSpuModel != null
                                && isEmptyTemplate(lastSpuModel.getTemplateId())
                                && UtilExport.string().isEqual(newSpuModel.getDesc(), lastSpuModel.getDesc())
                                && !marks.containsKey(u)) {
                            marks.put(u, 0);
                            replaceIndex = u;
                            // The earlier model takes the new template id, so later merges can
                            // match it by template.
                            lastSpuModel.setTemplateId(newSpuModel.getTemplateId());
                            break;
                        }
                    }

                    if (replaceIndex != -1) {
                        originSpuModelList.set(replaceIndex, lastSpuModel);
                    } else {
                        // A model with no match is marked "-1". `isEmptyTemplate` then treats it
                        // as templateless, so the next merge matches it by `desc`. It is kept only
                        // while it still has a local file or remote image.
                        lastSpuModel.setTemplateId("-1");
                        if (!TextUtils.isEmpty(lastSpuModel.getFilePath())
                                || !TextUtils.isEmpty(lastSpuModel.getRemoteUrlName())) {//若还被选中，则放于原列表尾部展示
                            originSpuModelList.add(lastSpuModel);
                        }
                    }
                }
            }

            infoPageVo.setSpuModelList(originSpuModelList);
        }
    }

    /**
     * True only for "" and "-1"; a null id gives false.
     */
    private boolean isEmptyTemplate(String templateId) {
        return "".equals(templateId) || "-1".equals(templateId);
    }

    /**
     * With no page data, it shows the error state and hides the submit bar. Otherwise it sets the
     * title, shows the content and rebinds the children.
     */
    private void updateView() {
        if (infoPageVo == null) {
            placeHolderLayout.showError();
            submitContainer.setVisibility(View.GONE);
            return;
        }

        titleTv.setText(infoPageVo.getTitle());
        placeHolderLayout.showContent();
        submitContainer.setVisibility(View.VISIBLE);
        refreshChildren();
    }

    /**
     * Binds the same page object to each child, then refreshes the inherited list adapter.
     */
    public void refreshChildren() {
        for (NekoChild child : getChildren()) {
            child.bindData(infoPageVo);
        }
        adapter.notifyDataSetChanged();
    }

    private RecyclerView mRecyclerView;
    private TextView titleTv;
    private View separateLine;

    private void initView(final View rootView) {
        submitTv = (TextView) rootView.findViewById(R.id.tv_submit_appraise);
        submitTv.setOnClickListener(this);
        submitContainer = (LinearLayout) rootView.findViewById(R.id.ll_submit_appraise_container);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        rootView.findViewById(R.id.img_head_bar_exit).setOnClickListener(this);
        titleTv = (TextView) rootView.findViewById(R.id.tv_title);
        hintTipRv = (RecyclerView) rootView.findViewById(R.id.hint_tip_rv);
        separateLine = rootView.findViewById(R.id.separate_line);
        View container = rootView.findViewById(R.id.container);

        placeHolderLayout = new CheckBusinessLottiePlaceHolderLayout(getContext());
        PlaceHolderHelper.attach(container, placeHolderLayout, new PlaceHolderRetryListener() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                requestPageData();
            }
        });

        // The hint adapter shares the hint list and separator views. `spuId` must be set before
        // `init`.
        hintAdapter = new InfoHintAdapter(this, hintTipRv, separateLine);
        hintAdapter.setSpuId(mSpuId);
        hintAdapter.init();

        // 可见区域底部与屏幕高度相差超过100dp时视为软键盘弹出
        mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = UtilExport.device().getDisplayHeight();
                int heightDifference = screenHeight - (r.bottom);

                if (heightDifference > dp100){
                    SHInfoParentFragment.this.onKeyboardShowing(true);
                }else if (heightDifference <= dp100){
                    SHInfoParentFragment.this.onKeyboardShowing(false);
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    /**
     * Hides the submit button while the keyboard is up. When it is down and the user has typed
     * content, the input trace is sent on each such layout pass.
     */
    private void onKeyboardShowing(boolean isShowing) {
        hintAdapter.onKeyboardShowing(isShowing);
        if (isShowing)
            submitTv.setVisibility(View.GONE);
        else
            submitTv.setVisibility(View.VISIBLE);

        if (!isShowing && infoPageVo != null && !TextUtils.isEmpty(infoPageVo.getUserContent())) {
            SHPublishVo shPublishVo = PublishDataHolder.getInstance().getPublishVo();
            String mode = "0";
            if (shPublishVo != null) {
                mode = shPublishVo.getMode();
            }
            TrackUtil.trace("secondhandPublishPage2", "userHasInput", "mode", mode,"cateId", bigCateId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_publish_fragment_second_hand_publish_info;
    }

    /**
     * Returns the same `recycler_view` that `initView` stores in `mRecyclerView`.
     */
    @Override
    protected RecyclerView findRecyclerView(View rootView) {
        return (RecyclerView) rootView.findViewById(R.id.recycler_view);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while `hasCancelCallback()` reports true.
        if (hasCancelCallback() || v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_submit_appraise) {
            onSubmitClick();
        } else if (id == R.id.img_head_bar_exit) {
            // Steps back in the flow when the current step has a source; otherwise it closes the
            // activity.
            if (PublishDataHolder.getInstance().getCurrentStep() != null && PublishDataHolder.getInstance().getCurrentStep().getSource() != null) {
                PublishDataHolder.getInstance().back();
            } else {
                finish();
            }
        }
    }

    /**
     * Closes the host activity, and does nothing when the fragment is detached.
     */
    @Override
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Uses the same back-or-finish rule as the exit button, and returns true so the back press is
     * always consumed.
     */
    @Override
    public boolean onBackPressedDispatch() {
        if (PublishDataHolder.getInstance().getCurrentStep() != null && PublishDataHolder.getInstance().getCurrentStep().getSource() != null) {
            PublishDataHolder.getInstance().back();
        } else {
            finish();
        }
        return true;
    }


    /**
     * 点击提交按钮事件
     */
    public void onSubmitClick() {
        // Every child must be an `SHInfoBaseChild`, since each one is cast. The check stops at the
        // first incomplete child, and `goNext` runs only when all of them are complete. With no
        // children the click only records the trace.
        SHPublishVo shPublishVo = PublishDataHolder.getInstance().getPublishVo();
        String mode = "0";
        if (shPublishVo != null) {
            mode = shPublishVo.getMode();
        }
        TrackUtil.trace("secondhandPublishPage2", "clickNext", "mode", mode,"cateId", bigCateId);
        List<NekoChild> children = getChildren();
        if (!UtilExport.array().isEmpty(children)) {
            boolean flag = true;
            if(children!=null){
                for (NekoChild child : children){
                    SHInfoBaseChild b = (SHInfoBaseChild) child;
                    if(b!=null && !b.checkComplete()){
                        flag = false;
                        break;
                    }
                }
            }
            if(flag){
                PublishDataHolder.getInstance().goNext();
            }
        }
    }

    /**
     * The children come from `ChildListFactory`, which receives this fragment.
     */
    @Override
    protected List<NekoChild> buildChildren() {
        return new ChildListFactory().create(this);
    }

    /**
     * Gives children access to the shared hint list.
     */
    public RecyclerView getHintTipRecyclerView() {
        return hintTipRv;
    }

    /**
     * Passes the field to `hintAdapter`, so it is valid only after `initView`.
     */
    public void bindEditText(EditText editText) {
        hintAdapter.bindEditText(editText);
    }

    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;

    /**
     * Undoes what `onCreateView` and `initView` set up: the layout listener on the same root view,
     * the event bus registration and any open image fetch.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        EventBusHelper.unregister(this);
        releaseDataSource();
    }

    /**
     * Closes the fetch only if it is still open, so calling this twice is harmless.
     */
    private void releaseDataSource() {
        if (mDataSource != null && !mDataSource.isClosed()) {
            mDataSource.close();
        }
    }

    /**
     * Empty text is stored as null. Calls made before the page loads are ignored. The stored text
     * carries into the next response through `mergeSpuModelList`.
     */
    public void setUserContent(String content) {
        if (infoPageVo != null) {
            infoPageVo.setUserContent(TextUtils.isEmpty(content) ? null : content);
        }
    }

    /**
     * Delivered on the main thread. Only `TYPE_FINISH` closes the activity; other event types are
     * ignored.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PriceChangeEvent event) {
        if (event.getType() == PriceChangeEvent.TYPE_FINISH) {
            finish();
        }
    }

    /**
     * The cover size is measured again on every resume, because the cover can change after a new
     * page response.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadCoverImageSize();
    }

    /**
     * Reads the cover from the page stored in the holder, closes any earlier fetch, then starts a
     * decoded-image fetch. The executor starts a new thread for each callback, so `imageSize` is
     * written off the main thread. A failure leaves the earlier values in place.
     */
    private void loadCoverImageSize() {
        if (PublishDataHolder.getInstance().getPublishVo() != null && PublishDataHolder.getInstance().getPublishVo().getShInfoPageVo() != null) {
            final String coverImage = PublishDataHolder.getInstance().getPublishVo().getShInfoPageVo().getCoverImage();

            if (!TextUtils.isEmpty(coverImage)) {
                ImageRequest imageRequest = ImageRequest.fromUri(
                        ImageUrlUtil.convertImageUrl(coverImage, 0));
                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                releaseDataSource();
                mDataSource = imagePipeline.fetchDecodedImage(imageRequest, UtilExport.app().getApplicationContext());
                mDataSource.subscribe(
                        new BaseBitmapDataSubscriber() {
                            @Override
                            protected void onNewResultImpl(Bitmap bitmap) {
                                imageSize[0] = bitmap == null ? 0 : bitmap.getWidth();
                                imageSize[1] = bitmap == null ? 0 : bitmap.getHeight();
                            }
                            @Override
                            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

                            }
                        }, new Executor() {
                            @Override
                            public void execute(Runnable command) {
                                if (command != null) {
                                    new Thread(command).start();
                                }
                            }
                        });
            }
        }
    }

    public String getInfoId() {
        return mInfoId;
    }

    public int[] getImageSize() {
        return imageSize;
    }

    /**
     * Returns the category read in `onCreateView`, not the brand category sent with the page
     * request.
     */
    public String getBigCateId() {
        return bigCateId;
    }
}
