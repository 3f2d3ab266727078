/*
 * Lets the user search addresses by keyword and pick one from a suggestion list. initView reads
 * the area code and an optional starting address from the intent, sets up the list and the text
 * watcher, and runs a first search when an address was given. Each search is an asynchronous
 * input-tip query; onGetInputtips turns the returned tips into SearchTip rows in tipList and
 * passes them to the adapter, or clears the list and shows a toast.
 */
package com.pellavan.user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiSearch;
import com.common.basic.ui.base.ui.activity.BaseActivity;
import com.common.basic.ui.base.ui.adapter.BaseMvpRecyclerAdapter;
import com.common.basic.ui.widget.ClearableEditText;
import com.pellavan.user.R;
import com.pellavan.user.data.entity.SearchTip;
import com.pellavan.user.ui.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 地址搜索页面（搜索并选择地址）
 */
public final class SearchAddressActivity extends BaseActivity implements Inputtips.InputtipsListener {
    /**
     * Lazily created cache of views keyed by resource id, used by _$_findCachedViewById.
     */
    private HashMap _$_findViewCache;
    private SearchAdapter adapter;
    private String address;
    private String adCode;
    private PoiSearch.Query query;
    /**
     * Reused result buffer: every successful callback clears it first, and the same list instance
     * is then passed to the adapter's setData.
     */
    private final ArrayList<SearchTip> tipList = new ArrayList<>();
    private PoiSearch poiSearch;

    /**
     * Builds a query scoped by adCode as read in initView and sends it asynchronously; results
     * come back later in onGetInputtips on this activity.
     */
    public final void searchInputtips(String text) {
        InputtipsQuery inputTip = new InputtipsQuery(text, adCode);
        Inputtips inputtips = new Inputtips(this, inputTip);
        inputtips.setInputtipsListener(this);
        inputtips.requestInputtipsAsyn();
    }

    @Override
    public void initListener() {
        ((TextView) _$_findCachedViewById(R.id.search_cancel)).setOnClickListener(new SearchAddressBackClickListener(this));
    }

    @Override
    public void initView() {
        // Either extra may be absent; a null address skips the first search below.
        adCode = getIntent().getStringExtra("adCode");
        address = getIntent().getStringExtra("address");
        adapter = new SearchAdapter(this, new SearchAddressResultHandler(this));
        RecyclerView search_recycler = (RecyclerView) _$_findCachedViewById(R.id.search_recycler);
        search_recycler.setAdapter(adapter);
        RecyclerView search_recycler2 = (RecyclerView) _$_findCachedViewById(R.id.search_recycler);
        search_recycler2.setLayoutManager(new LinearLayoutManager(this));
        ((ClearableEditText) _$_findCachedViewById(R.id.search_edit)).addTextChangedListener(new SearchAddressWatcher(this));
        // When an address was supplied, it is searched at once and the adapter's search-by-address
        // flag is set.
        String str = address;
        if (str != null) {
            searchInputtips(str);
            SearchAdapter searchAdapter = adapter;
            if (searchAdapter != null) {
                searchAdapter.setSearchByAddress(true);
            }
        }
    }

    public final SearchAdapter getAdapter() {
        return adapter;
    }

    public final String getAddress() {
        return address;
    }

    public static final void searchInputtips(SearchAddressActivity activity, String text) {
        activity.searchInputtips(text);
    }

    /**
     * Writes the private field of the given instance directly, so code outside the class can
     * replace the address or adapter.
     */
    public static final void setAddress(SearchAddressActivity activity, String address) {
        activity.address = address;
    }

    public static final void setAdapter(SearchAddressActivity activity, SearchAdapter adapter) {
        activity.adapter = adapter;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search_address_layout);
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // 1000 is the AMap success code
        if (i == 1000) {
            // Only the success code refreshes the list; any other code returns with tipList and
            // the adapter left unchanged.
            tipList.clear();
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Tip tip = (Tip) it.next();
                    LatLonPoint point = tip.getPoint();
                    // Tips without a coordinate are dropped, so a query can return tips and still
                    // end in the empty branch below.
                    if (point != null) {
                        ArrayList<SearchTip> searchTips = tipList;
                        String name = tip.getName();
                        String address2 = tip.getAddress();
                        String adcode = tip.getAdcode();
                        AppCompatEditText search_edit = (ClearableEditText) _$_findCachedViewById(R.id.search_edit);
                        CharSequence text = String.valueOf(search_edit.getText());
                        String str;
                        // Each row stores the current edit text as its keyword, or the intent
                        // address when the field is empty, or "" when neither exists. For example,
                        // an empty field with address "Park Road" stores "Park Road".
                        if (text == null || text.length() == 0) {
                            str = address != null ? address : "";
                        } else {
                            AppCompatEditText search_edit2 = (ClearableEditText) _$_findCachedViewById(R.id.search_edit);
                            str = String.valueOf(search_edit2.getText());
                        }
                        searchTips.add(new SearchTip(name, address2, point, adcode, null, str));
                    }
                }
            }
            // With no usable tips, the adapter is emptied and a short toast says that no matching
            // address was found.
            if (!(!tipList.isEmpty())) {
                BaseMvpRecyclerAdapter searchAdapter = adapter;
                if (searchAdapter != null) {
                    searchAdapter.clearData();
                }
                Toast makeText = Toast.makeText(this, "未搜索到相关地址", 0);
                makeText.show();
                return;
            }
            BaseMvpRecyclerAdapter searchAdapter2 = adapter;
            if (searchAdapter2 != null) {
                searchAdapter2.setData(tipList);
            }
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // The map is created on first use. A miss, whether the key is absent or holds null, falls
        // back to findViewById and stores the result.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Empties the cache so that later lookups go back to findViewById; it does nothing if no
        // lookup has created the map yet.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
