/*
 * Adapts ApiRetrofit to ApiService by handing each call straight to the Retrofit proxy it receives
 * in its constructor. It adds no caching or error handling, so failures from Retrofit reach the
 * caller unchanged.
 */
package com.dravilor.network

import okhttp3.RequestBody
import okhttp3.ResponseBody

class ApiServiceImpl(private val apiRetrofit: ApiRetrofit): ApiService {

    override suspend fun getCountries(): ResponseBody {
        return apiRetrofit.getCountries()
    }

    override suspend fun getPatternCollection(): ResponseBody {
        return apiRetrofit.getPatternCollection()
    }

    override suspend fun getAppDataVersion(): ResponseBody {
        return apiRetrofit.getAppDataVersion()
    }

    override suspend fun sendEnquiry(requestBody : RequestBody): ResponseBody {
        return apiRetrofit.sendEnquiry(requestBody)
    }

    override suspend fun getContactInfo(): ResponseBody {
        return apiRetrofit.getContactInfo()
    }

    override suspend fun getPatternCollectionByDate(date: String): ResponseBody {
        return apiRetrofit.getPatternCollectionByDate(date)
    }

    /**
     * Fills in the device_type query parameter with the fixed value "android", which the
     * ApiService method has no parameter for.
     */
    override suspend fun registerDevice(newToken: String,
                                        oldToken: String) = apiRetrofit.registerDevice(newToken, oldToken, "android")
}
