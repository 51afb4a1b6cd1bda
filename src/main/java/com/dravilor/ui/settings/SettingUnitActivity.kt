/*
 * Lets the user choose inches or millimetres as the measurement unit. Each button saves the choice
 * to preferenceHelper at once and flips the binding's unitSelected flag, which is true for inches.
 * The extraUnit extra decides the last button: "N" labels it Next, opens the product list and
 * finishes. Any other value labels it Done and goes back. Either way, the splash-unit flag is set
 * afterwards.
 */
package com.dravilor.ui.settings

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.widget.Button
import com.dravilor.R
import com.dravilor.databinding.SettingUnitBinding
import com.dravilor.i.binding.BaseActivity
import dagger.android.AndroidInjection
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.Extra
import org.androidannotations.annotations.ViewById

@EActivity
@SuppressLint("Registered")
open class SettingUnitActivity : BaseActivity<SettingUnitBinding>() {

    /**
     * Filled by AndroidAnnotations from the intent that Launcher.start builds. It must be present
     * before setupViews reads it.
     */
    @Extra
    lateinit var extraUnit: String

    @ViewById
    lateinit var actSettingUnit_btnInches: Button

    @ViewById
    lateinit var actSettingUnit_btnMm: Button

    @ViewById
    lateinit var actSettingUnit_btnNext: Button

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {

        // Any stored value other than the inch string, including none, shows millimetres as
        // selected.
        binding.setUnitSelected(preferenceHelper.getUnitPreference() == getString(R.string.unit_inch))
        // This label check is case-sensitive, while onNextClick compares with ignoreCase.
        actSettingUnit_btnNext.text = if(extraUnit == "N") getString(R.string.hint_next) else getString(R.string.done)
        actSettingUnit_btnInches.setOnClickListener { onInchesClick() }
        actSettingUnit_btnMm.setOnClickListener { onMmClick() }
        actSettingUnit_btnNext.setOnClickListener { onNextClick() }
    }

    private fun onInchesClick(){
        binding.setUnitSelected(true)
        // Saved on tap, so leaving the screen without pressing Next still keeps the choice.
        preferenceHelper.setUnitPreference(getString(R.string.unit_inch))
    }

    private fun onMmClick(){
        binding.setUnitSelected(false)
        preferenceHelper.setUnitPreference(getString(R.string.unit_mm))
    }

    private fun onNextClick() {
        if (extraUnit.equals("N", ignoreCase = true)) {
            launcher.withContext(this).openProductList("", "")
            finish()
        } else {
            onBackPressed()
        }
        // Runs after either branch, once finish or onBackPressed has been requested.
        preferenceHelper.setSplashUnit(true)
    }

    protected open fun inject() {
        AndroidInjection.inject(this)
    }

    companion object Launcher {
        fun start(context : Context, extraUnit: String){
            SettingUnitActivity_.intent(context)
                    .extraUnit(extraUnit)
                    .start()
        }
    }
}
