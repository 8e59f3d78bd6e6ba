/*
 * Shows a red-packet dialog built from a GoodsSecondKillVo passed in the dialog params. initView
 * binds the layout's views and registers this class as their click listener. initData needs those
 * views already bound: it sets the title according to the entry source, then the description, the
 * button text and the red-packet block, and keeps the packet's jump URL. onClick then closes the
 * dialog, either reporting back through callBack or first routing to that URL.
 */
package app.publish.spider.search.ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.spider.vo.GoodsSecondKillVo;
import com.ralsavex.publish.spider.vo.RedPacketVo;

import app.res5.ColorRes2;
import app.res5.LayoutRes2;
import app.res5.StringResources;
import app.res5.ViewIds;
import app.router.RouteHelper;
import app.dialog.builder.BaseDialog;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class RedPacketDialog extends BaseDialog<GoodsSecondKillVo> implements View.OnClickListener {
    /**
     * Static redirect passed to every PatchProxy check in this class; when a check reports
     * supported, the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ImageView closeView;
    public LinearLayout confirmLayout;
    public TextView titleView, confirmButton, subTitleView, priceView,
            redPacketNameView, redPacketDescView, useTimeView;
    public GoodsSecondKillVo secondKillVo;
    /**
     * Route string read from the red packet in initData and used by the confirm click; it is not
     * set when the packet is null.
     */
    public String jumpUrl;

    @Override
    public int getLayoutId() {
        return LayoutRes2.dialog_red_packet_layout;
    }

    @Override
    public void initView(BaseDialog<GoodsSecondKillVo> dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 82396, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // initData writes into these fields, so this binding must run first or its setText calls
        // hit null views.
        closeView = view.findViewById(ViewIds.sdv_close);
        confirmLayout = view.findViewById(ViewIds.layout_sure);
        titleView = view.findViewById(ViewIds.tv_red_pack_dialog_title);
        confirmButton = view.findViewById(ViewIds.tv_red_pack_confirm);
        subTitleView = view.findViewById(ViewIds.tv_red_pack_dialog_sub_title);
        priceView = view.findViewById(ViewIds.tv_red_pack_price);
        redPacketNameView = view.findViewById(ViewIds.tv_red_pack_title);
        redPacketDescView = view.findViewById(ViewIds.tv_red_pack_sub_title);
        useTimeView = view.findViewById(ViewIds.tv_red_pack_time);
        // The confirm layout also gets this listener, but onClick acts only on the close and
        // confirm-text ids, so a tap on the layout only runs the tracking calls and the base click
        // handling.
        closeView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        confirmLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Returns without touching any view when the params or their data are missing, which
        // leaves the layout's defaults showing.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82397, new Class[0], Void.TYPE).isSupported || getParams() == null || getParams().data == null) {
            return;
        }
        secondKillVo = getParams().data;
        if (secondKillVo == null) {
            return;
        }
        // Only a from value of exactly 0 selects the appointment title; every other value falls
        // through to the seniority title.
        if (secondKillVo.getFrom() == 0) {
            //预约入口
            titleView.setText(secondKillVo.getAppointmentTitle());
        } else {
            //领取入口
            titleView.setText(secondKillVo.getGetSeniorityTitle());
        }
        subTitleView.setText(secondKillVo.getDesc());
        confirmButton.setText(secondKillVo.getButtonText());
        RedPacketVo redPacket = secondKillVo.getRedPacket();
        // When the packet is null, the name, description, time and price views keep their previous
        // text and jumpUrl is left unchanged.
        if (redPacket != null){
            redPacketNameView.setText(redPacket.getRedPacketName());
            redPacketDescView.setText(redPacket.getRedPacketDesc());
            useTimeView.setText(redPacket.getRedPacketUseTimeDesc());
            String priceSymbol = UtilExport.APP.getStringById(StringResources.cny_symbol);
            SpannableStringBuilder priceBuilder = new SpannableStringBuilder();
            // An empty price leaves the builder empty, so the setText below clears the price view
            // instead of showing the bare symbol.
            if (!UtilRegistry.getStringUtil().isEmpty(redPacket.getRedPacketPrice())){
                String price = redPacket.getRedPacketPrice();
                priceBuilder.append(priceSymbol).append(price);
                int priceSymbolLen = priceSymbol.length();
                // Sizes are in dp because the second argument is true. Example: a one-character
                // symbol and the price "12" give a three-character string; [0,1) is drawn at 15dp,
                // [1,3) at 30dp, and the main color covers all of [0,3).
                priceBuilder.setSpan(new AbsoluteSizeSpan(15, true),0,priceSymbolLen, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                int priceLen = priceBuilder.length();
                priceBuilder.setSpan(new AbsoluteSizeSpan(30, true),priceSymbolLen,priceLen, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                priceBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorRes2.colorMain)), 0, priceBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            priceView.setText(priceBuilder);
            jumpUrl = redPacket.getRedPacketJumpUrl();
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 82401, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The tracking enter and exit calls bracket the whole handler, and the base class's
        // onClick runs before the id switch.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick INSTANCE = AutoTrackClick.INSTANCE;
        INSTANCE.autoTrackOnClick(v);
        super.onClick(v);
        int id = v.getId();
        if (id == ViewIds.sdv_close) {
            // Closes first, then passes 1000 and 0 to the dialog's callback.
            closeDialog();
            callBack(1000, 0);
        } else if (id == ViewIds.tv_red_pack_confirm) {
            // The route is parsed and navigated with the dialog's context before the dialog is
            // closed.
            RouteHelper.parseRouteBusFromString(jumpUrl).navigate(getContext());
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
