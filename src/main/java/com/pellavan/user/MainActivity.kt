/*
 * Hosts the app's main tabbed screen: it builds five tabs in a FragmentTabHost, asks for storage,
 * location and camera permissions, checks for an update and asks the presenter for the user's
 * info, whose first result can open notice and package dialogs. EventBus events, registered in
 * initView and unregistered in onDestroy, refresh the user info, hide the guide pages and toggle
 * the message tab's red dot. A JSON "msg" extra on the launching or a new intent can open an order
 * detail screen. The companion's static helpers let the separate listener classes reach this
 * activity's private methods and the red dot view. The AMap location client is built lazily,
 * released in deactivate and stopped in onDestroy.
 */
package com.pellavan.user

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.LocationSource
import com.common.basic.data.event.GuideEvent
import com.common.basic.data.event.MainRedDotEvent
import com.common.basic.ui.widget.CustomDialogFragment
import com.common.basic.utils.ActivityUtil
import com.common.basic.utils.AppManager
import com.common.basic.utils.NavigationBarUtil
import com.common.basic.cache.SpCache
import com.common.basic.utils.upgrade.CheckUpdateService
import com.google.gson.Gson
import com.pellavan.user.contract.MainContract
import com.pellavan.user.data.entity.MallProductDetailParams
import com.pellavan.user.data.entity.NoticeInfo
import com.pellavan.user.data.entity.OrderNotice
import com.pellavan.user.data.entity.UserInfo
import com.pellavan.user.event.UserInfoEvent
import com.pellavan.user.di.component.ActivityComponentImpl
import com.pellavan.user.di.module.UserServiceModule
import com.pellavan.user.presenter.UserInfoPresenter
import com.pellavan.user.ui.activity.NormalH5Activity
import com.pellavan.user.ui.activity.ServeDetailActivity
import com.pellavan.user.ui.base.BaseMvpActivity
import com.pellavan.user.ui.fragment.HomeFragment
import com.pellavan.user.ui.fragment.MessageFragment
import com.pellavan.user.ui.fragment.MineFragment
import com.pellavan.user.ui.fragment.WebFragment
import com.pellavan.user.util.parseUserInfo
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

/**
 * Description 项目首页
 */
class MainActivity : BaseMvpActivity<MainContract.View, UserInfoPresenter>(), MainContract.View,
        LocationSource {
    /**
     * 小白点
     */
    private var mRedDot: View? = null

    /**
     * These fields live in the companion, so every instance of the screen shares them and they can
     * be read without one; the TAB_ strings are the tags handed to newTabSpec.
     */
    companion object {
        const val TAB_HOME = "home"
        const val TAB_BEANS_MALL = "beans_mall"
        const val TAB_MESSAGE = "message"
        const val TAB_PERSONAL_CENTER = "personal_center"
        const val TAB_SCAN = "scan"
        var isVisible = false
        var currentTab = "home"
        const val ACTION_REGISTRATION = "cn.jpush.android.intent.REGISTRATION"
        const val ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED"

        // The statics the Java listeners of this screen call, each the private fun that does the work.
        @JvmStatic fun handleMainButtonClick(activity: MainActivity) = activity.goMall()
        @JvmStatic fun setupLocationClient(activity: MainActivity) = activity.initLocationClient()
        @JvmStatic fun checkCameraPermission(activity: MainActivity) = activity.checkUser()
        /**
         * Returns null until initView has inflated the message indicator and stored its dot view.
         */
        @JvmStatic fun getMessageRedDot(activity: MainActivity) = activity.mRedDot
    }

    /**
     * Parses the cached "user" JSON and returns true only when authStatus is 2 and isPackage is
     * set. With authStatus 2 and isPackage false, or with no parsable user, it shows a toast and
     * returns false.
     */
    private fun checkUser(): Boolean {
        val userInfo = SpCache.getString("user").parseUserInfo()
        if (userInfo != null && userInfo.authStatus == 2) {
            if (userInfo.isPackage) {
                return true
            }
            Toast.makeText(this@MainActivity, "", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this@MainActivity, "还未通过实名认证", Toast.LENGTH_SHORT).show()
        }
        return false
    }

    private fun checkVersionCode() {
        CheckUpdateService.checkUpdate(this, false, false)
    }

    /**
     * Serialises the params with toGsonString, appends them to the mall base address and opens
     * that address in NormalH5Activity under "web_url". The token goes through the parsed user, so
     * if the cached user doesn't parse, info.token stays null even when a token is cached.
     */
    private fun goMall() {
        val info = MallProductDetailParams()
        val userInfo = SpCache.getString("user").parseUserInfo()
        userInfo?.token = SpCache.getString("token")
        info.client = "android"
        info.token = userInfo?.token
        startActivity<NormalH5Activity>("web_url" to "https://mall.example/index/" + info.toGsonString())
    }

    /**
     * The EventBus registration here is matched by the unregister in onDestroy. mRedDot is set
     * further down, so red dot events can only show it after this method has run.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        ActivityUtil.setup(this)
        startLocation()
        checkVersionCode()



        // setup must run before any addTab call, since the tab host needs the fragment manager and
        // the container id to swap fragments.
        fragment_tab_host.setup(this, supportFragmentManager, R.id.main_content_fragment)

        @SuppressLint("InflateParams") val homeIndicator = View.inflate(this, R.layout.indicator_main_home, null)

        fragment_tab_host.addTab(fragment_tab_host.newTabSpec(TAB_HOME).setIndicator(homeIndicator),
                HomeFragment::class.java, null)

        @SuppressLint("InflateParams") val mallIndicator = View.inflate(this, R.layout.indicator_main_shop, null)
        // The mall tab's WebFragment gets its address as an argument built like goMall's, except
        // the token is read straight from the cache rather than through the parsed user.
        fragment_tab_host.addTab(fragment_tab_host.newTabSpec(TAB_BEANS_MALL).setIndicator(mallIndicator),
                WebFragment::class.java, Bundle().apply {
            val info = MallProductDetailParams()
            val userInfo = SpCache.getString("user").parseUserInfo()
            userInfo?.token = SpCache.getString("token")
            info.client = "android"
            info.token = SpCache.getString("token")
            putString("web_url", "https://mall.example/index/" + info.toGsonString())
        })


        // The scan tab holds a plain Fragment; main_center_fab gets its own listener at the end of
        // this setup.
        @SuppressLint("InflateParams") val scanIndicator = View.inflate(this, R.layout.indicator_main_xxx, null)

        fragment_tab_host.addTab(fragment_tab_host.newTabSpec(TAB_SCAN).setIndicator(scanIndicator),
                Fragment::class.java, null)


        @SuppressLint("InflateParams") val messageIndicator = View.inflate(this, R.layout.indicator_main_msg, null)
        // This view is the target of onRedDotEvent and of the static getMessageRedDot.
        mRedDot = messageIndicator.findViewById<View>(R.id.main_message_circle)
        fragment_tab_host.addTab(fragment_tab_host.newTabSpec(TAB_MESSAGE).setIndicator(messageIndicator),
                MessageFragment::class.java, null)


        @SuppressLint("InflateParams") val personalCenterIndicator = View.inflate(this,
                R.layout.indicator_main_personal_center, null)
        fragment_tab_host.addTab(fragment_tab_host.newTabSpec(TAB_PERSONAL_CENTER).setIndicator(personalCenterIndicator),
                MineFragment::class.java, null)

        // Index 1 is the mall tab, the second one added. Setting a click listener on it replaces
        // the one the tab widget installed, so a tap no longer switches tabs by itself and
        // MainButtonClickListener handles it.
        fragment_tab_host.tabWidget.getChildTabViewAt(1)
                .setOnClickListener(MainButtonClickListener(this))

        main_center_fab.setOnClickListener(ScanButtonClickListener(this))



        fragment_tab_host.setOnTabChangedListener(TabChangeListener(this))
        // Handles a notice carried by the intent that started the activity; onNewIntent covers
        // later ones.
        resolveIntent(intent)

        mPresenter.getUserInfo()
    }

    /**
     * attachView can only follow inject, because mPresenter is assigned by the injection.
     */
    override fun initActivityInjection() {
        ActivityComponentImpl
                .builder()
                .activityComponent(mActivityComponent)
                .userServiceModule(UserServiceModule())
                .build()
                .inject(this)
        mPresenter.attachView(this)
    }

    //地图相关
    //声明AMapLocationClient类对象
    var mLocationClient: AMapLocationClient? = null
    //声明mLocationOption对象
    var mLocationOption: AMapLocationClientOption? = null
    var mLocationChangedListener: LocationSource.OnLocationChangedListener? = null
    var mAdCode: String? = null

    /**
     * The null check keeps repeated calls from building a second client; deactivate nulls the
     * field, so a later call builds a fresh one.
     */
    private fun initLocationClient() {
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(this)
            //设置定位回调监听
            mLocationClient?.setLocationListener(LocationResultListener(this))
            //初始化定位参数
            initLocationOption()
            startLocation()
        }

    }

    /**
     * Sets continuous high-accuracy updates every 2000 ms with a 20000 ms HTTP timeout and no
     * cached fixes. It must run after mLocationClient is assigned, since the options are only
     * applied to an existing client.
     */
    private fun initLocationOption() {
        mLocationOption = AMapLocationClientOption()
        //持续定位
        mLocationOption?.setOnceLocation(false)
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //不开启模拟定位。
        mLocationOption?.isMockEnable = false
        //设置定位间隔,单位毫秒
        mLocationOption?.interval = 2000
        mLocationOption?.httpTimeOut = 20000
        //关闭缓存机制
        mLocationOption?.isLocationCacheEnable = false
        //设置定位参数
        mLocationClient?.setLocationOption(mLocationOption)

    }

    /**
     * requestEach emits one result per permission name, so the consumer runs once for each of the
     * five permissions.
     */
    private fun startLocation() {
        RxPermissions(this).requestEach(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(LocationPermissionConsumer((this)))
    }

    /**
     * Called by the map's LocationSource; the stored listener is what location results can be
     * passed to.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mLocationChangedListener = listener
    }

    /**
     * Stops and destroys the client and clears the field, so initLocationClient can create it
     * again.
     */
    override fun deactivate() {
        mLocationChangedListener = null
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10002 with RESULT_OK shows the returned "msg" extra; other results are
        // ignored.
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            Toast.makeText(this@MainActivity, data?.getStringExtra("msg") ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    private var back_pressed = 0L
    override fun onBackPressed() {
        // A second press within 2000 ms finishes every activity and ends the process. For example,
        // a press at 10000 ms followed by one at 11500 ms exits, because 12000 > 11500; a second
        // press at 12500 ms only shows the toast again and restarts the window.
        if (back_pressed + 2000 > System.currentTimeMillis()) {
            AppManager.finishAll()
            System.exit(0)
        } else
            Toast.makeText(this@MainActivity, "再次点击后退退出应用",
                    Toast.LENGTH_SHORT).show()
        back_pressed = System.currentTimeMillis()
    }

    var currentItem = TAB_HOME
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigation bar handling runs on the content view before setContentView fills it.
        if (NavigationBarUtil.hasNavigationBar(this)) {
            NavigationBarUtil.install(findViewById(android.R.id.content))
        }
        setContentView(R.layout.activity_main)


    }

    /**
     * Stays true until the first showUser call, which sets it to false.
     */
    var isFirstInit = true

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mLocationClient?.stopLocation()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        resolveIntent(intent)
    }

    /**
     * Does nothing when notice is false; a null title or content is shown as an empty string.
     */
    private fun showNoticeDialog(userInfo: UserInfo) {
        if (userInfo.notice) {
            CustomDialogFragment.Builder()
                    .setHeader(userInfo.noticeTitle ?: "")
                    .setMessage(userInfo.noticeContent ?: "")
                    .setPositiveButton("", listener = NoOpAction.INSTANCE)
                    .build().show(supportFragmentManager, "")

        }
    }

    private fun showPackageTipDialog(userInfo: UserInfo) {
        userInfo.packageSurplus?.let {
            // The range is inclusive, so a packageSurplus of 1 or 5 shows the dialog and 0 or 6 do
            // not; a null value skips the check entirely.
            if (it in 1..5) {
                CustomDialogFragment.Builder()
                        .setHeader("")
                        .setMessage("${it}")
                        .setPositiveButton("", listener = OpenOrdersAction(this))
                        .setNegativeButton("", listener = NoOpAction.INSTANCE)
                        .build().show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Only the first user result opens the dialogs; later refreshes from onUserInfoEvent just pass
     * through.
     */
    override fun showUser(userInfo: UserInfo) {
        if (isFirstInit) {
            isFirstInit = false
            showPackageTipDialog(userInfo)
            showNoticeDialog(userInfo)
        }
    }

    /**
     * An empty "msg" is turned into null so it is skipped. The JSON is parsed twice: first as
     * NoticeInfo to read the type, and only for type 1 again as OrderNotice to get the server type
     * and order number. Malformed JSON throws, the exception is caught, and the intent is ignored.
     */
    private fun resolveIntent(intent: Intent?) {
        intent?.let {
            val msg = intent.getStringExtra("msg")?.let { if (it.isNotEmpty()) it else null }
            try {
                if (msg != null && Gson().fromJson(msg, NoticeInfo::class.java).type == 1) {
                    val order = Gson().fromJson(msg, OrderNotice::class.java)
                    startActivity<ServeDetailActivity>(
                            "type" to order.serverType, "order_no" to order.orderNo)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * With no thread mode given, this runs on the posting thread.
     */
    @Subscribe
    fun onUserInfoEvent(userInfoEvent: UserInfoEvent) {
        if (userInfoEvent.shouldUpdate) {
            mPresenter.getUserInfo()
        }
    }

    @SuppressLint("RestrictedApi")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GuideEvent) {
        // When the guide is finished, its pager and tab are hidden and the centre button is shown.
        if (event.isFinished) {
            guide_viewpager.visibility = View.GONE
            guide_tab.visibility = View.GONE
            main_center_fab.visibility = View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedDotEvent(event: MainRedDotEvent) {
        if (event.show) {
            mRedDot?.visibility = View.VISIBLE
        } else {
            mRedDot?.visibility = View.GONE
        }
    }

    /**
     * GPS未开启时提示用户打开GPS
     */
    fun initGPS() {
        // When the GPS provider is off, shows a dialog whose positive button gets a
        // LocationSettingsClickListener for this activity; nothing happens when GPS is on.
        val gpsStatus = (getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                LocationManager.GPS_PROVIDER)
        if (!gpsStatus) {
            Toast.makeText(this@MainActivity, "", Toast.LENGTH_SHORT).show()
            val builder = AlertDialog.Builder(this)
            val title = ""
            builder.setTitle(title)
            val msg = "为了更精准的定位，请先打开GPS"
            builder.setMessage(msg)
            builder.setPositiveButton("", LocationSettingsClickListener(this))
            builder.setNeutralButton("", DismissClickListener.INSTANCE)
            builder.show()
        }
    }
}
