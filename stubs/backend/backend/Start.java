/*
 * The host's part of a start: Robolectric stands in for the phone. It starts the backend
 * stand-in, launches WelcomeActivity as the launcher would, lets the app's own flow run (the start
 * data request, the 1 s handler, the screen that it opens and that screen's requests) and prints
 * which screen opened and the texts it shows. Not part of the test run:
 *   mvn -B -q test -Dtest=Start -Dshow_url=0     (or -Dshow_url=1 -Durl=http://backend.example/test2.html)
 */
package backend;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvevik.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        try {
            Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            Intent next = null;
            for (int i = 0; i < 400 && next == null; i++) {
                step();
                next = shadowOf(welcome).getNextStartedActivity();
            }
            System.out.println("WelcomeActivity finished: " + welcome.isFinishing());
            if (next == null) {
                throw new AssertionError("WelcomeActivity opened no screen");
            }
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            for (int i = 0; i < 60; i++) {
                step();
            }
            System.out.println("Screen opened: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
        } finally {
            backend.stop();
        }
    }

    private static void step() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(25);
    }

    private static void print(View view) {
        if (view instanceof WebView) {
            System.out.println("  page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
