/*
 * Static helpers for the goods publishing flow: checks that show an alert Crouton and return false
 * when a field is not filled, builders that turn params and services into JSON strings for
 * submission, a step that sorts selected media into uploaded, failed and video lists, and the ways
 * into PublishActivityVersionTwo. Category checks read the CateDaoUtil singleton, and the other
 * shared state sits in the LoginInfo, KeyValueWrap and StaticConfigDataUtils singletons, as the
 * class holds no fields of its own. Each way of starting the publish activity here records
 * PublishLegoTrace's start time first. The group flow runs showPublishWayDialog, then the group
 * menu, then the draft dialog, and ends in jumpGroupPublish. Leaving the page goes through
 * dealBackPressedDispatch, which saves the draft through an event when logged in and in local
 * key-value storage otherwise.
 */
package com.dortefen.ralsavex.utils.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PublishActivityVersionTwo;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.event.UpsertGoodDraftEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishBasicParamsFactory;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.PublishLegoTrace;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.cache.CateDaoUtil;
import com.dortefen.ralsavex.utils.cache.KeyValueWrap;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBackAdapter;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.view.publish.PublishSwitchParamLayout;
import com.dortefen.ralsavex.vo.PublishServiceVo;
import com.dortefen.ralsavex.vo.StaticConfigVo;
import com.dortefen.ralsavex.vo.publish.GoodsVo;
import com.dortefen.ralsavex.vo.publish.PubCateTipWordVo;
import com.dortefen.ralsavex.vo.publish.PublishServiceQualityProblemVo;
import com.ralsavex.uilib.vo.VideoVo;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 发布
 */
public class PublishUtil {
    /**
     * Intent extra key read by the publish activity; jumpPublish stores a boolean under it saying
     * the user came from the login page.
     */
    public static final String KEY_FOR_JUMP_PUBLISH_FROM_LOGIN = "jumpPublishFromLogin";
    public static final String KEY_FOR_PUBLISH_FROM_MAIN_ACTIVITY = "isMainActivity";
    /**
     * Publish type codes, sent to the publish activity as strings through String.valueOf in the
     * group flows; 300 opens the page with the draft loaded.
     */
    public static final int PUBLISH_VALUABLE = 100;
    public static final int PUBLISH_PRICELESS = 200;
    public static final int PUBLISH_GOOD_EDIT_OR_DRAFT_TYPE = 300;

    /**
     * Failure reason codes passed to initLegoPublishFail, whose meanings are listed in the block
     * comment below.
     */
    public static final int failReasonPic = 1;
    public static final int failReasonTitle = 2;
    public static final int failReasonPrice = 3;
    public static final int failReasonParam = 4;
    public static final int failReasonLocation = 5;
    public static final int failReasonForbidden = 6;
    public static final int failReasonZhiMa = 7;
    public static final int failReasonWeChat = 8;
    public static final int failReasonCate = 9;
    public static final int failReasonOther = 10;

    /*
    *1：图片
    *2：标题
    *3：价格填写不对,为0,为空，自然不能跳转
    *4,基础参数填写不对
    *5:检测地址
    *6:回收，鉴定，不能填微信和qq号
    *7芝麻分
    *8 填写了微信，qq
    *9分类信息没填
    *10:其他
    */

    /**
     * 判断分类，不能为0，判断宣传语是否有分类修改
     */
    public static boolean checkClassify(String classifyBack, String cateIdSelected,
                                        String cateNameSelected, String originCateId) {
        // Fails when either the id or the name is empty. When a category was already set and the
        // user picked a different one, the change is only traced and the check still passes; with
        // originCateId "12" and cateIdSelected "15" the trace value is classifyBack + ",12,15".
        boolean ret = true;
        if (StringUtils.isEmpty(cateIdSelected) || StringUtils.isEmpty(cateNameSelected)) {
            Crouton.makeText(AppUtils.context, AppUtils.getString(R.string.category_not_choose), Style.ALERT).show();
            ret = false;
        } else {
            if (!StringUtils.isEmpty(originCateId) && !originCateId.equals(cateIdSelected)) {
                PublishLegoTrace.trace("MYPUBLISH", "CATEGORY", "v0",
                        classifyBack + "," + originCateId + "," + cateIdSelected);
            }
        }
        return ret;
    }

    /**
     * 判断是否有自定义基础参数
     *
     * @return boolean
     */
    public static boolean isHasParams(String cateIdSelected) {
        // True only when the category exists in the local category cache and has at least one
        // param definition.
        CateInfo cateInfo = CateDaoUtil.getInstance().queryCate(cateIdSelected);
        return cateInfo != null && !ListUtils.isEmpty(cateInfo.getParams());
    }

    /**
     * 判断是否已经登录
     *
     * @return boolean
     */
    public static boolean isLogin() {
        return LoginInfo.getInstance().haveLogged();
    }

    /**
     * 是否有草稿
     *
     * @return boolean. true:有草稿, false:没有草稿
     */
    public static boolean hasDraft(PublishSubmitVo publishSubmitVo) {
        // A draft counts as present if any of pictures, title, description or category is filled.
        // Otherwise only the price decides: "0" or empty gives false, while "0.0" gives true
        // because it is compared as text.
        if (publishSubmitVo != null) {
            if (!StringUtils.isNullOrEmpty(publishSubmitVo.getPics()) || !StringUtils.isEmpty(publishSubmitVo.getTitle())
                    || !StringUtils.isEmpty(publishSubmitVo.getDesc()) || !StringUtils.isEmpty(publishSubmitVo.getCateId())) {
                return true;
            }
            String nowPriceStr = publishSubmitVo.getNowPrice();
            return !(StringUtils.isEmpty(nowPriceStr)) && !nowPriceStr.equals("0");
        }
        return false;
    }

    /**
     * 发布基本参数检查
     *
     * @param paramList 基本参数
     * @return boolean
     */
    public static boolean checkBasicParam(ArrayList<ParamsInfo> paramList, String categoryName) {
        // The check runs only when there are params. It passes false, so checkProperty does not
        // demand that every option be chosen. On failure the alert reads categoryName + "未选择", or
        // the fixed text "基本参数" when no name is given.
        if (ListUtils.getSize(paramList) > 0 && !checkProperty(paramList, false)) {
            if (StringUtils.isEmpty(categoryName)) {
                Crouton.makeText("基本参数", Style.ALERT).show();
            } else {
                Crouton.makeText(categoryName + "未选择", Style.ALERT).show();
            }
            return false;
        }
        return true;
    }

    /**
     * 检查宝贝参数是否填写完整
     *
     * @param checkFullSelect true:需要全部选择, false:不需要全部选择,
     * @return boolean
     */
    public static boolean checkProperty(ArrayList<ParamsInfo> list, boolean checkFullSelect) {
        // The list must be non-null, since the for-each loop dereferences it. Null entries are
        // skipped.
        for (ParamsInfo paramsInfo : list) {
            if (paramsInfo == null) {
                continue;
            }
            // Input types 0 and 1 are checked as choice params, and type 2 as a typed-in value;
            // any other type passes without a check.
            switch (paramsInfo.getInputType()) {
                case 0:
                case 1: {
                    if (!PublishBasicParamsFactory.checkParamDefaultStyle(paramsInfo, checkFullSelect)) {
                        return false;
                    }
                    break;
                }
                case 2: {
                    if (!PublishBasicParamsFactory.checkParamWriteStyle(paramsInfo, checkFullSelect))
                        return false;
                    break;
                }
                default:
                    break;
            }
            // Each entry that passes is marked selected as a side effect, and so is an unchecked
            // type. The loop returns at the first failing entry, so entries after it keep their
            // old selected flag.
            paramsInfo.setSelected(true);
        }
        return true;
    }

    /**
     * 发布闲置位置不为空检查
     */
    public static boolean checkLocation(String key, String locationTextView) {
        // Fails only when both the location key and the shown location text are empty; either one
        // alone is enough.
        if (StringUtils.isEmpty(key) && StringUtils.isEmpty(locationTextView)) {
            Crouton.makeText(AppUtils.context, AppUtils.getString(R.string.need_location), Style.ALERT).show();
            return false;
        }
        return true;
    }

    /**
     * 价格不为空检查
     *
     * @param priceText
     * @return
     */
    public static boolean checkPrice(String priceText) {
        // The text is compared as a string, so "0" fails but "0.00" passes here.
        if ("0".equals(priceText) || StringUtils.isNullOrEmpty(priceText)) {
            Crouton.makeText(AppUtils.context, AppUtils.getString(R.string.need_available_price), Style.ALERT).show();
            return false;
        }

        return true;
    }

    /**
     * 检查宝贝是否有子类目
     *
     * @return boolean
     */
    public static boolean checkCateHasChildCate(String cateIdSelected) {
        // An empty id gives false without querying the cache. Any exception from the cache is
        // swallowed and also gives false.
        if (StringUtils.isEmpty(cateIdSelected)) {
            return false;
        }
        boolean hasSub = false;
        try {
            CateDaoUtil dao = CateDaoUtil.getInstance();
            hasSub = dao.hasSubset(cateIdSelected);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasSub;
    }

    /**
     * 已选择的有效的分类ID
     *
     * @param cateId
     * @return boolean
     */
    public static boolean haveCate(String cateId) {
        if (StringUtils.isEmpty(cateId)) {
            return false;
        }

        // The id is valid only if the local category cache knows it.
        CateInfo cateInfo = CateDaoUtil.getInstance().queryCate(cateId);
        return cateInfo != null;
    }

    /**
     * 根据参数型生成参数字符串，如： [{'paramId':6514,'valueId':'0'},{'paramId':5718,'valueId':'13423'}]
     *
     * @param propertyLists
     * @return
     */
    public static String assembleParamJsonString(List<ParamsInfo> propertyLists) {
        JsonArray jsonArray = new JsonArray();
        // targetList is shared across iterations and is cleared only after its ids are written,
        // which keeps one param's values from leaking into the next.
        List<String> targetList = new ArrayList<>();
        String id;
        if (!ListUtils.isEmpty(propertyLists)) {
            int proSize = ListUtils.getSize(propertyLists);
            for (int i = 0; i < proSize; i++) {
                ParamsInfo info = propertyLists.get(i);
                List<ValuesInfo> datas = info.getValues();
                int inputType = info.getInputType();
                boolean isMultiSelect = info.isMultiSelect();

                JsonObject proJson = new JsonObject();

                proJson.addProperty("paramId", info.getParamId());

                // A continue inside this switch skips the rest of the for loop body, so the param
                // is left out of the array. A type outside 0 to 3 falls through the switch and is
                // still added with only its paramId.
                switch (inputType) {
                    case 0:
                    case 1:
                        // A choice param whose values list is null is left out of the array.
                        if (datas != null) {
                            int dataSize = datas.size();
                            for (int j = 0; j < dataSize; j++) {
                                ValuesInfo valuesInfo = datas.get(j);
                                if (!valuesInfo.isSelected()) {
                                    continue;
                                }
                                id = valuesInfo.getVId();
                                targetList.add(id);
                                // Single-select params stop at the first selected value. With
                                // values 13423 and 13424 both selected, a multi-select param gives
                                // "13423|13424" and a single-select one gives "13423".
                                if (!isMultiSelect)
                                    break;
                            }
                        } else
                            continue;

                        // A choice param with no selected value is left out of the array.
                        if (!ListUtils.isEmpty(targetList)) {
                            proJson.addProperty("valueId", ListUtils.join(targetList, "|"));
                            targetList.clear();
                        } else
                            continue;
                        break;
                    case 2:
                        // Typed-in values are left out when empty; otherwise they may be encrypted
                        // first when the param asks for it.
                        String propertyString = info.getParamValue();
                        if (!StringUtils.isEmpty(propertyString)) {
                            proJson.addProperty("valueId", getValueIdByEncryption(info.isNeedEncryption(), propertyString));
                        } else
                            continue;
                        break;
                    case 3:
                        // Switch params are always sent; an empty value is sent as the closed
                        // state.
                        proJson.addProperty("valueId", StringUtils.isEmpty(info.getParamValue()) ? PublishSwitchParamLayout.SWITCH_CLOSE : info.getParamValue());
                        break;
                }

                jsonArray.add(proJson);
            }
        }

        // With an empty or null list the result is "[]".
        return jsonArray.toString();
    }

    /**
     * Returns the value unchanged when encryption is not requested, when the value is empty, or
     * when encryption throws, so the param is sent in plain text rather than dropped.
     */
    private static String getValueIdByEncryption(boolean needEncryption, String valueId) {
        String result;
        if (needEncryption&&!StringUtils.isEmpty(valueId)) {
            try {
                result = AESUtil.encryptAESForPublish(valueId);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("aes", "getValueIdByEncryption:" + e.toString());
                result = valueId;
            }
        } else {
            result = valueId;
        }
        return result;
    }

    /**
     * 跳转到发布宝贝分类页
     *
     * @param activity
     * @param paramMap
     */
    public static void enterNewPublishActivity(BaseActivity activity, Map<String, String> paramMap) {
        // Only entries whose key and value are both non-empty are copied, all as strings, and each
        // copied pair is logged.
        Intent i = new Intent(activity, PublishActivityVersionTwo.class);
        Bundle data = new Bundle();
        if (null != paramMap) {
            Iterator<String> it = paramMap.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(paramMap.get(key))) {
                    Logger.e("PublishUtil", "key:" + key + ",value:" + paramMap.get(key));
                    data.putString(key, paramMap.get(key));
                }
            }
        }
        i.putExtras(data);
        enterPublishActivity(activity, i);
    }

    /**
     * A null activity or intent does nothing. The class name is set again on the intent, so any
     * intent passed in is sent to PublishActivityVersionTwo, and the trace start time is recorded
     * before the activity starts.
     */
    public static void enterPublishActivity(Activity activity, Intent i) {
        if (activity != null && i != null) {
            PublishLegoTrace.setStartTime(System.currentTimeMillis());
            i.setClassName(AppUtils.context, PublishActivityVersionTwo.class.getName());
            activity.startActivity(i);
        }
    }

    /**
     * A null list gives "". TextUtils.join writes null elements as "null", and the replace removes
     * them, so ["a", null, "b"] with "|" becomes "a||b". The replace also removes "null" where it
     * appears inside real values.
     */
    public static String join(List<String> strings, String seperator) {
        String ret = strings == null ? "" : TextUtils.join(seperator, strings);
        return ret.replace("null", "");
    }

    /**
     * Images with an upload URL go to the uploaded list together with their md5, so paths and md5s
     * keep the same order. Images without an URL go to the failure list by local path. Videos are
     * collected as given, and the four results are then written back onto the same object. A null
     * argument does nothing.
     */
    public static void obtainMedia2GoodsVo(PublishSubmitVo publishSubmitVo) {
        if (publishSubmitVo != null) {
            List<PublishSelectedMediaVo> mediaVoList = publishSubmitVo.getSelectedMedia();
            ArrayList<String> uploadedPath = new ArrayList<>();
            List<String> picMd5List = new ArrayList<>();
            ArrayList<String> uploadFailPictures = new ArrayList<>();
            List<VideoVo> videoVoList = new ArrayList<>();
            // getSelectedMedia() must return a non-null list here; null entries inside it are skipped.
            for (PublishSelectedMediaVo mediaVo : mediaVoList) {
                if (mediaVo != null) {
                    // 2: 图片, 1: 视频
                    if (mediaVo.getMediaType() == 2) {
                        com.ralsavex.publish.upload.PublishImageUploadEntity imageEntity = mediaVo.getImageUploadEntity();
                        if (imageEntity != null) {
                            if (!StringUtils.isEmpty(imageEntity.getUploadUrl())) {
                                uploadedPath.add(getGoodRelativePicUrl(imageEntity.getUploadUrl()));
                                picMd5List.add(imageEntity.md5);
                            } else {
                                //上传失败
                                uploadFailPictures.add(imageEntity.getLocalImagePath());
                            }
                        }
                    } else if (mediaVo.getMediaType() == 1) {
                        // getVideoVo() is added without a null check, so a null entry can end up
                        // in the video list.
                        videoVoList.add(mediaVo.getVideoVo());
                    }
                }
            }
            publishSubmitVo.replacePicUploadPaths(uploadedPath);
            publishSubmitVo.setPicMd5s(join(picMd5List, "|"));
            publishSubmitVo.addUploadFailFile(uploadFailPictures);
            publishSubmitVo.setVideoVos(videoVoList);
        }
    }

    /**
     * Turns a full picture URL into a path relative to the picture server. With server URL S and
     * input S + "abc.jpg" the result is "abc.jpg". String.replace removes every occurrence of S,
     * not only the prefix. Inputs that are empty or do not start with S are returned unchanged.
     */
    public static String getGoodRelativePicUrl(String destPicUrl) {
        String srcPicUrl;
        if (!StringUtils.isEmpty(destPicUrl) && destPicUrl.startsWith(FileUtil.getPicServerURL())) {
            srcPicUrl = destPicUrl.replace(FileUtil.getPicServerURL(), "");
        } else {
            srcPicUrl = destPicUrl;
        }
        return srcPicUrl;
    }

    /***
     * 跳转到发布界面
     * ｛@param activity 当前Activity 不能为空
     *  @param isMainActivity 是否从MainActivity跳过来
     *  @param isFromLogin 是否从登录界面跳到本Activity
     * }
     */
    public static void jumpPublish(BaseActivity activity, boolean isMainActivity, boolean isFromLogin, String sourceName) {
        // A null activity does nothing. The three extras tell the publish page where it was opened
        // from and whether the user came from login.
        if (activity != null) {
            PublishLegoTrace.setStartTime(System.currentTimeMillis());
            Intent intent = new Intent(activity, PublishActivityVersionTwo.class);
            intent.putExtra(KEY_FOR_PUBLISH_FROM_MAIN_ACTIVITY, isMainActivity);
            intent.putExtra(KEY_FOR_JUMP_PUBLISH_FROM_LOGIN, isFromLogin);
            intent.putExtra("publishFromSource", sourceName);
            activity.startActivity(intent);
        }
    }

    /***
     * 跳转到发布界面
     * ｛@param activity 当前Activity 不能为空
     *  @param hasDraft 是否有草稿
     *   @param publishType 发布类型标志位
     * }
     */
    public static void jumpGroupPublish(BaseActivity activity, boolean hasDraft, String groupMetaId, String publishType, String sourceName) {
        // publishType is sent as a string extra, and needDraft tells the page whether to load the
        // saved draft.
        if (activity != null) {
            PublishLegoTrace.setStartTime(System.currentTimeMillis());
            Intent intent = new Intent(activity, PublishActivityVersionTwo.class);
            intent.putExtra("groupId", groupMetaId);
            intent.putExtra("needDraft", hasDraft);
            intent.putExtra("publishType", publishType);
            intent.putExtra("publishFromSource", sourceName);
            activity.startActivity(intent);
        }
    }

    /**
     * 发布闲置时统计检测失败
     *
     * @param failReason
     */
    public static void initLegoPublishFail(int failReason) {
        // Any exception from tracing is swallowed, so a trace failure never breaks the publish
        // check that reports it.
        try {
            PublishLegoTrace.trace("pageNewPublish", "checkFailReason", "failReason", String.valueOf(failReason));
        } catch (Exception e) {
        }
    }

    /**
     * Reports a failure to parse the category tip map, which getCateTipWordMap passes as the
     * exception text.
     */
    private static void trackCateTipMap(String tipMap) {
        try {
            PublishLegoTrace.trace("pageNewPublish", "publishCateTipMap", "cateTipMap", tipMap);
        } catch (Exception e) {
        }
    }

    /**
     * Null or empty input gives "", as does the checked encoding exception, which the signature of
     * URLEncoder.encode forces the code to catch.
     */
    public static String encode(String s) {
        String result = "";
        try {
            if (!StringUtils.isEmpty(s)) {
                result = URLEncoder.encode(s, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns null when the config singleton or its config object is missing, or when parsing the
     * JSON string throws. The parse error is also traced.
     */
    public static Map<String, PubCateTipWordVo> getCateTipWordMap() {
        StaticConfigDataUtils configureUtils = StaticConfigDataUtils.getInstance();
        if (configureUtils == null) {
            return null;
        }
        StaticConfigVo staticConfigVo = configureUtils.getStaticConfigVo();
        if (staticConfigVo == null) {
            return null;
        }
        String mapJsonString = staticConfigVo.getPubCateWording();
        try {
            Gson gson = GsonUtils.getGson();
            Map<String, PubCateTipWordVo> map = gson.fromJson(mapJsonString, new TypeToken<Map<String, PubCateTipWordVo>>() {
            }.getType());
            return map;
        } catch (Exception e) {
            trackCateTipMap(e.toString());
        }
        return null;
    }

    /**
     * An empty or null list gives "[]". Each service becomes an object holding serviceId and a
     * qualitys array, which stays empty when the service has no quality problem list. The objects
     * are then joined with commas inside brackets.
     */
    public static String getServiceJSONArrayString(ArrayList<PublishServiceVo> arrayList) {
        String arrayString;
        if (ListUtils.isEmpty(arrayList)) {
            arrayString = "[" + "" + "]";
        } else {
            List<String> serviceVoJsonList = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {
                PublishServiceVo vo = arrayList.get(i);
                //根据isSwitchEanble属性/用户是否选择服务来确定是否选择该服务
                if (!vo.getSwitchEnable() || vo.isSelected()) {
                    // Values are escaped by the JSON builder, so any text in ids and descriptions
                    // keeps the result parseable.
                    JsonObject serviceJson = new JsonObject();
                    serviceJson.addProperty("serviceId", vo.getServiceId());

                    JsonArray qualitys = new JsonArray();

                    ArrayList<PublishServiceQualityProblemVo> qualityProblemVos = vo.getQualityProblemVos();
                    if (qualityProblemVos != null) {
                        for (int j = 0; j < qualityProblemVos.size(); j++) {
                            PublishServiceQualityProblemVo qualityProblemVo = qualityProblemVos.get(j);
                            JsonObject qualityJson = new JsonObject();
                            qualityJson.addProperty("id", qualityProblemVo.getId());
                            qualityJson.addProperty("isSelected", qualityProblemVo.getIsSelected());
                            qualityJson.addProperty("description", qualityProblemVo.getDescription());
                            qualitys.add(qualityJson);
                        }
                    }
                    serviceJson.add("qualitys", qualitys);
                    serviceVoJsonList.add(serviceJson.toString());
                }
            }
            arrayString = "[" + ListUtils.join(serviceVoJsonList, ",") + "]";
            ZLog.d("asdf", "getServiceJSONArrayString:" + arrayString);
        }
        return arrayString;
    }

    /**
     * 退出发布时的逻辑分发
     *
     * @param mVo
     * @param fromMainActivity
     */
    public static void dealBackPressedDispatch(GoodsVo mVo, final boolean fromMainActivity) {
        // A logged-in user's draft is sent on as an UpsertGoodDraftEvent carrying a new request
        // queue named "publish". Otherwise the goods are saved as JSON under the local key
        // "publishGoodNoLogin", and any failure there is only logged.
        if (PublishUtil.isLogin()) {
            UpsertGoodDraftEvent event = new UpsertGoodDraftEvent();
            event.setGoodsVo(mVo);
            event.setFromMainActivity(fromMainActivity);
            event.setRequestQueue(Volley.newRequestQueue("publish"));
            EventProxy.postEventToModule(event);
        } else {
            try {
                KeyValueWrap.getInstance().put("publishGoodNoLogin", new Gson().toJson(mVo));
                LegoUtils.trace("pageNewPublish", "saveDraft", "location", "0");
            } catch (Exception e) {
                ZLog.d("dealBackPressedDispatch");
            }
        }
    }

    /**
     * 群组发送uiHandler
     *
     * @param activity
     * @param groupId
     */
    public static void showPublishWayDialog(final WeakReference<BaseActivity> activity, final String groupId,
                                            final boolean fromMainActivity, boolean jumpPublish, String sourceName,
                                            final MenuModuleCallBack back) {
        // The activity is held weakly, so if it has already been collected nothing happens.
        if (activity == null || activity.get() == null) {
            return;
        }
        // Without a group id the publish page opens at once. With one, the group menu is shown,
        // and whether a draft exists is read from FileUtil now, not when the user later chooses.
        if (StringUtils.isEmpty(groupId)) {
            // 简单的跳转
            PublishUtil.jumpPublish(activity.get(), fromMainActivity, jumpPublish, sourceName);
        } else {
            // 持有群组信息显示弹框
            PublishUtil.showPublishGroupDialog(activity.get(), FileUtil.hasDraft(), groupId, back);
        }
    }

    private static void showPublishGroupDialog(final BaseActivity activity, final boolean hasDraft,
                                               final String groupId, final MenuModuleCallBack back) {
        // The caller's callback is told first for every choice, including position -1, which ends
        // the handling with no navigation. Position 0 publishes with a price, 1 publishes without
        // a price after the draft prompt, and 2 opens the draft.
        MenuFactory.showPublishGroupMenu(activity.getSupportFragmentManager(), false, new MenuModuleCallBackAdapter() {
            @Override
            public void callback(MenuCallbackEntity entity) {
                if (back != null) {
                    back.callback(entity);
                }
                if (entity.getPosition() == -1) {
                    return;
                }
                if (entity.getPosition() == 0) {
                    PublishLegoTrace.trace("pageNewPublish", "publishGroupValueClick");
                    PublishUtil.jumpGroupPublish(activity, false, groupId, String.valueOf(PublishUtil.PUBLISH_VALUABLE), "groupPublish");
                } else if (entity.getPosition() == 1) {
                    PublishLegoTrace.trace("pageNewPublish", "publishGroupPricelessClick");
                    dealPublishGroupDraftDialog(activity, hasDraft, groupId, back);
                } else if (entity.getPosition() == 2) {
                    PublishLegoTrace.trace("pageNewPublish", "publishGroupDraftClick");
                    PublishUtil.jumpGroupPublish(activity, true, groupId, String.valueOf(PublishUtil.PUBLISH_GOOD_EDIT_OR_DRAFT_TYPE), null);
                }
            }
        });
    }

    /**
     * The back parameter is passed in but not used here.
     */
    private static void dealPublishGroupDraftDialog(final BaseActivity activity, final boolean hasDraft,
                                                    final String groupId, final MenuModuleCallBack back) {
        // With no draft the priceless publish opens at once with no prompt.
        if (hasDraft) {
            DialogCommand.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
                    .setParam(new DialogParam<>().setTitle(AppUtils.getString(R.string.publish_group_draft_tip))
                            .setBtnText(new String[]{AppUtils.getString(R.string.group_new_publish), AppUtils.
                                    getString(R.string.group_to_draft)}))
                    .setDialogWindowStyle(new DialogWindowStyle().setNeedCloseWhenTouchBg(true).setPosition(0))
                    .setCallback(new DialogCallBack() {
                        @Override
                        public void callback(DialogCallBackEntity entity) {
                            // 1001: 左侧按钮, 1002: 右侧按钮
                            switch (entity.getPosition()) {
                                // Starting a new priceless publish clears the saved draft, after
                                // the activity start has been requested.
                                case 1001:
                                    PublishLegoTrace.trace("pageNewPublish", "enterPostNew");
                                    PublishUtil.jumpGroupPublish(activity, false, groupId, String.valueOf(PublishUtil.PUBLISH_PRICELESS), null);
                                    FileUtil.clearDraft();
                                    break;
                                // The right button opens the publish page with the draft loaded
                                // and leaves the draft in place.
                                case 1002:
                                    PublishLegoTrace.trace("pageNewPublish", "enterPostDraft");
                                    PublishUtil.jumpGroupPublish(activity, true, groupId, String.valueOf(PublishUtil.PUBLISH_GOOD_EDIT_OR_DRAFT_TYPE), null);
                                    break;
                                default:
                                    break;
                            }

                        }
                    }).show(activity.getSupportFragmentManager());
        } else {
            PublishUtil.jumpGroupPublish(activity, false, groupId, String.valueOf(PublishUtil.PUBLISH_PRICELESS), null);
        }
    }

}
