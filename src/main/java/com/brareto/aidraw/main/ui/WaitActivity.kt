/*
 * Shows a waiting screen for the drawing task passed in as an extra, polls the view model until
 * the task ends, and then opens a preview screen. initData stores the bean in the view model, may
 * load a preview tile through SplitBitmapTarget, and may schedule a full-screen ad. initView wires
 * the buttons and the LiveData observers. The taskId observer and onResume start the polling job.
 * onPause and the result, detail and failure observers cancel it. requestTask also starts the view
 * model's wait timer, whose remainingSeconds and waitMessage drive the status texts.
 */
package com.brareto.aidraw.main.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.provider.ad.AdCallback
import com.brareto.aidraw.common.provider.ad.AdProvider
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.ImageResultBinding
import com.brareto.aidraw.main.ui.activity.MainActivity
import com.brareto.aidraw.main.vm.WaitViewModel
import com.brareto.architecture.extens.boolArg
import com.brareto.architecture.extens.parcelableArg
import com.brareto.architecture.extens.launchActivity
import com.brareto.architecture.provider.ProviderManager
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class WaitActivity : BaseActivity<ImageResultBinding>() {
    private val viewModel: WaitViewModel by viewModels()
    /**
     * Read from the launching intent's extras; bean can be null, which initData checks.
     */
    private val bean by parcelableArg<TaskInfoBean>()
    private val showAd by boolArg()
    /**
     * Kept so onPause and onResume can stop and restart the same animation.
     */
    private var loadingAnimation: AnimationDrawable? = null
    /**
     * The single polling coroutine, kept so each new start can cancel the previous one.
     */
    private var requestJob: Job? = null

    /**
     * Shows the rlFailed panel and hides rlWait, copying the current waitMessage into the failure
     * text.
     */
    private fun showProgressView() {
        binding.rlFailed.visibility = View.VISIBLE
        binding.rlWait.visibility = View.GONE
        binding.tvFailed.text = viewModel.waitMessage.value
    }

    private fun showContentView() {
        binding.rlFailed.visibility = View.GONE
        binding.rlWait.visibility = View.VISIBLE
    }

    /**
     * Before being passed as the "data" extra, the task's remoteImageUrl is replaced with its
     * referUrl; with no taskInfo, MainActivity starts without that extra.
     */
    private fun returnToMain() {
        val intent = Intent(this, MainActivity::class.java)
        viewModel.taskInfo.value?.let {
            it.remoteImageUrl = it.referUrl
            intent.putExtra("data", it)
        }
        startActivity(intent)
        finish()
    }

    private fun loadFullAd() {
        // Throws NullPointerException if ProviderManager has no AdProvider implementation
        // registered.
        val adProvider: AdProvider = ProviderManager.getByClass(AdProvider::class.java)
            ?: throw NullPointerException(
                "not found provider impl : ${AdProvider::class.java.simpleName} , please check @Provider"
            )
        // Both callbacks are empty, so whether the ad loads does not change this screen.
        adProvider.loadFullAd(this, object : AdCallback<Any> {
            override fun adLoadSuccess(t: Any) {

            }

            override fun adLoadError() {

            }

        })

    }

    private fun requestTask(id: String) {
        // Polls the task state every 3 seconds until the job is cancelled
        requestJob?.cancel()
        // The old job is cancelled first, which keeps at most one poller running, since both the
        // taskId observer and onResume call this; the loop only ends when the job is cancelled
        // while suspended in delay.
        requestJob = lifecycleScope.launchWhenCreated {
            while (true) {
                viewModel.queryTask(id)
                delay(3000)
            }
        }
        // Runs on every call, so the wait timer is started again on each resume.
        viewModel.startWaitTimer()
    }

    /**
     * A null url loads nothing, leaving ivPre as it was.
     */
    private fun loadPreviewImage(url: String?, count: Int, selectIndex: Int) {
        url?.let {
            Glide.with(this)
                .asBitmap().load(url)
                .into(
                    SplitBitmapTarget(selectIndex, count, this, it)
                )
        }
    }

    override fun initData() {
        // finish() only schedules closing, so the rest of initData still runs; with a null bean
        // every bean?. check below falls through to hiding flImg.
        if (bean == null) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.main_data_error))
            finish()
        }
        viewModel.taskInfo.value = bean

        // For target 2, the scan keeps the last process entry with target 1 and a non-empty
        // resInfo, because forEach does not stop early; selectIndex is 1-based and defaults to 1.
        if (bean?.taskHandleTarget == 2) {
            var hasUrl = false
            var imageUrl = ""
            var splitCount = 0
            var selectIndex = 1
            bean?.processInfoList?.forEach {
                if (it.target == 1) {
                    if (it.resInfo != null && it.resInfo?.isNotEmpty() == true) {
                        hasUrl = true
                        imageUrl = it.resInfo?.get(0)?.smallurl.orEmpty()
                        splitCount = it.resInfo?.get(0)?.joblist?.size ?: 0
                        selectIndex = it.resInfo?.get(0)?.selectIndex ?: 1
                    }
                }
            }
            if (hasUrl) {
                binding.flImg.visibility = View.VISIBLE
                loadPreviewImage(imageUrl, splitCount, selectIndex)
            } else {
                binding.flImg.visibility = View.GONE
            }
        } else if (bean?.taskHandleTarget == 1) {
            binding.flImg.visibility = View.GONE
        } else {
            binding.flImg.visibility = View.GONE
        }

        // The ad needs both the user preference and the showAd extra, and it is posted 3000 ms
        // after initData.
        if (UserPrefs.showAd && showAd == true) {
            binding.flImg.postDelayed({
                loadFullAd()
            }, 3000)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.main_activity_wait
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finishAfterTransition() }
        // returnToMain already finishes this activity, so showContentView only resets the panels
        // of a screen that is closing.
        binding.tvRedo.setOnClickListener {
            returnToMain()
            showContentView()
        }
        // Opens MainActivity with the extra type "mine" and closes this screen.
        binding.tvMy.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            val bundle = Bundle()
            bundle.putString("type", "mine")
            intent.putExtras(bundle)
            startActivity(intent)
            finishAfterTransition()
        }

        // If ivWait's background is not an AnimationDrawable, the cast throws and loadingAnimation
        // stays null, so the later start and stop calls do nothing.
        try {
            loadingAnimation = binding.ivWait.background as AnimationDrawable
            loadingAnimation?.start()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // A finished task stops polling and passes the result under "bean"; modelType
        // "DREAMBOOTH_AI_DRAW" opens PreviewMagicActivity, and any other value opens
        // PreviewActivity.
        viewModel.taskResult.observe(this) {
            requestJob?.cancel()
            val bundle = Bundle()
            bundle.putParcelable("bean", it)
            if (it.modelType == "DREAMBOOTH_AI_DRAW") {
                launchActivity(PreviewMagicActivity::class.java, bundle)
            } else {
                launchActivity(PreviewActivity::class.java, bundle)
            }
            finishAfterTransition()
        }
        // A failure shows the failure panel and stops polling, which only restarts through
        // onResume or a new taskId.
        viewModel.taskFailed.observe(this) {
            showProgressView()
            requestJob?.cancel()
        }
        // Each emitted task id restarts polling for that id.
        viewModel.taskId.observe(this) {
            requestTask(it)
        }
        viewModel.detailResult.observe(this) {
            requestJob?.cancel()
            val bundle = Bundle()
            bundle.putParcelable("bean", it)
            launchActivity(PreviewDetailActivity::class.java, bundle)
            finishAfterTransition()
        }
        viewModel.waitMessage.observe(this) {
            binding.tvWaitMsg.text = it
        }
        // For example, 125 seconds gives minute 2 and second 5, joined with the main_want,
        // main_minute, main_second and main_complete strings; zero or less shows main_waiting.
        viewModel.remainingSeconds.observe(this) {
            if (it > 0) {
                val minute = it / 60
                val second = it % 60
                binding.tvWaitDes.text = "${ResourceUtils.getString(R.string.main_want)} $minute${
                    ResourceUtils.getString(
                        R.string.main_minute
                    )
                }$second${ResourceUtils.getString(R.string.main_second)} ${
                    ResourceUtils.getString(
                        R.string.main_complete
                    )
                }"
            } else {
                binding.tvWaitDes.text = ResourceUtils.getString(R.string.main_waiting)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Polling stops while the screen is not visible, and onResume starts it again.
     */
    override fun onPause() {
        super.onPause()
        loadingAnimation?.stop()
        requestJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Without a task id the screen closes; otherwise polling restarts for the stored task.
        if (viewModel.taskInfo.value?.taskId.isNullOrEmpty()) {
            finishAfterTransition()
        } else {
            viewModel.taskInfo.value?.taskId?.let {
                requestTask(it)
            }
        }
        loadingAnimation?.start()
    }

    // Cuts the selected tile out of a 2- or 4-image grid and shows it in the preview
    private class SplitBitmapTarget(
        private val selectIndex: Int,
        private val count: Int,
        private val activity: WaitActivity,
        private val url: String
    ) :
        SimpleTarget<Bitmap?>() {
        /**
         * The resource is the downloaded grid image. The tile at the 1-based selectIndex is drawn
         * into a new bitmap and loaded into ivPre.
         */
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap?>?
        ) {
            // An index past the tile count falls back to the whole image; for example, selectIndex
            // 3 with count 2 gives 2 < 2, which is false.
            if (selectIndex - 1 < count) {
                when (count) {
                    // With zero or one tile the url is loaded again as a whole rather than reusing
                    // the decoded bitmap.
                    0, 1 -> {
                        Glide.with(activity).load(url).into(activity.binding.ivPre)
                    }
                    2 -> {
                        // Two tiles sit side by side; for a 1024x512 image each half is 512x512.
                        val left = Bitmap.createBitmap(
                            resource.width / 2,
                            resource.height, Bitmap.Config.ARGB_8888
                        )
                        val right = Bitmap.createBitmap(
                            resource.width / 2,
                            resource.height,
                            Bitmap.Config.ARGB_8888
                        )
                        Canvas(left).drawBitmap(resource, 0.toFloat(), 0.toFloat(), null)
                        // Drawing at a negative x offset shifts the right half onto this canvas,
                        // and the part that falls outside is clipped.
                        Canvas(right).drawBitmap(
                            resource,
                            (-resource.width / 2).toFloat(),
                            0.toFloat(),
                            null
                        )
                        val mList = ArrayList<Bitmap>()
                        mList.add(left)
                        mList.add(right)
                        Glide.with(activity).load(mList[selectIndex - 1]).into(activity.binding.ivPre)
                    }
                    // Four tiles form a 2x2 grid in the order left-top, right-top, left-bottom,
                    // right-bottom, so selectIndex 1 to 4 maps to list positions 0 to 3.
                    4 -> {
                        val leftTop = Bitmap.createBitmap(
                            resource.width / 2,
                            resource.height / 2, Bitmap.Config.ARGB_8888
                        )
                        val rightTop = Bitmap.createBitmap(
                            resource.width / 2,
                            resource.height / 2, Bitmap.Config.ARGB_8888
                        )
                        val leftBottom = Bitmap.createBitmap(
                            resource.width / 2,
                            resource.height / 2, Bitmap.Config.ARGB_8888
                        )
                        val rightBottom = Bitmap.createBitmap(
                            resource.width / 2,
                            resource.height / 2, Bitmap.Config.ARGB_8888
                        )
                        Canvas(leftTop).drawBitmap(resource, 0.toFloat(), 0.toFloat(), null)
                        // Integer division happens before the float multiply, so a width of 1025
                        // gives an offset of -512.
                        Canvas(rightTop).drawBitmap(
                            resource,
                            -resource.width / 2 * 1.toFloat(),
                            0.toFloat(),
                            null
                        )
                        Canvas(leftBottom).drawBitmap(
                            resource,
                            0.toFloat(),
                            -resource.height / 2 * 1.toFloat(),
                            null
                        )
                        // Here the division is in float, so a width of 1025 gives -512.5 rather
                        // than -512.
                        Canvas(rightBottom).drawBitmap(
                            resource,
                            -resource.width / 2.toFloat(),
                            -resource.height / 2.toFloat(),
                            null
                        )
                        val mList = ArrayList<Bitmap>()
                        mList.add(leftTop)
                        mList.add(rightTop)
                        mList.add(leftBottom)
                        mList.add(rightBottom)
                        Glide.with(activity).load(mList[selectIndex - 1]).into(activity.binding.ivPre)
                    }
                    else -> {
                        // Tile counts other than 0, 1, 2 or 4 show the whole image.
                        Glide.with(activity).load(url).into(activity.binding.ivPre)
                    }
                }
            } else {
                Glide.with(activity).load(url).into(activity.binding.ivPre)
            }
        }
    }
}
