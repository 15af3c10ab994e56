/*
 * Holds a third-party login request body: contact, device, profile and login-type fields, each a
 * nullable string defaulting to empty except password, which defaults to a fixed non-empty value;
 * @Parcelize lets it travel between Android components.
 */
package com.brareto.aidraw.account.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Because these are nullable, explicit nulls override the empty defaults and must be tolerated by
 * consumers.
 */
@Parcelize
data class ReqThirdLoginBody(
    var email:String? = "",
    var password:String? = "Oye",//随意给个密码
    var city:String? ="",//城市
    var registrationID:String? ="",//渠道id
    var image:String? ="",
    var union_id:String? ="",
    var name:String? ="",
    var desc:String? ="",//个性签名
    var device_id:String? ="",//"android手机上传imei，Andoid Pad上传MAC地址",
    var device_info:String? ="",//"android手机上传手机型号，Andoid Pad上传设备信息",
    var login_type:String? =""  ,// "微信登录传WX,QQ登陆传QQ",
    var gender:String? ="",// "传男或女"
    var source_id:String? =""// "参数传QQ的open_id或者微信的unionid，用于QQ换QQ登陆、微信换微信登陆
):Parcelable
