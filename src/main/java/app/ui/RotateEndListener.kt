package app.ui

import android.animation.Animator
import android.graphics.drawable.Drawable
import com.daimajia.androidanimations.library.YoYo

/** At the end of the save animation the button gets its icon back and is enabled again. */
class RotateEndListener(private val controller: OverlayController, private val drawable: Drawable?) : YoYo.AnimatorCallback {
    override fun call(animator: Animator) {
        val binding = controller.binding ?: return
        binding.imageButton.setImageDrawable(drawable)
        binding.cardView.isEnabled = true
    }
}
