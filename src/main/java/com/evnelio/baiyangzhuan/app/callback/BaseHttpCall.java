package com.evnelio.baiyangzhuan.app.callback;

import com.evnelio.baiyangzhuan.app.mvp.model.MineModel;

/** An answer of the app's server, handed over on the main thread. */
public interface BaseHttpCall<T> {

    void back(T data);

    interface MineCenterCall {
        void mineCenter(MineModel model);

        void mineErr(String err);
    }
}
