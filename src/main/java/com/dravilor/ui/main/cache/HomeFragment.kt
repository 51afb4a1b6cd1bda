/*
 * Shows the home screen: a live, name-sorted list of product segments from Realm, a search field
 * that opens the size-and-pattern filter, and a menu whose notification icon carries an
 * unread-count badge. onViewCreated calls setupView, which wires the list and click handlers and
 * registers every LiveData observer on viewLifecycleOwner. The data-version observer compares the
 * server values with those in preferenceHelper to decide whether to offer the new-sizes card.
 * Accepting the card requests master data, which DataProcessor imports before the new values are
 * saved and contacts and countries are stored again. The badge is rebuilt whenever the options
 * menu is prepared, and onResume forces that.
 */
package com.dravilor.ui.main.cache

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import com.dravilor.NavigatorImpl
import com.dravilor.R
import com.dravilor.badge.BadgeDrawable
import com.dravilor.i.binding.BaseFragment
import com.dravilor.databinding.HomeFragmentLayoutBinding
import com.dravilor.model.Notification
import com.dravilor.model.ProductType as Segment
import com.dravilor.model.TireDimensions
import com.dravilor.g.filter.TireCategory
import com.dravilor.sync.DataProcessor
import com.dravilor.ui.filter.autocomplete.AutoCompleteActivity
import com.dravilor.ui.main.MainViewModel
import com.dravilor.util.AppUtils
import com.dravilor.util.NavigationCallbacks
import com.dravilor.util.PermissionUtils
import io.realm.RealmChangeListener
import io.realm.RealmResults

open class HomeFragment : BaseFragment<HomeFragmentLayoutBinding>() {

    /**
     * Created in setupView as an anonymous subclass, so it exists only after the view is set up.
     */
    lateinit var adapter: SegmentAdapter
    /**
     * Live query of notifications whose notf_read is false, held so that its listener can be
     * detached when the menu is prepared again.
     */
    private var unreadNotifications: RealmResults<Notification>? = null
    /**
     * Assigned in setupNotificationBadge right after unreadNotifications; the removal there runs
     * only once unreadNotifications is non-null, so it never reads this before assignment.
     */
    private lateinit var changeListener: RealmChangeListener<RealmResults<Notification>>

    private val homeViewModel: CacheCleaner by viewModels {
        viewModelFactory
    }
    private val mainViewModel: MainViewModel by viewModels {
        viewModelFactory
    }

    private val progressDialog = AppUtils.createProgressDialog(null)

    /**
     * Bound to the refresh button; asks for master data, contacts and countries at once, and each
     * answer arrives through the matching observer in observeViewModel.
     */
    private fun reloadData() {
        mainViewModel.observeMasterData()
        mainViewModel.observeContacts()
        mainViewModel.observeCountries()
    }

    /**
     * Latest values from dataVersionLiveData; they reach preferences only in the master-data
     * success callback, so a failed import leaves the stored values differing and the card is
     * offered again.
     */
    private var versionText = ""
    private var patternCountText = ""
    private var sizeCountText = ""

    private fun observeViewModel() {
        mainViewModel.observeDataVersion()
        mainViewModel.dataVersionLiveData.observe(viewLifecycleOwner) { data ->
            this.versionText = data["version"] ?: ""
            this.patternCountText = data["patternCount"] ?: ""
            sizeCountText = data["sizeCount"] ?: ""
            // Hidden first, then shown if any one value differs; a stored sizeCount of "120"
            // against a received "125" shows it even when version and pattern count match.
            binding.cardNewSizes.visibility = View.GONE
            // Offer new sizes when the server data differs from the stored data
            if (preferenceHelper.getNewVersion() != versionText ||
                preferenceHelper.getPatternCount() != patternCountText ||
                preferenceHelper.getSizeCount() != sizeCountText) {

                binding.cardNewSizes.visibility = View.VISIBLE
            }
        }

        mainViewModel.masterDataLiveData.observe(viewLifecycleOwner) { data ->
            data?.let {
                // A new DataProcessor is built for each emission; executeAndClear takes the
                // success callback first and the error callback second.
                val dataProcessor = DataProcessor(baseActivity, data)
                // Hides the indicator that was shown when the card was accepted, before the import
                // runs.
                binding.progressIndicator.visibility = View.GONE
                dataProcessor.executeAndClear({
                    binding.setLoading(false)
                    preferenceHelper.setNewVersion(versionText)
                    preferenceHelper.setPatternCount(patternCountText)
                    preferenceHelper.setSizeCount(sizeCountText)
                    // The clear also removed contacts and countries; an answer that came first is
                    // stored again.
                    mainViewModel.contactsLiveData.value?.let { DataProcessor.replaceData(baseActivity, it, {}, {}) }
                    mainViewModel.countriesLiveData.value?.let { DataProcessor.insertData(baseActivity, it, {}, {}) }
                }) { error ->
                    binding.setLoading(true)
                    Toast.makeText(baseActivity, error.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Contacts replace the stored ones and countries are inserted, as on the splash screen.
        mainViewModel.contactsLiveData.observe(viewLifecycleOwner) { DataProcessor.replaceData(baseActivity, it, {}, {}) }
        mainViewModel.countriesLiveData.observe(viewLifecycleOwner) { DataProcessor.insertData(baseActivity, it, {}, {}) }

        // Any request error also ends the progress shown by the card action.
        mainViewModel.errorMessageLiveData.observe(viewLifecycleOwner) { message ->
            binding.progressIndicator.visibility = View.GONE
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupView() {
        // Asks for storage write access under code 111; onRequestPermissionsResult matches that
        // code to run clearCache again once access is granted.
        if (!PermissionUtils.hasPermissions(baseActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            PermissionUtils.requestFragmentPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 111)
        }

        setHasOptionsMenu(true)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        if (baseActivity is NavigationCallbacks) {
            (baseActivity as NavigationCallbacks).setupToolbar(binding.toolbar.toolbar, getString(R.string.toolbar_name))
        }
        // RealmResults are live, so the listener and the adapter both see later imports; while the
        // sorted list is empty the loading state stays on.
        val segments = realm.where(Segment::class.java).findAllSorted(Segment.SEGMENT_NAME)
        segments.addChangeListener(RealmChangeListener { loadedSegments -> binding.setLoading(loadedSegments.isEmpty()) })
        adapter = object : SegmentAdapter(segments) {
            override fun onSegmentClicked(segment: Segment?) {
                // The segment id goes to the filter screen as text.
                NavigatorImpl().withContext(baseActivity)
                        .openFilterSegment(segment?.id.toString())
            }
        }
        binding.recyclerView.adapter = adapter
        // Observers are registered before clearCache and before any button can start a request.
        observeViewModel()
        homeViewModel.clearCache(baseActivity)
        binding.btnRefresh.setOnClickListener { view -> reloadData() }
        binding.edtSearch.setOnClickListener { view -> openFilter() }
        // Accepting the card asks for master data only; the progress indicator stays until
        // masterDataLiveData or errorMessageLiveData hides it.
        binding.txtView.setOnClickListener { view ->
            mainViewModel.observeMasterData()
            binding.cardNewSizes.visibility = View.GONE
            binding.progressIndicator.visibility = View.VISIBLE
        }
        binding.imgCancel.setOnClickListener { v -> binding.cardNewSizes.visibility = View.GONE }
    }

    private fun openFilter() {
        // Opens autocomplete with empty dimensions whose product id is the BY_SIZE_AND_PATTERN
        // code, which is also passed as the last argument.
        val dimensions = TireDimensions()
        val request = TireCategory.BY_SIZE_AND_PATTERN
        dimensions.setProductId(request.code)
        AutoCompleteActivity.start(baseActivity, dimensions, false, -1, request.code)
    }

    private fun updateNotificationBadge(context: Context?, count: String, menu: Menu) {
        val menuItem = menu.findItem(R.id.menu_notification)
        // The cast needs the notification icon to be a LayerDrawable that holds an ic_group_count
        // layer.
        val icon = menuItem.icon as LayerDrawable
        val oldDrawable = icon.findDrawableByLayerId(R.id.ic_group_count)
        // Reuses the badge already in the layer, so repeated updates change one drawable instead
        // of allocating a new one each time.
        val badge: BadgeDrawable = if (oldDrawable is BadgeDrawable) oldDrawable else BadgeDrawable(context)
        badge.setCount(count)
        // mutate gives the icon its own state, so the changed layer does not show in other
        // drawables loaded from the same resource.
        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_group_count, badge)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed after the base cleanup; the segment and notification queries and their listeners
        // all read from this realm.
        realm.close()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_notification -> NavigatorImpl().withContext(baseActivity)
                .openNotifications()
            else -> {
            }
        }
        // The notification item is handled here, but the super result is still returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        setupNotificationBadge(menu)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Acts only on code 111 with a non-empty result whose first entry is granted; a denial
        // does nothing.
        if (requestCode == 111) {
            if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    homeViewModel.clearCache(baseActivity)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forces onPrepareOptionsMenu, so the unread query and the badge are rebuilt each time the
        // screen returns.
        requireActivity().invalidateOptionsMenu()
        AppUtils.logScreenView(context, "Acme|Home Page")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun initViews() {
    }

    open fun setupNotificationBadge(menu: Menu) {
        // The listener on the previous results is dropped, so only the current menu is updated.
        unreadNotifications?.removeChangeListener(changeListener)
        unreadNotifications = realm.where(Notification::class.java)
            .equalTo("notf_read", false).findAll()
        // The count is shown at once, and then the listener updates the same menu as read states
        // change.
        updateNotificationBadge(activity, unreadNotifications!!.size.toString(), menu)
        changeListener = RealmChangeListener { notifications -> updateNotificationBadge(activity, notifications.size.toString(), menu) }
        unreadNotifications!!.addChangeListener(changeListener)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates through the activity's menuInflater, not the inflater passed in.
        requireActivity().menuInflater.inflate(R.menu.menu_settings, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutId() = R.layout.fragment_home

    companion object {
        fun newInstance(): HomeFragment { return HomeFragment() }
    }
}
