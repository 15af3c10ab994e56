package com.brareto.aidraw.storage

import com.brareto.aidraw.common.provider.storage.PicResultBean
import com.brareto.aidraw.common.provider.storage.ResultDatabaseProvider
import com.brareto.architecture.base.LibApplication
import com.brareto.architecture.provider.ProviderManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LibApplication::class)
class ResultDatabaseProviderImplTest {

    private fun bean(taskId: String) = PicResultBean(taskId, "a cat $taskId", "anime", "512x512", "m1", "gp",
        0, 30L, null, null, "queued", 0, 0)

    @Test
    fun savesFindsUpdatesPagesAndRemovesResults() = runBlocking {
        val provider = ProviderManager.getByClass(ResultDatabaseProvider::class.java)!!
        assertTrue(provider is ResultDatabaseProviderImpl)
        provider.saveResult(bean("t1"), bean("t2"), bean("t3"))

        val t2 = provider.findResult("t2")!!
        assertEquals("a cat t2", t2.describe)
        assertNull(provider.findResult("t9"))

        provider.updateResult(t2.copy(status = 1, timeLeft = 0L, picUrl = "http://127.0.0.1/p.png", workId = "w2"))
        val done = provider.findResult("t2")!!
        assertEquals(1, done.status)
        assertEquals("http://127.0.0.1/p.png", done.picUrl)
        assertEquals("w2", done.workId)

        // 最新的在前: (offset, limit)
        assertEquals(listOf("t3", "t2"), provider.findAllResult(0, 2).map { it.taskId })
        assertEquals(listOf("t1"), provider.findAllResult(2, 2).map { it.taskId })

        provider.removeResult(done)
        assertNull(provider.findResult("t2"))
        assertEquals(listOf("t3", "t1"), provider.findAllResult(0, 10).map { it.taskId })
    }
}
