/*
 * Uploads a new avatar in steps. uploadHeader saves the local path and requests a token with
 * getUploadToken(false). onUpdateSuccess sends the file to Qiniu with uploadDir in the token
 * argument, and fetchRemote stores remoteKey through changeProperty. The callbacks receive this
 * presenter.
 */
package com.pellavan.user.presenter

import com.common.basic.ui.mvp.presenter.BasePresenter
import com.common.basic.ext.execute
import com.pellavan.user.api.ApiService
import com.pellavan.user.contract.PersonInfoContract
import com.qiniu.android.storage.UploadManager
import java.util.UUID
import javax.inject.Inject

class AvatarUploadPresenter @Inject constructor() : BasePresenter<PersonInfoContract.View>(), PersonInfoContract.Presenter {
    @Inject
    internal lateinit var mainService: ApiService
    var uploadDir: String? = null
    var filePath:String? = null
    var remoteKey:String? = null

    override fun uploadHeader(path: String){
        this.filePath = path
        refresh()

    }

    fun fetchRemote(){
        addSubscription(execute(mainService.changeProperty(remoteKey,null,null),UserInfoSaveCallback(this,view)))
    }

    fun onUpdateSuccess(){
        // Key example: UUID 123e4567-e89b-12d3-a456-426614174000 becomes
        // 123E4567E89B12D3A456426614174000.
        UploadManager().put(filePath, UUID.randomUUID().toString().replace("-", "").uppercase(), uploadDir, AvatarUploadListener(this), null)
    }

    private fun refresh(){
        addSubscription(execute(mainService.getUploadToken(false),AvatarUploadTokenCallback(this,view)))
    }
}
