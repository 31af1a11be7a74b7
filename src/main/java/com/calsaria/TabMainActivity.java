/*
 * Shows one of three tab fragments in a single container, chosen from the radio bar or, for a
 * visitor, fixed on the shop. Each fragment is made the first time its tab is chosen and kept in
 * mTabs. After that it is only hidden and shown, so it keeps its state across tab changes.
 * mCurrentTab records which tab is visible, so the next switch knows what to hide.
 */
package com.calsaria;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.fragment.EquipmentFragment;
import com.calsaria.fragment.PersonalCenterFrg;
import com.calsaria.fragment.ShopFragment;
import com.calsaria.utils.IntentField;

/**
 * The main tabs: devices, shop and the personal centre, each a fragment that is shown or hidden,
 * never re-created. A visitor (isVisitorMode) sees the shop alone; its back leaves this screen.
 */
public class TabMainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private static final int TAB_EQUIPMENT = 0;
    private static final int TAB_SHOP = 1;
    private static final int TAB_PERSONAL = 2;

    /**
     * Indexed by the TAB_ constants; an entry stays null until its tab is first shown.
     */
    private final Fragment[] mTabs = new Fragment[3];
    /**
     * -1 means no tab is shown yet, so the first showTab hides nothing.
     */
    private int mCurrentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tabs are made anew, not restored beside new ones; the tab bar brings the chosen one back.
        super.onCreate(null);
        setContentView(R.layout.tab_main_aty);
        BelderixApplication.getInstance().addActivity(this);
        RadioGroup tabGroup = findViewById(R.id.rg_tabs);
        if (getIntent().getBooleanExtra(IntentField.IS_VISITOR_MODE, false)) {
            tabGroup.setVisibility(View.GONE);
            showTab(TAB_SHOP);
        } else {
            // The listener is set before check, so checking the first button fires
            // onCheckedChanged and shows the devices tab.
            tabGroup.setOnCheckedChangeListener(this);
            tabGroup.check(R.id.rb_equipment);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_equipment) {
            showTab(TAB_EQUIPMENT);
        } else if (checkedId == R.id.rb_shop) {
            showTab(TAB_SHOP);
        } else if (checkedId == R.id.rb_personal) {
            showTab(TAB_PERSONAL);
        }
    }

    private Fragment createTab(int index) {
        switch (index) {
            case TAB_EQUIPMENT:
                return new EquipmentFragment();
            case TAB_SHOP:
                return new ShopFragment();
            default:
                return new PersonalCenterFrg();
        }
    }

    /**
     * Hides the visible tab and adds or shows the chosen one in one transaction. Going devices,
     * shop, devices: adds 0; hides 0 and adds 1; hides 1 and shows 0.
     */
    private void showTab(int index) {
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
