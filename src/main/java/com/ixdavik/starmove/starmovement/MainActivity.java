/*
 * Home screen reached after the splash screen. It inflates activity_main and makes its start
 * control open ExplainActivity. This screen is not finished, so it stays beneath the new one.
 */
package com.ixdavik.starmove.starmovement;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdavik.recycler.R;
import com.ixdavik.starmove.starmovement.activity.ExplainActivity;

/**
 * Main screen: a title and a start control that opens ExplainActivity.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.but_start).setOnClickListener(view -> startActivity(new Intent(this, ExplainActivity.class)));
    }
}
