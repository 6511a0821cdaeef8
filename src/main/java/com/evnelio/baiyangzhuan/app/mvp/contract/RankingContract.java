/*
 * Pairs a ranking screen, which takes a result or an error text, with a presenter that requests
 * one type.
 */
package com.evnelio.baiyangzhuan.app.mvp.contract;

import com.evnelio.baiyangzhuan.app.bean.RankingBean;

public interface RankingContract {

    interface RankingView {
        void ranking(RankingBean bean);

        void msg(String err);
    }

    interface RankingPresenter {
        void reqRanking(String type);
    }
}
