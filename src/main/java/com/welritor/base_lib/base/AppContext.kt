/*
 * Returns the running LibApplication, failing with a message if unset.
 */
package com.welritor.base_lib.base

import java.util.Objects

fun getApplication() = Objects.requireNonNull(LibApplication.app, "BaseApplication is not initialize，please use BaseApplication in manifests")!!
