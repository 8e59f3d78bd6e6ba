package com.dortefen.ralsavex.fragment.myself.v4;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.neko.parent.ParentFragment;

import java.util.ArrayList;
import java.util.List;

import child.page.ChildPage;

/**
 * The V4 my page (MyselfFragmentV4, out of the build) hosts its sections as a neko ParentFragment: it lists their
 * classes, the ParentFragment creates and inits them, hands them the page data and shows each section's adapter in
 * the page list. This host does the same for one section.
 */
public class MyselfSectionHost extends ParentFragment {

    static Class<?> section;

    @NonNull
    @Override
    public List<Class> generateChildrenClass() {
        List<Class> list = new ArrayList<>();
        list.add(section);
        return list;
    }

    @Override
    public void onNecessaryChildInitFail(@NonNull ChildPage child) {
    }

    /** The generated fragment_neko is a bare FrameLayout: the page's list goes in it. */
    @Override
    public RecyclerView findRecyclerView(View view) {
        RecyclerView list = new RecyclerView(view.getContext());
        ((ViewGroup) view).addView(list);
        return list;
    }

    /** Shows the page with the one section, hands the section the page data (if any) and lays the list out. */
    static MyselfSectionHost show(FragmentActivity activity, Class<?> sectionClass, Object... data) {
        section = sectionClass;
        MyselfSectionHost page = new MyselfSectionHost();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.initializeChildren();
        if (data.length > 0) {
            page.updateChildren(data);
        }
        shadowOf(Looper.getMainLooper()).idle();
        layout(page.getRecyclerView());
        return page;
    }

    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a shown TextView under root has exactly this text. */
    static boolean showsText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
