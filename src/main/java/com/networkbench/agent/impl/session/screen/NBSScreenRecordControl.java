/*
 * Keeps one shared registry of what must be hidden in screen recordings: single views (held
 * weakly), fixed rectangles, view classes, view ids, view tags, page names, and switches for
 * input, text and image masking. Start, stop, pause and resume calls are passed on to the bitmap
 * bean held by NBSBitmapBeansControl. Rules arrive from API mask/unmask calls and from JSON
 * configuration arrays; the two sources live in separate sets and are merged on each query.
 * getIgnoredRects, isActivityInIgnore, getIgnoreFragmentRect and getIgnoreViewsRectFromRoot turn
 * the rules into NBSMaskViewRect entries, the last by walking a view tree recursively. Every
 * collection is copy-on-write, so a loop reads a snapshot while other calls add or remove entries.
 */
package com.networkbench.agent.impl.session.screen;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputType;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.R;
import com.networkbench.agent.impl.floatbtnmanager.FloatButtonManager;
import com.networkbench.agent.impl.fragmentadapt.FragmentAdaptManager;
import com.networkbench.agent.impl.util.Logger;
import com.networkbench.agent.impl.util.MiscUtils;
import com.networkbench.agent.impl.util.AppHelper;
import com.networkbench.com.google.gson.Gson;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonElement;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class NBSScreenRecordControl implements ScreenRecordInterface {
    private static final String TAG = "NBSAgent.NBSScreenRecordControl";
    /**
     * Views registered through maskSensitiveRegion(View); weak references do not keep a detached
     * view alive, and cleared entries are pruned on the next registration scan.
     */
    private List<WeakReference<View>> views = new CopyOnWriteArrayList<>();

    /**
     * Ids and tags added through the API; a tag matches the view's tag stored under the key
     * R.string.view_attached_id, not the plain View.getTag() value.
     */
    private Set<Integer> ignoreViewsIds = new CopyOnWriteArraySet<Integer>();
    private Set<String> ignoreViewsTags = new CopyOnWriteArraySet<String>();

    /**
     * Tags from configuration JSON, replaced as a whole on each successful parse and merged with
     * ignoreViewsTags by getAllIgnoreViewsTags.
     */
    private Set<String> ignoreConfigViewsTags = new CopyOnWriteArraySet<String>();
    /**
     * Any view that is an instance of one of these classes, subclasses included, is masked whole
     * and its children are not visited; the set is also checked against the current activity and
     * handed to the fragment manager.
     */
    private Set<Class<?>> ignoreClasses = new CopyOnWriteArraySet<Class<?>>();

    /**
     * Filled once by the constructor; matching views are masked as WEB_VIEW but their children are
     * still walked.
     */
    private Set<Class<?>> ignoreWebViewClasses = new CopyOnWriteArraySet<Class<?>>();

    /**
     * API page names, capped at 100 entries by maskPageByName; the configuration set below has no
     * cap.
     */
    private Set<String> ignorePagesName = new CopyOnWriteArraySet<String>();
    private Set<String> ignoreConfigPageName = new CopyOnWriteArraySet<String>();

    /**
     * Set together by maskConfiguredView and read on every tree walk.
     */
    private boolean maskInputEnabled = false;
    private boolean maskTextEnabled = false;
    private boolean maskImageEnabled = false;

    /**
     * Rect.equals compares the four coordinates, so two Rect objects with the same edges count as
     * one entry.
     */
    private List<Rect> rects = new CopyOnWriteArrayList<>();

    /**
     * The instance is built when NBSScreenRecordHolder is first initialized, which the JVM does
     * once under its class-initialization lock.
     */
    public static NBSScreenRecordControl getInstance() {
        return NBSScreenRecordHolder.resource;
    }

    public static class NBSScreenRecordHolder {
        public static NBSScreenRecordControl resource = new NBSScreenRecordControl();

        private NBSScreenRecordHolder() {
        }
    }

    private NBSScreenRecordControl() {
        // Web view classes must be known before the first tree walk, so they are registered at
        // construction.
        defaultWebviewIgnore();
    }

    @Override
    public void startScreenRecord() {
        // Recording state lives in the bitmap bean; this class only forwards the call.
        NBSBitmapBeansControl.getInstance().getBitmapBeans().startVideo();
    }

    @Override
    public void stopScreenRecord() {
        NBSBitmapBeansControl.getInstance().getBitmapBeans().stopVideo();
    }

    @Override
    public void pauseScreenRecord() {
        NBSBitmapBeansControl.getInstance().getBitmapBeans().pauseVideo();
    }

    @Override
    public void resumeScreenRecord() {
        NBSBitmapBeansControl.getInstance().getBitmapBeans().resumeVideo();
    }

    @Override
    public void maskSensitiveRegion(View view) {
        // Duplicates are detected with equals on the live view. Cleared references are removed
        // from the list during this scan.
        for (WeakReference<View> reference : views) {
            View current = reference.get();
            if (current == null) {
                // Removing while iterating does not throw, because a CopyOnWriteArrayList iterator
                // walks the array as it was when the loop began.
                views.remove(reference);
                continue;
            }
            if (current.equals(view)) {
                // A view that is already registered is not added a second time; the call logs and
                // returns.
                Logger.error(TAG, "NBSScreenRecordTimer  maskSensitiveRegion error ");
                return;
            }
        }

        views.add(new WeakReference<View>(view));

        Logger.debug(TAG, "NBSScreenRecordTimer maskSensitiveRegion views : " + views.size());
    }

    @Override
    public void unMaskSensitiveRegion(View view) {
        // The scan continues after a match, so every entry referring to the view is removed;
        // cleared references are left for the next registration scan.
        for (WeakReference<View> reference : views) {
            if (reference.get() != null && reference.get().equals(view)) {
                views.remove(reference);
                Logger.debug(TAG, "NBSScreenRecordTimer unMaskSensitiveRegion views : " + views.size());
            }
        }
    }

    @Override
    public void maskSensitiveRegion(Rect rect) {

        // A value-equal rectangle is treated as a duplicate and ignored.
        if (rects.contains(rect)) {
            return;
        }

        rects.add(rect);

        Logger.error(TAG, "NBSScreenRecordTimer maskSensitiveRegion Rect : " + rects.size());

    }

    @Override
    public void unMaskSensitiveRegion(Rect rect) {

        // Removes the first value-equal rectangle; an unknown rectangle is a no-op.
        rects.remove(rect);

    }

    @Override
    public void maskSensitiveRegion(float posX, float posY) {

    }

    @Override
    public void unmaskSensitiveRegion(float posX, float posY) {

    }

    /**
     * Null is ignored, and because the store is a set, registering a class twice has no extra
     * effect.
     */
    public void maskViewByClass(Class cls) {
        if (cls == null) {
            return;
        }
        Logger.debug(TAG, "maskViewByClass className:" + cls.getName());
        ignoreClasses.add(cls);
    }

    public void unMaskViewByClass(Class cls) {
        if (cls == null) {
            return;
        }
        Logger.debug(TAG, "unMaskViewByClass className:" + cls.getName());
        ignoreClasses.remove(cls);
    }

    public void maskViewById(int id) {
        // View.NO_ID is -1, so ids of zero or below are rejected and views without an id can never
        // be matched by id.
        if (id <= 0) {
            return;
        }
        ignoreViewsIds.add(id);
    }

    public void unMaskViewById(int id) {
        if (id <= 0) {
            return;
        }
        ignoreViewsIds.remove(id);
    }

    public void maskViewByTag(String tagName) {
        // Empty tag names are not registered, so they never match.
        if (AppHelper.isEmpty(tagName)) {
            return;
        }
        ignoreViewsTags.add(tagName);
    }

    public void unMaskViewByTag(String tagName) {
        if (AppHelper.isEmpty(tagName)) {
            return;
        }
        ignoreViewsTags.remove(tagName);
    }

    public void maskPageByName(String pageName) {
        if (AppHelper.isEmpty(pageName)) {
            return;
        }
        Logger.debug(TAG, "maskPageByName:" + pageName);
        // Once 100 names are stored, further names are dropped without notice until some are
        // removed.
        if (ignorePagesName.size() < 100) {
            ignorePagesName.add(pageName);
        }
    }

    public void unMaskPageByName(String pageName) {
        if (AppHelper.isEmpty(pageName)) {
            return;
        }
        Logger.debug(TAG, "unMaskPageByName:" + pageName);
        ignorePagesName.remove(pageName);
    }

    /**
     * All three switches are overwritten at once; maskInputEnabled affects both the class check in
     * the tree walk and getIgnoreViewRect.
     */
    public void maskConfiguredView(boolean maskInputEnabled, boolean maskTextEnabled, boolean maskImageEnabled) {
        this.maskInputEnabled = maskInputEnabled;
        this.maskTextEnabled = maskTextEnabled;
        this.maskImageEnabled = maskImageEnabled;
        Logger.debug(TAG, "maskConfiguredView maskInputEnabled:" + maskInputEnabled + ", maskTextEnabled:" + maskTextEnabled +
                ", maskImageEnabled:" + maskImageEnabled);

    }

    /**
     * Expects a JSON array of strings, for example ["pay_card","user_name"], which becomes exactly
     * those two entries; the entries are matched as view tags, not numeric ids.
     */
    public void maskConfigureViewIdList(String maskViewIdList) {

        if (AppHelper.isEmpty(maskViewIdList)) {
            return;
        }

        try {
            JsonArray array = new Gson().fromJson(maskViewIdList, JsonArray.class);
            // Clearing after the parse means malformed JSON leaves the previous configuration in
            // place; an element that fails getAsString midway leaves the set partly filled and the
            // error logged.
            ignoreConfigViewsTags.clear();
            for (JsonElement e : array) {
                Logger.debug(TAG, "ignore view tag name:" + e.getAsString());
                ignoreConfigViewsTags.add(e.getAsString());
            }
        } catch (Throwable t) {
            Logger.error(TAG, "error parse maskConfigureViewIdList", t);
        }
    }

    public void maskConfigurePageName(String maskPageBlacklist) {
        if (AppHelper.isEmpty(maskPageBlacklist)) {
            return;
        }
        try {
            JsonArray array = new Gson().fromJson(maskPageBlacklist, JsonArray.class);
            // Same replace-after-parse order as the view tag list, so a bad string keeps the old
            // page list.
            ignoreConfigPageName.clear();
            for (JsonElement e : array) {
                Logger.debug(TAG, "ignore page name:" + e.getAsString());
                ignoreConfigPageName.add(e.getAsString());
            }

        } catch (Throwable t) {
            Logger.error(TAG, "error parse maskPageBlacklist", t);
        }

    }

    /**
     * The platform WebView is always registered; the two other classes are added only when
     * MiscUtils.loadClassByName returns a class for their names.
     */
    private void defaultWebviewIgnore() {
        ignoreWebViewClasses.add(android.webkit.WebView.class);
        Class<?> wClass = MiscUtils.loadClassByName("com.tencent.smtt.sdk.WebView");
        if (null != wClass) {
            ignoreWebViewClasses.add(wClass);
        }

        Class<?> cClass = MiscUtils.loadClassByName("com.uc.webview.export.WebView");
        if (null != cClass) {
            ignoreWebViewClasses.add(cClass);
        }
    }

    /**
     * Built fresh on each call, so callers get a private merged copy that later mask calls do not
     * change.
     */
    private Set<String> getAllIgnorePageName() {
        Set<String> pageName = new HashSet<>();
        pageName.addAll(ignorePagesName);
        pageName.addAll(ignoreConfigPageName);
        return pageName;
    }

    private Set<String> getAllIgnoreViewsTags() {
        Set<String> allViewsTags = new HashSet<>();
        allViewsTags.addAll(ignoreViewsTags);
        allViewsTags.addAll(ignoreConfigViewsTags);
        return allViewsTags;
    }

    /**
     * Registered views come first, then fixed rectangles, all typed OTHERS; a view whose reference
     * is cleared or whose visible rect is null is skipped.
     */
    public ArrayList<NBSMaskViewRect> getIgnoredRects() {

        List<WeakReference<View>> views = this.views;
        List<Rect> rects = this.rects;
        ArrayList<NBSMaskViewRect> rectArray = new ArrayList<>();

        if (views.size() > 0) {
            for (WeakReference<View> reference : views) {
                View v = reference.get();
                if (v == null)
                    continue;

                Rect rect = NBSViewHelper.getVisibleRect(v);
                if (rect == null)
                    continue;

                NBSMaskViewRect nbsRect = new NBSMaskViewRect(rect, NBSMaskViewType.OTHERS, v.getClass().getName());
                rectArray.add(nbsRect);
            }
        }

        if (rects.size() > 0) {
            for (Rect r : rects) {
                // Fixed rectangles carry an empty name because no view is attached to them.
                NBSMaskViewRect rect = new NBSMaskViewRect(r, NBSMaskViewType.OTHERS, "");
                rectArray.add(rect);
                Logger.error(TAG, "NBSScreenRecordTimer  getIgnoredViews  rects add  : " + rect);
            }
        }


        return rectArray;
    }

    /**
     * Covers the whole scaled bitmap from the origin: with 360 and 640 it yields Rect(0, 0, 360,
     * 640), named after the current activity class or empty when there is none.
     */
    public NBSMaskViewRect getCurrentActivityMaskRect(int smallBitmapWidth, int smallBitmapHeight) {
        WeakReference<Activity> rootActivity = FloatButtonManager.getInstance().getCurrentActivityRef();
        String activityName = "";
        if (rootActivity != null && rootActivity.get() != null) {
            activityName = rootActivity.get().getClass().getName();
        }

        NBSMaskViewRect nbsRect = new NBSMaskViewRect(new Rect(0, 0, smallBitmapWidth, smallBitmapHeight), NBSMaskViewType.ACTIVITY, activityName);
        Logger.error(TAG, "activity ignore rects add  : " + nbsRect);
        return nbsRect;
    }

    /**
     * Exact class-name match against the merged page sets is tried first, then an instance check
     * against ignoreClasses; with no current activity it returns false.
     */
    public boolean isActivityInIgnore() {
        WeakReference<Activity> rootActivity = FloatButtonManager.getInstance().getCurrentActivityRef();
        if (rootActivity != null && rootActivity.get() != null) {
            String className = rootActivity.get().getClass().getName();
            if (getAllIgnorePageName().contains(className)) {
                Logger.debug(TAG, "find activity to ignore:" + className);
                return true;
            }

            //获取activity的父类做比较
            Class<?>[] classes = ignoreClasses.toArray(new Class[ignoreClasses.size()]);
            for (Class<?> cls : classes) {
                if (cls.isInstance(rootActivity.get())) {
                    return true;
                }
            }
        }
        return false;
    }

    public List<NBSMaskViewRect> getIgnoreFragmentRect() {
        // Each name is followed by ";", so {"a.B", "c.D"} becomes "a.B;c.D;" in HashSet iteration
        // order, which is not fixed; an empty set yields "".
        StringBuffer fragmentNames = new StringBuffer();
        Set<String> pageNames = getAllIgnorePageName();
        Iterator<String> names = pageNames.iterator();
        while (names.hasNext()) {
            fragmentNames.append(names.next());
            fragmentNames.append(";");
        }
        Logger.debug(TAG, "getIgnoreFragmentRect fragmentNames: " + fragmentNames.toString());
        return FragmentAdaptManager.instance.getIgnoreRects(fragmentNames.toString(), ignoreClasses);
    }


    public ArrayList<NBSMaskViewRect> getIgnoreViewsRectFromRoot(View rootView) {
        // Public entry for the recursive walk.
        return getIgnoreRectFromRoot(rootView);
    }

    /**
     * Returns masks for rootView and its descendants, checking in this order: ignored class
     * (stop), web view (mask and keep going), id or tag (stop), then leaf rules or recursion into
     * children. Each level of the view tree adds one stack frame.
     */
    private ArrayList<NBSMaskViewRect> getIgnoreRectFromRoot(View rootView) {
        ArrayList<NBSMaskViewRect> rect = new ArrayList<>();
        if (rootView == null) {
            return rect;
        }

        // getGlobalVisibleRect returns false when the view is fully clipped, so hidden or
        // off-screen subtrees add nothing and their children are never visited.
        if (rootView.getVisibility() != View.VISIBLE || !rootView.getGlobalVisibleRect(new Rect())) {
            Logger.debug(TAG, "view is not visible, skip");
            return rect;
        }

        //先判断class
        Set<Class<?>> allIgnoreClasses = new HashSet<>();
        allIgnoreClasses.addAll(ignoreClasses);
        if (maskInputEnabled) {
            // With input masking on, every EditText matches the class check and is masked whole
            // with toIgnore set.
            allIgnoreClasses.add(android.widget.EditText.class);
        }

        //有一个匹配就跳过当前和所有子view处理
        for (Class<?> ic : allIgnoreClasses) {
            if (ic.isInstance(rootView)) {
                NBSMaskViewRect maskRect = getIgnoreViewRect(rootView, true, NBSMaskViewType.OTHERS);
                if (maskRect != null) {
                    rect.add(maskRect);
                }
                return rect;
            }
        }

        // web views are masked, but their children are still walked below
        for (Class<?> ic : ignoreWebViewClasses) {
            if (ic.isInstance(rootView)) {
                NBSMaskViewRect maskRect = getIgnoreViewRect(rootView, true, NBSMaskViewType.WEB_VIEW);
                if (maskRect != null) {
                    rect.add(maskRect);
                }
                break;
            }
        }

        // getId() is boxed for the set lookup; a tag stored under another key, or none, does not
        // match.
        if (ignoreViewsIds.contains(rootView.getId()) ||
                getAllIgnoreViewsTags().contains(rootView.getTag(R.string.view_attached_id))) {
            NBSMaskViewRect maskRect = getIgnoreViewRect(rootView, true, NBSMaskViewType.OTHERS);
            if (maskRect != null) {
                rect.add(maskRect);
            }
            return rect;
        }

        if (!(rootView instanceof ViewGroup)) {
            // toIgnore is false here, so a leaf is masked only if a text, image or password rule
            // in getIgnoreViewRect applies.
            NBSMaskViewRect maskRect = getIgnoreViewRect(rootView, false, NBSMaskViewType.OTHERS);
            if (maskRect != null) {
                rect.add(maskRect);
            }
            return rect;
        } else {
            ViewGroup vg = (ViewGroup) rootView;
            // Children are visited in index order and their lists appended, so the result follows
            // drawing order.
            for (int i = 0; i < vg.getChildCount(); i++) {
                rect.addAll(getIgnoreRectFromRoot(vg.getChildAt(i)));
            }
            return rect;
        }
    }

    /**
     * Masks only the content area of a TextView: the visible rect is shrunk by padding, except on
     * a clipped side where the padding is already off screen. Example: visible rect
     * (0,100,200,150), unclipped, padding 10 all round gives (10,110,190,140). Empty text and
     * empty hint give null.
     */
    private NBSMaskViewRect calcTextViewRect(View view) {

        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (!((textView.getText() != null && textView.getText().length() != 0)
                    || (textView.getHint() != null && textView.getHint().length() != 0))) {
                return null;
            }
            Logger.debug(TAG, "text content is:" + textView.getText() + ", hint is:" + textView.getHint());
            Rect r = NBSViewHelper.getVisibleRect(view);
            if (r == null) {
                return null;
            }

            int paddingTop = view.getPaddingTop();
            int paddingBottom = view.getPaddingBottom();
            int paddingLeft = view.getPaddingLeft();
            int paddingRight = view.getPaddingRight();

            int[] location = new int[2];
            view.getLocationOnScreen(location);

            // drop the padding on the side that is clipped off screen
            if (r.height() < view.getHeight()) {
                // The view's screen top lying above the visible top means the top edge is cut off,
                // so the top padding is not subtracted.
                if (location[1] < r.top) {
                    paddingTop = 0;
                } else {
                    paddingBottom = 0;
                }
            }

            if (r.width() < view.getWidth()) {
                if (location[0] < r.left) {
                    paddingLeft = 0;
                } else {
                    paddingRight = 0;
                }
            }

            Rect viewBound = new Rect(r.left + paddingLeft, r.top + paddingTop, r.right - paddingRight, r.bottom - paddingBottom);
            return new NBSMaskViewRect(viewBound, NBSMaskViewType.OTHERS, view.getClass().getName());
        }

        return null;

    }

    /**
     * Decides whether one view is masked and how. A non-EditText TextView under maskTextEnabled
     * always goes to calcTextViewRect, ahead of toIgnore and type, so such a view with no text or
     * hint yields null. Image masking forces the mask and retypes it as IMAGE; EditText password
     * types or input masking force it too.
     */
    private NBSMaskViewRect getIgnoreViewRect(View view, boolean toIgnore, NBSMaskViewType type) {
        if (view == null) {
            return null;
        }

        NBSMaskViewType maskType = type;
        boolean ignore = toIgnore;
        if (maskTextEnabled && view instanceof TextView && !(view instanceof EditText)) {
            return calcTextViewRect(view);
        }

        if (maskImageEnabled) {
            if (view instanceof ImageView || view instanceof ImageButton) {
                maskType = NBSMaskViewType.IMAGE;
                ignore = true;
            }
        }

        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            Logger.debug(TAG, "inputType:" + editText.getInputType());
            // A field is masked when its input class and variation match one of these password
            // variations, even when maskInputEnabled is off.
            int inputVariation = editText.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
            if (inputVariation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
                    inputVariation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) ||
                    inputVariation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
                    inputVariation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
                Logger.debug(TAG, "find password inputType");
                ignore = true;
            }
            if (maskInputEnabled) {
                ignore = true;
            }

        }

        // Nothing asked for a mask, so no rectangle is returned; a null visible rect below also
        // yields null.
        if (!ignore) {
            return null;
        }

        Rect r = NBSViewHelper.getVisibleRect(view);
        if (r == null) {
            return null;
        }


        NBSMaskViewRect maskRect = new NBSMaskViewRect(r, maskType, view.getClass().getName());
        // Web views get a stable id stored on the view under R.string.webview_uuid_tag: the first
        // mask builds a UUID from two random longs and stores it, and later frames reuse it for
        // the same view.
        if (maskType == NBSMaskViewType.WEB_VIEW) {
            int webViewTag = R.string.webview_uuid_tag;
            Object tagObj = view.getTag(webViewTag);
            if (tagObj != null && tagObj instanceof String) {
                maskRect.setViewId((String) tagObj);
            } else {
                String newIdString = new UUID(MiscUtils.getRandom().nextLong(), MiscUtils.getRandom().nextLong()).toString();
                view.setTag(webViewTag, newIdString);
                maskRect.setViewId(newIdString);
            }
        }
        return maskRect;

    }

    /**
     * Estimates the on-screen box of a TextView's text: start padding plus the offset-0 horizontal
     * position gives the left edge, the first line's span or the padded width gives the width, and
     * the first line top plus total top padding and font leading gives the top, with the layout
     * height as height. The box is moved into global coordinates, then a clipped side is replaced
     * by the visible edge. Null when the view is not a TextView or has no layout yet.
     */
    private Rect getTextContextPositon(View view) {
        if (view != null && view instanceof TextView) {
            TextView textView = (TextView) view;

            Layout layout = textView.getLayout();
            if (layout == null) {
                return null;
            }

            Rect bounds = new Rect();
            int lineNum = layout.getLineForOffset(0);
            layout.getLineBounds(lineNum, bounds);

            CharSequence text = "";
            Logger.debug(TAG, "yAxisTop: " + bounds.top + ", xAxisLeft:" + layout.getPrimaryHorizontal(0));

            int left = (int) layout.getPrimaryHorizontal(0);
            int right = (int) layout.getSecondaryHorizontal(textView.length());

            if (textView.getText() != null && textView.getText().length() != 0) {
                text = textView.getText().toString();
            } else if (textView.getHint() != null && textView.getHint().length() > 0) {
                text = textView.getHint().toString();
                Logger.debug(TAG, "hint is:" + textView.getHint().toString());
            }

            Logger.debug(TAG, "text is:" + text);
            Paint paint = textView.getPaint();
            paint.setTextSize(textView.getTextSize());
            int measureWidth = right - left;
            // A multi-line text can wrap across the full content width, so the first line's span
            // would be too narrow.
            if (!isSingleLine(textView)) {
                measureWidth = textView.getWidth() - textView.getPaddingRight() - textView.getPaddingLeft();
            }
            Logger.debug(TAG, "get textSize:" + textView.getTextSize());
            Rect textBound = new Rect();
            paint.getTextBounds(text.toString(), 0, text.length(), textBound);


            int height0 = layout.getHeight();
            int startPadding = textView.getPaddingStart();
            Logger.debug(TAG, "startPadding:" + startPadding + ", topPadding:" + textView.getPaddingTop() + ", totalpadding:" + textView.getTotalPaddingTop());
            Paint.FontMetrics fm = paint.getFontMetrics();
            Logger.debug(TAG, "height0:" + height0 + ", height1:" + (fm.descent - fm.ascent) + ", heighit2:" + (fm.bottom - fm.top + fm.leading));
            Rect finalResult = new Rect((int) (startPadding + layout.getPrimaryHorizontal(0)), (int) (bounds.top + textView.getTotalPaddingTop() + fm.leading),
                    (int) (startPadding + layout.getPrimaryHorizontal(0) + measureWidth), (int) (bounds.top + textView.getTotalPaddingTop() + fm.leading + height0));

            Logger.debug(TAG, "finalResult:" + finalResult.toString() + ", content:" + text + ", " + finalResult.left + ", " + finalResult.top + ", " + finalResult.right + ", " + finalResult.bottom + ", "
                    + finalResult.width() + ", " + finalResult.height() + ", textWidth:" + measureWidth + ", measureWidth:" + textView.getMeasuredWidth() + ", textBound.wdith:" + textBound.width());
            Rect globalRect = new Rect();
            view.getGlobalVisibleRect(globalRect);


            finalResult.offset(globalRect.left, globalRect.top);

            int[] location = new int[2];
            view.getLocationOnScreen(location);

            // Vertical clipping: the visible edge on the cut side is used, and padding is kept
            // only on the uncut side.
            if (globalRect.height() < view.getHeight()) {
                if (location[1] < globalRect.top) {
                    finalResult.top = globalRect.top;
                    finalResult.bottom = globalRect.bottom - view.getPaddingBottom();
                } else {
                    finalResult.top = globalRect.top + view.getPaddingTop();
                    finalResult.bottom = globalRect.bottom;
                }
            }

            if (globalRect.width() < view.getWidth()) {
                if (location[0] < globalRect.left) {
                    finalResult.left = globalRect.left;
                    finalResult.right = globalRect.right - view.getPaddingRight();
                } else {
                    finalResult.left = globalRect.left + view.getPaddingLeft();
                    finalResult.right = globalRect.right;
                }
            }

            return finalResult;
        }
        return null;
    }

    /**
     * Only exactly one line counts; a TextView reporting zero lines is treated as multi-line.
     */
    private boolean isSingleLine(TextView view) {
        if (view.getLineCount() == 1) {
            return true;
        }

        return false;
    }

}
