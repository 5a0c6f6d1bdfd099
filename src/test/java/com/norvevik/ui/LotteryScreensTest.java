/*
 * Checks the lottery page, which is page 3 of the strip in Main0Activity. It covers the grid of
 * eight tiles, the draw list each tile opens, the details screen a draw opens, two link views, and
 * a reply that is not a draw list. firstDraw starts a fresh Main0Activity, taps one tile and waits
 * for the first row of the list that opens. numbers() reads a row's balls in a fixed field order,
 * so one helper serves rows with three, five or seven numbers.
 */
package com.norvevik.ui;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.norvevik.AppTest;
import com.norvevik.R;
import com.norvevik.ui.activity.DetilActivity;
import com.norvevik.ui.activity.DetilActivity5;
import com.norvevik.ui.activity.LotteryDetailsActivity;
import com.norvevik.ui.activity.Main2Activity;
import com.norvevik.ui.activity.Web2Activity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** On a screen tall enough for the whole grid. */
@Config(qualifiers = "h1000dp")
public class LotteryScreensTest extends AppTest {
    /**
     * The ball fields a draw row may hold, in display order; rows with fewer balls lack the later
     * ids.
     */
    private static final int[] NUMBERS = {R.id.adapter_item3_text1, R.id.adapter_item3_text2, R.id.adapter_item3_text3,
            R.id.adapter_item3_text4, R.id.adapter_item3_text5, R.id.adapter_item3_text6, R.id.adapter_item3_text7};

    private static RecyclerView grid(Main0Activity main) {
        // page() selects page 3 and runs the looper, so the fragment's view exists before the grid
        // is looked up.
        return (RecyclerView) page(main, 3).findViewById(R.id.recyclerview_tab2);
    }

    /** Taps the tile at the position and returns the first row of the draw list that opens. */
    private static View firstDraw(Class<? extends android.app.Activity> screen, int position) throws Exception {
        // Each call starts its own Main0Activity, so one test can open several tiles one after
        // another.
        Main0Activity main = start(Main0Activity.class, null);
        row(grid(main), position).performClick();
        // next also asserts that the tile opened the expected activity class.
        return row((RecyclerView) next(screen).findViewById(R.id.mrecyclerview), 0);
    }

    private static String numbers(View row) {
        StringBuilder numbers = new StringBuilder();
        for (int id : NUMBERS) {
            // Skips fields the row lacks, so a three-ball row gives "a b c" with no gaps.
            if (row.findViewById(id) != null) {
                numbers.append(text(row, id)).append(' ');
            }
        }
        // trim drops the single space appended after the last ball.
        return numbers.toString().trim();
    }

    @Test
    public void gridShowsEightLotteries() throws Exception {
        Main0Activity main = start(Main0Activity.class, null);
        RecyclerView grid = grid(main);
        String[] names = {"大乐透", "双色球", "福彩3D", "11选5", "排列五", "排列三", "快三", "七乐彩"};
        assertEquals(8, grid.getAdapter().getItemCount());
        // Eight tiles in 2 columns fill 4 rows.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        for (int i = 0; i < names.length; i++) {
            View tile = row(grid, i);
            assertEquals(names[i], text(tile, R.id.textview));
            // A non-null drawable shows that each tile received its picture.
            assertNotNull(((ImageView) tile.findViewById(R.id.imageview)).getDrawable());
        }
        assertEquals("彩票开奖", text(page(main, 3), R.id.tv_title));
        // INVISIBLE rather than GONE: the back icon is hidden but keeps its space in the title
        // bar.
        assertEquals(View.INVISIBLE, page(main, 3).findViewById(R.id.img_left).getVisibility());
    }

    @Test
    public void sevenNumberDraws() throws Exception {
        // Tile 0 opens the seven-ball list, and all seven fields are read.
        View draw = firstDraw(Main2Activity.class, 0);
        assertEquals("2026142期", text(draw, R.id.txt_expect));
        assertEquals("2026-12-09 21:30", text(draw, R.id.txt_open_time));
        assertEquals("03 11 19 27 33 04 09", numbers(draw));
    }

    @Test
    public void threeAndFiveNumberDraws() throws Exception {
        // Tile 2 opens a three-ball list and tile 4 a five-ball list, each on its own activity
        // class.
        View draw = firstDraw(DetilActivity.class, 2);
        assertEquals("2026332期", text(draw, R.id.txt_expect));
        assertEquals("5 2 8", numbers(draw));
        assertEquals("3 9 0 5 1", numbers(firstDraw(DetilActivity5.class, 4)));
    }

    @Test
    public void aDrawOpensItsDetails() throws Exception {
        firstDraw(Main2Activity.class, 0).performClick();
        LotteryDetailsActivity details = next(LotteryDetailsActivity.class);
        View root = details.getWindow().getDecorView();
        assertEquals("大乐透", title(details));
        assertEquals("2026142期", text(root, R.id.txt_expect));
        assertEquals("2026-12-09 21:30", text(root, R.id.txt_open_time));
        // The details screen joins the balls with two spaces, unlike the single spaces numbers()
        // uses for the row.
        assertEquals("03  11  19  27  33  04  09", text(root, R.id.txt_codes));

        firstDraw(DetilActivity.class, 6).performClick();
        // Tile 6 also opens DetilActivity, and the details title follows the tile that was tapped.
        assertEquals("快三", title(next(LotteryDetailsActivity.class)));
    }

    @Test
    public void linksOpenTheirPages() {
        Main0Activity main = start(Main0Activity.class, null);
        // Both link views open Web2Activity, passing their titles and their "URL" extras.
        page(main, 3).findViewById(R.id.wf).performClick();
        Web2Activity web = next(Web2Activity.class);
        assertEquals("最新玩法", title(web));
        assertEquals("http://backend.example/app.php?m=app&c=member&a=info&id=183", web.getIntent().getStringExtra("URL"));
        page(main, 3).findViewById(R.id.zs).performClick();
        web = next(Web2Activity.class);
        assertEquals("走势图", title(web));
        assertEquals("http://backend.example/test2.html", web.getIntent().getStringExtra("URL"));
    }

    @Test
    public void aReplyThatIsNoDrawListIsReported() throws Exception {
        // Started directly with a URL that points at an HTML page rather than a draw list, so
        // parsing fails.
        Intent intent = new Intent().putExtra("NAME", "大乐透").putExtra("URL", "http://backend.example/test2.html");
        Main2Activity draws = start(Main2Activity.class, intent);
        await(() -> "获取数据失败，请重新获取".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure toast the list adapter stays empty.
        assertEquals(0, ((RecyclerView) draws.findViewById(R.id.mrecyclerview)).getAdapter().getItemCount());
    }
}
