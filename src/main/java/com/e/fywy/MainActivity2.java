/*
 * Runs a full-screen page with six choice views and two control views, replying to taps with
 * toasts and sounds from a one-stream SoundPool. The second choice alone opens MainActivity3 and
 * closes this page; the rest show "错误" and play sound 1. One control view goes back to
 * MainActivity and the other plays sound 3 only. The views, listeners and three sounds are set up
 * in onCreate, and the pool and its key map are shared by the listeners, onKeyDown and onDestroy.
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

public class MainActivity2 extends AppCompatActivity {
     private MediaPlayer yinyue2,shengli2,yinyueaou2;
    private TextView g2dfanhui,g2dqueding,g2dyi,g2der,g2dsan,g2dsi,g2dwu,g2dliu;

    SoundPool soundpool;
    /**
     * Holds the sound IDs SoundPool.load gave back under keys 1 (wrong choice and key press), 2
     * (right choice) and 3 (sound-only view); get on any other key returns null and fails when
     * unboxed.
     */
    private Map<Integer,Integer>soundmap=new HashMap<Integer, Integer>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        getSupportActionBar().hide();


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);



        g2dyi=findViewById(R.id.guan2_1);
        g2der=findViewById(R.id.guan2_2);
        g2dsan=findViewById(R.id.guan2_3);
        g2dsi=findViewById(R.id.guan2_4);
        g2dwu=findViewById(R.id.guan2_5);
        g2dliu=findViewById(R.id.guan2_6);
        g2dfanhui=findViewById(R.id.guan2fanhui);
        g2dqueding=findViewById(R.id.guan2queding);
        // These are separate OnClick instances, yet the first tap on any of them rewires all eight
        // views.
        g2dyi.setOnClickListener(new OnClick());
        g2der.setOnClickListener(new OnClick());
        g2dsan.setOnClickListener(new OnClick());
        g2dsi.setOnClickListener(new OnClick());
        g2dwu.setOnClickListener(new OnClick());
        g2dliu.setOnClickListener(new OnClick());
        g2dfanhui.setOnClickListener(new OnClick());
        g2dqueding.setOnClickListener(new OnClick());


        // The test is strictly greater than LOLLIPOP: API 22 and up build the pool, API 21 and
        // below use the old constructor, each with one stream of system type.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP)
        {
            SoundPool.Builder builder=new SoundPool.Builder();
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrbuilder=new AudioAttributes.Builder();
            attrbuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            builder.setAudioAttributes(attrbuilder.build());
            soundpool=builder.build();
        }else
        {
            soundpool=new SoundPool(1, AudioManager.STREAM_SYSTEM,0);
        }
        // Loading runs in the background while load returns the ID; playing a sound not yet loaded
        // gives silence.
        soundmap.put(1,soundpool.load(this,R.raw.aou,1));
        soundmap.put(2,soundpool.load(this,R.raw.shengli,1));
        soundmap.put(3,soundpool.load(this,R.raw.gebawan,1));

    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event) {
        // Each key press, Back too, plays sound 1, then super handles the key as usual.
        soundpool.play(soundmap.get(1),1,1,0,0,1);
        return super.onKeyDown(keyCode, event);
    }


    /**
     * All eight views start with this listener. A first tap anywhere installs the per-view
     * listeners below on all eight views, then runs the one on the tapped view.
     */
    class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            g2dyi.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Toast toast = Toast.makeText(MainActivity2.this, "错误",Toast.LENGTH_LONG);
                    toast.show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g2dwu.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Toast toast = Toast.makeText(MainActivity2.this, "错误",Toast.LENGTH_LONG);
                    toast.show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g2dsi.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Toast toast = Toast.makeText(MainActivity2.this, "错误",Toast.LENGTH_LONG);
                    toast.show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            // The winning choice: sound 2 plays, then MainActivity3 opens and this page finishes,
            // so Back skips it.
            g2der.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    soundpool.play(soundmap.get(2),1,1,0,0,1);
                    Intent intent=new Intent(MainActivity2.this, MainActivity3.class);
                    startActivity(intent);
                    finish();
                    // Still shown after finish(), which only queues the teardown.
                    Toast toast = Toast.makeText(MainActivity2.this, "正确",Toast.LENGTH_LONG);
                    toast.show();

                }
            });
            g2dsan.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Toast toast = Toast.makeText(MainActivity2.this, "错误",Toast.LENGTH_LONG);
                    toast.show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g2dliu.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Toast toast = Toast.makeText(MainActivity2.this, "错误",Toast.LENGTH_LONG);
                    toast.show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            // Goes back to MainActivity with no sound and closes this page.
            g2dfanhui.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent=new Intent(MainActivity2.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }

            });
            g2dqueding.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    soundpool.play(soundmap.get(3),1,1,0,0,1);
                }

            });
            // v's listener is now the new one, so this runs it instead of OnClick; for example, a
            // first tap on guan2_2 sets every listener and at once opens MainActivity3.
            v.callOnClick();
        }
    }
    @Override
    protected void onDestroy() {
        // Drops the pool and its loaded sounds when the page is destroyed.
        soundpool.release();
        super.onDestroy();
    }
}
