/*
 * Receives the fetched order buttons for a goods card and draws them into the holder. It first
 * destroys the binders of the previous result and stores the new array on the holder. It then
 * shows the first binder as a styled TextView in btnContainer and sets the more button's
 * visibility from the array length. When dealer data is present it also reports an exposure for
 * section "103" and binds click tracking params to the shown button. Holder-level PatchProxy
 * checks can take over the drawing after the new array is stored.
 */
package chat.goodsinfo.ui;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.baselib.module.order.BaseBtnVo;
import com.ralsavex.baselib.module.order.OrderBtnDealerVo;
import com.ralsavex.baselib.module.order.OrderBtnWithLifeBinder;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.AppUtil;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import java.util.HashMap;

import app.activity.tracker.ChatColors;
import app.activity.tracker.DimenRes2;
import app.activity.tracker.DrawableIds;
import app.apirouter.ApiCallback;
import app.tracking.zpm.ZpmTracker;
/**
 * 订单按钮数据拉取的回调
 */
public class OrderButtonsCallback extends ApiCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final GoodsInfoViewHolder presenter;
    /**
     * Order data used only for tracking; when it is null, tracking is skipped but the button is
     * still drawn.
     */
    public final OrderBtnDealerVo dealerVo;

    public OrderButtonsCallback(GoodsInfoViewHolder presenter, Class clazz, OrderBtnDealerVo dealerVo) {
        super(clazz);
        this.presenter = presenter;
        this.dealerVo = dealerVo;
    }

    @Override
    public void onResult(int code, Object result) {
        if (PatchProxy.proxy(new Object[]{code, result}, this, changeQuickRedirect, false, 58270, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The result is cast to the binder array; a null result leads to the hidden state below.
        OrderBtnWithLifeBinder[] response = (OrderBtnWithLifeBinder[]) result;
        if (PatchProxy.proxy(new Object[]{code, response}, this, changeQuickRedirect, false, 58269, new Class[]{Integer.TYPE, OrderBtnWithLifeBinder[].class}, Void.TYPE).isSupported) {
            return;
        }

        // Old binders are destroyed before the array is replaced, so each binder's lifecycle ends
        // when a new result arrives; null entries and null inner binders are skipped.
        if (this.presenter.binderArray != null) {
            OrderBtnWithLifeBinder[] oldBinders = this.presenter.binderArray;
            int count = oldBinders.length;

            for(int index = 0; index < count; ++index) {
                OrderBtnWithLifeBinder binder = oldBinders[index];
                if (binder != null && binder.getBinder() != null) {
                    binder.getBinder().onDestroy();
                }
            }
        }

        GoodsInfoViewHolder holder = this.presenter;
        // Stored before the PatchProxy checks, so a patched drawing still sees the new array.
        holder.binderArray = response;
        OrderBtnDealerVo dealer = this.dealerVo;
        if (PatchProxy.proxy(new Object[]{holder, dealer}, null, GoodsInfoViewHolder.changeQuickRedirect, true, 58263,
                new Class[]{GoodsInfoViewHolder.class, OrderBtnDealerVo.class}, Void.TYPE).isSupported
                || PatchProxy.proxy(new Object[]{dealer}, holder, GoodsInfoViewHolder.changeQuickRedirect, false, 58257,
                new Class[]{OrderBtnDealerVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 只展示第一个按钮，其余按钮通过更多按钮展示
        OrderBtnWithLifeBinder[] binders = holder.binderArray;
        // A null or empty array, or a null first entry, hides both the button container and the
        // more button.
        if (binders != null && binders.length != 0 && binders[0] != null) {
            OrderBtnWithLifeBinder binder = binders[0];
            TextView btnView = new TextView(holder.activity);
            btnView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
            btnView.setGravity(Gravity.CENTER);
            AppUtil appUtil = UtilExport.APP;
            int dp14 = DimenRes2.dp14;
            // Adds dp14 of horizontal padding on each side; the height comes from the layout
            // params below.
            btnView.setPadding((int) appUtil.getDimension(dp14), 0, (int) appUtil.getDimension(dp14), 0);
            // The first binder's highlight flag picks both the strong text color and the strong
            // background; otherwise the second style is used for both.
            btnView.setTextColor(holder.binderArray[0].isNeedHighLight() ? appUtil.getColorById(ChatColors.btn_strong_color)
                    : appUtil.getColorById(ChatColors.btn_second_color));
            btnView.setBackgroundResource(binder.isNeedHighLight() ? DrawableIds.btn_strong_style
                    : DrawableIds.btn_second_transparent);
            btnView.setText(binder.getBtnText());
            // Tapping the button runs BinderClickListener with the holder and this first binder.
            btnView.setOnClickListener(new BinderClickListener(holder, binder));
            if (dealer != null) {
                // Tracking reads the dealer's first order button, while sortName takes the text
                // shown from the binder.
                BaseBtnVo btnVo = dealer.getOrderButtonArr().get(0);
                HashMap<String, String> params = new HashMap<>();
                String btnText = btnView.getText().toString();
                if (dealer.getBaseOrderDealerVo() != null) {
                    // orderId is added only when the dealer has base order data.
                    params.put("orderId", dealer.getBaseOrderDealerVo().getOrderId());
                }
                params.put("operationId", btnVo.getOperationId());
                params.put("btnText", btnVo.getText());
                ZpmTracker.INSTANCE.exposeArea(holder.activity,
                        new AreaExposureCommonParams().setSectionId("103").setExtraCustomParams(params));
                ZPMManager zpmManager = ZPMManager.INSTANCE;
                Integer position = 0;
                ClickCommonParams.Builder clickParams = new ClickCommonParams.Builder();
                clickParams.sortName = btnText;
                clickParams.jumpUrl = btnVo.getUrl();
                clickParams.extraCustomParams = params;
                // Binds the click params to the view in section "103" at position 0, with the
                // shown text as the sort name.
                zpmManager.bindSectionSortParamsLegacy(btnView, "103", position, btnText, clickParams.build());
            }
            // Earlier buttons are removed first, so repeated results never stack buttons.
            holder.btnContainer.removeAllViews();
            holder.btnContainer.setVisibility(View.VISIBLE);
            // The button wraps its text in width, is dp28 high and keeps a dp8 end margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    (int) appUtil.getDimension(DimenRes2.dp28));
            layoutParams.setMarginEnd((int) appUtil.getDimension(DimenRes2.dp8));
            holder.btnContainer.addView(btnView, layoutParams);
            // The more button shows only when there is more than one binder.
            // SecondBinderClickListener then runs the second binder.
            if (holder.binderArray.length <= 1) {
                holder.moreBtn.setVisibility(View.GONE);
            } else {
                holder.moreBtn.setVisibility(View.VISIBLE);
                holder.moreBtn.setOnClickListener(new SecondBinderClickListener(holder));
            }
        } else {
            // With nothing to show, both the container and the more button are hidden.
            holder.btnContainer.setVisibility(View.GONE);
            holder.moreBtn.setVisibility(View.GONE);
        }
    }
}
