// Stand-in for the Umeng share SDK (not served here): the share targets the app names.
package com.umeng.socialize.bean;

/**
 * Only the two WeChat targets exist here, whereas the SDK's enum also lists QQ, Sina and many
 * other platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
