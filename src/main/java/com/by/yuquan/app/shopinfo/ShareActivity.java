/*
 * Shows one goods item from the serialized "goods" map so the user can share it. Its images fill a
 * three-column grid, and each image has a picked flag stored at the same index. Tapping an image
 * toggles its flag and refreshes the hint count. The copy button puts a text built from the map on
 * the clipboard. Each share button first snapshots the picked images and downloads them on a
 * worker thread into the app's external pictures directory. It then returns to the main thread and
 * either toasts the saved count or sends the files and text through a chooser.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.ScreenTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shares the goods of the extra "goods": its images to pick, title and prices; copies the share
 * text; saves the picked images, or sends them with the text through the system share sheet.
 */
public class ShareActivity extends BaseActivity {
    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.fuzhi)
    public TextView fuzhi;
    @BindView(R.id.from_logo)
    public ImageView from_logo;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_before_price)
    public TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    public TextView tv_after_price;
    @BindView(R.id.yang_icon_text)
    public TextView yang_icon_text;
    @BindView(R.id.home_tuijian_jiage)
    public TextView home_tuijian_jiage;
    @BindView(R.id.tishi)
    public TextView tishi;

    /**
     * Bound to the main looper so the download thread can post its toasts and the share intent
     * back to the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HashMap goods;
    /**
     * Image URLs, kept index-aligned with picked; anything that adds to or removes from one list
     * must do the same to the other.
     */
    private final List<String> images = new ArrayList<>();
    /** The picked images, in the order of images. */
    private final List<Boolean> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("创建分享");
        goods = (HashMap) getIntent().getSerializableExtra("goods");
        // The imgs value must be a list, and each element is stringified. picked.isEmpty() is true
        // only on the first pass, so three images give [true, false, false].
        for (Object image : (ArrayList) goods.get("imgs")) {
            images.add(String.valueOf(image));
            picked.add(picked.isEmpty()); // the first image starts picked
        }
        title.setText(String.valueOf(goods.get("title")));
        tv_after_price.setText(String.valueOf(goods.get("price")));
        tv_before_price.setText("原价¥" + goods.get("original_price"));
        home_tuijian_jiage.setText(goods.get("coupon") + "元券");
        // The type is parsed from its string form, so a value that is not an integer string throws
        // here.
        int type = Integer.valueOf(String.valueOf(goods.get("type")));
        // Only 12, 21 and 31 get their own logo; every other type, 11 included, falls to the last
        // one.
        from_logo.setBackgroundResource(type == 12 ? R.mipmap.tianmao_icon : type == 21 ? R.mipmap.jidong_icon
                : type == 31 ? R.mipmap.pinduoduo_icon : R.mipmap.taobao_icon);
        listView.setLayoutManager(new GridLayoutManager(this, 3));
        listView.setAdapter(new ImageAdapter());
        // Sets the hint before any tap: 1 when imgs is non-empty, 0 when it is empty.
        showPicked();
    }

    private void showPicked() {
        tishi.setText("已选" + pickedImages().size() + "张图片，点图片可选择或取消");
    }

    /**
     * Builds a fresh list in images order, so picked [true, false, true] yields images 0 and 2.
     */
    private List<String> pickedImages() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            if (picked.get(i)) {
                list.add(images.get(i));
            }
        }
        return list;
    }

    /**
     * Four lines: title, original price, price after coupon and coupon link; a missing key prints
     * as "null".
     */
    private String shareText() {
        return goods.get("title") + "\n【原价】¥" + goods.get("original_price") + "\n【券后价】¥" + goods.get("price")
                + "\n【领券】" + goods.get("coupon_url");
    }

    @OnClick(R.id.fuzhi)
    public void onFuzhiClick() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("share", shareText()));
        ToastUtils.show(this, "文案已复制");
    }

    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout})
    public void shareLayoutClick(View view) {
        // The snapshot is taken on the main thread, so taps made during the download do not change
        // which files are written.
        final List<String> urls = pickedImages();
        if (urls.isEmpty()) {
            ToastUtils.show(this, "请至少选择一张图片");
            return;
        }
        final int id = view.getId();
        final File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        new Thread(() -> {
            ArrayList<File> files = new ArrayList<>();
            try {
                dir.mkdirs();
                for (int i = 0; i < urls.size(); i++) {
                    // The name comes from the goods id and the position in the snapshot, so
                    // sharing the same goods again overwrites the earlier files.
                    File file = new File(dir, "share_" + goods.get("id") + "_" + i + ".png");
                    // Try-with-resources closes both streams even when a read fails; the bytes are
                    // copied in 4 KB chunks until read returns -1.
                    try (InputStream in = new URL(urls.get(i)).openStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    files.add(file);
                }
            } catch (Exception e) {
                handler.post(() -> ToastUtils.show(this, "图片保存失败"));
                return;
            }
            handler.post(() -> {
                // The screen may have closed while downloading, so the UI step is skipped then.
                if (isFinishing()) {
                    return;
                }
                // The save button only reports the count; every other id becomes a chooser title,
                // with any id not matched earlier taking the last one.
                if (id == R.id.bc_layout) {
                    ToastUtils.show(this, "已保存" + files.size() + "张图片");
                } else {
                    share(files, id == R.id.weinxin_layout ? "分享到微信" : id == R.id.pyq_layout ? "分享到朋友圈"
                            : id == R.id.qq_layout ? "分享到QQ" : "分享到QQ空间");
                }
            });
        }).start();
    }

    /**
     * Wraps each file as a content URI under the authority package name plus ".fileprovider". A
     * matching provider whose paths cover the pictures directory must exist for getUriForFile to
     * succeed. The read-grant flag lets the chosen app open those URIs.
     */
    private void share(List<File> files, String target) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            uris.add(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
        }
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE);
        send.setType("image/*");
        send.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        send.putExtra(Intent.EXTRA_TEXT, shareText());
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(send, target));
    }

    @Override
    public void onClick(View v) {
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Cells are built in code, 100dp high with 4dp padding, and are filled edge to edge
            // with CENTER_CROP.
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenTools.instance(parent.getContext()).dip2px(100)));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int padding = ScreenTools.instance(parent.getContext()).dip2px(4);
            image.setPadding(padding, padding, padding, padding);
            // Anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            // The background shows through the padding as a border: orange when picked, white
            // otherwise.
            image.setBackgroundColor(picked.get(position) ? 0xFFFF5A00 : 0xFFFFFFFF);
            Glide.with(image).load(images.get(position)).into(image);
            image.setOnClickListener(v -> {
                // Reads the holder's position at click time rather than the bound position, so the
                // toggled index matches the cell that was tapped.
                int index = holder.getAdapterPosition();
                picked.set(index, !picked.get(index));
                // Rebinds only this cell to redraw its border, then updates the count.
                notifyItemChanged(index);
                showPicked();
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
