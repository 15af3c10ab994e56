/*
 * Wraps a failed BaseBean as an ApiException; a null msg becomes an empty message.
 */
package com.brareto.aidraw.common.bean

import com.brareto.architecture.network.ApiException

class HttpException(val baseBean:BaseBean<*>) : ApiException(baseBean.msg?:"",baseBean.code,)
