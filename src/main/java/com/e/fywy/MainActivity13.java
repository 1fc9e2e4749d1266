/*
 * Shows one quiz level in which six option views, a back view and a confirm view each answer a tap
 * with a toast, a sound or a move to another screen. onCreate finds the views, gives all eight an
 * OnClick installer, and loads three sounds into a one-stream SoundPool whose sound IDs soundmap
 * keeps under keys 1, 2 and 3. The first tap on any view runs OnClick, which sets the real
 * handlers and forwards the tap; later taps reach the handlers directly. The third option leads to
 * MainActivity14, the back view leads to MainActivity, and the other options play the error sound.
 */
package com.e.fywy;

import android.annotation.SuppressLint;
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

public class MainActivity13 extends AppCompatActivity {
    /**
     * The six options come first, then the back view (g13dfanhui) and the confirm view
     * (g13dqueding); onCreate binds them all before setting listeners.
     */
    private TextView g13dyi, g13dfanhui,g13der,g13dsan,g13dsi,g13dwu,g13dliu,g13dqueding;
    private MediaPlayer shengli13, yinyueaou13, yinyue13;
    /**
     * Created in onCreate on either branch, used by onKeyDown and all handlers, and released in
     * onDestroy.
     */
    SoundPool soundpool;
    /**
     * Maps key 1 to the aou ID (wrong answers, key presses), 2 to shengli (right answer) and 3 to
     * wowo (confirm); handlers pass get(key) straight to play, so every key must be filled in
     * onCreate.
     */
    private Map<Integer,Integer> soundmap = new HashMap<>();


    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main13);

        getSupportActionBar().hide();//去除title标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//去除windows上面title

        //监听第一个选项组件
        g13dyi = findViewById(R.id.guan13_1);
        //监听第二个选项组件
        g13der = findViewById(R.id.guan13_2);
        //监听第三个选项组件
        g13dsan = findViewById(R.id.guan13_3);
        //监听第四个选项组件
        g13dsi = findViewById(R.id.guan13_4);
        //监听第五个选项组件
        g13dwu = findViewById(R.id.guan13_5);
        //监听第六个选项组件
        g13dliu = findViewById(R.id.guan13_6);
        //返回按键
        g13dfanhui = findViewById(R.id.guan13fanhui);
        //确定选项的按键
        g13dqueding = findViewById(R.id.guan13queding);

        //设置此组Java件的监听事件
        g13dyi.setOnClickListener(new OnClick());
        // All eight views share the OnClick installer. The first tap on any of them installs the
        // real handlers and then runs the tapped view's one.
        g13der.setOnClickListener(new OnClick());
        g13dsan.setOnClickListener(new OnClick());
        g13dsi.setOnClickListener(new OnClick());
        g13dwu.setOnClickListener(new OnClick());
        g13dliu.setOnClickListener(new OnClick());
        // Because back and confirm start with the installer too, a first tap on them also arms the
        // options.
        g13dfanhui.setOnClickListener(new OnClick());
        g13dqueding.setOnClickListener(new OnClick());


        /*
         * 关于铃声的定制
         */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
            SoundPool.Builder builder = new SoundPool.Builder();
            // A single stream lets only one of the three sounds be heard at a time.
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder =new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            builder.setAudioAttributes(attrBuilder.build());
            soundpool = builder.build();
        }
        else
        {
            soundpool = new SoundPool(1,AudioManager.STREAM_SYSTEM,0);
        }

        // load hands back the ID immediately while decoding goes on in the background; playing a
        // sound before that finishes is silent.
        soundmap.put(1,soundpool.load(this , R.raw.aou , 1));
        soundmap.put(2 , soundpool.load(this ,R.raw.shengli, 1));
        soundmap.put(3 , soundpool.load(this ,R.raw.wowo , 1));


    }



    @SuppressLint("MissingInflatedId")
    @Override
    public boolean onKeyDown(final int keycode , final KeyEvent event){
        // Every key, Back included, plays sound 1 at volume 1 left and right, priority 0, no loop
        // and rate 1, as do all play calls here.
        soundpool.play(soundmap.get(1),1,1,0,0,1);
        // Passing on to super keeps the usual key handling, so the sound does not block Back.
        return super.onKeyDown(keycode , event);
    }

    @Override
    protected void onDestroy() {
        soundpool.release();
        super.onDestroy();
    }

    /**
     * The first tap on any view swaps all eight listeners for the per-view handlers below. That
     * tap then runs the tapped view's handler.
     */
    class OnClick implements View.OnClickListener {
        /**
         * Runs once per screen, because it replaces the listener on every view that could call it.
         */
        @Override
        public void onClick(View v) {


            /*
             * 关于第一个选项选错的提示
             */
            g13dyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wrong picks keep the player on this screen; each tap repeats the toast and
                    // sound 1.
                    Toast.makeText(MainActivity13.this ,"错误" , Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            //后期选项
            g13der.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity13.this ,"错误" , Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });



            g13dwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity13.this ,"错误" , Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });



            g13dsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity13.this ,"错误" , Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });



            g13dsan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Right answer: sound 2 plays, MainActivity14 opens and finish drops this
                    // screen from the back stack before the 正确 toast is shown.
                    soundpool.play(soundmap.get(2),1,1,0,0,1);
                    Intent intent = new Intent(MainActivity13.this,MainActivity14.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(MainActivity13.this ,"正确" , Toast.LENGTH_LONG).show();

                }
            });


            g13dliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity13.this ,"错误" , Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

                /*
                 * 关于动作——跳转画面与程序结束
                 */

            g13dfanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back opens MainActivity and finishes this screen, silently.
                    Intent intent = new Intent(MainActivity13.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });


            /*
             * 设置确定组件的动作
             */

            g13dqueding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm just plays sound 3; it judges nothing and stays on this screen.
                    soundpool.play(soundmap.get(3),1,1,0,0,1);
                }
            });


            // Sends the current tap to the handler just installed for v, so the first tap acts
            // like any later tap instead of only setting listeners.
            v.callOnClick();
        }
    }
}
