/*
 * Runs when a permission request returns. On success it shows a loading dialog and saves the
 * images through the model. It then reports a Pic_save event carrying the model name, hides the
 * dialog and shows a success toast. The stats provider is read from ProviderManager. If none is
 * cached, it is built from its registered class, initialised and cached, all while holding a lock
 * on ProviderManager.
 */
package com.brareto.aidraw.main.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.brareto.aidraw.common.provider.permission.PermissionResult
import com.brareto.aidraw.common.provider.stats.StatsProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.R
import com.brareto.architecture.base.requireApplication
import com.brareto.architecture.provider.ProviderManager
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils

internal class SaveImagesPermissionCallback(
    val owner: LifecycleOwner,
    private val activity: BaseActivity<*>,
    private val model: MineViewModel,
    private val urls: ArrayList<String>,
    private val modelName: String?
) : (PermissionResult) -> Unit {
    override fun invoke(it: PermissionResult) {
        // Only a result equal to PermissionResult.onSuccess() starts the save. Any other result
        // does nothing.
        if (it == PermissionResult.onSuccess()) {
            // The block waits until the owner is at least CREATED and is cancelled along with
            // lifecycleScope when the owner is destroyed.
            owner.lifecycleScope.launchWhenCreated {
                activity.setLoadingDialog(true)
                // The event upload and the success toast run only after this call returns.
                model.saveImages(activity, urls)
                val bundle = HashMap<String, Any>()
                // A null modelName is sent as an empty string under the Model key.
                bundle["Model"] = modelName ?: ""
                // 取已注册的统计实现，首次使用时实例化并初始化
                val statsProvider = synchronized(ProviderManager) {
                    // A cached value that is not a StatsProvider fails the cast, so it is treated
                    // as missing and replaced.
                    var provider = ProviderManager.providerInstances[StatsProvider::class.java] as? StatsProvider
                    if (provider == null) {
                        val clazz = ProviderManager.providerClasses[StatsProvider::class.java]
                        if (clazz != null) {
                            provider = try {
                                // init runs before the instance is cached, so if init throws,
                                // nothing is stored and a later call tries again.
                                val instance = clazz.newInstance() as StatsProvider
                                instance.init(requireApplication().applicationContext)
                                ProviderManager.providerInstances[StatsProvider::class.java] = instance
                                instance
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
                    // A null here throws after the images are already saved, so the upload, hiding
                    // the dialog and the toast are all skipped.
                    provider
                } ?: throw NullPointerException(
                    "not found provider impl : " + StatsProvider::class.java.simpleName + " , please check @Provider"
                )
                statsProvider.uploadMapMessage(
                    requireApplication(),
                    "Pic_save",
                    bundle
                )
                // The dialog is hidden only on the path where the upload call has returned.
                activity.setLoadingDialog(false)
                ToastUtils.showShort(ResourceUtils.getString(R.string.main_save_success))
            }
        }
    }
}
