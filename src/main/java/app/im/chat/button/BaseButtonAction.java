/*
 * Abstract click listener for goods-card buttons in chat; bind stores the goods and button data
 * that a subclass's onClick later reads, so bind must run before any click arrives.
 */
package app.im.chat.button;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.IMGoodInfoButtonVo;

/**
 * Description:base class for button action
 */
public abstract class BaseButtonAction implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     *  a bunch of good information
     */
    public ChatGoodsVo goods;
    /**
     *  button information
     */
    public IMGoodInfoButtonVo button;

    /**
     * Both fields stay null until this runs; ButtonActionFactory calls it right after creating
     * each instance.
     */
    public void bind(ChatGoodsVo goods, IMGoodInfoButtonVo button){
        this.goods = goods;
        this.button = button;
    }

}
