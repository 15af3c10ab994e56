package com.welritor.process_annotation

/**
 * Per their docs, COROUTINE_SCOPE spans both other named targets and ANY spans all of them.
 */
enum class ApiFunScope {
    /**
     * ViewModel
     */
    VIEW_MODEL,

    /**
     * Activity
     * Fragment
     */
    LIFECYCLE_OWNER,

    /**
     * ViewModel
     * Activity
     * Fragment
     */
    COROUTINE_SCOPE,

    /**
     * All
     */
    ANY
}
