package com.quadalin.merchantmaking.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every tab and sub-tab: inflates the layout, binds its views with ButterKnife, then runs
 * attachView, initDatas and configViews in that order. lazyLoad runs each time a hidden fragment
 * is shown again.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    public abstract int getLayoutResId();

    public abstract void attachView();

    public abstract void initDatas();

    public abstract void configViews();

    protected abstract void lazyLoad();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        attachView();
        initDatas();
        configViews();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
