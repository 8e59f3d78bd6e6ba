/*
 * Abstract base for the red-packet widgets. It keeps only the sourceFlag passed in by each
 * subclass constructor, which the variant click handlers report in their analytics events.
 */
package app.redpacket.control;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * @describe 红包活动广告父类
 */
public abstract class RedPacketBaseWidget {
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean sourceFlag = false;

    public RedPacketBaseWidget(boolean sourceFlag) {
        this.sourceFlag = sourceFlag;
    }
}
