/*
 * Dagger singleton component that combines the Android injection, network, HTTP and app modules.
 * The builder's application call binds the Application instance those modules take as a parameter,
 * and inject fills MyApplication's fields.
 */
package com.dravilor.di.component

import android.app.Application

import com.dravilor.MyApplication
import com.dravilor.di.module.AppModule
import com.dravilor.di.module.HttpModule
import com.dravilor.di.module.NetworkModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [AndroidInjectionModule::class,
        NetworkModule::class,
        HttpModule::class,
        AppModule::class]
)
interface ApplicationComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ApplicationComponent
    }

    fun inject(app: MyApplication?)
}
