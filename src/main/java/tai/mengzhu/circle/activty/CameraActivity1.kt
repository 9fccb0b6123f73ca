/*
 * Runs a camera screen that shows a live filtered preview, takes a photo either at once or after a
 * countdown, saves it and passes the saved path to PsFilterActivity before closing; a picture
 * picked from the album leaves the same way. initViews wires touch focus, the filter strip and the
 * buttons, then builds the preview only once camera permission is held. The chosen camera, the
 * countdown length and the last filter position are stored through spUtils: they are read when the
 * screen and preview are set up and written whenever the user changes them. cameraView stays null
 * until startCamera's posted block runs, so handlers reach it through ?. and do nothing before
 * then.
 */
package tai.mengzhu.circle.activty

import android.Manifest
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import lib.permission.util.PermissionChecker

import com.erbdf.ndrfy.fdtrt.R
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.quexin.pickmedialib.parameter.MediaPickerParameter
import com.quexin.pickmedialib.result.contract.MediaPickerContract
import com.quexin.pickmedialib.utils.permission.PermissionUtils
import com.zero.magicshow.core.filter.utils.MagicFilterType
import com.zero.magicshow.core.widget.CameraFocusView
import com.zero.magicshow.core.widget.MagicCameraView2
import com.zero.magicshow.widget.CountdownView

import org.greenrobot.eventbus.EventBus

import tai.mengzhu.circle.R.id
import tai.mengzhu.circle.ad.AdActivity
import tai.mengzhu.circle.adapter.CameraFilterAdapter
import tai.mengzhu.circle.util.ImageSaver
import tai.mengzhu.circle.util.SpUtils
import tai.mengzhu.circle.entity.RefreshWorkEvent

/**
 * 相机
 */
@SuppressLint("all")
class CameraActivity1 : AdActivity() {

    /**
     * Countdown length in seconds: 0 means shoot at once. toggleCountDown only switches it between
     * 0 and 3.
     */
    private var countDown = 0
    /**
     * Filter requested through the "filterType" extra. NONE means no request, so the stored
     * filterKey position is used instead.
     */
    private var filterType = MagicFilterType.NONE

    private val spName = "sp_camear"
    private val cameraSizeKey = "camera_size"
    private val isBackCameraKey = "camera_is_back"
    private val filterKey = "camera_filter"
    private val countDownKey = "camera_count_down"
    private var cameraSize = 0
    private lateinit var spUtils: SpUtils
    /**
     * Null until startCamera's posted block creates it. Each startCamera call removes the old view
     * from fl_camera and builds a new one.
     */
    private var cameraView: MagicCameraView2? = null
    private lateinit var filterAdapter: CameraFilterAdapter


    override fun getLayoutId() = R.layout.activity_camera1

    override fun initViews() {

        // Read before initFilterList runs, because its delayed block and the init filter listener
        // both read filterType.
        if (intent.hasExtra("filterType")) {
            filterType = intent.getSerializableExtra("filterType") as MagicFilterType
        }

        // initTouchFocus creates spUtils, so it must run before the other setup steps and before
        // startCamera, which all use it.
        initTouchFocus()
        initFilterList()
        initClickListeners()
        findViewById<QMUIAlphaImageButton>(id.qib_back).setOnClickListener { onBack() }
        // Without camera permission, the empty view offers a button that asks for it and starts
        // the preview when it is granted. A denial leaves the empty view on screen.
        if (PermissionChecker.isGranted(this, Manifest.permission.CAMERA)) {
            startCamera()
        } else {
            findViewById<QMUIEmptyView>(id.empty_view).show(
                false, "", "未未授予相机权限及储存权限，无法使用", "去授权"
            ) {
                PermissionUtils.request(this@CameraActivity1, "用于拍照",
                    object : PermissionUtils.Callback {
                        override fun onDenied() {
                        }

                        override fun onGranted() {
                            startCamera()
                        }
                    }, Manifest.permission.CAMERA)
            }
        }
    }

    private fun initTouchFocus() {
        spUtils = SpUtils(this, spName)
        cameraSize = spUtils.getInt(cameraSizeKey, cameraSize)
        countDown = spUtils.getInt(countDownKey, countDown)
        // A stored nonzero countdown is shown on the countdown view from the start, so the label
        // matches the restored state.
        if (countDown > 0) findViewById<CountdownView>(id.countdown_view).setSecond(countDown.toString())
        // On ACTION_DOWN this closes the filter panel, shows the focus ring at the touch point and
        // asks the engine to focus there; the engine's callback hides the ring. Every path returns
        // false, so the event is never consumed.
        findViewById<FrameLayout>(id.fl_camera).setOnTouchListener { _: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                setFilterPanelVisible(false)
                if (cameraView == null) {
                    return@setOnTouchListener false
                }
                findViewById<CameraFocusView>(id.camera_focus_view).startFocus(
                    event.x, event.y
                )
                cameraView?.cameraEngine2?.focusOnPoint(
                    0, 0, event.x, event.y
                ) { findViewById<CameraFocusView>(id.camera_focus_view).stopFocus() }
            }
            false
        }
    }

    protected fun startCamera() {
        findViewById<QMUIEmptyView>(id.empty_view).hide()
        // Posted so that fl_camera has been laid out and its height and width are known when the
        // ratio below is computed.
        findViewById<FrameLayout>(id.fl_container).post {
            findViewById<FrameLayout>(id.fl_camera).removeAllViews()
            cameraView = MagicCameraView2(this)
            cameraView?.setZOrderOnTop(false)
            // The ratio is height over width. For example, a 1920 by 1080 frame gives about 1.78.
            cameraView?.setRatio(findViewById<FrameLayout>(id.fl_camera).height.toFloat() / findViewById<FrameLayout>(
                id.fl_camera
            ).width)
            // The back camera is used when nothing has been stored yet.
            cameraView?.setIsBackCamera(spUtils.getBoolean(isBackCameraKey, true))
            cameraView?.setInitFilterListener {
                // A filter passed in the intent comes first. Otherwise -1 marks the original,
                // unfiltered look and any other value is an adapter position saved when a filter
                // was tapped; the list checks it too.
                val filterPos = if (filterType != MagicFilterType.NONE) filterAdapter.getItemPosition(filterType) else spUtils.getInt(filterKey, -1)
                if (filterPos != -1) cameraView?.setFilter(filterAdapter.getItem(filterPos))
                if (filterPos != -1 && filterAdapter.updateCheck(filterPos)) {
                    findViewById<QMUIRadiusImageView2>(id.qiv2_filter_original_check).visibility = GONE
                }
            }
            // Saving the bitmap runs in the listener itself. The view updates are wrapped in
            // runOnUiThread: they turn the flash button off, re-enable the shutter, restore the
            // countdown label, open the editor, post RefreshWorkEvent and close this screen.
            cameraView?.setTakePhotoListener { bitmap ->
                runOnUiThread { findViewById<QMUIAlphaImageButton>(id.qib_flash).isSelected = false }
                val path = ImageSaver.saveBitmap(this, bitmap)
                runOnUiThread {
                    findViewById<QMUIAlphaImageButton>(id.qib_take_photo).isClickable = true
                    if (countDown > 0) {
                        findViewById<CountdownView>(id.countdown_view).setSecond(countDown.toString())
                    }
                    PsFilterActivity.start(this, path)
                    EventBus.getDefault().post(RefreshWorkEvent())
                    finish()
                }
            }
            findViewById<FrameLayout>(id.fl_camera).addView(cameraView)
        }
    }

    private fun initClickListeners() {
        findViewById<QMUIAlphaImageButton>(id.qib_count_down).setOnClickListener { toggleCountDown() }
        // When the countdown that takePhoto started ends, this fires the shutter.
        findViewById<CountdownView>(id.countdown_view).setListener {
            cameraView?.cameraEngine2?.takePicture()
        }
        findViewById<QMUIAlphaImageButton>(id.qib_flash).setOnClickListener { toggleFlashMode() }
        findViewById<QMUIAlphaImageButton>(id.qib_switch_camera).setOnClickListener { switchCamera() }
        // The launcher is registered during setup, as AndroidX requires before the activity is
        // started. A picked picture goes straight to PsFilterActivity; a cancelled pick does
        // nothing.
        val mediaPicker = registerForActivityResult(MediaPickerContract()) { result ->
            if (result.isPicked) {
                PsFilterActivity.start(this, result.path)
                finish()
            }
        }
        findViewById<QMUIAlphaImageButton>(id.qib_album).setOnClickListener {
            setFilterPanelVisible(false)
            val picker = MediaPickerParameter()
            picker.pickPicture()
            mediaPicker.launch(picker)
        }
        findViewById<QMUIAlphaImageButton>(id.qib_take_photo).setOnClickListener { takePhoto() }
        findViewById<QMUIAlphaImageButton>(id.qib_filter).setOnClickListener {
            // The filter button opens or closes the panel depending on whether it is currently
            // visible.
            val isShown = findViewById<ConstraintLayout>(id.cl_filter).visibility == VISIBLE
            setFilterPanelVisible(!isShown)
        }
    }

    private fun initFilterList() {
        filterAdapter = CameraFilterAdapter()
        // A tapped filter is applied and stored only when updateCheck accepts the position. The
        // "original" check mark is then hidden, since a real filter is now selected.
        filterAdapter.setOnItemClickListener { _, _, position ->
            if (filterAdapter.updateCheck(position)) {
                cameraView?.setFilter(filterAdapter.getItem(position))
                findViewById<QMUIRadiusImageView2>(id.qiv2_filter_original_check).visibility = GONE
                spUtils.putInt(filterKey, position)
            }
        }
        findViewById<RecyclerView>(id.recycler_camera_filter).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        (findViewById<RecyclerView>(id.recycler_camera_filter).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        findViewById<RecyclerView>(id.recycler_camera_filter).adapter = filterAdapter
        // The "original" tile shows its own check mark, clears the adapter's check with -1,
        // removes the filter and stores -1, which the init filter listener reads as unfiltered.
        findViewById<QMUIRadiusImageView2>(id.qiv2_filter_original).setOnClickListener {
            findViewById<QMUIRadiusImageView2>(id.qiv2_filter_original_check).visibility = VISIBLE
            filterAdapter.updateCheck(-1)
            cameraView?.setFilter(MagicFilterType.NONE)
            spUtils.putInt(filterKey, -1)
        }
        // Runs 300 ms later, checks the filter passed in the intent and scrolls to it. It only
        // acts when that filter is not NONE. The saved filterKey is left as it was.
        findViewById<QMUIAlphaImageButton>(id.qib_filter).postDelayed({
            if (filterType != MagicFilterType.NONE) {
                val pos = filterAdapter.getItemPosition(filterType)
                if (filterAdapter.updateCheck(pos)) {
                    cameraView?.setFilter(filterType)
                }
                findViewById<RecyclerView>(id.recycler_camera_filter).scrollToPosition(pos)
            }
        }, 300)
    }


    private fun switchCamera() {
        // If the flash is on, clicking the flash button runs toggleFlashMode, which turns it off
        // and also closes the panel. Otherwise the panel is closed directly.
        if (findViewById<QMUIAlphaImageButton>(id.qib_flash).isSelected) {
            findViewById<QMUIAlphaImageButton>(id.qib_flash).performClick()
        } else {
            setFilterPanelVisible(false)
        }
        // The stored value is the negation of switchCamera's result. With no preview yet, true is
        // stored.
        spUtils.putBoolean(
            isBackCameraKey, !(cameraView?.switchCamera() ?: false)
        )
    }

    private fun setFilterPanelVisible(visible: Boolean) {
        findViewById<ConstraintLayout>(id.cl_filter).visibility = if (visible) VISIBLE else GONE
    }

    private fun toggleFlashMode() {
        setFilterPanelVisible(false)
        // The selected state is taken from setFlashEnabled's return value, so it stays false when
        // there is no engine. The icon is then chosen from that state.
        findViewById<QMUIAlphaImageButton>(id.qib_flash).isSelected =
            cameraView?.cameraEngine2?.setFlashEnabled(!findViewById<QMUIAlphaImageButton>(id.qib_flash).isSelected)
                ?: false
        findViewById<QMUIAlphaImageButton>(id.qib_flash).setImageResource(if (findViewById<QMUIAlphaImageButton>(id.qib_flash).isSelected) R.mipmap.flash_f else R.mipmap.flah_t)
    }

    private fun takePhoto() {
        setFilterPanelVisible(false)
        // The shutter stays disabled until the take-photo listener re-enables it, which blocks
        // double taps. When countDown is 3, the countdown view starts and its listener takes the
        // picture later.
        findViewById<QMUIAlphaImageButton>(id.qib_take_photo).isClickable = false
        if (countDown > 0) findViewById<CountdownView>(id.countdown_view).start(countDown) else cameraView?.cameraEngine2?.takePicture()
    }

    private fun toggleCountDown() {
        setFilterPanelVisible(false)
        // Switches 0 to 3 and shows "3", or any other value back to 0 with an empty label. The
        // result is stored each time.
        if (countDown == 0) {
            countDown = 3
            findViewById<CountdownView>(id.countdown_view).setSecond("3")
        } else {
            countDown = 0
            findViewById<CountdownView>(id.countdown_view).setSecond("")
        }
        spUtils.putInt(countDownKey, countDown)
    }

    override fun onBack() {
        // Back first closes an open filter panel; only a second press leaves through super.onBack.
        if (findViewById<ConstraintLayout>(id.cl_filter).visibility == VISIBLE) {
            setFilterPanelVisible(false)
        } else {
            super.onBack()
        }
    }
}
