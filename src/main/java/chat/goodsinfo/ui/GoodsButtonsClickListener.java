/*
 * Opens a bottom single-select menu when a goods card's button area is tapped, with one item per
 * button of the card. For each button it takes the text for the menu and asks ButtonActionFactory
 * for the click action; BottomMenuCallback later runs the action at the chosen index, on the
 * holder's more button. Click instrumentation brackets the work, and PatchProxy checks on this
 * class and on GoodsInfoViewHolder can replace each stage.
 */
package chat.goodsinfo.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.IMGoodInfoButtonVo;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.im.chat.button.ButtonActionFactory;

import java.util.List;

/**
 * 商品卡片按钮点击，弹出底部按钮菜单
 */
@NBSInstrumented
public class GoodsButtonsClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final GoodsInfoViewHolder presenter;
    /**
     * The card's buttons in menu order; menu item i comes from entry i.
     */
    public final List<IMGoodInfoButtonVo> buttonList;
    public final ButtonActionFactory listenerFactory;
    public final ChatGoodsVo goodsVo;

    public GoodsButtonsClickListener(GoodsInfoViewHolder presenter, List<IMGoodInfoButtonVo> buttonList, ButtonActionFactory listenerFactory, ChatGoodsVo goodsVo) {
        this.presenter = presenter;
        this.buttonList = buttonList;
        this.listenerFactory = listenerFactory;
        this.goodsVo = goodsVo;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58267, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit calls bracket the click; the early return above skips both, while
        // every later path reaches the exit call.
        NBSActionInstrumentation.onClickEventEnter(v);

        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        GoodsInfoViewHolder holder = this.presenter;
        List<IMGoodInfoButtonVo> buttons = this.buttonList;
        ButtonActionFactory factory = this.listenerFactory;
        ChatGoodsVo goods = this.goodsVo;
        // Two holder-level PatchProxy checks run, static first and then instance; if either
        // reports supported, no menu is built.
        if (!PatchProxy.proxy(new Object[]{holder, buttons, factory, goods}, (Object) null, GoodsInfoViewHolder.changeQuickRedirect, true, 58262, new Class[]{GoodsInfoViewHolder.class, List.class, ButtonActionFactory.class, ChatGoodsVo.class}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[]{buttons, factory, goods}, holder, GoodsInfoViewHolder.changeQuickRedirect, false, 58255,
                    new Class[]{List.class, ButtonActionFactory.class, ChatGoodsVo.class}, Void.TYPE).isSupported
                    && !UtilExport.ARRAY.isEmpty(buttons)) {
                String[] texts = new String[buttons.size()];
                // Texts and listeners share indices; for example, buttons [A, B] give texts {A's
                // text, B's text} and listeners {A's action, B's action}, so choosing item 1 runs
                // B's action.
                View.OnClickListener[] listeners = new View.OnClickListener[buttons.size()];
                for (int i = 0; i < buttons.size(); i++) {
                    texts[i] = buttons.get(i).getText();
                    listeners[i] = factory.createAction(buttons.get(i), goods);
                }
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "BottomSingleSelectMenuDialog";
                DialogConfig config = new DialogConfig();
                config.type = 1;
                config.canceledOnTouch = true;
                launcher.config = config;
                ArgsBuilder args = new ArgsBuilder<>();
                args.items = texts;
                launcher.params = args;
                launcher.callback = new BottomMenuCallback(holder, listeners);
                // Shown on the holder's activity fragment manager.
                launcher.show(holder.activity.getSupportFragmentManager());
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
