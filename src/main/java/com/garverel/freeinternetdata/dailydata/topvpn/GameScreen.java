/*
 * Runs a gift-box round: six tappable boxes each hide a random coin prize, and an allowance stored
 * under "c1" in PrefsHelper limits how many rounds can start. onCreate binds the views, makes this
 * activity the click listener for the six boxes and calls startRound. When online, startRound
 * either shows a blocking out-of-boxes dialog or spends one unit of "c1", rolls six prizes and
 * restarts the box animations. A box tap plays a blast animation, closes the shared canTap gate,
 * and after 500 ms swaps the box for its result line and calls showWinDialog with that box's
 * prize.
 */
package com.garverel.freeinternetdata.dailydata.topvpn;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.garverel.freeinternetdata.dailydata.topvpn.helper.CoinCollectListener;
import com.garverel.freeinternetdata.dailydata.topvpn.helper.ExitClickListener;
import com.garverel.freeinternetdata.dailydata.topvpn.helper.NetworkChecker;
import com.garverel.freeinternetdata.dailydata.topvpn.helper.PrefsHelper;

import java.util.Random;

public class GameScreen extends AppCompatActivity implements View.OnClickListener {
    public ImageView cancelButton;
    /**
     * One result line per box, shown when that box is revealed, plus backLine, whose tap finishes
     * the screen.
     */
    public LinearLayout resultLine1, resultLine2, resultLine3, resultLine4, resultLine5, resultLine6, backLine;
    /**
     * Set true for all six boxes when a round starts and cleared in that box's delayed reveal.
     */
    public boolean canReveal1, canReveal2, canReveal3, canReveal4, canReveal5, canReveal6;
    /**
     * coinText shows the stored "coin" total; coinText1 to coinText6 show each box's rolled prize
     * and stay hidden inside the result lines until revealed.
     */
    public TextView retryText, titleText, coinText, coinText1, coinText2, coinText3, coinText4, coinText5, coinText6;
    public ImageView giftImage1, giftImage2, giftImage3, giftImage4, giftImage5, giftImage6;
    /**
     * Reassigned from the box's current drawable each time a round starts or the box is tapped, so
     * it refers to whichever animation that box is showing.
     */
    public AnimationDrawable giftAnim1, giftAnim2, giftAnim3, giftAnim4, giftAnim5, giftAnim6;
    /**
     * Prizes for the current round, each in 0 to 14; they stay at Java's default 0 until a round
     * first rolls them.
     */
    public int prize1, prize2, prize3, prize4, prize5, prize6;
    public PrefsHelper prefs;
    /**
     * One gate shared by all six boxes: the first tap accepted while online clears it, and while
     * it is false a box tap only shows a "Wait" toast.
     */
    public boolean canTap = true;

    /**
     * Starts a round if online and allowance remains; offline it shows the offline message and
     * leaves the boxes, prizes and counter as they were.
     */
    private void startRound() {
        if (NetworkChecker.isConnected(getApplicationContext())) {
            retryText.setVisibility(View.GONE);
            // A zero allowance blocks the round with a dialog; no prizes are rolled and "c1" is
            // not changed.
            if (prefs.getInt("c1").intValue() == 0) {
                // show dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Today your gift box finished ,but Tomorrow you will get New Gift box !! Please wait untill tomorrow");
                // This and alert.setCancelable(false) both block back and outside taps, so the Exit
                // button is the only way past the dialog.
                builder.setCancelable(false);
                builder.setNegativeButton("Exit", new ExitClickListener(this));

                final AlertDialog alert = builder.create();
                alert.setCancelable(false);
                alert.setTitle("Today Gift box is Finished");
                alert.show();
            }
            else {
                // Spends one round, e.g. 12 stored becomes 11 and the title reads "Free Gift Box
                // Left : 11"; the title is read back from prefs after the write.
                int gift_left = prefs.getInt("c1") - 1;
                prefs.putInt("c1", gift_left);
                titleText.setText("Free Gift Box Left : " + prefs.getInt("c1"));
                canReveal1 = true;
                canReveal2 = true;
                canReveal3 = true;
                canReveal4 = true;
                canReveal5 = true;
                canReveal6 = true;
                // nextInt(15) yields 0 to 14 inclusive, so a box can win 0 coins; each box is
                // rolled independently, so two boxes can hold the same prize.
                prize1 = new Random().nextInt(15);
                prize2 = new Random().nextInt(15);
                prize3 = new Random().nextInt(15);
                prize4 = new Random().nextInt(15);
                prize5 = new Random().nextInt(15);
                prize6 = new Random().nextInt(15);
                // The labels are filled now but are not visible until a tap reveals their result
                // line.
                coinText1.setText("" + prize1);
                coinText2.setText("" + prize2);
                coinText3.setText("" + prize3);
                coinText4.setText("" + prize4);
                coinText5.setText("" + prize5);
                coinText6.setText("" + prize6);
                // Resets every box to unopened, with the gift image visible and the result line
                // gone, undoing the previous round's reveals.
                giftImage1.setVisibility(View.VISIBLE);
                resultLine1.setVisibility(View.GONE);
                giftImage2.setVisibility(View.VISIBLE);
                resultLine2.setVisibility(View.GONE);
                giftImage3.setVisibility(View.VISIBLE);
                resultLine3.setVisibility(View.GONE);
                giftImage4.setVisibility(View.VISIBLE);
                resultLine4.setVisibility(View.GONE);
                giftImage5.setVisibility(View.VISIBLE);
                resultLine5.setVisibility(View.GONE);
                giftImage6.setVisibility(View.VISIBLE);
                resultLine6.setVisibility(View.GONE);
                refreshCoinLabel();

                // A tap replaces the box image with the blast animation, so the rocket animation
                // has to be set again for each new round.
                giftImage1.setImageDrawable(getResources().getDrawable(R.drawable.rocket_animation));
                giftImage2.setImageDrawable(getResources().getDrawable(R.drawable.rocket_animation));
                giftImage3.setImageDrawable(getResources().getDrawable(R.drawable.rocket_animation));
                giftImage4.setImageDrawable(getResources().getDrawable(R.drawable.rocket_animation));
                giftImage5.setImageDrawable(getResources().getDrawable(R.drawable.rocket_animation));
                giftImage6.setImageDrawable(getResources().getDrawable(R.drawable.rocket_animation));
                // These casts require rocket_animation to inflate to an AnimationDrawable;
                // otherwise they throw ClassCastException.
                giftAnim1 = (AnimationDrawable) giftImage1.getDrawable();
                giftAnim2 = (AnimationDrawable) giftImage2.getDrawable();
                giftAnim3 = (AnimationDrawable) giftImage3.getDrawable();
                giftAnim4 = (AnimationDrawable) giftImage4.getDrawable();
                giftAnim5 = (AnimationDrawable) giftImage5.getDrawable();
                giftAnim6 = (AnimationDrawable) giftImage6.getDrawable();
                // An AnimationDrawable does not play until start is called on it.
                giftAnim1.start();
                giftAnim2.start();
                giftAnim3.start();
                giftAnim4.start();
                giftAnim5.start();
                giftAnim6.start();
            }
        } else {
            // retryText visibility is not changed on this path.
            NetworkChecker.showOfflineMessage(this);
        }
    }

    /**
     * Copies the stored "coin" total into the header; startRound calls it so the header shows the
     * latest stored value when a round starts.
     */
    public final void refreshCoinLabel() {
        coinText.setText("" + prefs.getInt("coin"));
    }
    /**
     * Builds a non-cancellable dialog whose one button, "Collect", hands the amount and this
     * screen to CoinCollectListener; a prize of 7 gives the title "You won 7 coin".
     */
    public final void showWinDialog(final int coin) {
        // A tap's delayed reveal can run after back has finished this screen, which then has no
        // window for a dialog.
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setPositiveButton("Collect", new CoinCollectListener(this, coin));

        final AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.setTitle("You won " + coin + " coin");
        alert.show();
    }

    @Override
    public void onClick(View v) {
        Handler handler;
        switch (v.getId()) {
            case R.id.img_1:
                // The gate is checked before the network, so once a tap has been accepted, later
                // taps on any box get the toast, even when offline.
                if (canTap) {
                    if (NetworkChecker.isConnected(this)) {
                        // The gate closes only once the tap is accepted online, so a tap that ends
                        // in the offline message leaves it open.
                        canTap = false;
                        // setImageResource replaces the rocket drawable, so giftAnim1 must be read
                        // from the view again before it is started.
                        giftImage1.setImageResource(R.drawable.blast_anim);
                        giftAnim1 = (AnimationDrawable) giftImage1.getDrawable();
                        giftAnim1.start();
                        // The Handler is created on the UI thread that runs onClick, so the
                        // delayed runnable changes views on that same thread.
                        handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                // The reveal hides the gift as INVISIBLE, which keeps its layout
                                // space, shows the prize line and offers the prize rolled at round
                                // start.
                                canReveal1 = false;
                                giftImage1.setVisibility(View.INVISIBLE);
                                resultLine1.setVisibility(View.VISIBLE);
                                showWinDialog(prize1);
                            }
                        };
                        // The 500 ms delay lets the blast animation play before the box
                        // disappears.
                        handler.postDelayed(runnable, 500);
                    } else {
                        NetworkChecker.showOfflineMessage(this);
                    }
                } else {
                    Toast.makeText(this, "Wait", Toast.LENGTH_SHORT).show();
                }
                break;
            // Same flow as img_1, using box 2's image, animation, reveal flag, result line and
            // prize.
            case R.id.img_2:
                if (canTap) {
                    if (NetworkChecker.isConnected(this)) {
                        canTap = false;
                        giftImage2.setImageResource(R.drawable.blast_anim);
                        giftAnim2 = (AnimationDrawable) giftImage2.getDrawable();
                        giftAnim2.start();
                        handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                canReveal2 = false;
                                giftImage2.setVisibility(View.INVISIBLE);
                                resultLine2.setVisibility(View.VISIBLE);
                                showWinDialog(prize2);
                            }
                        };
                        handler.postDelayed(runnable, 500);
                    } else {
                        NetworkChecker.showOfflineMessage(this);
                    }
                } else {
                    Toast.makeText(this, "Wait", Toast.LENGTH_SHORT).show();
                }
                break;
            // Box 3 version of the img_1 flow.
            case R.id.img_3:
                if (canTap) {
                    if (NetworkChecker.isConnected(this)) {
                        canTap = false;
                        giftImage3.setImageResource(R.drawable.blast_anim);
                        giftAnim3 = (AnimationDrawable) giftImage3.getDrawable();
                        giftAnim3.start();
                        handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                canReveal3 = false;
                                giftImage3.setVisibility(View.INVISIBLE);
                                resultLine3.setVisibility(View.VISIBLE);
                                showWinDialog(prize3);
                            }
                        };
                        handler.postDelayed(runnable, 500);
                    } else {
                        NetworkChecker.showOfflineMessage(this);
                    }
                } else {
                    Toast.makeText(this, "Wait", Toast.LENGTH_SHORT).show();
                }
                break;
            // Box 4 version of the img_1 flow.
            case R.id.img_4:
                if (canTap) {
                    if (NetworkChecker.isConnected(this)) {
                        canTap = false;
                        giftImage4.setImageResource(R.drawable.blast_anim);
                        giftAnim4 = (AnimationDrawable) giftImage4.getDrawable();
                        giftAnim4.start();
                        handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                canReveal4 = false;
                                giftImage4.setVisibility(View.INVISIBLE);
                                resultLine4.setVisibility(View.VISIBLE);
                                showWinDialog(prize4);
                            }
                        };
                        handler.postDelayed(runnable, 500);
                    } else {
                        NetworkChecker.showOfflineMessage(this);
                    }
                } else {
                    Toast.makeText(this, "Wait", Toast.LENGTH_SHORT).show();
                }
                break;
            // Box 5 version of the img_1 flow.
            case R.id.img_5:
                if (canTap) {
                    if (NetworkChecker.isConnected(this)) {
                        canTap = false;
                        giftImage5.setImageResource(R.drawable.blast_anim);
                        giftAnim5 = (AnimationDrawable) giftImage5.getDrawable();
                        giftAnim5.start();
                        handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                canReveal5 = false;
                                giftImage5.setVisibility(View.INVISIBLE);
                                resultLine5.setVisibility(View.VISIBLE);
                                showWinDialog(prize5);
                            }
                        };
                        handler.postDelayed(runnable, 500);
                    } else {
                        NetworkChecker.showOfflineMessage(this);
                    }
                } else {
                    Toast.makeText(this, "Wait", Toast.LENGTH_SHORT).show();
                }
                break;
            // Box 6 version of the img_1 flow.
            case R.id.img_6:
                if (canTap) {
                    if (NetworkChecker.isConnected(this)) {
                        canTap = false;
                        giftImage6.setImageResource(R.drawable.blast_anim);
                        giftAnim6 = (AnimationDrawable) giftImage6.getDrawable();
                        giftAnim6.start();
                        handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                canReveal6 = false;
                                giftImage6.setVisibility(View.INVISIBLE);
                                resultLine6.setVisibility(View.VISIBLE);
                                showWinDialog(prize6);
                            }
                        };
                        handler.postDelayed(runnable, 500);
                    } else {
                        NetworkChecker.showOfflineMessage(this);
                    }
                } else {
                    Toast.makeText(this, "Wait", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_screen);
        // prefs must be set before startRound reads "c1" and "coin".
        prefs = PrefsHelper.getInstance(this);

        titleText = (TextView) findViewById(R.id.txt_title);
        retryText = (TextView) findViewById(R.id.txt_retry);
        coinText = (TextView) findViewById(R.id.txt_coin);

        coinText1 = (TextView) findViewById(R.id.txt_coin_1);
        coinText2 = (TextView) findViewById(R.id.txt_coin_2);
        coinText3 = (TextView) findViewById(R.id.txt_coin_3);
        coinText4 = (TextView) findViewById(R.id.txt_coin_4);
        coinText5 = (TextView) findViewById(R.id.txt_coin_5);
        coinText6 = (TextView) findViewById(R.id.txt_coin_6);

        giftImage1 = (ImageView) findViewById(R.id.img_1);
        giftImage2 = (ImageView) findViewById(R.id.img_2);
        giftImage3 = (ImageView) findViewById(R.id.img_3);
        giftImage4 = (ImageView) findViewById(R.id.img_4);
        giftImage5 = (ImageView) findViewById(R.id.img_5);
        giftImage6 = (ImageView) findViewById(R.id.img_6);
        // All six boxes share this activity's onClick, which tells them apart by view id.
        giftImage1.setOnClickListener(this);
        giftImage2.setOnClickListener(this);
        giftImage3.setOnClickListener(this);
        giftImage4.setOnClickListener(this);
        giftImage5.setOnClickListener(this);
        giftImage6.setOnClickListener(this);

        resultLine1 = (LinearLayout) findViewById(R.id.line_1);
        resultLine2 = (LinearLayout) findViewById(R.id.line_2);
        resultLine3 = (LinearLayout) findViewById(R.id.line_3);
        resultLine4 = (LinearLayout) findViewById(R.id.line_4);
        resultLine5 = (LinearLayout) findViewById(R.id.line_5);
        resultLine6 = (LinearLayout) findViewById(R.id.line_6);

        // Must run after every view that startRound touches has been bound above; backLine and
        // cancelButton can be bound afterwards because startRound does not use them.
        startRound();

        backLine = (LinearLayout) findViewById(R.id.line_back);
        backLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cancelButton = (ImageView) findViewById(R.id.img_cancle);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Retry runs startRound again, which re-checks the network and, if a round starts, spends
        // another unit of "c1" and rolls new prizes.
        retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRound();
                // The ad call runs after startRound whatever the outcome of the round.
                Alex_app.getInstance().showAd();
            }
        });
    }
}
