/*
 * Shows the user's withdrawal records as a list that loads one page at a time. onCreate binds the
 * views and builds a main-thread handler. initView then sets the title, decides from stored user
 * info whether the right-hand link shows, and attaches a load-more wrapper to the list. Each
 * load-more callback raises page and calls the service. On success the payload goes to the handler
 * as a JSON message, and the handler shows the empty view, stops paging or appends rows; on
 * failure page is rolled back and the failed footer shows.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.TiXianDetaileAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.felipecsl.gifimageview.library.GifImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class ExtractcashDetailed_tx_Activity extends BaseActivity {
    /**
     * Assigned by the generated binding class in this package; nomessage_logo is package-private
     * for the same reason.
     */
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;
    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;

    /**
     * Created without a Looper on the main thread in onCreate, so its callback runs on the main
     * thread, where views and the adapter may be touched.
     */
    private Handler handler;
    private TiXianDetaileAdapter adapter;
    /**
     * The adapter is built over this same list, so every change to it must be followed by a notify
     * call.
     */
    private ArrayList<HashMap<String, String>> list = new ArrayList<>();
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * The number of the page last requested. It is 0 before any load, so the first load-more asks
     * for page 1, and a value of 1 marks a fresh list.
     */
    private int page = 0;
    /**
     * Stays null until the wrapper's first load-more callback.
     */
    private LoadMoreAdapter.Enabled loadMoreEnabled;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extractcashdetailed_tx_activity_layout);
        // Binding has to run before initView, which reads the bound views.
        unbinder = ButterKnife.bind(this);
        try {
            initHandler();
        } catch (Exception e) {
        }
        initView();
    }

    private void initView() {
        initErrorView();
        setTitleName("提现明细");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        String userInfo = String.valueOf(SharedPreferencesUtils.get(ExtractcashDetailed_tx_Activity.this, "USERINFO", ""));
        try{
            HashMap<String, Object> hashMap = new Gson().fromJson(userInfo, HashMap.class);
            String lv = String.valueOf(hashMap.get("lv"));
            // The check is a substring test, so any level string holding the marker shows the
            // link. A missing key gives the string "null", which hides it, and any exception while
            // parsing also hides it.
            if (lv.contains("运营商")){
                right_text.setVisibility(View.VISIBLE);
                right_text.setText("运营商返佣");
            }else {
                right_text.setVisibility(View.GONE);
            }
        }catch (Exception e){
            right_text.setVisibility(View.GONE);
        }

        right_text_layout.setVisibility(View.VISIBLE);
        initListView();
    }

    private void initErrorView() {
        nomessage_logo.setImageDrawable(ImageUtils.getNodata_img(ExtractcashDetailed_tx_Activity.this,R.mipmap.no_msg_bg));
        // The default no-data text stays unless the app-wide text is non-empty and is not the
        // literal "null".
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
        }
    }

    @OnClick({R.id.right_text_layout})
    public void right_text_layout() {
        Intent intent = new Intent(this, FanyongActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
    }

    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    ArrayList<HashMap<String, String>> datas = new Gson().fromJson
                            ((String) msg.obj, new TypeToken<ArrayList<HashMap<String, String>>>() {
                            }.getType());
                    // Page 1 starts a fresh list, so the old rows are dropped. If that page is
                    // empty, the empty view replaces the list and nothing is inserted.
                    if (page == 1) {
                        list.clear();
                        if(datas.size()==0){
                            nomessage_layout.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                            return false;
                        }else {
                            nomessage_layout.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                        }    
                    }
                    // An empty later page ends paging, and the wrapper shows the no-more footer.
                    // notifyItemChanged(list.size()) redraws the footer, which sits right after
                    // the last row; with 20 rows held, position 20 is redrawn.
                    if (datas.size() == 0 && page != 1) {
                        loadMoreEnabled.setLoadMoreEnabled(false);
                        loadMoreAdapter.setShowNoMoreEnabled(true);
                        adapter.notifyItemChanged(list.size());
                        return false;
                    }
                    // New rows go after the old ones. For example, with 10 rows held and 10
                    // arriving, 10 rows are inserted at 10.
                    int positionStart = list.size();
                    list.addAll(datas);
                    adapter.notifyItemRangeInserted(positionStart, datas.size());
                }

                return false;
            }
        });
    }

    private void initData(int page) {
        Log.i("=page==", page + "");
        // Stored so the handler can tell the first page from later ones when its result arrives.
        ExtractcashDetailed_tx_Activity.this.page = page;
        MySelfService.getInstance(this).withdrawList_userMoney(page, new OnLoadLifefulListener<>(
                new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap data) {
                        Message message = new Message();
                        message.what = 0;
                        // Only the data entry is sent, as JSON, so the handler can parse it back
                        // with a TypeToken into a list of string maps.
                        message.obj = new Gson().toJson(data.get("data"));
                        // Sending the message moves the list update onto the handler's main-thread
                        // callback.
                        handler.sendMessage(message);
                    }

                    @Override
                    public void fail(HashMap data) {
                        // The footer shows the failed view; tapping it asks for this page again.
                        handler.post(() -> {
                            // If page 3 fails, page drops back to 2, so the next load-more call
                            // asks for page 3 again.
                            ExtractcashDetailed_tx_Activity.this.page--;
                            loadMoreEnabled.setLoadFailed(true);
                            adapter.notifyItemChanged(list.size());
                        });
                    }
                }, ExtractcashDetailed_tx_Activity.this
        ));
    }

    private void initListView() {
        adapter = new TiXianDetaileAdapter(this, list);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        listView.setAdapter(adapter);
        loadMoreAdapter =
                LoadMoreWrapper.with(adapter)
                        .setFooterView(R.layout.more_items_layout)
                        .setNoMoreView(R.layout.item_load_complete)
                        .setLoadFailedView(R.layout.item_load_failed).setShowNoMoreEnabled(true)
                        .setListener(
                                new LoadMoreAdapter.OnLoadMoreListener() {
                                    @Override
                                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                                        // The footer's loading image uses the app's stored loading
                                        // bytes when they are present, otherwise the bundled
                                        // drawable.
                                        GifImageView gifImageView = loadMoreAdapter.mFooterView.findViewById(R.id.more_img);
                                        byte[] bytes = ImageUtils.getLoading_img(ExtractcashDetailed_tx_Activity.this);
                                        if(null != bytes){
                                            Glide.with(ExtractcashDetailed_tx_Activity.this).load(bytes).into(gifImageView);
                                        }else {
                                            Glide.with(ExtractcashDetailed_tx_Activity.this).load(R.drawable.loading_dialog).into(gifImageView);
                                        }
                                        if (null != gifImageView) {
                                            gifImageView.startAnimation();
                                        }
                                        // Kept so the handler can switch loading off when an empty
                                        // page arrives, and fail can show the failed view.
                                        loadMoreEnabled = enabled;
                                        // The pre-increment turns page 0 into 1 before the request
                                        // goes out. The stored value is what the handler and fail
                                        // read later.
                                        initData(++page);
                                    }
                                }
                        ).into(listView);
    }
}
