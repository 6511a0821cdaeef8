/*
 * Robolectric tests of the personal-centre page against a local server that serves the page's ads,
 * buttons and menus plus a user me with records and an apprentice. They check the header texts and
 * taps, the order and layouts of the list rows, rebuilding on in-app broadcasts, the money
 * figures, pull-to-refresh after a failure, the cached page, and money rounding.
 */
package com.evnelio.baiyangzhuan;

import static com.evnelio.baiyangzhuan.Start.await;
import static com.evnelio.baiyangzhuan.Start.jumped;
import static com.evnelio.baiyangzhuan.Start.row;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnelio.baiyangzhuan.app.bean.UserBean;
import com.evnelio.baiyangzhuan.app.helper.H5UrlJumpHelper;
import com.evnelio.baiyangzhuan.app.sp.User;
import com.evnelio.baiyangzhuan.app.ui.MainActivity;
import com.evnelio.baiyangzhuan.utils.FontUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    // Menu entries of type 1 show in the top item, of type 2 as rows, of type 3 nowhere.
    private static final String MENUS = "'menu':[{'title':'t1','url':'u:t1','type':1},{'url':'u:r1','type':2},{'url':'u:r2','type':2},{'type':3}]";
    /**
     * The first ad and the second button have no url, so the taps below go to the second ad and
     * the first button.
     */
    private static final String FULL = "'ad':[{},{'url':'u:a2'}],'button':[{'url':'u:b1'},{}]," + MENUS;
    /**
     * No ads or buttons, so the banner and share rows are left out.
     */
    private static final String BARE = "'ad':[],'button':[]," + MENUS;
    private AppServer server;

    /** Serves the page and "me": income 1.5 today and 10 before, 4 withdrawn, an apprentice of today. */
    private void serve(String page, String master) throws Exception {
        // A new page replaces the running server, so later requests see it.
        if (server != null) server.stop();
        // Records dated today count toward today's figures, while the undated 10 counts only
        // toward the total.
        String today = "'" + LocalDate.now() + "'";
        server = Start.serve("{'me':'A1','page':{" + page + "},'users':[{'nick_name':'me','invite_code':'A1','pinvite_code':'" + master
                + "','records':[{'day':" + today + ",'money':1.5},{'money':10},{'day':" + today + ",'money':-4}]},"
                + "{'invite_code':'B2','pinvite_code':'A1','joined':" + today + "}]}");
    }

    private MainActivity start(String page, String master) throws Exception {
        serve(page, master);
        // Stores me with invite code A1 before the activity starts, matching the served user.
        UserBean me = new UserBean();
        me.nick_name = "me";
        me.invite_code = "A1";
        User.get().setUser(me);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    private static String text(TextView view, String awaited) throws Exception {
        // Texts are filled from answers posted by other threads, so the view is polled until it
        // shows the awaited text.
        await(() -> view.getText().toString().equals(awaited));
        return view.getText().toString();
    }

    private static RecyclerView rows(RecyclerView list, int count) throws Exception {
        await(() -> list.getAdapter().getItemCount() == count);
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    @Test
    public void headerShowsUserCopiesInviteCodeFetchesMasterCodeAndJumps() throws Exception {
        MainActivity activity = start(FULL, "Z9");
        assertEquals("师傅ID：Z9", text(activity.findViewById(R.id.mine_pinvite), "师傅ID：Z9"));
        assertEquals("me", text(activity.findViewById(R.id.mine_nick), "me"));
        TextView invite = activity.findViewById(R.id.mine_invite);
        assertEquals("复制ID：A1", text(invite, "复制ID：A1"));
        ((Spanned) invite.getText()).getSpans(0, invite.length(), ClickableSpan.class)[1].onClick(invite);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The second span of the invite text is the copy part; tapping it puts A1 on the clipboard
        // and shows the toast.
        assertEquals("A1", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.mine_avator).performClick();
        assertEquals("renrenkan://userset", jumped());
        activity.findViewById(R.id.mine_m1).performClick();
        assertEquals("renrenkan://incomeDetail", jumped());
    }

    @Test
    public void listShowsBannerShareTopThenKeptMenuRowsAndJumps() throws Exception {
        // Six rows: header, banner, share, top, then one row for each type 2 entry; the type 3
        // entry appears nowhere.
        RecyclerView list = rows(start(FULL, "Z9").findViewById(R.id.mine_recycle), 6);
        // Type 0 marks the header, and every other type is the row's layout id.
        int[] layouts = {0, R.layout.item_mine_banner, R.layout.item_mine_share, R.layout.item_mine_top, R.layout.item_mine_lin, R.layout.item_mine_lin};
        for (int i = 0; i < 6; i++) assertEquals(layouts[i], list.getAdapter().getItemViewType(i));
        ((ViewGroup) row(list, 1)).getChildAt(1).performClick();
        assertEquals("u:a2", jumped());
        ((ViewGroup) row(list, 2)).getChildAt(0).performClick();
        assertEquals("u:b1", jumped());
        ViewGroup top = row(list, 3).findViewById(R.id.item_box);
        // Only the type 1 entry, t1, lands in the top item.
        assertEquals(1, top.getChildCount());
        top.getChildAt(0).performClick();
        assertEquals("u:t1", jumped());
        ((ViewGroup) row(list, 5)).getChildAt(0).performClick();
        assertEquals("u:r2", jumped());
    }

    @Test
    public void broadcastsRebuildTheList() throws Exception {
        MainActivity activity = start(FULL, "Z9");
        RecyclerView list = rows(activity.findViewById(R.id.mine_recycle), 6);
        // With ads and buttons empty, the rebuilt list drops the banner and share rows, leaving
        // the header, the top row and the two menu rows.
        serve(BARE, "Z9");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("act_click_sign_in_update_money"));
        rows(list, 4);
        serve(FULL, "Z9");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("act_bind_parent_suc"));
        rows(list, 6);
    }

    private static void pull(SwipeRefreshLayout refresh) throws Exception {
        // SwipeRefreshLayout keeps its listener in a private field; reading it lets the test fire
        // onRefresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    @Test
    public void moneyFiguresFillHeaderTopItemAndUser() throws Exception {
        MainActivity activity = start(FULL, "Z9");
        RecyclerView list = rows(activity.findViewById(R.id.mine_recycle), 6);
        // Today gives 1.5; the total is 1.5 plus 10, which is 11.5; the remainder is 11.5 minus
        // the 4 withdrawn, which is 7.50.
        assertEquals("1.50", text(activity.findViewById(R.id.mine_todaymoney), "1.50"));
        assertEquals("11.50", text(activity.findViewById(R.id.mine_leijimoney), "11.50"));
        assertEquals("7.50", text(activity.findViewById(R.id.mine_money), "7.50"));
        // Stored through setTotalMoney with String.valueOf, hence 11.5 with no trailing zero.
        assertEquals("11.5", activity.getSharedPreferences("user", 0).getString("total_money", null));
        assertEquals("今日收益：1.50  今日收徒：1", ((TextView) row(list, 3).findViewById(R.id.item_small)).getText().toString());
        activity.findViewById(R.id.mine_sign).performClick();
        assertEquals("renrenkan://tixian_", jumped());
    }

    @Test
    public void failedPullStopsSpinnerAndCachedPageNeedsNoServer() throws Exception {
        // An empty master code shows as 无.
        MainActivity activity = start(FULL, "");
        assertEquals("师傅ID：无", text(activity.findViewById(R.id.mine_pinvite), "师傅ID：无"));
        server.stop();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.mine_refresh);
        pull(refresh);
        // The failed request must still stop the spinner.
        await(() -> !refresh.isRefreshing());
        assertEquals(false, refresh.isRefreshing());
        // A fresh activity with no server still builds all six rows from the page cached in User.
        rows(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.mine_recycle), 6);
    }

    @Test
    public void moneyRoundsHalfUpAndUnknownAddressIsOnlyLogged() {
        // 0.125 is exact in binary, so half-up rounding gives 0.13.
        assertEquals("0.13", FontUtils.getMoney(0.125));
        // Makes unresolvable intents throw ActivityNotFoundException, which jumpTo must catch; the
        // test passes if no exception escapes.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        H5UrlJumpHelper.jumpTo("renrenkan://nowhere");
    }
}
