/*
 * Starts HomeScreen through the package's launch intent, so the manifest's application and
 * launcher activity are used. Before each start the tests seed the "vip" date string and the
 * counters, then check which of them a start refills.
 */
package com.garverel.freeinternetdata.dailydata.topvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garverel.freeinternetdata.dailydata.topvpn.helper.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PrefsHelper prefs = PrefsHelper.getInstance(app);
    /**
     * The date uses the dd/MM/yyyy form that a start is expected to store under "vip".
     */
    private final String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

    private HomeScreen launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return (HomeScreen) Robolectric.buildActivity(HomeScreen.class, launch).setup().get();
    }

    @Test
    public void launcherStartsHomeInAlexAppAndRefillsANewDay() {
        // The static editor is used directly because PrefsHelper only offers an int putter.
        PrefsHelper.editor.putString("vip", "01/01/2000").commit();
        prefs.putInt("c1", 0);
        prefs.putInt("xxx", 4);

        HomeScreen home = launch();

        assertTrue(app instanceof Alex_app);
        assertTrue(home.dataCard.isShown() && home.gameCard.isShown());
        // A stored date that is not today counts as a new day: "xxx" goes from 4 to 5, c1, c2 and
        // try_tikit are reset to 12, and "vip" becomes today.
        assertEquals(5, prefs.getInt("xxx").intValue());
        assertEquals(12, prefs.getInt("c1").intValue());
        assertEquals(12, prefs.getInt("c2").intValue());
        assertEquals(12, prefs.getInt("try_tikit").intValue());
        assertEquals(today, PrefsHelper.preferences.getString("vip", ""));
    }

    @Test
    public void secondStartOfTheDayLeavesSpentBoxes() {
        // When "vip" already holds today, the start refills nothing, so c1 stays at 3.
        PrefsHelper.editor.putString("vip", today).commit();
        prefs.putInt("c1", 3);

        launch();

        assertEquals(3, prefs.getInt("c1").intValue());
    }

    @Test
    public void cardsOpenDataAndGameScreensWithAnAd() {
        HomeScreen home = launch();

        home.dataCard.performClick();
        assertEquals(DataScreen.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.gameCard.performClick();
        assertEquals(GameScreen.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // showAd logs once per call under the "Alex_app" tag, so two card clicks should leave two
        // entries.
        assertEquals(2, ShadowLog.getLogsForTag("Alex_app").size());
    }
}
