/*
 * Shows a setting dialog with a title, a close icon and two option rows, each with a name, a note
 * and a selection mark. initData copies an ExtraVo from getParams into these views and marks the
 * row whose number matches selectedPosition. onClick reports a tapped row as 1 or 2 through
 * callBack and closes the dialog, while the close icon only closes it. ExtraVo is a plain holder
 * whose setters chain. When its jumpPhonePrivacy flag is set, the second option's name also opens
 * a privacy page through the router.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.annotation.ViewInject;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.ViewInjectUtils;
import com.ralsavex.uilib.dialog.module.BaseDialogModule;
import com.ralsavex.zzrouter.core.RouterBuilder;

public class PublishExtraModule extends BaseDialogModule<PublishExtraModule.ExtraVo> implements View.OnClickListener {

    @ViewInject(R.id.bvd)
    private TextView tvSettingName;
    @ViewInject(value = R.id.bve, click = true)
    private ImageView ivCloseDialog;

    /**
     * The whole first row is the tap target. Its onClick sends callBack(1).
     */
    @ViewInject(value = R.id.bvg, click = true)
    private RelativeLayout layoutOptionOne;
    @ViewInject(R.id.bvh)
    private ImageView ivOptionOne;
    @ViewInject(R.id.bvi)
    private TextView tvOptionNameOne;
    @ViewInject(R.id.bvj)
    private TextView tvOptionNoteOne;

    /**
     * The whole second row is the tap target. Its onClick sends callBack(2).
     */
    @ViewInject(value = R.id.bvl, click = true)
    private RelativeLayout layoutOptionTwo;
    @ViewInject(R.id.bvm)
    private ImageView ivOptionTwo;
    @ViewInject(R.id.bvn)
    private TextView tvOptionNameTwo;
    @ViewInject(R.id.bvo)
    private TextView tvOptionNoteTwo;

    @Override
    public int getLayoutId() {
        if (Wormhole.check(772183709)) {
            Wormhole.hook("a7f41dbc6031003dfe376a500aaec02c");
        }

        return R.layout.ws;
    }

    @Override
    public void initData() {
        if (Wormhole.check(1087837181)) {
            Wormhole.hook("4e60d2c6ce1c131843a455195e1da646");
        }

        // With no params or no data, every view keeps what the layout defined and no privacy link
        // is added.
        if (getParams() == null || getParams().getDataResource() == null) {
            return;
        }
        ExtraVo vo = getParams().getDataResource();
        // TextView.setText treats null as empty text, so an unset name or note shows blank rather
        // than failing.
        tvSettingName.setText(vo.getSettingName());

        tvOptionNameOne.setText(vo.getOptionOne());
        tvOptionNoteOne.setText(vo.getOptionNoteOne());
        // Only a row whose number equals selectedPosition gets the selected state. Any other
        // value, including the default 0, leaves both marks unselected.
        ivOptionOne.setSelected(vo.getSelectedPosition() == 1);

        tvOptionNameTwo.setText(vo.getOptionTwo());
        // The name view gets its own listener here, so it takes the touch. A tap on the name opens
        // the privacy page instead of sending the row's callBack(2).
        if (vo.isJumpPhonePrivacy()) {
            Drawable drawable = ResourceUtils.getDrawable(R.drawable.a6u);
            // setCompoundDrawables draws nothing without bounds. The bounds are therefore set to
            // the drawable's own minimum size before it is attached to the right side of the name.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvOptionNameTwo.setCompoundDrawables(null, null, drawable, null);
            tvOptionNameTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(49817933)) {
                        Wormhole.hook("d7362bddd28ea62e9027daf7118eef8d");
                    }

                    // Routes to the page given by trade line "core", page type "phonePrivacy" and
                    // action "jump", then logs the click. The dialog stays open.
                    RouterBuilder.create().setTradeLine("core").setPageType("phonePrivacy").setAction("jump").navigate();
                    ActionLogUtils.trace("pageNewPublish", "publishMobileQuestionButtonClick");
                }
            });
        }
        tvOptionNoteTwo.setText(vo.getOptionNoteTwo());
        ivOptionTwo.setSelected(vo.getSelectedPosition() == 2);

    }

    @Override
    protected void initView(BaseDialogModule module, View parentView) {
        if (Wormhole.check(-895266519)) {
            Wormhole.hook("9196d2718ce52f7687d5271c8ccd8dba");
        }

        ViewInjectUtils.inject(module, parentView);
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-521269773)) {
            Wormhole.hook("419dad7f98952afd98111b9f0ce4ee4f");
        }

        // The callback values 1 and 2 use the same numbering as selectedPosition, so a caller can
        // store the result straight back into ExtraVo.
        switch (v.getId()) {
            case R.id.bve:
                closeDialog();
                break;
            case R.id.bvg:
                callBack(1);
                closeDialog();
                break;
            case R.id.bvl:
                callBack(2);
                closeDialog();
                break;
        }
    }

    /**
     * Holds the text, selection and privacy flag for one dialog. Fields start at Java defaults:
     * null strings, selectedPosition 0 and jumpPhonePrivacy false. Every setter returns this, so a
     * caller can build the value in one chained expression.
     */
    public static class ExtraVo {
        private String settingName;
        private String optionOne;
        private String optionTwo;
        private int selectedPosition;//选中项，1表示optionOne，2表示optionTwo
        private String optionNoteOne;
        private String optionNoteTwo;
        private boolean jumpPhonePrivacy;//是否点击第二项名称跳转手机隐私页

        public String getSettingName() {
            if (Wormhole.check(1842962346)) {
                Wormhole.hook("ba63c1154caf5654ec753e9fe62b104a");
            }

            return settingName;
        }

        public ExtraVo setSettingName(String settingName) {
            if (Wormhole.check(-1742353588)) {
                Wormhole.hook("3c473765617c511ea7d976d534e6e898");
            }

            this.settingName = settingName;
            return this;
        }

        public String getOptionOne() {
            if (Wormhole.check(-935872583)) {
                Wormhole.hook("7051fc7928a3105564f3a6a309509a1a");
            }

            return optionOne;
        }

        public ExtraVo setOptionOne(String optionOne) {
            if (Wormhole.check(1114607809)) {
                Wormhole.hook("3790d74a1ecbf6696ad2ef8a725d21b6");
            }

            this.optionOne = optionOne;
            return this;
        }

        public String getOptionTwo() {
            if (Wormhole.check(-2080366923)) {
                Wormhole.hook("c8ec01f759a6062b866b8a0d22d1d1ee");
            }

            return optionTwo;
        }

        public ExtraVo setOptionTwo(String optionTwo) {
            if (Wormhole.check(46903565)) {
                Wormhole.hook("81a5157ba6c119e85fcb037a59207083");
            }

            this.optionTwo = optionTwo;
            return this;
        }

        public int getSelectedPosition() {
            if (Wormhole.check(-20196162)) {
                Wormhole.hook("4930379e20f9f5e71c322d3628cd87e3");
            }

            return selectedPosition;
        }

        /**
         * No range check is made. A value other than 1 or 2 is stored and simply selects neither
         * row in initData.
         */
        public ExtraVo setSelectedPosition(int selectedPosition) {
            if (Wormhole.check(563231620)) {
                Wormhole.hook("5dfb31f38a2227fd5f11c9c31d4b8c98");
            }

            this.selectedPosition = selectedPosition;
            return this;
        }

        public String getOptionNoteOne() {
            if (Wormhole.check(-525688182)) {
                Wormhole.hook("c3c13b56a3dcb2dbb779ec00be4345af");
            }

            return optionNoteOne;
        }

        public ExtraVo setOptionNoteOne(String optionNoteOne) {
            if (Wormhole.check(-1092241900)) {
                Wormhole.hook("63e10a1c7295586b18581b921a13bb84");
            }

            this.optionNoteOne = optionNoteOne;
            return this;
        }

        public String getOptionNoteTwo() {
            if (Wormhole.check(1315566865)) {
                Wormhole.hook("f4c46be0bcec14d9c00e5b24be123c87");
            }

            return optionNoteTwo;
        }

        public ExtraVo setOptionNoteTwo(String optionNoteTwo) {
            if (Wormhole.check(-1186479276)) {
                Wormhole.hook("922196a39e34aa08e5ea835729c17430");
            }

            this.optionNoteTwo = optionNoteTwo;
            return this;
        }

        public boolean isJumpPhonePrivacy() {
            if (Wormhole.check(1305137493)) {
                Wormhole.hook("a4129d5c64d560e094ba379980735414");
            }

            return jumpPhonePrivacy;
        }

        /**
         * initData reads this flag while filling the views, so it must be set before the dialog
         * shows for the link and the right-side drawable to appear.
         */
        public ExtraVo setJumpPhonePrivacy(boolean jumpPhonePrivacy) {
            if (Wormhole.check(785722233)) {
                Wormhole.hook("d3b3b8c963ca132655ffc66d4781497a");
            }

            this.jumpPhonePrivacy = jumpPhonePrivacy;
            return this;
        }
    }
}
