package com.quadalin.merchantmaking.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every screen: sets the layout, binds its views with ButterKnife, then runs the hooks in order
 * (initDatas before configViews).
 */
public abstract class BaseActivity extends FragmentActivity {

    private Unbinder unbinder;

    public abstract int getLayoutId();

    protected abstract void setupActivityComponent();

    public abstract void initToolBar();

    public abstract void initDatas();

    public abstract void configViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        setupActivityComponent();
        initToolBar();
        initDatas();
        configViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
