/*
 * Runs one multiple-choice screen with six option views, a back view and a queding view, and plays
 * short sounds through one shared SoundPool. onCreate finds the views, gives each a fresh OnClick
 * and loads three samples into soundmap under keys 1 to 3. The first tap on any view replaces all
 * eight listeners with per-view handlers and forwards that tap to its new handler. Only g21der
 * plays key 2, opens MainActivity22 and finishes this screen; the other five options show a 错误
 * toast and play key 1, back opens MainActivity, and queding plays key 3. Any key press plays key
 * 1, and onDestroy releases the pool.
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

public class MainActivity21 extends AppCompatActivity {
    private TextView g21dyi;
    private TextView g21der;
    private TextView g21dsan;
    private TextView g21dsi;
    private TextView g21dwu;
    private TextView g21dliu;
    private TextView g21dfanhui;
    private TextView g21dqueding;
    private MediaPlayer shengli21;
    private MediaPlayer yinyue21;
    private MediaPlayer yinyueaou21;
    /**
     * Built in onCreate and released in onDestroy; every click handler and onKeyDown play through
     * this one pool.
     */
    SoundPool soundpool ;
    /**
     * Maps the fixed keys 1, 2 and 3 to the sound IDs returned by SoundPool.load, so handlers
     * choose a sample by key rather than by ID.
     */
    private Map<Integer,Integer> soundmap =new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main21);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        g21dyi = findViewById(R.id.guan21_1);
        g21der = findViewById(R.id.guan21_2);
        g21dsan = findViewById(R.id.guan21_3);
        g21dsi = findViewById(R.id.guan21_4);
        g21dwu = findViewById(R.id.guan21_5);
        g21dliu = findViewById(R.id.guan21_6);
        g21dfanhui = findViewById(R.id.guan21fanhui);
        g21dqueding = findViewById(R.id.guan21queding);

        // Each view gets its own OnClick instance, but any one of them rewires all eight views, so
        // the instances are interchangeable and none stays attached after the first tap.
        g21dyi.setOnClickListener(new OnClick());
        g21der.setOnClickListener(new OnClick());
        g21dsan.setOnClickListener(new OnClick());
        g21dsi.setOnClickListener(new OnClick());
        g21dwu.setOnClickListener(new OnClick());
        g21dliu.setOnClickListener(new OnClick());
        g21dfanhui.setOnClickListener(new OnClick());
        g21dqueding.setOnClickListener(new OnClick());

        // Only API levels above LOLLIPOP use the builder; LOLLIPOP itself and earlier use the
        // legacy constructor with the same single stream on the system stream type.
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP){
            SoundPool.Builder builder = new SoundPool.Builder();
            // One stream at a time, so starting a new sample can stop one that is still sounding.
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            builder.setAudioAttributes(attrBuilder.build());
            soundpool = builder.build();
        }else{
            soundpool =new SoundPool(1,AudioManager.STREAM_SYSTEM,0);
        }
        // load returns a sound ID at once and decodes in the background, so a tap that comes
        // before loading ends may play nothing; key 1 goes with the 错误 toast, key 2 with moving
        // on, key 3 (huangchuang here) with queding.
        soundmap.put(1,soundpool.load(this,R.raw.aou,1));
        soundmap.put(2,soundpool.load(this,R.raw.shengli,1));
        soundmap.put(3,soundpool.load(this,R.raw.huangchuang,1));
    }

    // The first click on any option installs the real handlers
    class OnClick implements View.OnClickListener{
        /**
         * The tap that runs this swaps handlers and then runs the tapped view's new one, so
         * every view, back and queding included, acts on its first tap.
         */
        @Override
        public void onClick(View view) {
            // After this block runs, no view points at an OnClick any more, so the swap happens at
            // most once per screen.
            g21dyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(MainActivity21.this,"错误",Toast.LENGTH_LONG).show();
                    // Arguments are sound ID, left volume 1, right volume 1, priority 0, loop 0
                    // and rate 1: full volume on both sides, played once at normal speed.
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g21dsan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(MainActivity21.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g21dwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(MainActivity21.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g21dsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(MainActivity21.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });


            // g21der is the only option that moves on to the next screen; g21dyi above is handled
            // as a wrong option here.
            g21der.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    soundpool.play(soundmap.get(2),1,1,0,0,1);
                    Intent intent=new Intent(MainActivity21.this,MainActivity22.class);
                    startActivity(intent);
                    // finish() keeps this answered screen off the back stack, so Back from
                    // MainActivity22 does not return here; the 正确 toast is raised after finish has
                    // been requested.
                    finish();
                    Toast.makeText(MainActivity21.this,"正确",Toast.LENGTH_LONG).show();
                }
            });

            g21dliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(MainActivity21.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g21dfanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Leaves for MainActivity and finishes this screen, so it is not kept behind
                    // the new one.
                    Intent intent=new Intent(MainActivity21.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            g21dqueding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    soundpool.play(soundmap.get(3),1,1,0,0,1);
                }
            });
            // callOnClick runs only the listener now attached to the tapped view, the replacement
            // set above, so the first tap does what later taps do; unlike performClick it adds no
            // click sound or accessibility event.
            view.callOnClick();
        }


    }
    /**
     * Plays key 1 on every key press, Back included, and then defers to the default handling,
     * which is kept unchanged.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        soundpool.play(soundmap.get(1),1,1,0,0,1);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        // Frees the pool and its samples when the activity ends, including after each finish()
        // above.
        soundpool.release();
        super.onDestroy();
    }
}
