/*
 * Runs one level of a tap-the-right-answer quiz that follows MainActivity6. It binds six option
 * views, a back view and a guan7queding view from the activity_main7 layout. The views start with
 * OnClick, which on the first tap swaps in the final listeners for all eight views and replays
 * that tap. After that, the guan7_2 option plays sample 2 and starts MainActivity8, and the other
 * five toast "错误" and play sample 1. The back view returns to MainActivity and guan7queding plays
 * R.raw.hiemang. Every sound uses the SoundPool built in onCreate and released in onDestroy.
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

public class MainActivity7 extends AppCompatActivity {
    SoundPool soundpool;
    /**
     * Sample IDs for the three clips, keyed 1 (aou), 2 (shengli) and 3 (hiemang). All three keys
     * are present before any play call can look them up.
     */
    private Map<Integer,Integer> soundmap = new HashMap<Integer, Integer>();

    private TextView g7der,g7dyi,g7dsan,g7dsi,g7dwu,g7dliu,g7dfanhui,g7dqueding;

    private MediaPlayer yinyue7,shengli7,yinyueaou7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);

        // hide dereferences the result of getSupportActionBar, so the activity's theme must
        // provide an action bar.
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        g7dyi = findViewById(R.id.guan7_1);
        g7der = findViewById(R.id.guan7_2);
        g7dsan = findViewById(R.id.guan7_3);
        g7dsi = findViewById(R.id.guan7_4);
        g7dwu = findViewById(R.id.guan7_5);
        g7dliu = findViewById(R.id.guan7_6);
        g7dfanhui = findViewById(R.id.guan7fanhui);
        g7dqueding =findViewById(R.id.guan7queding);

        // All eight views share OnClick, which replaces every listener on its first call. The
        // first tap anywhere arms the handlers below and then runs the tapped view's one.
        g7dyi.setOnClickListener(new MainActivity7.OnClick());
        g7der.setOnClickListener(new MainActivity7.OnClick());
        g7dsan.setOnClickListener(new MainActivity7.OnClick());
        g7dsi.setOnClickListener(new MainActivity7.OnClick());
        g7dwu.setOnClickListener(new MainActivity7.OnClick());
        g7dliu.setOnClickListener(new MainActivity7.OnClick());
        g7dfanhui.setOnClickListener(new MainActivity7.OnClick());
        g7dqueding.setOnClickListener(new MainActivity7.OnClick());


        // API 21 falls to the else branch because the test is strictly greater. Either branch
        // allows only a single stream at a time.
        if(Build.VERSION.SDK_INT >Build.VERSION_CODES.LOLLIPOP){
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            builder.setAudioAttributes(attrBuilder.build());
            soundpool = builder.build();
        }
        else
            soundpool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);

        // Each load returns immediately, and its clip can be played only once decoding completes.
        soundmap.put(1,soundpool.load(this,R.raw.aou,1));
        soundmap.put(2,soundpool.load(this,R.raw.shengli,1));
        soundmap.put(3,soundpool.load(this,R.raw.hiemang,1));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This runs on each key-down before the default handling, so a back press sounds sample 1
        // as it leaves.
        soundpool.play(soundmap.get(1),1,1,0,0,1);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        soundpool.release();
        super.onDestroy();
    }

    /**
     * Listener for the first tap only. It rebinds every view regardless of which one was tapped,
     * so later taps never reach this class.
     */
    class OnClick implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            g7dyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity7.this,"错误",Toast.LENGTH_LONG).show();
                    // play takes left volume, right volume, priority, loop count and rate. Here
                    // that means full volume, priority 0, played once at normal speed.
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });


            g7der.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The correct option. The sound is started and then the activity finishes, and
                    // the toast is queued after finish, which only schedules teardown.
                    soundpool.play(soundmap.get(2),1,1,0,0,1);
                    Intent intent = new Intent(MainActivity7.this,MainActivity8.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(MainActivity7.this,"正确",Toast.LENGTH_LONG).show();
                }
            });

            g7dwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity7.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g7dsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity7.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g7dsan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity7.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g7dliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity7.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g7dfanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes back to MainActivity silently and finishes this level.
                    Intent intent = new Intent(MainActivity7.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

            g7dqueding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundpool.play(soundmap.get(3),1,1,0,0,1);
                }
            });
            // This re-dispatches the tap through the newly installed listener of v, so the first
            // tap behaves like every later one.
            v.callOnClick();
        }
    }
}
