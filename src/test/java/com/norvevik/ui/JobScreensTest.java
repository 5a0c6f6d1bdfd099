/*
 * Drives Main0Activity and the screens it opens through the job listings: the home list, the
 * banner, the shortcuts, the tab-strip lists, the job details and failed requests. Each tap is
 * checked by taking the activity the app asked to start with next(), which also asserts its class,
 * and by reading that activity's ID extra or its views. The expected texts and IDs come from the
 * fixed replies of the Backend that AppTest starts before each test. Asynchronous loads are
 * awaited with row or await, which run the main looper until the views appear.
 */
package com.norvevik.ui;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvevik.AppTest;
import com.norvevik.R;
import com.norvevik.adapter.FragmentAdapter;
import com.norvevik.ui.activity.DetilActivity7;
import com.norvevik.ui.activity.JianZhiActivity;
import com.norvevik.ui.activity.Web2Activity;
import com.norvevik.ui.fragment.Tab1Fragment;
import com.norvevik.widget.ViewpagerCircleViewPager.CircleViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class JobScreensTest extends AppTest {

    /**
     * Looked up on each call, so it always returns the RecyclerView currently in the activity.
     */
    private static RecyclerView homeList(Main0Activity main) {
        return (RecyclerView) main.findViewById(R.id.mrecyclerview);
    }

    @Test
    public void homeListOpensTheJob() throws Exception {
        Main0Activity main = start(Main0Activity.class, null);
        // row waits until a second row exists, so both rows are laid out and the next line can
        // read child 0 without waiting.
        assertEquals("活动签到员", text(row(homeList(main), 1), R.id.txt_title));
        assertEquals("周末促销员", text(homeList(main).getChildAt(0), R.id.txt_title));
        homeList(main).getChildAt(0).performClick();
        // The ID extra carries the id of the job that was tapped.
        assertEquals("186", next(JianZhiActivity.class).getIntent().getStringExtra(JianZhiActivity.ID));
    }

    @Test
    public void bannerPlaysAndLoops() {
        Main0Activity main = start(Main0Activity.class, null);
        // Child 0 is the inner pager, because the CircleViewPager constructor adds it before the
        // dot row.
        ViewPager banner = (ViewPager) ((CircleViewPager) main.findViewById(R.id.banner)).getChildAt(0);
        int first = banner.getCurrentItem();
        // 3000 ms equals the banner's default interval, so exactly one automatic step runs and the
        // item moves on by one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(first + 1, banner.getCurrentItem());
        // Jumps without animation to the last position; the next step finds next equal to the
        // count and wraps to 0.
        banner.setCurrentItem(banner.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, banner.getCurrentItem());
    }

    @Test
    public void homeShortcuts() throws Exception {
        Main0Activity main = start(Main0Activity.class, null);
        int[] shortcuts = {R.id.pic, R.id.pic2, R.id.pic3};
        String[] titles = {"推荐任务", "优质任务", "教师助教"};
        String[] firstJobs = {"超市理货员", "周末促销员", "小学数学家教"};
        for (int i = 0; i < 3; i++) {
            main.findViewById(shortcuts[i]).performClick();
            // next consumes the start request it reads, so each pass through the loop sees only
            // the screen its own tap opened.
            DetilActivity7 jobs = next(DetilActivity7.class);
            assertEquals(titles[i], title(jobs));
            RecyclerView list = (RecyclerView) jobs.findViewById(R.id.mrecyclerview);
            assertEquals(firstJobs[i], text(row(list, 0), R.id.txt_title));
            list.getChildAt(0).performClick();
            // Only checks that the row opens the job screen; the ID is not compared here.
            next(JianZhiActivity.class);
        }
        // These two titles open a job directly, each with a fixed ID.
        main.findViewById(R.id.txt_title1).performClick();
        assertEquals("186", next(JianZhiActivity.class).getIntent().getStringExtra(JianZhiActivity.ID));
        main.findViewById(R.id.txt_title2).performClick();
        assertEquals("1", next(JianZhiActivity.class).getIntent().getStringExtra(JianZhiActivity.ID));
        main.findViewById(R.id.imageView2).performClick();
        // The web screen receives its page address through the "URL" extra.
        Web2Activity web = next(Web2Activity.class);
        assertEquals("兼职技巧", title(web));
        assertEquals("http://mp.weixin.qq.com/s/5gjGhhqWH5fXTDlgRqpCsQ", web.getIntent().getStringExtra("URL"));
    }

    @Test
    public void jobDetails() throws Exception {
        // The first argument is an empty string; only the ID "1" picks the job.
        JianZhiActivity.show(start(Main0Activity.class, null), "", "1");
        final JianZhiActivity job = next(JianZhiActivity.class);
        // The details load asynchronously, so the title field is polled until it has text before
        // the other fields are read.
        await(() -> text(job.getWindow().getDecorView(), R.id.title).length() > 0);
        View root = job.getWindow().getDecorView();
        assertEquals("详情", title(job));
        // ids and values pair up by index; two different fields are expected to show the same pay
        // text.
        int[] ids = {R.id.title, R.id.accounts, R.id.cate, R.id.content, R.id.acount, R.id.start_time, R.id.address, R.id.number};
        String[] values = {"小学数学家教", "80元/小时", "家教", "辅导三年级数学作业，每周两次", "80元/小时", "2026-12-15", "南昌市东湖区", "1人"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(values[i], text(root, ids[i]));
        }

        // The backend has no data for ID 404, so the new screen's only visible result is the
        // failure toast.
        JianZhiActivity.show(job, "", "404");
        next(JianZhiActivity.class);
        await(() -> "获取数据失败，请重新获取".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void stripListsOpenTheirJobs() throws Exception {
        Main0Activity main = start(Main0Activity.class, null);
        String[] firstJobs = {"超市理货员", "周末促销员"};
        String[] ids = {"2", "186"};
        for (int page = 1; page <= 2; page++) {
            RecyclerView list = (RecyclerView) page(main, page).findViewById(R.id.fragment_tabstrip_recycleview_2);
            assertEquals(firstJobs[page - 1], text(row(list, 0), R.id.txt_title));
            list.getChildAt(0).performClick();
            assertEquals(ids[page - 1], next(JianZhiActivity.class).getIntent().getStringExtra(JianZhiActivity.ID));
        }
    }

    @Test
    public void aFailedRequestKeepsTheList() throws Exception {
        Main0Activity main = start(Main0Activity.class, null);
        // Waits for both rows first, so the initial load is finished and has shown no toast before
        // the failing requests start.
        row(homeList(main), 1);
        ViewPager strip = (ViewPager) main.findViewById(R.id.viewpager);
        // Page 0 of the strip is the home fragment, whose request method is called directly with a
        // chosen address.
        Tab1Fragment home = (Tab1Fragment) ((FragmentAdapter) strip.getAdapter()).getItem(0);
        // A reply without data, then no reply at all.
        home.urlQingQiu("http://backend.example/app.php?m=App&c=jae&a=jiazai&id=404");
        // A reply without data still produces a toast, and the list keeps its two items.
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(2, homeList(main).getAdapter().getItemCount());
        // With the backend stopped the next request cannot connect, giving a second toast with the
        // failure text while the old rows stay.
        backend.stop();
        home.urlQingQiu("http://backend.example/app.php?m=App&c=jae&a=jz&type=1");
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("获取数据失败，请重新获取", ShadowToast.getTextOfLatestToast());
        assertEquals(2, homeList(main).getAdapter().getItemCount());
        assertEquals("周末促销员", text(homeList(main).getChildAt(0), R.id.txt_title));
    }
}
