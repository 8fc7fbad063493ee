/*
 * Robolectric tests of the savings-scheme report. Each case sets the scheme key in RunTimeData,
 * builds the screen, types an amount and taps Calculate. It then checks the rounded rupee figures
 * the formulas give. Figures are matched as substrings, so only the lines under test need to
 * agree.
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
public class PostalReportTest {

    /** Opens the report for a scheme, enters the amount and taps Calculate. */
    private PostalReport calculate(String scheme, String amount) {
        RunTimeData.r_plan_name = "Plan " + scheme;
        RunTimeData.r_postal_scheme = scheme;
        PostalReport report = Robolectric.buildActivity(PostalReport.class).setup().get();
        // The title must come from RunTimeData.r_plan_name, set just above.
        assertEquals("Plan " + scheme, report.getTitle().toString());
        ((EditText) report.findViewById(R.id.et_pr_amount)).setText(amount);
        report.findViewById(R.id.bt_pr_calculate).performClick();
        return report;
    }

    private String result(String scheme, String amount) {
        return ((TextView) calculate(scheme, amount).findViewById(R.id.tv_pr_result)).getText().toString();
    }

    @Test
    public void recurringDepositMaturesAfterSixtyMonths() {
        String rd = result("rd", "1000");
        assertTrue(rd, rd.contains("Total deposit: Rs. 60000"));
        // 60 deposits of 1,000, compounded quarterly at 6.7%, sum to about 71,366.
        assertTrue(rd, rd.contains("Maturity value: Rs. 71366"));
    }

    @Test
    public void timeDepositShowsEachTermAtItsRate() {
        String td = result("td", "100000");
        assertTrue(td, td.contains("1 year TD at 6.9%: Rs. 107081"));
        assertTrue(td, td.contains("2 year TD at 7.0%: Rs. 114888"));
        assertTrue(td, td.contains("3 year TD at 7.1%: Rs. 123508"));
        assertTrue(td, td.contains("5 year TD at 7.5%: Rs. 144995"));
    }

    @Test
    public void otherSchemesFollowTheirFormulas() {
        assertTrue(result("mis", "100000").contains("Monthly income for 5 years: Rs. 617"));
        // 10,000 a year at 8.2% for 15 years, then six more years of growth, gives 478,808.
        assertTrue(result("ssy", "10000").contains("Maturity value after 21 years: Rs. 478808"));
        assertTrue(result("nsc", "100000").contains("Maturity value after 5 years: Rs. 144903"));
        // ln 2 / ln 1.075 years is about 115 months.
        assertTrue(result("kvp", "50000").contains("Doubles to Rs. 100000 in 115 months"));
        assertTrue(result("ppf", "10000").contains("Maturity value: Rs. 271214"));
        // 100,000 × 8.2 / 400 = 2,050.
        assertTrue(result("scss", "100000").contains("Quarterly interest for 5 years: Rs. 2050"));
    }

    @Test
    public void emptyAmountIsAnError() {
        PostalReport report = calculate("rd", "");
        EditText amount = report.findViewById(R.id.et_pr_amount);
        assertEquals("Enter Amount", amount.getError().toString());
        assertTrue(amount.hasFocus());
        // An empty amount stops before report runs, so the result stays blank.
        assertEquals("", ((TextView) report.findViewById(R.id.tv_pr_result)).getText().toString());
    }
}
