package com.ralsavex.modulecheckpublish.secondhand.publish.info.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.child.NekoModule;
import com.ralsavex.modulecheckpublish.secondhand.publish.info.vo.SHInfoPageVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts of the second-hand publish info page: the description box.
 */
public class ChildListFactory {

    public List<NekoChild> create(SHInfoParentFragment fragment) {
        List<NekoChild> children = new ArrayList<>();
        children.add(new DescChild(fragment));
        return children;
    }

    /**
     * The description box. It shows the user's text of the page data and hands each change back
     * to the page; the hint tips work on it.
     */
    static class DescChild extends SHInfoBaseChild {

        private SHInfoPageVo pageVo;

        private final NekoModule module = new NekoModule() {
            @Override
            public int getItemCount() {
                return pageVo == null ? 0 : 1;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                final EditText editText = new EditText(parent.getContext());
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
                        getInfoFragment().setUserContent(s.toString());
                    }
                });
                getInfoFragment().bindEditText(editText);
                return new RecyclerView.ViewHolder(editText) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                EditText editText = (EditText) holder.itemView;
                String content = pageVo.getUserContent();
                if (!(content == null ? "" : content).equals(editText.getText().toString())) {
                    editText.setText(content);
                }
            }
        };

        DescChild(SHInfoParentFragment fragment) {
            super(fragment);
        }

        @Override
        public NekoModule getItemModule() {
            return module;
        }

        @Override
        public void onDataUpdate(Object... args) {
            if (args != null && args.length > 0 && args[0] instanceof SHInfoPageVo) {
                pageVo = (SHInfoPageVo) args[0];
            }
        }

        @Override
        public boolean checkComplete() {
            return true;
        }
    }
}
