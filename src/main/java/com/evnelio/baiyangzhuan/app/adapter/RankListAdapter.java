/*
 * Shows one ranking as single-TextView rows, and setNewData replaces all of them at once. Each row
 * reads place, nickname and figure, with the figure formatted by the type given at construction.
 */
package com.evnelio.baiyangzhuan.app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelio.baiyangzhuan.R;
import com.evnelio.baiyangzhuan.app.bean.RankingBean;
import com.evnelio.baiyangzhuan.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

/** Rows of a ranking: place, user and figure, as money for "money" and as a count otherwise. */
public class RankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String type;
    private List<RankingBean.Rank> list = new ArrayList<>();

    public RankListAdapter(String type) {
        this.type = type;
    }

    public void setNewData(List<RankingBean.Rank> list) {
        // The list passed in is kept as the list itself and must not be null, since getItemCount
        // reads its size.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RankingBean.Rank rank = list.get(position);
        // For money the value goes through getMoney and gets 元, so 30 shows as 30.00元; otherwise
        // it is cut to a whole number and gets 人, so 2.0 shows as 2人. The place is position plus
        // one, giving 1.  B  30.00元.
        String figure = "money".equals(type) ? FontUtils.getMoney(rank.value) + "元" : (long) rank.value + "人";
        ((TextView) holder.itemView).setText((position + 1) + ".  " + rank.nick_name + "  " + figure);
    }
}
