/*
 * Runs one level of a multiple-choice quiz with six option views, a back view and a confirm view.
 * onCreate binds the views, gives each one an OnClick installer, and builds a one-stream SoundPool
 * whose three sound IDs are stored in soundmap under keys 1 to 3. The first tap goes through
 * OnClick, which installs the per-view handlers and replays that tap, and every later tap goes
 * straight to those handlers. Only the third option opens MainActivity13; the other five show 错误
 * and play sound 1. The back view opens MainActivity, the confirm view plays sound 3, and
 * onDestroy releases the pool.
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

public class MainActivity12 extends AppCompatActivity {
    /**
     * Six answer options, then the back view (g12dfanhui) and the confirm view (g12dqueding); all
     * are looked up in onCreate before any listener reads them.
     */
    private TextView g12dyi, g12dfanhui,g12der,g12dsan,g12dsi,g12dwu,g12dliu,g12dqueding;
    private MediaPlayer shengli12, yinyueaou12, yinyue12;
    /**
     * Assigned on both branches in onCreate and shared by onKeyDown, every click handler and
     * onDestroy, which releases it.
     */
    SoundPool soundpool;
    /**
     * Fixed keys to SoundPool sound IDs: 1 is aou (wrong answer and any key press), 2 is shengli
     * (right answer), 3 is susu (confirm); each play call unboxes get(key), so all three keys must
     * be put in onCreate first.
     */
    private Map<Integer,Integer> soundmap = new HashMap<>();


    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main12);

        getSupportActionBar().hide();//去除title标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//去除windows上面title

        //监听第一个选项组件
        g12dyi = findViewById(R.id.guan12_1);
        //监听第二个选项组件
        g12der = findViewById(R.id.guan12_2);
        //监听第三个选项组件
        g12dsan = findViewById(R.id.guan12_3);
        //监听第四个选项组件
        g12dsi = findViewById(R.id.guan12_4);
        //监听第五个选项组件
        g12dwu = findViewById(R.id.guan12_5);
        //监听第六个选项组件
        g12dliu = findViewById(R.id.guan12_6);
        //返回按键
        g12dfanhui = findViewById(R.id.guan12fanhui);
        //确定选项的按键
        g12dqueding = findViewById(R.id.guan12queding);

        //设置此组Java件的监听事件
        g12dyi.setOnClickListener(new OnClick());
        // Every view starts with the same OnClick installer. Whichever view is tapped first, that
        // tap installs the handlers and then runs its own.
        g12der.setOnClickListener(new OnClick());
        g12dsan.setOnClickListener(new OnClick());
        g12dsi.setOnClickListener(new OnClick());
        g12dwu.setOnClickListener(new OnClick());
        g12dliu.setOnClickListener(new OnClick());
        // The back and confirm views also start with the installer, so a first tap on either of
        // them also arms the six options.
        g12dfanhui.setOnClickListener(new OnClick());
        g12dqueding.setOnClickListener(new OnClick());


        /*
         * 关于铃声的定制
         */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
            // Above LOLLIPOP the builder is used; otherwise the legacy constructor below applies
            // the same one-stream, system-stream settings.
            SoundPool.Builder builder = new SoundPool.Builder();
            // With one stream, only one of the three sounds is heard at a time.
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

        // load returns the sound ID at once and decodes in the background, so a play call made
        // before decoding finishes produces no sound.
        soundmap.put(1,soundpool.load(this , R.raw.aou , 1));
        soundmap.put(2 , soundpool.load(this ,R.raw.shengli, 1));
        soundmap.put(3 , soundpool.load(this ,R.raw.susu , 1));


    }



    @SuppressLint("MissingInflatedId")
    @Override
    public boolean onKeyDown(final int keycode , final KeyEvent event){
        // Any key press, Back included, plays sound 1; the arguments are volume 1 on both sides,
        // priority 0, loop 0 (play once) and rate 1 (normal speed), the same values every play
        // call here uses.
        soundpool.play(soundmap.get(1),1,1,0,0,1);
        // Returning super's result keeps the default key handling, so Back still behaves as usual
        // after the sound.
        return super.onKeyDown(keycode , event);
    }

    @Override
    protected void onDestroy() {
        soundpool.release();
        super.onDestroy();
    }

    /**
     * The first tap on any of the eight views replaces all eight listeners with the handlers
     * below, then runs the tapped view's one. The per-view behaviour starts from that tap.
     */
    class OnClick implements View.OnClickListener {
        /**
         * Runs once per screen: when it returns, none of the eight views still holds an OnClick.
         */
        @Override
        public void onClick(View v) {


            /*
             * 关于第一个选项选错的提示
             */
            g12dyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A wrong choice leaves the screen open, so the player can keep tapping; each
                    // tap repeats the toast and sound 1.
                    Toast.makeText(MainActivity12.this ,"错误" , Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

          //后期选项
            g12der.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity12.this ,"错误" , Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });



            g12dwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity12.this ,"错误" , Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });



            g12dsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity12.this ,"错误" , Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });



            g12dsan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Right answer: play sound 2, open MainActivity13, then finish so that Back
                    // from the next level does not return here; the 正确 toast is shown last.
                    soundpool.play(soundmap.get(2),1,1,0,0,1);
                    Intent intent = new Intent(MainActivity12.this,MainActivity13.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(MainActivity12.this ,"正确" , Toast.LENGTH_LONG).show();

                }
            });


            g12dliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity12.this ,"错误" , Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

                /*
                 * 关于动作——跳转画面与程序结束
                 */

            g12dfanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back opens MainActivity and finishes this screen, with no sound.
                    Intent intent = new Intent(MainActivity12.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });


            /*
             * 设置确定组件的动作
             */

            g12dqueding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm only plays sound 3; it checks no answer and changes no screen.
                    soundpool.play(soundmap.get(3),1,1,0,0,1);
                }
            });


            // Replays the current tap on the handler just installed for v; without it the first
            // tap would only arm the listeners and have no visible effect.
            v.callOnClick();
        }
    }
}
