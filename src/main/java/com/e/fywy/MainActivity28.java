/*
 * Runs one quiz screen with six answer views, a back view and a sound-only view. onCreate binds
 * the views, puts the same first-tap listener on each, builds a one-stream SoundPool and stores
 * three clip ids in soundmap. After the first tap, guan28_6 plays clip 2, opens MainActivity29 and
 * closes this screen, while the other answers show a toast and play clip 1. Any key press plays
 * clip 1 as well, and onDestroy frees the pool.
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

public class MainActivity28 extends AppCompatActivity {
    private TextView g28dyi,g28der,g28dsan,g28dsi,g28dwu,g28dliu,g28dfanhui,g28dqueding;
    private MediaPlayer shengli28,yinyue28,yinyueaou28;
    /**
     * Sample ids under keys 1 (wrong answer and key presses), 2 (correct answer) and 3
     * (guan28queding); filled once in onCreate and never changed afterward.
     */
    private Map<Integer,Integer> soundmap=new HashMap<Integer, Integer>();
    SoundPool soundpool;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main28);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        g28dyi=findViewById(R.id.guan28_1);
        g28der=findViewById(R.id.guan28_2);
        g28dsan=findViewById(R.id.guan28_3);
        g28dsi=findViewById(R.id.guan28_4);
        g28dwu=findViewById(R.id.guan28_5);
        g28dliu=findViewById(R.id.guan28_6);
        g28dfanhui=findViewById(R.id.guan28fanhui);
        g28dqueding=findViewById(R.id.guan28queding);
        // All eight views share one behavior until the first tap, which rebinds every view, so
        // which instance ran first makes no difference.
        g28dyi.setOnClickListener(new OnClick());
        g28der.setOnClickListener(new OnClick());
        g28dsan.setOnClickListener(new OnClick());
        g28dsi.setOnClickListener(new OnClick());
        g28dwu.setOnClickListener(new OnClick());
        g28dliu.setOnClickListener(new OnClick());
        g28dfanhui.setOnClickListener(new OnClick());
        g28dqueding.setOnClickListener(new OnClick());
        // Strictly greater than LOLLIPOP: API 21 goes to the constructor in the else branch, API
        // 22 and newer use SoundPool.Builder.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
            //新版本使用SoundPool.Builder创建SoundPool对象
            SoundPool.Builder builder = new SoundPool.Builder();
            //同时播放的流的最大数量为1
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            //设置音频流的合适属性
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            builder.setAudioAttributes(attrBuilder.build());
            soundpool = builder.build();
        }
        else {
            soundpool=new SoundPool(1, AudioManager.STREAM_SYSTEM,0);
        }
        // load is asynchronous; until a clip is decoded, play with its id produces no sound.
        soundmap.put(1,soundpool.load(this,R.raw.aou,1));
        soundmap.put(2,soundpool.load(this,R.raw.shengli,1));
        soundmap.put(3,soundpool.load(this,R.raw.chuchuan,1));
    }
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        // Clip 1 plays for every key; super still handles the key afterward, so Back keeps
        // working.
        soundpool.play(soundmap.get(1),1,1,0,0,1);
        return super.onKeyDown(keyCode,event);
    }
    @Override
    protected void onDestroy(){
        // Frees all three samples before the activity's own teardown; a new instance of this
        // screen loads them again in onCreate.
        soundpool.release();
        super.onDestroy();
    }

    /**
     * Set on all eight views at startup. Its first tap, on any view, replaces every view's
     * listener with the specific handlers below and then runs the tapped view's one, so toasts
     * and sounds begin from the first tap.
     */
    class OnClick implements View.OnClickListener{


        @Override
        public void onClick(View v) {
            g28dyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity28.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g28der.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity28.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g28dwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity28.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g28dsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity28.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            // The correct answer on this screen: plays clip 2 and moves to MainActivity29.
            g28dliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundpool.play(soundmap.get(2),1,1,0,0,1);
                    Intent intent=new Intent(MainActivity28.this,MainActivity29.class);
                    startActivity(intent);
                    // finish() removes this screen from the back stack, so Back from
                    // MainActivity29 does not come here; the toast below still appears.
                    finish();
                    Toast.makeText(MainActivity28.this,"正确",Toast.LENGTH_LONG).show();
                }
            });
            g28dsan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity28.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            // Leaves for MainActivity and closes this screen; it is the only view that navigates
            // without a sound.
            g28dfanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(MainActivity28.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            // Plays clip 3 without a toast and without leaving the screen.
            g28dqueding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundpool.play(soundmap.get(3),1,1,0,0,1);
                }
            });
            // Calls the handler set a moment ago on the tapped view, so the first tap acts like
            // every later one.
            v.callOnClick();
        }
    }
}
