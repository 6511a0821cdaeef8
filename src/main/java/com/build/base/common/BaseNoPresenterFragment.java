/*
 * Lets a fragment that has a binding but no presenter reuse BaseFragment; mPresenter stays null.
 */
package com.build.base.common;

import androidx.viewbinding.ViewBinding;

/** A BaseFragment without a presenter. */
public abstract class BaseNoPresenterFragment<B extends ViewBinding> extends BaseFragment<B, Object> {

    @Override
    protected Object getPresenter() {
        return null;
    }
}
