/*
 * Hosts the media selection screen. It builds one SimpleMediaLiveData from the routed picture
 * list, selected position and photo limit. It then places an album grid fragment and a strip of
 * selected pictures in two containers. Both fragments share that LiveData object and observe its
 * media data, so a change made from either side redraws both.
 */
package com.ralsavex.check.base.check_media_select;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.ralsavex.check.base.R;
import com.ralsavex.check.base.check_media_select.fragment.MediaAlbumFragment;
import com.ralsavex.check.base.check_media_select.fragment.SpuModelShowFragment;
import com.ralsavex.check.base.check_media_select.viewmodel.SimpleMediaLiveData;
import com.ralsavex.check.base.page.CheckBusinessBaseActivity;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureListVo;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

@Route(action = "jump", pageType = "CheckMediaSelect", tradeLine = "core")
@RouteParam
public class CheckMediaSelectActivity extends CheckBusinessBaseActivity {
    /**
     * This is static so both fragments reach the same instance. When saved state exists and the
     * value from the earlier instance is still set, the factory is skipped and that value is reused.
     */
    public static SimpleMediaLiveData mediaLiveData;

    MediaAlbumFragment albumFragment;
    SpuModelShowFragment spuModelFragment;
    /**
     * These parameter names match the extras that MediaAlbumFragment puts into its result intent,
     * so a picker's output can be routed back in as input.
     */
    @RouteParam(name = "selectPicPosition")
    private int mCurrentPosition;
    @RouteParam(name = "picData")
    private UploadPictureListVo mUploadPictureListVo;
    @RouteParam(name = "morePhotosLimit")
    private int mMorePhotosLimit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_base_media_select_activity);
        // A fresh start always builds a new object. After recreation, the static value left by the
        // earlier instance is kept and is rebuilt only if it is null.
        if (null == savedInstanceState || null == mediaLiveData) {
            // If picData is missing, the factory gets a null picture list instead of failing.
            mediaLiveData = ViewModelProviders.of(this, new SimpleMediaLiveData.SimpleMediaLiveDataFactory(
                    null == mUploadPictureListVo ? null : mUploadPictureListVo.getUploadPictureVos()
                    , mCurrentPosition, mMorePhotosLimit))
                    .get(SimpleMediaLiveData.class);
        }

        albumFragment = new MediaAlbumFragment();
        // Binding must happen before the fragment's view is created, because its initView calls
        // presenter.onStart and the presenter only comes into being in bindLiveData.
        albumFragment.bindLiveData(mediaLiveData);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.media_album_layout, albumFragment)
                .commitAllowingStateLoss();
        // The activity is the lifecycle owner, so both observers stop getting updates once it is
        // destroyed. Until then, each change reaches the fragments' updateFromEntity.
        mediaLiveData.getMediaData().observe(this, albumFragment);

        // The 9 goes into the fragment arguments as its maximum picture count; because it is
        // nonzero, it replaces the fragment's default of 50.
        spuModelFragment = SpuModelShowFragment.newInstance(9);
        spuModelFragment.bindLiveData(mediaLiveData);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.selected_media_layout, spuModelFragment)
                .commitAllowingStateLoss();
        mediaLiveData.getMediaData().observe(this, spuModelFragment);
    }
}
