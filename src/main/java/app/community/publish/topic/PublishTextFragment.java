/*
 * Fragment section of the post editor that handles the post's text body. createView inflates the
 * layout and keeps its root. bindViews looks up the edit box, count, prompt and length views from
 * that root, fillData puts the existing post text into the edit box, and checkPost validates the
 * text and copies it, trimmed, into the request. The views and maxLength are public so that the
 * listener classes in this package, each holding this fragment, can reach them.
 */
package app.community.publish.topic;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.publish.bean.CyAddOrUpdatePostBean;
import com.ralsavex.module.community.business.publish.vo.CyPublishEditPostVo;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.impl.UtilRegistry;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.toast.ToastStyle;
import app.toast.Toaster;

/**
 * 文本帖子输入编辑Fragment
 *
 */
public class PublishTextFragment extends PublishBaseFragment {

    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZEditText contentEdit;
    public ZZTextView countView;
    public ZZTextView promptView;
    public ZZTextView lengthView;
    public View rootView;

    /**
     * Defaults to 1500 and is read by PublishMaxLengthListener when it builds its toast.
     */
    public int maxLength = 1500;


    @NonNull
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        PatchProxyResult redirectBean = PatchProxy
                .proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 54492, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        if (redirectBean.isSupported) {
            return (View) redirectBean.result;
        }

        // Kept in a field because bindViews reads this field, not its parameter.
        rootView = inflater.inflate(PublishLayouts.cy_fragment_publish_child_text_content, container, false);
        return rootView;
    }

    /**
     * 子单元发帖前的检查动作
     *
     * @param postBean 此贴请求参数对象
     * @return 是否可以继续发布动作
     */
    @Override
    public boolean checkPost(CyAddOrUpdatePostBean postBean) {
        PatchProxyResult redirectBean = PatchProxy
                .proxy(new Object[]{postBean}, this, changeQuickRedirect, false, 54500, new Class[]{CyAddOrUpdatePostBean.class}, boolean.class);
        if (redirectBean.isSupported) {
            return (Boolean) redirectBean.result;
        }

        final Editable inputed = contentEdit.getText();
        // Null text, or text the string util reports as null or empty with its second argument set
        // to true, shows a toast and blocks publishing.
        if (inputed == null || UtilRegistry.getStringUtil().isNullOrEmpty(inputed.toString(), true)) {
            Toaster.makeWithStyle("为你的帖子添加些文字描述吧", ToastStyle.DEFAULT).show();
            return false;
        }
        // The stored content is trimmed: leading and trailing whitespace is dropped, and inner
        // whitespace is kept.
        postBean.setContent(inputed.toString().trim());
        return true;
    }

    @Override
    public void bindViews(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 54493, new Class[]{View.class}, void.class).isSupported) {
            return;
        }

        // The lookups use the rootView field, so createView must have run first.
        promptView = this.rootView.findViewById(ViewIds.tv_publish_post_prompt);
        countView = this.rootView.findViewById(ViewIds.tv_publish_post_content_count);
        contentEdit = this.rootView.findViewById(ViewIds.publish_et_content);
        lengthView = this.rootView.findViewById(ViewIds.publish_tv_content_length);

        // 计算预留字数
        final float textWidth = lengthView.getPaint().measureText("000");
        lengthView.setMinimumWidth((int) textWidth);

    }

    @Override
    public void fillData(@NonNull CyPublishEditPostVo publishEditVo) {
        if (PatchProxy.proxy(new Object[]{publishEditVo}, this, changeQuickRedirect, false, 54499, new Class[]{CyPublishEditPostVo.class}, void.class).isSupported) {
            return;
        }
        final CyPublishEditPostVo.EditPostVo post = publishEditVo.getPost();
        // When the edit data has no post, the edit box is left unchanged.
        if (post == null) {
            return;
        }

        final String content = post.getContent();
        setContent(content);
    }

    private void setContent(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 54501, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // setText triggers any TextWatcher attached to the edit box, such as the count watcher,
        // which updates countView.
        contentEdit.setText(content);
    }

    @Override
    public void onPause() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 54502, new Class[]{}, void.class).isSupported) {
            return;
        }
        super.onPause();
    }

}
