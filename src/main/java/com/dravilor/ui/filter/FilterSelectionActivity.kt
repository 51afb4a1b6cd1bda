/*
 * Runs a filter screen for narrowing a tire search. Segments are read from Realm into a picker
 * list. The current choices live in basicFilterModel, whose onChanged override redraws the four
 * "by" labels through onFilterChanged. Each label click opens a picker whose request code is a
 * TireCategory code, and onActivityResult writes the picked value back into the model.
 * openSelector then opens one of three screens, chosen by which fields are filled.
 */
package com.dravilor.ui.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.R
import com.dravilor.i.binding.BaseActivity
import com.dravilor.databinding.ListLayoutBinding
import com.dravilor.model.BrandInfo
import com.dravilor.model.Order as Pattern
import com.dravilor.model.ProductType as Segment
import com.dravilor.model.ProductItem as Size
import com.dravilor.model.TireDimensions
import com.dravilor.model.TireSizeSelection
import com.dravilor.g.filter.SearchScope
import com.dravilor.g.filter.TireCategory
import com.dravilor.util.AppUtils
import io.realm.OrderedRealmCollection
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.Extra
import org.androidannotations.annotations.ViewById

@EActivity(R.layout.activity_filter_selection)
open class FilterSelectionActivity : BaseActivity<ListLayoutBinding>() {
    /**
     * Arrives as a string and is parsed with toInt in onCreate, so it must hold an integer or
     * onCreate throws NumberFormatException.
     */
    @Extra
    lateinit var segmentId:String
    /**
     * Set only through onSegmentSelected; openPatternList and openPackageList pass it on.
     */
    lateinit var segmentName:String
    /**
     * Fields are reused as filter slots: width holds the segment id, ratio the application id,
     * diameter the pattern id, loadIndex the size id and label the size name; -1 marks an unset
     * id.
     */
    lateinit var basicFilterModel: TireSizeSelection
    lateinit var advanceFilterModel: TireDimensions
    lateinit var adapter: SegmentAdapter
    @ViewById(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView
    @ViewById(R.id.txtByApplication)
    lateinit var txtByApplication: TextView
    @ViewById(R.id.txtByDesign)
    lateinit var txtByDesign: TextView
    @ViewById(R.id.txtBySize)
    lateinit var txtBySize: TextView
    @ViewById(R.id.txtByBrand)
    lateinit var txtByBrand: TextView

    /**
     * Holds a position in brands; -1 means no brand has been picked yet.
     */
    private var selectedBrandIndex = -1

    /**
     * The position in this array decides the brand id that is sent on, so reordering it changes
     * which brand each id means.
     */
    private val brands = arrayOf("Alliance", "Galaxy", "Primex")

    private fun initSegmentList(){
        val segments:OrderedRealmCollection<Segment> = realm
                .where(Segment::class.java).findAllSorted("segment_name")
        // The segment whose id equals the model's width starts out marked, and the adapter reports
        // it to onSegmentSelected while it is being built.
        val selectedId:Int = basicFilterModel.width
        adapter = SegmentPickerAdapter(segments,selectedId)
        recyclerView.adapter = adapter
    }

    private fun launchFilter(requestCode: Int) {
        // Built fresh from the basic model on each call, with productId set to the request code so
        // the picker knows which category to show.
        advanceFilterModel = TireDimensions()
        advanceFilterModel.applyFrom(basicFilterModel.toSpec())
        advanceFilterModel.productId = requestCode
        // The brand id is the picked index plus one; no selection sends -1.
        launcher.withContext(this).openAutocomplete(advanceFilterModel, true, if (selectedBrandIndex >= 0) selectedBrandIndex + 1 else -1, requestCode)
    }

    /**
     * Each scope resets the labels of the narrower choices that follow it: APPLICATION resets
     * design and size, DESIGN resets size, and ALL resets all four labels.
     */
    private fun onFilterChanged(filter: SearchScope) {
        when(filter) {
            SearchScope.ALL -> {
                txtByApplication.text = getString(R.string.by_application)
                txtByDesign.text = getString(R.string.by_design)
                txtBySize.text = getString(R.string.by_size)
                txtByBrand.text = getString(R.string.by_brand)
            }

            SearchScope.APPLICATION -> {
                val application = realm.where(BrandInfo::class.java)
                        .equalTo("application_id", basicFilterModel.ratio)
                        .findFirst()
                // If no row matches, the application label keeps its old text.
                if( application != null ) txtByApplication.text = application.name

                txtByDesign.text = getString(R.string.by_design)
                txtBySize.text = getString(R.string.by_size)
            }
            SearchScope.DESIGN -> {
                val pattern = realm.where(Pattern::class.java)
                        .equalTo("pattern_id", basicFilterModel.diameter)
                        .findFirst() as Pattern
                txtByDesign.text = pattern.ownerName
                txtBySize.text = getString(R.string.by_size)
            }
            SearchScope.TIRE_SIZE_ID -> {
                val item = realm.where(Size::class.java)
                        .equalTo("size_id", basicFilterModel.loadIndex)
                        .findFirst() as Size
                txtBySize.text = item.code
            }
            SearchScope.TIRE_SIZE_NAME -> {
                txtBySize.text = basicFilterModel.label
            }
            else -> {

            }
        }

    }

    fun openSelector() {
        // A diameter of -1 counts as unset. For example, diameter 5 with label "x" opens size
        // details, diameter 5 with an empty label opens the pattern selector, and diameter -1
        // opens the product list.
        if (basicFilterModel.diameter != -1 && basicFilterModel.label.isNotEmpty()) {
            openSizeList()
        } else if (basicFilterModel.diameter != -1) {
            openPatternList()
        } else {
            openPackageList()
        }
    }

    private fun openSizeList() {
        launcher
                .withContext(this)
                .openSizeDetails(basicFilterModel.diameter, basicFilterModel.loadIndex, basicFilterModel.label , false,false)
    }

    private fun openPatternList() {
        launcher
                .withContext(this)
                .openPatternSelector("", basicFilterModel.diameter, TireDimensions(), false, segmentName, false)
    }

    private fun openPackageList()
    {
        launcher
                .withContext(this)
                .openFilteredProductList(basicFilterModel.toSpec(),segmentName, if(selectedBrandIndex >= 0) selectedBrandIndex + 1 else -1,"",0,false)
    }

    override fun getLayoutId(): Int = R.layout.activity_filter_selection

    protected open fun bindViews() {
        dagger.android.AndroidInjection.inject(this)
    }

    @Click(R.id.txtByApplication)
    open fun onByApplicationClick() {
        launchFilter(TireCategory.BY_APPLICATION.code)
    }

    @Click(R.id.txtByBrand)
    open fun onByBrandClick() {
        // Picking "Galaxy" gives which = 1, which is stored and later sent on as brand id 2.
        AppUtils.createListDialog(this, "Select brand", brands) { _, which ->
            selectedBrandIndex = which
            txtByBrand.text = brands[which]
        }.show()
    }

    @Click(R.id.txtByDesign)
    open fun onByDesignClick() {
        launchFilter(TireCategory.BY_DESIGN.code)
    }

    @Click(R.id.txtBySize)
    open fun onBySizeClick() {
        launchFilter(TireCategory.BY_SIZE.code)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers, or pickers that return no data, leave the model unchanged. A missing
        // int extra comes back as -1, which openSelector treats as unset.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == TireCategory.BY_APPLICATION.code) {
                basicFilterModel.ratio = data.getIntExtra("data", -1)
            } else if (requestCode == TireCategory.BY_DESIGN.code) {
                basicFilterModel.diameter = data.getIntExtra("data", -1)
            } else if (requestCode == TireCategory.BY_SIZE.code) {
                basicFilterModel.label = data.getStringExtra("data")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(this, R.id.actFilterSelection_toolbar, "Filter by", true)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // This must be assigned before initSegmentList, because the adapter reads width and writes
        // the model while it is being built.
        basicFilterModel = object : TireSizeSelection() {
            override fun onChanged(what: SearchScope) {
                onFilterChanged(what)
            }
        }
        basicFilterModel.width = segmentId.toInt()

        initSegmentList()
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    /**
     * Returns true for every item, so the activity consumes all menu clicks, including those that
     * are not Home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    private inner class SegmentPickerAdapter(segments: OrderedRealmCollection<Segment>, selectedId: Int?) : SegmentAdapter(segments,selectedId) {

        /**
         * Keeps the title, segmentName and width in step with the tapped or preselected segment.
         * Width is also the id that initSegmentList uses to pick the starting segment.
         */
        override fun onSegmentSelected(segment: Segment, index: Int) {
            segmentName = segment.name
            supportActionBar?.setTitle(segmentName)
            basicFilterModel.width = segment.id
        }
    }

    companion object {
        /**
         * Passes segment_id as the segmentId extra read above.
         */
        fun start(context: Context, segment_id: String) {
            FilterSelectionActivity_
                    .intent(context)
                    .segmentId(segment_id).start()
        }
    }

}
