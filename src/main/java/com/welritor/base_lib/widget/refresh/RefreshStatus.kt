/*
 * Outcomes a refresh or load-more can report, plus NOT_MORE and NORMA.
 */
package com.welritor.base_lib.widget.refresh

enum class RefreshStatus {
    REFRESH_SUCCESS,
    LOAD_MORE_SUCCESS,
    REFRESH_FAIL,
    LOAD_MORE_FAIL,
    NOT_MORE,
    NORMA
}
