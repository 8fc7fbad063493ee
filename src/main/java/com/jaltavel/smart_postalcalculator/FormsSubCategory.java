/*
 * Second level for NPS other forms. Each handler stores a sub-category name, ID and form count in
 * RunTimeData, then opens FormsDownload, which receives no Intent extras.
 */
package com.jaltavel.smart_postalcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class FormsSubCategory extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forms_sub_category);
    }

    /**
     * IDs on this screen run from 11 to 15 but are not in declaration order, so match a
     * sub-category by its number rather than by where its handler sits.
     */
    public void f_nps_ac_maintenance(View v) {
        RunTimeData.r_formCategoryName = "NPS Account Maintenance";
        RunTimeData.r_formCategoryID = 11;
        RunTimeData.r_formCount = 12;
        intentDownload();
    }

    public void f_withdrawal(View v) {
        RunTimeData.r_formCategoryName = "Withdrawal Forms";
        RunTimeData.r_formCategoryID = 15;
        RunTimeData.r_formCount = 9;
        intentDownload();
    }

    public void f_subGrievances(View v) {
        RunTimeData.r_formCategoryName = "Subscriber Grievances";
        RunTimeData.r_formCategoryID = 13;
        RunTimeData.r_formCount = 1;
        intentDownload();
    }

    public void f_pop_sp_reg(View v) {
        RunTimeData.r_formCategoryName = "POP/POP-SP Registration";
        RunTimeData.r_formCategoryID = 12;
        RunTimeData.r_formCount = 5;
        intentDownload();
    }

    public void f_SubRegistration(View v) {
        RunTimeData.r_formCategoryName = "Subscriber Registration";
        RunTimeData.r_formCategoryID = 14;
        RunTimeData.r_formCount = 9;
        intentDownload();
    }

    /**
     * Same shape as FormsCategory.intentDownload; the RunTimeData fields must already be set when
     * this runs.
     */
    private void intentDownload() {
        Intent intent = new Intent(this, FormsDownload.class);
        startActivity(intent);
    }
}
