/*
 * Provides Compose drawing helpers that paint soft shadows behind UI elements. Most helpers draw a
 * transparent shape with an Android framework Paint whose shadow layer does the visible work, so
 * only the blurred shadow shows. A RenderScript path instead draws the shape's silhouette into a
 * bitmap, blurs it in passes of at most 25 pixels, and draws it behind the element. That path can
 * clip the shadow so it does not show inside the shape. A hex-string Color builder and a spread
 * scale function support these.
 */
package com.qualavio.senior.ui.common

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toAndroidRectF
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.core.graphics.withSave
import kotlin.math.abs
import kotlin.math.pow

/**
 * Draws a shadow cast upward from a panel with rounded top corners. The negative default offsetY
 * moves the shadow layer above the shape, and the transparent fill leaves only the shadow visible.
 * The shape fills the whole Canvas, so the shadow reaches outside the bounds set by modifier.
 */
@Composable
fun LightUpwardShadow(
    modifier: Modifier = Modifier,
    curveRadius: Dp = 24.dp,
    offsetY: Dp = (-16).dp,
    blurRadius: Dp = 25.dp,
    shadowColor: Color = Color.Black.copy(alpha = 0.10f)
) {
    Canvas(modifier = modifier) {
        val w = size.width
        val h = size.height

        val radiusPx = curveRadius.toPx()
        val blurPx = blurRadius.toPx()
        val offsetYPx = offsetY.toPx()

        val frameworkPaint = Paint().asFrameworkPaint().apply {
            isAntiAlias = true
            setShadowLayer(
                blurPx,
                0f,
                offsetYPx,
                shadowColor.toArgb()
            )
            color = android.graphics.Color.TRANSPARENT
        }

        // The outline runs up the left edge and curves through the top-left corner, with the
        // control point at the corner itself. It crosses the top, descends the right side and
        // closes along the bottom. With curveRadius 24dp, each top corner bends over 24dp on both
        // axes.
        val path = Path().apply {
            moveTo(0f, h)
            lineTo(0f, radiusPx)
            quadraticBezierTo(0f, 0f, radiusPx, 0f)
            lineTo(w - radiusPx, 0f)
            quadraticBezierTo(w, 0f, w, radiusPx)
            lineTo(w, h)
            close()
        }

        // The shadow layer belongs to the framework Paint, so the path is drawn through the native
        // canvas rather than DrawScope.
        drawContext.canvas.nativeCanvas.drawPath(
            path.asAndroidPath(),
            frameworkPaint
        )
    }
}

/**
 * Paints a dark-to-transparent band straddling the top edge, reaching 40dp above it and 20dp into
 * it. drawBehind does not clip, so the upper part lands outside the element.
 */
@Composable
fun Modifier.topShadow(): Modifier = this.drawBehind {
    // The gradient and the rectangle both start at -40dp. This puts the transparent stop at the
    // rectangle's top and the darkest stop at 20dp, which is the rectangle's bottom (-40dp +
    // 60dp).
    val shadowBrush = Brush.verticalGradient(
        colors = listOf(
            Color.Transparent, // sabse upar
            Color(0x33000000),
            Color(0x66000000),

        ),
        startY = -40.dp.toPx(),
        endY = 20.dp.toPx(), // khatm hoga
    )

    drawRect(
        brush = shadowBrush,
        topLeft = Offset(0f, -40.dp.toPx()),   // shadow sheet button se upper uthegi
        size = Size(size.width, 60.dp.toPx())  // shadow height
    )
}

/**
 * Casts a shadow blurred by 10dp and shifted 5dp down from the element's full rectangle.
 * Color(0x606070) has no alpha bits, so copy supplies the 0.16 alpha.
 */
fun Modifier.customShadow(): Modifier = this.drawBehind {
    val frameworkPaint = Paint().asFrameworkPaint().apply {
        isAntiAlias = true
        color = android.graphics.Color.TRANSPARENT

        setShadowLayer(
            10f.dp.toPx(),
            0f,
            5f.dp.toPx(),
            Color(0x606070).copy(alpha = .16f).toArgb()
        )
    }

    drawContext.canvas.nativeCanvas.drawRect(
        0f,
        0f,
        size.width,
        size.height,
        frameworkPaint
    )

}

/**
 * Uses the same technique as customShadow but with rounded corners and every value adjustable.
 * With the defaults, the shadow matches customShadow except for the 8dp corners.
 */
fun Modifier.mobileButtonShadow(
    cornerRadius: Dp = 8.dp,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 5.dp,
    blurRadius: Dp = 10.dp,
    shadowColor: Color = Color(0xFF606070).copy(alpha = 0.16f)
): Modifier = this.drawBehind {

    val paint = Paint().asFrameworkPaint().apply {
        isAntiAlias = true
        setShadowLayer(
            blurRadius.toPx(),
            offsetX.toPx(),
            offsetY.toPx(),
            shadowColor.toArgb()
        )
        // The fill is transparent, so the round rect itself is invisible and only its shadow layer
        // shows.
        color = android.graphics.Color.TRANSPARENT
    }

    drawContext.canvas.nativeCanvas.drawRoundRect(
        0f,
        0f,
        size.width,
        size.height,
        cornerRadius.toPx(),
        cornerRadius.toPx(),
        paint
    )
}

/**
 * Builds a Compose Color from a hex string given without '#' plus a separate opacity. For example,
 * ("FF8000", 0.5f) gives red 1.0, green about 0.5, blue 0 and alpha 0.5. parseColor throws
 * IllegalArgumentException on an unparseable string, and any alpha byte in an eight-digit code is
 * dropped in favour of opacity.
 */
fun Color(hexCode: String, opacity: Float): Color {
    val rgb = android.graphics.Color.parseColor("#$hexCode")
    return Color(
        red = android.graphics.Color.red(rgb) / 255f,
        green = android.graphics.Color.green(rgb) / 255f,
        blue = android.graphics.Color.blue(rgb) / 255f,
        alpha = opacity
    )
}

/**
 * Applies the platform elevation shadow at a fixed 32dp for the given shape.
 */
fun Modifier.shadowManually(shadowType: ShadowType,  shape: Shape = RectangleShape) : Modifier {
    return shadow(
        elevation = 32.dp,
        shape = shape,
    )
}

/**
 * Renders a blurred silhouette shadow from a bitmap. The composable's placed size sets the bitmap
 * size, the bitmap is drawn and blurred once per key change, and drawBehind paints it shifted by
 * offset. With isAlignRadius, the pixel radius is raised to the power 1.33 first, so 10px becomes
 * about 21.4px.
 */
private fun Modifier.rsBlurShadow(
    radius: Dp,
    color: Color,
    shape: Shape,
    spread: Dp,
    offset: DpOffset,
    isAlignRadius: Boolean = true,
    isAlphaContentClip: Boolean = false
): Modifier = composed {
    val context = LocalContext.current
    val density = LocalDensity.current
    val radiusPx = with(density) { radius.toPx() }.let { if (isAlignRadius) it.pow(RS_BLUR_RADIUS_ALIGN_MULTIPLIER) else it}
    val offsetPx = with(density) { Offset(offset.x.toPx(), offset.y.toPx()) }
    val spreadPx = with(density) { spread.toPx() }

    // Stays zero until onPlaced reports the size. Writing it recomposes this modifier, so the
    // bitmap is rebuilt at the real size.
    val shadowSize = remember { mutableStateOf(Size.Zero) }
    
    // Create shadow bitmap that fits the entire drawn shape
    val gap = radiusPx + spreadPx
    // gap is the margin that the blur and spread need on each side. For example, radius 20px,
    // spread 5px and a 100x50 element with offset (0, 8) give a 150x108 bitmap.
    val bitmapPadding = 2f * gap
    val bitmapWidth = abs(offsetPx.x) + bitmapPadding + shadowSize.value.width
    val bitmapHeight = abs(offsetPx.y) + bitmapPadding + shadowSize.value.height
    
    // The outline is created for right-to-left layout direction, which only affects
    // direction-aware shapes.
    val shapeOutline = shape.createOutline(shadowSize.value, LayoutDirection.Rtl, density)
    val shapePath = Path().apply { addOutline(shapeOutline) }

    // Create shadow bitmap once per relevant change and remember it across recompositions
    val bitmap = remember(bitmapWidth, bitmapHeight, color, shape) {
        // The keys cover size, color and shape; radius, spread and offset reach them only through
        // the bitmap dimensions. The result is null when a dimension is not positive or allocation
        // throws, and the draw block then draws nothing.
        derivedStateOf {
            val canRender = bitmapWidth > 0 && bitmapHeight > 0
            if (!canRender) return@derivedStateOf null

            val width = bitmapWidth.toInt()
            val height = bitmapHeight.toInt()
            val bmp = try {
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            } catch (e: Exception) {
                return@derivedStateOf null
            }

            val canvas = android.graphics.Canvas(bmp)

            // Draw silhouette with desired color of shadow
            val paint = Paint().asFrameworkPaint().apply {
                this.color = color.toArgb()
                isDither = true
                isAntiAlias = true
            }

            canvas.withSave {

                // Translate canvas to center shadow, then spread it if needed
                translate(gap, gap)

                withSave {
                    // Scaling about the element's center grows the silhouette by spreadPx on every
                    // side (see spreadScale).
                    if (spreadPx != 0.0f) {
                        scale(
                            spreadScale(spreadPx, shadowSize.value.width),
                            spreadScale(spreadPx, shadowSize.value.height),
                            shadowSize.value.center.x,
                            shadowSize.value.center.y
                        )
                    }
                    when (shapeOutline) {
                        is Outline.Rectangle -> {
                            drawRect(
                                shapeOutline.rect.toAndroidRectF(),
                                paint,
                            )

                        }

                        is Outline.Rounded -> {
                            // Rounded outlines go through a Path so that per-corner radii are
                            // kept.
                            val path = Path().apply { addRoundRect(shapeOutline.roundRect) }
                            drawPath(path.asAndroidPath(), paint)
                        }

                        is Outline.Generic -> {
                            drawPath(shapeOutline.path.asAndroidPath(), paint)
                        }
                    }
                }
            }

            // A RenderScript context and a blur intrinsic are created on each rebuild and
            // destroyed after all passes finish.
            val script = RenderScript.create(context)
            val blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script))

            // ScriptIntrinsicBlur accepts radii up to 25, so larger radii are applied as
            // successive passes, each blurring the previous pass's output.
            val chunksAfterChunkation = chunkateRadius(radiusPx)

            var result = bmp
            for (chunk in chunksAfterChunkation) {
                result = applyBlur(script, blur, result, chunk)
            }

            blur.destroy()
            script.destroy()
            result
        }
    }

    val drawShadowBitmapBlock: DrawScope.() -> Unit = {
        val image = bitmap.value
        if (image != null) {
            // Subtracting gap cancels the translate used when drawing the silhouette, so the shape
            // lands on the element shifted by offset.
            drawContext.canvas.nativeCanvas.drawBitmap(
                image, offsetPx.x - gap, offsetPx.y - gap, null
            )
        }
    }

    // Cuts the shape's interior out of the shadow, so the shadow does not show through translucent
    // content.
    val clipBlock: DrawScope.() -> Unit = {
        // Remove shadow from inside the item if needed
        clipShadowByPath(this, shapePath, drawShadowBitmapBlock)
    }

    Modifier
        .onPlaced { coordinates -> shadowSize.value =
            coordinates.size.toSize()
        }
        .drawBehind(
            if (isAlphaContentClip) clipBlock else drawShadowBitmapBlock
        )
}

/**
 * Runs one blur pass. The input and a fresh output bitmap are wrapped in allocations, and the
 * intrinsic writes blurred pixels into the output allocation. That allocation is copied back into
 * the output bitmap before both allocations are destroyed.
 */
private fun applyBlur(
    renderScript: RenderScript,
    scriptIntrinsicBlur: ScriptIntrinsicBlur,
    bitmapOriginal: Bitmap,
    radius: Float
): Bitmap {
    // Create another bitmap that will hold the results of the filter.
    val bitmapResult = Bitmap.createBitmap(bitmapOriginal)

    // Allocate memory for Renderscript to work with
    val allocation = Allocation.createFromBitmap(renderScript, bitmapOriginal)
    val allocationResult = Allocation.createFromBitmap(renderScript, bitmapResult)

    // Set the blur radius (the only parameter) and provide the input.
    scriptIntrinsicBlur.apply {
        // The radius must stay within the intrinsic's accepted range, which chunkateRadius keeps
        // at 25 or less.
        setRadius(radius)
        setInput(allocation)
        forEach(allocationResult)
    }

    // Copy script result into bitmap
    allocationResult.copyTo(bitmapResult)
    allocation.destroy()
    allocationResult.destroy()
    return bitmapResult
}

/**
 * RsBlurShadow supports any radius for blur by chunkation of a large radius into the allowed size chunks
 */
private fun chunkateRadius(radius: Float): List<Float> {
    val chunks = mutableListOf<Float>()
    var left = radius

    // Splits the radius into full 25px chunks plus a remainder, so 60 gives [25, 25, 10]. A zero
    // or negative radius gives an empty list, so no blur pass runs and the sharp silhouette is
    // returned.
    while (left > 0.0f) {
        val chunk = left.coerceAtMost(RS_BLUR_RADIUS_CHUNK_SIZE)
        chunks.add(chunk)
        left -= chunk
    }

    return chunks
}

/**
 * ClipOp.Difference keeps drawing only outside path, and save and restore confine the clip to this
 * block.
 */
private fun clipShadowByPath(drawScope: DrawScope, path: Path, block: DrawScope.() -> Unit) {

    val old = drawScope.drawContext.size

    // Clip drawScope by path and draw
    drawScope.apply {
        drawContext.canvas.save()
        drawContext.transform.clipPath(path, ClipOp.Difference)
        block()
        drawContext.canvas.restore()
    }

    // Restore drawScope size, because we used old canvas
    drawScope.apply {
        // Writes back the size read before drawing, so any change made by block does not carry
        // over to later drawing in the same scope.
        drawContext.size = old
    }
}

/**
 * Returns the factor that grows a dimension by spread on each side: spread 10 on size 100 gives
 * 1.2, turning 100 into 120. A size of zero yields an infinite factor.
 */
fun spreadScale(spread: Float, sizePx: Float): Float =
    spread / sizePx * 2 + 1.0f // x * 2 - it's the way to add spread for all radius

/**
 * The largest radius handed to a single ScriptIntrinsicBlur pass.
 */
private const val RS_BLUR_RADIUS_CHUNK_SIZE = 25.0f
/**
 * The exponent applied to the pixel radius when isAlignRadius is set.
 */
private const val RS_BLUR_RADIUS_ALIGN_MULTIPLIER = 1.33f
