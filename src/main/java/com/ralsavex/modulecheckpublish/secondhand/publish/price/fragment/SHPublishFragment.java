/*
 * Drives the price and submit page of a second-hand publish flow: it loads a publish detail from
 * the server, hands it to a list of child sections, recalculates fees when the price or amount
 * changes, validates input and then asks the shared PublishDataHolder to publish. The detail lives
 * in publishDetailVo and is mirrored into the holder's publish value object, while
 * lastSavedDetailVo keeps the last good state to roll back to when a fee calculation fails. The
 * mode (new, edit or relist) comes from the infoId and editTag present at creation. That mode
 * selects which detail request is sent, the title, the button text and where the page goes after
 * publishing. Children report edits through onModifyEvent, and EventBus events trigger reloads,
 * submits and the end of the activity.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.price.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.check.base.address.AddressVo;
import com.ralsavex.check.base.annotation.ArgumentKey;
import com.ralsavex.check.base.event.PublishSuccessEvent;
import com.ralsavex.check.base.event.EventBusHelper;
import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.util.ImageUrlUtil;
import com.ralsavex.check.base.util.ToastUtil;
import com.ralsavex.check.base.util.ViewStateUtil;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.common.event.SubmitEvent;
import com.ralsavex.modulecheckpublish.common.view.LinkClickSpan;
import com.ralsavex.modulecheckpublish.publish.listener.OnModifyListener;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoParamItemVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoParamVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.base.PublishSource;
import com.ralsavex.modulecheckpublish.secondhand.publish.data.PublishDataHolder;
import com.ralsavex.modulecheckpublish.secondhand.publish.presenter.PublishPresenter;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.event.PriceChangeEvent;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.event.PublishRefreshEvent;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.log.SHPublishTracer;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.request.InfoDetailRequest;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.request.RelatedMoneyRequest;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.request.SpuDetailRequest;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.DialogInfo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.PublishResultVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.RelatedMoneyExtParamsVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.RelatedMoneyVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.SHPublishDetailVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.vo.SHStateItemVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.vo.SHStateOptionVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.vo.SHStateVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.vo.SHPublishVo;
import com.ralsavex.modulecheckpublish.util.PriceFormatter;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.uilib.dialog.entity.DialogResult;
import com.ralsavex.uilib.dialog.module.DialogCallback;
import com.ralsavex.uilib.dialog.module.DialogManager;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.interfaces.CancellableSender;

/**
 * Registers with EventBus in onCreateView and unregisters in onDestroyView, so the subscriber
 * methods below run only between those two calls.
 */
@RouteParam
public class SHPublishFragment extends SHPublishBaseParentFragment
        implements View.OnClickListener, OnModifyListener, PlaceHolderRetryListener {
    private View mView;
    private CheckBusinessLottiePlaceHolderLayout placeHolderLayout;
    private View containerView;
    private TextView depositDescView;
    private TextView publishButton;

    @ArgumentKey
    @RouteParam(name = "spuId")
    private String mSpuId;
    @ArgumentKey
    @RouteParam(name = "size")
    private String mSize; // 商品型号
    /**
     * Defaults to "4" unless an argument overrides it; sent as sellType in every detail and
     * related-money request.
     */
    @ArgumentKey
    private String mSellType = "4"; // 卖的类型
    @ArgumentKey
    @RouteParam(name = "from")
    private String from;
    @ArgumentKey
    @RouteParam(name = "metric")
    private String metric;
    @ArgumentKey
    private String isBusinessCertified;
    @ArgumentKey
    @RouteParam(name = "editTag")
    private String editTag;
    @ArgumentKey
    @RouteParam(name = "infoId")
    private String mInfoId; //商品id，编辑、重新发布时有效
    /**
     * Captured once in initView from mInfoId; the mode checks read this field rather than mInfoId,
     * so a later setInfoId does not turn a new publish into an edit.
     */
    private String initialInfoId; //初始传入的infoId值
    /**
     * Set only when the result dialog's confirming position triggers a submit; read through
     * isDialogConfirmed.
     */
    private boolean dialogConfirmed;

    @ArgumentKey
    private transient String lastCurrentPrice = ""; //上次计算关联金额时的卖价
    /**
     * Snapshot copied back into publishDetailVo when a related-money request fails; retaken after
     * a detail load and after each successful calculation.
     */
    @ArgumentKey
    private SHPublishDetailVo lastSavedDetailVo; //上次保存的发布详情数据
    /**
     * While true, a publish tap recalculates fees instead of submitting; cleared by the next
     * successful related-money response.
     */
    @ArgumentKey
    private boolean priceSyncFailed = false; //是否计算价格失败
    /**
     * Null after a failed load, which makes refreshPage show the error placeholder instead of
     * content.
     */
    @ArgumentKey
    private SHPublishDetailVo publishDetailVo; //发布详情数据
    /**
     * Taken from the holder's detail just before each load, so a reload keeps the price, return
     * address, related money and agreement that were already on screen.
     */
    @ArgumentKey
    private SHPublishDetailVo detailBackup; //发布详情数据备份，重新加载后用于还原正在编辑的字段

    /**
     * Bound only when the holder's publish source is a PublishPresenter and the host is a
     * BaseActivity; otherwise it stays null and the right title button is hidden.
     */
    private PublishPresenter publishPresenter;

    /**
     * Kept so onDestroyView can remove the same listener instance it added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    /**
     * Pixel size for the deposit amount on the publish button, computed once in initView.
     */
    private int dp20;
    private TextView titleRightBtn;
    /**
     * Pending Fresco fetch of the cover image; closed before a new fetch starts and when the view
     * is destroyed.
     */
    private DataSource<CloseableReference<CloseableImage>> mDataSource;
    /**
     * Width and height of the decoded cover image, left at 0 and 0 until a fetch succeeds; written
     * from the background thread the subscriber runs on.
     */
    private int[] imageSize = new int[]{0, 0};

    @Override
    protected RecyclerView findRecyclerView(View view) {
        return view.findViewById(R.id.publish_recycler);
    }

    /**
     * The factory's children are created in onCreateView, which then gives each
     * SHPublishFragmentChild a reference back to this fragment.
     */
    @Override
    protected List<NekoChild> buildChildren() {
        return new ChildrenFactory()
                .create(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);

        // initView must run first because it looks up the views and creates the placeholder that
        // loadPublishDetail and refreshPage use.
        initView();
        createChildren();

        // Children get the fragment reference before any load, so the refreshChildren calls made
        // from request callbacks reach fully wired children.
        List<NekoChild> children = getChildren();
        for (int i = 0; i < CollectionUtil.getListUtil().getSize(children); i++) {
            NekoChild child = CollectionUtil.getListUtil().getItem(children, i);
            if (child instanceof SHPublishFragmentChild) {
                ((SHPublishFragmentChild) child).setPublishFragment(this);
            }
        }
        EventBusHelper.register(this);
        initPresenter();
        // A fresh start loads the detail and logs the page show; a restored fragment redraws from
        // the fields it already holds, without a request.
        if (savedInstanceState == null) {
            loadPublishDetail();
            SHPublishTracer.trace(this, "PageShow");
        } else {
            refreshPage();
        }
        loadCoverImageSize();
        return mView;
    }

    private void loadCoverImageSize() {
        // Reads the cover URL from the holder's info page; with no publish data, no info page or
        // an empty URL, imageSize keeps its current values.
        if (PublishDataHolder.getInstance().getPublishVo() != null && PublishDataHolder.getInstance().getPublishVo().getShInfoPageVo() != null) {
            String coverImage = PublishDataHolder.getInstance().getPublishVo().getShInfoPageVo().getCoverImage();
            if (!TextUtils.isEmpty(coverImage)) {
                ImageRequest imageRequest = ImageRequest.fromUri(ImageUrlUtil.convert(coverImage, 0));
                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                // Closing the earlier fetch first means an older request stops delivering, so only
                // the newest one updates imageSize.
                releaseImageDataSource();
                mDataSource = imagePipeline.fetchDecodedImage(imageRequest, CollectionUtil.getAppUtil().getApplicationContext());
                mDataSource.subscribe(new BaseBitmapDataSubscriber() {
                    @Override
                    protected void onNewResultImpl(Bitmap bitmap) {
                        // A null bitmap stores 0 for both sides.
                        imageSize[0] = bitmap == null ? 0 : bitmap.getWidth();
                        imageSize[1] = bitmap == null ? 0 : bitmap.getHeight();
                    }

                    // A failed fetch leaves imageSize unchanged.
                    @Override
                    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    }
                }, new Executor() {
                    // Each callback runs on its own new thread instead of the main thread; a null
                    // command is skipped.
                    @Override
                    public void execute(Runnable command) {
                        if (command != null)
                            new Thread(command).start();
                    }
                });
            }
        }
    }

    private void initPresenter() {
        // When an infoId was passed, the holder learns which item and editTag are being edited
        // before the presenter is bound.
        if (!TextUtils.isEmpty(mInfoId)) {
            PublishDataHolder.getInstance().setEditInfo(mInfoId, editTag);
        }
        if (PublishDataHolder.getInstance().getPublishContext() != null) {
            PublishSource<SHPublishVo> publishSource = PublishDataHolder.getInstance().getPublishContext().getPublishSource();
            // The presenter receives weak references to the activity and this fragment, so holding
            // the presenter does not keep either of them reachable.
            if (publishSource instanceof PublishPresenter && getActivity() instanceof BaseActivity) {
                publishPresenter = (PublishPresenter) publishSource;
                publishPresenter.setActivity(new WeakReference<>((BaseActivity) getActivity()));
                publishPresenter.setFragment(new WeakReference<>(this));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called on every layout pass, so keyboard visibility is rechecked whenever the visible
        // window frame changes.
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mView.getWindowVisibleDisplayFrame(r);
                // A gap of 100 pixels or less counts as a hidden keyboard, so small insets such
                // as a navigation bar do not keep the keyboard state shown.
                int heightDiff = mView.getRootView().getHeight() - (r.bottom);
                // Example: a 2400-pixel root with a visible frame bottom of 1500 gives a gap of
                // 900 and counts as shown; a bottom of 2300 gives 100 and counts as hidden.
                if (heightDiff <= 100) {
                    // 键盘收起
                    onKeyboardShowing(false);
                } else {
                    // 键盘弹出
                    onKeyboardShowing(true);
                }
            }
        };
        mView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the layout listener, the event subscription and the image fetch tied to this
        // view, in that order.
        mView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        EventBusHelper.unregister(this);
        releaseImageDataSource();
    }

    private void releaseImageDataSource() {
        if (mDataSource != null && !mDataSource.isClosed()) {
            mDataSource.close();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_publish_fragment_publish;
    }

    private void initView() {
        // Stored before anything can change mInfoId, which fixes the page mode for the life of the
        // fragment.
        initialInfoId = mInfoId;

        dp20 = CollectionUtil.getDimenUtil().dp2px(20);
        containerView = mView.findViewById(R.id.container);
        depositDescView = mView.findViewById(R.id.bail_desc_tv);
        publishButton = mView.findViewById(R.id.publish_btn);
        View viewById = mView.findViewById(R.id.img_head_bar_exit);
        viewById.setOnClickListener(this);
        titleRightBtn = mView.findViewById(R.id.title_bar_right_btn);
        titleRightBtn.setOnClickListener(this);
        ((TextView) mView.findViewById(R.id.title)).setText(isEditMode() ? "编辑" : isRelistMode() ? "重新上架" : "发布");
        // The placeholder wraps the container and calls onRetry on this fragment when a retry is
        // requested from the error state.
        placeHolderLayout = new CheckBusinessLottiePlaceHolderLayout(getContext());

        PlaceHolderHelper.attach(containerView, placeHolderLayout, this);
        publishButton.setOnClickListener(this);

        ViewStateUtil.apply(publishButton);
    }

    private void loadPublishDetail() {
        // Loading stays visible until one of the request callbacks calls refreshPage, which
        // switches to content or to the error state.
        placeHolderLayout.showLoading();
        // Each state item becomes a WrapperInfo of its paramId, its selected option ids joined by
        // "|" and its content; selected options a and c give "a|c".
        List<SHStateItemVo.WrapperInfo> list2Up = new ArrayList<>(); // 规格参数列表
        if (PublishDataHolder.getInstance().getPublishVo() != null) {
            SHStateVo stateVo = PublishDataHolder.getInstance().getPublishVo().getShStateVo();
            List<SHStateItemVo> shStateItemVoList = stateVo == null ? null : stateVo.getConfigInfoList();

            for (int i = 0; i < CollectionUtil.getListUtil().getSize(shStateItemVoList); i++) {
                SHStateItemVo shStateItemVo = CollectionUtil.getListUtil().getItem(shStateItemVoList, i);
                if (shStateItemVo != null) {
                    List<SHStateOptionVo> infoList = shStateItemVo.getInfoList();
                    List<String> selected = new ArrayList<>();
                    for (int j = 0; j < CollectionUtil.getListUtil().getSize(infoList); j++) {
                        SHStateOptionVo shStateOptionVo = CollectionUtil.getListUtil().getItem(infoList, j);
                        if (shStateOptionVo != null) {
                            if (shStateOptionVo.isSelected()) {
                                selected.add(shStateOptionVo.getOptionId());
                            }
                        }
                    }
                    SHStateItemVo.WrapperInfo item = new SHStateItemVo.WrapperInfo(
                            shStateItemVo.getParamId(),
                            CollectionUtil.getListUtil().join(selected, "|"),
                            shStateItemVo.getContent());
                    list2Up.add(item);
                }
            }
        }

        // 保存当前发布详情数据的备份
        if (PublishDataHolder.getInstance().getPublishVo() != null) {
            // The backup comes from the holder's copy before the request, because onSuccess later
            // overwrites the holder's detail.
            SHPublishDetailVo detailVo = PublishDataHolder.getInstance().getPublishVo().getPublishDetailVo();
            if (detailVo != null) {
                detailBackup = detailVo.copy();
            }
        }
        CancellableSender httpTask = null;
        // Three request shapes: a new weak-SPU publish sends no spuId or size but adds the
        // basic-info attributes and source; a new regular publish sends spuId, size and source; an
        // edit or relist sends InfoDetailRequest with infoId and editTag. All three send the same
        // state list as both configInfoList and goodsConfigRequestList.
        if (isNewPublish()) {
            if (PublishDataHolder.getInstance().getPublishVo().isWeakSpu()) {
                List<SHBasicInfoParamVo> textItemVoList = PublishDataHolder.getInstance().getPublishVo().getShBasicInfoParamVoList();
                List<SHStateItemVo.WrapperInfo> list2 = new ArrayList<>(); // 基本描述参数列表
                for (int i = 0; i < CollectionUtil.getListUtil().getSize(textItemVoList); i++) {
                    SHBasicInfoParamVo shBasicInfoParamVo = CollectionUtil.getListUtil().getItem(textItemVoList, i);
                    if (shBasicInfoParamVo != null) {
                        List<SHBasicInfoParamItemVo> shStateItemVoList = shBasicInfoParamVo.getValueList();
                        List<String> selected = new ArrayList<>();
                        for (int j = 0; j < CollectionUtil.getListUtil().getSize(shStateItemVoList); j++) {
                            SHBasicInfoParamItemVo shStateItemVo = CollectionUtil.getListUtil().getItem(shStateItemVoList, j);
                            if (shStateItemVo != null) {
                                if (shStateItemVo.isSelected()) {
                                    selected.add(shStateItemVo.getId());
                                }
                            }
                        }
                        String content = CollectionUtil.getListUtil().join(selected, "|");
                        // An empty selection is sent as null here, while the state list above
                        // keeps its joined value as it is.
                        if (TextUtils.isEmpty(content)) {
                            content = null;
                        }
                        SHStateItemVo.WrapperInfo item = new SHStateItemVo.WrapperInfo(
                                shBasicInfoParamVo.getParamId(),
                                content,
                                null);
                        list2.add(item);
                    }
                }
                httpTask = NetEntityManager.newInstance().create(SpuDetailRequest.class)
                        .sellType(mSellType)
                        .configInfoList(CollectionUtil.getJsonUtil().toJson(list2Up))
                        .goodsConfigRequestList(CollectionUtil.getJsonUtil().toJson(list2Up))
                        .from(from)
                        .source(PublishDataHolder.getInstance().getPublishVo().getSource())
                        .goodsAttributesList(CollectionUtil.getJsonUtil().toJson(list2));
            } else {
                httpTask = NetEntityManager.newInstance().create(SpuDetailRequest.class).spuId(mSpuId)
                        .sellType(mSellType)
                        .size(mSize)
                        .configInfoList(CollectionUtil.getJsonUtil().toJson(list2Up))
                        .goodsConfigRequestList(CollectionUtil.getJsonUtil().toJson(list2Up))
                        .from(from)
                        .source(PublishDataHolder.getInstance().getPublishVo().getSource());
            }
        } else {
            httpTask = NetEntityManager.newInstance().create(InfoDetailRequest.class).infoId(mInfoId)
                    .sellType(mSellType)
                    .editTag(editTag)
                    .configInfoList(CollectionUtil.getJsonUtil().toJson(list2Up))
                    .goodsConfigRequestList(CollectionUtil.getJsonUtil().toJson(list2Up))
                    .from(from);
        }
        httpTask.send(getCancellable(), new IReqWithEntityCaller<SHPublishDetailVo>() {
            @Override
            public void onSuccess(SHPublishDetailVo vo, RequestTask info) {
                // Order matters: the raw response is saved as the holder's copy first, then
                // restoreEditedFields overlays earlier edits and starts a fee calculation, and
                // only then are the rollback snapshot and the holder's detail set before the page
                // is drawn.
                publishDetailVo = vo;
                if (PublishDataHolder.getInstance().getPublishVo() != null) {
                    PublishDataHolder.getInstance().getPublishVo().setPublishDetailVoCopy(vo);
                }
                restoreEditedFields();
                if (publishDetailVo != null) {
                    lastSavedDetailVo = publishDetailVo.copy();
                }
                if (PublishDataHolder.getInstance().getPublishVo() != null) {
                    PublishDataHolder.getInstance().getPublishVo().setPublishDetailVo(publishDetailVo);
                }
                refreshPage();
            }

            @Override
            public void onFail(HttpResponse2 failure, RequestTask info) {
                // Clearing the detail makes refreshPage show the error placeholder, whose retry
                // calls loadPublishDetail again.
                publishDetailVo = null;
                refreshPage();
                ToastUtil.show("加载失败，请稍后再试", ToastStyle.DEFAULT);
            }

            @Override
            public void onError(ReqError reqError, RequestTask info) {
                publishDetailVo = null;
                refreshPage();
                ToastUtil.show("加载失败，请稍后再试", ToastStyle.DEFAULT);
            }
        });
    }

    /***
     * 恢复正在编辑的字段
     */
    private void restoreEditedFields() {
        // Only the price, the return address with its id, the related money and the agreement flag
        // carry over; everything else, including the amount, comes from the fresh response.
        if (detailBackup != null && publishDetailVo != null) {
            publishDetailVo.setCurrentPrice(detailBackup.getCurrentPrice());
            publishDetailVo.setReturnAddress(detailBackup.getReturnAddress());
            publishDetailVo.setReturnAddressId(detailBackup.getReturnAddressId());
            publishDetailVo.setRelatedMoneyVo(detailBackup.getRelatedMoneyVo());
            publishDetailVo.setAgreedProtocol(detailBackup.isAgreedProtocol());
        }
        // Fees are recalculated after every load, even when there was no backup to restore.
        requestRelatedMoney();
    }

    /**
     * 请求获取关联金钱数值
     */
    private void requestRelatedMoney() {
        // With no price there is nothing to calculate, so the related money is cleared and the
        // page redrawn without a request.
        if (TextUtils.isEmpty(publishDetailVo.getCurrentPrice())) {
            publishDetailVo.setRelatedMoneyVo(null);
            refreshChildren();
            updateSubmitButton();
        } else {
            // The same state list as in loadPublishDetail, rebuilt from the current selections so
            // the calculation sees the latest choices.
            List<SHStateItemVo.WrapperInfo> list2Up = new ArrayList<>(); // 规格参数列表
            if (PublishDataHolder.getInstance().getPublishVo() != null) {
                SHStateVo stateVo = PublishDataHolder.getInstance().getPublishVo().getShStateVo();
                List<SHStateItemVo> shStateItemVoList = stateVo == null ? null : stateVo.getConfigInfoList();

                for (int i = 0; i < CollectionUtil.getListUtil().getSize(shStateItemVoList); i++) {
                    SHStateItemVo shStateItemVo = CollectionUtil.getListUtil().getItem(shStateItemVoList, i);
                    if (shStateItemVo != null) {
                        List<SHStateOptionVo> infoList = shStateItemVo.getInfoList();
                        List<String> selected = new ArrayList<>();
                        for (int j = 0; j < CollectionUtil.getListUtil().getSize(infoList); j++) {
                            SHStateOptionVo shStateOptionVo = CollectionUtil.getListUtil().getItem(infoList, j);
                            if (shStateOptionVo != null) {
                                if (shStateOptionVo.isSelected()) {
                                    selected.add(shStateOptionVo.getOptionId());
                                }
                            }
                        }
                        SHStateItemVo.WrapperInfo item = new SHStateItemVo.WrapperInfo(
                                shStateItemVo.getParamId(),
                                CollectionUtil.getListUtil().join(selected, "|"),
                                shStateItemVo.getContent());
                        list2Up.add(item);
                    }
                }
            }

            String extParams = null;
            // A weak SPU sends the brand's category id and the basic-info attributes in extParams;
            // any other item sends the state list with the infoId. A missing publish value, basic
            // info, brand info or brand value gives a null cateId.
            if (PublishDataHolder.getInstance().getPublishVo() != null && PublishDataHolder.getInstance().getPublishVo().isWeakSpu()) {
                String cateId = PublishDataHolder.getInstance().getPublishVo() == null || PublishDataHolder.getInstance().getPublishVo().getShBasicInfoVo() == null
                        || PublishDataHolder.getInstance().getPublishVo().getShBasicInfoVo().getBrandInfo() == null || PublishDataHolder.getInstance().getPublishVo().getShBasicInfoVo().getBrandInfo().getBrandVo() == null
                        ? null
                        : PublishDataHolder.getInstance().getPublishVo().getShBasicInfoVo().getBrandInfo().getBrandVo().getCateId();
                List<SHBasicInfoParamVo> textItemVoList = PublishDataHolder.getInstance().getPublishVo().getShBasicInfoParamVoList();
                List<SHStateItemVo.WrapperInfo> list2 = new ArrayList<>(); // 基本描述参数列表
                for (int i = 0; i < CollectionUtil.getListUtil().getSize(textItemVoList); i++) {
                    SHBasicInfoParamVo shBasicInfoParamVo = CollectionUtil.getListUtil().getItem(textItemVoList, i);
                    if (shBasicInfoParamVo != null) {
                        List<SHBasicInfoParamItemVo> shStateItemVoList = shBasicInfoParamVo.getValueList();
                        List<String> selected = new ArrayList<>();
                        for (int j = 0; j < CollectionUtil.getListUtil().getSize(shStateItemVoList); j++) {
                            SHBasicInfoParamItemVo shStateItemVo = CollectionUtil.getListUtil().getItem(shStateItemVoList, j);
                            if (shStateItemVo != null) {
                                if (shStateItemVo.isSelected()) {
                                    selected.add(shStateItemVo.getId());
                                }
                            }
                        }
                        String content = CollectionUtil.getListUtil().join(selected, "|");
                        if (TextUtils.isEmpty(content)) {
                            content = null;
                        }
                        SHStateItemVo.WrapperInfo item = new SHStateItemVo.WrapperInfo(
                                shBasicInfoParamVo.getParamId(),
                                content,
                                null);
                        list2.add(item);
                    }
                }

                RelatedMoneyExtParamsVo extParamsVo = new RelatedMoneyExtParamsVo();
                extParamsVo.setCateId(cateId);
                extParamsVo.setGoodsConfigRequestList(CollectionUtil.getJsonUtil().toJson(list2Up));
                extParamsVo.setGoodsAttributesList(CollectionUtil.getJsonUtil().toJson(list2));
                extParams = extParamsVo.toJson();
            } else {
                RelatedMoneyExtParamsVo extParamsVo = new RelatedMoneyExtParamsVo();
                extParamsVo.setGoodsConfigRequestList(CollectionUtil.getJsonUtil().toJson(list2Up));
                extParamsVo.setInfoId(mInfoId);
                extParams = extParamsVo.toJson();
            }
            // mSpuId is the value refreshPage copied from the last loaded detail, and the price
            // string is passed through the price utility's formatPrice before sending.
            NetEntityManager.newInstance().create(RelatedMoneyRequest.class).spuId(mSpuId)
                    .sellType(mSellType)
                    .amount(String.valueOf(publishDetailVo.getCurrentAmount()))
                    .price(CollectionUtil.getPriceUtil().formatPrice(publishDetailVo.getCurrentPrice()))
                    .from(from)
                    .extParams(extParams)
                    .send(getCancellable(), new IReqWithEntityCaller<RelatedMoneyVo>() {

                        @Override
                        public void onSuccess(RelatedMoneyVo vo, RequestTask info) {
                            // Success stores the new related money, clears the failure flag and
                            // takes a fresh rollback snapshot that includes the price just
                            // calculated.
                            priceSyncFailed = false;
                            publishDetailVo.setRelatedMoneyVo(vo);
                            lastCurrentPrice = publishDetailVo.getCurrentPrice();
                            lastSavedDetailVo = publishDetailVo.copy();
                            refreshChildren();
                            updateSubmitButton();
                        }

                        @Override
                        public void onFail(HttpResponse2 failure, RequestTask info) {
                            ToastUtil.show("当前网络不稳定，修改失败，请您稍后重试~", ToastStyle.DEFAULT);
                            // 计算失败，回退到上一次状态
                            publishDetailVo = lastSavedDetailVo.copy();
                            // The holder receives the rolled-back object as well, so the holder
                            // and this fragment keep pointing at the same detail.
                            if (PublishDataHolder.getInstance().getPublishVo() != null) {
                                PublishDataHolder.getInstance().getPublishVo().setPublishDetailVo(publishDetailVo);
                            }
                            // Marks the price as unsynced, so the next publish tap retries the
                            // calculation instead of submitting.
                            priceSyncFailed = true;
                            refreshChildren();
                            updateSubmitButton();
                        }

                        @Override
                        public void onError(ReqError reqError, RequestTask info) {
                            // An error is handled exactly like a failed response: toast, rollback
                            // to the snapshot, and the unsynced flag.
                            ToastUtil.show("当前网络不稳定，修改失败，请您稍后重试~", ToastStyle.DEFAULT);
                            // 计算失败，回退到上一次状态
                            publishDetailVo = lastSavedDetailVo.copy();
                            if (PublishDataHolder.getInstance().getPublishVo() != null) {
                                PublishDataHolder.getInstance().getPublishVo().setPublishDetailVo(publishDetailVo);
                            }
                            priceSyncFailed = true;
                            refreshChildren();
                            updateSubmitButton();
                        }
                    });
        }
    }

    /**
     * Publishing itself belongs to the shared holder; the callers here only validate input or
     * confirm beforehand.
     */
    private void submitPublish() {
        PublishDataHolder.getInstance().publish();
    }

    public void showDialogInfo(PublishResultVo resultVo) {
        // Does nothing without a result or without dialog info.
        if (resultVo == null || resultVo.getDialogInfo() == null) {
            return;
        }
        final DialogInfo dialogInfo = resultVo.getDialogInfo();
        String content = dialogInfo.getContent();
        SpannableStringBuilder newContent = null;
        // Text between the first and last "@@" becomes a purple clickable link and the markers are
        // removed. Example: "ab@@cd@@ef" gives start 2 and end 6; the text becomes "abcdef" and
        // the span runs from 2 to 4, which is "cd".
        if (content.contains("@@")) {
            int startIndex = content.indexOf("@@");
            int endIndex = content.lastIndexOf("@@");
            // A single "@@" makes both indexes equal, so the content is shown as plain text with
            // the marker left in.
            if (endIndex > startIndex) {
                content = content.replaceAll("@@", "");
                newContent = new SpannableStringBuilder(content);

                newContent.setSpan(new ForegroundColorSpan(
                                CollectionUtil.getAppUtil().getColorById(R.color.check_publish_deep_purple)),
                        startIndex, endIndex - "@@".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                LinkClickSpan clickableSpan = new LinkClickSpan() {
                    @Override
                    public void onClick(View view) {
                        // The link navigates only when the dialog info carries a jump URL.
                        if (!TextUtils.isEmpty(dialogInfo.getJumpUrl())) {
                            RouterBuilder.fromUrl(dialogInfo.getJumpUrl()).navigate(SHPublishFragment.this);
                        }
                    }
                };
                newContent.setSpan(clickableSpan,
                        startIndex, endIndex - "@@".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        DialogParams dialog = new DialogParams<>();
        if (newContent == null) {
            dialog.setContent(content);
        } else {
            dialog.setContent(newContent);
        }
        // Missing button texts fall back to 取消 and 确定.
        String leftText = TextUtils.isEmpty(dialogInfo.getCancelText()) ? "取消" : dialogInfo.getCancelText();
        String rightText = TextUtils.isEmpty(dialogInfo.getSureText()) ? "确定" : dialogInfo.getSureText();
        dialog.setTitle(dialogInfo.getTitle())
                .setBtnText(new String[]{leftText, rightText});
        DialogManager.create()
                .setType("contentDialogWithLink")
                .setParams(dialog)
                .setConfig(new DialogConfig().setCancelable(false).setPosition(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        // Only position 1002 records the confirmation and submits; any other
                        // result just closes the dialog.
                        if (result.getPosition() == 1002) {
                            dialogConfirmed = true;
                            submitPublish();
                        }
                    }
                })
                .show(getFragmentManager());
    }

    private void refreshPage() {
        if (publishDetailVo == null) {
            placeHolderLayout.showError();
        } else {
            placeHolderLayout.showSuccess();
            if (isNewPublish()) {
                // The deposit tip shows only for a new publish whose tip text is not empty; edit
                // and relist always hide it.
                if (TextUtils.isEmpty(publishDetailVo.getDepositTipText())) {
                    depositDescView.setVisibility(View.GONE);
                } else {
                    depositDescView.setVisibility(View.VISIBLE);
                    depositDescView.setText(publishDetailVo.getDepositTipText());
                }
            } else {
                depositDescView.setVisibility(View.GONE);
            }
            // Copies the detail's spuId, so later related-money requests use it even for edits
            // where no spuId was passed in.
            mSpuId = publishDetailVo.getSpuId();
            // Replaces any related money the detail held, including one just restored from the
            // backup, with one built from the detail's own fee fields; a later related-money
            // response replaces it again.
            RelatedMoneyVo relatedMoneyVo = new RelatedMoneyVo();
            relatedMoneyVo.setServiceFeeMoney(publishDetailVo.getServiceFeeMoney());
            relatedMoneyVo.setDepositMoney(publishDetailVo.getDepositMoney());
            relatedMoneyVo.setEstimateRevenueMoney(publishDetailVo.getEstimateRevenueMoney());
            relatedMoneyVo.setServiceFeeListVo(publishDetailVo.getServiceFeeListVo());
            publishDetailVo.setRelatedMoneyVo(relatedMoneyVo);
            // Edit and relist show this toast on every redraw while the detail flags a deposit
            // change.
            if ((isEditMode() || isRelistMode()) && publishDetailVo.isDepositMoneyChanged()) {
                ToastUtil.show("保证金发生变化", ToastStyle.DEFAULT);
            }
            // The right title button shows only when a bound presenter supplies non-empty text.
            if (publishPresenter != null && !TextUtils.isEmpty(publishPresenter.getRightButtonText())) {
                titleRightBtn.setText(publishPresenter.getRightButtonText());
                titleRightBtn.setVisibility(View.VISIBLE);
            } else {
                titleRightBtn.setVisibility(View.GONE);
            }
            refreshChildren();
            updateSubmitButton();
        }
    }

    /**
     * Modes come from initialInfoId and editTag: no id is a new publish, an id with "0" is edit,
     * an id with "1" is relist; an id with any other tag matches none of the three.
     */
    public boolean isNewPublish() {
        return TextUtils.isEmpty(initialInfoId);
    }

    public boolean isEditMode() {
        return !TextUtils.isEmpty(initialInfoId) && "0".equals(editTag);
    }

    public boolean isRelistMode() {
        return !TextUtils.isEmpty(initialInfoId) && "1".equals(editTag);
    }

    private void updateSubmitButton() {
        String depositMoney = publishDetailVo.getRelatedMoneyVo() != null
                && !TextUtils.isEmpty(publishDetailVo.getRelatedMoneyVo().getDepositMoney())
                ? publishDetailVo.getRelatedMoneyVo().getDepositMoney() : null;
        // An absent or empty related deposit reaches the formatter as null.
        String money = PriceFormatter.format(depositMoney);
        // depositUnchanged stays false for a new publish and whenever the detail flags a change;
        // otherwise it is true when the related deposit equals the detail's own deposit.
        boolean depositUnchanged = false;
        if (isNewPublish()) {
        } else if (publishDetailVo.isDepositMoneyChanged()) {
        } else if (publishDetailVo.getRelatedMoneyVo() != null) {
            //原来的保证金等于新的保证金，认为没有变化
            depositUnchanged = CollectionUtil.getStringUtil().isEqual(
                    publishDetailVo.getRelatedMoneyVo().getDepositMoney(),
                    publishDetailVo.getDepositMoney()
            );
        }
        // Stores the certification string for getIsBusinessCertified, while the check below uses
        // the detail's boolean form.
        isBusinessCertified = publishDetailVo.getIsBusinessCertified();
        // Certified sellers and unchanged deposits get a plain action label; an id with an unknown
        // editTag leaves the button text as it was.
        if (publishDetailVo.isBusinessCertified() || depositUnchanged) {
            if (isNewPublish()) {
                publishButton.setText("完成发布");
            } else if (isEditMode()) {
                publishButton.setText("完成编辑");
            } else if (isRelistMode()) {
                publishButton.setText("重新上架");
            }
        } else {
            // Otherwise the button shows the deposit amount followed by 支付保证金. Example: a
            // formatted "¥100" becomes "¥ 100" (length 5), so the bold and 20 dp spans cover
            // positions 1 to 5, the space and digits, and the ¥ sign stays at normal size.
            money = money.replace("¥", "¥ ");
            SpannableString string = new SpannableString(
                    String.format("%s   支付保证金", money));
            string.setSpan(new StyleSpan(Typeface.BOLD), 1, money.length() + 1 - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            string.setSpan(new AbsoluteSizeSpan(dp20), 1,
                    money.length() + 1 - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            publishButton.setText(string);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublishSuccessEvent event) {
        // Any publish success event ends the page through finishAfterPublish.
        finishAfterPublish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PriceChangeEvent event) {
        // Only the finish type closes the activity.
        if (event.getType() == PriceChangeEvent.TYPE_FINISH) {
            finish();
        }
    }

    @Override
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublishRefreshEvent event) {
        // Rebinds the presenter with the same checks as initPresenter, so a changed publish source
        // is picked up, then reloads only when the event asks for it.
        if (PublishDataHolder.getInstance().getPublishContext() != null) {
            PublishSource<SHPublishVo> publishSource = PublishDataHolder.getInstance().getPublishContext().getPublishSource();
            if (publishSource instanceof PublishPresenter && getActivity() instanceof BaseActivity) {
                publishPresenter = (PublishPresenter) publishSource;
                publishPresenter.setActivity(new WeakReference<>((BaseActivity) getActivity()));
                publishPresenter.setFragment(new WeakReference<>(this));
            }
        }
        if (event.needReload()) {
            loadPublishDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SubmitEvent event) {
        // A submit event publishes directly, without the checks onClick runs.
        submitPublish();
    }

    /***
     * 发布成功后结束页面
     */
    public void finishAfterPublish() {
        // Navigates to the item page only when an infoId is known, using mInfoId so an id set
        // through setInfoId counts. publishType is 1 for any weak SPU or new publish, 2 for edit,
        // 3 for relist, and 1 for any other tag.
        if (!TextUtils.isEmpty(mInfoId)) {
            int publishType = 0;
            if (PublishDataHolder.getInstance().getPublishVo().isWeakSpu()) {
                publishType = 1;
            } else {
                if (isNewPublish()) {
                    publishType = 1;
                } else if (isEditMode()) {
                    publishType = 2;
                } else if (isRelistMode()) {
                    publishType = 3;
                } else {
                    publishType = 1;
                }
            }
            RouterBuilder.create().setTradeLine("goods").setPageType("onsaledetail").setAction("jump")
                    .setString("infoId", mInfoId)
                    .putBoolean("fromPublish", true)
                    .putInt("publishType", publishType)
                    .setString("metric", metric)
                    .navigate(getContext());
        }
        // Events are posted before the activity finishes, after which a right-to-left slide
        // transition is applied.
        postPublishEvents();
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    /**
     * 发布成功的相关事件
     */
    public void postPublishEvents() {
        // Only a new publish marks the publish value as published and posts the two price change
        // events; edit and relist post nothing here.
        if (isNewPublish()) {
            SHPublishVo publishVo = PublishDataHolder.getInstance().getPublishVo();
            if (publishVo != null) {
                publishVo.setHasPublish(true);
            }
            EventBusHelper.post(new PriceChangeEvent(PriceChangeEvent.TYPE_NEW_PUBLISHED));
            EventBusHelper.post(new PriceChangeEvent(PriceChangeEvent.TYPE_REFRESH_AFTER_PUBLISH));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<NekoChild> children = getChildren();
        for (int i = 0; i < CollectionUtil.getListUtil().getSize(children); i++) {
            NekoChild child = CollectionUtil.getListUtil().getItem(children, i);
            // Results go only to children of type SHPublishFragmentChild.
            if (child instanceof SHPublishFragmentChild) {
                child.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onModifyEvent(int eventName, Object param) {
        // Codes 2, 3 and 5 only store the price, return address or agreement; code 4 stores the
        // amount and recalculates fees; code 6 shows the first failing price check; code 8
        // recalculates with the stored values. Other codes are ignored.
        switch (eventName) {
            case 2: {
                if (publishDetailVo != null && param instanceof String) {
                    publishDetailVo.setCurrentPrice(((String) param));
                }
                break;
            }
            case 3: {
                if (publishDetailVo != null) {
                    if (param instanceof AddressVo) {
                        publishDetailVo.setReturnAddress(((AddressVo) param));
                    } else {
                        // Any param that is not an AddressVo clears the return address.
                        publishDetailVo.setReturnAddress(null);
                    }
                }
                break;
            }
            case 4: {
                if (publishDetailVo != null && param instanceof Integer) {
                    publishDetailVo.setCurrentAmount(((Integer) param).intValue());
                }
                // Runs even when the param was not an Integer, recalculating with the amount
                // already stored.
                requestRelatedMoney();
                break;
            }
            case 5: {
                if (publishDetailVo != null && param instanceof Boolean) {
                    publishDetailVo.setAgreedProtocol(((Boolean) param).booleanValue());
                }
                break;
            }
            case 6: {
                if (TextUtils.isEmpty(publishDetailVo.getCurrentPrice())) {
                    ToastUtil.show("出价不能为空", ToastStyle.DEFAULT);
                } else if (!publishDetailVo.getCurrentPrice().endsWith("8")) {
                    ToastUtil.show("出价必须以8结尾", ToastStyle.DEFAULT);
                } else if (!TextUtils.isEmpty(publishDetailVo.getCurrentPrice())
                        && CollectionUtil.getParseUtil().parseDouble(publishDetailVo.getCurrentPrice()) > 999999) {
                    ToastUtil.show("出价不能超过999999元", ToastStyle.DEFAULT);
                }
                break;
            }
            case 8: {
                requestRelatedMoney();
                break;
            }
        }
    }

    public void refreshChildren() {
        // Gives every child the current detail, then redraws the whole list through the adapter.
        List<NekoChild> children = getChildren();
        for (NekoChild child : children) {
            child.setData(publishDetailVo);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        // Every retry from the placeholder reloads the detail, whatever state it came from.
        loadPublishDetail();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.publish_btn) {
            SHPublishTracer.trace(this, "PayMarginBtnClick");
            // Taps do nothing until a detail has been loaded.
            if (publishDetailVo != null) {
                String currentPrice = publishDetailVo.getCurrentPrice();
                // Threshold is lowestPrice times lowestSellPriceRate divided by 10000 and then by
                // 100, truncated to int. Example: 50000 and 9000 give 450, so a price of 450 or
                // below asks for confirmation first.
                final int lowestPrice = (int) ((float) CollectionUtil.getParseUtil().parseInt(publishDetailVo.getLowestPrice())
                        * CollectionUtil.getParseUtil().parseInt(publishDetailVo.getLowestSellPriceRate()) / 10000 / 100);
                // Checks run in order and stop at the first failure: empty price, price not ending
                // in 8, price above 999999, no return address id, agreement not given, failed fee
                // calculation, and then a low price that needs confirmation.
                if (TextUtils.isEmpty(currentPrice)) {
                    ToastUtil.show("出价不能为空", ToastStyle.DEFAULT);
                } else if (!currentPrice.endsWith("8")) {
                    ToastUtil.show("出价必须以8结尾", ToastStyle.DEFAULT);
                } else if (CollectionUtil.getParseUtil().parseDouble(currentPrice) > 999999) {
                    ToastUtil.show("出价不能超过999999元", ToastStyle.DEFAULT);
                } else if (publishDetailVo.getReturnAddress() == null || TextUtils.isEmpty(publishDetailVo.getReturnAddress().getId())) {
                    ToastUtil.show("请选择回寄地址", ToastStyle.DEFAULT);
                } else if (!publishDetailVo.isAgreedProtocol()) {
                    ToastUtil.show("请阅读并同意卖家须知", ToastStyle.DEFAULT);
                } else if (priceSyncFailed) {
                    ToastUtil.show("重新计算保证金", ToastStyle.DEFAULT);
                    // Retries the calculation instead of submitting; another tap is needed after
                    // it succeeds.
                    requestRelatedMoney();
                } else if (!TextUtils.isEmpty(publishDetailVo.getCurrentPrice())
                        && CollectionUtil.getParseUtil().parseDouble(publishDetailVo.getCurrentPrice()) <= lowestPrice) {
                    String price = PriceFormatter.format(publishDetailVo.getLowestPrice());
                    DialogManager.create().setType("CheckTitleContentLeftAndRightTwoBtnType")
                            .setParams(new DialogParams<>()
                                    .setContent(String.format(CollectionUtil.getAppUtil().getStringById(R.string.check_publish_too_low_price_tip), price))
                                    .setBtnText(new String[]{"取消", "确认"}))
                            .setConfig(new DialogConfig().setPosition(0))
                            .setCallback(new DialogCallback() {
                                @Override
                                public void callback(DialogResult result) {
                                    // Only position 1002 submits; any other result leaves the page
                                    // as it is.
                                    switch (result.getPosition()) {
                                        case 1002:
                                            submitPublish();
                                            break;
                                    }
                                }
                            }).show(getFragmentManager());
                } else {
                    submitPublish();
                }
            }
        } else if (view.getId() == R.id.img_head_bar_exit) {
            // With a publish source the holder handles going back; otherwise the activity closes.
            if (PublishDataHolder.getInstance().getPublishContext() != null && PublishDataHolder.getInstance().getPublishContext().getPublishSource() != null) {
                PublishDataHolder.getInstance().back();
            } else {
                finish();
            }
        } else if (view.getId() == R.id.title_bar_right_btn) {
            PublishDataHolder.getInstance().onTitleRightButtonClick();
        }
    }

    @Override
    public boolean onBackPressedDispatch() {
        if (PublishDataHolder.getInstance().getPublishContext() != null && PublishDataHolder.getInstance().getPublishContext().getPublishSource() != null) {
            PublishDataHolder.getInstance().back();
        } else {
            finish();
        }
        // Always reports the back press as handled, whichever path ran.
        return true;
    }

    public void onKeyboardShowing(boolean show) {
        // Only a hidden keyboard clears focus, and only when the focused view is an EditText.
        if (!show) {
            View focusView = getActivity().getCurrentFocus();
            if (focusView instanceof EditText) {
                focusView.clearFocus();
            }
        }
    }

    public String getSpuId() {
        return mSpuId;
    }

    public String getSize() {
        return mSize;
    }

    public String getSellType() {
        return mSellType;
    }

    public String getFrom() {
        return from;
    }

    public String getIsBusinessCertified() {
        return isBusinessCertified;
    }

    public String getMetric() {
        return metric;
    }

    public boolean isDialogConfirmed() {
        return dialogConfirmed;
    }

    /**
     * Changes the id used after publishing, not the page mode, which initialInfoId fixes.
     */
    public void setInfoId(String id) {
        mInfoId = id;
    }

    /**
     * Returns the live array, so callers see later writes from the cover fetch.
     */
    public int[] getImageSize() {
        return imageSize;
    }

    public String getInfoId() {
        return mInfoId;
    }

    /**
     * A weak SPU (or no publish data) has no SPU logo or price to start from, so the user fills out
     * the price.
     */
    public boolean needFillOutPrice() {
        SHPublishVo publishVo = PublishDataHolder.getInstance().getPublishVo();
        return publishVo == null || publishVo.isWeakSpu();
    }

    public String getMode() {
        // Maps the mode to "0" for new, "1" for edit and "2" for relist; an id with an unknown
        // editTag also gives "0".
        return isNewPublish() ? "0" : isEditMode() ? "1" : (isRelistMode() ? "2" : "0");
    }
}
