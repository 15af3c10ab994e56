/*
 * Lets the user pick device images, runs on-device face detection on each one and sorts them into
 * a face list and a normal list. initFaceDetector has to run first. selectPhotos either publishes
 * the face list at once or asks for storage permission and opens the picker. It then suspends
 * until the picker returns and hands the chosen images to checkFace. checkFace saves a 512x512
 * face crop for each image that has exactly one face. Both lists grow across picks, and
 * facePhotosLiveData fires once five or more face photos exist.
 */
package com.brareto.aidraw.main.vm

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.syriRa.VCore.tools.permission.PermissionCallback
import com.syriRa.VCore.tools.permission.PermissionRequest
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.bean.PhotoBean
import com.brareto.aidraw.main.utils.FaceRectUtils
import com.brareto.aidraw.main.utils.FileNameUtils
import com.brareto.aidraw.main.utils.ImageUtils
import com.brareto.architecture.base.UiState
import com.brareto.architecture.base.UiStateFactory
import com.brareto.architecture.extens.toActivityWaitResult
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.UriUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.ui.MatisseActivityOrigin
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

class SelectEnoughPicViewModel : BaseViewModel() {

    /**
     * Stays null until initFaceDetector runs. While it is null, checkFace resumes false for every
     * photo, so no crops are made and all picks end up in normalPhotos.
     */
    private var faceDetector: FaceDetector? = null

    /**
     * Photos sorted in by earlier picks stay here, since nothing in this class clears the list.
     * facePhotos hands out this same instance.
     */
    private val faceList = ObservableArrayList<PhotoBean>()

    private val normalList = ObservableArrayList<PhotoBean>()

    /**
     * Emits the face list object itself rather than a copy, so observers see later additions too.
     */
    private val faceListLiveData = MutableLiveData<ObservableArrayList<PhotoBean>>()

    val uiStateLiveData = MutableLiveData<UiState<*>>()

    val facePhotos: ObservableArrayList<PhotoBean>
        get() = faceList

    val normalPhotos: ObservableArrayList<PhotoBean>
        get() = normalList

    val facePhotosLiveData: MutableLiveData<ObservableArrayList<PhotoBean>>
        get() = faceListLiveData


    /**
     * Builds an accurate-mode detector with all landmarks and classifications. It must run before
     * any pick, or face checking is skipped.
     */
    fun initFaceDetector(){
        val options = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .build()
        faceDetector = FaceDetection.getClient(options)
    }

    /**
     * The threshold is five face photos. With five already collected, no picker opens and the
     * existing list is emitted again. With four, the permission request and picker run.
     */
    fun selectPhotos(activity: BaseActivity<*>, minSelectable:Int, maxSelectable:Int) {
        if (faceList.size < 5){
            requestPermissionAndPick(activity, minSelectable, maxSelectable)
        }else{
            faceListLiveData.value = faceList

        }
    }

    private fun requestPermissionAndPick(activity: BaseActivity<*>, minSelectable:Int, maxSelectable:Int) {
         PermissionRequest(
             activity,
             Manifest.permission.READ_EXTERNAL_STORAGE,
             Manifest.permission.WRITE_EXTERNAL_STORAGE
         )
            .setTitle(ResourceUtils.getString(R.string.main_save_permission))
            .setMessage(ResourceUtils.getString(R.string.main_allow_save_permission))
            .setCallback(object : PermissionCallback() {
                override fun onPermissionGranted() {
                    // Launched in the activity's lifecycleScope, so the pick and the face checks
                    // are cancelled along with the activity.
                    activity.lifecycleScope.launch {
                        Matisse.from(activity)
                            .choose(MimeType.ofImage())
                            .showSingleMediaType(true)
                            .countable(true)
                            .thumbnailScale(0.85f)
                            .maxSelectable(maxSelectable)
                            .minSelectable(minSelectable)
                            .originalEnable(false)
                            .imageEngine(GlideEngine())
                        // Execution continues past this line only once a result comes back, so the
                        // code below always sees the finished selection.
                        val result = activity.toActivityWaitResult(MatisseActivityOrigin::class.java)
                        if (result.resultCode == AppCompatActivity.RESULT_CANCELED) {
                            return@launch
                        } else {
                            val data = result.data
                            // Results that are neither cancelled nor OK with data fall through
                            // silently, and no state is posted for them.
                            if (result.resultCode == AppCompatActivity.RESULT_OK && data != null) {
                                val pathList = Matisse.obtainResult(data)
                                val photoList = arrayListOf<PhotoBean>()
                                for (uri in pathList){
                                    val photo = PhotoBean()
                                    photo.imageUri = uri
                                    photoList.add(photo)
                                }
                                // checkFace suspends once per photo. All detections and crops
                                // finish before the sorting loop below reads imageFacePath.
                                checkFace(activity, photoList)
                                for (photo in photoList){

                                    // checkFace fills this path only when detection succeeded with
                                    // exactly one face. Zero faces, several faces or a failed task
                                    // all send the photo to normalPhotos.
                                    if(photo.imageFacePath.isNotEmpty()){
                                        facePhotos.add(photo)
                                    }else{
                                        normalPhotos.add(photo)
                                    }
                                }

                                // Posted after every OK pick, even one that yielded no face
                                // photos.
                                uiStateLiveData.value = UiStateFactory.create<String>()
                                // The count includes face photos from earlier picks. Two earlier
                                // plus three new reaches five and emits.
                                if (facePhotos.size >= 5){
                                    facePhotosLiveData.value = facePhotos
                                }
                            }
                        }
                    }
                }
            }).request()
    }

    /**
     * Works through the photos in order and updates the loading dialog to "i/n" for each one. Each
     * image is decoded, detection runs on it, and the coroutine waits for the task before the next
     * photo starts.
     */
    private suspend fun checkFace(activity: BaseActivity<*>, list:ArrayList<PhotoBean>){

        val paint = Paint().apply {
            strokeWidth = 1F      //设置画笔的宽度，数字越大越粗。
            isAntiAlias = true      //设置抗锯齿，如果设为true,被设置过的线和文字的边缘会更平滑
            isFilterBitmap = true   //设置对位图进行滤波处理，如果设为true，可以对Bitmap进行优化，减轻锯齿。
            isDither = true //对图像的抖动处理，如果为true，可以防止图像颜色失真。
        }

        list.forEachIndexed { index, photoBean ->
            val imageUri = photoBean.imageUri
            val i = index + 1
            activity.setLoadingDialog(true, "${ResourceUtils.getString(R.string.main_photo_face_check)}\n ${i}/${list.size}")
            val imageFileName =
                FileNameUtils.generateName(System.currentTimeMillis().toString(), ".png")
            val imagePath = UriUtils.toFile(imageUri).absolutePath
            val imageBitmap = ImageUtils.decodeSampled(imagePath, 1920)
            val image = InputImage.fromBitmap(imageBitmap, 0)
            val task = faceDetector?.process(image)
            // When the task is null, the elvis branch resumes false at once instead of leaving the
            // coroutine suspended.
            suspendCoroutine<Boolean> {
                task?.addOnSuccessListener { faces ->
                    // 只处理恰好检测到一张人脸的图片
                    if (faces.isNotEmpty() && faces.size == 1) {
                        val face = faces[0]
                        val dstBitmap = Bitmap.createBitmap(
                            512, 512, Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(dstBitmap)
                        //四个点 左，上，右，下
                        val boundingBox = face.boundingBox
                        val scale: Float
                        // Scales the image so that the longer side of the face box becomes 340 px.
                        // For a 680x400 box the scale is 340/680 = 0.5, giving a 340x200 box.
                        scale = if (boundingBox.height() > boundingBox.width()) {
                            340F / boundingBox.height()
                        } else {
                            340F / boundingBox.width()
                        }
                        val scaleImgSmall = ImageUtils.scale(imageBitmap, scale)
                        // The box is scaled by the same factor so that it lines up with the scaled
                        // bitmap. The area it marks is then drawn stretched into the full 512x512
                        // target.
                        val scaledRect = FaceRectUtils.scaleRect(boundingBox, scale)
                        val src = scaledRect
                        val dst = Rect(0, 0, 512, 512)
                        canvas.drawBitmap(
                            scaleImgSmall, src, dst, paint
                        )
                        ImageUtils.saveBitmap(dstBitmap, imageFileName) //保存到本地
                        photoBean.imageFacePath = imageFileName
                        // Recycled only after the crop has been drawn and saved, because
                        // drawBitmap above still reads the scaled copy made from it.
                        imageBitmap.recycle()
                        scaleImgSmall.recycle() //因为这是local变量，这里回收它

                    }

                    // Resumes after every successful detection, whatever the number of faces, so
                    // the loop always moves on.
                    it.resume(true)
                }?.addOnFailureListener { _ ->
                    it.resume(false)
                } ?: it.resume(
                    false
                )
            }
            // Hides the dialog after the last photo. An empty list never shows it in the first
            // place.
            if (i >= list.size) {
                activity.setLoadingDialog(false)
            }
        }

    }


}
