/*
 * Runs one full-screen multiple-choice question: six answer views, a back view and a view that
 * plays a third sound. onCreate binds the views, gives each the shared OnClick installer, and
 * builds a one-stream SoundPool whose sample IDs soundmap stores under keys 1, 2 and 3. After the
 * first tap, only g10der plays key 2 and opens MainActivity11. The other five answers show "错误"
 * and play key 1, and g10dfanhui returns to MainActivity. Every key press plays key 1 too, and
 * onDestroy releases the pool.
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

public class MainActivity10 extends AppCompatActivity {
    /**
     * The answer views map to guan10_1 to guan10_6 in order, so guan10_2 (g10der) is the one that
     * leads on.
     */
    private TextView g10dyi,g10der,g10dsan,g10dsi,g10dwu,g10dliu,g10dfanhui,g10dqueding;
    private MediaPlayer yinyue10 ;
    private MediaPlayer shengli10 ;
    private MediaPlayer yinyueaou10 ;
    SoundPool soundpool ;

    /**
     * Keys 1, 2 and 3 hold the sample IDs from soundpool.load, and all play calls read their sound
     * from here.
     */
    private Map<Integer, Integer> soundmap = new HashMap<Integer, Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main10);
        // Hiding the action bar together with FLAG_FULLSCREEN gives the question the whole screen.
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams. FLAG_FULLSCREEN,
                WindowManager.LayoutParams. FLAG_FULLSCREEN);

        g10dyi =findViewById(R.id.guan10_1);
        g10der =findViewById(R.id.guan10_2);
        g10dsan =findViewById(R.id.guan10_3);
        g10dsi =findViewById(R.id.guan10_4);
        g10dwu =findViewById(R.id.guan10_5);
        g10dliu =findViewById(R.id.guan10_6);
        g10dfanhui=findViewById(R.id.guan10fanhui);
        g10dqueding=findViewById(R.id.guan10queding);


        // All eight views share the installer, so the first tap anywhere swaps in the per-view
        // handlers and then runs the tapped view's one.
        g10dyi.setOnClickListener(new OnClick());
        g10der.setOnClickListener(new OnClick());
        g10dsan.setOnClickListener(new OnClick());
        g10dsi.setOnClickListener(new OnClick());
        g10dwu.setOnClickListener(new OnClick());
        g10dliu.setOnClickListener(new OnClick());
        g10dfanhui.setOnClickListener(new OnClick());
        g10dqueding.setOnClickListener(new OnClick());

        // API levels above 21 use SoundPool.Builder, and older ones use the legacy constructor.
        // Each way allows one stream of the system type.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder spb = new SoundPool.Builder();
            // One stream means a new play may cut off a sound still running, so sounds never
            // stack.
            spb.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            spb.setAudioAttributes(attrBuilder.build());
            soundpool = spb.build();
        } else {

            soundpool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
        }

        // load hands back an ID right away and decodes later, so a tap in the first moments may
        // play nothing.
        soundmap.put(1, soundpool.load(this,R.raw.aou, 1));
        soundmap.put(2, soundpool.load(this,R.raw.shengli, 1));
        soundmap.put(3, soundpool.load(this,R.raw.mosu, 1));

    }
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event) {
        // The arguments are volume 1 on both sides, priority 0, no repeat and normal rate. This
        // fires for any key, including Back, before the usual handling.
        soundpool.play(soundmap.get(1),1,1,0,0,1);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        // onCreate assigns soundpool on both branches, so it is never null here.
        soundpool.release();
        super.onDestroy();
    }
    /**
     * Installer listener: one call sets new listeners on all eight views, so it runs at most once
     * per view.
     */
    class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View v){
            // The first tap installs the per-answer handlers below, then runs the tapped one's.

            g10dyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity10.this,"错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g10der.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sound plays, then MainActivity11 opens, and finish() removes this screen
                    // so Back does not return to a solved question.
                    soundpool.play(soundmap.get(2),1,1,0,0,1);
                    Intent intent = new Intent(MainActivity10.this, MainActivity11.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(MainActivity10.this,"正确", Toast.LENGTH_LONG).show();
                }
            });

            g10dwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity10.this,"错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g10dsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity10.this,"错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g10dsan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity10.this,"错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g10dliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity10.this,"错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g10dfanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity10.this, MainActivity.class);
                    startActivity(intent);
                    // Finishing keeps this screen out of the back stack under MainActivity.
                    finish();
                }
            });
            g10dqueding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundpool.play(soundmap.get(3),1,1,0,0,1);
                }
            });

            // This call runs the listener just set on v. Without it, the first tap would only
            // install the handlers and answer nothing.
            v.callOnClick();
        }
    }
}
