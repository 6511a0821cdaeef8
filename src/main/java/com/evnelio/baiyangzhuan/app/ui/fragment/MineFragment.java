/*
 * Builds the user's "mine" page: a header with avatar, nickname, invite code, master ID and money
 * figures sits above a RecyclerView of banner, share, top and menu rows built from a MineModel.
 * initData shows the MineModel stored in User if one exists, and otherwise fetches it. refresh
 * requests a new model, and setData rebuilds the rows and then calls headData, which fetches
 * income figures into the header. Pull-to-refresh, onResume and two broadcast actions trigger
 * these reloads, and mineData keeps the last model received.
 */
package com.evnelio.baiyangzhuan.app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.build.base.common.BaseNoPresenterFragment;
import com.build.base.utils.Logger;
import com.build.base.utils.Utils;
import com.bumptech.glide.Glide;
import com.evnelio.baiyangzhuan.R;
import com.evnelio.baiyangzhuan.app.adapter.MoreItem;
import com.evnelio.baiyangzhuan.app.adapter.mine.MineBannerItem;
import com.evnelio.baiyangzhuan.app.adapter.mine.MineContentAdapter;
import com.evnelio.baiyangzhuan.app.adapter.mine.MineLinItem;
import com.evnelio.baiyangzhuan.app.adapter.mine.MineShareItem;
import com.evnelio.baiyangzhuan.app.adapter.mine.MineTopItem;
import com.evnelio.baiyangzhuan.app.base.BaseApp;
import com.evnelio.baiyangzhuan.app.callback.BaseHttpCall;
import com.evnelio.baiyangzhuan.app.helper.CheckHelper;
import com.evnelio.baiyangzhuan.app.helper.H5UrlJumpHelper;
import com.evnelio.baiyangzhuan.app.http.CustomHttpReq;
import com.evnelio.baiyangzhuan.app.mvp.model.MineModel;
import com.evnelio.baiyangzhuan.app.sp.User;
import com.evnelio.baiyangzhuan.databinding.FragmentMineBinding;
import com.evnelio.baiyangzhuan.databinding.LayoutMineHeadBinding;
import com.evnelio.baiyangzhuan.utils.FontUtils;
import com.evnelio.baiyangzhuan.utils.TextSpannable;

import fz.build.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseNoPresenterFragment<FragmentMineBinding> {


    private MineContentAdapter adapter;
    private List<MoreItem> data;
    private LayoutMineHeadBinding headBinding;
    private MineModel mineData;

    @Override
    public FragmentMineBinding getBinding() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Both actions are handled in onSafeReceiv, which answers each with refresh(false).
        regBroadcastRecv("act_click_sign_in_update_money", "act_bind_parent_suc");
        binding.mineRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        binding.mineRefresh.setColorSchemeColors(ContextCompat.getColor(BaseApp.getApp(), R.color.colorPrimary));

        data = new ArrayList<>();
        adapter = new MineContentAdapter(data);
        binding.mineRecycle.setAdapter(adapter);
        // Keeps the header visible while the list has no rows, which matters before the first
        // model arrives.
        adapter.setHeaderWithEmptyEnable(true);
        // The header must be inflated before initHead wires its views and before it is handed to
        // the adapter.
        headBinding = LayoutMineHeadBinding.inflate(getLayoutInflater());
        initHead();
        adapter.setHeaderView(headBinding.getRoot());

        mineData = User.get().getMineData();
        // With a stored model, no mine-center request is made here; only headData fetches, for the
        // money figures.
        if (mineData != null) {
            setData(false, mineData);
        } else {
            refresh(false);
        }

        // Passing false makes a pull rebuild the whole list, not just the header.
        binding.mineRefresh.setOnRefreshListener(() -> refresh(false));
    }

    private void initHead() {
        // The click is routed through onClick, which opens the income detail page for mine_m1.
        headBinding.mineM1.setOnClickListener(this);
        /*头像*/
        Glide.with(mContext)
                .load(User.get().getHeadImg())
                .circleCrop()
                .into(headBinding.mineAvator);
        headBinding.mineNick.setText(User.get().getNickName());

        /*邀请码*/
        TextSpannable.create().append(new TextSpannable.Builder().text("复制ID：").click((s, view) -> {
            Utils.copyString(User.get().getUserInviteCode(), BaseApp.getApp());
            ToastUtil.showToastCenter(BaseApp.getApp(), "复制成功");
        })).append(new TextSpannable.Builder().text("" + User.get().getUserInviteCode()).underLine().click((s, view) -> {
            Utils.copyString(User.get().getUserInviteCode(), BaseApp.getApp());
            ToastUtil.showToastCenter(BaseApp.getApp(), "复制成功");
        })).into(headBinding.mineInvite);
        /*师傅id是否为空*/
        if (TextUtils.isEmpty(User.get().getUserPinviteCode())) {
            CustomHttpReq.myData(bean -> {
                headBinding.minePinvite.setText("师傅ID：" + (TextUtils.isEmpty(User.get().getUserPinviteCode()) ? "无" : User.get().getUserPinviteCode()));
            });
        } else {
            headBinding.minePinvite.setText("师傅ID：" + User.get().getUserPinviteCode());
        }
        headBinding.mineAvator.setOnClickListener(v -> {
            H5UrlJumpHelper.jumpTo("renrenkan://userset");
        });
    }

    /**
     * The flag goes straight to setData, where true would skip rebuilding the rows and only reload
     * the header; every caller here passes false.
     */
    public void refresh(boolean refresh) {
        CustomHttpReq.mineData(new BaseHttpCall.MineCenterCall() {
            @Override
            public void mineCenter(MineModel model) {
                // Drops the response if the fragment was detached while the request was in flight.
                if (isDetached()) return;
                mineData = model;
                setData(refresh, model);
                if (binding.mineRefresh != null) {
                    binding.mineRefresh.setRefreshing(false);
                }
            }

            @Override
            public void mineErr(String err) {
                if (isDetached()) return;
                if (binding.mineRefresh != null) {
                    binding.mineRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * When refresh is false, the rows are cleared and re-added in a fixed order: the banner only
     * if ads exist, the share row only if buttons exist, the top item with the full menu, then one
     * MineLinItem per entry returned by CheckHelper.checkMineMenuList(2, menu). getAd() and
     * getButton() are dereferenced directly, so the model must supply non-null lists.
     */
    private void setData(boolean refresh, MineModel model) {
        if (!refresh) {
            if (data != null && data.size() > 0)
                data.clear();
            if (model.getAd().size() > 0)
                adapter.addData(new MineBannerItem(model.getAd()));
            if (model.getButton().size() > 0)
                adapter.addData(new MineShareItem(model.getButton()));
            adapter.addData(new MineTopItem(model.getMenu()));
            List<MineModel.MineMenu> list = CheckHelper.checkMineMenuList(2, model.getMenu());
            for (int i = 0; i < list.size(); i++) {
                adapter.addData(new MineLinItem(list.get(i)));
            }
        }
        // Runs in both branches, so the header money is refetched on every setData.
        headData();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);


        switch (view.getId()) {
            case R.id.mine_m1:
                H5UrlJumpHelper.jumpTo("renrenkan://incomeDetail");
                break;
        }

    }

    /**
     * Inside the callback, data is the income response, not the list field of the same name.
     */
    public void headData() {
        CustomHttpReq.incomeListHeadData(data -> {
            TextSpannable.OnClickSpanListener openIncomeDetail = (spanTxt, textView) -> {
                H5UrlJumpHelper.jumpTo("renrenkan://incomeDetail");
            };


            // The white spans written below into the same two views replace this text.
            TextSpannable.create().setFont(true).append(new TextSpannable.Builder()
                    .text(FontUtils.getMoney(data.todayIncome))
                    .click(openIncomeDetail)).into(headBinding.mineTodaymoney);

            TextSpannable.create().setFont(true).append(new TextSpannable.Builder()
                    .text(FontUtils.getMoney(data.total_money))
                    .click(openIncomeDetail)).into(headBinding.mineLeijimoney);

            // Stores the total in User so it is kept beyond this view.
            User.get().setTotalMoney(data.total_money);

            // adapter is only assigned in initData, so the check covers a response that arrives
            // before it exists.
            if (adapter != null)
                adapter.setSmalltitleData(data.todayIncome, data.todayApprentice);

            TextSpannable.create().setFont(true)
                    .append(new TextSpannable.Builder()
                            .text(FontUtils.getMoney(data.remain_money))
                            .click(openIncomeDetail)
                            .textColor(ContextCompat.getColor(BaseApp.getInstance(), R.color.white)))
                    .into(headBinding.mineMoney);
            TextSpannable.create().setFont(true)
                    .append(new TextSpannable.Builder()
                            .text(FontUtils.getMoney(data.todayIncome))
                            .click(openIncomeDetail)
                            .textColor(ContextCompat.getColor(BaseApp.getInstance(), R.color.white)))
                    .into(headBinding.mineTodaymoney);
            TextSpannable.create().setFont(true)
                    .append(new TextSpannable.Builder()
                            .text(FontUtils.getMoney(data.total_money))
                            .click(openIncomeDetail)
                            .textColor(ContextCompat.getColor(BaseApp.getInstance(), R.color.white)))
                    .into(headBinding.mineLeijimoney);

            // The withdraw listener is attached only once income data has arrived and is
            // reassigned on each response.
            headBinding.mineSign.setOnClickListener(v -> {
                H5UrlJumpHelper.jumpTo("renrenkan://tixian_");
            });


        });
        /*师傅id是否为空*/
        if (TextUtils.isEmpty(User.get().getUserPinviteCode())) {
            CustomHttpReq.myData(bean -> {
                headBinding.minePinvite.setText("师傅ID：" + (TextUtils.isEmpty(User.get().getUserPinviteCode()) ? "无" : User.get().getUserPinviteCode()));
            });
        }

    }

    @Override
    protected void onSafeReceiv(Context context, Intent intent, String act) {
        super.onSafeReceiv(context, intent, act);
        // act is compared with equals on itself, so it must not be null.
        if (act.equals("act_click_sign_in_update_money") || act.equals("act_bind_parent_suc")) {
            Logger.e("======更新个人中心数据===");
            refresh(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume reloads only the header money; the rows are not rebuilt.
        headData();

    }
}
