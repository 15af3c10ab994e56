package com.brareto.aidraw.main.vm

import d.d.a.c.m

internal object NonCancellable : m {
    override fun isCancelled(): Boolean = false
}
