package dialog.jump;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.dialog.DialogWindowDealVo;
import com.dortefen.ralsavex.vo.jump.JumpButtonVo;

import app.route.jump.CateListJump;
import app.route.jump.EvaluateJump;
import app.route.jump.JumpHandler;
import app.route.jump.PublishGoodsJump;
import app.route.jump.SearchResultJump;
import app.route.jump.UrlJump;

import java.util.HashMap;

public class DialogJumpFactory {

    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Maps a button's jump type string to the handler class it builds. A type missing here is
     * skipped both by createAction and by DialogWindowModule. Handlers are built with newInstance,
     * so each needs an accessible no-arg constructor.
     */
    public static HashMap<String, Class<? extends JumpHandler>> jumpActions = new HashMap<String, Class<? extends JumpHandler>>();




    static {
        jumpActions.put("jumpUrl", UrlJump.class);
        jumpActions.put("jumpEvaluate", EvaluateJump.class);
        jumpActions.put("jumpPublishGoods", PublishGoodsJump.class);
        jumpActions.put("jumpSearchResult", SearchResultJump.class);
        jumpActions.put("jumpCateList", CateListJump.class);
    }

    /**
     * Returns null for a null jumpVo or an unknown jump type. Construction or bind exceptions are
     * printed and not rethrown, and a failed newInstance yields null.
     */
    public static JumpHandler createAction(TempBaseActivity activity, DialogWindowDealVo jumpVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, jumpVo}, null, changeQuickRedirect, true, 22504, new Class[]{TempBaseActivity.class, DialogWindowDealVo.class}, JumpHandler.class);
        if (result.isSupported) {
            return (JumpHandler) result.result;
        }
        JumpHandler jump = null;
        if (jumpVo == null) return jump;
        Class<? extends JumpHandler> clazz = jumpActions.get(jumpVo.getJumpType());
        if(clazz!=null){
            try {
                jump = clazz.newInstance();
                jump.bind(activity, jumpVo.getJumpParam());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jump;
    }

    /**
     * Same as the DialogWindowDealVo form, for a popup's JumpButtonVo: its jump type, param and
     * content are carried over. Returns null for a null button.
     */
    public static JumpHandler createAction(TempBaseActivity activity, JumpButtonVo buttonVo) {
        if (buttonVo == null) return null;
        DialogWindowDealVo jumpVo = new DialogWindowDealVo();
        jumpVo.setJumpType(buttonVo.getJumpType());
        jumpVo.setJumpParam(buttonVo.getJumpParam());
        jumpVo.setContent(buttonVo.getContent());
        return createAction(activity, jumpVo);
    }
}
