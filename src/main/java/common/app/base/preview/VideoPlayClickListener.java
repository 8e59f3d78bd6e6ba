package common.app.base.preview;

import android.view.View;
import android.widget.ImageView;

import com.ralsavex.base.preview.LocalMediaPager;
import com.ralsavex.uilib.common.ProgressWheel;

/**
 * The play icon of a remote video page: hides the icon, shows the wheel at 0% and starts the
 * download, which plays the video once it is on disk.
 */
public class VideoPlayClickListener implements View.OnClickListener {
    private final LocalMediaPager.MediaPagerAdapter adapter;
    private final ImageView playIcon;
    private final ProgressWheel wheel;
    private final int position;

    public VideoPlayClickListener(LocalMediaPager.MediaPagerAdapter adapter, ImageView playIcon,
                                  ProgressWheel wheel, int position) {
        this.adapter = adapter;
        this.playIcon = playIcon;
        this.wheel = wheel;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        playIcon.setVisibility(View.GONE);
        wheel.setVisibility(View.VISIBLE);
        wheel.setProgress(0);
        wheel.setText("0%");
        adapter.startVideoAt(position, true);
    }
}
