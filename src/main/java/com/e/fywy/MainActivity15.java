/*
 * Runs one quiz level: six answer views, a back view and a confirm view, each giving sound or
 * toast feedback. onCreate binds the views to a shared one-shot OnClick and loads three clips into
 * a single-stream SoundPool, keeping their IDs in soundmap under keys 1 to 3. On the first tap,
 * OnClick installs the final listeners, where only the fifth answer view opens MainActivity16. Key
 * presses play clip 1, and onDestroy frees the pool.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class MainActivity15 extends AppCompatActivity {

    /**
     * Keys are fixed: 1 holds the wrong-answer and key-press clip, 2 the correct-answer clip and 3
     * the confirm clip. Each play call unboxes get(key), so only these three keys may be looked
     * up.
     */
    private Map<Integer,Integer>soundmap=new HashMap<>();
    SoundPool soundpool;
    private TextView g15dyi;
    private TextView g15der;
    private TextView g15dsan;
    private TextView g15dsi;
    private TextView g15dwu;
    private TextView g15dliu;
    private TextView g15dfanhui;
    private TextView g15dqueding;
    private MediaPlayer yinyue15;
    private MediaPlayer yinyueaou15;
    private MediaPlayer shengli15;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main15);
        ActionBar actionBar=getSupportActionBar();
        actionBar.hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Of the six answer views, only guan15_5, held in g15dwu, is wired as correct in OnClick.
        g15dyi=findViewById(R.id.guan15_1);
        g15der=findViewById(R.id.guan15_2);
        g15dsan=findViewById(R.id.guan15_3);
        g15dsi=findViewById(R.id.guan15_4);
        g15dwu=findViewById(R.id.guan15_5);
        g15dliu=findViewById(R.id.guan15_6);
        g15dfanhui=findViewById(R.id.guan15fanhui);
        g15dqueding=findViewById(R.id.guan15queding);
        // All eight views start with the same OnClick. The first tap on any of them installs the
        // real listeners and then runs the tapped view's one.
        g15dyi.setOnClickListener(new OnClick());
        g15der.setOnClickListener(new OnClick());
        g15dsan.setOnClickListener(new OnClick());
        g15dsi.setOnClickListener(new OnClick());
        g15dwu.setOnClickListener(new OnClick());
        g15dliu.setOnClickListener(new OnClick());
        g15dfanhui.setOnClickListener(new OnClick());
        g15dqueding.setOnClickListener(new OnClick());

        // The test is strictly greater, so API 21 still uses the older constructor and only API 22
        // and later take the Builder path.
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            // One stream, so at most one clip plays at a time.
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            builder.setAudioAttributes(attrBuilder.build());
            soundpool = builder.build();
        }else{
            soundpool=new SoundPool(1, AudioManager.STREAM_SYSTEM,0);
        } //初始化声音池
        // load returns the sound ID at once and decodes in the background; play takes this ID, not
        // the raw resource.
        soundmap.put(1,soundpool.load(MainActivity15.this,R.raw.aou,1));
        soundmap.put(2,soundpool.load(MainActivity15.this,R.raw.shengli,1));
        soundmap.put(3,soundpool.load(MainActivity15.this,R.raw.mo,1));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Arguments are left and right volume 1, priority 0, loop 0 (play once) and rate 1 (normal
        // speed). super still receives the key, so default key handling stays in place.
        soundpool.play(soundmap.get(1),1,1,0,0,1);
        return super.onKeyDown(keyCode, event);
    } //播放音效的方法

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy; after it, every ID in soundmap is dead.
        soundpool.release();
        super.onDestroy();
    } //释放

    /**
     * Holds no state, so every instance does the same work and it does not matter which view's
     * instance fires first.
     */
    class OnClick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            g15dyi.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // Wrong answer: this repeats on every tap and leaves the level open.
                     Toast.makeText(MainActivity15.this, "错误", Toast.LENGTH_LONG).show();
                     soundpool.play(soundmap.get(1),1,1,0,0,1);
                 }
               }
            );
            g15der.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity15.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            }
            );
            g15dsan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity15.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            }
            );
            g15dsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity15.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            }
            );
            g15dwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clip 2 starts first; then MainActivity16 opens and finish() drops this
                    // level, so going back from the next level cannot return here.
                    soundpool.play(soundmap.get(2),1,1,0,0,1);
                    Intent intent=new Intent(MainActivity15.this,MainActivity16.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(MainActivity15.this,"正确",Toast.LENGTH_LONG).show();
                }
            }
            );
            g15dliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity15.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            }
            );

            g15dfanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back view: opens MainActivity and finishes this level.
                    Intent intent=new Intent(MainActivity15.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
            );

            g15dqueding.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Confirm view only plays clip 3; it changes no listener and moves to no other
                   // screen.
                   soundpool.play(soundmap.get(3),1,1,0,0,1);
               }
            }
            );

            // This must come after the reassignments: v now holds its final listener, so the first
            // tap is answered. Called earlier, it would reach this OnClick again and recurse
            // without end.
            v.callOnClick();
        }
    }
}
