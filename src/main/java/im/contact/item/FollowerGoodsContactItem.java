/*
 * Models a contact-list entry built from the latest follower-goods response, keeping a nickname
 * and a goods title that form its displayed content. It is built either from that response or from
 * a stored ContactsVo; generate writes the two fields into reserve1 and reserve2, and the
 * ContactsVo constructor reads them back from there. generate, getContent, getUniqueId and the two
 * Bravo getters first ask the Robust PatchProxy whether a patch handles the call, and return the
 * patch's result if so.
 */
package im.contact.item;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.module.im.vo.GetFollowerAddInfoLastResp;
import com.ralsavex.module.im.vo.GetFollowerAddInfosResp;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.module.im.vo.contact.HttpContactsItem;

import app.main.modules.im.DrawableIds;
import app.util.impl.UtilRegistry;

public class FollowerGoodsContactItem extends HttpContactsItem {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set blank by the no-argument constructor, but left null by the response constructor when its
     * guard fails.
     */
    public String nickName;
    public String goodsTitle;

    public FollowerGoodsContactItem() {
        nickName = "";
        goodsTitle = "";
    }

    /**
     * Sets the time, title and nickname only when the response and a non-empty goodsEntry are both
     * present; otherwise both string fields stay null.
     */
    public FollowerGoodsContactItem(GetFollowerAddInfoLastResp followerAddInfoLastRespVo) {
        super();
        if (followerAddInfoLastRespVo != null
                && followerAddInfoLastRespVo.goodsEntry != null
                && !followerAddInfoLastRespVo.goodsEntry.isEmpty()) {
            setTime(followerAddInfoLastRespVo.goodsEntry.goodsInfo.addTime);
            goodsTitle = followerAddInfoLastRespVo.goodsEntry.goodsInfo.title;
            nickName = followerAddInfoLastRespVo.goodsEntry.userInfo.nickName;
        }
    }

    /**
     * Reverses generate: reserve1 holds the nickname and reserve2 holds the goods title.
     */
    public FollowerGoodsContactItem(ContactsVo data) {
        super(data);

        nickName = data.getReserve1();
        goodsTitle = data.getReserve2();
    }

    /**
     * Returns null for a null item or any other item type, since instanceof is false for both.
     */
    public static FollowerGoodsContactItem fromItem(ContactsItem item) {
        if (item instanceof FollowerGoodsContactItem) {
            return (FollowerGoodsContactItem) item;
        }
        return null;
    }

    @Override
    public int getType() {
        return 1004;
    }

    @Override
    @NonNull
    public ContactsVo generate() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62636, new Class[0], ContactsVo.class);
        if (proxyResult.isSupported) {
            return (ContactsVo) proxyResult.result;
        }
        // Starts from the superclass record so the shared fields are kept, then adds the two
        // fields this subclass owns.
        ContactsVo vo = super.generate();
        vo.setReserve1(nickName);
        vo.setReserve2(goodsTitle);
        return vo;
    }

    public String getContent() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62638, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Long nicknames are masked, keeping the first and last two characters
        String shortName = nickName;
        // Names of ten characters or fewer pass through unchanged, while a 12-character
        // "abcdefghijkl" becomes "ab****kl"; the null check keeps a null name from throwing here.
        if (nickName != null && nickName.length() > 10) {
            shortName = nickName.substring(0, 2) + "****" + nickName.substring(nickName.length() - 2);
        }
        // The title is inserted as it is, so String.format renders a null title as the text
        // "null".
        return String.format("“%s”发布了“%s”", shortName, goodsTitle);
    }

    @Override
    public String getUniqueId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62637, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Depends only on the time, so two entries whose time is 12345 both get "id_12345".
        return "id_" + getTime();
    }

    @Override
    public long getUid() {
        return 1001;
    }

    @Override
    public String getUserIconBravo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62640, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (UtilRegistry.getStringUtil().isEmpty(super.getUserIconBravo(), false)) {
            return "res:///" + DrawableIds.ic_contacts_follower_msg;
        }
        return super.getUserIconBravo();
    }

    @Override
    public String getUserNameBravo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62639, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Falls back to a fixed label when the inherited name is empty.
        if (UtilRegistry.getStringUtil().isEmpty(super.getUserNameBravo(), false)) {
            return "我关注的";
        }
        return super.getUserNameBravo();
    }
}
