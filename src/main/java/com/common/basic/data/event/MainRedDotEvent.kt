package com.common.basic.data.event

/** Posted on EventBus to show or hide the unread-message dot of the main tabs. */
class MainRedDotEvent(val show: Boolean)
