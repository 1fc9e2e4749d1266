/*
 * Runs one quiz screen with six answer views, a back view and a view that only plays a sound.
 * onCreate binds the views, gives each the same first-tap listener, then builds a one-stream
 * SoundPool and stores the ids of three loaded clips in soundmap. After the first tap, five
 * answers show a toast and play clip 1, while guan26_5 plays clip 2, opens MainActivity27 and
 * closes this screen. Any key press also plays clip 1, and onDestroy frees the pool.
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

public class MainActivity26 extends AppCompatActivity {
    private TextView g26dyi,g26der,g26dsan,g26dsi,g26dwu,g26dliu,g26dfanhui,g26dqueding;
    private MediaPlayer shengli26,yinyue26,yinyueaou26;
    /**
     * Keys 1 to 3 hold the sample ids from SoundPool.load: 1 for wrong answers and key presses, 2
     * for the correct answer, 3 for guan26queding. Each play call unboxes the value, so the puts
     * in onCreate must run before any lookup.
     */
    private Map<Integer,Integer> soundmap=new HashMap<Integer, Integer>();
    SoundPool soundpool;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main26);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        g26dyi=findViewById(R.id.guan26_1);
        g26der=findViewById(R.id.guan26_2);
        g26dsan=findViewById(R.id.guan26_3);
        g26dsi=findViewById(R.id.guan26_4);
        g26dwu=findViewById(R.id.guan26_5);
        g26dliu=findViewById(R.id.guan26_6);
        g26dfanhui=findViewById(R.id.guan26fanhui);
        g26dqueding=findViewById(R.id.guan26queding);
        // Each view gets its own OnClick instance, but the first one tapped rebinds all eight
        // views, so the other instances never run.
        g26dyi.setOnClickListener(new OnClick());
        g26der.setOnClickListener(new OnClick());
        g26dsan.setOnClickListener(new OnClick());
        g26dsi.setOnClickListener(new OnClick());
        g26dwu.setOnClickListener(new OnClick());
        g26dliu.setOnClickListener(new OnClick());
        g26dfanhui.setOnClickListener(new OnClick());
        g26dqueding.setOnClickListener(new OnClick());
        // The test is strictly greater than LOLLIPOP, so on API 21 itself (SDK_INT equal to
        // LOLLIPOP) the older constructor below is used; only API 22 and up take the builder path.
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
        // load returns at once and decodes in the background, so a play call that comes before
        // decoding finishes plays nothing.
        soundmap.put(1,soundpool.load(this,R.raw.aou,1));
        soundmap.put(2,soundpool.load(this,R.raw.shengli,1));
        soundmap.put(3,soundpool.load(this,R.raw.giezibo,1));
    }
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        // Plays clip 1 for every key, Back included, and returns super's result so default key
        // handling still applies.
        soundpool.play(soundmap.get(1),1,1,0,0,1);
        return super.onKeyDown(keyCode,event);
    }
    @Override
    protected void onDestroy(){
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
            g26dyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity26.this,"错误",Toast.LENGTH_LONG).show();
                    // Arguments: left and right volume 1.0, priority 0, loop 0 (play once), rate
                    // 1.0 (normal speed).
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g26der.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity26.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g26dsan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity26.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g26dsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity26.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g26dwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundpool.play(soundmap.get(2),1,1,0,0,1);
                    // finish() only schedules the close, so the toast two lines below is still
                    // shown, and Back from MainActivity27 does not return here.
                    Intent intent=new Intent(MainActivity26.this,MainActivity27.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(MainActivity26.this,"正确",Toast.LENGTH_LONG).show();
                }
            });
            g26dliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity26.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g26dfanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(MainActivity26.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            // Plays clip 3 only; unlike the answer views it shows no toast and stays on this
            // screen.
            g26dqueding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundpool.play(soundmap.get(3),1,1,0,0,1);
                }
            });
            // Runs the handler just installed on the tapped view, so the first tap already gets
            // its toast, sound or navigation; without it the first tap would only rebind
            // listeners. callOnClick calls the listener directly, without the accessibility event
            // that performClick reports.
            v.callOnClick();
        }
    }
}
