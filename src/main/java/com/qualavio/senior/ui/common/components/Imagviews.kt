/*
 * Composables that show images in fixed-shape boxes: network images through Coil's AsyncImage with
 * a placeholder, animated images through a per-call ImageLoader, and drawable resources through
 * painterResource. Each function builds its own ImageRequest from the current context and hands it
 * to AsyncImage or rememberAsyncImagePainter, so no state is shared between them. Boxes are either
 * 16:9, square or a fixed 108 by 84 dp, and caller modifiers are applied before those size
 * modifiers.
 */
package com.qualavio.senior.ui.common.components

import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import com.qualavio.senior.R
import com.qualavio.senior.features.home.list.HomeGridItem
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.isNull
import kotlinx.coroutines.Dispatchers

@Composable
fun ImageViewsWithURL(string: String, modifier: Modifier) {
    // The request is rebuilt on every recomposition, but the URL string is used as both the memory
    // and disk cache key, so the same string maps to the same cache entries each time.
    val context = LocalView.current.context
    val request = ImageRequest
        .Builder(context)
        .data(string)
        .listener(object : ImageRequest.Listener { })
        .dispatcher(Dispatchers.IO)
        .memoryCacheKey(string)
        .diskCacheKey(string)
        .diskCachePolicy(CachePolicy.ENABLED)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .placeholder(com.qualavio.senior.R.drawable.ic_qualavio_placeholder)
        .error(com.qualavio.senior.R.drawable.ic_qualavio_placeholder)
        .build()

    // Fit keeps the whole image inside the 16:9 box, and the background colour fills the rest: a
    // 4:3 image in a 320 by 180 dp box scales to 240 by 180, leaving 40 dp bars on each side.
    AsyncImage(
        model = request,
        contentDescription = "",
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .background(colorResource(R.color.event_img_background)),
        contentScale = ContentScale.Fit,
        filterQuality = FilterQuality.None
    )
}

@Composable
fun GifComposeBanner(modifier: Modifier, url: String) {
    // A new ImageLoader is built on each composition, with one animated decoder added on top of
    // Coil's defaults.
    val context = LocalContext.current
    // Animated images use ImageDecoder from API 28 on, GifDecoder below that
    val imageLoader = ImageLoader.Builder(context)
        .components {
            if (VERSION.SDK_INT >= VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    // Size.ORIGINAL decodes at the image's own pixel size rather than the box size, and the 16:9
    // modifier decides the drawn shape.
    val imageRequest =
        ImageRequest.Builder(context).data(url).size(Size.ORIGINAL).scale(Scale.FILL).build()
    Image(
        rememberAsyncImagePainter(
            model = imageRequest,
            imageLoader = imageLoader
        ),
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
    )
}

@Composable
fun GifMenuCompose(item: HomeGridItem?) {
    val context = LocalContext.current
    // Unlike the other loaders here, this one enables crossfade and sets memory and disk caching
    // explicitly on both loader and request.
    val imageLoader = ImageLoader.Builder(context).crossfade(true)
        .memoryCachePolicy(CachePolicy.ENABLED).diskCachePolicy(CachePolicy.ENABLED)
        .components {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    // A null item passes null as the request data.
    val imageRequest =
        ImageRequest.Builder(context).data(item?.image).size(Size.ORIGINAL).scale(Scale.FILL)
            .memoryCachePolicy(CachePolicy.ENABLED).diskCachePolicy(CachePolicy.ENABLED).build()
    Image(
        rememberAsyncImagePainter(
            model = imageRequest,
            imageLoader = imageLoader
        ),
        contentDescription = item?.tittle,
        modifier = Modifier
            .fillMaxWidth()
            .withTestTag("iv_menu_item")
            .aspectRatio(1f)
            .background(
                if (isNull(item)) {
                    Color.LightGray.copy(alpha = 0.5f)
                } else {
                    colorResource(R.color.transaction_header_bg)
                }
            )
    )
}

/**
 * The Int content is passed to Coil as request data, which Coil reads as a drawable resource ID,
 * and the box is fixed at 108 by 84 dp after the caller's modifier.
 */
@Composable
fun GifCompose(modifier: Modifier, content: Int) {
    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context)
        .components {
            if (VERSION.SDK_INT >= VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    val imageRequest =
        ImageRequest.Builder(context).data(content).size(Size.ORIGINAL).scale(Scale.FILL).build()
    Image(
        rememberAsyncImagePainter(
            model = imageRequest,
            imageLoader = imageLoader
        ),
        contentDescription = null,
        modifier = modifier
            .width(108.dp)
            .height(84.dp)
    )
}

/**
 * Loads the same way as GifCompose with an Int, but leaves all sizing to the caller's modifier.
 */
@Composable
fun GifCompose1(modifier: Modifier, content: Int) {
    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context)
        .components {
            if (VERSION.SDK_INT >= VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    val imageRequest =
        ImageRequest.Builder(context).data(content).size(Size.ORIGINAL).scale(Scale.FILL).build()
    Image(
        rememberAsyncImagePainter(
            model = imageRequest,
            imageLoader = imageLoader
        ),
        contentDescription = null,
        modifier = modifier
    )
}

/**
 * URL overload of GifCompose with the same 108 by 84 dp box; unlike the Int version, its request
 * sets no Scale.
 */
@Composable
fun GifCompose(modifier: Modifier, url: String) {
    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context)
        .components {
            if (VERSION.SDK_INT >= VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    val imageRequest =
        ImageRequest.Builder(context).data(url).size(Size.ORIGINAL).build()
    Image(
        rememberAsyncImagePainter(
            model = imageRequest,
            imageLoader = imageLoader
        ),
        contentDescription = null,
        modifier = modifier
            .width(108.dp)
            .height(84.dp)
    )
}

/**
 * painterResource loads the drawable synchronously, with the same 16:9 Fit box as
 * ImageViewsWithURL but no background colour.
 */
@Composable
fun ImageViewsWithDrawable(id: Int) {
    Image(
        painter = painterResource(id),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f),
        contentScale = ContentScale.Fit
    )
}

/**
 * Uses the same 16:9 box and background colour as ImageViewsWithURL, with no placeholder or error
 * drawable.
 */
@Composable
fun ImageViewsWithJustBackground() {
    Image(
        painter = rememberAsyncImagePainter(
            ""
        ),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .background(colorResource(R.color.event_img_background)),
        contentScale = ContentScale.Fit
    )
}
