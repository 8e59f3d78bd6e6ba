/*
 * Handles the contact-counterpart button of an order. onDeal first tries to open a chat through a
 * route carrying the counterpart's user data, the goods id, metric and order id. When arg has no
 * uid or toChat fails, it falls back to a confirmation dialog for dialing arg's phone number, and
 * it does nothing when that number is empty too. The event callbacks are empty.
 */
package i.n0.d.h1.btndealer;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.base.bean.GoodsBaseVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.dortefen.ralsavex.vo.order.OrderBtnArg;

import app.event2.CallbackEvent;
import app.util.AppHelper;
import app.util.DialCallback;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;

/**
 * 类说明：联系卖家/买家
 */
public class OrderBtnPresenter extends BaseOrderDealFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns true once navigate returns. Any exception, such as Long.parseLong failing on a
     * non-numeric uid like "abc", is caught and returns false, so onDeal can try the phone
     * instead.
     */
    private boolean toChat(OrderBtnArg arg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arg}, this, changeQuickRedirect, false, 22264, new Class[]{OrderBtnArg.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        try {
            UserBaseVo uVo = new UserBaseVo();
            uVo.setUserId(Long.parseLong(arg.getUid()));
            uVo.setUserName(arg.getName());
            uVo.setUserIconUrl(arg.getHeadPic());
            GoodsBaseVo gVo = new GoodsBaseVo();
            // mDataSource supplies the goods id and metric; the counterpart's own data comes from
            // arg.
            gVo.setGoodsId(mDataSource.getInfoId());
            RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("chat").setAction("jump")
                    .putObject("CHAT_USER_INSTANCE", uVo)
                    .putObject("CHAT_GOODS_INSTANCE", gVo)
                    .putString("metric", mDataSource.getMetric())
                    .putString("orderId", getOrderId())
                    .navigate(getActivity());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onDeal() {
        // Hook checks come first, then the guards: with no button vo, activity or arg, the button
        // does nothing.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22261, new Class[0], Void.TYPE).isSupported || PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22262, new Class[0], Void.TYPE).isSupported || mOrderDetailBtnVo == null || getActivity() == null || mOrderDetailBtnVo.getArg() == null) {
            return;
        }
        // 检测对方的uid是否可用
        if (TextSpanUtils.isNullOrEmptyString(mOrderDetailBtnVo.getArg().getUid()) || !toChat(mOrderDetailBtnVo.getArg())) {

            // With neither a chat nor a phone number, the button does nothing.
            if (TextSpanUtils.isNullOrEmptyString(mOrderDetailBtnVo.getArg().getTel())) {
                return;
            } else {
                String tel = mOrderDetailBtnVo.getArg().getTel();
                if (!PatchProxy.proxy(new Object[]{tel}, this, changeQuickRedirect, false, 22263, new Class[]{String.class}, Void.TYPE).isSupported) {
                    FragmentActivity activity = getActivity();
                    // 拨号确认弹窗
                    if (!PatchProxy.proxy(new Object[]{activity, tel}, null, AppHelper.changeQuickRedirect, true, 27908, new Class[]{FragmentActivity.class, String.class}, Void.TYPE).isSupported
                            && activity != null && !TextSpanUtils.isNullOrEmptyString(tel)) {
                        DialogLauncher launcher = DialogLauncher.create();
                        launcher.token = "titleContentLeftAndRightTwoBtnType";
                        ArgsBuilder args = new ArgsBuilder<>();
                        // The displayed number drops a tel: prefix, so tel:123 displays as 123.
                        args.spannedContent = UtilRegistry.stringUtil().fromHtml(AppHelper.getFormattedString(R.string.a11, tel.replace("tel:", "")));
                        args.buttons = new String[]{AppHelper.getString(R.string.nq), AppHelper.getString(R.string.a0x)};
                        launcher.params = args;
                        DialogConfig config = new DialogConfig();
                        config.type = 0;
                        launcher.config = config;
                        // DialCallback receives the unstripped tel and the activity to act on the
                        // chosen button.
                        launcher.callback = new DialCallback(tel, activity);
                        launcher.show(activity.getSupportFragmentManager());
                    }
                }
            }

        }
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent e) {

    }

    @Override
    public void eventCallBack(CallbackEvent e) {

    }
}
