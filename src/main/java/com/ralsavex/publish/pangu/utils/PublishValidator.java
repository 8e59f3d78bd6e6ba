/*
 * Checks a goods-publish form before it is submitted: validate covers the title, location, video
 * and images, and validateAuction covers either the auction fields or the fixed price. When a
 * check fails, it shows a red Crouton message, usually logs a numeric failure code through
 * PublishLogger, and returns false. The && chains stop at the first failure, so the user sees one
 * message at a time. The public entry point stores the form in a field, and every private check
 * reads it from there.
 */
package com.ralsavex.publish.pangu.utils;

import android.text.TextUtils;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.pangu.PublishGoodsData;
import com.ralsavex.module.picservcie.entity.PicUploadEntity;
import app.publish.helper.NumberUtils;
import com.ralsavex.publish.utils.PublishLogger;
import com.ralsavex.publish.vo.AuctionStartTimeVo;
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;
import com.ralsavex.uilib.crouton.Crouton;
import com.ralsavex.uilib.crouton.Style;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class PublishValidator {

    /**
     * Set by validate or validateAuction before any private check runs; the private checks assume
     * that it and its goods object are non-null.
     */
    private PublishGoodsData publishParams;

    /**
     * Returns a new validator on each call rather than a shared one, so one caller's stored form
     * is never seen by another.
     */
    public static PublishValidator getInstance() {
        return new PublishValidator();
    }

    private PublishValidator() {
    }

    /**
     * Returns false with no message when the form or its goods object is missing. The chain order
     * decides which message appears first: title, then location, video and images.
     */
    public boolean validate(PublishGoodsData publishParams) {
        if (publishParams == null || publishParams.getGoodsVo() == null) {
            return false;
        }
        this.publishParams = publishParams;

        return validateTitle()
                && validateLocation()
                && validateVideo()
                && validateImages()
                ;
    }

    public boolean validateAuction(PublishGoodsData publishParams) {
        if (publishParams == null || publishParams.getGoodsVo() == null) {
            return false;
        }
        this.publishParams = publishParams;
        // Goods type "8" runs the start price, raise step, deposit, cycle and start time checks in
        // that order; any other type, including null, needs only a positive fixed price.
        return "8".equals(publishParams.getGoodType()) ?
                validateStartingPrice()
                        && validateRaiseRange()
                        && validateDeposit()
                        && validateAuctionCycle()
                        && validateAuctionStartTime() : validateNowPrice();
    }

    /**
     * 校验起拍价
     */
    private boolean validateStartingPrice() {
        // An invalid start price fails only when its VO carries a non-empty failure tip; with no
        // VO or an empty tip, a value such as "0" or "" still passes.
        String failedTip = publishParams.getStartingPriceVo() == null ? null
                : publishParams.getStartingPriceVo().getFailedTip();
        String startPrice = publishParams.getStartPrice();
        if (!NumberUtils.isPositiveNumber(startPrice) && !TextUtils.isEmpty(failedTip)) {
            Crouton.make(failedTip, Style.DANGER).show();
            PublishLogger.logCheckFail(13,
                    "startPrice:" + startPrice);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 加价幅度格式校验
     */
    private boolean validateRaiseRange() {
        // Follows the same rule as the start price: a bad value blocks submission only when a tip
        // exists to show.
        String raiseRange = publishParams.getRaiseRange();
        String failedTip = publishParams.getRaiseRangeVo() == null ? null
                : publishParams.getRaiseRangeVo().getFailedTip();
        if (!NumberUtils.isPositiveNumber(raiseRange) && !TextUtils.isEmpty(failedTip)) {
            Crouton.make(failedTip, Style.DANGER).show();
            PublishLogger.logCheckFail(11,
                    "raiseRange:" + raiseRange);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 保证金校验
     */
    private boolean validateDeposit() {
        String deposit = publishParams.getDeposit();
        String failedTip = publishParams.getDepositVo() == null ? null
                : publishParams.getDepositVo().getFailedTip();
        if (!NumberUtils.isPositiveNumber(deposit) && !TextUtils.isEmpty(failedTip)) {
            Crouton.make(failedTip, Style.DANGER).show();
            // Logs under code 11, the same code as the raise-range check, so only the "deposit:"
            // prefix in the log text tells the two apart.
            PublishLogger.logCheckFail(11,
                    "deposit:" + deposit);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 拍卖周期校验
     */
    private boolean validateAuctionCycle() {
        String failedTip = (publishParams.getAuctionCycleVo() == null) ? null
                : publishParams.getAuctionCycleVo().getFailedTip();
        long auctionCycle = publishParams.getAuctionCycle();
        // A cycle of 0 or below fails, but only when a tip is set; for example, 0 with no tip
        // returns true.
        if (!(auctionCycle > 0) && !TextUtils.isEmpty(failedTip)) {
            Crouton.make(failedTip, Style.DANGER).show();
            PublishLogger.logCheckFail(12,
                    "auctionCycle:" + auctionCycle);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 拍卖开始时间验证
     */
    private boolean validateAuctionStartTime() {
        AuctionStartTimeVo auctionStartTimeVo = publishParams.getAuctionStartTimeVo();
        // The start time is checked only when the VO exists and isNowAuction is false; with no VO,
        // or when that flag is true, this check passes.
        if (auctionStartTimeVo != null && !auctionStartTimeVo.isNowAuction()) {
            long startTime = publishParams.getAuctionStartTime();
            String failedTip = auctionStartTimeVo.getFailedTip();
            if (!TextUtils.isEmpty(failedTip) && !(startTime > 0)) {
                Crouton.make(failedTip, Style.DANGER).show();
                PublishLogger.logCheckFail(14,
                        "startTime:" + startTime);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    private boolean validateTitle() {
        // Rejects an empty title and one made only of spaces, since "   " trims to empty. The log
        // records the description, not the title.
        if (TextUtils.isEmpty(publishParams.getTitle())
                || TextUtils.isEmpty(publishParams.getTitle().trim())) {
            Crouton.make(
                    ServiceRegistry.getAppInfo().getStringById(R.string.no_name_tip),
                    Style.DANGER).show();
            PublishLogger.logCheckFail(2,
                    publishParams.getDesc());
            return false;
        } else {
            return true;
        }
    }

    private boolean validateLocation() {
        // Either an area id or a business id is enough; the check fails only when both are empty.
        if (TextUtils.isEmpty(publishParams.getAreaId()) && TextUtils.isEmpty(
                publishParams.getBusinessId())) {
            Crouton.make(
                    ServiceRegistry.getAppInfo().getStringById(R.string.need_location),
                    Style.DANGER).show();
            PublishLogger.logCheckFail(5,
                    "areaName"
                            + publishParams.getAreaName()
                            + ",areaId:"
                            + publishParams.getAreaId()
                            + ",businessName:"
                            + publishParams.getBusinessName()
                            + ",businessId:"
                            + publishParams.getBusinessId());
            return false;
        } else {
            return true;
        }
    }

    private boolean validateVideo() {
        VideoVo videoVo = publishParams.getVideoVo();
        // A locally picked video blocks submission while its upload has failed or its percent is
        // below 1. setNeedReUpload marks the form before the message shows, and the log code is
        // 104 for a failed upload and 103 for an unfinished one.
        if (videoVo != null
                && !TextUtils.isEmpty(videoVo.getVideoLocalPath())
                && (videoVo.isUploadFail() || videoVo.getPercent() < 1)) {
            publishParams.setNeedReUpload();
            Crouton.make(
                    ServiceRegistry.getAppInfo().getStringById(R.string.video_uploading_text),
                    Style.DANGER)
                    .show();
            PublishLogger.logCheckFail(
                    videoVo.isUploadFail() ? 104
                            : 103, videoVo.toString());
            return false;
        } else {
            return true;
        }
    }

    private boolean validateNowPrice() {
        String nowPrice = publishParams.getNowPrice();
        // Unlike the auction checks, this one has no tip condition: any value that
        // isPositiveNumber rejects fails with the fixed need-price message.
        if (!NumberUtils.isPositiveNumber(nowPrice)) {
            Crouton.make(
                    ServiceRegistry.getAppInfo().getStringById(R.string.need_available_price),
                    Style.DANGER).show();
            PublishLogger.logCheckFail(3,
                    "nowPrice:" + nowPrice);
            return false;
        } else {
            return true;
        }
    }

    private boolean validateImages() {
        // Images that are still uploading are rejected before the list is inspected; the log adds
        // network availability and the number still uploading.
        if (publishParams.isUploadImage()) {
            Crouton.make("图片上传中，请稍后提交",
                    Style.DANGER)
                    .show();
            PublishLogger.logCheckFail(100,
                    "networkIsAvailable:" + ServiceRegistry.getDeviceInfo().isNetworkAvailable() + ",count:" + publishParams.getUploadingPictureCount());
            return false;
        }

        List<MediaSelectedEntity> mUploadList = publishParams.getMediaVos();

        // An empty media list fails with the need-picture message and writes no log entry.
        if (ServiceRegistry.getCollectionUtils().isEmpty(mUploadList)) {
            Crouton.make(ServiceRegistry.getAppInfo().getStringById(R.string.need_pic_tip),
                    Style.DANGER)
                    .show();
            return false;
        }
        int size = ServiceRegistry.getCollectionUtils().size(mUploadList);
        // Null entries and entries of media type 1 are skipped. Every other entry must have an
        // upload URL and, when it has a picture template, a picture for that template. Its image
        // upload entity is used without a null check, so each such entry must carry one.
        for (int index = 0; index < size; index++) {
            MediaSelectedEntity vo = mUploadList.get(index);
            if (vo == null || vo.getMediaType() == 1) {
                continue;
            }
            PicUploadEntity uploadEntity = vo.getImageUploadEntity();
            PictureTemplateVo templateVo = uploadEntity.getTemplateVo();
            if (TextUtils.isEmpty(uploadEntity.getUploadUrl()) || (templateVo != null && !templateVo.hasPicture)) {
                // The message uses the template's text when there is one and the generic
                // incomplete-pictures text otherwise; the first failing entry ends the loop, so
                // later entries are not checked.
                Crouton.make(templateVo != null && !TextUtils.isEmpty(templateVo.text)
                                ? templateVo.text + "未上传，请上传后再提交"
                                : "图片不全，请按要求上传后再提交",
                        Style.DANGER)
                        .show();
                return false;
            }
        }
        return true;
    }
}
