package com.evnelio.baiyangzhuan.app.bean;

import java.util.List;

public class RankingBean {

    private List<Rank> list;

    public List<Rank> getList() {
        return list;
    }

    /** One user of a ranking and their figure: income, or apprentices. */
    public static class Rank {
        public String nick_name;
        public double value;
    }
}
