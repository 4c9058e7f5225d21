/*
 * Builds a dimmed full-size root that holds one text row per sort model, and colours the rows by
 * their checked flags. Picking a row sets that model alone as checked, recolours the rows and
 * calls the listener with the row's position; the popup stays open. The rows are built once in the
 * constructor, so the model list must not change size after that.
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.base.ColorUtil;

import java.util.LinkedList;

/**
 * A popup listing sort models as checkable rows, dropped below an anchor. Picking a row checks it
 * alone and reports its position; a tap beside the rows closes the popup.
 */
public class AutoPopupCheckboxView extends PopupWindow {
    /**
     * The caller's list; picks change the checked flags of its models, so the caller reads the
     * choice from there too.
     */
    private final LinkedList<SortModel> models;
    private final LinearLayout rows;
    private OnpopupWindowClick clickListener;

    public interface OnpopupWindowClick {
        void click(int pos);
    }

    public AutoPopupCheckboxView(Context context, int width, int height, LinkedList<SortModel> models) {
        super(width, height);
        this.models = models;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(ColorUtil.formtColor("#80000000"));
        // The rows take their own clicks, so only taps on the dimmed part of the root close the
        // popup.
        root.setOnClickListener(v -> dismiss());
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(ColorUtil.formtColor("#FFFFFFFF"));
        root.addView(rows);
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < models.size(); i++) {
            TextView row = new TextView(context);
            row.setText(models.get(i).getTitle());
            row.setTextSize(14);
            row.setPadding((int) (15 * density), (int) (12 * density), 0, (int) (12 * density));
            final int pos = i;
            row.setOnClickListener(v -> {
                // Every other model is cleared, so one row at most is checked after a pick.
                for (int j = 0; j < this.models.size(); j++) {
                    this.models.get(j).setChecked(j == pos);
                }
                showChecks();
                if (clickListener != null) {
                    clickListener.click(pos);
                }
            });
            rows.addView(row);
        }
        // Colours the rows from the flags the models had when they were given.
        showChecks();
        setContentView(root);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set with the flags above, so touches outside the window dismiss
        // it.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    private void showChecks() {
        for (int i = 0; i < models.size(); i++) {
            ((TextView) rows.getChildAt(i)).setTextColor(ColorUtil.formtColor(models.get(i).isChecked() ? "#FFD92121" : "#FF333333"));
        }
    }

    public void setClickListener(OnpopupWindowClick clickListener) {
        this.clickListener = clickListener;
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    /**
     * @return true while the popup has rows to pick from
     */
    public boolean isSwitch() {
        // False for an empty model list, where the popup would show no rows.
        return !models.isEmpty();
    }
}
