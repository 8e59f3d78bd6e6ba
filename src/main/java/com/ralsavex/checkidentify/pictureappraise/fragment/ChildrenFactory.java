package com.ralsavex.checkidentify.pictureappraise.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.child.NekoModule;
import com.ralsavex.checkidentify.pictureappraise.vo.CreateIdentifyOrderRequestVo;
import com.ralsavex.checkidentify.pictureappraise.vo.SpuModelPageVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts of the picture appraisal publish page: the description box.
 */
public class ChildrenFactory {

    public List<NekoChild> create(PicAppraisePublishFragment fragment) {
        List<NekoChild> children = new ArrayList<>();
        children.add(new ContentChild(fragment));
        return children;
    }

    /**
     * The description box: what the user types goes into the order request's content.
     */
    static class ContentChild extends AppraiseChild {

        private SpuModelPageVo pageVo;
        private CreateIdentifyOrderRequestVo orderRequest;

        private final NekoModule module = new NekoModule() {
            @Override
            public int getItemCount() {
                return pageVo == null ? 0 : 1;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                EditText editText = new EditText(parent.getContext());
                editText.setGravity(Gravity.TOP | Gravity.START);
                editText.setMinLines(4);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (orderRequest != null) {
                            orderRequest.setContent(s.toString());
                        }
                    }
                });
                return new RecyclerView.ViewHolder(editText) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                EditText editText = (EditText) holder.itemView;
                String content = orderRequest == null || orderRequest.getContent() == null ? "" : orderRequest.getContent();
                if (!content.equals(editText.getText().toString())) {
                    editText.setText(content);
                }
            }
        };

        ContentChild(PicAppraisePublishFragment fragment) {
            super(fragment);
        }

        @Override
        public NekoModule getItemModule() {
            return module;
        }

        @Override
        public void onDataUpdate(Object... args) {
            if (args != null && args.length > 1) {
                if (args[0] instanceof SpuModelPageVo) {
                    pageVo = (SpuModelPageVo) args[0];
                }
                if (args[1] instanceof CreateIdentifyOrderRequestVo) {
                    orderRequest = (CreateIdentifyOrderRequestVo) args[1];
                }
            }
        }

        @Override
        public boolean isValid() {
            return true;
        }
    }
}
