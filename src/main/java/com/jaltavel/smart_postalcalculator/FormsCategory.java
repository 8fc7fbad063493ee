/*
 * Lists the form categories and records the user's pick in static RunTimeData fields before
 * opening the next screen. Most handlers write a display name, a numeric category ID and the
 * number of forms, then start FormsDownload through intentDownload. The Intent carries no extras,
 * so those fields are the only way the choice reaches the next screen and must be assigned before
 * startActivity. The NPS other-forms handler opens FormsSubCategory instead, and the handlers
 * there set the ID and count.
 */
package com.jaltavel.smart_postalcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class FormsCategory extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTitle("Select Category");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forms_category);
    }

    /**
     * Public with a single View parameter, the signature Android needs for a handler named by a
     * layout onClick attribute. IDs 1 to 10 belong to this screen; 11 to 15 are set on the
     * sub-category screen.
     */
    public void f_customs(View v) {
        RunTimeData.r_formCategoryName = "CUSTOMS";
        RunTimeData.r_formCategoryID = 1;
        RunTimeData.r_formCount = 3;
        intentDownload();
    }

    public void f_money_order(View v) {
        RunTimeData.r_formCategoryName = "MONEY ORDER";
        RunTimeData.r_formCategoryID = 2;
        RunTimeData.r_formCount = 1;
        intentDownload();
    }

    public void f_nps_opening(View v) {
        RunTimeData.r_formCategoryName ="NPS ACCOUNT OPENING";
        RunTimeData.r_formCategoryID = 3;
        RunTimeData.r_formCount = 8;
        intentDownload();
    }

    public void f_nps_exit(View v) {
        RunTimeData.r_formCategoryName = "NPS EXIT CLAIM FORMS";
        RunTimeData.r_formCategoryID = 4;
        RunTimeData.r_formCount = 7;
        intentDownload();
    }

    /**
     * Leaves r_formCount as it was. The sub-category handler chosen next assigns it before any
     * download screen opens.
     */
    public void f_nps_other(View v) {
        RunTimeData.r_formCategoryName = "NPS OTHER FORMS";
        RunTimeData.r_formCategoryID = 5;
        startActivity(new Intent(this, FormsSubCategory.class));
    }

    public void f_philately(View v) {
        RunTimeData.r_formCategoryName ="PHILATELY";
        RunTimeData.r_formCategoryID = 6;
        RunTimeData.r_formCount = 4;
        intentDownload();
    }

    public void f_postal_life(View v) {
        RunTimeData.r_formCategoryName = "POSTAL LIFE INSURANCE";
        RunTimeData.r_formCategoryID = 7;
        RunTimeData.r_formCount = 18;
        intentDownload();
    }

    public void f_savings_bank(View v) {
        RunTimeData.r_formCategoryName = "SAVINGS BANK";
        RunTimeData.r_formCategoryID = 8;
        RunTimeData.r_formCount = 22;
        intentDownload();
    }

    public void f_savings_certificates(View v) {
        RunTimeData.r_formCategoryName = "SAVINGS CERTIFICATE";
        RunTimeData.r_formCategoryID = 9;
        RunTimeData.r_formCount = 7;
        intentDownload();
    }

    public void f_others(View v) {
        RunTimeData.r_formCategoryName = "OTHER FORMS";
        RunTimeData.r_formCategoryID = 10;
        RunTimeData.r_formCount = 2;
        intentDownload();

    }

    /**
     * Reads nothing itself, so every handler must finish writing RunTimeData before calling it.
     */
    private void intentDownload() {
        Intent intent = new Intent(this, FormsDownload.class);
        startActivity(intent);
    }
}
