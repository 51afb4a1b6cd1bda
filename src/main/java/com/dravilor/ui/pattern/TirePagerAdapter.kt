/*
 * Pages through the photos of one pattern record, loaded once from the default Realm when the
 * adapter is built. The constructor copies each photo's encoded URL into a list and records how
 * many there are. getItem turns a position into a TireImageFragment for that URL.
 */
package com.dravilor.ui.pattern

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dravilor.model.Order as Pattern
import io.realm.Realm

class TirePagerAdapter(fm: FragmentManager, private var patternId: Int) : FragmentStatePagerAdapter(fm,
    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    private val pattern: Pattern
    private var imageUrls: ArrayList<String>?
    private val count: Int

    init {
        val realm = Realm.getDefaultInstance()
        // Throws if no row has this pattern_id.
        pattern = realm.where(Pattern::class.java).equalTo("pattern_id", patternId).findFirst()!!
        imageUrls = ArrayList()
        count = pattern.photos.size
        pattern.photos.forEach {
            imageUrls?.add(it.urlEncoded)
        }
        realm.close()
    }

    override fun getCount(): Int {
        // A pattern without photos still shows one empty page
        return if (count == 0) 1 else count
    }

    override fun getItem(position: Int): Fragment {
        // With no photos, position 0 gets an empty URL.
        val imagePath = imageUrls?.getOrNull(position) ?: ""
        return TireImageFragment.newInstance(imagePath)
    }

}
