package com.brareto.aidraw

import com.brareto.aidraw.common.App
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.bean.BaseBean
import com.brareto.aidraw.common.bean.HttpException
import com.brareto.aidraw.common.provider.account.LoginInfoRESP
import com.brareto.aidraw.push.api.PushApi
import com.brareto.architecture.network.RetrofitManager
import com.brareto.architecture.provider.ModuleInitializer
import com.brareto.architecture.provider.ProviderManager
import com.brareto.backend.BackendServer
import com.brareto.provider.generate.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    interface HeadersApi {
        @GET("test/headers")
        suspend fun headers(): BaseBean<Map<String, String>>
    }

    @Test
    fun appStartsAndFindsEveryRegisteredProviderThatIsInTheBuild() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val mappings = HashMap<String, String>()
        listOf(
            ProviderRegister_KVProvider(), ProviderRegister_module_main(), ProviderRegister_module_storage(),
            ProviderRegister_module_stats(), ProviderRegister_module_account(), ProviderRegister_module_wechat_entry(),
            ProviderRegister_module_pay(), ProviderRegister_module_ad(), ProviderRegister_module_permission(),
            ProviderRegister_module_push(), ProviderRegister_app()
        ).forEach { it.register(mappings) }
        val found = mappings.mapNotNull { (iface, impl) ->
            val implClass = try { Class.forName(impl) } catch (e: ClassNotFoundException) { return@mapNotNull null }
            @Suppress("UNCHECKED_CAST")
            val provider = ProviderManager.getByClass(Class.forName(iface) as Class<ModuleInitializer>)
            assertEquals(iface, implClass, provider?.javaClass)
            impl
        }
        assertTrue(found.toString(), found.containsAll(listOf(
            "com.brareto.datastorage.kv.NewKVProviderImpl", "com.brareto.aidraw.AppProviderImpl",
            "com.brareto.aidraw.permission.PermissionImpl", "com.brareto.aidraw.push.PushProviderImpl",
            "com.brareto.aidraw.wechat_entry.WeChatEntryProviderImpl", "com.brareto.aidraw.stats.StatsProviderImpl",
            "com.brareto.aidraw.ad.AdProviderImpl", "com.brareto.aidraw.storage.DataSourceProviderImpl"
        )))
    }

    @Test
    fun requestsCarryTheLoginHeadersAndAFailedCodeArrivesAsHttpException() {
        val server = BackendServer().start(18080)
        try {
            server.route("GET", "test/headers") { request ->
                mapOf("accessToken" to request.header("accessToken"), "vipToken" to request.header("vipToken"))
            }
            AppPrefs.updateUserLoginInfo(LoginInfoRESP(id = "u1", accessToken = "token-1", vipToken = "vip-1"))

            val headers = runBlocking {
                RetrofitManager.createService(HeadersApi::class.java, Any::class.java).headers()
            }.data
            assertEquals(mapOf("accessToken" to "token-1", "vipToken" to "vip-1"), headers)

            // token-1 is no session the backend knows: 401
            val error = assertThrows(HttpException::class.java) {
                runBlocking { RetrofitManager.createService(PushApi::class.java, Any::class.java).sendDeviceToken("device-1") }
            }
            assertEquals(BackendServer.CODE_NOT_LOGIN, error.code)
        } finally {
            server.stop()
        }
    }
}
