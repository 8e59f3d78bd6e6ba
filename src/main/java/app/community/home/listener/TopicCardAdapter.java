/*
 * Feeds a list of topic posts into an AdapterView, where each row shows the poster's portrait and
 * a line built from nickname and title. Row views are reused through a holder kept in the view's
 * tag. Binding first passes the delegate's patch hooks before the adapter's own code fills the
 * row. Count, lookup and binding all read the same topics list, held by reference.
 */
package app.community.home.listener;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import app.ui.ids2.PublishLayouts;
import app.util2.AppResources;
import app.util.text.StringUtils2;
import com.ralsavex.module.community.business.home.adapter.CyHomeTopicCardDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomeTopicVo;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.List;

public class TopicCardAdapter extends BaseAdapter {

    public final CyHomeTopicCardDelegate delegate;
    /**
     * Raw list expected to hold CyHomeTopicVo.PostBean items; getView casts each element to that
     * type.
     */
    public final List topics;

    public static ChangeQuickRedirect changeQuickRedirect;

    public TopicCardAdapter(CyHomeTopicCardDelegate delegate, List topics) {
        this.delegate = delegate;
        this.topics = topics;
    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53366, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Reports 0 whenever the collection util judges topics empty, so an empty feed shows no
        // rows.
        return !AppResources.getCollectionUtil().isEmpty(topics) ? topics.size() : 0 ;
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 53367, new Class[]{int.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // There is no range check here; callers must stay within 0 to getCount() - 1.
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the items
        // themselves.
        return position ;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 53368, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View contentView = null;
        CyHomeTopicCardDelegate.TopicCardHeaderHolder holder = null;
        // A new row inflates the layout and stores its holder in the tag, and a recycled row reads
        // the holder back. Every row view handed back here must therefore have come from this
        // method.
        if (null == convertView) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            contentView = inflater.inflate(PublishLayouts.item_innner_home_feed_topic, parent, false);
            holder = new CyHomeTopicCardDelegate.TopicCardHeaderHolder(contentView);
            contentView.setTag(holder);
        } else {
            contentView = convertView;
            holder = (CyHomeTopicCardDelegate.TopicCardHeaderHolder) convertView.getTag();
        }
        // An empty list returns the row unbound, still showing whatever a recycled view had.
        if (!AppResources.getCollectionUtil().isEmpty(topics)){
            CyHomeTopicVo.PostBean bean = (CyHomeTopicVo.PostBean) topics.get(position);
            // Binding is skipped when either the delegate's static or instance hook reports a
            // supported patch.
            if (!PatchProxy.proxy(new Object[]{delegate, holder, bean}, null, CyHomeTopicCardDelegate.changeQuickRedirect, true, 53364,
                    new Class[]{CyHomeTopicCardDelegate.class, CyHomeTopicCardDelegate.TopicCardHeaderHolder.class, CyHomeTopicVo.PostBean.class}, Void.TYPE).isSupported) {
                if (!PatchProxy.proxy(new Object[]{holder, bean}, delegate, CyHomeTopicCardDelegate.changeQuickRedirect, false, 53358,
                        new Class[]{CyHomeTopicCardDelegate.TopicCardHeaderHolder.class, CyHomeTopicVo.PostBean.class}, Void.TYPE).isSupported) {
                    String title = bean.getTitle();
                    String nickname = bean.getNickname();
                    // "nickname:title" when both exist, otherwise whichever one is present
                    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(nickname)) {
                        title = StringUtils2.concat(nickname, ":", title);
                    } else if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(nickname)) {
                        title = nickname;
                    } else if (TextUtils.isEmpty(title) || !TextUtils.isEmpty(nickname)) {
                        title = "";
                    }
                    holder.commentText.setText(title);
                    // Text and portrait are set on every bind, overwriting what a recycled row
                    // showed.
                    UIImageUtils.displayImage(holder.headerImage, UIImageUtils.convertImageUrl(bean.getPortrait(), 0));
                }
            }
        }

        return contentView;
    }
}
