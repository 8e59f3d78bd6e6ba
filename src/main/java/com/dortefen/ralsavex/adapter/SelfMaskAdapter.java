/*
 * Lists masked users with a head picture, a nickname and a cancel button, and handles lifting the
 * mask. A cancel click builds a BlockUserEvent for that user's uid, sets this adapter as its
 * callback and the fragment's request queue, and posts it through EventProxy. Results are handled
 * in eventCallBackMainThread: a success code removes the matching user from the local list,
 * refreshes the rows, shows a success Crouton and, once the list is empty, asks the fragment to
 * show its empty state; a failure code shows a failure Crouton. A head-picture click opens that
 * user's home page.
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
import com.dortefen.ralsavex.event.myself.BlockUserEvent;
import com.dortefen.ralsavex.fragment.SelfMaskFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.setting.MaskUserVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelfMaskAdapter extends BaseAdapter implements View.OnClickListener, IEventCallBack {

    /**
     * A mutable ArrayList built from the array passed in, so removals after a successful cancel do
     * not change the caller's array; null when the array was null, in which case getCount reports
     * zero.
     */
    private List<MaskUserVo> vo;

    private Context mContext;

    /**
     * Supplies the request queue for cancel requests and the empty-state view shown after the last
     * removal.
     */
    private SelfMaskFragment mFragment;

    private static final CharSequence CANCEL_MASK_SUCCESS = "取消屏蔽成功";
    private static final CharSequence CANCEL_MASK_FAIL = "取消屏蔽失败";

    public SelfMaskAdapter(MaskUserVo[] userVo, Context context, SelfMaskFragment fragment) {
        this.vo = userVo == null ? null : new ArrayList<>(Arrays.asList(userVo));
        this.mContext = context;
        this.mFragment = fragment;
    }

    static class SelfMaskViewHolder {
        private ZZSimpleDraweeView headPicView;
        private TextView nameView;
        private View cancelButton;
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(1241395422)) {
            Wormhole.hook("44aaf0eec8b765f85fbceee434d64cc9");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(2107773587)) {
            Wormhole.hook("af18815e6d94ac5ff2b875247ae1f264");
        }

        if (event instanceof BlockUserEvent) {

            BlockUserEvent blockUserEvent = (BlockUserEvent) event;

            // Codes 0 and 1 are both handled as success and -1 as failure; any other code does
            // nothing.
            switch (blockUserEvent.getResultCode()) {

                case 0:
                case 1:

                    // Linear search for the row whose uid equals the event's user id. If nothing
                    // matches, index ends at vo.size() and the check below skips removal, so a
                    // reply for a user not in the list changes nothing. Example: uids [a, b, c]
                    // with event user b stops at index 1, and b is removed.
                    int index = 0;
                    if (vo != null) {

                        for (MaskUserVo uVo : vo) {
                            if (StringUtils.isEqual(uVo.getUid(), blockUserEvent.getUserId())) {
                                break;
                            } else {
                                index++;
                            }
                        }

                        if (index < vo.size()) {
                            vo.remove(index);
                            notifyDataSetChanged();
                            Crouton.makeText(CANCEL_MASK_SUCCESS, Style.SUCCESS).show();
                            // Emptiness is checked only right after a removal, so the empty state
                            // appears when the last masked user is cleared.
                            if (vo.size() == 0) {
                                mFragment.showNoMask();
                            }
                        }

                    }


                    break;

                case -1:

                    Crouton.makeText(CANCEL_MASK_FAIL, Style.FAIL).show();

                    break;

            }

        }

    }

    @Override
    public int getCount() {
        return vo == null ? 0 : vo.size();
    }

    @Override
    public Object getItem(int position) {
        return vo == null ? null : vo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup parent) {

        SelfMaskViewHolder viewHolder;
        if (contentView == null) {
            contentView = LayoutInflater.from(AppUtils.getApplicationContent()).inflate(R.layout.adapter_user_mask, parent, false);
            viewHolder = new SelfMaskViewHolder();
            viewHolder.headPicView = (ZZSimpleDraweeView) contentView.findViewById(R.id.head_pic_iv);
            viewHolder.nameView = (TextView) contentView.findViewById(R.id.name_tv);
            viewHolder.cancelButton = contentView.findViewById(R.id.cancel_btn);
            // The adapter listens for clicks on both the picture and the cancel button; the
            // position tags refreshed on each bind let onClick find the item a recycled row now
            // shows.
            viewHolder.cancelButton.setOnClickListener(this);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (SelfMaskViewHolder) contentView.getTag();
        }

        ImageUtils.setImageUrlToFrescoView(viewHolder.headPicView, vo.get(position).getPortrait());
        viewHolder.headPicView.setOnClickListener(this);
        viewHolder.headPicView.setTag(position);
        viewHolder.nameView.setText(vo.get(position).getNickname());
        viewHolder.cancelButton.setTag(position);

        return contentView;
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(1097463595)) {
            Wormhole.hook("f419546e8fcea42f5be5d8b4a113094f");
        }

        switch (v.getId()) {

            case R.id.head_pic_iv:

                UserBaseVo uVo = new UserBaseVo();
                // The uid string must be a decimal number, because Long.valueOf throws
                // NumberFormatException otherwise.
                uVo.setUserId(Long.valueOf(vo.get(((Integer) v.getTag()).intValue()).getUid()));
                if (mContext != null) {
                    HomePageActivityRestructure.start(mContext, uVo);
                }

                break;

            case R.id.cancel_btn:

                // The tagged position is handed to ListUtils.getItem, and a request is built and
                // posted only when that yields a user.
                if (v.getTag() instanceof Integer) {
                    MaskUserVo userVo = ListUtils.getItem(vo, (Integer) v.getTag());

                    if (userVo != null) {
                        BlockUserEvent request = new BlockUserEvent();
                        request.setOperation(2);
                        request.setUserId(userVo.getUid());
                        request.setCallBack(this);
                        request.setRequestQueue(mFragment.getRequestQueue());
                        EventProxy.postEventToModule(request);
                    }
                }

                break;
            default:
                break;
        }

    }


}
