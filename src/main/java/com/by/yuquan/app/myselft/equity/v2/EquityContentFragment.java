/*
 * Shows a titled grid of equity items with an optional "see more" link that opens a web page.
 * onCreateView inflates the layout and binds views. onViewCreated then builds the adapter over the
 * shared `list`. A host pushes data through `updataView`, sets the title and link URL, and toggles
 * the "more" row. Tapping that row opens the stored URL in AutoTitleWebViewActivity_forApi.
 */
package com.by.yuquan.app.myselft.equity.v2;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.NoSrollGridView;
import com.by.yuquan.app.myselft.equity.v2.adapter.EquityContentAdapter;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity_forApi;

import java.util.ArrayList;

public class EquityContentFragment extends BaseFragment {
    @BindView(R.id.equitycontent_gridview)
    NoSrollGridView equitycontent_gridview;
    @BindView(R.id.equitycontent_title)
    TextView equitycontent_title;
    @BindView(R.id.equitycontent_root_layout)
    LinearLayout equitycontent_root_layout;
    @BindView(R.id.line_layout)
    LinearLayout line_layout;
    @BindView(R.id.look_more_equity_layout)
    LinearLayout look_more_equity_layout;
    private EquityContentAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is refilled in place rather than reassigned; a
     * new list object would not reach the grid.
     */
    ArrayList list = new ArrayList();
    /**
     * While empty, tapping the "more" row does nothing.
     */
    private String diyMorePageUrl = "";
    @Nullable
    @Override
    public View onCreateView(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are not applied against a
        // container.
        mView=inflater.inflate(R.layout.equitycontentfragment_layout,null);
        // Binding must finish here so initView, run from onViewCreated, finds the fields set.
        unbinder= ButterKnife.bind(this,mView);

        return mView;
    }

    @Override
    public void onViewCreated(@android.support.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void setEquityTitle(String title){
        // Guards calls made before the view exists or after the fields are cleared by unbinding.
        if(equitycontent_title!=null){
            equitycontent_title.setText(title);
        }
    }
    public void updataView(ArrayList arrayList) {
        // Clears first, so a null or empty argument leaves the grid empty; e.g. three items in
        // give three cells once the adapter is notified.
        list.clear();
        if (arrayList != null) {
            list.addAll(arrayList);
        }
        // Before initView the adapter is null, but the data stays in list and is shown once the
        // adapter is created over it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Both null and empty input hide the whole block; this method never sets it back to
        // visible.
        if(arrayList==null|| arrayList.size()==0){
           if(equitycontent_root_layout!=null){
               equitycontent_root_layout.setVisibility(View.GONE);
           }
        }
    }

    private void initView() {
        // Default title, replaced by any later setEquityTitle call.
        equitycontent_title.setText("运营商权益");
        adapter = new EquityContentAdapter(getContext(), list);
        equitycontent_gridview.setAdapter(adapter);
    }

    @OnClick({R.id.look_more_equity_layout})
    public void onViewClickLister(View view){
        switch (view.getId()){
            case R.id.look_more_equity_layout:
                if(!TextUtils.isEmpty(diyMorePageUrl)){
                    // Any exception while creating or starting the activity is caught and dropped,
                    // so the tap just does nothing.
                    try {
                        Intent intent = new Intent(getContext(), AutoTitleWebViewActivity_forApi.class);
                        intent.putExtra("url", diyMorePageUrl);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
                break;
            default:
                break;
        }
    }

    public void setDiyMorePageUrl(String url){
        this.diyMorePageUrl=url;
    }

    /**
     * Dereferences both views without checks, so it must be called while the views are bound.
     */
    public void setMoreEquityVisibility(int visibility) {
        line_layout.setVisibility(visibility);
        look_more_equity_layout.setVisibility(visibility);
    }
}
