/*
 * Plain holder for the views of a red-packet layout: a container, an icon, a progress circle, and
 * coin and tip labels. It has no behaviour of its own, and RedPacketOpenClickListener takes one in
 * its constructor.
 */
package app.redpacket.control;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.shortvideo.redpackage64.ProgressCircleView64;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * @describe 红包
 */
public class RedPacketLayoutWidget extends RedPacketBaseWidget {
    public static ChangeQuickRedirect changeQuickRedirect;
    public View container;

    public ZZImageView iconImage;
    public ProgressCircleView64 progressView;
    public ZZTextView coinLabel;
    public ZZTextView tipLabel;

    public RedPacketLayoutWidget(boolean sourceFlag) {
        super(sourceFlag);
    }
}
