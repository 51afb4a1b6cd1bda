/*
 * Gives the network calls as a plain interface whose method names match ApiRetrofit, so a caller
 * depends on this interface and not on the Retrofit declarations.
 */
package com.dravilor.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Path

interface ApiService {
    // country
    suspend fun getCountries(): ResponseBody
    // pattern
    suspend fun getPatternCollection(): ResponseBody
    // version
    suspend fun getAppDataVersion(): ResponseBody
    //enquiry
    suspend fun sendEnquiry(@Body requestBody : RequestBody): ResponseBody
    //contact
    suspend fun getContactInfo(): ResponseBody
    // pattern update
    suspend fun getPatternCollectionByDate(@Path("date") date: String): ResponseBody
    //device registration
    suspend fun registerDevice(@Path("device_token") newToken: String,
                               @Path("old_token") oldToken: String) : ResponseBody
}
