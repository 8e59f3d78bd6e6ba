/*
 * Loads one lanrotix's info by id and shows it on a screen where the user can replace the
 * background or icon image and edit the two descriptions. onCreateView binds the views, reads the
 * id from the host activity's intent and sends a LanrotixBaseInfoEvent. The reply arrives in
 * eventCallBackMainThread, which stores lanrotixInfo and calls setView to fill the header images
 * and the three rows. An image change goes in this order: a click sets imageType, then the picture
 * picker, the photo editor, onEditResult, setLanrotixImage, and an upload whose URL is sent in a
 * LanrotixEditRequest. Replies to these requests come back through eventCallBackMainThread, which
 * reads lanrotixId, imageType and lanrotixInfo with the click and result handlers.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PhotoEditActivity;
import com.dortefen.ralsavex.activity.SelectPictureActivityVersionTwo;
import com.dortefen.ralsavex.lanrotix.event.ClearLanrotixRuleEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixEditRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixBaseInfoEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixEditEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixEditEvent2;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixInfoActivity;
import com.dortefen.ralsavex.lanrotix.view.LanrotixManageItemView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixBaseInfoVo;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUploadCallback;
import com.dortefen.ralsavex.utils.ImageUploadManager;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子信息Fragment
 */
public class LanrotixInfoFragment extends BaseFragment implements View.OnClickListener, EventCallback{

    /**
     * Read from the "lanrotixId" extra that start() puts in the intent; stays null when the extra
     * is missing.
     */
    private String lanrotixId;
    /**
     * -1 until a picture is picked; 0 means background, 1 means icon. setLanrotixImage ignores any
     * other value.
     */
    private int imageType = -1;

    /**
     * These views are bound in onCreateView and stay null until then, so the click, result and
     * event handlers below rely on the view having been created first.
     */
    private ZZImageView mBackBtn;
    private ZZRelativeLayout headerLayout;
    private ZZSimpleDraweeView backgroundImage;
    private ZZSimpleDraweeView iconImage;
    private ZZTextView changeBackgroundText;
    private LanrotixManageItemView titleItem;
    private LanrotixManageItemView groupDescItem;
    private LanrotixManageItemView masterDescItem;

    /**
     * setEditMode toggles auditReasonLayout and otherStateLayout against each other, and
     * showAuditReason fills auditReasonText from lanrotixInfo.
     */
    private ZZLinearLayout auditReasonLayout;
    private ZZLinearLayout otherStateLayout;
    private ZZTextView auditReasonText;

    /**
     * Null until the info reply arrives. After any reply it is no longer null, because a failed
     * load stores an empty object in its place.
     */
    private LanrotixBaseInfoVo lanrotixInfo;

    /**
     * Opens LanrotixInfoActivity with the id under the "lanrotixId" key, which onCreateView reads
     * back from the host activity's intent. The fragment therefore gets its id only when it is
     * hosted by the activity this method starts.
     */
    public static void start(Context context, String lanrotixId) {
        if (Wormhole.check(1449876955)) {
            Wormhole.hook("0bf73c102a0d41d7709ba1d4a954ee52");
        }
        Intent intent = new Intent(context, LanrotixInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("lanrotixId", lanrotixId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.check(1464746859)) {
            Wormhole.hook("b8cb3d6be60a7fcda41d0ef73aa112fb");
        }
        // Registration happens here and is undone in onDestroy, so LanrotixEditEvent posts reach
        // onEventMainThread only while the fragment exists.
        EventBus.register(this);
        View view = inflater.inflate(R.layout.lf, container, false);

        mBackBtn = (ZZImageView) view.findViewById(R.id.h_);
        headerLayout = (ZZRelativeLayout) view.findViewById(R.id.apx);
        backgroundImage = (ZZSimpleDraweeView) view.findViewById(R.id.apy);
        iconImage = view.findViewById(R.id.t1);
        changeBackgroundText = view.findViewById(R.id.aq0);
        titleItem = view.findViewById(R.id.sw);
        groupDescItem = view.findViewById(R.id.t8);
        masterDescItem = view.findViewById(R.id.aq1);

        auditReasonLayout = view.findViewById(R.id.ao2);
        otherStateLayout = view.findViewById(R.id.ao_);
        auditReasonText = view.findViewById(R.id.aoa);

        // The header spans the screen width and keeps a 15:7 ratio, using integer division. For
        // example, a 1080 px wide screen gives a height of 1080 * 7 / 15 = 504 px.
        ViewGroup.LayoutParams params = headerLayout.getLayoutParams();
        params.width = DensityUtils.getScreenWidth(getActivity());
        params.height = params.width * 7 / 15;
        headerLayout.setLayoutParams(params);

        mBackBtn.setOnClickListener(this);
        iconImage.setOnClickListener(this);
        changeBackgroundText.setOnClickListener(this);
        titleItem.setOnClickListener(this);
        groupDescItem.setOnClickListener(this);
        masterDescItem.setOnClickListener(this);
        auditReasonLayout.setOnClickListener(this);
        otherStateLayout.setOnClickListener(this);

        // An extras bundle without the key leaves lanrotixId null, and requestLanrotixInfo then
        // sends nothing.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("lanrotixId")) {
                lanrotixId = bundle.getString("lanrotixId");
            }
        }

        // The info is requested once per view creation. No retry follows a failure.
        requestLanrotixInfo();

        return view;
    }

    //拉取圈子信息
    private void requestLanrotixInfo() {
        if (Wormhole.check(1695675349)) {
            Wormhole.hook("b316708559b546cae75b4b5a2e0d59e3");
        }

        // No request and no busy indicator without an id; the indicator is cleared when the
        // LanrotixBaseInfoEvent reply arrives.
        if (!StringUtils.isNullOrEmpty(lanrotixId)) {
            setOnBusy(true);
            LanrotixBaseInfoEvent request = new LanrotixBaseInfoEvent();
            request.setCallBack(this);
            request.setRequestQueue(getRequestQueue());
            request.setLanrotixId(lanrotixId);
            EventBus.sendRequest(request);
        }
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(-941815399)) {
            Wormhole.hook("c0fd996d2477cd6b674a38059dde80d9");
        }

        super.onDestroy();

        // ClearLanrotixRuleEvent is posted before unregistering, and the fragment does not need to
        // receive it itself.
        EventBus.post(new ClearLanrotixRuleEvent());
        EventBus.unregister(this);
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(2011435688)) {
            Wormhole.hook("1880022033556bc9d16f5fc2f711e927");
        }

        // Clicks are routed by view id. The image cases only record which image is being changed;
        // the upload happens later, when the edited photo comes back.
        switch (v.getId()) {
            case R.id.h_: //返回
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.t1: //修改圈子头像
                // imageType must be set before the picker opens, because openPhotoEdit and
                // setLanrotixImage read it after the activity round trip. 1 selects the icon.
                imageType = 1;
                TraceUtils.trace("pageLanrotixInfo", "clickChangePhoto");
                chooseImage();
                break;
            case R.id.aq0: //修改背景图
                imageType = 0;
                TraceUtils.trace("pageLanrotixInfo", "clickChangeBackground");
                chooseImage();
                break;
            case R.id.t8: //圈子描述
                if (getActivity() != null) {
                    // The group description editor opens only with a non-empty id. The fourth
                    // argument is 2, the same edit mode that eventCallBackMainThread later
                    // re-posts for the group description.
                    if (!StringUtils.isNullOrEmpty(lanrotixId)) {
                        LanrotixEditDescriptionFragment.start(getActivity(), 1, lanrotixId, 2, ResourceUtils.getString(R.string.iu), lanrotixInfo != null ? lanrotixInfo.getGroupDesc() : null);
                    }
                }
                break;
            case R.id.aq1: //圈主介绍
                if (getActivity() != null) {
                    // This uses mode 3 and has no id check. Before the info reply, lanrotixInfo is
                    // null and the editor gets null as the current text.
                    LanrotixEditDescriptionFragment.start(getActivity(), 1, lanrotixId, 3, ResourceUtils.getString(R.string.jz), lanrotixInfo != null ? lanrotixInfo.getMasterDesc() : null);
                }
                break;
            case R.id.ao2: //隐藏审核原因
                // Hiding uses INVISIBLE, so the reason layout keeps its space while
                // otherStateLayout is shown.
                setEditMode(false);
                break;
            case R.id.ao_: //显示审核原因
                setEditMode(true);
                break;
        }
    }

    //选择图片
    private void chooseImage() {
        if (Wormhole.check(-929276674)) {
            Wormhole.hook("0229989eed09646486742c8bcf8b6438");
        }

        startImageSelect();
    }

    private void startImageSelect() {
        if (Wormhole.check(343327412)) {
            Wormhole.hook("2590b3e8140fe80cbf0bfcc0dacfd29b");
        }

        // Opens the picture picker for a single image, with a prompt telling the user that only
        // one picture may be chosen.
        SelectPictureActivityVersionTwo.jumpForResult(this, null, 1, null, 0, "只能选择1张图片哦", false, false, false, "");
    }

    private void showAuditReason() {
        if (Wormhole.check(1972941934)) {
            Wormhole.hook("508758fc8493790c86c33490c60df4c1");
        }

        // This only shows the reason. It never hides the layout, so with an empty reason the
        // layout keeps the visibility it already had.
        if (lanrotixInfo != null && !StringUtils.isNullOrEmpty(lanrotixInfo.getAuditReason())) {
            auditReasonLayout.setVisibility(View.VISIBLE);
            auditReasonText.setText(lanrotixInfo.getAuditReason());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Wormhole.check(-98609316)) {
            Wormhole.hook("144ce066457ef21c2116e41a5076d449");
        }

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 0:       //选择图片返回
                // A pick result counts only with result code 51111 and a "dataList" extra. Any
                // other result code, or a missing list, is ignored without a message.
                if (resultCode == 51111 && data != null && data.hasExtra("dataList")) {
                    ArrayList<String> paths = data.getExtras().getStringArrayList("dataList");
                    if (!ListUtils2.isEmpty(paths)) {
                        // Only the first picked path is used, which matches the one-picture limit
                        // set in startImageSelect.
                        openPhotoEdit(paths.get(0));
                    }
                }
                break;
            case 1:       //编辑结果返回
                // Edit results count only with result code 1000. The bundle is handed to
                // onEditResult, which decides by which keys are present.
                if (resultCode == 1000 && data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        onEditResult(bundle);
                    }
                }
                break;
        }
    }

    /**
     * 打开图片编辑器
     */
    public void openPhotoEdit(String path){
        if (Wormhole.check(-1874628770)) {
            Wormhole.hook("5297642055945cf06b8fbcfb5cf929b7");
        }

        Intent intent = new Intent(getActivity(), PhotoEditActivity.class);
        Bundle bundle = new Bundle();
        // NEXT_STEP_TYPE tells the photo editor where to continue when it is done. PHOTO_PATH is
        // the picked file.
        bundle.putString("NEXT_STEP_TYPE", "ACTION_DONE_GOTO_LANROTIX_INFO");
        bundle.putString("PHOTO_PATH", path);
        // Only imageType 0 gets the background title. Every other value, the icon's 1 included,
        // gets the other title.
        if (imageType == 0) {
            bundle.putString("CUT_TITLE", ResourceUtils.getString(R.string.ng));
        } else {
            bundle.putString("CUT_TITLE", ResourceUtils.getString(R.string.nh));
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //处理图片编辑、圈子描述和圈主介绍的返回结果
    public void onEditResult(Bundle bundle) {
        if (Wormhole.check(-507210991)) {
            Wormhole.hook("1e2ea9adacb6881222baba7ff20119b8");
        }

        //图片编辑器返回
        if (bundle.containsKey("EDIT_IMAGE_PATH")) {
            String photoPath = bundle.getString("EDIT_IMAGE_PATH");
            setLanrotixImage(photoPath);
        }

        //编辑圈子描述返回
        if (bundle.containsKey("EDIT_LANROTIX_DESC")) {
            String desc = bundle.getString("EDIT_LANROTIX_DESC");
            DebugLog.d("asdf", "修改的圈子描述：" + desc);
            // lanrotixInfo is only written once the info load has answered.
            if (lanrotixInfo != null) {
                lanrotixInfo.setGroupDesc(desc);
            }

            // The row is refreshed from the returned text even when lanrotixInfo is still null, so
            // the screen can show text the local model lacks.
            groupDescItem.setArrow(4, desc, R.color.pj, null);
            ZZToast.makeText("圈子描述保存成功", ToastStyle.SUCCESS).show();
        }

        //圈主介绍返回
        if (bundle.containsKey("EDIT_LANROTIX_MASTER_INTR")) {
            String desc = bundle.getString("EDIT_LANROTIX_MASTER_INTR");
            DebugLog.d("asdf", "修改的圈主介绍：" + desc);
            if (lanrotixInfo != null) {
                lanrotixInfo.setMasterDesc(desc);
            }

            masterDescItem.setArrow(4, desc, R.color.pj, null);
            ZZToast.makeText("圈主介绍保存成功", ToastStyle.SUCCESS).show();
        }
    }

    //改变圈子背景图或头像
    private void setLanrotixImage(String path) {
        if (Wormhole.check(1853109318)) {
            Wormhole.hook("64f36a2202162f577216d8fa99393a2b");
        }

        ZZSimpleDraweeView image = null;

        // Any imageType other than 0 or 1 leaves image null, and nothing after this happens.
        if (imageType == 0) {
            DebugLog.d("asdf", "修改背景图:" + path);
            image = backgroundImage;
        } else if (imageType == 1) {
            DebugLog.d("asdf", "修改头像:" + path);
            image = iconImage;
        }

        if (image != null && !TextUtils.isEmpty(path)) {
            image.setImageURI(Uri.parse("file://" + path));

            List<String> photoList = new ArrayList<>();
            photoList.add(path);

            // imageType is passed by value, so the upload callback keeps the target it was started
            // with even if another click changes the field later.
            uploadLanrotixImage(photoList, image, imageType);
        }
    }

    //上传图片
    private void uploadLanrotixImage(List<String> photoPaths, final ZZSimpleDraweeView simpleDraweeView, final int imageType) {
        if (Wormhole.check(-443707372)) {
            Wormhole.hook("e293c46cbfd7069c721ee4eb33500b99");
        }

        // The current server image is captured before uploading so any failure path can restore it
        // in place of the local preview. It is null when the info has not loaded.
        final String oldImagePath;
        if (imageType == 0) {
            oldImagePath = lanrotixInfo != null ? lanrotixInfo.getBackgroudPic() : null;
        } else if (imageType == 1) {
            oldImagePath = lanrotixInfo != null ? lanrotixInfo.getIcon() : null;
        } else {
            oldImagePath = null;
        }

        // An empty or null list never reaches the uploader. It shows the failure toast and
        // restores the old image directly.
        if (photoPaths != null && photoPaths.size() != 0) {
            ImageUploadManager imageUploader = new ImageUploadManager(photoPaths, new ImageUploadCallback() {
                @Override
                public void onStart2() {
                    if (Wormhole.check(-2141925493)) {
                        Wormhole.hook("1d1ae850b790e8455b7491c9786e0f62");
                    }
                }

                @Override
                public void onItemStarted(int count) {
                    if (Wormhole.check(974750431)) {
                        Wormhole.hook("4d047939fde2d496da94d951911a3ad0");
                    }
                }

                @Override
                public void onProgressUpdate(float percentage, int uploadCount) {
                    if (Wormhole.check(-1414555067)) {
                        Wormhole.hook("07c5d3aeddcc14a2d378fc2733b3f8c3");
                    }
                }

                @Override
                public void onItemProgress(int index, float percentage) {
                    if (Wormhole.check(1649642968)) {
                        Wormhole.hook("aa77c474d724a2f95ab5c2e240894c9c");
                    }
                }

                @Override
                public void onItemCompleted(int index) {
                    if (Wormhole.check(-181182545)) {
                        Wormhole.hook("ab77a9ce42d24d521565b13433b09971");
                    }

                    DebugLog.d("asdf", "图片上传成功！" + index);
                }

                @Override
                public void onFinished() {
                    if (Wormhole.check(66865440)) {
                        Wormhole.hook("443d8495a576648e72632af3f1919ea7");
                    }
                }

                @Override
                public void onAllCompleted(String[] iconUrls) {
                    if (Wormhole.check(1463752856)) {
                        Wormhole.hook("b78464dd44208119214614b1c5d8d973");
                    }

                    // Success needs at least one returned name, and the first one must be
                    // non-empty. Otherwise the old image is restored and a failure toast is shown.
                    if (iconUrls != null && iconUrls.length > 0 && !TextUtils.isEmpty(iconUrls[0])) {
                        // The returned name is relative. The full URL is the picture server base
                        // from FileUtil followed by the first name, and this full URL is what gets
                        // submitted and later stored in lanrotixInfo.
                        String iconUrl = FileUtil.getPicServerURL() + iconUrls[0];
                        if (!TextUtils.isEmpty(iconUrl)) {
                            // lanrotixInfo is not updated here. The edit reply for mode 0 or 1
                            // writes the new URL into it only when the server accepts the change.
                            if (imageType == 0) { //更改背景图
                                // submitLanrotixEdit takes icon before background, so the
                                // background URL goes in the third argument and the icon URL in
                                // the second.
                                submitLanrotixEdit(imageType, null, iconUrl, null, null);
                            } else { //更改头像
                                submitLanrotixEdit(imageType, iconUrl, null, null, null);
                            }

                        } else {
                            // Here the URL is empty, so no edit request is sent and the preview
                            // reverts to the old server image if there is one.
                            if (!TextUtils.isEmpty(oldImagePath)) {
                                simpleDraweeView.setImageURI(Uri.parse(ImageLoadUtils.getImageUrl(oldImagePath)));
                            }
                        }
                        DebugLog.d("asdf", "ImageUploadUtil：" + iconUrl);
                    } else {
                        if (!TextUtils.isEmpty(oldImagePath)) {
                            simpleDraweeView.setImageURI(Uri.parse(ImageLoadUtils.getImageUrl(oldImagePath)));
                        }
                        ZZToast.makeText("头像修改失败", ToastStyle.FAIL).show();
                    }
                }
            }, getActivity().getSupportFragmentManager());
            // The uploader runs with the activity's support FragmentManager, so getActivity() must
            // be non-null when the upload begins.
            imageUploader.start();
            imageUploader.setClassName(TAG);
        } else {
            ZZToast.makeText("头像修改失败，请重试", ToastStyle.FAIL).show();
            if (!TextUtils.isEmpty(oldImagePath)) {
                simpleDraweeView.setImageURI(Uri.parse(ImageLoadUtils.getImageUrl(oldImagePath)));
            }
        }
    }


    public void onEventMainThread(LanrotixEditEvent event) {
        if (Wormhole.check(-1533697448)) {
            Wormhole.hook("5387cf23166f0150567adb72dcb64c11");
        }

        // The event's mode and both description texts go straight into an edit request with no
        // image fields. The reply for mode 2 or 3 is re-posted as LanrotixEditEvent2.
        submitLanrotixEdit(event.getEditMode(), null, null, event.getGroupDesc(), event.getMasterDesc());
    }

    /**
     * Each parameter that is not being edited is passed as null. The reply comes back as a
     * LanrotixEditRequest, so the result handler reads the icon and background values from the
     * request it gets.
     */
    private void submitLanrotixEdit(int editMode, String icon, String background, String groupDesc, String masterDesc) {
        if (Wormhole.check(-826135363)) {
            Wormhole.hook("8f3ba78f96b518ef549b14f410fe840a");
        }

        LanrotixEditRequest request = new LanrotixEditRequest();
        request.setEditMode(editMode);
        request.setLanrotixId(lanrotixId);
        request.setBackgroundPic(background);
        request.setIcon(icon);
        request.setGroupDesc(groupDesc);
        request.setMasterDesc(masterDesc);
        request.setCallBack(this);
        request.setRequestQueue(getRequestQueue());
        EventBus.sendRequest(request);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(1516004717)) {
            Wormhole.hook("c309d3eaf2dcbd3dbe4f635df2ca6d1c");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(1384515746)) {
            Wormhole.hook("7279b557e65b0efefded428b3685d1d0");
        }

        // The edit mode carried by the request routes the reply: 0 and 1 update the local info
        // here, while 2 and 3 are re-posted as LanrotixEditEvent2 with a success flag for the
        // description screen to act on.
        if (event instanceof LanrotixEditRequest) {
            switch (((LanrotixEditRequest) event).getEditMode()) {
                case 0:
                    // On success, the stored background becomes the URL from the request. On
                    // failure, the server message is shown, or a fixed text when the message is
                    // empty.
                    if (event.getErrCode() == 0) {
                        ZZToast.makeText("背景图设置成功", ToastStyle.SUCCESS).show();
                        if (lanrotixInfo != null) {
                            lanrotixInfo.setBackgroudPic(((LanrotixEditRequest) event).getBackgroundPic());
                        }
                    } else {
                        ZZToast.makeText(StringUtils.isNullOrEmpty(event.getErrMsg()) ? "背景图设置失败" : event.getErrMsg(), ToastStyle.FAIL).show();
                    }
                    break;
                case 1:
                    if (event.getErrCode() == 0) {
                        ZZToast.makeText("头像设置成功", ToastStyle.SUCCESS).show();
                        if (lanrotixInfo != null) {
                            lanrotixInfo.setIcon(((LanrotixEditRequest) event).getIcon());
                        }
                    } else {
                        ZZToast.makeText(StringUtils.isNullOrEmpty(event.getErrMsg()) ? "头像设置失败" : event.getErrMsg(), ToastStyle.FAIL).show();
                    }
                    break;
                case 2:
                    // Modes 2 and 3 only report success or failure. The local description text was
                    // already set in onEditResult, which does not depend on this reply.
                    LanrotixEditEvent2 userEvent2 = new LanrotixEditEvent2();
                    userEvent2.setEditMode(2);
                    userEvent2.setSuccess(event.getErrCode() == 0);
                    EventBus.post(userEvent2);
                    break;
                case 3:
                    LanrotixEditEvent2 lanrotixEvent2 = new LanrotixEditEvent2();
                    lanrotixEvent2.setEditMode(3);
                    lanrotixEvent2.setSuccess(event.getErrCode() == 0);
                    EventBus.post(lanrotixEvent2);
                    break;
            }

        } else if (event instanceof LanrotixBaseInfoEvent) {
            // Clears the busy state that requestLanrotixInfo turned on, whether or not the load
            // succeeded.
            setOnBusy(false);

            lanrotixInfo = ((LanrotixBaseInfoEvent) event).getLanrotixVo();
            if (lanrotixInfo != null) {
                setView();
            } else {
                // A failed load leaves an empty LanrotixBaseInfoVo instead of null, so the setters called
                // by later edit results have an object to write to; the views are not refreshed.
                lanrotixInfo = new LanrotixBaseInfoVo();
                ZZToast.makeText(event.getErrMsg(), ToastStyle.ALERT).show();
            }
        }
    }

    //设置基本信息
    private void setView() {
        if (Wormhole.check(286888275)) {
            Wormhole.hook("03bb8b76e252fbc2452b4ea6e4a4590e");
        }

        if (lanrotixInfo != null) {
            // A server background is loaded at a width of 1080. Without one, a bundled drawable is
            // chosen by the id's parity.
            if (!StringUtils.isNullOrEmpty(lanrotixInfo.getBackgroudPic())) {
                backgroundImage.setImageURI(Uri.parse(ImageLoadUtils.getImageUrlByWidth(lanrotixInfo.getBackgroudPic(), 1080)));
            } else {
                // tr is the default. An odd numeric id picks ts. For example, "1001" gives ts and
                // "1000" keeps tr. A non-numeric id throws, the exception is caught, and tr stays.
                int imageId = R.drawable.tr;
                if (!StringUtils.isNullOrEmpty(lanrotixId)) {
                    try {
                        long idNum = Long.valueOf(lanrotixId);
                        if (idNum % 2 != 0L) {
                            imageId = R.drawable.ts;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                Uri uri = Uri.parse("res://" + ResourceUtils.context.getPackageName() + "/" + imageId);
                backgroundImage.setImageURI(uri);
            }

            if (!StringUtils.isNullOrEmpty(lanrotixInfo.getIcon())) {
                // The icon is requested at size 100. Without an icon the view keeps whatever it
                // showed before.
                iconImage.setImageURI(Uri.parse(ImageLoadUtils.getImageUrlBySize(lanrotixInfo.getIcon(), 100)));
            }

            // noPass is searched for the digits "2", "3" and "4", one for each row (title, group
            // description, master description). A matched row gets mode 6 no matter what text it
            // has. For example, "2,4" puts the title and master rows in mode 6, while the group
            // row still shows its text.
            if (!StringUtils.isNullOrEmpty(lanrotixInfo.getNoPass()) && lanrotixInfo.getNoPass().contains("2")) {
                titleItem.setArrow(6, null, null, null);
            } else if (!StringUtils.isNullOrEmpty(lanrotixInfo.getTitle())) {
                titleItem.setArrow(5, lanrotixInfo.getTitle(), null, null);
            }
            if (!StringUtils.isNullOrEmpty(lanrotixInfo.getNoPass()) && lanrotixInfo.getNoPass().contains("3")) {
                groupDescItem.setArrow(6, null, null, null);
            } else if (!StringUtils.isNullOrEmpty(lanrotixInfo.getGroupDesc())) {
                groupDescItem.setArrow(4, lanrotixInfo.getGroupDesc(), null, null);
            } else {
                groupDescItem.setArrow(2, null, null, null);
            }
            if (!StringUtils.isNullOrEmpty(lanrotixInfo.getNoPass()) && lanrotixInfo.getNoPass().contains("4")) {
                masterDescItem.setArrow(6, null, null, null);
            } else if (!StringUtils.isNullOrEmpty(lanrotixInfo.getMasterDesc())) {
                masterDescItem.setArrow(4, lanrotixInfo.getMasterDesc(), null, null);
            } else {
                masterDescItem.setArrow(2, null, null, null);
            }

            // The reason is shown last, after all rows are filled. It appears only when the loaded
            // info carries a reason.
            showAuditReason();
        }
    }

    //切换审核原因的显示
    private void setEditMode(boolean isEdit) {
        if (Wormhole.check(665826187)) {
            Wormhole.hook("cf523d2de42af38a628bc6062b6790f3");
        }

        // True shows the reason and hides the other state with GONE. False reverses this, using
        // INVISIBLE for the reason layout.
        if (isEdit) {
            auditReasonLayout.setVisibility(View.VISIBLE);
            otherStateLayout.setVisibility(View.GONE);
        } else {
            auditReasonLayout.setVisibility(View.INVISIBLE);
            otherStateLayout.setVisibility(View.VISIBLE);
        }
    }
}
