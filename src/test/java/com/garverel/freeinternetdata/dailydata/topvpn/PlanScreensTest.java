/*
 * Follows the plan string along the chain of screens. DataScreen sends it to Redeeem as "pkg", and
 * Redeeem passes it on to PkgScreen as "hp" once all five fields are filled in.
 */
package com.garverel.freeinternetdata.dailydata.topvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlanScreensTest {
    /**
     * Builds the screen from an explicit intent with one string extra, since each of these screens
     * reads its plan while it is being created.
     */
    private static <T extends Activity> T open(Class<T> screen, String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void dataScreenPlanCardOpensRedeemWithItsPlan() {
        DataScreen data = Robolectric.buildActivity(DataScreen.class).setup().get();

        // card_2 is wired to plan "90", so that value should arrive as "pkg".
        data.card90.performClick();

        Intent started = shadowOf(data).getNextStartedActivity();
        assertEquals(Redeeem.class.getName(), started.getComponent().getClassName());
        assertEquals("90", started.getStringExtra("pkg"));
    }

    @Test
    public void redeemNeedsAllFiveFieldsThenOpensThePlan() {
        Redeeem redeem = open(Redeeem.class, "pkg", "30");
        redeem.nameInput.setText("A");
        redeem.emailInput.setText("a@b.c");
        redeem.countryInput.setText("IN");
        redeem.numberInput.setText("123");

        // Four fields are filled and the network field is left empty, so the click only shows the
        // toast and starts nothing.
        redeem.submitText.performClick();
        assertEquals("Enter complet detail", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(redeem).getNextStartedActivity());

        redeem.networkInput.setText("Net");
        redeem.submitText.performClick();
        // With all five fields filled, the "pkg" value "30" comes through as PkgScreen's "hp"
        // extra.
        Intent started = shadowOf(redeem).getNextStartedActivity();
        assertEquals(PkgScreen.class.getName(), started.getComponent().getClassName());
        assertEquals("30", started.getStringExtra("hp"));

        // The back button just finishes Redeeem.
        redeem.backButton.performClick();
        assertTrue(redeem.isFinishing());
    }

    @Test
    public void planScreenShowsOnlyTheChosenCard() {
        PkgScreen plan = open(PkgScreen.class, "hp", "90");

        // Plan "90" hides the 30-day card and shows only the 90-day one.
        assertEquals(View.GONE, plan.card30.getVisibility());
        assertEquals(View.VISIBLE, plan.card90.getVisibility());
        plan.backLine.performClick();
        assertTrue(plan.isFinishing());
    }
}
