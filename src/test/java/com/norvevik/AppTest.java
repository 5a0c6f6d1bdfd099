package com.norvevik;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

import com.norvevik.adapter.FragmentAdapter;
import com.norvevik.ui.Main0Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against the backend stand-in, with the app's screens started as the app starts
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A new backend for each test.
     */
    protected Backend backend;

    @Before
    public void startBackend() throws IOException {
        // Started before any screen, because screens load data as soon as they are created.
        backend = Backend.start();
    }

    @After
    public void stopBackend() {
        // Also runs for tests that already stopped it mid-test.
        backend.stop();
    }

    /** Runs the main looper, on a clock that moves 50 ms a step, until the condition holds. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 400 steps: 20 s of looper time and about 10 s of real time. The real sleep gives
        // background requests time to answer.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        // Checks once more after the loop, so a condition met on the final step still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * setup() takes the Activity through create, start and resume, as a launch would.
     */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the screen that the app asked for last, which must be of the given class. */
    protected static <T extends Activity> T next(Class<T> cls) {
        // Takes the oldest queued intent off the queue. Every screen a test opens must be taken in
        // order, or later calls read the wrong one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** The view of a page of the strip on Main0Activity's first page. */
    protected static View page(Main0Activity main, int index) {
        ViewPager strip = (ViewPager) main.findViewById(R.id.viewpager);
        // Selecting the page, then idling, gives its fragment a view to search.
        strip.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentAdapter) strip.getAdapter()).getItem(index).getView();
    }

    /** Row i of a list, once the list shows it. */
    protected static View row(final RecyclerView list, final int i) throws InterruptedException {
        // Counts laid-out child views, not adapter items, so only rows that fit on screen can be
        // reached.
        await(() -> list.getChildCount() > i);
        return list.getChildAt(i);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String title(Activity activity) {
        // Searches the whole window, since tv_title sits in the screen's title bar.
        return text(activity.getWindow().getDecorView(), R.id.tv_title);
    }
}
