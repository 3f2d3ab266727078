package com.pellavan.user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.basic.ui.base.ui.adapter.BaseMvpRecyclerAdapter;
import com.common.basic.ui.widget.ErrorView;
import com.pellavan.user.R;
import com.pellavan.user.data.entity.EquipmentInfo;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.ui.adapter.EquipmentAdapter;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u000b\u001a\u00020\fH\u0016J\b\u0010\r\u001a\u00020\fH\u0014J\u0012\u0010\u000e\u001a\u00020\f2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0014J\u0010\u0010\u0011\u001a\u00020\f2\u0006\u0010\u0012\u001a\u00020\u0013H\u0016R\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\n\u00a8\u0006\u0014"}, d2 = {"Lcom/pellavan/user/ui/activity/MyEquipmentActivity;", "Lcom/pellavan/user/ui/base/BaseMvpActivity;", "Lcom/pellavan/user/contract/MyEquipmentContract$View;", "Lcom/pellavan/user/presenter/MyEquipmentPresenter;", "()V", "mAdapter", "Lcom/pellavan/user/ui/adapter/EquipmentAdapter;", "getMAdapter", "()Lcom/pellavan/user/ui/adapter/EquipmentAdapter;", "setMAdapter", "(Lcom/pellavan/user/ui/adapter/EquipmentAdapter;)V", "initView", "", "injectComponent", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "showEquipment", "equipmentInfo", "Lcom/pellavan/user/data/entity/EquipmentInfo;", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public final class MyEquipmentActivity extends com.pellavan.user.ui.base.BaseMvpActivity<com.pellavan.user.contract.MyEquipmentContract.View, com.pellavan.user.presenter.EquipmentPresenter> implements com.pellavan.user.contract.MyEquipmentContract.View {
    @org.jetbrains.annotations.Nullable()
    private com.pellavan.user.ui.adapter.EquipmentAdapter equipmentAdapter;
    private java.util.HashMap _$_findViewCache;
    
    @java.lang.Override()
    protected void initActivityInjection() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }
    
    @java.lang.Override()
    public void initView() {
        ((ErrorView) _$_findCachedViewById(R.id.equipment_error)).setEmptyContent(R.drawable.empty_equipment, "\u6682\u65e0\u8bbe\u5907");
        equipmentAdapter = new EquipmentAdapter(this, NoOpStringLambda.INSTANCE);
        RecyclerView recycler = (RecyclerView) _$_findCachedViewById(R.id.equipment_battery_recycler);
        recycler.setAdapter(equipmentAdapter);
        RecyclerView recycler1 = (RecyclerView) _$_findCachedViewById(R.id.equipment_battery_recycler);
        recycler1.setLayoutManager(new LinearLayoutManager(this));
        getMPresenter().queryEqupiment();
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.pellavan.user.ui.adapter.EquipmentAdapter getEquipmentAdapter() {
        return equipmentAdapter;
    }
    
    public final void setEquipmentAdapter(@org.jetbrains.annotations.Nullable()
    com.pellavan.user.ui.adapter.EquipmentAdapter equipmentAdapter) {
        this.equipmentAdapter = equipmentAdapter;
    }
    
    @java.lang.Override()
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_equipment);
        setTitleText("\u6211\u7684\u8bbe\u5907");
    }
    
    @java.lang.Override()
    public void showEquipment(@org.jetbrains.annotations.NotNull()
    EquipmentInfo equipmentInfo) {
        CharSequence bikeNo = equipmentInfo.getBikeNo();
        if (!(bikeNo == null || bikeNo.length() == 0)) {
            ErrorView errorView = (ErrorView) _$_findCachedViewById(R.id.equipment_error);
            errorView.setVisibility(View.GONE);
            TextView carTitle = (TextView) _$_findCachedViewById(R.id.equipment_car_title);
            carTitle.setVisibility(View.VISIBLE);
            TextView carName = (TextView) _$_findCachedViewById(R.id.equipment_car_name);
            carName.setVisibility(View.VISIBLE);
            TextView carName1 = (TextView) _$_findCachedViewById(R.id.equipment_car_name);
            carName1.setText(equipmentInfo.getBikeNo() + "\u7f16\u53f7\u7535\u52a8\u8f66");
        }
        Collection batteryNos = equipmentInfo.getBatteryNos();
        if (!(batteryNos == null || batteryNos.isEmpty())) {
            ErrorView errorView = (ErrorView) _$_findCachedViewById(R.id.equipment_error);
            errorView.setVisibility(View.GONE);
            TextView batteryTitle = (TextView) _$_findCachedViewById(R.id.equipment_battery_title);
            batteryTitle.setVisibility(View.VISIBLE);
            RecyclerView recycler = (RecyclerView) _$_findCachedViewById(R.id.equipment_battery_recycler);
            recycler.setVisibility(View.VISIBLE);
            BaseMvpRecyclerAdapter adapter = this.equipmentAdapter;
            if (adapter != null) {
                List<String> batteryNos1 = equipmentInfo.getBatteryNos();
                adapter.setData(batteryNos1 != null ? kotlin.collections.CollectionsKt.toMutableList((Collection) batteryNos1) : null);
            }
        }
    }
    
    public MyEquipmentActivity() {
        super();
    }
    
    @java.lang.Override()
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    // Looks a view up once and keeps it for later calls with the same id.
    @java.lang.Override()
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}
