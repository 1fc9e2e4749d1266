/*
 * Presents a full-screen page of six choice views and two control views, reacting to taps with
 * toasts and sounds from a SoundPool limited to one stream. Only the third choice opens
 * MainActivity20 and closes this page; choices 1, 2, 4, 5 and 6 show "错误" and play sound 1. Of the
 * control views, one returns to MainActivity and one only plays sound 3. onCreate sets up views,
 * listeners and sounds, which the listeners, onKeyDown and onDestroy then share.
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

public class MainActivity19 extends AppCompatActivity {
     private MediaPlayer yinyue19,shengli19,yinyueaou19;
    private TextView g19dfanhui,g19dqueding,g19dyi,g19der,g19dsan,g19dsi,g19dwu,g19dliu;

    SoundPool soundpool;
    /**
     * Fixed keys 1, 2 and 3 map to SoundPool.load IDs: 1 for wrong choices and key presses, 2 for
     * the right choice, 3 for the sound-only view; a missing key would give null and fail on
     * unboxing.
     */
    private Map<Integer,Integer>soundmap=new HashMap<Integer, Integer>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main19);
        getSupportActionBar().hide();


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);



        g19dyi=findViewById(R.id.guan19_1);
        g19der=findViewById(R.id.guan19_2);
        g19dsan=findViewById(R.id.guan19_3);
        g19dsi=findViewById(R.id.guan19_4);
        g19dwu=findViewById(R.id.guan19_5);
        g19dliu=findViewById(R.id.guan19_6);
        g19dfanhui=findViewById(R.id.guan19fanhui);
        g19dqueding=findViewById(R.id.guan19queding);
        // Every view starts with a separate OnClick; the first one tapped swaps the listeners on
        // all eight.
        g19dyi.setOnClickListener(new OnClick());
        g19der.setOnClickListener(new OnClick());
        g19dsan.setOnClickListener(new OnClick());
        g19dsi.setOnClickListener(new OnClick());
        g19dwu.setOnClickListener(new OnClick());
        g19dliu.setOnClickListener(new OnClick());
        g19dfanhui.setOnClickListener(new OnClick());
        g19dqueding.setOnClickListener(new OnClick());


        // Only API levels above LOLLIPOP take the builder path; API 21 and older use the legacy
        // constructor. Either way the pool plays one stream at a time on the system stream type.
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
        // load returns an ID at once but decodes in the background; a play before it ends is
        // silent.
        soundmap.put(1,soundpool.load(this,R.raw.aou,1));
        soundmap.put(2,soundpool.load(this,R.raw.shengli,1));
        soundmap.put(3,soundpool.load(this,R.raw.yueliangtou,1));

    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event) {
        // Any key, Back included, plays sound 1 first; calling super keeps the normal key
        // handling.
        soundpool.play(soundmap.get(1),1,1,0,0,1);
        return super.onKeyDown(keyCode, event);
    }


    /**
     * This listener is the starting one for all eight views. Its first tap replaces the listener
     * on every view and then runs the tapped view's new one, so a view acts from its first tap.
     */
    class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            g19dyi.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Toast toast = Toast.makeText(MainActivity19.this, "错误",Toast.LENGTH_LONG);
                    toast.show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g19der.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Toast toast = Toast.makeText(MainActivity19.this, "错误",Toast.LENGTH_LONG);
                    toast.show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g19dwu.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Toast toast = Toast.makeText(MainActivity19.this, "错误",Toast.LENGTH_LONG);
                    toast.show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g19dsi.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Toast toast = Toast.makeText(MainActivity19.this, "错误",Toast.LENGTH_LONG);
                    toast.show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            // The correct choice: plays sound 2, starts MainActivity20 and finishes this page,
            // leaving it off the back stack.
            g19dsan.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    soundpool.play(soundmap.get(2),1,1,0,0,1);
                    Intent intent=new Intent(MainActivity19.this, MainActivity20.class);
                    startActivity(intent);
                    finish();
                    // The toast still appears, since finish() does not stop the running method.
                    Toast toast = Toast.makeText(MainActivity19.this, "正确",Toast.LENGTH_LONG);
                    toast.show();

                }
            });
            g19dliu.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Toast toast = Toast.makeText(MainActivity19.this, "错误",Toast.LENGTH_LONG);
                    toast.show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            // Returns to MainActivity silently and closes this page.
            g19dfanhui.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent=new Intent(MainActivity19.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }

            });
            g19dqueding.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    soundpool.play(soundmap.get(3),1,1,0,0,1);
                }

            });
            // v now holds its new listener, so callOnClick runs that one rather than OnClick
            // again; a first tap on guan19_3 therefore both installs every listener and opens
            // MainActivity20.
            v.callOnClick();
        }
    }
    @Override
    protected void onDestroy() {
        // Releases the pool and its sounds before the activity is torn down.
        soundpool.release();
        super.onDestroy();
    }
}
