/*
 * Provides one shared OkHttpClient for the graph, which NetworkModule hands to Retrofit.
 */
package com.dravilor.di.module

import android.app.Application

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient

@Module
class HttpModule {

    companion object

    /**
     * Caches responses on disk in the http folder under the app cache directory, up to 50 MB
     * (52,428,800 bytes). It allows up to ten minutes each for connecting, reading and writing
     * before a call fails.
     */
    private fun buildHttpClient(application: Application): OkHttpClient {
        val cacheSize = 50 * 1024 * 1024 // 50 MB
        val httpCacheDirectory = File(application.cacheDir, "http")
        val cache = Cache(httpCacheDirectory, cacheSize.toLong())
        val builder = OkHttpClient.Builder()

        return builder
            .connectTimeout(10, TimeUnit.MINUTES)
            .readTimeout(10, TimeUnit.MINUTES).writeTimeout(10, TimeUnit.MINUTES)
            .cache(cache)
            .build()
    }
    @Provides
    @Singleton
    fun provideOkHttpClient(app: Application): OkHttpClient {
        return buildHttpClient(app)
    }
}
