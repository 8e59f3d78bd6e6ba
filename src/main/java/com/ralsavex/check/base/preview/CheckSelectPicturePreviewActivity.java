/*
 * Previews media being picked, paging through the display list taken from the shared
 * MediaSelectEntity in CheckMediaSelectActivity.mediaLiveData and showing a 1-based "n/total"
 * index. The user toggles selection of the current item through MediaSelectHelper, after which
 * notifyChanged republishes the same entity; the activity observes that live data and, once
 * initData has run, rebinds the adapter and refreshes the current page state. Selecting a video
 * page marks it for rebuild in the adapter, and moving away from the adapter's last bound video
 * pauses and releases its player.
 */
package com.ralsavex.check.base.preview;

import androidx.lifecycle.Observer;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.check.base.AppResources;
import com.ralsavex.check.base.check_media_select.CheckMediaSelectActivity;
import com.ralsavex.check.base.check_media_select.entity.MediaSelectEntity;
import com.ralsavex.check.base.check_media_select.util.MediaSelectHelper;
import com.ralsavex.check.base.util.CheckBaseUtil;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.video.ZZVideoPlayer;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.util.common.UtilGetter;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

/**
 * 选择图片预览界面
 */
@Route(action = "jump", pageType = "CheckSelectPicturePreview", tradeLine = "core")
@RouteParam
public class CheckSelectPicturePreviewActivity extends BaseActivity implements Observer, ViewPager.OnPageChangeListener, View.OnClickListener {

    private ViewPager viewPager;
    private ImageView selectStateView;
    private TextView indexTextView;
    private View completeView;

    private CheckMediaPreviewAdapter previewAdapter;

    private int currentPosition;
    /**
     * Set at the end of initData so live data updates are ignored until the pager has its data.
     */
    private boolean dataLoaded;

    @Override
    public void onChanged(Object messageProtocol) {
        // The cast expects the observed live data to carry a MediaSelectEntity.
        MediaSelectEntity messageProtocol1 = (MediaSelectEntity) messageProtocol;
        onSelectionChanged(messageProtocol1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.check_base_activity_select_picture_preview);
        initView();
        initData();

        // Observation is tied to this activity's lifecycle and starts only after the pager is
        // filled.
        CheckMediaSelectActivity.mediaLiveData.getMediaData().observe(this, this);
    }

    private void initData() {
        previewAdapter.setData(getDisplayImageList());
        showInitialPage();
        dataLoaded = true;
        selectStateView.setVisibility(View.VISIBLE);
        indexTextView.setEnabled(true);
        completeView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示初始页面
     */
    private void showInitialPage() {
        // onPageSelected is also called directly so the index text and selection state are set
        // even when the pager sends no page-change callback for the initial item.
        currentPosition = getSelectionEntity().getInitialPosition();
        viewPager.setCurrentItem(currentPosition);
        onPageSelected(currentPosition);
    }

    /**
     * 获取需要显示的照片列表
     */
    public List<ImageViewVo> getDisplayImageList() {
        // With no media list the entity's image list is shown as is; otherwise the conversion runs
        // on each call, and this method is called several times per page change.
        if (getSelectionEntity().getMediaList() == null) {
            return getSelectionEntity().getImageList();
        } else {
            return MediaSelectHelper.instance.toImageViewVoList(getSelectionEntity().getMediaList());
        }
    }

    @Override
    public void onClick(View v) {
        // Both the index text and the selection icon toggle the current item, and a missing item
        // at the current position is ignored; back and complete both just finish the screen.
        if (v.getId() == AppResources.id.tv_index || v.getId() == AppResources.id.iv_select_state) {
            int currentItemPosition = viewPager.getCurrentItem();
            ImageViewVo image = UtilGetter.getListUtil().getItem(getDisplayImageList(), currentItemPosition);
            if (image == null) {
                return;
            }
            toggleCurrentSelection();
        } else if (v.getId() == AppResources.id.back_btn) {
            finish();
        } else if (v.getId() == AppResources.id.image_pager_complete) {
            finish();
        }
    }

    protected void initView() {
        viewPager = (ViewPager) findViewById(AppResources.id.frameLayout);
        previewAdapter = new CheckMediaPreviewAdapter(this);
        viewPager.setAdapter(previewAdapter);

        selectStateView = (ImageView) findViewById(AppResources.id.iv_select_state);
        indexTextView = (TextView) findViewById(AppResources.id.tv_index);
        indexTextView.setOnClickListener(this);
        selectStateView.setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
        findViewById(AppResources.id.back_btn).setOnClickListener(this);//返回按钮
        completeView=findViewById(AppResources.id.image_pager_complete);
        completeView.setOnClickListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Selection state comes from the entity's contains check, and the index is 1-based, e.g.
     * position 2 of 5 items reads "3/5"; an empty list reads "0/0".
     */
    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        ImageViewVo image = UtilGetter.getListUtil().getItem(getDisplayImageList(), position);
        boolean isVideoItem = image != null && "video".equals(image.getType());

        boolean isSelected = getSelectionEntity().contains(image);

        selectStateView.setSelected(isSelected);

        if (UtilGetter.getListUtil().isEmpty(getDisplayImageList())) {
            indexTextView.setText("0/0");
        } else {
            indexTextView.setText(String.format(Locale.getDefault(), "%s/%d", String.valueOf(position + 1), getDisplayImageList().size()));
        }
        // Marks the video page for rebuild so getItemPosition returns POSITION_NONE and the page
        // comes back in its idle cover state.
        if (isVideoItem) {
            previewAdapter.setSelectedPosition(position);
            previewAdapter.notifyDataSetChanged();
        }

        // Compares against the adapter's last bound video position, so moving to any other page
        // pauses and releases that player.
        if (position != previewAdapter.getLastBoundPosition()) {
            WeakReference<ZZVideoPlayer> playerRef = previewAdapter.getVideoPlayerRef();
            if (playerRef != null && playerRef.get() != null) {
                ZZVideoPlayer player = playerRef.get();
                player.pause();
                player.release();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Uses the item's own isSelected flag to decide direction; selecting is refused with the limit
     * tip when no count remains, while unselecting is always allowed.
     */
    private void toggleCurrentSelection() {
        int currentItemPosition = viewPager.getCurrentItem();
        ImageViewVo image = UtilGetter.getListUtil().getItem(getDisplayImageList(), currentItemPosition);
        if (image == null) {
            return;
        }
        boolean isSelected = image.isSelected();
        if (!isSelected) { //此时执行选择操作
            // 已无可选数量时只提示
            if (getSelectionEntity().getRemainingImageCount() <= 0) {
                CheckBaseUtil.showToast(getSelectionEntity().getMaxPictureLimitTip(), ToastStyle.WARNING);
                return;
            }
        }
        if (isSelected) {
            MediaSelectHelper.unselect(getSelectionEntity(), image);
        } else {
            MediaSelectHelper.select(getSelectionEntity(), image);
        }
        // Republishing the entity triggers onChanged, which refreshes the adapter and the current
        // page state.
        notifyChanged();
    }

    @Override
    public void onDestroy() {
        // Releases the last bound video player before the activity is torn down.
        if (previewAdapter != null) {
            WeakReference<ZZVideoPlayer> playerRef = previewAdapter.getVideoPlayerRef();
            if (playerRef != null && playerRef.get() != null) {
                ZZVideoPlayer player = playerRef.get();
                player.pause();
                player.release();
            }
        }
        super.onDestroy();
    }

    /**
     * 有变化调用
     */
    public void onSelectionChanged(MediaSelectEntity messageProtocol) {
        if (dataLoaded) {
            previewAdapter.setData(getDisplayImageList());
            onPageSelected(currentPosition);
        }
    }
    /**
     * Returns null when the shared live data holder or its data is absent.
     */
    public MediaSelectEntity getSelectionEntity() {
        if (CheckMediaSelectActivity.mediaLiveData != null && CheckMediaSelectActivity.mediaLiveData.getMediaData() != null) {
            return CheckMediaSelectActivity.mediaLiveData.getMediaData().getValue();
        } else {
            return null;
        }
    }
    public void notifyChanged() {
        if (CheckMediaSelectActivity.mediaLiveData != null) {
            // Sets the same entity object again; LiveData's setValue still dispatches to
            // observers, and it must be called on the main thread.
            CheckMediaSelectActivity.mediaLiveData.getMediaData().setValue(getSelectionEntity());
        }
    }
}
