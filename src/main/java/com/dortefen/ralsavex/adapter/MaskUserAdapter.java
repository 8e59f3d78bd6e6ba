/*
 * Lists blocked users with an avatar, nickname and unblock button, and runs the unblock request
 * for a row. Tapping the avatar opens that user's home page. Tapping the button dispatches a
 * SearchTypeEvent of type 2 that carries the user's uid, with this adapter as callback and the
 * fragment's request queue. When the result arrives on the main thread, a failure code shows the
 * failure message. A success code removes the user with the matching uid, refreshes the list and,
 * once the list is empty, asks the fragment to show its empty view.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.event.user.SearchTypeEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.fragment.MaskListFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.setting.MaskUserVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaskUserAdapter extends BaseAdapter implements View.OnClickListener, EventCallback {

    private List<MaskUserVo> users;
    private Context context;
    private MaskListFragment fragment;
    /**
     * These are the messages shown after an unblock request: the first on success, the second on
     * failure.
     */
    private static final CharSequence successMessage = "取消屏蔽成功";
    private static final CharSequence failMessage = "取消屏蔽失败";

    static {
        Class<Hack> hackClass = Hack.class;
    }

    public MaskUserAdapter(MaskUserVo[] users, Context context, MaskListFragment fragment) {
        // The array is copied into an ArrayList so that rows can later be removed one at a time. A
        // null array leaves users null, which getCount reports as zero rows.
        this.users = users==null?null:new ArrayList<>(Arrays.asList(users));
        this.context = context;
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public int getCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public Object getItem(int position) {
        return users == null ? null : users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MaskUserHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.c4, parent, false);
            holder = new MaskUserHolder();
            holder.avatar = (ZZSimpleDraweeView) convertView.findViewById(R.id.o2);
            holder.nickname = (TextView) convertView.findViewById(R.id.o3);
            holder.unblockButton = convertView.findViewById(R.id.o4);
            // Only the button's listener is set at inflation; the avatar's listener is set on
            // every bind below, and both read the row position from their tags.
            holder.unblockButton.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (MaskUserHolder) convertView.getTag();
        }
        // users is read here without a null check, which holds whenever getCount is above zero.
        ImageUtils.loadImageString(holder.avatar, users.get(position).getPortrait());
        holder.avatar.setOnClickListener(this);
        holder.avatar.setTag(Integer.valueOf(position));
        holder.nickname.setText(users.get(position).getNickname());
        holder.unblockButton.setTag(Integer.valueOf(position));
        return convertView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.o2:
                UserBaseVo user = new UserBaseVo();
                // The row's uid becomes the user id handed to the home page screen, and that
                // screen is opened only when a context was supplied.
                user.setUserId(Long.valueOf(users.get((Integer) v.getTag()).getUid()));
                if (context != null) {
                    HomePageActivityRestructure.start(context, user);
                }
                break;
            case R.id.o4:
                SearchTypeEvent searchEvent = new SearchTypeEvent();
                // The type and the uid set as keyword form the request; the same keyword comes
                // back in the result and is how the answered row is found later.
                searchEvent.setType(2);
                // 取消屏蔽需要上传屏蔽ID
                searchEvent.setKeyword(users.get((Integer) v.getTag()).getUid());
                searchEvent.setCallBack(this);
                // The fragment must be non-null here, because its request queue is read without a
                // check.
                searchEvent.setRequestQueue(fragment.getRequestQueue());
                EventManager.dispatchEvent(searchEvent);
                break;
        }
    }

    /**
     * Results are handled only in the main-thread callback below; this one does nothing.
     */
    @Override
    public void eventCallBack(RequestEvent event) {
    }

    @Override
    public void eventCallBackMainThread(RequestEvent requestEvent) {
        if (requestEvent instanceof SearchTypeEvent) {
            SearchTypeEvent zzRequestEvent = (SearchTypeEvent) requestEvent;
            // Result code -1 counts as failure and 0 or 1 as success; any other code is ignored
            // and shows no message.
            switch (zzRequestEvent.getResultCode()) {
                case -1:
                    //这里处理失败
                    Crouton.makeText(failMessage, Style.FAIL).show();
                    break;
                case 0:
                case 1:
                    if (users != null) {
                        // The loop stops i at the first user whose uid equals the keyword, or at
                        // users.size() when none matches. For example, with three users and a
                        // match on the second, i is 1 and that user is removed.
                        int i = 0;
                        for (MaskUserVo maskUser : users) {
                            if (StringUtils.isEqual((CharSequence) maskUser.getUid(), (CharSequence) zzRequestEvent.getKeyword())) {
                                break;
                            }
                            i++;
                        }
                        // When nothing matches, i equals the size and nothing changes and no
                        // message appears; this also covers a repeated result for a row already
                        // removed.
                        if (i < users.size()) {
                            users.remove(i);
                            notifyDataSetChanged();
                            //这里处理成功的逻辑
                            Crouton.makeText(successMessage, Style.SUCCESS).show();
                            // The empty view appears only when this removal emptied the list.
                            if (users.size() == 0) {
                                fragment.showEmptyView();
                            }
                        }
                    }
                    break;
            }
        }
    }
}
