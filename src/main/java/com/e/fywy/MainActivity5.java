/*
 * Runs one level of a tap-the-right-answer quiz. It has six option views, a guand5fanhui view that
 * goes back to MainActivity, and a guand5queding view that only plays a clip. onCreate binds the
 * eight views, gives each a fresh OnClick, builds a SoundPool and stores the sample IDs of three
 * clips in soundmap under keys 1 to 3. The first tap installs the final listeners and replays
 * itself. After that, wrong options toast "错误" with sample 1, and the guan5d4 option plays sample
 * 2 and opens MainActivity6.
 */
package com.e.fywy;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class MainActivity5 extends AppCompatActivity {


    SoundPool soundpool;
    /**
     * Keys 1, 2 and 3 all get values in onCreate before any listener can fire, so get never
     * returns null here and the unboxing in each play call holds.
     */
    private Map<Integer,Integer> soundmap = new HashMap<Integer, Integer>();

    private TextView g5der,g5dyi,g5dsan,g5dsi,g5dwu,g5dliu,g5dfanhui,g5dqueding;

    private MediaPlayer yinyue5,shengli5,yinyueaou5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);

        // getSupportActionBar returns null when the theme has no action bar, so this line needs a
        // theme that supplies one.
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        g5dyi = findViewById(R.id.guan5d1);
        g5der = findViewById(R.id.guan5d2);
        g5dsan = findViewById(R.id.guan5d3);
        g5dsi = findViewById(R.id.guan5d4);
        g5dwu = findViewById(R.id.guan5d5);
        g5dliu = findViewById(R.id.guan5d6);
        g5dfanhui = findViewById(R.id.guand5fanhui);
        g5dqueding =findViewById(R.id.guand5queding);

        // Every view gets the same OnClick, which installs the real handlers and then runs the
        // tapped view's one, so every view responds from the first tap on.
        g5dyi.setOnClickListener(new MainActivity5.OnClick());
        g5der.setOnClickListener(new MainActivity5.OnClick());
        g5dsan.setOnClickListener(new MainActivity5.OnClick());
        g5dsi.setOnClickListener(new MainActivity5.OnClick());
        g5dwu.setOnClickListener(new MainActivity5.OnClick());
        g5dliu.setOnClickListener(new MainActivity5.OnClick());
        g5dfanhui.setOnClickListener(new MainActivity5.OnClick());
        g5dqueding.setOnClickListener(new MainActivity5.OnClick());


        // The test is strictly greater, so API 21 itself uses the deprecated constructor. Both
        // branches give five streams on the legacy system stream type.
        if(Build.VERSION.SDK_INT >Build.VERSION_CODES.LOLLIPOP){
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(5);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            builder.setAudioAttributes(attrBuilder.build());
            soundpool = builder.build();
        }
        else
            soundpool = new SoundPool(5, AudioManager.STREAM_SYSTEM, 0);

        // load returns a sample ID at once and decodes in the background, so a play that comes
        // before decoding finishes stays silent.
        soundmap.put(1,soundpool.load(this,R.raw.aou,1));
        soundmap.put(2,soundpool.load(this,R.raw.shengli,1));
        soundmap.put(3,soundpool.load(this,R.raw.laitoubaozi,1));
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs on every key press, back included, and plays sample 1, as the other levels do. It
        // then returns super's result, so default key handling still happens.
        soundpool.play(soundmap.get(1),1,1,0,0,1);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        soundpool.release();
        super.onDestroy();
    }

    /**
     * Whichever view delivers the first tap, onClick rebinds all eight views to the anonymous
     * listeners below, so no OnClick instance runs a second time.
     */
    class OnClick implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            g5der.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity5.this,"错误",Toast.LENGTH_LONG).show();
                    // The arguments mean full left and right volume, priority 0, no loop and
                    // normal playback rate. The returned stream ID is ignored.
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });


            g5dyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity5.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g5dwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity5.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g5dsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the only option that advances. finish only schedules teardown, so
                    // the toast that follows still appears, and onDestroy then releases the pool.
                    soundpool.play(soundmap.get(2),1,1,0,0,1);
                    Intent intent = new Intent(MainActivity5.this,MainActivity6.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(MainActivity5.this,"正确",Toast.LENGTH_LONG).show();
                }
            });

            g5dsan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity5.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g5dliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity5.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g5dfanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finish removes this level from the back stack, so leaving MainActivity by
                    // back does not return here.
                    Intent intent = new Intent(MainActivity5.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

            g5dqueding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundpool.play(soundmap.get(3),1,1,0,0,1);
                }
            });
            // callOnClick runs the listener v holds now, which is the one just installed, so the
            // arming tap also gets its real effect.
            v.callOnClick();
        }
    }
}
