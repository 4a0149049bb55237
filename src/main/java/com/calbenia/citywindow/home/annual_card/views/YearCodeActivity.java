/*
 * Shows the layout activity_year_code as its screen, with no data loading or event handling of its
 * own.
 */
package com.calbenia.citywindow.home.annual_card.views;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calbenia.citywindow.R;

public class YearCodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_code);
    }
}
