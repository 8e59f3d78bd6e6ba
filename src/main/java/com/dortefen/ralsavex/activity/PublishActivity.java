/*
 * Runs a three-step form for publishing a goods listing, with one shared GoodsVo that the three
 * step fragments read and fill, and switchContent showing one fragment at a time. Intent extras
 * pick the mode: an edit id starts a GoodsInfoEvent request whose answer replaces goodsVo and the
 * picture list, a draft flag loads the current user's row from PublishInfoDao, and otherwise
 * goodsVo starts fresh. Banned-word checks go out as CheckWordsEvent, and the answers are kept per
 * step in mBannedVos and shown in a tip bar; on the final check the answer either unlocks or
 * clicks the step-three submit. Leaving the form offers a two-item menu whose first item saves a
 * draft, replacing the user's older drafts. Results from pickers and the photo editor are written
 * back into goodsVo and the fragments, and the time spent on each step is summed for a trace.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.nineoldandroids.animation.ValueAnimator;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pictureselect.LocalImagePager;
import com.dortefen.ralsavex.constant.ConstantInPreference;
import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.dao.PublishInfo;
import com.dortefen.ralsavex.dao.PublishInfoDao;
import com.dortefen.ralsavex.event.CheckWordsEvent;
import com.dortefen.ralsavex.event.JumpToPublishEvent;
import com.dortefen.ralsavex.event.PublicFragmentChangeEvent;
import com.dortefen.ralsavex.event.publish.FinishActivityEvent;
import com.dortefen.ralsavex.event.publish.GoodsInfoEvent;
import com.dortefen.ralsavex.fragment.PublishStepOneFragment;
import com.dortefen.ralsavex.fragment.PublishStepThreeFragment;
import com.dortefen.ralsavex.fragment.PublishStepTwoFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.KeyBoardUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.MapUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.BannedVo;
import com.dortefen.ralsavex.vo.GoodsBasicParamItemVo;
import com.dortefen.ralsavex.vo.GoodsBasicParamVo;
import com.dortefen.ralsavex.vo.PublishServiceVo;
import com.dortefen.ralsavex.vo.publish.GoodsVo;
import com.dortefen.ralsavex.vo.publish.VillageResultVo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布商品
 */
@Deprecated
public class PublishActivity extends CheckLoginBaseActivity implements LocalImagePager.IImageRefresh, PublishStepThreeFragment.OnSaveAndExitListener, IEventCallBack, MenuModuleCallBack {

    /**
     * 上传状态
     */
    public static int UN_UPLOAD = 1;
    /**
     * Values for uploadStatus, which starts at 1 (UN_UPLOAD) and goes back to UN_UPLOAD whenever
     * pictures are edited or replaced; saveAndExit cancels pending uploads only in the UPLOADING
     * state, and moves to UPLOADED once at least one uploaded URL has been recovered.
     */
    public static int UPLOADING = 2;
    public static int UPLOADED = 3;

    /**
     * Request codes answered in onActivityResult: photo editing is started by enterEditPicture,
     * and village, category and parameter results each have their own case. A literal 1004 case
     * there also replaces the whole picture list.
     */
    public final static int REQUEST_CODE_EDIT_PHOTO = 0;
    public final static int VILLAGE_REQUEST_CODE = 1005;
    public final static int TYPE_REQUEST_CODE = 1006;
    public final static int PARAM_REQUEST_CODE = 1008;
    public static final int WAIT_TIME = 500;

    /**
     * Intent extra key, read as a boolean in initLogic, that marks a session opened from the draft
     * box.
     */
    public final static String IS_SAVE = "is_save";
    public static final String TRANSLATE_PRICE_ZERO = "-1";

    /**
     * fragment管理器
     */
    private FragmentManager fragmentManager;
    /**
     * Fragment currently shown; null until the first switchContent. switchContent compares against
     * it to skip a transaction that would change nothing, and the banned-word tip methods compare
     * against it so that the bar is only shown for the step on screen.
     */
    private Fragment curFragment;
    private PublishStepOneFragment publishStepOneFragment;
    private PublishStepTwoFragment publishStepTwoFragment;
    private PublishStepThreeFragment publishStepThreeFragment;

    private ProgressBar pbStep;
    private ZZLinearLayout mBannedWordLayout;
    private ZZTextView mBannedWordTip;
    private ZZView mGapLayout;
    /**
     * Banned-word answers from CheckWordsEvent, each tagged with its step. An entry of a given
     * step tells the hasCheckedBannedWord methods that the step was already checked, and
     * checkBannedWord uses entries that carry words to send the user back to the step that holds
     * them.
     */
    private ArrayList<BannedVo> mBannedVos = new ArrayList<BannedVo>();

    /**
     * 传递过来的数据
     */
    private ArrayList<String> selectPicture;
    private String firstPicture;
    /**
     * 草稿数据
     */
    private boolean isSave = false;
    /**
     * Left as "" unless the intent carries an editId; a non-empty value turns on edit mode.
     */
    private String editId = "";
    private boolean isEdit = false;
    private int uploadStatus = 1;
    /**
     * Shared listing model; eventCallBack and setGoodsVo replace the object, so code that keeps an
     * old reference no longer sees what this activity holds afterwards.
     */
    private GoodsVo goodsVo = new GoodsVo();

    /**
     * Chooses the picture source in saveInfo: true takes step one's remote image list, false takes
     * goodsVo's pics string.
     */
    private boolean isSavePicture = false;//是否是草稿图片，true:是 false:否
    private boolean hasLocation = false;//是否选择了区域
    private boolean changedCateId = false;//是否更换了二级分类
    private boolean villageChanged = false;//是否修改过小区
    private boolean serviceChanged = false;//是否修改过服务
    private boolean paramChanged = false;//是否修改过参数
    private boolean stepTwo = false;//是否填写了第二步
    private boolean stepThree = false;//是否填写了第三部
    private boolean saleType = false;//是否选择了分类


    /**
     * Set in realOnCreate before initLogic runs, because loading a draft queries it at once.
     */
    PublishInfoDao dao;//保存草稿对象
    private PublishInfo saveInfo;//要保存的草稿

    /**
     * Stays null until setOnPictureChangeListener is called; showSelectedPhotos does nothing while
     * it is null.
     */
    private OnPictureChangeListener onPictureChangeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Wormhole.check gets a fixed number; when it returns true, Wormhole.hook gets a fixed
        // string and the method's arguments. The method body then runs the same way in both cases.
        // Most methods in this class open with this same pair.
        if (Wormhole.check(1885567196)) {
            Wormhole.hook("2cf407126326d09699f07ab9525ec578", savedInstanceState);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * The publish page cannot be closed by sliding back.
     */
    @Override
    public boolean needSlideBack() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (Wormhole.check(-1857449147)) {
            Wormhole.hook("6f0964e968ec5f5c72de5661f1eb9158", outState);
        }
    }

    /**
     * The order matters. Views are looked up before anything can show banned-word tips, initLogic
     * reads the intent and may load a draft into goodsVo, and the fragments are created after
     * that. A call to switchContent with step one as both source and target then shows step one,
     * because curFragment is still null, and status 0 starts the step-one timer.
     */
    @Override
    public void realOnCreate() {
        if (Wormhole.check(-1661367502)) {
            Wormhole.hook("8737fcd58f60efd27e138dda03f54201");
        }
        super.realOnCreate();
        dao = DaoSessionUtil.getDaoSessionUtil(AppUtils.context).getPublishInfoDao();

        initHeadBar();
        initView();
        initLogic();
        initFragment();
        switchContent(publishStepOneFragment, publishStepOneFragment, 0);
    }

    @Override
    public int getLayoutResId() {
        if (Wormhole.check(-83827287)) {
            Wormhole.hook("5d900f9fe4c810b03edfed63316458dd");
        }
        return R.layout.activity_publish;
    }

    private void initLogic() {
        if (Wormhole.check(-2053026977)) {
            Wormhole.hook("f582d0c1ee93be2f320b09e214bd07a9");
        }
        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();

        // hasExtra is checked on the intent and the value is read from its extras bundle; without
        // "dataList" an empty list is used, so later add calls on selectPicture have a list to
        // work on.
        if (intent.hasExtra("dataList")) {
            selectPicture = (ArrayList<String>) bundle.getSerializable("dataList");
        } else {
            selectPicture = new ArrayList<String>();
        }

        if (intent.hasExtra("firstPicture")) {
            firstPicture = bundle.getString("firstPicture");
        }

        if (intent.hasExtra("editId")) {
            editId = bundle.getString("editId");
        }

        if (intent.hasExtra(IS_SAVE)) {
            isSave = bundle.getBoolean(IS_SAVE);
        }

        if (!TextUtils.isEmpty(editId)) {
            isEdit = true;
        }

        // Posting defers initModule until realOnCreate has returned, so initFragment has already
        // created the fragments whose setData calls eventCallBack makes later.
        if (isEdit) {
            //请求逻辑数据，并启动fragment更新数据
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (Wormhole.check(1571376454)) {
                        Wormhole.hook("55d204df3cf889fc649a1744bb6a5121");
                    }
                    initModule();
                }
            });
        } else {
            goodsVo.init();
        }

        // Runs after the mode branch, so a session with both an editId and IS_SAVE also loads the
        // draft into the object that exists at that moment.
        if (isSave) {
            //加载草稿箱数据
            loadInfo();
        }
    }


    /**
     * Replaces the picture at position with an edited path and refreshes step one. A position of
     * -1, which onActivityResult uses when the extras are missing, an index past the end, or an
     * empty path leave the list unchanged.
     */
    private void updatePhoto(int position, String picturePath) {
        if (Wormhole.check(-1555349420)) {
            Wormhole.hook("f4299a1fa80aeebf2d8e594c3fab82c9", position, picturePath);
        }
        if (selectPicture != null && position >= 0 && position < selectPicture.size() && !StringUtils.isNullOrEmpty(picturePath)) {
            selectPicture.set(position, picturePath);
            showSelectedPhotos(selectPicture);
            publishStepOneFragment.updatePicture(selectPicture, position);
        }
    }

    /**
     * 在PagerAdapter中更新选择的图片
     *
     * @param pathList 图片路径
     */
    private void showSelectedPhotos(ArrayList<String> pathList) {
        if (Wormhole.check(204026622)) {
            Wormhole.hook("00e9a11554fb26b08abad542f167c6d7", pathList);
        }
        // The listener gets the given list, but step one's image view is refilled from step one's
        // own getPicturePath(), not from pathList.
        if (pathList != null && onPictureChangeListener != null) {
            this.onPictureChangeListener.onPictureChange(pathList);
            publishStepOneFragment.getImageSelectView().addPictureData(publishStepOneFragment.getPicturePath(), false);
        }
    }

    /**
     * Builds a fresh PublishInfo from step text fields and goodsVo but does not store it;
     * saveAndExit inserts it. Reserve3 holds the current user's uid, which is the key loadInfo and
     * deleteDraftsOf use, and Reserve1, Reserve2, Reserve4 and Reserve5 carry area id, area name,
     * service JSON and city name.
     */
    private void saveInfo() {
        if (Wormhole.check(1531561806)) {
            Wormhole.hook("e6f9dc27c1e16d3e9aaddc4b4dd0051d");
        }
        saveInfo = new PublishInfo();
        saveInfo.setName(publishStepOneFragment.getEtSaleName().getText().toString());
        // Each remote image entry is prefixed with FileUtil.getPicServerURL() in place and then
        // joined with "|". For example ["a.jpg","b.jpg"] becomes "<server>a.jpg|<server>b.jpg".
        if (isSavePicture) {
            for (int i = 0; i < publishStepOneFragment.getRemoteImage().size(); i++) {
                publishStepOneFragment.getRemoteImage().set(i, FileUtil.getPicServerURL() + publishStepOneFragment.getRemoteImage().get(i));
            }
            saveInfo.setPics(publishStepOneFragment.join(publishStepOneFragment.getRemoteImage(), "|"));
        } else {
            saveInfo.setPics(goodsVo.getPics());
        }
        saveInfo.setTypeID(goodsVo.getCateId());
        saveInfo.setTypeName(publishStepTwoFragment.getTvSaleType().getText().toString());
        saveInfo.setFeature(goodsVo.getLabel());
        saveInfo.setAllFeature(goodsVo.getAllLabel());
        saveInfo.setHighLight(publishStepTwoFragment.getEtSaleContent().getText().toString());
        saveInfo.setPrice(goodsVo.getNowPrice());
        saveInfo.setOriginalPrice(goodsVo.getOriPrice());
        saveInfo.setTransportPrice(goodsVo.getFreigth());
        saveInfo.setLocation(publishStepThreeFragment.getTvSelectLocation().getText().toString());
        saveInfo.setLongitude(goodsVo.getLon());
        saveInfo.setLatitude(goodsVo.getLat());
        saveInfo.setBusinessID(goodsVo.getBusiness());
        // The location label's text is stored as both the location and the business name.
        saveInfo.setBusinessName(publishStepThreeFragment.getTvSelectLocation().getText().toString());
        saveInfo.setVillageID(goodsVo.getVillage());
        saveInfo.setVillageName(publishStepThreeFragment.getTvSelectVillage().getText().toString());
        saveInfo.setReserve1(goodsVo.getArea());
        saveInfo.setReserve2(goodsVo.getAreaName());
        saveInfo.setReserve3(LoginInfo.getInstance().getUid());//当前用户uid，读取草稿时按此查询
        saveInfo.setReserve4(assembleServiceCorrelation());//服务  key>>"basicParamId:"+paramId(String);"cateId"(String);"serviceId:"+serviceId(String);value>>valueId(String)或isSelected>>"1"or"0"
        saveInfo.setReserve5(goodsVo.getCityName());//城市名称
    }


    /**
     * Reads back the user's draft, matched on Reserve3 equal to the current uid, taking the first
     * row, and copies its fields into goodsVo. The reserve columns map back the same way saveInfo
     * filled them.
     */
    private void loadInfo() {
        if (Wormhole.check(-711567087)) {
            Wormhole.hook("b60e3e9dd5b8862c1df1eccf95645089");
        }
        saveInfo = dao.queryBuilder().where(PublishInfoDao.Properties.Reserve3.eq(LoginInfo.getInstance().getUid())).list().get(0);
        if (saveInfo != null) {
            goodsVo.setTitle(saveInfo.getName());
            goodsVo.setPics(saveInfo.getPics());
            // split takes a regex, so the bar must be escaped; a bare "|" would split between
            // every character. For example "x.jpg|y.jpg" gives ["x.jpg","y.jpg"], and these are
            // appended to selectPicture as stored.
            String[] temp = stringToArray(goodsVo.getPics(), "\\|");
            if (temp != null) {
                Collections.addAll(selectPicture, temp);
            }
            goodsVo.setCateId(saveInfo.getTypeID());
            goodsVo.setCateName(saveInfo.getTypeName());
            goodsVo.setLabel(saveInfo.getFeature());
            goodsVo.setAllLabel(saveInfo.getAllFeature());
            goodsVo.setContent(saveInfo.getHighLight());
            goodsVo.setNowPrice(saveInfo.getPrice());
            goodsVo.setOriPrice(saveInfo.getOriginalPrice());
            goodsVo.setFreigth(saveInfo.getTransportPrice());
            goodsVo.setLon(saveInfo.getLongitude());
            goodsVo.setLat(saveInfo.getLatitude());
            goodsVo.setVillage(saveInfo.getVillageID());
            goodsVo.setVillageName(saveInfo.getVillageName());
            goodsVo.setBusiness(saveInfo.getBusinessID());
            goodsVo.setArea(saveInfo.getReserve1());
            goodsVo.setAreaName(saveInfo.getReserve2());
            // An empty Reserve4 leaves draftsServiceMap as it was; otherwise the JSON written by
            // assembleServiceCorrelation becomes the map again.
            if (!StringUtils.isNullOrEmpty(saveInfo.getReserve4())) {
                Map<String, String> map = MapUtil.jsonStringToMap(saveInfo.getReserve4());
                goodsVo.setDraftsServiceMap(map);
            }
            goodsVo.setCityName(saveInfo.getReserve5());//城市名称
        }
    }

    /**
     * 组装发布商品基本参数、三方服务相关
     *
     * @return json字符串
     */
    private String assembleServiceCorrelation() {
        if (Wormhole.check(-930479283)) {
            Wormhole.hook("969aeb2b0959483f1de2be8f4518ccca");
        }
        Map<String, String> map = new HashMap<>();

        map.put("cateId", goodsVo.getCateId());

        map.put("basicParam", publishStepTwoFragment.getParamValuesStr());

        //基本参数："basicParamId:"+paramId -> valueId
        ArrayList<GoodsBasicParamVo> paramVos = goodsVo.getParamVos();
        if (paramVos != null && paramVos.size() > 0) {

            for (int i = 0; i < paramVos.size(); i++) {
                GoodsBasicParamVo paramVo = paramVos.get(i);
                String key = "basicParamId:" + paramVo.getParamId();
                String valuesId = null;
                ArrayList<GoodsBasicParamItemVo> paramItemVos = paramVo.getParamItemVos();
                if (paramItemVos != null && paramItemVos.size() > 0 && 0 < paramItemVos.size()) {
                    valuesId = paramItemVos.get(0).getValueId();
                }
                if (!StringUtils.isNullOrEmpty(valuesId)) {
                    map.put(key, valuesId);
                }
            }
        }

        //三方服务："serviceId:"+serviceId -> 是否勾选("1"/"0")
        ArrayList<PublishServiceVo> serviceVos = publishStepThreeFragment.getServiceVos();
        if (serviceVos != null && serviceVos.size() > 0) {

            for (int i = 0; i < serviceVos.size(); i++) {
                PublishServiceVo serviceVo = serviceVos.get(i);
                String key = "serviceId:" + serviceVo.getServiceId();
                String value = serviceVo.isSelected() ? "1" : "0";
                map.put(key, value);
            }
        }

        String resultStr = MapUtil.mapToJsonString(map);
        Logger.d("asdf", "组装发布商品基本参数、三方服务相关数据:" + resultStr);
        return resultStr;
    }

    public String getFirstPicture() {
        if (Wormhole.check(2124476064)) {
            Wormhole.hook("bc69fd281a684706c618d1da772107e8");
        }
        return firstPicture;
    }

    public GoodsVo getGoodsVo() {
        if (Wormhole.check(-1892269653)) {
            Wormhole.hook("46f04cf5b37182a6f26d8acc738030d7");
        }
        return goodsVo;
    }

    public void setGoodsVo(GoodsVo goodsVo) {
        if (Wormhole.check(1873504966)) {
            Wormhole.hook("17be122ac7bddb69c24e19619ab25055", goodsVo);
        }
        this.goodsVo = goodsVo;
    }

    public PublishStepOneFragment getPublishStepOneFragment() {
        if (Wormhole.check(1253473711)) {
            Wormhole.hook("2010f16d79ded11dcdc9acda33c2f227");
        }
        return publishStepOneFragment;
    }

    public PublishStepTwoFragment getPublishStepTwoFragment() {
        if (Wormhole.check(581852254)) {
            Wormhole.hook("fa677dab1d0887792c22b7fb7f051ad6");
        }
        return publishStepTwoFragment;
    }

    public PublishStepThreeFragment getPublishStepThreeFragment() {
        if (Wormhole.check(-475838889)) {
            Wormhole.hook("c9367edb2eee8bdc80780cfab83a9efe");
        }
        return publishStepThreeFragment;
    }

    public ProgressBar getPbStep() {
        if (Wormhole.check(1249035332)) {
            Wormhole.hook("fc8e5300f42839744c936d8663fdde2f");
        }
        return pbStep;
    }

    public boolean isEdit() {
        if (Wormhole.check(1283652154)) {
            Wormhole.hook("a24be3a777f3c171400bb23f817f18df");
        }
        return isEdit;
    }

    public boolean isSave() {
        if (Wormhole.check(-662018536)) {
            Wormhole.hook("95863760c0356b803d913d3511028d25");
        }
        return isSave;
    }

    public PublishInfo getSaveInfo() {
        if (Wormhole.check(-573945164)) {
            Wormhole.hook("df27bc840d19f5f9986dc7edaf98ab4a");
        }
        return saveInfo;
    }

    public List<String> getSelectPicture() {
        if (Wormhole.check(574798821)) {
            Wormhole.hook("ef9cc42951660032392d7cf7dc6dc96e");
        }
        return selectPicture;
    }

    public void setSelectPicture(ArrayList<String> selectPicture) {
        if (Wormhole.check(-162074481)) {
            Wormhole.hook("2dd7e1a6eb333ab7036cf25ce0b76720", selectPicture);
        }
        this.selectPicture = selectPicture;
    }

    public boolean isSavePicture() {
        if (Wormhole.check(-1472717747)) {
            Wormhole.hook("888c99ee7bb88aee83b2a6afb44f7a05");
        }
        return isSavePicture;
    }

    public void setIsSavePicture(boolean isSavePicture) {
        if (Wormhole.check(1614251940)) {
            Wormhole.hook("3689882a0de27f4fc07166e0cb7d1bbb", isSavePicture);
        }
        this.isSavePicture = isSavePicture;
    }

    public int getUploadStatus() {
        if (Wormhole.check(-1220414822)) {
            Wormhole.hook("ba7e685a10dc2baeb24ee6544f6995e0");
        }
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        if (Wormhole.check(-311399186)) {
            Wormhole.hook("bdfb40b6ffc2ab9b57baf253413be6ba", uploadStatus);
        }
        this.uploadStatus = uploadStatus;
    }

    public PublishInfoDao getDao() {
        if (Wormhole.check(-942662368)) {
            Wormhole.hook("9fdf7d0dad4e8e601ac605ce77027afe");
        }
        return dao;
    }

    public void setDao(PublishInfoDao dao) {
        if (Wormhole.check(-1010950919)) {
            Wormhole.hook("f9021153889d22aebd599cea74f2c3b4", dao);
        }
        this.dao = dao;
    }

    public boolean isHasLocation() {
        if (Wormhole.check(-340006304)) {
            Wormhole.hook("7145d1f885d24fc1480b90634a40cd18");
        }
        return hasLocation;
    }

    public void setHasLocation(boolean hasLocation) {
        if (Wormhole.check(1359479040)) {
            Wormhole.hook("a9679b598e8856923887767d36b3e202", hasLocation);
        }
        this.hasLocation = hasLocation;
    }

    public boolean isChangedCateId() {
        if (Wormhole.check(-384738364)) {
            Wormhole.hook("2c6756ac640212e57d4927366316ec26");
        }
        return changedCateId;
    }

    public void setChangedCateId(boolean changedCateId) {
        if (Wormhole.check(-584129796)) {
            Wormhole.hook("be8fbeece6c25071166addbbbcb01a17", changedCateId);
        }
        this.changedCateId = changedCateId;
    }

    public boolean isVillageChanged() {
        return villageChanged;
    }

    public void setVillageChanged(boolean villageChanged) {
        this.villageChanged = villageChanged;
    }

    public boolean isServiceChanged() {
        return serviceChanged;
    }

    public void setServiceChanged(boolean serviceChanged) {
        this.serviceChanged = serviceChanged;
    }

    public boolean isParamChanged() {
        return paramChanged;
    }

    public void setParamChanged(boolean paramChanged) {
        this.paramChanged = paramChanged;
    }

    public boolean isStepTwo() {
        if (Wormhole.check(-697147910)) {
            Wormhole.hook("3f08bb23cc9fc6afb9af5906cabebfd2");
        }
        return stepTwo;
    }

    public void setStepTwo(boolean stepTwo) {
        if (Wormhole.check(1494299040)) {
            Wormhole.hook("ee0b4fb6d6a9736268165e59eefd23e1", stepTwo);
        }
        this.stepTwo = stepTwo;
    }

    public boolean isStepThree() {
        if (Wormhole.check(-1261777305)) {
            Wormhole.hook("a964af54be0abe8cfe9051ad09e805a6");
        }
        return stepThree;
    }

    public void setStepThree(boolean stepThree) {
        if (Wormhole.check(-400536801)) {
            Wormhole.hook("913ff53ccda686d5c23e001a4c20157e", stepThree);
        }
        this.stepThree = stepThree;
    }

    public boolean isSaleType() {
        if (Wormhole.check(1595977722)) {
            Wormhole.hook("c1acfd204921ac40e1117410b855bf9c");
        }
        return saleType;
    }

    public void setSaleType(boolean saleType) {
        if (Wormhole.check(-1557233263)) {
            Wormhole.hook("482834f7a6bc7036722cab705a42e635", saleType);
        }
        this.saleType = saleType;
    }

    /******
     * 初始化数据，详情模块
     ********/
    void initModule() {
        if (Wormhole.check(-386064809)) {
            Wormhole.hook("8bed158ddedc75bdf71a0c89e3eaa79b");
        }
        GoodsInfoEvent moduleEvent = new GoodsInfoEvent();
        moduleEvent.setInfoId(editId);
        moduleEvent.setRequestQueue(getRequestQueue());
        moduleEvent.setCallBack(this);
        setOnBusy(true);
        EventProxy.postEventToModule(moduleEvent);
    }

    /**
     * The event is cast to GoodsInfoEvent without a check. When it carries a GoodsVo, that object
     * replaces goodsVo and its pics string is split on "|", each part prefixed with the server URL
     * and appended; "p1|p2" adds two entries. The three fragments' setData calls run only when the
     * pics string was non-empty, and after the list is filled.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(643892164)) {
            Wormhole.hook("d093e4877b13949c0877513bb406199d", event);
        }
        if (((GoodsInfoEvent) event).getGoodsVo() != null) {
            goodsVo = ((GoodsInfoEvent) event).getGoodsVo();

            String[] temp = this.stringToArray(goodsVo.getPics(), "\\|");
            if (temp != null) {
                for (String uri : temp) {
                    selectPicture.add(FileUtil.getPicServerURL() + uri);
                }
                getPublishStepOneFragment().setData();
                getPublishStepTwoFragment().setData();
                getPublishStepThreeFragment().setData();
            }
        }
        setOnBusy(false);
    }

    /**
     * Ignored once the activity is finishing. A CheckWordsEvent answer with words replaces earlier
     * entries of the same step and shows the tip; an answer without words hides that step's tip.
     * Either way the answer is appended, so an entry without words still counts as "checked". On a
     * final check, an error message shows an alert and unlocks submit, and no message clicks
     * submit.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-1932363034)) {
            Wormhole.hook("66aebab7f97b0ad559cfd3f1bca8694f", event);
        }
        if (isFinishing()) return;

        if (event instanceof CheckWordsEvent) {
            CheckWordsEvent checkWordsEvent = (CheckWordsEvent) event;
            Logger.d("asdf", "违禁词查询返回:" + checkWordsEvent.getStep());
            BannedVo bannedVo = (BannedVo) checkWordsEvent.getData();
            boolean isFinalCheck = checkWordsEvent.isFinalCheck();
            if (bannedVo != null) {
                if (bannedVo.getWords() != null && bannedVo.getWords().size() > 0) {
                    // i-- re-examines the element that slid into slot i after a removal. For steps
                    // [1,2,1] and a step-1 answer: remove index 0 giving [2,1], back to index 0
                    // keep step 2, index 1 remove giving [2].
                    for (int i = 0; i < mBannedVos.size(); i++) {
                        if (mBannedVos.get(i).getStep() == bannedVo.getStep()) {
                            mBannedVos.remove(i--);
                        }
                    }
                    showBannedWordTip(bannedVo);
                } else {
                    hideBannedWordTip(checkWordsEvent.getStep());
                }
                mBannedVos.add(bannedVo);
            } else {
                hideBannedWordTip(checkWordsEvent.getStep());
            }
            String errMsg = event.getErrMsg();
            if (isFinalCheck) {
                if (!StringUtils.isNullOrEmpty(errMsg)) {
                    Crouton.makeText(errMsg, Style.ALERT).show();
                    getPublishStepThreeFragment().lockSubmitBut(false);
                } else {
                    getPublishStepThreeFragment().clickSubmit();
                }
            }
        }
    }

    /**
     * Removes only the first entry of that step, then calls hideBannedWordTip(0), which hides the
     * bar and resets the gap but unmarks neither fragment, since 0 matches no step branch.
     */
    public void resetBannedWordInStep(int step) {
        if (Wormhole.check(-1837687888)) {
            Wormhole.hook("1df97985862e55a0a4f050c1385a7faf", step);
        }
        for (int i = 0; i < mBannedVos.size(); i++) {
            if (mBannedVos.get(i).getStep() == step) {
                mBannedVos.remove(i);
                break;
            }
        }
        hideBannedWordTip(0);
    }

    /**
     * 发布前检查是否检测出违禁词
     */
    public boolean checkBannedWord() {
        if (Wormhole.check(108270725)) {
            Wormhole.hook("45c7c8a3d0d73439d373fdf68bce4343");
        }
        boolean checkedBannedWord = false;
        int size = mBannedVos == null ? 0 : mBannedVos.size();
        BannedVo bannedVo = null;
        if (size > 1) {
            Collections.sort(mBannedVos, new Comparator() {

                @Override
                public int compare(Object object1, Object object2) {
                    return compareByStep((BannedVo) object1, (BannedVo) object2);
                }

                public int compareByStep(BannedVo bannedVo1, BannedVo bannedVo2) {
                    if (Wormhole.check(706509343)) {
                        Wormhole.hook("544495bf096cf7456ef2c655f68ec110", bannedVo1, bannedVo2);
                    }
                    Integer m1 = Integer.valueOf(bannedVo1.getStep());
                    Integer m2 = Integer.valueOf(bannedVo2.getStep());
                    return m1.compareTo(m2);
                }
            });
        }
        for (int i = 0; i < size; i++) {
            bannedVo = mBannedVos.get(i);
            if (bannedVo.getStep() == 1 && bannedVo.getWords() != null && bannedVo.getWords().size() > 0) {
                switchContent(curFragment, getPublishStepOneFragment(), -3);
                mBannedVos.remove(i);
                checkedBannedWord = true;
                break;
            } else if (bannedVo.getStep() == 2 && bannedVo.getWords() != null && bannedVo.getWords().size() > 0) {
                if (i == size - 1) {
                    switchContent(curFragment, getPublishStepTwoFragment(), -2);
                    mBannedVos.remove(i);
                    checkedBannedWord = true;
                    break;
                }
            }
        }
        if (checkedBannedWord) {
            showBannedWordTip(bannedVo);
        }
        Logger.d("asdf", "发布前检查是否检测出违禁词:" + checkedBannedWord);
        return checkedBannedWord;
    }

    /**
     * Returns true when any step-1 entry exists. Otherwise it starts a final-mode check from step
     * one and returns false; that answer arrives later through eventCallBackMainThread.
     */
    public boolean hasCheckedBannedWordInStepOne() {
        if (Wormhole.check(1271901270)) {
            Wormhole.hook("a480cf4a3dd7598933c1e64483ef60fc");
        }
        boolean hasCheckd = false;
        for (int i = 0; i < mBannedVos.size(); i++) {
            if (mBannedVos.get(i).getStep() == 1) {
                hasCheckd = true;
                break;
            }
        }
        if (!hasCheckd) {
            getPublishStepOneFragment().checkWords(true);
        }
        Logger.d("asdf", "是否在第一步已经验证过违禁词:" + hasCheckd);
        return hasCheckd;
    }

    /**
     * Same as the step-one version for step 2: any step-2 entry means true, and otherwise step
     * two's checkWords(true) is started and false is returned.
     */
    public boolean hasCheckedBannedWordInStepTwo() {
        if (Wormhole.check(-1645549983)) {
            Wormhole.hook("ee4376d3fff16c034de523704927d405");
        }
        boolean hasCheckd = false;
        for (int i = 0; i < mBannedVos.size(); i++) {
            if (mBannedVos.get(i).getStep() == 2) {
                hasCheckd = true;
                break;
            }
        }
        if (!hasCheckd) {
            getPublishStepTwoFragment().checkWords(true);
        }
        Logger.d("asdf", "是否在第二步已经验证过违禁词:" + hasCheckd);
        return hasCheckd;
    }


    /**
     * The fragment for the answer's step is always marked, but the bar and its text appear only if
     * that step is the one on screen, and the gap is hidden so the two never show together. Steps
     * other than 1 and 2 change nothing.
     */
    public void showBannedWordTip(BannedVo bannedVo) {
        if (Wormhole.check(104714880)) {
            Wormhole.hook("ca3341903234dfcd0c4684845fcd589b", bannedVo);
        }
        if (bannedVo.getStep() == 1) {
            if (curFragment == publishStepOneFragment) {
                mBannedWordLayout.setVisibility(View.VISIBLE);
                mGapLayout.setVisibility(View.GONE);
                mBannedWordTip.setText(bannedVo.getTip());
            }
            publishStepOneFragment.findBannedWord(bannedVo);
        } else if (bannedVo.getStep() == 2) {
            if (curFragment == publishStepTwoFragment) {
                mBannedWordLayout.setVisibility(View.VISIBLE);
                mGapLayout.setVisibility(View.GONE);
                mBannedWordTip.setText(bannedVo.getTip());
            }
            publishStepTwoFragment.findBannedWord(bannedVo);
        }
    }

    /**
     * Always hides the bar and shows the gap, except that the gap stays hidden while step three is
     * current with its reference layout showing. Only steps 1 and 2 unmark a fragment.
     */
    public void hideBannedWordTip(int step) {
        if (Wormhole.check(1500221561)) {
            Wormhole.hook("b0787d390b2b9a1af995ce125e779fe3", step);
        }
        mBannedWordLayout.setVisibility(View.GONE);
        mGapLayout.setVisibility(View.VISIBLE);
        if (getPublishStepThreeFragment().isReferenceLayoutShow() && curFragment == getPublishStepThreeFragment()) {
            mGapLayout.setVisibility(View.GONE);
        }
        if (step == 1) {
            publishStepOneFragment.unfindBannedWord();
        } else if (step == 2) {
            publishStepTwoFragment.unfindBannedWord();
        }
    }

    /**
     * Hiding always works, but the gap is shown again only while the banned-word bar is gone. The
     * null check covers calls made before initView.
     */
    public void hideGapLayout(boolean isHide) {
        if (Wormhole.check(1953945132)) {
            Wormhole.hook("c8db8c07931722a62b5f948c35b64a19", isHide);
        }
        if (mGapLayout != null) {
            if (isHide) {
                mGapLayout.setVisibility(View.GONE);
            } else {
                if (mBannedWordLayout.getVisibility() == View.GONE) {
                    mGapLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (Wormhole.check(-1828333645)) {
            Wormhole.hook("86ff001324b2efd1469e00132ce7d2e7");
        }
        // Back presses are handled in priority order: first any guide overlay, checked step one,
        // then two, then three, is removed and its preference flag set to false. Then a fragment
        // back stack entry is popped. Only then does it step backward: from step three to two
        // (-2), from two to one (-1), or from step one it finishes in edit mode or offers the
        // draft menu.
        if (publishStepTwoFragment != null) {
            if (publishStepTwoFragment != null) {
                if (publishStepThreeFragment != null) {
                    //新功能引导
                    SharedPreferences sp = getSharedPreferences(ConstantInPreference.NOT_DELETE_FILE_NAME, MODE_PRIVATE);
                    if (publishStepOneFragment.getContent() != null) {
                        ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(publishStepOneFragment.getContent());
                        publishStepOneFragment.setContent(null);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putBoolean("first_one", false);
                        editor.apply();
                    } else if (publishStepTwoFragment.getContent() != null) {
                        ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(publishStepTwoFragment.getContent());
                        publishStepTwoFragment.setContent(null);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putBoolean("first_two", false);
                        editor.apply();
                    } else if (publishStepThreeFragment.getContent() != null) {
                        ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(publishStepThreeFragment.getContent());
                        publishStepThreeFragment.setContent(null);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putBoolean("first_three", false);
                        editor.apply();
                    } else {
                        // An exception from popping is printed and the press is still consumed.
                        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
                            try {
                                getSupportFragmentManager().popBackStack();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            //返回提示是否保存草稿
                            if (publishStepOneFragment.isVisible()) {
                                if (isEdit) {
                                    this.finish();
                                } else {
                                    // The item order must match callback: position 0 saves a
                                    // draft, position 1 discards.
                                    String[] items = new String[]{"保存草稿", "不保存草稿"};
                                    MenuFactory.showBottomSingleSelectMenu(getSupportFragmentManager(), items, this);
                                }
                            } else if (publishStepTwoFragment.isVisible()) {
                                switchContent(publishStepTwoFragment, publishStepOneFragment, -1);
                            } else if (publishStepThreeFragment.isVisible()) {
                                switchContent(publishStepThreeFragment, publishStepTwoFragment, -2);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Position 0 saves and exits. Position 1 deletes the user's drafts only when the session came
     * from a draft, cancels step one's pending uploads when its util exists, and finishes. Other
     * positions do nothing.
     */
    @Override
    public void callback(MenuCallbackEntity entity) {
        if (Wormhole.check(2140149103)) {
            Wormhole.hook("e5890e6dc345f660e569dc066bebbe95", entity);
        }
        switch (entity.getPosition()) {
            case 0:
                saveAndExit();
                break;
            case 1:
                if (isSave) {
                    dao.deleteDraftsOf(LoginInfo.getInstance().getUid());
                }
                if (publishStepOneFragment.getUtil() != null) {
                    publishStepOneFragment.getUtil().cancelAll();
                }
                this.finish();
                break;
            default:
                break;
        }

    }

    /**
     * Two-argument menu callback; only the guard runs.
     */
    @Override
    public void callback(MenuCallbackEntity entity, int id) {
        if (Wormhole.check(364382080)) {
            Wormhole.hook("85733fa94e2260db4018e992d98c5aa8", entity, id);
        }
    }

    /**
     * 初始化View
     */
    public void initView() {
        if (Wormhole.check(2104946336)) {
            Wormhole.hook("74add08ef28d2577ac5022673e2af201");
        }
        pbStep = (ProgressBar) findViewById(R.id.pb_step);
        mBannedWordLayout = (ZZLinearLayout) findViewById(R.id.banned_word_tip_layout);
        mBannedWordTip = (ZZTextView) findViewById(R.id.banned_word_tip);
        mGapLayout = (ZZView) findViewById(R.id.gap_layout);
    }

    /**
     * 初始化fragment
     */
    public void initFragment() {
        if (Wormhole.check(263187603)) {
            Wormhole.hook("965cfe59aa35b8318758e073b8ad0fa8");
        }
        publishStepOneFragment = new PublishStepOneFragment();
        publishStepTwoFragment = new PublishStepTwoFragment();
        publishStepThreeFragment = new PublishStepThreeFragment();
        publishStepThreeFragment.setOnSaveAndExitListener(this);
        fragmentManager = this.getSupportFragmentManager();
        fragmentManager.beginTransaction().add(R.id.publish_content, publishStepOneFragment).hide(publishStepOneFragment).commitAllowingStateLoss();
        fragmentManager.beginTransaction().add(R.id.publish_content, publishStepTwoFragment).hide(publishStepTwoFragment).commitAllowingStateLoss();
        fragmentManager.beginTransaction().add(R.id.publish_content, publishStepThreeFragment).hide(publishStepThreeFragment).commitAllowingStateLoss();
    }

    /**
     * 初始化头栏
     */
    private void initHeadBar() {
        if (Wormhole.check(1676802831)) {
            Wormhole.hook("87d82ba815be5863371ea88207698531");
        }
        ZZTextView tvTitle = (ZZTextView) findViewById(R.id.tv_head_bar_title);
        tvTitle.setText(getTitle());
        // The cancel button acts like back on step one from any step: edit mode finishes at once,
        // and otherwise the save-draft menu is shown.
        findViewById(R.id.tv_head_bar_cancel).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (Wormhole.check(1096744313)) {
                            Wormhole.hook("b4f18ac860ffdd9d545966823bee91c8", v);
                        }
                        if (isEdit) {
                            finish();
                        } else {
                            String[] items = new String[]{"保存草稿", "不保存草稿"};
                            MenuFactory.showBottomSingleSelectMenu(getSupportFragmentManager(), items, PublishActivity.this);
                        }
                    }
                }
        );
    }

    /**
     * 切换fragment
     *
     * @param from   当前显示的fragment
     * @param to     要显示的fragment
     * @param status 切换动作
     */
    public void switchContent(Fragment from, Fragment to, int status) {
        if (Wormhole.check(1457037312)) {
            Wormhole.hook("3bca0a4fd749ae6b248cf938fbfb60c4", from, to, status);
        }
        if (curFragment != to) {
            fragmentManager.beginTransaction().hide(from).show(to).commitAllowingStateLoss();
            curFragment = to;
            EventProxy.post(new PublicFragmentChangeEvent(status));
            //返回前面步骤时恢复三方服务相关数据
            if (status == -2 || status == -3) {
                getPublishStepThreeFragment().restoreServiceCorrelation();
            }
        }
        logPublishAction(status);
    }

    /**
     * Per-step totals in milliseconds plus the time each step was last entered; hasEnter flags
     * make each page trace fire at most once per activity.
     */
    private long firstTime = 0;
    private long secondTime = 0;
    private long thirdTime = 0;
    private long firstStartTime;
    private long secondStartTime;
    private long thirdStartTime;
    private boolean hasEnterFirst;
    private boolean hasEnterSecond;
    private boolean hasEnterThird;

    /**
     * Credits elapsed time to the step being left. For example 0 at t=1000 sets
     * firstStartTime=1000; 1 at t=5000 adds 4000 to firstTime; 2 at t=9000 adds 4000 to
     * secondTime; -2 at t=12000 adds 3000 to thirdTime and sets secondStartTime=12000. Both -2 and
     * -3 charge time since thirdStartTime to step three, even when sent from another step.
     */
    private void logPublishAction(int status) {
        if (Wormhole.check(-871382583)) {
            Wormhole.hook("84f473661300938dccbaf1e6f0b4a7d2", status);
        }
        switch (status) {
            case 0:
                if (!hasEnterFirst) {
                    logAction("FIRSTPAGE");
                    hasEnterFirst = true;
                }
                firstStartTime = System.currentTimeMillis();
                break;
            case 1:
                if (!hasEnterSecond) {
                    logAction("SECONDPAGE");
                    hasEnterSecond = true;
                }
                secondStartTime = System.currentTimeMillis();
                firstTime = firstTime + secondStartTime - firstStartTime;
                break;
            case 2:
                if (!hasEnterThird) {
                    logAction("THIRDPAGE");
                    hasEnterThird = true;
                }
                thirdStartTime = System.currentTimeMillis();
                secondTime = secondTime + thirdStartTime - secondStartTime;
                break;
            case -3:
                long currentTime3 = System.currentTimeMillis();
                thirdTime = thirdTime + currentTime3 - thirdStartTime;
                firstStartTime = currentTime3;
                break;
            case -2:
                long currentTime2 = System.currentTimeMillis();
                thirdTime = thirdTime + currentTime2 - thirdStartTime;
                secondStartTime = currentTime2;
                break;
            case -1:
                long currentTime1 = System.currentTimeMillis();
                secondTime = secondTime + currentTime1 - secondStartTime;
                firstStartTime = currentTime1;
                break;

            default:
                break;
        }
    }

    /**
     * Edit mode is tested first, so a session that is both edit and draft is traced as EDITPUB.
     */
    private void logAction(String step) {
        if (Wormhole.check(-1852047886)) {
            Wormhole.hook("aada39d0a8a22e343b1235e5942848dd", step);
        }
        if (isEdit()) {
            LegoUtils.trace("EDITPUB", step);
        } else if (isSave()) {
            LegoUtils.trace("DRAFTPUB", step);
        } else {
            LegoUtils.trace("CAMERAPUB", step);
        }
    }

    /**
     * Adds the time since step three was entered, then reports "type,first,second,third" in
     * seconds. Type is A for new, D for edit, C for draft. With the ".0" pattern, 4500 ms prints
     * "4.5" and 500 ms prints ".5", since the pattern asks for no integer digit; totals 12000,
     * 4500 and 500 give "A,12.0,4.5,.5".
     */
    public void leavePublish() {
        if (Wormhole.check(-2106854186)) {
            Wormhole.hook("719ed3e3cf795515f8ee84fd08efb700");
        }
        long currentTime = System.currentTimeMillis();
        thirdTime = thirdTime + currentTime - thirdStartTime;

        String type = "A";
        if (isEdit()) {
            type = "D";
        } else if (isSave()) {
            type = "C";
        }
        DecimalFormat df = new DecimalFormat(".0");
        float first = (float) firstTime * 1 / 1000;
        float second = (float) secondTime * 1 / 1000;
        float third = (float) thirdTime * 1 / 1000;
        String result = type + "," + df.format(first)
                + "," + df.format(second)
                + "," + df.format(third);
        Logger.d("asdf", "上报发布页停留时间：" + result);
        LegoUtils.trace("MYPUBLISH", "PUBLISHTIME", "v0", result);

    }


    /**
     * 启动所有动画
     */
    public void startAnimators(List<ValueAnimator> animators) {
        if (Wormhole.check(1199031292)) {
            Wormhole.hook("e10bb187ee2d7c754145b0fcf54f2c70", animators);
        }
        int size = animators.size();
        for (int i = 0; i < size; i++) {
            animators.get(i).start();
        }
    }

    /**
     * 强制停止动画
     */
    public void end(List<ValueAnimator> animators) {
        if (Wormhole.check(736019975)) {
            Wormhole.hook("80fd94c10f521f54d0bcb9dd7303e25f", animators);
        }
        for (int i = 0; i < animators.size(); i++) {
            animators.get(i).end();
        }
    }

    /**
     * 清空动画列表
     */
    public void removeAnimators(List<ValueAnimator> animators) {
        if (Wormhole.check(174687293)) {
            Wormhole.hook("cb67d9c568ae794401461309fe2126ca", animators);
        }
        int size = animators.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                animators.remove(0);
            }
        }
    }

    /**
     * Returns null for a null or empty string so callers can skip the loop; split is a regex
     * split, hence the "\\|" arguments.
     */
    public String[] stringToArray(String str, String split) {
        if (Wormhole.check(-788106606)) {
            Wormhole.hook("99f4ae9d5471571b57a686f61b128082", str, split);
        }
        return !TextUtils.isEmpty(str) ? str.split(split) : null;
    }

    /**
     * onImageSelected, onComplete and onImageDelete run only the guard and leave the picture list
     * unchanged.
     */
    @Override
    public void onImageSelected(String path, boolean isSelected) {
        if (Wormhole.check(1003974919)) {
            Wormhole.hook("d960e9077fb96d8c862a8c8a12ed7532", path, isSelected);
        }
    }

    @Override
    public void onComplete() {
        if (Wormhole.check(-1709139099)) {
            Wormhole.hook("724bce6aca3d093e3759da1e0db09c33");
        }
    }

    @Override
    public void onImageDelete(List<String> pictures, int position) {
        if (Wormhole.check(633365292)) {
            Wormhole.hook("a3bb9a3e1485adbbe6cedb38bb42636b", pictures, position);
        }
    }

    @Override
    public void onEdit(String path, int position) {
        if (Wormhole.check(1640244889)) {
            Wormhole.hook("953758a898022df5fdd22488886ea919", path, position);
        }
        enterEditPicture(path, position);
    }

    /**
     * The edited result comes back under REQUEST_CODE_EDIT_PHOTO; onActivityResult accepts it only
     * with result code 2107 and both "photo_position" and "photo_path" extras.
     */
    private void enterEditPicture(String path, int position) {
        if (Wormhole.check(-1259421616)) {
            Wormhole.hook("85d2d0a217f9cc99a3b45ae510082637", path, position);
        }
        Intent intent = new Intent(this, PhotoEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("NEXT_STEP_TYPE", "ACTION_DONE_BACKTO_PUBLISH");
        bundle.putString("PHOTO_PATH", path);
        bundle.putInt("PHOTO_POSITION", position);
        Logger.d("asdf", "需要编辑的图片path:" + path);
        Logger.d("asdf", "需要编辑的图片position：" + position);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_EDIT_PHOTO);
    }

    public void onEventMainThread(BaseEvent event) {
        if (Wormhole.check(1939791206)) {
            Wormhole.hook("3fc65e71d26b38f944a72a31c8ee6d20", event);
        }
        // A photo taken from the publish page arrives as a JumpToPublishEvent and is appended to
        // the end of the list.
        if (event instanceof JumpToPublishEvent) {
            JumpToPublishEvent jumpEvent = (JumpToPublishEvent) event;
            String path = jumpEvent.getPhotoPath();
            Logger.d("asfd", "接收由发布页进入相机界面，再到图片编辑界面，完成编辑后返回的图片路径:" + path);
            selectPicture.add(path);
            showSelectedPhotos(selectPicture);
        } else if (event instanceof FinishActivityEvent) {
            FinishActivityEvent fe = (FinishActivityEvent) event;
            // Mirrors the village result in onActivityResult: a non-empty village id sets business
            // and village fields and labels, while an empty id clears only the village and keeps
            // the business.
            if (fe.getVillageResultVo() != null) {
                VillageResultVo vlVo = fe.getVillageResultVo();
                if (!TextUtils.isEmpty(vlVo.getVillageId())) {
                    goodsVo.setBusiness(vlVo.getBusinessId());
                    goodsVo.setBusinessName(vlVo.getBusinessName());
                    publishStepThreeFragment.getTvSelectLocation().setText(vlVo.getBusinessName());
                    goodsVo.setVillage(vlVo.getVillageId());
                    goodsVo.setVillageName(vlVo.getVillageName());
                    publishStepThreeFragment.getTvSelectVillage().setText(vlVo.getVillageName());
                    publishStepThreeFragment.setVillageID(vlVo.getVillageId());
                } else {
                    goodsVo.setVillage("");
                    goodsVo.setVillageName("");
                    publishStepThreeFragment.getTvSelectVillage().setText("");
                    publishStepThreeFragment.setVillageID("");
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Wormhole.check(2110670311)) {
            Wormhole.hook("c83e98f47fcd98464962fbe53d4a80fe", requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_EDIT_PHOTO:
                // Reset before the result code is checked, so even a cancelled edit leaves uploads
                // marked as not started.
                setUploadStatus(PublishActivity.UN_UPLOAD);
                if (resultCode == 2107 && data != null) {
                    int i = -1;
                    String path = null;
                    if (data.hasExtra("photo_position") && data.hasExtra("photo_path")) {
                        i = data.getIntExtra("photo_position", -1);
                        path = data.getStringExtra("photo_path");
                    }
                    updatePhoto(i, path);
                }
                break;
            case VILLAGE_REQUEST_CODE:
                // The result counts only when villageName is present and non-empty; the id, name
                // and business fields are then read from the extras.
                if (data != null && data.hasExtra("villageName") && !StringUtils.isNullOrEmpty(data.getStringExtra("villageName"))) {

                    String villageId = data.getExtras().getString("villageId");
                    String villageName = data.getExtras().getString("villageName");
                    String businessId = data.getExtras().getString("businessId");
                    String businessName = data.getExtras().getString("businessName");

                    if (!TextUtils.isEmpty(villageId)) {
                        goodsVo.setBusiness(businessId);
                        goodsVo.setBusinessName(businessName);
                        publishStepThreeFragment.getTvSelectLocation().setText(businessName);
                        goodsVo.setVillage(villageId);
                        goodsVo.setVillageName(villageName);
                        publishStepThreeFragment.getTvSelectVillage().setText(villageName);
                        publishStepThreeFragment.setVillageID(villageId);
                    } else {
                        publishStepThreeFragment.getTvSelectVillage().setText("");
                        goodsVo.setVillage("");
                        goodsVo.setVillageName("");
                        publishStepThreeFragment.setVillageID("");
                    }
                }
                break;
            case TYPE_REQUEST_CODE:
                // Both parentCategory and category must be non-empty. A new category clears the
                // chosen label, the draft service map and the basic parameters, so values from the
                // previous category are not carried over. It then sets saleType and asks step two
                // to rebuild labels and fetch parameters for the new id.
                if (data != null && data.hasExtra("parentCategory") && data.hasExtra("category")) {
                    if (!TextUtils.isEmpty(data.getExtras().getString("parentCategory")) && !TextUtils.isEmpty(data.getExtras().getString("category"))) {
                        getPublishStepTwoFragment().getTvSaleType().setText(data.getExtras().getString("category"));
                        getPublishStepTwoFragment().getTvSaleType().setTextColor(AppUtils.getColor(R.color.text_hard_gray_color));
                        goodsVo.setCateId(data.getExtras().getString("categoryId"));
                        goodsVo.setCateName(data.getExtras().getString("category"));
                        goodsVo.setAllLabel(data.getExtras().getString("label"));
                        goodsVo.setLabel("");

                        goodsVo.setDraftsServiceMap(null);
                        goodsVo.setParamVos(null);

                        saleType = true;

                        //根据分类生成描述标签
                        getPublishStepTwoFragment().generateLabels(data.getExtras().getString("label"));

                        //获取基本参数
                        getPublishStepTwoFragment().getBasicParamData(data.getExtras().getString("categoryId"));
                    }
                }
                break;
            // Each of the two extras is applied only when present, but the draft service map is
            // cleared for any non-null data.
            case PARAM_REQUEST_CODE:
                if (data != null) {
                    if (data.hasExtra("paramVos")) {
                        ArrayList<GoodsBasicParamVo> paramVos = data.getParcelableArrayListExtra("paramVos");
                        goodsVo.setParamVos(paramVos);
                    }
                    if (data.hasExtra("paramValueStr")) {
                        String paramValueStr = data.getStringExtra("paramValueStr");
                        getPublishStepTwoFragment().setParamValuesStr(paramValueStr);
                    }

                    goodsVo.setDraftsServiceMap(null);
                }
                break;
            // Replaces the whole picture list with the returned one and marks uploads as not
            // started.
            case 1004:
                if (data != null && data.hasExtra("dataList")) {
                    setUploadStatus(PublishActivity.UN_UPLOAD);
                    Bundle bundle = data.getExtras();
                    selectPicture = (ArrayList<String>) bundle.getSerializable("dataList");
                    showSelectedPhotos(selectPicture);
                }
                break;
        }
    }

    /**
     * The last AreaInfo in RETURN_VALUES is the area that was picked. If its code differs from the
     * current business, for example business "101" and code 205, the village is cleared, business
     * becomes "205" and service data is fetched again. The label, clickability and next-button
     * state are refreshed in both cases.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (Wormhole.check(1611819858)) {
            Wormhole.hook("ac826c9586cd43de1b37a0b8421cc5b4", intent);
        }
        super.onNewIntent(intent);
        ArrayList<AreaInfo> areaInfolist = intent.getParcelableArrayListExtra("RETURN_VALUES");//获取选中的区域
        if (areaInfolist != null) {
            AreaInfo value = areaInfolist.get(areaInfolist.size() - 1);
            getPublishStepThreeFragment().getTvSelectLocation().setText(value.getName());

            if (!String.valueOf(value.getCode()).equals(goodsVo.getBusiness())) {
                goodsVo.setVillage("");
                goodsVo.setVillageName("");
                publishStepThreeFragment.getTvSelectVillage().setText("");

                goodsVo.setBusiness(String.valueOf(value.getCode()));
                publishStepThreeFragment.getServiceData();
            }

            publishStepThreeFragment.getTvSelectLocation().setTextColor(getResources().getColor(R.color.text_hard_gray_color));
            publishStepThreeFragment.setLlSelectLocationClickable(true);

            publishStepThreeFragment.setLlSelectVillageClickable(true);
            publishStepThreeFragment.checkNextBtnEnable();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (Wormhole.check(-2061319928)) {
            Wormhole.hook("fe0a6b8c650a751a2af17df441d2d1c9", event);
        }
        // initMode runs on every touch event, not only on presses.
        if (publishStepOneFragment != null) {
            publishStepOneFragment.initMode();
        }
        // On a press, removing a guide overlay consumes the touch and returns true without passing
        // it on. Otherwise a focused EditText touched outside its bounds loses focus to
        // rl_sale_name and the keyboard closes, and the touch is then dispatched as normal.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //新功能引导
            SharedPreferences sp = getSharedPreferences(ConstantInPreference.NOT_DELETE_FILE_NAME, MODE_PRIVATE);
            if (publishStepOneFragment != null && publishStepOneFragment.getContent() != null) {
                ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(publishStepOneFragment.getContent());
                publishStepOneFragment.setContent(null);
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("first_one", false);
                editor.apply();
                return true;
            } else if (publishStepTwoFragment != null && publishStepTwoFragment.getContent() != null) {
                ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(publishStepTwoFragment.getContent());
                publishStepTwoFragment.setContent(null);
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("first_two", false);
                editor.apply();
                return true;
            } else if (publishStepThreeFragment != null && publishStepThreeFragment.getContent() != null) {
                ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(publishStepThreeFragment.getContent());
                publishStepThreeFragment.setContent(null);
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("first_three", false);
                editor.apply();
                return true;
            }
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                findViewById(R.id.rl_sale_name).requestFocus();
                KeyBoardUtil.closeKeyboard(v);
                return super.dispatchTouchEvent(event);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Compares the touch with the view's window bounds using strict inequalities, so a touch
     * exactly on an edge counts as outside. For an EditText at left 100, top 200 and size 300x80,
     * x=250 and y=240 keeps the keyboard, while x=100 hides it. A null or non-EditText view
     * returns false.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (Wormhole.check(1760204295)) {
            Wormhole.hook("aa077d30246e965a74705d7c813e54ab", v, event);
        }
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 要验证的文字
     *
     * @param words    词
     * @param step     第几步
     * @param isFinish 是否为最终验证
     */
    public void checkWords(String words, int step, boolean isFinish) {
        if (Wormhole.check(1593888340)) {
            Wormhole.hook("8ca6fc24fe0162159123b018616df01e", words, step, isFinish);
        }
        Logger.d("asdf", "checkWords:" + words + " step:" + step + " finalCheck:" + isFinish);
        CheckWordsEvent event = new CheckWordsEvent();
        event.setWords(words);
        event.setStep(step);
        event.setFinalCheck(isFinish);
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    @Override
    public void onSaveAndExit() {
        if (Wormhole.check(2068558141)) {
            Wormhole.hook("f71d210624a4bff60a8653744f4055d7");
        }
        saveAndExit();
    }

    public void setOnPictureChangeListener(OnPictureChangeListener onPictureChangeListener) {
        if (Wormhole.check(-2119763445)) {
            Wormhole.hook("336ad1fe6991e2af0ce08d321d5f1d18", onPictureChangeListener);
        }
        this.onPictureChangeListener = onPictureChangeListener;
    }

    /**
     * Receives the whole current path list whenever showSelectedPhotos runs.
     */
    public interface OnPictureChangeListener {
        public void onPictureChange(ArrayList<String> picUriList);
    }

    /**
     * While uploading, pending uploads are cancelled, and each non-null returned path is prefixed
     * with the server URL and joined with "|" into goodsVo's pics. isSavePicture is then set to
     * false so saveInfo uses that string, and the state becomes UPLOADED. If no path comes back,
     * pics and flags are left as they were.
     */
    private void saveAndExit() {
        if (Wormhole.check(2047994830)) {
            Wormhole.hook("8f61b3c10fcd5cee12c1e5b6a09ef9dd");
        }
        ArrayList<String> temp = new ArrayList<String>();
        if (uploadStatus == PublishActivity.UPLOADING) {
            if (publishStepOneFragment.getUtil() != null) {
                String[] resultUrls = publishStepOneFragment.getUtil().cancelAll();
                if (resultUrls != null) {
                    for (String resultUrl : resultUrls) {
                        Logger.d("urls", "" + resultUrl);
                        if (resultUrl != null) {
                            temp.add(FileUtil.getPicServerURL() + resultUrl);
                        }
                    }
                    if (temp.size() > 0) {
                        String url = publishStepOneFragment.join(temp, "|");
                        Logger.d("url", url);
                        goodsVo.setPics(url);
                        isSavePicture = false;
                        uploadStatus = PublishActivity.UPLOADED;
                    }
                }
            }
        }
        //删除已经是草稿中的数据
        dao.deleteDraftsOf(LoginInfo.getInstance().getUid());

        saveInfo();
        dao.insert(saveInfo);
        finish();
    }
}
