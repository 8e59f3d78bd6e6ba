/*
 * Drives the second-hand publish step where the seller picks a category, a brand, a goods name and
 * a chain of dependent parameters. On creation it fetches the page data for the routed category
 * id, merges in choices kept on the PublishDataHolder singleton's publish object, and hands the
 * sections to SHBasicInfoAdapter, whose Listener callbacks come back here. Choosing a brand,
 * through a routed picker answered in onActivityResult, fetches the parameter definitions. Each
 * parameter's options are then narrowed to those the path list allows after the selections on
 * earlier parameters. The parameter list is written back to the shared publish object on every
 * refresh, and the next button checks the sections in order before advancing the holder's step
 * flow.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.check.base.annotation.ArgumentKey;
import com.ralsavex.check.base.event.EventBusHelper;
import com.ralsavex.check.base.page.CheckBaseFragment;
import com.ralsavex.check.base.util.ToastUtil;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.ralsavex.checkidentify.track.TrackUtil;
import com.ralsavex.modulecheckpublish.ResourceIds;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.adapter.SHBasicInfoAdapter;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoBrandInfoVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoCategoryInfoItemVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoCategoryInfoVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoExtraVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoGoodsNameVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoParamItemVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoParamVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.base.PublishSource;
import com.ralsavex.modulecheckpublish.secondhand.publish.presenter.PublishPresenter;
import com.ralsavex.modulecheckpublish.secondhand.publish.data.PublishDataHolder;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.event.PriceChangeEvent;
import com.ralsavex.modulecheckpublish.secondhand.publish.vo.SHPublishVo;
import com.ralsavex.modulecheckpublish.selectbrand.vo.BrandVo;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Serves as click listener for the header exit icon and the next button, as the adapter's listener
 * and as the placeholder's retry listener.
 */
@RouteParam
public class SHBasicInfoFragment extends CheckBaseFragment implements View.OnClickListener,
        SHBasicInfoAdapter.Listener, PlaceHolderRetryListener {

    /**
     * Assigned only when the current step's publish source is a PublishPresenter and the host is a
     * BaseActivity; otherwise it stays null and the next button keeps its layout text.
     */
    private PublishPresenter publishController;

    private RecyclerView mRecyclerView;
    private TextView mTitleTv;
    private TextView submitTv;
    private CheckBusinessLottiePlaceHolderLayout placeHolderLayout;
    private SHBasicInfoAdapter adapter;

    /**
     * Whole page model; the adapter sections and validation read and change its category, brand
     * and goods name objects in place, and a successful page request replaces it.
     */
    @ArgumentKey
    private SHBasicInfoVo basicInfo;
    @ArgumentKey
    private SHBasicInfoCategoryInfoVo categoryInfo;
    /**
     * Must be non-null before the brand picker can open; set from the adapter's category callback.
     */
    @ArgumentKey
    private SHBasicInfoCategoryInfoItemVo selectedCategory;
    @ArgumentKey
    @RouteParam(name = "cateId")
    private String mCateId;

    @ArgumentKey
    @RouteParam(name = "from")
    private String mFrom;

    /**
     * Parameter definitions and allowed value paths for the chosen brand's category. It is null
     * until that request succeeds and is reset to null when the category changes, which empties
     * the parameter rows.
     */
    private SHBasicInfoExtraVo extraInfo;
    /**
     * Maps each parameter index to a map from item id to item, built from the full value lists
     * right after extraInfo loads. It is needed because buildParamValueList overwrites those lists
     * with filtered subsets.
     */
    private SparseArray<Map<String, SHBasicInfoParamItemVo>> paramItemMaps;

    private View mView;
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    /**
     * Last keyboard state seen, so layout passes that report the same state cause no scrolling.
     */
    private boolean keyboardShowing = false;
    /**
     * Minimum hidden height, 100dp converted to pixels, that counts as the soft keyboard being
     * open.
     */
    private int keyboardThreshold = CollectionUtil.dimen().dp2px(100f);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run first: initPublishState writes to submitTv and loadBasicInfo shows the
        // placeholder, and both are created there.
        View layout = inflater.inflate(ResourceIds.layout.check_publish_fragment_second_hand_basic_info,
                container, false);

        // 初始化视图
        initView(layout);

        // 初始化发布控制器
        initPublishState();

        // 加载基本信息
        loadBasicInfo();

        // Paired with the unregister in onDestroyView; without it the PriceChangeEvent handler
        // below never runs.
        EventBusHelper.register(this);

        TrackUtil.trace("secondhandPublishGoodsInfoInputPage", "pageShow", "cateId", mCateId);
        return layout;
    }

    /**
     * Records the category id on the shared holder. When the step's source is a presenter, it
     * gives that presenter weak references to the activity and this fragment, which do not keep
     * them reachable.
     */
    private void initPublishState() {
        PublishDataHolder.getInstance().setCateId(mCateId);

        if (PublishDataHolder.getInstance().getCurrentStep() != null) {
            PublishSource<SHPublishVo> publishSource = PublishDataHolder.getInstance().getCurrentStep().getPublishSource();
            if (publishSource instanceof PublishPresenter && getActivity() instanceof BaseActivity) {
                publishController = (PublishPresenter) publishSource;
                publishController.setActivityRef(new WeakReference<BaseActivity>((BaseActivity) getActivity()));
                publishController.setFragmentRef(new WeakReference<>(this));
            }
        }

        if (publishController != null) {
            submitTv.setText(publishController.getSubmitText());
        }
    }

    /**
     * Shows the loading state and requests the category page for mCateId, tied to
     * getCancellable(). A null body or any failure shows the error state, and its retry comes back
     * through onRetry to call this again.
     */
    private void loadBasicInfo() {
        placeHolderLayout.showLoading();
        NetEntityManager.getInstance()
                .create(com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.request.CategoryPageRequest.class)
                .setSellType("4")
                .setParentId(mCateId)
                .setFrom(mFrom)
                .send(getCancellable(), new IReqWithEntityCaller<SHBasicInfoVo>() {
                    @Override
                    public void onSuccess(SHBasicInfoVo result, RequestTask resultInfo) {
                        // A successful response without a body is treated as an error, not as an
                        // empty page.
                        if (result == null) {
                            placeHolderLayout.showError();
                        } else {
                            placeHolderLayout.showContent();
                            setBasicInfo(result);
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 failure, RequestTask resultInfo) {
                        placeHolderLayout.showError();
                        ToastUtil.show(failure == null ? null : failure.respMsg, ToastStyle.FAIL);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask resultInfo) {
                        placeHolderLayout.showError();
                        ToastUtil.showError(error);
                    }
                });
    }

    /**
     * Pushes basicInfo into the title and the adapter. With no info it falls back to the default
     * title string and clears categoryInfo, so onBrandClick then warns with an empty title.
     */
    private void initData() {
        if (basicInfo == null) {
            mTitleTv.setText(CollectionUtil.res().getString(ResourceIds.string.check_publish_second_hand_basic_info));
            categoryInfo = null;
            adapter.setData(null, null, null);
        } else {
            mTitleTv.setText(basicInfo.getPageTitle());
            categoryInfo = basicInfo.getCategoryInfo();
            adapter.setData(basicInfo.getCategoryInfo(), basicInfo.getBrandInfo(), basicInfo.getGoodsName());
        }
    }

    /**
     * Order matters here. restoreSelections reads the earlier saved model through
     * getShBasicInfoVo, so the new model is stored with setShBasicInfoVo only after the old
     * choices have been copied onto it. Storing it first would make the restore compare the new
     * model with itself.
     */
    private void setBasicInfo(SHBasicInfoVo basicInfo) {
        if (basicInfo == null) {
            return;
        }
        this.basicInfo = basicInfo;
        if (PublishDataHolder.getInstance().getPublishVo() != null) {
            PublishDataHolder.getInstance().getPublishVo().setShBasicInfoVoCopy(this.basicInfo);
        }
        // 从之前保存的基本信息中恢复已选的分类、品牌和商品名
        restoreSelections();

        // 基础信息可能已恢复，保存到全局以便后续使用
        if (PublishDataHolder.getInstance().getPublishVo() != null) {
            PublishDataHolder.getInstance().getPublishVo().setShBasicInfoVo(this.basicInfo);
        }
        initData();
    }

    /**
     * Carries earlier choices onto freshly loaded data. Category items are matched by cateId and
     * take the old selected flag, the brand object is copied and its parameters requested, and the
     * goods name text is copied. Returns early if the publish object or its saved model is
     * missing, and skips any section absent on either side.
     */
    private void restoreSelections() {
        if (PublishDataHolder.getInstance().getPublishVo() == null) {
            return;
        }
        SHBasicInfoVo old = PublishDataHolder.getInstance().getPublishVo().getShBasicInfoVo();
        if (old == null) {
            return;
        }
        // 分类
        if (basicInfo != null) {
            SHBasicInfoCategoryInfoVo oldCategory = old.getCategoryInfo();
            SHBasicInfoCategoryInfoVo newCategory = basicInfo.getCategoryInfo();
            if (newCategory != null && oldCategory != null) {
                List<SHBasicInfoCategoryInfoItemVo> oldList = oldCategory.getCategoryList();
                List<SHBasicInfoCategoryInfoItemVo> newList = newCategory.getCategoryList();
                // For each new category the first old entry with the same cateId decides its flag.
                // New categories with no match keep the flag the server sent.
                for (int i = 0; i < CollectionUtil.list().getSize(newList); i++) {
                    SHBasicInfoCategoryInfoItemVo ni = CollectionUtil.list().getItem(newList, i);
                    if (ni == null) continue;
                    for (int k = 0; k < CollectionUtil.list().getSize(oldList); k++) {
                        SHBasicInfoCategoryInfoItemVo oi = CollectionUtil.list().getItem(oldList, k);
                        if (oi != null && CollectionUtil.str().isEqual(oi.getCateId(), ni.getCateId())) {
                            ni.setSelected(oi.isSelected());
                            break;
                        }
                    }
                }
            }
            // 品牌
            SHBasicInfoBrandInfoVo ob = old.getBrandInfo();
            SHBasicInfoBrandInfoVo nb = basicInfo.getBrandInfo();
            if (ob != null && nb != null) {
                nb.setBrandVo(ob.getBrandVo());
                // Starts the parameter request as soon as a brand is restored, before initData
                // runs. It only sends if the restored brand has a non-empty category id.
                loadExtraInfo();
            }

            // 商品名
            SHBasicInfoGoodsNameVo og = old.getGoodsName();
            SHBasicInfoGoodsNameVo ng = basicInfo.getGoodsName();
            if (og != null && ng != null) {
                ng.setContent(og.getContent());
            }
        }
    }

    /**
     * Looks up the views, attaches the placeholder around the container with this fragment as
     * retry listener, sets up the list and adapter, and installs the global layout listener used
     * to detect the keyboard.
     */
    private void initView(View layout) {
        mView = layout;

        mTitleTv = layout.findViewById(ResourceIds.id.tv_title);
        layout.findViewById(ResourceIds.id.img_head_bar_exit).setOnClickListener(this);

        mRecyclerView = layout.findViewById(ResourceIds.id.recyclerView);
        submitTv = layout.findViewById(ResourceIds.id.tv_submit);

        // With change animations off, rebinding a changed row updates it in place instead of
        // cross-fading.
        if (mRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        View container = layout.findViewById(ResourceIds.id.container);
        placeHolderLayout = new CheckBusinessLottiePlaceHolderLayout(getContext());
        PlaceHolderHelper.attach(container, placeHolderLayout, this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SHBasicInfoAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(this);
        mRecyclerView.addItemDecoration(new com.ralsavex.modulecheckpublish.common.decoration.SpaceItemDecoration(CollectionUtil.dimen().dp2px(60f)));
        submitTv.setOnClickListener(this);

        // Estimates the keyboard height as the screen height minus the bottom of the visible
        // window frame. For example, on a 2400 px screen whose visible frame ends at 1500 px, 900
        // px is hidden; that exceeds a 300 px threshold, so the keyboard counts as shown.
        mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();

                mView.getWindowVisibleDisplayFrame(r);

                int screenHeight = CollectionUtil.device().getScreenHeight();
                int keypadHeight = screenHeight - r.bottom;

                if (keypadHeight > keyboardThreshold) {
                    onKeyboardShowing(true);
                } else {
                    onKeyboardShowing(false);
                }
            }
        };
        // Removed in onDestroyView; left attached, it would keep calling into this fragment after
        // its view is gone.
        mView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);

        SHPublishVo publishVo = PublishDataHolder.getInstance().getPublishVo();
        if (publishVo != null) {
            publishVo.getMode();
        }
    }

    /**
     * Acts only when the state flips. The target row is adapter position 3, unless the focused
     * EditText carries an Integer tag; that tag is then used as the position.
     */
    private void onKeyboardShowing(boolean show) {
        if (keyboardShowing != show) {
            keyboardShowing = show;

            // 默认滚动到第 3 项，若当前焦点输入框带有位置 tag 则使用该位置
            int selection = 3;
            if (getActivity() != null) {
                View currentFocus = getActivity().getCurrentFocus();
                if (currentFocus instanceof EditText && ((EditText) currentFocus).getTag() instanceof Integer) {
                    selection = (int) ((EditText) currentFocus).getTag();
                }
            }

            if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                View child = layoutManager.findViewByPosition(selection);

                Rect r = new Rect();
                mRecyclerView.getGlobalVisibleRect(r);

                // The offset is the list's visible height minus the target row's height. With a
                // 1000 px list and a 120 px row it is 880, which places the row's top 880 px down
                // so its bottom meets the list's bottom while the keyboard is up. If the row is
                // not laid out, the whole height is used. On hide the same amount is passed
                // negated.
                int offset = (r.bottom - r.top) - (child == null ? 0 : child.getMeasuredHeight());

                layoutManager.scrollToPositionWithOffset(selection, show ? offset : -offset);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.id.img_head_bar_exit) {
            onBackPressedDispatch();
        } else if (id == ResourceIds.id.tv_submit) {
            validateAndSubmit();
        }
    }

    /**
     * Checks sections in display order and stops at the first problem, showing that section's
     * title as a warning toast and tracking it as the reject reason. A category must be selected
     * when a category section exists, a brand must be chosen, and the goods name must be non-empty
     * when that section exists. Every parameter must also have a selection. Only when all pass
     * does the holder advance, and with no basicInfo it advances without checks.
     */
    private void validateAndSubmit() {
        SHPublishVo publishVo = PublishDataHolder.getInstance().getPublishVo();
        if (publishVo != null) {
            publishVo.getMode();
        }

        if (basicInfo != null) {
            boolean valid = true;
            SHBasicInfoCategoryInfoVo categoryInfo = basicInfo.getCategoryInfo();
            if (categoryInfo != null) {
                valid = false;
                List<SHBasicInfoCategoryInfoItemVo> categoryList
                        = categoryInfo.getCategoryList();

                for (int i = 0; i < CollectionUtil.list().getSize(categoryList); ++i) {
                    SHBasicInfoCategoryInfoItemVo vo = CollectionUtil.list().getItem(categoryList, i);
                    if (vo != null && vo.isSelected()) {
                        valid = true;
                        break;
                    }
                }

                if (!valid) {
                    ToastUtil.show("" + categoryInfo.getTitle(), ToastStyle.WARNING);
                    TrackUtil.trace("secondhandPublishGoodsInfoInputPage", "clickNext", "rejectReason",
                            categoryInfo.getTitle(), "cateId", mCateId);
                    return;
                }
            }

            SHBasicInfoBrandInfoVo brandInfo = basicInfo.getBrandInfo();
            if (brandInfo == null || brandInfo.getBrandVo() == null) {
                ToastUtil.show("" + (brandInfo == null ? "" : brandInfo.getTitle()), ToastStyle.WARNING);
                TrackUtil.trace("secondhandPublishGoodsInfoInputPage", "clickNext", "rejectReason",
                        brandInfo == null ? "" : brandInfo.getTitle(), "cateId", mCateId);
                return;
            }

            SHBasicInfoGoodsNameVo goodsNameInfo = basicInfo.getGoodsName();
            if (goodsNameInfo != null && TextUtils.isEmpty(goodsNameInfo.getContent())) {
                ToastUtil.show("" + goodsNameInfo.getTitle(), ToastStyle.WARNING);
                TrackUtil.trace("secondhandPublishGoodsInfoInputPage", "clickNext", "rejectReason",
                        goodsNameInfo.getTitle(), "cateId", mCateId);
                return;
            }

            // Assumes one adapter row per parameter after the header rows. findSelectedParamItem
            // may restore a saved choice or default the first parameter to its first value, so
            // this check can flag items as selected. A parameter with no selection and an empty
            // title still blocks, just without a toast.
            for (int i = 0; i < adapter.getItemCount() - adapter.getHeaderCount(); ++i) {
                SHBasicInfoParamItemVo vo = findSelectedParamItem(i);
                if (vo == null) {
                    List<SHBasicInfoParamVo> paramInfos =
                            extraInfo == null ? null : extraInfo.getParameterList();

                    SHBasicInfoParamVo param = CollectionUtil.list().getItem(paramInfos, i);
                    if (param != null && !TextUtils.isEmpty(param.getTitle())) {
                        ToastUtil.show(
                                String.format(CollectionUtil.res().getString(ResourceIds.string.check_publish_select_sth_hint), param.getTitle()),
                                ToastStyle.WARNING
                        );
                        TrackUtil.trace("secondhandPublishGoodsInfoInputPage", "clickNext", "rejectReason",
                                param.getTitle(), "cateId", mCateId);
                    }
                    return;
                }
            }

        }

        TrackUtil.trace("secondhandPublishGoodsInfoInputPage", "clickNext", "cateId", mCateId);
        PublishDataHolder.getInstance().next();
    }

    /**
     * With no current step or publish source the page just finishes; otherwise the holder steps
     * back. The press is always reported as handled.
     */
    @Override
    public boolean onBackPressedDispatch() {
        if (PublishDataHolder.getInstance().getCurrentStep() == null ||
                PublishDataHolder.getInstance().getCurrentStep().getPublishSource() == null) {
            finish();
        } else {
            PublishDataHolder.getInstance().back();
        }
        return true;
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        loadBasicInfo();
    }

    /**
     * Delivered on the main thread; a finish-type price event closes this page too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PriceChangeEvent event) {
        if (event.getType() == PriceChangeEvent.TYPE_FINISH) {
            finish();
        }
    }

    /**
     * Undoes the event bus registration from onCreateView and the layout listener from initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
        mView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    /**
     * First makes sure every parameter above the tapped row has a selection. Position minus the
     * header count gives the parameter index, so with 3 headers and position 5 it checks
     * parameters 0 and 1, and the first empty one aborts with a toast. It then makes the choice
     * exclusive by clearing every value and selecting the one at selection, and rebuilds the
     * dependent lists.
     */
    @Override
    public void onParamOptionSelected(int position, SHBasicInfoParamVo paramVo, int selection) {

        for (int i = 0; i < position - adapter.getHeaderCount(); ++i) {
            SHBasicInfoParamItemVo vo = findSelectedParamItem(i);
            if (vo == null) {
                List<SHBasicInfoParamVo> paramInfos =
                        extraInfo == null ? null : extraInfo.getParameterList();

                SHBasicInfoParamVo param = CollectionUtil.list().getItem(paramInfos, i);
                if (param != null && !TextUtils.isEmpty(param.getTitle())) {
                    ToastUtil.show(
                            String.format(CollectionUtil.res().getString(ResourceIds.string.check_publish_select_sth_hint), param.getTitle()),
                            ToastStyle.WARNING
                    );
                }
                return;
            }
        }

        if (paramVo != null) {
            for (int i = 0; i < CollectionUtil.list().getSize(paramVo.getValueList()); ++i) {
                SHBasicInfoParamItemVo vo = CollectionUtil.list().getItem(paramVo.getValueList(), i);
                if (vo != null) {
                    vo.setSelected(false);
                }
            }

            SHBasicInfoParamItemVo vo = CollectionUtil.list().getItem(paramVo.getValueList(), selection);
            if (vo != null) {
                vo.setSelected(true);
            }
        }

        // Rebuilding narrows the later parameters to values still reachable from the new choice.
        adapter.setParamList(refreshParamList());
    }

    /**
     * Any category choice, new or kept from before, clears the chosen brand, since the brand
     * picker is opened under the chosen category, and then re-renders the sections. Setting
     * extraInfo to null empties the parameter rows until a new brand is chosen.
     */
    @Override
    public void onCategorySelected(TextView targetTextView, SHBasicInfoCategoryInfoItemVo category) {
        if (targetTextView != null && category != null) {
            // 更新当前选中类目
            this.selectedCategory = category;
            // 将点击项文本设置到目标 TextView
            targetTextView.setText(selectedCategory.getCateName());
        }

        if (selectedCategory != null) {
            basicInfo.getBrandInfo().setBrandVo(null);
            adapter.setData(basicInfo.getCategoryInfo(), basicInfo.getBrandInfo(), basicInfo.getGoodsName());
        }
        extraInfo = null;
        adapter.setParamList(refreshParamList());
    }

    /**
     * Opens the brand picker with the chosen category's id as parentId; request code 1001 ties its
     * answer to onActivityResult. With no category chosen it warns with the category section's
     * title.
     */
    @Override
    public void onBrandClick(SHBasicInfoBrandInfoVo basicInfoBrandInfoVo) {
        if (selectedCategory == null) {
            ToastUtil.show("" + (categoryInfo == null ? "" : categoryInfo.getTitle()), ToastStyle.WARNING);
            return;
        }

        RouterBuilder.create()
                .setTradeLine("goods")
                .setPageType("selectBrand")
                .setAction("jump")
                .putString("parentId", selectedCategory.getCateId())
                .setRequestCode(1001)
                .navigate(this);
    }

    /**
     * Keeps the typed name on the model, so validation and the saved state see it.
     */
    @Override
    public void onGoodsNameInput(String content) {
        if (basicInfo != null && basicInfo.getGoodsName() != null) {
            basicInfo.getGoodsName().setContent(content);
        }
    }

    /**
     * Re-requests parameters for whatever brand the model now holds.
     */
    public void onBrandSelectionChanged() {
        loadExtraInfo();
    }

    /**
     * Retry from the adapter's failed state re-sends the parameter request.
     */
    @Override
    public void onRetryRequested() {
        loadExtraInfo();
    }

    /**
     * Applies the same check on earlier parameters as onParamOptionSelected, then shows a
     * cancelable choice dialog built from paramVo. The dialog result must be a
     * SHBasicInfoParamItemVo. After every value in paramVo is cleared, that item is flagged and
     * the dependent lists are rebuilt.
     */
    @Override
    public void onParamClick(SHBasicInfoParamVo paramVo, int position) {
        if (paramVo != null) {
            for (int i = 0; i < position - adapter.getHeaderCount(); ++i) {
                SHBasicInfoParamItemVo vo = findSelectedParamItem(i);
                if (vo == null) {
                    List<SHBasicInfoParamVo> paramInfos =
                            extraInfo == null ? null : extraInfo.getParameterList();

                    SHBasicInfoParamVo param = CollectionUtil.list().getItem(paramInfos, i);
                    if (param != null && !TextUtils.isEmpty(param.getTitle())) {
                        ToastUtil.show(
                                String.format(CollectionUtil.res().getString(ResourceIds.string.check_publish_select_sth_hint), param.getTitle()),
                                ToastStyle.WARNING
                        );
                    }
                    return;
                }
            }
            com.ralsavex.uilib.dialog.framework.DialogBuilder.create()
                    .setDialogType("SECOND_HAND_PUBLISH_CHOOSE_SIZE_DIALOG")
                    .setParam(new com.ralsavex.uilib.dialog.config.DialogParam().setData(paramVo))
                    .setConfig(new com.ralsavex.uilib.dialog.config.DialogConfig().setCancelable(true).setPosition(1))
                    .setCallback(new com.ralsavex.uilib.dialog.framework.DialogCallback() {
                        @Override
                        public void callback(com.ralsavex.uilib.dialog.entity.DialogResult event) {
                            if (event == null || !(event.getData() instanceof SHBasicInfoParamItemVo)) {
                                return;
                            }

                            for (int i = 0; i < CollectionUtil.list().getSize(paramVo.getValueList()); ++i) {
                                SHBasicInfoParamItemVo vo = CollectionUtil.list().getItem(paramVo.getValueList(), i);
                                if (vo != null) {
                                    vo.setSelected(false);
                                }
                            }

                            SHBasicInfoParamItemVo selected = (SHBasicInfoParamItemVo) event.getData();
                            selected.setSelected(true);

                            adapter.setParamList(refreshParamList());
                        }
                    })
                    .show(getFragmentManager());
        }
    }

    /**
     * Handles the brand picker's answer: stores the returned brand on the model and the shared
     * publish object, re-renders the sections and requests that brand's parameters. Other request
     * codes, cancelled results and results without a brand extra are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("brand")) {
                BrandVo brandVo = (BrandVo) data.getSerializableExtra("brand");
                if (basicInfo != null && basicInfo.getBrandInfo() != null) {
                    basicInfo.getBrandInfo().setBrandVo(brandVo);
                    // 更新到全局
                    if (PublishDataHolder.getInstance().getPublishVo() != null) {
                        PublishDataHolder.getInstance().getPublishVo().setShBasicInfoVo(basicInfo);
                    }
                }

                if (basicInfo != null) {
                    adapter.setData(basicInfo.getCategoryInfo(), basicInfo.getBrandInfo(), basicInfo.getGoodsName());
                } else {
                    adapter.setData(null, null, null);
                }
                loadExtraInfo();
            }
        }
    }

    /**
     * The category id for parameters comes from the chosen brand, not from selectedCategory; with
     * no brand or an empty id nothing is sent and extraInfo keeps its value. On success the item
     * maps are rebuilt before the list refresh that relies on them. On failure the adapter shows
     * its failed state, whose retry arrives through onRetryRequested.
     */
    private void loadExtraInfo() {
        String categoryId = null;
        if (basicInfo != null && basicInfo.getBrandInfo() != null && basicInfo.getBrandInfo().getBrandVo() != null) {
            categoryId = basicInfo.getBrandInfo().getBrandVo().getCateId();
        }

        if (!TextUtils.isEmpty(categoryId)) {
            NetEntityManager.getInstance()
                    .create(com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.request.CategoryParameterRequest.class)
                    .setSellType("4")
                    .setCateId(categoryId)
                    .send(getCancellable(), new IReqWithEntityCaller<SHBasicInfoExtraVo>() {
                        @Override
                        public void onSuccess(SHBasicInfoExtraVo result, RequestTask resultInfo) {
                            extraInfo = result;

                            paramItemMaps = buildParamItemMaps();

                            adapter.setParamList(refreshParamList());
                        }

                        @Override
                        public void onFail(HttpResponse2 failure, RequestTask resultInfo) {
                            adapter.showLoadFailed();
                            ToastUtil.show(failure == null ? null : failure.respMsg, ToastStyle.FAIL);
                        }

                        @Override
                        public void onError(ReqError error, RequestTask resultInfo) {
                            adapter.showLoadFailed();
                            ToastUtil.showError(error);
                        }
                    });
        }
    }

    /**
     * Every parameter index gets a map, empty if the parameter is null, so lookups by an index in
     * range find one. Each item's inner id is set to its position in the full list, and later
     * sorting uses it to restore that order. If items share an id, only the last is kept.
     */
    private SparseArray<Map<String, SHBasicInfoParamItemVo>> buildParamItemMaps() {
        SparseArray<Map<String, SHBasicInfoParamItemVo>> idToVoList = new SparseArray<>();
        final List<SHBasicInfoParamVo> paramList = extraInfo == null ? null : extraInfo.getParameterList();
        for (int i = 0; i < CollectionUtil.list().getSize(paramList); i++) {
            Map<String, SHBasicInfoParamItemVo> idToVo = new HashMap<>();
            idToVoList.put(i, idToVo);

            final SHBasicInfoParamVo vo = CollectionUtil.list().getItem(paramList, i);
            if (vo != null) {
                final List<SHBasicInfoParamItemVo> valueList = vo.getValueList();
                for (int j = 0; j < CollectionUtil.list().getSize(valueList); ++j) {
                    SHBasicInfoParamItemVo itemVo = CollectionUtil.list().getItem(valueList, j);
                    if (itemVo != null) {
                        int itemIndex = j;
                        itemVo.set_inner_id(itemIndex);
                        idToVo.put(itemVo.getId(), itemVo);
                    }
                }
            }
        }
        return idToVoList;
    }

    /**
     * Finds the chosen value of a parameter, trying three sources in turn. First comes an item
     * already flagged in the current value list. Next is the saved parameter list on the publish
     * object: the first selected item of the entry with the same paramId is matched by id and
     * flagged in the current list. Last, for index 0 only, the first value is flagged. Returns
     * null when none applies; callers rely on these flags being written.
     */
    private SHBasicInfoParamItemVo findSelectedParamItem(int index) {
        List<SHBasicInfoParamVo> paramInfos =
                extraInfo == null ? null : extraInfo.getParameterList();

        SHBasicInfoParamVo param = CollectionUtil.list().getItem(paramInfos, index);

        SHBasicInfoParamItemVo selected = null;

        SHPublishVo publishVo = PublishDataHolder.getInstance().getPublishVo();
        List<SHBasicInfoParamVo> oldParams = publishVo == null || publishVo.getShBasicInfoParamVoList() == null ?
                null : publishVo.getShBasicInfoParamVoList();

        if (param != null) {
            for (int i = 0; i < CollectionUtil.list().getSize(param.getValueList()); i++) {
                SHBasicInfoParamItemVo vo = CollectionUtil.list().getItem(param.getValueList(), i);
                if (vo != null && vo.isSelected()) {
                    selected = vo;
                    break;
                }
            }

            if (selected == null) {
                String selectedItemName = null;
                for (int k = 0; k < CollectionUtil.list().getSize(oldParams); ++k) {
                    SHBasicInfoParamVo oldParam = CollectionUtil.list().getItem(oldParams, k);
                    if (oldParam != null && CollectionUtil.str().isEqual(oldParam.getParamId(), param.getParamId())) {
                        // 参数ID相同时，从之前保存的参数中恢复选中项
                        List<SHBasicInfoParamItemVo> oldParamItems = oldParam.getValueList();
                        for (int m = 0; m < CollectionUtil.list().getSize(oldParamItems); ++m) {
                            SHBasicInfoParamItemVo oldItem = CollectionUtil.list().getItem(oldParamItems, m);
                            if (oldItem != null && oldItem.isSelected()) {
                                selectedItemName = oldItem.getId();
                                // Every current item with the saved id is flagged, and the last of
                                // them is returned.
                                for (int n = 0; n < CollectionUtil.list().getSize(param.getValueList()); ++n) {
                                    SHBasicInfoParamItemVo actualItem = CollectionUtil.list().getItem(param.getValueList(), n);
                                    if (actualItem != null && CollectionUtil.str().isEqual(selectedItemName, actualItem.getId())) {
                                        actualItem.setSelected(true);
                                        selected = actualItem;
                                    }
                                }

                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }


        // 第一个参数没有选中项时，默认选中第一项
        if (index == 0 && selected == null && param != null && param.getValueList() != null) {
            selected = CollectionUtil.list().getItem(param.getValueList(), 0);
            if (selected != null) {
                selected.setSelected(true);
            }
        }

        return selected;
    }

    /**
     * Builds each parameter's entry in index order. Parameter i is narrowed using the choices
     * already recorded for 0 to i-1; only then is its own choice looked up inside the narrowed
     * list and recorded for the parameters after it. A choice removed by an earlier change is
     * therefore not found there, and the lookup falls back to the saved list or null. The result
     * is also stored on the shared publish object.
     */
    private List<SHBasicInfoParamVo> refreshParamList() {
        List<SHBasicInfoParamVo> value = new ArrayList<>();

        final List<SHBasicInfoParamVo> paramList = extraInfo == null ? null : extraInfo.getParameterList();
        final SparseArray<String> selectionIds = new SparseArray<>();
        for (int i = 0; i < CollectionUtil.list().getSize(paramList); i++) {
            value.add(buildParamValueList(i, selectionIds));
            SHBasicInfoParamItemVo vo = findSelectedParamItem(i);
            selectionIds.put(i, vo == null ? null : vo.getId());
        }

        PublishDataHolder.getInstance().getPublishVo().setShBasicInfoParamVoList(value);
        return value;
    }

    /**
     * Parameter 0 is returned with its full value list. For any later parameter, the value list of
     * the object inside extraInfo is replaced by the items whose ids collectMatchingIds allows,
     * looked up in paramItemMaps; that is why the full lists must be kept there. With no maps the
     * list becomes empty.
     */
    private SHBasicInfoParamVo buildParamValueList(int paramIndex, SparseArray<String> selectionIds) {
        final List<SHBasicInfoParamVo> paramList = extraInfo == null ? null : extraInfo.getParameterList();

        SHBasicInfoParamVo vo = null;
        List<SHBasicInfoParamItemVo> valueList = new ArrayList<>();

        if (paramIndex == 0) {
            vo = CollectionUtil.list().getItem(paramList, 0);
        } else {
            vo = CollectionUtil.list().getItem(paramList, paramIndex);

            if (paramItemMaps != null) {
                Map<String, SHBasicInfoParamItemVo> itemMap = paramItemMaps.get(paramIndex);

                List<String> idList = collectMatchingIds(paramIndex, selectionIds);
                for (int i = 0; i < CollectionUtil.list().getSize(idList); ++i) {
                    String id = CollectionUtil.list().getItem(idList, i);
                    SHBasicInfoParamItemVo itemVo = itemMap.get(id);
                    if (itemVo != null) {
                        valueList.add(itemVo);
                    }
                }

            }

            if (vo != null) {
                // Sorts by the inner id set in buildParamItemMaps, so values keep their order from
                // the full list whatever order the paths listed them in; nulls sort first.
                java.util.Collections.sort(valueList, new Comparator<SHBasicInfoParamItemVo>() {
                    @Override
                    public int compare(SHBasicInfoParamItemVo o1, SHBasicInfoParamItemVo o2) {
                        if (o1 == null && o2 == null) {
                            return 0;
                        }
                        if (o1 == null) {
                            return -1;
                        }
                        if (o2 == null) {
                            return 1;
                        }

                        return CollectionUtil.parse().parseInt(o1.get_inner_id()) -
                                CollectionUtil.parse().parseInt(o2.get_inner_id());
                    }
                });
                vo.setValueList(valueList);
            }
        }

        return vo;
    }

    // 收集前 paramIndex 级与已选项一致的路径在第 paramIndex 级上的取值（去重并保持顺序）
    private List<String> collectMatchingIds(int paramIndex, SparseArray<String> selectionIds) {
        // Each path lists one value id per parameter level. With paths [a,x,1], [a,y,2] and
        // [b,x,3], paramIndex 1 and selection a at level 0, the first two match and the result is
        // [x, y]. With paramIndex 2 and selections a and y, only [2] remains. For paramIndex 0
        // every path matches.
        final List<List<String>> pathList = extraInfo == null ? null : extraInfo.getPathList();

        LinkedHashMap<String, String> idList = new LinkedHashMap<>();
        for (int i = 0; i < CollectionUtil.list().getSize(pathList); i++) {
            List<String> path = CollectionUtil.list().getItem(pathList, i);

            boolean match = true;
            for (int j = 0; j < paramIndex; j++) {
                String key = CollectionUtil.list().getItem(path, j);
                if (key == null || selectionIds == null
                        || !key.equals(selectionIds.get(j))) {
                    match = false;
                    break;
                }
            }

            if (match) {
                idList.put(CollectionUtil.list().getItem(path, paramIndex), null);
            }
        }

        return new ArrayList<>(idList.keySet());
    }

}
