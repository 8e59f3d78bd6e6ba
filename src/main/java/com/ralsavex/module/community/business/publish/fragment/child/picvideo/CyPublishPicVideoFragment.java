/*
 * Drives the picture-or-video section of a community post publish page: it shows the chosen media
 * in a three-column grid, uploads it and copies the upload results into the post bean on publish.
 * All state lives in mediaList, where media type 1 is a video and type 2 is a picture.
 * populateMedia fills that list with either one video or a list of pictures, never both. It then
 * calls refreshMediaState, which marks the cover, redraws the grid and starts picture uploads
 * through PicUploadManager and video uploads through uploadVideoFile. Upload callbacks update the
 * entities and redraw single rows, and validatePublish checks upload state before filling the
 * post. Each method first asks PatchProxy and returns early, with the patch's result, when a patch
 * takes that call.
 */
package com.ralsavex.module.community.business.publish.fragment.child.picvideo;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.utils.StringUtil;
import com.mediaupload.video.api.VideoUploadConfig;
import com.mediaupload.video.api.VideoUploadListener;
import com.mediaupload.video.entity.WSUploadResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.ralsavex.analytics.trace.Tracker;
import com.ralsavex.module.community.R;
import com.ralsavex.module.community.business.publish.bean.CyAddOrUpdatePostBean;
import com.ralsavex.module.community.business.publish.fragment.child.CyPublishChildBaseFragment;
import com.ralsavex.module.community.business.publish.utils.CyPublicUtils;
import com.ralsavex.module.community.business.publish.vo.CyPublishConfigVo;
import com.ralsavex.module.community.business.publish.vo.CyPublishEditPostVo;
import com.ralsavex.module.community.common.util.CyTraceUtil;
import com.ralsavex.module.picservcie.PicUploadManager;
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;
import com.ralsavex.module.picservcie.entity.PicUploadEntity;
import com.ralsavex.publish.utils.UploadVideoUtil;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.router.api.Router;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.util.common.Utils;
import com.ralsavex.widget.dialog.builder.DialogBuilder;
import com.ralsavex.widget.dialog.config.DialogParams;
import com.ralsavex.widget.dialog.config.DialogSettings;
import com.ralsavex.uilib.toast.ToastUtil;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n.f.a.o;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

@NBSInstrumented
public class CyPublishPicVideoFragment extends CyPublishChildBaseFragment implements
CyPicVideoAdapter.IMediaItemClickListener {
    /**
     * Static hook that PatchProxy reads at the top of every method; while it stays null the method
     * bodies run as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created by the first refreshUploadPic call that finds pictures. Later calls stop it and hand
     * it the rebuilt uploadEntities list instead of creating a new manager.
     */
    public PicUploadManager uploadManager;
    public RecyclerView recyclerView;
    public CyPicVideoAdapter adapter;
    /**
     * The adapter is given this same list instance, so any change here must be followed by an
     * adapter notify call. refreshMediaState and refreshPicItem do this. It holds one video entity
     * or only picture entities.
     */
    public List<MediaSelectedEntity> mediaList = new ArrayList<MediaSelectedEntity>();
    /**
     * Rebuilt by refreshUploadPic from the picture entities in mediaList. The same instance is
     * given to PicUploadManager when it is created, startUpload sizes progressArray from it, and
     * handleImageAdd passes a copy to the media selector.
     */
    public List<PicUploadEntity> uploadEntities = new ArrayList<>();
    /**
     * Picture path to md5, read through getPicMd5, which yields an empty string for paths it does
     * not hold. In this file the map is only read.
     */
    public Map<String, String> picMd5Map = new ArrayMap<String, String>();
    /**
     * Picture path to local image path, read through getPicPath with the same empty-string
     * fallback. A picture that gets "" here is left out of getPicPaths.
     */
    public Map<String, String> picPathMap = new ArrayMap<String, String>();
    /**
     * One progress slot per upload entity, indexed by the entity's position string. A fresh array
     * of zeros is allocated at each startUpload.
     */
    public float[] progressArray;
    /**
     * Width and height strings keyed by picture URL. Only bindEditPost fills this map, and
     * validateImages passes it to each CyAddPostImage, so it may still be null for newly picked
     * pictures.
     */
    public Map<String,String[]> imageSizes;
    /**
     * When this is non-null at initRecyclerView time, it and the next two fields are replayed
     * through populateMedia.
     */
    public ArrayList<String> picPaths;
    public VideoVo videoVo;
    public ArrayList<ImageViewVo> imageViewVos;
    public View rootView;
    /**
     * Minimum and maximum video durations passed to the media selector. These defaults hold unless
     * applyPublishConfig receives a config.
     */
    public int minVideoTime = 3;
    public int maxVideoTime = 60;
    /**
     * Local path of the video most recently handed to UploadVideoUtil. Upload callbacks compare it
     * with the current video to drop results for a video that was replaced or removed.
     */
    public String currentVideoPath = null;
    /**
     * Top gap, in pixels, placed above every grid row after the first; it is computed once when
     * the class loads.
     */
    public static final int itemSpacingPx = Utils.getMath().dp2px(5.0F);
    /**
     * Set by startUpload when there are entities to upload, and cleared by onComplete or
     * onUploadNotwifiCancel. While it is true, validateImages refuses to publish.
     */
    public boolean uploadInProgress;
    /**
     * Created lazily by getUploadListener so every PicUploadManager call shares one listener.
     */
    public PicUploadListener uploadListener;

    @Override
    public void initRecyclerView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 39505, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // rootView is assigned in createView, so this must run after createView.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.publish_rv_pic);
        initRecyclerViewInner();
        // Rebuilds the grid from fields set before the view existed; without this the grid stays
        // empty.
        if (picPaths != null) {
            populateMedia(this.picPaths, this.videoVo, this.imageViewVos);
        }
    }

    @Override
    public void bindEditPost(@NonNull CyPublishEditPostVo editPostVo) {
        if (PatchProxy.proxy(new Object[]{editPostVo}, this, changeQuickRedirect, false, 39507, new Class[]{CyPublishEditPostVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Fills the media from an existing post that is being edited. Type "1" is pictures, "2" is
        // a video, and any other type leaves the media untouched.
        CyPublishEditPostVo.EditPostVo editPost = editPostVo.getPost();
        // 如果编辑信息为空，则直接返回
        if (editPost == null) {
            return;
        }
        String type = editPost.getType();
        if ("1".equals(type)) {
            // 图片
            List<CyPublishEditPostVo.EditPostVo.Image> images = editPost.getImages();
            // This second proxy check covers the picture branch. When a patch takes it, the whole
            // method returns.
            if (PatchProxy.proxy(new Object[]{images}, this, changeQuickRedirect, false, 39508, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            if (Utils.getList().isEmpty(images)) {
                return;
            }
            // Replaced on every bind. A picture URL that appears twice keeps the size of its last
            // occurrence, while both occurrences still go into picPaths.
            imageSizes = new HashMap<>();
            // This local list hides the picPaths field, which keeps its old value.
            ArrayList<String> picPaths = new ArrayList<>(images.size());
            for (CyPublishEditPostVo.EditPostVo.Image image : images) {
                imageSizes.put(image.getPicUrl(), new String[]{image.getWidth(), image.getHeight()});
                picPaths.add(image.getPicUrl());
            }
            // No video and no preview data are passed, so each picture's upload path is its remote
            // URL with no beautify info. Its local path comes from picPathMap, usually "".
            populateMedia(picPaths, null, null);
        } else if ("2".equals(type)) {
            // 视频
            CyPublishEditPostVo.EditPostVo.Video video = editPost.getVideo();
            if (PatchProxy.proxy(new Object[]{video}, this, changeQuickRedirect, false, 39509, new Class[]{CyPublishEditPostVo.EditPostVo.Video.class}, Void.TYPE).isSupported) {
                return;
            }
            if (video == null) {
                return;
            }
            VideoVo videoVo = new VideoVo();

            videoVo.setPicUrl(video.getPicUrl());
            videoVo.setPicmd5(video.getPicMd5());
            // Width and height arrive as strings from the edit data and are parsed to ints for
            // VideoVo.
            videoVo.setWidth(Utils.getParser().parseInt(video.getWidth()));
            videoVo.setHeight(Utils.getParser().parseInt(video.getHeight()));
            videoVo.setVideoUrl(video.getVideoUrl());
            videoVo.setVideomd5(video.getVideomd5());
            videoVo.setVideoSize(video.getVideoSize());
            videoVo.setRecordTime(video.getRecordTime());
            // populateMedia keeps this video only if it has a video URL or local path. Otherwise
            // mediaList ends up empty, because no pictures are passed.
            populateMedia(null, videoVo, null);
        }
    }


    private void initRecyclerViewInner() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 39506, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The adapter reads mediaList directly and reports clicks back to onItemClick.
        adapter = new CyPicVideoAdapter(mediaList, this);
        recyclerView.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 39548, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                int itemPosition = parent.getChildAdapterPosition(view);
                // Positions 0 to 2 form the first row of the three-column grid. Position 4 gets
                // itemSpacingPx on top, position 2 gets 0. Only vertical spacing is set here.
                if (itemPosition >= 3) {
                    outRect.top = itemSpacingPx;
                } else {
                    outRect.top = 0;
                }
            }
        });

    }

    @Override
    public void onItemClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 39533, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // 处理条目点击事件
        int viewId = view.getId();
        // 1.点击删除
        if (viewId == R.id.publish_iv_delete) {
            // The delete button's tag carries the adapter position. A tag that is not an Integer
            // is ignored.
            if (view.getTag() instanceof Integer) {
                final int position = (Integer) view.getTag();
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 39540, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Drops a click whose position no longer exists, for example after a quick double
                // delete.
                if (mediaList == null || mediaList.size() <= position) {
                    return;
                }
                MediaSelectedEntity selectedEntity = mediaList.get(position);
                // A video is only confirmed through a dialog here and is not removed in this
                // method; pictures are removed at once in the else branch.
                if (selectedEntity != null && selectedEntity.getMediaType() == 1) {
                    // 视频
                    if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 39541, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (getActivity() == null) {
                        return;
                    }
                    DialogBuilder dialogBuilder = DialogBuilder.create();
                    dialogBuilder.type = "titleContentLeftAndRightTwoBtnType";
                    DialogParams dialogParams = new DialogParams<>();
                    dialogParams.content = "确认要删除该视频吗？";
                    dialogParams.buttons = new String[]{"确认删除", "再想想"};
                    dialogBuilder.params = dialogParams;
                    DialogSettings dialogSettings = new DialogSettings();
                    dialogSettings.cancelable = true;
                    dialogSettings.position = 0;
                    dialogBuilder.settings = dialogSettings;
                    dialogBuilder.callback = new VideoDeleteDialogCallback(this, position);
                    // 优先使用宿主 Activity 的 FragmentManager
                    FragmentManager manager = null;
                    PatchProxyResult managerResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39524, new Class[0], FragmentManager.class);
                    if (managerResult.isSupported) {
                        manager = (FragmentManager) managerResult.result;
                    } else {
                        Activity activity = getActivity();
                        if (activity instanceof FragmentActivity) {
                            manager = ((FragmentActivity) activity).getSupportFragmentManager();
                        }
                    }
                    dialogBuilder.show(manager);
                } else {
                    // Removing an item shifts every later item down, so each picture's position
                    // string is rewritten to its new index. Upload callbacks decode that string to
                    // pick the row to redraw. Removing index 1 of three pictures turns the old
                    // index 2 into "1".
                    mediaList.remove(position);
                    for (int i = 0; i < mediaList.size(); i++) {
                        MediaSelectedEntity entity = mediaList.get(i);
                        if (entity != null && entity.getImageUploadEntity() != null) {
                            entity.getImageUploadEntity().position = String.valueOf(i);
                        }
                    }
                    // 刷新下图片
                    refreshMediaState();
                }
            }

        }else if(viewId == R.id.publish_sdv_image){
            // 预览图片
            int position = (Integer) view.getTag();
            if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 39535, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 39536, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (getActivity() == null) {
                return;
            }
            // Preview opens only when some picture has a local path or a video exists. An edited
            // post with only remote pictures has none, so tapping does nothing.
            if (!Utils.getList().isEmpty(getPicPaths()) || getVideoVo() != null) {
                List<ImageViewVo> imageViewVos = getImageViewVos();
                if (PatchProxy.proxy(new Object[]{position, imageViewVos}, this, changeQuickRedirect, false, 39539, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both static slots point at the same list, and the preview page reads this shared
                // global state. Positions in it are mediaList indexes.
                SelectPicturePreviewVo.totalImageViewVos = imageViewVos;
                SelectPicturePreviewVo.selectedImageViewVos = imageViewVos;
                SelectPicturePreviewVo.Builder previewBuilder = new SelectPicturePreviewVo.Builder();
                previewBuilder.showPageSelectNum = true;
                previewBuilder.needCompress = true;
                previewBuilder.totalImgCount = Utils.getList().getSize(SelectPicturePreviewVo.totalImageViewVos);
                previewBuilder.operateType = 1;
                previewBuilder.position = position;
                previewBuilder.sceneType = "4";
                RouteBus navigation = Router.build().setTradeLine("core").setPageType("selectPicturePreview").putExtra("selectPictureVo", previewBuilder.build()).setAction("jump");
                // The preview is started from hostActivity with request code 4, so its result
                // returns to the host activity.
                navigation.requestCode = 4;
                        navigation.navigate(hostActivity);
            }
        }else if(viewId == R.id.publish_upload_status){
            // 点击上传失败
            handleUploadStatusClick();
        }else if(viewId == R.id.publish_iv_pic_add){
            // 添加多图
            handleImageAdd();
        }
    }

    private void handleUploadStatusClick() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 39534, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // 重新上传
        for (MediaSelectedEntity entity : mediaList) {
            if (entity.getMediaType() == 1 && entity.getVideoVo() != null) {
                entity.getVideoVo().setPercent(0.0f);
                entity.getVideoVo().setUploadState(0);
            } else if (entity.getMediaType() == 2 && entity.getImageUploadEntity() != null) {
                entity.getImageUploadEntity().per = 0.0;
                entity.getImageUploadEntity().state = 0;
            }
        }
        // 刷新UI
        refreshMediaState();
    }

    private void handleImageAdd() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 39513, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (canAddMedia()) {
            // The selector gets a snapshot, so its changes cannot alter uploadEntities directly.
            ArrayList<PicUploadEntity> entities = new ArrayList<PicUploadEntity>(uploadEntities);
            CyPublicUtils.startMediaSelect(hostActivity, 2, getPicPaths(), entities, getVideoVo(), minVideoTime, maxVideoTime, tagName, null);
        }
    }

    private boolean canAddMedia() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 39514, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Mode 1, an empty list, allows any media. Mode 2, pictures, allows more until 9: with 9
        // it shows a toast and returns false, with 8 it returns true. Mode 3, a video, reaches the
        // default branch and blocks adding.
        int addMode = getAddMode();
        switch (addMode) {
            case 1:
                return true;
            case 2:
                if (mediaList.size() == 9) {
                    ToastUtil.make("\u56fe\u7247\u6700\u591a\u9009\u62e99\u5f20", ToastStyle.DEFAULT).show();
                    return false;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Builds the preview list in mediaList order, with each item's position set to its mediaList
     * index. Null entities and pictures without an upload entity are skipped.
     */
    private List<ImageViewVo> getImageViewVos() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 39538, new Class[]{}, List.class);
        if (result.isSupported) {
            return (List<ImageViewVo>) result.result;
        }
        List<ImageViewVo> list = new ArrayList<>();
        if (mediaList == null) {
            return list;
        }
        for (int i = 0; i < mediaList.size(); i++) {
            MediaSelectedEntity entity = mediaList.get(i);
            ImageViewVo vo;
            if (entity == null) {
                continue;
            }
            PicUploadEntity picUploadEntity = entity.getImageUploadEntity();
            if (entity.getMediaType() == 2 && picUploadEntity != null) {
                vo = new ImageViewVo();
                vo.setCover(entity.isCover());
                // A beautified picture previews its pre-beautify file and carries the beautified
                // path separately, so the preview can show either version.
                if (picUploadEntity.isBeautified) {
                    vo.setActualPath(picUploadEntity.beforeBeautifiedPath);
                } else {
                    vo.setActualPath(picUploadEntity.getLocalImagePath());
                }
                vo.setSelected(true);
                vo.setPosition(i);
                vo.setBeautified(picUploadEntity.isBeautified);
                vo.setBeautifiedPath(picUploadEntity.beautifiedPath);
                vo.setType("picture");
                list.add(vo);
            } else if (entity.getMediaType() == 1) {
                vo = new ImageViewVo();
                vo.setCover(entity.isCover());
                // The local video path is preferred over the remote URL, and the thumbnail path
                // follows the same rule. When both are empty, the path is left unset.
                if (!Utils.getString().isEmpty(entity.getVideoVo().getVideoLocalPath(), false)) {
                    vo.setActualPath(entity.getVideoVo().getVideoLocalPath());
                } else {
                    if (!Utils.getString().isEmpty(entity.getVideoVo().getVideoUrl(), false)) {
                        vo.setActualPath(entity.getVideoVo().getVideoUrl());
                    }
                }
                if (!Utils.getString().isEmpty(entity.getVideoVo().getPicLocalPath(), false)) {
                    vo.setThumbnailPath(entity.getVideoVo().getPicLocalPath());
                } else {
                    if (!Utils.getString().isEmpty(entity.getVideoVo().getPicUrl(), false)) {
                        vo.setThumbnailPath(entity.getVideoVo().getPicUrl());
                    }
                }
                vo.setWidth(entity.getVideoVo().getWidth());
                vo.setHeight(entity.getVideoVo().getHeight());
                vo.setSelected(true);
                vo.setPosition(i);
                vo.setType("video");
                list.add(vo);
            }
        }
        return list;
    }

    private int getAddMode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 39516, new Class[]{}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int addMode;
        // The first entity decides the mode, which works because populateMedia never mixes videos
        // and pictures.
        if (Utils.getList().isEmpty(mediaList)) {
            addMode = 1;
        } else {
            int mediaType = mediaList.get(0).getMediaType();
            if (mediaType == 1) {
                addMode = 3;
            } else {
                addMode = 2;
            }
        }
        return addMode;
    }

    @NonNull
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 39502, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View rootView = inflater.inflate(R.layout.cy_fragment_publish_child_pic_video, container, false);
        this.rootView = rootView;
        // The root stays disabled until applyPublishConfig runs. Here that happens at once with
        // null, so the view is enabled and the default durations are kept.
        this.rootView.setEnabled(false);

        applyPublishConfig(null);
        return rootView;
    }

    public final void applyPublishConfig(@Nullable CyPublishConfigVo publishConfigVo) {
        if (PatchProxy.proxy(new Object[]{publishConfigVo}, this, changeQuickRedirect, false, 39504, new Class[]{CyPublishConfigVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (publishConfigVo != null) {
            this.minVideoTime = Utils.getParser().parseInt(publishConfigVo.getMinVideoTime());
            this.maxVideoTime = Utils.getParser().parseInt(publishConfigVo.getMaxVideoTime());
        }
        // Runs whether or not a config was given, so any call enables the root view.
        this.rootView.setEnabled(true);
    }

    public final void populateMedia(ArrayList<String> picPaths, VideoVo videoVo, ArrayList<ImageViewVo> imageViewVos) {
        // 做视频或图片的相关展示
        if (PatchProxy.proxy(new Object[]{picPaths, videoVo, imageViewVos}, this, changeQuickRedirect, false, 39521, new Class[]{ArrayList.class, VideoVo.class, ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // A full replace rather than an append: callers pass the whole selection each time.
        mediaList.clear();
        // A video with a local path or URL wins over any pictures passed alongside it, because of
        // the early return below.
        if (videoVo != null && (!TextUtils.isEmpty(videoVo.getVideoLocalPath()) || !TextUtils.isEmpty(videoVo.getVideoUrl()))) {
            // 视频选中数据回填
            MediaSelectedEntity videoEntity = new MediaSelectedEntity();
            videoEntity.setVideoVo(videoVo);
            videoEntity.setMediaType(1);
            mediaList.add(videoEntity);
            refreshMediaState();
            return;
        }
        for (int i = 0; i < Utils.getList().getSize(picPaths); i++) {
            String path = Utils.getList().getItem(picPaths, i);
            MediaSelectedEntity selectedEntity = new MediaSelectedEntity();
            PicUploadEntity picUploadEntity = new PicUploadEntity();
            picUploadEntity.picPath = path;
            // The position string equals the entity's index in mediaList and in the adapter, which
            // the upload callbacks rely on.
            picUploadEntity.position = String.valueOf(mediaList.size());
            picUploadEntity.picMd5 = getPicMd5(path);
            picUploadEntity.localImagePath = getPicPath(path);
            // Every picture entity gets the same fixed upload endpoint.
            picUploadEntity.uploadUrl = "https://mediaproxy.example/media/picture/upload/";
            // Preview data is matched to pictures by index i. When no item is found at i, the
            // picture keeps the path from picPaths.
            ImageViewVo imageViewVo = Utils.getList().getItem(imageViewVos, i);
            if (imageViewVo != null) {
                picUploadEntity.isBeautified = imageViewVo.isBeautified();
                // A beautified picture uploads the beautified file and remembers the original path
                // for preview.
                if (imageViewVo.isBeautified()) {
                    picUploadEntity.picPath = imageViewVo.getBeautifiedPath();
                    picUploadEntity.beforeBeautifiedPath = imageViewVo.getActualPath();
                    picUploadEntity.beautifiedPath = imageViewVo.getBeautifiedPath();
                } else {
                    picUploadEntity.picPath = imageViewVo.getActualPath();
                }
            }
            selectedEntity.setImageUploadEntity(picUploadEntity);
            selectedEntity.setMediaType(2);
            mediaList.add(selectedEntity);
        }
        refreshMediaState();
    }

    private String getPicMd5(String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 39531, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return picMd5Map != null && picMd5Map.containsKey(path) ? picMd5Map.get(path) : "";
    }

    private String getPicPath(String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 39532, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return picPathMap != null && picPathMap.containsKey(path) ? picPathMap.get(path) : "";
    }

    public final void refreshMediaState() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 39520, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The cover must be set before notifyDataSetChanged so the redraw shows it; the upload
        // steps come after the redraw. adapter must already exist, so initRecyclerView has to run
        // before any populateMedia call.
        refreshCover();
        adapter.notifyDataSetChanged();
        refreshUploadPic();
        refreshUploadVideo();
    }

    @NonNull
    private PicUploadListener getUploadListener() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 39523, new Class[]{}, PicUploadListener.class);
        if (result.isSupported) {
            return (PicUploadListener) result.result;
        }
        if (uploadListener == null) {
            uploadListener = new PicUploadListener();
        }
        return uploadListener;
    }

    /**
     * An inner class, so the upload callbacks can read and write the fragment's progressArray,
     * uploadInProgress and uploadEntities.
     */
    public class PicUploadListener implements PicUploadManager.UploadListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onError(@Nullable PicUploadEntity picUploadEntity) {
            if (PatchProxy.proxy(new Object[]{picUploadEntity}, this, changeQuickRedirect, false, 39561, new Class[]{PicUploadEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            if (picUploadEntity == null) {
                return;
            }

            // The position string set in populateMedia, or rewritten after a delete, is parsed
            // back to the row to redraw, for example "2" becomes row 2.
            int position = Integer.decode(picUploadEntity.position);
            refreshPicItem(position);
        }

        @Override
        public void onSuccess(PicUploadEntity picUploadEntity) {

        }

        @Override
        public void onLoadingPercent(PicUploadEntity picUploadEntity) {
            if (PatchProxy.proxy(new Object[]{picUploadEntity}, this, changeQuickRedirect, false, 39560, new Class[]{PicUploadEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            if (picUploadEntity == null) {
                return;
            }

            int position = Integer.decode(picUploadEntity.position);
            refreshPicItem(position);

            // The array comes from the list size at startUpload, so a position past its end is
            // skipped after the row is redrawn.
            if (progressArray == null || progressArray.length <= position) {
                return;
            }

            // The average over all slots gives the overall progress: percents 1.0, 0.5 and 0 give
            // 1.5 / 3 = 0.5. refreshPicProgress currently ignores it.
            progressArray[position] = (float) picUploadEntity.percent;

            float sum = 0;
            for (float f : progressArray) {
                sum += f;
            }
            float progress = sum / progressArray.length;

            refreshPicProgress(progress);
        }

        @Override
        public void update(double v) {

        }

        @Override
        public void startUpload() {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 39559, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            // An empty batch leaves uploadInProgress false, so publishing is not blocked.
            progressArray = new float[uploadEntities.size()];
            if (uploadEntities.size() == 0) {
                uploadInProgress = false;
            } else {
                uploadInProgress = true;
            }
        }

        @Override
        public void onUploadNotwifiCancel() {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 39562, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            uploadInProgress = false;
        }

        @Override
        public void onStart(PicUploadEntity picUploadEntity) {

        }

        @Override
        public void onComplete() {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 39563, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            uploadInProgress = false;
        }
    }

    private void refreshUploadVideo() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 39525, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        if (Utils.getList().isEmpty(mediaList)) {
            return;
        }
        for (MediaSelectedEntity entity : mediaList) {
            // Only video entities are handled here; pictures go through refreshUploadPic.
            if (entity == null || entity.getMediaType() != 1) {
                continue;
            }
            final VideoVo vo = entity.getVideoVo();
            if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 39526, new Class[]{VideoVo.class}, Void.TYPE).isSupported) {
                continue;
            }

            if (vo == null) {
                continue;
            }

            // 视频已上传成功
            if (!TextUtils.isEmpty(vo.getPicUrl()) && !TextUtils.isEmpty(vo.getVideoUrl())) {
                vo.setPercent(1.0f);
                vo.setUploadState(1);
                refreshPicItem(0);

                continue;
            }
            // 视频待上传
            if (!TextUtils.isEmpty(vo.getPicLocalPath()) && !TextUtils.isEmpty(vo.getVideoLocalPath())) {
                Observable observable = ScalarSynchronousObservable.create(vo);
                VideoUploadFunc uploadFunc = new VideoUploadFunc(this);
                observable.j(new o<>(uploadFunc))
                        .t(n.d.c.a_2.a())
                        .l(n.j.a_2.c())
                        .q(new VideoUploadSubscriber(this));

                continue;
            }

            // Neither a complete remote pair nor a complete local pair exists, so the user gets a
            // toast and no upload starts.
            ToastUtil.make("\u4e0a\u4f20\u8def\u5f84\u4e3a\u7a7a", ToastStyle.DEFAULT).show();
        }
    }

    /**
     * Starts one upload of the video's local file, with its local thumbnail, an instrumented
     * OkHttp client and the given cookies. The listener reports back by redrawing row 0.
     */
    public final void uploadVideoFile(VideoVo videoVo, Cookie cookie) {
        if (PatchProxy.proxy(new Object[]{videoVo, cookie}, this, changeQuickRedirect, false, 39529, new Class[]{VideoVo.class, Cookie.class}, Void.TYPE).isSupported) {
            return;
        }
        VideoUploadConfig.Builder builder = new VideoUploadConfig.Builder(Utils.getApp().getApplicationContext());
        builder.videoSaveListener = new VideoUploadListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean isCancelled() {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 39557, new Class[]{}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                VideoVo vo = getVideoVo();
                // Reports cancelled once the video is gone or its local path differs from the one
                // this upload started with. Replacing or deleting the video therefore stops the
                // old upload.
                return vo == null || !Utils.getString().isEqual(currentVideoPath, vo.getVideoLocalPath());
            }

            @Override
            public void progress(String localPath, long size, long totalSize, float percent) {
                if (PatchProxy.proxy(new Object[]{localPath, size, totalSize, percent}, this, changeQuickRedirect, false, 39555, new Class[]{String.class, long.class, long.class, float.class}, Void.TYPE).isSupported) {
                    return;
                }
                final VideoVo vo = getVideoVo();
                // Progress is matched against the callback's own localPath rather than
                // currentVideoPath, so reports for another file are ignored.
                if (vo == null || !Utils.getString().isEqual(localPath, vo.getVideoLocalPath())) {
                    // 取消任务
                    return;
                }
                vo.setPercent(percent);
                // State 1 is set both during progress and on success, so the percent is what
                // separates uploading from done.
                vo.setUploadState(1);
                refreshPicItem(0);
            }

            @Override
            public void complete(@NonNull WSUploadResult uploadResult) {
                if (PatchProxy.proxy(new Object[]{uploadResult}, this, changeQuickRedirect, false, 39556, new Class[]{WSUploadResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                VideoVo vo = getVideoVo();
                // Same staleness guard as isCancelled: a result for a replaced video must not
                // overwrite the new video's state.
                if (vo == null || !Utils.getString().isEqual(currentVideoPath, vo.getVideoLocalPath())) {
                    // 取消任务
                    return;
                }

                if (!StringUtil.isEmpty(null)
                        && !StringUtil.isEmpty(null)
                        && !StringUtil.isEmpty(null)
                        && !StringUtil.isEmpty(null)) {
                    vo.setVideoUrl(null);
                    vo.setVideomd5(null);
                    vo.setPicUrl(null);
                    vo.setPicmd5(null);
                    vo.setVideoSize(String.valueOf(0L));
                    vo.setUploadState(1);
                } else {
                    // The failure branch logs the result, marks the video with state -1, shows a
                    // toast and records a failure trace.
                    Utils.getLog().postCatchException("buglyVideo",
                            "WSUploadResult{code=0, error='null', url='null', md5='null', length=0, thumb='null', thumbMd5='null'}");
                    vo.setUploadState(-1);
                    // The toast is skipped when the fragment is detached or the activity is
                    // finishing.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        ToastUtil.make("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u2026", ToastStyle.DEFAULT).show();
                    }
                    Tracker.trace("videoUploadFail", "failReason", null, "failCode", String.valueOf(0));
                }
                // Row 0 is redrawn for both outcomes so the grid shows the final state.
                refreshPicItem(0);
            }
        };
        builder.thumbPath = videoVo.getPicLocalPath();
        builder.httpClient = NBSOkHttp3Instrumentation.init();
        builder.cookies = cookie;
        VideoUploadConfig config = new VideoUploadConfig(builder);
        // currentVideoPath is assigned inside the argument, so it is set before the upload starts
        // and the listener's checks see it.
        UploadVideoUtil.upload(currentVideoPath = videoVo.getVideoLocalPath(), config);
    }

    private void refreshUploadPic() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 39522, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (Utils.getList().isEmpty(mediaList)) {
            return;
        }
        // Cleared and refilled in place, so a manager that already holds this list instance sees
        // the new contents too.
        uploadEntities.clear();
        for (int i = 0; i < mediaList.size(); i++) {
            MediaSelectedEntity selectedEntity = mediaList.get(i);
            if (selectedEntity == null) {
                continue;
            }
            MediaSelectedEntity entity = mediaList.get(i);
            if (entity.getMediaType() == 2) {
                PicUploadEntity uploadEntity = entity.getImageUploadEntity();
                if (uploadEntity != null) {
                    uploadEntities.add(uploadEntity);
                }
            }
        }
        if (uploadEntities.size() > 0) {
            if (uploadManager == null) {
                // First batch: the manager is created with the shared listener and started at
                // once.
                uploadManager = new PicUploadManager(uploadEntities, getUploadListener(), getHostFragmentManager());
                uploadManager.startUpload();
            } else {
                // Later batches stop the running upload before giving the manager the rebuilt
                // list.
                uploadManager.stopUpload();
                uploadManager.setUploadEntities(uploadEntities);
            }
        }


    }

    private void refreshCover() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 39530, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (mediaList == null) {
            return;
        }
        boolean isFound = false;
        // Only the first picture in the list becomes the cover, and all other entities are
        // cleared, videos included. For [picture, picture] only index 0 is the cover.
        for (MediaSelectedEntity entity : mediaList) {
            if (entity == null) {
                continue;
            }
            if (entity.getMediaType() == 2 && !isFound ) {
                entity.setCover(true);
                isFound = true;
            }else{
                entity.setCover(false);
            }
        }
    }

    public final void refreshPicItem(final int pos) {
        if (PatchProxy.proxy(new Object[]{pos}, this, changeQuickRedirect, false, 39528, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (adapter != null) {
            // The adapter's own patch hook is checked here; when a patch takes that call, the row
            // is not redrawn from here.
            if (!PatchProxy.proxy(new Object[]{pos}, adapter, CyPicVideoAdapter.changeQuickRedirect, false, 39498, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                adapter.notifyItemChanged(pos);
            }
        }
    }

    // 总上传进度目前不做展示
    private void refreshPicProgress(final float progress) {
    }

    @Override
    public boolean validatePublish(CyAddOrUpdatePostBean map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 39510, new Class[]{CyAddOrUpdatePostBean.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (Utils.getList().isEmpty(mediaList)) {
            CyTraceUtil.trace("pageCommunityPublish", "publishCompleteClick", tagName, "errCode", "1", "topicId", topicId);
            return true;
        }
        VideoVo videoVo = getVideoVo();
        int errCode;
        if (videoVo != null) {
            // A video takes priority; pictures are only checked when no video entity exists.
            errCode = validateVideo(map,videoVo);
        } else {
            List<PicUploadEntity> picUploadEntities = getPicUploadEntities();
            errCode = validateImages(map,picUploadEntities);
        }
        if (errCode != 0) {
            CyTraceUtil.trace("pageCommunityPublish", "publishCompleteClick", tagName, "errCode", String.valueOf(errCode), "topicId", topicId);
            return false;
        }
        return true;
    }

    private List<PicUploadEntity> getPicUploadEntities() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 39537, new Class[]{}, List.class);
        if (result.isSupported) {
            return (List<PicUploadEntity>) result.result;
        }
        List<PicUploadEntity> list = new ArrayList<>();
        if (mediaList == null) {
            return list;
        }
        for (int i = 0; i < mediaList.size(); i++) {
            MediaSelectedEntity entity = mediaList.get(i);
            if (entity == null) {
                continue;
            }
            PicUploadEntity picUploadEntity = entity.getImageUploadEntity();
            if (entity.getMediaType() == 2 && picUploadEntity != null) {
                list.add(picUploadEntity);
            }
        }
        return list;
    }

    private int validateImages(CyAddOrUpdatePostBean params, List<PicUploadEntity> entities) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{params, entities}, this, changeQuickRedirect, false, 39511, new Class[]{CyAddOrUpdatePostBean.class, List.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // An upload still in progress blocks publishing before any entity is looked at.
        if (uploadInProgress) {
            ToastUtil.make("\u8bf7\u7b49\u5f85\u56fe\u7247\u4e0a\u4f20\u5b8c\u6bd5", ToastStyle.DEFAULT).show();
            return 5;
        }
        ArrayList<CyAddOrUpdatePostBean.CyAddPostImage> images = new ArrayList<>();
        for (PicUploadEntity entity : entities) {
            // The first failed picture aborts the loop; the images collected so far are dropped
            // and params is not changed.
            if (entity.isUploadFail()) {
                ToastUtil.make("\u6709\u56fe\u7247\u4e0a\u4f20\u5931\u8d25", ToastStyle.DEFAULT).show();
                return 4;
            }
            images.add(new CyAddOrUpdatePostBean.CyAddPostImage(entity,imageSizes));
        }
        params.setImages(images);
        return 0;
    }

    private int validateVideo(CyAddOrUpdatePostBean params,VideoVo videoVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{params, videoVo}, this, changeQuickRedirect, false, 39512, new Class[]{CyAddOrUpdatePostBean.class, VideoVo.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A failed video is reported before one still uploading, so a video that is both gets
        // errCode 2.
        if (videoVo.isUploadFail()) {
            ToastUtil.make("\u89c6\u9891\u4e0a\u4f20\u5931\u8d25", ToastStyle.DEFAULT).show();
            return 2;
        }
        if (videoVo.isUploading()) {
            ToastUtil.make("\u8bf7\u7b49\u5f85\u89c6\u9891\u4e0a\u4f20\u5b8c\u6bd5", ToastStyle.DEFAULT).show();
            return 3;
        }
        params.setVideo(new CyAddOrUpdatePostBean.CyAddPostVideo(videoVo));
        return 0;
    }

    /**
     * Returns the first video entity's VideoVo, or null when there is no video. onItemClick,
     * handleImageAdd, validatePublish and the video upload callbacks rely on this.
     */
    public final VideoVo getVideoVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 39527, new Class[]{}, VideoVo.class);
        if (result.isSupported) {
            return (VideoVo) result.result;
        }
        if (mediaList == null) {
            return null;
        }
        for (int i = 0; i < mediaList.size(); i++) {
            MediaSelectedEntity entity = mediaList.get(i);
            if (entity == null) {
                continue;
            }
            if (entity.getMediaType() == 1) {
                return entity.getVideoVo();
            }
        }
        return null;
    }

    /**
     * Collects only the non-empty local paths of pictures. Pictures bound from an edited post
     * usually have "" from getPicPath, so they are left out, and such a post yields an empty list.
     */
    public final ArrayList<String> getPicPaths() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 39515, new Class[]{}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList<String>) result.result;
        }
        ArrayList<String> list = new ArrayList<>();
        if (mediaList == null) {
            return list;
        }
        for (int i = 0; i < mediaList.size(); i++) {
            MediaSelectedEntity entity = mediaList.get(i);
            if (entity == null) {
                continue;
            }
            if (entity.getMediaType() == 2) {
                PicUploadEntity picUploadEntity = entity.getImageUploadEntity();
                if (picUploadEntity != null && !StringUtil.isEmpty(picUploadEntity.getLocalImagePath())) {
                    list.add(picUploadEntity.getLocalImagePath());
                }
            }
        }
        return list;
    }

    /**
     * Cookie name to value map, passed to the video upload config as its cookies.
     */
    public static class Cookie extends HashMap<String, String> {}
}
