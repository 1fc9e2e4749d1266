/*
 * Runs one full-screen multiple-choice question with six answer views, a back view and a view that
 * plays a third sound. onCreate binds the views, puts the shared OnClick installer on each, and
 * builds a one-stream SoundPool, with soundmap holding its sample IDs under keys 1, 2 and 3. After
 * the first tap, only g11dyi plays key 2 and moves to MainActivity12. The other answers toast "错误"
 * and play key 1, and g11dfanhui goes back to MainActivity. Key presses also play key 1, and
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

public class MainActivity11 extends AppCompatActivity {
    /**
     * The answer views follow guan11_1 to guan11_6 in order, so the first one, g11dyi, is the
     * answer that leads on.
     */
    private TextView g11dyi,g11der,g11dsan,g11dsi,g11dwu,g11dliu,g11dfanhui,g11dqueding;
    private MediaPlayer yinyue11 ;
    private MediaPlayer shengli11 ;
    private MediaPlayer yinyueaou11 ;
    SoundPool soundpool ;

    /**
     * Keys 1, 2 and 3 map to the IDs returned by soundpool.load, and every play call fetches its
     * sound here.
     */
    private Map<Integer, Integer> soundmap = new HashMap<Integer, Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main11);
        // The action bar is hidden and FLAG_FULLSCREEN is set so the question fills the screen.
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams. FLAG_FULLSCREEN,
                WindowManager.LayoutParams. FLAG_FULLSCREEN);

        g11dyi =findViewById(R.id.guan11_1);
        g11der =findViewById(R.id.guan11_2);
        g11dsan =findViewById(R.id.guan11_3);
        g11dsi =findViewById(R.id.guan11_4);
        g11dwu =findViewById(R.id.guan11_5);
        g11dliu =findViewById(R.id.guan11_6);
        g11dfanhui=findViewById(R.id.guan11fanhui);
        g11dqueding=findViewById(R.id.guan11queding);


        // Each view starts with the shared installer, so the first tap on any view replaces all
        // eight listeners and then runs the tapped view's new one.
        g11dyi.setOnClickListener(new OnClick());
        g11der.setOnClickListener(new OnClick());
        g11dsan.setOnClickListener(new OnClick());
        g11dsi.setOnClickListener(new OnClick());
        g11dwu.setOnClickListener(new OnClick());
        g11dliu.setOnClickListener(new OnClick());
        g11dfanhui.setOnClickListener(new OnClick());
        g11dqueding.setOnClickListener(new OnClick());

        // The pool comes from SoundPool.Builder above API 21 and from the older constructor
        // otherwise, in both cases with one system-type stream.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder spb = new SoundPool.Builder();
            // Allowing a single stream means a new play can stop the sound still playing, so
            // sounds never overlap.
            spb.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            spb.setAudioAttributes(attrBuilder.build());
            soundpool = spb.build();
        } else {

            soundpool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
        }

        // load returns the sample ID before decoding ends, so a play made straight after opening
        // may be silent.
        soundmap.put(1, soundpool.load(this,R.raw.aou, 1));
        soundmap.put(2, soundpool.load(this,R.raw.shengli, 1));
        soundmap.put(3, soundpool.load(this,R.raw.yangma, 1));

    }
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event) {
        // The arguments are volume 1 left and right, priority 0, play once and normal speed. Every
        // key triggers it, Back too, before the default handling.
        soundpool.play(soundmap.get(1),1,1,0,0,1);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        // Both branches in onCreate set soundpool, so it is never null here.
        soundpool.release();
        super.onDestroy();
    }
    /**
     * Installer listener: a single call replaces the listeners of all eight views, so it runs at
     * most once per view.
     */
    class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View v){
            // The first tap installs the per-answer handlers below, then runs the tapped one's.

            g11dyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sound plays and MainActivity12 starts. finish() then removes this
                    // screen, so Back skips the question already solved.
                    soundpool.play(soundmap.get(2),1,1,0,0,1);
                    Intent intent = new Intent(MainActivity11.this, MainActivity12.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(MainActivity11.this,"正确", Toast.LENGTH_LONG).show();
                }
            });

            g11der.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity11.this,"错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g11dwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity11.this,"错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g11dsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity11.this,"错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g11dsan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity11.this,"错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g11dliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity11.this,"错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g11dfanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity11.this, MainActivity.class);
                    startActivity(intent);
                    // Finishing stops this screen from staying in the back stack beneath
                    // MainActivity.
                    finish();
                }
            });
            g11dqueding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundpool.play(soundmap.get(3),1,1,0,0,1);
                }
            });

            // This runs the handler just installed on v. Without it, the first tap would arm the
            // listeners but give no feedback.
            v.callOnClick();
        }
    }
}
