/*
 * Debug screen for editing AB-test key/value pairs. buildEntryList copies AbTestManager's map into
 * a list of mutable entries, and the adapter shows each entry as a row with two EditTexts and a
 * remove button. Text watchers in each row write typed text back into the entry at that row's
 * adapter position. A remove click travels from the view holder through the adapter's listener, an
 * add button appends a blank entry, and the save button writes the whole list back to
 * AbTestManager. All of this is wired only when AppConfig.DEBUG is true; otherwise this fragment
 * attaches no adapter and no button listeners.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.ralsavex.base.page.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.AbTestManager;
import com.dortefen.ralsavex.utils.AppContextProvider;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.view.ListItemListener;
import com.dortefen.ralsavex.vo.ABTestVo;
import com.ralsavex.wormhole.Wormhole;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ab测试入口配置
 */
public class ABTestDebugFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When Wormhole reports a hook for this method's id, the call and its arguments go to
        // Wormhole.dispatch first, and the normal body still runs afterwards either way.
        if (Wormhole.isHooked(936575649)) {
            Wormhole.dispatch("3f122b8a8b715981c28676deeb25c9b2", inflater, container, savedInstanceState);
        }
        // Keeps the keyboard hidden when the screen opens, even though every row holds EditTexts.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        View view = inflater.inflate(R.layout.kf, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.hy);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws a thin divider under each row, inset 15dp from the left edge and from the child's
        // right edge.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                if (Wormhole.isHooked(-1201774238)) {
                    Wormhole.dispatch("6ba7c7bd165570ff4e003a1050b96a2c", c, parent, state);
                }
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter == null) {
                    return;
                }
                int childCount = parent.getChildCount();
                // Only attached children are walked, and the item count caps the loop, so no
                // divider is drawn for a child beyond the adapter's data.
                for (int i = 0; i < childCount && i < adapter.getItemCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (child != null) {
                        // A new Paint is built for every child on every draw pass.
                        Paint paint = new Paint();
                        paint.setColor(AppContextProvider.getColor(R.color.sm));
                        int top = child.getBottom();
                        // Example: if dip2px(15) is 45 and dip2px(0.5f) is 2, a child with bottom
                        // 500 and right 1080 gets the rect (45, 498, 1035, 500), which covers the
                        // last 2px inside the child's own bounds.
                        Rect divider = new Rect(
                                DisplayUtils.dip2px(15), top - DisplayUtils.dip2px(0.5f),
                                child.getRight() - DisplayUtils.dip2px(15), top);
                        c.drawRect(divider, paint);
                    }
                }
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (Wormhole.isHooked(-774600006)) {
                    Wormhole.dispatch("b1f6c69e20d047f5e6b0aac8ee8d8954", outRect, view, parent, state);
                }
                // Reserves 0.5dp below every row. onDraw paints its divider at the child's bottom
                // edge, above this gap.
                outRect.set(0, 0, 0, DisplayUtils.dip2px(0.5f));
            }
        });
        if (AppConfig.DEBUG) {
            final AbTestAdapter adapter = new AbTestAdapter();
            // The list is a snapshot copy. Edits change only these entries until the save button
            // pushes them to AbTestManager.
            adapter.dataList = buildEntryList();
            adapter.itemListener = new ListItemListener() {
                @Override
                public void onItemClick(View view, int position, int flag, Object obj) {
                    if (Wormhole.isHooked(1386568037)) {
                        Wormhole.dispatch("1ca83d1f3ac6f1b3c12b154c5352ab5a", view, position, flag, obj);
                    }
                    // The holder passes its adapter position as flag, not as position. NO_POSITION
                    // (-1) comes back when the holder is not bound to a current position, and
                    // removing index -1 would throw.
                    if (flag == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // flag is an int, so List.remove(int) is chosen and the entry is removed by
                    // index, not by value.
                    adapter.dataList.remove(flag);
                    // A full refresh rebinds every row, so the rows after the removed one show
                    // their shifted entries.
                    adapter.notifyDataSetChanged();
                }
            };
            recyclerView.setAdapter(adapter);

            view.findViewById(R.id.ahg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.isHooked(-1196943110)) {
                        Wormhole.dispatch("87f653b08af3150a84028844c5464600", v);
                    }
                    // The blank entry lives only in the list until save is pressed; it is then put
                    // with an empty key and value like any other entry.
                    AbTestEntry entry = new AbTestEntry();
                    entry.key = "";
                    entry.value = "";
                    adapter.dataList.add(entry);
                    adapter.notifyDataSetChanged();
                }
            });

            view.findViewById(R.id.ahh).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.isHooked(434990975)) {
                        Wormhole.dispatch("b8558a2a15382ec594374915eaf9557c", v);
                    }
                    // Order matters: clear runs first, every list entry (blank ones included) is
                    // then put, and save runs last.
                    AbTestManager.getInstance().clear();
                    for (AbTestEntry entry : adapter.dataList) {
                        AbTestManager.getInstance().put(entry.key, entry.value);
                    }
                    AbTestManager.getInstance().save();
                }
            });
        }

        return view;
    }

    /**
     * Builds one entry per map pair in the map's iteration order, which sets the row order on
     * screen.
     */
    private List<AbTestEntry> buildEntryList() {
        if (Wormhole.isHooked(-541218481)) {
            Wormhole.dispatch("a57744ddac6fcf8004e3c1b076242562");
        }
        Map<String, ABTestVo> map = AbTestManager.getInstance().getAbTestMap();
        List<AbTestEntry> entryList = new ArrayList<>();
        for (Map.Entry<String, ABTestVo> stringabEntry : map.entrySet()) {
            AbTestEntry entry = new AbTestEntry();
            entry.key = stringabEntry.getKey();
            // Only the getAbtv string of each ABTestVo is kept, so saving puts back bare strings
            // built from key and value.
            entry.value = stringabEntry.getValue().getAbtv();
            entryList.add(entry);
        }
        return entryList;
    }

    /**
     * Opens this fragment in a JumpingEntrancePublicActivity with a head bar titled "ABTest 配置".
     */
    public static void launch(Context context) {
        if (Wormhole.isHooked(-217039201)) {
            Wormhole.dispatch("93f607e8aa2a216a8d59acf3dc662721", context);
        }
        new JumpingEntrancePublicActivity.Builder().setTarget(context, ABTestDebugFragment.class).setLabel("ABTest 配置").setUseHeadBar(true).start();
    }

    /**
     * Adapter over the fragment's entry list. The same list object is read by the rows, the add
     * and save buttons, and the remove listener.
     */
    private class AbTestAdapter extends RecyclerView.Adapter {
        /**
         * onCreateView replaces this list with the list from buildEntryList, and every later
         * change edits that list in place.
         */
        private List<AbTestEntry> dataList = new ArrayList<>();
        /**
         * Set once in onCreateView and copied into each holder on bind.
         */
        private IListItemListener itemListener;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (Wormhole.isHooked(1599956071)) {
                Wormhole.dispatch("1ec2c4a8b194781371d6d521eb1bd41f", parent, viewType);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bl, parent, false);
            // Created without a listener; onBindViewHolder supplies one, so a click before the
            // first bind does nothing.
            return new AbTestViewHolder(view, null);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (Wormhole.isHooked(-1990061008)) {
                Wormhole.dispatch("e8079a8f6aacdc4116aea465ded264c2", holder, position);
            }
            AbTestEntry entry = dataList.get(position);
            AbTestViewHolder testViewHolder = (AbTestViewHolder) holder;
            // setText also fires the watchers registered in the holder, which write the same text
            // back into the entry at the holder's adapter position.
            testViewHolder.keyEditText.setText(entry.key);
            testViewHolder.valueEditText.setText(entry.value);
            // Assigned on every bind so that reused holders also carry the adapter's listener.
            testViewHolder.itemListener = itemListener;
        }

        @Override
        public int getItemCount() {
            if (Wormhole.isHooked(-1980842502)) {
                Wormhole.dispatch("0de6c4fa7e65f448b1ec6f4a123bf4bd");
            }
            return dataList.size();
        }

        /**
         * Row holder: two edit fields bound to an entry's key and value, plus a remove button
         * whose click is forwarded to itemListener.
         */
        private class AbTestViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            EditText keyEditText;
            EditText valueEditText;
            Button removeButton;
            IListItemListener itemListener;

            public AbTestViewHolder(View itemView, IListItemListener listener) {
                super(itemView);
                keyEditText = (EditText) itemView.findViewById(R.id.pv);
                valueEditText = (EditText) itemView.findViewById(R.id.pw);
                removeButton = (Button) itemView.findViewById(R.id.px);
                removeButton.setOnClickListener(this);
                // Only afterTextChanged does work; it copies the full current text into the
                // entry's key.
                keyEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        if (Wormhole.isHooked(-687118556)) {
                            Wormhole.dispatch("813d129006c8d375f307ab6eaee56e1d", s, start, count, after);
                        }
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (Wormhole.isHooked(-623337622)) {
                            Wormhole.dispatch("af9597baa7d8e5d043d9eb4a306e8675", s, start, before, count);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (Wormhole.isHooked(213770683)) {
                            Wormhole.dispatch("e3c5d30cb5bf11f38b9f76b7792c7af3", s);
                        }
                        // The entry is looked up by the holder's current adapter position on each
                        // change, so a reused holder edits the entry it now shows. When getItem
                        // yields null, nothing is written.
                        AbTestEntry entry = ListUtils.getItem(dataList, getAdapterPosition());
                        if (entry != null) {
                            entry.key = s.toString();
                        }
                    }
                });
                valueEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        if (Wormhole.isHooked(-73305122)) {
                            Wormhole.dispatch("f8b06c1fd2d65204c9b8c8e7721b4011", s, start, count, after);
                        }
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (Wormhole.isHooked(-486403657)) {
                            Wormhole.dispatch("2d988a4fedfa426626b3dd80f8a36de9", s, start, before, count);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (Wormhole.isHooked(-1120450375)) {
                            Wormhole.dispatch("4db1df8ee3df82670cca5fd704f49af7", s);
                        }
                        // Same lookup as the key watcher, but the text goes into the entry's
                        // value.
                        AbTestEntry entry = ListUtils.getItem(dataList, getAdapterPosition());
                        if (entry != null) {
                            entry.value = s.toString();
                        }
                    }
                });
                itemListener = listener;
            }

            @Override
            public void onClick(View v) {
                if (Wormhole.isHooked(1024499302)) {
                    Wormhole.dispatch("38f557f580d3d911c1e4e4b0d6cb9212", v);
                }
                if (itemListener != null) {
                    // The position argument is always 0; the real row index goes in the flag
                    // argument, which is the value the fragment's listener reads.
                    itemListener.onItemClick(v, 0, getAdapterPosition(), null);
                }
            }
        }
    }

    /**
     * Mutable pair that the row watchers edit in place and the save button reads.
     */
    private class AbTestEntry {
        String key;
        String value;
    }

}
