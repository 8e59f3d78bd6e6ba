/*
 * Shows the publish page's topic row and keeps the chosen topic in selectedTopic, which every
 * other method reads. createView inflates the row and stores rootView, then bindViews looks up the
 * three child views and wires clicks, so the two must run in that order. A topic arrives either
 * from fillData, which takes the first topic of an edited post, or from the topic list that
 * openTopicList opens. refreshTopicView redraws the row and, when the parent is a
 * CyPublishParentFragment, sends the selected topic ids through the parent's goods fragment.
 * checkPost copies the selected id into the post being saved.
 */
package app.community.publish.topic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.publish.bean.CyAddOrUpdatePostBean;
import com.ralsavex.module.community.business.publish.fragment.CyPublishParentFragment;
import com.ralsavex.module.community.business.publish.vo.CyPublishEditPostVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;
import app.ui.ids2.DrawableIds;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.StringIds;
import app.ui.ids2.ViewIds;
import app.util.impl.UtilExport;
import app.http.HttpRequestBuilder;
import publish.request.UserAddPostFlagRequest;
import tracking.PageLogUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class PublishTopicFragment extends PublishBaseFragment
        implements View.OnClickListener {

    /**
     * Every method below passes this field to PatchProxy.proxy; when the returned result reports
     * isSupported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public View rootView;
    public ZZTextView topicHintView;
    public ZZImageView topicArrowView;
    public ZZTextView topicTextView;
    /**
     * Null means no topic is chosen, and the row then shows the choose-topic text, the hint and
     * the go arrow.
     */
    public TopicItem selectedTopic;
    /**
     * default display
     */
    public boolean showClearIcon = true;

    @Override
    @NonNull
    public View createView(LayoutInflater inflater, ViewGroup container) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container},
            this,
            changeQuickRedirect,
            false,
            54508,
            new Class[]{LayoutInflater.class, ViewGroup.class},
            View.class
        );
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // attachToRoot is false, so the layout comes back unattached. rootView must be stored here
        // because bindViews and initListener read the field, not their argument.
        rootView = inflater.inflate(PublishLayouts.cy_fragment_publish_child_topic, container, false);
        return rootView;
    }

    @Override
    public boolean checkPost(CyAddOrUpdatePostBean post) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{post},
            this,
            changeQuickRedirect,
            false,
            54512,
            new Class[]{CyAddOrUpdatePostBean.class},
            boolean.class
        );
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // Always returns true, so a post without a topic still passes. Only a chosen topic changes
        // the post, and then its topic id list becomes a one-element list.
        if (selectedTopic == null) {
            return true;
        }
        ArrayList<String> list = new ArrayList<>(1);
        list.add(selectedTopic.topicId);
        post.setTopicIdList(list);
        return true;
    }

    @Override
    public void bindViews(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView},
            this,
            changeQuickRedirect,
            false,
            54509,
            new Class[]{View.class},
            void.class
        ).isSupported) {
            return;
        }
        // Reads this.rootView set by createView rather than the rootView argument, so createView
        // must have run. These views must exist before refreshTopicView or fillData write to them.
        topicTextView = this.rootView.findViewById(ViewIds.publish_tv_topic);
        topicHintView = this.rootView.findViewById(ViewIds.publish_tv_topic_hint);
        topicArrowView = this.rootView.findViewById(ViewIds.publish_iv_topic_right);
        refreshTopicView();
        this.initListener();
    }

    private void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54510, new Class[0], void.class).isSupported) {
            return;
        }
        // A tap anywhere on the row and a tap on the arrow both reach onClick, which tells them
        // apart by identity.
        rootView.setOnClickListener(this);
        topicArrowView.setOnClickListener(this);
    }

    @Override
    public void fillData(@NonNull CyPublishEditPostVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 54511, new Class[]{CyPublishEditPostVo.class}, void.class).isSupported) {
            return;
        }
        CyPublishEditPostVo.EditPostVo post = vo.getPost();
        if (post == null) {
            return;
        }
        List<CyPublishEditPostVo.EditPostVo.Topic> topicList = post.getTopicList();
        // An empty topic list leaves any current selection untouched. Otherwise only the first
        // topic is kept, so an edited post with two topics ends up with one selected topic.
        if (UtilExport.getCollectionUtil().isEmpty(topicList)) {
            return;
        }
        CyPublishEditPostVo.EditPostVo.Topic topic = topicList.get(0);
        selectedTopic = new TopicItem(topic);
        refreshTopicView();
    }

    public final void openTopicList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54517, new Class[0], void.class).isSupported) {
            return;
        }
        RouteBus routeBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("community")
                .setPageType("allTopicList")
                .putInt("topicItemClickBehaviour", 1)
                .putString("from", "publish")
                .setAction("jump");
        routeBus.requestCode = 0x03;
        routeBus.navigate(getParentFragment());
    }

    public final void refreshTopicView() {
        if (PatchProxy.proxy(new Object[0],
                this,
                changeQuickRedirect,
                false,
                54513,
                new Class[0],
                void.class
        ).isSupported) {
            return;
        }
        // Stays null when no topic is selected, so the goods request below is still sent, with a
        // null topicIdList. With a topic selected, it holds that one id.
        List<String> topicIdList = null;
        if (selectedTopic != null) {
            topicIdList = new ArrayList<>();
            topicIdList.add(selectedTopic.topicId);
            topicTextView.setText(selectedTopic.title);
            topicHintView.setVisibility(View.GONE);
            topicArrowView.setImageResource(DrawableIds.cy_publish_ic_topic_delete);
            // The delete icon replaces the go arrow. When showClearIcon is false the arrow is
            // hidden, so the topic cannot be cleared from it.
            topicArrowView.setVisibility(showClearIcon ? View.VISIBLE : View.GONE);
        } else {
            // clearTopic resets selectedTopic, which is already null here, and leaves the arrow's
            // visibility as it was set before.
            clearTopic();
        }
        if (getParentFragment() instanceof CyPublishParentFragment) {
            PublishGoodsFragment cyPublishGoodsFragment = ((CyPublishParentFragment) getParentFragment()).getCyPublishGoodsFragment();
            // the goods fragment sends a request carrying the selected topic ids
            if (cyPublishGoodsFragment != null && !PatchProxy.proxy(new Object[]{topicIdList}, cyPublishGoodsFragment,
                    PublishGoodsFragment.changeQuickRedirect, false, 54466, new Class[]{List.class}, void.class).isSupported) {
                // Marks the goods fragment's parent busy before sending. The request is tied to
                // that parent's cancellable, and PublishPostCallback gets the response.
                cyPublishGoodsFragment.getParentFragment().setOnBusy(true);
                UserAddPostFlagRequest request = HttpRequestBuilder.getInstance().createRequest(UserAddPostFlagRequest.class);
                PatchProxyResult result = PatchProxy.proxy(new Object[]{topicIdList}, request,
                        UserAddPostFlagRequest.changeQuickRedirect, false, 54607, new Class[]{List.class},
                        UserAddPostFlagRequest.class);
                // A supported proxy result supplies a ready request; otherwise the ids are added
                // as the topicIdList parameter.
                if (result.isSupported) {
                    request = (UserAddPostFlagRequest) result.result;
                } else {
                    request.putParam("topicIdList", topicIdList);
                }
                request.setQueryType(2).sendWithParams(cyPublishGoodsFragment.getParentFragment().getCancellable(),
                        new PublishPostCallback(cyPublishGoodsFragment));
            }
        }
    }

    public final void clearTopic() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54514, new Class[0], void.class).isSupported) {
            return;
        }
        // Only resets the selection and the row. Unlike refreshTopicView it sends no goods
        // request, so clearing through the arrow does not reach the goods fragment.
        selectedTopic = null;
        topicTextView.setText(StringIds.cy_publish_choose_topic);
        topicHintView.setVisibility(View.VISIBLE);
        topicArrowView.setImageResource(DrawableIds.cy_publish_ic_go);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v},
                this,
                changeQuickRedirect,
                false,
                54515,
                new Class[]{View.class},
                void.class
        ).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // A row tap opens the list only while showClearIcon is true. An arrow tap toggles: with no
        // topic it opens the list, and with a topic it clears it. Both openings log
        // publishTopicClick with categoryId.
        if (v == rootView) {
            if (showClearIcon) {
                openTopicList();
                PageLogUtils.logEventWithSource("pageCommunityPublish", "publishTopicClick", categoryId);
            }
        } else if (v == topicArrowView
                && !PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54516, new Class[0], void.class).isSupported) {
            if (selectedTopic == null) {
                openTopicList();
                PageLogUtils.logEventWithSource("pageCommunityPublish", "publishTopicClick", categoryId);
            } else {
                clearTopic();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
