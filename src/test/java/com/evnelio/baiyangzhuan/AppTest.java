/*
 * Robolectric tests that start MainActivity with and without a ranking address, inflate the
 * generated bindings, and check the ranking rows, the empty text and the retry against a local
 * AppServer fed with JSON users. Server answers come back from another thread, so the tests wait
 * with await before asserting.
 */
package com.evnelio.baiyangzhuan;

import static com.evnelio.baiyangzhuan.Start.await;
import static com.evnelio.baiyangzhuan.Start.row;
import static com.evnelio.baiyangzhuan.Start.serve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelio.baiyangzhuan.app.helper.H5UrlJumpHelper;
import com.evnelio.baiyangzhuan.app.ui.MainActivity;
import com.evnelio.baiyangzhuan.app.ui.fragment.MineFragment;
import com.evnelio.baiyangzhuan.app.ui.fragment.RankingListFragment;
import com.evnelio.baiyangzhuan.databinding.FragmentMineBinding;
import com.evnelio.baiyangzhuan.databinding.ItemTixianRecordBinding;
import com.evnelio.baiyangzhuan.databinding.LayoutMineHeadBinding;
import com.evnelio.baiyangzhuan.databinding.RecycleBinding;
import com.evnelio.baiyangzhuan.databinding.V2DialogSignBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.AppServer;

/** The start, the view bindings and the ranking lists. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    // A earns 10 and has B and C as apprentices; B earns 30 and withdraws 20; C earns 5.
    private static final String USERS = "{'users':[{'nick_name':'A','invite_code':'a','records':[{'money':10}]},"
            + "{'nick_name':'B','invite_code':'b','pinvite_code':'a','records':[{'money':30},{'money':-20}]},"
            + "{'nick_name':'C','invite_code':'c','pinvite_code':'a','records':[{'money':5}]}]}";
    /**
     * Set only by tests that keep a server running, so stop knows what to shut down.
     */
    private AppServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /**
     * setup drives the activity through create, start and resume, so its fragment is attached.
     */
    private static MainActivity open(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static MainActivity ranking(String type) {
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse("renrenkan://ranking?type=" + type)));
    }

    /**
     * MainActivity adds its fragment to android.R.id.content, so that is where it is found.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Every ranking in these tests has three users, so three rows mean the answer has arrived.
     */
    private static String rowText(RecyclerView list, int position) throws Exception {
        await(() -> list.getAdapter().getItemCount() == 3);
        return ((TextView) row(list, position)).getText().toString();
    }

    @Test
    public void startShowsPersonalCentreAndRankingAddressShowsRankingList() {
        assertTrue(shown(open(new Intent())) instanceof MineFragment);
        // Robolectric records the started intent instead of launching it; resolving that intent
        // checks that MainActivity's filter accepts the ranking address.
        H5UrlJumpHelper.jumpTo("renrenkan://ranking?type=apprentice");
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        Fragment ranking = shown(open(intent));
        assertTrue(ranking instanceof RankingListFragment);
        assertEquals("apprentice", ranking.getArguments().getString("type"));
    }

    @Test
    public void eachBindingInflatesItsLayoutWithEveryView() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertNotNull(ItemTixianRecordBinding.inflate(inflater).recordItemGuide);
        assertNotNull(V2DialogSignBinding.inflate(inflater).signLv);
        assertNotNull(LayoutMineHeadBinding.inflate(inflater).mineSign);
        assertNotNull(RecycleBinding.inflate(inflater).empty);
        assertNotNull(FragmentMineBinding.inflate(inflater).mineRecycle);
    }

    @Test
    public void rankingsOrderUsersByIncomeOrByApprentices() throws Exception {
        server = serve(USERS);
        RecyclerView money = ranking("money").findViewById(R.id.recycler);
        // Money ranks by earnings alone, so B's 30 leads even though 20 was withdrawn, and C with
        // 5 is third.
        assertEquals("1.  B  30.00元", rowText(money, 0));
        assertEquals("3.  C  5.00元", rowText(money, 2));
        RecyclerView apprentice = ranking("apprentice").findViewById(R.id.recycler);
        // A has B and C as apprentices; B and C have none, and the test expects B before C.
        assertEquals("1.  A  2人", rowText(apprentice, 0));
        assertEquals("2.  B  0人", rowText(apprentice, 1));
    }

    @Test
    public void emptyRankingShowsItsText() throws Exception {
        server = serve("{'users':[]}");
        TextView empty = ranking("money").findViewById(R.id.empty);
        // An empty user list gives no rows, so the empty text must become visible.
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无收益排行榜", empty.getText().toString());
    }

    @Test
    public void failedRankingShowsTextAndTapAsksAgain() throws Exception {
        // Starting and then stopping a server leaves nothing listening, so the first request
        // fails.
        serve(USERS).stop();
        MainActivity activity = ranking("apprentice");
        TextView empty = activity.findViewById(R.id.empty);
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无收徒排行榜", empty.getText().toString());
        server = serve(USERS);
        // A tap on the empty text asks again, now that a server answers, and the list then hides
        // the text.
        empty.performClick();
        assertEquals("1.  A  2人", rowText(activity.findViewById(R.id.recycler), 0));
        assertEquals(View.GONE, empty.getVisibility());
    }
}
