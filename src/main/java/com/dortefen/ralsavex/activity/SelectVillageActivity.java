/*
 * Hosts the village selection screen and exposes a village id, a business id and a location built
 * from intent extras through getters. onCreate sets the layout and header, copies each non-empty
 * extra into its field, then finds or adds SelectVillageFragment in R.id.content. The header back
 * button and the system back key both hand off to the fragment's exitActivity rather than
 * finishing directly. A FinishActivityEvent delivered to onEvent closes the screen.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.event.publish.FinishActivityEvent;
import com.dortefen.ralsavex.fragment.SelectVillageFragment;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.LocationVo;

public class SelectVillageActivity extends BaseActivity {
    /**
     * Both ids start as empty strings. They are replaced only by non-empty extras, or for the
     * village also through setVillageID.
     */
    private String villageID = "";
    private String businessID = "";
    /**
     * Always created in onCreate; latitude and longitude are set only when those extras are
     * present and non-empty.
     */
    private LocationVo locationVo;
    private SelectVillageFragment selectVillageFragment;


    public String getBusinessID() {
        if (Wormhole.check(-1932867570)) {
            Wormhole.hook("06a502074a249cf95ed8eec02056dc6f");
        }
        return businessID;
    }

    public LocationVo getLocationVo() {
        if (Wormhole.check(1433733431)) {
            Wormhole.hook("7cabf3c65ed562d14635035b5d157de1");
        }
        return locationVo;
    }

    public SelectVillageFragment getSelectVillageFragment() {
        if (Wormhole.check(-696082926)) {
            Wormhole.hook("234e88c4bff1843c3685436782ac79c9");
        }
        return selectVillageFragment;
    }

    public String getVillageID() {
        if (Wormhole.check(-586126105)) {
            Wormhole.hook("ce86418c7dd079f6f83066bff13db64e");
        }
        return villageID;
    }

    /**
     * The click listener reads selectVillageFragment at click time, so it can be wired here before
     * onCreate assigns the fragment.
     */
    public void initHeader() {
        if (Wormhole.check(1256202348)) {
            Wormhole.hook("89b72489a0c81282c3209027b6c4c6d6");
        }
        ((ZZTextView) findViewById(R.id.tv_head_bar_title)).setText(getTitle());
        findViewById(R.id.img_head_bar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(32822525)) {
                    Wormhole.hook("37a835c7cde3148ec939d6eb99784874");
                }
                selectVillageFragment.exitActivity();
            }
        });
    }

    /**
     * Back is routed through the fragment, which decides how the screen closes; super is not
     * called.
     */
    @Override
    public void onBackPressed() {
        if (Wormhole.check(-1624611063)) {
            Wormhole.hook("fc9dae5e8886389fd7c7517d706270dc");
        }
        selectVillageFragment.exitActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(-1108568689)) {
            Wormhole.hook("46ae862fae0037bd449839c1b7d96e12");
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_villlage);
        initHeader();

        // b is null when the intent has no extras, but each hasExtra test fails first in that
        // case, so b is only read when extras exist.
        Bundle b = getIntent().getExtras();

        locationVo = new LocationVo();

        if (getIntent().hasExtra("villageID") && !StringUtils.isNullOrEmpty(b.getString("villageID"))) {
            villageID = b.getString("villageID");
        }
        if (getIntent().hasExtra("business_id") && !StringUtils.isNullOrEmpty(b.getString("business_id"))) {
            businessID = b.getString("business_id");
        }
        // Coordinates arrive as strings and are parsed with Double.valueOf, which throws
        // NumberFormatException on non-numeric text. An absent or empty extra leaves that
        // coordinate at its default.
        if (getIntent().hasExtra("lat") && !StringUtils.isNullOrEmpty(b.getString("lat"))) {
            locationVo.setLatitude(Double.valueOf(b.getString("lat")));
        }
        if (getIntent().hasExtra("lon") && !StringUtils.isNullOrEmpty(b.getString("lon"))) {
            locationVo.setLongitude(Double.valueOf(b.getString("lon")));
        }

        // After recreation the fragment manager has already restored the fragment, so it is reused
        // instead of a duplicate being added.
        selectVillageFragment = (SelectVillageFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        if (selectVillageFragment == null) {
            selectVillageFragment = new SelectVillageFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.content, selectVillageFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Closes the screen whenever a FinishActivityEvent is delivered to this subscriber.
     */
    public void onEvent(FinishActivityEvent event) {
        if (Wormhole.check(1458678783)) {
            Wormhole.hook("97337c52814582b5a8af466937ed14f0");
        }
        finish();
    }

    public void setVillageID(String villageID) {
        if (Wormhole.check(-1999371971)) {
            Wormhole.hook("46491f29d5d242121fce3f580e2a93e6");
        }
        this.villageID = villageID;
    }


}
