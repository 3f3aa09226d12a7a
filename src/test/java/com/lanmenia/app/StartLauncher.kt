package com.lanmenia.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the stand-in server, launches StartActivity as a launcher would in the app that
 * Robolectric created, and writes what the screen shows to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartLauncher {

    @Test
    fun start() {
        Backend.connect()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
        val subtitle = activity.requireViewById<TextView>(R.id.subtitle)
        Backend.waitFor { subtitle.text.isNotEmpty() }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Start screen written to target/start-screen.png (stand-in server at ${Backend.server.url()})")
    }
}
