/*
 * Landing screen with two cards that open DataScreen and GameScreen, each tap followed by
 * Alex_app.getInstance().showAd(). Each time it is created it increments the "xxx" counter. When
 * the date stored under "vip" is not today's, it refills "c1", "c2" and "try_tikit" to 12 and
 * stores today's date, so GameScreen's "c1" allowance is topped up at most once per calendar day
 * on which this screen opens.
 */
package com.garverel.freeinternetdata.dailydata.topvpn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.garverel.freeinternetdata.dailydata.topvpn.helper.PrefsHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeScreen extends AppCompatActivity {
    public PrefsHelper prefs;
    public CardView dataCard, gameCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        prefs = PrefsHelper.getInstance(this);

        dataCard = (CardView) findViewById(R.id.card_1);
        gameCard = (CardView) findViewById(R.id.card_2);

        // Counts how many times this screen has been created, e.g. 4 stored becomes 5.
        int times_click_to_load = prefs.getInt("xxx").intValue();
        times_click_to_load = times_click_to_load + 1;
        prefs.putInt("xxx", times_click_to_load);
        dataCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(HomeScreen.this,DataScreen.class);
                startActivity(intent);
                Alex_app.getInstance().showAd();
            }
        });
        gameCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(HomeScreen.this,GameScreen.class);
                startActivity(intent);
                Alex_app.getInstance().showAd();
            }
        });

        // reset the daily counters when the stored date is not today
        String storedDate = PrefsHelper.preferences.getString("vip", "");
        Date current = Calendar.getInstance().getTime();
        // The dd/MM/yyyy form gives one string per calendar day, so a string comparison detects a
        // new day; with no stored value the default never matches, so the first run also resets.
        String currentDate =  new SimpleDateFormat("dd/MM/yyyy").format(current);
        if(!storedDate.equals(currentDate)){
            prefs.putInt("c1",12);
            prefs.putInt("c2",12);
            prefs.putInt("try_tikit",12);
            String today = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
            // Committed straight away so that the next creation of this screen finds today's date
            // and skips the reset.
            PrefsHelper.editor.putString("vip", today);
            PrefsHelper.editor.commit();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // An ad is requested when this screen is destroyed, as well as on each card tap.
        Alex_app.getInstance().showAd();

    }
}
