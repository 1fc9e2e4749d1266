/*
 * Drives a screen of eight TextViews: six choices, of which only g8dwu is accepted, plus g8dfanhui
 * and g8dqueding. onCreate binds the views, gives each a deferred listener and builds a one-stream
 * SoundPool whose sounds sit in soundmap under keys 1 to 3. After the first tap, wrong choices
 * toast and play key 1, g8dwu plays key 2 and moves to MainActivity9, g8dfanhui returns to
 * MainActivity and g8dqueding plays key 3. Any key press also plays key 1, and onDestroy frees the
 * pool.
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

public class MainActivity8 extends AppCompatActivity {

    private TextView g8dyi;
    private TextView g8der;
    private TextView g8dsan;
    private TextView g8dsi;
    private TextView g8dwu;
    private TextView g8dliu;
    private TextView g8dfanhui;
    private TextView g8dqueding;
    private MediaPlayer yinyue8;
    private MediaPlayer yinyueaou8;
    private MediaPlayer shengli8;
    SoundPool soundpool;
    /**
     * Maps keys 1, 2 and 3 to the IDs SoundPool.load returned for aou, shengli and majilazi. Every
     * play call looks its sound up here, so a missing key would unbox null and throw.
     */
    private Map<Integer,Integer> soundmap = new HashMap<Integer, Integer>();
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main8);
    getSupportActionBar().hide();//隐藏标题
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
    g8dyi=findViewById(R.id.guan8_1);
    g8der=findViewById(R.id.guan8_2);
    g8dsan=findViewById(R.id.guan8_3);
    g8dsi=findViewById(R.id.guan8_4);
    g8dwu=findViewById(R.id.guan8_5);
    g8dliu=findViewById(R.id.guan8_6);
    g8dfanhui=findViewById(R.id.guan8fanhui);
    g8dqueding=findViewById(R.id.guan8queding);

    // Each view starts with the inner OnClick. Its first run, on a tap of any view, replaces all
    // eight listeners and then runs the tapped view's new one, so that tap counts.
    g8dyi.setOnClickListener(new OnClick());
    g8der.setOnClickListener(new OnClick());
    g8dsan.setOnClickListener(new OnClick());
    g8dsi.setOnClickListener(new OnClick());
    g8dwu.setOnClickListener(new OnClick());
    g8dliu.setOnClickListener(new OnClick());
    g8dfanhui.setOnClickListener(new OnClick());
    g8dqueding.setOnClickListener(new OnClick());



    // SDK_INT 22 and above use the builder, and 21 and below use the constructor; either way the
    // pool holds one stream on the system stream type.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
        //        sdk版本大于21时用builder创建
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(1);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
        builder.setAudioAttributes(attrBuilder.build());
        soundpool = builder.build();
    } else {
        //        旧版本直接用构造方法创建
        soundpool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
    }
    // load returns an ID at once and decodes asynchronously, so a play issued before decoding ends
    // may be silent.
    soundmap.put(1, soundpool.load(this, R.raw.aou, 1));
    soundmap.put(2,soundpool.load(this,R.raw.shengli,1));
    soundmap.put(3,soundpool.load(this,R.raw.majilazi,1));

    //        上面是将声音添加进声音数组 将声音id和声音数组编号绑在一起

}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Plays at volume 1 on both sides with priority 0, loop 0 so it plays once, and rate 1 for
    // normal speed; returning super's result keeps the default key handling.
    soundpool.play(soundmap.get(1), 1, 1, 0, 0, 1);
    return super.onKeyDown(keyCode, event);
}
@Override
protected void onDestroy() {
    soundpool.release();
    super.onDestroy();
}

    /**
     * Inside MainActivity8 this inner class shadows the package-level OnClick, whose onClick is
     * empty; being non-static, it reaches the activity's views and soundpool.
     */
    class OnClick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // g8dyi, g8der, g8dsi, g8dsan and g8dliu all get the same handler: a long toast and
            // sound key 1.
            g8dyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity8.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1), 1, 1, 0, 0, 1);
                }
            });
            g8der.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity8.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1), 1, 1, 0, 0, 1);
                }
            });
            // Only g8dwu is accepted: it plays key 2, opens MainActivity9 and finishes this screen
            // so that it leaves the back stack.
            g8dwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundpool.play(soundmap.get(2), 1, 1, 0, 0, 1);
                    Intent intent = new Intent(MainActivity8.this, MainActivity9.class);
                    MainActivity8.this.startActivity(intent);
                    MainActivity8.this.finish();
                    Toast.makeText(MainActivity8.this,"正确",Toast.LENGTH_LONG).show();
                }
            });
            g8dsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity8.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1), 1, 1, 0, 0, 1);
                }
            });
            g8dsan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity8.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1), 1, 1, 0, 0, 1);
                }
            });
            g8dliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity8.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1), 1, 1, 0, 0, 1);
                }
            });
            // Returns to MainActivity without a sound and finishes, so this screen is not kept
            // underneath.
            g8dfanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity8.this, MainActivity.class);
                    MainActivity8.this.startActivity(intent);
                    MainActivity8.this.finish();
                }
            });
            // Plays key 3 only, with no answer check and no navigation.
            g8dqueding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundpool.play(soundmap.get(3), 1, 1, 0, 0, 1);
                }
            });
            // callOnClick reports whether a listener ran, and that result is ignored here; because
            // v's listener was just replaced, this call cannot re-enter OnClick.
            v.callOnClick();
        }
    }
}
