package com.by.yuquan.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.myselft.equity.v2.EquityCenterFragment;
import com.by.yuquan.app.myselft.exchange.ExchangeMainActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Fragment;
import com.by.yuquan.app.myselft.fans.v3.FansInfoFragment_v3;
import com.by.yuquan.app.myselft.fans.v3.MyFansListFragment_v3;
import com.by.yuquan.app.myselft.jiaquan.JiaquanFenhongActivity;
import com.by.yuquan.app.myselft.mycollection.MyCollectionMainFragment;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The main page: one tab per full-page fragment, and a text entry per screen that no other screen
 * opens. The int extra "index" picks the first tab. The user's info is loaded as the page opens.
 */
public class MainTabAcitivity extends BaseActivity {
    private final ArrayList fragmentList = new ArrayList<>();
    private final ArrayList titleList = new ArrayList<>();
    private LinearLayout entriesLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab_layout);
        entriesLayout = findViewById(R.id.main_entries_layout);
        initEntries();
        initTabs();
        // stored as USERINFO for the screens that read it, such as 明细
        MySelfService.getInstance(this).getUserInfo(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
            }

            @Override
            public void fail(HashMap reply) {
            }
        });
    }

    private void initEntries() {
        // in this order: settings, profit, exchange, weighted dividend
        addEntry("设置", MySettingMainActivity.class);
        addEntry("收益", ProfitMainActivity.class);
        addEntry("兑换", ExchangeMainActivity.class);
        addEntry("加权分红", JiaquanFenhongActivity.class);
    }

    private void addEntry(String text, Class<?> activity) {
        TextView entry = (TextView) getLayoutInflater().inflate(R.layout.main_entry_item, entriesLayout, false);
        entry.setText(text);
        entry.setOnClickListener(v -> startActivity(new Intent(this, activity)));
        entriesLayout.addView(entry);
    }

    private void initTabs() {
        // in this order: my fans, fans info, equity, collection, points withdrawal, cash withdrawal
        fragmentList.add(new MyFansListFragment_v3()); titleList.add("我的粉丝");
        fragmentList.add(new FansInfoFragment_v3()); titleList.add("粉丝信息");
        fragmentList.add(new EquityCenterFragment()); titleList.add("权益中心");
        fragmentList.add(new MyCollectionMainFragment()); titleList.add("收藏");
        fragmentList.add(new ExtractCashFragment()); titleList.add("积分宝提现");
        fragmentList.add(new ExtractCash_tx_Fragment()); titleList.add("余额提现");
        ViewPager viewPager = findViewById(R.id.main_viewpager);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), this, fragmentList, titleList));
        viewPager.setOffscreenPageLimit(fragmentList.size()); // the pages are written to stay created
        viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
        ((SlidingTabLayout) findViewById(R.id.main_tablayout)).setViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
    }
}
