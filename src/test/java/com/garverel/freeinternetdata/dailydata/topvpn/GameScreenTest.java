/*
 * Runs GameScreen under Robolectric through its box-opening round. Each test seeds the stored "c1"
 * boxes and "coin" before building the activity, switches connectivity through the shadow
 * ConnectivityManager, then clicks views and advances the main looper so delayed work runs. The
 * assertions read the screen's public views and prize fields and re-read the stored counters.
 */
package com.garverel.freeinternetdata.dailydata.topvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garverel.freeinternetdata.dailydata.topvpn.helper.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    /**
     * getInstance points PrefsHelper's static preferences at the application, so the activity
     * reads the same store that the test writes here.
     */
    private final PrefsHelper prefs = PrefsHelper.getInstance(RuntimeEnvironment.getApplication());
    private final ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment
            .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * This is captured while the default network is up, so setOnline(true) can restore it. Passing
     * null instead makes NetworkChecker.isConnected report offline.
     */
    private final NetworkInfo network = connectivity.getActiveNetworkInfo();

    /**
     * The counters are written before setup because the round starts during creation and reads
     * them then.
     */
    private GameScreen openGame(int boxesLeft, int coin) {
        prefs.putInt("c1", boxesLeft);
        prefs.putInt("coin", coin);
        return Robolectric.buildActivity(GameScreen.class).setup().get();
    }

    private void setOnline(boolean online) {
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    /**
     * The 500 ms idle lets the delayed reveal after a tap run before anything is asserted.
     */
    private static void tap(ImageView box) {
        box.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void roundSpendsABoxAndHidesSixPrizes() {
        GameScreen game = openGame(12, 7);

        // A start seeded with 12 shows 11 and stores 11, so one box is spent as the round begins.
        assertEquals("Free Gift Box Left : 11", game.titleText.getText().toString());
        assertEquals(11, prefs.getInt("c1").intValue());
        assertEquals("7", game.coinText.getText().toString());
        assertEquals(View.GONE, game.retryText.getVisibility());
        TextView[] prizes = {game.coinText1, game.coinText2, game.coinText3,
                game.coinText4, game.coinText5, game.coinText6};
        LinearLayout[] lines = {game.resultLine1, game.resultLine2, game.resultLine3,
                game.resultLine4, game.resultLine5, game.resultLine6};
        for (int i = 0; i < 6; i++) {
            int prize = Integer.parseInt(prizes[i].getText().toString());
            // Each of the six hidden prizes falls in the range 0 to 14, inclusive.
            assertTrue(prize >= 0 && prize <= 14);
            assertEquals(View.GONE, lines[i].getVisibility());
        }
        assertTrue(((AnimationDrawable) game.giftImage1.getDrawable()).isRunning());
    }

    @Test
    public void offlineRoundSpendsNothingAndRetryStartsOne() {
        setOnline(false);
        GameScreen game = openGame(12, 0);

        // An offline start shows the toast, keeps c1 at 12 and shows retry. Once online, clicking
        // retry spends one box (12 to 11) and hides retry again.
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(12, prefs.getInt("c1").intValue());
        assertEquals(View.VISIBLE, game.retryText.getVisibility());

        setOnline(true);
        game.retryText.performClick();
        assertEquals(11, prefs.getInt("c1").intValue());
        assertEquals(View.GONE, game.retryText.getVisibility());
    }

    @Test
    public void usedUpBoxesGiveADialogWhoseExitClosesTheGame() {
        // With no boxes left, the start gives a dialog the user cannot cancel, and its negative
        // button finishes the activity.
        GameScreen game = openGame(0, 0);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Today Gift box is Finished", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void openedBoxShowsItsPrizeAndCollectAddsItToCoin() {
        GameScreen game = openGame(12, 5);

        // The second tap arrives before the 500 ms delay, so the gate closed by the first tap
        // turns it away with the "Wait" toast.
        game.giftImage3.performClick();
        game.giftImage1.performClick();
        assertEquals("Wait", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(View.INVISIBLE, game.giftImage3.getVisibility());
        assertEquals(View.VISIBLE, game.resultLine3.getVisibility());
        AlertDialog won = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You won " + game.prize3 + " coin", shadowOf(won).getTitle().toString());

        won.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Collect adds the prize to the stored coin. For example, if prize3 is 9, coin goes from 5
        // to 14 and the label reads "14".
        assertEquals(5 + game.prize3, prefs.getInt("coin").intValue());
        assertEquals("" + (5 + game.prize3), game.coinText.getText().toString());
        // Collect has reopened the gate, so a new tap reveals its prize.
        tap(game.giftImage1);
        assertEquals(View.VISIBLE, game.resultLine1.getVisibility());
    }

    @Test
    public void offlineTapLeavesTheGateOpen() {
        // The round starts online, and the device goes offline only for the tap. The offline tap
        // reveals nothing but leaves the gate open, so the next online tap on the same box works.
        GameScreen game = openGame(12, 0);

        setOnline(false);
        tap(game.giftImage2);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, game.resultLine2.getVisibility());

        setOnline(true);
        tap(game.giftImage2);
        assertEquals(View.VISIBLE, game.resultLine2.getVisibility());
    }
}
