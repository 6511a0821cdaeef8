/*
 * Shows one ranking list, chosen by a type string passed in the fragment arguments. instance
 * stores the type in a Bundle, and getBinding reads it back before inflating. initData builds an
 * adapter for that type and asks the presenter for data, and the presenter answers through ranking
 * or msg. An empty result or an error shows the empty TextView with a message looked up by type.
 */
package com.evnelio.baiyangzhuan.app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.build.base.common.BaseFragment;
import com.evnelio.baiyangzhuan.app.adapter.RankListAdapter;
import com.evnelio.baiyangzhuan.app.bean.RankingBean;
import com.evnelio.baiyangzhuan.app.mvp.contract.RankingContract;
import com.evnelio.baiyangzhuan.app.mvp.presenter.RankingPresenterImpl;
import com.evnelio.baiyangzhuan.databinding.RecycleBinding;

import java.util.HashMap;

public class RankingListFragment extends BaseFragment<RecycleBinding, RankingPresenterImpl> implements RankingContract.RankingView {

    private String type;
    private RankListAdapter adapter;
    /**
     * Keys match the types "money" and "apprentice"; any other type gives null, which ""+ turns
     * into the text "null".
     */
    private HashMap<String,String> msg=new HashMap<>();
    @Override
    public RecycleBinding getBinding() {
        // getArguments() is dereferenced directly, so the fragment must be created through
        // instance.
        type=getArguments().getString("type");

        return RecycleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected RankingPresenterImpl getPresenter() {
        return new RankingPresenterImpl(this);
    }

    @Override
    public void initData() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.setAdapter(adapter=new RankListAdapter(type));
        msg.put("money","暂无收益排行榜");
        msg.put("apprentice","暂无收徒排行榜");
        mPresenter.reqRanking(type);

    }

    @Override
    public void ranking(RankingBean bean) {
        // A non-empty list replaces the adapter data and hides the empty view; an empty list shows
        // the message and leaves earlier rows in place.
        if (bean.getList().size()>0) {
            adapter.setNewData(bean.getList());
            binding.empty.setVisibility(View.GONE);
        } else {
            binding.empty.setVisibility(View.VISIBLE);
            binding.empty.setText(""+msg.get(type));
        }
    }

    @Override
    public void msg(String err) {
        binding.empty.setVisibility(View.VISIBLE);
        // Tapping retries by rerunning initData, which installs a fresh adapter and repeats the
        // request.
        binding.empty.setOnClickListener(v -> initData());
        binding.empty.setText(""+ msg.get(type));
    }


    public static  RankingListFragment instance(String type){

        RankingListFragment fragment=new RankingListFragment();
        Bundle bundle=new Bundle();
       bundle.putString("type",type);
       fragment.setArguments(bundle);
       return  fragment;
    }
}
