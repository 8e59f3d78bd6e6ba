/*
 * Holds the launch parameters and selection state for a picture and video picking screen, and
 * decides how that screen may close. injectParams fills the annotated fields from the launch
 * Bundle by their route names, and the values written on the fields are their starting values.
 * onStart builds the shared SelectedPictureVo from those fields once. It then hands that object to
 * every fragment of the host activity that implements PictureListView, so all of them work on the
 * same selection. handleFinish either returns the committed selection to the caller as the
 * activity result or, when an uncommitted video has changed, asks the user before leaving.
 */
package com.ralsavex.check.base.pictureselect.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Keep;

import com.ralsavex.check.base.annotation.PictureVoBinding;
import com.ralsavex.check.base.annotation.PresenterView;
import com.ralsavex.check.base.page.CheckBusinessBaseActivity;
import com.ralsavex.check.base.pictureselect.listener.PictureListView;
import com.ralsavex.check.base.pictureselect.view.PictureSelectView2;
import com.ralsavex.check.base.pictureselect.vo.SelectedPictureVo;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.framework.DialogBuilder;
import com.ralsavex.uilib.dialog.framework.DialogCallback;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.ArrayList;

@RouteParam
public class SelectPictureActivityVersionTwoPresenter {
    @PresenterView
    private PictureSelectView2 view;
    @PictureVoBinding
    private SelectedPictureVo selectedPictureVo;



    /**
     * Each route field is filled from the launch Bundle under the name in its annotation and
     * starts at the value written here.
     */
    @Keep
    @RouteParam(name = "SIZE")
    private int maxSize = 50;
    @Keep
    @RouteParam(name = "key_top_select_pic_tip")
    private String topSelectPicTip;

    @Keep
    @RouteParam(name = "key_take_video_tip")
    private String takeVideoTip;

    @Keep
    @RouteParam(name = "key_max_pic_tip")
    private String tip;

    @Keep
    @RouteParam(name = "key_for_lack_tip")
    private String lackTip;

    @Keep
    @RouteParam(name = "key_can_click_btn_when_no_pic")
    private boolean canClickBtnWhenNoPic = true;

    @Keep
    @RouteParam(name = "key_perform_take_picture")
    private boolean performTakePicture = false;

    @Keep
    @RouteParam(name = "fromSource")
    private String fromSource = "";

    @Keep
    @RouteParam(name = "SHOW_TIP_WIN")
    private boolean showTipWin = true;

    @Keep
    @RouteParam(name = "can_take_video")
    private boolean canTakeVideo = false;

    @Keep
    @RouteParam(name = "key_max_count_include_video")
    private boolean isMaxCountIncludeVideo = false;

    @Keep
    @RouteParam(name = "key_for_request_id")
    private String requestId;

    /**
     * Handed to the SelectedPictureVo constructor when the shared selection is first built.
     */
    @Keep
    @RouteParam(name = "key_for_pic_paths")
    private ArrayList<String> selectedPicturePaths;

    @Keep
    @RouteParam(name = "videoData")
    private VideoVo videoVo;

    @Keep
    @RouteParam(name = "key_for_need_has_video")
    private boolean needHasVideo = false;

    /**
     * Starts at -1, like videoLimit; both are copied into the selection object unchanged.
     */
    @Keep
    @RouteParam(name = "key_for_image_limit")
    private int imageLimit = -1;

    @Keep
    @RouteParam(name = "key_for_video_limit")
    private int videoLimit = -1;

    @Keep
    @RouteParam(name = "key_for_video_length")
    private int videoMaxLength = 30;

    @Keep
    @RouteParam(name = "KEY_FOR_SHOULD_SHOW_FIRST_PAGE")
    private boolean showFirstPage = true;

    /**
     * The view must be set before onStart or handleFinish, because both call view.getHostActivity
     * without a null check.
     */
    public SelectPictureActivityVersionTwoPresenter(PictureSelectView2 view) {
        setView(view);
    }

    /**
     * Must run before the first onStart for the injected values to reach the selection object,
     * because ensureSelectedPictureVo copies them only when it first builds it.
     */
    public void injectParams(Bundle bundle){
        RouterBuilder.inject(this, bundle);
    }

    public void setView(PictureSelectView2 view) {
        this.view = view;
    }

    /**
     * The selection object has to exist before the fragments are given it, hence this order.
     */
    public void onStart() {
        ensureSelectedPictureVo();
        notifyFragments();
    }

    private void notifyFragments() {
        CheckBusinessBaseActivity activity = view.getHostActivity();
        if (activity != null)
        {
            // A null fragment list counts as empty, so no fragment is notified; the list is
            // fetched again from the fragment manager on each access.
            for (int i = 0; i < (activity.getSupportFragmentManager().getFragments() == null ? 0: activity.getSupportFragmentManager().getFragments().size())
                    ; i++) {
                if (activity.getSupportFragmentManager().getFragments().get(i) instanceof PictureListView)
                {
                    ((PictureListView)activity.getSupportFragmentManager().getFragments().get(i)).showSelectedPictures(selectedPictureVo);
                }
            }
        }
    }

    /**
     * Builds only when no object exists yet, so an object set through setSelectedPictureVo or
     * built by an earlier onStart is kept, and fields injected later do not reach it.
     */
    private void ensureSelectedPictureVo(){
        if (selectedPictureVo == null)
        {
            selectedPictureVo = new SelectedPictureVo(selectedPicturePaths);
            selectedPictureVo.setTip(tip);
            selectedPictureVo.setTopSelectPicTip(topSelectPicTip);
            selectedPictureVo.setNeedHasVideo(needHasVideo);
            selectedPictureVo.setImageLimit(imageLimit);
            selectedPictureVo.setVideoLimit(videoLimit);
            selectedPictureVo.setVideoMaxLength(videoMaxLength);
            selectedPictureVo.setRequestId(requestId);
            selectedPictureVo.setVideoData(videoVo);
        }
    }


    public void onDestroy() {

    }

    /**
     * 返回值 代表了 是否可以 不提示用户的情况下 直接finish
     */
    public boolean canFinishWithoutConfirm(){
        // True when there is nothing to lose: no selection object, a committed selection, no
        // video, or a video that has not changed; false only for an uncommitted, changed video.
        return selectedPictureVo == null || selectedPictureVo.hasCommitted()
                || selectedPictureVo.getVideoData() == null || !selectedPictureVo.isVideoHasChanged();
    }

    /**
     * 负责处理 界面上 退出的逻辑
     */
    public boolean handleFinish(){
        // Returns true when the caller may close at once and false when a confirm dialog has taken
        // over; a missing activity or selection object also gives true, with no result set.
        CheckBusinessBaseActivity activity = view.getHostActivity();
        if (activity != null && selectedPictureVo != null)
        {
            if (selectedPictureVo.hasCommitted())
            {
                Bundle bundle = new Bundle();
                // For a committed selection, the paths, image items, request id, original flag and
                // video go back under fixed keys. They are added to the activity's own launch
                // intent when it has one, and the result is RESULT_OK.
                ArrayList<String> paths = selectedPictureVo == null ? null : selectedPictureVo.getAllVoPaths();
                bundle.putStringArrayList("dataList", paths);
                bundle.putParcelableArrayList("dataListWithData", selectedPictureVo.getImageViewVos());
                bundle.putString("key_for_request_id", selectedPictureVo.getRequestId());
                bundle.putBoolean("isAllOriginal", selectedPictureVo.isSupportOriginal());
                bundle.putParcelable("videoData", selectedPictureVo.getVideoData());
                Intent intent = activity.getIntent() == null ? new Intent() : activity.getIntent();
                intent.putExtras(bundle);
                activity.setResult(Activity.RESULT_OK, intent);
            }
            else
            {
                // For an uncommitted selection with a changed video, a two-button dialog asks
                // before the video is dropped; without a video or without a change, the method
                // falls through and returns true.
                if (selectedPictureVo.getVideoData() != null && selectedPictureVo.isVideoHasChanged())
                {
                    DialogBuilder.create()
                            .setDialogType("CheckTitleContentLeftAndRightTwoBtnType").setParams(new DialogParams().setContent("刚刚拍好的视频，真的确认不上传么~")
                            .setBtnText(new String[]{"确认放弃", "我再想想"})).setConfig(new DialogConfig()
                            .setCancelable(true)
                            .setPosition(0)
                    ).setCallback(new DialogCallback() {
                        @Override
                        public void callback(DialogResult onDialogClickEvent) {
                            // Only position 1001 clears the video and finishes the activity; any
                            // other position leaves the screen open.
                            switch (onDialogClickEvent.getPosition()){
                                case 1001:
                                    selectedPictureVo.setVideoData(null);
                                    activity.finish();
                                    break;
                                default:
                            }
                        }
                    }).show(activity.getSupportFragmentManager());
                    // False tells the caller not to finish now; the dialog callback finishes the
                    // activity if the user confirms.
                    return false;
                }
            }
        }
        return true;
    }

    public SelectedPictureVo getSelectedPictureVo() {
        return selectedPictureVo;
    }

    /**
     * An object set before onStart stops ensureSelectedPictureVo from building one from the route
     * fields.
     */
    public void setSelectedPictureVo(SelectedPictureVo selectedPictureVo) {
        this.selectedPictureVo = selectedPictureVo;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public boolean isPerformTakePicture() {
        return performTakePicture;
    }

    public String getFromSource() {
        return fromSource;
    }

    public boolean isShowTipWin() {
        return showTipWin;
    }

    public boolean isShowFirstPage() {
        return showFirstPage;
    }

    public boolean canTakeVideo() {
        return canTakeVideo;
    }

    public boolean isMaxCountIncludeVideo() {
        return isMaxCountIncludeVideo;
    }

    public String getTakeVideoTip() {
        return takeVideoTip;
    }
}
