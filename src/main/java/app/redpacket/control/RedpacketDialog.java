/*
 * Holds the red packet dialog for one source, plus a static flag shared by all instances.
 * RedpacketStateCallback clears the dialog field on result codes 1 to 3. When sourceFlag is false,
 * it also sets dialogShown back to true on code 3.
 */
package app.redpacket.control;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.dialog.page.CloseableDialog;

/**
 * 红包弹窗
 */
public class RedpacketDialog extends RedPacketBaseWidget {
    ///////////////////////////////////////////////////////////////////////////
    // 属性
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 弹窗被关闭后置为 true
     */
    public static boolean dialogShown = true;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 弹窗
     */
    public CloseableDialog dialog;

    ///////////////////////////////////////////////////////////////////////////
    // 构造函数
    ///////////////////////////////////////////////////////////////////////////

    public RedpacketDialog(boolean sourceFlag) {
        // sourceFlag is kept by the base widget; RedpacketStateCallback reads it to decide whether
        // to fetch the next activity and whether to reset dialogShown.
        super(sourceFlag);
    }
}
