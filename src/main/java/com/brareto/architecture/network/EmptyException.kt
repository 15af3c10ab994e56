/*
 * IOException that signals empty data, with a default message.
 */
package com.brareto.architecture.network

import java.io.IOException

class EmptyException constructor(message: String = "数据为空") : IOException(message)
