/*
 * Drives the caption part of a publish screen, which has a title and a description. Each one shows
 * as a read-only TextView that swaps for its ZZEditText when tapped and swaps back when the editor
 * loses focus. Text watchers mirror each editor into goodTitle and goodDesc, and on focus loss
 * those strings go to the PublishCaptionPresenter, which calls back through the contract setters
 * to fill text, hints and violation highlights. onCreate must run first to bind views and register
 * on EventBus; the presenter exists only after receive() has been called, and onDestroy
 * unregisters and releases it. A PopupDismissEvent inserts the chosen item, followed by a colon,
 * into the description at the cursor.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.publish.PopupDismissEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishCaptionPresenter;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishCaptionContract;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.ArrayList;
import java.util.Observable;

/**
 * 发布标题、描述
 */
public class PublishCaptionLayout extends PublishAbstractBaseView implements View.OnClickListener, PublishCaptionContract.View {

    /**
     * Title length cap, enforced by the LengthFilter in titleFilters and also used for the
     * over-length toast and for the remaining count in changeTitleCount.
     */
    private static final int TITLE_MAX_NUM = 30;
    /**
     * Description length cap, enforced the same way by descFilters.
     */
    private static final int DESC_MAX_NUM = 4000;

    /**
     * Each caption is a pair of views: the EditText is visible only while editing, and the
     * TextView shows the committed text the rest of the time.
     */
    private ZZEditText titleEt;
    private TextView titleTv;
    private ZZEditText descEt;
    private TextView descTv;
    /**
     * Latest title text, set on every edit by the title watcher and by setTitle2View; it is null
     * until one of those runs, and it is what gets loaded into the editor and committed to the
     * presenter.
     */
    private String goodTitle;

    /**
     * Latest description text, kept like goodTitle by the description watcher, setDesc2View and
     * the popup event handler.
     */
    private String goodDesc;
    private TempBaseActivity activity;
    private PublishCaptionPresenter presenter;
    private ZZTextView counterTv;
    /**
     * Focus flags written only by the two focus listeners and read through the getters below.
     */
    private boolean titleHasFocus;
    private boolean descHasFocus;

    /**
     * Reports whether the title editor held focus at its last focus change. Each method here first
     * asks WormholeHelper whether its id is enabled and, if so, reports a fixed string before
     * doing its work.
     */
    public boolean isTitleHasFocus() {
        if (WormholeHelper.isEnabled(-276841785)) {
            WormholeHelper.report("d1555e1882b216d78e3df3935ff9bdb8");
        }
        return titleHasFocus;
    }

    /**
     * Same as isTitleHasFocus, for the description editor.
     */
    public boolean isDescHasFocus() {
        if (WormholeHelper.isEnabled(-1777488218)) {
            WormholeHelper.report("997ce01ef3a0f6a435b5c73ec1342f42");
        }
        return descHasFocus;
    }

    /**
     * Binds the views from the given layout and wires the listeners. The view's context must be a
     * TempBaseActivity, since it is cast to one and later handed to the presenter. Both editors
     * start hidden so the TextViews show first.
     */
    @Override
    public PublishCaptionLayout onCreate(View view) {
        if (WormholeHelper.isEnabled(527122194)) {
            WormholeHelper.report("d46834ae7a964cd2b971419d9d10123f");
        }
        EventBus.register(this);
        activity = (TempBaseActivity) view.getContext();
        titleTv = view.findViewById(R.id.bv0);
        titleTv.setOnClickListener(this);
        titleEt = view.findViewById(R.id.buz);
        titleEt.setVisibility(View.GONE);
        titleEt.setFilters(titleFilters);
        titleEt.addTextChangedListener(getTitleTextWatcher());
        titleEt.setOnFocusChangeListener(getTitleFocusChangeListener());
        titleEt.setOnEditorActionListener(getTitleEditorActionListener());

        counterTv = view.findViewById(R.id.bqu);
        // The counter follows title focus; it is set here from the editor's current focus and
        // afterwards only by the title focus listener.
        counterTv.setVisibility(titleEt.hasFocus() ? View.VISIBLE : View.GONE);

        descTv = view.findViewById(R.id.bv2);
        descTv.setOnClickListener(this);
        descEt = view.findViewById(R.id.bv1);
        descEt.setFilters(descFilters);
        descEt.setVisibility(View.GONE);
        descEt.addTextChangedListener(getDescTextWatcher());
        descEt.setOnFocusChangeListener(getDescFocusChangeListener());
        return this;
    }

    /**
     * Sets the callback told of every description focus change, whether focus is gained or lost;
     * returns this so it can be chained after onCreate.
     */
    public PublishCaptionLayout setDescFocusListener(IDescFocusListener descFocusListener) {
        if (WormholeHelper.isEnabled(-575211695)) {
            WormholeHelper.report("fd27a7cf9add96db49f73b30f27f27c3");
        }
        this.descFocusListener = descFocusListener;
        return this;
    }

    private IDescFocusListener descFocusListener;

    /**
     * The callback takes no arguments, so a listener reads the new state through isDescHasFocus.
     */
    public interface IDescFocusListener {
        void descFocusChangeNifty();
    }
    /**
     * 获取描述框焦点改变监听
     *
     * @return focusChangeListener
     */
    private View.OnFocusChangeListener getDescFocusChangeListener() {
        if (WormholeHelper.isEnabled(-1871098977)) {
            WormholeHelper.report("06fad13e7e59d25ff6c9509b880cb784");
        }
        return new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (WormholeHelper.isEnabled(1480420642)) {
                    WormholeHelper.report("2e5e4ce772f132d807694e7489fae336");
                }
                // The flag is stored and the external listener notified before the view swap
                // below, so a listener sees the new focus state while the views are not yet
                // swapped.
                descHasFocus = hasFocus;
                if (descFocusListener != null) {
                    descFocusListener.descFocusChangeNifty();
                }
                // On focus loss the description is committed to the presenter and the editor is
                // swapped back to the TextView. With no presenter yet, before receive has run,
                // nothing is committed or swapped, and the else branch logs the focus action even
                // though focus was lost.
                if (!hasFocus && null != presenter) {
                    presenter.setDesc(goodDesc);
                    descEt.setVisibility(View.GONE);
                    descTv.setVisibility(View.VISIBLE);
                    descTv.setText(goodDesc);
                } else {
                    ActionLogUtils.writeActionLog("pageNewPublish", "descHasFocus");
                }
            }
        };
    }

    /**
     * 获取描述框的文本改变监听
     *
     * @return textWatcher
     */
    private TextWatcher getDescTextWatcher() {
        if (WormholeHelper.isEnabled(2128882156)) {
            WormholeHelper.report("071529471f807c68bbe496857dbed7a1");
        }
        return new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (WormholeHelper.isEnabled(-4381428)) {
                    WormholeHelper.report("167dad7ed04ca7cf71fbc063e159be02");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (WormholeHelper.isEnabled(1242038069)) {
                    WormholeHelper.report("230a618911c1286df9ea622a3a50ae53");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (WormholeHelper.isEnabled(-1088035027)) {
                    WormholeHelper.report("0b5fa292134151c434c87ab6d0963e05");
                }
                // Only afterTextChanged does work: it mirrors the whole editor text into goodDesc,
                // which the focus listener later commits.
                goodDesc = s.toString();
            }
        };
    }

    /**
     * 设置过滤器
     */
    private InputFilter[] titleFilters = new InputFilter[]{new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (WormholeHelper.isEnabled(1996786274)) {
                WormholeHelper.report("3da133bbe0f5e772195182efbb574b7b");
            }
            // The toast counts the current text minus the replaced range plus the new input; the
            // LengthFilter after this one does the real cut. For example, 28 chars plus a 5-char
            // paste shows the toast, and only 2 chars are kept.
            if (dest.length() - (dend - dstart) + (end - start) > TITLE_MAX_NUM) {
                ZZToast.makeText(ResourceUtils.getString(R.string.m2, TITLE_MAX_NUM), ToastStyle.ALERT).show();
            }
            // A space arriving alone at the very start is dropped by returning an empty
            // replacement; returning null keeps the input unchanged. Leading spaces that arrive
            // together with other text are stripped by the title watcher instead.
            if (dstart == 0 && " ".equals(source)) {
                return "";
            }
            return null;
        }
    }, new InputFilter.LengthFilter(TITLE_MAX_NUM)};
    /**
     * Description filters give the same over-length toast as the title, using DESC_MAX_NUM, and
     * then the LengthFilter cuts the input at that length. Leading spaces are not filtered here.
     */
    private InputFilter[] descFilters = new InputFilter[]{new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (WormholeHelper.isEnabled(854930858)) {
                WormholeHelper.report("b4eed19c1c4f57a02df9462e4cafaa75");
            }
            if (dest.length() - (dend - dstart) + (end - start) > DESC_MAX_NUM) {
                ZZToast.makeText(ResourceUtils.getString(R.string.m1, DESC_MAX_NUM), ToastStyle.ALERT).show();
            }
            return null;
        }
    }, new InputFilter.LengthFilter(DESC_MAX_NUM)};

    /**
     * 获取标题的编辑状态监听
     *
     * @return onEditorActionListener
     */
    private TextView.OnEditorActionListener getTitleEditorActionListener() {
        if (WormholeHelper.isEnabled(-1266811207)) {
            WormholeHelper.report("8bcc1b667c2ac4a3ef0f7b77e4cda1fd");
        }
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (WormholeHelper.isEnabled(786130688)) {
                    WormholeHelper.report("1666ccfd851ec8289fae89baecf6ce4d");
                }
                // Only the Next action moves editing to the description, using the same swap as
                // tapping it: hide the TextView, load goodDesc, put the cursor at its end and show
                // the keyboard. The title editor keeps its own state until it loses focus.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    descTv.setVisibility(View.GONE);
                    descEt.setVisibility(View.VISIBLE);
                    descEt.setText(goodDesc);
                    descEt.setSelection(StringUtils.isEmpty(goodDesc) ? 0 : goodDesc.length());
                    cn.dreamtobe.kpswitch.util.KeyboardUtil.showKeyboard(descEt);
                }
                // Returning true consumes every editor action, including ones other than Next, so
                // the default IME handling does not run for them.
                return true;
            }
        };
    }

    /**
     * 获取标题的焦点改变监听
     *
     * @return focusChangeListener
     */
    private View.OnFocusChangeListener getTitleFocusChangeListener() {
        if (WormholeHelper.isEnabled(-303331665)) {
            WormholeHelper.report("319c3cb6b6ff04a97af3becbdd61bbed");
        }
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (WormholeHelper.isEnabled(-1734796267)) {
                    WormholeHelper.report("13b7925159b8dd10ea2cf78e267b6480");
                }
                titleHasFocus = hasFocus;
                // Mirrors the description focus logic. When focus is lost and a presenter exists,
                // the title is committed and the TextView is shown again. Otherwise the focus
                // action is logged.
                if (!hasFocus && null != presenter) {
                    presenter.setTitle(goodTitle);
                    titleEt.setVisibility(View.GONE);
                    titleTv.setVisibility(View.VISIBLE);
                    titleTv.setText(goodTitle);
                } else {
                    ActionLogUtils.writeActionLog("pageNewPublish", "titleFocus");
                }
                // Unlike the swap above, the counter's visibility follows focus whether or not a
                // presenter exists.
                counterTv.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        };
    }

    /**
     * 获取标题框的文本改变监听
     *
     * @return textWatcher
     */
    private TextWatcher getTitleTextWatcher() {
        if (WormholeHelper.isEnabled(-1626868536)) {
            WormholeHelper.report("743788090fd5050c1e3838bf2075f54f");
        }
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (WormholeHelper.isEnabled(485487122)) {
                    WormholeHelper.report("e9363886013ff0ebc77ded9a15e78f2c");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (WormholeHelper.isEnabled(-1357751125)) {
                    WormholeHelper.report("69fa48b78a7be94e044688522457343f");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (WormholeHelper.isEnabled(972386774)) {
                    WormholeHelper.report("e4d9d8b7f2941a64e7e2fbf5d3213010");
                }
                // goodTitle and the counter are updated before leading spaces are stripped. When
                // stripping happens, the setText below re-enters this watcher, which recounts with
                // the stripped text.
                goodTitle = s.toString();
                changeTitleCount(goodTitle);
                // Strips every leading space; for example "  ab" becomes "ab". setText re-enters
                // this watcher, and the second pass finds no leading space, so the loop does not
                // run again. Only the space character is stripped, not tabs or other whitespace.
                if (goodTitle.length() >= 1 && goodTitle.substring(0, 1).equals(" ")) {
                    while (goodTitle.length() >= 1 && goodTitle.substring(0, 1).equals(" ")) {
                        goodTitle = goodTitle.substring(1, goodTitle.length());
                    }
                    titleEt.setText(goodTitle);
                }
            }
        };
    }

    /**
     * Shows how many characters are left under TITLE_MAX_NUM, counting null or empty as zero. For
     * example, 22 chars leaves 8 and uses color qm, while 20 chars leaves 10 and uses color no.
     */
    private void changeTitleCount(String titleContent) {
        if (WormholeHelper.isEnabled(-1218569964)) {
            WormholeHelper.report("dcb917d445705a5cd4658d8a73fbea40");
        }
        int leftCount = TITLE_MAX_NUM - (StringUtils.isEmpty(titleContent) ? 0 : titleContent.length());
        counterTv.setText(String.valueOf(leftCount));
        if (leftCount < 10) {
            counterTv.setTextColor(ResourceUtils.getColor(R.color.qm));
        } else {
            counterTv.setTextColor(ResourceUtils.getColor(R.color.no));
        }
    }

    /**
     * Handles the popup dismissal posted on EventBus; an empty selection does nothing. With no
     * description yet, the item plus a colon becomes the whole text. Otherwise the item and a
     * full-width colon are inserted at the description editor's selection end, on a new line
     * unless the text before the cursor is empty or already ends in a newline.
     */
    public void onEventMainThread(PopupDismissEvent event) {
        if (WormholeHelper.isEnabled(-1492163149)) {
            WormholeHelper.report("3406d3a2087d9bf31415333ddd4b8db1");
        }
        String selectPopItem = event.getSelectedItem();
        if (!StringUtils.isEmpty(selectPopItem)) {
            if (null == goodDesc) {
                goodDesc = selectPopItem + ":";
                descEt.setText(goodDesc);
                descEt.setSelection(goodDesc.length());
            } else {
                // Example: goodDesc "abc" with the cursor at 3 and item "X" gives "abc\nX："
                // followed by the old remainder, and the cursor lands at 6, right after the colon.
                // selectEnd must lie within goodDesc, because substring throws otherwise.
                int selectEnd = descEt.getSelectionEnd();
                String firstPart = goodDesc.substring(0, selectEnd);
                String secondPart = goodDesc.substring(selectEnd, goodDesc.length());
                String newDesc;
                if (firstPart.length() > 0 && !"\n".equals(String.valueOf(firstPart.charAt(firstPart.length() - 1)))) {
                    newDesc = firstPart + "\n" + selectPopItem + "\uff1a";
                } else {
                    newDesc = firstPart + selectPopItem + "\uff1a";
                }
                goodDesc = newDesc + secondPart;

                // goodDesc is assigned before setText; the description watcher then sets it again
                // to the same text.
                descEt.setText(goodDesc);
                descEt.setSelection(newDesc.length());
            }
        }
    }

    /**
     * Tapping the title TextView opens the title editor with goodTitle and the cursor at its end.
     * Tapping the description TextView opens the description editor, except when both title and
     * description are empty, in which case the title editor opens instead.
     */
    @Override
    public void onClick(View view) {
        if (WormholeHelper.isEnabled(68619646)) {
            WormholeHelper.report("9d6ba967db2c4d2a968d4d998c61e6b2");
        }
        switch (view.getId()) {
            case R.id.bv0:
                titleTv.setVisibility(View.GONE);
                titleEt.setVisibility(View.VISIBLE);
                titleEt.setText(goodTitle);
                titleEt.setSelection(StringUtils.isEmpty(goodTitle) ? 0 : goodTitle.length());
                cn.dreamtobe.kpswitch.util.KeyboardUtil.showKeyboard(titleEt);
                break;
            case R.id.bv2:
                if (StringUtils.isEmpty(goodTitle) && StringUtils.isEmpty(goodDesc)) {
                    titleTv.setVisibility(View.GONE);
                    titleEt.setVisibility(View.VISIBLE);
                    titleEt.setText(goodTitle);
                    titleEt.setSelection(StringUtils.isEmpty(goodTitle) ? 0 : goodTitle.length());
                    cn.dreamtobe.kpswitch.util.KeyboardUtil.showKeyboard(titleEt);
                }else {
                    descTv.setVisibility(View.GONE);
                    descEt.setVisibility(View.VISIBLE);
                    descEt.setText(goodDesc);
                    descEt.setSelection(StringUtils.isEmpty(goodDesc) ? 0 : goodDesc.length());
                    cn.dreamtobe.kpswitch.util.KeyboardUtil.showKeyboard(descEt);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Observer-style entry point; the argument must be a PublishSubmitVo, because the cast throws
     * ClassCastException otherwise.
     */
    public void receive(Observable depObservable) {
        receive((PublishSubmitVo) depObservable);
    }

    /**
     * Creates the presenter on the first call, with or without data, then passes non-null data to
     * it for refresh. Focus-loss commits do nothing until this has run at least once.
     */
    @Override
    public void receive(PublishSubmitVo submitVo) {
        if (WormholeHelper.isEnabled(1096091077)) {
            WormholeHelper.report("3986299ee5f0fa7a0aa0d9141bbaf052");
        }
        if (presenter == null) {
            presenter = new PublishCaptionPresenter(activity, this);
        }
        if (submitVo != null) {
            presenter.refresh(submitVo);
        }
    }

    /**
     * Puts the same highlighted text into both the editor and the TextView, with the listed words
     * colored a0, so the marking shows whether or not editing is open. The editor's setText runs
     * the title watcher, which updates goodTitle and the counter.
     */
    @Override
    public void setViolation2TitleView(String content, ArrayList<String> violation) {
        if (WormholeHelper.isEnabled(1893281829)) {
            WormholeHelper.report("d265a7b1f3860c240eba54ebfbd305b5");
        }
        titleEt.setText(StringUtils.highlightKeywords(content, violation, ResourceUtils.getColor(R.color.a0)));
        titleTv.setText(StringUtils.highlightKeywords(content, violation, ResourceUtils.getColor(R.color.a0)));
    }

    /**
     * Same as setViolation2TitleView for the description; the descEt setText runs the description
     * watcher, so goodDesc takes this text.
     */
    @Override
    public void setViolation2DescView(String desc, ArrayList<String> violation) {
        if (WormholeHelper.isEnabled(-702653898)) {
            WormholeHelper.report("29dca153ca1e07f8f3a5de3b33983637");
        }
        descEt.setText(StringUtils.highlightKeywords(desc, violation, ResourceUtils.getColor(R.color.a0)));
        descTv.setText(StringUtils.highlightKeywords(desc, violation, ResourceUtils.getColor(R.color.a0)));
    }

    /**
     * Undoes the EventBus registration made in onCreate and releases the presenter; a later
     * receive() would build a new one.
     */
    @Override
    public void onDestroy() {
        if (WormholeHelper.isEnabled(-11803024)) {
            WormholeHelper.report("629f5ac5d776683364c674e7daa50653");
        }
        EventBus.unregister(this);
        if (null != presenter) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    /**
     * No work besides the report check.
     */
    @Override
    public void onStop() {
        if (WormholeHelper.isEnabled(1378549530)) {
            WormholeHelper.report("4280256dbe48ead54cc8e40a006fb5a9");
        }
    }

    /**
     * An empty or null hint is ignored, keeping whatever hint the views already have; otherwise
     * the hint goes on both the editor and the TextView.
     */
    @Override
    public void setDescHint2View(String hint) {
        if (WormholeHelper.isEnabled(916459057)) {
            WormholeHelper.report("1cffdfc21cfe0360f41764ce3e9f72f8");
        }
        if (!StringUtils.isEmpty(hint)) {
            descEt.setHint(hint);
            descTv.setHint(hint);
        }
    }

    @Override
    public void setTitleHint2View(String hint) {
        if (WormholeHelper.isEnabled(-827745492)) {
            WormholeHelper.report("e0a30fefa492f34b762b733480b09987");
        }
        if (!StringUtils.isEmpty(hint)) {
            titleEt.setHint(hint);
            titleTv.setHint(hint);
        }
    }

    /**
     * Stores the title and shows it in the TextView once views are bound. The editor is not
     * touched and picks up the value on the next tap. The null check lets this run before
     * onCreate.
     */
    @Override
    public void setTitle2View(String title) {
        if (WormholeHelper.isEnabled(1108349422)) {
            WormholeHelper.report("261f09a76ddde82f60f9fe6439c12ac7");
        }
        goodTitle = title;
        if(null != titleTv){
            titleTv.setText(title);
        }
    }

    /**
     * Same as setTitle2View, for the description.
     */
    @Override
    public void setDesc2View(String desc) {
        if (WormholeHelper.isEnabled(277746501)) {
            WormholeHelper.report("fdd45bbfee082a10bd7e210b122d3483");
        }
        goodDesc = desc;
        if(null != descTv){
            descTv.setText(desc);
        }
    }

    /**
     * Nothing is handled here besides the report check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.isEnabled(785170709)) {
            WormholeHelper.report("9d8b1c8be689c2879ee175ff7a9834ae");
        }
    }
}
