/*
 * Drives one answer screen: onCreate shows the layout full screen, binds eight TextViews and fills
 * a one-stream SoundPool with three sounds looked up through soundmap. The first tap runs OnClick,
 * which fixes every view's handler. After that, g3dwu plays sound 2, shows "正确" and moves on to
 * MainActivity4. Five other views show "错误" with sound 1, g3dfanhui returns to MainActivity, and
 * g3dqueding plays sound 3 from R.raw.xiaoxiao. Any key press plays sound 1, and onDestroy
 * releases the shared pool.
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

public class MainActivity3 extends AppCompatActivity {

    private MediaPlayer yinyue3;
    /**
     * Filled in onCreate; OnClick reads all eight to attach their handlers.
     */
    private TextView g3dyi,g3der,g3dsan,g3dsi,g3dwu,g3dliu,g3dfanhui,g3dqueding;
    private MediaPlayer yinyueaou3;
    private MediaPlayer shengli3;
    /**
     * Built in onCreate after the listeners are attached, which is enough because no tap is
     * handled before onCreate finishes; used by the key, click and destroy paths.
     */
    SoundPool soundpool;
    /**
     * Keys 1, 2 and 3 map to IDs from soundpool.load; only these keys are requested, so each
     * lookup finds an entry.
     */
    private Map<Integer,Integer> soundmap=new HashMap<Integer, Integer>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        //隐藏标题
        getSupportActionBar().hide();
        //隐藏状态栏
        //定义全屏参数
        int flag= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        //设置当前窗体为全屏显示
        getWindow().setFlags(flag,flag);

        g3dyi = findViewById(R.id.guan3_1);
        g3der = findViewById(R.id.guan3_2);
        g3dsan = findViewById(R.id.guan3_3);
        g3dsi = findViewById(R.id.guan3_4);
        g3dwu = findViewById(R.id.guan3_5);
        g3dliu = findViewById(R.id.guan3_6);
        g3dfanhui = findViewById(R.id.guan3fanhui);
        g3dqueding = findViewById(R.id.guan3queding);

        // All eight views start with the same relay listener. The first tap on any of them swaps
        // in the per-view handlers below and hands itself on to the tapped view's own one.
        g3dyi.setOnClickListener(new OnClick());
        g3der.setOnClickListener(new OnClick());
        g3dsan.setOnClickListener(new OnClick());
        g3dsi.setOnClickListener(new OnClick());
        g3dwu.setOnClickListener(new OnClick());
        g3dliu.setOnClickListener(new OnClick());
        g3dfanhui.setOnClickListener(new OnClick());
        g3dqueding.setOnClickListener(new OnClick());
        // The strict comparison sends API 21 and below to the constructor and newer releases to
        // the builder; both give one stream on STREAM_SYSTEM.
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
            // Arguments are one stream, the system stream and sample-rate quality 0.
            soundpool=new SoundPool(1, AudioManager.STREAM_SYSTEM,0);
        }
        //加载声音资源
        soundmap.put(1,soundpool.load(this,R.raw.aou,1));
        soundmap.put(2,soundpool.load(this,R.raw.shengli,1));
        soundmap.put(3,soundpool.load(this,R.raw.xiaoxiao,1));
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//按键时播放提示音
        // Plays R.raw.aou once at full volume on both channels, normal rate, no loop; any key,
        // including volume keys, triggers it.
        soundpool.play(soundmap.get(1),1,1,0,0,1);
        // Handing the event to the superclass keeps default actions such as Back.
        return super.onKeyDown(keyCode,event);
    }

    @Override
    protected void onDestroy() {//释放音频资源
        // Releasing ends all streams, so a sound from a handler that called finish() stops here.
        soundpool.release();
        super.onDestroy();
    }
    /**
     * Its single run replaces itself on all eight views, so later taps go straight to their own
     * handlers.
     */
    class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            g3dyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity3.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g3der.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity3.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g3dwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With one stream, this sound replaces any sound still playing; finish() then
                    // drops this screen so Back from MainActivity4 skips it.
                    soundpool.play(soundmap.get(2),1,1,0,0,1);
                    Intent intent=new Intent(MainActivity3.this,MainActivity4.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(MainActivity3.this, "正确", Toast.LENGTH_LONG).show();
                }
            });


            g3dsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity3.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g3dsan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity3.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });
            g3dliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity3.this, "错误", Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g3dfanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaves for MainActivity without a sound; finish() keeps this screen off the
                    // back stack.
                    Intent intent=new Intent(MainActivity3.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            g3dqueding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundpool.play(soundmap.get(3),1,1,0,0,1);
                }
            });

            // Forwards the first tap to the new handler of the view that was tapped; without this,
            // that tap would do nothing visible.
            v.callOnClick();
        }
    }
}
