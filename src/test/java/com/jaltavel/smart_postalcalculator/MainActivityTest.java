/*
 * Robolectric check that the dashboard reaches the calculators screen. It also checks that a card
 * from each fragment writes the RunTimeData fields the next screen reads, and starts that screen.
 */
package com.jaltavel.smart_postalcalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void cardsOfBothFragmentsOpenTheirCalculators() {
        DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class).setup().get();
        dashBoard.open_main_presentation(null);
        Intent calculators = shadowOf(dashBoard).getNextStartedActivity();
        // The calculators screen is built from the dashboard's intent, as in a real launch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, calculators).setup().get();

        // RunTimeData is static, so each check reads what the latest tap wrote. Each tap's intent
        // is taken before the next tap.
        main.findViewById(R.id.card_kvp).performClick();
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(PostalReport.class.getName(), report.getComponent().getClassName());
        assertEquals("Kisan Vikas Patra(KVP)", RunTimeData.r_plan_name);
        assertEquals("kvp", RunTimeData.r_postal_scheme);

        main.findViewById(R.id.card_g_sumangal).performClick();
        Intent pli = shadowOf(main).getNextStartedActivity();
        assertEquals(PliDataEntry.class.getName(), pli.getComponent().getClassName());
        assertEquals("Gram Sumangal - Anticipated Endowment Assurance", RunTimeData.r_plan_name);
        assertEquals("g_sumangal", RunTimeData.r_postal_scheme);
        // Only the Gram plan card is checked for a plan number.
        assertEquals(10, RunTimeData.r_plan_number);
    }
}
