/*
 * Supplies a fixed set of six share targets to an AdapterView, each item an icon and a text label.
 * The constructor pairs iconIds and names by index into PlatformVo objects stored in platforms,
 * which getCount, getItem and getView then read. Both arrays are instance field initializers, so
 * they are filled before the constructor body runs its loop. getView reuses rows through a
 * PlatformHolder kept in each view's tag.
 */
package com.dortefen.ralsavex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.util.AppHelper;

import java.util.ArrayList;

/**
 * Description: 用于分享时，列出各种分享平台
 */
public class SharePlatformAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Drawable ids paired with names by index; the constructor loop runs over iconIds, so names
     * must hold at least as many entries.
     */
    public int[] iconIds = new int[] {
            R.drawable.bh0,
            R.drawable.bna,
            R.drawable.bep,
            R.drawable.big,
            R.drawable.bn9,
            R.drawable.bbl
    };
    /**
     * Display labels in the same order as iconIds, six entries each.
     */
    public String[] names = new String[] {
            "朋友圈", "微信", "空间", "QQ", "微博", "二维码"
    };

    public class PlatformVo{
        public static ChangeQuickRedirect changeQuickRedirect;
        private int iconId;
        private String name;

        public int getIconId() {
            return iconId;
        }

        public String getName() {
            return name;
        }

        public void setIconId(int iconId) {
            this.iconId = iconId;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public class PlatformHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZImageView icon;
        public ZZTextView label;
    }

    /**
     * Filled once in the constructor and exposed publicly; later changes through it are seen by
     * getCount and getView, but no change notification is sent from here.
     */
    public ArrayList<PlatformVo> platforms = new ArrayList<>();

    public SharePlatformAdapter(){
        // Builds one PlatformVo per icon, e.g. index 0 pairs iconIds[0] with names[0].
        for(int index = 0; index < iconIds.length ; index++){
            PlatformVo platformVo = new PlatformVo();
            platformVo.setIconId(iconIds[index]);
            platformVo.setName(names[index]);
            platforms.add(platformVo);
        }
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2780, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return platforms.size();
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect,
                false, 2781, new Class[]{int.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return platforms.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so an id names the same item only while platforms is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this,
                changeQuickRedirect, false, 2782, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        PlatformHolder holder;
        // A new view has its two children looked up once; a recycled view takes its holder back
        // from the tag instead of searching again.
        if(convertView == null){
            // Inflates with the application context from AppHelper and attachToRoot false, since
            // the AdapterView attaches the returned view itself.
            convertView = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.atz, parent, false);
            holder = new PlatformHolder();
            holder.icon = (ZZImageView)convertView.findViewById(R.id.b9v);
            holder.label = (ZZTextView)convertView.findViewById(R.id.ed4);
        } else{
            holder = (PlatformHolder)convertView.getTag();
        }
        holder.icon.setImageResource(platforms.get(position).getIconId());
        holder.label.setText(platforms.get(position).getName());
        // Set on every call, which new views need; without it a recycled view's getTag would
        // return null and the holder fields above would fail.
        convertView.setTag(holder);
        return convertView;
    }
}
