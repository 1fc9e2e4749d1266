/*
 * Runs one level of a tap-the-right-answer quiz that follows MainActivity5. Six option views are
 * bound from the guan6 ids, along with a back view leading to MainActivity and a guan6queding view
 * that plays R.raw.maxia. The first tap on any view passes through OnClick, which installs the
 * final listeners on all eight and re-dispatches the tap. Only the guan6_2 option counts as right:
 * it plays sample 2 and starts MainActivity7. The other five options show "错误" and play sample 1.
 * All sounds go through one SoundPool that onDestroy releases.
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

public class MainActivity6 extends AppCompatActivity {

    SoundPool soundpool;
    /**
     * This map holds the sample IDs returned by load. Keys 1 to 3 are filled before any listener
     * or key handler can run.
     */
    private Map<Integer,Integer> soundmap = new HashMap<Integer, Integer>();

    private TextView g6der,g6dyi,g6dsan,g6dsi,g6dwu,g6dliu,g6dfanhui,g6dqueding;

    private MediaPlayer yinyue6,shengli6,yinyueaou6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6);

        // The support action bar must exist for hide to be called, and the flag also hides the
        // status bar.
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        g6dyi = findViewById(R.id.guan6_1);
        g6der = findViewById(R.id.guan6_2);
        g6dsan = findViewById(R.id.guan6_3);
        g6dsi = findViewById(R.id.guan6_4);
        g6dwu = findViewById(R.id.guan6_5);
        g6dliu = findViewById(R.id.guan6_6);
        g6dfanhui = findViewById(R.id.guan6fanhui);
        g6dqueding =findViewById(R.id.guan6queding);

        // OnClick installs the per-view handlers below. The first tap on any of these views then
        // runs the tapped view's handler, so the real behaviour starts with that tap.
        g6dyi.setOnClickListener(new MainActivity6.OnClick());
        g6der.setOnClickListener(new MainActivity6.OnClick());
        g6dsan.setOnClickListener(new MainActivity6.OnClick());
        g6dsi.setOnClickListener(new MainActivity6.OnClick());
        g6dwu.setOnClickListener(new MainActivity6.OnClick());
        g6dliu.setOnClickListener(new MainActivity6.OnClick());
        g6dfanhui.setOnClickListener(new MainActivity6.OnClick());
        g6dqueding.setOnClickListener(new MainActivity6.OnClick());


        // With one stream allowed, starting a clip while another plays makes SoundPool stop one of
        // them, so clips cut each other off rather than overlap.
        if(Build.VERSION.SDK_INT >Build.VERSION_CODES.LOLLIPOP){
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            builder.setAudioAttributes(attrBuilder.build());
            soundpool = builder.build();
        }
        else
            soundpool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);

        // Loading is asynchronous, so taps in the first moments after onCreate can reach play
        // before the clip is ready and make no sound.
        soundmap.put(1,soundpool.load(this,R.raw.aou,1));
        soundmap.put(2,soundpool.load(this,R.raw.shengli,1));
        soundmap.put(3,soundpool.load(this,R.raw.maxia,1));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sample 1 sounds for any key-down, back included. super's return value still decides
        // whether the key counts as handled.
        soundpool.play(soundmap.get(1),1,1,0,0,1);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        soundpool.release();
        super.onDestroy();
    }

    /**
     * Each view gets its own instance, but only the first tap's instance ever runs, because it
     * replaces every view's listener.
     */
    class OnClick implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            g6dyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity6.this,"错误",Toast.LENGTH_LONG).show();
                    // Full volume on both channels, priority 0, no loop, rate 1.
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });


            g6der.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The winning branch. The clip starts before the next level opens, and finish
                    // sends this activity to onDestroy, which releases the pool.
                    soundpool.play(soundmap.get(2),1,1,0,0,1);
                    Intent intent = new Intent(MainActivity6.this,MainActivity7.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(MainActivity6.this,"正确",Toast.LENGTH_LONG).show();

                }
            });

            g6dwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity6.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g6dsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity6.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g6dsan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity6.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g6dliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity6.this,"错误",Toast.LENGTH_LONG).show();
                    soundpool.play(soundmap.get(1),1,1,0,0,1);
                }
            });

            g6dfanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Going back skips any sound and closes this level.
                    Intent intent = new Intent(MainActivity6.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

            g6dqueding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundpool.play(soundmap.get(3),1,1,0,0,1);
                }
            });
            // v now holds its new listener, so this call delivers the first tap to the real
            // handler instead of back to OnClick.
            v.callOnClick();
        }
    }
}
