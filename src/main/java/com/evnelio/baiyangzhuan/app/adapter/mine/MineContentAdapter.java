/*
 * Adapter for the personal-centre list that puts an optional header at position 0 and one MoreItem
 * per row after it. Each item's layout id doubles as its view type, and binding hands the row to
 * that item's convert; the header is the stored view itself and is never rebound. Today's figures
 * are kept here so MineTopItem can read them while converting.
 */
package com.evnelio.baiyangzhuan.app.adapter.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelio.baiyangzhuan.app.adapter.MoreItem;

import java.util.List;

/** The personal-centre list: a header view above one row per item, each in its item's layout. */
public class MineContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<MoreItem> data;
    private View headerView;
    private boolean headerWithEmpty;
    double todayIncome;
    int todayApprentice;

    public MineContentAdapter(List<MoreItem> data) {
        this.data = data;
    }

    /** Keeps the header shown while there are no items. */
    public void setHeaderWithEmptyEnable(boolean enable) {
        headerWithEmpty = enable;
        notifyDataSetChanged();
    }

    public void setHeaderView(View view) {
        // RecyclerView children need RecyclerView.LayoutParams; full width keeps the header
        // spanning the list.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView = view;
        notifyDataSetChanged();
    }

    public void addData(MoreItem item) {
        data.add(item);
        notifyDataSetChanged();
    }

    /** Today's income and apprentices, which the top item shows. */
    public void setSmalltitleData(double todayIncome, int todayApprentice) {
        this.todayIncome = todayIncome;
        this.todayApprentice = todayApprentice;
        notifyDataSetChanged();
    }

    private int headerCount() {
        // With a header and two items the count is 3; with no items the header shows only when
        // headerWithEmpty is set.
        return headerView != null && (headerWithEmpty || !data.isEmpty()) ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return headerCount() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 cannot clash with an item, because a layout resource id is never 0; with a
        // header, position 3 maps to data index 2.
        return position < headerCount() ? 0 : data.get(position - headerCount()).getLayout();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == 0 ? headerView : LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= headerCount()) data.get(position - headerCount()).convert(holder.itemView, this);
    }
}
