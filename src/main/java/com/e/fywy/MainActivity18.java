/*
 * Shows a full-screen page of six choice views and two control views, answering taps with toasts
 * and sounds from a one-stream SoundPool. Only the second choice opens MainActivity19 and closes
 * this page; the other five show "错误" and play sound 1. One control view returns to MainActivity
 * and the other just plays sound 3. onCreate must find the views and load the sounds before any
 * tap, and the listeners, onKeyDown and onDestroy all share the pool and its key map.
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

public class MainActivity18 extends AppCompatActivity {
     private MediaPlayer yinyue18,shengli18,yinyueaou18;
    private TextView g18dfanhui,g18dqueding,g18dyi,g18der,g18dsan,g18dsi,g18dwu,g18dliu;

    SoundPool soundpool;
    /**
     * Keys 1, 2 and 3 hold the IDs from SoundPool.load: 1 for errors and key presses, 2 for the
     * right choice, 3 for the sound-only view. A key never put gives null, which fails when
     * unboxed for play.
     */
    private Map<Integer,Integer>soundmap=new HashMap<Integer, Integer>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main18);
        getSupportActionBar().hide();


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);



        g18dyi=findViewById(R.id.guan18_1);
        g18der=findViewById(R.id.guan18_2);
        g18dsan=findViewById(R.id.guan18_3);
        g18dsi=findViewById(R.id.guan18_4);
        g18dwu=findViewById(R.id.guan18_5);
        g18dliu=findViewById(R.id.guan18_6);
        g18dfanhui=findViewById(R.id.guan18fanhui);
        g18dqueding=findViewById(R.id.guan18queding);
       // Each view gets its own OnClick, but whichever is tapped first replaces the listeners on
       // all eight.
       g18dyi.setOnClickListener(new OnClick());
        g18der.setOnClickListener(new OnClick());
        g18dsan.setOnClickListener(new OnClick());
        g18dsi.setOnClickListener(new OnClick());
       g18dwu.setOnClickListener(new OnClick());
        g18dliu.setOnClickListener(new OnClick());
        g18dfanhui.setOnClickListener(new OnClick());
        g18dqueding.setOnClickListener(new OnClick());


        // The test is strictly greater, so API 22 and up use the builder and API 21 and below use
        // the older constructor; both allow one stream on the system stream type.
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
        // load is asynchronous and returns the ID at once, so a tap before a sound has loaded
        // plays nothing.
        soundmap.put(1,soundpool.load(this,R.raw.aou,1));
        soundmap.put(2,soundpool.load(this,R.raw.shengli,1));
        soundmap.put(3,soundpool.load(this,R.raw.daodao,1));

    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event) {
        // Every key press, Back included, plays sound 1; super still handles the key, so Back
        // keeps its default action.
        soundpool.play(soundmap.get(1),1,1,0,0,1);
        return super.onKeyDown(keyCode, event);
    }


    /**
     * This listener is set on all eight views at start. The first tap on any of them swaps in the
     * listeners below for all eight views and then runs the tapped view's one, so the real action
     * runs from that tap on.
     */
    class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            g18dyi.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Toast toast = Toast.makeText(MainActivity18.this, "错误",Toast.LENGTH_LONG);
                    toast.show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g18dsan.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Toast toast = Toast.makeText(MainActivity18.this, "错误",Toast.LENGTH_LONG);
                    toast.show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g18dwu.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Toast toast = Toast.makeText(MainActivity18.this, "错误",Toast.LENGTH_LONG);
                    toast.show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g18dsi.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Toast toast = Toast.makeText(MainActivity18.this, "错误",Toast.LENGTH_LONG);
                    toast.show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            // The one advancing choice: sound 2 plays, then MainActivity19 opens, then this page
            // closes so Back will not return to it.
            g18der.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    soundpool.play(soundmap.get(2),1,1,0,0,1);
                    Intent intent=new Intent(MainActivity18.this, MainActivity19.class);
                    startActivity(intent);
                    finish();
                    // finish() only schedules teardown, so this toast is still shown.
                    Toast toast = Toast.makeText(MainActivity18.this, "正确",Toast.LENGTH_LONG);
                    toast.show();

                }
            });
            g18dliu.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Toast toast = Toast.makeText(MainActivity18.this, "错误",Toast.LENGTH_LONG);
                    toast.show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            // Goes to MainActivity with no sound.
            g18dfanhui.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent=new Intent(MainActivity18.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }

            });
            g18dqueding.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    soundpool.play(soundmap.get(3),1,1,0,0,1);
                }

            });
            // Runs the listener v holds now, the one just set, so the first tap acts like later
            // ones; a first tap on guan18_2 thus installs all eight listeners and opens
            // MainActivity19 at once.
            v.callOnClick();
        }
    }
    @Override
    protected void onDestroy() {
        // Frees the loaded sounds when the page ends, which follows every finish() above.
        soundpool.release();
        super.onDestroy();
    }
}
