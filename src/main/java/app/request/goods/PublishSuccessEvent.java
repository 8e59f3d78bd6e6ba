/*
 * Callback event pairing an info id string with a PublishSuccessVo; it has no methods.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.publish.pangu.vo.PublishSuccessVo;

public class PublishSuccessEvent extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String infoId;

    public PublishSuccessVo publishResult;
}
