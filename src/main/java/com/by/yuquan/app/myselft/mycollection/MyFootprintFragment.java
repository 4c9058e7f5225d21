/*
 * Reuses MyCollectionFragment's screen and delete flow and changes only the two service calls
 * behind it: getFootprintList for loading and delFootprint for deleting.
 */
package com.by.yuquan.app.myselft.mycollection;

import com.by.yuquan.app.adapter.CollectionAdapter;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The goods I looked at, shown and deleted as the collection is.
 */
public class MyFootprintFragment extends MyCollectionFragment {

    public MyFootprintFragment(CollectionAdapter.OnSelectedLister lister) {
        super(lister);
    }

    @Override
    protected void load(OnLoadListener<HashMap> listener) {
        MySelfService.getInstance(getContext()).getFootprintList(listener);
    }

    @Override
    protected void delete(String ids, OnLoadListener<HashMap> listener) {
        MySelfService.getInstance(getContext()).delFootprint(ids, listener);
    }
}
