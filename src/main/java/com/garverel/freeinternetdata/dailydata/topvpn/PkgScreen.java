/*
 * Shows one of two plan cards chosen by the "hp" string extra, which Redeeem sets to "30" or "90".
 * Both cards are hidden first and the switch reveals the matching one, so any other value leaves
 * both hidden; the back line finishes the screen.
 */
package com.garverel.freeinternetdata.dailydata.topvpn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class PkgScreen extends AppCompatActivity {
   public CardView card30,card90 ;
   public LinearLayout backLine;
    public String planCode;
    public Intent intent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pkg_screen);
        intent=getIntent();
        planCode= intent.getStringExtra("hp");

        card30 = (CardView)findViewById(R.id.card_1);
        card90 = (CardView)findViewById(R.id.card_2);

        card30.setVisibility(View.GONE);
        card90.setVisibility(View.GONE);

        // For example, "90" makes card_2 visible and leaves card_1 gone.
        switch (planCode) {
            case "30":
                card30.setVisibility(View.VISIBLE);
                break;
            case "90":
                card90.setVisibility(View.VISIBLE);
                break;
        }
        backLine = (LinearLayout)findViewById(R.id.line_back);
        backLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
