/*
 * Drives every level screen under Robolectric and checks the game's flow, from the home screen
 * through each level's answers, sounds and exits to the final clear. Each check builds a fresh
 * activity from LEVELS, taps a view found by its id or its text, then reads the latest toast, the
 * activity's soundpool field through reflection, and the next started intent. The helpers assume
 * every direct child of the layout root is a TextView.
 */
package com.e.fywy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A row's index is its level minus one, so row 28 is MainActivity29; tests that need the next
 * level read row level + 1.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /** Each level in order: its class, the id of its right answer and its own sound. */
    private static final Object[][] LEVELS = {
            {MainActivity1.class, R.id.guan1_4, R.raw.bulagai},
            {MainActivity2.class, R.id.guan2_2, R.raw.gebawan},
            {MainActivity3.class, R.id.guan3_5, R.raw.xiaoxiao},
            {MainActivity4.class, R.id.guan4_3, R.raw.changdong},
            {MainActivity5.class, R.id.guan5d4, R.raw.laitoubaozi},
            {MainActivity6.class, R.id.guan6_2, R.raw.maxia},
            {MainActivity7.class, R.id.guan7_2, R.raw.hiemang},
            {MainActivity8.class, R.id.guan8_5, R.raw.majilazi},
            {MainActivity9.class, R.id.guan9_1, R.raw.tiaosu},
            {MainActivity10.class, R.id.guan10_2, R.raw.mosu},
            {MainActivity11.class, R.id.guan11_1, R.raw.yangma},
            {MainActivity12.class, R.id.guan12_3, R.raw.susu},
            {MainActivity13.class, R.id.guan13_3, R.raw.wowo},
            {MainActivity14.class, R.id.guan14_2, R.raw.shouzhipengzi},
            {MainActivity15.class, R.id.guan15_5, R.raw.mo},
            {MainActivity16.class, R.id.guan16_1, R.raw.gieda},
            {MainActivity17.class, R.id.guan17_2, R.raw.youguozi},
            {MainActivity18.class, R.id.guan18_2, R.raw.daodao},
            {MainActivity19.class, R.id.guan19_3, R.raw.yueliangtou},
            {MainActivity20.class, R.id.guan20_1, R.raw.yue},
            {MainActivity21.class, R.id.guan21_2, R.raw.huangchuang},
            {MainActivity22.class, R.id.guan22_3, R.raw.laobanjiu},
            {MainActivity23.class, R.id.guan23_4, R.raw.mazhazi},
            {MainActivity24.class, R.id.guan24_2, R.raw.huagoushe},
            {MainActivity25.class, R.id.guan25_4, R.raw.gelawo},
            {MainActivity26.class, R.id.guan26_5, R.raw.giezibo},
            {MainActivity27.class, R.id.guan27_1, R.raw.gudei},
            {MainActivity28.class, R.id.guan28_6, R.raw.chuchuan},
            {MainActivity29.class, R.id.guan29_3, R.raw.laoguo},
    };

    /**
     * Goes through the launcher path rather than building MainActivity directly, so it also checks
     * the manifest's launcher entry.
     */
    @Test
    public void launcherOpensHomeShowingStart() throws Exception {
        Activity home = Launch.launch();
        assertEquals(MainActivity.class, home.getClass());
        TextView start = home.findViewById(R.id.kaishi);
        assertEquals("开始", start.getText().toString());
        assertTrue(start.isShown());
    }

    @Test
    public void startOpensLevel1AndFinishesHome() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.kaishi).performClick();
        assertOpened(home, MainActivity1.class);
        // True because MainActivity calls finish() right after startActivity.
        assertTrue(home.isFinishing());
    }

    @Test
    public void wrongAnswersFailAndTheRightOneLeadsOn() throws Exception {
        // Stops at 28 because row level + 1 must exist; the last level's right answer is covered
        // by rightAnswerOnLevel29ClearsTheGame.
        for (int level = 0; level < 28; level++) {
            Activity activity = start(level);
            View right = activity.findViewById((Integer) LEVELS[level][1]);
            for (View answer : answers(activity)) {
                // The right answer is skipped here because tapping it finishes the activity and
                // would end the wrong-answer checks.
                if (answer == right) continue;
                tap(answer);
                assertEquals("错误", ShadowToast.getTextOfLatestToast());
                assertTrue(played(activity, R.raw.aou));
                // getNextStartedActivity() removes the intent it returns, so null here means this
                // wrong tap started nothing.
                assertNull(shadowOf(activity).getNextStartedActivity());
                assertFalse(activity.isFinishing());
            }
            // Tapped last, after all five wrong answers, so it must still work after mistakes.
            tap(right);
            assertTrue(played(activity, R.raw.shengli));
            assertEquals("正确", ShadowToast.getTextOfLatestToast());
            assertOpened(activity, (Class<?>) LEVELS[level + 1][0]);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void confirmPlaysTheLevelsOwnSound() throws Exception {
        for (int level = 0; level < LEVELS.length; level++) {
            Activity activity = start(level);
            View confirm = withText(activity, "确定");
            tap(confirm);
            // The level's class is the assertion message, so a failure names the level.
            assertTrue(LEVELS[level][0] + "", played(activity, (Integer) LEVELS[level][2]));
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void returnGoesHome() throws Exception {
        for (int level = 0; level < LEVELS.length; level++) {
            Activity activity = start(level);
            View back = withText(activity, "返回");
            // Clicked without tap() since no toast is checked.
            back.performClick();
            assertOpened(activity, MainActivity.class);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void rightAnswerOnLevel29ClearsTheGame() throws Exception {
        Activity activity = start(28);
        View right = activity.findViewById(R.id.guan29_3);
        tap(right);
        assertTrue(played(activity, R.raw.shengli));
        assertEquals("目前通关", ShadowToast.getTextOfLatestToast());
        assertOpened(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void keyPlaysTheWrongSoundAndBackStillCloses() throws Exception {
        for (int level = 0; level < LEVELS.length; level++) {
            Activity activity = start(level);
            // Both down and up are sent so the activity sees a full Back press; the test expects
            // aou, no shengli and a finishing activity.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue(LEVELS[level][0] + "", played(activity, R.raw.aou));
            assertFalse(played(activity, R.raw.shengli));
            assertTrue(activity.isFinishing());
        }
    }

    private static Activity start(int level) {
        return Robolectric.buildActivity(((Class<?>) LEVELS[level][0]).asSubclass(Activity.class))
                .setup().get();
    }

    private static void tap(View view) {
        // Clearing ShadowToast first makes getTextOfLatestToast report only what this click
        // showed, or null if it showed nothing.
        ShadowToast.reset();
        view.performClick();
    }

    private static boolean played(Activity activity, int sound) throws Exception {
        // getDeclaredField looks only on the level class itself, not its superclasses, and get()
        // without setAccessible needs the field to be reachable from this package.
        SoundPool pool = (SoundPool) activity.getClass().getDeclaredField("soundpool").get(activity);
        // Plays are recorded for the pool's whole life, so a sound played by an earlier tap on the
        // same activity still counts.
        return shadowOf(pool).wasResourcePlayed(sound);
    }

    private static void assertOpened(Activity from, Class<?> to) {
        // Matches on the component's class name and takes that intent off the shadow's queue.
        assertEquals(to.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static View withText(Activity activity, String text) {
        for (View view : answersAndMore(activity)) {
            // Every child is cast to TextView, so a child of another type would throw
            // ClassCastException; the first match wins.
            if (text.equals(((TextView) view).getText().toString())) return view;
        }
        // An AssertionError makes a missing label a test failure rather than an error.
        throw new AssertionError("no view shows " + text);
    }

    /** The six answers: the level's views other than 返回 and 确定. */
    private static List<View> answers(Activity activity) {
        List<View> answers = new ArrayList<>();
        for (View view : answersAndMore(activity)) {
            String text = ((TextView) view).getText().toString();
            if (!text.equals("返回") && !text.equals("确定")) answers.add(view);
        }
        // Each level must offer exactly six answers besides 返回 and 确定.
        assertEquals(6, answers.size());
        return answers;
    }

    private static List<View> answersAndMore(Activity activity) {
        // android.R.id.content holds the inflated layout; its first child is the level's root,
        // whose direct children are the labels, and nested views are not searched.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < screen.getChildCount(); i++) views.add(screen.getChildAt(i));
        return views;
    }
}
