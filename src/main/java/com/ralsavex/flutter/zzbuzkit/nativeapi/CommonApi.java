/*
 * Groups general Flutter calls under the "zzcommon" tag. They cover jumps to the native image-edit
 * and album-picker pages, label info lookup, a pull-to-refresh prompt text, an image perceptual
 * hash, and the device location. Methods that read arguments return -1 when params is null and
 * other negative codes for bad values. The page jumps reply success as soon as the route is fired.
 * Data replies are maps of plain values, and getLocationInfo replies later from an asynchronous
 * callback.
 */
package com.ralsavex.flutter.zzbuzkit.nativeapi;

import android.text.TextUtils;

import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.flutter.wrapper.FlutterWrapper;
import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper;
import com.ralsavex.module.buglyutil.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.CollectionUtil;

import app.log.ZLog;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.flutter.annotation.MethodTag;
import app.flutter.annotation.TypeTag;
import app.util.impl.PerceptualHash;
import app.router.RouteHelper;
import app.image.LabelRepository;
import app.pulltorefresh.ui.PtrPromptTextProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@TypeTag(buz = "zzcommon")
public class CommonApi implements INativeApiExtension {

    public final String className = getClass().getSimpleName();

    /**
     * 跳转到编辑图片页面
     *
     * @param params 回调参数
     * @param result 回调结果
     */
    @MethodTag
    public void jumpToEditImage(MethodWrapper.Arguments2 params, MethodWrapper.IResult result) {
        if (params == null) {
            result.error(-1, "参数为空");
            return;
        }
        String imagePath = (String) params.get("imagePath");
        String nextStep = (String) params.get("nextStep");
        ZLog.debugFormat("%s -> jumpToEditImage imagePath:%s, nextStep:%s", className, imagePath, nextStep);
        // Both values are required. Success is sent once the jump is issued, not when editing
        // finishes.
        if (!TextUtils.isEmpty(imagePath) && !TextUtils.isEmpty(nextStep)) {
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("photoEditPic")
                    .setAction("jump")
                    .putString("NEXT_STEP_TYPE", nextStep)
                    .putString("PHOTO_PATH", imagePath)
                    .jump(FlutterWrapper.Holder.INSTANCE.getCurrentActivity());
            result.success();
        } else {
            result.error(-2, "参数错误");
        }
    }

    /**
     * 从相册中选择照片
     *
     * @param params 回调参数
     * @param result 回调结果
     */
    @MethodTag
    public void chooseImageFromAlbum(MethodWrapper.Arguments2 params, MethodWrapper.IResult result) {
        if (params == null) {
            result.error(-1, "参数为空");
            return;
        }
        // A missing chooseMaxCount becomes 0 and fails with -2. The value must arrive as an
        // Integer for the cast to work.
        int choosePicCount = params.get("chooseMaxCount") == null ? 0 : (Integer) params.get("chooseMaxCount");
        String uniqueCode = (String) params.get("uniqueCode");
        ZLog.debugFormat("%s -> chooseImageFromAlbum chooseMaxCount:%s uniqueCode:%s", className, choosePicCount, uniqueCode);
        if (choosePicCount <= 0) {
            result.error(-2, "参数错误");
        } else if (TextUtils.isEmpty(uniqueCode)) {
            result.error(-3, "uniqueCode不能为空");
        } else {
            // The tip text embeds the count, so 3 gives "只能选择3张图片哦". Success is replied once the
            // picker page is opened.
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("selectPic")
                    .setAction("jump")
                    .putInt("SIZE", choosePicCount)
                    .putString("key_max_pic_tip", "只能选择" + choosePicCount + "张图片哦")
                    .putBoolean("key_can_click_btn_when_no_pic", false)
                    .putBoolean("SHOW_TIP_WIN", false)
                    .putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", false)
                    .putBoolean("key_perform_take_picture", false)
                    .putString("fromSource", "")
                    .putString("key_for_request_id", uniqueCode)
                    .jump(FlutterWrapper.Holder.INSTANCE.getCurrentActivity());
            result.success();
        }
    }

    /**
     * 查询标签信息列表
     *
     * @param params 回调参数
     * @param result 回调结果
     */
    @MethodTag
    public void queryLabelInfoList(MethodWrapper.Arguments2 params, MethodWrapper.IResult result) {
        if (params == null) {
            result.error(-1, "参数为空");
            return;
        }
        // Stays empty when ids is empty or no labels load, so the caller gets an empty map with no
        // "labels" key instead of an error.
        Map<String, Object> resultMap = new HashMap<>();
        // The raw list is passed to loadLabels unchanged; its element types are not checked here.
        List ids = (List) params.get("ids");
        CollectionUtil collectionUtil = com.ralsavex.module.coreutils.impl.UtilExport.ARRAY;
        if (!collectionUtil.isEmpty(ids)) {
            List<LabInfo> labInfoList = LabelRepository.getInstance().loadLabels(ids, true);
            if (!collectionUtil.isEmpty(labInfoList)) {
                List<Map<String, Object>> labelMapList = new ArrayList<>();
                for (LabInfo labInfo : labInfoList) {
                    // Null entries are skipped, so the returned list can be shorter than ids.
                    if (labInfo != null) {
                        Map<String, Object> labelMap = new HashMap<>();
                        // The exposed id comes from getLabelShowId, not from any other id field on
                        // LabInfo.
                        labelMap.put("id", labInfo.getLabelShowId());
                        labelMap.put("imageUrl", labInfo.getLabelUrl());
                        labelMap.put("width", labInfo.getWidth());
                        labelMap.put("height", labInfo.getHeight());
                        labelMap.put("name", labInfo.getLabelName());
                        labelMap.put("desc", labInfo.getLabelDesc());
                        labelMapList.add(labelMap);
                    }
                }
                resultMap.put("labels", labelMapList);
            }
        }
        ZLog.debugFormat("%s -> queryLabelInfoList data:%s", className, resultMap);
        result.success(resultMap);
    }

    /**
     * 获取随机刷新提示文案
     *
     * @param params 回调参数
     * @param result 回调结果
     */
    @MethodTag
    public void getRandomRefreshText(MethodWrapper.Arguments2 params, MethodWrapper.IResult result) {
        // Reads no arguments, so params may be null here. Each call asks the provider for its next
        // prompt text.
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("text", PtrPromptTextProvider.getInstance().nextPromptText());
        ZLog.debugFormat("%s -> getRandomRefreshText data:%s", className, resultMap);
        result.success(resultMap);
    }

    /**
     * 获取图片文件感知哈希
     *
     * @param params 回调参数
     * @param result 回调结果
     */
    @MethodTag
    public void getImageFilePHash(MethodWrapper.Arguments2 params, MethodWrapper.IResult result) {
        if (params == null) {
            result.error(-1, "参数为空");
            return;
        }
        String imagePath = (String) params.get("imagePath");
        if (TextUtils.isEmpty(imagePath)) {
            // An empty or missing imagePath gives -2; only a null params map gives -1.
            result.error(-2, "参数为空");
        } else {
            Map<String, Object> resultMap = new HashMap<>();
            String pHash;
            // Any Throwable, including errors as well as exceptions, is reported and turned into
            // an empty hash. This keeps a bad file from failing the call.
            try {
                pHash = new PerceptualHash().hashFileHex(imagePath);
            } catch (Throwable e) {
                UtilExport.ANDROID.postCatchException("getImageFilePHash error", e);
                pHash = "";
            }
            // A null hash is also mapped to "", so "phash" is always a string and the reply is
            // always success.
            resultMap.put("phash", pHash == null ? "" : pHash);
            ZLog.debugFormat("%s -> getImageFilePHash data:%s", className, resultMap);
            result.success(resultMap);
        }
    }

    /**
     * 获取定位信息
     *
     * @param arguments 回调参数
     * @param result    回调结果
     */
    @MethodTag
    public void getLocationInfo(MethodWrapper.Arguments2 arguments, final MethodWrapper.IResult result) {
        // Builds a main/location/load router request. Because the reply comes from its callback,
        // result is final and is answered only once the location arrives.
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "location";
        request.action = "load";
        request.enqueue(new ApiCallback<LocationVo>(LocationVo.class) {
            @Override
            public void onResult(int code, LocationVo location) {
                Map<String, Object> resultMap = new HashMap<>();
                if (location != null) {
                    resultMap.put("latitude", location.getLatitude());
                    resultMap.put("longitude", location.getLongitude());
                }
                ZLog.debugFormat("%s -> getLocationInfo location:%s", className, resultMap);
                result.success(resultMap);
            }
        });
    }
}
