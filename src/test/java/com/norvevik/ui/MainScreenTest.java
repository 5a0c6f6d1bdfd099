/*
 * Exercises Main0Activity's bottom bar, its four-page tab strip, back-to-exit, the message and
 * settings rows, and the Feedback and Empty screens. idle and tab move the Robolectric main
 * looper's clock forward so that posted work, toasts and page switches finish before the checks.
 * Exits are tested by assertExits, which turns System.exit into an exception so that the test JVM
 * keeps running. Screens a row opens are read with next(), which consumes each start request in
 * order.
 */
package com.norvevik.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.norvevik.AppTest;
import com.norvevik.R;
import com.norvevik.adapter.FragmentAdapter;
import com.norvevik.ui.activity.AboutActivity;
import com.norvevik.ui.activity.EmptyActivity;
import com.norvevik.ui.activity.Feedback;
import com.norvevik.ui.fragment.Tab1Fragment;
import com.norvevik.ui.fragment.Tab2mFragment;
import com.norvevik.ui.fragment.TabStrip2Fragment;
import com.norvevik.ui.fragment.TabStrip3Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTest {

    /**
     * Advances the main looper clock 100 ms, running everything that falls due in that time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void tab(Main0Activity main, int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric draws no frames: end the pager's smooth scroll as the frames would.
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewMain);
        pager.computeScroll();
        pager.computeScroll();
        idle();
    }

    /** Runs the action, which must end in System.exit. */
    private static void assertExits(Runnable action) {
        // checkPermission allows everything, so only exit is refused; the same allowance lets the
        // finally block remove this manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Makes System.exit throw instead of stopping the JVM that runs the tests.
                throw new SecurityException("exit");
            }
        });
        try {
            action.run();
            // fail throws an AssertionError, which the catch below does not catch, so an action
            // that returns normally fails the test.
            fail("the app did not exit");
        } catch (SecurityException expected) {
            // The message check confirms that the SecurityException came from checkExit and not
            // from somewhere else.
            assertEquals("exit", expected.getMessage());
        } finally {
            // Removing the manager restores normal exit handling for later tests.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void bottomBarPagesAndNoSwipe() {
        Main0Activity main = start(Main0Activity.class, null);
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewMain);
        // The item ids map to pages 1, 2 and 0 in turn; each switch is checked on the pager.
        tab(main, R.id.item_xiaoxi);
        assertEquals(1, pager.getCurrentItem());
        tab(main, R.id.item_test);
        assertEquals(2, pager.getCurrentItem());
        tab(main, R.id.item_refund);
        assertEquals(0, pager.getCurrentItem());

        // A leftward drag from x 300 to x 5, split into small moves, would turn the page on an
        // ordinary pager; here page 0 must remain.
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 150, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 5, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 5, 100, 0));
        idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void stripSwitchesAmongItsFourPages() {
        Main0Activity main = start(Main0Activity.class, null);
        idle();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tablayout);
        ViewPager strip = (ViewPager) main.findViewById(R.id.viewpager);
        String[] labels = {"首页", "推荐任务", "优质任务", "彩票开奖"};
        Class<?>[] pages = {Tab1Fragment.class, TabStrip2Fragment.class, TabStrip3Fragment.class, Tab2mFragment.class};
        // Walking from 3 down to 0 makes every select a real change, since the strip starts on
        // page 0.
        for (int i = 3; i >= 0; i--) {
            tabs.getTabAt(i).select();
            idle();
            assertEquals(labels[i], tabs.getTabAt(i).getText());
            assertEquals(i, strip.getCurrentItem());
            assertEquals(pages[i], ((FragmentAdapter) strip.getAdapter()).getItem(i).getClass());
        }
    }

    @Test
    public void backTwiceExits() {
        final Main0Activity main = start(Main0Activity.class, null);
        final KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Keys other than back are not handled: onKeyDown returns false and no toast appears.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The first back press only warns, and the activity keeps running.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second press comes at once, with no clock advance, so it falls inside any time limit
        // and must exit.
        assertExits(() -> main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        // isFinishing is true even though exit threw, so finish runs before System.exit.
        assertTrue(main.isFinishing());
    }

    @Test
    public void messageRowsOpenTheNews() {
        Main0Activity main = start(Main0Activity.class, null);
        tab(main, R.id.item_xiaoxi);
        // All three rows on the message page open the same titled screen.
        for (int id : new int[]{R.id.xiaoxi, R.id.renwu, R.id.xiaoxi2}) {
            main.findViewById(id).performClick();
            assertEquals("最新消息", title(next(AboutActivity.class)));
        }
    }

    @Test
    public void settingsPage() {
        final Main0Activity main = start(Main0Activity.class, null);
        tab(main, R.id.item_test);
        main.findViewById(R.id.lay_feedback).performClick();
        idle();
        // Each row is checked right after its tap, before the next tap adds another start request.
        assertEquals("反馈信息", title(next(Feedback.class)));
        main.findViewById(R.id.lay_about).performClick();
        idle();
        next(AboutActivity.class);
        main.findViewById(R.id.lay_build).performClick();
        idle();
        // The build and cache rows only show toasts and open no screen.
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.lay_clean_cache).performClick();
        idle();
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.tuichu).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The quit dialog's message must contain a fixed word.
        assertTrue(((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("Norvevik"));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.findViewById(R.id.tuichu).performClick();
        idle();
        // A second tap creates a new dialog, so the latest one is fetched again.
        final AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertExits(() -> {
            quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The looper runs inside the action, so an exit from posted work is still caught.
            idle();
        });
    }

    @Test
    public void feedbackNeedsText() {
        Feedback feedback = start(Feedback.class, null);
        EditText field = (EditText) feedback.findViewById(R.id.edit_feekback);
        // Both the empty string and whitespace-only text count as blank and keep the screen open.
        for (String blank : new String[]{"", "   "}) {
            field.setText(blank);
            feedback.findViewById(R.id.txt_affirm).performClick();
            idle();
            assertEquals("请输入反馈信息！", ShadowToast.getTextOfLatestToast());
            assertFalse(feedback.isFinishing());
        }
        field.setText("很好用");
        feedback.findViewById(R.id.txt_affirm).performClick();
        // No idle is needed: the success toast and finish happen during the click itself.
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void emptyScreenIsTitled() {
        assertEquals("最新消息", title(start(EmptyActivity.class, null)));
    }

    @Test
    public void aTabKeepsItsListAfterAnotherTab() throws Exception {
        Main0Activity main = start(Main0Activity.class, null);
        // Kept from before the tab switches, so the checks below concern this same view.
        final RecyclerView list = (RecyclerView) main.findViewById(R.id.mrecyclerview);
        row(list, 1);
        tab(main, R.id.item_test);
        // Leaving page 0 detaches the list from the window.
        assertFalse(list.isAttachedToWindow());
        tab(main, R.id.item_refund);
        assertTrue(list.isAttachedToWindow());
        // After returning, the list still shows its first job without a fresh wait for data.
        assertEquals("周末促销员", text(row(list, 0), R.id.txt_title));
    }
}
