/*
 * Click handler that opens the settings page through an AccountProvider looked up in
 * ProviderManager. It locks on the manager, reuses a cached instance if one exists, and otherwise
 * instantiates the registered implementation class, initialises it with the application context
 * and caches it. A missing registration or a failed creation ends in a NullPointerException rather
 * than a silent no-op.
 */
package com.brareto.aidraw.main.ui.fragment

import android.view.View
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.architecture.base.requireApplication
import com.brareto.architecture.provider.ProviderManager

internal object OpenSettingsClick : (View) -> Unit {
    override fun invoke(it: View) {
        val manager = ProviderManager
        // Reuse the cached account provider, or create, init and cache it on first use
        val provider: AccountProvider? = synchronized(manager) {
            var instance = manager.providerInstances[AccountProvider::class.java] as? AccountProvider
            if (instance == null) {
                val implClass = manager.providerClasses[AccountProvider::class.java]
                if (implClass != null) {
                    instance = try {
                        // newInstance needs an accessible no-argument constructor, and the
                        // instance is cached only after init returns, so a throwing init leaves
                        // nothing cached.
                        val created = implClass.newInstance() as AccountProvider
                        created.init(requireApplication().applicationContext)
                        manager.providerInstances[AccountProvider::class.java] = created
                        created
                    } catch (e: InstantiationException) {
                        e.printStackTrace()
                        null
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                        null
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
            instance
        }
        if (provider == null) {
            throw NullPointerException(
                "not found provider impl : " + AccountProvider::class.java.simpleName + " , please check @Provider"
            )
        }
        provider.toSettingPage()
    }
}
