/*
 * Keeps a post's like data in step with its like view: whenever the view reports a new status and
 * count, both strings are written into the CyPostContentHandleVo given at construction.
 */
package app.community.home.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentHandleVo;
import com.ralsavex.module.community.common.view.AbsCyLikeTextView;

/**
 * 帖子点赞状态变化监听器
 * 监听帖子点赞状态变化,负责处理帖子点赞状态变化的回调
 */
public class PostLikeStatusListener implements AbsCyLikeTextView.ILikeStatusChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyPostContentHandleVo contentHandleVo;
    
    /**
     * 构造函数
     * @param postContentDelegate 帖子内容委托类
     * @param contentHandleVo 帖子内容处理数据对象
     */
    public PostLikeStatusListener(CyHomePostContentDelegate postContentDelegate, CyPostContentHandleVo contentHandleVo) {
        this.contentHandleVo = contentHandleVo;
    }
    
    @Override
    public void onLikeStatusChange(String likeStatus, String likeNum) {
        if (PatchProxy.proxy(new Object[]{likeStatus, likeNum}, this, changeQuickRedirect, false,53218, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Both values are stored exactly as received, with no parsing or check, so the object
        // holds whatever strings the like view passed.
        contentHandleVo.setLikeNum(likeNum);
        contentHandleVo.setLikeStatus(likeStatus);
    }
}
