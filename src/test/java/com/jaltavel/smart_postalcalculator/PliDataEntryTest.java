/*
 * Robolectric tests of the premium screen. They seed RunTimeData as a plan card would, then drive
 * the form through its views. They cover the table lookup for maturity-age and term plans, the
 * no-rate message, and the first-empty-field check.
 */
package com.jaltavel.smart_postalcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PliDataEntryTest {

    private PliDataEntry open(String scheme) {
        RunTimeData.r_plan_name = "Plan " + scheme;
        RunTimeData.r_postal_scheme = scheme;
        // RunTimeData must be set before the build, because onCreate reads it for the title and
        // the term mode.
        return Robolectric.buildActivity(PliDataEntry.class).setup().get();
    }

    private String calculate(String scheme, String name, String age, String sumAssured, String maturity) {
        PliDataEntry entry = open(scheme);
        ((EditText) entry.findViewById(R.id.et_pli_custName)).setText(name);
        ((EditText) entry.findViewById(R.id.et_pli_age)).setText(age);
        ((EditText) entry.findViewById(R.id.et_pli_sa)).setText(sumAssured);
        ((EditText) entry.findViewById(R.id.et_pli_maturity)).setText(maturity);
        entry.findViewById(R.id.bt_pli_calculate).performClick();
        return ((TextView) entry.findViewById(R.id.tv_pli_result)).getText().toString();
    }

    /** One test reads Postal.db: DatabaseAccess keeps the first Application it is given. */
    @Test
    public void premiumComesFromThePlanTable() {
        // Postal.db holds 54.17 per 10,000 for entry age 30, maturity age 50
        String santhosh = calculate("g_santhosh", "Asha", "30", "100000", "50");
        // 54.17 × 100,000 / 10,000 = 541.7, which rounds to 542.
        assertTrue(santhosh, santhosh.contains("Monthly premium: Rs. 542"));
        assertEquals("Asha", RunTimeData.r_postal_custName);
        assertEquals(30, RunTimeData.r_postal_custAge);
        assertEquals(Long.valueOf(100000), RunTimeData.r_postal_sa);
        assertEquals(50, RunTimeData.r_postal_mat_Age);

        // 125.00 per 10,000 for entry age 25, term 10
        String priya = calculate("g_priya", "Ravi", "25", "50000", "10");
        // 125.00 × 50,000 / 10,000 = 625.
        assertTrue(priya, priya.contains("Monthly premium: Rs. 625"));
        assertEquals(10, RunTimeData.r_postal_term);

        // None of these three combinations has a rate in Postal.db, so each prints the no-rate
        // message with the matching age and maturity wording.
        assertEquals("No premium rate for age 60 and maturity age 60 in Plan g_suraksha.",
                calculate("g_suraksha", "Old", "60", "100000", "60"));
        assertEquals("No premium rate for age 55 and maturity age 58 in Plan g_suvidha.",
                calculate("g_suvidha", "Late", "55", "100000", "58"));
        assertEquals("No premium rate for age 30 and term 12 in Plan g_sumangal.",
                calculate("g_sumangal", "Odd", "30", "100000", "12"));
    }

    @Test
    public void firstEmptyFieldGetsTheError() {
        // The name is cleared first, so an unchanged value after the click proves validation
        // stopped before RunTimeData was written.
        RunTimeData.r_postal_custName = "";
        PliDataEntry entry = open("g_sumangal");
        EditText term = entry.findViewById(R.id.et_pli_maturity);
        assertEquals("Term (years)", term.getHint().toString());
        ((EditText) entry.findViewById(R.id.et_pli_custName)).setText("Asha");
        ((EditText) entry.findViewById(R.id.et_pli_sa)).setText("100000");
        // Age and term are both empty, and only age, the first empty field, gets the error.
        entry.findViewById(R.id.bt_pli_calculate).performClick();

        EditText age = entry.findViewById(R.id.et_pli_age);
        assertEquals("Enter Age", age.getError().toString());
        assertTrue(age.hasFocus());
        assertEquals(null, term.getError());
        assertEquals("", RunTimeData.r_postal_custName);
    }
}
