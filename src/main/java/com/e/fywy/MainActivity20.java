/*
 * Runs one multiple-choice screen with six option views, a back view and a queding view, and plays
 * short sounds through one shared SoundPool. onCreate finds the views, gives each a fresh OnClick
 * and loads three samples into soundmap under keys 1 to 3. The first tap on any view replaces all
 * eight listeners with per-view handlers and forwards that tap to its new handler. Only g20dyi
 * plays key 2, opens MainActivity21 and finishes this screen; the other five options show a 错误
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

public class MainActivity20 extends AppCompatActivity {
    private TextView g20dyi;
    private TextView g20der;
    private TextView g20dsan;
    private TextView g20dsi;
    private TextView g20dwu;
    private TextView g20dliu;
    private TextView g20dfanhui;
    private TextView g20dqueding;
    private MediaPlayer shengli20;
    private MediaPlayer yinyue20;
    private MediaPlayer yinyueaou20;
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
        setContentView(R.layout.activity_main20);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        g20dyi = findViewById(R.id.guan20_1);
        g20der = findViewById(R.id.guan20_2);
        g20dsan = findViewById(R.id.guan20_3);
        g20dsi = findViewById(R.id.guan20_4);
        g20dwu = findViewById(R.id.guan20_5);
        g20dliu = findViewById(R.id.guan20_6);
        g20dfanhui = findViewById(R.id.guan20fanhui);
        g20dqueding = findViewById(R.id.guan20queding);

        // Each view gets its own OnClick instance, but any one of them rewires all eight views, so
        // the instances are interchangeable and none stays attached after the first tap.
        g20dyi.setOnClickListener(new OnClick());
        g20der.setOnClickListener(new OnClick());
        g20dsan.setOnClickListener(new OnClick());
        g20dsi.setOnClickListener(new OnClick());
        g20dwu.setOnClickListener(new OnClick());
        g20dliu.setOnClickListener(new OnClick());
        g20dfanhui.setOnClickListener(new OnClick());
        g20dqueding.setOnClickListener(new OnClick());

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
        // on, key 3 with queding.
        soundmap.put(1,soundpool.load(this,R.raw.aou,1));
        soundmap.put(2,soundpool.load(this,R.raw.shengli,1));
        soundmap.put(3,soundpool.load(this,R.raw.yue,1));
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
            g20dsan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(MainActivity20.this,"错误",Toast.LENGTH_LONG).show();
                    // Arguments are sound ID, left volume 1, right volume 1, priority 0, loop 0
                    // and rate 1: full volume on both sides, played once at normal speed.
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g20der.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(MainActivity20.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g20dwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(MainActivity20.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g20dsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(MainActivity20.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            // g20dyi is the only option that moves on to the next screen.
            g20dyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    soundpool.play(soundmap.get(2),1,1,0,0,1);
                    Intent intent=new Intent(MainActivity20.this,MainActivity21.class);
                    startActivity(intent);
                    // finish() keeps this answered screen off the back stack, so Back from
                    // MainActivity21 does not return here; the 正确 toast is raised after finish has
                    // been requested.
                    finish();
                    Toast.makeText(MainActivity20.this,"正确",Toast.LENGTH_LONG).show();
                }
            });

            g20dliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(MainActivity20.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g20dfanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Leaves for MainActivity and finishes this screen, so it is not kept behind
                    // the new one.
                    Intent intent=new Intent(MainActivity20.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            g20dqueding.setOnClickListener(new View.OnClickListener() {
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
