/*
 * Turns one amount into a plain-text maturity or income report for the scheme key stored in
 * RunTimeData; the title also comes from RunTimeData. The click handler checks only that the
 * amount is not empty, then report chooses a formula by key. Values keep full double precision
 * through each formula and are rounded to whole rupees only when printed. An unknown key gives an
 * empty report.
 */
package com.jaltavel.smart_postalcalculator;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Report for the savings scheme that GeneralFragment put in RunTimeData.r_postal_scheme, at the
 * published rates (% a year) kept beside each formula.
 */
public class PostalReport extends AppCompatActivity {

    EditText et_pr_amount;
    Button bt_pr_calculate;
    TextView tv_pr_result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(RunTimeData.r_plan_name);
        setContentView(R.layout.activity_postal_report);

        et_pr_amount = findViewById(R.id.et_pr_amount);
        bt_pr_calculate = findViewById(R.id.bt_pr_calculate);
        tv_pr_result = findViewById(R.id.tv_pr_result);

        bt_pr_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (et_pr_amount.getText().length() == 0) {
                    et_pr_amount.requestFocus();
                    et_pr_amount.setError("Enter Amount");
                } else {
                    // Double.parseDouble accepts decimals, so the amount need not be whole rupees.
                    double amount = Double.parseDouble(et_pr_amount.getText().toString());
                    tv_pr_result.setText(report(RunTimeData.r_postal_scheme, amount));
                }
            }
        });
    }

    private String report(String scheme, double amount) {
        double rate;
        double value = 0;
        // value starts at 0 because the rd loop adds into it; the td, ssy and ppf cases overwrite
        // it.
        switch (scheme) {
            case "rd":
                // Monthly deposit for 5 years, compounded quarterly
                rate = 6.7;
                for (int k = 1; k <= 60; k++) {
                    // Deposit k earns interest for k months, which is k/3 quarters, so the
                    // quarterly factor 1 + 6.7/400 is raised to k/3. For 1,000 a month the 60
                    // terms sum to about 71,366, against 60,000 paid in.
                    value += amount * Math.pow(1 + rate / 400, k / 3.0);
                }
                return "Monthly deposit: Rs. " + rupees(amount) + " for 5 years at " + rate + "%"
                        + "\nTotal deposit: Rs. " + rupees(amount * 60)
                        + "\nMaturity value: Rs. " + rupees(value);
            case "mis":
                rate = 7.4;
                return "Deposit: Rs. " + rupees(amount) + " at " + rate + "%"
                        + "\nMonthly income for 5 years: Rs. " + rupees(amount * rate / 1200)
                        + "\nDeposit returned after 5 years: Rs. " + rupees(amount);
            case "td":
                // Compounded quarterly, each term at its own rate
                int[] years = {1, 2, 3, 5};
                double[] rates = {6.9, 7.0, 7.1, 7.5};
                StringBuilder td = new StringBuilder("Deposit: Rs. " + rupees(amount));
                for (int i = 0; i < years.length; i++) {
                    // Compounding is four times a year for each term. For example, 100,000 at 6.9%
                    // for 1 year is 100,000 × 1.01725^4, about 107,081.
                    value = amount * Math.pow(1 + rates[i] / 400, 4 * years[i]);
                    td.append("\n").append(years[i]).append(" year TD at ").append(rates[i])
                            .append("%: Rs. ").append(rupees(value));
                }
                return td.toString();
            case "ssy":
                // Yearly deposit for 15 years, compounded yearly, maturing at 21 years
                rate = 8.2;
                // The 15-year deposit total then grows with no further deposits for 6 more years,
                // reaching year 21. With 10,000 a year this gives about 478,808.
                value = yearlyDeposits(amount, rate) * Math.pow(1 + rate / 100, 6);
                return "Yearly deposit: Rs. " + rupees(amount) + " for 15 years at " + rate + "%"
                        + "\nTotal deposit: Rs. " + rupees(amount * 15)
                        + "\nMaturity value after 21 years: Rs. " + rupees(value);
            case "nsc":
                rate = 7.7;
                return "Deposit: Rs. " + rupees(amount) + " at " + rate + "%"
                        + "\nMaturity value after 5 years: Rs. " + rupees(amount * Math.pow(1 + rate / 100, 5));
            case "kvp":
                rate = 7.5;
                // The doubling time in years is ln 2 / ln 1.075, about 9.58. Times 12 that is
                // 115.0, which rounds to 115 months.
                long months = Math.round(12 * Math.log(2) / Math.log(1 + rate / 100));
                return "Deposit: Rs. " + rupees(amount) + " at " + rate + "%"
                        + "\nDoubles to Rs. " + rupees(amount * 2) + " in " + months + " months";
            case "ppf":
                // Yearly deposit for 15 years, compounded yearly
                rate = 7.1;
                value = yearlyDeposits(amount, rate);
                return "Yearly deposit: Rs. " + rupees(amount) + " for 15 years at " + rate + "%"
                        + "\nTotal deposit: Rs. " + rupees(amount * 15)
                        + "\nMaturity value: Rs. " + rupees(value);
            case "scss":
                rate = 8.2;
                return "Deposit: Rs. " + rupees(amount) + " at " + rate + "%"
                        + "\nQuarterly interest for 5 years: Rs. " + rupees(amount * rate / 400)
                        + "\nDeposit returned after 5 years: Rs. " + rupees(amount);
            default:
                // An unknown key returns empty text, so the result view is cleared and no error is
                // shown.
                return "";
        }
    }

    /** A deposit at the start of each of 15 years, compounded yearly, at the end of the 15th. */
    private static double yearlyDeposits(double amount, double rate) {
        // Summing (1 + r)^j for j = 1 to 15 matches each yearly deposit compounding from the start
        // of its year to the end of year 15. For example, 10,000 at 7.1% gives about 271,214.
        double value = 0;
        for (int j = 1; j <= 15; j++) {
            value += amount * Math.pow(1 + rate / 100, j);
        }
        return value;
    }

    private static long rupees(double amount) {
        // Math.round returns a long, so report figures print without a decimal part.
        return Math.round(amount);
    }
}
