/*
 * Holds a page of comments with an int hasMore flag. clone makes a copy whose list and comment
 * objects are new, built by cloning each InfoCommentVo. toString prints the flag followed by the
 * nested comment strings.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

import java.io.Serializable;
import java.util.ArrayList;

public class InfoCommentWrapVo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 3673048171109035440L;
    private ArrayList<InfoCommentVo> comments;
    private int hasMore;

    /**
     * After the hot-patch check, a null comments list stays null from super.clone. Otherwise each
     * comment is cloned into a new list, so the copy can be edited without touching this wrapper's
     * comments. Replies inside those comments are copied only one level: their lists are new, but
     * the reply objects are shared.
     */
    public Object clone() throws CloneNotSupportedException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33137, new Class[0], Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        InfoCommentWrapVo infoCommentWrapVo = (InfoCommentWrapVo) super.clone();
        if (this.comments != null) {
            infoCommentWrapVo.comments = new ArrayList<>();
            for (int i = 0; i < this.comments.size(); i++) {
                infoCommentWrapVo.comments.add((InfoCommentVo) this.comments.get(i).clone());
            }
        }
        infoCommentWrapVo.hasMore = this.hasMore;
        return infoCommentWrapVo;
    }

    public ArrayList<InfoCommentVo> getComments() {
        return this.comments;
    }

    public int getHasMore() {
        return this.hasMore;
    }

    public void setComments(ArrayList<InfoCommentVo> comments) {
        this.comments = comments;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33136, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Gives, for example, InfoCommentWrapVo{hasMore=1, comments=[InfoCommentVo{...}]}, with
        // each comment printed along with its replies.
        StringBuilder append = StringUtils2.newBuilderWithString("InfoCommentWrapVo{hasMore=").append(this.hasMore);
        append.append(", comments=").append(this.comments);
        append.append('}');
        return append.toString();
    }
}
