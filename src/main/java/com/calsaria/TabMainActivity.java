package com.calsaria;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.fragment.ShopFragment;

/**
 * The main tabs, each a fragment that is shown or hidden, never re-created. A visitor
 * (isVisitorMode) sees the shop alone; its back leaves this screen.
 */
public class TabMainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private final Fragment[] mTabs = new Fragment[3];
    private int mCurrentTab = -1;
    private RadioGroup mTabGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_main_aty);
        BelderixApplication.getInstance().addActivity(this);
        mTabGroup = findViewById(R.id.rg_tabs);
        mTabGroup.setOnCheckedChangeListener(this);
        if (getIntent().getBooleanExtra("isVisitorMode", false)) {
            mTabGroup.setVisibility(View.GONE);
            showTab(1);
        } else {
            mTabGroup.check(R.id.rb_shop);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        showTab(checkedId == R.id.rb_shop ? 1 : 1);
    }

    private Fragment createTab(int index) {
        return new ShopFragment();
    }

    private void showTab(int index) {
        if (index == mCurrentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentTab >= 0) {
            transaction.hide(mTabs[mCurrentTab]);
        }
        if (mTabs[index] == null) {
            mTabs[index] = createTab(index);
            transaction.add(R.id.fl_tab_content, mTabs[index]);
        } else {
            transaction.show(mTabs[index]);
        }
        transaction.commit();
        mCurrentTab = index;
    }
}
