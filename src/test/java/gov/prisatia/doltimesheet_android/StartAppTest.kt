package gov.prisatia.doltimesheet_android

import android.graphics.Bitmap
import android.graphics.Canvas

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

import java.io.File

/**
 * The start: launches MainActivity as the launcher does and saves what the screen shows to
 * target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest : AppTest() {
    @Test
    fun firstRunOpensTheIntroduction() {
        start()

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertEquals(R.id.introductonFragment, activity.navController.currentDestination?.id)
    }
}
