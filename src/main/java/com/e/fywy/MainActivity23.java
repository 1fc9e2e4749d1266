/*
 * Runs one quiz screen with six answer views, one view that goes back to MainActivity and one view
 * that only plays a sound. onCreate binds the eight views to OnClick and loads three clips into a
 * one-stream SoundPool, keyed 1 to 3 in soundmap, which every handler reads. The first tap on any
 * view swaps in each view's final listener and replays that tap. From then on, g23dsi plays clip 2
 * and moves to MainActivity24, and the other five choices show 错误 with clip 1.
 */
package com.e.fywy;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class MainActivity23 extends AppCompatActivity {

    private TextView g23dyi,g23der,g23dsan,g23dsi,g23dwu,g23dliu,g23dfanhui,g23dqueding;
    private MediaPlayer shengli23 , yinyue23 , yinyueaou23;

    SoundPool soundpool;
    /**
     * Maps the keys 1, 2 and 3 to the sound IDs returned by load; play unboxes the result, so a
     * key outside these three would fail there.
     */
    private Map<Integer, Integer> soundmap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main23);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        g23dyi = this.findViewById(R.id.guan23_1) ;//初始化游戏界面
        g23der = this.findViewById(R.id.guan23_2) ;//初始化游戏界面
        g23dsan = this.findViewById(R.id.guan23_3) ;//初始化游戏界面
        g23dsi = this.findViewById(R.id.guan23_4) ;//初始化游戏界面
        g23dwu = this.findViewById(R.id.guan23_5) ;//初始化游戏界面
        g23dliu = this.findViewById(R.id.guan23_6) ;//初始化游戏界面
        g23dfanhui = this.findViewById(R.id.guan23fanhui);//初始化游戏界面
        g23dqueding = this.findViewById(R.id.guan23queding);//初始化游戏界面

        // Each view gets its own OnClick, but the first one tapped replaces the listeners on all
        // eight views, so the other instances never run.
        g23dyi.setOnClickListener(new MainActivity23.OnClick());//初始化游戏界面
        g23der.setOnClickListener(new MainActivity23.OnClick());//初始化游戏界面
        g23dsan.setOnClickListener(new MainActivity23.OnClick());//初始化游戏界面
        g23dsi.setOnClickListener(new MainActivity23.OnClick());//初始化游戏界面
        g23dwu.setOnClickListener(new MainActivity23.OnClick());//初始化游戏界面
        g23dliu.setOnClickListener(new MainActivity23.OnClick());//初始化游戏界面
        g23dfanhui.setOnClickListener(new MainActivity23.OnClick());//初始化游戏界面
        g23dqueding.setOnClickListener(new MainActivity23.OnClick());//初始化游戏界面

        // Above LOLLIPOP the pool is built with SoundPool.Builder. LOLLIPOP and older use the
        // constructor, with the same single stream on the system stream type.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {    //主要是SonPool的获取
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            builder.setAudioAttributes(attrBuilder.build());
            soundpool = builder.build();
        } else {
            soundpool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
        }
        // load returns an ID at once while decoding goes on in the background, so a sound
        // requested right after start may stay silent.
        soundmap.put(1, soundpool.load(this, R.raw.aou, 1));
        soundmap.put(2, soundpool.load(this, R.raw.shengli, 1));
        soundmap.put(3, soundpool.load(this, R.raw.mazhazi, 1));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Plays clip 1 on every key press, Back included, then passes the event on so default key
        // handling still runs.
        soundpool.play(soundmap.get(1), 1, 1, 0, 0, 1);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy(){
        // The pool is never rebuilt, so nothing in this activity can play after this release.
        soundpool.release();
        super.onDestroy();
    }

    /**
     * The first tap on any view installs the handlers below and then runs the tapped view's one.
     * Each view responds from that tap on.
     */
    class OnClick implements View.OnClickListener {

        /**
         * Replaces every view's listener, so this method runs at most once per instance of the
         * screen.
         */
        @Override
        public void onClick(View v) {

            g23dyi.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A wrong choice leaves the screen open, so the player can keep trying.
                    Toast.makeText(MainActivity23.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1), 1, 1, 0, 0, 1);
                }
            });

            g23der.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity23.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1), 1, 1, 0, 0, 1);
                }
            });

            g23dwu.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity23.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1), 1, 1, 0, 0, 1);
                }
            });

            g23dsan.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity23.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1), 1, 1, 0, 0, 1);
                }
            });

            g23dsi.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Clip 2 starts before finish(). finish() drops this level from the back
                    // stack, so Back from MainActivity24 does not return here.
                    soundpool.play(soundmap.get(2), 1, 1, 0, 0, 1);
                    Intent intent = new Intent(MainActivity23.this, MainActivity24.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(MainActivity23.this, "正确", Toast.LENGTH_LONG).show();
                }
            });

            g23dliu.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity23.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1), 1, 1, 0, 0, 1);
                }
            });

            g23dfanhui.setOnClickListener(new View.OnClickListener() {     //返回主页面

                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MainActivity23.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

            g23dqueding.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Only plays clip 3; it checks and changes nothing.
                    soundpool.play(soundmap.get(3), 1, 1, 0, 0, 1);
                }
            });
            // callOnClick runs the listener just installed on v, not this OnClick, so the first
            // tap gets the same response as later ones instead of being lost.
            v.callOnClick();
        }
    }
}
