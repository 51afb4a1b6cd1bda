/*
 * Runs once at process start to prepare app-wide services: it builds the dependency graph and
 * injects this instance, overrides fonts, opens Realm with a versioned schema and migration,
 * applies the saved language, and starts Firebase Analytics. The three injector fields are filled
 * by inject(this) and handed out through the Has*Injector methods, so activities, fragments and
 * services can only be injected after onCreate has run. SchemaMigration upgrades an older stored
 * Realm file step by step to the version set here.
 */
package com.dravilor

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.fragment.app.Fragment
import com.dravilor.di.component.AppComponent
import com.dravilor.util.FontUtils
import com.dravilor.util.PreferenceHelper as LanguagePreference
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector
import dagger.android.support.HasSupportFragmentInjector
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import io.realm.RealmSchema
import java.util.Locale

class MyApplication : Application(), HasActivityInjector, HasSupportFragmentInjector,
        HasServiceInjector {
    companion object {
        /**
         * Sets both the JVM default locale and the locale of the given context's resource
         * configuration. The configuration object is changed in place and then pushed back with
         * the current display metrics, so only resources read through that context pick up the new
         * language.
         */
        fun updateLocale(context: Context, languageCode: String) {
            Log.d("Locale", "onCreate: $languageCode")
            var config: Configuration = context.resources.configuration
            var locale: Locale = Locale(languageCode)

            Locale.setDefault(locale)
            config.locale = locale

            context.resources.updateConfiguration(config, context.resources.displayMetrics)
        }
    }

    /**
     * Set only by the component's inject call in onCreate; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    lateinit var serviceInjector: DispatchingAndroidInjector<Service>

    override fun onCreate() {
        super.onCreate()
        // Injection comes first so the injector fields are set before any other startup step or
        // component can ask for them.
        AppComponent.builder()
            .application(this)
            .build().inject(this)

        FontUtils.overrideSystemFonts(applicationContext)

        // Realm must be initialised before a configuration is built or set as the default.
        Realm.init(this)
        var config = RealmConfiguration.Builder().
        name("ATG.realm").
        schemaVersion(6).
        migration(SchemaMigration()).
        build()
        Realm.setDefaultConfiguration(config)

        updateLocale(
            applicationContext,
            LanguagePreference.getLanguagePreference(applicationContext)
        )

        FirebaseAnalytics.getInstance(this);
    }

    override fun activityInjector(): AndroidInjector<Activity> = activityInjector

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    override fun serviceInjector(): AndroidInjector<Service> = serviceInjector


    // Upgrades the stored schema one version step at a time
    private class SchemaMigration : RealmMigration {
        /**
         * Each block checks the current step and then increments it, so the blocks run in order
         * from the stored version. For example, a file at version 2 runs the steps for 2, 3, 4 and
         * 5.
         */
        override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
            var oldVersion = oldVersion

            var schema: RealmSchema = realm.schema

            if (oldVersion == 0L) {
                schema.create("Country").
                addField("country_id", String::class.java, FieldAttribute.PRIMARY_KEY).
                addField("country_name", String::class.java)

                schema.get("Enquiry").
                addField("country_id", String::class.java)
                oldVersion++
            }
            // Makes Enquiry end with a country_id field whether or not it first had a field named
            // country.
            if (oldVersion == 1L) {
                if(schema.get("Enquiry").hasField("country")){
                    schema.get("Enquiry").renameField("country", "country_id")
                }
                if(!schema.get("Enquiry").hasField("country_id")){
                    schema.get("Enquiry").addField("country_id", String::class.java)
                }
                oldVersion++
            }
            if (oldVersion == 2L) {
                schema.create("Notification").
                addField("notf_id", String::class.java, FieldAttribute.PRIMARY_KEY).
                addField("notf_message", String::class.java).
                addField("notf_date", Long::class.java).
                addField("notf_read", Boolean::class.java).
                addField("notf_patternid", Int::class.java).
                addField("notf_sizeid", Int::class.java)

                oldVersion++
            }
            if (oldVersion == 3L) {
                schema.get("Pattern").
                addField("brochure", String::class.java)

                oldVersion++
            }

            if (oldVersion == 4L) {
                schema.get("Notification").
                addField("notf_type", String::class.java).
                addField("notf_url", String::class.java).
                addField("notf_listing_url", String::class.java)
                oldVersion++
            }
            // This is the last step, so the counter is not incremented. It links Size to the Tra
            // and SpeedRating classes taken from the same schema.
            if (oldVersion == 5L) {
                schema.get("Size")
                    .addRealmObjectField("tra", schema.get("Tra"))
                    .addRealmObjectField("speedrating", schema.get("SpeedRating"))
            }
        }
    }
}
