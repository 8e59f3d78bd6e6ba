/*
 * Runs the community post composer. It coordinates the child sections, and the text, topic,
 * picture/video and goods sections are handled directly here. It loads the publish configuration
 * and, for an existing post, that post's data. It then gathers every section's input into one bean
 * and submits it. Route params fill the fields, onCreate restores part of them from saved state,
 * and initializeChildrenFinish hands them to each child as it is built. In edit mode
 * onActivityCreated waits for the post request before building children; otherwise it builds them
 * at once. Picker results arrive in onActivityResult and are written straight into the matching
 * child, and the submit reply decides how the activity closes.
 */
package com.ralsavex.module.community.business.publish.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.publish.bean.CyAddOrUpdatePostBean;
import com.ralsavex.module.community.business.publish.vo.AddOrUpdateResultVo;
import com.ralsavex.module.community.business.publish.vo.CyPublishConfigVo;
import com.ralsavex.module.community.business.publish.vo.CyPublishEditPostVo;
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;
import com.ralsavex.module.picservcie.entity.PicUploadEntity;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.HandleUserPunishDialog;
import com.ralsavex.uilib.util.ZZInputLengthFilter;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.UserPunishVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.log.ZLog;
import child.page.ChildPage;
import app.ui.ids2.ViewIds;
import publish.callback.PublishErrorMessages;
import publish.request.AddOrUpdatePostRequest;
import publish.request.EditPostRequest;
import publish.request.VideoTimeRequest;
import app.community.publish.topic.PublishBaseFragment;
import app.community.publish.topic.PublishContentClickListener;
import app.community.publish.topic.PublishGoodsFragment;
import app.community.publish.topic.PublishLinkSpan;
import app.community.publish.topic.PublishMaxLengthListener;
import app.community.publish.topic.PublishTextCountWatcher;
import app.community.publish.topic.PublishTextFragment;
import app.community.publish.topic.PublishTopicFragment;
import app.community.publish.topic.TopicItem;
import app.community.publish.topic.video.PicVideoPublishPart;
import request.params.ParamsRequest;
import tracking.ErrorMessageUtils;
import tracking.PageLogUtils;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:发布页主要容器
 */
@NBSInstrumented
@RouteParam
public class CyPublishParentFragment extends CyBasePublishParentFragment implements View.OnClickListener {
    /**
     * from字段取值：
     * FROM_HOME：首页发布
     * FROM_TOPIC_DETAIL：板块详情页发布
     * FROM_EDIT：编辑帖子，带上postId
     */
    public static final String FROM_HOME = "communityHome";
    public static final String FROM_TOPIC_DETAIL = "communityTopicDetail";
    public static final String FROM_MY_PUBLISH_POST = "myPublishPost";
    /**
     * Only compared against mFrom in the submit callback: a successful submit from this source
     * finishes with result code 2 instead of showing a toast and opening the jump URL.
     */
    public static final String FROM_EDIT = "communityEdit";
    /**
     * Request codes dispatched in onActivityResult, each choosing which child receives the
     * returned data; REQUEST_CHOOSE_PIC_VIDEO and REQUEST_EDIT_PIC share one branch that only
     * needs non-null data.
     */
    public static final int REQUEST_CHOOSE_GOODS = 1;
    public static final int REQUEST_CHOOSE_PIC_VIDEO = 2;
    public static final int REQUEST_CHOOSE_TOPIC = 3;
    public static final int REQUEST_EDIT_PIC = 4;
    /**
     * 首次选择图片或视频
     */
    public static final int REQUEST_FIRST_CHOOSE_PIC_VIDEO = 5;
    /**
     * Static hook consulted by the guards that pass this class's field; when a guard reports
     * isSupported, the method returns at once (with the proxy's result, if any) and its body never
     * runs. Every method and callback below opens with such a guard.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled from the route params of the given names; together with resourceId this decides which
     * submitted resource gets its type overridden in getPublishParams.
     */
    @RouteParam(name = "resourceType")
    public String mPublishResourceType;
    @RouteParam(name = "resourceId")
    public String mPublishResourceId;
    /**
     * A non-empty postId, with arguments present, puts the page into edit mode in checkIsEditMode
     * and triggers loadPostData.
     */
    @RouteParam(name = "postId")
    public String mPostId;
    /**
     * Sent with the config request, logged with every page event and compared against FROM_EDIT
     * when a submit succeeds; it is also copied onto each child as categoryId.
     */
    @RouteParam(name = "from")
    public String mFrom;
    /**
     * Only the value "1" matters: a successful submit then returns the new postId to the caller
     * with RESULT_OK instead of toasting and navigating.
     */
    @RouteParam(name = "publishForM")
    public String mPublishForM;

    /**
     * Forwarded unparsed to the goods child's status field in setGoodsData.
     */
    @RouteParam(name = "havePostAuthority")
    public String mHavePostAuthority;            //是否有商品发布权限
    /**
     * Preset topic; sent with the config request and logged on submit, but applied to the topic
     * child only when the title and change flag are also non-empty.
     */
    @RouteParam(name = "topicId")
    private String mTopicId;
    @RouteParam(name = "topicTitle")
    private String mTopicTitle;
    /**
     * Any value other than "1" gives showClearIcon false; a null or empty value makes setTopicData
     * skip the preset topic entirely.
     */
    @RouteParam(name = "changeTopic")
    private String mTopicChange = "1";           //0:不可改 1:可改，默认可改
    /**
     * Looked up in initView from mRootView; setListener dereferences both, so onCreateView must
     * have run before onActivityCreated, which the fragment lifecycle ensures.
     */
    private ZZTextView mPublishBtn;
    private ZZTextView mPublishTvCancel;
    private View mRootView;
    /**
     * 首次选择的图片视频数据，初始化子fragment时传入
     */
    private ArrayList<String> selectResult;
    /**
     * Set together with selectResult from the first-pick result; setPicVideoData forwards these
     * only when selectResult is non-null.
     */
    private ArrayList<ImageViewVo> imageViewVos;
    private VideoVo videoData;
    /**
     * Set when the edit-post request succeeds; while non-null, postToServer overwrites the
     * request's postId with this post's id.
     */
    private CyPublishEditPostVo mCyPublishEditPostVo;

    /**
     * 框架调用,生成所有的子Fragment
     */
    @NonNull
    @Override
    public List<Class> generateChildrenClass() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54424, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<Class> classes = super.generateChildrenClass();
        // The config request is fired as a side effect of listing the children; its reply is
        // applied to whatever children getChildFragments returns when it arrives.
        requestConfig();
        return classes;
    }

    /**
     * 检测是否有eidt 数据，有的话加载数据并初始化Fragment
     *
     * @return :是否加载Post数据, true加载 false初始化
     */
    private boolean checkIsEditMode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54432, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Without arguments the page starts fresh even if mPostId was restored from saved state.
        if (getArguments() == null) {
            return false;
        }
        if (UtilRegistry.getStringUtil().isEmpty(mPostId)) {
            return false;
        }
        // Children are built later inside the request callbacks, so returning true tells
        // onActivityCreated not to build them now.
        loadPostData(mPostId);
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 54423,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // Builds empty children now unless edit mode is waiting for post data; setListener runs in
        // both cases because the buttons already exist from onCreateView.
        if (!checkIsEditMode()) {
            initializeChildren();
        }
        setListener();
        PageLogUtils.logEventWithSource("pageCommunityPublish", "publishShow", mFrom);
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54434, new Class[0], void.class).isSupported) {
            return;
        }
        mPublishBtn = (ZZTextView) mRootView.findViewById(ViewIds.publish_btn);
        mPublishTvCancel = (ZZTextView) mRootView.findViewById(ViewIds.publish_tv_cancel);
    }

    private void setListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54435, new Class[0], void.class).isSupported) {
            return;
        }
        mPublishTvCancel.setOnClickListener(this);
        mPublishBtn.setOnClickListener(this);
        // Every scroll state change, including settling back to idle, hides the soft keyboard so
        // it does not cover the list.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false,
                        54457, new Class[]{RecyclerView.class, int.class}, void.class).isSupported) {
                    return;
                }
                KeyboardUtil.hideKeyboard(mRootView);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 54436, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        // Cancel closes the page without any confirmation; the event is logged after finish is
        // requested.
        if (id == ViewIds.publish_tv_cancel) {
            getActivity().finish();
            PageLogUtils.logEventWithSource("pageCommunityPublish", "publishCancel", mFrom);
        } else if (id == ViewIds.publish_btn) {
            // Submit only collects and validates here; getPublishParams may stop before any
            // request if a child rejects its input.
            getPublishParams();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
                changeQuickRedirect, false, 54437, new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            return;
        }
        if (requestCode == REQUEST_CHOOSE_GOODS) {
            PublishGoodsFragment publishGoodsFragment = getCyPublishGoodsFragment();
            if (publishGoodsFragment == null) {
                return;
            }
            // The inner guard stands in for the goods child's own handler; chosen goods are
            // applied only for RESULT_OK (-1) with data, read from the "key_added_goods"
            // parcelable list.
            if (!PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data},
                    publishGoodsFragment, PublishGoodsFragment.changeQuickRedirect, false, 54480,
                    new Class[]{int.class, int.class, Intent.class}, void.class).isSupported
                    && requestCode == REQUEST_CHOOSE_GOODS && resultCode == -1 && data != null) {
                publishGoodsFragment.setChosenGoods(data.getParcelableArrayListExtra("key_added_goods"));
            }
        } else if (requestCode == REQUEST_CHOOSE_PIC_VIDEO || requestCode == REQUEST_EDIT_PIC) {
            PicVideoPublishPart picVideoPublishPart = getCyPublishPicVideoFragment();
            if (picVideoPublishPart == null) {
                return;
            }
            // Only null data stops this branch; the result code is not examined for either media
            // request.
            if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data},
                    picVideoPublishPart, PicVideoPublishPart.changeQuickRedirect, false, 54551,
                    new Class[]{int.class, int.class, Intent.class}, void.class).isSupported || data == null) {
                return;
            }
            if (requestCode == REQUEST_CHOOSE_PIC_VIDEO) {
                if (!PatchProxy.proxy(new Object[]{data}, picVideoPublishPart, PicVideoPublishPart.changeQuickRedirect,
                        false, 54553, new Class[]{Intent.class}, void.class).isSupported) {
                    // A null dataList leaves the current media untouched even when videoData or
                    // imageVo extras are present.
                    ArrayList<String> dataList = data.getStringArrayListExtra("dataList");
                    ArrayList<ImageViewVo> imageVos = data.getParcelableArrayListExtra("imageVo");
                    VideoVo video = (VideoVo) data.getParcelableExtra("videoData");
                    if (dataList != null) {
                        picVideoPublishPart.setMediaSources(dataList, video, imageVos);
                    }
                }
            } else {
                // 图片编辑返回后，按位置更新图片的上传路径
                List<ImageViewVo> totalImageViewVos = SelectPicturePreviewVo.totalImageViewVos;
                // The edited list comes from a static field of SelectPicturePreviewVo, not from
                // the result intent.
                if (!PatchProxy.proxy(new Object[]{totalImageViewVos}, picVideoPublishPart,
                        PicVideoPublishPart.changeQuickRedirect, false, 54552, new Class[]{List.class},
                        void.class).isSupported) {
                    // Built as a separate list because the loop still reads
                    // picVideoPublishPart.mediaEntities by index; clearing it first would make
                    // every lookup miss.
                    ArrayList<MediaSelectedEntity> entities = new ArrayList<>();
                    for (int i = 0; i < UtilRegistry.getArrayUtil().getSize(totalImageViewVos); i++) {
                        ImageViewVo item = UtilRegistry.getArrayUtil().getItem(totalImageViewVos, i);
                        if (item == null) {
                            continue;
                        }
                        // Each item's position indexes the current media list. Example: items with
                        // positions [2, 0] over entities [A, B, C] yield [C, A], so B is dropped
                        // and order follows the edited list. An item whose lookup returns null is
                        // skipped, and two items sharing a position add the same entity twice.
                        MediaSelectedEntity entity = UtilRegistry.getArrayUtil()
                                .getItem(picVideoPublishPart.mediaEntities, item.getPosition());
                        if (entity == null) {
                            continue;
                        }
                        // Only pictures get their paths rewritten; other types are kept as they
                        // are but still follow the new order.
                        if ("picture".equals(item.getType())) {
                            PicUploadEntity imageUploadEntity = entity.getImageUploadEntity();
                            // The upload path is the beautified one when the item is beautified,
                            // otherwise the actual path; beforeBeautifiedPath always stores the
                            // actual path.
                            if (item.isBeautified()) {
                                imageUploadEntity.localImagePath = item.getBeautifiedPath();
                            } else {
                                imageUploadEntity.localImagePath = item.getActualPath();
                            }
                            imageUploadEntity.isBeautified = item.isBeautified();
                            imageUploadEntity.beforeBeautifiedPath = item.getActualPath();
                            imageUploadEntity.beautifiedPath = item.getBeautifiedPath();
                            entity.setImageUploadEntity(imageUploadEntity);
                        }
                        entities.add(entity);
                    }
                    // The list is replaced in place, then the media views are redrawn from it.
                    picVideoPublishPart.mediaEntities.clear();
                    picVideoPublishPart.mediaEntities.addAll(entities);
                    picVideoPublishPart.refreshMediaViews();
                }
            }
        } else if (requestCode == REQUEST_CHOOSE_TOPIC) {
            PublishTopicFragment publishTopicFragment = getCyPublishTopicFragment();
            if (publishTopicFragment == null) {
                return;
            }
            // Needs RESULT_OK, a KEY_RESULT_BUNDLE, and both a non-empty title and id; otherwise
            // the currently selected topic stays.
            if (!PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data},
                    publishTopicFragment, PublishTopicFragment.changeQuickRedirect, false, 54518,
                    new Class[]{int.class, int.class, Intent.class}, void.class).isSupported
                    && requestCode == REQUEST_CHOOSE_TOPIC && resultCode == -1 && data != null) {
                Bundle bundle = data.getBundleExtra("KEY_RESULT_BUNDLE");
                if (bundle != null) {
                    String title = bundle.getString("KEY_RESULT_TITLE", null);
                    String topicId = bundle.getString("KEY_RESULT_ID", null);
                    if (!UtilRegistry.getStringUtil().containsEmpty(title, topicId)) {
                        publishTopicFragment.selectedTopic = new TopicItem(topicId, title);
                        publishTopicFragment.refreshTopicView();
                    }
                }
            }
        } else if (requestCode == REQUEST_FIRST_CHOOSE_PIC_VIDEO) {
            // The first pick decides whether the page is built at all.
            onFirstChoosePicVideoFinish(resultCode, data);
        }
    }

    /**
     * 处理首次选择图片或视频返回的结果
     */
    private void onFirstChoosePicVideoFinish(int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(resultCode), data}, this, changeQuickRedirect, false, 54438,
                new Class[]{int.class, Intent.class}, void.class).isSupported) {
            return;
        }
        // Any result code other than RESULT_CANCELED, with data, counts as a pick. The values must
        // be stored before initializeChildren, because setPicVideoData reads them back during it.
        // Cancelling or returning no data closes the whole page.
        if (resultCode != Activity.RESULT_CANCELED && data != null) {
            selectResult = data.getStringArrayListExtra("dataList");
            imageViewVos = data.getParcelableArrayListExtra("imageVo");
            videoData = data.getParcelableExtra("videoData");
            initializeChildren();
        } else {
            getActivity().finish();
        }
    }

    @Nullable
    public PublishGoodsFragment getCyPublishGoodsFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54439, new Class[0],
                PublishGoodsFragment.class);
        if (result.isSupported) {
            return (PublishGoodsFragment) result.result;
        }
        // Linear scan of the current children that returns the first goods section, or null when
        // none exists.
        Iterable<ChildPage> childPages = getChildFragments();
        for (ChildPage fragment : childPages) {
            if (fragment instanceof PublishGoodsFragment) {
                return (PublishGoodsFragment) fragment;
            }
        }
        return null;
    }

    @Nullable
    public PicVideoPublishPart getCyPublishPicVideoFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54440, new Class[0],
                PicVideoPublishPart.class);
        if (result.isSupported) {
            return (PicVideoPublishPart) result.result;
        }
        // Same scan for the picture/video part; null when no such child exists.
        Iterable<ChildPage> childPages = getChildFragments();
        for (ChildPage fragment : childPages) {
            if (fragment instanceof PicVideoPublishPart) {
                return (PicVideoPublishPart) fragment;
            }
        }
        return null;
    }

    @Nullable
    public PublishTopicFragment getCyPublishTopicFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54441, new Class[0],
                PublishTopicFragment.class);
        if (result.isSupported) {
            return (PublishTopicFragment) result.result;
        }
        // Same scan for the topic section; null when no such child exists.
        Iterable<ChildPage> childPages = getChildFragments();
        for (ChildPage fragment : childPages) {
            if (fragment instanceof PublishTopicFragment) {
                return (PublishTopicFragment) fragment;
            }
        }
        return null;
    }

    private void getPublishParams() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54442, new Class[0], void.class).isSupported) {
            return;
        }
        // One bean is shared by all children; each checkPost adds its section's data to it in
        // child order.
        CyAddOrUpdatePostBean addPostBean = new CyAddOrUpdatePostBean();
        Iterable<ChildPage> childPages = getChildFragments();
        for (ChildPage childPage : childPages) {
            if (childPage != null) {
                // The first child that rejects ends the submit here, with nothing sent and no busy
                // state set; null children are skipped and the rest are cast to
                // PublishBaseFragment.
                if (!((PublishBaseFragment) childPage).checkPost(addPostBean)) return;
            }
        }

        //指定了资源id时，替换第一个对应资源的类型
        List<CyAddOrUpdatePostBean.CyAddPostResource> resources = addPostBean.getResourceList();
        // Runs only when both the resource list and mPublishResourceId are non-empty. Example: ids
        // ["a", "b", "b"] with resourceId "b" retype only the second entry to
        // mPublishResourceType, because the loop breaks at the first match.
        if (!UtilRegistry.getArrayUtil().isEmpty(resources) && !UtilRegistry.getStringUtil().isEmpty(mPublishResourceId)) {
            for (CyAddOrUpdatePostBean.CyAddPostResource items : resources) {
                if (items == null) {
                    continue;
                }
                if (mPublishResourceId.equals(items.getResourceId())) {
                    items.setResourceType(mPublishResourceType);
                    break;
                }
            }
        }
        // Set after all children ran, so it replaces any from a child wrote into the bean.
        addPostBean.setFrom(mFrom);
        postToServer(addPostBean);
        // Logged however the request ends, including later failures.
        PageLogUtils.logEventWithSource("pageCommunityPublish", "publishCompleteClick", mFrom,"topicId",mTopicId);
    }

    private void postToServer(CyAddOrUpdatePostBean bean) {
        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 54443,
                new Class[]{CyAddOrUpdatePostBean.class}, void.class).isSupported) {
            return;
        }
        // Marks the page busy; each of the three callbacks clears it once its guard passes.
        setOnBusy(true, false);
        ParamsRequest request = HttpRequestBuilder.create().createDefiner(AddOrUpdatePostRequest.class);
        // The guard stands in for the request's own setter; otherwise every bean field is copied
        // as a separate param, including the bean's postId.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bean}, request, AddOrUpdatePostRequest.changeQuickRedirect,
                false, 54595, new Class[]{CyAddOrUpdatePostBean.class}, AddOrUpdatePostRequest.class);
        if (result.isSupported) {
            request = (AddOrUpdatePostRequest) result.result;
        } else {
            request.putParam("resourceList", bean.getResourceList());
            request.putParam("labelList", bean.getLabelList());
            request.putParam("video", bean.getVideo());
            request.putParam("images", bean.getImages());
            request.putParam("content", bean.getContent());
            request.putParam("topicIdList", bean.getTopicIdList());
            request.putParam("postId", bean.getPostId());
            request.putParam("from", bean.getFrom());
        }
        // In edit mode the loaded post's id replaces the bean's postId, so the update targets the
        // post that was fetched.
        if (mCyPublishEditPostVo != null) {
            String postId = mCyPublishEditPostVo.getPost().getPostId();
            if (!PatchProxy.proxy(new Object[]{postId}, request, AddOrUpdatePostRequest.changeQuickRedirect, false,
                    54594, new Class[]{String.class}, AddOrUpdatePostRequest.class).isSupported) {
                request.putParam("postId", postId);
            }
        }
        request.sendWithParams(getCancellable(), new IReqWithEntityCaller<AddOrUpdateResultVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable AddOrUpdateResultVo o, RequestTask task) {
                // Two guards, one keyed on Object and one on AddOrUpdateResultVo; both must report
                // unsupported before the reply is handled.
                if (PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 54461,
                        new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                AddOrUpdateResultVo resultVo = o;
                if (PatchProxy.proxy(new Object[]{resultVo, task}, this, changeQuickRedirect, false, 54458,
                        new Class[]{AddOrUpdateResultVo.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                setOnBusy(false);
                // A null body only clears busy; the page stays open and no message is shown.
                if (resultVo == null) {
                    return;
                }
                UserPunishVo vo = resultVo.getAlertWinInfo();
                // A punishment takes priority over every success path; the page stays open behind
                // the dialog.
                if (isInterdicted(vo)) {
                    return;
                }
                // Order matters: edit wins over publishForM, which wins over the
                // toast-and-navigate path. Example: mFrom "communityEdit" with publishForM "1"
                // finishes with result code 2 and no postId.
                if (FROM_EDIT.equals(mFrom)) {
                    getActivity().setResult(2);
                    getActivity().finish();
                    return;
                }
                //是从M发布的直接返回
                if ("1".equals(mPublishForM)) {
                    // Returns RESULT_OK (-1) with the new postId to the caller instead of
                    // navigating anywhere.
                    Intent intent = new Intent();
                    intent.putExtra("postId", resultVo.getPostId());
                    getActivity().setResult(-1, intent);
                    getActivity().finish();

                } else {
                    Toaster.makeWithStyle(resultVo.getToast(), ToastStyle.SUCCESS).isShowing();
                    // Navigation is started before finish, while getActivity() is still usable; an
                    // empty jump URL only shows the toast and closes.
                    goMyPublished(resultVo.getJumpUrl());
                    getActivity().finish();
                }
            }

            @Override
            public void onError(ReqError reqError, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 54460,
                        new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                setOnBusy(false);
                // Transport errors show a fixed message, while server failures in onFail show the
                // text taken from the response.
                Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).isShowing();
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 54459,
                        new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                setOnBusy(false);
                Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(response), ToastStyle.ERROR).isShowing();
            }
        });
    }

    /**
     * 被处罚了
     */
    private boolean isInterdicted(UserPunishVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 54444,
                new Class[]{UserPunishVo.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Requires the host activity, a non-null info and its interdicted flag. The dialog is
        // shown with cancelable off and no callback, and true tells onSuccess to stop before
        // setting any result or finishing.
        if (mActivity != null && vo != null && vo.isInterdicted()) {
            HandleUserPunishDialog dialog = HandleUserPunishDialog
                    .createWithButtons(mActivity, vo.getPunishDesc(), vo.getRetButtons());
            dialog.cancelable = false;
            dialog.callBack = null;
            dialog.show();
            return true;
        }
        return false;
    }

    private void goMyPublished(String jumpUrl) {
        if (PatchProxy.proxy(new Object[]{jumpUrl}, this, changeQuickRedirect, false, 54445, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // An empty URL opens nothing; otherwise the string is parsed into a route and navigated
        // from the current activity.
        if (UtilRegistry.getStringUtil().isEmpty(jumpUrl)) {
            return;
        }
        RouteHelper.parseRouteBusFromString(jumpUrl).navigate(getActivity());
    }

    /**
     * 获取配置
     */
    private void requestConfig() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54426, new Class[0], void.class).isSupported) {
            return;
        }
        setOnBusy(true);
        ParamsRequest request = HttpRequestBuilder.create().createDefiner(VideoTimeRequest.class);
        // Each guard stands in for a request setter; without one, from and topicId are added as
        // plain params.
        PatchProxyResult fromResult = PatchProxy.proxy(new Object[]{mFrom}, request, VideoTimeRequest.changeQuickRedirect,
                false, 54604, new Class[]{String.class}, VideoTimeRequest.class);
        if (fromResult.isSupported) {
            request = (VideoTimeRequest) fromResult.result;
        } else {
            request.putParam("from", mFrom);
        }
        PatchProxyResult topicResult = PatchProxy.proxy(new Object[]{mTopicId}, request,
                VideoTimeRequest.changeQuickRedirect, false, 54605, new Class[]{String.class}, VideoTimeRequest.class);
        if (topicResult.isSupported) {
            request = (VideoTimeRequest) topicResult.result;
        } else {
            request.putParam("topicId", mTopicId);
        }

        request.sendWithParams(getCancellable(), new IReqWithEntityCaller<CyPublishConfigVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable CyPublishConfigVo o, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 54452,
                        new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                CyPublishConfigVo cyPublishConfigVo = o;
                if (PatchProxy.proxy(new Object[]{cyPublishConfigVo, task}, this, changeQuickRedirect, false, 54449,
                        new Class[]{CyPublishConfigVo.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                setOnBusy(false);
                // A null config leaves every child on its own defaults.
                if (cyPublishConfigVo == null) {
                    return;
                }
                handlePublishConfigResult(cyPublishConfigVo);
            }

            @Override
            public void onError(ReqError reqError, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 54451,
                        new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                setOnBusy(false);
                // Failures are only logged; this class then attaches no length filter or count
                // watcher to the text child.
                ZLog.traceMessage("CyPublishConfigReq onError");
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 54450,
                        new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                setOnBusy(false);
                ZLog.traceMessage("CyPublishConfigReq onFail");
            }
        });
    }

    /**
     * 配置回来后处理
     */
    private void handlePublishConfigResult(@NonNull CyPublishConfigVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 54427,
                new Class[]{CyPublishConfigVo.class}, void.class).isSupported) {
            return;
        }
        // Dispatches by child type; a continue after a guard skips only the rest of that child's
        // setup.
        Iterable<ChildPage> childPages = getChildFragments();
        for (ChildPage fragment : childPages) {
            if (fragment instanceof PicVideoPublishPart) {
                PicVideoPublishPart picVideoPublishPart = (PicVideoPublishPart) fragment;
                if (PatchProxy.proxy(new Object[]{vo}, picVideoPublishPart, PicVideoPublishPart.changeQuickRedirect,
                        false, 54537, new Class[]{CyPublishConfigVo.class}, void.class).isSupported) {
                    continue;
                }
                picVideoPublishPart.applyPublishConfig(vo);
            } else if (fragment instanceof PublishTextFragment) {
                PublishTextFragment publishTextFragment = (PublishTextFragment) fragment;
                if (PatchProxy.proxy(new Object[]{vo}, publishTextFragment, PublishTextFragment.changeQuickRedirect,
                        false, 54494, new Class[]{CyPublishConfigVo.class}, void.class).isSupported) {
                    continue;
                }
                // 字数上限与计数，未配置时默认1500
                if (!PatchProxy.proxy(new Object[]{vo}, publishTextFragment, PublishTextFragment.changeQuickRedirect,
                        false, 54496, new Class[]{CyPublishConfigVo.class}, void.class).isSupported) {
                    // Example: a maxTextLength of "2000" gives 2000; a parsed value of 0 or below
                    // falls back to 1500.
                    publishTextFragment.maxLength = UtilRegistry.getParseUtil().parseInt(vo.getMaxTextLength());
                    if (publishTextFragment.maxLength <= 0) {
                        publishTextFragment.maxLength = 1500;
                    }
                    String text = publishTextFragment.contentEdit.getText().toString();
                    if (!PatchProxy.proxy(new Object[]{text}, publishTextFragment,
                            PublishTextFragment.changeQuickRedirect, false, 54498, new Class[]{String.class},
                            void.class).isSupported) {
                        // With maxLength 1500 and 20 typed characters, lengthView shows 1480 and
                        // countView shows "20/".
                        int remain = publishTextFragment.maxLength - (TextUtils.isEmpty(text) ? 0 : text.length());
                        publishTextFragment.lengthView.setText(String.valueOf(remain));
                    }
                    publishTextFragment.countView.setText(String.format("%d/", Integer.valueOf(text.length())));
                }
                // 默认内容优先，否则设置提示
                if (!UtilRegistry.getStringUtil().isEmpty(vo.getDefaultInContext())) {
                    publishTextFragment.contentEdit.setText(vo.getDefaultInContext());
                } else if (!UtilRegistry.getStringUtil().isEmpty(vo.getDefaultContext())) {
                    publishTextFragment.contentEdit.setHint(vo.getDefaultContext());
                }
                // 可点击的说明文案
                if (!PatchProxy.proxy(new Object[]{vo}, publishTextFragment, PublishTextFragment.changeQuickRedirect,
                        false, 54495, new Class[]{CyPublishConfigVo.class}, void.class).isSupported) {
                    // Every non-empty entry becomes one clickable span over its whole text.
                    // Entries are concatenated without separators, and an empty list leaves the
                    // prompt untouched.
                    List<CyPublishConfigVo.TextList> textList = vo.getTextList();
                    if (!UtilRegistry.getArrayUtil().isEmpty(textList)) {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        for (CyPublishConfigVo.TextList textItem : textList) {
                            String content = textItem.getContent();
                            if (!UtilRegistry.getStringUtil().isEmpty(content)) {
                                SpannableString spannable = new SpannableString(content);
                                spannable.setSpan(new PublishLinkSpan(publishTextFragment, textItem), 0,
                                        content.length(), 17);
                                builder.append(spannable);
                            }
                        }
                        // LinkMovementMethod is what lets the spans receive taps; the fully
                        // transparent highlight hides the tap background.
                        publishTextFragment.promptView.setMovementMethod(LinkMovementMethod.getInstance());
                        publishTextFragment.promptView.setText(builder);
                        publishTextFragment.promptView.setHighlightColor(Color.parseColor("#00000000"));
                    }
                }
                // The filter must come after the maxLength resolution above, because it is built
                // with that value.
                if (PatchProxy.proxy(new Object[0], publishTextFragment, PublishTextFragment.changeQuickRedirect,
                        false, 54497, new Class[0], void.class).isSupported) {
                    continue;
                }
                // The length filter gets the same maxLength plus a listener bound to this child;
                // the count watcher and click listener are also bound to it.
                InputFilter[] filters = {new ZZInputLengthFilter(publishTextFragment.maxLength,
                        new PublishMaxLengthListener(publishTextFragment))};
                publishTextFragment.contentEdit.setFilters(filters);
                publishTextFragment.contentEdit.addTextChangedListener(new PublishTextCountWatcher(publishTextFragment));
                publishTextFragment.contentEdit.setOnClickListener(new PublishContentClickListener(publishTextFragment));
            } else if (fragment instanceof PublishGoodsFragment) {
                PublishGoodsFragment publishGoodsFragment = (PublishGoodsFragment) fragment;
                if (PatchProxy.proxy(new Object[]{vo}, publishGoodsFragment, PublishGoodsFragment.changeQuickRedirect,
                        false, 54482, new Class[]{CyPublishConfigVo.class}, void.class).isSupported) {
                    continue;
                }
                // The goods section only takes the jump URL from the config.
                publishGoodsFragment.routeUrl = vo.getPostJumpUrl();
            }
        }
    }

    /**
     * 子fragment初始化完成后设置数据
     */
    @Override
    public void initializeChildrenFinish(@NonNull ChildPage childPage) {
        if (PatchProxy.proxy(new Object[]{childPage}, this, changeQuickRedirect, false, 54425,
                new Class[]{ChildPage.class}, void.class).isSupported) {
            return;
        }
        // Called once per built child; each setter checks the type itself, so all four run for
        // every child and only the matching ones act.
        super.initializeChildrenFinish(childPage);
        setFrom(childPage);
        setTopicData(childPage);
        setPicVideoData(childPage);
        setGoodsData(childPage);
    }

    private void setFrom(ChildPage childPage) {
        if (PatchProxy.proxy(new Object[]{childPage}, this, changeQuickRedirect, false, 54428,
                new Class[]{ChildPage.class}, void.class).isSupported) {
            return;
        }
        // Applies to every section extending PublishBaseFragment; the four route values are copied
        // into the base fields exactly as assigned below.
        if (!(childPage instanceof PublishBaseFragment)) return;
        PublishBaseFragment baseFragment = (PublishBaseFragment) childPage;
        baseFragment.categoryId = mFrom;//即为from
        baseFragment.categoryName = mTopicId;
        baseFragment.pageTitle = mPublishResourceId;
        baseFragment.pageHint = mPublishResourceType;

    }

    /**
     * 图片视频数据设置
     */
    private void setPicVideoData(ChildPage childPage) {
        if (PatchProxy.proxy(new Object[]{childPage}, this, changeQuickRedirect, false, 54429,
                new Class[]{ChildPage.class}, void.class).isSupported) {
            return;
        }
        if (!(childPage instanceof PicVideoPublishPart)) return;
        // Without a first-pick result the part keeps its own defaults; the assignments share the
        // stored list objects rather than copying them.
        if (selectResult == null) return;
        PicVideoPublishPart part = (PicVideoPublishPart) childPage;
        part.initialPicUrls = selectResult;
        part.imageViewVos = imageViewVos;
        part.videoVo = videoData;
    }

    private void setGoodsData(ChildPage childPage) {
        if (PatchProxy.proxy(new Object[]{childPage}, this, changeQuickRedirect, false, 54430,
                new Class[]{ChildPage.class}, void.class).isSupported) {
            return;
        }
        if (!(childPage instanceof PublishGoodsFragment)) return;
        PublishGoodsFragment goodsFragment = (PublishGoodsFragment) childPage;
        // Null when the route did not carry havePostAuthority.
        goodsFragment.status = mHavePostAuthority;
    }

    /**
     * 设置板块数据
     */
    private void setTopicData(ChildPage childPage) {
        if (PatchProxy.proxy(new Object[]{childPage}, this, changeQuickRedirect, false, 54431,
                new Class[]{ChildPage.class}, void.class).isSupported) {
            return;
        }
        if (!(childPage instanceof PublishTopicFragment)) return;
        // All three values must be non-empty; a page opened without a preset topic leaves the
        // topic child untouched.
        if (UtilRegistry.getStringUtil().containsEmpty(mTopicId, mTopicTitle, mTopicChange)) return;
        PublishTopicFragment topicFragment = (PublishTopicFragment) childPage;
        // Only "1" sets showClearIcon to true; "0" or any other value sets it to false.
        boolean canChange = "1".equals(mTopicChange);
        if (!PatchProxy.proxy(new Object[]{mTopicId, mTopicTitle, new Byte((byte) (canChange ? 1 : 0))}, topicFragment,
                PublishTopicFragment.changeQuickRedirect, false, 54519,
                new Class[]{String.class, String.class, boolean.class}, void.class).isSupported) {
            topicFragment.selectedTopic = new TopicItem(mTopicId, mTopicTitle);
            topicFragment.showClearIcon = canChange;
        }
    }

    /**
     * 加载Post数据进行编辑
     */
    private void loadPostData(String postId) {
        if (PatchProxy.proxy(new Object[]{postId}, this, changeQuickRedirect, false, 54433, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Marks busy until one of the callbacks builds the children.
        setOnBusy(true, false);
        ParamsRequest request = HttpRequestBuilder.create().createDefiner(EditPostRequest.class);
        PatchProxyResult result = PatchProxy.proxy(new Object[]{postId}, request, EditPostRequest.changeQuickRedirect,
                false, 54597, new Class[]{String.class}, EditPostRequest.class);
        if (result.isSupported) {
            request = (EditPostRequest) result.result;
        } else {
            request.putParam("postId", postId);
        }
        request.sendWithParams(getCancellable(), new IReqWithEntityCaller<CyPublishEditPostVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable CyPublishEditPostVo o, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 54456,
                        new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                CyPublishEditPostVo vo = o;
                if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 54453,
                        new Class[]{CyPublishEditPostVo.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                setOnBusy(false);
                // The reply is stored and passed on as-is, even when null; a stored value makes
                // later submits update this post.
                mCyPublishEditPostVo = vo;
                initializeChildren(mCyPublishEditPostVo);
            }

            @Override
            public void onError(ReqError reqError, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 54455,
                        new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                // Errors show a message and build empty children instead of closing.
                // mCyPublishEditPostVo stays null, so a later submit carries only the bean's
                // postId.
                setOnBusy(false);
                String message = PublishErrorMessages.getNetErrorMessage(reqError);
                Toaster.makeWithStyle(message, ToastStyle.ERROR).isShowing();
                initializeChildren();
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 54454,
                        new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                // Same fallback as onError, with the message taken from the server response.
                setOnBusy(false);
                String errorMessage = PublishErrorMessages.getFailMessage(response);
                Toaster.makeWithStyle(errorMessage, ToastStyle.ERROR).isShowing();
                initializeChildren();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 54421, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        // Saves the six values onCreate reads back; resourceType, resourceId and publishForM are
        // not written here.
        outState.putString("postId", mPostId);
        outState.putString("from", mFrom);
        outState.putString("topicId", mTopicId);
        outState.putString("topicTitle", mTopicTitle);
        outState.putString("topicChange", mTopicChange);
        outState.putString("havePostAuthority", mHavePostAuthority);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 54420,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // A fresh start keeps the route-injected values. A restore overwrites the six saved
        // fields, with null for any key missing from the bundle.
        if (savedInstanceState != null) {
            mPostId = savedInstanceState.getString("postId");
            mFrom = savedInstanceState.getString("from");
            mTopicId = savedInstanceState.getString("topicId");
            mTopicTitle = savedInstanceState.getString("topicTitle");
            mTopicChange = savedInstanceState.getString("topicChange");
            mHavePostAuthority = savedInstanceState.getString("havePostAuthority");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 54422, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The base class inflates the layout; initView must follow because it looks up the buttons
        // inside mRootView.
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        View inflate = mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return inflate;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54419, new Class[0], void.class).isSupported) {
            return;
        }
        // Session begin and end calls bracket the super call so the resume is measured.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54418, new Class[0], void.class).isSupported) {
            return;
        }
        // Same bracketing around the start callback.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
