/*
 * Shows a search box over a list of suggestions read from the local Realm database, and sends the
 * chosen value back to the calling screen as an activity result. onCreate reads the string extras
 * and uses the filter model's product id to pick one setup method. That method builds a query,
 * mostly through the view model, sets the hint and installs a matching adapter as mAdapter. Each
 * text change sends the trimmed text to mAdapter, whose searchRealm replaces the shown rows. A
 * click puts the selection into an Intent, sets RESULT_OK and leaves the screen, and the realm is
 * closed in onDestroy.
 */
package com.dravilor.ui.filter.autocomplete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.R
import com.dravilor.i.binding.BaseActivity
import com.dravilor.databinding.AutoCompleteBinding
import com.dravilor.model.BrandInfo
import com.dravilor.model.Category
import com.dravilor.model.Order
import com.dravilor.model.ProductGroup
import com.dravilor.model.ProductItem
import com.dravilor.model.SeasonInfo
import com.dravilor.model.Settings
import com.dravilor.model.SpecialCharacteristic
import com.dravilor.model.TireDimensions
import com.dravilor.model.TireType
import com.dravilor.g.filter.TireCategory
import com.dravilor.util.QueryHelper
import dagger.android.AndroidInjection
import io.realm.Realm
import io.realm.RealmModel
import io.realm.Sort
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.Extra
import org.androidannotations.annotations.ViewById

@EActivity
open class AutoCompleteActivity : BaseActivity<AutoCompleteBinding>(), TextWatcher {
    /**
     * Receives every search from onTextChanged, so it must be set before the first text change; it
     * stays unset when the product id matches no category branch.
     */
    private lateinit var mAdapter: SearchListener
    @ViewById
    lateinit var actAutoComplete_edtSearch: EditText

    @ViewById
    lateinit var actAutoComplete_recyclerView: RecyclerView

    @ViewById
    lateinit var actAutoComplete_container: View

    /**
     * Its product id selects the search category, and most query builders also take it to narrow
     * their results.
     */
    @Extra
    lateinit var advanceFilterModel: TireDimensions

    /**
     * Only the exact text "BASIC" turns basic mode on; any other value, including an empty string,
     * leaves it off.
     */
    @Extra
    lateinit var basic: String

    /**
     * An empty string means no brand and becomes -1; any other text is parsed with toInt, which
     * throws NumberFormatException if it is not a whole number.
     */
    @Extra
    lateinit var brand: String

    /**
     * The factory comes from the base class; the resulting object builds the Realm queries that
     * the setup methods show and filter.
     */
    private val viewModel by viewModels<FilterQueryBuilder> { viewModelFactory }

    private var isBasic = false
    private var brandId = -1

    protected open fun inject() {
        AndroidInjection.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_auto_complete
    }

    /**
     * The flags are parsed before setupSearchByType because every setup method passes isBasic and
     * brandId to its query, and the listener is added last so that mAdapter already exists when
     * the first change arrives.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        isBasic = basic == "BASIC"
        // For example, "7" gives brandId 7 and "" gives -1.
        brandId = if (brand.isEmpty()) -1 else brand.toInt()
        setupSearchByType()
        updateInputType()
        actAutoComplete_edtSearch.addTextChangedListener(this)
        // Tapping outside the list closes the screen without calling setResult, so the caller gets
        // Android's default RESULT_CANCELED.
        actAutoComplete_container.setOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapters' results and queries come from this realm, so it is closed only after the
        // base class has finished its own teardown.
        realm.close()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //do nothing here
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // trim with it <= ' ' removes leading and trailing spaces and control characters, so "
        // 295 " is searched as "295"; an empty string is passed on unchanged.
        mAdapter.onSearch(realm, s.toString().trim { it <= ' ' })
    }

    override fun afterTextChanged(s: Editable?) {
        //do nothing here
    }

    /**
     * Keeps the adapter as the search target and shows it in the list in one step, so typed text
     * always filters the list on screen.
     */
    private fun <T : RealmModel> setSearchAdapter(searchAdapter: RealmAutocompleteAdapter<T>) {
        mAdapter = searchAdapter
        actAutoComplete_recyclerView.adapter = searchAdapter
    }

    private fun setupSearchByType() {
        // The product id is mapped to a category; an id with no matching branch leaves the list
        // and hint untouched.
        val category = TireCategory.fromCode(advanceFilterModel.getProductId())
        when (category) {
            TireCategory.BY_APPLICATION -> setupApplicationSearch()
            TireCategory.BY_DESIGN -> setupDesignSearch()
            TireCategory.BY_SIZE -> setupSizeSearch()
            TireCategory.BY_TIRE_TYPE -> setupTireTypeSearch()
            TireCategory.BY_STANDARD -> setupStandardSearch()
            TireCategory.BY_SPECIAL_FEATURES -> setupSpecialFeaturesSearch()
            TireCategory.BY_CONSTRUCTION -> setupConstructionSearch()
            TireCategory.BY_PATTERN -> setupPatternSearch()
            TireCategory.BY_RIM_SIZE -> setupRimSearch()
            TireCategory.BY_SIZE_ONLY -> setupSizeOnlySearch()
            TireCategory.BY_SIZE_AND_PATTERN -> setupSizeAndPatternSearch()
            else -> {}
        }
    }

    /**
     * Only the rim size category gets a numeric keyboard; every other category uses plain text
     * input.
     */
    private fun updateInputType() {
        if (advanceFilterModel.getProductId() == TireCategory.BY_RIM_SIZE.code) {
            actAutoComplete_edtSearch.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            actAutoComplete_edtSearch.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * Setting the result before onBackPressed lets the caller read the value under "data" in
     * onActivityResult; a null item puts a null value under that key.
     */
    fun returnIntegerResult(integer: Int?) {
        val intent = Intent().apply {
            putExtra("data", integer)
        }
        setResult(RESULT_OK, intent)
        onBackPressed()
    }

    fun returnStringResult(string: String?) {
        val intent = Intent().apply {
            putExtra("data", string)
        }
        setResult(RESULT_OK, intent)
        onBackPressed()
    }

    /**
     * The two values go back under their own keys instead of "data", so a caller of the rim search
     * must read those keys.
     */
    fun returnRimResult(size: String?, rimWidth: String?) {
        val intent = Intent().apply {
            putExtra("RESULT_RIM_WIDTH", size)
            putExtra("RESULT_RIM_DIAMETER", rimWidth)
        }
        setResult(RESULT_OK, intent)
        onBackPressed()
    }

    // Entries with code 0 are sizes, entries with code 1 are patterns.
    class SuggestionAdapter(
        private val typeList: MutableList<Settings>,
        private val activity: AutoCompleteActivity
    ) :
        PatternSizeAdapter(typeList) {

        /**
         * extra_type tells the caller which kind of row was chosen; for example, a pattern row
         * (code 1) returns its level as "data", and a size row (code 0) returns its title text.
         */
        override fun onItemClicked(item: Settings, position: Int) {
            val intent = Intent().apply {
                putExtra("extra_type", item.getCode())
                if (item.getCode() == 1) {
                    putExtra("data", item.getLevel())
                } else {
                    putExtra("data", item.getTitle())
                }
            }
            activity.setResult(RESULT_OK, intent)
            activity.onBackPressed()
        }

        /**
         * Counts the list that searchRealm clears and refills, so the count always matches the
         * latest search.
         */
        override fun getItemCount() = typeList.size

        /**
         * Every search rebuilds the whole list: sizes matching the text first, then matching
         * patterns sorted by pattern name, and the list is redrawn once at the end.
         */
        override fun searchRealm(realm: Realm, searchString: String) {
            val orders = QueryHelper.queryAll(Order::class.java, "pattern_name", searchString, realm)
                .sort("pattern_name")
            // A fresh size query is built for each search from the same filter model, basic flag
            // and brand as the initial list.
            val q = activity.viewModel.buildSizeQuery(activity.advanceFilterModel, activity.isBasic, activity.brandId)
            val productItems = QueryHelper.sortedByField(q, "size", searchString)
                .sort("size", Sort.ASCENDING)

            typeList.clear()
            productItems.forEach {
                val settings = Settings()
                settings.setCode(0)
                settings.setTitle(it.code)
                typeList.add(settings)
            }
            orders.forEach {
                val settings = Settings().apply {
                    setCode(1)
                    setLevel(it.orderKey)
                    summary = it.ownerName
                }
                typeList.add(settings)
            }
            notifyDataSetChanged()
        }

        /**
         * Size rows show their title, or "" when the title is null or empty; pattern rows show
         * their summary, which holds the owner name.
         */
        override fun getLabel(item: Settings): kotlin.String {
            return if (item.getCode() == 0) {
                if (item.getTitle() == null || item.getTitle().isEmpty()) ""
                else item.getTitle()
            } else item.getSummary()
        }
    }

    /**
     * The initial list is sorted by application, and each search replaces it with rows matching
     * the typed text from the same query.
     */
    fun setupApplicationSearch() {
        actAutoComplete_edtSearch.setHint(R.string.search_hint_application)
        val realmQuery = viewModel.buildApplicationQuery(advanceFilterModel, isBasic, brandId)
        // findAllSortedAsync returns results that Realm loads in the background, so the list can
        // start empty and fill in once loading ends.
        val list = realmQuery.findAllSortedAsync("application")
        setSearchAdapter(object : RealmAutocompleteAdapter<BrandInfo>(list) {

            override fun onItemClicked(item: BrandInfo?, position: Int) {
                returnIntegerResult(item?.id)
            }

            override fun getLabel(item: BrandInfo?): String {
                return item?.name ?: ""
            }

            override fun searchRealm(realm: Realm, searchString: String) {
                updateData(QueryHelper.sortedByField(realmQuery, "application", searchString))

            }
        })
    }

    /**
     * distinct keeps one row for each construction value, sorted by that value.
     */
    fun setupConstructionSearch() {
        actAutoComplete_edtSearch.setHint(R.string.search_hint_construction)
        val realmQuery = viewModel.buildConstructionQuery(advanceFilterModel)
        val list = realmQuery.distinct("construction").sort("construction")
        setSearchAdapter(object : RealmAutocompleteAdapter<ProductGroup>(list) {

            override fun searchRealm(realm: Realm, searchString: String) {
                updateData(QueryHelper.sortedByField(realmQuery, "construction", searchString))
            }

            override fun onItemClicked(item: ProductGroup?, position: Int) {
                returnIntegerResult(item?.id)
            }

            override fun getLabel(item: ProductGroup?): String {
                return item?.name ?: ""
            }
        })
    }

    /**
     * Searches pattern names and returns the order key of the chosen row, labelling each row with
     * its owner name.
     */
    fun setupDesignSearch() {
        actAutoComplete_edtSearch.setHint(R.string.search_hint_design)
        val realmQuery = viewModel.buildPatternQuery(advanceFilterModel, isBasic, brandId)
        val list = realmQuery.findAllSortedAsync("pattern_name")
        setSearchAdapter(object : RealmAutocompleteAdapter<Order>(list) {

            override fun searchRealm(realm: Realm, searchString: String) {
                updateData(QueryHelper.sortedByField(realmQuery, "pattern_name", searchString))
            }

            override fun onItemClicked(item: Order?, position: Int) {
                returnIntegerResult(item?.orderKey)
            }

            override fun getLabel(item: Order?): String {
                return item?.ownerName ?: ""
            }
        })
    }

    /**
     * Runs the same query, labels and result as the design search, so both categories behave the
     * same for the caller.
     */
    fun setupPatternSearch() {
        actAutoComplete_edtSearch.setHint(R.string.search_hint_design)
        val realmQuery = viewModel.buildPatternQuery(advanceFilterModel, isBasic, brandId)
        val list = realmQuery.findAllSortedAsync("pattern_name")
        setSearchAdapter(object : RealmAutocompleteAdapter<Order>(list) {

            override fun searchRealm(realm: Realm, searchString: String) {
                updateData(QueryHelper.sortedByField(realmQuery, "pattern_name", searchString))
            }

            override fun onItemClicked(item: Order?, position: Int) {
                returnIntegerResult(item?.orderKey)
            }

            override fun getLabel(item: Order?): String {
                return item?.ownerName ?: ""
            }
        })
    }

    /**
     * One row for each distinct rim width text; a row shows its width and returns its display name
     * and width.
     */
    fun setupRimSearch() {
        actAutoComplete_edtSearch.setHint(R.string.search_hint_rim)
        val realmQuery = viewModel.buildSizeQuery(advanceFilterModel, isBasic, brandId)
        val list = realmQuery.distinctAsync("rim_width_string").sort("rim_width_string")
        setSearchAdapter(object : RealmAutocompleteAdapter<ProductItem>(list) {
            override fun searchRealm(realm: Realm, searchString: String) {
                updateData(QueryHelper.sortedByField(realmQuery, "rim_width_string", searchString))
            }

            override fun onItemClicked(item: ProductItem?, position: Int) {
                // For a null item both values become text: the width becomes the string "null",
                // because toString is called on the null result.
                returnRimResult(item?.displayName, item?.width.toString())
            }

            override fun getLabel(item: ProductItem?): String {
                return item?.width.toString()
            }
        })
    }

    /**
     * The initial list is sorted by category name and then by size, both ascending, while a search
     * matches only on size.
     */
    fun setupSizeSearch() {
        actAutoComplete_edtSearch.setHint(R.string.search_hint_size)
        val realmQuery = viewModel.buildSizeQuery(advanceFilterModel, isBasic, brandId)
        val list = realmQuery.findAllSortedAsync("category." + Category.NAME_KEY, Sort.ASCENDING, "size", Sort.ASCENDING)
        setSearchAdapter(object : RealmAutocompleteAdapter<ProductItem>(list) {
            override fun searchRealm(realm: Realm, searchString: String) {
                updateData(QueryHelper.sortedByField(realmQuery, "size", searchString))
            }

            override fun onItemClicked(item: ProductItem?, position: Int) {
                returnStringResult(item?.code)
            }

            override fun getLabel(item: ProductItem?): String {
                return item?.let {
                    val sb = StringBuilder()
                    if (!item.code.isNullOrEmpty()) sb.append(item.code)
                    // For example, code "315/80R22.5" with brand code 12 gives "315/80R22.5 (12)".
                    // The brand part is added even when the code is empty.
                    sb.append(" (").append(item.brand.code).append(")")
                    sb.toString()
                } ?: ""
            }
        })
    }

    /**
     * The initial list is built right away rather than in the background: sizes first, with one
     * row per distinct size, then patterns.
     */
    fun setupSizeAndPatternSearch() {
        actAutoComplete_edtSearch.setHint(R.string.hint_size_and_pattern)
        val realmQuery = viewModel.buildSizeQuery(advanceFilterModel, isBasic, brandId)
        val items = ArrayList<Settings>()

        val productItems = realmQuery.distinct("size").sort("size", Sort.ASCENDING)
        productItems.forEach {
            val settings = Settings().apply {
                setCode(0)
                setTitle(it.code)
            }
            items.add(settings)
        }

        // The patterns come from every order, not from the filter query, and are ordered by their
        // positioning sort order instead of by name.
        val orders = realm.where(Order::class.java)
            .distinct("pattern_name").where()
            .findAllSorted("positioning.sort_order", Sort.ASCENDING)

        orders.forEach {
            val settings = Settings().apply {
                setCode(1)
                setLevel(it.orderKey)
                summary = it.ownerName
            }
            items.add(settings)
        }
        // mAdapter and the list's adapter are set here by hand because setSearchAdapter only takes
        // a RealmAutocompleteAdapter.
        val suggestionAdapter = SuggestionAdapter(items, this)
        mAdapter = suggestionAdapter
        actAutoComplete_recyclerView.adapter = suggestionAdapter
    }

    /**
     * The query depends only on the basic flag and brand, not on the filter model, and keeps one
     * row per distinct size.
     */
    fun setupSizeOnlySearch() {
        actAutoComplete_edtSearch.setHint(R.string.hint_search)
        val realmQuery = viewModel.buildSizeByBrandQuery(isBasic, brandId)
        val list = realmQuery.distinctAsync("size").sort("size", Sort.ASCENDING)
        setSearchAdapter(object : RealmAutocompleteAdapter<ProductItem>(list) {
            override fun searchRealm(realm: Realm, searchString: String) {
                updateData(QueryHelper.sortedByField(realmQuery, "size", searchString))
            }

            override fun onItemClicked(item: ProductItem?, position: Int) {
                returnStringResult(item?.code)
            }

            // A row shows its code, or an empty label when the code is null or empty.
            override fun getLabel(item: ProductItem?): String {
                return item?.let {
                    val sb = StringBuilder()
                    if (item.code.isNullOrEmpty()) ""
                    else sb.append(item.code)
                    sb.toString()
                } ?: ""
            }
        })
    }

    /**
     * One row per distinct special characteristic; the id of the chosen row is returned under
     * "data".
     */
    fun setupSpecialFeaturesSearch() {
        actAutoComplete_edtSearch.setHint(R.string.search_hint_special_features)
        val realmQuery = viewModel.buildSpecialCharacteristicQuery(advanceFilterModel)
        val list = realmQuery.distinct(SpecialCharacteristic.SPECIAL_CHARACTERISTIC_KEY)
            .sort(SpecialCharacteristic.SPECIAL_CHARACTERISTIC_KEY)
        setSearchAdapter(object : RealmAutocompleteAdapter<SpecialCharacteristic>(list) {

            override fun searchRealm(realm: Realm, searchString: String) {
                updateData(
                    QueryHelper.sortedByField(realmQuery, SpecialCharacteristic.SPECIAL_CHARACTERISTIC_KEY, searchString))
            }

            override fun onItemClicked(item: SpecialCharacteristic?, position: Int) {
                returnIntegerResult(item?.id)
            }

            override fun getLabel(item: SpecialCharacteristic?): String {
                return item?.name ?: ""
            }
        })
    }

    /**
     * Reads all season records straight from the realm rather than through the view model, keeping
     * one row per distinct standard.
     */
    fun setupStandardSearch() {
        actAutoComplete_edtSearch.setHint(R.string.search_hint_standard)
        val list = realm.where(SeasonInfo::class.java).distinct("standard")
            .sort("standard")
        setSearchAdapter(object : RealmAutocompleteAdapter<SeasonInfo>(list) {

            override fun searchRealm(realm: Realm, searchString: String) {
                // The search also covers every season record, so no filter from the filter model
                // applies here.
                updateData(QueryHelper.queryAll(SeasonInfo::class.java, "standard", searchString, realm))
            }

            override fun onItemClicked(item: SeasonInfo?, position: Int) {
                returnIntegerResult(item?.id)
            }

            override fun getLabel(item: SeasonInfo?): String {
                return item?.name ?: ""
            }
        })
    }

    /**
     * One row per distinct tire type value, filtered by the filter model; a click returns the
     * row's id.
     */
    fun setupTireTypeSearch() {
        actAutoComplete_edtSearch.setHint(R.string.search_hint_tire_type)
        val realmQuery = viewModel.buildTireTypeQuery(advanceFilterModel)
        val list = realmQuery.distinct(TireType.TIRE_TYPE_KEY).sort(TireType.TIRE_TYPE_KEY)
        setSearchAdapter(object : RealmAutocompleteAdapter<TireType>(list) {

            override fun searchRealm(realm: Realm, searchString: String) {
                updateData(QueryHelper.sortedByField(realmQuery, TireType.TIRE_TYPE_KEY, searchString))
            }

            override fun onItemClicked(item: TireType?, position: Int) {
                returnIntegerResult(item?.id)
            }

            override fun getLabel(item: TireType?): String {
                return item?.name ?: ""
            }
        })
    }

    companion object {
        /**
         * Starts the screen for a result, so the caller must read the chosen value in
         * onActivityResult using the same requestCode.
         */
        fun start(
            context: Context, advanceFilterModel: TireDimensions, isBasic: Boolean, brand: Int, requestCode: Int
        ) {
            // The flag and brand travel as strings that onCreate parses back, and requestCode
            // is used as the request code. For example, isBasic = true with brand 7 sends "BASIC"
            // and "7".
            AutoCompleteActivity_.intent(context)
                .advanceFilterModel(advanceFilterModel)
                .basic(if (isBasic) "BASIC" else "")
                .brand("$brand").startForResult(requestCode)
        }
    }
}
