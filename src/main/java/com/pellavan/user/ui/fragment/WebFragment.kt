/*
 * Hosts a JsBridge WebView page that loads the URL passed under "web_url" and lets the page ask
 * native code to log in, share, pay or close the screen. onViewCreated runs initWeb first (reads
 * the URL, registers for EventBus, configures the WebView and its bridge handlers) and then
 * initView (loading state, pull-to-refresh, loadUrl). For "pay", goPay stores payType and asks
 * PayPresenter to create an order; the presenter answers through showPayInfo, which opens WeChat
 * or Alipay. Success from either route, or from a BaseException with code 201, ends in paySuccess
 * notifying the page. File uploads go from onShowFileChooser through a camera permission check to
 * take(), and come back in onActivityResult, where the pending callback must always be answered
 * once and cleared.
 */
package com.pellavan.user.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.alipay.sdk.app.PayTask
import com.common.basic.data.event.WxPayEvent
import com.common.basic.rx.BaseException
import com.common.basic.ui.widget.CustomDialogFragment
import com.common.basic.ui.widget.ErrorView
import com.common.basic.utils.FileUtils
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.google.gson.Gson
import com.pellavan.user.R
import com.pellavan.user.contract.WebContract
import com.pellavan.user.data.entity.PayInfo
import com.pellavan.user.data.entity.PayRequestModel
import com.pellavan.user.data.entity.ShareInfo
import com.pellavan.user.data.entity.UserInfo
import com.pellavan.user.data.entity.WebBean
import com.pellavan.user.data.entity.WebCallBackInfo
import com.pellavan.user.di.component.ActivityComponentImpl
import com.pellavan.user.di.module.UserServiceModule
import com.pellavan.user.presenter.PayPresenter
import com.pellavan.user.ui.activity.LoginActivity
import com.pellavan.user.ui.activity.NormalH5Activity
import com.pellavan.user.ui.base.BaseMvpFragment
import com.pellavan.user.utils.jsbridge.MyWebViewDownloadListener
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.custom_webview.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import java.io.File

import org.json.JSONObject

/**
 * Implements WebContract.WebView so that PayPresenter can return order data through showPayInfo
 * and report failures through dealOtherError.
 */
class WebFragment : BaseMvpFragment<WebContract.WebView, PayPresenter>(), WebContract.WebView {

    companion object {

        /**
         * No arguments are set here, so "web_url" is absent, url stays null and initView loads its
         * fallback address.
         */
        fun newInstance(): WebFragment = WebFragment()
    }

    private var event: Disposable? = null//Rxjava
    private var wxApi: IWXAPI? = null//微信sdk
    /**
     * goPay sets this before the order request and showPayInfo reads it when the order returns; a
     * value other than 0 or 1 makes showPayInfo do nothing.
     */
    private var payType: Int = 0//当前购买类型 0 微信  1 支付宝
    /**
     * Output URI of the camera capture, built in take(). It is handed to the upload callback when
     * the chooser result carries no picked content.
     */
    private var imageUri: Uri? = null
    var monitorBackPress: Boolean = false //监听是否返回
    var url: String? = null

    /**
     * While true, initView skips loadUrl and leaves the WebView empty.
     */
    private var posting = false

    var myTitle: String?= null //标题
    var swipRefreshAble: Boolean = false //是否可上啦刷新
    protected var pageLoadFinished: Boolean = false //页面是否加载完成
    var hideToolbar: Boolean = false
    /**
     * showErrorView clears it, and it is set again when the user taps the error view to retry.
     */
    var flagLoadSuccess = true

    private val tag = "WebViewFragment"
    /**
     * Only this request code's RESULT_OK branch delivers a single URI to uploadCallbackAboveL.
     */
    private val resultRequestCode = 10001
    /**
     * take() launches the chooser with this code, so onActivityResult routes that result back to
     * the upload callbacks.
     */
    private val fileChooserResultCode = 1  // 文件选择的请求代码

    private var cameraFile: File? = null

    /**
     * onActivityResult tries uploadCallbackAboveL first and uses this one only when it is null;
     * each callback must get exactly one onReceiveValue and then be cleared.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    private var uploadCallbackAboveL: ValueCallback<Array<Uri>>? = null

    private var cropFile: File? = null

    private var loginBase: UserInfo? = null

    private var onLoginState: Boolean = false

    var fromBanner: Boolean = false

    /**
     * Decides whether error_console is shown at start and is also required for pull-to-refresh to
     * be enabled.
     */
    var showErrorLoading = true

    private var rechargeSource: String = ""

    /**
     * 设置是否可返回
     */
    var canBackPress = true


    override fun getLayoutRes(): Int = R.layout.custom_webview

    private fun onTitleChanged(title: String) {

    }

    private fun setupPlaceholder() {

    }

    override fun injectComponent() {
        // Injects mPresenter; attachView must follow so that presenter results reach this view
        // before goPay calls creatOrder.
        ActivityComponentImpl
                .builder()
                .activityComponent(mActivityComponent)
                .userServiceModule(UserServiceModule())
                .build()
                .inject(this)
        mPresenter.attachView(this)
    }

    /**
     * 关闭当前Activity提供给H5调用
     */
    private fun closeActivity() {
        // Finishes only when the host's localClassName lacks "MainActivity". For example,
        // "ui.activity.NormalH5Activity" gives false, which equals false, so the host closes with
        // RESULT_OK. A null activity gives null, which is not equal to false, so nothing happens.
        if (activity?.localClassName?.contains("MainActivity") == false) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()

        }
    }

    fun getWebView(): WebView = main_content

    fun refreshPage() {
        main_content.reload()
    }

    /**
     * Shows the 404 view. Tapping it restores flagLoadSuccess, shows loading and reloads. The
     * swipe spinner is also stopped so it does not keep turning over the error.
     */
    fun showErrorView() {
        flagLoadSuccess = false
        error_console?.apply {

            visibility = View.VISIBLE
            showErrorByType(ErrorView.type404Type)
            setOnClickListener {
                flagLoadSuccess = true
                showLoading(true)
                refreshPage()
            }
        }
        web_view_refresh?.isRefreshing = false
    }

    /**
     * 初始化web
     */
    private fun initWeb() {
        // Read here before initView calls loadUrl, so initWeb must run first in onViewCreated.
        url = arguments?.getString("web_url")
        wxApi = WXAPIFactory.createWXAPI(this.activity, "YOUR_WX_APP_ID")

        // Paired with unregister in onDestroyView; without it onWxPayEvent never gets WeChat
        // results.
        EventBus.getDefault().register(this)//订阅EventBus



        initWebSetting()

        main_content.setDownloadListener(MyWebViewDownloadListener(activity))
        main_content.webChromeClient = MyWebChromeClient()
        main_content.webViewClient = WebPageClient(this, main_content)



        // Messages sent without a handler name go to DefaultHandler, and messages for
        // "nativeCallback" go to WebBridgeHandler.
        main_content.setDefaultHandler(DefaultHandler())
        main_content.registerHandler("nativeCallback", WebBridgeHandler(this))

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSetting() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false)
        }
        // 默认不允许第三方cookie，需要为WebView单独设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, WebView rejects third-party cookies by default, so this turns them
            // on for this WebView only.
            android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(main_content, true)
        }
        // Appends the app version to the user agent. For example, version name 2.3.1 gives "...;
        // exampleUser/2.3.1". With no activity the appended text is "null".
        main_content.settings.userAgentString = main_content.settings.userAgentString + "; exampleUser/" + activity?.let { FileUtils.getVersionName(it) }
        // 长按图片保存
        main_content.setOnLongClickListener(SavePicLongClickListener(this))
        // 支持缩放
        main_content.settings.setSupportZoom(true)
        // 启用WebView内置的缩放机制
        main_content.settings.builtInZoomControls = true
        // 隐藏webview缩放按钮
        main_content.settings.displayZoomControls = false
        // 适应内容大小
        main_content.settings.useWideViewPort = true
        // SINGLE_COLUMN stays only below KitKat; from KitKat on, the next line replaces it with
        // TEXT_AUTOSIZING.
        main_content.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            main_content.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        }
        // 缩放至屏幕大小
        main_content.settings.loadWithOverviewMode = true
        // 支持JavaScript
        main_content.settings.javaScriptEnabled = true

        main_content.settings.setGeolocationEnabled(true)
        main_content.settings.domStorageEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load some HTTP content in compatibility mode rather than having
            // all of it blocked.
            main_content.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }


    /**
     * 初始化控件
     */
    private fun initView() {
        if (!hideToolbar) {

            setupPlaceholder()
        }
        // The loading state is set before the visibility is decided, so if error_console is hidden
        // here it reappears already in loading mode.
        error_console.showLoading(true)

        error_console.visibility = if (showErrorLoading) View.VISIBLE else View.GONE
        // Pull-to-refresh is on only when both swipRefreshAble and showErrorLoading are true.
        web_view_refresh.isEnabled = if (swipRefreshAble) showErrorLoading else false

        web_view_refresh.setOnRefreshListener(WebRefreshListener(this))

        if (!myTitle.isNullOrEmpty()) {
            onTitleChanged(myTitle ?: "")
        }
        if (!posting) {

            // Falls back to a fixed address when no "web_url" argument was given.
            main_content.loadUrl(url ?: "https://wwww.baidu.com")        }
    }

    /**
     * 对返回动作进行监听
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == fileChooserResultCode) {
            // No upload is pending, so there is nothing to answer.
            if (null == uploadMessage && null == uploadCallbackAboveL) return
            // A cancelled or empty result becomes null, which the uploadMessage branch treats as a
            // camera capture.
            val data = if (intent == null || resultCode != Activity.RESULT_OK) null else intent!!.data
            // The array callback gets the raw intent and result code, because handleActivityResult
            // does its own cancel and error handling.
            if (uploadCallbackAboveL != null) {
                handleActivityResult(requestCode, resultCode, intent)
            } else if (uploadMessage != null) {
                if (data != null) {
                    // Turns the content URI into a file path, then into a file URI for the
                    // single-value callback.
                    val decode = activity?.let { FileUtils.getFilePath(it, data) }
                    uploadMessage?.onReceiveValue(Uri.fromFile(File(decode)))
                } else {
                    // With no picked content, the result is taken to be the camera output in
                    // imageUri.
                    uploadMessage?.onReceiveValue(imageUri)
                }
                uploadMessage = null
            }
        } else if (requestCode == resultRequestCode) {
            // The callback is answered and cleared only on RESULT_OK; on any other result it stays
            // pending.
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    val uri = intent.data
                    if (uri != null) {
                        uploadCallbackAboveL?.onReceiveValue(arrayOf(uri))
                    }
                }
                uploadCallbackAboveL = null
            }
        } else if (requestCode == 10008) {
            // Any result for this request code reloads the page, whatever the result code.
            main_content.reload()

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Loading is stopped and the children are removed before destroy. After destroy,
        // main_content must not be used again.
        main_content.stopLoading()
        main_content.removeAllViews()
        main_content.destroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWeb()
        initView()
    }

    override fun showPayInfo(payInfo: PayInfo) {
        // Builds the WeChat request from server-signed order fields, with packageValue fixed to
        // "Sign=WXPay". The outcome arrives later as a WxPayEvent, not through a return value.
        if (payType == 0) {//微信支付

            val req = PayReq()
            req.appId = payInfo.appid
            req.partnerId = payInfo.partnerid
            req.prepayId = payInfo.prepayid
            req.nonceStr = payInfo.noncestr
            req.packageValue = "Sign=WXPay"
            req.timeStamp = payInfo.timestamp
            req.sign = payInfo.sign
            wxApi?.sendReq(req)
        } else if (payType == 1) {//支付宝

            // payV2 blocks until Alipay finishes, so it runs on a background thread, and only the
            // result check moves back to the UI thread. Any status other than "9000" is dropped
            // without a message.
            doAsync {
                val result = PayTask(activity).payV2(payInfo.orderString, true)
                uiThread {
                    // 判断resultStatus 为9000则代表支付成功
                    if (result["resultStatus"] == "9000") {
                        paySuccess()
                    }
                }
            }
        }
    }

    /**
     * 支付成功调用H5页面
     */
    fun paySuccess() {
        showToast("支付成功")
        // The result is serialized twice. WebBean(200, "支付成功") becomes a JSON string, and that
        // string is the second field of a WebCallBackInfo tagged "payResult", which is serialized
        // again. The page therefore gets the inner JSON as an escaped string, and any reply from
        // the page is ignored.
        main_content.callHandler("jsHandler", Gson().toJson(WebCallBackInfo("payResult", Gson().toJson(WebBean(200, "支付成功")))), NoOpCallBackFunction.instance)
    }

    /**
     * 下载图片
     */
    fun downloadImage(imageUrl: String?) {

        val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val request = DownloadManager.Request(Uri.parse(imageUrl))

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)//通知栏显示

        request.setVisibleInDownloadsUi(true)

        request.setDescription(imageUrl)

        // Every download is saved under the same fixed name in the public DCIM directory, and
        // DownloadManager shows a notification while it runs.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DCIM, "example_weixin.jpg")//图片保存在相册
        downloadManager.enqueue(request)

    }

    /**
     * 创建支付订单
     */
    private fun goPay(value: String?) {
        // A null value sends no order. A missing payType defaults to 0 (WeChat), and payType is
        // stored before creatOrder because showPayInfo reads it when the order returns.
        value?.let {
            val purchaseInfo = Gson().fromJson(value, PayRequestModel::class.java)
            payType = purchaseInfo.payType ?: 0
            purchaseInfo.let {
                mPresenter.creatOrder(it)
            }
        }
    }

    /**
     * 解析H5返回的自定义数据
     */
    fun parseData(data: String?) {
        // optString returns "" for missing keys, so a message without a known action matches no
        // branch and does nothing.
        val jsonObject = JSONObject(data)
        val action = jsonObject.optString("action")
        val value = jsonObject.optString("value")
        when (action) {
            "login" -> {
                // Login replaces this screen: the host is finished after the login screen starts.
                startActivity(Intent(activity, LoginActivity::class.java))
                activity?.finish()
            }
            "shareLink" -> {
                shareMessage(value)
            }
            "pay" -> {
                goPay(value)
            }
            "close" -> {
                closeActivity()
            }
        }
    }

    /**
     * 分享消息
     */
    private fun shareMessage(content: String) {
        // The share payload is parsed every time but used only when the host is NormalH5Activity.
        val shareInfo = Gson().fromJson(content, ShareInfo::class.java)
        if (this.activity is NormalH5Activity) {
            (this.activity as NormalH5Activity).share(shareInfo)
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        /**
         * Exposes the enclosing fragment as a plain Java field on the client.
         */
        @JvmField val fragment = this@WebFragment

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            // The bar hides at 100 and reappears at the first lower value of a later load.
            if (newProgress == 100) {
                web_progressbar?.visibility = View.GONE//加载完网页进度条消失

            } else {
                if (web_progressbar?.visibility == View.GONE) {
                    web_progressbar?.visibility = View.VISIBLE
                }
                web_progressbar?.progress = newProgress
            }
        }

        // For Android 5.0+
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
            // Stored first because take() and onActivityResult answer through this field.
            // Returning true tells WebView that the callback will be called later.
            uploadCallbackAboveL = filePathCallback
            Dexter.withActivity(this@WebFragment.activity)
                    .withPermission(Manifest.permission.CAMERA)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                            take()
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                            // On denial the chooser request is completed with null and cleared, so
                            // the page can open it again, and then the settings hint is shown.
                            uploadCallbackAboveL?.onReceiveValue(null)
                            uploadCallbackAboveL = null
                            showPermissionDialog()
                        }

                        override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                            // Skips any custom rationale and goes straight to the system prompt
                            // again.
                            token?.continuePermissionRequest()
                        }
                    })
                    .check()
            return true
        }
    }

    /**
     * 创建cameraFile返回给webview用于上传
     */
    fun take() {
        activity?.let {
            // Photos go to a "MyApp" folder at the root of external storage, which is created if
            // it is missing.
            val imageStorageDir = File(Environment.getExternalStorageDirectory(), "MyApp")
            if (!imageStorageDir.exists()) {
                imageStorageDir.mkdirs()
            }
            // Each name is stamped with currentTimeMillis. The two files read the clock
            // separately, so their stamps can differ.
            cameraFile = File(imageStorageDir.toString() + File.separator + "img_"
                    + System.currentTimeMillis() + ".jpg")
            cropFile = File(imageStorageDir.toString() + File.separator + "crop_" + System.currentTimeMillis() + ".jpg")

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (null != cameraFile) {
                    imageUri = FileProvider.getUriForFile(activity!!, activity?.packageName + ".provider", cameraFile!!)
                }
            } else {
                imageUri = Uri.fromFile(cameraFile)
            }
            // Builds one explicit capture intent per installed camera app. Each one writes to
            // imageUri and is granted read access to it.
            val cameraIntents = ArrayList<Parcelable>()
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val packageManager = it.packageManager
            val listCam = packageManager.queryIntentActivities(captureIntent, 0)
            for (res in listCam) {
                val packageName = res.activityInfo.packageName
                val intent = Intent(captureIntent)
                intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
                intent.setPackage(packageName)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                cameraIntents.add(intent)
            }

            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            // The chooser offers gallery picking first, with the camera intents as extra choices,
            // and both paths return on fileChooserResultCode.
            val chooserIntent = Intent.createChooser(i, "Image Chooser")
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toTypedArray())
            startActivityForResult(chooserIntent, fileChooserResultCode)
        }
    }

    /**
     * 显示权限设置dialog
     */
    fun showPermissionDialog() {
        // The dialog only informs the user; its positive button has an empty listener.
        val customDialogFragment = CustomDialogFragment.Builder().setHeader("权限设置").setMessage("需要您去设置里面打开此应用相机权限").setPositiveButton("确定", null, listener = {

        }).build()
        (this.context as AppCompatActivity).supportFragmentManager.let {
            customDialogFragment.show(it, "permission")
        }
    }

    private fun handleUploadResult(intent: Intent?) {
        var results: Array<Uri>? = null
        if (intent == null) {
            if (imageUri != null) {
                results = arrayOf(imageUri!!)
            }
        } else {
            val dataString = intent.dataString
            val clipData = intent.clipData
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                var result: Uri? = null
                if (intent.data != null) {
                    val path = activity?.let { FileUtils.getFilePath(it, intent.data) }
                    if (path != null) {
                        val file = File(path)
                        result = FileProvider.getUriForFile(activity!!, "com.example.app.provider", file)
                    }
                } else {
                    // cameraFile is null if take() never ran. The resulting exception is caught in
                    // handleActivityResult, which answers the callback with null.
                    result = FileProvider.getUriForFile(activity!!, "com.example.app.provider", cameraFile!!)
                }
                if (result != null) {
                    results = arrayOf(result)
                }
            } else {
                if (clipData != null) {
                    val realSize = clipData.itemCount
                    results = Array(realSize) { i ->

                        val item = clipData.getItemAt(i)

                        item.uri

                    }
                }

                if (dataString != null)
                    results = arrayOf(Uri.parse(dataString))
            }
        }

        // A null results array tells WebView nothing was chosen.
        uploadCallbackAboveL?.onReceiveValue(results)
        uploadCallbackAboveL = null
    }

    /**
     * Only handles fileChooserResultCode. Any exception during conversion answers the callback
     * with null, clears it and shows a toast.
     */
    private fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == fileChooserResultCode) {
            if (null == uploadCallbackAboveL) {
                return
            }
            if (resultCode == Activity.RESULT_OK) {
                try {
                    handleUploadResult(data)
                } catch (e: Exception) {
                    uploadCallbackAboveL?.onReceiveValue(null)
                    uploadCallbackAboveL = null
                    Toast.makeText(activity, "此图片无法上传", Toast.LENGTH_SHORT).show()
                    return
                }

            } else {
                // 取消选择时也需回调，否则WebView不会再次打开文件选择
                uploadCallbackAboveL?.onReceiveValue(null)
                uploadCallbackAboveL = null
            }
        }
    }

    override fun dealOtherError(t: BaseException): Boolean {
        // An error with code 201 counts as a completed payment, and every other error is shown as
        // a toast. Both branches return true, so every error is reported as handled here.
        if (t.code == 201) {
            paySuccess()
            return true
        } else {
            showToast(t.msg)
            return true
        }
    }

    /**
     * Delivered on the main thread because paySuccess touches the WebView. Only code 0 counts as
     * success, and all other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayEvent(event: WxPayEvent) {

        //支付回调成功
        event.let {
            when (it.code) {
                0 -> {
                    paySuccess()

                }
            }
        }
    }


}
