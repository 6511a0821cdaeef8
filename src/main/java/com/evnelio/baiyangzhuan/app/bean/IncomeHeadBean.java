package com.evnelio.baiyangzhuan.app.bean;

/** Today's, total and remaining income, and today's apprentices. */
public class IncomeHeadBean {
    public double todayIncome, total_money, remain_money;
    public int todayApprentice;
}
