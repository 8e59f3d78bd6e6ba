package app.common.base.pager;

import android.view.View;
import android.widget.ImageView;

import com.ralsavex.base.preview.OriginalImagePager;
import com.ralsavex.uilib.common.ProgressWheel;

/**
 * The play icon of a remote video page: hides the icon, shows the wheel at 0% and starts the
 * download, which plays the video once it is on disk.
 */
public class PlayClickListener implements View.OnClickListener {
    private final OriginalImagePager.MediaPagerAdapter adapter;
    private final ImageView playIcon;
    private final ProgressWheel wheel;
    private final int position;
    private final View itemView;

    public PlayClickListener(OriginalImagePager.MediaPagerAdapter adapter, ImageView playIcon,
                             ProgressWheel wheel, int position, View itemView) {
        this.adapter = adapter;
        this.playIcon = playIcon;
        this.wheel = wheel;
        this.position = position;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        playIcon.setVisibility(View.GONE);
        wheel.setVisibility(View.VISIBLE);
        wheel.setProgress(0);
        wheel.setText("0%");
        adapter.bindVideoItem(position, true, itemView);
    }
}
