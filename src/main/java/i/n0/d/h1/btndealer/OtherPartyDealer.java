/*
 * Sends a CommonStringHolder request that pairs the order id, as value, with an id of the other
 * party, as key, and toasts the result. getOtherId2 picks that key: here it is the button arg's
 * other id, and subclasses such as SellerDealer replace it. The response handler clears the busy
 * flag and shows either the error or, when there is no error, the returned message.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.CommonStringVo;

import app.toast.ToastStyle;
import app.toast.Toaster;
import app.order.model.CommonStringHolder;
import app.event2.CallbackEvent;
import app.util.TextEmptyChecker;
public class OtherPartyDealer extends BaseOrderDealFragment{
    public static ChangeQuickRedirect changeQuickRedirect;

    /** 消息回调 */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if(PatchProxy.proxy(new Object[]{event},this,changeQuickRedirect,false,22288,new Class[]{CallbackEvent.class},Void.TYPE).isSupported) return;
        // The busy flag is cleared before the type check, so every event resets it.
        if (getActivity() != null) {
            getActivity().setOnBusy(false);
        }
        if (event instanceof CommonStringHolder) {
            CommonStringHolder commonStringHolder = (CommonStringHolder) event;
            if (PatchProxy.proxy(new Object[]{commonStringHolder},this, changeQuickRedirect,false,22289,new Class[]{CommonStringHolder.class},Void.TYPE)
                    .isSupported) {
                return;
            }
            // Error and success toasts exclude each other: the success message is read only when
            // the error message is empty.
            if (!TextEmptyChecker.isNullOrEmptyString(commonStringHolder.getErrMsg())) {
                Toaster.makeWithStyle(commonStringHolder.getErrMsg(), ToastStyle.ERROR).isShowing();
            } else {
                CommonStringVo commonStringVo = commonStringHolder.commonString;
                if (commonStringVo != null && !TextEmptyChecker.isNullOrEmptyString(commonStringVo.getMsg())) {
                    Toaster.makeWithStyle(commonStringHolder.commonString.getMsg(), ToastStyle.SUCCESS).isShowing();
                }
            }
        }
    }

    @Override
    public void onDeal() {
        if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,22286,new Class[0],Void.TYPE)
                .isSupported) return;
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,22287,new Class[0],Void.TYPE)
                .isSupported) return;
        // Without the button or its arg no request is sent; the activity is not checked here.
        if (mOrderDetailBtnVo == null || mOrderDetailBtnVo.getArg() == null) {
            return;
        }
        CommonStringHolder commonStringReqEvent = new CommonStringHolder();
        commonStringReqEvent.value = getOrderId();
        commonStringReqEvent.key = getOtherId2();
        executeRequest(commonStringReqEvent);
    }

    public String getOtherId2(){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22290, new Class[0], String.class);
        if(proxyResult.isSupported){
            return (String)proxyResult.result;
        }
        // Returns an empty string rather than null when the button or its arg is missing.
        if (mOrderDetailBtnVo == null || mOrderDetailBtnVo.getArg() == null) {
            return "";
        }
        return mOrderDetailBtnVo.getArg().getOtherId();
    }

    @Override
    public void eventCallBack(CallbackEvent event) {
    }
}
