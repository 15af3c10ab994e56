/*
 * Generic page of results: page markers, boundary flags, and an item list that defaults to null.
 */
package com.brareto.aidraw.common.bean

import java.util.ArrayList

data class BasePageBean<T>(
    var endRow: Int = 0,
    var firstPage: Int = 0,
    var hasNextPage: Boolean = false,
    var hasPreviousPage: Boolean = false,
    var isFirstPage: Boolean = false,
    var isLastPage: Boolean = false,
    var lastPage: Int = 0,
    var list: ArrayList<T>? = null
)
