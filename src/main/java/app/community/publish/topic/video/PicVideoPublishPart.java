/*
 * Manages the picture-or-video part of a community publish screen, keeping one display list
 * (mediaEntities) that holds either a single video entry (media type 1) or up to nine image
 * entries (type 2). setMediaSources, fillData and deletes rebuild that list, then
 * refreshMediaViews marks the cover, redraws the grid and restarts uploads through
 * PicUploadManager (images) or an Rx pipeline (video). UploadCallback reports image progress back
 * by decoding each entity's token as a list index, and it keeps the uploading flag that checkPost
 * relies on. Before publishing, checkPost copies the finished video or images into the post bean.
 * createView must run before bindViews, and initAdapter before any refresh, because later steps
 * use rootView and picVideoAdapter.
 */
package app.community.publish.topic.video;

import android.app.Activity;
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.publish.bean.CyAddOrUpdatePostBean;
import com.ralsavex.module.community.business.publish.fragment.child.picvideo.CyPicVideoAdapter;
import com.ralsavex.module.community.business.publish.utils.CyPublicUtils;
import com.ralsavex.module.community.business.publish.vo.CyPublishConfigVo;
import com.ralsavex.module.community.business.publish.vo.CyPublishEditPostVo;
import com.ralsavex.module.picservcie.PicUploadManager;
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;
import com.ralsavex.module.picservcie.entity.PicUploadEntity;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.impl.UtilRegistry;
import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;
import app.community.publish.topic.PublishBaseFragment;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.router.RouteHelper;
import app.live.warning.WarningFactory;
import tracking.PageLogUtils;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

public class PicVideoPublishPart extends PublishBaseFragment implements CyPicVideoAdapter.IMediaItemClickListener {

    /**
     * Passed to the PatchProxy.proxy call at the top of most methods; when that call reports
     * isSupported, the method returns the proxied result, or returns early for void methods,
     * instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Five dp turned into pixels once, when the class loads.
     */
    public static final int SPACING_PX = UtilRegistry.getMathUtil().dp2px(5.0F);
    public View rootView;
    public RecyclerView picRecyclerView;
    public CyPicVideoAdapter picVideoAdapter;
    /**
     * Either one type-1 video entity or only type-2 image entities, because setMediaSources takes
     * one branch or the other. The adapter is built on this same list instance, so it must be
     * cleared and refilled in place, never replaced.
     */
    public List<MediaSelectedEntity> mediaEntities = new ArrayList<>();//展示用列表
    /**
     * Rebuilt from the type-2 entries of mediaEntities on each refresh and handed to
     * PicUploadManager; UploadCallback.startUpload sizes progressArray from it.
     */
    public List<PicUploadEntity> uploadEntities = new ArrayList<>();//上传用列表
    /**
     * Default limits in seconds until applyPublishConfig overwrites them; they are only passed on
     * to the media selector.
     */
    public int minVideoTime = 3;
    public int maxVideoTime = 60;
    public String videoDeleteTag = null;
    public PicUploadManager uploadManager;
    /**
     * True while PicUploadManager is uploading images; set only through UploadCallback, and
     * checkImage refuses to publish while it is set.
     */
    public boolean uploading;
    /**
     * One progress slot per image upload, indexed by the decoded token, and averaged in
     * onLoadingPercent.
     */
    public float[] progressArray;

    // 无初始值，bindViews 时用于填充媒体数据
    public ArrayList<String> initialPicUrls;
    /**
     * Filled together with initialPicUrls and imageViewVos; bindViews passes all three to
     * setMediaSources.
     */
    public VideoVo videoVo;
    public ArrayList<ImageViewVo> imageViewVos;

    public UploadCallback uploadCallback;
    /**
     * Looked up by local image path to fill each upload entity's md5.
     */
    public Map<String, String> picMd5Map = new ArrayMap<>();
    /**
     * Looked up by local image path to fill imagePHash, despite the map's name.
     */
    public Map<String, String> picUrlMap = new ArrayMap<>();
    /**
     * Filled by setDefaultPicsImages as picture URL to {width, height} strings, and passed to
     * every CyAddPostImage built in checkImage.
     */
    public Map<String, String[]> picSizeMap;

    /**
     * Static route to getVideoVo with its own redirect check.
     */
    public static VideoVo accessVideoVo(PicVideoPublishPart part) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{part}, null, changeQuickRedirect, true, 54575,
                new Class[]{PicVideoPublishPart.class}, VideoVo.class);
        if (proxyResult.isSupported) {
            return (VideoVo) proxyResult.result;
        }
        return part.getVideoVo();
    }

    /**
     * Static route that lets UploadCallback refresh one grid item's progress on the outer
     * fragment.
     */
    public static void accessNotifyUploadPercent(PicVideoPublishPart part, int position) {
        if (PatchProxy.proxy(new Object[]{part, new Integer(position)}, null, changeQuickRedirect, true, 54576,
                new Class[]{PicVideoPublishPart.class, int.class}, void.class).isSupported) {
            return;
        }
        part.notifyUploadPercent(position);
    }

    /**
     * Static setter for the uploading flag, used by UploadCallback's start, complete and cancel
     * callbacks.
     */
    public static void accessSetUploading(PicVideoPublishPart part, boolean uploading) {
        if (PatchProxy.proxy(new Object[]{part, new Byte(uploading ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
                54578, new Class[]{PicVideoPublishPart.class, boolean.class}, void.class).isSupported) {
            return;
        }
        part.uploading = uploading;
    }

    @NonNull
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false,
                54536, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // The layout is inflated without attaching, and the root is disabled until
        // applyPublishConfig runs.
        rootView = inflater.inflate(PublishLayouts.cy_fragment_publish_child_pic_video, container, false);
        rootView.setEnabled(false);
        // With a null config the video limits stay at 3 and 60, and only the setEnabled(true) step
        // runs, so the view returned here is already enabled. This call must follow the inflate
        // above because it dereferences rootView.
        applyPublishConfig(null);
        return rootView;
    }

    @Override
    public boolean checkPost(CyAddOrUpdatePostBean bean) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 54544,
                new Class[]{CyAddOrUpdatePostBean.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        // The codes only reach the "errCode" field of the publishCompleteClick log event; the
        // return value tells the caller whether publishing may go on.
        int result = 0;//0-成功， 1-无视频或图片 2-视频失败 3-视频上传中 4-图片失败 5-图片上传中
        // With no media at all, code 1 is logged but the method returns true, so a post with
        // neither pictures nor video passes this check.
        if (UtilRegistry.getCollectionUtil().isEmpty(mediaEntities)) {
            result = 1;
            PageLogUtils.logEventWithSource("pageCommunityPublish", "publishCompleteClick", categoryId, "errCode", String.valueOf(result), "topicId", categoryName);
            return true;
        }
        // A type-1 entity decides the path: the video alone is checked, otherwise the image upload
        // entities are. The two never mix, because the list never holds both types.
        VideoVo videoVo = getVideoVo();
        if (videoVo != null) {
            result = checkVideo(bean, videoVo);
        } else {
            result = checkImage(bean, getUploadEntityList());
        }
        if (result != 0) {
            PageLogUtils.logEventWithSource("pageCommunityPublish", "publishCompleteClick", categoryId, "errCode", String.valueOf(result), "topicId", categoryName);
            return false;
        }
        return true;
    }

    /**
     * 检查视频数据
     *
     * @param bean    待发布的帖子信息数据
     * @param videoVo 视频数据
     * @return 检查状态码 0-检查通过 2-视频失败 3-视频上传中
     */
    private int checkVideo(@NonNull CyAddOrUpdatePostBean bean, @NonNull VideoVo videoVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bean, videoVo}, this, changeQuickRedirect, false,
                54546, new Class[]{CyAddOrUpdatePostBean.class, VideoVo.class}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // The failure check comes before the uploading check, so a video reported as both failed
        // and uploading yields 2.
        if (videoVo.isUploadFail()) {
            Toaster.makeToast("\u89c6\u9891\u4e0a\u4f20\u5931\u8d25", ToastStyle.ERROR).show();
            return 2;
        } else if (videoVo.isUploading()) {
            Toaster.makeToast("\u8bf7\u7b49\u5f85\u89c6\u9891\u4e0a\u4f20\u5b8c\u6bd5", ToastStyle.ERROR).show();
            return 3;
        } else {
            // The bean receives the video only when neither error case applies.
            bean.setVideo(new CyAddOrUpdatePostBean.CyAddPostVideo(videoVo));
        }

        return 0;
    }

    /**
     * 检查图片数据
     *
     * @param bean       待发布的帖子信息数据
     * @param uploadList 图片列表
     * @return 检查状态码 0-检查通过 4-图片失败 5-图片上传中
     */
    private int checkImage(@NonNull CyAddOrUpdatePostBean bean, List<PicUploadEntity> uploadList) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bean, uploadList}, this, changeQuickRedirect,
                false, 54545, new Class[]{CyAddOrUpdatePostBean.class, List.class}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Every image is refused with code 5 while the upload manager is still running, before any
        // entity is inspected.
        if (!uploading) {
            ArrayList<CyAddOrUpdatePostBean.CyAddPostImage> images = new ArrayList<>();
            for (PicUploadEntity picUploadEntity : uploadList) {
                // The first failed entity ends the loop, and bean.setImages is never called. For
                // three images where the second has code 1, one image is built, the toast is shown
                // and 4 is returned.
                if (picUploadEntity.code == 1) { // PicUploadManager marks a failed upload with code 1
                    Toaster.makeToast("\u6709\u56fe\u7247\u4e0a\u4f20\u5931\u8d25", ToastStyle.ERROR).show();
                    return 4;
                }
                images.add(new CyAddOrUpdatePostBean.CyAddPostImage(picUploadEntity, picSizeMap));
            }
            bean.setImages(images);
            return 0;
        } else {
            Toaster.makeToast("\u8bf7\u7b49\u5f85\u56fe\u7247\u4e0a\u4f20\u5b8c\u6bd5", ToastStyle.ERROR).show();
            return 5;
        }
    }

    /**
     * 获取图片上传实体列表
     */
    private List<PicUploadEntity> getUploadEntityList() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54570,
                new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List<PicUploadEntity>) proxyResult.result;
        }
        // Returns a new list holding the image upload entities in display order, skipping null
        // entries and entries without an upload entity; for a video list it is empty.
        ArrayList<PicUploadEntity> list = new ArrayList<>();
        if (mediaEntities != null) {
            for (int i = 0; i < mediaEntities.size(); i++) {
                MediaSelectedEntity mediaSelectedEntity = mediaEntities.get(i);
                if (mediaSelectedEntity == null) {
                    continue;
                }
                PicUploadEntity entity = mediaSelectedEntity.getImageUploadEntity();
                if (mediaSelectedEntity.getMediaType() == 2 && entity != null) {
                    list.add(entity);
                }
            }
        }
        return list;
    }

    @Override
    public void bindViews(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 54539, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // The list view is looked up in the root stored by createView, so createView must have run
        // first.
        picRecyclerView = this.rootView.findViewById(ViewIds.publish_rv_pic);
        // The adapter must exist before setMediaSources, because refreshMediaViews calls
        // picVideoAdapter.notifyDataSetChanged.
        initAdapter();
        // Initial media is applied only when picture paths were supplied; videoVo and imageViewVos
        // go along with them into setMediaSources.
        if (initialPicUrls != null) {
            setMediaSources(initialPicUrls, videoVo, imageViewVos);
        }
    }

    /**
     * 填充编辑帖子信息数据
     *
     * @param editPostVo 编辑帖子信息数据模型
     */
    @Override
    public void fillData(@NonNull CyPublishEditPostVo editPostVo) {
        if (PatchProxy.proxy(new Object[]{editPostVo}, this, changeQuickRedirect, false, 54541,
                new Class[]{CyPublishEditPostVo.class}, void.class).isSupported) {
            return;
        }
        // Without a post body nothing is filled.
        CyPublishEditPostVo.EditPostVo apiPostVo = editPostVo.getPost();
        if (apiPostVo == null) {
            return;
        }
        // Type "1" restores images and "2" restores a video; any other type leaves the media list
        // untouched.
        final String type = apiPostVo.getType();
        if ("1".equals(type)) {
            final List<CyPublishEditPostVo.EditPostVo.Image> images = apiPostVo.getImages();
            setDefaultPicsImages(images);
        } else if ("2".equals(type)) {
            CyPublishEditPostVo.EditPostVo.Video video = apiPostVo.getVideo();
            setDefaultVideo(video);
        }
    }

    /**
     * 设置修改帖子的默认视频数据
     *
     * @param video
     */
    private void setDefaultVideo(CyPublishEditPostVo.EditPostVo.Video video) {
        if (PatchProxy.proxy(new Object[]{video}, this, changeQuickRedirect, false, 54543,
                new Class[]{CyPublishEditPostVo.EditPostVo.Video.class}, void.class).isSupported) {
            return;
        }
        // Only the server-side fields are copied, so no local paths are set. setMediaSources
        // therefore keeps the video only if its video URL is non-empty, and startVideoUpload then
        // marks it uploaded at once if the picture URL is also set.
        if (video != null) {
            VideoVo videoVo = new VideoVo();
            videoVo.setPicUrl(video.getPicUrl());
            videoVo.setPicmd5(video.getPicMd5());
            // Width and height arrive as strings and are parsed into the int fields.
            videoVo.setWidth(UtilRegistry.getParseUtil().parseInt(video.getWidth()));
            videoVo.setHeight(UtilRegistry.getParseUtil().parseInt(video.getHeight()));
            videoVo.setVideoUrl(video.getVideoUrl());
            videoVo.setVideomd5(video.getVideomd5());
            videoVo.setVideoSize(video.getVideoSize());
            videoVo.setRecordTime(video.getRecordTime());
            setMediaSources(null, videoVo, null);
        }
    }

    /**
     * 设置修改帖子的默认图片数据
     *
     * @param images
     */
    private void setDefaultPicsImages(List<CyPublishEditPostVo.EditPostVo.Image> images) {
        if (PatchProxy.proxy(new Object[]{images}, this, changeQuickRedirect, false, 54542,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        if (UtilRegistry.getCollectionUtil().isEmpty(images)) {
            return;
        }
        // The size map is replaced, not merged, so sizes left from an earlier fill are dropped.
        // With a repeated URL the later size wins, while both copies still go into the list.
        picSizeMap = new HashMap<>();
        ArrayList<String> picUrls = new ArrayList<>(images.size());
        for (CyPublishEditPostVo.EditPostVo.Image image : images) {
            picSizeMap.put(image.getPicUrl(), new String[]{image.getWidth(), image.getHeight()});
            picUrls.add(image.getPicUrl());
        }
        // The remote picture URLs are passed as if they were local paths, so each upload entity's
        // localImagePath holds a URL.
        setMediaSources(picUrls, null, null);
    }

    /**
     * 应用发布页配置
     *
     * @param publishConfigVo 配置数据
     */
    public final void applyPublishConfig(@Nullable CyPublishConfigVo publishConfigVo) {
        if (PatchProxy.proxy(new Object[]{publishConfigVo}, this, changeQuickRedirect, false, 54538,
                new Class[]{CyPublishConfigVo.class}, void.class).isSupported) {
            return;
        }
        if (publishConfigVo != null) {
            // Both limits are overwritten together from the config's strings; a null config keeps
            // the current values.
            minVideoTime = UtilRegistry.getParseUtil().parseInt(publishConfigVo.getMinVideoTime());
            maxVideoTime = UtilRegistry.getParseUtil().parseInt(publishConfigVo.getMaxVideoTime());
        }
        // Re-enables the root that createView disabled.
        rootView.setEnabled(true);
    }

    /**
     * 构建发布数据源
     *
     * @param initialPicUrls
     * @param videoVo
     * @param imageViewVos
     */
    public final void setMediaSources(ArrayList<String> initialPicUrls, VideoVo videoVo, ArrayList<ImageViewVo> imageViewVos) {
        if (PatchProxy.proxy(new Object[]{initialPicUrls, videoVo, imageViewVos}, this, changeQuickRedirect, false, 54555,
                new Class[]{ArrayList.class, VideoVo.class, ArrayList.class}, void.class).isSupported) {
            return;
        }
        // Clears in place so the adapter, which shares this list, sees the new contents.
        mediaEntities.clear();
        // The video branch is taken only when a local video path or a video URL exists; otherwise
        // the pictures are used, even if a videoVo was passed.
        if (videoVo != null && (!TextUtils.isEmpty(videoVo.getVideoLocalPath()) || !TextUtils.isEmpty(videoVo.getVideoUrl()))) {
            // 视频
            MediaSelectedEntity mediaSelectedEntity = new MediaSelectedEntity();
            mediaSelectedEntity.setVideoVo(videoVo);
            // Type 1 marks a video entry, and getVideoVo, checkCoverFlag and the upload refreshers
            // all test for it.
            mediaSelectedEntity.setMediaType(1);
            mediaEntities.add(mediaSelectedEntity);
            refreshMediaViews();
        } else {
            // 图片
            for (int i = 0; i < UtilRegistry.getCollectionUtil().getSize(initialPicUrls); i++) {
                String localPath = UtilRegistry.getCollectionUtil().getItem(initialPicUrls, i);
                MediaSelectedEntity mediaSelectedEntity = new MediaSelectedEntity();
                PicUploadEntity uploadEntity = new PicUploadEntity();
                // Set from the supplied path first; an ImageViewVo at the same index below can
                // replace it.
                uploadEntity.localImagePath = localPath;
                // The token is the entity's index in mediaEntities, renumbered on a delete, as a decimal
                // string. The upload callbacks turn it back into an adapter position and a
                // progressArray slot with Integer.decode. For example, the third image gets token
                // "2". String.valueOf never adds a leading zero, so decode never reads the token
                // as octal.
                uploadEntity.token = String.valueOf(mediaEntities.size());
                uploadEntity.md5 = getPicMd5(localPath);
                uploadEntity.imagePHash = getImagePHash(localPath);
                uploadEntity.serverUrl = "https://mediaproxy.example/media/picture/upload/";

                // Picture paths and ImageViewVos are matched by index, so the i-th view entry
                // describes the i-th path.
                ImageViewVo imageViewVo = UtilRegistry.getCollectionUtil().getItem(imageViewVos, i);
                if (imageViewVo != null) {
                    uploadEntity.isBeautified = imageViewVo.isBeautified();
                    // For a beautified picture the beautified file is what gets uploaded, while
                    // the original path is kept so the preview can show it again.
                    if (imageViewVo.isBeautified()) {
                        uploadEntity.localImagePath = imageViewVo.getBeautifiedPath();
                        uploadEntity.beforeBeautifiedPath = imageViewVo.getActualPath();
                        uploadEntity.beautifiedPath = imageViewVo.getBeautifiedPath();
                    } else {
                        uploadEntity.localImagePath = imageViewVo.getActualPath();
                    }
                }

                mediaSelectedEntity.setImageUploadEntity(uploadEntity);
                // Type 2 marks an image entry, which the upload list, the cover flag and the
                // selector paths all filter on.
                mediaSelectedEntity.setMediaType(2);
                mediaEntities.add(mediaSelectedEntity);
            }
            // Runs after the loop, so an empty picture list still refreshes the grid.
            refreshMediaViews();
        }
    }

    private String getPicMd5(String localPath) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localPath}, this, changeQuickRedirect, false, 54564,
                new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Falls back to an empty string when the path isn't a key.
        if (picMd5Map != null && picMd5Map.containsKey(localPath)) {
            return picMd5Map.get(localPath);
        }
        return "";
    }

    private String getImagePHash(String localPath) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localPath}, this, changeQuickRedirect, false, 54565,
                new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Reads picUrlMap by local path and falls back to an empty string when the path isn't a
        // key.
        if (picUrlMap != null && picUrlMap.containsKey(localPath)) {
            return picUrlMap.get(localPath);
        }
        return "";
    }

    /**
     * 构建图片选择器数据
     */
    public final ArrayList<String> getUploadedImageUrls() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54549, new Class[0],
                ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<String>) proxyResult.result;
        }
        // Collects the local path of each image entry in display order, skipping empty paths. For
        // a beautified image that is the beautified file, since setMediaSources stored it as
        // localImagePath.
        ArrayList<String> urls = new ArrayList<>();
        if (mediaEntities != null) {
            for (int i = 0; i < mediaEntities.size(); i++) {
                MediaSelectedEntity mediaSelectedEntity = mediaEntities.get(i);
                if (mediaSelectedEntity == null) {
                    continue;
                }
                if (mediaSelectedEntity.getMediaType() == 2) {
                    PicUploadEntity entity = mediaSelectedEntity.getImageUploadEntity();
                    if (entity != null && !StringUtils2.isEmpty(entity.getLocalImagePath())) {
                        urls.add(entity.getLocalImagePath());
                    }
                }
            }
        }
        return urls;
    }

    public final VideoVo getVideoVo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54561, new Class[0],
                VideoVo.class);
        if (proxyResult.isSupported) {
            return (VideoVo) proxyResult.result;
        }
        // Returns the first type-1 entry's video, or null when the list holds only images or is
        // empty.
        if (mediaEntities != null) {
            for (int i = 0; i < mediaEntities.size(); i++) {
                MediaSelectedEntity mediaSelectedEntity = mediaEntities.get(i);
                if (mediaSelectedEntity == null) {
                    continue;
                }
                if (mediaSelectedEntity.getMediaType() == 1) {
                    return mediaSelectedEntity.getVideoVo();
                }
            }
        }
        return null;
    }

    private void initAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54540, new Class[0], void.class).isSupported) {
            return;
        }
        // The adapter gets this fragment as its click listener, so onItemClick receives the grid's
        // clicks.
        picVideoAdapter = new CyPicVideoAdapter(mediaEntities, this);
        picRecyclerView.setAdapter(picVideoAdapter);
        // Three columns per row.
        picRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        picRecyclerView.addItemDecoration(new com.ralsavex.module.community.business.publish.fragment.child.picvideo.CyPublishPicVideoFragment$1(this));
    }


    public final void refreshMediaViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54554, new Class[0], void.class).isSupported) {
            return;
        }
        // Cover flags are set before notifyDataSetChanged so the redraw shows them, and the
        // uploads restart only after the grid reflects the list.
        checkCoverFlag();
        picVideoAdapter.notifyDataSetChanged();
        refreshPicUploadTasks();
        refreshVideoUploadTasks();
    }

    /**
     * 标记首图
     */
    private void checkCoverFlag() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54563, new Class[0], void.class).isSupported) {
            return;
        }
        // Only the first non-null image entry gets the cover flag; every later entry, and any
        // video entry, is cleared. For three images only index 0 ends up as the cover.
        boolean pass = false;
        if (mediaEntities != null) {
            for (MediaSelectedEntity mediaSelectedEntity : mediaEntities) {
                if (mediaSelectedEntity == null) {
                    continue;
                }
                if (mediaSelectedEntity.getMediaType() == 2 && !pass) {
                    mediaSelectedEntity.setCover(true);
                    pass = true;
                } else {
                    mediaSelectedEntity.setCover(false);
                }
            }
        }
    }

    /**
     * 刷新图片上传
     */
    private void refreshPicUploadTasks() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54556, new Class[0], void.class).isSupported) {
            return;
        }
        // An empty media list returns before uploadEntities is rebuilt, so that list keeps its
        // previous contents.
        if (UtilRegistry.getCollectionUtil().isEmpty(mediaEntities)) {
            return;
        }
        uploadEntities.clear();
        for (int i = 0; i < mediaEntities.size(); i++) {
            MediaSelectedEntity mediaSelectedEntity = mediaEntities.get(i);
            if (mediaSelectedEntity == null) {
                continue;
            }
            if (mediaSelectedEntity.getMediaType() == 2) {
                PicUploadEntity entity = mediaSelectedEntity.getImageUploadEntity();
                if (entity != null) {
                    uploadEntities.add(entity);
                }
            }
        }
        // The first refresh creates the manager over the shared uploadEntities list and starts
        // uploading with a Wi-Fi check. Later refreshes release the existing manager and add the
        // rebuilt entities to it instead.
        if (uploadEntities.size() > 0) {
            if (uploadManager == null) {
                // The scene is passed as "Default", and the warning below is raised each time the
                // manager is created here.
                uploadManager = new PicUploadManager("Default", uploadEntities, getUploadCallback(), getFragmentManager());
                WarningFactory.create().msg("PicUploadManager初始化未传入 scene 场景值，请在构造方法中补充 scene 参数").notice();
                uploadManager.startUploadWithWifiCheck();
            } else {
                uploadManager.release();
                uploadManager.addEntities(uploadEntities);
            }
        }
    }

    /**
     * 获取上传回调
     */
    private UploadCallback getUploadCallback() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54557,
                new Class[0], UploadCallback.class);
        if (proxyResult.isSupported) {
            return (UploadCallback) proxyResult.result;
        }
        // Created once and reused, so every manager reports to the same callback instance.
        if (uploadCallback == null) {
            uploadCallback = new UploadCallback();
        }
        return uploadCallback;
    }

    /**
     * 刷新视频上传
     */
    private void refreshVideoUploadTasks() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54559, new Class[0], void.class).isSupported) {
            return;
        }
        if (UtilRegistry.getCollectionUtil().isEmpty(mediaEntities)) {
            return;
        }
        // Each type-1 entry is started, and by construction there is at most one.
        for (MediaSelectedEntity mediaSelectedEntity : mediaEntities) {
            if (mediaSelectedEntity == null) {
                continue;
            }
            if (mediaSelectedEntity.getMediaType() == 1) {
                startVideoUpload(mediaSelectedEntity.getVideoVo());
            }
        }
    }

    /**
     * 刷新某个位置的上传进度
     *
     * @param areaId
     */
    public final void notifyUploadPercent(int areaId) {
        if (PatchProxy.proxy(new Object[]{new Integer(areaId)}, this, changeQuickRedirect, false, 54562,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }

        // Progress events that arrive before bindViews has built the adapter are dropped.
        if (picVideoAdapter != null) {
            picVideoAdapter.notifySetChangedPercent(areaId);
        }
    }

    @Override
    public void onItemClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 54566, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        final int id = view.getId();
        // The adapter's child views carry their position in the view tag. The delete button checks
        // that the tag is an Integer, while the image view casts it directly.
        if (id == ViewIds.publish_iv_delete) {
            if (view.getTag() instanceof Integer) {
                int position = (int) view.getTag();
                deleteMediaEntity(position);
            }
        } else if (id == ViewIds.publish_sdv_image) {
            int position = (int) view.getTag();
            clickMediaItem(position);
        } else if (id == ViewIds.publish_upload_status) {
            // Tapping the upload status clears every entity's progress and error state, and the
            // refresh that follows queues the uploads again.
            resetAllEntities();
        } else if (id == ViewIds.publish_iv_pic_add) {
            openMediaSelector();
        }
    }

    /**
     * 跳转到图片、视频选择器
     */
    private void openMediaSelector() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54547, new Class[0], void.class).isSupported) {
            return;
        }
        // Returns quietly when a video is already present; the nine-image case shows its own toast
        // inside the check.
        if (!checkAddMediaCount()) {
            return;
        }
        // The selector gets a copy of the upload list, so changes made on the other side don't
        // alter the list the manager is holding.
        ArrayList<PicUploadEntity> uploadList = new ArrayList<>(uploadEntities);
        CyPublicUtils.openMedia(getParentFragment(), 2, getUploadedImageUrls(), uploadList, getVideoVo(), minVideoTime, maxVideoTime, categoryId, null);
    }

    /**
     * 检查是否可以继续添加媒体项
     */
    private boolean checkAddMediaCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54548,
                new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean result = true;
        int mediaCountType = getMediaCountType();
        // 1 (empty) always allows adding; 2 (images) allows it up to eight images, so at nine a
        // toast is shown and false returned; 3 (video), or any other value, refuses with no
        // message.
        switch (mediaCountType) {
            case 1:
                break;
            case 2:
                if (mediaEntities.size() == 9) {
                    Toaster.makeToast("\u56fe\u7247\u6700\u591a\u9009\u62e99\u5f20", ToastStyle.ERROR).show();
                    result = false;
                }
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * 返回媒体状态
     *
     * @return 1-空 2-图片 3-视频
     */
    private int getMediaCountType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54550,
                new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        int mediaCountType;
        // Only the first entry is inspected, which works because the list never mixes videos and
        // images.
        if (UtilRegistry.getCollectionUtil().isEmpty(mediaEntities)) {
            mediaCountType = 1;
        } else if (mediaEntities.get(0).getMediaType() == 1) {
            mediaCountType = 3;
        } else {
            mediaCountType = 2;
        }
        return mediaCountType;
    }

    // 点击媒体项
    private void clickMediaItem(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 54568,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        openSelectPicturePreview(position);
    }

    // 打开媒体预览
    private void openSelectPicturePreview(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 54569,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // Preview opens only with a host activity and some media: at least one image path or a
        // video.
        if (getActivity() != null && (!UtilRegistry.getCollectionUtil().isEmpty(getUploadedImageUrls()) || getVideoVo() != null)) {
            List<ImageViewVo> imageViewVos = getMediaList();
            previewPic(position, imageViewVos);
        }
    }

    private List<ImageViewVo> getMediaList() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54571,
                new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List<ImageViewVo>) proxyResult.result;
        }
        // Each preview item records its index in mediaEntities as its position, so positions match
        // the adapter's positions.
        ArrayList<ImageViewVo> list = new ArrayList<>();
        if (mediaEntities != null) {
            for (int i = 0; i < mediaEntities.size(); i++) {
                MediaSelectedEntity mediaSelectedEntity = mediaEntities.get(i);
                if (mediaSelectedEntity == null) {
                    continue;
                }
                PicUploadEntity entity = mediaSelectedEntity.getImageUploadEntity();
                if (mediaSelectedEntity.getMediaType() == 2 && entity != null) {
                    ImageViewVo vo = new ImageViewVo();
                    vo.setCover(mediaSelectedEntity.isCover());
                    // A beautified image shows its pre-beautify file as the actual path and
                    // carries the beautified path separately.
                    if (entity.isBeautified) {
                        vo.setActualPath(entity.beforeBeautifiedPath);
                    } else {
                        vo.setActualPath(entity.getLocalImagePath());
                    }
                    vo.setSelected(true);
                    vo.setPosition(i);
                    vo.setBeautified(entity.isBeautified);
                    vo.setBeautifiedPath(entity.beautifiedPath);
                    vo.setType("picture");
                    list.add(vo);
                } else if (mediaSelectedEntity.getMediaType() == 1) {
                    ImageViewVo vo = new ImageViewVo();
                    vo.setCover(mediaSelectedEntity.isCover());
                    // Prefers the local video path over the video URL, and below, the local cover
                    // picture over the picture URL; if all are empty, the item gets no path.
                    if (!UtilRegistry.getStringUtil().isEmpty(mediaSelectedEntity.getVideoVo().getVideoLocalPath(), false)) {
                        vo.setActualPath(mediaSelectedEntity.getVideoVo().getVideoLocalPath());
                    } else if (!UtilRegistry.getStringUtil().isEmpty(mediaSelectedEntity.getVideoVo().getVideoUrl(), false)) {
                        vo.setActualPath(mediaSelectedEntity.getVideoVo().getVideoUrl());
                    }
                    if (!UtilRegistry.getStringUtil().isEmpty(mediaSelectedEntity.getVideoVo().getPicLocalPath(), false)) {
                        vo.setThumbnailPath(mediaSelectedEntity.getVideoVo().getPicLocalPath());
                    } else if (!UtilRegistry.getStringUtil().isEmpty(mediaSelectedEntity.getVideoVo().getPicUrl(), false)) {
                        vo.setThumbnailPath(mediaSelectedEntity.getVideoVo().getPicUrl());
                    }
                    vo.setWidth(mediaSelectedEntity.getVideoVo().getWidth());
                    vo.setHeight(mediaSelectedEntity.getVideoVo().getHeight());
                    vo.setSelected(true);
                    vo.setPosition(i);
                    vo.setType("video");
                    list.add(vo);
                }

            }
        }
        return list;
    }

    /**
     * 查看媒体
     *
     * @param mediaPos        当前的位置
     * @param imageVideoVoLis 媒体
     */
    private void previewPic(int mediaPos, List<ImageViewVo> imageVideoVoLis) {
        if (PatchProxy.proxy(new Object[]{new Integer(mediaPos), imageVideoVoLis}, this, changeQuickRedirect,
                false, 54572, new Class[]{int.class, List.class}, void.class).isSupported) {
            return;
        }

        // The preview reads its lists from these static fields, so the same list serves as both
        // the full set and the selected set.
        SelectPicturePreviewVo.totalImageViewVos = imageVideoVoLis;
        SelectPicturePreviewVo.selectedImageViewVos = imageVideoVoLis;
        SelectPicturePreviewVo.Builder params = new SelectPicturePreviewVo.Builder();
        params.needShowCoverMenu = true;
        params.isSimpleMode = true;
        // The cap equals the number of items passed in, so the preview cannot select more than it
        // already shows.
        params.maxSelectedPicNumbers = UtilRegistry.getCollectionUtil().getSize(SelectPicturePreviewVo.totalImageViewVos);
        params.maxSelectedVideoNumbers = 1;
        params.needShowPosition = mediaPos;
        params.fromSource = "4";

        RouteBus leave = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("selectPicturePreview")
                .putParcelable("selectPictureVo", params.build())
                .setAction("jump");

        // Launched from the parent fragment with request code 4, so the result is delivered to
        // that fragment and not to this one.
        leave.requestCode = 4;
        leave.jump2(getParentFragment());
    }

    /**
     * 删除媒体
     *
     * @param position 媒体的位置
     */
    private void deleteMediaEntity(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 54573,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // Positions at or past the list end are ignored.
        if (mediaEntities == null || mediaEntities.size() <= position) {
            return;
        }
        MediaSelectedEntity mediaSelectedEntity = mediaEntities.get(position);
        // A video is removed only through the confirm dialog; images are removed at once.
        if (mediaSelectedEntity != null && mediaSelectedEntity.getMediaType() == 1) {
            showVideoDeleteDialog(position);
        } else {
            mediaEntities.remove(position);
            // Tokens are renumbered so each equals its new index, and progress callbacks keep
            // finding the right item. Deleting index 1 of three images gives the former index 2
            // the token "1".
            for (int i = 0; i < mediaEntities.size(); i++) {
                MediaSelectedEntity entity = mediaEntities.get(i);
                if (entity != null && entity.getImageUploadEntity() != null) {
                    entity.getImageUploadEntity().token = String.valueOf(i);
                }
            }
            // The refresh rebuilds uploadEntities and re-adds them to the released manager.
            refreshMediaViews();
        }
    }


    /**
     * 显示视频删除确认框
     *
     * @param position
     */
    private void showVideoDeleteDialog(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 54574,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }

        // Without a host activity no dialog is shown and nothing is deleted.
        if (getActivity() == null) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder params = new ArgsBuilder<>();
        params.message = "\u786e\u8ba4\u8981\u5220\u9664\u8be5\u89c6\u9891\u5417\uff1f";
        String[] btnStrArray = new String[2];
        btnStrArray[0] = "\u786e\u8ba4\u5220\u9664";
        btnStrArray[1] = "\u518d\u60f3\u60f3";
        // The dialog has two buttons, and the chosen answer goes to MediaRemoveCallback together
        // with the position.
        params.items = btnStrArray;
        launcher.params = params;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.type = 0;
        launcher.config = config;
        launcher.callback = new MediaRemoveCallback(this, position);
        // If the host activity is not a FragmentActivity, the manager passed here is null.
        launcher.show(getActivityFragmentManager());
    }

    /**
     * 获取宿主 Activity 的 FragmentManager
     */
    private FragmentManager getActivityFragmentManager() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54558,
                new Class[0], FragmentManager.class);
        if (proxyResult.isSupported) {
            return (FragmentManager) proxyResult.result;
        }
        Activity activity = getActivity();
        // Returns the support FragmentManager only for a FragmentActivity host, otherwise null.
        if (activity instanceof FragmentActivity) {
            return ((FragmentActivity) activity).getSupportFragmentManager();
        }
        return null;
    }

    /**
     * 重置所有上传实体的状态
     */
    private void resetAllEntities() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54567, new Class[0], void.class).isSupported) {
            return;
        }
        // Each video's percent and upload state and each image's progress and error code go back
        // to zero before refreshMediaViews hands them to the uploaders again.
        for (MediaSelectedEntity mediaSelectedEntity : mediaEntities) {
            if (mediaSelectedEntity.getMediaType() == 1 &&
                    mediaSelectedEntity.getVideoVo() != null) {
                VideoVo vo = mediaSelectedEntity.getVideoVo();
                vo.setPercent(0);
                vo.setUploadState(0);
            } else if (mediaSelectedEntity.getMediaType() == 2 &&
                    mediaSelectedEntity.getImageUploadEntity() != null) {
                PicUploadEntity entity = mediaSelectedEntity.getImageUploadEntity();
                entity.per = 0.00;
                entity.code = 0;
            }
        }
        refreshMediaViews();
    }

    public class UploadCallback implements PicUploadManager.UploadListener {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void update(double per) {
        }

        @Override
        public void startUpload() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54588, new Class[0], void.class).isSupported) {
                return;
            }
            final PicVideoPublishPart fragment = PicVideoPublishPart.this;
            // A new array per upload round, one zeroed slot per image in the shared upload list.
            fragment.progressArray = new float[fragment.uploadEntities.size()];
            // The flag is set only when there is something to upload, so an empty round never
            // blocks checkImage.
            if (fragment.uploadEntities.size() == 0) {
                accessSetUploading(fragment, false);
            } else {
                accessSetUploading(fragment, true);
            }
        }

        @Override
        public void onStart(PicUploadEntity messageEntity) {

        }

        @Override
        public void onSuccess(PicUploadEntity messageEntity) {
        }

        @Override
        public void onError(@Nullable PicUploadEntity picUploadEntity) {
            if (PatchProxy.proxy(new Object[]{picUploadEntity}, this, changeQuickRedirect, false, 54590,
                    new Class[]{PicUploadEntity.class}, void.class).isSupported) {
                return;
            }
            final PicVideoPublishPart fragment = PicVideoPublishPart.this;
            if (picUploadEntity == null) {
                return;
            }
            // The token is turned back into the item's list position, as set in setMediaSources
            // and renumbered on delete.
            int position = Integer.decode(picUploadEntity.token);
            accessNotifyUploadPercent(fragment, position);
        }

        @Override
        public void onComplete() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54592, new Class[0], void.class).isSupported) {
                return;
            }
            final PicVideoPublishPart fragment = PicVideoPublishPart.this;
            // Clears the flag so checkImage stops answering code 5.
            accessSetUploading(fragment, false);
        }

        @Override
        public void onUploadNotwifiCancel() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54591, new Class[0], void.class).isSupported) {
                return;
            }
            final PicVideoPublishPart fragment = PicVideoPublishPart.this;
            // Also clears the flag when an upload off Wi-Fi is cancelled, so publishing isn't
            // blocked by an upload that will not run.
            accessSetUploading(fragment, false);
        }

        @Override
        public void onLoadingPercent(PicUploadEntity messageEntity) {
            if (PatchProxy.proxy(new Object[]{messageEntity}, this, changeQuickRedirect, false, 54589,
                    new Class[]{PicUploadEntity.class}, void.class).isSupported) {
                return;
            }
            final PicVideoPublishPart fragment = PicVideoPublishPart.this;
            if (messageEntity == null) {
                return;
            }
            int position = Integer.decode(messageEntity.token);
            accessNotifyUploadPercent(fragment, position);
            // Positions outside the array, for instance from a round sized before a newer image
            // was added, skip the total-progress step, but the item itself is still refreshed.
            if (fragment.progressArray != null && fragment.progressArray.length > position) {
                fragment.progressArray[position] = (float) messageEntity.per;
                float sum = 0;
                for (float f : fragment.progressArray) {
                    sum += f;
                }
                // The plain mean of all slots: with three images at 1.0, 0.5 and 0, the sum 1.5
                // divided by 3 gives 0.5.
                float average = sum / fragment.progressArray.length;
                refreshCompressPicItem(fragment, average);
            }
        }

        /**
         * 上传总进度
         */
        private void refreshCompressPicItem(PicVideoPublishPart fragment, float average) {
            if (!PatchProxy.proxy(new Object[]{fragment, new Float(average)}, null, PicVideoPublishPart.changeQuickRedirect,
                    true, 54579, new Class[]{PicVideoPublishPart.class, float.class}, void.class).isSupported) {
                Objects.requireNonNull(fragment);
            }
        }
    }


    /**
     * 开始上传视频
     */
    private void startVideoUpload(final VideoVo videoVo) {
        // A null video is ignored, just like a redirected call.
        if (PatchProxy.proxy(new Object[]{videoVo}, this, changeQuickRedirect, false, 54560,
                new Class[]{VideoVo.class}, void.class).isSupported || videoVo == null) {
            return;
        }
        // 已有线上地址，视为上传完成
        if (!TextUtils.isEmpty(videoVo.getPicUrl()) && !TextUtils.isEmpty(videoVo.getVideoUrl())) {
            videoVo.setPercent(1.0F);
            videoVo.setUploadState(1);
            notifyUploadPercent(0);
            return;
        }
        // Both local files must be present to upload; any other mix of paths reaches the error
        // toast below.
        if (!TextUtils.isEmpty(videoVo.getPicLocalPath()) && !TextUtils.isEmpty(videoVo.getVideoLocalPath())) {
            Observable observable = ScalarSynchronousObservable.create(videoVo);
            // subscribeOn puts the emission and the VideoPathValidator filter on the main thread,
            // and observeOn moves VideoUploadTask's handling of the video onto the io scheduler.
            observable.filter(new VideoPathValidator(this))
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .observeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new VideoUploadTask(this, videoVo));
            return;
        }
        Toaster.makeToast("\u4e0a\u4f20\u8def\u5f84\u4e3a\u7a7a", ToastStyle.ERROR).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the manager and drops the reference, so any later refresh builds a new one.
        if (uploadManager != null) {
            uploadManager.release();
            uploadManager = null;
        }
    }

}
