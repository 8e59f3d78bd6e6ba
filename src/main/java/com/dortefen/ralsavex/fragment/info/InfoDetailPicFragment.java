/*
 * Image gallery section of the detail page. onCreateView fills an InfoDetailPicAdapter from
 * mInfoDetail's image list and pages. Tapping an image opens the shared media review at the
 * matching index of a list holding the videos followed by the images. On destroy it traces how far
 * the user got through the images as a "current/total" rate.
 */
package com.dortefen.ralsavex.fragment.info;

import com.dortefen.ralsavex.adapter.info.InfoDetailPicAdapter;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.MediaUtils;

import java.util.Locale;

public class InfoDetailPicFragment extends InfoDetailChildFragment {

    private InfoDetailPicAdapter mAdapter;

    @Override
    public ChildAdapter getItemAdapter() {
        return mAdapter;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // mAdapter is created only here, so getItemAdapter returns null before onCreateView has
        // run.
        mAdapter = new InfoDetailPicAdapter();
        mAdapter.setData(mInfoDetail.getImageList(), mInfoDetail.getImageListPages());
        mAdapter.setOnImageClickListener(new InfoDetailPicAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(int position) {
                InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "imageClick");
                // 视频排在图片前面，预览位置需加上视频数
                int revPosition = 0;
                if (mInfoDetail.getVideos() != null) {
                    revPosition = mInfoDetail.getVideos().size();
                }
                // For example, with 2 videos and the first image tapped, 2 + 0 = 2, which is the
                // first image in the combined list.
                revPosition += position;
                MediaUtils.showReview(getFragmentManager(), MediaUtils.convertToVo(mInfoDetail.getVideos(), mInfoDetail.getImageList()), revPosition);
            }
        });

        onInitFinish(1);
    }

    @Override
    public void onDestroy() {
        //详情页图片曝光率
        int total = mInfoDetail.getImageList().size();
        // Relies on onCreateView having created mAdapter; for example, position 3 out of 8 images
        // is traced and logged as "3/8".
        int current = mAdapter.getCurrentImagePosition();
        InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "imageExpose", "rate", String.format(Locale.getDefault(),"%d/%d", current, total));
        ZLog.v("GoodsImageShowFragment.图片曝光数 : %d/%d", current, total);
        super.onDestroy();
    }
}
