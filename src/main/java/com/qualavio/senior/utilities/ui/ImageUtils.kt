/*
 * Loads, watermarks, saves and shares images through the system share sheet. The URL overload
 * loads a bitmap with Glide, then on the activity's lifecycle scope saves a watermarked copy
 * through getBitmapUri and opens a chooser. The bitmap overload saves its bitmap without a
 * watermark. getBitmapUri works on the IO dispatcher and always writes to the same PNG in the
 * cache's images folder, so each share overwrites the last. That file is exposed through a
 * FileProvider whose authority is the package name plus ".provider".
 */
package com.qualavio.senior.utilities.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qualavio.senior.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object ImageUtils {

  fun shareImage(context: Context, url: String, msg: String = "") {
    Glide.with(context)
      .asBitmap()
      .load(url)
      .into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
          (context as FragmentActivity).lifecycleScope.launch {
            val uri = getBitmapUri(context, resource, qualavioWatermark = true)
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            if (msg.isNotBlank()) {
              intent.putExtra(Intent.EXTRA_TEXT, msg)
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "image/*"
            context.startActivity(Intent.createChooser(intent, "Share Image"))
          }
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
      })
  }

  suspend fun shareImage(context: Context, bitmap: Bitmap) {
    val uri = getBitmapUri(context, bitmap)
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_STREAM, uri)
    intent.type = "image/*"
    context.startActivity(Intent.createChooser(intent, "Share Image"))
  }

  suspend fun getBitmapUri(
    context: Context,
    image: Bitmap,
    qualavioWatermark: Boolean = false,
  ): Uri? {
    return withContext(Dispatchers.IO) {
      val finalBitmap =
        if (qualavioWatermark) {
          val watermarkBitmap =
            BitmapFactory.decodeResource(context.resources, R.drawable.watermark)
          addWatermark(image, watermarkBitmap, 0.1f)
        } else {
          image
        }

      val directory = File(context.cacheDir, "images")
      directory.mkdirs()

      // A fixed name means there is only ever one temporary share file, replaced on every call.
      val fileName = "shared_image_temp_file.png"
      val file = File(directory, fileName)
      try {
        val stream: OutputStream = FileOutputStream(file)
        stream.use {
          finalBitmap?.compress(Bitmap.CompressFormat.PNG, 90, stream)
          stream.flush()
        }
      } catch (e: Exception) {
        e.printStackTrace()
        // Any failure while writing returns a null URI instead of throwing.
        return@withContext null
      }
      val imageUri: Uri = FileProvider.getUriForFile(context, context.packageName.toString() + ".provider", file)
      imageUri
    }
  }

  /**
   * The canvas draws straight into original, so original must be mutable, and the returned bitmap
   * is the same object, changed in place.
   */
  internal fun addWatermark(original: Bitmap, watermark: Bitmap, ratio: Float): Bitmap? {
    val targetWidth = original.width
    val targetHeight = original.height
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
    val canvas = Canvas(original!!)
    canvas.drawBitmap(original, 0f, 0f, paint)
    // The watermark's height is scaled to ratio times the image height, and doubled for landscape
    // images. For example, an image 1000 px tall with ratio 0.1 and a 50 px watermark gives scale
    // 2, so the watermark is drawn 100 px tall, or 200 px on a landscape image.
    var scale = targetHeight * ratio / watermark.height
    if (targetWidth > targetHeight) {
      scale *= 2f
    }
    val matrix = Matrix()
    matrix.postScale(scale, scale)
    val rect = RectF(0f, 0f, watermark.width.toFloat(), watermark.height.toFloat())
    matrix.mapRect(rect)
    // Place the watermark in the bottom-right corner
    matrix.postTranslate(targetWidth.toFloat() - rect.width(), targetHeight.toFloat() - rect.height())
    // The band starts at 80% of the height on landscape images and 90% otherwise. For a portrait
    // image 1000 px tall it spans y 900 to 1000, and the rectangle below uses the same start so
    // the fill matches it.
    val linearGradient =
      LinearGradient(
        0f,
        (if (targetWidth > targetHeight) 0.8f else 0.9f) * targetHeight,
        0f,
        targetHeight.toFloat(),
        Color.TRANSPARENT,
        Color.parseColor("#994C2B1A"),
        Shader.TileMode.CLAMP,
      )
    paint.shader = linearGradient
    canvas.drawRect(
      0f,
      (if (targetWidth > targetHeight) 0.8f else 0.9f) * targetHeight,
      targetWidth.toFloat(),
      targetHeight.toFloat(),
      paint,
    )
    canvas.drawBitmap(watermark, matrix, paint)
    return original
  }
}
