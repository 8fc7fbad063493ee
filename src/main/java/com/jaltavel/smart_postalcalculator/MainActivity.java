/*
 * Hosts the calculators screen: onCreate only inflates activity_main, and the cards in that layout
 * set RunTimeData and start PostalReport or PliDataEntry.
 */
package com.jaltavel.smart_postalcalculator;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The calculators screen: its layout shows the savings-scheme cards (GeneralFragment) above the
 * Gram plan cards (MoreFragment).
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
