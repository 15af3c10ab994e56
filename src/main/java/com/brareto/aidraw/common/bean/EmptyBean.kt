package com.brareto.aidraw.common.bean

//返回结果，不处理，只查看code或者msg 使用的占位bean
class EmptyBean
