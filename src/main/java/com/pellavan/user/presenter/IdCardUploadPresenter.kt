/*
 * Handles ID card verification. checkIdCard records one photo's path and index, then requests a
 * token with getUploadToken(true). uploadCardImage sends that photo to Qiniu. doAuth submits the
 * user's details once both card sides are present. Uploads and the final submit report back
 * through subscribers that receive this presenter.
 */
package com.pellavan.user.presenter

import com.common.basic.ui.mvp.presenter.BasePresenter
import com.common.basic.ext.execute
import com.common.basic.cache.SpCache
import com.pellavan.user.api.ApiService
import com.pellavan.user.contract.IDAuthContract
import com.pellavan.user.data.entity.UserInfo
import com.pellavan.user.util.parseUserInfo
import com.qiniu.android.storage.UploadManager
import java.util.UUID
import javax.inject.Inject

class IdCardUploadPresenter @Inject
constructor() : BasePresenter<IDAuthContract.IDAuthView>(), IDAuthContract.IDAuthPresenter {

    private var busy: Boolean = false
    var backSidePath: String? = null
    var frontSidePath: String? = null
    var imagePath: String? = null
    var uploadDir: String? = null
    var imageIndex: Int? = null

    @Inject
    internal lateinit var mainService: ApiService

    override fun doAuth() {
        // The front side is checked before the back, so when both are missing only the front-side
        // prompt appears and no request is sent.
        if (frontSidePath == null){
            view?.showMessage("请先拍摄身份证正面")
            return

        }else if (backSidePath == null){
           view?.showMessage("请先拍摄身份证反面")
            return
        }else{
            //链接网络，请求认证
            val user = SpCache.getString("user")
            // If the cached user string fails to parse, id is null; the map's String? values
            // accept that, so the id entry is then null.
            val userInfo = user.parseUserInfo()

            val id = userInfo?.id

            val map = hashMapOf<String,String?>(
                    Pair("id", id?.toString()),//用户id
                    Pair("realName","12"),//真实姓名
                    Pair("gender", true.toString()),//性别
                    Pair("frontside",frontSidePath),//身份证正面照key
                    Pair("cardNumber","222111111111111111"),//身份证号码key
                    Pair("backside", backSidePath ),//身份证反面照key
                    Pair("address", "mAddress"),//地址
                    Pair("province", "mAddress"),//地址
                    Pair("city", "mAddress")//地址

            )
            addSubscription(execute(mainService.updateUserInfo(map), UserInfoSubscriber(this, view)))

        }

    }

    private fun release() {

    }


    // The upload token comes from getUploadToken(true); TokenSubscriber handles the result.
    override fun getQiNiuIdToken() {
        addSubscription(execute(mainService.getUploadToken(true), TokenSubscriber(this, view)))

    }

    // Each call replaces the previous path and index, so uploadCardImage only uploads the latest
    // photo.
    override fun checkIdCard(imagePath: String, index: Int) {

        this.imagePath = imagePath
        this.imageIndex = index
        getQiNiuIdToken()

    }

    fun uploadCardImage() {
        // uploadDir sits in UploadManager.put's token argument and must be set first; the key is a
        // dash-free uppercase UUID.
        UploadManager().put(imagePath, UUID.randomUUID().toString().replace("-", "").uppercase(), uploadDir, StatusCallback(this), null)
    }

}
