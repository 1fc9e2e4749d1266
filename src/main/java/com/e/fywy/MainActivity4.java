/*
 * Handles one answer screen: onCreate shows the layout full screen, binds eight TextViews (the
 * first through R.id.guan41) and loads three sounds into a single-stream SoundPool. The first tap
 * on any view runs OnClick, which installs the final handler on every view. From then on, g4dsan
 * plays sound 2, shows "正确" and opens MainActivity5. Five other views show "错误" with sound 1,
 * g4dfanhui goes back to MainActivity, and g4dqueding plays sound 3 from R.raw.changdong. Key
 * presses play sound 1, and onDestroy frees the pool.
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

public class MainActivity4 extends AppCompatActivity {

    private MediaPlayer yinyue4;
    /**
     * The eight views the handlers are set on; all are bound in onCreate before any tap can
     * arrive.
     */
    private TextView g4dyi,g4der,g4dsan,g4dsi,g4dwu,g4dliu,g4dfanhui,g4dqueding;
    private MediaPlayer yinyueaou4;
    private MediaPlayer shengli4;
    /**
     * One pool serves every sound on this screen; it exists from the end of onCreate until
     * onDestroy releases it.
     */
    SoundPool soundpool;
    /**
     * Turns the local codes 1 to 3 into SoundPool IDs; the code never asks for any other key.
     */
    private Map<Integer,Integer> soundmap=new HashMap<Integer, Integer>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        //隐藏标题
        getSupportActionBar().hide();
        //隐藏状态栏
        //定义全屏参数
        int flag= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        //设置当前窗体为全屏显示
        getWindow().setFlags(flag,flag);

        g4dyi = findViewById(R.id.guan41);
        g4der = findViewById(R.id.guan4_2);
        g4dsan = findViewById(R.id.guan4_3);
        g4dsi = findViewById(R.id.guan4_4);
        g4dwu = findViewById(R.id.guan4_5);
        g4dliu = findViewById(R.id.guan4_6);
        g4dfanhui = findViewById(R.id.guan4fanhui);
        g4dqueding = findViewById(R.id.guan4queding);

        // All eight views start with the same relay listener. The first tap on any of them swaps
        // in the per-view handlers below and hands itself on to the tapped view's own one.
        g4dyi.setOnClickListener(new OnClick());
        g4der.setOnClickListener(new OnClick());
        g4dsan.setOnClickListener(new OnClick());
        g4dsi.setOnClickListener(new OnClick());
        g4dwu.setOnClickListener(new OnClick());
        g4dliu.setOnClickListener(new OnClick());
        g4dfanhui.setOnClickListener(new OnClick());
        g4dqueding.setOnClickListener(new OnClick());
        // On API 22 and newer the builder sets one stream with the legacy system stream type;
        // older releases get the same through the constructor.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP)
        {
            //设置播放器参数
            SoundPool.Builder builder=new SoundPool.Builder();
            //同调多少首歌
            builder.setMaxStreams(1);
            //设置音频流的合适属性
            AudioAttributes.Builder attrBuilder=new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            builder.setAudioAttributes(attrBuilder.build());
            soundpool=builder.build();

        }
        else
        {
            soundpool=new SoundPool(1, AudioManager.STREAM_SYSTEM,0);
        }
        //加载声音资源
        soundmap.put(1,soundpool.load(this,R.raw.aou,1));
        soundmap.put(2,soundpool.load(this,R.raw.shengli,1));
        soundmap.put(3,soundpool.load(this,R.raw.changdong,1));
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//按键时播放提示音
        // Full volume left and right, priority 0, no repeat, normal speed; a single stream means
        // this cuts off any sound still playing.
        soundpool.play(soundmap.get(1),1,1,0,0,1);
        // The superclass still handles the key, so Back closes the screen after the sound starts.
        return super.onKeyDown(keyCode,event);
    }

    @Override
    protected void onDestroy() {//释放音频资源
        // Any sound still playing, such as sound 2 after a correct tap, stops when the pool is
        // released.
        soundpool.release();
        super.onDestroy();
    }
    /**
     * The first tap calls this once; it swaps all eight listeners, so it is never called again for
     * this instance.
     */
    class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            g4dyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity4.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g4der.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity4.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g4dwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity4.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });


            g4dsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity4.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g4dsan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundpool.play(soundmap.get(2),1,1,0,0,1);
                    // finish() keeps this screen off the back stack; since teardown is only
                    // scheduled, the toast that follows still runs with this context.
                    Intent intent=new Intent(MainActivity4.this,MainActivity5.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(MainActivity4.this, "正确", Toast.LENGTH_LONG).show();
                }
            });
            g4dliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity4.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g4dfanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns to MainActivity silently and drops this screen.
                    Intent intent=new Intent(MainActivity4.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            g4dqueding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundpool.play(soundmap.get(3),1,1,0,0,1);
                }
            });
            // Runs the tapped view's newly set handler straight away, so the first tap counts like
            // any other; callOnClick adds no click sound of its own.
            v.callOnClick();
        }
    }
}
