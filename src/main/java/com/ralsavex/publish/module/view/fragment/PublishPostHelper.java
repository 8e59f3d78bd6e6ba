package com.ralsavex.publish.module.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.view.publish.RichEditItemVo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.contract.EditorContract;
import com.ralsavex.publish.vo.GoodInfoWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Rich editor of PublishPostFragment: the description with its pictures, picked with request code 1 and uploaded by PublishRichEditorPresenter.
 */
public class PublishPostHelper implements EditorContract.EditorView {

    private final PublishPostFragment fragment;
    private final GoodInfoWrapper goodInfo;
    private final List<RichEditItemVo> items = new ArrayList<>();
    private PublishRichEditorPresenter editorPresenter;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private String descHint;

    private PublishPostHelper(PublishPostFragment fragment, GoodInfoWrapper goodInfo) {
        this.fragment = fragment;
        this.goodInfo = goodInfo;
    }

    public static PublishPostHelper create(PublishPostFragment fragment, GoodInfoWrapper goodInfo) {
        return new PublishPostHelper(fragment, goodInfo);
    }

    public PublishPostHelper bindView(View rootView) {
        BaseActivity activity = fragment.getActivity() instanceof BaseActivity ? (BaseActivity) fragment.getActivity() : null;
        editorPresenter = new PublishRichEditorPresenter(this, fragment, activity, goodInfo, items);
        View view = rootView.findViewById(R.id.rich_editor);
        if (view instanceof RecyclerView) {
            adapter = new ItemAdapter();
            ((RecyclerView) view).setAdapter(adapter);
        }
        editorPresenter.onStart();
        return this;
    }

    @Override
    public void showItems(List<RichEditItemVo> newItems) {
        if (newItems != null && newItems != items) {
            items.addAll(newItems);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setDescInfo(String desc, String descHint, List<String> picList) {
        this.descHint = descHint;
        items.clear();
        items.add(RichEditItemVo.create().withText(desc == null ? "" : desc));
        if (picList != null && !picList.isEmpty()) {
            editorPresenter.addImages(new ArrayList<>(picList));
        } else {
            showItems(items);
        }
    }

    @Override
    public void updateItem(RichEditItemVo item) {
        int index = items.indexOf(item);
        if (adapter != null && index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }

    public int getPicCount() {
        int count = 0;
        for (RichEditItemVo item : items) {
            if (item != null && item.getType() == RichEditItemVo.RICH_IMAGE) {
                count++;
            }
        }
        return count;
    }

    public String getDesc() {
        StringBuilder desc = new StringBuilder();
        for (RichEditItemVo item : items) {
            if (item != null && item.getType() == RichEditItemVo.RICH_TEXT && item.getContent() != null) {
                desc.append(desc.length() > 0 ? "\n" : "").append(item.getContent());
            }
        }
        return desc.toString();
    }

    public List<String> getUploadedPath() {
        List<String> paths = new ArrayList<>();
        for (RichEditItemVo item : items) {
            if (item != null && item.getType() == RichEditItemVo.RICH_IMAGE && item.getUploadUrl() != null) {
                paths.add(item.getUploadUrl());
            }
        }
        return paths;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 1 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> picked = data.getStringArrayListExtra("dataList");
        if (picked != null && !picked.isEmpty()) {
            editorPresenter.addImages(picked);
        }
    }

    public void onDestroy() {
        if (editorPresenter != null) {
            editorPresenter.onDestroy();
        }
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getType();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == RichEditItemVo.RICH_IMAGE) {
                view = new SimpleDraweeView(parent.getContext());
            } else {
                final EditText edit = new EditText(parent.getContext());
                edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (edit.getTag() instanceof RichEditItemVo) {
                            ((RichEditItemVo) edit.getTag()).setContent(s.toString());
                        }
                    }
                });
                view = edit;
            }
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RichEditItemVo item = items.get(position);
            if (holder.itemView instanceof EditText) {
                EditText edit = (EditText) holder.itemView;
                edit.setTag(null);
                edit.setHint(descHint);
                edit.setText(item.getContent());
                edit.setTag(item);
            } else if (holder.itemView instanceof SimpleDraweeView) {
                String path = item.getUploadUrl() != null ? item.getUploadUrl() : "file://" + item.getContent();
                ((SimpleDraweeView) holder.itemView).setImageURI(path);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
