/*
 * Builds and fills an editable contact card row on the right of the chat list and handles its
 * clicks. createView collects the views into an EditViewHolder stored as the tag. It hooks a
 * TextWatcher that caps the input at 20 characters and copies it into the bound card's hintTag,
 * and a touch listener that reports a quick tap to the adapter. bind resolves the message into a
 * QuickHintMsg, stores it on the holder, tags the views the listeners read, and switches between
 * an answer display and an input field. onClick, shared by the question image and action view,
 * uses those tags to navigate or notify the adapter.
 */
package app.chat.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.StringRes2;
import app.activity.tracker.ViewIds;
import app.chat.config.ChatSpamWxcardHelper;
import app.im.chat.poke.QuickHintMsg;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

@NBSInstrumented
public class WxCardEditItem extends BaseChatItem<Object> implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Account type label of the most recently bound card. The over-length toast falls back to it when no card is bound.
     */
    public String contactName;

    public WxCardEditItem(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public View createView(ViewGroup parent, int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(type)}, this,
                changeQuickRedirect, false, 57905, new Class[]{ViewGroup.class, int.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes2.adapter_chat_right_wxcard_edit, parent, false);
        {
            final EditViewHolder vh = new EditViewHolder();
            vh.questionImage = view.findViewById(ViewIds.sdv_question);
            vh.content = view.findViewById(ViewIds.tv_content);
            vh.name = view.findViewById(ViewIds.tv_name);
            vh.input = view.findViewById(ViewIds.et_input);
            vh.action = view.findViewById(ViewIds.tv_action);
            view.setTag(vh);
            initHolder(view, vh);
            // The watcher reads vh.card at the moment the text changes, so edits go to whichever
            // card bind last stored on this holder.
            vh.input.addTextChangedListener(new TextWatcher() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 57909,
                            new Class[]{Editable.class}, void.class).isSupported) {
                        return;
                    }
                    // The input is cut to 20 characters
                    if (editable.length() > 20) {
                        // Worked example: pasting 25 characters keeps the first 20, moves the
                        // cursor to the end, stores them as hintTag and shows the too-long toast.
                        // setText here runs afterTextChanged again with 20 characters, which takes
                        // the else branch and stores the same text.
                        String text = editable.toString().substring(0, 20);
                        if (vh.input != null) {
                            vh.input.setText(text);
                            vh.input.setSelection(text.length());
                            if (vh.card != null) {
                                vh.card.hintTag = text;
                            }
                        }
                        Toaster.makeWithStyle(
                                UtilRegistry.getAppUtil().getStringById(StringRes2.chat_contact_card_edit_action_submit_long, vh.card != null ? ChatSpamWxcardHelper.getAccountTypeLabel(vh.card.pokeSceneType) : contactName), ToastStyle.DEFAULT)
                                .show();
                    } else {
                        // Within the limit, every change is written straight to hintTag, so the
                        // card holds what the user typed when the row is rebound or the action is
                        // clicked.
                        if (vh.card != null) {
                            vh.card.hintTag = editable.toString();
                        }
                    }
                }
            });
            vh.input.setOnTouchListener(new View.OnTouchListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                // Down position and time are kept from ACTION_DOWN to the ACTION_UP of the same
                // gesture; each row gets its own listener, so rows do not share them.
                private float downX, downY;
                private long downTime;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect,
                            false, 57910, new Class[]{View.class, MotionEvent.class}, boolean.class);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    // The position comes from the tag set in bind. Before the first bind there
                    // is none, so touches are ignored.
                    int position = -1;
                    if (v.getTag() instanceof Integer) {
                        position = (Integer) v.getTag();
                    }
                    if (position < 0) {
                        return false;
                    }
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = event.getX();
                            downY = event.getY();
                            downTime = System.currentTimeMillis();
                            break;
                        case MotionEvent.ACTION_UP:
                            // A short touch that barely moved counts as a tap
                            if (System.currentTimeMillis() - downTime < 200) {
                                double distance = getDistance(downX, downY, event.getX(), event.getY());
                                if (distance < 10) {
                                    // The adapter gets the value 30 with the row position taken
                                    // from the input's tag.
                                    adapter.notifyItemClick(v, 30, position, null);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the EditText still gets
                    // focus and places the cursor.
                    return false;
                }

                private double getDistance(float x1, float y1, float x2, float y2) {
                    PatchProxyResult result = PatchProxy.proxy(
                            new Object[]{Float.valueOf(x1), Float.valueOf(y1), Float.valueOf(x2), Float.valueOf(y2)},
                            this, changeQuickRedirect, false, 57911,
                            new Class[]{float.class, float.class, float.class, float.class}, double.class);
                    if (result.isSupported) {
                        return (Double) result.result;
                    }
                    return Math.sqrt(Math.pow(y1 - y2, 2.0) + Math.pow(x1 - x2, 2.0));
                }
            });
        }
        return view;
    }

    @Override
    public void bind(Object object, int position) {
        if (PatchProxy.proxy(new Object[]{object, Integer.valueOf(position)}, this, changeQuickRedirect, false,
                57908, new Class[]{Object.class, int.class}, void.class).isSupported) {
            return;
        }
        EditViewHolder vh = (EditViewHolder) object;
        if (PatchProxy.proxy(new Object[]{vh, Integer.valueOf(position)}, this, changeQuickRedirect, false,
                57906, new Class[]{EditViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        ChatMsgBase chatMsg = getItemOfType(position, ChatMsgBase.class);
        QuickHintMsg card;
        // A replacement on QuickHintMsg's static redirect may supply the card; otherwise the type
        // check below decides.
        PatchProxyResult castResult = PatchProxy.proxy(new Object[]{chatMsg}, null,
                QuickHintMsg.changeQuickRedirect, true, 62557, new Class[]{ChatMsgBase.class}, QuickHintMsg.class);
        if (castResult.isSupported) {
            card = (QuickHintMsg) castResult.result;
        } else if (chatMsg != null && 1010 == chatMsg.getType()) {
            // Message type 1010 is the editable contact card
            card = (QuickHintMsg) chatMsg;
        } else {
            card = null;
        }
        bindTime(vh, card, position);
        // vh.card must be set before input.setText below: that call runs the TextWatcher, which
        // writes into vh.card, so the text lands on the new card rather than overwriting the
        // previous card's hintTag.
        vh.card = card;
        // The action and question views carry the holder as their tag so onClick can find the
        // card; the input carries the position for the touch listener.
        vh.action.setTag(vh);
        vh.questionImage.setTag(vh);
        vh.input.setTag(position);
        if (card != null) {
            // The label is computed once here and reused for the name line and the input hint.
            contactName = ChatSpamWxcardHelper.getAccountTypeLabel(card.pokeSceneType);
            vh.questionImage.setOnClickListener(this);
            vh.action.setOnClickListener(this);
            vh.content.setText(card.question);
            vh.name.setText(UtilExport.APP.getStringById(StringRes2.chat_contact_card_name, contactName, card.answerReplys));
            vh.input.setText(card.hintTag);
            vh.input.setHint(UtilExport.APP.getStringById(StringRes2.chat_contact_card_edit_input_hint, contactName));
            vh.input.setSelection(card.hintTag == null ? 0 : card.hintTag.length());
            // With answers, the row shows the name line and the send action; without them, it
            // shows the input and the submit action, so only one of input and name is visible.
            if (card.hasAnswers()) {
                vh.action.setText(StringRes2.chat_contact_card_edit_action_send);
                vh.input.setVisibility(View.GONE);
                vh.name.setVisibility(View.VISIBLE);
            } else {
                vh.action.setText(StringRes2.chat_contact_card_edit_action_submit);
                vh.input.setVisibility(View.VISIBLE);
                vh.name.setVisibility(View.GONE);
            }
            if (UtilExport.STRING.isEmpty(card.answers, false)) {
                // INVISIBLE, not GONE, keeps the image's space in the layout, so the row does not
                // shift when answers are absent.
                vh.questionImage.setVisibility(View.INVISIBLE);
            } else {
                vh.questionImage.setVisibility(View.VISIBLE);
            }
        } else {
            // With no card, the click listeners are removed so a recycled row cannot act for its
            // previous card; the texts and visibility keep their earlier values.
            vh.questionImage.setOnClickListener(null);
            vh.action.setOnClickListener(null);
        }
    }

    /**
     * Holds the row's views plus the card last bound to it; the TextWatcher and onClick both read
     * card from here.
     */
    public static class EditViewHolder extends BaseViewHolder2 {
        public ZZSimpleDraweeView questionImage;
        public ZZTextView content;
        public ZZTextView name;
        public ZZEditText input;
        public ZZTextView action;
        public QuickHintMsg card;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57907, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // This enter call is paired with the exit call at the end; the early return above leaves
        // before either runs.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getTag() instanceof EditViewHolder) {
            EditViewHolder vh = (EditViewHolder) v.getTag();
            if (vh.card != null) {
                if (ViewIds.sdv_question == v.getId()) {
                    // The question image opens the route parsed from the card's answers string.
                    RouteHelper.parseRouteBusFromString(vh.card.answers).navigate(v.getContext());
                } else if (ViewIds.tv_action == v.getId()) {
                    // The action sends 32 to the adapter when the card has answers and 31 when it
                    // does not, with position 0 and the card itself as the extra argument.
                    if (vh.card.hasAnswers()) {
                        adapter.notifyItemClick(v, 32, 0, vh.card);
                    } else {
                        adapter.notifyItemClick(v, 31, 0, vh.card);
                    }
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
