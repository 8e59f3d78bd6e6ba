/*
 * Lists apps by name in a dialog and, when a name is tapped, passes that app's flag and the
 * ExtraVo given as params to callBack, then closes. initData keeps the params' ExtraVo in a field
 * and feeds its AppInfo list to ActionRecyclerViewAdapter. Each ViewHolder listens on its name
 * text and reads its adapter position at tap time. The cancel view closes the dialog without a
 * callback.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.SingleSelectIMenuModule;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZRecyclerView;

import app.ui.inject.InjectView;
import app.util.ViewInjector;
import app.dialog.builder.BaseDialog;
import app.dialog.event.DialogState;
import app.util.text.StringUtils2;

import java.util.List;

@NBSInstrumented
public class RoutePlanModule extends BaseDialog<RoutePlanModule.ExtraVo> implements View.OnClickListener {


    @InjectView(id = R.id.cg9)
    private ZZRecyclerView lvMenuAction;

    @InjectView(id = R.id.cgb, needClickListener = true)
    private View cancelBtn;
    /**
     * Kept from initData so row taps can hand it to callBack; it stays null if initData returned
     * early.
     */
    private ExtraVo extraVo;


    @Override
    public void initData() {
          // Missing params leave the list without a layout manager or adapter.
          if(getParams()==null||getParams().data==null){
            return;
        }
        extraVo=getParams().data;
          // The list is passed on as it is, so a null list also reaches the adapter.
          List<AppInfo> appInfos=extraVo.getAppInfos();
        lvMenuAction.setBackground(null);
        lvMenuAction.setLayoutManager(new SingleSelectIMenuModule.MyLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        lvMenuAction.setAdapter(new ActionRecyclerViewAdapter(appInfos));
    }


    @Override
    public int getLayoutId() {
        return R.layout.au6;
    }

    @Override
    public void initView(BaseDialog dialog, View rootView) {
        ViewInjector.injectViews(dialog, rootView);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            // Only cgb, the cancel view, is handled here; it closes without calling callBack.
            case R.id.cgb:
                closeDialog();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Binds each AppInfo as a row showing its name, with a divider line below every row except the
     * last.
     */
    @NBSInstrumented
    public class ActionRecyclerViewAdapter extends RecyclerView.Adapter<ActionRecyclerViewAdapter.ViewHolder> {
        private List<AppInfo> appInfos;

        public ActionRecyclerViewAdapter(List<AppInfo> appInfos) {
            this.appInfos = appInfos;
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            AppInfo appInfo = appInfos.get(position);
            holder.action.setText(appInfo.getAppName());
            // The last row hides its divider and the else branch shows it again, as a recycled
            // holder may come from the last position. With 3 apps, positions 0 and 1 show the line
            // and 2 hides it.
            if (position == getItemCount() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View layout = StringUtils2.inflateViewWithAttach(parent, R.layout.atk, parent, false);
            final ViewHolder holder = new ViewHolder(layout);
            return holder;
        }

        @Override
        public int getItemCount() {
            return ListUtils.size(appInfos);
        }

        /**
         * Finds the name and divider views once and listens for taps on the name text only, not
         * the whole row.
         */
        @NBSInstrumented
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView action;

            public View line;

            public ViewHolder(View itemView) {
                super(itemView);
                action = itemView.findViewById(R.id.cg_);
                line = itemView.findViewById(R.id.cga);
                action.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Taps are ignored while the static flag DialogState.isAnimaion is true.
                if (v.getId() == R.id.cg_ && !DialogState.isAnimaion) {
                    // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder has
                    // no current position, so both bounds are checked before indexing.
                    if (getAdapterPosition() >= 0 && ListUtils.size(appInfos) > getAdapterPosition()) {
                          // The first argument is the app's flag, not the row position, and the
                          // second is the whole ExtraVo, not the tapped AppInfo.
                          callBack(appInfos.get(getAdapterPosition()).getAppFlag(),extraVo );
                        closeDialog();
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        }
    }

    /**
     * Name shown in a row and the int flag passed to callBack when that row's name is tapped.
     */
    public  static  class AppInfo {
        private   String appName;
        private   int appFlag;

        public int getAppFlag() {
            return appFlag;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppFlag(int appFlag) {
            this.appFlag = appFlag;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }
    }
   /**
    * Holds the d- and s- prefixed lat, lon and name strings and the app list; this dialog reads
    * only appInfos from it and returns the whole object through callBack.
    */
   public static class ExtraVo {
       private   String dLat;
       private   String dLon;
       private   String dName;
       private   String sLat;
       private   String sLon;
       private   String sName;
     private   List<AppInfo> appInfos;

       public List<AppInfo> getAppInfos() {
           return appInfos;
       }

       public String getdLat() {
           return dLat;
       }

       public String getdLon() {
           return dLon;
       }

       public String getdName() {
           return dName;
       }

       public String getsLat() {
           return sLat;
       }

       public String getsLon() {
           return sLon;
       }

       public String getsName() {
           return sName;
       }

       public void setAppInfos(List<AppInfo> appInfos) {
           this.appInfos = appInfos;
       }

       public void setdLat(String dLat) {
           this.dLat = dLat;
       }

       public void setdLon(String dLon) {
           this.dLon = dLon;
       }

       public void setdName(String dName) {
           this.dName = dName;
       }

       public void setsLat(String sLat) {
           this.sLat = sLat;
       }

       public void setsLon(String sLon) {
           this.sLon = sLon;
       }

       public void setsName(String sName) {
           this.sName = sName;
       }
   }
}
