/*
 * Dagger bindings for navigation, the Realm database, the preferences file name and the preference
 * helper; Navigator and PreferenceHelper are singletons.
 */
package com.dravilor.di.module

import com.dravilor.Navigator
import com.dravilor.NavigatorImpl
import com.dravilor.prefs.AppPreferenceHelper
import com.dravilor.prefs.PreferenceHelper

import dagger.Module
import dagger.Provides

import io.realm.Realm

import javax.inject.Singleton

@Module
class AppModule {

    @Singleton
    @Provides
    fun provideRepository(): Navigator {
        return NavigatorImpl()
    }



    /**
     * Not scoped, so Realm.getDefaultInstance runs on every injection rather than once.
     */
    @Provides
    fun provideRealm(): Realm {
        return Realm.getDefaultInstance()
    }

    /**
     * Unqualified String binding, which is the value AppPreferenceHelper receives as prefName.
     */
    @Provides
    fun provideSharedPreferencesName(): String {
        return "com.dravilor.shared_preferences"
    }

    @Singleton
    @Provides
    fun providePreferenceHelper(appPreferenceHelper: AppPreferenceHelper): PreferenceHelper {
        return appPreferenceHelper
    }


}
