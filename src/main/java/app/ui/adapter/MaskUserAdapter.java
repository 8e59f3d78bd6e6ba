/*
 * Lists masked users with an avatar, a nickname and an action view. The adapter itself is the
 * click listener for both the avatar and the action view. getView stores the row position in the
 * tag of each clickable view, and onClick reads it back to find the MaskUserVo. An avatar click
 * opens that user's home page. An action click passes the item and its position to the
 * IListItemListener given at construction.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.vo.setting.MaskUserVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.event2.CallbackEvent;
import app.util.AppHelper;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class MaskUserAdapter extends BaseAdapter implements View.OnClickListener, IEventCallBack {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Receives action-view clicks together with the row position and the user item.
     */
    public IListItemListener listener;

    /**
     * Assigned from outside; while it is null, getCount reports no rows and getItem returns null.
     */
    public List<MaskUserVo> users;

    public MaskUserAdapter(IListItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        Object[] objects = new Object[0];
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 2759, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return (int) patchProxyResult.result;
        }
        return users != null ? users.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        Object[] objects = new Object[]{position};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 2760, new Class[]{Integer.TYPE}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // Once a list is set, the position must be in range.
        return users == null ? null : users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object[] objects = new Object[]{position, convertView, parent};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 2761, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        MaskUserViewHolder holder;
        if (convertView == null) {
            // Rows are inflated with the application context from AppHelper rather than the
            // parent's context.
            convertView = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.kv, parent, false);
            holder = new MaskUserViewHolder();
            holder.avatarView = (ZZSimpleDraweeView) convertView.findViewById(R.id.b20);
            holder.nicknameView = (TextView) convertView.findViewById(R.id.clb);
            holder.actionView = convertView.findViewById(R.id.uh);
            // The action listener is attached once, at inflation, because the adapter is the same
            // listener for every row. Only the tag changes on later binds.
            holder.actionView.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (MaskUserViewHolder) convertView.getTag();
        }

        // Each bind loads the portrait URL built by getImageUrl into the avatar, replacing the
        // image of any user this recycled row showed before.
        UIImageUtils.loadImageNoAutoPlay(holder.avatarView, UIImageUtils.getImageUrl(users.get(position).getPortrait(), 100));
        holder.avatarView.setOnClickListener(this);
        // The avatar's listener and tag are reset on every bind. The tag holds the current
        // position, so a recycled row opens the right user.
        holder.avatarView.setTag(position);
        holder.nicknameView.setText(users.get(position).getNickname());
        // The action view's tag is updated to the current position for the same reason.
        holder.actionView.setTag(position);

        return convertView;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2762, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Both ids belong to views set up in getView; clicks on any other view pass through
        // without action.
        switch (view.getId()) {
            case R.id.b20:
                UserBaseVo userBaseVo = new UserBaseVo();
                // The avatar tag is cast straight to Integer. The uid string is parsed to a long,
                // with 0 passed as the fallback value.
                userBaseVo.setUserId(UtilRegistry.getParseUtil().parseLong(users.get((Integer) view.getTag()).getUid(), 0));
                HomePageFragment.jumpToHomePageActivity(view.getContext(), userBaseVo);
                break;
            case R.id.uh:
                // The action tag is type-checked before use. ListUtils.getItem fetches the user,
                // and the listener receives the view, 0, the position and that user.
                if (view.getTag() instanceof Integer) {
                    MaskUserVo vo = ListUtils.getItem(users, (Integer) view.getTag());
                    listener.onItemClick(view, 0, (int) view.getTag(), vo);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public static class MaskUserViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZSimpleDraweeView avatarView;
        public TextView nicknameView;
        public View actionView;
    }

    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {

    }
}
