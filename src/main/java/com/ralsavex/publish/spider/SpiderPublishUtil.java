/*
 * Static helpers for the spider publish flow that work on a SpiderPublishInfo. One copies the
 * selected media into the goods record, several test whether content, media, a category or any
 * address part is filled in, and one scans media upload progress. Each method first lets the
 * Robust patch in changeQuickRedirect answer, and its body runs only if the patch declines.
 * syncMediaToGoods also consults patch hooks on PublishUtils and SpiderPublishInfo before its URL
 * cleanup and before its video write.
 */
package com.ralsavex.publish.spider;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;
import com.ralsavex.module.picservcie.entity.PicQuality;
import com.ralsavex.module.picservcie.entity.PicUploadEntity;
import com.ralsavex.publish.pangu.vo.PublishPictureInfo;
import com.ralsavex.uilib.vo.VideoVo;

import app.log.ZLog;
import app.publish.helper.PublishUtils;
import app.publish.helper.PublishValueUtils;
import app.publish.spider.holder.SpiderPublishInfo;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

public class SpiderPublishUtil {

    public static ChangeQuickRedirect changeQuickRedirect;

    public interface CheckGoodsInfoCallback {
        void scrollToTop();
        void scrollToBottom();
        void onMediaUploadFailure(Integer errorMsg);
    }

    /**
     * Returns milliseconds since boot, deep sleep included, as a decimal string. This clock only
     * moves forward, so it suits measuring intervals but is not a wall-clock time.
     */
    @NonNull
    public static String getElapsedTimeString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 81674, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return String.valueOf(SystemClock.elapsedRealtime());
    }

    /**
     * Rebuilds the goods record's picture list, and optionally its video list, from
     * publishInfo.mediaList. Type 2 entries become PublishPictureInfo objects, type 1 entries
     * contribute their VideoVo, and null entries and other types are skipped. Returns with nothing
     * changed when publishInfo or its media list is null. transCodeFailStillUpload is only passed
     * on to the patch hook.
     */
    public static void syncMediaToGoods(final SpiderPublishInfo publishInfo, boolean transCodeFailStillUpload, boolean checkStatusAgain) {
        if (PatchProxy.proxy(new Object[]{publishInfo, transCodeFailStillUpload ? (byte)1 : (byte)0, checkStatusAgain ? (byte)1 : (byte)0}, null, changeQuickRedirect, true, 81675, new Class[]{SpiderPublishInfo.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (publishInfo == null || publishInfo.mediaList == null) {
            return;
        }
        ArrayList<PublishPictureInfo> pictureInfos = new ArrayList<>();
        ArrayList<VideoVo> videoVos = new ArrayList<>();
        for (MediaSelectedEntity mediaSelectedEntity : publishInfo.mediaList) {
            if (null == mediaSelectedEntity) {
                continue;
            }
            switch (mediaSelectedEntity.getMediaType()) {
                // picture
                case 2:
                    PicUploadEntity imageUploadEntity = mediaSelectedEntity.getImageUploadEntity();
                    // Pictures with no upload entity or an empty upload URL are left out of the
                    // picture list.
                    if (imageUploadEntity == null || TextUtils.isEmpty(imageUploadEntity.uploadUrl)) {
                        continue;
                    }
                    PublishPictureInfo pictureInfo = new PublishPictureInfo();
                    pictureInfo.setCover(mediaSelectedEntity.isCover());
                    String picUrl = imageUploadEntity.uploadUrl;
                    // A PublishUtils patch can supply the URL. Otherwise everything from the first
                    // '?' is cut, so "x/a.jpg?w=200" becomes "x/a.jpg", and a URL without '?' is
                    // kept whole.
                    PatchProxyResult urlResult = PatchProxy.proxy(new Object[]{picUrl}, null, PublishUtils.changeQuickRedirect, true, 83352, new Class[]{String.class}, String.class);
                    if (urlResult.isSupported) {
                        picUrl = (String) urlResult.result;
                    } else if (picUrl != null) {
                        // drop the query part of the url
                        int queryStart = picUrl.indexOf('?');
                        if (queryStart >= 0) {
                            picUrl = picUrl.substring(0, queryStart);
                        }
                    }
                    pictureInfo.picUrl = picUrl;
                    pictureInfo.picMd5 = imageUploadEntity.md5;
                    pictureInfo.phash = imageUploadEntity.imagePHash;
                    // The template id stays null when the upload carries no template.
                    pictureInfo.templateId = imageUploadEntity.template == null ? null : imageUploadEntity.template.templateId;
                    pictureInfo.createTime = imageUploadEntity.createTime;
                    pictureInfo.fromLocal = imageUploadEntity.fromLocal;
                    if (mediaSelectedEntity.getPicQuality() != null) {
                        pictureInfo.picRecognizeResult = mediaSelectedEntity.getPicQuality().qualityTip;
                    }
                    pictureInfos.add(pictureInfo);
                    break;
                // video
                case 1:
                    VideoVo videoVo = mediaSelectedEntity.getVideoVo();
                    // The quality tip is set on the VideoVo object the entity returns, and that
                    // same object is added to the list.
                    if (mediaSelectedEntity.getPicQuality() != null) {
                        videoVo.setPicRecognizeResult(mediaSelectedEntity.getPicQuality().qualityTip);
                    }
                    videoVos.add(videoVo);
                    break;
                default:
                    break;
            }
        }

        // Only the first media entry's quality tip is written onto the goods record; if that entry
        // has no quality, the record keeps its previous value.
        if (!publishInfo.mediaList.isEmpty() && publishInfo.mediaList.get(0) != null) {
            PicQuality picQuality = publishInfo.mediaList.get(0).getPicQuality();
            if (picQuality != null) {
                publishInfo.goodsVo.setPicRecognizeResult(picQuality.qualityTip);
            }
        }

        ZLog.traceFormat("obtainMedia2GoodsVo pictureInfos = %s", UtilRegistry.getCollectionUtil().getSize(pictureInfos));
        // The picture list is replaced on every call that gets this far, even with an empty list.
        // The video list is written only when checkStatusAgain is false and no SpiderPublishInfo
        // patch takes over that write.
        publishInfo.setPicInfos(pictureInfos);
        if (!checkStatusAgain && !PatchProxy.proxy(new Object[]{videoVos}, publishInfo, SpiderPublishInfo.changeQuickRedirect, false, 81590, new Class[]{List.class}, Void.TYPE).isSupported) {
            publishInfo.goodsVo.setVideoVos(videoVos);
        }
    }

    public static boolean hasContent(@NonNull SpiderPublishInfo publishInfo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{publishInfo}, null, changeQuickRedirect, true, 81677, new Class[]{SpiderPublishInfo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // TextUtils.isEmpty is false for whitespace, so text made only of spaces still counts as
        // content.
        return !TextUtils.isEmpty(publishInfo.getContent());
    }

    public static boolean hasMedia(@NonNull SpiderPublishInfo publishInfo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{publishInfo}, null, changeQuickRedirect, true, 81678, new Class[]{SpiderPublishInfo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Counts media by list size alone; the upload state of the entries plays no part here.
        return !UtilExport.ARRAY.isEmpty(publishInfo.mediaList);
    }

    public static boolean hasExtraInfo(@NonNull SpiderPublishInfo publishInfo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{publishInfo}, null, changeQuickRedirect, true, 81679, new Class[]{SpiderPublishInfo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A category counts only when PublishValueUtils.isEmptyOrZero rejects the id, so an id of
        // zero counts as none.
        return !PublishValueUtils.isEmptyOrZero(publishInfo.getCateId());
    }

    public static boolean hasAnyAddress(@NonNull SpiderPublishInfo publishInfo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{publishInfo}, null, changeQuickRedirect, true, 81676, new Class[]{SpiderPublishInfo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The city comes from a SpiderPublishInfo patch if one answers, otherwise directly from
        // goodsVo. Any single non-empty part is enough: with only an area set, the result is true.
        PatchProxyResult cityResult = PatchProxy.proxy(new Object[0], publishInfo, SpiderPublishInfo.changeQuickRedirect, false, 81534, new Class[0], String.class);
        String city = cityResult.isSupported ? (String) cityResult.result : publishInfo.goodsVo.getCity();
        return !TextUtils.isEmpty(city) || !TextUtils.isEmpty(publishInfo.getArea()) || !TextUtils.isEmpty(publishInfo.getBusiness());
    }

    /**
     * Scans media in list order and stops at the first upload still in progress, returning 1 for a
     * picture and 2 for a video. Returns 0 for a null list. Entries, their upload entities and
     * their VideoVo objects are dereferenced without checks, so none of them may be null.
     */
    public static int countUnfinishedMedia(List<MediaSelectedEntity> mediaList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mediaList}, null, changeQuickRedirect, true, 81681, new Class[]{List.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        if (mediaList == null) {
            return 0;
        }
        int unfinished = 0;
        for (MediaSelectedEntity media : mediaList) {
            // 2: picture, 1: video
            if (media.getMediaType() == 2) {
                PicUploadEntity entity = media.getImageUploadEntity();
                // A picture that has not succeeded ends the scan with 1 when its per is below 1.
                // With per at 1 or more, it is passed over without changing the count.
                if (!entity.isCodeSuccess()) {
                    if (entity.per < 1) {
                        return 1;
                    }
                }
                else {
                    --unfinished;
                }
            }
            else if (media.getMediaType() == 1) {
                VideoVo videoVo = media.getVideoVo();
                // A video that has not failed ends the scan with 2 while its percent is below 100.
                if (!videoVo.isUploadFail()) {
                    if (videoVo.getPercent() < 100) {
                        return 2;
                    }
                }
                else {
                    --unfinished;
                }
            }
        }
        // Reached only when no upload is in progress. The result is zero minus the number of
        // successful pictures and failed videos, so two successful pictures and one failed video
        // give -3.
        return unfinished;
    }
}
