/*
 * Runs one full-screen multiple-choice question with six answer views, a view that goes back and a
 * view that plays a third sound. onCreate binds the views, gives each one the shared OnClick
 * installer, and builds a one-stream SoundPool whose sample IDs soundmap keeps under keys 1, 2 and
 * 3. After the first tap, only g1dsi plays key 2 and opens MainActivity2. The other five answers
 * show "错误" and play key 1, and g1dfanhui returns to MainActivity. Any key press also plays key 1,
 * and onDestroy frees the players and the pool.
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

public class MainActivity1 extends AppCompatActivity {
    /**
     * The first six views map to guan1_1 to guan1_6 in order, so g1dsi (guan1_4) is the answer
     * that moves on.
     */
    private TextView g1dyi,g1der,g1dsan,g1dsi,g1dwu,g1dliu,g1dfanhui,g1dqueding;
    private MediaPlayer yinyue1 ;
    private MediaPlayer shengli1 ;
    private MediaPlayer yinyueaou1 ;
    SoundPool soundpool ;

    /**
     * Fixed keys 1, 2 and 3 map to the sample IDs that soundpool.load returns, and every play call
     * looks its sound up here.
     */
    private Map<Integer, Integer> soundmap = new HashMap<Integer, Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        // Hiding the action bar and setting FLAG_FULLSCREEN together let the layout fill the whole
        // screen.
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams. FLAG_FULLSCREEN,
                WindowManager.LayoutParams. FLAG_FULLSCREEN);

        g1dyi =findViewById(R.id.guan1_1);
        g1der =findViewById(R.id.guan1_2);
        g1dsan =findViewById(R.id.guan1_3);
        g1dsi =findViewById(R.id.guan1_4);
        g1dwu =findViewById(R.id.guan1_5);
        g1dliu =findViewById(R.id.guan1_6);
        g1dfanhui=findViewById(R.id.guan1fanhui);
        g1dqueding=findViewById(R.id.guan1queding);


        // These players are opened here and released in onDestroy, while taps and keys play their
        // sounds through soundpool.
        yinyue1 = MediaPlayer.create(this,R.raw.laitoubaozi);
        yinyueaou1 = MediaPlayer.create(this,R.raw.aou);
        shengli1 = MediaPlayer.create(this,R.raw.shengli);

        // Every view starts with the same installer, so the first tap on any of them replaces the
        // handlers of all eight and then runs the tapped view's new handler.
        g1dyi.setOnClickListener(new OnClick());
        g1der.setOnClickListener(new OnClick());
        g1dsan.setOnClickListener(new OnClick());
        g1dsi.setOnClickListener(new OnClick());
        g1dwu.setOnClickListener(new OnClick());
        g1dliu.setOnClickListener(new OnClick());
        g1dfanhui.setOnClickListener(new OnClick());
        g1dqueding.setOnClickListener(new OnClick());

        // On API levels above 21 the pool is made with SoundPool.Builder, and otherwise with the
        // older constructor. Both allow one stream on the system stream type.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder spb = new SoundPool.Builder();
            // With a single stream, a new play can stop a sound that is still playing, so quick
            // taps do not overlap.
            spb.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            spb.setAudioAttributes(attrBuilder.build());
            soundpool = spb.build();
        } else {

            soundpool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
        }

        // load returns the sample ID at once while decoding goes on in the background, so a play
        // that comes before decoding ends gives no sound.
        soundmap.put(1, soundpool.load(this,R.raw.aou, 1));
        soundmap.put(2, soundpool.load(this,R.raw.shengli, 1));
        soundmap.put(3, soundpool.load(this,R.raw.bulagai, 1));

    }
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event) {
        // The arguments are left and right volume 1, priority 0, loop 0 (play once) and rate 1.
        // This runs for every key, Back included, before the default key handling.
        soundpool.play(soundmap.get(1),1,1,0,0,1);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        // Once released, the pool and the players must not be played again. MediaPlayer.create
        // gives null where it cannot open the sound.
        if (yinyue1 != null) yinyue1.release();
        if (yinyueaou1 != null) yinyueaou1.release();
        if (shengli1 != null) shengli1.release();
        // Here no null check is needed, because onCreate sets soundpool on both API branches.
        soundpool.release();
        super.onDestroy();
    }
    /**
     * Installer listener: each call replaces the listeners of all eight views, so later taps never
     * reach this class again.
     */
    class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View v){
            // The first tap installs the per-answer handlers below, then runs the tapped one's.

            g1dyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity1.this,"错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g1der.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity1.this,"错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g1dwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity1.this,"错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g1dsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The key-2 sound plays first, then the next screen starts. finish() drops
                    // this screen, so Back from MainActivity2 does not return to this question.
                    soundpool.play(soundmap.get(2),1,1,0,0,1);
                    Intent intent = new Intent(MainActivity1.this, MainActivity2.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(MainActivity1.this,"正确", Toast.LENGTH_LONG).show();
                }
            });
            g1dsan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity1.this,"错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g1dliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity1.this,"错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g1dfanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity1.this, MainActivity.class);
                    startActivity(intent);
                    // Finishing here keeps this screen from piling up under MainActivity.
                    finish();
                }
            });
            g1dqueding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundpool.play(soundmap.get(3),1,1,0,0,1);
                }
            });

            // Without this call, the first tap would only swap the listeners and give no answer
            // feedback.
            v.callOnClick();
        }
    }
}
