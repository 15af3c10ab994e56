package com.brareto.aidraw.main

import android.os.Looper
import com.brareto.aidraw.account.bean.ReqThirdLoginBody
import com.brareto.aidraw.account.idleUntil
import com.brareto.aidraw.account.vm.LoginViewModel
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.main.vm.MineViewModel
import com.brareto.backend.BackendServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlinx.coroutines.launch

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer().start(18080)
        val login = LoginViewModel()
        login.thirdLogin(ReqThirdLoginBody("mine@d.com", "secret1"))
        idleUntil { login.userLoaded.value != null }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Submits a drawing task for the logged-in user straight to the backend; vip channel waits 3 s. */
    private fun submit(prompt: String): String {
        val body = JSONObject().put("text", prompt).put("channel", "1").put("modelType", "AI_DRAW").toString()
        val request = Request.Builder().url("http://127.0.0.1:18080/task/ai/submitTask")
            .header("accessToken", AppPrefs.getAccessToken()!!)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            return JSONObject(it.body!!.string()).getJSONObject("data").getString("taskId")
        }
    }

    /** Loads the first page of my works the way the list does. */
    private fun load(viewModel: MineViewModel): List<MineViewModel.LocalPicResultJobBean> {
        val source = viewModel.dataOwner.pager.flow
        var items: List<MineViewModel.LocalPicResultJobBean>? = null
        val job = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) {
            val differ = androidx.paging.AsyncPagingDataDiffer(
                com.brareto.architecture.widget.paging.createDiffCallback<MineViewModel.LocalPicResultJobBean>({ it.task.taskId ?: "" }),
                androidx.recyclerview.widget.AdapterListUpdateCallback(object : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
                    override fun onCreateViewHolder(p: android.view.ViewGroup, t: Int) = throw UnsupportedOperationException()
                    override fun onBindViewHolder(h: androidx.recyclerview.widget.RecyclerView.ViewHolder, p: Int) {}
                    override fun getItemCount() = 0
                })
            )
            launch { differ.loadStateFlow.collect { if (it.refresh is androidx.paging.LoadState.NotLoading && differ.itemCount > 0) items = differ.snapshot().items } }
            source.collect { differ.submitData(it) }
        }
        idleUntil { items != null }
        job.cancel()
        return items!!
    }

    @Test
    fun myWorksAreListedFromTheBackend() {
        val first = submit("a cat")
        val second = submit("a dog")
        assertEquals(listOf(second, first), load(MineViewModel()).map { it.task.taskId })
    }

    @Test
    fun anUnfinishedWorkCountsDownThenIsQueriedAgainAndShowsDone() {
        submit("a slow horse")
        val job = load(MineViewModel())[0]
        assertEquals(2, job.taskInfo.taskHandleStatus)
        val seen = mutableListOf<Long>()
        repeat(100) {
            if (job.taskInfo.taskHandleStatus == 1) return@repeat
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            job.countdown.value?.let { if (seen.lastOrNull() != it) seen.add(it) }
        }
        assertTrue("counted down: $seen", seen.zipWithNext().any { (a, b) -> b == a - 1 })
        assertEquals(1, job.taskInfo.taskHandleStatus)
        assertTrue(job.taskInfo.successImgUrl!!.isNotEmpty())
    }

    @Test
    fun deleteRemovesTheWorkOnTheServer() {
        submit("a bird")
        val viewModel = MineViewModel()
        val job = load(viewModel)[0]
        var removed: Boolean? = null
        kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) { removed = viewModel.removeResult(job.task) }
        idleUntil { removed != null }
        assertTrue(removed!!)
        val request = Request.Builder().url("http://127.0.0.1:18080/task/ai/myTaskList?pageNum=1&pageSize=20&taskId=")
            .header("accessToken", AppPrefs.getAccessToken()!!).build()
        OkHttpClient().newCall(request).execute().use {
            assertEquals(0, JSONObject(it.body!!.string()).getJSONObject("data").getJSONArray("list").length())
        }
    }
}
