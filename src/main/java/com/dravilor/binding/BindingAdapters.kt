/*
 * Data Binding adapters that turn layout attributes into view updates: product type names joined
 * into text, a type name mapped to a background, a raw resource id, and several Glide image loads.
 * The image loaders share one path: AppUtils.getExternalFile is checked first and its result is
 * loaded when non-null, otherwise AppUtils.resolveImagePath builds the source. They differ in
 * placeholder, in how null or blank values are handled, and in the flag they pass on. Each adapter
 * sits in the companion object with @JvmStatic so generated binding classes can call it as a
 * static method.
 */
package com.dravilor.binding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.BindingAdapter

import com.dravilor.R
import com.dravilor.model.ProductItem
import com.dravilor.util.AppUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.util.Locale

class BindingAdapters {

    companion object {

        /**
         * Joins the names in product.productTypes with " | ", adding the separator after every
         * index except the last, so types named A, B and C give "A | B | C". An empty list sets
         * empty text, and a null product leaves the text unchanged.
         */
        @JvmStatic
        @BindingAdapter("product")
        fun setTags(textView: TextView, data: ProductItem?) {
            data?.let { product ->
                val sb = StringBuilder()
                for (i in 0 until product.productTypes.size) {
                    sb.append(product.productTypes[i].name)
                    if (i < product.productTypes.size - 1) {
                        sb.append(" | ")
                    }
                }
                textView.text = sb.toString()
            }
        }

        @JvmStatic
        @BindingAdapter("imageUrl")
        fun loadImage(imageView: ImageView, data: String?) {
            val context = imageView.context
            // An image resource found by getExternalFile takes priority, and only otherwise is a
            // URL built from the value. A null value leaves the view untouched.
            data?.let {
                if (AppUtils.getExternalFile(context, it) != null) {
                    Glide.with(context).load(AppUtils.getExternalFile(context, it)).into(imageView)
                } else {
                    Glide.with(context).load(AppUtils.resolveImagePath(context, it, false)).into(imageView)
                }
            }
        }

        /**
         * Unlike the other loaders, a null value is not filtered here and goes to resolveImagePath
         * as is.
         */
        @JvmStatic
        @BindingAdapter("showThumbnails")
        fun loadCheckBoxImage(checkBox: AppCompatCheckBox, data: String?) {
            val context = checkBox.context
            // A Bitmap is requested because CheckBoxImageTarget wraps the result in a
            // BitmapDrawable. The true argument asks resolveImagePath for the thumbnail variant of the
            // URL.
            Glide.with(context).asBitmap().load(AppUtils.resolveImagePath(context, data, true))
                .placeholder(R.drawable.placeholder_dark)
                .into(CheckBoxImageTarget(context, checkBox))
        }

        /**
         * A null id leaves the current image in place; otherwise the drawable resource replaces
         * it.
         */
        @JvmStatic
        @BindingAdapter("resourceId")
        fun setImageResourceId(imageView: ImageView, data: Int?) {
            data?.let {
                imageView.setImageResource(it)
            }
        }

        /**
         * Matches the type name case-insensitively using the root locale, so "Galaxy" and "GALAXY"
         * both get the orange background; null and any unmatched name fall to the purple one.
         */
        @JvmStatic
        @BindingAdapter("productType")
        fun setBackgroundForType(imageView: ImageView, data: String?) {
            when (data?.lowercase(Locale.ROOT)) {
                "alliance" -> imageView.setBackgroundResource(R.drawable.button_green_strong)
                "galaxy" -> imageView.setBackgroundResource(R.drawable.button_orange_strong)
                else -> imageView.setBackgroundResource(R.drawable.button_purple_strong)
            }
        }

        /**
         * Uses the same lookup order as loadImage, with the light placeholder shown while loading;
         * a blank but non-null string is not treated as missing and still goes through the lookup.
         */
        @JvmStatic
        @BindingAdapter("placeholderImageUrl")
        fun loadPlaceholderImage(imageView: ImageView, data: String?) {
            val context = imageView.context
            data?.let {
                if (AppUtils.getExternalFile(context, it) != null) {
                    Glide.with(context).load(AppUtils.getExternalFile(context, it))
                        .placeholder(R.drawable.placeholder_light)
                        .into(imageView)
                } else {
                    Glide.with(context).load(AppUtils.resolveImagePath(context, it, false))
                        .placeholder(R.drawable.placeholder_light)
                        .into(imageView)
                }
            } ?: Glide.with(context)
                .load(R.drawable.placeholder_light)
                .error(R.drawable.placeholder_light)
                .into(imageView)
        }

        @JvmStatic
        @BindingAdapter("boolImageUrl")
        fun loadImageWithFlag(imageView: ImageView, data: String?, flag: Boolean) {
            val context = imageView.context
            // Blank or whitespace-only values count as missing and show the dark placeholder
            // directly. The flag only reaches resolveImagePath in the URL branch.
            if (data != null && data.trim().isNotEmpty()) {
                if (AppUtils.getExternalFile(context, data) != null) {
                    Glide.with(context).load(AppUtils.getExternalFile(context, data))
                        .placeholder(R.drawable.placeholder_dark)
                        .into(imageView)
                } else {
                    Glide.with(context).load(AppUtils.resolveImagePath(context, data, flag))
                        .placeholder(R.drawable.placeholder_dark)
                        .into(imageView)
                }
            } else {
                Glide.with(context).load(R.drawable.placeholder_dark).into(imageView)
            }
        }

        /**
         * Behaves like loadPlaceholderImage, except that the null branch sets no error drawable.
         */
        @JvmStatic
        @BindingAdapter("placeholderFallbackImageUrl")
        fun loadImageFallback(imageView: ImageView, data: String?) {
            val context = imageView.context
            data?.let {
                if (AppUtils.getExternalFile(context, it) != null) {
                    Glide.with(context).load(AppUtils.getExternalFile(context, it))
                        .placeholder(R.drawable.placeholder_light)
                        .into(imageView)
                } else {
                    Glide.with(context).load(AppUtils.resolveImagePath(context, it, false))
                        .placeholder(R.drawable.placeholder_light)
                        .into(imageView)
                }
            } ?: Glide.with(context).load(R.drawable.placeholder_light).into(imageView)
        }

        /**
         * Glide target that shows the loaded image above the checkbox's text as its top compound
         * drawable, sized to its intrinsic bounds, with the left, right and bottom slots set to
         * null.
         */
        class CheckBoxImageTarget(private val context: Context, private val checkBox: AppCompatCheckBox) :
            CustomTarget<Bitmap>() {
            /**
             * Runs when Glide clears the request and puts in the given placeholder, which may be
             * null, so the released bitmap is no longer drawn.
             */
            override fun onLoadCleared(placeholder: Drawable?) {
                checkBox.setCompoundDrawablesWithIntrinsicBounds(null, placeholder, null, null)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Wrapping the bitmap with the context's resources lets BitmapDrawable scale it
                // for the display density.
                val drawable = BitmapDrawable(context.resources, resource)
                checkBox.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
            }
        }
    }
}
