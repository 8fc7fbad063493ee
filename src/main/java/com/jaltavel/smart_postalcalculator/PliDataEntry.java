/*
 * Collects a customer's name, entry age, sum assured and either a maturity age or a term, and
 * stores them in the static RunTimeData fields. It then reads the premium rate for that age and
 * column through DatabaseAccess and shows the monthly premium. The scheme key and plan name must
 * already be in RunTimeData before the activity starts, because onCreate reads them for the title
 * and to choose term or maturity-age columns. The rate is scaled to the entered sum assured and
 * rounded to whole rupees only for display.
 */
package com.jaltavel.smart_postalcalculator;

import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Monthly premium of the Gram plan that MoreFragment put in RunTimeData. Postal.db holds one table
 * per plan, named as its scheme key: a row per entry age, and a column per maturity age (m35 ...)
 * or, for Gram Sumangal and Gram Priya, per term (t10 ...), giving the premium per 10,000 of sum
 * assured.
 */
public class PliDataEntry extends AppCompatActivity {

    EditText et_pli_custName;
    EditText et_pli_age;
    EditText et_pli_sa;
    EditText et_pli_maturity;
    Button bt_pli_calculate;
    TextView tv_pli_result;
    /**
     * True only for the two term-based plans. It sets the input hint, the error text, the column
     * prefix, which RunTimeData field receives the typed number, and the wording of the result.
     */
    boolean byTerm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(RunTimeData.r_plan_name);
        setContentView(R.layout.activity_pli_data_entry);

        et_pli_custName = findViewById(R.id.et_pli_custName);
        et_pli_age = findViewById(R.id.et_pli_age);
        et_pli_sa = findViewById(R.id.et_pli_sa);
        et_pli_maturity = findViewById(R.id.et_pli_maturity);
        bt_pli_calculate = findViewById(R.id.bt_pli_calculate);
        tv_pli_result = findViewById(R.id.tv_pli_result);

        // The scheme key is compared exactly, so every other key, including an unknown one, uses
        // maturity-age columns.
        byTerm = RunTimeData.r_postal_scheme.equals("g_sumangal") || RunTimeData.r_postal_scheme.equals("g_priya");
        if (byTerm) {
            et_pli_maturity.setHint("Term (years)");
        }

        bt_pli_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are checked top to bottom, and only the first empty one gets focus and an
                // error. RunTimeData is written only after all four fields are filled.
                if (et_pli_custName.getText().length() == 0) {
                    et_pli_custName.requestFocus();
                    et_pli_custName.setError("Name is required");
                } else if (et_pli_age.getText().length() == 0) {
                    et_pli_age.requestFocus();
                    et_pli_age.setError("Enter Age");
                } else if (et_pli_sa.getText().length() == 0) {
                    et_pli_sa.requestFocus();
                    et_pli_sa.setError("Enter Sum Assured");
                } else if (et_pli_maturity.getText().length() == 0) {
                    et_pli_maturity.requestFocus();
                    et_pli_maturity.setError(byTerm ? "Enter Term" : "Enter Maturity Age");
                } else {
                    RunTimeData.r_postal_custName = et_pli_custName.getText().toString();
                    RunTimeData.r_postal_custAge = Integer.parseInt(et_pli_age.getText().toString());
                    RunTimeData.r_postal_sa = Long.parseLong(et_pli_sa.getText().toString());
                    int maturity = Integer.parseInt(et_pli_maturity.getText().toString());
                    String column;
                    if (byTerm) {
                        RunTimeData.r_postal_term = maturity;
                        // The column name is the prefix plus the typed number: term 10 gives t10,
                        // and maturity age 50 gives m50.
                        column = "t" + maturity;
                    } else {
                        RunTimeData.r_postal_mat_Age = maturity;
                        column = "m" + maturity;
                    }
                    showPremium(column, maturity);
                }
            }
        });
    }

    /**
     * Opens the shared DatabaseAccess, reads one rate and closes the database again before
     * formatting the text. A rate of 0, whether get_tp returned it or the catch set it, is shown
     * as a no-rate message rather than a zero premium.
     */
    private void showPremium(String column, int maturity) {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getApplicationContext());
        databaseAccess.open();
        double rate;
        try {
            // The scheme key is passed as the table name, and the customer's age is the value
            // matched in the age column.
            rate = databaseAccess.get_tp(RunTimeData.r_postal_scheme, "age", column, RunTimeData.r_postal_custAge);
        } catch (SQLiteException e) {
            // The plan has no column for that maturity age or term.
            rate = 0;
        }
        databaseAccess.close();

        // The same age and maturity phrase is used in both the no-rate text and the result text.
        String pair = "age " + RunTimeData.r_postal_custAge + (byTerm ? " and term " : " and maturity age ") + maturity;
        if (rate == 0) {
            tv_pli_result.setText("No premium rate for " + pair + " in " + RunTimeData.r_plan_name + ".");
        } else {
            // The rate applies per 10,000 of sum assured. For example, 54.17 with 100,000 gives
            // 541.7, which Math.round shows as 542.
            double premium = rate * RunTimeData.r_postal_sa / 10000;
            tv_pli_result.setText(RunTimeData.r_postal_custName + ", " + pair
                    + "\nSum assured: Rs. " + RunTimeData.r_postal_sa
                    + "\nMonthly premium: Rs. " + Math.round(premium));
        }
    }
}
