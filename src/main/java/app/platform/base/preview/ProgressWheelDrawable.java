package app.platform.base.preview;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.ralsavex.uilib.common.ProgressWheel;

/**
 * The progress drawable of an image page: Fresco's level (0 to 10000) is shown on the page's wheel as
 * a sweep of 0 to 360 and a whole percent, e.g. level 5000 gives 180 and "50%".
 */
public class ProgressWheelDrawable extends ProgressBarDrawable {
    private final PagerAdapter adapter;
    private final ProgressWheel wheel;

    public ProgressWheelDrawable(PagerAdapter adapter, ProgressWheel wheel) {
        this.adapter = adapter;
        this.wheel = wheel;
    }

    @Override
    protected boolean onLevelChange(int level) {
        wheel.setProgress((int) (360 * (level / 10000d)));
        wheel.setText((level / 100) + "%");
        return true;
    }
}
