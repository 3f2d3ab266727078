package com.common.basic.data.event

/** Posted on EventBus from the guide's last page; [isFinished] true hides the guide. */
class GuideEvent(val isFinished: Boolean)
