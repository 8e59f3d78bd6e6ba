/*
 * Shows two edit fields prefilled with two values. newInstance keeps the values in fields and
 * their text in the arguments. When the system re-creates the fragment through the no-argument
 * constructor, the fields are null and bindViews reads the text back from the arguments. Tapping
 * the confirm view calls confirm.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.hackdex.Hack;

public class TextEditFragment extends BaseFragment implements View.OnClickListener {

    private Object firstValue, secondValue;
    private EditText firstEdit, secondEdit;
    private View confirmView;

    public TextEditFragment() {
        // keep a reference to the hackdex Hack class
        Class<Hack> hack = Hack.class;
    }

    /**
     * The values are kept in fields, and their text in the arguments Bundle for re-creation.
     */
    public static TextEditFragment newInstance(Object firstValue, Object secondValue) {
        TextEditFragment fragment = new TextEditFragment();
        fragment.firstValue = firstValue;
        fragment.secondValue = secondValue;
        Bundle args = new Bundle();
        // String.valueOf turns a null value into the text "null", which a re-created fragment then
        // shows.
        args.putString("firstValue", String.valueOf(firstValue));
        args.putString("secondValue", String.valueOf(secondValue));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return bindViews(inflater.inflate(R.layout.e_, container, false));
    }

    private View bindViews(View rootView) {
        firstEdit = (EditText) rootView.findViewById(R.id.zy);
        secondEdit = (EditText) rootView.findViewById(R.id.s8);
        firstEdit.requestFocus();
        // Only firstValue is tested, but both values are restored together, since newInstance
        // stores both.
        if (firstValue == null && getArguments() != null) {
            firstValue = getArguments().getString("firstValue");
            secondValue = getArguments().getString("secondValue");
        }
        // toString is called on both values, so both must be non-null at this point.
        firstEdit.setText(firstValue.toString());
        secondEdit.setText(secondValue.toString());
        // The cursor is placed before the last character; for "abc" the selection index is 2.
        firstEdit.setSelection(firstValue.toString().length() - 1);
        secondEdit.setSelection(secondValue.toString().length() - 1);
        confirmView = rootView.findViewById(R.id.zx);
        confirmView.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zx:
                confirm();
                break;

        }
    }

    private void confirm() {

    }
}
