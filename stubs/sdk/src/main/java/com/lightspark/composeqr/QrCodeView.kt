// Stand-in for compose-qr (com.lightspark.composeqr: Maven Central serves com.lightspark:compose-qr-code:1.0.1, but
// its POM imports androidx.compose:compose-bom:2023.01.00, which Central lacks, so Maven cannot resolve it): a composable that
// shows data as a QR code. The code is made with ZXing's encoder (error correction M) and its modules are
// drawn as squares on a Canvas, in the foreground colour over the background, with a one-module margin,
// as large as the smaller side allows. Empty data, or data too long for a QR code, shows the background only.
package com.lightspark.composeqr

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.google.zxing.qrcode.encoder.Encoder

data class QrCodeColors(
    val foregroundColor: Color = Color.Black,
    val backgroundColor: Color = Color.White,
)

@Composable
fun QrCodeView(
    data: String,
    modifier: Modifier = Modifier,
    colors: QrCodeColors = QrCodeColors(),
) {
    val matrix = remember(data) { encode(data) }
    Canvas(modifier) {
        drawRect(colors.backgroundColor)
        if (matrix == null) return@Canvas
        val modules = matrix.width + 2
        val cell = minOf(size.width, size.height) / modules
        val left = (size.width - cell * modules) / 2f + cell
        val top = (size.height - cell * modules) / 2f + cell
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                if (matrix.get(x, y).toInt() == 1) {
                    drawRect(
                        colors.foregroundColor,
                        topLeft = Offset(left + x * cell, top + y * cell),
                        size = Size(cell, cell),
                    )
                }
            }
        }
    }
}

private fun encode(data: String): ByteMatrix? {
    if (data.isEmpty()) return null
    return try {
        Encoder.encode(data, ErrorCorrectionLevel.M).matrix
    } catch (e: WriterException) {
        null
    }
}
