/*
 * Forwards a ranking request to CustomHttpReq, passing the view's ranking and msg methods as
 * callbacks, which CustomHttpReq calls on the main thread.
 */
package com.evnelio.baiyangzhuan.app.mvp.presenter;

import com.evnelio.baiyangzhuan.app.http.CustomHttpReq;
import com.evnelio.baiyangzhuan.app.mvp.contract.RankingContract;

public class RankingPresenterImpl implements RankingContract.RankingPresenter {

    private final RankingContract.RankingView view;

    public RankingPresenterImpl(RankingContract.RankingView view) {
        this.view = view;
    }

    @Override
    public void reqRanking(String type) {
        CustomHttpReq.ranking(type, view::ranking, view::msg);
    }
}
