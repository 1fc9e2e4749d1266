/*
 * Drives a quiz level built from six answer views, a back view and a confirm view, with feedback
 * through toasts and a single-stream SoundPool. onCreate wires every view to a throwaway OnClick
 * and stores three loaded sound IDs in soundmap. The first tap swaps in the final listeners. In
 * these, only the first answer view leads on to MainActivity17, while the other five play clip 1
 * and show "错误". Back returns to MainActivity, confirm plays clip 3, and any key press plays clip
 * 1.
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

public class MainActivity16 extends AppCompatActivity {
    /**
     * Sound IDs by key: 1 for wrong answers and key presses, 2 for the correct answer, 3 for the
     * confirm view. These are the only keys the handlers read, and each read is unboxed.
     */
    private Map<Integer,Integer> soundmap=new HashMap<>();
    SoundPool soundpool;
    private TextView g16dyi;
    private TextView g16der;
    private TextView g16dsan;
    private TextView g16dsi;
    private TextView g16dwu;
    private TextView g16dliu;
    private TextView g16dfanhui;
    private TextView g16dqueding;
    private MediaPlayer yinyue16;
    private MediaPlayer yinyueaou16;
    private MediaPlayer shengli16;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main16);
        ActionBar actionBar=getSupportActionBar();
        // Hides the bar and goes fullscreen so the answer layout takes the whole screen.
        actionBar.hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // guan16_1, held in g16dyi, is the correct answer in this level; the other five answer
        // views are wired as wrong.
        g16dyi=findViewById(R.id.guan16_1);
        g16der=findViewById(R.id.guan16_2);
        g16dsan=findViewById(R.id.guan16_3);
        g16dsi=findViewById(R.id.guan16_4);
        g16dwu=findViewById(R.id.guan16_5);
        g16dliu=findViewById(R.id.guan16_6);
        g16dfanhui=findViewById(R.id.guan16fanhui);
        g16dqueding=findViewById(R.id.guan16queding);
        // All eight views start with the same OnClick. The first tap on any of them installs the
        // real listeners and then runs the tapped view's one.
        g16dyi.setOnClickListener(new OnClick());
        g16der.setOnClickListener(new OnClick());
        g16dsan.setOnClickListener(new OnClick());
        g16dsi.setOnClickListener(new OnClick());
        g16dwu.setOnClickListener(new OnClick());
        g16dliu.setOnClickListener(new OnClick());
        g16dfanhui.setOnClickListener(new OnClick());
        g16dqueding.setOnClickListener(new OnClick());


        // API 22 and up build the pool from attributes; API 21 and below fall to the constructor
        // because the comparison is strictly greater.
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            // System stream type, the same channel the constructor branch passes.
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            builder.setAudioAttributes(attrBuilder.build());
            soundpool = builder.build();
        }else {
            soundpool=new SoundPool(1, AudioManager.STREAM_SYSTEM,0);
        } //初始化声音池
        // Each load yields an ID at once while decoding goes on in the background; soundmap keeps
        // that ID for play.
        soundmap.put(1,soundpool.load(MainActivity16.this,R.raw.aou,1));
        soundmap.put(2,soundpool.load(MainActivity16.this,R.raw.shengli,1));
        soundmap.put(3,soundpool.load(MainActivity16.this,R.raw.gieda,1));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Plays clip 1 once at full volume for every key, back included, then hands the event to
        // super unchanged so default key behaviour is kept.
        soundpool.play(soundmap.get(1),1,1,0,0,1);
        return super.onKeyDown(keyCode, event);
    } //播放音效的方法

    @Override
    protected void onDestroy() {
        // Releases every loaded clip; no play call on the pool may run after this.
        soundpool.release();
        super.onDestroy();
    } //释放

    /**
     * One-shot installer: its body overwrites all eight listeners, so it can run only once per
     * activity instance.
     */
    class OnClick implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // Wrong answers: each tap shows the toast and plays clip 1, with no limit on retries.
            g16dsan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity16.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            }
            );
            g16der.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     Toast.makeText(MainActivity16.this, "错误", Toast.LENGTH_LONG).show();
                     soundpool.play(soundmap.get(1),1,1,0,0,1);
                 }
            }
            );
            g16dwu.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     Toast.makeText(MainActivity16.this, "错误", Toast.LENGTH_LONG).show();
                     soundpool.play(soundmap.get(1),1,1,0,0,1);
                 }
            }
            );
            g16dsi.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     Toast.makeText(MainActivity16.this, "错误", Toast.LENGTH_LONG).show();
                     soundpool.play(soundmap.get(1),1,1,0,0,1);
                 }
            }
            );
            g16dyi.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // Sound first, then navigation: clip 2 is started before MainActivity17 opens
                     // and this level finishes.
                     soundpool.play(soundmap.get(2),1,1,0,0,1);
                     Intent intent=new Intent(MainActivity16.this,MainActivity17.class);
                     startActivity(intent);
                     // finish() keeps this level off the back stack. The toast after it still
                     // shows because finish only schedules teardown.
                     finish();
                     Toast.makeText(MainActivity16.this,"正确",Toast.LENGTH_LONG).show();
                 }
            }
            );
            g16dliu.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     Toast.makeText(MainActivity16.this, "错误", Toast.LENGTH_LONG).show();
                     soundpool.play(soundmap.get(1),1,1,0,0,1);
                 }
            }
            );
            g16dfanhui.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // Back view: leaves for MainActivity and closes this level instead of keeping
                     // it below.
                     Intent intent=new Intent(MainActivity16.this,MainActivity.class);
                     startActivity(intent);
                     finish();
                 }
            }
            );
            g16dqueding.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // Confirm view: plays clip 3 only, with no check of any answer.
                     soundpool.play(soundmap.get(3),1,1,0,0,1);
                 }
            }
            );
            // The new listener for v is already in place, so this runs the answer the user tapped.
            // Moving this line above the reassignments would call OnClick again and loop forever.
            v.callOnClick();
        }
    }
}
