/*
 * Base fragment that injects its dependencies, inflates a data-bound layout and then hands off to
 * initViews. onAttach injects and requires the host to be a BaseActivity. onCreateView inflates
 * getLayoutId into binding without attaching it to the container. onActivityCreated calls
 * initViews once the view exists.
 */
package com.dravilor.i.binding

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dravilor.Navigator
import com.dravilor.prefs.PreferenceHelper
import dagger.android.support.AndroidSupportInjection
import io.realm.Realm
import javax.inject.Inject

abstract class BaseFragment<D : ViewDataBinding> : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var launcher: Navigator
    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    @Inject
    lateinit var realm: Realm
    @Inject
    lateinit var application: Application

    protected lateinit var binding: D
    lateinit var baseActivity: BaseActivity<*>

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach fills the @Inject fields before onCreate runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // A host that is not a BaseActivity throws ClassCastException here.
        this.baseActivity = context as BaseActivity<*>
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView and onViewCreated, so subclasses can use binding in initViews.
        initViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun initViews()
}
