/*
 * Keeps the six child views of one refund row, looked up once when the row is inflated. The holder
 * is stored in the row's tag so RefundAdapter can rebind recycled rows without searching again.
 * The logistics entry is kept as a plain View because only its visibility and click listener
 * change.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZGridView;
import com.dortefen.ralsavex.hackdex.Hack;

public final class RefundViewHolder {
    TextView serviceName;
    TextView time;
    TextView statusText;
    TextView divider;
    ZZGridView pictureGrid;
    View logisticsEntry;


    RefundViewHolder(View itemView) {
        serviceName = (TextView) itemView.findViewById(R.id.a4p);
        time = (TextView) itemView.findViewById(R.id.a4q);
        statusText = (TextView) itemView.findViewById(R.id.a4s);
        divider = (TextView) itemView.findViewById(R.id.a4m);
        pictureGrid = (ZZGridView) itemView.findViewById(R.id.a4n);
        logisticsEntry=itemView.findViewById(R.id.a4t);
        Class<Hack> hack = Hack.class;
    }
}
