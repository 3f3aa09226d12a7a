package extensions

import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.TextDelegate
import com.lanmenia.app.R

/**
 * Loops the empty-state animation, its text layers in the app's font (the asset WorkPeriodsActivity's delegate names).
 */
fun LottieAnimationView.setupEmptyView() {
    setFontAssetDelegate(object : FontAssetDelegate() {
        override fun getFontPath(fontFamily: String) = "font/roboto_medium.ttf"
    })
    setAnimation(R.raw.empty_state)
    repeatCount = LottieDrawable.INFINITE
    playAnimation()
}

/**
 * Puts the title and the message into the animation's text layers of those names.
 */
fun LottieAnimationView.setEmptyMessage(title: String, message: String) {
    setTextDelegate(TextDelegate(this).apply {
        setText("title", title)
        setText("message", message)
    })
}
