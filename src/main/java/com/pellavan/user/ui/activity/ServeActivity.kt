/*
 * Drives a service-booking screen whose installation, repair or other variant is picked by the
 * integer "type" intent extra. It shows a map with the current position and a searchable address,
 * tag lists of equipment and service items, date and time pickers, up to three uploaded photos and
 * a coupon, and keeps a running price. The presenter loads service info into showServeInfo,
 * uploads photos and creates orders into showOrder, which opens payment. The payment result
 * arrives as an EventBus event that opens the order detail or just closes the screen. Location,
 * photo capture and permissions are wired through the map, location and photo libraries' callbacks
 * implemented here.
 */
package com.pellavan.user.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.geocoder.GeocodeSearch
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.common.basic.ui.widget.CustomDialogFragment
import com.common.basic.ui.widget.UnderLineLinearLayout
import com.pellavan.user.R
import com.pellavan.user.data.entity.Photo
import com.pellavan.user.data.entity.SearchTip
import com.pellavan.user.data.entity.ServeInfo
import com.pellavan.user.data.entity.Server
import com.pellavan.user.data.entity.ServerItem
import com.pellavan.user.ui.adapter.PhotoAdapter
import com.pellavan.user.ui.base.BaseMvpActivity
import com.pellavan.user.ui.widget.TimeDialog
import com.pellavan.user.contract.ReliefContract
import com.pellavan.user.presenter.OrderSubmitPresenter
import com.pellavan.user.di.component.ActivityComponentImpl
import com.pellavan.user.di.module.UserServiceModule
import com.common.basic.cache.SpCache
import app.display.PhoneFormatter
import com.common.basic.data.event.PayResultEvent
import com.jaychang.st.SimpleText
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.startActivity
import com.jph.takephoto.app.TakePhoto
import com.jph.takephoto.app.TakePhotoImpl
import com.jph.takephoto.compress.CompressConfig
import com.jph.takephoto.model.CropOptions
import com.jph.takephoto.model.InvokeParam
import com.jph.takephoto.model.TContextWrap
import com.jph.takephoto.model.TResult
import com.jph.takephoto.permission.InvokeListener
import com.jph.takephoto.permission.PermissionManager
import com.jph.takephoto.permission.TakePhotoInvocationHandler
import com.karumi.dexter.Dexter
import com.zhy.view.flowlayout.TagFlowLayout
import java.util.ArrayList
import java.util.Calendar

class ServeActivity : BaseMvpActivity<ReliefContract.ReliefContractView, OrderSubmitPresenter>(), ReliefContract.ReliefContractView,
    TakePhoto.TakeResultListener, InvokeListener, LocationSource {

    /**
     * Equipment chosen in the equipment tag list; its securityDeposit is the base price and its
     * productServeTypeList supplies the prices of selected service items.
     */
    var mSelectEquipmentItem: ServerItem? = null
    var mPhotoAdapter: PhotoAdapter? = null
    var mAdCode: String? = null
    var mSelectInstallType: String? = null
    var mOrderNo: String? = null
    var mCouponNum: String? = null
    var mCouponId: String? = null
    /**
     * Pre-coupon total, written only by refreshMoneyView.
     */
    var mTotalMoney: Double = 0.0
    /**
     * Ids of selected service items, matched as strings against the ids in mSelectEquipmentItem's
     * productServeTypeList.
     */
    val mSelectAccidents = ArrayList<Int>()
    /**
     * Kept when a photo permission check has to wait, so onRequestPermissionsResult can resume the
     * pending call.
     */
    private var invokeParam: InvokeParam? = null
    private var takePhoto: TakePhoto? = null
    private var cropOptions: CropOptions? = null
    private var compressConfig: CompressConfig? = null
    private var imagePath: String? = null
    private var photoIndex: Int = 0
    private var imageUri: Uri? = null
    /**
     * Screen variant from the intent: 4 and 5 get the fix-type layout and load info with "10" and
     * "20", 6 loads "30", any other value loads nothing.
     */
    var mType: Int = 0
    var aMap: AMap? = null
    var mLocationStyle: MyLocationStyle? = null
    var mUiSettings: UiSettings? = null
    var mLocationChangedListener: LocationSource.OnLocationChangedListener? = null
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    var myMark: Marker? = null
    var mSearch: GeocodeSearch? = null
    var mCurrDate: String? = null
    var serveInfo: ServeInfo? = null
    /**
     * Starts with one empty-path Photo, the slot the adapter shows for adding; uploadSuccess
     * inserts real photos before it.
     */
    val mPhotoPath = arrayListOf(Photo(""))
    var isSelectAgreement = true

    /**
     * Post-coupon amount sent to payment, clamped at zero. Example: deposit 100, items 20 and 30,
     * coupon 60 gives 90; coupon 200 gives 0. Ids with no match in the list add nothing.
     */
    private fun calTotalMoney(): Double {
        val equipmentPrice = mSelectEquipmentItem?.securityDeposit?.toDouble() ?: 0.0
        var accidentPrice = 0.0
        mSelectAccidents.forEach {
            val price = mSelectEquipmentItem?.productServeTypeList?.find { accident -> accident.id == it.toString() }
                ?.securityDeposit?.toDouble() ?: 0.0
            accidentPrice += price
        }
        val total = equipmentPrice + accidentPrice - (mCouponNum?.toDouble() ?: 0.0)
        return if (total < 0) 0.0 else total

    }

    /**
     * Maps the screen variant to the type passed to the order detail screen: 4 to 10, 5 to 20,
     * anything else to 30.
     */
    private fun getServeType(): Int {
        return when (mType) {
            4 -> 10
            5 -> 20
            else -> 30
        }
    }

    private fun initAmap() {
        // The MapView only exists once the map ViewStub is inflated, so this must run after that
        // inflation; until then aMap stays null and every call below does nothing.
        if (aMap == null) {
            aMap = findViewById<MapView>(R.id.relief_map)?.map
        }
        // Registering this activity as the location source makes the map call activate and
        // deactivate, which hold or drop the listener that loactionSuccess feeds.
        aMap?.setLocationSource(this)// 设置定位监听
        aMap?.isMyLocationEnabled = true // 设置为true表示显示定位层并可触发定位
        aMap?.isTrafficEnabled = false //关闭交通图
        aMap?.mapType = AMap.MAP_TYPE_NORMAL
        aMap?.setOnCameraChangeListener(ServeMapCameraListener(this))
        // Reverse geocoding results go to ServeRegeocodeListener.
        mSearch = GeocodeSearch(this)
        mSearch?.setOnGeocodeSearchListener(ServeRegeocodeListener(this))
    }

    /**
     * Builds the client only when none exists, so repeated calls do nothing until deactivate
     * clears it; location then starts after the permission check in startLocation.
     */
    fun initLocationClient() {
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(this).apply {
                setLocationListener(ServeLocationListener(this@ServeActivity))
            }
            initLocationOption()
            startLocation()
        }
    }

    fun initLocationOption() {
        // Continuous high-accuracy location every 2000 ms, 20000 ms network timeout, mock
        // locations rejected and no cached fix reused.
        mLocationOption = AMapLocationClientOption().apply {
            isOnceLocation = false
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isMockEnable = false
            interval = 2000
            httpTimeOut = 20000
            isLocationCacheEnable = false
        }

        mLocationClient?.setLocationOption(mLocationOption)
    }

    private fun initUiSetting() {
        mUiSettings = aMap?.uiSettings
        mUiSettings?.isScaleControlsEnabled = false
        mUiSettings?.isMyLocationButtonEnabled = false
        mUiSettings?.isZoomControlsEnabled = false
        mUiSettings?.isScrollGesturesEnabled = true
        mUiSettings?.getLogoMarginRate(1)
    }

    /**
     * Same sum as calTotalMoney, but it stores the pre-coupon total in mTotalMoney and shows both
     * it and the clamped after-coupon value. Example: deposit 100, one item 50, coupon 30 shows
     * 150 and 120. With no equipment chosen both labels are cleared.
     */
    fun refreshMoneyView(){
        if (mSelectEquipmentItem == null) {
            findViewById<TextView>(R.id.serve_money).text = ""
            findViewById<TextView>(R.id.serve_total_money).text = ""
        }else {
            val equipmentPrice = mSelectEquipmentItem?.securityDeposit?.toDouble() ?: 0.0
            var accidentPrice = 0.0
            mSelectAccidents.forEach {
                val price =
                    mSelectEquipmentItem?.productServeTypeList?.find { accident -> accident.id == it.toString() }
                        ?.securityDeposit?.toDouble() ?: 0.0
                accidentPrice += price
            }
            val total = equipmentPrice + accidentPrice
            mTotalMoney = total

            val coupon = total - (mCouponNum?.toDouble() ?: 0.0)
            val realTotal = if (coupon < 0) 0.0 else coupon
            findViewById<TextView>(R.id.serve_money).text = PhoneFormatter.formatMoney(total.toString())
            findViewById<TextView>(R.id.serve_total_money).text = PhoneFormatter.formatMoney(realTotal.toString())
        }
    }

    fun showCalendarDialog() {
        // Needs serveInfo.nowTime as "year-month-day" before the first space; any other shape
        // throws on the split indexes or toInt. Nothing opens until showServeInfo has stored
        // server info.
        serveInfo?.nowTime?.let {
            val nowTime = it.split(" ")
            val date = nowTime[0].split("-")
            val startCalendar = Calendar.getInstance()
            // Calendar months are zero-based, hence the minus one; the picker starts at the
            // server's current date.
            startCalendar.set(date[0].toInt(), date[1].toInt() - 1, date[2].toInt())
            val endCalendar = Calendar.getInstance()
            // The range ends on December 28 ten years later: month index 11 is December. Example:
            // nowTime "2024-03-05 ..." allows 5 March 2024 to 28 December 2034.
            endCalendar.set(date[0].toInt() + 10, 11, 28)
            TimePickerBuilder(this@ServeActivity, ServeDateSelectListener(this@ServeActivity))
                .setRangDate(startCalendar, endCalendar)
                .build()
                .show()
        }
    }

    fun showTimeDialog() {
        // Opens only once server info with a current time has loaded.
        serveInfo?.let {
            if (it.nowTime != null) {
                TimeDialog.TimeDialogBuilder()
                    .setListener(ServeTimeFunction(this))
                    .build()
                    .show(supportFragmentManager, "time")
            }
        }
    }

    /**
     * Only coarse location permission is requested; ServeLocationPermissionListener decides what
     * follows the grant or denial.
     */
    private fun startLocation() {
        Dexter.withActivity(this).withPermission(Manifest.permission.ACCESS_COARSE_LOCATION).withListener(
            ServeLocationPermissionListener(this)
        ).check()
    }

    override fun initListener() {
        findViewById<TagFlowLayout>(R.id.relief_equipment_layout).setOnSelectListener(ServeSelectChangeListener(this))
        findViewById<TagFlowLayout>(R.id.relief_accident_layout).setOnSelectListener(
            ServeTagSelectListener(this)
        )
        // Safe calls here because the fix-type layout holding these views is inflated only for
        // variants 4 and 5.
        findViewById<RadioGroup>(R.id.fix_radio_group)?.setOnCheckedChangeListener(ServeRadioCheckListener(this))
        findViewById<TextView>(R.id.fix_select_date)?.setOnClickListener(ServeDateClickListener(this))
        findViewById<TextView>(R.id.fix_select_time)?.setOnClickListener(ServeTimeClickListener(this))
        findViewById<TextView>(R.id.serve_btn).setOnClickListener(ServeOrderClickListener(this))
        findViewById<UnderLineLinearLayout>(R.id.serve_coupon_layout).setOnClickListener(OpenCouponClickListener(this))
        findViewById<ImageView>(R.id.serve_agreement_img).setOnClickListener(AgreementToggleClickListener(this))
        findViewById<TextView>(R.id.relief_address).setOnClickListener(SearchAddressClickListener(this))
    }

    override fun initView() {
        mType = intent.getIntExtra("type", 0)

        // Inflation must come before initAmap, which looks up the MapView inside this stub.
        findViewById<ViewStub>(R.id.relief_map_stub).inflate()
        initAmap()
        initLocationClient()
        initLocationOption()
        initUiSetting()

        // Each branch sets labels and asks the presenter for the matching service info; the answer
        // comes back through showServeInfo.
        when (mType) {
            4 -> {
                /*预约安装*/
                setTitleText("")
                mPresenter.loadServeInfo("10")
                findViewById<TextView>(R.id.relief_equipment_label).text = ""
                findViewById<TextView>(R.id.relief_accident_label).visibility = View.GONE
                findViewById<ViewStub>(R.id.fix_type_layout).inflate()
                findViewById<TextView>(R.id.serve_type_label).text = ""
                findViewById<TextView>(R.id.serve_time_label).text = "预约安装时间"
                findViewById<RadioButton>(R.id.fix_to_home_radio).text = ""
                findViewById<RadioButton>(R.id.fix_to_store_radio).text = ""
                findViewById<TextView>(R.id.serve_btn).text = ""
                findViewById<TextView>(R.id.serve_question_desc_label).text = ""
                findViewById<TextView>(R.id.serve_agreement_txt).text =
                    SimpleText.from("我同意《预约安装协议》")
                    .first("")
                    .textColor(R.color.color_01B4FF)
                    .onClick(findViewById(R.id.serve_agreement_txt), ServeAgreementClickListener(this))
                // Both bookable variants start with install type "10" selected.
                mSelectInstallType = "10"
            }
            5 -> {
                /*预约维修*/
                setTitleText("")
                mPresenter.loadServeInfo("20")
                findViewById<TextView>(R.id.relief_equipment_label).text = ""
                findViewById<ViewStub>(R.id.fix_type_layout).inflate()
                findViewById<TextView>(R.id.serve_btn).text = ""
                findViewById<TextView>(R.id.serve_question_desc_label).text =
                    SimpleText.from("问题描述 （可多选）")
                    .first("")
                    .textColor(R.color.color_999)
                findViewById<TextView>(R.id.serve_agreement_txt).text = SimpleText.from("我同意《预约维修协议》")
                    .first("")
                    .textColor(R.color.color_01B4FF)
                    .onClick(findViewById(R.id.serve_agreement_txt), ServeAgreementClickListener(this))
                mSelectInstallType = "10"
            }
            6 -> {
                setTitleText("")
                findViewById<TextView>(R.id.relief_equipment_label).text = ""
                mPresenter.loadServeInfo("30")
            }
        }
        // The adapter gets one callback for tapping a photo and one for the add slot, which starts
        // capture.
        mPhotoAdapter = PhotoAdapter(this, ServePhotoLambda(
            this
        ), ServeTakePhotoLambda(
            this
        ))
        findViewById<RecyclerView>(R.id.relief_recycler).adapter = mPhotoAdapter
        findViewById<RecyclerView>(R.id.relief_recycler).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mPhotoAdapter?.setData(mPhotoPath)
    }

    override fun initActivityInjection() {
        // The presenter is injected here, so attachView can only run after injection.
        ActivityComponentImpl.builder().activityComponent(mActivityComponent).userServiceModule(UserServiceModule())
            .build().inject(this)
        mPresenter.attachView(this)
    }

    /**
     * Stores the map's listener so each fix passed to loactionSuccess also moves the map's
     * location layer.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mLocationChangedListener = listener
    }

    /**
     * Destroys and clears the client, so a later initLocationClient builds a fresh one.
     */
    override fun deactivate() {
        mLocationChangedListener = null
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
    }

    fun getTakePhoto(): TakePhoto? {
        if (takePhoto == null) {
            // Wrapping the implementation in TakePhotoInvocationHandler routes its calls through
            // invoke, which checks permissions first.
            takePhoto = TakePhotoInvocationHandler.of(this).bind(TakePhotoImpl(this, this)) as TakePhoto
            // Square crop using the library's own crop screen.
            cropOptions = CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create()
        }
        return takePhoto
    }

    override fun invoke(invokeParam: InvokeParam?): PermissionManager.TPermissionType {
        // The parameter is force-unwrapped, so a null call throws.
        val type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam!!.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    /**
     * Called after the presenter uploads the photo at imagePath set by takeSuccess. Below three
     * entries the photo goes before the trailing empty slot: [""] becomes [a, ""], then [a, b,
     * ""]. At three the empty slot is removed and the photo appended, giving [a, b, c] with no add
     * slot left.
     */
    override fun uploadSuccess() {
        if (mPhotoPath.size == 3) {
            mPhotoPath.find { photo -> photo.path.isNullOrEmpty() }?.let { photo -> mPhotoPath.remove(photo) }
            mPhotoPath.add(Photo(imagePath))
        } else {
            mPhotoPath.add(mPhotoPath.lastIndex, Photo(imagePath))
        }
        mPhotoAdapter?.setData(mPhotoPath)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 选择优惠券返回
                10000 -> {
                    mCouponNum = data?.getStringExtra("money")
                    mCouponId = data?.getStringExtra("")
                    findViewById<TextView>(R.id.serve_coupon_money).text = "-" + mCouponNum + ""
                    refreshMoneyView()
                }
                // 搜索地址返回
                10009 -> {
                    data?.run {
                        getParcelableExtra<SearchTip>("")?.let {
                            findViewById<TextView>(R.id.relief_address).text = it.name
                            mAdCode = it.adCode
                            it.latLng?.let {
                                initMyMark(LatLng(it.latitude, it.longitude), false)
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
        // Runs for every result, whatever the code or outcome, so the photo library can handle its
        // own capture and crop requests.
        getTakePhoto()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_relief)
        // Safe call because the MapView is only present after its stub is inflated.
        findViewById<MapView>(R.id.relief_map)?.onCreate(savedInstanceState)
        // Registration lets PaySuccess receive payment results; onDestroy unregisters.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.relief_map)?.onDestroy()
        // The client may already be null after deactivate, so the safe call is required.
        mLocationClient?.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.relief_map)?.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.handlePermissionsResult(
            this,
            PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults),
            invokeParam,
            this
        )
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.relief_map)?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the photo library's state so a capture in progress survives recreation.
        getTakePhoto()?.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.relief_map)?.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        // deactivate also stops and destroys the client; a later fix needs a new client from
        // initLocationClient.
        mLocationClient?.stopLocation()
        deactivate()
    }

    override fun takeCancel() {
    }

    override fun takeFail(result: TResult?, msg: String?) {
        showMessage(msg ?: "")
    }

    override fun takeSuccess(result: TResult?) {
        // Prefers the compressed file when the library compressed the image, otherwise the
        // original path; without a path nothing is uploaded.
        imagePath = if (result != null && result.image != null && result.image.isCompressed) {
            result.image.compressPath
        } else {
            result?.image?.originalPath
        }
        imagePath ?: return
        mPresenter.uploadPhoto(imagePath!!)
    }

    private fun initEquipmentLabels(equipment: MutableList<ServerItem>) {
        // The same list is passed twice to the tag adapter.
        findViewById<TagFlowLayout>(R.id.relief_equipment_layout).adapter = ServerItemTagAdapter(this, equipment, equipment)
    }

    fun initTypeLabels(types: MutableList<Server>?) {
        findViewById<TagFlowLayout>(R.id.relief_accident_layout).adapter = ServerTagAdapter(this, types, types)
    }

    override fun uploadFail() {
        showMessage("上传图片失败，请重新拍摄上传")
    }

    /**
     * The order number is kept for PaySuccess; the payment screen gets the clamped post-coupon
     * total from calTotalMoney, plus the coupon id and area code.
     */
    override fun showOrder(order: String) {
        mOrderNo = order
        startActivity<PayActivity>(
            "order_no" to order, "order_type" to mType.toString(), "coupon_id" to mCouponId,
            "money" to calTotalMoney().toString(), "adCode" to mAdCode
        )

    }

    override fun showServeInfo(serveInfo: ServeInfo) {
        this.serveInfo = serveInfo
        initEquipmentLabels(serveInfo.item)
    }

    @Subscribe
    fun PaySuccess(payResultEvent: PayResultEvent) {
        // On success the detail screen opens with the stored order number and the type from
        // getServeType; either way this screen closes.
        if (payResultEvent.isSuccess) {
            startActivity<ServeDetailActivity>("order_no" to mOrderNo, "type" to getServeType())
        }
        finish()
    }

    fun initMyMark(latlng: LatLng, isFirst: Boolean) {
        // Removing the old marker first keeps a single position marker on the map.
        myMark?.remove()
        myMark = initMark(null, latlng.latitude, latlng.longitude, R.drawable.location_icon)
        // Only fixes from location, which pass true, zoom to level 13 and center the camera on the
        // point.
        if (isFirst) {
            aMap?.moveCamera(CameraUpdateFactory.zoomTo(13F))
            aMap?.moveCamera(CameraUpdateFactory.changeLatLng(latlng))
        }
    }

    private fun initMark(title: String?, lat: Double, lon: Double, img: Int): Marker? {
        val options = MarkerOptions()
        options.icon(BitmapDescriptorFactory.fromResource(img))
        // The title is set only when one is given.
        title?.let { options.title(title) }
        options.position(LatLng(lat, lon))
        val m = aMap?.addMarker(options)
        m?.setFlat(false)
        return m
    }

    /**
     * Runs for every fix, so with a 2000 ms interval the marker, camera and address label follow
     * each new position. The area code is also cached under "adCode" for other screens.
     */
    fun loactionSuccess(aMapLocation: AMapLocation) {
        mAdCode = aMapLocation.adCode
        SpCache.put("adCode", aMapLocation.adCode)
        initMyMark(LatLng(aMapLocation.latitude, aMapLocation.longitude), true)
        findViewById<TextView>(R.id.relief_address).text = aMapLocation.address
        mLocationChangedListener?.onLocationChanged(aMapLocation)
    }

    /**
     * Confirming runs ServePhotoRemoveTask for this photo; the negative button does nothing.
     */
    fun showDeleteDialog(photo: Photo) {
        CustomDialogFragment.Builder()
            .setHeader("")
            .setMessage("是否删除改照片")
            .setPositiveButton("", listener = ServePhotoRemoveTask(this, photo))
            .setNegativeButton("", listener = NoOpFunction0.INSTANCE)
            .build()
            .show(supportFragmentManager, "delete")
    }
}
