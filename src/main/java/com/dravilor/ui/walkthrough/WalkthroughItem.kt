/*
 * Holds one walkthrough page: an image drawable, a background drawable and two texts. It is
 * Serializable so it can go into a fragment argument Bundle.
 */
package com.dravilor.ui.walkthrough

import android.content.Context
import androidx.annotation.DrawableRes
import com.dravilor.R
import java.io.Serializable

class WalkthroughItem(
    @param:DrawableRes var imageResId: Int,
    @param:DrawableRes var backgroundResId: Int,
    var textPrimaryWalkthrough: String,
    var textSecondaryWalkthrough: String
) :
    Serializable{
    companion object {
        /**
         * Builds the three pages in a fixed order, resolving each string with the given context
         * when the list is built. Adding or removing an item changes the last index that
         * WalkThroughActivity checks against 2.
         */
        fun createWalkthroughItems(context: Context): MutableList<WalkthroughItem> {
            return mutableListOf<WalkthroughItem>().apply {
                add(
                    WalkthroughItem(
                        R.drawable.img_screen1,
                        R.drawable.ic_illustration1,
                        context.getString(R.string.walkThroughPrimary1),
                        context.getString(R.string.walkThroughSecondary1)
                    )
                )
                add(
                    WalkthroughItem(
                        R.drawable.img_screen2,
                        R.drawable.ic_illustration2,
                        context.getString(R.string.walkThroughPrimary2),
                        context.getString(R.string.walkThroughSecondary2)
                    )
                )
                add(
                    WalkthroughItem(
                        R.drawable.img_screen3,
                        R.drawable.ic_illustration3,
                        context.getString(R.string.walkThroughPrimary3),
                        context.getString(R.string.walkThroughSecondary3)
                    )
                )
            }
        }
    }
}
