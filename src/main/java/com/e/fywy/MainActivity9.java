/*
 * Presents six choice TextViews plus g9dfanhui and g9dqueding, accepting only g9dyi. onCreate
 * wires each view to a one-shot OnClick, loads three sounds into a single-stream SoundPool and
 * records their IDs in soundmap. Once the first tap installs the real handlers, g9dyi plays key 2
 * and replaces this screen with MainActivity10. The other five choices toast and play key 1,
 * g9dfanhui replaces the screen with MainActivity, and g9dqueding plays key 3. Pressing any key
 * plays key 1, and onDestroy releases the pool.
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

public class MainActivity9 extends AppCompatActivity {
    private TextView g9dyi;
    private TextView g9der;
    private TextView g9dsan;
    private TextView g9dsi;
    private TextView g9dwu;
    private TextView g9dliu;
    private TextView g9dfanhui;
    private TextView g9dqueding;
    private MediaPlayer yinyue9;
    private MediaPlayer yinyueaou9;
    private MediaPlayer shengli9;
    SoundPool soundpool;
    /**
     * Key 1 holds the aou ID, key 2 shengli and key 3 tiaosu. The map is filled in onCreate before
     * any click can be delivered, so each get finds its key.
     */
    private Map<Integer,Integer> soundmap = new HashMap<Integer, Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9);
        getSupportActionBar().hide();//隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
        g9dyi=findViewById(R.id.guan9_1);
        g9der=findViewById(R.id.guan9_2);
        g9dsan=findViewById(R.id.guan9_3);
        g9dsi=findViewById(R.id.guan9_4);
        g9dwu=findViewById(R.id.guan9_5);
        g9dliu=findViewById(R.id.guan9_6);
        g9dfanhui=findViewById(R.id.guan9fanhui);
        g9dqueding=findViewById(R.id.guan9queding);

        // Each listener here is the inner OnClick. The first tap of the level, on whichever view,
        // installs the real handlers on all eight views and then runs the tapped view's one.
        g9dyi.setOnClickListener(new OnClick());
        g9der.setOnClickListener(new OnClick());
        g9dsan.setOnClickListener(new OnClick());
        g9dsi.setOnClickListener(new OnClick());
        g9dwu.setOnClickListener(new OnClick());
        g9dliu.setOnClickListener(new OnClick());
        g9dfanhui.setOnClickListener(new OnClick());
        g9dqueding.setOnClickListener(new OnClick());

        // Comparing with > sends API 21 to the constructor and API 22 upward to SoundPool.Builder;
        // both paths give one stream.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //        sdk版本大于21时用builder创建
            SoundPool.Builder builder = new SoundPool.Builder();
            // A single stream means at most one of the three sounds plays at a time.
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            // Legacy stream type STREAM_SYSTEM makes this pool match the constructor branch's
            // stream.
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            builder.setAudioAttributes(attrBuilder.build());
            soundpool = builder.build();
        } else {
            //        旧版本直接用构造方法创建
            soundpool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
        }
        // The last argument, 1, is the load priority; the play calls pass their own priority of 0.
        soundmap.put(1, soundpool.load(this, R.raw.aou, 1));
        soundmap.put(2,soundpool.load(this,R.raw.shengli,1));
        soundmap.put(3,soundpool.load(this,R.raw.tiaosu,1));

        //        上面是将声音添加进声音数组 将声音id和声音数组编号绑在一起

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Plays key 1 for every key, Back included, then leaves the event to the superclass so
        // normal handling still occurs.
        soundpool.play(soundmap.get(1), 1, 1, 0, 0, 1);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        // Frees the pool's sounds; finish() in the navigation handlers also leads here.
        soundpool.release();
        super.onDestroy();
    }

    /**
     * Within MainActivity9 this member class takes precedence over the package-level OnClick, so
     * the new OnClick() calls in onCreate build this one.
     */
    class OnClick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // This is the accepted choice: it plays sound key 2, then MainActivity10 starts and
            // finish() drops this screen from the back stack. The toast is made after finish().
            g9dyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundpool.play(soundmap.get(2), 1, 1, 0, 0, 1);
                    Intent intent = new Intent(MainActivity9.this, MainActivity10.class);
                    MainActivity9.this.startActivity(intent);
                    MainActivity9.this.finish();
                    Toast.makeText(MainActivity9.this,"正确",Toast.LENGTH_LONG).show();
                }
            });
            // g9der, g9dwu, g9dsi, g9dsan and g9dliu share one behaviour: a long toast and key 1,
            // with no navigation.
            g9der.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity9.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1), 1, 1, 0, 0, 1);
                }
            });
            g9dwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity9.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1), 1, 1, 0, 0, 1);
                }
            });
            g9dsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity9.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1), 1, 1, 0, 0, 1);
                }
            });
            g9dsan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity9.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1), 1, 1, 0, 0, 1);
                }
            });
            g9dliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity9.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1), 1, 1, 0, 0, 1);
                }
            });
            // Plays nothing, opens MainActivity and finishes this screen.
            g9dfanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity9.this, MainActivity.class);
                    MainActivity9.this.startActivity(intent);
                    MainActivity9.this.finish();
                }
            });
            g9dqueding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Key 3 is tiaosu here, and nothing else happens.
                    soundpool.play(soundmap.get(3), 1, 1, 0, 0, 1);
                }
            });
            // The Boolean result of callOnClick is discarded; v already holds its new handler, so
            // that handler runs instead of this OnClick.
            v.callOnClick();
        }
    }
}
