/*
 * Builds the plan-choice screen once in onCreate. Both card listeners call openPlan and differ
 * only in the plan string they pass, and the back row just finishes the activity.
 */
package com.garverel.freeinternetdata.dailydata.topvpn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

/**
 * Two plan cards; each opens Redeeem with its plan as the "pkg" extra.
 */
public class DataScreen extends AppCompatActivity {
    /**
     * PlanScreensTest clicks card90 directly, so these fields stay public.
     */
    public CardView card30, card90;
    public LinearLayout backLine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_screen);

        // If the layout lacks either id, findViewById returns null and the setOnClickListener call
        // below throws.
        card30 = (CardView) findViewById(R.id.card_1);
        card90 = (CardView) findViewById(R.id.card_2);
        card30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlan("30");
            }
        });
        card90.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlan("90");
            }
        });
        backLine = (LinearLayout) findViewById(R.id.line_back);
        backLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Starts Redeeem first, then asks for an ad. Alex_app.getInstance is only set once
     * Alex_app.onCreate has run, so this call needs the manifest to name Alex_app as the
     * application.
     */
    private void openPlan(String pkg) {
        Intent intent = new Intent(DataScreen.this, Redeeem.class);
        intent.putExtra("pkg", pkg);
        startActivity(intent);
        Alex_app.getInstance().showAd();
    }
}
