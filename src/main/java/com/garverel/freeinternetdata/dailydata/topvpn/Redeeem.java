/*
 * Collects name, email, country, network and number, then opens PkgScreen with "hp" set to the
 * "30" or "90" that arrived as the "pkg" extra. Submit checks only that all five fields are
 * non-empty before choosing the plan. The back image finishes the screen.
 */
package com.garverel.freeinternetdata.dailydata.topvpn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garverel.freeinternetdata.dailydata.topvpn.helper.PrefsHelper;

public class Redeeem extends AppCompatActivity {
   public EditText nameInput, emailInput, countryInput, networkInput, numberInput;
    public TextView submitText;
    public ImageView backButton;
    public PrefsHelper prefs;
    public String pkg;
    public Intent intent,pkgIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeeem);
        prefs = PrefsHelper.getInstance(this);



        intent=getIntent();
        pkg= intent.getStringExtra("pkg");

        backButton=(ImageView)findViewById(R.id.img_back);
        submitText=(TextView)findViewById(R.id.txt_submit);

        nameInput=(EditText)findViewById(R.id.edit_name);
        emailInput=(EditText)findViewById(R.id.edit_emailid);
        countryInput=(EditText)findViewById(R.id.edit_Country);
        networkInput=(EditText)findViewById(R.id.edit_Network);
        numberInput=(EditText)findViewById(R.id.edit_number);

        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any blank field stops the submit with a toast; text of only spaces counts as
                // filled, because only an exactly empty string is rejected.
                if(
             nameInput.getText().toString().equals("")
             ||emailInput.getText().toString().equals("")
             ||numberInput.getText().toString().equals("")
             ||countryInput.getText().toString().equals("")
             ||networkInput.getText().toString().equals("")
                )

                {
                    Toast.makeText(Redeeem.this,"Enter complet detail",Toast.LENGTH_SHORT).show();
                }else {
                    // pkg passes straight through as "hp", e.g. "30" opens PkgScreen showing
                    // card_1; any other value opens nothing.
                    switch (pkg) {
                        case "30":
                            pkgIntent=new Intent(Redeeem.this,PkgScreen.class);
                            pkgIntent.putExtra("hp","30");
                            startActivity(pkgIntent);
                            break;
                        case "90":
                            pkgIntent=new Intent(Redeeem.this,PkgScreen.class);
                            pkgIntent.putExtra("hp","90");
                            startActivity(pkgIntent);
                            break;
                    }
                }

                // This call sits outside the if/else, so an ad is requested on every submit tap,
                // including taps rejected for blank fields.
                Alex_app.getInstance().showAd();

            }
        });
        // Finishes without starting PkgScreen.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
