/*
 * Turns a share request into a rendered poster image. startShare may first ask for storage
 * permission, then dispatchShare checks the share data for its numeric type, builds a poster
 * renderer into shareTask and calls saveAndShareImageAfterQuery. That method sorts image URLs into
 * numbered slots of a SparseArray and hands them to a ShareProductionImage loader, whose
 * PosterImageListener continues the share. Invalid data at any step goes to handleShareFailure,
 * which shows a toast and falls back to a plain ShareManager share. saveAndShareImage is a
 * separate path that downloads the single image named by extraData. Each method declared directly
 * on ShareDispatcher first offers its call to PatchProxy and returns early, with the redirect's
 * result, when isSupported is true.
 */
package app.share.poster;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.framework.vo.ShareParamVo;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.model.ShareProductionImage;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.base.share.vo.ShareInfoBean;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.log.ZLog;
import app.share.R;
import app.share.manager.ShareManager;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import app.init.SharedInitState;
import app.http.HttpRequestBuilder;
import app.media2.ShareUrlUtil;
import app.media2.QrCodeUtils;
import app.util.text.StringUtils2;
import location.permission.request.detail.PermissionTextBuilder;
import share.api.MiniAppCodeRequest;
import share.api.MiniAppUserCenterQrRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds one poster task per instance. getInstance builds a new dispatcher on each call, so state
 * in shareTask is never shared between two requests that each call getInstance.
 */
public final class ShareDispatcher {

    /**
     * Redirect handle passed to every PatchProxy.proxy call in this class; each call also passes
     * its own numeric id so a redirect can tell the methods apart.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 分享任务
     */
    public BasePoster shareTask;

    /**
     * Returns the redirect's dispatcher when one is supplied, otherwise a fresh instance.
     */
    public static ShareDispatcher getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38571, new Class[0], ShareDispatcher.class);
        if (result.isSupported) {
            return (ShareDispatcher) result.result;
        }
        return new ShareDispatcher();
    }

    /**
     * Entry point. proxy.platform is written before anything else so that ShareManager.share,
     * which receives only the proxy, sees the chosen platform on every path, including the early
     * return when shareEnabled is false.
     */
    public void startShare(int shareType, final SharePlatform platform,
                           final ShareInfoProxy proxy, final ShareCallback callback) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(shareType), platform, proxy, callback}, this, changeQuickRedirect, false, 38572, new Class[]{int.class, SharePlatform.class, ShareInfoProxy.class, ShareCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        proxy.platform = platform;
        if (!proxy.shareEnabled) {
            ShareManager.share(proxy, callback);
            return;
        }

        // A null activityRef or a collected activity skips the permission request and dispatches
        // straight away, since requestPermissions needs a live activity.
        BaseActivity activity = proxy.activityRef == null ? null : proxy.activityRef.get();
        if (activity != null && (proxy.enableShareImage || proxy.platform == SharePlatform.QQ
            || proxy.platform == SharePlatform.Q_ZONE)) {
            // 分享图片或分享到QQ、QQ空间时，需要先申请存储写入权限。
            RequestParams requestParam = RequestParams.obtain()
                .setUsageScene(ZZPermissions.Scenes.share)
                .addPermission(new PermissionInfo2(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    PermissionTextBuilder.describeUsage(
                        ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.label, "\u5206\u4eab\u56fe\u7247")));
            // dispatchShare is not called here; the arguments are handed to
            // SharePermissionCallback along with this dispatcher, so what runs next depends on the
            // permission result delivered to that callback.
            SystemPermissionChecker.instance.requestPermissions(activity, requestParam,
                new SharePermissionCallback(this, shareType, platform, proxy, callback));
        } else {
            // Taken when there is no activity, or when the share is neither an image share nor a
            // QQ or QQ zone share.
            dispatchShare(shareType, platform, proxy, callback);
        }
    }

    /**
     * Works in four stages: check the fields required by shareType, pick the image list and poster
     * count, build the matching poster into shareTask, then start image loading. Every early
     * return goes through handleShareFailure, so the caller's callback is still reached through
     * the plain share.
     */
    public final void dispatchShare(int shareType, SharePlatform platform, ShareInfoProxy proxy,
                                    final ShareCallback callback) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(shareType), platform, proxy, callback}, this, changeQuickRedirect, false, 38573, new Class[]{int.class, SharePlatform.class, ShareInfoProxy.class, ShareCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Computed before validation so that an image share with no usable storage path fails at
        // once, before any poster is built.
        String picPath = getImageFilePath();
        if (proxy.enableShareImage && TextUtils.isEmpty(picPath)) {
            handleShareFailure(platform, proxy, callback);
            return;
        }
        ZLog.traceFormat("share:%s", picPath);


        // 所有不符合规则的分享类型，都视为分享失败。
        switch (shareType) {
            // Types 0 and 3 both need a valid goodsShareBean; they differ later in how many images
            // they take and which poster they build.
            case 0: {
                if (proxy.goodsShareBean == null || !proxy.goodsShareBean.isValid()) {
                    handleShareFailure(platform, proxy, callback);
                    return;
                }
                break;
            }
            case 1: {
                if (proxy.shareInfoVo == null || !proxy.shareInfoVo.isComplete()) {
                    handleShareFailure(platform, proxy, callback);
                    return;
                }
                break;
            }
            case 2: {
                if (proxy.shareMaterial == null || !proxy.shareMaterial.isShareMaterialValid()) {
                    handleShareFailure(platform, proxy, callback);
                    return;
                }
                break;
            }
            case 3: {
                if (proxy.goodsShareBean == null || !proxy.goodsShareBean.isValid()) {
                    handleShareFailure(platform, proxy, callback);
                    return;
                }
                break;
            }
            case 4: {
                // 该类型直接按分享失败处理。
                handleShareFailure(platform, proxy, callback);
                return;
            }
            case 5: {
                ShareInfoProxy.ShareContentBean contentBean = proxy.shareContentBean;
                // Type 5 needs all six text and URL fields non-null; a single null field, for
                // example desc, sends the share to the failure path. Empty strings still pass this
                // check.
                if (contentBean == null
                    || !(contentBean.headPicUrl != null && contentBean.nickName != null
                    && contentBean.title != null && contentBean.qrCodeUrl != null
                    && contentBean.subTitle != null && contentBean.desc != null)) {
                    handleShareFailure(platform, proxy, callback);
                    return;
                }
                break;
            }
            // Type 7 has no break, so a non-null extendedShareInfoVo falls into default, which
            // only breaks; the result is the same as a break here.
            case 7: {
                if (proxy.extendedShareInfoVo == null) {
                    handleShareFailure(platform, proxy, callback);
                    return;
                }
            }
            default:
                break;
        }

        int posterSize;
        List<String> imagesList = null;

        // Picks the image URLs each type will load and sets posterSize. Types 0, 1 and 7 need at
        // least one image, type 2 uses its shareTitle as the single entry, and type 3 needs at
        // least two.
        switch (shareType) {
            case 0: {
                imagesList = proxy.goodsShareBean.images;
                if (imagesList == null || imagesList.isEmpty()) {
                    handleShareFailure(platform, proxy, callback);
                    return;
                }
                posterSize = imagesList.size();
                break;
            }
            case 1: {
                imagesList = proxy.shareInfoVo.imageUrls;
                if (imagesList == null || imagesList.isEmpty()) {
                    handleShareFailure(platform, proxy, callback);
                    return;
                }
                posterSize = imagesList.size();
                break;
            }
            case 2: {
                imagesList = new ArrayList<>(1);
                if (TextUtils.isEmpty(proxy.shareMaterial.shareTitle)) {
                    handleShareFailure(platform, proxy, callback);
                    return;
                }
                imagesList.add(proxy.shareMaterial.shareTitle);
                posterSize = 1;
                break;
            }
            case 3: {
                imagesList = proxy.goodsShareBean.images;
                // Type 3 works with exactly two images: a list of 4 URLs is cut to its first 2 by
                // subList, which is a view backed by goodsShareBean.images, and a list of 1 fails.
                if (imagesList == null || imagesList.size() < 2) {
                    handleShareFailure(platform, proxy, callback);
                    return;
                }
                if (imagesList.size() > 2) {
                    imagesList = imagesList.subList(0, 2);
                }
                posterSize = 2;
                break;
            }
            case 4:
            // Type 5 reaches here with imagesList still null, so the loading stage below must not
            // rely on the list for this type.
            case 5: {
                // 这两种类型不使用图片列表。
                posterSize = 0;
                break;
            }
            case 7: {
                imagesList = proxy.extendedShareInfoVo.imageUrls;
                if (imagesList == null || imagesList.isEmpty()) {
                    handleShareFailure(platform, proxy, callback);
                    return;
                }
                posterSize = imagesList.size();
                break;
            }
            default: {
                // 其他分享类型不支持，按分享失败处理。
                handleShareFailure(platform, proxy, callback);
                return;
            }
        }

        // 海报图片最多取5张。
        if (posterSize > 5) {
            posterSize = 5;
        }

        // Each branch below assigns shareTask, which the loading stage and the image listener work
        // with afterwards.
        if (shareType == 0) {
            String oriPrice = proxy.goodsShareBean.oriPrice;
            // An original price of "null" in any letter case, or exactly "0", is passed on as
            // null.
            if ("null".equalsIgnoreCase(oriPrice) || "0".equals(oriPrice)) {
                oriPrice = null;
            }
            ZLog.debug(proxy.goodsShareBean.toString());
            ShareInfoProxy.GoodsShareBean bean = proxy.goodsShareBean;
            // The poster is given posterSize - 1; with 3 images it receives 2, with 7 images it
            // receives 4 because of the cap above.
            shareTask = new SuccessSharePoster(UtilRegistry.appUtil().getApplicationContext(), posterSize - 1,
                bean.name, bean.title, bean.nowPrice, oriPrice);
            // The QR code is square, using BasePoster.imageSize for both sides, and encodes the
            // goods URL with its zzfrom source parameter for this platform.
            Bitmap bitmap = QrCodeUtils.createQrCode(BasePoster.imageSize, BasePoster.imageSize,
                appendZzfrom(proxy.goodsShareBean.url, platform));
            shareTask.setQrCode(bitmap);
        } else if (shareType == 1) {
            ZLog.debug(proxy.shareInfoVo.toString());
            ShareInfoProxy.ShareInfoVo shareInfoVo = proxy.shareInfoVo;
            shareTask = new PublishShareCard(UtilRegistry.appUtil().getApplicationContext(), posterSize - 1,
                shareInfoVo.content, shareInfoVo.appId, shareInfoVo.path, shareInfoVo.price);
        } else if (shareType == 2) {
            // Type 2 encodes shareContent rather than a goods URL; if appendZzfrom returns null or
            // an empty string, the poster cannot be built and the share falls back.
            String url = appendZzfrom(proxy.shareMaterial.shareContent, platform);
            if (TextUtils.isEmpty(url)) {
                handleShareFailure(platform, proxy, callback);
                return;
            }
            ShareInfoProxy.ShareMaterial shareMaterial = proxy.shareMaterial;
            // 三个尺寸字段都不为空时才使用水印参数
            boolean addWaterMarkValid = shareMaterial.picUrl != null && shareMaterial.picUrl.length() != 0
                && shareMaterial.linkUrl != null && shareMaterial.linkUrl.length() != 0
                && shareMaterial.imageUrl != null && shareMaterial.imageUrl.length() != 0;
            if (addWaterMarkValid) {
                int imageWH;
                int logoWH;
                int logoMargin;
                int textColor;
                boolean isShowUserInfo = false;
                try {
                    // 使用Color的方法获取颜色值
                    textColor = Color.parseColor(proxy.shareMaterial.tag);
                } catch (Exception e) {
                    textColor = 0xff000000;
                }
                try {
                    // imageUrl gives both width and height, picUrl the logo size and linkUrl the
                    // logo margin; for example "600", "120" and "20" give WatermarkRenderer(url,
                    // false, 600, 600, 120, 20, colour, 0). A value that is not an integer, such
                    // as "600px", drops to the plain two-argument renderer.
                    imageWH = Integer.parseInt(proxy.shareMaterial.imageUrl);
                    logoWH = Integer.parseInt(proxy.shareMaterial.picUrl);
                    logoMargin = Integer.parseInt(proxy.shareMaterial.linkUrl);
                    shareTask = new WatermarkRenderer(url, isShowUserInfo,
                        imageWH, imageWH, logoWH, logoMargin, textColor, 0);
                } catch (Exception e) {
                    shareTask = new WatermarkRenderer(url, false);
                }
            } else {
                shareTask = new WatermarkRenderer(url, false);
            }
        } else if (shareType == 3) {
            String oriPrice = proxy.goodsShareBean.oriPrice;
            if ("null".equalsIgnoreCase(oriPrice) || "0".equals(oriPrice)) {
                oriPrice = null;
            }
            ShareParamVo shareParamVo = proxy.shareParam;
            // For the mini app variant the poster is chosen by whether proxy.getShareInfo()
            // returns data: PosterCard is built from the share parameters and goods fields,
            // SharePoster from the descriptive strings of the ShareInfoBean.
            if (shareParamVo != null && shareParamVo.isWzMiniApp()) {
                if (!TextUtils.isEmpty(shareParamVo.getMiniQrCodePicUrl())) {
                    ShareInfoBean shareInfoBean = proxy.getShareInfo();
                    if (shareInfoBean == null) {
                        shareTask = new PosterCard(UtilRegistry.appUtil().getApplicationContext(),
                            shareParamVo.getMiniAppNickName(), proxy.goodsShareBean.title,
                            shareParamVo.getMiniAppCircleTitle(), proxy.goodsShareBean.content,
                            proxy.goodsShareBean.nowPrice, oriPrice,
                            shareParamVo.isHide());
                    } else {
                        shareTask = new SharePoster(UtilRegistry.appUtil().getApplicationContext(),
                            shareInfoBean.getShowTitle(), shareInfoBean.getNowPriceDesc(),
                            shareInfoBean.getReducePriceDesc(), shareInfoBean.getOriPriceDesc(),
                            shareInfoBean.getOnlookerDesc());
                    }
                }
            } else {
                // Outside the mini app variant, the QR poster gets the goods URL already tagged
                // with zzfrom for this platform.
                shareTask = new QrSharePoster(UtilRegistry.appUtil().getApplicationContext(),
                    proxy.goodsShareBean.name, proxy.goodsShareBean.title, proxy.goodsShareBean.nowPrice,
                    appendZzfrom(proxy.goodsShareBean.url, platform));
            }
        } else if (shareType == 4) {
            shareTask = new PosterDrawer();
        } else if (shareType == 5) {
            shareTask = new DealPosterRenderer(proxy.shareContentBean);
        } else if (shareType == 7) {
            // Copies the proxy's share content text into shareUrl before the poster is built, so
            // PersonalSharePoster reads it from the same object it receives.
            proxy.extendedShareInfoVo.shareUrl = proxy.getShareContentText();
            shareTask = new PersonalSharePoster(
                UtilRegistry.appUtil().getApplicationContext(), proxy.extendedShareInfoVo);
        } else {
            // 其他分享类型不支持，按分享失败处理。
            handleShareFailure(platform, proxy, callback);
            return;
        }

        if (SharedInitState.enabled && imagesList != null) {
            for (final String imagePath : imagesList) {
            }
        }
        // 加载海报所需图片并生成分享图
        saveAndShareImageAfterQuery(proxy, imagesList, shareType, callback, picPath);
    }

    /**
     * Fills slot keys in orInfos that the loader works with: 1 for the first or head image, 2 for
     * the remaining images and 3 for a QR code. Each branch either loads at once or passes the
     * slots and loader to a request callback.
     */
    private void saveAndShareImageAfterQuery(final ShareInfoProxy proxy, List<String> imagesList, int shareType, final ShareCallback callback, final String picPath) {
        if (PatchProxy.proxy(new Object[]{proxy, imagesList, Integer.valueOf(shareType), callback, picPath}, this, changeQuickRedirect, false, 38575, new Class[]{ShareInfoProxy.class, List.class, int.class, ShareCallback.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        //保存图片并分享
        final ShareProductionImage shareProductionImage = ShareProductionImage.create();
        // The listener is attached before any loading starts, so a load that finishes during
        // loadImages still reaches PosterImageListener with the output path.
        shareProductionImage.listener = new PosterImageListener(this, proxy, callback, picPath);

        ShareParamVo shareParam = proxy.shareParam;
        final SparseArray<List<String>> orInfos = new SparseArray<>();
        switch (shareType) {
            case 0: {
                putImages(imagesList, orInfos, shareProductionImage);
                break;
            }
            case 1: {
                // The nested PatchProxy calls in this switch let a redirect take over a single
                // type's step; the block runs only when the redirect does not claim it.
                if (!PatchProxy.proxy(new Object[]{imagesList, orInfos, shareProductionImage, proxy, callback}, this, changeQuickRedirect, false, 38580, new Class[]{List.class, SparseArray.class, ShareProductionImage.class, ShareInfoProxy.class, ShareCallback.class}, Void.TYPE).isSupported) {
                    // With 3 images slot 1 holds the first and slot 2 the other two; with 1 image
                    // slot 1 holds the whole list and slot 2 stays empty.
                    if (imagesList.size() >= 2) {
                        orInfos.put(1, imagesList.subList(0, 1));
                        orInfos.put(2, imagesList.subList(1, imagesList.size()));
                    } else {
                        orInfos.put(1, imagesList);
                    }


                    MiniAppUserCenterQrRequest request = HttpRequestBuilder.create().createDefiner(MiniAppUserCenterQrRequest.class);
                    // shareInfoVo.title is what is sent as shareUid for the QR request.
                    String shareUid = proxy.shareInfoVo.title;
                    ChangeQuickRedirect changeQuickRedirect = MiniAppUserCenterQrRequest.changeQuickRedirect;
                    // The request's own redirect may return a different request object; otherwise
                    // shareUid is added to the request entity only when that entity exists.
                    PatchProxyResult uidResult = PatchProxy.proxy(new Object[]{shareUid}, request, changeQuickRedirect, false, 38713, new Class[]{String.class}, MiniAppUserCenterQrRequest.class);
                    if (uidResult.isSupported) {
                        request = (MiniAppUserCenterQrRequest) uidResult.result;
                    } else {
                        HttpRequestBuilder entity = request.entity;
                        if (entity != null) {
                            entity.addParam("shareUid", shareUid);
                        }
                    }
                    // No loadImages call here; the filled slots, the loader, the callback and the
                    // proxy are handed to MiniQrCodeCaller together with the response.
                    request.send(null, new MiniQrCodeCaller(this, orInfos, shareProductionImage, callback, proxy));
                }

                break;
            }

            case 2: {
                putImages(imagesList, orInfos, shareProductionImage);
                break;
            }
            case 3: {
                if (!PatchProxy.proxy(new Object[]{shareParam, imagesList, orInfos, shareProductionImage, proxy, callback}, this, changeQuickRedirect, false, 38581, new Class[]{ShareParamVo.class, List.class, SparseArray.class, ShareProductionImage.class, ShareInfoProxy.class, ShareCallback.class}, Void.TYPE).isSupported) {
                    // Without mini app parameters, type 3 uses the same first-and-rest split as
                    // types 0 and 2.
                    if (shareParam == null || !shareParam.isWzMiniApp()) {
                        putImages(imagesList, orInfos, shareProductionImage);
                    } else {
                        String miniAppHeadPic = shareParam.getMiniAppHeadPic();
                        String miniQrCodePicUrl = shareParam.getMiniQrCodePicUrl();
                        if (!StringUtils2.isNullOrEmpty(miniAppHeadPic)) {
                            List<String> avatar = new ArrayList<>();
                            // The head picture goes to slot 1 as an avatar URL; when it is empty,
                            // slot 1 is left unset.
                            String avatarUrl = UIImageUtils.getAvatarImageUrl(miniAppHeadPic);
                            avatar.add(avatarUrl);
                            orInfos.put(1, avatar);
                        }
                        // dispatchShare has already cut the list to exactly two images, so slot 2
                        // here holds only the second one.
                        if (imagesList.size() >= 2) {
                            orInfos.put(2, imagesList.subList(1, imagesList.size()));
                        }
                        // A ready QR picture URL lets loading start at once in slot 3; otherwise
                        // the QR code is requested with the share's infoId and metric, and the
                        // slots and loader wait in MiniAppShareCaller.
                        if (!StringUtils2.isNullOrEmpty(miniQrCodePicUrl)) {
                            List<String> qrCode = new ArrayList<>();
                            qrCode.add(UIImageUtils.normalizeImageUrl(miniQrCodePicUrl, 0));
                            orInfos.put(3, qrCode);
                            shareProductionImage.loadImages(orInfos);
                        } else {
                            HttpRequestBuilder.create().createDefiner(MiniAppCodeRequest.class).setInfoId(shareParam.getInfoId())
                                .setMetric(shareParam.getMetric())
                                .send(null, new MiniAppShareCaller(this, shareParam, proxy, orInfos, shareProductionImage, callback));
                        }
                    }
                }
                break;
            }
            case 4: {
                if (!PatchProxy.proxy(new Object[]{proxy, orInfos, shareProductionImage, callback}, this, changeQuickRedirect, false, 38577, new Class[]{ShareInfoProxy.class, SparseArray.class, ShareProductionImage.class, ShareCallback.class}, Void.TYPE).isSupported) {
                    throw new NullPointerException();
                }
                break;
            }
            case 5: {
                List<String> data;
                ShareInfoProxy.ShareContentBean contentBean = proxy.shareContentBean;
                if (!PatchProxy.proxy(new Object[]{contentBean, orInfos, shareProductionImage, callback}, this, changeQuickRedirect, false, 38576, new Class[]{ShareInfoProxy.ShareContentBean.class, SparseArray.class, ShareProductionImage.class, ShareCallback.class}, Void.TYPE).isSupported) {
                    // isNullOrEmpty also skips empty strings that passed the non-null check in
                    // dispatchShare, so slots 1 and 3 are filled only for non-empty URLs.
                    if (!StringUtils2.isNullOrEmpty(contentBean.headPicUrl)) {
                        data = new ArrayList<>();
                        data.add(contentBean.headPicUrl);
                        orInfos.put(1, data);
                    }
                    if (!StringUtils2.isNullOrEmpty(contentBean.qrCodeUrl)) {
                        data = new ArrayList<>();
                        data.add(contentBean.qrCodeUrl);
                        orInfos.put(3, data);
                    }
                    shareProductionImage.loadImages(orInfos);
                }
                break;
            }
            case 7: {

                if (!PatchProxy.proxy(new Object[]{imagesList, proxy, orInfos, shareProductionImage, callback}, this, changeQuickRedirect, false, 38579, new Class[]{List.class, ShareInfoProxy.class, SparseArray.class, ShareProductionImage.class, ShareCallback.class}, Void.TYPE).isSupported) {
                    // Type 7 loads only slot 1: the first image, or the whole list when it has a
                    // single entry; later images are not loaded here.
                    if (imagesList.size() >= 2) {
                        orInfos.put(1, imagesList.subList(0, 1));
                    } else {
                        orInfos.put(1, imagesList);
                    }
                    shareProductionImage.loadImages(orInfos);
                }

                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Shared split for types 0, 2 and 3: with 5 images slot 1 holds image 0 and slot 2 images 1 to
     * 4, both as subList views of the caller's list. Loading starts as soon as the slots are set.
     */
    public final void putImages(List<String> imagesList, SparseArray<List<String>> orInfos,
                                ShareProductionImage shareProductionImage) {
        if (!PatchProxy.proxy(new Object[]{imagesList, orInfos, shareProductionImage}, this, changeQuickRedirect, false, 38578, new Class[]{List.class, SparseArray.class, ShareProductionImage.class}, Void.TYPE).isSupported) {
            if (imagesList.size() >= 2) {
                orInfos.put(1, imagesList.subList(0, 1));
                orInfos.put(2, imagesList.subList(1, imagesList.size()));
            } else {
                orInfos.put(1, imagesList);
            }


            shareProductionImage.loadImages(orInfos);
        }
    }

    /**
     * 在相册目录下生成分享图片的保存路径
     *
     * @return 绝对路径或null
     */
    private String getImageFilePath() {
        // Returns a path only; no file is written here. The file name is a twelve-digit timestamp
        // with two digits each for year, month, day, hour, minute and second, so two calls in the
        // same second give the same path.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38582, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        try {
            // Any state other than mounted, including read-only media, returns null, which
            // dispatchShare treats as a failure for image shares.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File picFile = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES);
                picFile = new File(picFile, "ralsavex");
                // The app folder under Pictures is created when missing; a plain file with that
                // name is deleted and replaced by a directory, and if either step fails no path is
                // returned.
                if (!picFile.exists()) {
                    if (!picFile.mkdirs()) {
                        return null;
                    }
                } else if (picFile.isFile()) {
                    if (!picFile.delete() || !picFile.mkdirs()) {
                        return null;
                    }
                }
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMddHHmmss", Locale.CHINA);
                String fileName = dateFormat.format(new Date());
                File file = new File(picFile, fileName + ".png");
                return file.getAbsolutePath();
            }
        } catch (Exception e) {
            // 忽略异常，返回null。
        }
        return null;
    }

    /**
     * 提示海报生成失败，并继续普通分享。
     *
     * @param platform 分享的平台
     * @param proxy    当前分享数据
     * @param callback 回调
     */
    public static void handleShareFailure(SharePlatform platform, ShareInfoProxy proxy,
                                          final ShareCallback callback) {
        // Static so that request callbacks can report failure without holding a dispatcher.
        if (PatchProxy.proxy(new Object[]{platform, proxy, callback}, null, changeQuickRedirect, true, 38583, new Class[]{SharePlatform.class, ShareInfoProxy.class, ShareCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Shows the poster failure text, then still runs the plain share, so the user gets a share
        // without a poster rather than none.
        String message = UtilRegistry.appUtil().getStringById(R.string.zz_share_poster_fail);
        Toaster.makeWithStyle(message, ToastStyle.DEFAULT).isShowing();
        ShareManager.share(proxy, callback);
    }

    /**
     * 给分享链接追加分享来源参数zzfrom。
     *
     * @param url      分享指定的URL
     * @param platform 分享的平台
     * @return 返回需要的分享链接地址
     */
    public static String appendZzfrom(String url, SharePlatform platform) {
        // Adds a zzfrom source tag to a URL unless it is already there.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, platform}, null, changeQuickRedirect, true, 38584, new Class[]{String.class, SharePlatform.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Any occurrence of the text zzfrom, even in the path, leaves the URL unchanged, as do a
        // null URL or platform.
        if (url == null || platform == null || url.contains("zzfrom")) {
            return url;
        }
        String zzfrom;
        // 按平台在枚举中的顺序确定来源标识
        switch (platform.ordinal()) {
            case 1:
                zzfrom = "WXSession";
                break;
            case 2:
                zzfrom = "Weibo";
                break;
            case 3:
                zzfrom = "QQZone";
                break;
            case 4:
                zzfrom = "QQ";
                break;
            default:
                zzfrom = "WXTimeline";
                break;
        }
        return ShareUrlUtil.addParamToUrl(url, "zzfrom=" + zzfrom);
    }

    /**
     * 保存分享的图片
     *
     * @param proxy    分享的数据来源
     * @param callback 回调
     */
    public void saveAndShareImage(final ShareInfoProxy proxy, final ShareCallback callback) {
        // Downloads the image named by proxy.extraData after a storage permission request;
        // failures reach the caller through callback.onError and a toast.
        if (PatchProxy.proxy(new Object[]{proxy, callback}, this, changeQuickRedirect, false, 38574, new Class[]{ShareInfoProxy.class, ShareCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        BaseActivity activity = proxy.activityRef == null ? null : proxy.activityRef.get();
        // A missing activity or empty extraData fails at once, calling onError before the toast so
        // the caller hears of the error first.
        if (activity == null || StringUtils2.isNullOrEmpty(proxy.extraData)) {
            callback.onError(proxy, "\u53c2\u6570\u9519\u8bef");
            showToast(proxy, "\u53c2\u6570\u9519\u8bef");
            return;
        }
        // The platform is fixed to WEIXIN_ZONE for this path whatever the proxy held before.
        proxy.platform = SharePlatform.WEIXIN_ZONE;
        // 保存分享图片时，需要申请图片的读写权限。
        final UsageScene scene = ZZPermissions.Scenes.share;
        RequestParams request = RequestParams.obtain()
            .setUsageScene(scene)
            .addPermission(new PermissionInfo2(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                PermissionTextBuilder.describeUsageInScene(ZZPermissions.PermissionDetails.STORAGE.label,
                    scene.sceneName, "\u4fdd\u5b58\u5206\u4eab\u56fe\u7247")));
        SystemPermissionChecker.instance.requestPermissions(activity, request,
            new OnPermissionResultCallback<Boolean>() {
                @Override
                public void onResult(final Boolean granted) {
                    // granted is unboxed here, so this relies on the permission callback always
                    // passing a non-null Boolean.
                    if (granted) {
                        // The URL is normalised with the same helper and argument 0 used for the
                        // mini app QR picture before it is downloaded.
                        final String imageUrl = UIImageUtils.normalizeImageUrl(proxy.extraData,0);
                        // The callback gets the dispatcher, the proxy and the caller's callback
                        // together in one owner.
                        UIImageUtils.downloadImageToPath(imageUrl, new ShareImageCallback(
                            new ShareCallbackOwner(ShareDispatcher.this, proxy, callback), imageUrl));
                    } else {
                        // 用户取消申请图片读写权限，提示用户下载失败。
                        ZLog.info("\u672a\u6388\u6743\u5b58\u50a8\u6743\u9650\uff0c\u56fe\u7247\u5206\u4eab\u5931\u8d25");
                        callback.onError(proxy, "\u7f3a\u5c11\u5b58\u50a8\u6743\u9650\uff0c\u5206\u4eab\u56fe\u7247\u4e0b\u8f7d\u5931\u8d25");
                        ShareDispatcher.showFailure(ShareDispatcher.this, proxy, "\u7f3a\u5c11\u5b58\u50a8\u6743\u9650\uff0c\u5206\u4eab\u56fe\u7247\u4e0b\u8f7d\u5931\u8d25");
                    }
                }
            });
    }

    /**
     * What a share image download reports back to: the dispatcher, the share and the caller's
     * callback.
     */
    public static final class ShareCallbackOwner {
        public final ShareDispatcher dispatcher;
        public final ShareInfoProxy shareInfo;
        public final ShareCallback callback;

        public ShareCallbackOwner(ShareDispatcher dispatcher, ShareInfoProxy shareInfo, ShareCallback callback) {
            this.dispatcher = dispatcher;
            this.shareInfo = shareInfo;
            this.callback = callback;
        }
    }

    /**
     * Static bridge that lets other classes reach the private savePhoneLibrary on a given
     * dispatcher.
     */
    public static void scanMediaFile(final ShareDispatcher shareDispatcher, final String path) {
        if (PatchProxy.proxy(new Object[]{shareDispatcher, path}, null, changeQuickRedirect, true, 38588, new Class[]{ShareDispatcher.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        shareDispatcher.savePhoneLibrary(path);
    }

    /**
     * 通知系统媒体库扫描该图片文件。
     *
     * @param path 分享图片的绝对路径
     */
    private void savePhoneLibrary(String path) {
        if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 38585, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Broadcasts a media scan request for the file so it shows up in the device gallery.
            // Errors such as an invalid path are reported under the tag share and are not thrown
            // to the caller.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(path));
            intent.setData(uri);
            UtilRegistry.appUtil().getApplicationContext().sendBroadcast(intent);
        } catch (Exception e) {
            UtilRegistry.androidUtil().postCatchException("share", e.toString());
        }
    }

    /**
     * Static bridge to showToast for callers, such as the permission callback above, that hold the
     * dispatcher as a parameter.
     */
    public static void showFailure(ShareDispatcher shareDispatcher, ShareInfoProxy proxy,
                                   String message) {
        if (PatchProxy.proxy(new Object[]{shareDispatcher, proxy, message}, null, changeQuickRedirect, true, 38589, new Class[]{ShareDispatcher.class, ShareInfoProxy.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        shareDispatcher.showToast(proxy, message);
    }

    /**
     * 结束页面忙碌状态并提示分享失败。
     */
    public final void showToast(ShareInfoProxy proxy, String message) {
        if (!PatchProxy.proxy(new Object[]{proxy, message}, this, changeQuickRedirect, false, 38586, new Class[]{ShareInfoProxy.class, String.class}, Void.TYPE).isSupported) {
            // The busy state is cleared only while the activity is still alive; the toast is shown
            // either way.
            if (proxy.activityRef != null && proxy.activityRef.get() != null) {
                proxy.activityRef.get().setOnBusy(false);
            }
            // A null or empty message is replaced by a fixed default text, so an error toast
            // always appears.
            if (StringUtils2.isNullOrEmpty(message)) {
                Toaster.makeWithStyle("\u5206\u4eab\u5931\u8d25", ToastStyle.ERROR).isShowing();
            } else {
                Toaster.makeWithStyle(message, ToastStyle.ERROR).isShowing();
            }
        }
    }
}
