package com.common.basic.data.protocol

/**
 * One page of a paged list: its [items] and the number of pages there are.
 */
class BaseListInfo<T>(val items: List<T>?, val pageCount: Int)
