/*
 * Gives fragments one lifecycle: onCreateView stores the context, asks the subclass for its
 * binding and presenter and returns the binding's root, and onViewCreated then runs initData once
 * the view exists. regBroadcastRecv registers an in-app receiver for the given actions, and
 * onDestroyView unregisters it, so onSafeReceiv is called only between those two points.
 */
package com.build.base.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

/**
 * A fragment built from getBinding() and getPresenter(); while added, it gets the in-app
 * broadcasts that regBroadcastRecv names.
 */
public abstract class BaseFragment<B extends ViewBinding, P> extends Fragment implements View.OnClickListener {

    protected B binding;
    protected P mPresenter;
    protected Context mContext;
    private BroadcastReceiver receiver;

    public abstract B getBinding();

    protected abstract P getPresenter();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set first so that getBinding and getPresenter can already use it.
        mContext = getContext();
        binding = getBinding();
        mPresenter = getPresenter();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initData();
    }

    @Override
    public void onClick(View view) {
    }

    protected void regBroadcastRecv(String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) filter.addAction(action);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast can arrive after the fragment is detached; isAdded drops it, so
                // subclasses never handle one without an activity.
                if (isAdded()) onSafeReceiv(context, intent, intent.getAction());
            }
        };
        // Uses mContext, so this must be called after onCreateView has run.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, filter);
    }

    protected void onSafeReceiv(Context context, Intent intent, String act) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when regBroadcastRecv never ran; clearing the field afterwards keeps a second
        // onDestroyView from unregistering again.
        if (receiver != null) LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        receiver = null;
    }
}
