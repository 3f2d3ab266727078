package com.common.basic.data.event

/** Posted on EventBus when a service order changes; a success reloads the service order list. */
class ServerOrderEvent(val isSuccess: Boolean)
