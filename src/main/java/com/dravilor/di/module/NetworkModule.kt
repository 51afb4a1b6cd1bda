/*
 * Builds the network chain as singletons: the shared OkHttpClient feeds Retrofit, Retrofit
 * generates the ApiRetrofit implementation, and ApiServiceImpl wraps that for callers of
 * ApiService.
 */
package com.dravilor.di.module

import android.app.Application

import com.dravilor.network.ApiRetrofit
import com.dravilor.network.ApiService
import com.dravilor.network.ApiServiceImpl
import com.dravilor.util.Constants

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Singleton
    @Provides
    fun provideApiService(retrofit: ApiRetrofit): ApiService {
        return ApiServiceImpl(retrofit)
    }


    @Singleton
    @Provides
    fun provideApiRetrofit(retrofit: Retrofit): ApiRetrofit {
        return retrofit.create(
            ApiRetrofit::class.java)
    }




    /**
     * The RxJava2 call adapter lets ApiRetrofit methods return RxJava 2 types, and Gson converts
     * bodies to and from JSON; relative paths resolve against Constants.baseUrl.
     */
    @Singleton
    @Provides
    fun provideRetrofit(app: Application, client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Constants.baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }
}
