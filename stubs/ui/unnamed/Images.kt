package unnamed

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode

/** Compose's Image of a bitmap on the UI stand-in: an ImageView node, empty while the bitmap is null. */
@Composable
fun Image(bitmap: Bitmap?, modifier: ViewModifier) =
    ComposeNode<ImageView, ViewApplier>({ ImageView(ViewApplier.context) }, {
        set(bitmap) { setImageBitmap(it) }
        set(modifier) { ModifierChain.apply(this, it) }
    })
