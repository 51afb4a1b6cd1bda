/*
 * Lets the user build a tire search filter, held in a TireDimensions object received as an intent
 * extra, and hands it back to the caller. onCreate reads the extra and wires the segment list, the
 * pick-list text fields, the brand radio buttons and the two range bars. It then replays the
 * stored selections through the apply* methods. Each apply* method writes one field of the model,
 * updates its text label, and puts or removes that category's entry in chipMap. refreshChipList
 * turns chipMap into a row of chips, and tapping a chip clears just that selection. Pick-list
 * results come back through onActivityResult, routed by request code, and Apply returns the model
 * under the "data" extra.
 */
package com.dravilor.ui.filter.advancefilter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.appyvet.rangebar.RangeBar
import com.dravilor.R
import com.dravilor.i.binding.BaseActivity
import com.dravilor.databinding.AdvanceFilterBinding
import com.dravilor.model.BrandInfo
import com.dravilor.model.ModelInfo
import com.dravilor.model.Order
import com.dravilor.model.ProductGroup
import com.dravilor.model.ProductType
import com.dravilor.model.SeasonInfo
import com.dravilor.model.SpecialCharacteristic
import com.dravilor.model.TireDimensions
import com.dravilor.model.TireType
import com.dravilor.g.filter.TireCategory
import com.dravilor.ui.filter.advancefilter.image.ChipModel
import com.dravilor.ui.filter.advancefilter.image.ImageAdapter
import com.dravilor.util.AppUtils
import com.dravilor.util.QueryHelper
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.Extra

/**
 * Annotation processing generates the AdvanceFilterActivity_ subclass that start launches. That
 * subclass fills mAdvanceFilterModel from the intent, so the class stays open.
 */
@EActivity
open class AdvanceFilterActivity : BaseActivity<AdvanceFilterBinding>() {

    /**
     * Working filter state. The apply* methods, the range bar listeners and the unit radios all
     * write into it, and Apply returns this same instance. changeSegment swaps in a fresh
     * TireDimensions, so code that needs the current filter must read this property each time
     * rather than keep a reference.
     */
    @Extra
    lateinit var mAdvanceFilterModel: TireDimensions
    /**
     * Label shown by every pick-list field when nothing is chosen, and the value written into
     * binding.searchText. Like the other strings below, it must be assigned before onCreate uses
     * it.
     */
    lateinit var defaultSelectString: String
    lateinit var strUnitInch: String
    lateinit var strUnitMm: String
    /**
     * Range bar bounds as text, parsed with toFloat in updateRangeBar. A value that is not a valid
     * float throws there.
     */
    lateinit var strODInchStart: String
    lateinit var strODInchEnd: String
    lateinit var strODStart: String
    lateinit var strODEnd: String
    lateinit var strSWInchStart: String
    lateinit var strSWInchEnd: String
    lateinit var strSWStart: String
    lateinit var strSWEnd: String
    lateinit var strBrandAlliance: String
    lateinit var strBrandGalaxy: String
    lateinit var strBrandPrimx: String

    /**
     * Views touched by setupListeners and the apply* methods; each must be bound before onCreate
     * calls setupListeners.
     */
    lateinit var recyclerViewSegment: RecyclerView
    lateinit var chipRecyclerView: RecyclerView
    lateinit var btnApply: Button
    lateinit var btnReset: Button
    lateinit var rangeBarSW: RangeBar
    lateinit var rangeBarOD: RangeBar
    lateinit var txtSW: TextView
    lateinit var txtOD: TextView
    lateinit var radioInchSW: RadioButton
    lateinit var radioMMSW: RadioButton
    lateinit var radioInchOD: RadioButton
    lateinit var radioMMOD: RadioButton
    lateinit var txtTireType: TextView
    lateinit var txtStandard: TextView
    lateinit var txtConstruction: TextView
    lateinit var txtSpecialFeature: TextView
    lateinit var txtTireSize: TextView
    lateinit var txtRimSize: TextView
    lateinit var txtApplication: TextView
    lateinit var txtDesign: TextView
    lateinit var radioGroupBrand: RadioGroup
    lateinit var radioBrandAlliance: RadioButton
    lateinit var radioBrandGalaxy: RadioButton
    lateinit var radioBrandPrimx: RadioButton

    /**
     * Recreated on every setupSegments call. buildResultModel reads the checked segment from it,
     * so Apply depends on setupSegments having run.
     */
    private var segmentAdapter: SegmentAdapter? = null

    /**
     * Maps a filter category code to the chip shown for it. There is at most one chip per
     * category, because each apply* method puts or removes only under its own code. It is created
     * in setupListeners, and every apply* method dereferences it with !!, so none may run before
     * that.
     */
    private var chipMap: MutableMap<Int, ChipModel>? = null

    /**
     * Segment id the screen opened with. Reset returns to it even after the user has switched
     * segments.
     */
    private var initialSegmentId = 1
    /**
     * Fixed brand ids for the three radio buttons. setupBrandRadios enables a button only when a
     * ModelInfo row with that id exists.
     */
    val brandAllianceId = 1
    val brandGalaxyId = 2
    val brandPrimxId = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        setupToolbar(
            this, R.id.actAdvanceFilter_toolbar, getString(R.string.act_advance_filter_title), true
        )
        loadFilterModel()
        // Creates chipMap, which every apply* call in bindFilterModel dereferences, and builds the
        // segment adapter that bindFilterModel's state relies on.
        setupListeners()
        // The searchText set in loadFilterModel is written into the fields now, before the stored
        // values are.
        binding.executePendingBindings()
        bindFilterModel()
    }

    protected open fun injectDependencies() {
        dagger.android.AndroidInjection.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_advance_filter
    }

    private fun loadFilterModel() {
        // width carries the segment id. Both the segment adapter selection and Reset use it.
        this.initialSegmentId = mAdvanceFilterModel.width
        this.binding.searchText = defaultSelectString
        // The lists' empty label ("no size") is "0.0" here, as the pickers and applySize expect.
        if (mAdvanceFilterModel.label.isEmpty()) mAdvanceFilterModel.label = "0.0"
    }

    private fun bindFilterModel() {
        // Order matters here. A real application id resets design, brand, sizes, tire type,
        // special feature and construction, and a real design id resets all of those but
        // application. The stored values are read first, so the later calls restore them instead
        // of having them wiped.
        val (design, size, rim) = Triple(mAdvanceFilterModel.total, mAdvanceFilterModel.label, mAdvanceFilterModel.speed)
        val (tireType, construction, feature) = Triple(mAdvanceFilterModel.sizeIndex, mAdvanceFilterModel.rankValue, mAdvanceFilterModel.rowIndex)
        // Every stored id other than -1 must exist in the database, since these lookups
        // force-unwrap with !! and throw otherwise. Brand is the only lookup that tolerates a
        // missing row. Example: with stored count 4, total 7 and label "205/55R16",
        // applyApplication(4) and applyDesign(7) each set the label to "0.0", and applySize(size)
        // then puts "205/55R16" back from the local copy.
        applyApplication(mAdvanceFilterModel.count)
        applyDesign(design)
        applySize(size)
        // This runs after applySize, so a stored rim value wins and resets the size to "0.0". Only
        // the side-wall value is stored, so the label and chip show it.
        applyRimSize(rim, rim)
        applyTireType(tireType)
        applyConstruction(construction)
        applySpecialFeature(feature)
        // Brand is applied last, because the application and design resets above remove the brand
        // chip. Only this call decides whether the stored brand id gets a chip.
        applyBrand(mAdvanceFilterModel.height)

        refreshChipList()
    }

    /**
     * Runs when a chip is tapped and clears one category by passing the empty value the apply*
     * methods recognise: -1 for ids, "0.0" for sizes. Clearing application or design does not
     * cascade to the choices that selecting them would reset. A code with no branch here, such as
     * BY_STANDARD, only redraws the chips.
     */
    private fun clearFilterType(filterCategory: Int) {
        when (filterCategory) {
            TireCategory.BY_APPLICATION.code -> applyApplication(-1)
            TireCategory.BY_DESIGN.code -> applyDesign(-1)
            TireCategory.BY_RIM_SIZE.code -> applyRimSize("0.0", "0.0")
            TireCategory.BY_SIZE.code -> applySize("0.0")
            TireCategory.BY_CONSTRUCTION.code -> applyConstruction(-1)
            TireCategory.BY_SPECIAL_FEATURES.code -> applySpecialFeature(-1)
            TireCategory.BY_TIRE_TYPE.code -> applyTireType(-1)
            TireCategory.BY_BRAND.code -> applyBrand(-1)
        }

        refreshChipList()
    }

    /**
     * Starts a fresh filter for the given segment. The model is replaced and keeps only the
     * segment id and the saved brand preference. Segment taps and Reset both use this.
     */
    private fun changeSegment(segmentId: Int) {
        radioGroupBrand.clearCheck()
        mAdvanceFilterModel = TireDimensions()
        mAdvanceFilterModel.width = segmentId
        mAdvanceFilterModel.height = preferenceHelper.getBrandPreference()
        this.binding.searchText = defaultSelectString

        // setupSegments rebuilds the adapter and checks the new width. setupRangeBars reapplies
        // the unit preference, which restores the tick ranges and the isSelected/isFavorite unit
        // flags on the fresh model.
        this.setupSegments()
        this.setupRangeBars()

        // Chips are dropped directly rather than through the apply* methods, so no database
        // lookups run.
        chipMap!!.clear()
        refreshChipList()
    }

    /**
     * Any id other than -1 selects an application. A missing BrandInfo row throws at the !!. The
     * model stores the row's own id, and bindFilterModel later passes that stored value back here
     * as application_id. Selecting resets every dependent choice and the unit ranges. Passing -1
     * clears only the label, count and chip, leaving the dependent choices in place.
     */
    private fun applyApplication(id: Int) {
        if (id != -1) {
            val brandInfo = QueryHelper.findFirstByInt(
                BrandInfo::class.java, "application_id", id, realm
            )!!
            txtApplication.text = brandInfo.name
            mAdvanceFilterModel.count = brandInfo.id

            chipMap!![TireCategory.BY_APPLICATION.code] = ChipModel(
                TireCategory.BY_APPLICATION.code, getString(R.string.chip_application), brandInfo.name
            )

            // applyDesign(-1) clears design alone, so every other dependent choice is cleared
            // explicitly here too.
            applyDesign(-1)
            applyBrand(-1)
            applySize("0.0")
            applyRimSize("0.0", "0.0")
            // Reapplies the tick ranges and unit flags from the unit preference.
            setupRangeBars()
            applyTireType(-1)
            applySpecialFeature(-1)
            applyConstruction(-1)

        } else {
            txtApplication.text = defaultSelectString
            mAdvanceFilterModel.count = id

            chipMap!!.remove(TireCategory.BY_APPLICATION.code)
        }
    }

    /**
     * Sets or clears construction alone, since no other choice depends on it. A non -1 id with no
     * matching ProductGroup row throws at the !!.
     */
    private fun applyConstruction(id: Int) {
        if (id != -1) {
            val constructionInfo = QueryHelper.findFirstByInt(
                ProductGroup::class.java, "construction_id", id, realm
            )

            txtConstruction.text = constructionInfo!!.name
            mAdvanceFilterModel.rankValue = constructionInfo.id

            chipMap!![TireCategory.BY_CONSTRUCTION.code] = ChipModel(
                TireCategory.BY_CONSTRUCTION.code,
                getString(R.string.chip_Construction),
                constructionInfo.name
            )

        } else {
            txtConstruction.text = defaultSelectString
            mAdvanceFilterModel.rankValue = id

            chipMap!!.remove(TireCategory.BY_CONSTRUCTION.code)
        }
    }

    /**
     * Sets or clears the special feature alone. A non -1 id must match a SpecialCharacteristic
     * row, or the !! throws.
     */
    private fun applySpecialFeature(id: Int) {
        if (id != -1) {
            val specialCharacteristic = QueryHelper.findFirstByInt(
                SpecialCharacteristic::class.java,
                SpecialCharacteristic.SPECIAL_CHARACTERISTIC_ID_KEY,
                id,
                realm
            )
            txtSpecialFeature.text = specialCharacteristic!!.name
            mAdvanceFilterModel.rowIndex = specialCharacteristic.id

            chipMap!![TireCategory.BY_SPECIAL_FEATURES.code] = ChipModel(
                TireCategory.BY_SPECIAL_FEATURES.code,
                getString(R.string.chip_special_characteristics),
                specialCharacteristic.name
            )
        } else {
            chipMap!!.remove(TireCategory.BY_SPECIAL_FEATURES.code)
            txtSpecialFeature.text = defaultSelectString
            mAdvanceFilterModel.rowIndex = id
        }
    }

    /**
     * Writes only the label and columnIndex and adds no chip. It has no clearing branch, and
     * onActivityResult never passes -1 here.
     */
    private fun applyStandard(id: Int) {
        if (id != -1) {
            val standardInfo = QueryHelper.findFirstByInt(
                SeasonInfo::class.java, "standard_id", id, realm
            )!!
            txtStandard.text = standardInfo.name
            mAdvanceFilterModel.columnIndex = standardInfo.id
        }
    }

    /**
     * If no ModelInfo row matches, nothing changes. Clearing removes the chip and unchecks the
     * radio group but leaves the brand id in height as it was.
     */
    private fun applyBrand(id: Int) {
        if (id != -1) {
            val brandInfo = QueryHelper.findFirstByInt(
                ModelInfo::class.java, "brand_id", id, realm
            )
            if (brandInfo != null) {
                mAdvanceFilterModel.height = brandInfo.id
                chipMap!![TireCategory.BY_BRAND.code] = ChipModel(
                    TireCategory.BY_BRAND.code,
                    getString(R.string.chip_brand),
                    brandInfo.name
                )
            }

        } else {
            chipMap!!.remove(TireCategory.BY_BRAND.code)
            radioGroupBrand.clearCheck()
        }
    }

    /**
     * The Order row is matched on pattern_id and must exist. Its orderKey, not the passed id, is
     * stored in total, and bindFilterModel later looks that stored value up again as pattern_id.
     * Selecting a design clears every dependent choice but application.
     */
    private fun applyDesign(id: Int) {
        if (id != -1) {
            val order =
                QueryHelper.findFirstByInt(Order::class.java, "pattern_id", id, realm)
            txtDesign.text = order!!.ownerName
            mAdvanceFilterModel.total = order.orderKey

            chipMap!![TireCategory.BY_DESIGN.code] = ChipModel(
                TireCategory.BY_DESIGN.code, getString(R.string.chip_design), order.ownerName
            )

            applyBrand(-1)
            applySize("0.0")
            applyRimSize("0.0", "0.0")
            setupRangeBars()
            applyTireType(-1)
            applySpecialFeature(-1)
            applyConstruction(-1)

        } else {
            txtDesign.text = defaultSelectString
            mAdvanceFilterModel.total = id

            chipMap!!.remove(TireCategory.BY_DESIGN.code)
        }
    }

    /**
     * "0.0" in any case means no size. A null tireSize takes the first branch, because a null
     * receiver's equals against "0.0" is false, so null is shown and stored. Example: "205/55R16"
     * is shown and gets a size chip, while "0.0" shows the default label and removes the chip.
     */
    private fun applySize(tireSize: String?) {
        if (!tireSize.equals("0.0", ignoreCase = true)) {
            txtTireSize.text = tireSize
            mAdvanceFilterModel.label = tireSize

            chipMap!![TireCategory.BY_SIZE.code] = ChipModel(
                TireCategory.BY_SIZE.code, getString(R.string.chip_size), tireSize
            )
        } else {
            txtTireSize.text = defaultSelectString
            mAdvanceFilterModel.label = tireSize
            chipMap!!.remove(TireCategory.BY_SIZE.code)
        }
    }

    /**
     * Only the side-wall value decides between set and clear, and only it is stored, in speed. The
     * diameter appears only in the label and the chip. Example: ("8.5", "22.5") stores "8.5",
     * shows "22.5" and drops any size selection.
     */
    private fun applyRimSize(rimSideWall: String?, rimDia: String?) {
        if (!rimSideWall.equals("0.0", ignoreCase = true)) {
            txtRimSize.text = rimDia
            mAdvanceFilterModel.speed = rimSideWall

            chipMap!![TireCategory.BY_RIM_SIZE.code] = ChipModel(
                TireCategory.BY_RIM_SIZE.code, getString(R.string.chip_rim), rimDia
            )

            // a rim size selection replaces any tire size selection
            chipMap!!.remove(TireCategory.BY_SIZE.code)
            mAdvanceFilterModel.label = "0.0"
            txtTireSize.text = defaultSelectString

        } else {
            txtRimSize.text = defaultSelectString
            mAdvanceFilterModel.speed = rimSideWall
            chipMap!!.remove(TireCategory.BY_RIM_SIZE.code)
        }
    }

    private fun applyTireType(id: Int) {
        if (id != -1) {
            val tireType = QueryHelper.findFirstByInt(
                TireType::class.java, TireType.TIRE_TYPE_ID_KEY, id, realm
            )!!
            txtTireType.text = tireType.name
            mAdvanceFilterModel.sizeIndex = tireType.id

            chipMap!![TireCategory.BY_TIRE_TYPE.code] = ChipModel(
                TireCategory.BY_TIRE_TYPE.code, getString(R.string.chip_tiretype), tireType.name
            )
        } else {
            txtTireType.text = defaultSelectString
            mAdvanceFilterModel.sizeIndex = id
            chipMap!!.remove(TireCategory.BY_TIRE_TYPE.code)
        }
    }

    private fun setupRangeBars() {
        rangeBarSW.setOnRangeBarChangeListener { _, _, _, leftPinValue, rightPinValue ->
            val strSWRangeValue = "$leftPinValue - $rightPinValue"
            txtSW.text = strSWRangeValue
            mAdvanceFilterModel.widthBounds = doubleArrayOf(leftPinValue.toDouble(), rightPinValue.toDouble())
        }
        rangeBarOD.setOnRangeBarChangeListener { _, _, _, leftPinValue, rightPinValue ->
            val odRange = "$leftPinValue - $rightPinValue"
            txtOD.text = odRange
            mAdvanceFilterModel.heightBounds = doubleArrayOf(leftPinValue.toDouble(), rightPinValue.toDouble())
        }
        // A CompoundButton keeps a single checked-change listener, so the repeated setupRangeBars
        // calls replace this one rather than stacking new ones. The else branch runs when mm
        // becomes unchecked, and that is how choosing inches reaches updateRangeBar.
        radioMMSW.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                updateRangeBar(Dimension.SW, MeasureUnit.MM)
            } else {
                updateRangeBar(Dimension.SW, MeasureUnit.INCH)
            }
        }
        radioMMOD.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                updateRangeBar(Dimension.OD, MeasureUnit.MM)
            } else {
                updateRangeBar(Dimension.OD, MeasureUnit.INCH)
            }
        }

        // Setting isChecked fires the listener only when the state changes, and with no MM button
        // checked the inch buttons fire nothing. The inch bars and flags are therefore set here
        // explicitly, and the mm flags for the case where the button was already checked.
        if (preferenceHelper.getUnitPreference().equals(strUnitInch, ignoreCase = true)) {
            radioInchOD.isChecked = true
            radioInchSW.isChecked = true
            updateRangeBar(Dimension.OD, MeasureUnit.INCH)
            updateRangeBar(Dimension.SW, MeasureUnit.INCH)
        } else {
            radioMMOD.isChecked = true
            radioMMSW.isChecked = true
            mAdvanceFilterModel.isSelected = false
            mAdvanceFilterModel.isFavorite = false
        }
    }

    /**
     * Sets the tick range and step for one bar and records its unit in the model: isSelected is
     * true when OD is in inches, and isFavorite is true when SW is. Example: inch OD bounds of
     * 20.0 to 30.0 with a 0.1 step give 101 ticks, while mm uses a 1.0 step.
     */
    private fun updateRangeBar(dimension: Dimension, unit: MeasureUnit) {
        if (dimension == Dimension.OD) {
            if (unit == MeasureUnit.INCH) {
                rangeBarOD.setTickStart(strODInchStart.toFloat())
                rangeBarOD.setTickEnd(strODInchEnd.toFloat())
                rangeBarOD.setTickInterval(0.1f)
                mAdvanceFilterModel.isSelected = true
            } else if (unit == MeasureUnit.MM) {
                rangeBarOD.setTickEnd(strODEnd.toFloat())
                rangeBarOD.setTickStart(strODStart.toFloat())
                rangeBarOD.setTickInterval(1.0f)
                mAdvanceFilterModel.isSelected = false
            }
        } else if (dimension == Dimension.SW) {
            if (unit == MeasureUnit.INCH) {
                rangeBarSW.setTickStart(strSWInchStart.toFloat())
                rangeBarSW.setTickEnd(strSWInchEnd.toFloat())
                rangeBarSW.setTickInterval(0.1f)
                mAdvanceFilterModel.isFavorite = true
            } else if (unit == MeasureUnit.MM) {
                rangeBarSW.setTickEnd(strSWEnd.toFloat())
                rangeBarSW.setTickStart(strSWStart.toFloat())
                rangeBarSW.setTickInterval(1.0f)
                mAdvanceFilterModel.isFavorite = false
            }
        }
    }

    /**
     * Only the segment is copied at submit time, because everything else was written into the
     * model as it was chosen. checkNotNull throws IllegalStateException if no adapter exists.
     */
    private fun buildResultModel(): TireDimensions {
        mAdvanceFilterModel.width = checkNotNull(segmentAdapter).getCheckedId()
        return mAdvanceFilterModel
    }

    private fun setupListeners() {
        chipMap = HashMap()

        setupSegments()
        bindClickListeners()
        setupBrandRadios()
        setupRangeBars()

        btnApply.setOnClickListener {
            val data = Intent()
            data.putExtra("data", buildResultModel())
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        // Reset goes back to the opening segment and drops every selection; it does not restore
        // the incoming filter values.
        btnReset.setOnClickListener { changeSegment(initialSegmentId) }
    }

    /**
     * Builds one unchecked item per ProductType row, then checks the model's segment unless it is
     * -1. Tapping a segment calls changeSegment, which calls this method again, so the adapter is
     * rebuilt and its checked state always comes from mAdvanceFilterModel.width.
     */
    private fun setupSegments() {
        val items = ArrayList<SegmentAdapter.SegmentItem>()
        for (segment in realm.where(
            ProductType::class.java
        ).findAll()!!) {
            items.add(SegmentAdapter.SegmentItem(segment, false))
        }

        segmentAdapter = object : SegmentAdapter(items) {
            override fun onSegmentSelected(checkSegmentModel: SegmentAdapter.SegmentItem) {
                changeSegment(checkSegmentModel.segment.id)
            }
        }

        recyclerViewSegment.isNestedScrollingEnabled = false
        recyclerViewSegment.adapter = segmentAdapter

        if (segmentAdapter != null && mAdvanceFilterModel.width != -1) {
            segmentAdapter!!.selectById(mAdvanceFilterModel.width)
        }
    }

    /**
     * Each field opens the picker for its category. The category code is passed to
     * openAutocomplete, and onActivityResult routes results by comparing requestCode with the same
     * codes.
     */
    private fun bindClickListeners() {
        txtTireType.setOnClickListener { openSelection(TireCategory.BY_TIRE_TYPE) }
        txtStandard.setOnClickListener { openSelection(TireCategory.BY_STANDARD) }
        txtConstruction.setOnClickListener { openSelection(TireCategory.BY_CONSTRUCTION) }
        txtSpecialFeature.setOnClickListener { openSelection(TireCategory.BY_SPECIAL_FEATURES) }
        txtTireSize.setOnClickListener { openSelection(TireCategory.BY_SIZE) }
        txtRimSize.setOnClickListener { openSelection(TireCategory.BY_RIM_SIZE) }
        txtApplication.setOnClickListener { openSelection(TireCategory.BY_APPLICATION) }
        txtDesign.setOnClickListener { openSelection(TireCategory.BY_DESIGN) }
    }

    private fun setupBrandRadios() {
        val modelInfoes = realm.where(
            ModelInfo::class.java
        ).findAll()

        // only brands present in the database can be selected
        radioBrandAlliance.isEnabled = false
        radioBrandGalaxy.isEnabled = false
        radioBrandPrimx.isEnabled = false

        // Ids other than the three brand ids are ignored, so extra ModelInfo rows add no buttons.
        for (modelInfo in modelInfoes) {
            if (modelInfo.id == brandAllianceId) {
                radioBrandAlliance.isEnabled = true
            } else if (modelInfo.id == brandGalaxyId) {
                radioBrandGalaxy.isEnabled = true
            } else if (modelInfo.id == brandPrimxId) {
                radioBrandPrimx.isEnabled = true
            }
        }

        // Brand taps need no picker result, so each click applies the brand and redraws the chips
        // at once.
        radioBrandAlliance.setOnClickListener {
            applyBrand(brandAllianceId)
            refreshChipList()
        }
        radioBrandGalaxy.setOnClickListener {
            applyBrand(brandGalaxyId)
            refreshChipList()
        }
        radioBrandPrimx.setOnClickListener {
            applyBrand(brandPrimxId)
            refreshChipList()
        }
    }

    /**
     * Creates a new layout manager and adapter on every call. One or two chips use a single row of
     * the horizontal staggered grid, three or more use three rows, and none hides the list. For
     * example, 4 chips give spanCount 3.
     */
    private fun refreshChipList() {
        if (this.chipMap != null) {
            val chipModelList = AppUtils.mapValues(chipMap!!)
            val spanCount: Int = when {
                chipModelList.size > 0 && chipModelList.size < 3 -> 1
                chipModelList.size >= 3 -> 3
                else -> 0
            }

            if (spanCount > 0) {
                chipRecyclerView.visibility = View.VISIBLE
                val layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL)
                chipRecyclerView.layoutManager = layoutManager

                val adapter = ChipListAdapter(chipModelList)
                chipRecyclerView.adapter = adapter
            } else {
                chipRecyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Hands the current model to the picker with productId set to the category code. The same code
     * is the last argument, which onActivityResult matches on.
     */
    fun openSelection(byFilterType: TireCategory) {
        mAdvanceFilterModel.productId = byFilterType.code
        launcher.withContext(this).openAutocomplete(mAdvanceFilterModel, false, -1, byFilterType.code)
    }

    /**
     * Id pickers return an Int under "data", and -1 means nothing was chosen. The rim picker
     * returns two strings, and the size picker returns a String under the same "data" key. For the
     * size picker, getIntExtra finds a String and returns the default -1, so the id block is
     * skipped. Cancelled or unmatched results change nothing, but the chips are still redrawn.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {

            if (data != null && data.getIntExtra("data", -1) != -1) {
                val dataReceived = data.getIntExtra("data", -1)

                if (requestCode == TireCategory.BY_APPLICATION.code) {
                    applyApplication(dataReceived)
                } else if (requestCode == TireCategory.BY_DESIGN.code) {
                    applyDesign(dataReceived)
                } else if (requestCode == TireCategory.BY_TIRE_TYPE.code) {
                    applyTireType(dataReceived)
                } else if (requestCode == TireCategory.BY_STANDARD.code) {
                    applyStandard(dataReceived)
                } else if (requestCode == TireCategory.BY_SPECIAL_FEATURES.code) {
                    applySpecialFeature(dataReceived)
                } else if (requestCode == TireCategory.BY_CONSTRUCTION.code) {
                    applyConstruction(dataReceived)
                }
            }

            if (data != null && requestCode == TireCategory.BY_RIM_SIZE.code) {
                applyRimSize(
                    data.getStringExtra("RESULT_RIM_WIDTH"),
                    data.getStringExtra("RESULT_RIM_DIAMETER")
                )
            }
            if (data != null && requestCode == TireCategory.BY_SIZE.code) {
                applySize(data.getStringExtra("data"))
            }
        }

        refreshChipList()
    }

    /**
     * Closes the Realm instance used by every query here, so no lookup may run after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    /**
     * Returns true for every item, but only the toolbar home button acts. It goes back without
     * setting a result here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }

    /**
     * Tapping a chip clears the category whose code the chip was created with.
     */
    private inner class ChipListAdapter constructor(chipModelList: List<ChipModel>) : ImageAdapter(chipModelList) {

        override fun onItemClick(chipModel: ChipModel, position: Int) {
            clearFilterType(chipModel!!.filterType)
        }
    }

    /**
     * Private selectors for updateRangeBar: INCH and MM choose the tick range and unit flag, and
     * SW and OD choose the bar.
     */
    private enum class MeasureUnit {
        INCH, MM
    }

    private enum class Dimension {
        SW, OD
    }

    companion object {

        /**
         * Launches the generated subclass with the model as an extra and expects a result for
         * requestCode. The filled model comes back under "data".
         */
        fun start(
            context: Context, advanceFilterModel: TireDimensions, requestCode: Int
        ) {
            AdvanceFilterActivity_.intent(context).advanceFilterModel(advanceFilterModel).startForResult(requestCode)
        }
    }
}
