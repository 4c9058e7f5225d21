package com.by.yuquan.app.myselft.profit.v3;

/**
 * The profit screen under its other name; ProfitMainActivity1_ViewBinding binds it.
 */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
