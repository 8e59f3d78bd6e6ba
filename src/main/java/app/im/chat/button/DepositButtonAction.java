/*
 * Click handler for the deposit button. It logs the click with the goods id, parses the button's
 * jump URL into a route and adds an inline interceptor. When the route runs, that interceptor
 * sends a GET deposit check carrying the goods id, and the response goes to DepositCheckCallback
 * with this action and the activity. The static orderCreateRequest lets the anonymous interceptor
 * reach the private instance method of the same name.
 */
package app.im.chat.button;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.IMGoodInfoButtonVo;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.activity.tracker.NetworkLogUtil;
import im.chat.request.CheckDepositRequest;
import app.http.HttpRequestBuilder;
import app.route.base.InvokeRoute;
import app.router.RouteHelper;

@NBSInstrumented
public class DepositButtonAction extends BaseButtonAction{
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ChatGoodsVo goods, IMGoodInfoButtonVo button) {
        if (PatchProxy.proxy(new Object[]{goods, button}, this, changeQuickRedirect, false, 57176, new Class[]{ChatGoodsVo.class, IMGoodInfoButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bind(goods, button);
    }

    @Override
    public void onClick(final View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57173, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        // Both the button and the goods are needed, for the jump URL and the logged goods id.
        if (button == null || goods == null){
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        //log写入
        NetworkLogUtil.logEventWithState("PAGECHAT", "chatGoodsViewPayDepositClick", "infoId", String.valueOf(goods.getGoodsId()));
        final Context context = v.getContext();
        //下单请求校验，调用后添加拦截回调
        if (context instanceof BaseActivity) {
            final BaseActivity baseActivity = (BaseActivity) context;
            RouteHelper.parseRouteBusFromString(button.getJumpUrl())
                    .addInterceptor(new InvokeRoute("core", "deposit") {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @RouteParam
                        private String infoId;

                        @Override
                        public void onInvoked(@NonNull Context context, @NonNull RouteBus callback) {
                            if (PatchProxy.proxy(new Object[]{context, callback}, this, changeQuickRedirect, false, 57179, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            DepositButtonAction.orderCreateRequest(DepositButtonAction.this, goods, baseActivity);
                        }
                    }).jump3(v.getContext());
        }
        // Reached whether or not routing happened, matching the enter call above.
        NBSActionInstrumentation.onClickEventExit();
    }

    //下单创建请求
    private static void orderCreateRequest(DepositButtonAction buttonAction, ChatGoodsVo goods, BaseActivity activity) {
        if (PatchProxy.proxy(new Object[]{buttonAction, goods, activity}, null, changeQuickRedirect, true, 57177, new Class[]{DepositButtonAction.class, ChatGoodsVo.class, BaseActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Static bridge to the private instance method; the interceptor calls it with
        // DepositButtonAction.this.
        buttonAction.orderCreateRequest(goods, activity);
    }


    //下单创建请求
    private void orderCreateRequest(final ChatGoodsVo goods, @NonNull BaseActivity activity) {
        if (PatchProxy.proxy(new Object[]{goods, activity}, this, changeQuickRedirect, false, 57174, new Class[]{ChatGoodsVo.class, BaseActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Busy is set before sending and is not cleared in this class; DepositCheckCallback
        // receives the activity.
        activity.setOnBusy(true);
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        CheckDepositRequest request = builder.createDefiner(CheckDepositRequest.class);
        String infoId = String.valueOf(goods.getGoodsId());
        // put the goods id into the request params
        PatchProxyResult result = PatchProxy.proxy(new Object[]{infoId}, request, CheckDepositRequest.changeQuickRedirect, false, 60225, new Class[]{String.class}, CheckDepositRequest.class);
        if (result.isSupported) {
            request = (CheckDepositRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("infoId", infoId);
            }
        }
        // Tied to the activity's cancellable; the check result is handled by DepositCheckCallback.
        request.send(activity.getCancellable(), new DepositCheckCallback(this, activity));
    }
}
