/*
 * Shows a full-screen start view and, when kaishi is tapped, hands control to MainActivity1 and
 * finishes itself.
 */
package com.e.fywy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screen that the app starts on and every level returns to. Its one view, 开始, opens
 * MainActivity1.
 */
public class MainActivity extends AppCompatActivity {
    private TextView kaishi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();
        // Hiding the action bar and setting FLAG_FULLSCREEN let the layout cover the whole
        // display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        kaishi = findViewById(R.id.kaishi);
        kaishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, MainActivity1.class);
                startActivity(intent);
                // finish() keeps home off the back stack under level 1, so levels that return here
                // must start a new instance.
                finish();
            }
        });
    }
}
