/*
 * Presents one quiz level with six option views, a back view and a confirm view, each tied to a
 * toast, a sound or a screen change. onCreate looks up the views, puts an OnClick installer on all
 * eight, and loads three sounds into a one-stream SoundPool, with their IDs stored in soundmap
 * under keys 1 to 3. The first tap through OnClick installs the per-view handlers and forwards
 * itself to the new one; further taps use those handlers directly. Only the second option advances
 * to MainActivity15. The back view returns to MainActivity, and the remaining options play the
 * error sound.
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

public class MainActivity14 extends AppCompatActivity {
    /**
     * Six options first, then the back view (g14dfanhui) and the confirm view (g14dqueding);
     * onCreate binds each one before listeners are attached.
     */
    private TextView g14dyi, g14dfanhui,g14der,g14dsan,g14dsi,g14dwu,g14dliu,g14dqueding;
    private MediaPlayer shengli14, yinyueaou14, yinyue14;
    /**
     * Set up in onCreate on either branch, used by onKeyDown and every handler, and released in
     * onDestroy.
     */
    SoundPool soundpool;
    /**
     * Key 1 holds the aou ID (wrong answers, key presses), 2 the shengli ID (right answer), 3 the
     * shouzhipengzi ID (confirm); play unboxes get(key), so all three keys are filled before any
     * tap.
     */
    private Map<Integer,Integer> soundmap = new HashMap<>();


    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main14);

        getSupportActionBar().hide();//去除title标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//去除windows上面title

        //监听第一个选项组件
        g14dyi = findViewById(R.id.guan14_1);
        //监听第二个选项组件
        g14der = findViewById(R.id.guan14_2);
        //监听第三个选项组件
        g14dsan = findViewById(R.id.guan14_3);
        //监听第四个选项组件
        g14dsi = findViewById(R.id.guan14_4);
        //监听第五个选项组件
        g14dwu = findViewById(R.id.guan14_5);
        //监听第六个选项组件
        g14dliu = findViewById(R.id.guan14_6);
        //返回按键
        g14dfanhui = findViewById(R.id.guan14fanhui);
        //确定选项的按键
        g14dqueding = findViewById(R.id.guan14queding);

        //设置此组Java件的监听事件
        g14dyi.setOnClickListener(new OnClick());
        // Every view first gets the OnClick installer. The first tap on any view arms the real
        // handlers and then runs the tapped view's one.
        g14der.setOnClickListener(new OnClick());
        g14dsan.setOnClickListener(new OnClick());
        g14dsi.setOnClickListener(new OnClick());
        g14dwu.setOnClickListener(new OnClick());
        g14dliu.setOnClickListener(new OnClick());
        // The back and confirm views start with the installer as well, so tapping either one first
        // still arms the options.
        g14dfanhui.setOnClickListener(new OnClick());
        g14dqueding.setOnClickListener(new OnClick());


        /*
         * 关于铃声的定制
         */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
            SoundPool.Builder builder = new SoundPool.Builder();
            // One stream means a single sound at a time from this pool.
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

        // load returns the ID at once and decodes asynchronously, so a play call issued before
        // loading completes is silent.
        soundmap.put(1,soundpool.load(this , R.raw.aou , 1));
        soundmap.put(2 , soundpool.load(this ,R.raw.shengli, 1));
        soundmap.put(3 , soundpool.load(this ,R.raw.shouzhipengzi , 1));


    }



    @SuppressLint("MissingInflatedId")
    @Override
    public boolean onKeyDown(final int keycode , final KeyEvent event){
        // Each key press, Back included, plays sound 1 with volume 1 on both channels, priority 0,
        // no loop and normal rate 1, the arguments used by every play call here.
        soundpool.play(soundmap.get(1),1,1,0,0,1);
        // Super still handles the key, so default behaviour such as Back is kept.
        return super.onKeyDown(keycode , event);
    }

    @Override
    protected void onDestroy() {
        soundpool.release();
        super.onDestroy();
    }

    /**
     * The first tap on any of the eight views replaces every listener with the handlers below.
     * That first tap then runs the tapped view's handler.
     */
    class OnClick implements View.OnClickListener {
        /**
         * Called at most once per screen, since it swaps out the listener on every view that holds
         * an OnClick.
         */
        @Override
        public void onClick(View v) {


            /*
             * 关于第一个选项选错的提示
             */
            g14dyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity14.this ,"错误" , Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            //正确
            g14der.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Right answer here is the second option: sound 2 plays, MainActivity15 starts
                    // and finish removes this level before the 正确 toast.
                    soundpool.play(soundmap.get(2),1,1,0,0,1);
                    Intent intent = new Intent(MainActivity14.this,MainActivity15.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(MainActivity14.this ,"正确" , Toast.LENGTH_LONG).show();
                }
            });



            g14dwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity14.this ,"错误" , Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });



            g14dsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity14.this ,"错误" , Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });



            g14dsan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The third option is a wrong answer on this level, handled like the other
                    // wrong options.
                    Toast.makeText(MainActivity14.this ,"错误" , Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });


            g14dliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A wrong choice keeps this screen open; each tap repeats the toast and sound
                    // 1.
                    Toast.makeText(MainActivity14.this ,"错误" , Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

                /*
                 * 关于动作——跳转画面与程序结束
                 */

            g14dfanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back goes to MainActivity and finishes this screen with no sound.
                    Intent intent = new Intent(MainActivity14.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });


            /*
             * 设置确定组件的动作
             */

            g14dqueding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm only plays sound 3; it neither checks an answer nor leaves the
                    // screen.
                    soundpool.play(soundmap.get(3),1,1,0,0,1);
                }
            });


            // Delivers the current tap to the handler just installed for v; otherwise the first
            // tap would do nothing visible.
            v.callOnClick();
        }
    }
}
