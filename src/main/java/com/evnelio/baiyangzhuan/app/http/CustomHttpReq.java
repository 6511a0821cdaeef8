package com.evnelio.baiyangzhuan.app.http;

import android.os.Handler;
import android.os.Looper;

import com.build.base.utils.Logger;
import com.evnelio.baiyangzhuan.app.bean.IncomeHeadBean;
import com.evnelio.baiyangzhuan.app.bean.RankingBean;
import com.evnelio.baiyangzhuan.app.bean.UserBean;
import com.evnelio.baiyangzhuan.app.callback.BaseHttpCall;
import com.evnelio.baiyangzhuan.app.mvp.model.MineModel;
import com.evnelio.baiyangzhuan.app.sp.User;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Requests to the app's server, run off the main thread and answered on it. */
public class CustomHttpReq {

    /** The server's address: this machine unless set otherwise. */
    public static String host = "http://127.0.0.1:8765/";

    private static final ExecutorService pool = Executors.newCachedThreadPool();

    /** The signed-in user's profile, stored in User before it is handed on. */
    public static void myData(BaseHttpCall<UserBean> call) {
        get("user", UserBean.class, bean -> {
            User.get().setUser(bean);
            call.back(bean);
        }, Logger::e);
    }

    /** The page's ads, buttons and menus, kept in User for the next start. */
    public static void mineData(BaseHttpCall.MineCenterCall call) {
        get("mine", MineModel.class, model -> {
            User.get().setMineData(model);
            call.mineCenter(model);
        }, call::mineErr);
    }

    public static void incomeListHeadData(BaseHttpCall<IncomeHeadBean> call) {
        get("income_head", IncomeHeadBean.class, call, Logger::e);
    }

    public static void ranking(String type, BaseHttpCall<RankingBean> call, BaseHttpCall<String> err) {
        get("ranking?type=" + type, RankingBean.class, call, err);
    }

    private static <T> void get(String path, Class<T> type, BaseHttpCall<T> call, BaseHttpCall<String> err) {
        Handler main = new Handler(Looper.getMainLooper());
        pool.execute(() -> {
            try (Reader reader = new InputStreamReader(new URL(host + path).openStream(), "UTF-8")) {
                T data = new Gson().fromJson(reader, type);
                main.post(() -> call.back(data));
            } catch (Exception e) {
                main.post(() -> err.back(String.valueOf(e.getMessage())));
            }
        });
    }
}
