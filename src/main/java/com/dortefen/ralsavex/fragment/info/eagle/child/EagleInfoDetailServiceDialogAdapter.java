/*
 * Lists service entries for a dialog from the list given to setServices, one row per entry showing
 * its name and its features joined with " · ". Tapping a row navigates to the entry's jump URL
 * using the constructor's context, then calls the optional close callback so the dialog can
 * dismiss itself.
 */
package com.dortefen.ralsavex.fragment.info.eagle.child;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.ServiceInfoAreaVo;
import com.ralsavex.neko.child.ChildAdapter;

import app.util.text.StringUtils2;
import app.router.RouteHelper;

import java.util.List;

public class EagleInfoDetailServiceDialogAdapter extends ChildAdapter<EagleInfoDetailServiceDialogAdapter.ServiceViewHolder> {

    @Override
    public int getItemCount() {
        return services.size();
    }

    private List<ServiceInfoAreaVo.ItemServiceVo> services;
    private DialogCloseCallBack dialogCloseCallBack;
    private Context mContext;

    /**
     * Optional; when none is set, a row tap only navigates.
     */
    public void setDialogCloseCallBack(DialogCloseCallBack dialogCloseCallBack) {
        this.dialogCloseCallBack = dialogCloseCallBack;
    }

    public void setServices(List<ServiceInfoAreaVo.ItemServiceVo> services) {
        this.services = services;
        notifyDataSetChanged();
    }

    public EagleInfoDetailServiceDialogAdapter(Context ctx){
        // Navigation uses this stored context, not the row view's context.
        mContext = ctx;
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.hg, parent, false);
        return new ServiceViewHolder(view);
    }

    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        holder.tvTitle.setText(services.get(position).getServiceName());
        StringBuilder serviceFeatures = new StringBuilder();
        // Joins the features with the separator only between them: ["A", "B", "C"] gives "A · B ·
        // C", one feature gives "A", and an empty list gives "".
        for (int i = 0; i < services.get(position).getFeatures().size(); i++) {
            serviceFeatures.append(services.get(position).getFeatures().get(i));
            if (i != services.get(position).getFeatures().size() - 1)
                serviceFeatures.append(" · ");
        }
        holder.tvDesc.setText(serviceFeatures.toString());


        // The listener captures the bind-time position but reads services only at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteHelper.parseRouteBusFromString(services.get(position).getJumpUrl()).navigate(mContext);
                // Close runs after navigation has been started.
                if (dialogCloseCallBack != null) {
                    dialogCloseCallBack.close();
                }
            }
        });
    }
    public static class ServiceViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView tvDesc;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.evb);
            tvDesc = itemView.findViewById(R.id.eva);
        }
    }

    //dialog的回调
    public interface DialogCloseCallBack {
        /**
         * Called after each row click, once navigation has been requested.
         */
        void close();
    }
}
