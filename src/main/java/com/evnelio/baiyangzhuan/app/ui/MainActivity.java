/*
 * Picks its one fragment from the launching intent: no data address gives MineFragment, and any
 * address gives a ranking list for its type parameter.
 */
package com.evnelio.baiyangzhuan.app.ui;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.evnelio.baiyangzhuan.app.ui.fragment.MineFragment;
import com.evnelio.baiyangzhuan.app.ui.fragment.RankingListFragment;

/** Shows the personal-centre page, or the ranking list that renrenkan://ranking?type=… names. */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, uri == null
                    ? new MineFragment() : RankingListFragment.instance(uri.getQueryParameter("type"))).commit();
        }
    }
}
