/*
 * Shows one page of emoji in a seven-column grid and relays taps outward. onCreateView builds the
 * grid and loads the page chosen by emojiPage, so setEmojiPage takes effect only if it is called
 * before the view is created. The adapter reports clicks and deletes to this fragment, which
 * forwards them to the listeners set by its owner; with no listener set, the event is dropped.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.EmojiAdapter;
import com.dortefen.ralsavex.adapter.EmojiDeleteListener;
import com.dortefen.ralsavex.adapter.OnEmojiClickListener;
import com.dortefen.ralsavex.components.emojicon.emoji.Emojicon;
import com.dortefen.ralsavex.components.emojicon.emoji.Nature;
import com.dortefen.ralsavex.components.emojicon.emoji.Objects;
import com.dortefen.ralsavex.components.emojicon.emoji.People;
import com.dortefen.ralsavex.components.emojicon.emoji.Places;
import com.dortefen.ralsavex.components.emojicon.emoji.Symbols;
import com.dortefen.ralsavex.components.emojicon.emoji.ZZEmojiPageOne;
import com.dortefen.ralsavex.components.emojicon.emoji.ZZEmojiPageTwo;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmojiPageFragment extends Fragment implements EmojiDeleteListener, OnEmojiClickListener {
    private RecyclerView emojiList;
    private List<Emojicon> emojis;
    private EmojiAdapter adapter;
    private OnEmojiClickListener selectListener;
    private EmojiDeleteListener deleteListener;
    private boolean loaded = false;
    /**
     * Defaults to 3, the People category, when setEmojiPage is never called.
     */
    private int emojiPage = 3;

    public EmojiPageFragment() {
        Class<Hack> c = Hack.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dc, container, false);

        initRecyclerView(root);
        loadEmojis();

        return root;
    }

    private void initRecyclerView(View root) {
        emojiList = (RecyclerView) root.findViewById(R.id.tp);
        // Seven columns: a full page of 20 emoji fills rows of 7, 7 and 6.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 7);

        manager.offsetChildrenVertical(20);

        emojiList.setLayoutManager(manager);

    }

    /**
     * 按页码加载对应分类中的前20个表情，页码无效时加载ZZEmojiPageOne中的前20个
     */
    private void loadEmojis() {
        emojis = new ArrayList<>();

        // Pages 1 to 7 each pick a category; any other value falls back to ZZEmojiPageOne, the
        // same as page 6. Each page takes the first 20 entries, or all of them when the array is
        // shorter, so a 12-entry array gives 12.
        switch (emojiPage){
            case 1:
                // subList is a view over Arrays.asList, and addAll copies its entries into the new
                // ArrayList.
                emojis.addAll(Nature.DATA.length >= 20 ? Arrays.asList(Nature.DATA).subList(0, 20) : Arrays.asList(Nature.DATA));
                break;
            case 2:
                emojis.addAll(Objects.DATA.length >= 20 ? Arrays.asList(Objects.DATA).subList(0, 20) : Arrays.asList(Objects.DATA));
                break;
            case 3:
                emojis.addAll(People.DATA.length >= 20 ? Arrays.asList(People.DATA).subList(0, 20) : Arrays.asList(People.DATA));
                break;
            case 4:
                emojis.addAll(Places.DATA.length >= 20 ? Arrays.asList(Places.DATA).subList(0, 20) : Arrays.asList(Places.DATA));
                break;
            case 5:
                emojis.addAll(Symbols.DATA.length >= 20 ? Arrays.asList(Symbols.DATA).subList(0, 20) : Arrays.asList(Symbols.DATA));
                break;
            case 6:
                emojis.addAll(ZZEmojiPageOne.DATA.length >= 20 ? Arrays.asList(ZZEmojiPageOne.DATA).subList(0, 20) : Arrays.asList(ZZEmojiPageOne.DATA));
                break;
            case 7:
                emojis.addAll(ZZEmojiPageTwo.DATA.length >= 20 ? Arrays.asList(ZZEmojiPageTwo.DATA).subList(0, 20) : Arrays.asList(ZZEmojiPageTwo.DATA));
                break;
            default:
                emojis.addAll(ZZEmojiPageOne.DATA.length >= 20 ? Arrays.asList(ZZEmojiPageOne.DATA).subList(0, 20) : Arrays.asList(ZZEmojiPageOne.DATA));
                break;
        }

        loaded = false;

        // A new adapter is built on every load, with this fragment registered for both item clicks
        // and deletes.
        adapter = new EmojiAdapter(emojis);
        adapter.setOnItemClickListener(this);
        adapter.setOnDeleteListener(this);
        emojiList.setAdapter(adapter);
    }

    /**
     * Must be called before onCreateView to change what loadEmojis shows.
     */
    public void setEmojiPage(int emojiPage) {
        this.emojiPage = emojiPage;
    }

    @Override
    public void onEmojiClick(int position, Emojicon emojicon) {
        // Without a listener the click is dropped.
        if(selectListener != null){
            selectListener.onEmojiClick(position,emojicon);
        }
    }

    public void setSelectListener(OnEmojiClickListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onDeleteClick() {
        if(deleteListener != null){
            deleteListener.onDeleteClick();
        }
    }

    public void setDeleteListener(EmojiDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
